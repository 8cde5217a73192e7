/*
 * Collects a free-text reason and submits it with model.cancle(2, 1, reason, selectPosition,
 * reasonDetail). A TextWatcher keeps wordCount in step with the input and sets two flags for the
 * view to observe: submitEnabled for the 50-character limit and nextEnabled for a non-empty
 * reason. Submitting shows a dialog while the request runs. On success it opens
 * AccountCancleSuccessActivity and then closes this screen; on failure it shows a toast with a
 * ResponseThrowable's message.
 */
package com.misaza.setting.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.setting.ui.activity.AccountCancleSuccessActivity;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.misaza.librarycommon.utils.RxUtils;
import unnamed.SettingModel;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class AccountCanclePassViewModel extends BaseViewModel<SettingModel> {
    public class PassEvents {
        /**
         * Set from the watcher as the text changes; the view decides which controls these flags
         * enable.
         */
        public SingleLiveEvent<Boolean> submitEnabled = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> nextEnabled = new SingleLiveEvent<>();
    }

    public PassEvents events = new PassEvents();
    /**
     * Raw character count of the input, newlines included; it starts at "0" until the first edit.
     */
    public ObservableField<String> wordCount = new ObservableField<>();
    /**
     * The input with every newline removed. It is null until the first text change, and it is the
     * value that submit sends.
     */
    public String reason;
    public int selectPosition;
    public String reasonDetail;

    public AccountCanclePassViewModel(@NonNull Application application, SettingModel model) {
        super(application, model);
        wordCount.set("0");
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            wordCount.set(String.valueOf(s.length()));
            // This check uses the raw length including newlines. At 50 or fewer it turns submit
            // on; above 50 it changes nothing here, and only afterTextChanged can turn submit off.
            if (s.length() <= 50) {
                events.submitEnabled.setValue(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Newlines are removed before the limit check. For example, 52 characters that include
            // 3 newlines give a 49-character reason: submit is not turned off and keeps its
            // previous value, while the count still shows 52.
            reason = s.toString().replaceAll("\n", "");
            if (reason.length() > 50) {
                events.submitEnabled.setValue(false);
            }
            // Input that is empty or holds only newlines gives an empty reason, which turns next
            // off.
            events.nextEnabled.setValue(reason.length() > 0);
        }
    };

    public BindingCommand onBackClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand onSubmitClick = new BindingCommand(new BindingAction() {
        @Override
        @SuppressLint("CheckResult")
        public void call() {
            // selectPosition and reasonDetail must be set on this view model before the click, or
            // 0 and null are sent.
            model.cancle(2, 1, reason, selectPosition, reasonDetail)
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
                        public void accept(TimeBasicResponse response) throws Exception {
                            // Closed on both outcomes. A response that is not a success only
                            // closes the dialog and leaves this screen open for another try.
                            dismissDialog();
                            if (response.isSuccess()) {
                                // Started before finish, so the success screen replaces this one.
                                startActivity(AccountCancleSuccessActivity.class);
                                finish();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            // Any other throwable type closes the dialog silently.
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showText(((ResponseThrowable) throwable).message);
                            }
                        }
                    });
        }
    });
}
