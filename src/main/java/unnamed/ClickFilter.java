package unnamed;

import com.misaza.librarycommon.utils.FastClickUtil;

/**
 * Drops rapid repeat taps: each check is true when the last accepted tap is far enough back.
 */
public class ClickFilter {

    public static boolean isClickAllowed() {
        return FastClickUtil.notFastClick();
    }

    public static boolean isAllowed() {
        return FastClickUtil.notFastClick();
    }

    public static boolean isAllowedClick() {
        return FastClickUtil.notFastClick();
    }

    public static boolean canClick() {
        return FastClickUtil.notFastClick();
    }

    public static boolean isValidClick() {
        return FastClickUtil.notFastClick();
    }

    public static boolean isFastClick() {
        return FastClickUtil.notFastClick();
    }
}
