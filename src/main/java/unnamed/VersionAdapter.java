/*
 * Abstract helper for notch, status bar and navigation bar margins and visibility, with a factory
 * that picks the implementation from the running SDK level.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public abstract class VersionAdapter {
    public abstract boolean isAvailable();
    public abstract void setMargins(int notchLeft, int notchRight, int notchHeight, int cutOut, int statusLeft, int statusRight, int statusHeight, int navLeft, int navRight, int navHeight);
    public abstract void setVisible(boolean show);
    public abstract int getStatusHeight();
    public abstract int getNavHeight();
    public abstract boolean isActive();

    /**
     * SDK below 9 gets the legacy adapter, 9 to 13 the Gingerbread one, and 14 and up the ICS one.
     */
    public static VersionAdapter create(Context context) {
        if (Build.VERSION.SDK_INT < 9) {
            return new LegacyVersionAdapter(context);
        }
        if (Build.VERSION.SDK_INT < 14) {
            return new GingerbreadVersionAdapter(context);
        }
        return new IcsVersionAdapter(context);
    }
}
