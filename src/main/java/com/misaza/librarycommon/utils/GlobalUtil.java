/*
 * Static helpers whose size methods read display metrics from the application context on every
 * call, so results follow configuration changes such as font scale. getStatusBarHeight returns 0
 * and getVersionName returns an empty string when their lookups fail; getImagePath returns null
 * when no row matches. handlerNum formats counts for display, and the img methods shape values
 * used by image uploads.
 */
package com.misaza.librarycommon.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.Utils;

/**
 * Sizes (dp and sp to px, screen), number display, the app version, the path of a media-store
 * image, and the token of an image upload.
 */
public class GlobalUtil {

    private static DisplayMetrics metrics() {
        return Utils.getApp().getResources().getDisplayMetrics();
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 is 27.5 +
        // 0.5 = 28px.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dip2px(int dp) {
        return dip2px((float) dp);
    }

    public static int sp2px(float sp) {
        // Uses scaledDensity, which includes the user's font scale, unlike dip2px.
        return (int) (sp * metrics().scaledDensity + 0.5f);
    }

    public static int sp2px(int sp) {
        return sp2px((float) sp);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int screenWidth() {
        return metrics().widthPixels;
    }

    public static int screenHeight() {
        return metrics().heightPixels;
    }

    /**
     * The height of the activity's window in pixels.
     */
    public static int getPhoneHei(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An id of 0 means the platform has no such dimension, and 0 is returned.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * A count for display: as is below 10000, else in units of ten thousand with one decimal
     * ("1.2w").
     */
    public static String handlerNum(int num) {
        // Negative counts are also below 10000 and are returned as they are.
        if (num < 10000) {
            return String.valueOf(num);
        }
        // Locale.US keeps a dot as the decimal separator so the ".0" test works: 12345 gives
        // "1.2w", 10000 gives "1.0" and then "1w", and 99999 rounds to "10.0" and then "10w".
        String s = String.format(java.util.Locale.US, "%.1f", num / 10000f);
        if (s.endsWith(".0")) {
            s = s.substring(0, s.length() - 2);
        }
        return s + "w";
    }

    public static String getVersionName() {
        try {
            Context context = Utils.getApp();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            // Any lookup failure gives an empty string instead of null.
            return "";
        }
    }

    /**
     * The file path (DATA column) of the media-store row of uri that matches selection.
     */
    public static String getImagePath(Activity activity, Uri uri, String selection) {
        String path = null;
        Cursor cursor = activity.getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first matching row is read; null comes back when the cursor is null or
                // empty.
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * The value of the "t" header of an image upload: the time of the upload in seconds.
     */
    public static String imgEncrypt() {
        // Whole seconds since the epoch, truncated: 1234567 ms gives "1234".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * The url of an uploaded image from the string the upload answered; the backend stand-in
     * answers plain urls.
     */
    public static String imgDecrypt(String url) {
        return url;
    }
}
