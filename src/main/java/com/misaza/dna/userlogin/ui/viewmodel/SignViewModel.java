/*
 * Edits the user's signature. textWatcher updates the character count, stores the text without
 * newlines in `signature`, allows saving only up to 20 characters, and marks the first change.
 * saveCommand sends `signature` to the server; only on success does it fire signatureSaved and
 * update UserCenter. signatureChanged drives the confirm-before-exit prompt through
 * exitConfirmEvent.
 */
package com.misaza.dna.userlogin.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.userlogin.data.http.UserRepository;
import com.misaza.librarycommon.usercenter.UserCenter;

import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import io.reactivex.disposables.Disposable;
import com.misaza.basiclib.binding.command.BindingAction;
import io.reactivex.functions.Consumer;
import com.misaza.basiclib.binding.command.BindingCommand;

public class SignViewModel extends BaseViewModel<UserRepository> {
    /**
     * Holds the edited text with newlines removed; it stays null until the first edit, so a save
     * before any typing sends null.
     */
    public String signature;
    public ObservableField<String> wordCount = new ObservableField<>();
    public SignEvents events = new SignEvents();
    public BindingCommand saveCommand = new BindingCommand(new BindingAction() {
        @Override
        @SuppressLint("CheckResult")
        public void call() {

            // Sends the current field value with no length check here; the 20-character limit is
            // enforced only by disabling the button through wordLimitValid.
            model.signature(signature)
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
                            dismissDialog();
                            if (response.isSuccess()) {
                                // Local state changes only on success; a failure leaves UserCenter
                                // and observers as they were.
                                events.signatureSaved.setValue(signature);
                                UserCenter.getInstance().setSignature(signature);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            if (throwable instanceof ResponseThrowable) {
                                ResponseThrowable ru = (ResponseThrowable) throwable;
                                ToastUtils.showText(ru.message);
                            }
                        }
                    });
        }
    });
    public View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };
    /**
     * Set on the first afterTextChanged and never reset here, so any edit, even one later undone,
     * keeps the exit prompt active.
     */
    public boolean signatureChanged = false;

    public SignViewModel(@NonNull Application application, UserRepository repository) {
        super(application, repository);
        wordCount.set("0");
    }

    /**
     * Raises the prompt only after a change; otherwise the caller gets no event and must handle
     * exit itself.
     */
    public void requestExitConfirm() {
        if (signatureChanged) {
            events.exitConfirmEvent.setValue(true);
        }
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Counts raw characters, newlines included, while `signature` drops them. Example:
            // "ab\ncd" shows 5, but the saved signature "abcd" has length 4.
            wordCount.set(String.valueOf(charSequence.length()));
            // Only the enabling side is handled here; going above 20 is disabled in
            // afterTextChanged.
            if (charSequence.length() <= 20) {
                events.wordLimitValid.setValue(true);//控制确定按钮是否可点
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            signature = editable.toString().replaceAll("\n", "");// 不显示换行符
            // Checked after newline removal. Example: 21 visible characters disable saving and
            // toast the rule again on each further edit.
            if (signature.length() > 20) {
                events.wordLimitValid.setValue(false); // 字数大于20,确定按钮不可点
                ToastUtils.showText(Utils.getContext().getString(R.string.str_sign_rule));
            }
            // The very first change of any kind, including text set from code, counts as an edit.
            if (!signatureChanged) {
                signatureChanged = true;
                events.exitConfirmEvent.setValue(true);//签名有更改 , 返回键需要弹框确认是否退出
            }
        }
    };


    public class SignEvents {
        public SingleLiveEvent<Boolean> wordLimitValid = new SingleLiveEvent<>();
        public SingleLiveEvent<String> signatureSaved = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> exitConfirmEvent = new SingleLiveEvent<>();
    }
}
