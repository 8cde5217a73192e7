/*
 * Constants for a release build of a library; DEBUG is parsed from the string "false", so it is
 * false.
 */
package unnamed;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String LIBRARY_PACKAGE_NAME = "com.gyf.immersionbar";
}
