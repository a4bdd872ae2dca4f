// Stand-in for the Umeng share / sign-in SDK (com.umeng.socialize): a QQ mini-program card to share.
package com.umeng.socialize.media;

public class UMQQMini extends BaseMediaObject {
    private String miniAppId;
    private String path;

    public UMQQMini(String url) {
        super(url);
    }

    public void setMiniAppId(String miniAppId) {
        this.miniAppId = miniAppId;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
