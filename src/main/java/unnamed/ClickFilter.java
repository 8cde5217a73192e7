/*
 * One static timestamp is shared by every alias, so a click passed by any of them blocks all of
 * them for the next 500 ms.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Lets a click through only when the last one let through is at least MIN_INTERVAL ms ago; every
 * name answers true when the click may go on.
 */
public class ClickFilter {

    public static final long MIN_INTERVAL = 500;

    private static long lastClickTime;

    public static synchronized boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        // A blocked click does not move the timestamp. For example, clicks at 1000, 1300 and 1600
        // ms pass, block and pass, since 1600 is 600 ms after 1000. A timestamp of 0 means no
        // click yet.
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static boolean isFastClick() {
        return isClickAllowed();
    }

    public static boolean isValidClick() {
        return isClickAllowed();
    }

    public static boolean isAllowed() {
        return isClickAllowed();
    }

    public static boolean canClick() {
        return isClickAllowed();
    }

    public static boolean isAllowedClick() {
        return isClickAllowed();
    }
}
