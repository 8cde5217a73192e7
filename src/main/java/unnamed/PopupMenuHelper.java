/*
 * Shows an XPopup attach list under the anchor and forwards both the pick and the close to one
 * OnMenuListener. showSelectPopup is a pass-through to PopupUtils with the caller's own XPopup
 * select listener.
 */
package unnamed;

import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.List;

/**
 * A list of menu items attached under the anchor: the picked position and text go to the listener,
 * and showMenu also reports when the menu closes.
 */
public class PopupMenuHelper {

    public interface OnMenuListener {
        void onDismiss();

        void onItemClick(int position, String text);
    }

    public static void showMenu(View anchor, int checkedIndex, List<String> items, int style,
                                boolean darkMode, OnMenuListener listener) {
        // The popup is built on the anchor's context. The listener is called for both the pick and
        // the close, so it must not be null.
        new XPopup.Builder(anchor.getContext())
                .atView(anchor)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        listener.onDismiss();
                    }
                })
                .asAttachList(items.toArray(new String[0]), null, listener::onItemClick)
                .show();
    }

    public static void showSelectPopup(View anchor, int checkedIndex, List<String> items, int style,
                                       boolean darkMode, OnSelectListener listener) {
        // Every argument is passed unchanged to PopupUtils.showSelectPopup.
        PopupUtils.showSelectPopup(anchor, checkedIndex, items, style, darkMode, listener);
    }
}
