/*
 * Backs the main settings screen: its binding commands either open a settings sub-screen through
 * the base class or raise single-shot events and LiveData that the screen handles, such as logout
 * and profile editing. The account info stored by setAccountInfo is the only data it holds, and it
 * is passed on when the personal-info screen opens. It needs to be set before that command runs,
 * or null is passed.
 */
package com.misaza.setting.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.librarycommon.common.entity.AccountInfoBean;
import com.misaza.setting.ui.activity.AboutActivity;
import com.misaza.setting.ui.activity.AccountInfoActivity;
import com.misaza.setting.ui.activity.AddressManageActivity;
import com.misaza.setting.ui.activity.NotifySetActivity;
import com.misaza.setting.ui.activity.PrivacySetActivity;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.SettingModel;

/**
 * 设置
 */
public class SettingViewModel extends BaseViewModel<SettingModel> {
    //弹出logout dialog显示
    public MutableLiveData<Boolean> showLogoutDialog = new MutableLiveData<>();
    /**
     * Observable Boolean for the layout; it holds null until something sets it.
     */
    public ObservableField<Boolean> checkedState = new ObservableField<>();
    //封装一个界面发生改变的观察者
    public SettingUiEvents uiEvents = new SettingUiEvents();
    //账户信息
    public AccountInfoBean accountInfo;

    public SettingViewModel(@NonNull Application application, SettingModel model) {
        super(application, model);

    }

    //关于我们
    public BindingCommand aboutCommand = new BindingCommand<>(() -> {
        startActivity(AboutActivity.class);
    });
    //退出
    public BindingCommand exitCommand = new BindingCommand<>(() -> {
        // Only raises logoutEvent; the screen that observes it carries out the logout.
        uiEvents.logoutEvent.call();
    });
    //隐私设置
    public BindingCommand privacyCommand = new BindingCommand<>(() -> {
        openPrivacy();
    });
    //通知设置
    public BindingCommand notifyCommand = new BindingCommand<>(() -> {
        openNotify();
    });
    //弹出dialog
    public BindingCommand logoutDialogCommand = new BindingCommand<>(() -> {
        // Sets showLogoutDialog to true; nothing in this class sets it back to false.
        showLogoutDialog.setValue(true);
    });
    //点击编辑资料
    public BindingCommand editAccountCommand = new BindingCommand<>(() -> {
        uiEvents.editEvent.call();
    });
    //点击地址管理
    public BindingCommand addressCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        // Puts isFromSetting = true into the extras passed to the address screen.
        bundle.putBoolean("isFromSetting", true);
        startActivity(AddressManageActivity.class, bundle);
    });
    //点击个人信息
    public BindingCommand accountInfoCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        // Passes accountInfo as a Serializable under "mineData"; if setAccountInfo has not been
        // called, the value is null.
        bundle.putSerializable("mineData", accountInfo);
        startActivity(AccountInfoActivity.class, bundle);
    });
    private void openPrivacy() {
       startActivity(PrivacySetActivity.class);
    }
    private void openNotify() {
        startActivity(NotifySetActivity.class);
    }

    //设置账户信息
    public void setAccountInfo(AccountInfoBean accountInfo) {
        // Stores the reference that accountInfoCommand later puts into the extras of the
        // personal-info screen.
        this.accountInfo = accountInfo;
    }

    //封装一个通知界面发生改变的观察者
    public class SettingUiEvents {
        public SingleLiveEvent<Void> aboutEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> editEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> logoutEvent = new SingleLiveEvent<>();
    }
}
