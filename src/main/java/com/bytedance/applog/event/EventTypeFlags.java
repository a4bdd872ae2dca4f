/*
 * Bit flags without the lowest bit; hasFlag is true when sourceFlags shares any bit with
 * targetFlag, e.g. FLAG_ALL and FLAG_BIT_8.
 */
package com.bytedance.applog.event;

public class EventTypeFlags {
    public static final int FLAG_ALL = 0x7fffffff;

    public static final int FLAG_BIT_2 = 0x00000002; // 2: 1 << 1
    public static final int FLAG_BIT_4 = 0x00000004; // 4: 1 << 2
    public static final int FLAG_BIT_8 = 0x00000008; // 8: 1 << 3

    public static boolean hasFlag(int sourceFlags, int targetFlag) {
        return (sourceFlags & targetFlag) != 0;
    }
}
