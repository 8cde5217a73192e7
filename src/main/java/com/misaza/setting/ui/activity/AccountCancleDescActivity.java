/*
 * Shows the account-cancellation notice with highlighted and clickable text, and passes the chosen
 * reason (position and detail) from the launching intent into the view model. While resumed, it
 * watches for the home or recent-apps keys and for the device being unlocked. Either one sends a
 * "ShowDescDialog" message on the Messenger bus, and the handler for that message shows a
 * non-cancelable reminder dialog. Confirming the dialog forwards the same reason to
 * AccountCanclePhoneActivity and finishes, while tapping the link span forwards it to
 * AccountCanclePassActivity instead.
 */
package com.misaza.setting.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.view.ScreenStatusController;
import com.misaza.librarycommon.ui.view.ScreenStatusListener;
import com.misaza.setting.R;
import com.misaza.setting.data.http.SettingViewModelFactory;
import com.misaza.setting.databinding.ActivityAccountCancleBinding;
import com.misaza.setting.ui.viewmodel.AccountCancleDescViewModel;

import unnamed.BR;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import unnamed.SubmitSuccessDialog;

/**
 * 描述：注销描述页
 */
public class AccountCancleDescActivity extends BaseActivity<ActivityAccountCancleBinding, AccountCancleDescViewModel> {

    /**
     * The reason passed in by the caller is kept here so both exit paths can put it into a new
     * bundle under the same keys.
     */
    private int selectPosition;
    private String reasonDetail;
    /**
     * Set once a reminder message is sent and cleared only on confirm, so repeated home presses or
     * unlocks send at most one message before the dialog is confirmed.
     */
    public boolean isCloseDialog = false;

    private ScreenStatusController mScreenStatusController;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_cancle;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // getExtras() is null when the intent carries no extras, so callers must pass a bundle. A
        // missing "selectPosition" reads as 0 and a missing "reasonDetail" as null.
        selectPosition = getIntent().getExtras().getInt("selectPosition");
        reasonDetail = getIntent().getExtras().getString("reasonDetail");
        viewModel.selectPosition = selectPosition;
        viewModel.reasonDetail = reasonDetail;
        initCheckBox();
    }

    private void initCheckBox() {
        // Every span offset below is a character index into R.string.cancle_desc, so changing that
        // text means moving the offsets too. With SPAN_EXCLUSIVE_EXCLUSIVE each range covers start
        // up to but not including end, so 214..218 is four characters.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getApplication().getString(R.string.cancle_desc));
        builder.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("selectPosition", selectPosition);
                bundle.putString("reasonDetail", reasonDetail);
                startActivity(AccountCanclePassActivity.class, bundle);
                // Finishing keeps this notice out of the back stack once the user moves on.
                finish();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                textPaint.setColor(textPaint.linkColor);
                textPaint.setUnderlineText(false);
            }
        }, 214, 218, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_alerts_red)), 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_alerts_red)), 57, 66, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_alerts_red)), 86, 93, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_alerts_red)), 147, 154, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 57, 66, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 86, 93, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 147, 154, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 165, 170, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 201, 212, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_gold)), 214, 218, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This range overlaps the 201..212 bold range and extends over the clickable 214..218
        // range, so the link text is bold as well.
        builder.setSpan(new StyleSpan(Typeface.BOLD), 201, 218, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.titleText.setText(builder);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the colour that LinkMovementMethod paints over a pressed
        // span.
        binding.titleText.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * The close-system-dialogs broadcast carries a "reason" extra, and only the home and
     * recent-apps values request the reminder.
     */
    private BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        public String reasonKey = "reason";
        public String homeKeyValue = "homekey";
        public String recentAppsValue = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(reasonKey);
                if (!isCloseDialog && (TextUtils.equals(reason, homeKeyValue) || TextUtils.equals(reason, recentAppsValue))) {
                    // The Handler is created on the thread running onReceive and waits 1000 ms
                    // before sending. The runnable is already queued at that point, so it still
                    // runs after onPause unregisters this receiver.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Messenger.getDefault().send(true, "ShowDescDialog");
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

        // A new controller is created on every resume and stopped in onPause, so unlock events are
        // only seen while this screen is in the foreground.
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
                if (!isCloseDialog) {
                    Messenger.getDefault().send(true, "ShowDescDialog");
                    isCloseDialog = true;
                }
            }
        });
        // Both triggers, the key receiver and the unlock listener, send the same "ShowDescDialog"
        // token with a true payload, and that payload is ignored here.
        Messenger.getDefault().register(this, "ShowDescDialog", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                showSubmitSuccess();
            }

            private void showSubmitSuccess() {
                SubmitSuccessDialog dialog = new SubmitSuccessDialog(AccountCancleDescActivity.this,
                        getString(R.string.reminder),
                        getString(R.string.str_pls_check_phone_number),
                        getString(R.string.confirm));
                dialog.show();
                // The dialog is non-cancelable, so back presses and outside taps cannot dismiss
                // it, and the confirm button is the only exit.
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
    public AccountCancleDescViewModel initViewModel() {
        SettingViewModelFactory factory = SettingViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AccountCancleDescViewModel.class);
    }
}
