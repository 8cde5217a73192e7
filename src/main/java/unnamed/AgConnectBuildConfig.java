/*
 * Compile-time constants for a release library build: debug flag, package name, build type,
 * version code and version name.
 */
package unnamed;

public final class AgConnectBuildConfig {
  public static final boolean DEBUG = false;

  public static final String PACKAGE_NAME = "com.huawei.agconnect.core";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = -1;

  public static final String VERSION_NAME = "1.9.1.303";
}
