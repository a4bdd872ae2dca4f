/*
 * Abstracts HTTP GET and POST requests, each returning a NetworkResponse or throwing.
 */
package com.ralnevan.applog.network;

import java.util.Map;

public interface HttpClient {
    NetworkResponse get(String url, Map<String, String> headers) throws Exception;
    NetworkResponse post(String url, byte[] body, Map<String, String> headers) throws Exception;

}
