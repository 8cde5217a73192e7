/*
 * Backs a sign-in screen with two separate sign-ins: a community sign-in and a game sign-in that
 * can also make up missed days. getSignInData fetches the screen data and posts it through
 * updateSignInDataEvent. setBindRoleInfoAndOthers then derives the role, make-up and layout flags
 * and ends by calling updateSignInStatus. Layout-bound commands start the network calls. Each call
 * toggles showLoadingEvent, posts its result through a SingleLiveEvent and reports the outcome as
 * a statistics event. gameSignInShowDataBean is never assigned here, so the caller must set it
 * before the role, reward-record, make-up or game sign-in paths run, because they dereference it.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.StringUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.home.data.http.HomeRepository;
import com.misaza.dna.home.entity.GameSignInDayAward;
import com.misaza.dna.home.entity.GameSignInResultBean;
import com.misaza.dna.home.entity.GameSignInShowDataBean;
import com.misaza.dna.home.entity.SignInBean;
import com.misaza.dna.home.ui.activity.ReceiveRecordActivity;
import com.misaza.dna.profile.ui.activity.RoleManageActivity;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.librarycommon.utils.UmengStatisticsUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class SignInViewModel extends BaseViewModel<HomeRepository> {

    //应用社区用户已经签到过了
    public boolean appAlreadySignIn = false;
    /**
     * Set true when appSignIn or gameSignIn subscribes and false when the request completes or
     * fails; getSignInData only ever clears it.
     */
    public SingleLiveEvent<Boolean> showLoadingEvent = new SingleLiveEvent<>();
    /**
     * Posted only when the community sign-in response reports success, with the bean already
     * marked as signed in.
     */
    public SingleLiveEvent<SignInBean> appSignInEvent = new SingleLiveEvent<>();
    //去补签通知
    public SingleLiveEvent<Void> goSupplementarySignIn = new SingleLiveEvent<>();
    /**
     * Carries the game sign-in result, tagged with the signInType passed to gameSignIn.
     */
    public SingleLiveEvent<GameSignInResultBean> gameSignInEvent = new SingleLiveEvent<>();
    //需要补签的天数
    public SingleLiveEvent<Integer> needSupplementarySignInEvent = new SingleLiveEvent<>();
    /**
     * Posts fetched screen data; nothing is posted when the fetch fails or returns no data.
     */
    public SingleLiveEvent<GameSignInShowDataBean> updateSignInDataEvent = new SingleLiveEvent<>();
    /**
     * Never assigned in this class; the caller must fill it before any member that reads it runs.
     */
    public GameSignInShowDataBean gameSignInShowDataBean;

    //游戏签到界面显示的绑定的角色名
    public ObservableField<String> roleName = new ObservableField<>();
    //是否有绑定的角色
    public ObservableBoolean haveBindRole = new ObservableBoolean();
    //需要补签
    public ObservableBoolean needSupplementarySignIn = new ObservableBoolean();
    //根据补签按钮是否显示 调整底部布局的 top 间距 (如果显示需要高度更高一些）
    public ObservableInt bottomViewTopPadding = new ObservableInt();
    //游戏可以签到了
    public ObservableBoolean GameCanSignInNow = new ObservableBoolean();
    //游戏当日签到完成
    public ObservableBoolean gameSignInComplete = new ObservableBoolean();
    //累计签到
    public ObservableField<String> totalSignInDays = new ObservableField<>();

    /**
     * 关闭签到界面
     */
    public BindingCommand closeCommand = new BindingCommand(() -> {
        // Closes the screen.
        finish();
    });

    /**
     * 应用社区签到命令
     */
    public BindingCommand appSignInCommand = new BindingCommand(() -> {
        // Stops a second request once appSignIn has recorded a sign-in.
        if (!appAlreadySignIn)
            appSignIn();

    });

    /**
     * 查看奖励记录
     */
    public BindingCommand rewardListCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 奖励查看
            Bundle bundle = new Bundle();
            // Passes the current period's id so the record screen can show that period; this needs
            // both the bean and its period to be non-null.
            bundle.putInt("periodId", gameSignInShowDataBean.getPeriod().getId());
            startActivity(ReceiveRecordActivity.class, bundle);
        }
    });

    /**
     * 切换角色
     */
    public BindingCommand switchRoleCommand = new BindingCommand(() -> {
        // Opens role management and reports the click with the source "checkin".
        startActivity(RoleManageActivity.class, new Bundle());
        HashMap<String, Object> map = new HashMap<>();
        map.put("source", "checkin");
        UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "jjj_bind_manage_click", map);
    });


    /**
     * 补签
     */
    public BindingCommand supplementarySignIn = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A make-up sign-in is only offered after today's sign-in; otherwise a toast asks the
            // user to sign in first.
            if (gameSignInShowDataBean.isTodaySignin()) {
                UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "jjj_checkin_game_makeup_click", null);
                goSupplementarySignIn.call();
            } else
                ToastUtils.showText(StringUtils.getString(R.string.str_please_sign_in_first));

        }
    });

    /**
     * 游戏签到
     */
    public BindingCommand gameSignInCommand = new BindingCommand(() -> {
        // Type 1 is the daily sign-in; any other value is treated as a make-up.
        gameSignIn(1);
    });

    public SignInViewModel(Application application, HomeRepository model) {
        super(application, model);
    }


    /**
     * 设置绑定角色，是否需要补签等信息
     *
     * @param bindRole
     */
    public void setBindRoleInfoAndOthers(boolean bindRole) {
        // Counts as bound only if the caller says so and the role info carries a role id; the
        // short-circuit skips the bean entirely when bindRole is false.
        haveBindRole.set(bindRole && (gameSignInShowDataBean.getRoleInfo() != null &&
                gameSignInShowDataBean.getRoleInfo().getRoleId() != null));

        if (haveBindRole.get()) {
            String name = gameSignInShowDataBean.getRoleInfo().getRoleName();
            // Falls back to the role id when the name is null, empty or "-".
            roleName.set(name == null || name.isEmpty() || name.equals("-") ? gameSignInShowDataBean.getRoleInfo().getRoleId() : name);
            //去之前签到期间的时间差
            int date = (int) Math.ceil((System.currentTimeMillis() - gameSignInShowDataBean.getPeriod().getStartDate()) / 24.0 / 60 / 60 / 1000) - gameSignInShowDataBean.getSigninTime();
            //今天还没签到时，今天不算在补签天数内
            if (!gameSignInShowDataBean.isTodaySignin())
                date = date - 1;
            // Elapsed days since the period start are rounded up, then days already signed are
            // subtracted. For example, 4.2 days elapsed rounds to 5, and 5 − 3 signed gives 2. If
            // today is not yet signed, today drops out, leaving 1 make-up day.
            needSupplementarySignIn.set(date > 0);
            // The count is posted only when it is positive.
            if (date > 0)
                needSupplementarySignInEvent.setValue(date);
        } else {
            // Without a bound role, no make-up is offered.
            needSupplementarySignIn.set(false);
        }
        // Must run after haveBindRole is set, because every flag it computes reads that flag.
        updateSignInStatus();
    }

    /**
     * 根据签到状态，改变相应的状态值
     */
    public void updateSignInStatus() {
        // The complete and can-sign-in flags are mutually exclusive, and both are false when no
        // role is bound.
        gameSignInComplete.set(haveBindRole.get() && gameSignInShowDataBean.isTodaySignin());
        GameCanSignInNow.set(haveBindRole.get() && !gameSignInShowDataBean.isTodaySignin());
        // The cumulative-days text is refreshed only once today's sign-in is done.
        if (gameSignInComplete.get())
            totalSignInDays.set(String.format(AppApplication.getInstance().getString(R.string.str_total_sign_in_benefit), gameSignInShowDataBean.getSigninTime()));

        //设置绑定条，补签布局的间距
        if (haveBindRole.get()) {
            // Top padding in dp: 26 when both the binding bar and the make-up bar show, 28 when
            // only the binding bar shows, and 48 when no role is bound.
            if (gameSignInComplete.get()) {
                //封装的是角色绑定条和补签条都有的情况
                bottomViewTopPadding.set(GlobalUtil.dip2px(26.0F));
            } else {
                //只有角色绑定条的情况
                bottomViewTopPadding.set(GlobalUtil.dip2px(28.0F));
            }
        } else {
            bottomViewTopPadding.set(GlobalUtil.dip2px(48.0F));
        }
    }

    private void appSignIn() {
        // Community sign-in request: loading is shown on subscribe, and the result then drives the
        // flag, the event and statistics.
        model.signIn()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe((Consumer<Disposable>) disposable -> showLoadingEvent.setValue(true)).subscribe(response -> {
            showLoadingEvent.setValue(false);
            // A non-success response with code 10000 still takes the success branch. The flag is
            // set and the bean marked, but the success check below keeps the event from being
            // posted.
            if (!response.isSuccess() && (response.getCode() != 10000)) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("key", "fail");
                UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "jjj_checkin_community_click", map);
            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("key", "success");
                UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "jjj_checkin_community_click", map);
                // Makes appSignInCommand ignore later taps.
                appAlreadySignIn = true;
                SignInBean bean = response.getData();
                bean.setHaveSignIn(true);
                if (response.isSuccess()) {
                    appSignInEvent.setValue(bean);
                }
            }

        }, throwable -> {
            // Only ResponseThrowable messages are shown to the user; every error is reported as
            // "fail".
            showLoadingEvent.setValue(false);
            if (throwable instanceof ResponseThrowable)
                ToastUtils.showText(((ResponseThrowable) throwable).message);
            HashMap<String, Object> map = new HashMap<>();
            map.put("key", "fail");
            UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "jjj_checkin_community_click", map);
        });
    }


    /**
     * 游戏签到
     *
     * @param signInType 1:当日签到 其他:补签
     */
    public void gameSignIn(int signInType) {
        // Picks the award at index signinTime, which is the next unsigned day; 3 days signed
        // selects the fourth entry. The list therefore needs more than signinTime entries.
        GameSignInDayAward gameSignInDayAward = gameSignInShowDataBean.getDayAward().get(gameSignInShowDataBean.getSigninTime());

        // Sends the award id, the sign-in type and the award's period id.
        model.gameSignIn(gameSignInDayAward.getId(), signInType, gameSignInDayAward.getPeriodId())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe((Consumer<Disposable>) disposable -> showLoadingEvent.setValue(true)).subscribe(response -> {
            showLoadingEvent.setValue(false);
            HashMap<String, Object> map = new HashMap<>();
            // Success requires both a success flag and non-null data.
            if (response.isSuccess() && response.getData() != null) {
                // Tags the result so receivers can tell daily results from make-up results.
                response.getData().setGameSignInType(signInType);
                gameSignInEvent.setValue(response.getData());
                // Daily and make-up outcomes go to separate statistics events.
                if (signInType == 1) {
                    map.put("key", "success");
                    UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "jjj_checkin_game_click", map);
                } else {
                    map.put("key", "success");
                    UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "jjj_checkin_game_makeup_result", map);
                }

            } else {
                if (signInType == 1) {
                    map.put("key", "fail");
                    UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "jjj_checkin_game_click", map);
                } else {
                    // A make-up failure with code 905 is reported as "nopoints"; any other code is
                    // reported as "other".
                    if (response.getCode() == 905) {
                        map.put("key", "nopoints");
                    } else {
                        map.put("key", "other");
                    }
                    UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "jjj_checkin_game_makeup_result", map);
                }
            }

        }, throwable -> {
            // Network or conversion failure: shows the message if there is one, then reports
            // "fail" for a daily sign-in or "other" for a make-up.
            showLoadingEvent.setValue(false);
            if (throwable instanceof ResponseThrowable)
                ToastUtils.showText(((ResponseThrowable) throwable).message);
            HashMap<String, Object> map = new HashMap<>();
            if (signInType == 1) {
                map.put("key", "fail");
                UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "jjj_checkin_game_click", map);
            } else {
                map.put("key", "other");
                UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "jjj_checkin_game_makeup_result", map);
            }
        });
    }

    /**
     * 获取签到主数据
     */
    public void getSignInData() {
        // Unlike the sign-in calls, this fetch does not show loading on subscribe; it only clears
        // loading when it finishes.
        model.signInShow()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                }).subscribe(response -> {
            //关闭加载状态
            showLoadingEvent.setValue(false);
            // On failure the previous data and flags stay as they were.
            if (response.isSuccess() && response.getData() != null) {
                //发送给界面显示
                updateSignInDataEvent.setValue(response.getData());
            }

        }, throwable -> {
            showLoadingEvent.setValue(false);
            if (throwable instanceof ResponseThrowable)
                ToastUtils.showText(((ResponseThrowable) throwable).message);
        });
    }
}
