/*
 * Static helpers that keep no state. They turn a second count into a clock string, give the
 * seconds left in the current hour, and return background resource ids for cell quality.
 */
package com.misaza.dna.game;

import java.util.Calendar;
import java.util.Locale;

/**
 * Helpers of the game tool page: the countdowns of the daily-notes cards and the backgrounds of
 * the roguelike ("mzx") cells by quality. The quality backgrounds are not among the app's
 * resources, so a cell gets none (0).
 */
public class GameUtil {

    /** Seconds as HH:mm:ss. */
    public static String formatTime(long seconds) {
        // Clamped so that a past end time shows as 00:00:00 instead of a negative field.
        if (seconds < 0) {
            seconds = 0;
        }
        // 3725 seconds gives 01:02:05. Hours do not wrap at 24, so 90000 seconds gives 25:00:00.
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** Seconds from now to the next full hour (the commissions refresh on the hour). */
    public static long getSecondsToNextHour() {
        Calendar now = Calendar.getInstance();
        // At 14:20:30 the result is 3600 - (1200 + 30) = 2370. At exactly the hour it is 3600,
        // never 0, so the range is 1 to 3600.
        return 3600 - (now.get(Calendar.MINUTE) * 60L + now.get(Calendar.SECOND));
    }

    public static int getLeftBg(int quality) {
        return 0;
    }

    public static int getRightBg(int quality) {
        return 0;
    }

    public static int getCenterBg(int quality) {
        return 0;
    }
}
