/*
 * Shows the user's privacy switches and keeps them in step with the server through
 * PrivacySetViewModel. When a login token exists, initData asks the view model to load the
 * settings. The privateSet observer then checks each switch whose hidden flag is 0 and makes the
 * four switches visible. Each of those four switch listeners sends the inverted state, plus a type
 * code from 1 to 4, to savePrivateSet. A fifth switch, shown only for the vivo channel, keeps its
 * state only in SPUtils under "privacyRecomOpen".
 */
package com.misaza.setting.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.view.SwitchButton;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.setting.R;
import com.misaza.setting.data.http.SettingViewModelFactory;
import com.misaza.setting.databinding.ActivityPrivacySetBinding;
import com.misaza.setting.entity.PrivateSetBean;
import com.misaza.setting.ui.viewmodel.PrivacySetViewModel;

import unnamed.BR2;
import com.misaza.basiclib.utils.SPUtils;
import unnamed.UiUtils;

/**
 * <p>
 *  隐私设置 页面
 *
 */
public class PrivacySetActivity extends BaseActivity<ActivityPrivacySetBinding, PrivacySetViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_set;
    }

    @Override
    public void initData() {
        super.initData();

        // Settings are requested only when a token is present. Without one, the switches keep
        // whatever state and visibility the layout gives them.
        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())){
            viewModel.loadPrivateSet();
        }

        // 设置我的收藏
        binding.switchThird.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (viewModel!=null){
                // A checked switch means the item is shown, so the hidden flag sent is inverted:
                // checked sends 0 and unchecked sends 1. The second argument, 3, selects the
                // collection setting.
                viewModel.savePrivateSet(!isChecked ? 1 : 0,3);
            }
        });

        // 设置我的粉丝
        binding.switchSecond.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (viewModel!=null){
                // Type code 2 selects the fans setting, which the observer reads back through
                // getHiddenFans.
                viewModel.savePrivateSet(!isChecked ? 1 : 0,2);
            }
        });

        // 设置我的关注
        binding.switchFirst.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (viewModel!=null){
                // Type code 1 selects the follow setting, read back through getHiddenFollow.
                viewModel.savePrivateSet(!isChecked ? 1 : 0,1);
            }
        });

        // 设置我的角色
        binding.switchFourth.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (viewModel!=null){
                // Type code 4 selects the role setting, read back through getHiddenRole.
                viewModel.savePrivateSet(!isChecked ? 1 : 0,4);
            }
        });

        // The label and the fifth switch are hidden for any channel other than vivo, but the
        // switch's listener below is attached in every case.
        if (UiUtils.getChannelName().equals("vivo")){
            binding.labelSixth.setVisibility(View.VISIBLE);
            binding.switchFifth.setVisibility(View.VISIBLE);
        }else{
            binding.labelSixth.setVisibility(View.GONE);
            binding.switchFifth.setVisibility(View.GONE);
        }

        // Defaults to checked when the preference has never been written.
        binding.switchFifth.setChecked(SPUtils.getInstance().getBoolean("privacyRecomOpen",true));
        // Writes isChecked straight into the local preference and never calls the view model, so
        // this setting is not sent to the server.
        binding.switchFifth.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                if (isChecked){
                    SPUtils.getInstance().putBoolean("privacyRecomOpen",true);
                }else {
                    SPUtils.getInstance().putBoolean("privacyRecomOpen",false);
                }
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR2.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // A null bean leaves the switch states unchanged, but the four switches are still made
        // visible afterwards.
        viewModel.privateSet.observe(this, (PrivateSetBean privateSetBean) -> {
            if (privateSetBean != null){
                // 设置我的收藏
                binding.switchThird.setChecked(privateSetBean.getHiddenCollect()==0);

                // A hidden flag of 0 means visible, so the switch is checked. Any other value
                // leaves it unchecked.
                binding.switchSecond.setChecked(privateSetBean.getHiddenFans()==0);

                binding.switchFirst.setChecked(privateSetBean.getHiddenFollow()==0);

                binding.switchFourth.setChecked(privateSetBean.getHiddenRole()==0);
            }

            binding.switchThird.setVisibility(View.VISIBLE);
            binding.switchSecond.setVisibility(View.VISIBLE);
            binding.switchFirst.setVisibility(View.VISIBLE);
            binding.switchFourth.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public PrivacySetViewModel initViewModel() {
        // The shared SettingViewModelFactory builds the view model, so it is scoped to this
        // activity.
        return ViewModelProviders.of(this,
                SettingViewModelFactory.getInstance(getApplication())).get(PrivacySetViewModel.class);
    }
}
