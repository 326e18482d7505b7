package app.config;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.app.micai.tianwen";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 20231116;
    public static final String VERSION_NAME = "1.2.7";
}
