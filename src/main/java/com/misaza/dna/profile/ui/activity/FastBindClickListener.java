/*
 * Handles a tap that starts a quick role bind from the role management screen. It logs an
 * analytics event, hands itself to a FastBindCallback2 and asks CommonApiUtil to run the bind. The
 * result comes back through the static onFastBindResult, which forwards it to showBindResult. That
 * method picks a toast by the result type, and on type 1 it also reloads the activity's roles and
 * posts a bindRole message.
 */
package com.misaza.dna.profile.ui.activity;

import android.view.View;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.R;
import com.misaza.dna.common.CommonApiUtil;
import com.misaza.dna.profile.entity.FastBindResultBean;

import java.util.HashMap;

import unnamed.AnalyticsTracker;
import unnamed.FastBindCallback2;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class FastBindClickListener implements View.OnClickListener{
    /**
     * Kept so a result can reach the activity's view model and string resources.
     */
    public final RoleManageActivity activity;

    public FastBindClickListener(RoleManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        HashMap<String, Object> extra = new HashMap<>();
        extra.put("source", "manage");
        extra.put("key", "quick");
        AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_bind_entry_click", extra);



        // The callback is built with this listener, which is the argument onFastBindResult
        // expects.
        FastBindCallback2 fastBindCallback = new FastBindCallback2(this);
        CommonApiUtil.fastBind(fastBindCallback);
    }


    private void showBindResult(FastBindResultBean result) {
        int type = result.getType();
        // Only type 1 counts as success. Types 2 and 4 share one error text, and any value not
        // listed falls to the generic role error.
        if (type == 1) {
            activity.viewModel.loadRoles();
            ToastUtils.showText(activity.getString
                    (R.string.str_fastbind_success));
            Messenger.getDefault().send(Boolean.TRUE, "bindRole");
        } else if (type == 3) {
            ToastUtils.showText(activity.getString(R.string.str_fast_bind_no_role));
        } else if (type == 4||type==2) {
            ToastUtils.showText(activity.getString(R.string.str_fast_bind_error));
        } else if (type == 6) {
            ToastUtils.showText(activity.getString(R.string.str_had_bound));
        } else {
            ToastUtils.showText(activity.getString(R.string.str_role_error));
        }
    }

    // Entry point for the fast-bind callback to deliver its result
    public static void onFastBindResult(FastBindClickListener listener, FastBindResultBean result) {
        listener.showBindResult(result);
    }

}
