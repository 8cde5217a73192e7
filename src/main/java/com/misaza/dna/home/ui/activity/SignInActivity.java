/*
 * Shows the app daily sign-in and the game sign-in calendar in one sheet. initData reads the
 * starting state from intent extras, and processSignInData hands the game sign-in bean to
 * SignInViewModel before it draws the app reward row and, when game sign-in is on, the benefit
 * grid. The view model then reports results through LiveData events. The activity applies them to
 * the bean it shares with the view model, pushes the bean back, and refreshes the BenefitAdapter.
 * Supplementary sign-in goes through a confirm dialog that calls gameSignIn(2). A bindRole message
 * triggers a fresh data load, and updateSignInDataEvent then recalculates haveBindRole.
 */
package com.misaza.dna.home.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.databinding.ActivitySignInBinding;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.entity.GainVoListBean;
import com.misaza.dna.home.entity.GameSignInDayAward;
import com.misaza.dna.home.entity.GameSignInShowDataBean;
import com.misaza.dna.home.ui.adapter.BenefitAdapter;
import com.misaza.dna.home.ui.view.dialog.SignInInstructionDialog;
import com.misaza.dna.home.ui.view.dialog.SupplementarySignInDialog;
import com.misaza.dna.home.ui.viewmodel.SignInViewModel;
import com.misaza.dna.profile.ui.activity.RoleBindActivity;
import com.misaza.librarycommon.ui.view.ItemBottomSpacingDecoration;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.UmengStatisticsUtil;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SignInActivity extends BaseActivity<ActivitySignInBinding, SignInViewModel> {
    /**
     * Set from the intent; only when it is true is the benefit grid and its adapter built, so
     * later code that touches the adapter relies on it.
     */
    private boolean haveGameSignIn = false;
    private boolean appAlreadySignIn = false;
    private boolean haveBindRole = false;
    private List<GainVoListBean> appSignInGainList = new ArrayList<>();
    private String appSignInIcon;
    /**
     * The same object is assigned to viewModel.gameSignInShowDataBean; the activity changes its
     * counters locally after each sign-in and assigns it again.
     */
    private GameSignInShowDataBean gameSignInShowDataBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sign_in;
    }

    @Override
    public int initVariableId() {
        return 30;
    }

    @Override
    public SignInViewModel initViewModel() {
        HomeViewModelFactory HomeViewModelFactory = com.misaza.dna.home.data.http.HomeViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, HomeViewModelFactory).get(SignInViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the sheet slides in from the bottom and the previous
        // screen gets no exit animation.
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.no_anim);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.appSignInEvent.observe(this, getSuccessData -> {
            // App 签到完成
            appAlreadySignIn = true;

            // Redraws the receive button as the total-days label and then broadcasts the result
            // for other screens listening on this token.
            switchAppSignInDoneUI(getSuccessData.getTotalSignInDay());
            Messenger.getDefault().send(getSuccessData, "msg_app_sign_in_complete");
        });
        viewModel.gameSignInEvent.observe(this, getSuccessData -> {
            // 游戏签到完成
            if (getSuccessData.getGameSignInType() == 1) {
                gameSignInShowDataBean.setTodaySignin(true);
                Messenger.getDefault().send(getSuccessData, "msg_game_sign_in_complete");
            } else {
                ToastUtils.showText(getString(R.string.str_retry_success));
                // Mirrors the server charge on the local copy: with 3 retries left, 100 gold and a
                // retry cost of 20, the bean becomes 2 retries and 80 gold.
                gameSignInShowDataBean.setRemainReTime(gameSignInShowDataBean.getRemainReTime() - 1);
                gameSignInShowDataBean.setUserGoldNum(gameSignInShowDataBean.getUserGoldNum() - gameSignInShowDataBean.getPeriod().getRetryCos());
            }
            // Both kinds of sign-in add one signed day, and that count also serves as the award
            // index for the next supplementary dialog.
            gameSignInShowDataBean.setSigninTime(gameSignInShowDataBean.getSigninTime() + 1);
            viewModel.gameSignInShowDataBean = gameSignInShowDataBean;
            viewModel.updateSignInStatus();

            viewModel.setBindRoleInfoAndOthers(haveBindRole);

            // The adapter exists only when the grid was built in processSignInData, so the list
            // update and the gift popup are skipped without game sign-in.
            if (binding.rvBenefitList.getAdapter() != null) {
                BenefitAdapter adapter = (BenefitAdapter) binding.rvBenefitList.getAdapter();
                adapter.updateSignInData(gameSignInShowDataBean, getSuccessData.getGameSignInType());

                // 正常签到后，当天有礼包时弹窗展示
                if (getSuccessData.getGameSignInType() == 1) {
                    // Checked after updateSignInData, so lastSignedIndex already points at the day
                    // that was just signed.
                    if (adapter.hasContinueAward(adapter.lastSignedIndex)) {
                        showReceivePacks(adapter);
                    }
                }
            }
        });
        viewModel.needSupplementarySignInEvent.observe(this, days -> {
            updateSupplementarySignInUI((int) days);
        });
        viewModel.updateSignInDataEvent.observe(this, signInData -> {
            gameSignInShowDataBean = signInData;
            // A role counts as bound only if the bean, its role info and a non-empty role id are
            // all present.
            haveBindRole = gameSignInShowDataBean != null && gameSignInShowDataBean.getRoleInfo() != null
                    && gameSignInShowDataBean.getRoleInfo().getRoleId() != null
                    && !gameSignInShowDataBean.getRoleInfo().getRoleId().isEmpty();

            viewModel.gameSignInShowDataBean = gameSignInShowDataBean;
            viewModel.setBindRoleInfoAndOthers(haveBindRole);
        });
        viewModel.goSupplementarySignIn.observe(this, v -> {
            // Shows the retry cost, remaining retries, gold balance and the awards at index
            // signinTime, the next day to be filled. It casts the adapter without a null check, so
            // this event must only fire once the grid exists.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .enableDrag(true)
                    .maxWidth(GlobalUtil.screenWidth())
                    .asCustom(new SupplementarySignInDialog(this,
                            () -> {
                                //统计 补签
                                HashMap<String, Object> params = new HashMap<>();
                                // On confirm, the popup action is reported before the
                                // supplementary sign-in request is sent.
                                params.put("key", "confirm");
                                UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "jjj_checkin_game_makeup_popup", params);
                                viewModel.gameSignIn(2);
                            },
                            gameSignInShowDataBean.getPeriod().getRetryCos(),
                            gameSignInShowDataBean.getRemainReTime(),
                            gameSignInShowDataBean.getUserGoldNum(),
                            ((BenefitAdapter) binding.rvBenefitList.getAdapter()).getAwards(gameSignInShowDataBean.getSigninTime()), true))
                    .show();
        });

        viewModel.showLoadingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Starts the animation before showing the overlay and hides the overlay before
                // pausing, so the overlay is never shown standing still.
                if (aBoolean) {
                    binding.lavLoading.playAnimation();
                    binding.rlLoading.setVisibility(View.VISIBLE);
                } else {
                    binding.rlLoading.setVisibility(View.GONE);
                    binding.lavLoading.pauseAnimation();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // With no item animator, adapter updates after a sign-in redraw cells in place without
        // change animations.
        binding.rvBenefitList.setItemAnimator(null);
        // The 7 matches the span count of the GridLayoutManager built in updateBenefitList.
        binding.rvBenefitList.addItemDecoration(new ItemBottomSpacingDecoration(GlobalUtil.dip2px(6f), 7));

        haveGameSignIn = getIntent().getBooleanExtra("haveGameSignIn", false);
        appAlreadySignIn = getIntent().getBooleanExtra("appHaveSignIn", false);
        haveBindRole = getIntent().getBooleanExtra("haveBindRole", false);
        appSignInGainList = (List<GainVoListBean>) getIntent().getSerializableExtra("gainList");
        appSignInIcon = getIntent().getStringExtra("appSignInIcon");
        // Copied into the view model before processSignInData so its bind-role and status logic
        // sees the app state from the intent.
        viewModel.appAlreadySignIn = appAlreadySignIn;

        gameSignInShowDataBean = (GameSignInShowDataBean) getIntent().getSerializableExtra("gameSignInData");
        // Must run after every extra is read, since it uses the flags, gain list and icon set just
        // above.
        processSignInData();

        binding.btBindRole.setOnClickListener(view -> {
            // 查看完签到之后，去绑定角色
            startActivity(RoleBindActivity.class);
            //统计 绑定弹窗入口
            HashMap<String, Object> params = new HashMap<>();
            params.put("source", "Pop-up");
            UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "jjj_bind_entry_show", params);
            params.put("key", "Manual");
            UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "jjj_bind_entry_click", params);
        });
        binding.ivBenefitInstructions.setOnClickListener(view -> {
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .enableDrag(false)
                    .asCustom(new SignInInstructionDialog(this, gameSignInShowDataBean.getTotalReTime(), gameSignInShowDataBean.getPeriod().getRetryCos()))
                    .show();
        });
        // 绑定成功后刷新一次签到数据
        Messenger.getDefault().register(this, "bindRole", Boolean.class, (aBoolean) -> {
            if (aBoolean) {
                viewModel.getSignInData();
            }
        });
    }

    private void processSignInData() {
        viewModel.gameSignInShowDataBean = gameSignInShowDataBean;
        viewModel.setBindRoleInfoAndOthers(haveBindRole);

        // Falls back to 0 days when the extra is missing.
        int totalSignInDays = getIntent().getIntExtra("totalSignInDay", 0);
        if (appAlreadySignIn) {
            switchAppSignInDoneUI(totalSignInDays);
        }

        if (haveGameSignIn) {
            updateBenefitData(gameSignInShowDataBean);
            updateBenefitList(gameSignInShowDataBean);
            binding.constraintBenefit.setVisibility(View.VISIBLE);
            // The benefit section replaces the bottom spacer view.
            binding.viewBottom.setVisibility(View.GONE);
        }

        if (!appSignInGainList.isEmpty()) {
            for (GainVoListBean gainBean : appSignInGainList) {
                // Gain type 2 fills the coin label and type 1 the experience label; other types
                // are ignored, and a later entry of the same type overwrites the earlier text.
                if (gainBean.getGainTyp() == 2) {
                    binding.ivCoin.setVisibility(View.VISIBLE);
                    binding.tvCoinNum.setText(String.format(getString(R.string.str_sign_coin), gainBean.getGainValue()));
                    binding.tvCoinNum.setVisibility(View.VISIBLE);
                } else if (gainBean.getGainTyp() == 1) {
                    binding.ivExp.setVisibility(View.VISIBLE);
                    binding.tvExpNum.setText(String.format(getString(R.string.str_sign_level), gainBean.getGainValue()));
                    binding.tvExpNum.setVisibility(View.VISIBLE);
                }
            }
        }
        // The remote icon only matters while the app sign-in is still pending, because once it is
        // done the button becomes a plain text label.
        if (ObjectUtils.isNotEmpty(appSignInIcon) && !appAlreadySignIn) {
            Glide.with(this)
                    .asBitmap()
                    .load(appSignInIcon)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Enlarges the button by 18dp by 4dp and sets a 10dp right margin to
                            // fit the image, then replaces its text with the bitmap as background.
                            binding.tvReceiveNow.getLayoutParams().width += GlobalUtil.dip2px(18f);
                            binding.tvReceiveNow.getLayoutParams().height += GlobalUtil.dip2px(4f);

                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.tvReceiveNow.getLayoutParams();
                            params.rightMargin = GlobalUtil.dip2px(10f);

                            binding.tvReceiveNow.setBackground(new BitmapDrawable(getResources(), resource));
                            binding.tvReceiveNow.setText("");
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }

    private void updateBenefitData(GameSignInShowDataBean gameSignInShowDataBean) {
        // Period bounds are epoch-millisecond timestamps, shown as month and day, for example
        // "(03.01—03.14)".
        Date startDate = new Date(gameSignInShowDataBean.getPeriod().getStartDate());
        Date endDate = new Date(gameSignInShowDataBean.getPeriod().getEndDate());
        SimpleDateFormat format = new SimpleDateFormat("MM.dd", Locale.getDefault());

        binding.tvPeriodCycle.setText("(" + format.format(startDate) + "—" + format.format(endDate) + ")");
    }

    private void updateBenefitList(GameSignInShowDataBean gameSignInShowDataBean) {
        List<GameSignInDayAward> benefitsList = gameSignInShowDataBean.getDayAward();
        int defaultMargin = GlobalUtil.dip2px(39f);
        // 每行7个item，计算item的宽度，和rv的高度
        int itemWidth = (GlobalUtil.screenWidth() - defaultMargin) / 7;
        int itemHeight = (itemWidth * 60) / 48;
        // Ceiling of size / 7: 14 awards give 2 rows and 15 give 3.
        int lines = benefitsList.size() / 7 + (benefitsList.size() % 7 > 0 ? 1 : 0);

        ViewGroup.LayoutParams params = binding.rvBenefitList.getLayoutParams();
        // Rows plus the 6dp gaps between them, with no gap under the last row: for 2 rows of 171px
        // at density 3 this is 189 + 171 = 360px.
        params.height = (lines - 1) * (itemHeight + GlobalUtil.dip2px(6f)) + itemHeight;

        binding.rvBenefitList.setLayoutManager(new GridLayoutManager(this, 7));
        BenefitAdapter benefitAdapter = new BenefitAdapter(this, gameSignInShowDataBean, itemWidth, itemHeight);
        binding.rvBenefitList.setAdapter(benefitAdapter);
    }

    private void switchAppSignInDoneUI(int appTotalSignInDays) {
        // Changes the button into a text label: wrap width, a clear background and small gray
        // text.
        binding.tvReceiveNow.getLayoutParams().width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        binding.tvReceiveNow.setBackgroundResource(R.color.transparent);
        binding.tvReceiveNow.setTextSize(11f);
        binding.tvReceiveNow.setTextColor(getColor(R.color.color_gray02));

        String allSignInDays = String.format(getString(R.string.str_sign_all), appTotalSignInDays);
        SpannableString str = new SpannableString(allSignInDays);
        // The span runs from index 4 to just before the last character, so the formatted
        // str_sign_all text must put the day count in that range; the number gets a 20sp size and
        // orange color.
        str.setSpan(new AbsoluteSizeSpan(GlobalUtil.sp2px(20f)), 4, str.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_orange)), 4, str.length() - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Typeface typGothic = ResourcesCompat.getFont(this, R.font.akshar);
        // The TypefaceSpan constructor that takes a Typeface exists only from API 28, so older
        // devices keep the default font for the number.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            str.setSpan(new TypefaceSpan(typGothic), 4, str.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvReceiveNow.setText(str);
    }

    private void updateSupplementarySignInUI(int days) {
        // The flag is set on every call, so a zero or negative count hides the supplementary area
        // while the text stays as it was.
        viewModel.needSupplementarySignIn.set(days > 0);
        if (days > 0) {
            String remainDays = String.format(getString(R.string.str_missing_sign_in_days), days);
            SpannableString str = new SpannableString(remainDays);
            // Colors from index 2 to before the last character, the part of the
            // str_missing_sign_in_days text that holds the count.
            str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_orange)), 2, str.length() - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvSupplementarySignInDays.setText(str);
        }
    }

    private void showReceivePacks(BenefitAdapter benefitAdapter) {
        // Awards for the day just signed, shown in the same dialog class in display mode.
        List benefitsList = benefitAdapter.getAwards(benefitAdapter.lastSignedIndex);
        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(true)
                .maxWidth(GlobalUtil.screenWidth())
                .asCustom(new SupplementarySignInDialog(this,
                        () -> {
                            // do nothing.
                        },
                        gameSignInShowDataBean.getPeriod().getRetryCos(), 0, 0, benefitsList, false))
                .show();
    }
}
