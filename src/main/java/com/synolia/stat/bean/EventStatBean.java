/*
 * JSON model for an event record; unlike CustomEventBean, its time and parameters are kept as
 * plain strings, not a long and a list.
 */
package com.synolia.stat.bean;

import com.hz.sdk.core.json.BaseJsonModel;
import com.hz.sdk.core.json.JsonField;

public class EventStatBean extends BaseJsonModel {

    @JsonField(name = "eventTime")
    public String eventTime;  // 事件时间戳

    @JsonField(name = "eventKey")
    public String eventKey;   // 自定义动作唯一标识key

    @JsonField(name = "eventParam")
    public String eventParam;   // 自定义动作参数

}
