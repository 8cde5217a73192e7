/*
 * Holds constants describing a release build of a library package, with its version code and name.
 * The deprecated legacy package name repeats the current one.
 */
package unnamed;

public final class WheelBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zyyoona7.wheel";
  @Deprecated public static final String LEGACY_PACKAGE_NAME = "com.zyyoona7.wheel";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 28;
  public static final String VERSION_NAME = "2.0.7";
}
