package com.hz.sdk.core.utils;

/**
 * Where the device identifier DeviceIdUtils2.getDeviceIdentity settled on came from.
 */
public enum DeviceTypeEnum {
    IMEI("imei"),
    OAID("oaid"),
    ANDROID_ID("android_id"),
    SERIAL("serial"),
    MAC("mac"),
    RANDOM("random");

    private final String typeName;

    DeviceTypeEnum(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
