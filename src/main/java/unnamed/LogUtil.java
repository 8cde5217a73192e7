/*
 * Builds log messages by joining arguments with "**" and passes them to Android's Log only when
 * DebugConfig allows. Verbose output depends on verboseLogEnabled; debug, info, warn and error all
 * share debugLogEnabled.
 */
package unnamed;

import android.util.Log;

/**
 * 输出日志工具类
 */
public class LogUtil {


    /**
     * Each argument is followed by "**": ("a", 1) gives "a**1**", a null element appears as
     * "null", and a null args array gives "".
     */
    public static String joinArgs(final Object... args) {

        final StringBuilder sb = new StringBuilder();

        if (args != null) {
            try {
                for (Object arg : args) {
                    sb.append(arg).append("**");
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }

        return sb.toString();
    }

    public static void logVerbose(String className, final Object... args) {

        if (DebugConfig.verboseLogEnabled) {
            Log.v(className, joinArgs(args));
        }
    }

    public static void logDebug(String className, final Object... args) {

        if (DebugConfig.debugLogEnabled) {
            Log.d(className, joinArgs(args));
        }
    }

    public static void logInfo(String className, final Object... args) {

        if (DebugConfig.debugLogEnabled) {
            Log.i(className, joinArgs(args));
        }
    }

    public static void logWarn(String className, final Object... args) {

        if (DebugConfig.debugLogEnabled) {
            Log.w(className, joinArgs(args));
        }
    }

    public static void logError(String className, final Object... args) {

        if (DebugConfig.debugLogEnabled) {
            Log.e(className, joinArgs(args));
        }
    }

}
