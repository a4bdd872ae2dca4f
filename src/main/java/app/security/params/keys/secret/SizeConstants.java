/*
 * Defines a flat table of int, long and double constants for this package, each named after the
 * literal it holds, with an underscore standing for the decimal point in the double names. Many
 * values appear under several names, kept distinct by a trailing letter such as B, C, D or E.
 */
package app.security.params.keys.secret;

final class SizeConstants {
    /**
     * Every field is a static final primitive set from a literal, so javac copies the value into
     * each class that reads it; after changing a value, recompile those classes or they keep the
     * old one.
     */
    public static final int Value22 = 22;
    public static final int Value237839 = 237839;
    /**
     * 1048575 equals 2^20 − 1, twenty one-bits in binary; Value1048575B holds the same value.
     */
    public static final int Value1048575 = 1048575;
    /**
     * 3098553343 exceeds Integer.MAX_VALUE (2147483647), so it must be a long with the L suffix; a
     * cast to int would wrap it to -1196413953.
     */
    public static final long LongValue3098553343 = 3098553343L;
    public static final int Value901 = 901;
    public static final int Value29 = 29;
    public static final int Value2048 = 2048;
    public static final int Value21 = 21;
    public static final int Value25 = 25;
    public static final int Value554 = 554;
    public static final int Value10 = 10;
    public static final long LongValue3421990911 = 3421990911L;
    /**
     * Double8_5, Double8_5B, Double8_5C and Double8_5D all hold 8.5; they are separate names, so
     * editing one leaves the others unchanged.
     */
    public static final double Double8_5 = 8.5;
    public static final int Value485978113 = 485978113;
    public static final int Value1147 = 1147;
    public static final int Value1586 = 1586;
    public static final double Double7_64 = 7.64;
    public static final int Value1024 = 1024;
    /**
     * Value1586B repeats Value1586, as do Value1586C and Value1586D; the letter only keeps the
     * field names distinct.
     */
    public static final int Value1586B = 1586;
    public static final int Value9 = 9;
    public static final int Value901B = 901;
    public static final int Value8 = 8;
    public static final int Value31 = 31;
    public static final double Double8_5B = 8.5;
    public static final int Value8404993 = 8404993;
    public static final int Value1217638 = 1217638;
    public static final int Value1 = 1;
    public static final int Value20 = 20;
    public static final int Value180 = 180;
    public static final double Double7_64B = 7.64;
    public static final int Value23 = 23;
    public static final int Value19 = 19;
    public static final double Double10_0 = 10.0;
    public static final int Value901C = 901;
    public static final double Double10_2 = 10.2;
    public static final double Double10_2B = 10.2;
    public static final int Value24 = 24;
    public static final int Value1021 = 1021;
    public static final int Value20B = 20;
    public static final int Value910 = 910;
    /**
     * 2097151 equals 2^21 − 1, twenty-one one-bits; Value2097151B repeats it.
     */
    public static final int Value2097151 = 2097151;
    public static final int Value32 = 32;
    public static final double Double22_93 = 22.93;
    public static final int Value1024B = 1024;
    public static final int Value30 = 30;
    public static final int Value1B = 1;
    public static final int Value1081347 = 1081347;
    public static final int Value23B = 23;
    public static final int Value38 = 38;
    public static final int Value1233 = 1233;
    public static final int Value10C = 10;
    public static final int Value48 = 48;
    public static final int Value113307 = 113307;
    public static final int Value5 = 5;
    public static final int Value15 = 15;
    public static final int Value10D = 10;
    public static final int Value40 = 40;
    public static final int Value48B = 48;
    public static final int Value29B = 29;
    public static final double Double8_5C = 8.5;
    /**
     * 8388607 equals 2^23 − 1, twenty-three one-bits.
     */
    public static final int Value8388607 = 8388607;
    public static final int Value15873 = 15873;
    public static final int Value32B = 32;
    /**
     * 861290495 is below Integer.MAX_VALUE, so unlike the other LongValue fields it would fit an
     * int, yet it is typed long and needs a cast to be stored in one.
     */
    public static final long LongValue861290495 = 861290495L;
    public static final int Value4206593 = 4206593;
    public static final int Value8B = 8;
    public static final int Value1C = 1;
    public static final double Double12_0 = 12.0;
    public static final int Value4 = 4;
    public static final int Value4205569 = 4205569;
    public static final int Value1021B = 1021;
    public static final int Value108 = 108;
    public static final int Value472064468 = 472064468;
    public static final int Value38B = 38;
    public static final int Value35843 = 35843;
    /**
     * 512 is 2^9 and Value511 below is 2^9 − 1; Value1024 and Value2048 are 2^10 and 2^11.
     */
    public static final int Value512 = 512;
    public static final long LongValue4148178943 = 4148178943L;
    public static final double Double22_93B = 22.93;
    public static final int Value910B = 910;
    public static final int Value1586C = 1586;
    public static final int Value554B = 554;
    public static final int Value554C = 554;
    public static final double Double9_0 = 9.0;
    public static final int Value1233B = 1233;
    public static final int Value24B = 24;
    public static final int Value22B = 22;
    public static final int Value910C = 910;
    public static final int Value2097151B = 2097151;
    public static final int Value1048575B = 1048575;
    public static final int Value1147B = 1147;
    public static final int Value910D = 910;
    public static final long LongValue4034936831 = 4034936831L;
    public static final int Value1024C = 1024;
    public static final int Value34 = 34;
    public static final int Value1586D = 1586;
    public static final int Value511 = 511;
    public static final int Value23C = 23;
    public static final int Value554D = 554;
    public static final int Value1D = 1;
    public static final int Value21B = 21;
    public static final double Double27_0 = 27.0;
    public static final int Value32C = 32;
    public static final int Value9B = 9;
    public static final int Value8C = 8;
    /**
     * Value10E is the fourth field holding 10, after Value10, Value10C and Value10D; there is no
     * Value10B.
     */
    public static final int Value10E = 10;
    public static final int Value21C = 21;
    public static final double Double8_5D = 8.5;
    public static final int Value1129725953 = 1129725953;
    public static final int Value851423148 = 851423148;
    public static final double Double10_0B = 10.0;
    public static final int Value11 = 11;
    public static final int Value901D = 901;
    /**
     * Value21D is the fourth field holding 21, after Value21, Value21B and Value21C.
     */
    public static final int Value21D = 21;
}
