// Stand-in for the Umeng share / sign-in SDK (com.umeng.socialize): a web page link to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
