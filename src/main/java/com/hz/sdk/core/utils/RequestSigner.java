/*
 * Builds signed, encrypted request parameters from device info and an optional payload. Each
 * builder copies DeviceInfo's map and adds the device identifier, the IMEI, a timestamp and the
 * payload. It passes that copy to NativeUtil.getAppSign and turns the returned bytes into hex. It
 * then AES-encrypts the unmodified device info and the payload with the shared static key. The
 * public builders are static synchronized, so their calls are serialized on the class lock;
 * buildDefaultSignedParams is buildSignedParams with no payload.
 */
package com.hz.sdk.core.utils;

import android.text.TextUtils;

import androidx.loader.core.NativeUtil;

import com.hz.sdk.core.device.DeviceParameter;
import com.welrirel.sgl.StringResolver;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import sj.mblog.LogHelper;

public class RequestSigner {
    /**
     * Resolved once at class initialization and used by every call as the AES key.
     */
    private static final String signKey = StringResolver.resolve("", "");

    public static String getSignKey() {
        return signKey;
    }

    public static synchronized Map<String, Object> buildDefaultSignedParams() {
        // With a null payload, both the signed payload entry and the encrypted data are empty
        // strings.
        return buildSignedParams(null);
    }

    // Native signature of the parameter map, written out as hex with each byte padded to two characters.
    private static String computeSignHex(HashMap<String, Object> map) {
        byte[] appSign = NativeUtil.getAppSign(map);
        StringBuffer stringBuffer = new StringBuffer();
        // A null result from getAppSign throws at appSign.length, and both callers catch it.
        for (int i = 0; i < appSign.length; i++) {
            // For example, 0x0A gives "a" and takes the resolved prefix, while 0xFF gives "ff"
            // unchanged.
            if (Integer.toHexString(appSign[i] & 255).length() == 1) {
                stringBuffer.append(StringResolver.resolve("", ""));
                stringBuffer.append(Integer.toHexString(appSign[i] & 255));
            } else {
                stringBuffer.append(Integer.toHexString(appSign[i] & 255));
            }
        }
        return stringBuffer.toString();
    }

    public static synchronized Map<String, Object> buildSignedBody(String data) {
        // Start time for the elapsed-time log at the end of the method.
        long currentTimeMillis = System.currentTimeMillis();
        LogHelper.logDebug(StringResolver.resolve("", "") + currentTimeMillis);
        if (data != null) {
            LogHelper.logRawMessage(data);
        }
        Map<String, Object> hashMap = new HashMap();
        try {
            long currentTimeMillis2 = System.currentTimeMillis();
            HashMap infoMap = DeviceInfo.getInfoMap();
            // Works on a copy so the entries added below go only into the signed map, while
            // infoMap itself is what gets encrypted.
            HashMap hashMap2 = new HashMap(infoMap);
            if (!TextUtils.isEmpty(DeviceParameter.getDeviceIdentifier())) {
                hashMap2.put(StringResolver.resolve("", ""), DeviceParameter.getDeviceIdentifier());
            } else {
                // Missing identifiers are still added as empty strings, so the signed map has the
                // same keys either way.
                hashMap2.put(StringResolver.resolve("", ""), "");
            }
            if (!TextUtils.isEmpty(DeviceParameter.getIMEI())) {
                hashMap2.put(StringResolver.resolve("", ""), DeviceParameter.getIMEI());
            } else {
                hashMap2.put(StringResolver.resolve("", ""), "");
            }
            // The same timestamp later goes into the result as a Long, so the signed time and the
            // returned time match.
            hashMap2.put(StringResolver.resolve("", ""), String.valueOf(currentTimeMillis2));
            if (!TextUtils.isEmpty(data)) {
                hashMap2.put(StringResolver.resolve("", ""), data);
            } else {
                hashMap2.put(StringResolver.resolve("", ""), "");
            }
            LogHelper.logDebug(StringResolver.resolve("", "") + new JSONObject(hashMap2));
            String computeSignHex = computeSignHex(hashMap2);
            LogHelper.logDebug(StringResolver.resolve("", "") + computeSignHex);
            String signKey = getSignKey();
            // Encrypts infoMap's JSON, not the signed copy, so the identifier, IMEI, timestamp and
            // payload are not part of this value.
            String encrypt = AesCrypto.encrypt(new JSONObject(infoMap).toString(), signKey);
            // Null or empty data yields an empty string rather than an encryption of empty text.
            String encryptedData = !TextUtils.isEmpty(data) ? AesCrypto.encrypt(data, signKey) : "";
            hashMap.put(StringResolver.resolve("", ""), encrypt);
            hashMap.put(StringResolver.resolve("", ""), currentTimeMillis2);
            hashMap.put(StringResolver.resolve("", ""), computeSignHex);
            hashMap.put(StringResolver.resolve("", ""), encryptedData);
        } catch (Throwable th) {
            // Any failure, including one from native signing or encryption, is logged and
            // swallowed; a failure before the puts returns an empty map.
            LogHelper.logDebugWithPrefix(StringResolver.resolve("", "") + th);
        }
        LogHelper.logDebug(StringResolver.resolve("", "") + (System.currentTimeMillis() - currentTimeMillis));
        return hashMap;
    }

    public static synchronized Map<String, Object> buildSignedParams(Map<String, ?> map) {
        Map<String, Object> hashMap;
        String encrypt;
        long currentTimeMillis = System.currentTimeMillis();
        LogHelper.logDebug(StringResolver.resolve("", "") + currentTimeMillis);
        if (map != null) {
            LogHelper.logRawMessage(new JSONObject(map).toString());
        }
        hashMap = new HashMap();
        try {
            long currentTimeMillis2 = System.currentTimeMillis();
            HashMap infoMap = DeviceInfo.getInfoMap();
            HashMap hashMap2 = new HashMap(infoMap);
            if (!TextUtils.isEmpty(DeviceParameter.getDeviceIdentifier())) {
                hashMap2.put(StringResolver.resolve("", ""), DeviceParameter.getDeviceIdentifier());
            } else {
                hashMap2.put(StringResolver.resolve("", ""), "");
            }
            if (!TextUtils.isEmpty(DeviceParameter.getIMEI())) {
                hashMap2.put(StringResolver.resolve("", ""), DeviceParameter.getIMEI());
            } else {
                hashMap2.put(StringResolver.resolve("", ""), "");
            }
            hashMap2.put(StringResolver.resolve("", ""), String.valueOf(currentTimeMillis2));
            // Null and empty maps are treated alike: an empty string goes into the signed map and
            // is returned as the encrypted data.
            if (map == null || map.size() <= 0) {
                hashMap2.put(StringResolver.resolve("", ""), "");
            } else {
                // The map is serialized to JSON here for signing and serialized again below for
                // encryption.
                hashMap2.put(StringResolver.resolve("", ""), new JSONObject(map).toString());
            }
            String computeSignHex = computeSignHex(hashMap2);
            String signKey = getSignKey();
            encrypt = AesCrypto.encrypt(new JSONObject(infoMap).toString(), signKey);
            String encryptedData = (map == null || map.size() <= 0) ? "" : AesCrypto.encrypt(new JSONObject(map).toString(), signKey);
            hashMap.put(StringResolver.resolve("", ""), encrypt);
            hashMap.put(StringResolver.resolve("", ""), currentTimeMillis2);
            hashMap.put(StringResolver.resolve("", ""), computeSignHex);
            hashMap.put(StringResolver.resolve("", ""), encryptedData);
        } catch (Throwable e) {
            LogHelper.logDebugWithPrefix(StringResolver.resolve("", "") + e);
        }
        // Logs the elapsed time even when an exception was swallowed.
        LogHelper.logDebug(StringResolver.resolve("", "") + (System.currentTimeMillis() - currentTimeMillis));
        return hashMap;
    }
}
