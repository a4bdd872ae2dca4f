/*
 * Serializable holder for a response's code, message, timestamp and a string payload in obj.
 * getJavaBean parses obj as JSON into the requested class through JsonUtils, so obj must be filled
 * first, by setObj or by deserialization.
 */
package com.lanvotia.framework.net.bean;

import com.app.framework.StringDecryptor;
import com.app.framework.utils.JsonUtils;

import java.io.Serializable;

public class ResultBean implements Serializable{
    private String code;
    private String msg;
    private long timestamp;
    private String obj;
    private String decryptData;

    public String getCode() {
        return code;
    }


    /**
     * Each call passes obj to JsonUtils.fromJson again; no parsed result is cached here.
     */
    public <T> T getJavaBean(Class<T> beanClass){
       return JsonUtils.fromJson(obj,beanClass);
    }
    public String getMsg() {
        return msg;
    }

    public String getObj() {
        return obj;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDecryptData(String decryptData) {
        this.decryptData = decryptData;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Joins the fixed pieces with code, msg, timestamp and obj in that order; a null field
        // shows up as the text null.
        return StringDecryptor.decrypt("","") +
                code +
                StringDecryptor.decrypt("","") + msg + '\'' +
                StringDecryptor.decrypt("","") + timestamp +
                StringDecryptor.decrypt("","") + obj +
                "39}";
    }
}
