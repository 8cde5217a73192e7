/*
 * Converts dp values to device pixels with the screen density of the context held by Utils,
 * rounding to the nearest pixel, so Utils.init must have run before the first call.
 */
package com.misaza.basiclib.utils;

/**
 * Unit conversions against the display metrics of the application context.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        final float scale = Utils.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
