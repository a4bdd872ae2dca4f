/*
 * Holds names of four coordinate systems as plain string constants, with no behaviour.
 */
package com.bytedance.applog.coordinate;

public class CoordinateSystem {
    public static final String GCJ02 = "GCJ02";
    public static final String BD09 = "BD09";
    public  static final String WGS84 = "WGS84";
    public static final String BDCS = "BDCS";
}
