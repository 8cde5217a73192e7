/*
 * Completes the account cancellation once the view model's successEvent reports true. It closes
 * SettingActivity, deletes the current user's stored inbox messages, broadcasts a logout, clears
 * shared preferences, runs the business logout action and returns result code 20072 before
 * finishing. A false event does nothing.
 */
package com.misaza.setting.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.common.router.RouterManager;
import com.misaza.librarycommon.common.router.provider.BusinessService;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.setting.R;
import com.misaza.setting.databinding.ActivityAccountCancleSuccessBinding;
import com.misaza.setting.ui.viewmodel.AccountCancleSuccessViewModel;

import java.util.List;

import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.SPUtils;
import unnamed.BR2;
import unnamed.MessageInboxRepository;
import unnamed.ResponseCallback;

public class AccountCancleSuccessActivity extends BaseActivity<ActivityAccountCancleSuccessBinding, AccountCancleSuccessViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_cancle_success;
    }

    @Override
    public int initVariableId() {
        return BR2.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.successEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // SettingActivity is closed through AppManager instead of being left in the
                    // back stack.
                    AppManager.getAppManager().killActivity(SettingActivity.class);
                    //注销删除所有用户消息
                    MessageInboxRepository.queryAll(UserCenter.getInstance().getUserId(), new ResponseCallback<List<MessageInboxEntity>>() {
                        @Override
                        public void onSuccess(List<MessageInboxEntity> data) {
                            MessageInboxRepository.deleteMessages(data, new ResponseCallback<Integer>() {
                                @Override
                                public void onSuccess(Integer data) {

                                }
                            });
                        }

                    });
                    // Receivers registered on Messenger for the "isLogout" token get Boolean.TRUE.
                    Messenger.getDefault().send(Boolean.TRUE, "isLogout");
                    SPUtils.getInstance().clear();
                    SPUtils.getInstance().remove("SET_HEAD_URL");

                    RouterManager.INSTANCE.navigation(BusinessService.class).logoutAction();
                    // The caller sees 20072 as the result code in onActivityResult.
                    setResult(20072);
                    finish();
                }
            }
        });
    }

}
