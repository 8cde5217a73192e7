/*
 * Builds a permission name from the package name plus a fixed suffix.
 */
package unnamed;

import android.content.Context;

public class PushPermissions {

  public static String buildReceivePermission(Context context) {
    return context.getPackageName() + ".permission.MIPUSH_RECEIVE";
  }

}
