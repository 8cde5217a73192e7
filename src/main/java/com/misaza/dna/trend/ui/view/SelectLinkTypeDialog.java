/*
 * A part-shadow popup that offers two link types: tapping iv_card reports type 1 and tapping
 * iv_font reports type 0, then the popup closes.
 */
package com.misaza.dna.trend.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.misaza.dna.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

@SuppressLint("ViewConstructor")
public class SelectLinkTypeDialog extends PartShadowPopupView {
    public OnLinkTypeListener listener;

    public SelectLinkTypeDialog(@NonNull Context context, OnLinkTypeListener callback) {
        super(context);
        this.listener = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_bubble_attach_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Without a listener, a tap neither reports a type nor closes the popup.
        findViewById(R.id.iv_card).setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            listener.onTypeSelected(1);
            dismiss();
        });
        findViewById(R.id.iv_font).setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            listener.onTypeSelected(0);
            dismiss();
        });
    }

    /**
     * The int is the type code: 1 for iv_card, 0 for iv_font.
     */
    public interface OnLinkTypeListener {
        void onTypeSelected(int linkType);
    }
}
