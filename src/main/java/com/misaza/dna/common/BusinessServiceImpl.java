/*
 * Implements the BusinessService provider by handing each call to app-level helpers: LoginUtils
 * for logout and IM init data, CommonApiUtil for follow state and follow actions, and PushImp for
 * notification switches.
 */
package com.misaza.dna.common;

import android.content.Context;

import com.misaza.dna.app.AppApplication;
import com.misaza.dna.push.PushImp;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.common.ResultCallback;
import com.misaza.librarycommon.common.entity.IMInitBean;
import com.misaza.librarycommon.common.entity.NotifySwitchEntity;
import com.misaza.librarycommon.common.router.provider.BusinessService;

public class BusinessServiceImpl implements BusinessService {

    /**
     * Nothing is set up here, so calling it has no effect.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void logoutAction() {
        LoginUtils.logoutAction();
    }

    @Override
    public IMInitBean buildImInitBean() {
        return LoginUtils.buildImInitBean();
    }

    @Override
    public void getFollowState(String toUserId, ResultCallback<Integer> callback) {
        CommonApiUtil.getFollowState(toUserId, callback);
    }

    @Override
    public void follow(String toUserId, int type, ResultCallback<Integer> callback) {
        CommonApiUtil.follow(toUserId, type, callback);
    }

    @Override
    public void changeNotifySwitch(int type, int isOpen) {
        // Both notify-switch calls pass AppApplication.getInstance() as the context, so callers
        // supply none.
        PushImp.changeNotifySwitch(AppApplication.getInstance(), type, isOpen);
    }

    @Override
    public void setNotifySwitch(NotifySwitchEntity bean) {
        PushImp.setNotifySwitch(AppApplication.getInstance(), bean);
    }

}
