/*
 * Shows whether the camera, storage and phone-state permissions are granted, each as on or off.
 * When the view model's agreed value becomes true, it opens the system app-details page. The
 * statuses are computed only in initData, so a change made in system settings appears only after
 * initData runs again.
 */
package com.misaza.setting.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.setting.R;
import com.misaza.setting.databinding.ActivityPrivacyPermissionSetBinding;
import com.misaza.setting.ui.viewmodel.PrivacyPermissionViewModel;

import unnamed.BR2;
import unnamed.ConfigValueProvider;
import unnamed.PermissionHelper;

/**
 * 隐私权限设置
 */
public class PrivacyPermissionSetActivity extends BaseActivity<ActivityPrivacyPermissionSetBinding, PrivacyPermissionViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_permission_set;
    }

    @Override
    public int initVariableId() {
        return BR2.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        boolean cameraPermission = PermissionHelper.isGranted(this, Manifest.permission.CAMERA);
        boolean writePermission = PermissionHelper.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean readPhonePermission = PermissionHelper.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean readStatePermission = PermissionHelper.isGranted(this, Manifest.permission.READ_PHONE_STATE);

        binding.cameraStatusText.setText(cameraPermission ? R.string.str_turned_on : R.string.str_turned_off);
        // Storage shows as on only when both write and read external-storage permissions are
        // granted; readPhonePermission holds the read-storage check.
        binding.storageStatusText.setText((writePermission && readPhonePermission) ? R.string.str_turned_on : R.string.str_turned_off);
        binding.phoneStatusText.setText(readStatePermission ? R.string.str_turned_on : R.string.str_turned_off);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.agreed.observe(this, agreed -> {
            if (agreed) {
                try {
                    // A failure to start the settings page, such as no activity handling the
                    // intent, is silently ignored.
                    Uri packageURI = Uri.parse("package:" + ConfigValueProvider.getValue("APPLICATION_ID"));
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    startActivity(intent);
                } catch (Exception ignored) {
                }
            }
        });
    }
}
