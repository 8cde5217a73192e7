/*
 * Runs the app's main screen, where a five-slot bottom bar switches among four fragments held in
 * mFragments. The middle slot, index 2, never shows a page: selecting it puts the selection back
 * on the previous tab. On start it may show a full-screen opening ad with a Handler-driven
 * countdown. When the ad closes, or when there is none, it reveals the main layout and runs an
 * update check. Messenger subscriptions keep the tab dots current, reconnect the chat socket and
 * react to logout, while push, share and h5 intents are routed to a tab or a home section. Actions
 * that need identity or permission checks run through around advice on IdentityAuthAspect or
 * SysPermissionAspect, and several paths restart the flow through reloadActivity.
 */
package com.misaza.dna;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.common.CommonApiUtil;
import com.misaza.dna.common.webactivity.bean.ReasonBean;
import com.misaza.dna.databinding.ActivityMainBinding;
import com.misaza.dna.exposure.utils.ExposureManager;
import com.misaza.dna.game.ui.fragment.SquareFragment;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.ui.activity.SearchMainActivity;
import com.misaza.dna.home.ui.fragment.HomeFragment;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.dna.profile.ui.fragment.ProfileFragment;
import com.misaza.dna.push.PushImp;
import com.misaza.dna.push.entity.PushCustomBean;
import com.misaza.dna.push.entity.PushEntity;
import com.misaza.dna.trend.entity.PublishShareDataBean;
import com.misaza.dna.trend.ui.activity.ChoosePublishTypeActivity;
import com.misaza.dna.trend.ui.activity.PublishActivity;
import com.misaza.dna.userlogin.entity.OpenScreenAdBean;
import com.misaza.dna.userlogin.ui.activity.AgreementActivity;
import com.misaza.dna.userlogin.utils.LoginRecordUtils;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.annotation.aop.SysPermissionAspect;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.router.InformationFragmentProvider;
import com.misaza.librarycommon.common.router.RouterManager;
import com.misaza.librarycommon.common.router.business.SettingRouter;
import com.misaza.librarycommon.common.router.provider.IAppInformationService;
import com.misaza.librarycommon.ui.view.ScreenStatusController;
import com.misaza.librarycommon.ui.view.ScreenStatusListener;
import com.misaza.librarycommon.ui.view.tabLayout.SpecialTab;
import com.misaza.librarycommon.upgrade.AppUpdater;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import unnamed.PublishOnCommandTask;

import unnamed.ActivityTaskQueue;
import unnamed.AnalyticsTracker;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingConsumer;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import unnamed.ClickFilter;
import com.misaza.dna.common.JumpPageUtil;
import com.misaza.basiclib.bus.Messenger;
import com.google.gson.Gson;
import unnamed.ImageLoader;
import unnamed.ImManager;
import unnamed.JsonUtils;
import unnamed.LoginChecker;
import com.blankj.utilcode.util.ObjectUtils;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import unnamed.PlaybackManager;
import com.misaza.basiclib.utils.SPUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StringChecker;
import com.misaza.basiclib.utils.toast.ToastUtils;

/**
 * The binding and viewModel fields used throughout come from BaseActivity, typed here as
 * ActivityMainBinding and MainViewModel.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    /**
     * Index of the last real tab in the bar's five-slot numbering (0, 1, 3 or 4). It is written
     * only when a slot other than 2 is selected, so selecting slot 2 can restore it.
     */
    public int selectindex = 0;
    /**
     * The four tabs that own pages, assigned in initBottomBar; the placeholder publish slot is
     * kept only as a local there.
     */
    private SpecialTab tabHome, tabInfor, tabSquare, tabMine;
    private NavigationController mNavigationController;
    /**
     * Fragment order is fixed by initFragment: 0 home, 1 square, 2 information, 3 profile. Several
     * callers cast index 0 to HomeFragment and index 3 to ProfileFragment.
     */
    private List<Fragment> mFragments;
    /**
     * Resolved once when the activity is constructed; the chat_un_read_refresh handler asks it for
     * the chat unread count.
     */
    private final IAppInformationService iAppInformationService = RouterManager.INSTANCE.navigation(IAppInformationService.class);
    /**
     * Stays null until setCheckVersion calls initImageDir, so onDestroy and onActivityResult test
     * it before use.
     */
    private AppUpdater uploadUtils;
    //启动页跳过
    private int time;
    /**
     * Time of the previous back press in milliseconds. Starting at 0 makes the first press always
     * show the quit hint, because the gap is far above 2000.
     */
    private long firstTime = 0;
    /**
     * Last value passed to setBottomTabReturnTop; updateHomeTab reuses it, and it is handed to
     * HomeFragment.refreshData when the home tab is reselected.
     */
    private boolean isVisibleReturnTop;
    /**
     * Set by tapping the skip text or the ad image; the countdown handler reads it on its next
     * tick, so the ad closes within about a second of the tap.
     */
    public boolean isClickScreenIv = false;
    /**
     * Read when tab 0 is selected: a non-null value triggers reloadActivity and a home data
     * refresh, and the field is then cleared.
     */
    private GameConfigResponse gameConfigData;

    /**
     * Request code matched in onActivityResult; with RESULT_OK it leads to installing the
     * downloaded APK if the package-install permission is now granted.
     */
    public static final int INSTALL_APP_PROGRESS = 301;
    /**
     * Static handle to the most recently created instance, set in onCreate.
     */
    public static MainActivity mActivity;
    // 广告数据实体类
    private OpenScreenAdBean openScreenAdBean;
    /**
     * Created in initBottomBar and stopped in onDestroy; it pauses playback when the screen turns
     * off.
     */
    private ScreenStatusController mScreenStatusController;

    /**
     * Drives the opening-ad countdown with message 0, one tick per second. Each tick lowers time
     * before acting. For example, with a show time of 3, the ticks leave time at 2, then 1, and
     * the third tick reaches 0, hides the ad and calls setCheckVersion.
     */
    private Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Decrement first, so the value shown is the number of seconds still left after this
            // tick.
            time--;
            // At 0 the ad is about to be hidden, so the text is not updated.
            if (time != 0) {
                binding.tvTitle.setText(String.format(getString(R.string.str_open_screen_tick), time));
            }
            // A skip or ad tap ends the countdown on this tick whatever time remains; removing
            // pending messages stops further ticks.
            if (isClickScreenIv) {
                handler.removeMessages(0);
                binding.rlBg.setVisibility(View.GONE);
                binding.rlMain.setVisibility(View.VISIBLE);
                setCheckVersion();
            } else {
                if (time == 0) {
                    handler.removeMessages(0);
                    binding.rlBg.setVisibility(View.GONE);
                    binding.rlMain.setVisibility(View.VISIBLE);
                    setCheckVersion();
                } else {
                    // Not finished and not skipped: queue the next one-second tick.
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout that BaseActivity inflates and binds to ActivityMainBinding.
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        // 绑定变量在 BR 中的 id
        return BR.viewModel;
    }

    @Override
    public MainViewModel initViewModel() {
        // The ViewModel comes from ViewModelProviders with the shared HomeViewModelFactory, so it
        // is scoped to this activity and kept across configuration changes.
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(getApplication())).get(MainViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is read on every creation. With a saturation-0 colour matrix as the layer paint
        // on the decor view, every child view in the window draws in greyscale.
        if (SPUtils.getInstance().getBoolean("IS_GREY_THEME")) {
            // 灰色主题：整个界面去饱和
            Paint paint = new Paint();
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0f);
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
        mActivity = this;
        // A non-null saved state means the system is recreating this activity. Instead of
        // restoring it, the flow restarts through AgreementActivity and this instance finishes.
        if (savedInstanceState != null) {
            reloadActivity();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The status bar starts with light text to match the home tab, which is selected first.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
        // Clears the mode-change flag; onActivityResult reads it on result 20071 to decide whether
        // to reload.
        SPUtils.getInstance().putBoolean(Constants.CHANGE_MODE, false);
        // The work in this posted block runs only after initData returns. By then initFragment and
        // initBottomBar have set the tab fields that initRedDot's callbacks use and the views that
        // initGetOpenScreen toggles.
        new Handler().postDelayed(() -> {

            initGetOpenScreen();

            initRedDot();



            //连接websocket
            ImManager.getInstance(MainActivity.this).connect();
            // 红点移除
            binding.popView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.popView.setVisibility(View.GONE);
                }
            });
            // 记录上次登录的状态
            LoginRecordUtils.loginRecord();
        }, 1);
        //fragment初始化
        initFragment();
        //底部bar初始化
        initBottomBar();
        //点击跳转到 个人中心
        Messenger.getDefault().register(this, "jump_to_profile", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String userId) {
                Activity activity = AppManager.getAppManager().currentActivity();
                if (null != activity) {
                    Intent intent = new Intent(AppManager.getAppManager().currentActivity(), ContainHeadActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", userId);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            }
        });


        //可能是消息推送的 数据
        pushJump(getIntent());

        //13系统 弹出通知开关提示
        new Handler().postDelayed(() -> initRedDotNotificationSet(), 1000L);
        // Emoji data is fetched only for a logged-in user. The queue tied to this activity is
        // released in onDestroy.
        ActivityTaskQueue.of(this).post(() -> {
            //异步加载
            if (LoginChecker.isLoggedIn(this)) {
                CommonApiUtil.getEmoji();
            }
        });
    }

    // 红点的初始化
    public void initRedDot() {
        // Registers the Messenger subscriptions that update tab dots and respond to login, logout,
        // account cancellation and task-centre events, all keyed to this activity. Callbacks reach
        // the tab fields, so this must run after initBottomBar.
        Messenger.getDefault().register(this, "token_red_dot_refresh", Boolean.class, new BindingConsumer<Boolean>() {
            private void setInfoDot(Boolean isVisible) {
                tabInfor.setDotVibilty(isVisible);
            }

            @Override
            public void call(Boolean isVisible) {
                Log.e("InfoMsgRedShow", "MainActivity---1" + isVisible);
                // Updates to the dot are always posted to the UI thread, since a sender may call
                // from any thread.
                runOnUiThread(() -> setInfoDot(isVisible));
            }
        });
        //消息的tab红点处理
        Messenger.getDefault().register(this, "chat_un_read_refresh", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String response) {
                // When the unread-count object exists, its new-notice flag also turns the dot on.
                // For example, 0 chat messages, 0 notices and isHaveNewNotice true still show the
                // dot. Without that object, only the chat and notice counts decide. The helper
                // pairs set the same visibility and differ only in their log tags.
                if (UserCenter.getInstance().getUnReadCount() != null) {
                    if (iAppInformationService.getChatUnReadCount() > 0 || UserCenter.getInstance().getUnreadNoticeCount() != 0 || UserCenter.getInstance().getUnReadCount().isHaveNewNotice()) {
                        Log.e("InfoMsgRedShow", "MainActivity---2");
                        runOnUiThread(() -> showDotWithNotice());
                    } else {
                        Log.e("InfoMsgRedShow", "MainActivity---3");
                        runOnUiThread(() -> hideDotWithNotice());
                    }
                } else {
                    if (iAppInformationService.getChatUnReadCount() > 0 || UserCenter.getInstance().getUnreadNoticeCount() != 0) {
                        Log.e("InfoMsgRedShow", "MainActivity---4");
                        runOnUiThread(() -> showDotWithoutNotice());
                    } else {
                        Log.e("InfoMsgRedShow", "MainActivity---5");
                        runOnUiThread(() -> hideDotWithoutNotice());
                    }
                }
            }

            private void showDotWithNotice() {
                tabInfor.setDotVibilty(true);
            }

            private void hideDotWithNotice() {
                tabInfor.setDotVibilty(false);
            }

            private void showDotWithoutNotice() {
                tabInfor.setDotVibilty(true);
            }

            private void hideDotWithoutNotice() {
                tabInfor.setDotVibilty(false);
            }
        });
        //"我的"tab 上面的红点 和黄点的处理
        Messenger.getDefault().register(this, "profile_red_dot_refresh", Boolean.class, new BindingConsumer<Boolean>() {
            private void setProfileDot(Boolean isVisible) {
                // The profile tab uses its own dot setter, setMyDotVibilty, rather than
                // setDotVibilty.
                tabMine.setMyDotVibilty(isVisible);
            }

            @Override
            public void call(Boolean isVisible) {
                runOnUiThread(() -> setProfileDot(isVisible));
            }
        });
        //websocket requestToken
        Messenger.getDefault().register(this, "login_success_init_websocket", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String tag) {
                // After login the chat socket is reconnected and the home fragment refreshes its
                // login-dependent tab area.
                ImManager.getInstance(MainActivity.this).connect();
                if (ObjectUtils.isNotEmpty(mFragments)) {
                    ((HomeFragment) mFragments.get(0)).setLoginTabScrollVisible();
                }
                // Only this tag replays a share that was saved in the share_publish_data
                // preferences while the user was logged out.
                if ("main_check_share_publish".equals(tag)) {
                    String sharePublishString = SPUtils.getInstance("share_publish_data").getString("PublishShareData");
                    if (ObjectUtils.isNotEmpty(sharePublishString)) {
                        checkPublishShare(sharePublishString);
                    }
                }
            }
        });
        //退出登录，清楚红点处理
        Messenger.getDefault().register(this, "isLogout", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean isLogout) {
                // Dots are cleared only on a true logout. Dark status-bar text follows the flag,
                // and the activity reloads in both cases.
                if (isLogout) {
                    tabInfor.setDotVibilty(false);
                    tabMine.setMyDotVibilty(false);
                    tabSquare.setDotVibilty(false);
                }
                ImmersionBar.with(MainActivity.this).transparentStatusBar().statusBarDarkFont(isLogout).init();
                reloadActivity();
            }
        });
        //注销界面选择注销原因后，带数据跳回来
        Messenger.getDefault().register(this, "ToAccountCanclePhoneActivity", ReasonBean.class, new BindingConsumer<ReasonBean>() {
            @Override
            public void call(ReasonBean reasonBean) {
                // Passes the chosen reason position and detail on to the phone-based account
                // cancellation screen.
                SettingRouter.goAccountCancelPhone(reasonBean.getSelectPosition(), reasonBean.getReasonDetail());
            }
        });
        // The payload is ignored; any task_center_5 event returns the bar to the home tab.
        Messenger.getDefault().register(this, "task_center_5", Boolean.class, isShare -> {
            runOnUiThread(() -> mNavigationController.setSelect(0));
        });
    }

    /**
     * Reached when the countdown ends, on a skip or ad tap, or directly when there is no ad.
     * initImageDir must run before checkUpdate because it creates uploadUtils.
     */
    private void setCheckVersion() {
        binding.rlBg.setVisibility(View.GONE);
        binding.rlMain.setVisibility(View.VISIBLE);
        initImageDir();
        uploadUtils.checkUpdate();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Dismissing the ViewModel's dialog leads to the identity-checked publish chooser.
        viewModel.dismissDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                publishOnCommand();
            }
        });
        // The status payload is ignored; every MONITORING_STATUS event asks the ViewModel to
        // refresh tokens with the stored refresh token.
        Messenger.getDefault().register(this, "MONITORING_STATUS", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean isFinish) {
                viewModel.refreshToken2(UserCenter.getInstance().getRefreshToken());
            }
        });
    }

    /**
     * The main layout is shown by default. The ad is shown only when the launch extras hold an
     * OpenScreenAdBean with a non-null image URL. Missing extras, a missing bean or a null URL go
     * straight to setCheckVersion.
     */
    private void initGetOpenScreen() {
        binding.rlBg.setVisibility(View.GONE);
        binding.rlMain.setVisibility(View.VISIBLE);
        Bundle openScreenBundle = getIntent().getExtras();
        if (openScreenBundle != null) {
            openScreenAdBean = (OpenScreenAdBean) openScreenBundle.getSerializable("openScreenAdBean");
            if (openScreenAdBean != null && openScreenAdBean.getUrl() != null) {
                AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_startscreen_show", null);
                binding.rlBg.setVisibility(View.VISIBLE);
                binding.rlMain.setVisibility(View.GONE);
                ImageLoader.getInstance().display(this, openScreenAdBean.getUrl(), binding.ivScreen);
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(String.format(getString(R.string.str_open_screen_tick), openScreenAdBean.getShowTime()));
                time = openScreenAdBean.getShowTime();
                // The first tick comes one second after the initial count is shown, so a show time
                // of 5 displays 5, then 4, and so on.
                handler.sendEmptyMessageDelayed(0, 1000);
                initClickBtn();
            } else {
                setCheckVersion();
            }
        } else {
            setCheckVersion();
        }
    }

    private void initClickBtn() {
        // The skip text only raises the flag; the countdown handler closes the ad on its next
        // tick.
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClickScreenIv = true;
                AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_startscreen_skip_click", null);
            }
        });
        // Tapping the ad opens its target through JumpPageUtil using the bean's content type, id,
        // H5 URL and token flag. ClickFilter drops rapid repeat taps.
        binding.ivScreen.setOnClickListener(view -> {
            if(ClickFilter.isClickAllowed()){
                AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_startscreen_click", null);
                isClickScreenIv = true;
                JumpPageUtil.jumpNew(this, openScreenAdBean.getContentSubType(), openScreenAdBean.getContentId(), openScreenAdBean.getH5Url(), openScreenAdBean.getIsNeedToken());
            }
        });
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        Fragment squareFragment = new SquareFragment();
        Bundle bundle = new Bundle();
        // The square fragment is told it was opened from page 1 of this screen.
        bundle.putInt("from_page", 1);
        squareFragment.setArguments(bundle);
        mFragments.add(squareFragment);
        // The information fragment comes from a provider looked up by ARouter path rather than
        // being built directly.
        InformationFragmentProvider informationFragmentProvider = (InformationFragmentProvider) ARouter.getInstance().build("/information/information_fragment").navigation();
        mFragments.add(informationFragmentProvider.createInformationFragment());
        mFragments.add(new ProfileFragment());
        // Shows the home fragment, index 0, before the bottom bar exists.
        commitAllowingStateLoss(0);
    }

    /**
     * Routes a launch or new intent in three ways. With from "push" and a PushEntity, it reads the
     * custom JSON after 500 ms. With no from and a tabJump, it selects that tab at once. Any other
     * case, including from "share", restores the saved game and band on home after 100 ms and
     * replays pending share data.
     */
    private void pushJump(Intent intent) {
        String from = intent.getStringExtra("from");
        int tabJump = intent.getIntExtra("tabJump", -1);
        PushEntity pushEntity = intent.getParcelableExtra("bean");
        if (!TextUtils.isEmpty(from) && "push".equals(from) && pushEntity != null) {
            new Handler().postDelayed(() -> {
                try {
                    // Any exception here, including a custom bean whose activity value is null,
                    // falls into the catch and lets PushImp open the page from the raw entity.
                    PushCustomBean customBean = JsonUtils.fromJson(pushEntity.getBody().getCustom(), PushCustomBean.class);
                    if (customBean != null && customBean.getActivity().equals("Main_Tab")) {
                        // Main_Tab carries a bar index in the five-slot numbering, which is passed
                        // straight to setSelect.
                        int tabPosition = customBean.getTabPosition();
                        if (mNavigationController != null && tabPosition != mNavigationController.getSelected()) {
                            mNavigationController.setSelect(tabPosition);
                        }
                    } else if (customBean != null && customBean.getActivity().equals("Main_Band")) {
                        // Main_Band first returns to home, then selects the given game and forum
                        // inside the home fragment.
                        if (mNavigationController != null && mNavigationController.getSelected() != 0) {
                            mNavigationController.setSelect(0);
                        }
                        int gameId = customBean.getGameId();
                        int forumId = customBean.getForumId();
                        if (mFragments != null && mFragments.size() > 0 && mFragments.get(0) != null) {
                            ((HomeFragment) mFragments.get(0)).selectPosition(gameId, forumId);
                        }
                    } else if (customBean != null && customBean.getActivity().equals("SignInActivity")) {
                        AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_checkin_push_click", null);
                        ((HomeFragment) mFragments.get(0)).jumpAutoOpenSign();
                    } else {
                        // Any other custom activity value is handled by PushImp.
                        PushImp.jumpPage(this, pushEntity);
                    }
                } catch (Exception e) {
                    PushImp.jumpPage(this, pushEntity);
                }
            }, 500L);
        } else if (TextUtils.isEmpty(from) && tabJump != -1) {
            if (mNavigationController != null && tabJump != mNavigationController.getSelected()) {
                mNavigationController.setSelect(tabJump);
            }
        } else {
            new Handler().postDelayed(() -> {
                // The last chosen game comes from the stored GAME_CONFIG object and the band from
                // main_select_band. Nothing is selected when no config is stored.
                GameConfigResponse gameConfig = (GameConfigResponse) SPUtils.getObject(this, Constants.GAME_CONFIG);
                if (gameConfig != null) {
                    int gameId = gameConfig.getGameId();
                    int bandId = SPUtils.getInstance().getInt("main_select_band");
                    if (mFragments != null && !mFragments.isEmpty() && mFragments.get(0) != null) {
                        ((HomeFragment) mFragments.get(0)).selectPosition(gameId, bandId);
                    }
                }
            }, 100L);
            // This read runs immediately, before the delayed home selection above.
            String sharePublishString = SPUtils.getInstance("share_publish_data").getString("PublishShareData");
            if (ObjectUtils.isNotEmpty(sharePublishString)) {
                checkPublishShare(sharePublishString);
            }
        }
    }

    //发布分享数据收集（游戏圈的）
    @IdentityAuth
    private void checkPublishShare(String sharePublishString) {
        // The body is not called directly. A JoinPoint describing this call is built, and a
        // closure wrapping checkPublishShare_aroundBody0 is handed to IdentityAuthAspect's around
        // advice, so the body runs only if the advice proceeds through the closure. Runtime
        // exceptions are rethrown as they are; other throwables are wrapped in RuntimeException.
        try {
            JoinPoint joinPoint = Factory.makeJP(checkPublishShareStaticPart, this, this, sharePublishString);
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{this, sharePublishString, joinPoint}) {
                @Override
                public Object run(Object[] args) {
                    checkPublishShare_aroundBody0((MainActivity) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
        }
    }

    /**
     * Static join-point descriptions for the advised methods, built once when the class loads and
     * reused on every call.
     */
    private static final Factory factory = new Factory("MainActivity.java", MainActivity.class);
    private static final JoinPoint.StaticPart checkPublishShareStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkPublishShare", "com.misaza.dna.MainActivity", "java.lang.String", "sharePublishString", "", "void"), 0);
    private static final JoinPoint.StaticPart publishOnCommandStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "publishOnCommand", "com.misaza.dna.MainActivity", "", "", "", "void"), 0);

    static final void checkPublishShare_aroundBody0(MainActivity mainActivity, String sharePublishString, JoinPoint joinPoint) {
        // PublishShareTypeToken supplies the bean type to Gson. The whole share_publish_data store
        // is then cleared, so later login events or pushJump calls find nothing to replay. If
        // parsing throws, the store is not cleared.
        PublishShareDataBean bean = (PublishShareDataBean) new Gson().fromJson(sharePublishString, new PublishShareTypeToken(mainActivity).getType());
        SPUtils.getInstance("share_publish_data").clear();
        bean.setGameId(268);
        mainActivity.startIntent(bean);
    }

    /**
     * Opens the publish screen in share mode for game 268. A bean with a URI becomes an image
     * publish, giving publish_type_img and type 2; without one it becomes a post, giving
     * publish_type_post and type 1.
     */
    private void startIntent(PublishShareDataBean bean) {
        Intent intent = new Intent(this, PublishActivity.class);
        intent.putExtra("type", "share");
        intent.putExtra("gameId", 268);
        intent.putExtra("is_publish_type", ObjectUtils.isNotEmpty(bean.getUri()) ? "publish_type_img" : "publish_type_post");
        intent.putExtra("share_sdk_dna_type", ObjectUtils.isNotEmpty(bean.getUri()) ? 2 : 1);
        intent.putExtra("publishShareContent", bean);
        startActivity(intent);
    }

    private void initImageDir() {
        // A new updater tied to this activity, under the update_main flag, is built on each
        // setCheckVersion call.
        uploadUtils = new AppUpdater.Builder().setActivity(this).setFlag("update_main").build();
    }

    private void initRedDotNotificationSet() {
        // 13版本 弹出通知开关提示
        if (Build.VERSION.SDK_INT >= 33) {
            notificationSet();
        }
    }

    //投稿
    @IdentityAuth
    private void publishOnCommand() {
        // Same around-advice path as checkPublishShare, with PublishOnCommandTask as the closure.
        // The body opens ChoosePublishTypeActivity with request code 10003 only if the identity
        // check proceeds.
        try {
            JoinPoint joinPoint = Factory.makeJP(publishOnCommandStaticPart, this, this);
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new PublishOnCommandTask(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
        }
    }

    public static final void publishOnCommand_aroundBody2(MainActivity mainActivity, JoinPoint joinPoint) {
        mainActivity.startActivityForResult(new Intent(mainActivity, ChoosePublishTypeActivity.class), 10003);
    }

    //权限开启推送
    @AndroidPermission("android.permission.POST_NOTIFICATIONS")
    @RequiresApi(api = 33)
    private void notificationSet() {
        // The AndroidPermission annotation is read by reflection from notificationSet and passed
        // to SysPermissionAspect with the closure. A reflection failure ends up wrapped in
        // RuntimeException.
        try {
            JoinPoint joinPoint = Factory.makeJP(notificationSetStaticPart, this, this);
            SysPermissionAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{this, joinPoint}) {
                @Override
                public Object run(Object[] args) {
                    notificationSet_aroundBody4((MainActivity) this.state[0], (JoinPoint) this.state[1]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648), MainActivity.class.getDeclaredMethod("notificationSet").getAnnotation(AndroidPermission.class));
        } catch (Throwable thrown) {
            throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
        }
    }

    private static final JoinPoint.StaticPart notificationSetStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "notificationSet", "com.misaza.dna.MainActivity", "", "", "", "void"), 0);

    /**
     * The body is empty; all the effect comes from the permission request made by the advice.
     */
    static final void notificationSet_aroundBody4(MainActivity mainActivity, JoinPoint joinPoint) {
        // 权限申请由切面完成
    }

    public void setBottomTabReturnTop(boolean show) {
        // Always passes 0 as the selected index and stores the flag for later updateHomeTab calls.
        tabHome.setBottomTabReturnTop(show, 0);
        isVisibleReturnTop = show;
    }

    public void updateHomeTab(int selectIndex) {
        // Redraws the home tab's return-to-top state for the given selected index, using the last
        // stored flag.
        tabHome.setBottomTabReturnTop(isVisibleReturnTop, selectIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (uploadUtils != null) uploadUtils.cancelDownload();
        // Pending countdown ticks are dropped so the handler never touches views after destroy;
        // the download, screen listener and task queue are also shut down here.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (mScreenStatusController != null) {
            mScreenStatusController.stopListen();
        }
        ActivityTaskQueue.of(this).release();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Apart from the install case, dispatch depends only on resultCode, whatever request
        // started the child. canRequestPackageInstalls needs API 26, hence the RequiresApi
        // annotation.
        if (resultCode == RESULT_OK && requestCode == INSTALL_APP_PROGRESS) {
            PackageManager packageManager = getPackageManager();
            boolean b = packageManager.canRequestPackageInstalls();
            if (b && uploadUtils != null) {
                uploadUtils.installApk();
            } else {
                ToastUtils.showText(getString(R.string.str_no_permission_install_apk));
            }
        } else if (resultCode == 2021) {
            startActivityForResult(new Intent(this, SearchMainActivity.class), 201);
        } else if (resultCode == 2020) {
            HomeFragment fragment = (HomeFragment) mFragments.get(0);
            fragment.dataList.clear();
            fragment.initData();
            GameConfigResponse gameConfigData = (GameConfigResponse) SPUtils.getObject(this, Constants.GAME_CONFIG);
            if (gameConfigData != null) {
                fragment.selectPosition(gameConfigData.getGameId(), SPUtils.getInstance().getInt("main_select_band"));
            }
        } else if (resultCode == 20071) {
            // Result 20071 reloads only if a mode change was recorded, then always clears the
            // flag.
            if (SPUtils.getInstance().getBoolean(Constants.CHANGE_MODE)) {
                reloadActivity();
            }
            SPUtils.getInstance().putBoolean(Constants.CHANGE_MODE, false);
        }


    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        String from = intent.getStringExtra("from");
        int tabJump = intent.getIntExtra("tabJump", -1);
        // Both push and share intents go to pushJump. A share intent falls through to its last
        // branch, which replays pending share data.
        if (!TextUtils.isEmpty(from) && ("push".equals(from) || "share".equals(from))) {
            pushJump(intent);
        } else if (tabJump != -1) {
            pushJump(intent);
        } else if (!TextUtils.isEmpty(from) && "h5".equals(from)) {
            // An h5 intent selects the bar slot in bottomP and the game and forum on home; missing
            // extras default to 0.
            int bottomTabType = intent.getIntExtra("bottomP", 0);
            int cId = intent.getIntExtra("gameId", 0);
            int sectionId = intent.getIntExtra("forumId", 0);
            if (mNavigationController != null && bottomTabType != mNavigationController.getSelected()) {
                mNavigationController.setSelect(bottomTabType);
            }
            if (this.mFragments != null && this.mFragments.size() > 0 && this.mFragments.get(0) != null) {
                HomeFragment fragment = (HomeFragment) this.mFragments.get(0);
                fragment.selectPosition(cId, sectionId);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops exposure tracking while paused; onResume starts the community browse timer again.
        ExposureManager.getInstance().dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        ExposureManager.getInstance().startBrowseCommunityTime();
        try {
            // The showPopView subscription is registered again on each resume; a true payload
            // shows the update pop view and false hides it.
            Messenger.getDefault().register(this, "showPopView", Boolean.class, new BindingConsumer<Boolean>() {
                @Override
                public void call(Boolean isUpdate) {
                    if (isUpdate) {
                        binding.popView.setVisibility(View.VISIBLE);
                    } else {
                        binding.popView.setVisibility(View.GONE);
                    }
                }
            });
            String token = UserCenter.getInstance().getToken();
            // With no token the user counts as logged out, and all three dots are cleared once the
            // tabs exist.
            if (StringChecker.isEmpty(token)) {
                if (tabSquare != null && tabInfor != null && tabMine != null) {
                    tabSquare.setDotVibilty(false);
                    tabInfor.setDotVibilty(false);
                    tabMine.setMyDotVibilty(false);
                }
            }
            PlaybackManager.getInstance().resume();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    private SpecialTab newNormalItem(int drawable, int checkedDrawable, String title, String lottieFile) {
        // Text is grey04 when unchecked and grey02 when checked.
        SpecialTab tab = new SpecialTab(this);
        tab.initialize(drawable, checkedDrawable, title, lottieFile);
        tab.setTextDefaultColor(ResourcesCompat.getColor(getResources(), R.color.color_gray04, null));
        tab.setTextCheckedColor(ResourcesCompat.getColor(getResources(), R.color.color_gray02, null));
        return tab;
    }

    /**
     * Builds five slots in the order home, square, publish placeholder, information, profile,
     * giving indices 0 to 4. The placeholder reuses the home icons with a blank title and no
     * animation.
     */
    private void initBottomBar() {
        try {
            tabSquare = newNormalItem(R.drawable.icon_trend_d, R.drawable.icon_trend_s, getString(R.string.str_trend), getLottieFileByType("square"));
            tabInfor = newNormalItem(R.drawable.icon_information_d, R.drawable.icon_information_s, getString(R.string.message), getLottieFileByType("information"));
            tabMine = newNormalItem(R.drawable.icon_profile_d, R.drawable.icon_profile_s, getString(R.string.str_profile), getLottieFileByType("profile"));
            tabHome = newNormalItem(R.drawable.icon_home_d, R.drawable.icon_home_s, getString(R.string.str_home), getLottieFileByType("home"));
            SpecialTab tabPublish = newNormalItem(R.drawable.icon_home_d, R.drawable.icon_home_s, " ", "");

            mNavigationController = binding.pagerBottomTab.newBuilder()
                    .addTab(tabHome)
                    .addTab(tabSquare)
                    .addTab(tabPublish)
                    .addTab(tabInfor)
                    .addTab(tabMine)
                    .build();
            mNavigationController.setOnTabChangeListener(new OnTabItemSelectedListener() {
                @Override
                public void onTabSelected(int index, int old) {
                    // The home fragment is told every newly selected index, including slot 2.
                    HomeFragment fragment = (HomeFragment) mFragments.get(0);
                    fragment.selectindex = index;
                    // Slot 2 only records a post-click event and moves the selection back to the
                    // last real tab.
                    if (index == 2) {
                        AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_community_post_click", null);
                        mNavigationController.setSelect(selectindex);
                    } else {
                        // Logged-in users get a throttled home red-dot refresh on each real tab
                        // switch.
                        if (!StringChecker.isEmpty(UserCenter.getInstance().getToken())) {
                            if (ClickFilter.isClickAllowed()) {
                                fragment.setRedDotHomeFragment();
                            }
                        }
                        // Slots above the placeholder shift down by one to index mFragments. For
                        // example, slot 3 shows fragment 2 and slot 4 shows fragment 3.
                        commitAllowingStateLoss(index > 2 ? index - 1 : index);
                        selectindex = index;
                        switch (index) {
                            case 0:
                                updateHomeTab(0);
                                // Home uses light status-bar text; slots 1 and 3 use dark text.
                                ImmersionBar.with(MainActivity.this).transparentStatusBar().statusBarDarkFont(false).init();
                                AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_tab_community_show", null);
                                break;
                            case 1:
                                updateHomeTab(1);
                                ImmersionBar.with(MainActivity.this).transparentStatusBar().statusBarDarkFont(true).init();
                                AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_tab_game_show", null);
                                break;
                            case 3:
                                updateHomeTab(3);
                                ImmersionBar.with(MainActivity.this).transparentStatusBar().statusBarDarkFont(true).init();
                                AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_tab_message_show", null);
                                break;
                            case 4:
                                updateHomeTab(4);
                                AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_tab_mypage_show", null);
                                String jwtToken = UserCenter.getInstance().getToken();
                                boolean lightStatusBar = false;
                                // On the profile tab the status-bar text is dark only when logged
                                // out, meaning a null or empty token.
                                if (jwtToken == null || jwtToken.isEmpty()) {
                                    lightStatusBar = true;
                                }
                                ImmersionBar.with(MainActivity.this).transparentStatusBar().statusBarDarkFont(lightStatusBar).init();//进入个人界面需要判断是深色还是浅色高亮设置
                                String name = UserCenter.getInstance().getLoginResponse().getUserName();
                                ProfileFragment profileFragment = (ProfileFragment) mFragments.get(3);
                                // The profile request on tab click is sent only when both the
                                // token and the user name are non-empty.
                                if (!StringChecker.isEmpty(jwtToken)) {
                                    if (!StringChecker.isEmpty(name)) {
                                        profileFragment.clickBottomTabRequest();
                                    }
                                }
                                break;
                        }
                        if (index == 0) {
                            //切换到首页 停止播放视频
                            Messenger.getDefault().send(true, "stopLooper");
                            Messenger.getDefault().send(false, "stopLooper");
                            // A pending game config makes a home switch reload the activity and
                            // refresh the home list. The unread count is then re-requested one
                            // second later.
                            if (gameConfigData != null) {
                                try {
                                    reloadActivity();
                                    fragment.dataList.clear();
                                    fragment.initData();
                                    gameConfigData = null;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            //刷新未读数
                                            Messenger.getDefault().send("", "chat_un_read_refresh");
                                        }
                                    }, 1000L);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            Messenger.getDefault().send(true, "stopLooper");
                        }
                    }
                }

                @Override
                public void onTabReselected(int index) {
                    // Reselecting slot 2 also just restores the last tab.
                    if (index == 2) {
                        mNavigationController.setSelect(selectindex);
                    } else {
                        if (index == 0) {
                            HomeFragment fragment = (HomeFragment) mFragments.get(0);
                            int position = fragment.getHomeFragmentPagerIndex();
                            // Reselecting home refreshes its data unless its inner pager is on
                            // page 2.
                            if (position != 2) {
                                fragment.refreshData(isVisibleReturnTop);
                            }
                        }
                        String token = UserCenter.getInstance().getToken();
                        if (!StringChecker.isEmpty(token)) {
                            HomeFragment fragment = (HomeFragment) mFragments.get(0);
                            // Logged-in users get a throttled red-dot refresh on reselection of
                            // any tab except 1.
                            if (index != 1 && ClickFilter.isClickAllowed()) {
                                fragment.setRedDotHomeFragment();
                            }
                        }
                    }
                }
            });
            // Starts on home and explicitly unchecks the other three real tabs.
            mNavigationController.setSelect(0);
            tabSquare.setChecked(false);
            tabInfor.setChecked(false);
            tabMine.setChecked(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Playback pauses when the screen turns off and resumes on user present (unlock);
        // screen-on alone does nothing.
        mScreenStatusController = new ScreenStatusController(Utils.getContext());
        mScreenStatusController.startListen();
        mScreenStatusController.setScreenStatusListener(new ScreenStatusListener() {
            @Override
            public void onScreenOff() {
                PlaybackManager.getInstance().pause();
            }

            @Override
            public void onScreenOn() {

            }

            @Override
            public void userPresent() {
                PlaybackManager.getInstance().resume();
            }
        });
    }

    /**
     * 获取Tab对应的lottie动画
     *
     * @param type 动画的类型(固定的)
     * @return lottie动画文件名称
     */
    private String getLottieFileByType(String type) {
        // For example, "square" gives "home/square.json".
        return "home/" + type + ".json";
    }

    /**
     * Shows the fragment for a list index. All fragments are first hidden in their own
     * transaction. A fragment already tagged with the index as text, such as "2", is shown;
     * otherwise the list entry is added under that tag. Commits allow state loss, so switching
     * after state is saved does not throw.
     */
    private void commitAllowingStateLoss(int index) {
        hideAllFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(index + "");
        if (fragment != null) {
            transaction.show(fragment);
            transaction.commitAllowingStateLoss();
        } else {
            fragment = mFragments.get(index);
            // Guards against adding the same instance twice when the tag lookup misses.
            if (!fragment.isAdded()) {
                transaction.add(R.id.frameLayout, fragment, index + "");
                transaction.commitAllowingStateLoss();
            }
        }
    }

    private void hideAllFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Tags run from "0" to one less than the list size, matching those given by
        // commitAllowingStateLoss.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(i + "");
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                long secondTime = System.currentTimeMillis();
                // Two back presses within 2000 ms exit. For example, a press at 10000 shows the
                // hint; a press at 11500 (gap 1500) exits; a press at 12500 instead (gap 2500)
                // shows the hint again.
                if (secondTime - firstTime > 2000L) {
                    ToastUtils.showText(getString(R.string.str_back_and_quit));
                    firstTime = secondTime;
                } else {
                    finish();
                    // Finishes, notifies the analytics agent of the kill, then ends the process.
                    MobclickAgent.onKillProcess(MainActivity.this);
                    System.exit(0);
                }
                return true;
            } else {
                // Keys other than a back down event keep their default handling.
                return super.onKeyDown(keyCode, event);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reloadActivity() {
        // Restarts the flow through AgreementActivity with from "main" and finishes this instance.
        // It is used on recreation, logout, a recorded mode change and a pending game config.
        Intent intent = new Intent(MainActivity.this, AgreementActivity.class);
        intent.putExtra("from", "main");
        startActivity(intent);
        finish();
    }

}
