/*
 * Backs a user's profile homepage. `loadProfile` fetches the profile from `ProfileRepository`,
 * keeps it in `profile`, and spreads it into observable fields for data binding and one-shot
 * events in `uiEvents` for the view. `refreshRole`, `blockUser`, `cancelMute`, `muteUser2`,
 * `followUser4` and `loadModerator` each send one request and update fields or events from the
 * reply. Several handlers and commands read `profile`, so they depend on an earlier successful
 * load. `userId` goes into the requests and must be assigned before they run. The constructor
 * subscribes to Messenger messages that re-fetch the role or mute the viewed user.
 */
package com.misaza.dna.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.game.entity.RoleShowBean;
import com.misaza.dna.home.entity.FollowBean;
import com.misaza.dna.home.entity.ModeratorByGame;
import com.misaza.dna.profile.data.http.ProfileRepository;
import com.misaza.dna.profile.entity.FollowCustomBean;
import com.misaza.dna.profile.entity.ProfileResponse;
import com.misaza.dna.profile.ui.activity.MineFansActivity;
import com.misaza.dna.profile.ui.activity.MineFollowActivity;
import com.misaza.dna.trend.entity.RoleDetailBean;
import com.misaza.dna.trend.entity.RoleEntityForTrend;
import com.misaza.dna.userlogin.ui.activity.UpdateInforActivity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.NoticeStatusBean;
import com.misaza.librarycommon.usercenter.entity.UserMuteBean;

import java.util.Iterator;
import java.util.List;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.misaza.basiclib.bus.Messenger;
import com.google.gson.Gson;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;
import unnamed.UiUtils;

public class ProfileHomepageViewModel extends BaseViewModel<ProfileRepository> {

    /**
     * Compared with the signed-in user's id in `updateFansBadges` to tell whether the page is the
     * user's own.
     */
    public String userId = null;
    /**
     * `pageNum` and `pageOffset` are passed unchanged to the mine request; nothing in this class
     * changes them.
     */
    public int pageNum = 1;
    public int pageOffset = 1;
    public final int pageSize = 20;
    /**
     * Requests the user's default role with type 2. On a successful reply it publishes the role
     * info on `roleInfoEvent`, or null when the data, detail or bound role id is empty, and
     * `isRoleBound` records which case was taken.
     */
    public void refreshRole() {
        model.defaultRole(userId, 2)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer("defaultRole"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<RoleEntityForTrend>>() {
                    @Override
                    public void accept(TimeBasicResponse<RoleEntityForTrend> response) throws Exception {
                        // Fires before `isSuccess` is checked, so the refresh ends even on an
                        // unsuccessful reply.
                        uiEvents.refreshDoneEvent.call();
                        if (response.isSuccess()) {
                            RoleEntityForTrend data = response.getData();

                            // Guarding `data` here means a reply with no data yields a null detail
                            // instead of an exception.
                            RoleDetailBean detail = data != null ? data.getDetail() : null;

                            //展示角色
                            if (ObjectUtils.isNotEmpty(data) && ObjectUtils.isNotEmpty(detail) && ObjectUtils.isNotEmpty(detail.getRoleBoundId())) {

                                isRoleBound = true;

                                uiEvents.roleInfoEvent.setValue(detail.getRoleInfo());

                            } else {

                                isRoleBound = false;

                                uiEvents.roleInfoEvent.setValue(null);
                            }


                            // Re-publishes the status from the last loaded profile; skipped while
                            // `loadProfile` has not yet succeeded.
                            if (profile != null && profile.getMine() != null) {
                                uiEvents.statusEvent.setValue(profile.getMine().getStatus());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path also dismisses any dialog, and ends the refresh only when
                        // `loadTag` is still `PULL_TO_REFRESH`.
                        dismissDialog();
                        if (PULL_TO_REFRESH.equals(loadTag)) {
                            uiEvents.refreshDoneEvent.call();
                        }

                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }


    /**
     * 0 makes `loadProfile` send null as the last mine argument; any other value sends 10.
     */
    public int tabType = 0;

    public static final String PULL_TO_REFRESH = "refresh";

    /**
     * Starts as `PULL_TO_REFRESH`; while it holds that value, error handlers fire
     * `refreshDoneEvent` so a pull-to-refresh spinner can stop.
     */
    public String loadTag = PULL_TO_REFRESH;

    public ProfileHomepageViewModel(@NonNull Application application, ProfileRepository repository) {

        super(application, repository);

        // The Boolean payload is ignored. Any `"bindRole"` message re-fetches the role after 1500
        // ms on a Handler created in the callback.
        Messenger.getDefault().register(this, "bindRole", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                //延迟刷新角色
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        refreshRole();
                    }
                }, 1500);
            }
        });

        Messenger.getDefault().register(this, "userMuteBean", UserMuteBean.class, new BindingConsumer<UserMuteBean>() {
            @Override
            public void call(UserMuteBean muteBean) {
                // 仅处理当前主页用户的禁言事件
                if (muteBean.getUserId() != null && userId != null && userId.equals(muteBean.getUserId())){
                    muteUser2(muteBean);
                }
            }
        });

        // Both new-fans badges start hidden; `updateFansBadges` can show one only on the signed-in
        // user's own page.
        newFansTextVisibility.set(View.GONE);
        newFansDotVisibility.set(View.GONE);
        headVisibility.set(View.GONE);
    }

    /**
     * Last successful mine reply; null until `loadProfile` first succeeds, and it keeps the old
     * value after an unsuccessful reply.
     */
    public ProfileResponse profile;
    /**
     * -1 until `followUser4` stores `isFollow` from a successful reply.
     */
    public int followState = -1;
    /**
     * Set to `getIsMute` by `loadProfile`, 1 after `muteUser2` succeeds and 0 after `cancelMute`
     * succeeds.
     */
    public int muteState;
    /**
     * Taken from the profile's black value (1 to 3, or 0 when null or 0) on another user's page,
     * and set to 1 after a successful block.
     */
    public int blockState;
    /**
     * Chooses `FollowClickAction`'s branch; flipped after every successful `followUser4`, not set
     * from the reply.
     */
    public boolean isFollowing;
    public boolean isRoleBound;
    /**
     * True for the user's own page. `loadProfile` then caches head URL, signature and gender
     * instead of reading block status, and the fans list receives it as `mIsFromMine`.
     */
    public boolean isFromMine;

    /**
     * In-memory copy of the `"imBlockList"` preference. It is reloaded by every `blockUser` call
     * and saved back after a successful reply.
     */
    public List<Long> blockedIds;

    public Integer blackStatus; // 黑名单状态

    /**
     * Type passed to the latest `blockUser` call; -1 before any.
     */
    public int blockingTarget = -1;

    public boolean pendingFlag;

    public int listType = 1;

    public UiEvents uiEvents = new UiEvents();

    /**
     * `refreshDoneEvent` and `roleClickEvent` are fired by `call` without a value. The rest carry
     * the data shown, with `followStateEvent`'s flag true when the state came from a follow
     * request and false when it came from a profile load.
     */
    public class UiEvents {
        public SingleLiveEvent<Integer> refreshDoneEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> followRequestEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<RoleShowBean> roleInfoEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> statusEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<ProfileResponse> profileEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> blackStateEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> roleClickEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<ProfileResponse> profileLoadedEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<ProfileResponse> collectEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<FollowCustomBean> followStateEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<ModeratorByGame> moderatorEvent = new SingleLiveEvent<>();
    }

    public ObservableField<String> headUrl = new ObservableField<>();
    public ObservableInt headVisibility = new ObservableInt();
    public ObservableField<String> avatarUrl = new ObservableField<>();

    public ObservableInt levelValue = new ObservableInt();
    /**
     * Shown only while the user is muted; when set by a load, the status must also be 0.
     */
    public ObservableInt muteVisibility = new ObservableInt(View.GONE);

    public ObservableField<String> followCountText = new ObservableField<>();
    public ObservableField<String> fansCountText = new ObservableField<>();
    public ObservableField<String> likeCountText = new ObservableField<>();

    /**
     * Each badge is visible when its count is above 9999: 10000 shows it, 9999 hides it.
     */
    public ObservableInt fansBadgeVisibility = new ObservableInt();
    public ObservableInt likeBadgeVisibility = new ObservableInt();
    public ObservableField<String> newFansText = new ObservableField<>();
    public ObservableInt newFansTextVisibility = new ObservableInt();
    public ObservableInt newFansDotVisibility = new ObservableInt();

    public View.OnClickListener roleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            uiEvents.roleClickEvent.call();
        }
    };



    public BindingCommand editInfoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(UpdateInforActivity.class);
        }
    });

    public BindingCommand followListCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Before loadProfile has succeeded, profile is null and the list opens without the
            // privacy check. A nonzero getHiddenFollow means the list is hidden, so a toast
            // is shown and no activity opens.
            if (profile != null && profile.getMine() != null
                    && profile.getMine().getHiddenFollow() != 0) {
                //隐私保护
                ToastUtils.showText(Utils.getContext().getResources().getString(R.string.str_privacy_protect));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            startActivity(MineFollowActivity.class, bundle);
        }
    });

    public BindingCommand fansListCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same rule as the follow list, but using getHiddenFans; before loadProfile has
            // succeeded the list opens without the privacy check too.
            if (profile != null && profile.getMine() != null
                    && profile.getMine().getHiddenFans() != 0) {
                //隐私保护
                ToastUtils.showText(Utils.getContext().getResources().getString(R.string.str_privacy_protect));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            bundle.putBoolean("mIsFromMine", isFromMine);
            startActivity(MineFansActivity.class, bundle);
        }
    });


    public MutableLiveData<Boolean> loadFinished = new MutableLiveData<>();

    /**
     * Goes through `FollowClickAction` so the identity check runs before the follow toggle.
     */
    public BindingCommand followCommand = new BindingCommand(new FollowClickAction(this));


    /**
     * Sends type 0, so a successful reply takes the non-1 branch of `onBlockResult`.
     */
    public BindingCommand blockCommand = new BindingCommand(() -> {
        blockUser(0);
    });

    public BindingCommand chatCommand = new BindingCommand(new ChatClickAction(this));

    /**
     * @param type type：1：拉黑，其他：取消拉黑
     */
    @SuppressLint({"CheckResult"})
    public void blockUser(int type) {
        // Reloaded before each request so that `onBlockResult` edits and saves the list as
        // currently stored.
        blockedIds = SPUtils.getDataList(getApplication(), "imBlockList", Long.class);
        blockingTarget = type;
        model.blackUser(userId, type)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(ProfileHomepageViewModel::onBlockSubscribe)
                .subscribe(response -> onBlockResult(type, response), ProfileHomepageViewModel::onBlockError);
    }

    /**
     * Acts only on success. Type 1 sets `blockState` to 1, publishes 1 on `blackStateEvent` unless
     * the profile status is 1 or 2, and appends `userId`. Any other type re-fetches role and
     * profile and drops the id. Both branches save the list. It reads `profile` and parses
     * `userId` with `Long.valueOf`, so a loaded profile and a numeric id are needed.
     */
    private void onBlockResult(int type, TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            if (type == 1) {
                ToastUtils.showText(Utils.getContext().getString(R.string.str_black_success));
                blockState = 1;
                if (profile.getMine().getStatus() != 1 && profile.getMine().getStatus() != 2) {
                    uiEvents.blackStateEvent.setValue(1);
                }
                // Appended without a duplicate check: blocking twice stores the id twice, and the
                // removal loop clears both copies.
                blockedIds.add(Long.valueOf(userId));
            } else {
                refreshRole();
                loadProfile();

                // `Iterator.remove` is used so entries can be dropped while iterating. The loop
                // variable shadows the field, hence `this.userId` in the comparison.
                for (Iterator<Long> iterator = blockedIds.iterator(); iterator.hasNext(); ) {
                    Long userId = iterator.next();
                    if (userId.equals(Long.valueOf(this.userId))) {
                        iterator.remove();
                    }
                }
            }
            SPUtils.putDataList(getApplication(), "imBlockList", blockedIds);
        }
    }

    public static void onBlockSubscribe(Disposable disposable) throws Exception {
    }

    public static void onBlockError(Throwable throwable) throws Exception {
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
    }

    @SuppressLint({"CheckResult"})
    public void cancelMute() {
        // On success hides the mute badge and sets `muteState` to 0; errors toast the server
        // message.
        model.muteCancel(userId).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> onMuteCancelSubscribe(disposable))
                .subscribe(response -> onMuteCancelResult(response), ProfileHomepageViewModel::onMuteCancelError);
    }

    public static void onMuteCancelSubscribe(Disposable disposable) throws Exception {

    }

    private void onMuteCancelResult(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            muteVisibility.set(View.GONE);
            muteState = 0;
        }
    }

    public static void onMuteCancelError(Throwable throwable) throws Exception {
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
    }

    /**
     * Mutes this page's `userId`, not the bean's user id, using the bean's game id, type, reason
     * and content. Success shows the mute badge, sets `muteState` to 1 and toasts a fixed message.
     */
    @SuppressLint({"CheckResult"})
    public void muteUser2(UserMuteBean muteBean) {
        model.muteUser(userId, muteBean.getGameIdStr(), muteBean.getType(), muteBean.getReason(), muteBean.getContent()).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> onMuteUserSubscribe(disposable))
                .subscribe(response -> onMuteUserResult(response), ProfileHomepageViewModel::onMuteUserError);
    }

    /**
     * The `userId` parameter shadows the field; `FollowClickAction` passes the field. On success,
     * the data's `toString` text is parsed by Gson into a `FollowBean`. Its `isFollow` becomes
     * `followState` and is published with `true`.
     */
    @SuppressLint({"CheckResult"})
    public void followUser4(int type, String userId) {
        model.followUser(userId, type)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        if (response.isSuccess()) {
                            FollowBean followBean = (FollowBean) new Gson().fromJson(response.getData().toString(), new TypeToken<FollowBean>() {
                            }.getType());

                            followState = followBean.getIsFollow();

                            uiEvents.followStateEvent.setValue(new FollowCustomBean(followState, true));

                            // Flipped regardless of the returned `isFollow`, so it changes once
                            // per successful request.
                            isFollowing = !isFollowing;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    public static void onMuteUserSubscribe(Disposable disposable) throws Exception {

    }

    private void onMuteUserResult(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            muteVisibility.set(View.VISIBLE);
            muteState = 1;
            ToastUtils.showText("操作成功");
        }
    }

    public static void onMuteUserError(Throwable throwable) throws Exception {
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
    }

    @SuppressLint({"CheckResult"})
    public void loadProfile() {
        // Sends `userId`, `pageNum`, `pageOffset`, and null or 10 depending on `tabType`.
        model.mine(userId, pageNum, pageOffset, tabType == 0 ? null : 10)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer("mine"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<ProfileResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<ProfileResponse> response) throws Exception {
                        if (response.isSuccess()) {
                            // Here the refresh ends only on success; an unsuccessful reply goes
                            // straight to `loadFinished`.
                            uiEvents.refreshDoneEvent.call();
                            profile = response.getData();

                            // Reads the `mine` field directly while later lines use `getMine()`.
                            levelValue.set(profile.mine.getLevelTotal());

                            // Broadcasts the hidden-collect flag on the `"HiddenCollectState"`
                            // channel for other subscribers.
                            Messenger.getDefault().send(profile.getMine().getHiddenCollect(), "HiddenCollectState");

                            // `postValue` delivers later on the main thread, so
                            // `profileLoadedEvent`, set synchronously below, reaches its observers
                            // first.
                            uiEvents.profileEvent.postValue(profile);

                            // The badge uses `getIs_mute` and requires status 0, while `muteState`
                            // below comes from `getIsMute`.
                            muteVisibility.set((profile.getMine().getIs_mute() == 1 && profile.getMine().getStatus() == 0) ? View.VISIBLE : View.GONE);

                            muteState = profile.getMine().getIsMute();

                            uiEvents.profileLoadedEvent.setValue(profile);

                            followCountText.set(UiUtils.formatCountPlain(profile.getMine().getFollowCount()));


                            fansCountText.set(UiUtils.formatCountPlain(profile.getMine().getFansCount()));
                            fansBadgeVisibility.set((profile.getMine().getFansCount() > 9999) ? View.VISIBLE : View.GONE);

                            likeCountText.set(UiUtils.formatCountPlain(profile.getMine().getLikeCount()));
                            likeBadgeVisibility.set((profile.getMine().getLikeCount() > 9999) ? View.VISIBLE : View.GONE);

                            //处理新增粉丝
                            updateFansBadges();

                            //使用状态

                            if (profile.mine.getStatus() == 0) {
                                // Only status 0 fills the head image and applies own-page caching
                                // or block state; other statuses leave these values as they were.
                                headVisibility.set(View.VISIBLE);
                                headUrl.set(profile.getMine().getHeadUrl());
                                avatarUrl.set(profile.getMine().getHeadUrl());

                                if (isFromMine) {
                                    // Own page only: caches the head URL under `"SET_HEAD_URL"`
                                    // and copies signature and gender into `UserCenter`.
                                    SPUtils.getInstance().put("SET_HEAD_URL", profile.getMine().getHeadUrl());

                                    UserCenter.getInstance().setSignature(profile.getMine().getSignature());
                                    UserCenter.getInstance().setGender(profile.getMine().getGender());

                                } else {
                                    blackStatus = profile.getMine().getBlack();

                                    // Null and 0 both mean not blocked. Values 1, 2 and 3 are
                                    // copied to `blockState` and published; any other nonzero
                                    // value changes nothing.
                                    if (blackStatus != null && blackStatus != 0) {

                                        if (blackStatus == 1) {

                                            blockState = 1;
                                            uiEvents.blackStateEvent.setValue(1);

                                        } else if (blackStatus == 2) {

                                            blockState = 2;
                                            uiEvents.blackStateEvent.setValue(2);

                                        } else if (blackStatus == 3) {

                                            blockState = 3;
                                            uiEvents.blackStateEvent.setValue(3);

                                        }
                                    } else {

                                        blockState = 0;
                                        uiEvents.blackStateEvent.setValue(0);

                                    }
                                }
                            }
                            // Published for every successful reply, whatever the status value.
                            uiEvents.statusEvent.setValue(profile.getMine().getStatus());
                        }

                        // Reached after both successful and unsuccessful replies, but not from the
                        // error handler.
                        loadFinished.setValue(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (PULL_TO_REFRESH.equals(loadTag)) {
                            uiEvents.refreshDoneEvent.call();
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Fetches moderator data for `gameId` and, on success, publishes it cast to `ModeratorByGame`
     * on `moderatorEvent`.
     */
    @SuppressLint("CheckResult")
    public void loadModerator(int gameId) {
        model.moderatorByGame(gameId).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> onModeratorSubscribe(disposable))
                .subscribe(response -> onModeratorResult(response), ProfileHomepageViewModel::onModeratorError);
    }

    public static void onModeratorSubscribe(Disposable disposable) throws Exception {
    }

    private void onModeratorResult(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            uiEvents.moderatorEvent.setValue((ModeratorByGame) response.getData());
        }
    }

    public static void onModeratorError(Throwable throwable) throws Exception {
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
    }

    /**
     * Called only after `loadProfile` has stored `profile`. It publishes the profile's follow
     * state when present, with `false`. It then updates the new-fans badge only when `userId` is
     * the signed-in user's id; otherwise both badges are hidden. Counts 1 to 9 show as text, for
     * example 5 shows `"5"`. Counts of 10 and up show the dot, with text capped as in 150 giving
     * `"99+"`. A null, zero or negative count clears the stored unread count and sends `false` for
     * the red dot.
     */
    public void updateFansBadges() {
        //处理关注情况
        if (profile.getMine().getIsFollow() != null) {
            uiEvents.followStateEvent.setValue(new FollowCustomBean(profile.getMine().getIsFollow(), false));
        }
        //处理红点清除
        if (!TextUtils.isEmpty(userId) && userId.equals(UserCenter.getInstance().getUserId())) {
            if (profile.getMine().getFansNewCount() != null && profile.getMine().getFansNewCount() > 0) {
                Integer fansNewCount = profile.getMine().getFansNewCount();
                if (fansNewCount < 10) {
                    newFansTextVisibility.set(View.VISIBLE);
                    newFansDotVisibility.set(View.GONE);
                    newFansText.set(String.valueOf(fansNewCount));
                } else {
                    newFansTextVisibility.set(View.GONE);
                    newFansDotVisibility.set(View.VISIBLE);
                    newFansText.set(fansNewCount > 99 ? "99+" : String.valueOf(fansNewCount));
                }

                // Stores the count and marks the cached unread notice as having new fans, then
                // tells subscribers on `"profile_red_dot_refresh"` to redraw the red dot.
                UserCenter.getInstance().setUnreadAddFanCount(fansNewCount);
                NoticeStatusBean noticeStatusBean = UserCenter.getInstance().getUnReadCount();
                if (noticeStatusBean != null) {

                    // Always true here, since this branch is entered only with a count above 0.
                    noticeStatusBean.setHaveNewFans(fansNewCount > 0 ? true : false);
                    UserCenter.getInstance().setUnReadCount(noticeStatusBean);
                }
                Messenger.getDefault().send(true, "profile_red_dot_refresh");

            } else {
                newFansTextVisibility.set(View.GONE);
                newFansDotVisibility.set(View.GONE);

                UserCenter.getInstance().setUnreadAddFanCount(0);
                Messenger.getDefault().send(false, "profile_red_dot_refresh");
            }
        } else {
            newFansTextVisibility.set(View.GONE);
            newFansDotVisibility.set(View.GONE);
        }
    }
}
