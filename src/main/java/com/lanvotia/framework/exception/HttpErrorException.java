/*
 * Checked exception carrying an HTTP error code, stored as a string, together with a message.
 */
package com.lanvotia.framework.exception;

public class HttpErrorException extends Exception{

    private String code;
    private String detail;
    public HttpErrorException(String code,String msg) {
        super(msg);
        this.code=code;
        // The message is stored both as the exception message and as detail, so getDetail returns
        // the same text as getMessage.
        this.detail=msg;
    }

    public String getDetail(){
        return detail;
    }
    public String getCode(){
        return code;
    }
}
