/*
 * Collects a line of text in a bottom sheet, optionally prefilled, and hands the entered string to
 * an InputListener when OK is tapped. A TextWatcher keeps the OK button enabled and coloured only
 * while the trimmed text is non-empty. Confirming passes the text and closes the sheet, and each
 * dismissal, whether by confirm or the close icon, then reports onDismissed.
 */
package com.misaza.librarycommon.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.databinding.CommonInputBottomBinding;
import com.lxj.xpopup.core.BottomPopupView;

@SuppressLint("ViewConstructor")
public class InputBottomDialog extends BottomPopupView {
    public String inputText;
    public final InputListener listener;
    public Context context;

    public InputBottomDialog(@NonNull Context context, String inputText, InputListener onClickListener) {
        super(context);
        this.context = context;
        this.listener = onClickListener;
        this.inputText = inputText;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.common_input_bottom;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CommonInputBottomBinding binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) {
            return;
        }
        // The caret goes to the end of the prefill, e.g. "abc" puts the selection at 3. This runs
        // before the watcher is added, so the prefill does not change the OK button; its first
        // state comes from the layout.
        if (!TextUtils.isEmpty(inputText)) {
            binding.et.setText(inputText);
            binding.et.setSelection(inputText.length());
        }
        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });
        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means whitespace-only input such as three spaces keeps OK disabled with
                // gray colours.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    binding.rtOk.setEnabled(false);
                    binding.rtOk.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.color_gray04, null));
                    binding.rtOk.getDelegate().setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.color_gray07, null));
                } else {
                    binding.rtOk.setEnabled(true);
                    binding.rtOk.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.white, null));
                    binding.rtOk.getDelegate().setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.color_gray02, null));
                }
            }
        });
        binding.rtOk.setOnClickListener(view -> {
            confirmInput(binding, view);
        });
    }

    private void confirmInput(CommonInputBottomBinding binding, View view) {
        if (listener != null) {
            // The raw, untrimmed text is passed on; with a null listener OK only closes the sheet.
            listener.onInputConfirmed(binding.et.getText().toString());
        }
        dismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // After a confirm, callers therefore get onInputConfirmed first and onDismissed
        // afterwards.
        if (listener != null) {
            listener.onDismissed();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * 输入结果监听
     */
    public interface InputListener {
        /**
         * 输入内容的监听
         *
         * @param s 输入的内容
         */
        void onInputConfirmed(String s);

        /**
         * 弹窗关闭的监听
         */
        void onDismissed();
    }
}
