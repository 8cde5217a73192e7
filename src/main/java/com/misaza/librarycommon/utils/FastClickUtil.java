/*
 * Debounces clicks with one static timestamp shared by both overloads. The timestamp is updated on
 * every call, even a rejected one, so a steady run of taps stays blocked.
 */
package com.misaza.librarycommon.utils;

public class FastClickUtil {
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1500;

    public static boolean notFastClick() {
        long currentTime = System.currentTimeMillis();
        // For calls at 0, 1000 and 2000 ms, the second and third return false because each gap is
        // 1000.
        boolean flag = (currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME;
        lastClickTime = currentTime;
        return flag;
    }

    public static boolean notFastClick(long mills) {
        long currentTime = System.currentTimeMillis();
        boolean flag = (currentTime - lastClickTime) >= mills;
        lastClickTime = currentTime;
        return flag;
    }

}
