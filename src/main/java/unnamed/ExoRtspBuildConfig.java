/*
 * Holds compile-time constants for a release, non-debug build of a library package, with no logic.
 */
package unnamed;

public final class ExoRtspBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.google.android.exoplayer2.source.rtsp";
  public static final String BUILD_TYPE = "release";
}
