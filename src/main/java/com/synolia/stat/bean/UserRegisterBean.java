/*
 * JSON model for a registration reply: an int whitelist flag and a user token.
 */
package com.synolia.stat.bean;

import com.hz.sdk.core.json.BaseJsonModel;
import com.hz.sdk.core.json.JsonField;

public class UserRegisterBean extends BaseJsonModel {

    @JsonField(name = "whiteFlag")
    public int whiteFlag; // 是否是白名单用户

    @JsonField(name = "hzToken")
    public String hzToken; // 用户token
}
