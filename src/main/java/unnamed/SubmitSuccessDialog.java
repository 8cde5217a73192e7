/*
 * Keeps the three texts given to the constructor and applies them in onCreate, when the dialog is
 * first shown. The confirm click reads the listener field only at tap time, so the listener can be
 * set after the dialog is shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.misaza.librarycommon.R;

/**
 * A one-button notice (title, text, confirm) on the layout of TwoButtonDialog without its cancel
 * button; confirm runs the listener, or only closes the dialog when none is set.
 */
public class SubmitSuccessDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private final String title;
    private final String content;
    private final String confirmText;
    private OnConfirmListener onConfirmListener;

    public SubmitSuccessDialog(Context context, String title, String content, String confirmText) {
        // The MyDialog theme from librarycommon's resources styles the window.
        super(context, R.style.MyDialog);
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    /**
     * Another name for setOnConfirmListener: both set the one field, so the last call wins.
     */
    public void setOnConfirmClickListener(OnConfirmListener listener) {
        setOnConfirmListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a view with id confirm. The title, content and cancle views are
        // optional, and each is checked for null before use.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.single_line_dialog, null);
        setContentView(view);
        TextView titleView = view.findViewById(R.id.title);
        TextView contentView = view.findViewById(R.id.content);
        TextView confirmView = view.findViewById(R.id.confirm);
        View cancelView = view.findViewById(R.id.cancle);
        if (titleView != null) {
            titleView.setText(title);
            // A null or empty title hides the title view, while the content view stays visible
            // even when its text is empty.
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        if (contentView != null) {
            contentView.setText(content);
        }
        if (cancelView != null) {
            cancelView.setVisibility(View.GONE);
        }
        // confirm is not null-checked: a layout without it throws NullPointerException here.
        confirmView.setText(confirmText);
        // With a listener set, the dialog stays open after the tap, so dismissing it is then the
        // listener's job.
        confirmView.setOnClickListener(v -> {
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            } else {
                dismiss();
            }
        });
    }
}
