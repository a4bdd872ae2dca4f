package com.melsavo.sdk.sigmob;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melsavo.sdk.sigmob";
  public static final String BUILD_TYPE = "release";
}
