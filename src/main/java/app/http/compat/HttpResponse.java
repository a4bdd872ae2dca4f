/*
 * Holds a response's status code, headers and body as given to the constructor. The getters return
 * those same map and array objects, not copies.
 */
package app.http.compat;

import java.util.Map;

public class HttpResponse {
    private int status;
    private Map<String, String> headers;
    private byte[] body;

    public HttpResponse(int status, Map<String, String> headers, byte[] body) {
        this.status = status;
        this.headers = headers;
        this.body = body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }
}
