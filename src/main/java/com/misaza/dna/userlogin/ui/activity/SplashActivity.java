/*
 * Acts as the launch screen and decides where the app goes next. Deep links (ACTION_VIEW) can open
 * a post, a web page or a main tab. Share intents (ACTION_SEND) have their payload parsed and
 * stored first. Any other launch loads configuration through the view model. The view model's
 * splashFinished value triggers the final move to MainActivity, which receives push data, a tab
 * index or a screen ad in its bundle. The flags sharePublishDataComplete and splashFinishPending
 * let the async share parse and splashFinished arrive in either order, and a timer shows a
 * network-error toast after 10 s unless onStop cancels it first.
 */
package com.misaza.dna.userlogin.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.BR;
import com.misaza.dna.MainActivity;
import com.misaza.dna.R;
import com.misaza.dna.common.CommonApiUtil;
import com.misaza.dna.common.webactivity.InternalTokenWebActivity;
import com.misaza.dna.databinding.ActivitySplashBinding;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.utils.CalendarUtil;
import com.misaza.dna.push.PushImp;
import com.misaza.dna.push.entity.PushEntity;
import com.misaza.dna.userlogin.data.http.UserViewModelFactory;
import com.misaza.dna.userlogin.ui.viewmodel.SplashViewModel;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.util.Timer;
import java.util.TimerTask;

import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.SPUtils;
import unnamed.ShareDataParser;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {

    //token有效期 30天
    public static final Long TOKEN_CYCLE_TIME = 2592000000L;
    //场景秘钥有效期 10小时
    public static final Long KEY_CYCLE_TIME = 36000000L;

    /**
     * Delay in milliseconds before timeoutTask shows its toast.
     */
    private static final long TIMEOUT_MILLS = 10000;
    /**
     * pageJump sets jumpIntent and uri before it calls jumpWeb, which reads both without a null
     * check.
     */
    private Intent jumpIntent;
    private Uri uri;

    /**
     * onStop cancels and nulls this timer, so scheduleTimeout does nothing afterwards; a cancelled
     * Timer would throw if scheduled again.
     */
    private Timer mTimer = new Timer();
    /**
     * Starts as true so that launches without a share never wait; only checkPublishShareData sets
     * it to false until its callback runs.
     */
    private boolean sharePublishDataComplete = true;
    /**
     * Makes MainActivity receive from=share once; the splashFinished observer clears it after use.
     */
    private boolean startFromSharePublish = false;
    /**
     * Set when splashFinished fires while the share parse is still running, so the parse callback
     * can fire it again later.
     */
    private boolean splashFinishPending = false;
    /**
     * -1 means no tab was requested; a "/mainTab" deep link sets it from bottomPosition.
     */
    private int jumpPosition = -1;

    /**
     * Reads the shared stream URI and text and passes them to the parser; the result callback may
     * arrive on another thread, so the flag changes are posted to the UI thread.
     */
    private void checkPublishShareData(boolean isSplash) {
        sharePublishDataComplete = false;
        startFromSharePublish = true;
        Uri imageUri = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
        String url = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        try {
            ShareDataParser.parse(this, imageUri, url,
                    res -> {
                        // A null result stores nothing but still completes the flow below.
                        if (res != null) {
                            SPUtils.getInstance("share_publish_data")
                                    .put("PublishShareData", res);
                        }
                        runOnUiThread(() -> {
                            sharePublishDataComplete = true;
                            // A deferred finish takes priority over loading config, which only
                            // happens when isSplash is true.
                            if (splashFinishPending) {
                                splashFinishPending = false;
                                viewModel.splashFinished.setValue(true);
                            } else if (isSplash) {
                                getConfigData();
                            }
                        });
                    });
        } catch (Exception e) {
            // If the parser throws before its callback runs, share mode is dropped and the launch
            // continues as a normal one.
            sharePublishDataComplete = true;
            startFromSharePublish = false;
            getConfigData();
        }
    }

    /**
     * Loads the moderator permission only when a token exists; if viewModel is null, nothing is
     * loaded.
     */
    private void getConfigData() {
        if (viewModel != null) {
            viewModel.loadOpenScreen();
            viewModel.loadConfigSwitch();
            if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                viewModel.loadModeratorPermission();
            }
        }
    }

    /**
     * The url text can override the query flag. For example, isNeedToken=0 with a url containing
     * "isNeedToken=1" gives 1. A non-numeric isNeedToken throws, is caught, and leaves the splash
     * open without navigating.
     */
    private void jumpWeb() {
        try {
            String web = uri.getQueryParameter("url");
            String isNeedToken = uri.getQueryParameter("isNeedToken");
            int isNeedTokenInt = 0;
            if (isNeedToken != null) {
                isNeedTokenInt = Integer.parseInt(isNeedToken);
            }
            if (web != null) {
                if (web.contains("isNeedToken=0")) {
                    isNeedTokenInt = 0;
                } else if (web.contains("isNeedToken=1")) {
                    isNeedTokenInt = 1;
                }
            }
            // Without a token, one-click login starts and this activity stays open instead of
            // finishing.
            if (isNeedTokenInt == 1 && TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                LoginUtils.oneLogin();
            } else {
                jumpIntent.setClass(this, InternalTokenWebActivity.class);
                jumpIntent.putExtra("url", web);
                startActivity(jumpIntent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only users who agreed to the policy get deep-link routing; others only have a share payload
     * handled before config loads.
     */
    private void pageJump() {
        if (SPUtils.getInstance().getBoolean("POLICY_AGREE")) {
            Intent intent = getIntent();
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                viewModel.loadWiki();
                uri = intent.getData();
                jumpIntent = new Intent();
                if (uri != null) {
                    try {
                        String targetUri = uri.getPath();
                        if ("/postDetail".equals(targetUri)) {
                            // A missing or non-numeric postId throws, and the catch below falls
                            // back to loading config.
                            long postId = Long.parseLong(uri.getQueryParameter("postId"));
                            jumpIntent.setClass(this, PostDetailActivity.class);
                            jumpIntent.putExtra("postId", postId);
                            startActivity(jumpIntent);
                            finish();
                        } else if ("/music".equals(targetUri)) {
                            jumpWeb();
                        } else if ("/mainTab".equals(targetUri)) {
                            // A tab jump fires splashFinished at once and skips the config load.
                            jumpPosition = Integer.parseInt(uri.getQueryParameter("bottomPosition"));
                            viewModel.splashFinished.setValue(true);
                        } else {
                            getConfigData();
                        }
                    } catch (Exception e) {
                        getConfigData();
                    }
                } else {
                    getConfigData();
                }
            } else if (Intent.ACTION_SEND.equals(intent.getAction())) {
                viewModel.loadWiki();
                boolean isSharePublish = intent.getBooleanExtra("gameShare", false);
                if (isSharePublish) {
                    checkPublishShareData(false);
                } else {
                    getConfigData();
                }
            } else {
                getConfigData();
            }
        } else {
            if (Intent.ACTION_SEND.equals(getIntent().getAction())) {
                boolean isSharePublish = getIntent().getBooleanExtra("gameShare", false);
                if (isSharePublish) {
                    // Passing true makes the parse callback load config again unless a finish is
                    // pending, even though config is also loaded right after this call.
                    checkPublishShareData(true);
                    getConfigData();
                } else {
                    getConfigData();
                }
            } else {
                getConfigData();
            }
        }
    }

    /**
     * Runs on the Timer thread, so it moves to the UI thread and shows the toast only if the
     * splash is still the current activity.
     */
    private final TimerTask timeoutTask = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(this::showNetworkError);
        }

        private void showNetworkError() {
            if (AppManager.getAppManager().currentActivity() instanceof SplashActivity)
                ToastUtils.showText("网络异常，请重试");
        }

    };

    private void scheduleTimeout() {
        if (mTimer != null) {
            mTimer.schedule(timeoutTask, TIMEOUT_MILLS);
        }
    }

    @Override
    public void initData() {
        super.initData();

        // Clears earlier share results so they cannot be picked up again on this launch.
        SPUtils.getInstance("share_publish_data").clear();
        CalendarUtil.clearCache();
        // A login response without a user name is treated as logged out, and its token is cleared.
        if (TextUtils.isEmpty(UserCenter.getInstance().getLoginResponse().getUserName())) {
            LoginUtils.clearToken();
        }
        CommonApiUtil.getPublicKey();

        viewModel.loadCommonConfig();

        // A plain relaunch while the app's task already exists and no "from" extra is set closes
        // the splash at once. If a token exists, it first refreshes permissions and signals the
        // red point.
        if ((!Intent.ACTION_VIEW.equals(getIntent().getAction()) && !Intent.ACTION_SEND.equals(getIntent().getAction())) && !isTaskRoot() && TextUtils.isEmpty(getIntent().getStringExtra("from"))) {
            //已经打开过登录过进入了主Activity的情况直接finish掉splashActivity
            if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                viewModel.loadModeratorPermission();
                Constants.SWITCH_BACKGROUND = 0;
                Messenger.getDefault().send(true, "RedPoint");
            }
            finish();
            return;
        }
        // The timeout is scheduled before routing, so even a route that stays on the splash gets a
        // toast after 10 s.
        scheduleTimeout();
        pageJump();

        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            PushImp.handleLogin(BaseApplication.getInstance(), UserCenter.getInstance().getUserId());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Bundle priority is push extras first, then the tab index, then the screen ad.
        viewModel.splashFinished.observe(this, aBoolean -> {
            if (aBoolean) {
                Bundle bundle = new Bundle();
                String from = getIntent().getStringExtra("from");
                PushEntity bean = getIntent().getParcelableExtra("bean");
                if (!TextUtils.isEmpty(from) && "push".equals(from) && bean != null) {
                    //通知栏跳转 携带参数
                    bundle.putString("from", from);
                    bundle.putParcelable("bean", bean);
                } else {
                    //插屏广告和底部导航携带参数
                    if (jumpPosition != -1) {
                        bundle.putInt("tabJump", jumpPosition);
                    } else {
                        //携带插屏广告
                        if (viewModel.openScreenAd != null) {
                            bundle.putSerializable("openScreenAdBean", viewModel.openScreenAd);
                        }
                    }
                }
                // Waits for the share parse; its callback sets splashFinished again.
                if (!sharePublishDataComplete) {
                    splashFinishPending = true;
                    return;
                }
                if (startFromSharePublish) {
                    bundle.putString("from", "share");
                    startFromSharePublish = false;
                }
                //启动MainActivity
                startActivity(MainActivity.class, bundle);
                finish();
                // Resets the value so that a repeated delivery of true cannot start MainActivity
                // twice.
                viewModel.splashFinished.setValue(false);
            }
        });
        viewModel.showPolicyEvent.observe(this, aBoolean -> {
            Bundle bundle = new Bundle();
            bundle.putString("from", "splash");
            startActivity(AgreementActivity.class, bundle);
            finish();
        });

    }

    /**
     * Cancelling here stops the toast from appearing after the user has left the splash.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public SplashViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        SplashViewModel splashViewModel = ViewModelProviders.of(this, UserViewModelFactory.getInstance(getApplication())).get(SplashViewModel.class);
        return splashViewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
