/*
 * Presents a bottom sheet with a single cancel-favourite action that, when tapped, reports to the
 * caller's CancelListener and then closes.
 */
package com.misaza.librarycommon.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.databinding.DialogCancleBottomManagerBinding;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 取消收藏BottomDialog
 */
@SuppressLint("ViewConstructor")
public class CancleCollectBottomDialog extends BottomPopupView {
    public Context context;
    public CancelListener listener;

    public CancleCollectBottomDialog(Activity context, CancelListener clickListenerInterface) {
        super(context);
        this.context = context;
        this.listener = clickListenerInterface;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_cancle_bottom_manager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DialogCancleBottomManagerBinding binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) {
            return;
        }
        // Without a listener no click handler is attached, so tapping the action does nothing and
        // the sheet stays open.
        if (listener == null) {
            return;
        }
        binding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it is called while the sheet is still
                // showing.
                listener.onConfirm();
                CancleCollectBottomDialog.this.dismiss();
            }
        });
    }

    public interface CancelListener {
        void onConfirm();
    }
}
