package com.ralnevan.applog;

/**
 * Where the sender posts: the upload URLs, the URLs that take the raw (tt_data) upload, and the
 * event-verify URL (may be null).
 */
public class UriConfig {
    private final String[] sendUris;
    private final String[] realUris;
    private final String verifyUri;

    public UriConfig(String[] sendUris, String[] realUris, String verifyUri) {
        this.sendUris = sendUris;
        this.realUris = realUris;
        this.verifyUri = verifyUri;
    }

    public String[] getSendUris() {
        return sendUris;
    }

    public String[] getRealUris() {
        return realUris;
    }

    public String getVerifyUri() {
        return verifyUri;
    }
}
