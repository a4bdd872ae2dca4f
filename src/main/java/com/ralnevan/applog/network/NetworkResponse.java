/*
 * Holds an HTTP response's status code, raw body bytes and optional headers as public fields with
 * getters.
 */
package com.ralnevan.applog.network;

import androidx.annotation.Nullable;

import java.util.Map;

public class NetworkResponse {


    public int statusCode;

    public byte[] getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public byte[] body;


    public Map<String, String> headers;

    /**
     * Null when the two-argument constructor built this response, since it never sets headers.
     */
    @Nullable
    public Map<String, String> getHeaders() {
        return headers;
    }

    public NetworkResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public NetworkResponse(int statusCode, Map<String, String> headers, byte[] body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }
}
