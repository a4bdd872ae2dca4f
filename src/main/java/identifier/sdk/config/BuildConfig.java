package identifier.sdk.config;

/**
 * Holds only compile-time constants and is final, so it is never subclassed.
 */
public final class BuildConfig {

    public static final int VERSION_CODE = 1;
    public static final String VIVO_PACKAGE = "com.vivo.identifier";
    public static final String JAR_NAME = "1.0.0.1.jar";
    public static final String BUILD_TYPE = "release";
    /**
     * A compile-time constant, so code guarded by it is dropped when false.
     */
    public static final boolean DEBUG = false;

    public static final String EMPTY_STRING = "";
}
