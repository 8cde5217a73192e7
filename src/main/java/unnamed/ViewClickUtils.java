/*
 * A static no-op: whatever view is passed, including null, nothing happens.
 */
package unnamed;

import android.view.View;

/**
 * Click hook that the click listeners call with their view (a tracking point; it records nothing
 * here).
 */
public class ViewClickUtils {

    public static void onViewClicked(View view) {
    }
}
