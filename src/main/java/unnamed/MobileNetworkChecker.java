/*
 * Lazily created singleton that may ask NetworkSwitchManager for a network switch. The request is
 * gated by stored preferences, the OS major version, the device manufacturer, a permission and the
 * caller's arguments. A stored counter caps how many times the request is made, and any exception
 * is logged rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class MobileNetworkChecker extends ShanYanLoggerBase {
    public static volatile ShanYanLoggerBase mInstance;

    public static ShanYanLoggerBase getInstance() {
        if (mInstance == null) {
            synchronized (MobileNetworkChecker.class) {
                if (mInstance == null) {
                    mInstance = new MobileNetworkChecker();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void checkMobileNetwork(Context context, boolean initR, int operatorType, long intervalTime) {
        try {
            String networkSwitch = SharedPrefsHelper.getString(context, "cl_jm_d3", "0");
            int intCount = SharedPrefsHelper.getInt(context, "cl_jm_f3", 0);
            // Only the first character of the release string is parsed, so "8.1" gives 8 but "10"
            // gives 1. A release string that starts with a non-digit throws and lands in the
            // catch.
            int osType = Integer.parseInt(Build.VERSION.RELEASE.substring(0, 1));
            String manufacturer = DeviceInfoProvider.getInstance().getManufacturer();
            // A stored value of "1" enables the check outright, while "0" enables it only for one
            // manufacturer on major versions 6 to 9.
            if ("1".equals(networkSwitch) || ("0".equals(networkSwitch) && "OPPO".equals(manufacturer) && osType <= 9 && osType >= 6)) {
                boolean preinit = SharedPrefsHelper.getBoolean(context, "cl_jm_f1", false);
                if (PermissionUtils.hasPermission(context, "android.permission.CHANGE_WIFI_STATE") && initR && !preinit && operatorType == 1 && intCount < 5) {
                    // The counter is raised before the switch request, so after five qualifying
                    // calls intCount < 5 fails and no further requests are made.
                    SharedPrefsHelper.putInt(context, "cl_jm_f3", intCount + 1);
                    NetworkSwitchManager.getInstance().requestSwitch(context, intervalTime);
                }
                ShanYanLogger.debug("NetworkShanYanLogger", "checkMobileNetwork initR", initR, "preinit", preinit, "intCount", intCount);
            }
            ShanYanLogger.debug("NetworkShanYanLogger", "checkMobileNetwork networkSwitch", networkSwitch, "osType", osType, "manufacturer", manufacturer);
        } catch (Exception e) {
            e.printStackTrace();
            ShanYanLogger.error("NetworkShanYanLogger", "checkMobileNetwork Exception", e);
        }
    }
}
