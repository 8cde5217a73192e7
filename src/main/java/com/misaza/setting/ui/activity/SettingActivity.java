/*
 * Main settings screen, opened through the "/setting/setting" route. initData works out the login
 * state, passes the account info from the intent to the view model, builds the AppUpdater, shows
 * the cache size, and wires the clear-cache, back and shield entries. initViewObservable turns
 * view model events into dialogs (copying the close-account email, confirming logout), an update
 * check, and navigation to the contact page. The caller learns how the screen was left from its
 * result code: 20071 for back and 20072 after logout. onActivityResult continues an APK install
 * once the install-permission screen returns, and onDestroy calls cancelDownload on the updater.
 */
package com.misaza.setting.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.common.entity.AccountInfoBean;
import com.misaza.librarycommon.common.router.RouterManager;
import com.misaza.librarycommon.common.router.provider.BusinessService;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.librarycommon.ui.dialog.TwoButtonDialog;
import com.misaza.librarycommon.upgrade.AppUpdater;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.setting.R;
import com.misaza.setting.data.http.SettingViewModelFactory;
import com.misaza.setting.databinding.ActivitySettingBinding;
import com.misaza.setting.ui.viewmodel.SettingViewModel;

import java.util.List;

import unnamed.BR2;
import unnamed.CacheUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.misaza.basiclib.bus.Messenger;
import unnamed.MessageInboxRepository;
import com.misaza.basiclib.utils.SPUtils;
import unnamed.ResponseCallback;
import com.misaza.basiclib.utils.toast.ToastUtils;

/**
 * description ：设置
 *
 */
@Route(path = "/setting/setting")
public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {
    /**
     * Request code that onActivityResult matches before trying the APK install.
     */
    public static final int INSTALL_APP_PROGRESS = 301;
    /**
     * Created in initData. checkUpdate, installApk and cancelDownload all run on this same
     * instance.
     */
    private AppUpdater uploadUtils;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        super.initData();

        String token = UserCenter.getInstance().getToken();
        String userName = UserCenter.getInstance().getLoginResponse().getUserName();
        // Counting as logged in needs both a non-empty token and a non-empty user name. When
        // either is missing, the content's top margin is set to 0.
        boolean isLogin = !TextUtils.isEmpty(token) && !TextUtils.isEmpty(userName);
        viewModel.checkedState.set(isLogin);
        if (!isLogin){
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.settingContent.getLayoutParams();
            layoutParams.topMargin = 0;
            binding.settingContent.setLayoutParams(layoutParams);

        }

        // The "mineData" extra may be absent. In that case null is passed on to the view model
        // unchanged.
        AccountInfoBean accountInfoBean = (AccountInfoBean) getIntent().getSerializableExtra("mineData");
        if (null!=viewModel){
            viewModel.setAccountInfo(accountInfoBean);
        }

        uploadUtils = new AppUpdater.Builder().setActivity(this).setFlag("update_settinf").build();

        // The size is computed only once here. After clearing, the label is set to a fixed zero
        // string instead of being measured again.
        String cacheSize = CacheUtils.getTotalCacheSize(this);

        binding.tvCacheSize.setText(cacheSize);

        binding.clearCacheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TwoButtonDialog dialog = new TwoButtonDialog(SettingActivity.this,getString(R.string.reminder),getString(R.string.str_ask_clear_cache),getString(R.string.confirm),getString(R.string.cancel),true);
                dialog.show();
                dialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                    @Override
                    public void onConfirm() {
                        // Clearing runs only on confirm. Cancel just closes the dialog.
                        CacheUtils.clearAllCache(SettingActivity.this);
                        binding.tvCacheSize.setText(getString(R.string.str_0_M));
                        ToastUtils.showText(getString(R.string.str_clear_cache_success));
                        dialog.dismiss();

                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();

                    }
                });
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same result code as the back key in onKeyDown, so both ways out look
                // identical to the caller.
                setResult(20071);
                finish();
            }
        });

        binding.shieldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the shield settings screen without expecting a result.
                startActivity(SettingShiledActivity.class);
            }
        });

    }

    @Override
    public int initVariableId() {
        return BR2.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.editEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // The confirm button copies the company email to the clipboard and shows a toast.
                // Cancel only dismisses the dialog.
                TwoButtonDialog dialog = new TwoButtonDialog(SettingActivity.this,"",getResources().getString(R.string.close_account_content),getResources().getString(R.string.copy_email),getResources().getString(R.string.cancel),false);
                dialog.show();
                dialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                    @Override
                    public void onConfirm() {
                        ClipboardUtils.copyText(getResources().getString(R.string.company_email));
                        ToastUtils.showText(getResources().getString(R.string.copy_success));
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }
        });

        // 退出登录
        viewModel.uiEvents.logoutEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                TwoButtonDialog dialog = new TwoButtonDialog(SettingActivity.this,getString(R.string.reminder),getResources().getString(R.string.logout_content),getResources().getString(R.string.confirm_text),getResources().getString(R.string.cancel),true);
                dialog.show();
                dialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                    @Override
                    public void onConfirm() {
                        // Logout steps, in order: store 600L under "is_report_browse_community";
                        // delete the current user's inbox messages asynchronously; clear the
                        // "user_data" preferences; remove SET_HEAD_URL; call logoutAction;
                        // broadcast "isLogout"; finish with result 20072.
                        SPUtils.getInstance().put("is_report_browse_community",600L);

                        // The user id is read here, before logoutAction is called. The query and
                        // the deletion finish in callbacks, possibly after the screen has closed,
                        // and the delete count is ignored.
                        MessageInboxRepository.queryByUserId(UserCenter.getInstance().getUserId(), new ResponseCallback<List<MessageInboxEntity>>() {
                            @Override
                            public void onResult(List<MessageInboxEntity> date) {
                                MessageInboxRepository.deleteMessages(date, new ResponseCallback<Integer>() {
                                    @Override
                                    public void onResult(Integer date) {
                                    }
                                });
                            }
                        });

                        SPUtils.getInstance("user_data").clear();
                        SPUtils.getInstance().remove("SET_HEAD_URL");
                        RouterManager.INSTANCE.navigation(BusinessService.class).logoutAction();
                        dialog.dismiss();
                        Messenger.getDefault().send(true,"isLogout");
                        setResult(20072);
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();

                    }
                });
            }
        });

        // Despite its name, a true value from this LiveData starts an update check.
        viewModel.showLogoutDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    if (null!=uploadUtils){
                        uploadUtils.checkUpdate();
                    }

                    // Resetting to false stops the check from running again, since LiveData hands
                    // its last value to any new observer, for example after the activity is
                    // recreated.
                    viewModel.showLogoutDialog.setValue(false);

                }
            }
        });

        viewModel.uiEvents.aboutEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // The about event opens the contact service screen.
                startActivity(ContactServiceActivity.class);
            }
        });

    }

    /**
     * canRequestPackageInstalls exists only from API 26, hence the RequiresApi annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only when the install-permission screen returns RESULT_OK for request code 301. If
        // permission is still not granted, only a toast is shown.
        if (resultCode == Activity.RESULT_OK && requestCode == INSTALL_APP_PROGRESS){
            if (getPackageManager().canRequestPackageInstalls()) {
                uploadUtils.installApk();

            } else {
                ToastUtils.showText(getString(R.string.str_no_permission_install_apk));

            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the updater's download through cancelDownload when the screen is destroyed.
        if (null!=uploadUtils){
            uploadUtils.cancelDownload();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key matches the back icon: it sets result 20071, finishes, and
        // consumes the event by returning true.
        if (keyCode==KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            setResult(20071);
            finish();
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public SettingViewModel initViewModel() {
        // The shared SettingViewModelFactory builds the view model, scoped to this activity.
        return ViewModelProviders.of(this,
                SettingViewModelFactory.getInstance(getApplication())).get(SettingViewModel.class);
    }
}
