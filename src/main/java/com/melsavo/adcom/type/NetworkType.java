/*
 * Gives each ad network type a fixed string code through getTypeName; SplashListener reads it from
 * the ad info's networkType when it reports an error statistic.
 */
package com.melsavo.adcom.type;

/**
 * 广告来源平台, as NetworkTypeMapper sorts the mediation's network names.
 */
public enum NetworkType {
    NETWORK_TYPE_0("0"),
    NETWORK_TYPE_1("1"),
    NETWORK_TYPE_2("2"),
    NETWORK_TYPE_5("5"),
    NETWORK_TYPE_6("6"),
    NETWORK_TYPE_8("8"),
    NETWORK_TYPE_9("9"),
    UNKNOWN("");

    private final String typeName;

    NetworkType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
