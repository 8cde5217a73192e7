/*
 * Build constants for a release library build: debug off, a package name, an empty flavor and
 * version name, and a version code of -1. The deprecated name holds the same string as
 * LIBRARY_PACKAGE_NAME.
 */
package unnamed;

public final class LibraryBuildInfo {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "me.tatarka.bindingcollectionadapter2";
  /**
   * @deprecated Use {@link #LIBRARY_PACKAGE_NAME} instead
   */
  @Deprecated
  public static final String DEPRECATED_PACKAGE_NAME = "me.tatarka.bindingcollectionadapter2";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
