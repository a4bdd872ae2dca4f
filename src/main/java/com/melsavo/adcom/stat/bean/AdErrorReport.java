/*
 * A JSON-only model for ad error details such as type, code, message and source, each serialized
 * under its @JsonField key. Unlike AdBizInfo it has no Room annotations, so it is not stored in a
 * table.
 */
package com.melsavo.adcom.stat.bean;

import com.hz.sdk.core.json.BaseJsonModel;
import com.hz.sdk.core.json.JsonField;

public class AdErrorReport extends BaseJsonModel {
    @JsonField(name = "adSpaceType")
    public String adSpaceType;

    @JsonField(name = "placeId")
    public String placeId;

    @JsonField(name = "timestamp")
    public long timestamp;

    @JsonField(name = "adp")
    public String adp;

    @JsonField(name = "errorType")
    public String errorType;

    @JsonField(name = "errorCode")
    public String errorCode;

    @JsonField(name = "errorMsg")
    public String errorMsg;

    @JsonField(name = "adSource")
    public String adSource;

}
