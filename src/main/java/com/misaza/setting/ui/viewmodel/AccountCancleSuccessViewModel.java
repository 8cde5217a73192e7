/*
 * Backs the cancellation-success screen. Its close command finishes the screen and then raises
 * successEvent so an observer can react after closing.
 */
package com.misaza.setting.ui.viewmodel;

import android.app.Application;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.SettingModel;

public class AccountCancleSuccessViewModel extends BaseViewModel<SettingModel> {
    public SingleLiveEvent<Boolean> successEvent = new SingleLiveEvent<>();
    //关闭界面
    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // finish() is requested before successEvent is set, so observers receive the event
            // while the screen is already closing.
            finish();
            successEvent.setValue(true);
        }
    });

    public AccountCancleSuccessViewModel(Application application) {
        super(application);
    }
}
