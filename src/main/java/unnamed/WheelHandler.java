/*
 * Runs WheelView actions by message code on the Looper thread that the handler is bound to: 1000
 * redraws the view, 2000 starts a fling smooth scroll, and 3000 calls the view's o method.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelHandler extends Handler {
    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_FLING = 2000;
    public static final int MSG_SCROLL_END = 3000;

    public final WheelView wheelView;

    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Any other what value is ignored.
        switch (msg.what) {
            case MSG_INVALIDATE:
                wheelView.invalidate();
                break;
            case MSG_FLING:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case MSG_SCROLL_END:
                wheelView.o();
                break;
        }
    }
}
