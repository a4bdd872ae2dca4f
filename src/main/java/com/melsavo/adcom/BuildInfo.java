/*
 * Fixed build constants: package name, release build type, debugging off, version code 1.
 */
package com.melsavo.adcom;

public final class BuildInfo {
  public static final String PACKAGE_NAME = "com.melsavo.adcom";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 1;
}
