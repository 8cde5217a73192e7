/*
 * Wraps a TwoButtonDialog with the resend prompt. The listener set beforehand receives either the
 * message id or a cancel.
 */
package unnamed;

import android.app.Activity;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.ui.dialog.TwoButtonDialog;

/**
 * Asks whether a failed chat message is sent again; the answer goes to the listener with the
 * message's id.
 */
public class ResendDialog {

    public final Activity activity;
    public OnResendListener listener;

    public ResendDialog(Activity activity) {
        this.activity = activity;
    }

    public void setListener(OnResendListener listener) {
        this.listener = listener;
    }

    /**
     * The id is captured per showing, so each dialog reports the message it was opened for.
     */
    public void showForMessage(final String msgId) {
        TwoButtonDialog dialog = new TwoButtonDialog(activity, "", activity.getString(R.string.str_resend),
                activity.getString(R.string.confirm), activity.getString(R.string.cancel), true);
        dialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
            @Override
            public void onConfirm() {
                // The dialog is dismissed before the listener runs, so it closes even when no
                // listener is set.
                dialog.dismiss();
                if (listener != null) {
                    listener.onResend(msgId);
                }
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                if (listener != null) {
                    listener.cancel();
                }
            }
        });
        dialog.show();
    }

    public interface OnResendListener {
        void cancel();

        void onResend(String msgId);
    }
}
