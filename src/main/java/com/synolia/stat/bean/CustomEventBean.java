/*
 * JSON model for a custom event, mapped through BaseJsonModel and @JsonField: a key, a timestamp
 * and a list of key-value parameters, each parameter modelled by the nested class.
 */
package com.synolia.stat.bean;

import com.hz.sdk.core.json.BaseJsonModel;
import com.hz.sdk.core.json.JList;
import com.hz.sdk.core.json.JsonField;

public class CustomEventBean extends BaseJsonModel {

    @JsonField(name = "eventKey")
    public String eventKey;   // 自定义动作唯一标识key

    @JsonField(name = "timeStamp")
    public long timeStamp;  // 动作操作时间

    /**
     * The Java field is plural, but it is read and written under the singular JSON key
     * "eventParam".
     */
    @JsonField(name = "eventParam")
    public JList<CustomEventParam> eventParams;   // 自定义事件参数

    public static class CustomEventParam extends BaseJsonModel {
        @JsonField(name = "paramKey")
        public String paramKey;  // k-v参数-k键唯一标识key

        @JsonField(name = "paramValue")
        public String paramValue;  // k-v参数-v值
    }
}
