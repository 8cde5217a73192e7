/*
 * Builds one platform AlertDialog in the constructor and maps its positive, neutral and negative
 * buttons and its cancel event to the four Callback methods. The callback field is read only when
 * an event fires, so setCallback may come after construction or even after show; with no callback
 * set, a choice just closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * Asks what to do with an unfinished post when leaving: the save label (onSave), the leave-without-
 * saving label (onDiscard), the cancel label (onCancel), or back/outside touch (onClose). An
 * optional title is shown above the three choices.
 */
public class DraftDialog {

    public interface Callback {
        void onClose();

        void onCancel();

        void onSave();

        void onDiscard();
    }

    private final AlertDialog dialog;
    private Callback callback;

    public DraftDialog(Context context, String saveText, String discardText, String title, String cancelText, boolean singleLine) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setPositiveButton(saveText, (d, which) -> {
                    if (callback != null) {
                        callback.onSave();
                    }
                })
                .setNeutralButton(discardText, (d, which) -> {
                    if (callback != null) {
                        callback.onDiscard();
                    }
                })
                .setNegativeButton(cancelText, (d, which) -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .setOnCancelListener(d -> {
                    if (callback != null) {
                        callback.onClose();
                    }
                });
        // A null or empty title leaves the dialog with no title, showing only the three buttons.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        dialog = builder.create();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
