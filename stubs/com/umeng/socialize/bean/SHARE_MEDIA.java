// Stand-in for the Umeng share / sign-in SDK (com.umeng.socialize), a closed SDK no registry
// serves: the platforms the app shares to and signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
