/*
 * Bit-flag constants plus a test for whether a source mask shares any bit with a target flag;
 * FLAG_ALL sets every non-sign bit.
 */
package com.bytedance.applog.event;

public class EventFlags {
    public static final int FLAG_ALL = 0x7fffffff;

    public static final int FLAG_BIT_1 = 0x00000001; // 1: 1 << 0
    public static final int FLAG_BIT_2 = 0x00000002; // 2: 1 << 1
    public static final int FLAG_BIT_4 = 0x00000004; // 4: 1 << 2
    public static final int FLAG_BIT_8 = 0x00000008; // 8: 1 << 3

    /**
     * Example: hasFlag(5, 4) is true because 5 & 4 = 4, while hasFlag(5, 2) is false.
     */
    public static boolean hasFlag(int sourceFlags, int targetFlag) {
        return (sourceFlags & targetFlag) != 0;
    }
}
