/*
 * Holds one ad event record that is both a Room entity, stored in the AdBizInfo table, and a
 * BaseJsonModel whose public fields map to JSON keys through @JsonField. Room persists every
 * public field as a column, while the JSON layer uses the key in each annotation rather than the
 * field name. toString builds a readable dump of all the fields for logging.
 */
package com.melsavo.adcom.stat.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.hz.sdk.core.json.BaseJsonModel;
import com.hz.sdk.core.json.JsonField;
import com.welrirel.sgl.StringResolver;

@Entity(tableName = "AdBizInfo")
public class AdBizInfo extends BaseJsonModel {
    @PrimaryKey(autoGenerate = true)
    public long id;


    @JsonField(name = "adType")
    public String adType;


    @JsonField(name = "requestId")
    public String requestId;

    @JsonField(name = "adUnitId")
    public String adUnitId;

    @JsonField(name = "adId")
    public String adId;

    @JsonField(name = "placeId")
    public String placeId;

    @JsonField(name = "actionType")
    public int actionType;

    @JsonField(name = "adShowId")
    public String adShowId;

    @JsonField(name = "createType")
    public int createType;

    @JsonField(name = "appId")
    public int appId;

    /**
     * ECPM values are kept as strings, not numbers, so any arithmetic on them needs parsing first.
     */
    @JsonField(name = "ecpm")
    public String ecpm;

    @JsonField(name = "adnEcpm")
    public String adnEcpm;

    @JsonField(name = "tagId")
    public String tagId;

    @JsonField(name = "networkType")
    public String networkType;

    @JsonField(name = "loadTime")
    public long loadTime;

    @JsonField(name = "userTime")
    public long userTime;

    @JsonField(name = "uuid")
    public String uuid;

    @JsonField(name = "timestamp")
    public long timestamp;

    @JsonField(name = "capSign")
    public String capSign;

    @JsonField(name = "transId")
    public String transId;

    /**
     * The JSON key comes from this annotation exactly as spelled, not from the field name, so
     * producers and consumers of the JSON must use the annotation's key.
     */
    @JsonField(name = "segmentld")
    public String segmentId;

    @JsonField(name = "adTogether")
    public String adTogether;

    /**
     * Labels come from StringResolver.resolve calls. Each string field is followed by a closing
     * single quote and numeric fields are not, so a null string prints as null followed by a
     * quote.
     */
    @Override
    public String toString() {
        return StringResolver.resolve("", "") +
                id +
                StringResolver.resolve("", "") + adType + '\'' +
                StringResolver.resolve("", "") + requestId + '\'' +
                StringResolver.resolve("", "") + adUnitId + '\'' +
                StringResolver.resolve("", "") + adId + '\'' +
                StringResolver.resolve("", "") + placeId + '\'' +
                StringResolver.resolve("", "") + actionType +
                StringResolver.resolve("", "") + adShowId + '\'' +
                StringResolver.resolve("", "") + createType +
                StringResolver.resolve("", "") + appId +
                StringResolver.resolve("", "") + ecpm + '\'' +
                StringResolver.resolve("", "") + adnEcpm + '\'' +
                StringResolver.resolve("", "") + tagId + '\'' +
                StringResolver.resolve("", "") + networkType + '\'' +
                StringResolver.resolve("", "") + loadTime +
                StringResolver.resolve("", "") + userTime +
                StringResolver.resolve("", "") + uuid + '\'' +
                StringResolver.resolve("", "") + timestamp +
                StringResolver.resolve("", "") + capSign + '\'' +
                StringResolver.resolve("", "") + transId + '\'' +
                StringResolver.resolve("", "") + segmentId + '\'' +
                StringResolver.resolve("", "") + adTogether + '\'' +
                '}';
    }
}
