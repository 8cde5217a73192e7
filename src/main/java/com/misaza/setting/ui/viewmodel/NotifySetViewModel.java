/*
 * Loads and saves notification switches for a settings screen. loadNotifySwitch fetches the
 * current state into notifySwitchData, posting null when the call fails or returns no data, so the
 * observing view must handle null. updateNotifySwitch saves one switch via model.setPrivacySwitch
 * and, only on success, passes the same type and status to businessService. settingsCommand opens
 * PrivacyPermissionSetActivity and closeCommand finishes the screen.
 */
package com.misaza.setting.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.entity.NotifySwitchEntity;
import com.misaza.librarycommon.common.router.RouterManager;
import com.misaza.librarycommon.common.router.provider.BusinessService;
import com.misaza.setting.ui.activity.PrivacyPermissionSetActivity;

import com.misaza.basiclib.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import com.misaza.librarycommon.utils.RxUtils;
import unnamed.SettingModel;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class NotifySetViewModel extends BaseViewModel<SettingModel> {

    /**
     * Looked up through RouterManager when the view model is created; used only after a successful
     * save.
     */
    public BusinessService businessService
            = RouterManager.INSTANCE.navigation(BusinessService.class);
    //接口数据
    public MutableLiveData<NotifySwitchEntity> notifySwitchData = new MutableLiveData<>();

    public NotifySetViewModel(@NonNull @android.annotation.NonNull Application application, SettingModel model) {
        super(application, model);
    }

    public BindingCommand closeCommand = new BindingCommand(() ->
        finish()
    );

    public BindingCommand settingsCommand = new BindingCommand(() ->
        openPrivacyPermissionSet()
    );

    @SuppressLint("CheckResult")
    public void loadNotifySwitch() {
        // doOnSubscribe runs onSwitchStart before the request goes out, so the dialog covers the
        // whole call.
        model.getNotifySwitch()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this::onSwitchStart)
                .subscribe(this::onSwitchResponse, this::onSwitchError);
    }

    private void onSwitchStart(Object disposable) throws Exception {
        showDialog(false);
    }

    private void onSwitchResponse(TimeBasicResponse response) throws Exception {
        dismissDialog();
        // The raw response data is cast to NotifySwitchEntity; a successful response with null
        // data is handled like a failure.
        if (response.isSuccess() && response.getData() != null) {
            notifySwitchData.setValue((NotifySwitchEntity) response.getData());
        } else {
            notifySwitchData.setValue(null);
        }
    }

    private void onSwitchError(Object throwable) throws Exception {
        // Posts null before closing the dialog so observers see the failed load.
        notifySwitchData.setValue(null);
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
    }

    private void openPrivacyPermissionSet() {
        startActivity(PrivacyPermissionSetActivity.class);
    }

    @SuppressLint("CheckResult")
    public void updateNotifySwitch(int type, int status) {
        model.setPrivacySwitch(type, status)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this::onSaveStart)
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        dismissDialog();
                        // The switch is passed to businessService only after the server accepts
                        // it; a rejected response just closes the dialog with no message.
                        if (response.isSuccess()) {
                            NotifySetViewModel.this.businessService
                                    .changeNotifySwitch(type, status);
                        }
                    }
                }, this::onSaveError);
    }

    private void onSaveStart(Object disposable) throws Exception {
        showDialog(true);
    }

    /**
     * Unlike onSwitchError, nothing is posted to notifySwitchData, so the view keeps whatever
     * switch position it shows.
     */
    private void onSaveError(Object throwable) throws Exception {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
    }
}
