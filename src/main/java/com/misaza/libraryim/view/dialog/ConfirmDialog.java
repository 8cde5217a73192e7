/*
 * Shows a full-screen-width dialog with a message and confirm and cancel buttons, and passes
 * button clicks to a ConfirmListener. The constructor only stores the texts. onCreate builds the
 * views from them when the dialog is first shown. ButtonListener reads the listener field only at
 * click time, so setListener may be called after show(), as IMBottomDialog does, but it has to be
 * set before either button is tapped.
 */
package com.misaza.libraryim.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.misaza.libraryim.R;

public class ConfirmDialog extends Dialog {
    public Context context;
    public String message, confirmText, cancelText;
    public ConfirmListener listener;

    public ConfirmDialog(Context context, String message, String confirmText, String cancelText) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    /**
     * Called from onCreate. It inflates follow_dialog, zeroes the margins of the llayout container
     * and gives each button its own ButtonListener. It sets the three texts and then resizes the
     * window.
     */
    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.follow_dialog, null);
        setContentView(view);
        DataBindingUtil.bind(view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) findViewById(R.id.llayout).getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);

        TextView content = (TextView) view.findViewById(R.id.content);
        TextView confirm = (TextView) view.findViewById(R.id.confirm);
        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        confirm.setOnClickListener(new ButtonListener());
        cancle.setOnClickListener(new ButtonListener());
        // A null or empty cancelText hides the cancel button, which leaves a single-button dialog;
        // setText below still runs on the hidden view.
        if (TextUtils.isEmpty(cancelText)) {
            cancle.setVisibility(View.GONE);
        }
        content.setText(message);
        confirm.setText(confirmText);
        cancle.setText(cancelText);

        Window window = getWindow();
        // Width is the display's pixel width from getScreenWidth, for example 1080 on a
        // 1080-pixel-wide screen, and height fills the parent.
        window.setLayout(getScreenWidth(context), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Both buttons share this logic and are told apart by view id; listener is used without a null
     * check, so clicking before setListener throws.
     */
    public class ButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // 提交按钮
            if (id == R.id.confirm) {
                listener.onConfirm();
            } else if (id == R.id.cancle) {
                listener.onCancel();
            }
        }
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // The value is in pixels and comes from the given context's resources, not from the
        // dialog's own window.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

}
