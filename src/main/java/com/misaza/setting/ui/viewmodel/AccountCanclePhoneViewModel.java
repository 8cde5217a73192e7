/*
 * Drives the phone-verification step of account cancellation. The user requests an SMS code with
 * sendVerifyCode(), which reports the user's mobile and starts a 60-second CodeCountDownTimer that
 * greys out and relabels the resend button. The user then submits the code through submitCommand,
 * which checks its length and then calls verifyCodeAndProceed(). That method also requires
 * agreedProtocol to be true. After a successful server check it opens AccountCancleNextActivity
 * with selectPosition and reasonDetail and closes this screen. Both network calls show a dialog on
 * subscribe and dismiss it on success or error.
 */
package com.misaza.setting.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.setting.R;
import com.misaza.setting.ui.activity.AccountCancleNextActivity;

import java.text.MessageFormat;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.ClickFilter;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.misaza.librarycommon.utils.RxUtils;
import unnamed.SettingModel;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class AccountCanclePhoneViewModel extends BaseViewModel<SettingModel> {

    /**
     * Set from outside this class and forwarded unchanged to AccountCancleNextActivity under the
     * "selectPosition" key once the code is accepted.
     */
    public int selectPosition;
    /**
     * Forwarded with selectPosition under the "reasonDetail" key; it may still be null if the
     * caller never set it.
     */
    public String reasonDetail;

    /**
     * One-shot events the view observes. sendCodeEvent fires on each send request, even if the
     * request later fails. The other two follow the code input field.
     */
    public class PhoneEvents {
        public SingleLiveEvent<Boolean> sendCodeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> verifyCodeEnabled = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> verifyCodeChanged = new SingleLiveEvent<>();
    }

    public PhoneEvents events = new PhoneEvents();
    //验证码
    public ObservableField<String> verifyCode = new ObservableField<>("");

    //发送验证码按钮文字
    public ObservableField<String> codeButtonText = new ObservableField<>("");
    //发送验证码按钮状态
    public ObservableBoolean codeButtonEnabled = new ObservableBoolean();
    //发送验证码按钮文字颜色
    public ObservableField<Integer> codeButtonTextColor = new ObservableField<>(ContextCompat.getColor(Utils.getContext(), R.color.color_gray04));

    /**
     * Meant to be attached to the code input field; it fires on every edit.
     */
    public TextWatcher verifyCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any non-empty input enables verification. The six-digit minimum is checked only
            // later, in submitCommand.
            if (s.length() > 0) {
                events.verifyCodeEnabled.setValue(true);
            } else {
                events.verifyCodeEnabled.setValue(false);
            }
            // Fires after the enabled state is updated, so observers see the new value.
            events.verifyCodeChanged.call();
        }
    };

    /**
     * Created once in the constructor and started again after each successful send.
     */
    public CodeCountDownTimer countDownTimer;

    public AccountCanclePhoneViewModel(@NonNull Application application, SettingModel model) {
        super(application, model);

        codeButtonText.set(Utils.getContext().getString(R.string.str_get_verification_code));

        // 60,000 ms with a 1,000 ms interval gives about sixty onTick calls before onFinish
        // restores the button.
        countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
        codeButtonEnabled.set(true);
        codeButtonTextColor.set(ContextCompat.getColor(Utils.getContext(), R.color.color_blue));
    }

    public BindingCommand sendCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sendVerifyCode();
        }
    });

    //关闭界面
    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //协议同意状态
    public boolean agreedProtocol = false;

    /**
     * Does nothing when ClickFilter.canClick() returns false or the code is empty. A non-empty
     * code shorter than six characters only shows a toast. Six or more characters go on to
     * verifyCodeAndProceed.
     */
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            if (ClickFilter.canClick() && !TextUtils.isEmpty(verifyCode.get())) {
                if (verifyCode.get().length() < 6) {
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_input_6_verify_code));
                } else {
                    verifyCodeAndProceed(verifyCode.get());
                }
            }
        }
    });

    /**
     * Public, so it can be called directly, bypassing the length check in submitCommand; the
     * protocol check still applies. The parameter hides the verifyCode field.
     */
    @SuppressLint("CheckResult")
    public final void verifyCodeAndProceed(String verifyCode) {
        // Returns before any request is made, so no dialog appears and nothing is sent.
        if (!agreedProtocol) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_pls_check_and_agree_protocol));
            return;
        }
        // The entered code is the request argument; the server response decides whether the flow
        // moves on.
        model.sendVerifyCode(verifyCode)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse basicResponse) throws Exception {
                        dismissDialog();
                        // A response without success leaves the user on this screen with no
                        // message; only a ResponseThrowable error produces a toast.
                        if (basicResponse.isSuccess()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("selectPosition", selectPosition);
                            bundle.putString("reasonDetail", reasonDetail);
                            startActivity(AccountCancleNextActivity.class, bundle);
                            // Called after startActivity, so the next screen opens before this one
                            // closes.
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable e = (ResponseThrowable) throwable;
                            ToastUtils.showText(e.message);
                        }
                    }
                });
    }

    /**
     * Fires sendCodeEvent before the request, then starts the countdown only if the server reports
     * success. A failed send leaves the button enabled so the user can retry.
     */
    @SuppressLint("CheckResult")
    public final void sendVerifyCode() {
        events.sendCodeEvent.call();

        // current time in seconds, zero-padded to ten digits
        Long timeStamp = System.currentTimeMillis() / 1000;
        // %010d left-pads with zeros to at least ten digits, for example 12345 becomes
        // "0000012345".
        String t = String.format("%010d", timeStamp);
        model.reportUser(UserCenter.getInstance().getMobile(), t, 5)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse basicResponse) throws Exception {
                        dismissDialog();
                        if (basicResponse.isSuccess()) {
                            // Restarting a running CountDownTimer is not guarded here; the button
                            // is disabled by onTick while counting.
                            countDownTimer.start();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable e = (ResponseThrowable) throwable;
                            ToastUtils.showText(e.message);
                        }
                    }
                });
    }

    /**
     * Inner class, so it updates this view model's button fields directly.
     */
    public class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            codeButtonEnabled.set(true);
            codeButtonTextColor.set(ContextCompat.getColor(Utils.getContext(), R.color.color_blue));
            codeButtonText.set(Utils.getContext().getString(R.string.str_get_verification_code));
        }

        /**
         * The remaining seconds use integer division, so 45,300 ms remaining shows 45. The text is
         * the reacquire string followed by the seconds in full-width brackets.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            codeButtonEnabled.set(false);
            codeButtonTextColor.set(ContextCompat.getColor(Utils.getContext(), R.color.color_gray04));
            codeButtonText.set(Utils.getContext().getString(R.string.str_reacquire) + "（" + MessageFormat.format("{0}", millisUntilFinished / 1000) + "）");
        }
    }

}
