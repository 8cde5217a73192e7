/*
 * Drives the splash screen's startup requests and decides when the app may leave it. The main
 * chain runs loadOpenScreen, then loadWiki whether or not the ad request worked, then loadConfig.
 * The config response either refreshes the game config through loadGameConfig or goes straight to
 * enterHome, and game-config results, failures included, also end in enterHome. enterHome fires
 * showPolicyEvent until the policy is agreed and otherwise sets splashFinished; it may also start
 * loadRecommendConfig to prune the local recommend cache. loadConfigSwitch (which starts
 * loadOfficialRole), loadModeratorPermission and loadCommonConfig are started separately and only
 * write their results into SPUtils, UserCenter and static Constants fields.
 */
package com.misaza.dna.userlogin.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.common.CommonApiUtil;
import com.misaza.dna.game.utils.GameWidget;
import com.misaza.dna.home.entity.HomeShowBean;
import com.misaza.dna.home.entity.RecommendCommonBean;
import com.misaza.dna.userlogin.data.http.UserRepository;
import com.misaza.dna.userlogin.entity.CommonConfigEntity;
import com.misaza.dna.userlogin.entity.ConfigSwitchBean;
import com.misaza.dna.userlogin.entity.HaveOfficialRoleBean;
import com.misaza.dna.userlogin.entity.OpenScreenAdBean;
import com.misaza.dna.userlogin.entity.RecommendConfig;
import com.misaza.dna.userlogin.entity.RefreshListBean;
import com.misaza.dna.userlogin.entity.ScreenResponse;
import com.misaza.dna.userlogin.entity.SplashResponse;
import com.misaza.dna.userlogin.entity.WikiVoEntity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.ResultCallback;
import com.misaza.librarycommon.common.entity.GameDetail;
import com.misaza.librarycommon.common.entity.GameModeratorPermissions;
import com.misaza.librarycommon.common.router.RouterManager;
import com.misaza.librarycommon.common.router.provider.IAppInformationService;
import com.misaza.librarycommon.ossupload.OssUploadUtil;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GamePermission;
import com.misaza.librarycommon.usercenter.entity.ModeratorPermission;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import com.misaza.basiclib.utils.Utils;
import unnamed.CallbackErrorHandler;
import unnamed.DateUtil;
import com.misaza.dna.home.utils.database.ShowDao;
import unnamed.JsonUtils;
import unnamed.LogBehaviorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.home.utils.database.RecomDao;
import com.misaza.librarycommon.utils.RxUtils;
import unnamed.StringChecker;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.UiUtils;
import io.reactivex.disposables.Disposable;

public class SplashViewModel extends BaseViewModel<UserRepository> {
    public final IAppInformationService appInformationService = RouterManager.INSTANCE.navigation(IAppInformationService.class);
    /**
     * Holds the first open-screen ad from loadOpenScreen; it stays null when that request fails or
     * the server sends an empty list.
     */
    public OpenScreenAdBean openScreenAd;
    /**
     * Set to true by enterHome, and only when the "POLICY_AGREE" flag is stored as agreed.
     */
    public MutableLiveData<Boolean> splashFinished = new MutableLiveData<>();
    /**
     * Fired by enterHome in place of splashFinished while "POLICY_AGREE" is not set, so the screen
     * can ask for consent first.
     */
    public SingleLiveEvent<Boolean> showPolicyEvent = new SingleLiveEvent<>();
    /**
     * Local home-screen records keyed by game id; enterHome marks the current game's record as
     * started from the splash.
     */
    public final ShowDao homeShowCache = new ShowDao(Utils.getContext());
    /**
     * Local recommended-post records keyed by game id, pruned by onRecommendConfig.
     */
    public final RecomDao recommendCache = new RecomDao(Utils.getContext());

    public SplashViewModel(@NonNull Application application, UserRepository model) {
        super(application, model);
    }


    @SuppressLint("CheckResult")
    public void loadConfig() {
        // A failed request toasts and still calls enterHome. RxJava's lambda subscriber passes an
        // exception thrown inside onSplashResponse to the error consumer, so a crash while
        // handling the response also ends in enterHome.
        model.getConfig()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    onConfigSubscribe(disposable);
                }).subscribe(response -> {
            onSplashResponse(response);
        }, e -> {
            handleSplashError(e);
            enterHome();
        }, () -> {
            onConfigComplete();
        });
    }

    public static void onConfigSubscribe(Disposable disposable) throws Exception {

    }

    public static void onConfigComplete() throws Exception {
    }

    /**
     * Failures and non-success responses go straight to enterHome with the cached game config, so
     * the splash does not stay open.
     */
    private void onSplashResponse(TimeBasicResponse<SplashResponse> response) throws Exception {
        // The server versions are put into UserCenter first, because onGameConfigResponse later
        // copies getLatestGameVersion into the local version key.
        if (response.isSuccess()) {
            //保存头像版本
            UserCenter.getInstance().setLatestHeadVersion(response.getData().getHeadVersion());
            UserCenter.getInstance().setLatestGameVersion(response.getData().getGameVersion());
            //保存minebanner
            UserCenter.getInstance().setMineBannerUrl(response.getData().getMineBanner());
            UserCenter.getInstance().setCreatorId(response.getData().getCreatorId());
            UserCenter.getInstance().setWxUrl(response.getData().getWxUrl());
            UserCenter.getInstance().setLatestEmojiVersion(response.getData().getEmojiVersion());
            // These are the versions saved by earlier runs. The local game version is rewritten
            // only in onGameConfigResponse, after a non-empty game config arrives.
            String currentVersion = SPUtils.getInstance().getString(Constants.LOCAL_GAME_VERSION);
            String emojiVersion = SPUtils.getInstance().getString(Constants.LOCAL_EMOJI_VERSION);
            if (!emojiVersion.equals(response.getData().getEmojiVersion()))
                CommonApiUtil.getEmoji();
            SPUtils.getInstance().put(Constants.LOGIN_BG_URL, response.getData().getLoginBgUrl());
            // The game config is fetched when the server game version differs from the local one,
            // or when the "isFirstJump" flag for this app version name is still true (its
            // default). For example, local "3" against server "3" goes straight to enterHome once
            // this app version has had a successful fetch, while a new app version name fetches
            // once even when the game versions match.
            if (!currentVersion.equals(response.getData().getGameVersion())) {
                loadGameConfig();
            } else if (SPUtils.getInstance().getBoolean("isFirstJump" + UiUtils.getVersionName(), true)){
                loadGameConfig();
            } else {
                enterHome();
            }
        } else {
            enterHome();
        }
    }

    /**
     * Only ResponseThrowable errors show their message; any other error type passes without a
     * toast. The other handle*Error methods follow the same rule.
     */
    public static void handleSplashError(Throwable e) throws Exception {
        if (e instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) e).message);
        }
    }

    @SuppressLint("CheckResult")
    public void loadConfigSwitch() {
        // Errors only toast and nothing in the splash chain waits on this request; a successful
        // response also starts loadOfficialRole.
        model.getConfigSwitch()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    onConfigSwitchSubscribe(disposable);
                }).subscribe(response -> {
            onConfigSwitch(response);
        }, e -> {
            handleConfigSwitchError(e);
        });
    }

    private void onConfigSwitch(TimeBasicResponse<ConfigSwitchBean> response) throws Exception {
        if (response.isSuccess()) {
            ConfigSwitchBean configSwitchBean = response.getData();
            // A successful response with null data saves nothing and skips the official-role
            // check.
            if (configSwitchBean == null) {
                return;
            }
            SPUtils.getInstance().put(Constants.CONFIG_SWITCH, JsonUtils.toJson(configSwitchBean));
            //保存灰度主题字段
            SPUtils.getInstance().putBoolean("IS_GREY_THEME", configSwitchBean.isGreyTheme());
            //保存是否开启我的创作
            SPUtils.getInstance().putBoolean("is_show_creative", configSwitchBean.isCreatorShow());
            SPUtils.getInstance().put(Constants.ROLE_SHOWTIME, configSwitchBean.getRoleShowTimestamp());
            //抽奖id变化时保存新id，并隐藏抽奖图标
            String drawId = configSwitchBean.getDrawId();
            String expatriateDrawId = SPUtils.getInstance().getString(Constants.LOTTERY_ID);
            // A new non-empty draw id replaces the stored one and resets SHOW_LOTTERY_ICON to
            // false. An empty or unchanged id leaves both keys as they were.
            if (!TextUtils.isEmpty(drawId) && !drawId.equals(expatriateDrawId)) {
                SPUtils.getInstance().put(Constants.LOTTERY_ID, drawId);
                SPUtils.getInstance().putBoolean(Constants.SHOW_LOTTERY_ICON, false);
            }
            //设置是否展示帖子推荐
            UserCenter.getInstance().setShowPostRecommend(response.getData().isShowPostRecommend());

            //结束时间：展示时间次日零点再加两天
            long curTimeStamp = configSwitchBean.getRoleShowTimestamp();
            // Computes the end of the role-show window in the device's default time zone. Setting
            // HOUR_OF_DAY to 24 makes the lenient Calendar roll to midnight at the start of the
            // next day, and two days are then added. For example, 15:30 on the 10th becomes 00:00
            // on the 11th, then 00:00 on the 13th.
            Date date = new Date(curTimeStamp);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(Calendar.HOUR_OF_DAY, 24);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.add(Calendar.DATE, 2);
            long time = calendar.getTimeInMillis();
            // The end time is published in Constants.OPEN_TIME before loadOfficialRole uses it as
            // the window's upper bound.
            Constants.OPEN_TIME = time;
            loadOfficialRole(configSwitchBean.getRoleShowTimestamp(), time);
        }
    }

    public static void handleConfigSwitchError(Throwable e) throws Exception {
        if (e instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) e).message);
        }
    }

    public static void onConfigSwitchSubscribe(Disposable disposable) throws Exception {

    }

    @SuppressLint("CheckResult")
    public void loadModeratorPermission() {
        // Results go only into UserCenter. Failures toast and leave the stored permissions as they
        // were.
        model.getModeratorPermission()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    onModeratorPermissionSubscribe(disposable);
                }).subscribe(response -> {
            onModeratorPermission(response);
        }, e -> {
            handleModeratorError(e);
        });
    }

    public static void onModeratorPermission(TimeBasicResponse<ModeratorPermission> response) throws Exception {
        if (response.isSuccess()) {
            ModeratorPermission moderatorPermission = response.getData();
            Map<String, List<String>> userPermission = moderatorPermission.getUserPermission();
            List<String> userPermissionList = new ArrayList<>();
            // userPermissionList ends as the list under the last key the map iterates; an empty
            // map stores an empty list.
            for (String key : userPermission.keySet()) {
                userPermissionList = userPermission.get(key);
            }
            UserCenter.getInstance().setUserPermission(userPermissionList);
            Map<String, GamePermission> gamePermission = moderatorPermission.getGamePermission();
            GameModeratorPermissions gameModeratorPermissions = new GameModeratorPermissions();
            Map<String, GameDetail> map = new HashMap<>();
            // Each game id becomes a GameDetail with fresh post and comment sets. Codes under key
            // "1" become post permissions, codes under "2" become comment permissions, and other
            // keys are ignored. For example, {"1":["a"],"2":["b","c"]} gives post {a} and comment
            // {b,c}.
            for (String key : gamePermission.keySet()) {
                GameDetail gameDetail = new GameDetail();
                GamePermission gamePermission1 = gamePermission.get(key);
                gameDetail.setPostPermission(new HashSet<>());
                gameDetail.setCommentPermission(new HashSet<>());
                Map<String, List<String>> permission = gamePermission1.getPermissionCodes();
                if (permission.get("1") != null) {
                    List<String> list1 = permission.get("1");
                    gameDetail.getPostPermission().addAll(list1);
                }
                if (permission.get("2") != null) {
                    List<String> list1 = permission.get("2");
                    gameDetail.getCommentPermission().addAll(list1);
                }
                // isOfficial is copied only when present, so a missing value keeps GameDetail's
                // default.
                if (gamePermission1.getIsOfficial() != null) {
                    gameDetail.setIsOfficial(gamePermission1.getIsOfficial());
                }
                map.put(key, gameDetail);
            }
            // Only a canPostVideo value of exactly 1 allows video publishing; 0, 2 or any other
            // number maps to false.
            gameModeratorPermissions.setCanPublishVideo(moderatorPermission.getCanPostVideo() == 1);
            gameModeratorPermissions.setGameModeratorPermissions(map);
            UserCenter.getInstance().setPostPermission(gameModeratorPermissions);
            UserCenter.getInstance().saveModeratorData(moderatorPermission);
        }
    }

    public static void handleModeratorError(Object e) throws Exception {
        if (e instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) e).message);
        }
    }

    public static void onModeratorPermissionSubscribe(Object disposable) throws Exception {

    }

    public static void onOpenScreenSubscribe(Disposable disposable) throws Exception {

    }


    @SuppressLint("CheckResult")
    public void loadOpenScreen() {
        model.getOpenScreen()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    onOpenScreenSubscribe(disposable);
                }).subscribe(response -> {
            onOpenScreenResponse(response);
        }, e -> {
            handleOpenScreenError(e);
        });
    }

    private void onOpenScreenResponse(TimeBasicResponse<ScreenResponse> response) throws Exception {
        // The first ad is taken only from a successful, non-empty list. loadWiki runs either way,
        // so the splash chain keeps going.
        if (response.isSuccess() && !response.getData().getOpenScreenAd().isEmpty()) {
            openScreenAd = response.getData().getOpenScreenAd().get(0);
        }
        loadWiki();
    }

    private void handleOpenScreenError(Throwable e) throws Exception {
        // loadWiki is called before the toast, so a failed ad request still moves the chain on.
        loadWiki();
        if (e instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) e).message);
        }
    }

    @SuppressLint("CheckResult")
    public void loadWiki() {
        // The success callback and the message failure callback both continue with loadConfig. The
        // no-argument failure hands the callback to CallbackErrorHandler and does not call
        // loadConfig itself.
        CommonApiUtil.getWiki(new ResultCallback<TimeBasicResponse<WikiVoEntity>>() {
            @Override
            public void onSucceed(TimeBasicResponse<WikiVoEntity> result) {
                WikiVoEntity wikiVoEntity = result.getData();
                // The wiki data is cached as JSON under WIKI_LIST before loadConfig starts.
                SPUtils.getInstance().put(Constants.WIKI_LIST, JsonUtils.toJson(wikiVoEntity));
                loadConfig();

            }

            @Override
            public void onFailure(String message) {
                loadConfig();
                ToastUtils.showText(message);
            }

            @Override
            public void onFailure() {
                CallbackErrorHandler.onFailure(this);
            }
        });
    }

    public static void onOfficialRoleSubscribe(Disposable disposable) throws Exception {

    }

    @SuppressLint("CheckResult")
    public void loadOfficialRole(long roleShowTimestamp, long openTime) {
        // Without a login token no request is made, so the popup flags and
        // "is_can_bind_official_role" keep their previous values.
        if (ObjectUtils.isEmpty(UserCenter.getInstance().getToken())) {
            return;
        }
        model.haveOfficialRole()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    onOfficialRoleSubscribe(disposable);
                }).subscribe(response -> {
            onOfficialRoleResponse(roleShowTimestamp, openTime, response);
        }, e -> {
            handleOfficialRoleError(e);
        });
    }

    public static void onOfficialRoleResponse(long roleShowTimestamp, long openTime, TimeBasicResponse<HaveOfficialRoleBean> response) throws Exception {
        if (response.isSuccess()) {
            HaveOfficialRoleBean haveOfficialRoleBean = response.getData();
            // SHOW_AUTH_POPUP counts as true when it was never stored.
            boolean show_auth_popup = SPUtils.getInstance().getBoolean(Constants.SHOW_AUTH_POPUP, true);
            //开服期间+首页弹出授权+已登录：弹弹窗
            if (roleShowTimestamp < System.currentTimeMillis() && System.currentTimeMillis() < openTime
                    && show_auth_popup && !StringChecker.isEmpty(UserCenter.getInstance().getToken())) {
                //弹授权窗
                if ((haveOfficialRoleBean != null) && (!haveOfficialRoleBean.isHaveOfficialRole()) &&
                        (ObjectUtils.isNotEmpty(haveOfficialRoleBean.isCanBoundOfficialRole())) && //绑定角色
                        (haveOfficialRoleBean.isCanBoundOfficialRole())) {
                    // The popup is flagged only when all of these hold: the current time lies
                    // strictly between the role-show timestamp and openTime, the popup flag is on,
                    // a token exists, and the user has no official role but can bind one. Outside
                    // that window neither flag is touched.
                    Constants.POP_UP_AUTH = true;
                    Constants.FROM_SPLASH = true;
                } else {
                    // Inside the window, any other role state clears POP_UP_AUTH and leaves
                    // FROM_SPLASH as it was.
                    Constants.POP_UP_AUTH = false;
                }
            }
            // The stored value is true when the user already has an official role or can bind one,
            // because !has && !canBind ? false : true equals has || canBind. Missing data stores
            // false.
            if (haveOfficialRoleBean != null) {
                SPUtils.getInstance().putBoolean("is_can_bind_official_role",
                        !haveOfficialRoleBean.isHaveOfficialRole() && !haveOfficialRoleBean.isCanBoundOfficialRole() ? false : true);
            } else {
                SPUtils.getInstance().putBoolean("is_can_bind_official_role", false);
            }

        }
    }

    public static void handleOfficialRoleError(Object e) throws Exception {
        if (e instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) e).message);
        }
    }

    public void enterHome() {
        // Recommend-cache pruning starts only when UserCenter says recommendations are shown, and
        // its result is not awaited before navigating.
        if (UserCenter.getInstance().getShowRecommend()) {
            loadRecommendConfig();
        }
        // The cached game config picks which game's home record gets startSplash set to 1. With no
        // cached config, or no record for that game, nothing is written.
        GameConfigResponse response = (GameConfigResponse) SPUtils.getObject(BaseApplication.getInstance(), Constants.GAME_CONFIG);
        if (response != null) {
            int gameId = response.getGameId();
            HomeShowBean homeShowBean = homeShowCache.queryAll(gameId);
            if (homeShowBean != null) {
                homeShowBean.setStartSplash(1);
                homeShowCache.insert(homeShowBean, gameId);
            }
        }

        // Each call emits exactly one of the two signals: the one-shot policy event while
        // "POLICY_AGREE" is not true, otherwise splashFinished.
        if (!SPUtils.getInstance().getBoolean("POLICY_AGREE")) {
            showPolicyEvent.call();
        } else {
            splashFinished.setValue(true);
        }

        // The widget is told about the login status only when a token object exists.
        if (UserCenter.getInstance().getToken() != null) {
            GameWidget.notifyLoginStatusChanged(getApplication());
        }
    }

    @SuppressLint("CheckResult")
    public void loadRecommendConfig() {
        model.recommendConfig()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    onRecommendSubscribe(disposable);
                }).subscribe(response -> {
            onRecommendConfig(response);
        }, e -> {
            handleRecommendError(e);
        });
    }

    public static void onRecommendSubscribe(Disposable disposable) throws Exception {
    }

    private void onRecommendConfig(TimeBasicResponse<RecommendConfig> response) throws Exception {
        if (response.isSuccess()) {
            List<RefreshListBean> refreshListBeans = response.getData().getRefreshList();
            // The server's exposure cache number is published in the static RECOMMEND_COUNT.
            Constants.RECOMMEND_COUNT = response.getData().getExposureCacheNum();
            List<GameConfigResponse> gameConfigResponse = new ArrayList<>();
            // Only the single game config stored under GAME_CONFIG is pruned, so both passes below
            // run for one game id.
            gameConfigResponse.add((GameConfigResponse) SPUtils.getObject(BaseApplication.getInstance(), Constants.GAME_CONFIG));
            //获取缓存中存在的推荐帖子id，并清理过期的缓存
            for (int i = 0; i < gameConfigResponse.size(); i++) {
                // list mirrors the post ids by index and is trimmed in step with
                // recommendCommonBeans.
                List<Object> list = new ArrayList<>();
                List<RecommendCommonBean> recommendCommonBeans = recommendCache.queryAll(gameConfigResponse.get(i).getGameId());
                for (int j = 0; j < recommendCommonBeans.size(); j++) {
                    list.add(recommendCommonBeans.get(j).getPostId());
                }
                // First pass: an entry at least 24 hours old, or with a negative age, is deleted
                // from the database and from both lists. A younger entry is also deleted once the
                // current hour is 2 or later and the current hour minus its age is at most 2. For
                // example, at 10 o'clock an entry 9 hours old (10-9=1) is deleted and one 3 hours
                // old (10-3=7) is kept; before 2 o'clock all younger entries are kept.
                for (int ii = 0; ii < recommendCommonBeans.size(); ii++) {
                    long time = System.currentTimeMillis() - recommendCommonBeans.get(ii).getCurrentTime();
                    long hours = DateUtil.totalHours(time);  //得到相差的小时数
                    if (hours >= 24) {
                        recommendCache.delete(recommendCommonBeans.get(ii).getPostId(), gameConfigResponse.get(i).getGameId());
                        recommendCommonBeans.remove(ii);
                        list.remove(ii);
                    } else if (hours < 24 && hours >= 0) {
                        int currentTime = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                        if (currentTime < 2 || (currentTime - hours) > 2) {
                            continue;
                        }
                        recommendCache.delete(recommendCommonBeans.get(ii).getPostId(), gameConfigResponse.get(i).getGameId());
                        recommendCommonBeans.remove(ii);
                        list.remove(ii);
                    } else {
                        recommendCache.delete(recommendCommonBeans.get(ii).getPostId(), gameConfigResponse.get(i).getGameId());
                        recommendCommonBeans.remove(ii);
                        list.remove(ii);
                    }
                    // After a removal the index steps back, so the element that shifted into slot
                    // ii is checked next. The kept case uses continue and skips this step.
                    ii--;
                }
            }
            //按服务端下发的刷新时长清理缓存的推荐帖子
            for (int i = 0; i < gameConfigResponse.size(); i++) {
                List<Object> list = new ArrayList<>();
                // The second pass reloads from the database, so it sees only entries the first
                // pass kept.
                List<RecommendCommonBean> recommendCommonBeans = recommendCache.queryAll(gameConfigResponse.get(i).getGameId());
                for (int j = 0; j < recommendCommonBeans.size(); j++) {
                    list.add(recommendCommonBeans.get(j).getPostId());
                }
                for (int jj = 0; jj < refreshListBeans.size(); jj++) {
                    for (int ii = 0; ii < recommendCommonBeans.size(); ii++) {   //得到当前时间与缓存时间的差值
                        long time = System.currentTimeMillis() - recommendCommonBeans.get(ii).getCurrentTime();
                        long hours = DateUtil.totalHours(time);  //得到相差的小时数
                        // A cached post is deleted when the server's refresh list has an entry
                        // with the same game id and post id, and the post's age in hours reaches
                        // that entry's refreshHour. For example, refreshHour 6 deletes a post
                        // cached 7 hours ago and keeps one cached 5 hours ago.
                        if (gameConfigResponse.get(i).getGameId() == refreshListBeans.get(jj).getGameId()) {
                            if ((refreshListBeans.get(jj).getPostId().equals(recommendCommonBeans.get(ii).getPostId())) && (hours >= refreshListBeans.get(jj).getRefreshHour())) {
                                recommendCache.delete(recommendCommonBeans.get(ii).getPostId(), gameConfigResponse.get(i).getGameId());
                                recommendCommonBeans.remove(ii);
                                list.remove(ii);
                                // Steps back after a removal, as in the first pass.
                                ii--;
                            }
                        }

                    }
                }
            }
        }
    }

    public static void handleRecommendError(Throwable e) throws Exception {
        if (e instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) e).message);
        }
    }

    @SuppressLint("CheckResult")
    public void loadGameConfig() {
        // Every outcome reaches enterHome; errors toast first and then call it.
        model.getGameConfig()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    onGameConfigSubscribe(disposable);
                }).subscribe(response -> {
            onGameConfigResponse(response);
        }, e -> {
            handleGameConfigError(e);
            enterHome();
        });
    }

    public static void onGameConfigSubscribe(Disposable disposable) throws Exception {
    }

    /**
     * A failure or an empty list enters home without updating the local game version or
     * isFirstJump, so the next launch asks again.
     */
    private void onGameConfigResponse(TimeBasicResponse<List<GameConfigResponse>> response) throws Exception {
        if (response.isSuccess()) {
            if (!response.getData().isEmpty()) {
                // Only the first game config in the list is cached.
                SPUtils.putObject(getApplication(), Constants.GAME_CONFIG, response.getData().get(0));
                UserCenter.getInstance().setGameColor();
                // Saving the version and clearing this app version's isFirstJump flag stops
                // onSplashResponse from fetching again on the next launch while the versions
                // match.
                SPUtils.getInstance().put(Constants.LOCAL_GAME_VERSION, UserCenter.getInstance().getLatestGameVersion());
                SPUtils.getInstance().putBoolean("isFirstJump" + UiUtils.getVersionName(), false);
                enterHome();
            } else {
                enterHome();
            }
        } else {
            enterHome();
        }
    }

    public static void handleGameConfigError(Throwable e) throws Exception {
        if (e instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) e).message);
        }
    }

    @SuppressLint("CheckResult")
    public void loadCommonConfig() {
        // Errors only toast; no step of the splash chain waits on this request.
        model.getCommonConfig()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    onCommonConfigSubscribe(disposable);
                }).subscribe(response -> {
            onCommonConfig(response);
        }, e -> {
            handleCommonConfigError(e);
        });
    }

    public static void onCommonConfigSubscribe(Disposable disposable) throws Exception {
    }

    private void onCommonConfig(TimeBasicResponse<CommonConfigEntity> response) throws Exception {
        if (response.isSuccess()) {
            CommonConfigEntity data = response.getData();
            List<String> signApiConfigVo = data.getSignApiConfigVo().getSignApiList();
            // The list of APIs to sign is stored as a list under REQUEST_ENCRYPT_LIST.
            SPUtils.putDataList(getApplication(), Constants.REQUEST_ENCRYPT_LIST, signApiConfigVo);
            // 保存上报日志配置字段
            LogBehaviorUtils.setFreq(data.getLogBehaviorConfigVo().getFreq());
            LogBehaviorUtils.setOnAndOff(data.getLogBehaviorConfigVo().getOnAndOff());
            /*依据配置修改上传文件最大容量*/
            OssUploadUtil.uploadSizeLimit = Long.parseLong(data.getVodOssConfig()
                    .getUploadSizeLimit());
        }
    }

    public static void handleCommonConfigError(Throwable e) throws Exception {
        if (e instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) e).message);
        }
    }

}
