/*
 * Loads and saves privacy settings for a settings screen. The constructor records in loggedIn
 * whether the user has both a token and a user name; loadPrivateSet fills privateSet, posting null
 * on failure or missing data; savePrivateSet sends one type/status pair through
 * model.setNotifySwitch. settingsCommand opens PrivacyPermissionSetActivity and closeCommand
 * finishes the screen.
 */
package com.misaza.setting.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.setting.entity.PrivateSetBean;
import com.misaza.setting.ui.activity.PrivacyPermissionSetActivity;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarycommon.utils.RxUtils;
import unnamed.SettingModel;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class PrivacySetViewModel extends BaseViewModel<SettingModel> {

    //uc
    public ObservableField<Boolean> loggedIn = new ObservableField<>();
    //接口数据
    public MutableLiveData<PrivateSetBean> privateSet = new MutableLiveData<>();

    public PrivacySetViewModel(@NonNull @android.annotation.NonNull Application application, SettingModel model) {
        super(application, model);
        String token = UserCenter.getInstance().getToken();
        String userName = UserCenter.getInstance().getLoginResponse().getUserName();
        // Logged in only when both strings are non-empty; e.g. a token with an empty user name
        // gives false.
        loggedIn.set(!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userName));
    }

    public BindingCommand closeCommand = new BindingCommand(() ->
            finish()
    );

    public BindingCommand settingsCommand = new BindingCommand(() ->
        openPermissionSettings()
    );

    @SuppressLint("CheckResult")
    public void loadPrivateSet() {
        model.getPrivateSet()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this::onLoadStart)
                .subscribe(this::onLoadResponse, this::onLoadError);
    }

    private void onLoadStart(Object disposable) throws Exception {
        // Loading calls showDialog(false) while saving calls showDialog(true).
        showDialog(false);
    }

    private void onLoadResponse(TimeBasicResponse response) throws Exception {
        dismissDialog();
        // A successful response with null data posts null, the same as onLoadError.
        if (response.isSuccess() && response.getData() != null) {
            privateSet.setValue((PrivateSetBean) response.getData());
        } else {
            privateSet.setValue(null);
        }
    }

    private void onLoadError(Object throwable) throws Exception {
        // Posted before the dialog closes; a ResponseThrowable also shows its message.
        privateSet.setValue(null);
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
    }

    private void openPermissionSettings() {
        startActivity(PrivacyPermissionSetActivity.class);
    }

    @SuppressLint("CheckResult")
    public void savePrivateSet(int type, int status) {
        model.setNotifySwitch(type, status)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this::onSaveStart)
                .subscribe(this::onSaveResponse, this::onSaveError);
    }

    private void onSaveStart(Object disposable) throws Exception {
        showDialog(true);
    }

    private void onSaveResponse(TimeBasicResponse response) throws Exception {
        // Only closes the dialog; privateSet keeps the loaded values, so the view's switch
        // position stands after a save.
        dismissDialog();
    }

    private void onSaveError(Object throwable) throws Exception {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
    }

}
