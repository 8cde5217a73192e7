/*
 * Drives a sign-in rewards panel shown inside a parent HomeFragment. It asks the view model for
 * sign-in state, then reacts to the view model's LiveData events. Those handlers pick one of two
 * lazily inflated layouts (a plain one and a benefit-list one) and set the action button, award
 * counts, role info and makeup sign-in prompts. Shared state lives in public boolean fields that
 * the handlers write and the update methods read, so updates depend on the handlers having run
 * first. Login, logout, register and role-bind messages from Messenger all reload state through
 * initSignStatus. Calendar data is turned into a per-day map on a background thread, cached
 * through CalendarUtil, and the calendar view is then refreshed on the UI thread.
 */
package com.misaza.dna.home.ui.fragment;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.common.CommonApiUtil;
import com.misaza.dna.databinding.FragmentRewardBinding;
import com.misaza.dna.help.PushCustomSet;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.entity.CalendarActivityBean;
import com.misaza.dna.home.entity.CalendarActivityTimeBean;
import com.misaza.dna.home.entity.CalendarDataBean;
import com.misaza.dna.home.entity.CalendarDayInfoBean;
import com.misaza.dna.home.entity.CalendarTimeLinesBean;
import com.misaza.dna.home.entity.GainVoListBean;
import com.misaza.dna.home.entity.GameSignInResultBean;
import com.misaza.dna.home.entity.GameSignInShowDataBean;
import com.misaza.dna.home.entity.SignInBean;
import com.misaza.dna.home.entity.SignInfoEntity;
import com.misaza.dna.home.ui.activity.ReceiveRecordActivity;
import com.misaza.dna.home.ui.adapter.BenefitAdapter;
import com.misaza.dna.home.ui.view.dialog.SignInInstructionDialog;
import com.misaza.dna.home.ui.view.dialog.SupplementarySignInDialog;
import com.misaza.dna.home.ui.viewmodel.RewardViewModel;
import com.misaza.dna.home.utils.CalendarUtil;
import com.misaza.dna.profile.entity.FastBindResultBean;
import com.misaza.dna.profile.ui.activity.RoleAuthorActivity;
import com.misaza.dna.profile.ui.activity.RoleBindActivity;
import com.misaza.dna.profile.ui.activity.RoleManageActivity;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.CenterLinearLayoutManager;
import com.misaza.librarycommon.ui.view.LinearSpaceItemDecoration;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.AnalyticsTracker;
import com.misaza.basiclib.utils.Utils;
import unnamed.ClickFilter;
import unnamed.DateUtil;
import com.lxj.xpopup.XPopup;
import com.misaza.basiclib.bus.Messenger;
import unnamed.FastBindCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.UiUtils;

public class RewardFragment extends BaseLazyFragment<FragmentRewardBinding, RewardViewModel> {

    /**
     * Set by onSignInfoChanged. The signInBeanEvent handler and onShowDataChanged do nothing with
     * sign info while this or its sign-in bean is null.
     */
    public SignInfoEntity signInfo;
    /**
     * Cleared in fetchSignInfoAsync, then recomputed by refreshSignFlags on a background thread.
     */
    public boolean needsSignIn = true;
    /**
     * True when UserCenter holds a non-empty token. Login, register, role-bind messages and a
     * successful fast bind force it true; a logout message forces it false. The same name is used
     * as a parameter in updateSignInButton and hides this field there.
     */
    public boolean loggedIn = false;
    /**
     * Comes from the app sign-in bean in onShowDataChanged, and becomes true locally when a
     * signInBeanEvent arrives.
     */
    public boolean hasSignedIn;
    /**
     * Comes from the sign-center bean. When true, switchLayout shows the benefit layout; otherwise
     * it shows the plain layout.
     */
    public boolean centerSignedIn;
    /**
     * True only when the center reports a role and the show data carries a non-empty role id.
     */
    public boolean hasRole;
    /**
     * True when a role exists but the game sign-in for today is not done. While it is true, the
     * parent is told 1 and the button stays on "receive".
     */
    public boolean canSupplementSign;
    /**
     * Starts from the server total and is incremented locally after each app sign-in.
     * updateGainViews formats it into the total-days text.
     */
    public int totalSignInDays;

    /**
     * Button states consumed by updateSignInButton. LOGIN and RECEIVE can target either layout.
     * BIND_ROLE and SIGNED_DONE touch only benefitView, and SIGNED_OTHER touches only plainView.
     */
    public final int STATE_LOGIN = 1;
    public final int STATE_RECEIVE = 2;
    public final int STATE_BIND_ROLE = 3;
    public final int STATE_SIGNED_OTHER = 4;
    public final int STATE_SIGNED_DONE = 5;

    /**
     * Each view is null until its ViewStub is inflated by switchLayout, which is why every update
     * method checks for null first.
     */
    public View plainView;
    public View benefitView;

    /**
     * Created only when benefitView is inflated while an activity is attached. It is used to
     * scroll the day list to the current day.
     */
    public CenterLinearLayoutManager layoutManager;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_reward;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RewardViewModel initViewModel() {
        // Uses the shared factory with the application, so getActivity() must be non-null here.
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(getActivity().getApplication())).get(RewardViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Login is judged only by whether the stored token is non-empty.
        loggedIn = ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken());
        initSignStatus();
        // Every registered message ends in initSignStatus, so any auth or role change reloads the
        // whole panel.
        Messenger.getDefault().register(this, "login_success_init_websocket", String.class, this::onLoginSuccess);
        Messenger.getDefault().register(this, "register_success", String.class, this::onRegisterSuccess);
        Messenger.getDefault().register(this, "isLogout", Boolean.class, aBoolean -> {
            loggedIn = false;
            initSignStatus();
        });
        Messenger.getDefault().register(this, "bindRole", Boolean.class, this::onRoleBound);
    }

    public void initSignStatus() {
        // Resetting initState to 0 lets jumpAutoOpenSign reload again. refreshSignFlags later
        // moves it to 2.
        viewModel.initState = 0;
        viewModel.init();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.signInInfoEvent.observe(this, this::onSignInfoChanged);
        // A true loading value shows the root layout and plays the lottie animation; false hides
        // the layout and stops the animation.
        viewModel.uiEvents.loadingEvent.observe(this, isRefresh -> {
            if (isRefresh) {
                binding.lottieView.playAnimation();
                binding.rootLayout.setVisibility(View.VISIBLE);
            } else {
                binding.rootLayout.setVisibility(View.GONE);
                binding.lottieView.cancelAnimation();
            }
        });
        viewModel.uiEvents.signInBeanEvent.observe(this, signInBean -> {
            // An app sign-in result is applied only on top of sign info that was already loaded.
            if (signInfo == null || signInfo.getSignInBean() == null) {
                return;
            }
            signInfo.setSignInBean(signInBean);
            // Local state is updated without a refetch: the flag is set and the day count goes up
            // by one.
            hasSignedIn = true;
            totalSignInDays++;
            // Passing an empty list leaves the coin and exp counts as they are and refreshes only
            // the total-days text and the done mask.
            updateGainViews(centerSignedIn, new ArrayList<>());
            // Parent gets 2 only when signed in with no makeup pending, otherwise 1. For example,
            // hasSignedIn true with canSupplementSign true gives 1.
            if (getParentFragment() != null) {
                ((HomeFragment) getParentFragment()).updateSignInStatus(hasSignedIn && !canSupplementSign ? 2 : 1);
            }
            // With the benefit layout, the button depends on role and makeup state; with the plain
            // layout, the claimed state is shown directly.
            if (centerSignedIn) {
                if (hasRole) {
                    if (canSupplementSign) {
                        updateSignInButton(STATE_RECEIVE, true);
                    } else {
                        updateSignInButton(STATE_SIGNED_DONE, true);
                        updateSignedKey();
                    }
                } else {
                    updateSignInButton(STATE_BIND_ROLE, true);
                }
            } else {
                updateSignInButton(STATE_SIGNED_OTHER, false);
                updateSignedKey();
            }
        });
        // Game sign-in results and show data arrive as separate events, each with its own handler
        // below.
        viewModel.uiEvents.gameSignInResultEvent.observe(this, this::onGameSignInResult);
        viewModel.uiEvents.signInShowEvent.observe(this, this::onShowDataChanged);

        viewModel.uiEvents.calendarEvent.observe(this, calendarDataBean -> {

            // The map is built off the main thread, and only the calendar redraw is posted back to
            // the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, CalendarDayInfoBean> map = buildCalendarMap(calendarDataBean);
                    CalendarUtil.saveCache(map);
                    ThreadUtils.runOnUiThread(() -> {
                        binding.calendarView.update();
                    });
                }
            }).start();

        });
    }

    private void onSignInfoChanged(SignInfoEntity entity) {
        // The entity is stored before the async flag refresh so that later show-data events can
        // read it.
        signInfo = entity;
        fetchSignInfoAsync();
    }

    private void onLoginSuccess(String msg) {
        loggedIn = true;
        initSignStatus();
    }

    private void onRegisterSuccess(String token) {
        loggedIn = true;
        initSignStatus();
    }

    /**
     * Any role-bind message reloads the panel as a logged-in user.
     */
    private void onRoleBound(Boolean bindSignIn) {
        loggedIn = true;
        initSignStatus();
    }

    private void onGameSignInResult(GameSignInResultBean gameSignInResultBean) {
        // The sign-in count goes up by one for every result type, whether it is today's sign-in or
        // a makeup.
        viewModel.signInShowData.setSigninTime(viewModel.signInShowData.getSigninTime() + 1);
        // Type 1 is today's sign-in. Any other type is treated as a makeup: one retry is used and
        // its cost is deducted from gold, so gold 100 with retryCos 20 becomes 80. Missing days
        // are then recomputed.
        if (gameSignInResultBean.getGameSignInType() == 1) {
            canSupplementSign = false;
            viewModel.signInShowData.setTodaySignin(true);
            if (getParentFragment() != null) {
                ((HomeFragment) getParentFragment()).updateSignInStatus(hasSignedIn && !canSupplementSign ? 2 : 1);
            }
        } else {
            ToastUtils.showText(getString(R.string.str_retry_success));
            viewModel.signInShowData.setRemainReTime(viewModel.signInShowData.getRemainReTime() - 1);
            viewModel.signInShowData.setUserGoldNum(viewModel.signInShowData.getUserGoldNum() - viewModel.signInShowData.getPeriod().getRetryCos());
            updateMissingDays(viewModel.signInShowData);
        }
        // No role check happens here; the button goes straight to done or receive based on
        // hasSignedIn.
        updateSignInButton(hasSignedIn ? STATE_SIGNED_DONE : STATE_RECEIVE, true);
        if (hasSignedIn) {
            updateSignedKey();
        }
        // The adapter is updated in place with the changed show data instead of being rebuilt.
        if (benefitView != null) {
            RecyclerView rv = benefitView.findViewById(R.id.rv_benefit_list);
            if (rv.getAdapter() != null) {
                BenefitAdapter adapter = (BenefitAdapter) rv.getAdapter();
                adapter.updateSignInData(viewModel.signInShowData, gameSignInResultBean.getGameSignInType());
                if (gameSignInResultBean.getGameSignInType() == 1) {
                    // After today's sign-in, the reward dialog opens only when the adapter reports
                    // a continuous award at its last signed index.
                    if (adapter.hasContinueAward(adapter.lastSignedIndex)) {
                        showSupplementDialog(adapter);
                    }
                }
            }
            // After a makeup, the list scrolls to the current day after 500 ms. Once today is
            // signed, signinTime counts today, so the index is signinTime minus 1; for example
            // signinTime 5 gives position 4.
            if (gameSignInResultBean.getGameSignInType() == 2) {
                rv.postDelayed(() -> {
                    int days = 0;
                    if (viewModel.signInShowData.isTodaySignin()) {
                        days = viewModel.signInShowData.getSigninTime() - 1;
                    } else {
                        days = viewModel.signInShowData.getSigninTime();
                    }
                    if (layoutManager != null && days >= 0) {
                        layoutManager.smoothScrollToPosition(rv, null, days);
                    }
                }, 500);
            }
        }
    }

    private void onShowDataChanged(GameSignInShowDataBean bean) {
        // The logged-in path relies on signInfo already set by onSignInfoChanged; without it only
        // the parent status is updated.
        if (loggedIn) {
            if (signInfo != null && signInfo.getSignInBean() != null) {
                // The layout is switched only when a sign-center bean exists, so the layout shown
                // earlier is kept otherwise.
                if (signInfo.getSignCenterBean() != null) {
                    centerSignedIn = signInfo.getSignCenterBean().isHaveSignin();
                    switchLayout(centerSignedIn);
                }
                hasSignedIn = signInfo.getSignInBean().isHaveSignIn();
                totalSignInDays = signInfo.getSignInBean().getTotalSignInDay();

                // Defaults to an empty list, so updateGainViews still runs its total-days and mask
                // logic when there are no gains.
                List<GainVoListBean> awards = new ArrayList<>();
                if (ObjectUtils.isNotEmpty(signInfo.getSignInBean()) && signInfo.getSignInBean().getGainList() != null) {
                    awards = signInfo.getSignInBean().getGainList();
                }
                // The benefit layout needs show data; without it the plain-layout button states
                // are used.
                if (centerSignedIn && bean != null) {
                    hasRole = signInfo.getSignCenterBean().isHaveRole() && bean.getRoleInfo() != null && bean.getRoleInfo().getRoleId() != null&& !bean.getRoleInfo().getRoleId().isEmpty();
                    String roleName = bean.getRoleInfo() != null ? bean.getRoleInfo().getRoleName() : null;
                    // Display name falls back to the role id when the name is null, empty or "-",
                    // and to an empty string when there is no role info.
                    updateRoleViews(roleName == null || roleName.isEmpty() || roleName.equals("-") ? (bean.getRoleInfo() != null ? bean.getRoleInfo().getRoleId() : "") : roleName);
                    // Makeup is pending only for a user with a role whose game sign-in for today
                    // is not done.
                    canSupplementSign = hasRole && !bean.isTodaySignin();
                    // Receive covers both an unsigned app and a pending makeup. Otherwise a role
                    // with today signed shows done, and no role shows bind.
                    if (!hasSignedIn || canSupplementSign) {
                        updateSignInButton(STATE_RECEIVE, true);
                    } else {
                        if (hasRole) {
                            if (bean.isTodaySignin()) {
                                updateSignInButton(STATE_SIGNED_DONE, true);
                            }
                        } else {
                            updateSignInButton(STATE_BIND_ROLE, true);
                        }
                    }
                    updatePeriodText(bean);
                    updateMissingDays(bean);
                    setupBenefitAdapter(bean);
                } else {
                    // Plain layout: a user who already signed in sees the claimed state, otherwise
                    // the receive button.
                    updateSignInButton(hasSignedIn ? STATE_SIGNED_OTHER : STATE_RECEIVE, false);
                }
                updateGainViews(centerSignedIn, awards);
            }
            if (getParentFragment() != null) {
                ((HomeFragment) getParentFragment()).updateSignInStatus(hasSignedIn && !canSupplementSign ? 2 : 1);
            }
        } else {
            // A logged-out user is always reported to the parent as 1.
            if (getParentFragment() != null) {
                ((HomeFragment) getParentFragment()).updateSignInStatus(1);
            }
            // Without show data a logged-out user gets the plain layout. With it they get a
            // benefit-layout preview with no role name.
            if (bean == null) {
                switchLayout(false);
                if (viewModel.signInReward != null && !viewModel.signInReward.getGainList().isEmpty()) {
                    updateGainViews(false, viewModel.signInReward.getGainList());
                }
            } else {
                switchLayout(true);
                if (viewModel.signInReward != null && !viewModel.signInReward.getGainList().isEmpty()) {
                    updateGainViews(true, viewModel.signInReward.getGainList());
                }
                updateRoleViews("");
                updatePeriodText(bean);
                setupBenefitAdapter(bean);
            }
            // Here bean != null is passed as the layout selector: true targets the login button in
            // benefitView, false the one in plainView.
            updateSignInButton(STATE_LOGIN, bean != null);
        }
    }

    /**
     * Runs when the user confirms the makeup dialog. It tracks the confirm, then asks the view
     * model to sign in with type 2.
     */
    private void onMakeupConfirmed() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("key", "confirm");
        AnalyticsTracker.track(BaseApplication.getInstance(), "jjj_checkin_game_makeup_popup", param);
        viewModel.signInGame(2);
    }

    /**
     * Reloads only while initState is still 0, the value set by initSignStatus before
     * refreshSignFlags has moved it to 2.
     */
    public void jumpAutoOpenSign() {
        if (viewModel != null && viewModel.initState == 0) {
            loggedIn = ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken());
            initSignStatus();
        }
    }

    @Override
    public void onLazyLoadData() {
        super.onLazyLoadData();
        // The calendar range is requested only on lazy load, not from initData.
        loadCalendarRange();
    }

    /**
     * Inflates each stub on first need and then only toggles visibility. A data-binding
     * ViewStubProxy returns null from getViewStub after inflation, which is why the stub is
     * null-checked.
     */
    public final void switchLayout(boolean isLoggedIn) {
        if (isLoggedIn) {
            if (benefitView == null) {
                ViewStub stub = binding.firstStub.getViewStub();
                if (stub != null) {
                    benefitView = stub.inflate();
                    if (getActivity() != null) {
                        // The list scrolls horizontally with 4 dp spacing between cells, and the
                        // layout manager is kept for the later smooth scrolls.
                        layoutManager = new CenterLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                        ((RecyclerView) benefitView.findViewById(R.id.rv_benefit_list)).setLayoutManager(layoutManager);
                        ((RecyclerView) benefitView.findViewById(R.id.rv_benefit_list)).addItemDecoration(new LinearSpaceItemDecoration(UiUtils.dpToPx(4.0F)));
                    }
                }
            }
            benefitView.setVisibility(View.VISIBLE);
            // The rule icon listener is set again on every call to the benefit layout.
            benefitView.findViewById(R.id.iv_reward_ins).setOnClickListener(this::onRuleClick);
            if (plainView != null) {
                plainView.setVisibility(View.GONE);
            }
        } else {
            if (plainView == null) {
                ViewStub stub = binding.secondStub.getViewStub();
                if (stub != null) {
                    plainView = stub.inflate();
                }
            }
            plainView.setVisibility(View.VISIBLE);
            if (benefitView != null) {
                benefitView.setVisibility(View.GONE);
            }
        }
    }

    private void onRuleClick(View view) {
        showSignInInstruction();
    }

    /**
     * Runs on the thread started by fetchSignInfoAsync. With the center signed in, no sign-in is
     * needed only when both the app and the role sign-ins are done; otherwise only the app sign-in
     * counts. If either bean is null the flag stays false.
     */
    private void refreshSignFlags() {
        if (signInfo.getSignInBean() != null) {
            SignInBean signInBean = signInfo.getSignInBean();
            if (signInfo.getSignCenterBean() != null) {
                if (signInfo.getSignCenterBean().isHaveSignin()) {
                    needsSignIn = !(signInBean.isHaveSignIn() && signInBean.isHaveRoleSignIn());
                } else {
                    needsSignIn = !signInBean.isHaveSignIn();
                }
            }
        }
        viewModel.initState = 2;
    }

    /**
     * Shows about 6.5 cells across the screen with a 48:60 width-to-height ratio. For example, a
     * 1080 px screen at density 3 gives (1080 - 192) / 6.5 = 136 px wide and 136 * 60 / 48 = 170
     * px high.
     */
    public final void setupBenefitAdapter(GameSignInShowDataBean bean) {
        bean.getDayAward();
        int widthPx = (int) ((UiUtils.getScreenWidth() - UiUtils.dpToPx(64.0F)) / 6.5);
        int heightPx = widthPx * 60 / 48;
        if (benefitView != null) {
            RecyclerView rv = benefitView.findViewById(R.id.rv_benefit_list);
            rv.setAdapter(new BenefitAdapter(getActivity(), bean, widthPx, heightPx));
            // Waits 500 ms before scrolling to today's cell, whose index is signinTime minus 1
            // once today is signed.
            rv.postDelayed(() -> {
                int days = 0;
                if (bean.isTodaySignin()) {
                    days = bean.getSigninTime() - 1;
                } else {
                    days = bean.getSigninTime();
                }
                if (layoutManager != null && days >= 0) {
                    layoutManager.smoothScrollToPosition(rv, null, days);
                }
            },500);
        }
    }

    /**
     * Period bounds are epoch milliseconds shown as "(MM.dd—MM.dd)" in the default locale. The
     * text is set only when benefitView exists.
     */
    public final void updatePeriodText(GameSignInShowDataBean bean) {
        Date startDate = new Date(bean.getPeriod().getStartDate());
        Date endDate = new Date(bean.getPeriod().getEndDate());
        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd", Locale.getDefault());

        if (benefitView != null) {
            ((TextView) benefitView.findViewById(R.id.tv_period_cycle))
                    .setText("(" + sdf.format(startDate) + "—" + sdf.format(endDate) + ")");
        }
    }

    /**
     * Sets the top margin the list uses when its anchor view is gone: 40 dp when logged in, 16 dp
     * when logged out.
     */
    public final void updateRoleViews(String roleName) {
        if (benefitView != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) benefitView.findViewById(R.id.rv_benefit_list).getLayoutParams();
            if (loggedIn) {
                layoutParams.goneTopMargin = UiUtils.dpToPx(40.0F);
                benefitView.findViewById(R.id.iv_reward_list).setVisibility(View.VISIBLE);
                // With a role, the name, the manage link and the record link are shown. Without
                // one, the list is masked and a bind prompt is shown.
                if (hasRole) {
                    benefitView.findViewById(R.id.tv_role_name).setVisibility(View.VISIBLE);
                    ((TextView) benefitView.findViewById(R.id.tv_role_name)).setText(roleName);
                    benefitView.findViewById(R.id.cl_bind_role).setVisibility(View.GONE);
                    benefitView.findViewById(R.id.view_benefit_list_mask).setVisibility(View.GONE);
                    benefitView.findViewById(R.id.tv_role_name).setOnClickListener(this::onRoleNameClick);
                    benefitView.findViewById(R.id.iv_reward_list).setOnClickListener(this::onRecordClick);
                } else {
                    benefitView.findViewById(R.id.tv_role_name).setVisibility(View.GONE);
                    benefitView.findViewById(R.id.cl_bind_role).setVisibility(View.VISIBLE);
                    benefitView.findViewById(R.id.view_benefit_list_mask).setVisibility(View.VISIBLE);
                    benefitView.findViewById(R.id.tv_supplementary_sign_in).setVisibility(View.GONE);
                    benefitView.findViewById(R.id.tv_supplementary_sign_in_days).setVisibility(View.GONE);
                    benefitView.findViewById(R.id.tv_go_bind).setOnClickListener(this::onBindRoleClick);
                    benefitView.findViewById(R.id.iv_reward_list).setOnClickListener(this::onRewardRecordClick);
                }
            } else {
                // Logged out: every role, record and makeup view is hidden.
                layoutParams.goneTopMargin = UiUtils.dpToPx(16.0F);
                benefitView.findViewById(R.id.iv_reward_list).setVisibility(View.GONE);
                benefitView.findViewById(R.id.tv_role_name).setVisibility(View.GONE);
                benefitView.findViewById(R.id.cl_bind_role).setVisibility(View.GONE);
                benefitView.findViewById(R.id.view_benefit_list_mask).setVisibility(View.GONE);
                benefitView.findViewById(R.id.tv_supplementary_sign_in).setVisibility(View.GONE);
                benefitView.findViewById(R.id.tv_supplementary_sign_in_days).setVisibility(View.GONE);
            }
            // Layout params are set again so that the margin change takes effect.
            benefitView.findViewById(R.id.rv_benefit_list).setLayoutParams(layoutParams);
        }
    }

    /**
     * The loggedIn parameter chooses the layout here: true uses benefitView and false uses
     * plainView, independent of the field with the same name.
     */
    public final void updateSignInButton(int state, boolean loggedIn) {
        TextView btn = null;
        if (state == STATE_LOGIN) {
            if (loggedIn && benefitView != null) {
                btn = (TextView) benefitView.findViewById(R.id.tv_sign_in);
                btn.setText(Utils.getContext().getString(R.string.str_login_to_get_reward));
                benefitView.findViewById(R.id.cl_claimed).setVisibility(View.GONE);
            } else if (!loggedIn && plainView != null) {
                btn = (TextView) plainView.findViewById(R.id.tv_sign_in);
                btn.setText(Utils.getContext().getString(R.string.str_login_to_get_reward));
                plainView.findViewById(R.id.cl_claimed).setVisibility(View.GONE);
            }
            // The button stays null when the chosen layout is not inflated, and then nothing is
            // changed.
            if (btn != null) {
                btn.setVisibility(View.VISIBLE);
                // Login click is a static handler because it needs no fragment state.
                btn.setOnClickListener(RewardFragment::onLoginClick);
            }
        } else if (state == STATE_SIGNED_OTHER) {
            if (plainView != null) {
                plainView.findViewById(R.id.tv_sign_in).setVisibility(View.GONE);
                plainView.findViewById(R.id.cl_claimed).setVisibility(View.VISIBLE);
            }
        } else if (state == STATE_RECEIVE) {
            if (loggedIn && benefitView != null) {
                btn = (TextView) benefitView.findViewById(R.id.tv_sign_in);
                btn.setText(Utils.getContext().getString(R.string.str_receive_now));
                benefitView.findViewById(R.id.cl_claimed).setVisibility(View.GONE);
            } else if (!loggedIn && plainView != null) {
                btn = (TextView) plainView.findViewById(R.id.tv_sign_in);
                btn.setText(Utils.getContext().getString(R.string.str_receive_now));
                plainView.findViewById(R.id.cl_claimed).setVisibility(View.GONE);
            }
            if (btn != null) {
                btn.setVisibility(View.VISIBLE);
                btn.setOnClickListener(this::onReceiveClick);
            }
        } else if (state == STATE_BIND_ROLE) {
            if (benefitView != null) {
                ((TextView) benefitView.findViewById(R.id.tv_sign_in)).setText(Utils.getContext().getString(R.string.str_click_bind_role));
                benefitView.findViewById(R.id.tv_sign_in).setVisibility(View.VISIBLE);
                benefitView.findViewById(R.id.cl_claimed).setVisibility(View.GONE);
                benefitView.findViewById(R.id.tv_sign_in).setOnClickListener(this::onBindPopupClick);
            }
        } else if (state == STATE_SIGNED_DONE) {
            if (benefitView != null) {
                benefitView.findViewById(R.id.tv_sign_in).setVisibility(View.GONE);
                benefitView.findViewById(R.id.cl_claimed).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Gain type 2 fills the coin count and type 1 the exp count; other types are ignored. haveSign
     * picks benefitView when true and plainView when false.
     */
    public final void updateGainViews(boolean haveSign, List<GainVoListBean> awards) {
        for (GainVoListBean award : awards) {
            if (award.getGainTyp() == 2) {
                if (haveSign) {
                    if (benefitView != null) {
                        benefitView.findViewById(R.id.iv_coin).setVisibility(View.VISIBLE);
                        ((TextView) benefitView.findViewById(R.id.tv_coin_num)).setText(String.format(getString(R.string.str_sign_coin), award.getGainValue()));
                        benefitView.findViewById(R.id.tv_coin_num).setVisibility(View.VISIBLE);
                    }
                } else {
                    if (plainView != null) {
                        plainView.findViewById(R.id.iv_coin).setVisibility(View.VISIBLE);
                        ((TextView) plainView.findViewById(R.id.tv_coin_num)).setText(String.format(getString(R.string.str_sign_coin), award.getGainValue()));
                        plainView.findViewById(R.id.tv_coin_num).setVisibility(View.VISIBLE);
                    }
                }
            } else if (award.getGainTyp() == 1) {
                if (haveSign) {
                    if (benefitView != null) {
                        benefitView.findViewById(R.id.iv_exp).setVisibility(View.VISIBLE);
                        ((TextView) benefitView.findViewById(R.id.tv_exp_num)).setText(String.format(getString(R.string.str_sign_level), award.getGainValue()));
                        benefitView.findViewById(R.id.tv_exp_num).setVisibility(View.VISIBLE);
                    }
                } else {
                    if (plainView != null) {
                        plainView.findViewById(R.id.iv_exp).setVisibility(View.VISIBLE);
                        ((TextView) plainView.findViewById(R.id.tv_exp_num)).setText(String.format(getString(R.string.str_sign_level), award.getGainValue()));
                        plainView.findViewById(R.id.tv_exp_num).setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // The total-days text is styled from index 4 to one before the end, so the first four
        // characters and the last one keep the default style. For example, a string of length 10
        // is styled at indices 4 to 8.
        if (loggedIn) {
            SpannableString total = new SpannableString(String.format(getString(R.string.str_sign_all), totalSignInDays));
            total.setSpan(new AbsoluteSizeSpan(UiUtils.spToPx(13.0F)), 4, total.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            total.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Utils.getContext(), R.color.color_orange)), 4, total.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            Typeface typeface = ResourcesCompat.getFont(Utils.getContext(), R.font.akshar);
            // TypefaceSpan with a Typeface argument is only available from API 28, so older
            // devices keep the default font.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && typeface != null) {
                total.setSpan(new TypefaceSpan(typeface), 4, total.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (haveSign && benefitView != null) {
                ((TextView) benefitView.findViewById(R.id.tv_app_total_sign_days)).setText(total);
                benefitView.findViewById(R.id.tv_app_total_sign_days).setVisibility(View.VISIBLE);
                benefitView.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
            } else if (!haveSign && plainView != null) {
                ((TextView) plainView.findViewById(R.id.tv_app_total_sign_days)).setText(total);
                plainView.findViewById(R.id.tv_app_total_sign_days).setVisibility(View.VISIBLE);
            }
        } else {
            if (haveSign && benefitView != null) {
                benefitView.findViewById(R.id.tv_app_total_sign_days).setVisibility(View.GONE);
                benefitView.findViewById(R.id.view_line).setVisibility(View.GONE);
            } else if (!haveSign && plainView != null) {
                plainView.findViewById(R.id.tv_app_total_sign_days).setVisibility(View.GONE);
            }
        }
        // The signed-done mask and icon exist only in the benefit layout.
        if (haveSign) {
            if (benefitView != null) {
                benefitView.findViewById(R.id.view_app_sign_in_mask).setVisibility(hasSignedIn ? View.VISIBLE : View.GONE);
                benefitView.findViewById(R.id.iv_app_sign_done).setVisibility(hasSignedIn ? View.VISIBLE : View.GONE);
            }

        }
    }

    public final void updateMissingDays(GameSignInShowDataBean bean) {
        // Counts elapsed period days rounded up, minus days already signed. If the period started
        // 4.5 days ago and signinTime is 3, that gives 5 - 3 = 2. When today is not signed yet,
        // today is not counted as missing, so the result is 1.
        int missing = (int) Math.ceil((System.currentTimeMillis() - bean.getPeriod().getStartDate()) / 24.0 / 60 / 60 / 1000) - bean.getSigninTime();
        if (!bean.isTodaySignin()) {
            missing--;
        }
        if (benefitView != null) {
            // Makeup views appear only when at least one day is missing and the user has a role.
            benefitView.findViewById(R.id.tv_supplementary_sign_in).setVisibility(missing > 0 && hasRole ? View.VISIBLE : View.GONE);
            benefitView.findViewById(R.id.tv_supplementary_sign_in_days).setVisibility(missing > 0 && hasRole ? View.VISIBLE : View.GONE);
            if (missing > 0 && hasRole) {
                SpannableString missingSpan = new SpannableString(String.format(getString(R.string.str_missing_sign_in_days), missing));
                // Color runs from index 2 to one before the end of the formatted text.
                missingSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Utils.getContext(), R.color.color_orange)), 2, missingSpan.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView) benefitView.findViewById(R.id.tv_supplementary_sign_in_days)).setText(missingSpan);
                // The click listener captures this bean, so it acts on the show data current at
                // this call.
                benefitView.findViewById(R.id.tv_supplementary_sign_in).setOnClickListener(view -> onMakeupClick(bean, view));
            }
        }

    }

    private void onMakeupClick(GameSignInShowDataBean bean, View view) {
        // Makeup is offered only after today's sign-in; otherwise the user is asked to sign in
        // first.
        if (bean.isTodaySignin()) {
            AnalyticsTracker.track(BaseApplication.getInstance(), "jjj_checkin_game_makeup_click", null);
            showMakeupDialog();
        } else {
            ToastUtils.showText(getString(R.string.str_please_sign_in_first));
        }
    }

    /**
     * The same map goes to both events, so the click event carries both source and key.
     */
    private void onBindPopupClick(View view) {
        openRoleEntry();
        HashMap<String, Object> param = new HashMap<>();
        param.put("source", "Pop-up");
        AnalyticsTracker.track(BaseApplication.getInstance(), "jjj_bind_entry_show", param);
        param.put("key", "Manual");
        AnalyticsTracker.track(BaseApplication.getInstance(), "jjj_bind_entry_click", param);
    }

    private void onReceiveClick(View view) {
        // Asks the view model to sign in when not yet signed and passes whether a makeup is
        // pending.
        if (viewModel != null) {
            viewModel.signInAndRefresh(!hasSignedIn, canSupplementSign);
        }
    }

    public static void onLoginClick(View view) {
        // Login starts only when ClickFilter.isFastClick returns true.
        if (ClickFilter.isFastClick()) {
            LoginUtils.oneLogin();
        }
    }

    private void onRoleNameClick(View view) {
        startActivity(RoleManageActivity.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("source", "checkin");
        AnalyticsTracker.track(BaseApplication.getInstance(), "jjj_bind_manage_click", param);
    }

    private void onRewardRecordClick(View view) {
        openReceiveRecord();
    }

    private void onBindRoleClick(View view) {
        openRoleEntry();
        HashMap<String, Object> param = new HashMap<>();
        param.put("source", "Pop-up");
        AnalyticsTracker.track(BaseApplication.getInstance(), "jjj_bind_entry_show", param);
        param.put("key", "Manual");
        AnalyticsTracker.track(BaseApplication.getInstance(), "jjj_bind_entry_click", param);
    }

    private void onRecordClick(View view) {
        openReceiveRecord();
    }

    public final void fetchSignInfoAsync() {
        // The flag is cleared before the thread starts; refreshSignFlags may set it again, and it
        // also writes viewModel.initState off the main thread.
        needsSignIn = false;
        new Thread(this::refreshSignFlags).start();
    }

    /**
     * Same as jumpAutoOpenSign but without the initState guard.
     */
    public void reloadSignStatus() {
        loggedIn = ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken());
        initSignStatus();
    }

    public final void openReceiveRecord() {
        Bundle bundle = new Bundle();
        // Needs signInShowData and its period to be present; the period id tells the record screen
        // which cycle to show.
        bundle.putInt("periodId", viewModel.signInShowData.getPeriod().getId());
        startActivity(ReceiveRecordActivity.class, bundle);
    }

    /**
     * Requests from the grid start of last month to the grid end of the month two ahead: minus one
     * month, then plus three. For example, from June it covers May through August. Calendar.MONTH
     * is zero-based.
     */
    public final void loadCalendarRange() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);
        int lastMonthYear = cal.get(Calendar.YEAR);
        int lastMonth = cal.get(Calendar.MONTH);

        String lastStart = CalendarUtil.getGridStartTime(lastMonthYear, lastMonth);
        Log.d("RewardFragment", "上个月第一周周一 " + lastStart);

        cal.add(Calendar.MONTH, 3);
        int nextYear = cal.get(Calendar.YEAR);
        int nextMonth = cal.get(Calendar.MONTH);

        String nextEnd = CalendarUtil.getGridEndTime(nextYear, nextMonth);
        Log.d("RewardFragment", "下下个月最后一天是" + nextEnd);

        if (viewModel != null) {
            viewModel.loadCalendarActivities(lastStart, nextEnd);
        }
    }

    public final void updateSignedKey() {
        // Builds a per-day key such as "sign" followed by yyyyMMdd in the default locale and
        // passes it to the push tag helper on the UI thread.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        String key = "sign" + today;
        ThreadUtils.runOnUiThread(() -> {
            PushCustomSet.handleSignInTag(Utils.getContext(), key);
        });
    }

    /**
     * Opens only when the benefit list has an adapter. It passes the retry cost, remaining
     * retries, gold, and the awards at the signinTime index.
     */
    public final void showMakeupDialog() {
        if (benefitView != null) {
            RecyclerView rv = benefitView.findViewById(R.id.rv_benefit_list);
            if (getActivity() != null && rv.getAdapter() != null) {
                new XPopup.Builder(getActivity())
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .hasShadowBg(true)
                        .maxWidth(UiUtils.getScreenWidth())
                        .asCustom(new SupplementarySignInDialog(getActivity(),
                                this::onMakeupConfirmed,
                                viewModel.signInShowData.getPeriod().getRetryCos(),
                                viewModel.signInShowData.getRemainReTime(),
                                viewModel.signInShowData.getUserGoldNum(),
                                ((BenefitAdapter) rv.getAdapter()).getAwards(viewModel.signInShowData.getSigninTime()),
                                true))
                        .show();
            }
        }
    }

    /**
     * Shows the continuous-award dialog with zero retries and zero gold, the false flag, and a
     * no-op callback.
     */
    public final void showSupplementDialog(BenefitAdapter adapter) {
        List awards = adapter.getAwards(adapter.lastSignedIndex);
        if (getActivity() != null) {
            new XPopup.Builder(getActivity())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(true)
                    .maxWidth(UiUtils.getScreenWidth())
                    .asCustom(new SupplementarySignInDialog(getActivity(),
                            RewardFragment::onSupplementDismiss,
                            viewModel.signInShowData.getPeriod().getRetryCos(),
                            0, 0,
                            awards, false))
                    .show();
        }
    }

    /**
     * Empty callback for the award dialog, so confirming it does nothing more.
     */
    public static void onSupplementDismiss() {
    }

    /**
     * Shows the rules with the total retries and the retry cost from the current show data.
     */
    public final void showSignInInstruction() {
        if (getActivity() != null) {
            new XPopup.Builder(getActivity())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(false)
                    .asCustom(new SignInInstructionDialog(getActivity(),
                            viewModel.signInShowData.getTotalReTime(),
                            viewModel.signInShowData.getPeriod().getRetryCos()))
                    .show();
        }
    }

    /**
     * Two passes. First an empty entry is created for each timeline day, keyed by a formatted day
     * string. Then each activity is added to every day its time ranges cover.
     */
    public final HashMap<String, CalendarDayInfoBean> buildCalendarMap(CalendarDataBean calendarDataBean) {
        List<CalendarTimeLinesBean> timelines = calendarDataBean.getTimelines();

        HashMap<String, CalendarDayInfoBean> map = new HashMap<>();

        SimpleDateFormat dayKeyFmt = new SimpleDateFormat("yyyy年MM月dd日");
        // 初始化占位
        for (CalendarTimeLinesBean t : timelines) {
            CalendarDayInfoBean info = new CalendarDayInfoBean();
            // These keys must use the same format as DateUtil.datesBetween output, or activities
            // will not match any day.
            String dayStr = dayKeyFmt.format(new Date(t.getCurTime()));
            info.setDayStr(dayStr);
            info.setIds(t.getIds());
            info.setWeekNum(DateUtil.weekdayName(t.getCurTime()));
            info.setActivities(new ArrayList<>());
            info.setHaveBigIcon(false);
            info.setHaveSmallIcon(false);
            info.setHaveBackgroundIcon(false);
            map.put(dayStr, info);
        }

        // 填充活动
        List<CalendarActivityBean> acts = calendarDataBean.getActivities();
        if (acts != null) {
            for (CalendarActivityBean act : acts) {
                for (CalendarActivityTimeBean tr : act.getTimes()) {
                    // 精确到天分桶
                    List<String> dayKeys = DateUtil.datesBetween(tr.getStartTime(), tr.getEndTime());
                    for (String k : dayKeys) {
                        // Days outside the timeline have no entry and are skipped.
                        if (map.get(k) != null) {
                            CalendarDayInfoBean info = map.get(k);
                            if (info != null) {
                                List<CalendarActivityBean> list = info.getActivities();
                                // An activity is added once per time range covering a day, so two
                                // overlapping ranges list it twice on that day.
                                list.add(act);
                                // The first activity of each icon type claims that day's icon:
                                // type 2 is big, 1 is small, 4 is background. Other types are only
                                // listed.
                                if (act.getIconShowType() == 2 && !info.isHaveBigIcon()) {
                                    info.setHaveBigIcon(true);
                                    info.setBigIconUrl(act.getIcon());
                                }

                                if (act.getIconShowType() == 1 && !info.isHaveSmallIcon()) {
                                    info.setHaveSmallIcon(true);
                                    info.setSmallIconUrl(act.getIcon());
                                }

                                if (act.getIconShowType() == 4 && !info.isHaveBackgroundIcon()) {
                                    info.setHaveBackgroundIcon(true);
                                    info.setBackgroundIconUrl(act.getIcon());
                                }
                                info.setActivities(list);
                            }
                        }
                    }
                }
            }
        }

        return map;
    }

    public final void openRoleEntry() {
        // When the stored key exists, the user gets the auth screen (IS_NEED_POP_AUTH defaults to
        // true) or a fast bind; otherwise the manual bind screen opens.
        if (SPUtils.getInstance().contains("is_can_bind_official_role")) {
            if (SPUtils.getInstance().getBoolean(Constants.IS_NEED_POP_AUTH, true)) {
                startActivity(RoleAuthorActivity.class);
            } else {
                CommonApiUtil.fastBind(new FastBindCallback(this));
            }

        } else {
            startActivity(RoleBindActivity.class);
        }
    }

    /**
     * Static bridge that lets outside code deliver a fast-bind result to this fragment's private
     * handler.
     */
    public static void invokeFastBindResult(RewardFragment fragment, FastBindResultBean result) {
        fragment.handleFastBindResult(result);
    }

    private void handleFastBindResult(FastBindResultBean resultBean) {
        // Type 1 succeeds and reloads as logged in. Type 3 means no role, types 2 and 4 are
        // errors, type 6 means already bound, and any other value shows a generic role error.
        switch (resultBean.getType()) {
            case 1: {
                ToastUtils.showText(getString(R.string.str_fastbind_success));
                loggedIn = true;
                initSignStatus();
                break;
            }
            case 3: {
                ToastUtils.showText(getString(R.string.str_fast_bind_no_role));
                break;
            }
            case 2:
            case 4: {
                ToastUtils.showText(getString(R.string.str_fast_bind_error));
                break;
            }
            case 6: {
                ToastUtils.showText(getString(R.string.str_had_bound));
                break;
            }
            default: {
                ToastUtils.showText(getString(R.string.str_role_error));
                break;
            }
        }
    }
}
