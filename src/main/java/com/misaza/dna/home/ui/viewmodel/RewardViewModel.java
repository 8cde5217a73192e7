/*
 * Drives a sign-in and rewards screen by running requests through HomeRepository, keeping the
 * results in public fields and handing them to the view through the events in UiEvents. init picks
 * a start path once. With a login token it loads the sign-center status, then the community
 * sign-in status, then optionally the sign-in show data. Without a token it loads the sign-in
 * reward, then the show data. signInGame reads the show data that loadSignInShow stores, so that
 * data must be loaded first. Data loading uses showDialog/dismissDialog, while user-triggered
 * sign-ins report progress through loadingEvent and log analytics results.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.home.data.http.HomeRepository;
import com.misaza.dna.home.entity.AppSignInRewordBean;
import com.misaza.dna.home.entity.CalendarDataBean;
import com.misaza.dna.home.entity.GameSignInDayAward;
import com.misaza.dna.home.entity.GameSignInResultBean;
import com.misaza.dna.home.entity.GameSignInShowDataBean;
import com.misaza.dna.home.entity.SignCenterBean;
import com.misaza.dna.home.entity.SignInBean;
import com.misaza.dna.home.entity.SignInfoEntity;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import unnamed.AnalyticsTracker;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class RewardViewModel extends BaseViewModel<HomeRepository> {
    /**
     * Set only by onSignInRewardLoaded on a successful response; stays null on the logged-in path.
     */
    public AppSignInRewordBean signInReward = null;
    /**
     * Created in init; every callback in the logged-in chain writes into this instance, and the
     * same object is re-posted through signInInfoEvent after each change.
     */
    public SignInfoEntity signInInfo;
    /**
     * Holds the last successful show response and keeps it when a later load fails; signInGame
     * indexes its day awards, so it must be non-null before any game sign-in.
     */
    public GameSignInShowDataBean signInShowData = null;

    /**
     * 0 means init has not run; init sets it to 1 and nothing here resets it, so later init calls
     * on the same instance return at once.
     */
    public int initState = 0;//防止重复初始化

    public UiEvents uiEvents = new UiEvents();

    /**
     * Outputs observed by the view; every value is set from the subscribe callbacks in this class.
     */
    public class UiEvents {
        public SingleLiveEvent<GameSignInShowDataBean> signInShowEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<SignInfoEntity> signInInfoEvent = new SingleLiveEvent<>();
        /**
         * Set to true when doSignIn or signInGame subscribes and to false in each of their result
         * and error handlers; kept apart from the dialog used for data loading.
         */
        public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<SignInBean> signInBeanEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<GameSignInResultBean> gameSignInResultEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<CalendarDataBean> calendarEvent = new SingleLiveEvent<>();
    }

    public RewardViewModel(@NonNull Application application, HomeRepository repository){
        super(application, repository);
    }

    /**
     * 社区签到
     * */
    private void onCommunitySignIn(TimeBasicResponse<SignInBean> response) throws Exception {
        // Cleared first so the loading state ends on every response, whatever its code.
        uiEvents.loadingEvent.setValue(false);
        // Code 10000 counts as success for analytics and for marking the bean signed in, but only
        // isSuccess posts signInBeanEvent; e.g. code 10000 with isSuccess false logs "success",
        // sets haveSignIn, and posts nothing.
        if (response.isSuccess() || response.getCode() == 10000) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("key", "success");
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "jjj_checkin_community_click", hashMap);
            SignInBean temp = response.getData();
            temp.setHaveSignIn(true);
            if (response.isSuccess()) {
                uiEvents.signInBeanEvent.setValue(temp);
            }
        } else {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("key", "fail");
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "jjj_checkin_community_click", hashMap);
        }
    }

    /**
     * Only a ResponseThrowable produces a toast; any other error just clears loading and logs
     * "fail".
     */
    private void onCommunitySignInError(Object error) throws Exception {
        uiEvents.loadingEvent.setValue(false);
        if (error instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) error).message);
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("key", "fail");
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "jjj_checkin_community_click", hashMap);
    }

    /**
     * 游戏签到
     * */
    private void onGameSignIn(int signinType, TimeBasicResponse<GameSignInResultBean> response) throws Exception {
        uiEvents.loadingEvent.setValue(false);
        HashMap<String, Object> hashMap = new HashMap<>();
        // The type is copied onto the result so the observer can tell a normal sign-in (type 1)
        // from a make-up one.
        if (response.isSuccess() && response.getData() != null) {
            response.getData().setGameSignInType(signinType);
            uiEvents.gameSignInResultEvent.setValue(response.getData());
            // The event name depends on the type: 1 logs jjj_checkin_game_click, any other value
            // logs jjj_checkin_game_makeup_result.
            if (signinType == 1) {
                hashMap.put("key", "success");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "jjj_checkin_game_click", hashMap);
            } else {
                hashMap.put("key", "success");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "jjj_checkin_game_makeup_result", hashMap);
            }
        } else {
            if (signinType == 1) {
                hashMap.put("key", "fail");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "jjj_checkin_game_click", hashMap);
            } else {
                // Make-up failures with code 905 are logged as "nopoints", any other code as
                // "other"; type 1 failures are logged as "fail".
                if (response.getCode() == 905) {
                    hashMap.put("key", "nopoints");
                } else {
                    hashMap.put("key", "other");
                }
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "jjj_checkin_game_makeup_result", hashMap);
            }
        }
    }

    /**
     * Matches the failure branch of onGameSignIn, except that a make-up error is logged as "other"
     * because there is no response code to test.
     */
    private void onGameSignInError(int type, Object error) throws Exception {
        uiEvents.loadingEvent.setValue(false);
        if (error instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) error).message);
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        if (type == 1) {
            hashMap.put("key", "fail");
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "jjj_checkin_game_click", hashMap);
        } else {
            hashMap.put("key", "other");
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "jjj_checkin_game_makeup_result", hashMap);
        }
    }

    /**
     * 签到奖励
     * */
    private void showLoadingOnSignInReward(Disposable disposable) throws Exception {
        // The dialog opens when the reward request is subscribed and stays open through the
        // chained loadSignInShow.
        showDialog(true);
    }

    /**
     * The dialog opened on subscribe is not closed here on success. loadSignInShow is chained
     * next, and its callbacks dismiss the dialog. If the response is not a success, the dialog
     * is dismissed here.
     */
    private void onSignInRewardLoaded(TimeBasicResponse<AppSignInRewordBean> response) throws Exception {
        if (response.isSuccess()) {
            signInReward = response.getData();
            loadSignInShow();
        } else {
            dismissDialog();
        }
    }

    /**
     * Ends the not-logged-in chain on error: the dialog closes and loadSignInShow is not called.
     */
    private void onSignInRewardError(Object error) throws Exception {
        dismissDialog();
        if (error instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) error).message);
        }
    }

    /**
     * 活动日历
     * */
    private void onCalendarActivityLoaded(TimeBasicResponse<CalendarDataBean> response) throws Exception {
        // A failed or empty response posts nothing, so the calendar keeps what it showed before.
        if (response.isSuccess() && response.getData() != null) {
            uiEvents.calendarEvent.setValue(response.getData());
        }
    }

    /**
     * Static because it touches no instance state.
     */
    public static void onCalendarActivityError(Object error) throws Exception {
        if (error instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) error).message);
        }
    }

    /**
     * 订阅时不做任何处理
     * */
    public static void ignoreSubscription(Disposable disposable) throws Exception {

    }

    /**
     * Final step of both loading chains; the dialog opened in loadSignInReward or loadSignInStatus
     * is dismissed here on every outcome.
     */
    private void onSignInShowLoaded(TimeBasicResponse<GameSignInShowDataBean> response) throws Exception {
        dismissDialog();
        if (response.isSuccess() && response.getData() != null) {
            signInShowData = response.getData();
            uiEvents.signInShowEvent.setValue(signInShowData);
        } else {
            // Null tells the observer there is no show data; signInShowData keeps its previous
            // value.
            uiEvents.signInShowEvent.setValue(null);
        }
    }

    private void onSignInShowError(Object error) throws Exception {
        dismissDialog();
        uiEvents.signInShowEvent.setValue(null);
        if (error instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) error).message);
        }
    }

    /**
     * Run from the Handler posted by signInAndRefresh; it always performs a normal (type 1) game
     * sign-in.
     */
    private void onDelayedGameSignIn() {
        signInGame(1);
    }

    private void showLoadingOnCheckSignIn(Disposable disposable) throws Exception {
        showDialog(true);
    }

    /**
     * Second step of the logged-in chain. On success the sign-center haveSignin flag is passed to
     * checkSignIn and the dialog stays open; on failure or empty data the bean is cleared, the
     * dialog closes and the chain stops.
     */
    private void onSignCenterLoaded(TimeBasicResponse<SignCenterBean> response) throws Exception {
        if (response.isSuccess() && ObjectUtils.isNotEmpty(response.getData())) {
            signInInfo.setSignCenterBean(response.getData());
            checkSignIn(signInInfo.getSignCenterBean() != null && signInInfo.getSignCenterBean().isHaveSignin());
        } else {
            signInInfo.setSignCenterBean(null);
            dismissDialog();
        }
    }

    /**
     * Stops the logged-in chain: checkSignIn is not called and the dialog closes.
     */
    private void onSignCenterError(Object error) throws Exception {
        dismissDialog();
        if (error instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) error).message);
        }
        signInInfo.setSignCenterBean(null);
    }

    /**
     * 社区签到信息
     * */
    private void onSignInInfoError(Object error) throws Exception {
        dismissDialog();
        if (error instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) error).message);
        }
        signInInfo.setSignInBean(null);
        uiEvents.signInInfoEvent.setValue(signInInfo);
    }

    /**
     * Third step of the logged-in chain, with the dialog still open. Example: haveSignin true
     * makes this load show data, and onSignInShowLoaded closes the dialog; false posts a null show
     * event and closes the dialog here.
     */
    @SuppressLint("CheckResult")
    public void checkSignIn(boolean isNeedLoadSignInShow) {
        model.isSignIn()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(RewardViewModel::ignoreSubscription)
                .subscribe(
                        new Consumer<TimeBasicResponse<SignInBean>>() {
                            @Override
                            public void accept(TimeBasicResponse<SignInBean> response) throws Exception {
                                if (response.isSuccess() && ObjectUtils.isNotEmpty(response.getData())) {
                                    signInInfo.setSignInBean(response.getData());
                                } else {
                                    signInInfo.setSignInBean(null);
                                }
                                // Posted in both branches, so the view refreshes sign-in state
                                // even when the bean is null.
                                uiEvents.signInInfoEvent.setValue(signInInfo);
                                if (isNeedLoadSignInShow) {
                                    loadSignInShow();
                                } else {
                                    uiEvents.signInShowEvent.setValue(null);
                                    dismissDialog();
                                }
                            }
                        },
                        error -> onSignInInfoError(error));
    }

    @SuppressLint("CheckResult")
    public final void doSignIn() {
        // User-triggered community sign-in; its progress goes through loadingEvent instead of the
        // dialog.
        model.signIn()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        uiEvents.loadingEvent.setValue(true);
                    }
                })
                .subscribe(
                        response -> onCommunitySignIn(response),
                        error -> onCommunitySignInError(error));
    }

    @SuppressLint("CheckResult")
    public void signInGame(int signinType) {
        // The current day's award is chosen by using getSigninTime as an index into getDayAward,
        // so signInShowData must already hold a loaded response.
        GameSignInDayAward gameSignInDayAward = signInShowData.getDayAward().get(signInShowData.getSigninTime());
        model.gameSignIn(gameSignInDayAward.getId(), signinType, gameSignInDayAward.getPeriodId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        uiEvents.loadingEvent.setValue(true);
                    }
                })
                .subscribe(
                        response -> onGameSignIn(signinType, response),
                        error -> onGameSignInError(signinType, error));
    }

    @SuppressLint("CheckResult")
    public final void loadSignInReward() {
        // This chain applies no exceptionTransformer; onSignInRewardError shows a toast only when
        // the error is a ResponseThrowable.
        model.getSignInReward()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showLoadingOnSignInReward(disposable))
                .subscribe(
                        response -> onSignInRewardLoaded(response),
                        error -> onSignInRewardError(error));
    }

    public void loadCalendarActivities(String startTime, String endTime) {
        // The current time is formatted in 24-hour year-month-day hour:minute:second form, using
        // the device's default locale and time zone, and is sent with the caller's range strings
        // unchanged.
        String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        model.getCalendarActivityList(nowTime, startTime, endTime)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(RewardViewModel::ignoreSubscription)
                .subscribe(
                        response -> onCalendarActivityLoaded(response),
                        error -> onCalendarActivityError(error));
    }

    @SuppressLint("CheckResult")
    public void loadSignInShow() {
        // Unlike the other requests, the error transformer is given the tag "signInShow".
        model.signInShow()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer("signInShow"))
                .doOnSubscribe(RewardViewModel::ignoreSubscription)
                .subscribe(
                        response -> onSignInShowLoaded(response),
                        error -> onSignInShowError(error));
    }

    /**
     * Example: isSignIn and needRefresh both true start the community sign-in and post a type 1
     * game sign-in 100 ms later. With only needRefresh true, the delay is 0, but the game sign-in
     * still runs on a later loop pass, not inline.
     */
    public void signInAndRefresh(boolean isSignIn, boolean needRefresh) {
        if (isSignIn) {
            doSignIn();
        }

        if (needRefresh) {
            // Looper.myLooper must be non-null, so this has to be called on a thread with a
            // Looper, such as the main thread; otherwise requireNonNull throws
            // NullPointerException.
            new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(() -> onDelayedGameSignIn(), isSignIn ? 100 : 0);
        }
    }

    public void init() {
        if (initState != 0) {
            return;
        }
        initState = 1;
        // Must exist before any request starts, since the logged-in callbacks write into it
        // without a null check.
        signInInfo = new SignInfoEntity();

        //是否登录
        if (ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken())) {
            //加载签到状态
            loadSignInStatus();
        } else {
            //加载签到奖励
            loadSignInReward();
        }
    }

    /**
     * First step of the logged-in chain; the dialog opens here and is closed by whichever later
     * step ends the chain.
     */
    @SuppressLint("CheckResult")
    public final void loadSignInStatus() {
        //该方法除过请求签到状态接口，成功后还会执行checkSignIn方法
        model.isHaveSignin()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer("isSignIn"))
                .doOnSubscribe(disposable -> showLoadingOnCheckSignIn(disposable))
                .subscribe(
                        response -> onSignCenterLoaded(response),
                        error -> onSignCenterError(error));
    }

}
