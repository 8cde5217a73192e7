/*
 * The notification settings screen. When notifications are off for the app, it shows a row that
 * opens the system app-details page. It loads the per-type switch states from the view model and
 * writes each toggle back with its type code. The notifySwitchData observer sets the switches,
 * forwards the data to BusinessService and makes the switches visible. Once the listeners from
 * initData are attached, setChecked from loaded data fires them for any switch whose state
 * changes, which sends that value back through updateNotifySwitch.
 */
package com.misaza.setting.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.common.router.RouterManager;
import com.misaza.librarycommon.common.router.provider.BusinessService;
import com.misaza.setting.R;
import com.misaza.setting.data.http.SettingViewModelFactory;
import com.misaza.setting.databinding.ActivityNotifySetBinding;
import com.misaza.setting.ui.viewmodel.NotifySetViewModel;

import unnamed.BR2;
import unnamed.ConfigValueProvider;

/**
 * 通知设置
 */
public class NotifySetActivity extends BaseActivity<ActivityNotifySetBinding, NotifySetViewModel> {

    /**
     * Resolved through RouterManager when the activity is constructed. Every non-null loaded
     * switch state is handed to it.
     */
    private BusinessService businessService = RouterManager.INSTANCE.navigation(BusinessService.class);

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_notify_set;
    }

    @Override
    public int initVariableId() {
        return BR2.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The settings row and its dividers appear only while notifications are disabled for the
        // app.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.dividerTop.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        }
        viewModel.loadNotifySwitch();
        binding.divider.setOnClickListener(v -> {

        });
        binding.contentLayout.setOnClickListener(v -> {
            try {
                // Request code 123 is matched in onActivityResult. Any failure to build or start
                // the intent is swallowed.
                Uri packageURI = Uri.parse("package:" + ConfigValueProvider.getValue("APPLICATION_ID"));
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                startActivityForResult(intent, 123);
            } catch (Exception ignored) {
            }
        });
        // The first argument is 1 for on and 0 for off. The second is the switch's type code: 1
        // reply, 2 follow, 3 message, 4 system, 6 sign-in.
        binding.replySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (viewModel != null) viewModel.updateNotifySwitch(isChecked ? 1 : 0, 1);
        });
        binding.followSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (viewModel != null) viewModel.updateNotifySwitch(isChecked ? 1 : 0, 2);
        });
        binding.msgSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (viewModel != null) viewModel.updateNotifySwitch(isChecked ? 1 : 0, 3);
        });
        binding.sysSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (viewModel != null) viewModel.updateNotifySwitch(isChecked ? 1 : 0, 4);
        });
        binding.signInSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (viewModel != null) viewModel.updateNotifySwitch(isChecked ? 1 : 0, 6);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.notifySwitchData.observe(this, data -> {
            if (data != null) {
                // A stored value of exactly 1 counts as on; any other value leaves the switch off.
                binding.replySwitch.setChecked(data.getComment() == 1);
                binding.followSwitch.setChecked(data.getFollow() == 1);
                binding.msgSwitch.setChecked(data.getDialogMsg() == 1);
                binding.sysSwitch.setChecked(data.getAssistant() == 1);
                binding.signInSwitch.setChecked(data.getSign()==1);
                businessService.setNotifySwitch(data);
            }
            // The switches become visible on every emission, even when the data is null.
            binding.replySwitch.setVisibility(View.VISIBLE);
            binding.followSwitch.setVisibility(View.VISIBLE);
            binding.msgSwitch.setVisibility(View.VISIBLE);
            binding.sysSwitch.setVisibility(View.VISIBLE);
            binding.signInSwitch.setVisibility(View.VISIBLE);
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Notification permission is read again after returning from system settings, so the row
        // hides once the user has enabled notifications.
        if (requestCode == 123) {
            NotificationManagerCompat notification = NotificationManagerCompat.from(this);
            binding.contentLayout.setVisibility(notification.areNotificationsEnabled() ? View.GONE : View.VISIBLE);
            binding.dividerTop.setVisibility(notification.areNotificationsEnabled() ? View.GONE : View.VISIBLE);
            binding.divider.setVisibility((!notification.areNotificationsEnabled()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public NotifySetViewModel initViewModel() {
        ViewModelProvider.Factory factory = SettingViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(NotifySetViewModel.class);
    }
}
