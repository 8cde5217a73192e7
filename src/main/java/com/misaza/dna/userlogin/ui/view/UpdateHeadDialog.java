/*
 * Bottom popup with camera, gallery and cancel rows. A tap forwards the camera or gallery choice
 * to the HeadPickListener, when one is set, and every tap then closes the popup.
 */
package com.misaza.dna.userlogin.ui.view;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.misaza.dna.R;
import com.lxj.xpopup.core.BottomPopupView;

public class UpdateHeadDialog extends BottomPopupView implements View.OnClickListener {
    public Activity activity;
    public HeadPickListener pickListener;

    public UpdateHeadDialog(@NonNull Activity context, HeadPickListener pickListener) {
        super(context);
        activity = context;
        this.pickListener = pickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_camera:
                if (pickListener != null) {
                    pickListener.onCamera();
                }
                break;
            case R.id.tv_select_pic:
                if (pickListener != null) {
                    pickListener.onSelectPic();
                }
                break;
        }
        // Runs for every click, including tv_cancel, which matches no case and so only closes the
        // popup.
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.updata_head_dialog;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_select_pic).setOnClickListener(this);
        findViewById(R.id.tv_camera).setOnClickListener(this);
    }

    /**
     * Callback for the user's choice; the dialog checks for a null listener before calling it.
     */
    public interface HeadPickListener{
        void onSelectPic();

        void onCamera();
    }
}
