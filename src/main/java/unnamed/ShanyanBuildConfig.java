/*
 * Compile-time constants for a library build: debug flag, package identifiers, build type, flavor,
 * version code and name, several server host names, an HTTPS prefix and a public key string.
 * Because they are static final primitives and strings, code reading them gets the values inlined
 * at compile time.
 */
package unnamed;

public final class ShanyanBuildConfig {
  public static final boolean DEBUG = false;

  public static final String PACKAGE_NAME = "com.chuanglan.shanyan_sdk";

  /**
   * Deprecated, and holds the same value as PACKAGE_NAME.
   */
  @Deprecated
  public static final String PACKAGE_NAME_LEGACY = "com.chuanglan.shanyan_sdk";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 2452;

  public static final String VERSION_NAME = "2.4.5.2";

  public static final String HOST = "sy.cl2009.com";

  public static final String HOST_IPV6 = "ipv6.cl2009.com";

  public static final String HOST_BACKUP = "sy.cl2m.cn";

  public static final String HOST_BACKUP_2 = "sy.new253.com";

  public static final String HOST_FS = "fs.cl2009.com";

  public static final String SDK_URL = "https://sysdk.cl2009.com";

  public static final String EMPTY = "";

  public static final String HTTPS_PREFIX = "https://";

  /**
   * Equals HTTPS_PREFIX followed by HOST_BACKUP.
   */
  public static final String HTTPS_HOST_BACKUP = "https://sy.cl2m.cn";

  public static final String PUBLIC_KEY = "0MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAJaqWkyQhbQ6EbYBFaxhfblDc3wmzSV27D/CncV6b1dG9DW/9rPqKLP9TvpcxA8OTgQR/WZ1YKwtcHJurR83spkCAwEAAQ==";
}
