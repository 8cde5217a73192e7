/*
 * Declares two operations, each taking a context, a media id and a media URL.
 */
package unnamed;

import android.content.Context;

public interface ContextStringHandler {
    void showPrimary(Context context, String mediaId, String mediaUrl);

    void showSecondary(Context context, String mediaId, String mediaUrl);
}
