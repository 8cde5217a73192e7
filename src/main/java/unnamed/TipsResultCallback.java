/*
 * Bridges a request's result to a CommentDialog. On success the payload is cast to
 * TimeBasicResponse and passed to CommentDialog.onTipsResponse with the dialog, so any other type
 * throws ClassCastException. Both failure forms go to CallbackHelper.notifyFailure.
 */
package unnamed;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.common.view.CommentDialog;
import com.misaza.librarycommon.common.ResultCallback;

public final class TipsResultCallback implements ResultCallback {
    public final CommentDialog dialog;

    public TipsResultCallback(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSucceed(Object obj) {
        CommentDialog.onTipsResponse(this.dialog, (TimeBasicResponse) obj);
    }

    @Override
    public void onFailure() {
        CallbackHelper.notifyFailure(this);
    }

    @Override
    public void onFailure(String str) {
        CallbackHelper.notifyFailure(this, str);
    }
}
