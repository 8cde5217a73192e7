/*
 * Wraps one OverScroller behind the VersionAdapter methods, mapping each override to a fling, a
 * forced stop, a position query or a state query on that scroller.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class OverScrollerCompat extends VersionAdapter {
    public final OverScroller scroller;
    /**
     * When set, isAvailable advances the scroller once and discards that result before the step it
     * reports.
     */
    public boolean pendingReset = false;

    public OverScrollerCompat(Context context) {
        scroller = new OverScroller(context);
    }

    @Override

    public boolean isAvailable() {
        if (pendingReset) {
            scroller.computeScrollOffset();
            pendingReset = false;
        }
        // True while the fling still has offset to compute; each call updates the current
        // position.
        return scroller.computeScrollOffset();
    }

    @Override
    public void setMargins(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
    }

    @Override
    public void setVisible(boolean enable) {
        scroller.forceFinished(enable);
    }

    @Override
    public int getStatusHeight() {
        return scroller.getCurrX();
    }

    @Override
    public int getNavHeight() {
        return scroller.getCurrY();
    }

    @Override
    public boolean isActive() {
        // True once the scroller has finished or has been forced to stop.
        return scroller.isFinished();
    }
}
