/*
 * Holds fixed build constants: a release build type, an empty flavor, debug off, version code 1
 * and version name 1.0.
 */
package app.core;

final public class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    /**
     * Has the same value as PACKAGE_NAME.
     */
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.bytedance.mpaas";
    public static final String PACKAGE_NAME = "com.bytedance.mpaas";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
