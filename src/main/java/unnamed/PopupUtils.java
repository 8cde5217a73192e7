/*
 * Builds an XPopup attach list over the anchor from the option strings and shows it at once. Items
 * appear in list order, so the reported position indexes back into options.
 */
package unnamed;

import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

/**
 * The filter choice of the search lists: the options as a list attached under the anchor; the
 * picked position and text go to the listener.
 */
public class PopupUtils {

    public static void showSelectPopup(View anchor, int checkedIndex, List<String> options, int style,
                                       boolean darkMode, OnSelectListener listener) {
        // No icon array is given, so the items show text only.
        new XPopup.Builder(anchor.getContext())
                .atView(anchor)
                .asAttachList(options.toArray(new String[0]), null, listener)
                .show();
    }
}
