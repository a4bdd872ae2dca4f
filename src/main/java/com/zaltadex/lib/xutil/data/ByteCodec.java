/*
 * Converts between byte arrays and hex text by handing both directions to ByteUtils, with
 * upper-case digits when encoding.
 */
package com.zaltadex.lib.xutil.data;

import com.hz.lib.xutil.convert.ByteUtils;

/**
 * Hex text and bytes, by com.hz.lib.xutil.convert.ByteUtils.
 */
public final class ByteCodec {
    private ByteCodec() {
    }

    public static String bytesToHexUpper(byte[] bytes) {
        return ByteUtils.bytesToHexUpper(bytes);
    }

    public static byte[] parseHex(String hex) {
        return ByteUtils.hexStringToBytes(hex);
    }
}
