/*
 * Lower-cases the maker once at class load into a mutable static field, and the brand on every
 * call; String.valueOf turns a null into "null".
 */
package unnamed;

import android.os.Build;

/**
 * The device maker and brand, in lower case, for the checks that depend on them.
 */
public class DeviceInfo {

    public static String manufacturer = String.valueOf(Build.MANUFACTURER).toLowerCase();

    public static String getBrand() {
        return String.valueOf(Build.BRAND).toLowerCase();
    }
}
