/*
 * Runs phone-number login: it sends SMS codes with a resend countdown, submits the login, and on
 * success starts follow-up requests that store moderator permissions, official-role state, the
 * block list and a red-dot count. Each network call goes through the repository `model`, is moved
 * onto schedulers and error-mapped by RxUtils, and reports back through LoginEvents live events,
 * toasts, Messenger messages, SPUtils preferences or UserCenter. The static handlers are callbacks
 * for those chains and touch no instance state. handleBlockList is an instance method because it
 * needs the Application. loginType is mutable: a failed password login resets it to code login.
 */
package com.misaza.dna.userlogin.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.game.utils.GameWidget;
import com.misaza.dna.home.entity.IsRedPointBean;
import com.misaza.dna.push.PushImp;
import com.misaza.dna.userlogin.data.http.UserRepository;
import com.misaza.dna.userlogin.entity.GameNewHeadBean;
import com.misaza.dna.userlogin.entity.HaveOfficialRoleBean;
import com.misaza.dna.userlogin.ui.activity.InformationActivity;
import com.misaza.dna.userlogin.utils.LoginRecordUtils;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.entity.BlockBean;
import com.misaza.librarycommon.common.entity.BlockListBean;
import com.misaza.librarycommon.common.entity.GameDetail;
import com.misaza.librarycommon.common.entity.GameModeratorPermissions;
import com.misaza.librarycommon.common.router.RouterManager;
import com.misaza.librarycommon.common.router.business.SettingRouter;
import com.misaza.librarycommon.common.router.provider.IAppInformationService;
import com.misaza.librarycommon.database.entity.ShieldEntity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GamePermission;
import com.misaza.librarycommon.usercenter.entity.ModeratorPermission;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.librarycommon.database.daoutil.ShieldRecordDaoUtil;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.ClickFilter;
import unnamed.ImManager;
import com.blankj.utilcode.util.ObjectUtils;
import unnamed.PhoneUtils;

public class LoginViewModel extends BaseViewModel<UserRepository> {
    /**
     * Read by onLoginSuccess, which passes it to saveLoginInfo as the number to record; login2
     * assigns it before sending its request, so the success path sees that value.
     */
    public String mobile;
    /**
     * Passed unchanged to model.login and never assigned in this class, so the owning screen must
     * set it before login2 runs; sendSms2 uses its own parameter instead.
     */
    public String areaCode;
    public LoginEvents events = new LoginEvents();
    public ObservableField<String> countdownText = new ObservableField<>("");
    /**
     * login2 sends this value with every attempt and resets it from 2 to 1 on any failed password
     * login, so the next attempt uses code login.
     */
    public int loginType = 1; // 登录类型 2：密码登录 1:验证码登录
    /**
     * Resolved once through RouterManager at construction and used after login to start IM with
     * LoginUtils.buildImInitBean().
     */
    public final IAppInformationService appInfoService;
    public BindingCommand<ImageView> contactCommand = new BindingCommand<>(SettingRouter::goContactService);
    /**
     * 社区ID
     */
    public final String gameAttenId;
    /**
     * Counts down 60000 ms in 1000 ms ticks, about 60 one-second steps; onDestroy cancels it and
     * sets the field to null.
     */
    public ResendTimer countDownTimer = new ResendTimer(60000, 1000);

    public LoginViewModel(@NonNull Application application, UserRepository repository) {
        super(application, repository);
        appInfoService = RouterManager.INSTANCE.navigation(IAppInformationService.class);
        gameAttenId = SPUtils.getInstance().getString(Constants.GAME_ATTEN_ID);

    }

    /**
     * Copies a successful moderator-permission response into UserCenter; a non-success response
     * changes nothing. Board permissions are stored as a flat list. For each game, code key "1"
     * feeds post permissions and key "2" feeds comment permissions. It casts getData() to
     * ModeratorPermission and expects both permission maps to be present.
     */
    public static void handleModeratorPermission(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            //-------------板块版主权限-------------
            ModeratorPermission moderatorPermission = (ModeratorPermission) response.getData();
            //处理版主权限
            Map<String, List<String>> modeMap = moderatorPermission.getUserPermission();
            // With an empty board map the loop never runs, and an empty list is stored.
            List<String> modeList = new ArrayList<>();
            for (String key : modeMap.keySet()) {
                modeList = modeMap.get(key);
            }
            UserCenter.getInstance().setUserPermission(modeList);

            //-------------游戏内的版主权限 和 视频权限-------------
            Map<String, GamePermission> gamePermissionMap = moderatorPermission.getGamePermission();
            GameModeratorPermissions gameModeratorPermissions = new GameModeratorPermissions();
            HashMap<String, GameDetail> gameModeratorPermissionsMap = new HashMap<>(); //游戏版主权限
            // Every game key gets a fresh GameDetail with empty post and comment sets, so a game
            // with neither code still appears, with empty sets.
            for (String key : gamePermissionMap.keySet()) {
                GameDetail gameDetail = new GameDetail();
                GamePermission gamePermission = gamePermissionMap.get(key);
                gameDetail.setPostPermission(new HashSet<>());
                gameDetail.setCommentPermission(new HashSet<>());
                Map<String, List<String>> map = gamePermission.getPermissionCodes();
                List<String> list;
                // Example: codes {"1": [a, a, b]} give post permissions {a, b} and no comment
                // permissions; repeats collapse because the targets are HashSets.
                if (map.get("1") != null) {
                    list = map.get("1");
                    gameDetail.getPostPermission().addAll(list);
                }
                if (map.get("2") != null) {
                    list = map.get("2");

                    gameDetail.getCommentPermission().addAll(list);

                }

                // isOfficial is copied only when non-null; otherwise GameDetail keeps its default.
                if (gamePermission.getIsOfficial() != null) {
                    gameDetail.setIsOfficial(gamePermission.getIsOfficial());
                }
                gameModeratorPermissionsMap.put(key, gameDetail);

            }

            //设置是否有权限上传视频
            gameModeratorPermissions.setCanPublishVideo(moderatorPermission.getCanPostVideo() == 1);
            // The video flag set above is true only when getCanPostVideo() equals 1. The per-game
            // map and that flag are stored together, and the raw permission object is saved as
            // well.
            gameModeratorPermissions.setGameModeratorPermissions(gameModeratorPermissionsMap);
            UserCenter.getInstance().setPostPermission(gameModeratorPermissions);
            UserCenter.getInstance().saveModeratorData(moderatorPermission);
        }

    }

    /**
     * Empty start hook: moderator loading shows no progress dialog.
     */
    public static void onModeratorRequestStart(Object disposable) throws Exception {
    }

    /**
     * Only ResponseThrowable carries a message to toast; any other error is dropped without
     * feedback.
     */
    public static void onModeratorPermissionError(Object throwable) throws Exception {
        if (throwable instanceof ResponseThrowable) {
            ResponseThrowable ru = (ResponseThrowable) throwable;
            ToastUtils.showText(ru.message);
        }
    }

    /**
     * On success it sets the auth-popup flag and stores whether the user holds or can bind an
     * official role. It sends the same Messenger message on both branches, and onOfficialRoleError
     * sends it too, so listeners are notified however the request ends.
     */
    public static void handleOfficialRole(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            HaveOfficialRoleBean data = (HaveOfficialRoleBean) response.getData();
            // POP_UP_AUTH is recomputed only before Constants.OPEN_TIME; after that time it keeps
            // whatever value it already had.
            if (System.currentTimeMillis() < Constants.OPEN_TIME) {
                //有官方号权限 或者 可以开通 都没有则隐藏
                if (data != null && !data.isHaveOfficialRole() && ObjectUtils.isNotEmpty(data.isCanBoundOfficialRole()) && data.isCanBoundOfficialRole()) {
                    Constants.POP_UP_AUTH = true;//弹出认证弹框
                } else {
                    Constants.POP_UP_AUTH = false;
                }
            }
            //保存
            if (data != null) {
                // Example: have = false and canBind = true gives true; have = true gives true
                // whatever canBind is; both false gives false.
                boolean canOfficialRole = data.isHaveOfficialRole() || data.isCanBoundOfficialRole();
                SPUtils.getInstance().putBoolean("is_can_bind_official_role", canOfficialRole);//是否可以申请官方角色
            } else {
                SPUtils.getInstance().putBoolean("is_can_bind_official_role", false);//是否可以申请官方角色
            }

            Messenger.getDefault().send("main_check_share_publish", "login_success_init_websocket");
        } else {
            Messenger.getDefault().send("main_check_share_publish", "login_success_init_websocket");
        }

    }

    public static void onOfficialRoleRequestStart(Object disposable) throws Exception {

    }

    /**
     * Still sends the post-login Messenger message, so the flow waiting on it continues after a
     * failed request.
     */
    public static void onOfficialRoleError(Object throwable) throws Exception {
        if (throwable instanceof ResponseThrowable) {
            ResponseThrowable ru = (ResponseThrowable) throwable;
            ToastUtils.showText(ru.message);
        }
        Messenger.getDefault().send("main_check_share_publish", "login_success_init_websocket");
    }

    /**
     * Red-dot failures are ignored; the previous count stays in place.
     */
    public static void onRedPointError(Throwable throwable) throws Exception {

    }

    public static void onCleanTokenStart(Object disposable) throws Exception {


    }

    /**
     * The temporary token is cleared on success and on error, so it is removed locally even when
     * the server call fails.
     */
    public static void onCleanTokenSuccess(TimeBasicResponse response) throws Exception {
        //清空临时token
        UserCenter.getInstance().setTempToken("");
    }

    public static void onCleanTokenError(Object throwable) throws Exception {
        //清空临时token
        UserCenter.getInstance().setTempToken("");
        if (throwable instanceof ResponseThrowable) {
            ResponseThrowable ru = (ResponseThrowable) throwable;
            ToastUtils.showText(ru.message);
        }
    }

    public static void onBlockListRequestStart(Object disposable) throws Exception {

    }

    /**
     * Replaces the local shield table with the server block list. All existing rows are deleted
     * first, then one row is inserted per entry. Example: 3 old rows and 2 returned entries leave
     * exactly those 2; an empty or null list leaves the table empty. The IM block list is written
     * to preferences only when present, so a null one keeps the previously stored list.
     */
    private void handleBlockList(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            List<BlockListBean> cacheBlockList = ((BlockBean) response.getData()).getBlockList();

            if (((BlockBean) response.getData()).getImBlockList() != null) {
                //黑名单列表
                SPUtils.putDataList(getApplication(), "imBlockList", ((BlockBean) response.getData()).getImBlockList());
                Log.i("imBlockList", ((BlockBean) response.getData()).getImBlockList() + "");
            }

            //先清空表中的内容
            List<ShieldEntity> oldBlockList = ShieldRecordDaoUtil.getList();
            if (oldBlockList != null && oldBlockList.size() > 0)
                ShieldRecordDaoUtil.delete(oldBlockList);
            if (cacheBlockList != null && cacheBlockList.size() > 0) {
                for (BlockListBean dimBlockListBean : cacheBlockList) {
                    ShieldEntity shieldEntity = new ShieldEntity();
                    // Post ids are stored as strings; user ids are stored as returned.
                    shieldEntity.setPostId(String.valueOf(dimBlockListBean.getBlockPostId()));
                    shieldEntity.setUserId(dimBlockListBean.getBlockUserId());
                    ShieldRecordDaoUtil.insert(shieldEntity);
                }
            }
        }
    }

    public static void onBlockListError(Object throwable) throws Exception {
        if (throwable instanceof ResponseThrowable) {
            ResponseThrowable ru = (ResponseThrowable) throwable;
            ToastUtils.showText(ru.message);
        }
    }

    /**
     * Submits a login attempt. An existing account (isRegister 0) goes to onLoginSuccess, unless
     * applyCancel is 1, which raises cancelApplyEvent instead. Any other isRegister value takes
     * the new-account path: it stores the session, starts IM and push, opens InformationActivity
     * and finishes. Codes 202 and 203 raise the register and bind events.
     */
    @SuppressLint("CheckResult")
    public void login2(final String mobile, String verifyCode) {
        // ClickFilter drops rapid repeat taps, so a double tap sends one request.
        if (!ClickFilter.isValidClick()) {
            return;
        }
        this.mobile = verifyCode;
        // The progress dialog opens on subscribe; both the success and error consumers dismiss it
        // before anything else.
        model.login(loginType, areaCode, mobile, gameAttenId, verifyCode)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer("parent"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<UserDataBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<UserDataBean> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            if (response.getData().getIsRegister() == 0) {
                                if (response.getData().getApplyCancel() == 1) {
                                    events.cancelApplyEvent.setValue(response.getData());
                                } else {
                                    // 登录
                                    onLoginSuccess(response.getData());
                                }
                            } else {
                                // Unlike onLoginSuccess, this path loads only moderator
                                // permissions, not the block list, official role or red dot, and
                                // does not update the widget.
                                UserCenter.getInstance().setLoginResponse(response.getData());
                                ImManager.getInstance(getApplication()).init();
                                appInfoService.IMStart(LoginUtils.buildImInitBean(), BaseApplication.getInstance());

                                //推送注册
                                PushImp.handleLogin(BaseApplication.getInstance(), UserCenter.getInstance().getUserId());
                                SPUtils.getInstance();
                                SPUtils.putObject(getApplication(), "headResponse", null); //首次登录,清空头像数据缓存
                                saveLoginInfo(response.getData(), verifyCode);
                                startActivity(InformationActivity.class);
                                loadModeratorPermission();
                                // 保存登录记录
                                LoginRecordUtils.loginRecord();
                                SPUtils.getInstance().putBoolean("login", true);
                                finish();
                            }
                        } else if (response.getCode() == 202) {
                            events.registerRequiredEvent.call();
                        } else if (response.getCode() == 203) {
                            events.bindRequiredEvent.call();
                        } else {
                            // Example: with loginType 2 and an error code, loginType becomes 1,
                            // switchToCodeLoginEvent fires and the switch toast is shown instead
                            // of the server message; with loginType 1 the server message is shown.
                            if (loginType == 2) {
                                // 密码登录失败,切换到验证码登录
                                loginType = 1;
                                events.switchToCodeLoginEvent.call();
                                ToastUtils.showText(Utils.getContext().getString(R.string.str_switch_code_login));
                            } else {
                                ToastUtils.showText(response.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Transport or mapped errors follow the same fallback; in code-login mode
                        // only ResponseThrowable messages are toasted.
                        if (loginType == 2) {
                            loginType = 1;
                            events.switchToCodeLoginEvent.call();
                            ToastUtils.showText(Utils.getContext().getString(R.string.str_switch_code_login));
                        } else {
                            if (throwable instanceof ResponseThrowable) {
                                ResponseThrowable ru = (ResponseThrowable) throwable;
                                ToastUtils.showText(ru.message);
                            }
                        }

                    }
                });
    }

    /**
     * 登录成功后处理
     */
    public void onLoginSuccess(UserDataBean data) {
        // Order matters: the toast and loginSuccessEvent come first, then local state, then IM and
        // push, then the asynchronous loads. finish() comes last, right after those requests are
        // started, without waiting for any of them.
        ToastUtils.showText(Utils.getContext().getString(R.string.str_login_success));
        events.loginSuccessEvent.call();

        // Stores 600 (10 × 60) under "is_report_browse_community".
        SPUtils.getInstance().put("is_report_browse_community", 10 * 60L);

        // saveLoginInfo clears the stored session; the login response is set after it, below.
        saveLoginInfo(data, mobile);
        // The avatar URL is stored twice: as a raw string here and inside the cached HeadResponse
        // below.
        SPUtils.getInstance().put("SET_HEAD_URL", data.getHeadUrl());

        // 登录成功,缓存头像数据
        GameNewHeadBean.HeadResponse headResponse = new GameNewHeadBean.HeadResponse();
        headResponse.setCode(data.getHeadCode());
        headResponse.setUrl(data.getHeadUrl());
        SPUtils.getInstance();
        SPUtils.putObject(getApplication(), "headResponse", headResponse);
        // PushImp.handleLogin below receives UserCenter's user id, so the session is stored before
        // IM and push start.
        UserCenter.getInstance().setLoginResponse(data);
        ImManager.getInstance(getApplication()).init();
        appInfoService.IMStart(LoginUtils.buildImInitBean(), BaseApplication.getInstance());
        //加载黑名单
        loadBlockList();

        //推送注册
        PushImp.handleLogin(BaseApplication.getInstance(), UserCenter.getInstance().getUserId());

        // Users with no avatar URL are also shown InformationActivity; the rest of the sequence
        // still runs.
        if (TextUtils.isEmpty(data.getHeadUrl())) {
            startActivity(InformationActivity.class);
        }

        //加载官方权限状态
        loadOfficialRole();
        //红点提示
        loadRedPoint();
        // 加载版主权限
        loadModeratorPermission();
        // 保存登录记录
        LoginRecordUtils.loginRecord();
        // The "login" preference flag is set only after the follow-up requests have been started.
        SPUtils.getInstance().putBoolean("login", true);
        //取消注销
        cancelAccountApplication();
        // 更新桌面小组件
        GameWidget.notifyLoginStatusChanged(getApplication());
        finish();
    }

    /**
     * Rejects numbers that fail PhoneUtils.isMobile before any request. On success the countdown
     * starts in every case, but codeSentEvent fires only when smsOrVoice is true. bizType is
     * passed through to the server.
     */
    @SuppressLint("CheckResult")
    public void sendSms2(String mobile, final boolean smsOrVoice, final int bizType, String areaCode) {
        if (!PhoneUtils.isMobile(mobile)) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_phone_number_error));
            return;
        }

        model.sendSms(mobile, areaCode, bizType)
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
                            if (smsOrVoice) {
                                events.codeSentEvent.call();
                            }
                            countDownTimer.start();// 开启验证码发送倒计时
                        } else {
                            ToastUtils.showText(response.getMsg());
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

    /**
     * Clears the stored session (the user centre's login data) before recording the mobile
     * number; the consent and the start-up config are kept.
     */
    public void saveLoginInfo(UserDataBean data, String mobile) {
        // Wipes the whole "user_data" preference file, then records the given mobile in
        // UserCenter.
        SPUtils.getInstance("user_data").clear();

        UserCenter.getInstance().setMobile(mobile);
    }

    /**
     * 取消注销
     */
    @SuppressLint("CheckResult")
    public void cancelAccountApplication() {
        String uuid = null;
        Integer authcode = null;
        String token = null;
        // Sends fixed values 1 and 2 with null uuid, auth code and token. Only errors reach the
        // user, as a toast.
        model.cancle(1, 2, uuid, authcode, token)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        dismissDialog();
                        response.isSuccess();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets onDestroy run twice without failing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Returns the field as it is, so after onDestroy the result is null.
     */
    public static ResendTimer getCountDownTimer(LoginViewModel loginViewModel) {
        return loginViewModel.countDownTimer;
    }

    @SuppressLint("CheckResult")
    public void cleanToken2() {
        // Asks the server to clear the token; the static callbacks clear the temporary token
        // locally however the call ends.
        model.cleanToken()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> onCleanTokenStart(disposable))
                .subscribe(response -> onCleanTokenSuccess(response),
                        throwable -> onCleanTokenError(throwable));
    }

    /**
     * 加载社区黑名单
     */
    @SuppressLint("CheckResult")
    public void loadBlockList() {
        // Results go to handleBlockList, which rewrites the shield table.
        model.blockList()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> onBlockListRequestStart(disposable))
                .subscribe(response -> handleBlockList(response),
                        throwable -> onBlockListError(throwable));
    }

    /**
     * 加载版主权限
     */
    @SuppressLint("CheckResult")
    public void loadModeratorPermission() {
        // Results go to handleModeratorPermission, which stores permissions into UserCenter.
        model.getModeratorPermission()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> onModeratorRequestStart(disposable))
                .subscribe(response -> handleModeratorPermission(response),
                        throwable -> onModeratorPermissionError(throwable));
    }

    /**
     * 拥有官方号权限
     */
    @SuppressLint("CheckResult")
    public void loadOfficialRole() {
        // Results go to handleOfficialRole, which sets the popup flag and the role preference.
        model.haveOfficialRole()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> onOfficialRoleRequestStart(disposable))
                .subscribe(response -> handleOfficialRole(response),
                        throwable -> onOfficialRoleError(throwable));
    }

    /**
     * 获取红点
     */
    @SuppressLint("CheckResult")
    public void loadRedPoint() {

        // Sends the unread count through Messenger under "trend_red_dot_refresh" only when the
        // response succeeds with data; otherwise nothing is sent.
        model.isRedPoint()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer("isRedPoint"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<IsRedPointBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<IsRedPointBean> response) throws Exception {
                        if (response.isSuccess() && response.getData() != null) {
                            int count = response.getData().getCount();
                            Messenger.getDefault().send(count, "trend_red_dot_refresh");
                        }
                    }
                }, throwable -> onRedPointError(throwable));
    }

    /**
     * 登录/注册Event
     */
    public class LoginEvents {
        /**
         * Set to false on every countdown tick and to true when it finishes, so the screen can
         * disable resend while counting.
         */
        public SingleLiveEvent<Boolean> countdownEnabled = new SingleLiveEvent<>();//倒计时
        public SingleLiveEvent<Boolean> codeSentEvent = new SingleLiveEvent<>();//验证码发送
        public SingleLiveEvent<Boolean> bindRequiredEvent = new SingleLiveEvent<>();//绑定失败
        public SingleLiveEvent<Boolean> registerRequiredEvent = new SingleLiveEvent<>();//注册失败
        public SingleLiveEvent<UserDataBean> cancelApplyEvent = new SingleLiveEvent<>();//注册时发现已经申请注销了
        /**
         * Void events are fired with call() and carry no payload; observers only react to the
         * signal.
         */
        public SingleLiveEvent<Void> switchToCodeLoginEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> loginSuccessEvent = new SingleLiveEvent<>();
    }

    /**
     * An inner class so its callbacks can write the enclosing view model's events and
     * countdownText.
     */
    public class ResendTimer extends CountDownTimer {
        public ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When time runs out, resend is re-enabled and the label switches to the resend
            // string.
            events.countdownEnabled.setValue(true);
            countdownText.set(Utils.getContext().getString(R.string.str_resend));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            events.countdownEnabled.setValue(false);
            // Example: 42300 ms left gives 42300 / 1000 = 42, shown as "42秒后重新发送"; values stay
            // under 1000, so MessageFormat adds no grouping separators.
            countdownText.set(MessageFormat.format("{0}", millisUntilFinished / 1000) + "秒后重新发送");
        }
    }
}
