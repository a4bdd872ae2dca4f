/*
 * JSON model holding only a device id under the key "deviceId".
 */
package com.synolia.stat.bean;

import com.hz.sdk.core.json.BaseJsonModel;
import com.hz.sdk.core.json.JsonField;

public class DeviceBean extends BaseJsonModel {
    @JsonField(name = "deviceId")
    public String deviceId;     // 设备id
}
