/*
 * Delegates to BarUtils, which gives the status bar height in pixels.
 */
package unnamed;

import com.blankj.utilcode.util.BarUtils;

/** Height of the status bar (the picker page's full height leaves it out). */
public class SystemBarUtil {

    public static int getBarHeight() {
        return BarUtils.getStatusBarHeight();
    }
}
