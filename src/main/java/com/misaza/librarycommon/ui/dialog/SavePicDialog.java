/*
 * Offers a single bottom-sheet action that saves the picture at the given URL through
 * ImagePreviewTracker and then closes.
 */
package com.misaza.librarycommon.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.databinding.SavePicLayoutBinding;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.ImagePreviewTracker;

public class SavePicDialog extends BottomPopupView {
    public String url;

    public SavePicDialog(@NonNull Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.save_pic_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SavePicLayoutBinding binding = DataBindingUtil.bind(getPopupImplView());
        // The binding is used without a null check, so the layout has to bind for onCreate to
        // succeed.
        binding.textView.setOnClickListener(view -> {
            ImagePreviewTracker.savePicture(url);
            dismiss();
        });
    }
}
