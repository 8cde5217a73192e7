/*
 * Drives the home screen's sign-in state. initSignInfo runs once per instance and fires two
 * requests, isHaveSignCenter and isSignIn in combined mode. Both write into a shared
 * SignInfoEntity and call sendSign, which posts the entity to signInData once both have answered,
 * whether they succeeded or failed. isSignIn with getGainListData true instead publishes gain data
 * and may chain into getSignInData, which publishes show data. The signIn command is guarded by
 * lockSignInClick and runs through IdentityAuthAspect's around advice; it reports a click and asks
 * the UI for the sign dialog.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.app.Application;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.home.data.http.HomeRepository;
import com.misaza.dna.home.entity.GameSignInShowDataBean;
import com.misaza.dna.home.entity.SignInBean;
import com.misaza.dna.home.entity.SignInfoEntity;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.librarycommon.utils.UmengStatisticsUtil;

import org.jetbrains.annotations.NotNull;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicInteger;

public class HomeViewModel extends BaseViewModel<HomeRepository> {
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * It is 0 until initSignInfo runs and 1 afterwards. Nothing in this class resets it, so later
     * calls return early.
     */
    public int signInitState = 0;
    /**
     * Counts finished combined-mode requests; sendSign publishes once the count reaches 2, because
     * two requests share this counter.
     */
    private final AtomicInteger signinwaitflag = new AtomicInteger(0);
    private SignInfoEntity signInfoEntity;
    /**
     * Set when a sign-in click goes through, and cleared only when the show data fails or comes
     * back empty, so repeat clicks are ignored in between.
     */
    public boolean lockSignInClick = false;

    public HomeViewModel(@NotNull Application application, HomeRepository repository) {
        super(application, repository);
    }

    private void sendSign() {
        // The atomic increment gives the two responses distinct counts: the first gets 1 and
        // waits, the second gets 2 and publishes. A later combined isSignIn call gets 3 and
        // publishes again.
        int flag = signinwaitflag.incrementAndGet();
        if (flag >= 2) {
            ThreadUtils.runOnUiThread(() -> {
                uc.signInData.setValue(signInfoEntity);
            });
        }
    }

    public void initSignInfo() {
        if (signInitState != 0) {
            return;
        }
        signInitState = 1;
        // The counter and the entity are reset before either request is sent, so both responses
        // land in the fresh entity.
        signinwaitflag.set(0);
        signInfoEntity = new SignInfoEntity();
        isHaveSignCenter();
        isSignIn(false, true);
    }

    public void isHaveSignCenter() {
        model.isHaveSignin()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer("isSignIn"))
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    // An empty payload is treated like a failure, and the sign center is stored as
                    // null.
                    if (response.isSuccess() && ObjectUtils.isNotEmpty(response.getData())) {
                        signInfoEntity.setSignCenterBean(response.getData());
                    } else {
                        signInfoEntity.setSignCenterBean(null);
                    }
                    sendSign();
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                        ToastUtils.showText(responseThrowable.message);
                    }
                    // The error path still calls sendSign, so signInData is published even when
                    // this request fails.
                    signInfoEntity.setSignCenterBean(null);
                    sendSign();
                });
    }

    public void isSignIn(boolean getGainListData, boolean haveGameSignIn) {
        model.isSignIn()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer("isSignIn"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog appears only in gain-data mode; the combined mode
                        // started by initSignInfo stays silent.
                        if (getGainListData) {
                            showDialog(true);
                        }
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<SignInBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<SignInBean> response) throws Exception {
                        if (getGainListData) {
                            if (response.isSuccess() && ObjectUtils.isNotEmpty(response.getData())) {
                                uc.updateAppSignInGainDataEvent.setValue(response.getData());
                            } else {
                                uc.updateAppSignInGainDataEvent.setValue(null);
                            }
                            // With haveGameSignIn the dialog stays open for getSignInData, which
                            // closes it; otherwise the show data is cleared with null and the
                            // dialog is closed here.
                            if (haveGameSignIn) {
                                getSignInData();
                            } else {
                                uc.updateSignInShowDataEvent.setValue(null);
                                dismissDialog();
                            }
                        } else {
                            // In combined mode, any pull-to-refresh is ended before the result is
                            // stored.
                            uc.finishRefreshing.call();
                            if (response.isSuccess() && ObjectUtils.isNotEmpty(response.getData())) {
                                signInfoEntity.setSignInBean(response.getData());
                            } else {
                                signInfoEntity.setSignInBean(null);
                            }
                            sendSign();
                        }

                    }
                }, throwable -> {
                    // On error, refreshing is finished in both modes, whereas on success only
                    // combined mode finishes it.
                    uc.finishRefreshing.call();
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                        ToastUtils.showText(responseThrowable.message);
                    }
                    // The gain-data mode only closes its dialog; the combined mode writes into
                    // signInfoEntity and calls sendSign.
                    if (getGainListData) {
                        dismissDialog();
                    } else {
                        signInfoEntity.setSignInBean(null);
                        sendSign();
                    }
                });
    }

    public void getSignInData() {
        model.signInShow()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Both the success and the error handlers dismiss this dialog as their
                        // first step.
                        showDialog(true);
                    }
                })
                .subscribe(response -> {
                    dismissDialog();
                    if (response.isSuccess() && response.getData() != null) {
                        GameSignInShowDataBean gameSignInShowDataBean = response.getData();
                        uc.updateSignInShowDataEvent.setValue(gameSignInShowDataBean);
                    } else {
                        // Without show data, the click lock is released here, and it is also
                        // released on error.
                        lockSignInClick = false;
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                        ToastUtils.showText(responseThrowable.message);
                    }
                    lockSignInClick = false;
                });
    }

    public BindingCommand signIn = new BindingCommand(new BindingAction() {
        // The body runs inside IdentityAuthAspect.aroundJoinPoint, which receives a closure that
        // calls call_aroundBody0 with this view model and decides whether to run it. Checked
        // exceptions are rethrown wrapped in RuntimeException.
        @IdentityAuth
        @Override
        public void call() {
            try {
                JoinPoint joinPoint = Factory.makeJP(callStaticPart, this, this);
                IdentityAuthAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{HomeViewModel.this, joinPoint}) {
                    @Override
                    public Object run(Object[] args) {
                        call_aroundBody0((HomeViewModel) this.state[0], (JoinPoint) this.state[1]);
                        return null;
                    }
                }.linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
            }
        }
    });

    private static final Factory factory = new Factory("HomeViewModel.java", HomeViewModel.class);
    /**
     * Static join point describing the command's call method; it is passed to the aspect on each
     * click.
     */
    private static final JoinPoint.StaticPart callStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.HomeViewModel$4", "", "", "", "void"), 0);

    /**
     * Ignores the click while lockSignInClick is set. Otherwise it reports the jjj_checkin_click
     * event, fires signDialog with no payload, and stays locked until getSignInData fails or
     * returns nothing.
     */
    static final void call_aroundBody0(HomeViewModel homeViewModel, JoinPoint joinPoint) {
        if (!homeViewModel.lockSignInClick) {
            UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(),"jjj_checkin_click",null);
            homeViewModel.uc.signDialog.setValue(null);
            homeViewModel.lockSignInClick = true;
        }
    }

    public class UIChangeObservable {
        //刷新中的监听
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
        /**
         * Carries the combined result once both initial requests have answered.
         */
        public SingleLiveEvent<SignInfoEntity> signInData = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> signDialog = new SingleLiveEvent<>();
        /**
         * Holds null when the gain-data response is unsuccessful or empty; nothing is posted when
         * the request errors.
         */
        public SingleLiveEvent<SignInBean> updateAppSignInGainDataEvent = new SingleLiveEvent<>();
        /**
         * Holds null when gain-data mode runs without haveGameSignIn.
         */
        public SingleLiveEvent<GameSignInShowDataBean> updateSignInShowDataEvent = new SingleLiveEvent<>();
    }
}
