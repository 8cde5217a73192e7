/*
 * Runs the password step of an account-cancellation flow: it reads the reason index and reason
 * detail passed in by the previous screen and copies them into the view model. It also reacts to
 * view-model events by restyling the next button and by switching the password field's length
 * filter. While resumed, it listens for the system-dialog broadcast raised by Home or recent apps,
 * and for the user unlocking the device. Either one sends a "ShowPassDialog" message through
 * Messenger, guarded by isCloseDialog. The handler registered in onResume shows a non-cancelable
 * dialog whose confirm button forwards the same reason extras to AccountCanclePhoneActivity and
 * finishes this screen.
 */
package com.misaza.setting.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.view.ScreenStatusController;
import com.misaza.librarycommon.ui.view.ScreenStatusListener;
import com.misaza.setting.R;
import com.misaza.setting.data.http.SettingViewModelFactory;
import com.misaza.setting.databinding.ActivityAccountCanclePassBinding;
import com.misaza.setting.ui.viewmodel.AccountCanclePassViewModel;

import com.misaza.basiclib.bus.Messenger;
import unnamed.BR2;
import com.misaza.basiclib.binding.command.BindingConsumer;
import unnamed.SubmitSuccessDialog;

public class AccountCanclePassActivity extends BaseActivity<ActivityAccountCanclePassBinding, AccountCanclePassViewModel> {
    private ScreenStatusController mScreenStatusController;
    /**
     * Kept as fields, not only in the view model, so the dialog's confirm handler can forward them
     * unchanged to the next screen.
     */
    private int selectPosition = 0;
    private String reasonDetail;
    /**
     * Set to true once a dialog message has been sent, and back to false when the dialog is
     * confirmed; both the unlock listener and the Home receiver check it first.
     */
    public boolean isCloseDialog = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_cancle_pass;
    }

    @Override
    public int initVariableId() {
        return BR2.viewModel;
    }

    @Override
    public AccountCanclePassViewModel initViewModel() {
        AccountCanclePassViewModel viewModel = ViewModelProviders.of(this, SettingViewModelFactory.getInstance(getApplication()))
                .get(AccountCanclePassViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // getExtras() must be non-null here; a missing "selectPosition" reads as 0 and a missing
        // "reasonDetail" as null.
        selectPosition = getIntent().getExtras().getInt("selectPosition");
        reasonDetail = getIntent().getExtras().getString("reasonDetail");
        viewModel.selectPosition = selectPosition;
        viewModel.reasonDetail = reasonDetail;

        binding.loginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(AccountCancleGuideActivity.class);
            }
        });

        // Revealing the description also disables both choice layouts, so once this option is
        // picked neither can be tapped again on this screen.
        binding.noLoginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.descLayout.setVisibility(View.VISIBLE);
                binding.loginLayout.setEnabled(false);
                binding.noLoginLayout.setEnabled(false);
            }
        });

        binding.signLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Places the caret after the last character (for 8 characters, selection 8) before
                // forcing the soft keyboard up.
                binding.passwordInput.requestFocus();
                binding.passwordInput.setFocusable(true);
                binding.passwordInput.setSelection(binding.passwordInput.getText().toString().length());
                InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.showSoftInput(binding.passwordInput, InputMethodManager.SHOW_FORCED);
            }
        });

        // The button's enabled state and colours are set together in both branches.
        viewModel.events.nextEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean res) {
                if (res) {
                    binding.nextButton.setEnabled(true);
                    binding.nextButton.setTextColor(ContextCompat.getColor(AccountCanclePassActivity.this, R.color.white));
                    binding.nextButton.setBackgroundResource(R.drawable.shape_rectangle_gray02_6);
                } else {
                    binding.nextButton.setTextColor(ContextCompat.getColor(AccountCanclePassActivity.this, R.color.color_gray04));
                    binding.nextButton.setBackgroundResource(R.drawable.shape_rectangle_gray06_6);
                    binding.nextButton.setEnabled(false);
                }
            }
        });

        // Consumes the Enter key by returning true, so that key does nothing further. Other keys
        // return false and keep the default handling, as does any exception thrown while reading
        // the event.
        binding.passwordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return false;
            }
        });


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A true value swaps in a filter that returns null for every edit, which keeps input as
        // typed and drops the 50-character cap. A false value cuts the text to its first 50
        // characters, moves the caret to the end and reinstalls a 50-character LengthFilter.
        viewModel.events.submitEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean res) {
                if (res) {
                    //放开输入长度限制
                    InputFilter inputFilter = new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            return null;
                        }
                    };
                    binding.passwordInput.setFilters(new InputFilter[]{inputFilter});
                } else {
                    // substring(0, 50) requires the current text to hold at least 50 characters,
                    // otherwise it throws.
                    binding.passwordInput.setText(binding.passwordInput.getText().toString().substring(0, 50));
                    binding.passwordInput.setSelection(binding.passwordInput.getText().toString().length());
                    binding.passwordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Balances the registerReceiver call in onResume, so the receiver is only registered while
        // the screen is in the foreground.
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
        // The ACTION_CLOSE_SYSTEM_DIALOGS broadcast carries a "reason" extra that the receiver
        // inspects to detect Home or recent apps.
        registerReceiver(mHomeKeyEventReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        //处理锁屏监听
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
                // userPresent fires when the device is unlocked; the flag allows only one dialog
                // message until the dialog is confirmed.
                if (!isCloseDialog) {
                    Messenger.getDefault().send(true, "ShowPassDialog");
                    isCloseDialog = true;
                }
            }
        });
        // Every "ShowPassDialog" message, whether from the unlock listener or the Home receiver,
        // ends up in this handler.
        Messenger.getDefault().register(this, "ShowPassDialog", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean isOpenDialog) {
                SubmitSuccessDialog dialog = new SubmitSuccessDialog(AccountCanclePassActivity.this, getString(R.string.reminder), getString(R.string.str_pls_check_phone_number), getString(R.string.confirm));
                dialog.show();
                // Not cancelable, so the confirm button is the only way out, and confirming always
                // leaves this screen for the phone step.
                dialog.setCancelable(false);
                dialog.setOnConfirmClickListener(() -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("selectPosition", selectPosition);
                    bundle.putString("reasonDetail", reasonDetail);
                    startActivity(AccountCanclePhoneActivity.class, bundle);
                    dialog.dismiss();
                    // The flag is reset before finish so a later trigger can show the dialog
                    // again.
                    isCloseDialog = false;
                    AccountCanclePassActivity.this.finish();
                });
            }
        });
    }

    /**
     * Key and values matched against the broadcast's "reason" extra.
     */
    private String EXTRA_REASON = "reason";
    private String HOME_KEY_REASON = "homekey";
    private String RECENT_APPS_REASON = "recentapps";
    /**
     * 监听到按下了Home键
     */
    private BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // getAction() is assumed non-null; the filter registered in onResume only admits this
            // one action.
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(EXTRA_REASON);
                if (!isCloseDialog) {
                    // Only Home and recent-apps reasons trigger the dialog; any other reason is
                    // ignored.
                    if (TextUtils.equals(reason, HOME_KEY_REASON) || TextUtils.equals(reason, RECENT_APPS_REASON)) {
                        // Waits 1000 ms before sending. The flag is set only when the runnable
                        // runs, not when it is posted.
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                Messenger.getDefault().send(true, "ShowPassDialog");
                                isCloseDialog = true;
                            }
                        }, 1000);
                    }
                }

            }
        }
    };
}
