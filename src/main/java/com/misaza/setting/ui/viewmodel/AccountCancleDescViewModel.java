/*
 * Submits a cancel request through model.cancle(1, 1, null, selectPosition, reasonDetail) when the
 * submit command runs, so the two public fields must be filled in before the click. A progress
 * dialog is shown when the request is subscribed and closed in both the success and the error
 * handler. A success response opens AccountCancleSuccessActivity and then closes this screen. Any
 * other response only closes the dialog; an error shows a toast only when it is a
 * ResponseThrowable.
 */
package com.misaza.setting.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;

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

public class AccountCancleDescViewModel extends BaseViewModel<SettingModel> {
    /**
     * Sent as it is with the request, and stays 0 unless it is set before submit.
     */
    public int selectPosition;

    /**
     * Sent as it is, and stays null unless it is set before submit.
     */
    public String reasonDetail;

    public class DescEvents {
        public SingleLiveEvent<Boolean> dialogEvent = new SingleLiveEvent<>();
    }

    public DescEvents events = new DescEvents();

    public AccountCancleDescViewModel(@NonNull Application application, SettingModel model) {
        super(application, model);
    }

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
            // The three leading arguments are fixed here; only the last two come from this view
            // model's fields.
            model.cancle(1, 1, null, selectPosition, reasonDetail)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Runs at subscription, so the dialog is already showing by the time
                            // the request can answer.
                            showDialog(true);
                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse>() {
                        @Override
                        public void accept(TimeBasicResponse response) throws Exception {
                            dismissDialog();
                            // A response that is not a success leaves this screen open, with the
                            // dialog closed so the user can try again.
                            if (response.isSuccess()) {
                                // Started before finish, so the success screen takes this screen's
                                // place.
                                startActivity(AccountCancleSuccessActivity.class);
                                finish();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            // Any other throwable type closes the dialog without any message.
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showText(((ResponseThrowable) throwable).message);
                            }
                        }
                    });
        }
    });
}
