/*
 * Shows the about screen. After the base class binds the layout, the version label is filled in.
 * The view model's two click events, which carry no payload, become router calls that open
 * internal web pages for the user agreement and the privacy agreement.
 */
package com.misaza.setting.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.common.H5Path;
import com.misaza.librarycommon.common.router.business.AppRouter;
import com.misaza.setting.R;
import com.misaza.setting.data.http.SettingViewModelFactory;
import com.misaza.setting.databinding.ActivityAboutBinding;
import com.misaza.setting.ui.viewmodel.AboutViewModel;

import unnamed.BR;
import unnamed.UiUtils;

/**
 * <p>描述：关于</p>
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding, AboutViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // TextUtils.isEmpty treats null and "" alike, so a missing version name falls back to
        // "V1.0.0". Otherwise the prefix is added, so "2.3" becomes "V2.3".
        String versionName = TextUtils.isEmpty(UiUtils.getVersionName()) ? "V1.0.0" : "V" + UiUtils.getVersionName();
        binding.appVersionText.setText(versionName);

    }

    @Override
    public void initViewObservable() {
        // Each emission of this event opens the user agreement page; the privacy agreement
        // observer below works the same way.
        viewModel.events.primaryEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                AppRouter.goInternalTokenWeb(H5Path.USER_AGREEMENT_URL);
            }
        });

        viewModel.events.secondaryEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                AppRouter.goInternalTokenWeb(H5Path.PRIVACY_AGREEMENT_URL);
            }
        });
    }

    @Override
    public AboutViewModel initViewModel() {
        // The shared factory builds the view model, and ViewModelProviders scopes it to this
        // activity.
        SettingViewModelFactory factory = SettingViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AboutViewModel.class);
    }
}
