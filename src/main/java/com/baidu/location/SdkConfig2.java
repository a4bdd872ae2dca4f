/*
 * Holds compile-time constants naming the package and marking a release build.
 */
package com.baidu.location;

public final class SdkConfig2 {
  public static final String packageName = "com.baidu.location";

  public static final String buildType = "release";

  public static final boolean debugMode = false;
}
