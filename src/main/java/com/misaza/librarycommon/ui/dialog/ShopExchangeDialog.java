/*
 * Shows a centred exchange dialog whose title, message and right-button text come from the
 * constructor, with an exchange image shown only when requested. Taps on the image or the right
 * button go to the ExchangeListener and then close the dialog, while the cancel text only closes
 * it.
 */
package com.misaza.librarycommon.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.databinding.ShopExchangeDialogBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 商城兑换弹窗
 */
@SuppressLint("ViewConstructor")
public class ShopExchangeDialog extends CenterPopupView {
    public final String title;
    public final String content;
    public final String rightButtonText;
    public final boolean showExchangeButton;
    public final ExchangeListener listener;

    public ShopExchangeDialog(@NonNull Context context, String title, String content, String rightBt, boolean isShowExchangeBtn, ExchangeListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.rightButtonText = rightBt;
        this.showExchangeButton = isShowExchangeBtn;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.shop_exchange_dialog;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ShopExchangeDialogBinding binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) {
            return;
        }
        binding.titleText.setText(title);
        binding.contentText.setText(content);
        binding.confirmText.setText(rightButtonText);
        // With the flag false the image is GONE, so onExchange cannot be triggered.
        binding.exchangeImage.setVisibility(showExchangeButton ? View.VISIBLE : View.GONE);
        //点击兑换
        binding.exchangeImage.setOnClickListener(view -> {
            // Dismiss sits inside the null check: with no listener, the exchange image and right
            // button leave the dialog open and only cancel closes it.
            if (listener != null) {
                listener.onExchange();
                dismiss();
            }
        });
        // 点击右侧按钮
        binding.confirmText.setOnClickListener(view -> {
            if (listener != null) {
                listener.onConfirm();
                dismiss();
            }
        });
        // Cancel never notifies the listener.
        binding.cancelText.setOnClickListener(view -> dismiss());
    }

    public interface ExchangeListener {
        void onExchange();

        void onConfirm();
    }
}
