/*
 * Backs the account info screen and starts account cancellation. checkCancelCommand asks the
 * server for the cancellation status. If no cancellation exists it opens the reason screen; if one
 * exists it opens AccountCancleNextActivity with "recanted" set to true. In both cases this screen
 * closes. The account shown is pushed in through setAccountInfo, and cancelCommand only raises
 * cancelAccountEvent for the view to handle.
 */
package com.misaza.setting.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.entity.AccountInfoBean;
import com.misaza.setting.entity.CancleStatus;
import com.misaza.setting.ui.activity.AccountCancleNextActivity;
import com.misaza.setting.ui.activity.AccountCancleReasonActivity;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.misaza.librarycommon.utils.RxUtils;
import unnamed.SettingModel;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class AccountInfoViewModel extends BaseViewModel<SettingModel> {

    /**
     * Data-binding holder for the account being shown; it is filled only through setAccountInfo.
     */
    public ObservableField<AccountInfoBean> accountInfo = new ObservableField<>();
    public MutableLiveData<Boolean> cancelAllowed = new MutableLiveData<>();

    /**
     * Carries no payload; it is triggered with call() from cancelCommand.
     */
    public SingleLiveEvent<Void> cancelAccountEvent = new SingleLiveEvent<>();

    public AccountInfoViewModel(@NonNull Application application, SettingModel model) {
        super(application, model);
    }


    /**
     * Closes the screen through a method reference to the inherited finish().
     */
    public BindingCommand closeCommand = new BindingCommand(this::finish);

    /**
     * Shows no loading dialog, unlike the phone-verification calls; the doOnSubscribe consumer is
     * empty.
     */
    public BindingCommand checkCancelCommand = new BindingCommand(new BindingAction() {
        @Override
        @SuppressLint("CheckResult")
        public void call() {
            model.getCancelStatus()
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<CancleStatus>>() {
                        @Override
                        public void accept(TimeBasicResponse<CancleStatus> basicResponse) throws Exception {
                            if (basicResponse.isSuccess()) {
                                // isExist() decides the branch. With no existing record the user
                                // goes to the reason screen; with an existing one the next screen
                                // gets recanted=true.
                                if (!basicResponse.getData().isExist()) {
                                    startActivity(AccountCancleReasonActivity.class);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("recanted", true);
                                    startActivity(AccountCancleNextActivity.class, bundle);
                                }
                                // Runs only after a successful response, so on failure the user
                                // stays here.
                                finish();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Only ResponseThrowable errors produce a toast; any other error is
                            // dropped without feedback.
                            if (throwable instanceof ResponseThrowable) {
                                ResponseThrowable e = (ResponseThrowable) throwable;
                                ToastUtils.showText(e.message);
                            }
                        }
                    });

        }
    });

    /**
     * Leaves the action to the view: it only triggers the event.
     */
    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            cancelAccountEvent.call();
        }
    });

    /**
     * Sets the ObservableField so bound views refresh with the new account.
     */
    public void setAccountInfo(AccountInfoBean accountInfo) {
        this.accountInfo.set(accountInfo);
    }
}
