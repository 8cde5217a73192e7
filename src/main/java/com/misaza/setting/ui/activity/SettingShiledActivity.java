/*
 * Hosts the shield-settings layout and binds a SettingShiledViewModel to it through the base
 * activity's three hooks for layout, variable id and view model.
 */
package com.misaza.setting.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.setting.R;
import com.misaza.setting.data.http.SettingViewModelFactory;
import com.misaza.setting.databinding.ActivitySettingShiledBinding;
import com.misaza.setting.ui.viewmodel.SettingShiledViewModel;

import unnamed.BR2;

/**
 * 屏蔽设置: the hub of the post shields, message shields and blacklist; its view model's commands
 * open each list.
 */
public class SettingShiledActivity extends BaseActivity<ActivitySettingShiledBinding, SettingShiledViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_shiled;
    }

    @Override
    public int initVariableId() {
        return BR2.viewModel;
    }

    @Override
    public SettingShiledViewModel initViewModel() {
        // The factory is built from the application, not the activity; ViewModelProviders keeps
        // the created model in this activity's store, so after a rotation this returns the same
        // instance instead of building a new one.
        SettingViewModelFactory factory = SettingViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SettingShiledViewModel.class);
    }
}
