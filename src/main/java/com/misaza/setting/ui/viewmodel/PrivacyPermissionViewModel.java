/*
 * Holds the state of a privacy permission prompt: agreeCommand posts true to agreed for the view
 * to act on, and closeCommand finishes the screen.
 */
package com.misaza.setting.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.SettingModel;

public class PrivacyPermissionViewModel extends BaseViewModel<SettingModel> {

    //Uc
    public MutableLiveData<Boolean> agreed = new MutableLiveData<>();

    /**
     * Passes no SettingModel to the base class.
     */
    public PrivacyPermissionViewModel(@NonNull @android.annotation.NonNull Application application) {
        super(application);
    }

    public BindingCommand closeCommand = new BindingCommand(() -> finish());

    public BindingCommand agreeCommand = new BindingCommand(() ->
        setAgreed()
    );

    private void setAgreed() {
        agreed.setValue(true);
    }
}
