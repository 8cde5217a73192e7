/*
 * Shows the signed-in user's avatar and name and offers two ways forward. onNextClick packs
 * selectPosition and reasonDetail into a Bundle, opens AccountCancleDescActivity with it and
 * closes this screen. onSubmitClick instead sends model.cancle(1, 2, null, null, null) straight
 * away. The avatar URL from SPUtils under "SET_HEAD_URL" and the name from UserCenter are both
 * read once in the constructor, so later changes are not shown. During submit a dialog is shown;
 * success closes the screen, and a ResponseThrowable's message is shown in a toast.
 */
package com.misaza.setting.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.setting.ui.activity.AccountCancleDescActivity;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.utils.RxUtils;
import unnamed.SettingModel;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class AccountCancleNextViewModel extends BaseViewModel<SettingModel> {
    public class NextEvents {
    }

    public NextEvents events = new NextEvents();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();

    /**
     * Used only by onNextClick; it must be set before that click, otherwise 0 is passed on, and
     * reasonDetail likewise goes on as null.
     */
    public int selectPosition;

    public String reasonDetail;

    public AccountCancleNextViewModel(@NonNull Application application, SettingModel model) {
        super(application, model);
        // Read once. The next line calls getUserName directly on the login response, so this view
        // model must only be built while UserCenter holds one.
        String headUrl = SPUtils.getInstance().getString("SET_HEAD_URL");
        String userName1 = UserCenter.getInstance().getLoginResponse().getUserName();
        avatarUrl.set(headUrl);
        userName.set(userName1);
    }

    public BindingCommand onBackClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand onNextClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // These keys are the names the receiving activity has to use to read the values back
            // from the Bundle.
            bundle.putInt("selectPosition", selectPosition);
            bundle.putString("reasonDetail", reasonDetail);
            startActivity(AccountCancleDescActivity.class, bundle);
            // Called after the start, so going back from the next screen does not return here.
            finish();
        }
    });

    public BindingCommand onSubmitClick = new BindingCommand(new BindingAction() {
        @Override
        @SuppressLint("CheckResult")
        public void call() {
            // Passes null for the last three arguments, so selectPosition and reasonDetail play no
            // part on this path.
            model.cancle(1, 2, null, null, null)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Runs at subscription, so the dialog covers the whole request.
                            showDialog(true);
                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse>() {
                        @Override
                        public void accept(TimeBasicResponse response) throws Exception {
                            dismissDialog();
                            // On success the screen closes without opening a success screen; any
                            // other response only closes the dialog.
                            if (response.isSuccess()) {
                                finish();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            // Only a ResponseThrowable carries a message to show; any other error
                            // just closes the dialog.
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showText(((ResponseThrowable) throwable).message);
                            }
                        }
                    });
        }
    });
}
