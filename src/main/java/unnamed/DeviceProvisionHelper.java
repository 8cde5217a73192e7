/*
 * Reads the platform's global device-provisioned setting through a lazily created shared instance
 * and caches the value once it is non-zero. It also exposes that setting's URI so callers can
 * register an observer for changes. A separate check tests a manufacturer string for three
 * substrings.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

/**
 * 用于检测设备是否完成初始化
 */
public class DeviceProvisionHelper {

    public int provisioned = 0;
    public Context appContext;
    public static DeviceProvisionHelper instance;

    /**
     * The check-then-create is unsynchronized, and only the first call's context is used; contexts
     * passed to later calls are ignored.
     */
    public static DeviceProvisionHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceProvisionHelper(context);
        }
        return instance;
    }

    public DeviceProvisionHelper(Context context) {
        // Keeps the application context rather than the one passed in, so the shared instance does
        // not hold on to a shorter-lived context.
        appContext = context.getApplicationContext();
    }

    @SuppressLint("NewApi")
    public int getProvisioned() {
        // Only a non-zero result is cached; 0 covers both "not provisioned" and a failed read, so
        // those cases query the setting again on every call.
        if (provisioned != 0) {
            return provisioned;
        }

        try {
            // Returns the default 0 when the setting is absent; an exception leaves the field
            // unchanged.
            provisioned = Settings.Global.getInt(appContext.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 0);
        } catch (Exception e) {
        }

        return provisioned;
    }

    @SuppressLint("NewApi")
    public Uri getProvisionedUri() {
        return Settings.Global.getUriFor(Settings.Global.DEVICE_PROVISIONED);
    }

    public boolean isXiaomiDevice() {
        boolean enable = false;
        // Case-sensitive substring checks, so true if any one of the three values appears.
        if (DeviceInfo.manufacturer.contains("xmsf")) {
            enable = true;
        } else if (DeviceInfo.manufacturer.contains("xiaomi")) {
            enable = true;
        } else if (DeviceInfo.manufacturer.contains("miui")) {
            enable = true;
        }
        return enable;
    }

}
