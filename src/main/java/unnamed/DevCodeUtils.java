/*
 * Reads ANDROID_ID through the application's content resolver; a null id becomes an empty string,
 * so callers never receive null.
 */
package unnamed;

import android.provider.Settings;

import com.misaza.basiclib.base.BaseApplication;

/** The device code that the IM login carries: the device's Android id. */
public class DevCodeUtils {

    public static String getDevCode() {
        String id = Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
