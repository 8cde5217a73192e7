/*
 * A bottom popup offers two fixed services plus a cancel row. Tapping a service sends the listener
 * that service's localized name and its fixed id, "101" or "102", and then closes the popup.
 * Cancel only closes it.
 */
package com.misaza.dna.profile.ui.view;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.misaza.dna.R;
import com.lxj.xpopup.core.BottomPopupView;

import com.misaza.basiclib.utils.Utils;

public class SelectSoulTideServiceDialog extends BottomPopupView implements View.OnClickListener {
    public final Activity activity;
    public ServiceSelectListener listener;

    public SelectSoulTideServiceDialog(@NonNull Activity activity, ServiceSelectListener listener) {
        super(activity);
        this.activity=activity;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.select_soul_tide_service_dialog;
    }

    @Override
    public void onCreate() {
        // Each of the three rows routes its taps to onClick below. Any view with another id in the
        // layout gets no handler.
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_service_1).setOnClickListener(this);
        findViewById(R.id.tv_service_2).setOnClickListener(this);
    }

    public interface ServiceSelectListener {
        /**
         * serviceId is always one of the two string literals set in onClick, never a value taken
         * from the layout.
         */
        void onServiceSelected(String serviceName, String serviceId);
    }

    @Override
    public void onClick(View v) {
        // Cancel and both service rows dismiss the popup. A null listener only skips the callback.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_service_1:
                if (listener != null) {
                    listener.onServiceSelected(Utils.getContext().getString(R.string.str_soul_tide_service_xinyue), "101");
                }
                dismiss();
                break;
            case R.id.tv_service_2:
                if (listener != null) {
                    listener.onServiceSelected(activity.getString(R.string.str_soul_tide_service_luna_new), "102");
                }
                dismiss();
                break;
            default:
                break;

        }
    }
}
