/*
 * Reads the channel from the application's manifest meta-data. A missing meta-data bundle, a
 * missing key or an unknown package name all give null, and Bundle.getString also gives null when
 * the value was stored as a non-string.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The distribution channel: the UMENG_CHANNEL meta-data of the application, or null.
 */
public class ChannelUtil {

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
