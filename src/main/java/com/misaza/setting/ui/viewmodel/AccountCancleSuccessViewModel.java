package com.misaza.setting.ui.viewmodel;

import android.app.Application;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.SettingModel;

public class AccountCancleSuccessViewModel extends BaseViewModel<SettingModel> {
    public SingleLiveEvent<Boolean> successEvent = new SingleLiveEvent<>();
    //关闭界面
    public BindingCommand closeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The success event is set after finish(), so observers must still be attached while
            // the screen is closing.
            finish();
            successEvent.setValue(true);
        }
    });

    public AccountCancleSuccessViewModel(Application application) {
        super(application);
    }
}
