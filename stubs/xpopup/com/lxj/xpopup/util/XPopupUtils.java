// Stand-in for XPopup (com.lxj.xpopup), which is not served here: the status bar height.
package com.lxj.xpopup.util;

import android.content.res.Resources;

public class XPopupUtils {
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
