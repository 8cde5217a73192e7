/*
 * Shows the final account-cancellation confirmation in one of two layouts, chosen by the
 * "recanted" intent flag, and passes the chosen reason from the intent into the view model. When
 * the flag is false, pressing home or recent apps, or unlocking the device, sends a
 * "ShowNextDialog" message whose handler shows a non-cancelable reminder. Confirming it forwards
 * the reason to AccountCanclePhoneActivity and finishes. When the flag is true, both triggers are
 * suppressed and the alternate text, title and right button are shown.
 */
package com.misaza.setting.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.view.ScreenStatusController;
import com.misaza.librarycommon.ui.view.ScreenStatusListener;
import com.misaza.setting.R;
import com.misaza.setting.data.http.SettingViewModelFactory;
import com.misaza.setting.databinding.ActivityAccountCancleNextBinding;
import com.misaza.setting.ui.viewmodel.AccountCancleNextViewModel;

import unnamed.BR;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import unnamed.SubmitSuccessDialog;

public class AccountCancleNextActivity extends BaseActivity<ActivityAccountCancleNextBinding, AccountCancleNextViewModel> {

    private int selectPosition;
    private String reasonDetail;
    /**
     * Guards the reminder so at most one message is sent before the dialog is confirmed, which
     * clears it.
     */
    public boolean isCloseDialog = false;
    private ScreenStatusController mScreenStatusController;
    /**
     * Read once in initData and not changed afterwards; when true it disables both reminder
     * triggers.
     */
    private boolean isRecanted;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_cancle_next;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The launching intent must carry extras; absent keys read as 0 and null.
        selectPosition = getIntent().getExtras().getInt("selectPosition");
        reasonDetail = getIntent().getExtras().getString("reasonDetail");
        viewModel.selectPosition = selectPosition;
        viewModel.reasonDetail = reasonDetail;
        // Read from the intent directly with a default of false, so a caller that omits it gets
        // the confirm layout with only the left button.
        isRecanted = getIntent().getBooleanExtra("recanted", false);
        if (!isRecanted) {
            binding.descText.setText(getString(R.string.cancle_sure));
            binding.titleText.setVisibility(View.GONE);
            binding.rightButton.setVisibility(View.GONE);
            binding.leftButton.setVisibility(View.VISIBLE);
        } else {
            binding.descText.setText(getString(R.string.str_account_cancel_now));
            binding.titleText.setVisibility(View.VISIBLE);
            binding.rightButton.setVisibility(View.VISIBLE);
            binding.leftButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    private BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        public String reasonKey = "reason";
        public String homeKeyValue = "homekey";
        public String recentAppsValue = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(reasonKey);
                // With recanted=false and no reminder pending, a home press sends the message
                // after 1000 ms. With recanted=true, nothing is scheduled.
                if (!isRecanted && !isCloseDialog && (TextUtils.equals(reason, homeKeyValue) || TextUtils.equals(reason, recentAppsValue))) {
                    // The delayed runnable is already queued, so it fires even after onPause has
                    // unregistered this receiver.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Messenger.getDefault().send(true, "ShowNextDialog");
                            isCloseDialog = true;
                        }
                    }, 1000);
                }
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        if (mHomeKeyEventReceiver != null) {
            unregisterReceiver(mHomeKeyEventReceiver);
        }
        if (mScreenStatusController != null) {
            mScreenStatusController.stopListen();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(mHomeKeyEventReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

        // Rebuilt on each resume and stopped on pause, so unlock events only count while this
        // screen is in front.
        mScreenStatusController = new ScreenStatusController(this);
        mScreenStatusController.startListen();
        mScreenStatusController.setScreenStatusListener(new ScreenStatusListener() {
            @Override
            public void onScreenOn() {

            }

            @Override
            public void onScreenOff() {

            }

            @Override
            public void userPresent() {
                // Same guards as the key receiver, but with no delay: unlocking sends the message
                // at once.
                if (!isCloseDialog && !isRecanted) {
                    Messenger.getDefault().send(true, "ShowNextDialog");
                    isCloseDialog = true;
                }
            }
        });
        // The token differs from the description screen's, so this handler only reacts to messages
        // sent under "ShowNextDialog".
        Messenger.getDefault().register(this, "ShowNextDialog", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                showSubmitSuccess();
            }

            private void showSubmitSuccess() {
                SubmitSuccessDialog dialog = new SubmitSuccessDialog(AccountCancleNextActivity.this,
                        getString(R.string.reminder),
                        getString(R.string.str_pls_check_phone_number),
                        getString(R.string.confirm));
                dialog.show();
                // Non-cancelable, which leaves the confirm button as the only way out of the
                // dialog.
                dialog.setCancelable(false);
                dialog.setOnConfirmListener(() -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("selectPosition", selectPosition);
                    bundle.putString("reasonDetail", reasonDetail);
                    startActivity(AccountCanclePhoneActivity.class, bundle);
                    dialog.dismiss();
                    isCloseDialog = false;
                    finish();
                });
            }
        });
    }

    @Override
    public AccountCancleNextViewModel initViewModel() {
        SettingViewModelFactory factory = SettingViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AccountCancleNextViewModel.class);
    }
}
