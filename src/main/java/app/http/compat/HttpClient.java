/*
 * Contract for fetching a URL or posting bytes to it, with headers, yielding an HttpResponse.
 */
package app.http.compat;

import java.util.Map;

public interface HttpClient {
    HttpResponse fetch(String url, Map<String, String> headers);

    HttpResponse post(String url, byte[] data, Map<String, String> headers);
}
