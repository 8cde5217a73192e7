/*
 * Thin static front over EasyPermissionUtils for checking and requesting runtime permissions.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.misaza.basiclib.utils.EasyPermissionUtils;

/** Runtime permission checks and requests through EasyPermissionUtils. */
public class PermissionHelper {

    /**
     * Adds nothing to the library listener, so any PermissionCallback can be passed wherever
     * EasyPermissionUtils expects its own listener.
     */
    public interface PermissionCallback extends EasyPermissionUtils.OnPermissionListener {
    }

    public static boolean isGranted(Context context, String permission) {
        return EasyPermissionUtils.checkPermissions(context, permission);
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions, PermissionCallback callback) {
        // The request code, the permissions and the callback are handed on unchanged, and the
        // outcome arrives through the callback.
        EasyPermissionUtils.requestPermissionsResult(activity, requestCode, permissions, callback);
    }
}
