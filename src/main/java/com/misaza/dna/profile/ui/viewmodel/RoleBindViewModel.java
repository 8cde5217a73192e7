/*
 * Drives a two-step manual role binding screen: the user types a role id, requests a verification
 * code, then submits the code. Text watchers update sendEnabled, sendTextColor and the bind button
 * events as the fields change. sendCodeCommand validates the id and calls requestVerifyCode, which
 * sends step 1 to the repository and starts a 60-second CodeCountDownTimer on success. bindCommand
 * sends step 2 with the typed code; a result of type 5 broadcasts the new binding, refreshes push
 * and widget state and closes the screen. The timer and the roleId watcher share the button text,
 * which is how the watcher tells that a countdown is running.
 */
package com.misaza.dna.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.game.utils.GameWidget;
import com.misaza.dna.profile.data.http.ProfileRepository;
import com.misaza.dna.profile.entity.AcewarBean;
import com.misaza.dna.push.PushImp;

import java.text.MessageFormat;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingAction;
import io.reactivex.functions.Consumer;
import unnamed.ClickFilter;
import io.reactivex.disposables.Disposable;
import com.misaza.basiclib.bus.Messenger;
import com.blankj.utilcode.util.StringUtils;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class RoleBindViewModel extends BaseViewModel<ProfileRepository> {

    public BindEvents events = new BindEvents();
    public ObservableField<String> verifyCode = new ObservableField<>("");
    public ObservableField<String> sendButtonText = new ObservableField<>("");
    public ObservableBoolean sendEnabled = new ObservableBoolean();
    /**
     * Starts gray, the disabled color, matching the default false of sendEnabled.
     */
    public ObservableField<Integer> sendTextColor = new ObservableField<>(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_gray04));
    /**
     * Written only by roleIdWatcher, so it stays null until the id field first changes.
     */
    public String roleId;
    public TextWatcher roleIdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Newlines are stripped so a pasted multi-line value counts as one id, e.g.
            // "1234\n5678" becomes "12345678".
            roleId = s.toString().replaceAll("\n", "");
            // Any non-empty id enables sending here; the digit and length rules are checked only
            // when the button is pressed.
            if (roleId.length() >= 1) {
                // keep the send button disabled while the countdown is running
                if (!sendButtonText.get().contains(Utils.getContext().getString(R.string.str_reacquire))) {
                    sendEnabled.set(true);
                    sendTextColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_gold));
                }
            } else {
                // An empty id disables sending whether or not a countdown is running.
                sendEnabled.set(false);
                sendTextColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_gray04));
            }
            // Fires on every edit, including edits that leave the enabled state unchanged.
            events.roleIdChanged.call();
        }

    };
    public BindingCommand clearCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            verifyCode.set("");
        }
    });
    /**
     * Created once in the constructor and reused for every code request.
     */
    public CodeCountDownTimer countDownTimer;

    public RoleBindViewModel(@NonNull Application application, ProfileRepository repository) {
        super(application, repository);
        sendButtonText.set(Utils.getContext().getString(R.string.str_send_code));
        // A 60 s lock with a tick each second; each tick rewrites the button label with the whole
        // seconds remaining.
        countDownTimer = new CodeCountDownTimer(60000L, 1000L);
    }

    public TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any non-empty code enables the bind button; the six-character minimum is enforced
            // only in bindCommand.
            events.bindEnabled.setValue(s.length() > 0);
            events.refreshBindButton.call();
        }
    };


    public BindingCommand sendCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // the role id must be all digits and longer than 9 characters
            if (!roleId.matches("^[0-9]+$") || roleId.length() <= 9) {
                ToastUtils.showText(Utils.getContext().getString(R.string.str_input_right_code));
                return;
            }
            // Only an id that passes the check reaches the network, e.g. "123456789" (9 digits)
            // shows the toast while "1234567890" is sent; a rejected id leaves the timer
            // untouched.
            requestVerifyCode();
        }
    });


    // step 1 of the manual binding: asks the server to send a verification code
    @SuppressLint("CheckResult")
    public final void requestVerifyCode() {
        // Fired before the request is made, so the view reacts to the tap even if the request
        // later fails.
        events.codeRequested.call();

        // The code argument is null because no code exists before this step.
        model.manualBound(roleId, 1, null)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // showDialog(true) on subscribe and dismissDialog in both callbacks keep
                        // the progress dialog paired for both success and error.
                        showDialog(true);
                    }
                })

                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // The countdown starts only after a successful send; a failed response
                            // shows nothing and leaves the button enabled, so the user can retry
                            // at once.
                            countDownTimer.start();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Only a ResponseThrowable supplies a message; any other error just closes
                        // the dialog without feedback.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });

    }

    public BindingCommand bindCommand = new BindingCommand(new BindingAction() {
        @SuppressLint("CheckResult")
        @Override
        public void call() {
            // A refused click or an empty code returns silently, unlike the short-code case below,
            // which shows a toast.
            if (!ClickFilter.isClickAllowed() || TextUtils.isEmpty(verifyCode.get())) {
                return;
            }

            // Only a minimum is checked: a code of six or more characters is sent exactly as
            // typed.
            if (verifyCode.get().length() < 6) {
                ToastUtils.showText(Utils.getContext().getString(R.string.str_input_6_verify_code));
                return;
            }

            // step 2 of the manual binding: submits the verification code
            model.manualBound(roleId, 2, verifyCode.get())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog(true);
                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<AcewarBean>>() {
                        @Override
                        public void accept(TimeBasicResponse<AcewarBean> response) throws Exception {
                            dismissDialog();
                            if (response.isSuccess()) {
                                // Type 5 is the only outcome that completes binding: it broadcasts
                                // bindRole and updateRoleOrder, closes the screen, then refreshes
                                // the game push list and the widget's login state; type 6 and any
                                // other type only show a toast.
                                if (response.getData().getType() == 5) {
                                    Messenger.getDefault().send(true, "bindRole");
                                    // RoleManageViewModel registers for updateRoleOrder and
                                    // reloads its role list when the message arrives.
                                    Messenger.getDefault().send(true, "updateRoleOrder");
                                    finish();
                                    PushImp.requestGamePushList();
                                    GameWidget.notifyLoginStatusChanged(RoleBindViewModel.this.getApplication());
                                } else if (response.getData().getType() == 6) {
                                    ToastUtils.showText(StringUtils.getString(R.string.str_had_bound));
                                } else {
                                    ToastUtils.showText(StringUtils.getString(R.string.str_fast_bind_error));
                                }
                            } else if (response.getCode() == 260) {
                                ToastUtils.showText(StringUtils.getString(R.string.str_bind_next));
                            }else if(response.getCode()==261){
                                ToastUtils.showText(StringUtils.getString(R.string.str_input_code));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showText(((ResponseThrowable) throwable).message);
                            }
                        }
                    });

        }
    });


    /**
     * Locks the send button during the countdown and shows the remaining seconds in its label;
     * roleIdWatcher looks for the reacquire text to avoid re-enabling the button mid-count.
     */
    public class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            sendEnabled.set(true);
            sendTextColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_gold));
            // Putting back the send-code text is what allows roleIdWatcher to enable the button
            // again.
            sendButtonText.set(Utils.getContext().getString(R.string.str_send_code));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sendEnabled.set(false);
            sendTextColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_gray04));
            // Integer division drops the fraction, e.g. 45 900 ms left shows 45; the number sits
            // inside full-width parentheses.
            sendButtonText.set(Utils.getContext().getString(R.string.str_reacquire) + "（" + MessageFormat.format("{0}", millisUntilFinished / 1000) + "）");
        }
    }


    /**
     * bindEnabled carries the new enabled state, while the other three are fired with call() and
     * carry no value.
     */
    public class BindEvents {
        public SingleLiveEvent<Boolean> codeRequested = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> bindEnabled = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> roleIdChanged = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> refreshBindButton = new SingleLiveEvent<>();
    }
}
