/*
 * Backs the profile screen through data binding. loadProfile fetches the profile from the
 * repository and copies its fields into observable fields and the shared UserCenter. applyProfile
 * then derives the display counts and the new-fans red-dot state. The red dot is also rebuilt
 * whenever a "profile_red_dot_refresh" message arrives on the Messenger bus, and applyProfile
 * sends that message itself, so its dot logic and the constructor's handler must agree. Layout
 * commands either start activities directly or fire one-shot events in ProfileEvents for the view
 * to handle. userId starts as null and is read by loadProfile and by the follow and fans commands,
 * so setUserId belongs before them.
 */
package com.misaza.dna.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.ModeratorByGame;
import com.misaza.dna.profile.data.http.ProfileRepository;
import com.misaza.dna.profile.entity.BindStatus;
import com.misaza.dna.profile.entity.BottomItemBean;
import com.misaza.dna.profile.entity.MineBean;
import com.misaza.dna.profile.entity.ProfileResponse;
import com.misaza.dna.profile.ui.activity.MineFansActivity;
import com.misaza.dna.profile.ui.activity.MineFollowActivity;
import com.misaza.dna.usergrowing.ui.activity.GoldMallActivity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.NoticeStatusBean;

import java.util.Objects;

import com.misaza.basiclib.utils.Utils;
import unnamed.BackgroundCache;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.binding.command.BindingAction;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.misaza.basiclib.bus.Messenger;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MineItemViewModel;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.UiUtils;

public class ProfileViewModel extends BaseViewModel<ProfileRepository> {

    /**
     * Sent to mineV2 and passed as the "userId" extra to the follow and fans screens; null until
     * setUserId runs.
     */
    public String userId = null;
    public int page = 1;
    public final int pageSize = 20;
    public ObservableField<String> headUrl = new ObservableField<>();                                                               //头像
    public ObservableField<String> userName = new ObservableField<>();                                                              //用户名称
    public ObservableInt level = new ObservableInt();                                                                               //等级
    public ObservableInt muteVisibility = new ObservableInt(View.GONE);                                                            //禁言显示

    public ObservableField<String> followCount = new ObservableField<>();                                                           //关注人数
    public ObservableField<String> fansCount = new ObservableField<>();                                                             //粉丝数
    public ObservableField<String> likeCount = new ObservableField<>();                                                             //点赞数
    public ObservableInt fansCountVisibility = new ObservableInt(View.GONE);                                                       //粉丝数量超过9999时显示
    public ObservableInt likeCountVisibility = new ObservableInt(View.GONE);                                                       //点赞数量超过9999时显示

    public ObservableField<String> unreadFansText = new ObservableField<>();                                                        //新增粉丝数量
    public ObservableInt smallRedDotVisibility = new ObservableInt();                                                               //新增粉丝小圆点提醒
    /**
     * Shown instead of the small dot once the unread new-fan count reaches 10; every update sets
     * at most one of the two dots to VISIBLE.
     */
    public ObservableInt largeRedDotVisibility = new ObservableInt();

    /**
     * Written both by loadProfile and by "goldNum" bus messages, so whichever arrives last is what
     * the view shows.
     */
    public ObservableField<String> goldNum = new ObservableField<>();                                                               //金币数量

    /**
     * Cleared and refilled by loadBottomItems; indexOfItem looks items up here by position.
     */
    public ObservableList<MineItemViewModel> bottomItems = new ObservableArrayList<>();

    /**
     * Binds each MineItemViewModel to the viewModel variable of the mine_item_viewmodel row
     * layout.
     */
    public ItemBinding<MineItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.mine_item_viewmodel);

    public BindingCommand openPostsCommand = new BindingCommand(this::openPosts);                                                   //发帖命令

    public BindingCommand openCommentsCommand = new BindingCommand(this::openComments);                                             //跳转用户评论贴

    /**
     * Blocks the follow list with a privacy toast when the loaded profile has a nonzero
     * hiddenFollow flag; before any profile has loaded (response or mine null), the check is
     * skipped and the list opens.
     */
    public BindingCommand followCommand = new BindingCommand(new BindingAction() {                                                         //关注
        @Override
        public void call() {
            if (response != null && response.getMine() != null) {
                if (response.getMine().getHiddenFollow() != 0) {
                    ToastUtils.showText(Utils.getContext().getResources().getString(R.string.str_privacy_protect));
                    return;
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            ProfileViewModel.this.startActivity(MineFollowActivity.class, bundle);
        }
    });

    /**
     * Same privacy gate as followCommand but on hiddenFans; it also passes mIsFromMine=true to the
     * fans screen.
     */
    public BindingCommand fansCommand = new BindingCommand(new BindingAction() {                                                              //粉丝
        @Override
        public void call() {
            if (response != null && response.getMine() != null) {
                if (response.getMine().getHiddenFans() != 0) {
                    ToastUtils.showText(Utils.getContext().getResources().getString(R.string.str_privacy_protect));
                    return;
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            bundle.putBoolean("mIsFromMine", true);
            ProfileViewModel.this.startActivity(MineFansActivity.class, bundle);
        }
    });

    public BindingCommand goldMallCommand = new BindingCommand(this::openGoldMall);                                                 //金币商城

    public ProfileEvents events = new ProfileEvents();

    /**
     * Last successful profile payload; null until loadProfile succeeds, and applyProfile
     * dereferences it, so applyProfile must only run after it is set.
     */
    public ProfileResponse response;
    /**
     * Assigned from response.getMine() just before applyProfile runs and profileLoaded fires.
     */
    public MineBean mine;

    /**
     * Signals the hosting view observes; this view model only fires them and never reads them
     * back.
     */
    public class ProfileEvents {

        /**
         * Fired when a profile response comes back with code 220.
         */
        public SingleLiveEvent<Integer> loginRequired = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> openPosts = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> logout = new SingleLiveEvent<>();

        public SingleLiveEvent<Void> openComments = new SingleLiveEvent<>();

        /**
         * Fired only after every observable field, UserCenter and applyProfile have been updated
         * from the new payload.
         */
        public SingleLiveEvent<ProfileResponse> profileLoaded = new SingleLiveEvent<>();

        public SingleLiveEvent<BindStatus> bindStatusLoaded = new SingleLiveEvent<>();

        public SingleLiveEvent<ModeratorByGame> moderatorLoaded = new SingleLiveEvent<>();

        /**
         * True whenever either red dot is visible, false when both are hidden.
         */
        public SingleLiveEvent<Boolean> redDotVisible = new SingleLiveEvent<>();

    }

    public ProfileViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);

        // Both dots start hidden and redDotVisible starts false, so nothing shows until a count
        // arrives from the bus or a profile load.
        smallRedDotVisibility.set(View.GONE);
        largeRedDotVisibility.set(View.GONE);
        events.redDotVisible.setValue(false);

        // Only a true "isLogout" message fires the logout event; false is ignored.
        Messenger.getDefault().register(this, "isLogout", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean isLogout) {
                if (isLogout) {
                    ProfileViewModel.this.events.logout.call();
                }
            }
        });

        // Rebuilds the dots from UserCenter's stored unread count and ignores the Boolean payload.
        // For example, a count of 7 shows the small dot with "7", 42 shows the large dot with
        // "42", and 150 shows the large dot with "99+".
        Messenger.getDefault().register(this, "profile_red_dot_refresh", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean isRefresh) {
                int count = UserCenter.getInstance().getUnreadAddFanCount();
                //有未读数字且小于10个显示小点
                if (count > 0 && count < 10) {
                    ProfileViewModel.this.smallRedDotVisibility.set(View.VISIBLE);
                    ProfileViewModel.this.largeRedDotVisibility.set(View.GONE);
                    ProfileViewModel.this.unreadFansText.set(String.valueOf(count));
                    ProfileViewModel.this.events.redDotVisible.postValue(true);
                } else if (count >= 10) {
                    ProfileViewModel.this.smallRedDotVisibility.set(View.GONE);
                    ProfileViewModel.this.largeRedDotVisibility.set(View.VISIBLE);
                    ProfileViewModel.this.unreadFansText.set(count > 99 ? "99+" : String.valueOf(count));
                    ProfileViewModel.this.events.redDotVisible.postValue(true);
                } else {
                    ProfileViewModel.this.smallRedDotVisibility.set(View.GONE);
                    ProfileViewModel.this.largeRedDotVisibility.set(View.GONE);
                    ProfileViewModel.this.events.redDotVisible.postValue(false);
                }
            }
        });

        // Overwrites the displayed gold count with each integer posted on the "goldNum" key.
        Messenger.getDefault().register(this, "goldNum", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer goldNum) {
                ProfileViewModel.this.goldNum.set(String.valueOf(goldNum));
            }
        });
    }

    /**
     * Hands opening the posts list to the view through the openPosts event.
     */
    private void openPosts() {
        events.openPosts.call();
    }

    /**
     * Hands opening the comments list to the view through the openComments event.
     */
    private void openComments() {
        events.openComments.call();
    }

    private void openGoldMall() {
        startActivity(GoldMallActivity.class);
    }

    /**
     * Uses the list's equals-based lookup, so it returns -1 for an item not in bottomItems.
     */
    public int indexOfItem(MineItemViewModel item) {
        return bottomItems.indexOf(item);
    }

    /**
     * 初始化底部功能列表
     */
    public void loadBottomItems() {

        // Cleared first so repeated calls rebuild the list rather than append duplicates.
        bottomItems.clear();
        // All icons are loaded up front, including those for the optional entries that may not be
        // added below.
        Drawable postIcon = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.iv_fatie);
        Drawable commentIcon = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.iv_pinglun);
        Drawable collectIcon = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.iv_shoucang);
        Drawable draftIcon = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.iv_caogao);
        Drawable historyIcon = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.iv_liulan);
        Drawable creativeIcon = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.iv_creative);
        Drawable productIcon = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.icon_product);
        Drawable incomeIcon = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.icon_company_wechat);
        Drawable gmIcon = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.icon_gm);

        // Entries keep a fixed order: post, comment, collection, draft, history and the
        // str_ali_mall entry, then the optional creative and str_company_wechat entries, then GM
        // last. With neither optional entry GM sits at index 6; with both it sits at index 8.
        BottomItemBean post = new BottomItemBean(postIcon, Utils.getContext().getString(R.string.str_my_post));
        bottomItems.add(new MineItemViewModel(this, post));

        BottomItemBean comment = new BottomItemBean(commentIcon, Utils.getContext().getString(R.string.str_my_comment));
        bottomItems.add(new MineItemViewModel(this, comment));

        BottomItemBean collect = new BottomItemBean(collectIcon, Utils.getContext().getString(R.string.str_my_collection));
        bottomItems.add(new MineItemViewModel(this, collect));

        BottomItemBean draft = new BottomItemBean(draftIcon, Utils.getContext().getString(R.string.str_my_draft));
        bottomItems.add(new MineItemViewModel(this, draft));

        BottomItemBean history = new BottomItemBean(historyIcon, Utils.getContext().getString(R.string.history));
        bottomItems.add(new MineItemViewModel(this, history));

        BottomItemBean product = new BottomItemBean(productIcon, Utils.getContext().getString(R.string.str_ali_mall));
        bottomItems.add(new MineItemViewModel(this, product));

        // The creative-center entry appears only when the "is_show_creative" preference is true.
        if (SPUtils.getInstance().getBoolean("is_show_creative")) {
            BottomItemBean creative = new BottomItemBean(creativeIcon, Utils.getContext().getString(R.string.creative_center2));
            bottomItems.add(new MineItemViewModel(this, creative));
        }

        // Added only when UserCenter holds a non-null, non-empty URL for this entry.
        if (UserCenter.getInstance().getWxUrl() != null && !Objects.equals(UserCenter.getInstance().getWxUrl(), "")) {
            BottomItemBean income = new BottomItemBean(incomeIcon, Utils.getContext().getString(R.string.str_company_wechat));
            bottomItems.add(new MineItemViewModel(this, income));
        }

        BottomItemBean gm = new BottomItemBean(gmIcon, Utils.getContext().getString(R.string.str_game_gm));
        bottomItems.add(new MineItemViewModel(this, gm));
    }

    /**
     * Shows the dialog on subscribe and dismisses it in both handlers. Data reaches the view only
     * through bindStatusLoaded, and only when isSuccess holds; other responses are dropped without
     * a message.
     */
    @SuppressLint("CheckResult")
    public void loadBindStatus() {
        model.getApplyStatus()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable2) throws Exception {
                        showDialog(false);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<BindStatus>>() {
                    @Override
                    public void accept(TimeBasicResponse<BindStatus> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            events.bindStatusLoaded.setValue(response.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Only a ResponseThrowable with code 1003 produces a toast; every other
                        // failure just closes the dialog.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable error = (ResponseThrowable) throwable;
                            if (error.code == 1003) {
                                ToastUtils.showText(error.message);
                            }
                        }
                    }
                });
    }

    /**
     * Requests the profile for userId with no dialog. On success it fills the fields, mirrors some
     * values into UserCenter and runs applyProfile; code 220 fires loginRequired, and other
     * unsuccessful codes change nothing.
     */
    @SuppressLint("CheckResult")
    public void loadProfile() {
        model.mineV2(userId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer("mine"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable2) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse<ProfileResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<ProfileResponse> response) throws Exception {
                        if (response.isSuccess()) {
                            ProfileViewModel.this.response = response.getData();
                            // The mute badge is shown only when is_mute is 1 and status is 0.
                            ProfileViewModel.this.muteVisibility.set(
                                    ProfileViewModel.this.response.getMine().getIs_mute() == 1
                                            && ProfileViewModel.this.response.getMine().getStatus() == 0 ? View.VISIBLE : View.GONE);
                            //用户状态为0时保存并设置头像
                            if (ProfileViewModel.this.response.mine.getStatus() == 0) {
                                // When status is not 0, both the stored "SET_HEAD_URL" and headUrl
                                // keep their previous values.
                                SPUtils.getInstance().put("SET_HEAD_URL", ProfileViewModel.this.response.getMine().getHeadUrl());
                                ProfileViewModel.this.headUrl.set(ProfileViewModel.this.response.getMine().getHeadUrl());
                            }
                            ProfileViewModel.this.level.set(ProfileViewModel.this.response.getMine().getLevelTotal());
                            ProfileViewModel.this.userName.set(ProfileViewModel.this.response.getMine().getUserName());
                            BackgroundCache.cache(ProfileViewModel.this.response.getMine().getBgUrl());
                            ProfileViewModel.this.goldNum.set(String.valueOf(ProfileViewModel.this.response.getMine().getGoldNum()));
                            // Mirrors mobile, name, signature and gender into the shared
                            // UserCenter so code reading it there gets the fresh values.
                            UserCenter.getInstance().setMobile(ProfileViewModel.this.response.getMine().getMobile());
                            UserCenter.getInstance().setUserName(ProfileViewModel.this.response.getMine().getUserName());
                            UserCenter.getInstance().setSignature(ProfileViewModel.this.response.getMine().getSignature());
                            UserCenter.getInstance().setGender(ProfileViewModel.this.response.getMine().getGender());

                            ProfileViewModel.this.mine = ProfileViewModel.this.response.getMine();

                            // Must follow the response assignment, because applyProfile reads the
                            // counts from response.
                            applyProfile();

                            // Fired last so observers see every field already updated.
                            events.profileLoaded.setValue(ProfileViewModel.this.response);
                        } else if (response.getCode() == 220) {
                            events.loginRequired.call();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Toasts the message of a ResponseThrowable; any other throwable ends here
                        // without feedback.
                        try {
                            if (throwable instanceof ResponseThrowable) {
                                ResponseThrowable error = (ResponseThrowable) throwable;
                                ToastUtils.showText(error.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Like loadBindStatus but without a dialog: a successful response is published on
     * moderatorLoaded, and errors go to showError.
     */
    @SuppressLint("CheckResult")
    public void loadModerator(int gameId) {
        model.moderatorByGame(gameId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(ProfileViewModel::ignoreSubscription)
                .subscribe(this::onModeratorLoaded, ProfileViewModel::showError);
    }

    /**
     * Takes the raw TimeBasicResponse, so the payload is cast to ModeratorByGame before it is
     * published.
     */
    private void onModeratorLoaded(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            events.moderatorLoaded.setValue((ModeratorByGame) response.getData());
        }
    }

    /**
     * Does nothing; it only fills the doOnSubscribe slot in loadModerator.
     */
    public static void ignoreSubscription(Disposable disposable) throws Exception {

    }

    /**
     * Toasts only ResponseThrowable messages; other errors are swallowed.
     */
    public static void showError(Throwable throwable) throws Exception {
        if (throwable instanceof ResponseThrowable) {
            ResponseThrowable error = (ResponseThrowable) throwable;
            ToastUtils.showText(error.message);
        }
    }

    /**
     * Formats the follow, fans and like counts through UiUtils.formatCountPlain and sets the extra
     * fans and like indicators when the count exceeds 9999, so 10000 shows the indicator and 9999
     * does not. It then derives the new-fans dot from fansNewCount.
     */
    public void applyProfile() {

        String newFollowCount = UiUtils.formatCountPlain(response.getMine().getFollowCount());
        followCount.set(newFollowCount);

        String newFansCount = UiUtils.formatCountPlain(response.getMine().getFansCount());
        fansCount.set(newFansCount);

        if (response.getMine().getFansCount() > 9999) {
            fansCountVisibility.set(View.VISIBLE);
        } else {
            fansCountVisibility.set(View.GONE);
        }

        String newLikeCount = UiUtils.formatCountPlain(response.getMine().getLikeCount());
        likeCount.set(newLikeCount);

        if (response.getMine().getLikeCount() > 9999) {
            likeCountVisibility.set(View.VISIBLE);
        } else {
            likeCountVisibility.set(View.GONE);
        }

        if (response.getMine() != null) {
            // A null fansNewCount is handled the same way as zero: both dots hidden and a stored
            // count of 0.
            if (response.getMine().getFansNewCount() != null) {
                if (response.getMine().getFansNewCount() > 0) {
                    Integer count = response.getMine().getFansNewCount();
                    // For example, 5 shows the small dot with "5", 42 shows the large dot with
                    // "42", and 120 shows the large dot with "99+".
                    if (count < 10) {
                        smallRedDotVisibility.set(View.VISIBLE);
                        largeRedDotVisibility.set(View.GONE);
                        unreadFansText.set(String.valueOf(count));
                        events.redDotVisible.postValue(true);
                    } else {
                        smallRedDotVisibility.set(View.GONE);
                        largeRedDotVisibility.set(View.VISIBLE);
                        events.redDotVisible.postValue(true);
                        unreadFansText.set(count > 99 ? "99+" : String.valueOf(count));
                    }
                    // The count is stored before the refresh message is sent, because the
                    // constructor's handler on the same key rebuilds the dots from this stored
                    // value.
                    UserCenter.getInstance().setUnreadAddFanCount(count);
                    // haveNewFans is always true here, since this branch requires a positive
                    // count; it is written back only when a status bean already exists.
                    NoticeStatusBean bean = UserCenter.getInstance().getUnReadCount();
                    if (bean != null) {
                        bean.setHaveNewFans(count > 0);
                        UserCenter.getInstance().setUnReadCount(bean);
                    }
                    Messenger.getDefault().send(true, "profile_red_dot_refresh");
                } else {
                    smallRedDotVisibility.set(View.GONE);
                    largeRedDotVisibility.set(View.GONE);
                    events.redDotVisible.postValue(false);
                    // Zero is stored before the false message goes out, so the bus handler reads a
                    // cleared count and hides both dots.
                    UserCenter.getInstance().setUnreadAddFanCount(0);
                    Messenger.getDefault().send(false, "profile_red_dot_refresh");
                }
            } else {
                smallRedDotVisibility.set(View.GONE);
                largeRedDotVisibility.set(View.GONE);
                events.redDotVisible.postValue(false);
                UserCenter.getInstance().setUnreadAddFanCount(0);
                Messenger.getDefault().send(false, "profile_red_dot_refresh");
            }
        }
    }

    /**
     * Sets the id used by the next loadProfile and by the follow and fans commands; an id set
     * later does not reload anything by itself.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

}
