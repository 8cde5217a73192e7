/*
 * View model for the main screen, built on BaseViewModel with a HomeRepository as its model. The
 * dismissTask command is bound from the layout and fires dismissDialogEvent, which the activity
 * observes. refreshToken2 runs the repository's refresh request through the RxUtils transformers
 * and, on a successful response, copies the new token, refresh token and dNum into the login data
 * that UserCenter holds and saves it.
 */
package com.misaza.dna;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.home.data.http.HomeRepository;
import com.misaza.dna.userlogin.entity.TokenBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.librarycommon.utils.RxUtils;

import io.reactivex.functions.Consumer;

/**
 * View model of MainActivity: the publish button's command and the session token refresh.
 */
public class MainViewModel extends BaseViewModel<HomeRepository> {

    /**
     * Fired by dismissTask; MainActivity answers it by opening the publish chooser.
     */
    public SingleLiveEvent<Boolean> dismissDialogEvent = new SingleLiveEvent<>();

    /**
     * Bound from the layout as a click command, so the view only signals through the event and
     * holds no logic of its own.
     */
    public BindingCommand dismissTask = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // setValue must run on the main thread, which holds for a click command. A
            // SingleLiveEvent delivers each value once, so returning to the screen does not fire
            // it again.
            dismissDialogEvent.setValue(true);
        }
    });

    public MainViewModel(@NonNull Application application, HomeRepository repository) {
        super(application, repository);
    }

    /**
     * Trades the refresh token for a new token pair and keeps it in the saved login data. Nothing
     * happens without a logged-in user.
     */
    @SuppressLint("CheckResult")
    public void refreshToken2(String refreshToken) {
        // A null or empty token returns before any request is made.
        if (refreshToken == null || refreshToken.isEmpty()) {
            return;
        }
        model.refreshToken(refreshToken)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<TimeBasicResponse<TokenBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<TokenBean> response) throws Exception {
                        // The login data is read when the response arrives, not when the request
                        // starts, so a logout in between leaves it null and nothing is saved.
                        UserDataBean login = UserCenter.getInstance().getLoginResponse();
                        // All three checks must pass. A failed response, a missing body or no
                        // stored login keeps the old tokens.
                        if (response.isSuccess() && response.getData() != null && login != null) {
                            login.setToken(response.getData().getToken());
                            login.setRefreshToken(response.getData().getRefreshToken());
                            login.setdNum(response.getData().getdNum());
                            // The three fields are changed on the same object first and saved
                            // together, so the stored data never holds a new token with an old
                            // refresh token.
                            UserCenter.getInstance().saveLoginData(login);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Giving an error consumer keeps a failed request from reaching RxJava's
                    // global error handler as an OnErrorNotImplementedException.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }
}
