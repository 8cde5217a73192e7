/*
 * Hosts a title bar and a ViewPager with up to three pages: a TrendFragment feed, an
 * OffWaterFragment built from the cached game config, and a RewardFragment. initData builds the
 * page list and titles first, then attaches the pager adapter and styles the MagicIndicator
 * titles. It also registers a page-change listener that switches the search icon, records the tab,
 * sends analytics events and refreshes child pages, and then restores the saved game selection.
 * Title colours and the sign-in animation read shared fields: titleIsFold is changed by
 * setHomeGameIndicatorStatus and needShowSignAnimation by updateSignInStatus, while flagRedDot is
 * updated by the "trend_red_dot_refresh" Messenger channel. Methods that read mFragments,
 * commonNavigator or mViewPager assume initData has already run.
 */
package com.misaza.dna.home.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.immersionbar.ImmersionBar;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.BR;
import com.misaza.dna.MainActivity;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentBasePagerBinding;
import com.misaza.dna.home.entity.SignInfoEntity;
import com.misaza.dna.home.ui.activity.SearchMainActivity;
import com.misaza.dna.profile.ui.activity.RoleAuthorActivity;
import com.misaza.dna.trend.ui.fragment.TrendFragment;
import com.misaza.dna.userlogin.entity.WikiBean;
import com.misaza.dna.userlogin.entity.WikiVoEntity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseFragmentPagerAdapter;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import unnamed.AnalyticsTracker;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.JsonUtils;
import unnamed.JsonUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.SPUtils;
import unnamed.StringChecker;

public class HomeFragment extends BaseFragment<FragmentBasePagerBinding, BaseViewModel> {
    /**
     * Reused list that pagerTitleString clears and refills; titlePager refers to the same object.
     */
    private List<String> listTitle = new ArrayList<>();

    private CommonNavigator commonNavigator;

    /**
     * Game configs taken from the cache; only entry 0 feeds page 1. The whole list is written to
     * SPUtils as JSON in initData.
     */
    public List<GameConfigResponse> dataList = new ArrayList<>();
    public ViewPager mViewPager;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_base_pager;
    }

    private List<String> titlePager;
    private List<Fragment> mFragments;
    private OffWaterFragment mOffWaterFragment;

    /**
     * Makes the first selection of page 0 send a zero red-dot count once; later selections of page
     * 0 skip it.
     */
    private boolean isInit;
    private boolean titleIsFold = false;//标题是否折叠

    /**
     * When 1, the sign-in Lottie on title 2 plays, as long as page 2 is not selected; any other
     * value hides it.
     */
    private int needShowSignAnimation = 0;

    /**
     * Latest count received on "trend_red_dot_refresh"; a value above zero shows the dot on title
     * 0 when that title is built.
     */
    public int flagRedDot = 0;//是否有新关注数量
    /**
     * The role-auth popup in onHiddenChanged and onResume fires only while this equals 0, so with
     * the default -1 it never fires.
     */
    public int selectindex = -1;//选择


    /**
     * Restores the last game page only when both a cached config and a built page list exist; the
     * choice of page is made in selectPosition.
     */
    private void initLoadSelectHomeGame() {
        GameConfigResponse gameConfigResponse =
                (GameConfigResponse) SPUtils.getObject(getActivity(), Constants.GAME_CONFIG);

        int selectBand = SPUtils.getInstance().getInt("main_select_band");

        if (gameConfigResponse != null && mFragments != null && !mFragments.isEmpty()) {
            selectPosition(gameConfigResponse.getGameId(), selectBand);
        }
    }

    private void initMagicIndicator() {
        commonNavigator = new CommonNavigator(getActivity());
        // getCount follows titlePager, so initData must set titlePager before this adapter is
        // used.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titlePager.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title inflates a layout with a normal and a selected text view; onSelected
                // and onDeselected swap which one is visible.
                CommonPagerTitleView config = new CommonPagerTitleView(context);
                View titleView =
                        LayoutInflater.from(context).inflate(R.layout.simple_home_image_title_layout, null);
                TextView normalTextView = titleView.findViewById(R.id.tv_game_name);
                TextView selectedTextView = titleView.findViewById(R.id.tv_selected_game_name);
                ImageView attentionDot = titleView.findViewById(R.id.attention_image_dot);

                normalTextView.setText(titlePager.get(index));
                // Colours are chosen from titleIsFold at the moment the title is built; later
                // changes are applied by onSelected and setHomeGameIndicatorStatus.
                normalTextView.setTextColor(titleIsFold ?
                        context.getColor(R.color.color_gray03) : context.getColor(R.color.color_gray07));
                selectedTextView.setTextColor(titleIsFold ?
                        context.getColor(R.color.color_gray02) : context.getColor(R.color.white));
                selectedTextView.setText(titlePager.get(index));
                config.setContentView(titleView);

                //首次初始化HomeFragment刷新:
                if (index == 0) {
                    int visibleDot = flagRedDot > 0 ? View.VISIBLE : View.GONE;
                    attentionDot.setVisibility(visibleDot);
                }

                // Registers a receiver for each title built. Only the receiver for title 0 updates
                // the TrendFragment count and the dot, and only when a token is present; every
                // receiver stores the count in flagRedDot.
                Messenger.getDefault().register(this, "trend_red_dot_refresh",
                        Integer.class,
                        new BindingConsumer<Integer>() {
                            @Override
                            public void call(Integer count) {
                                flagRedDot = count;
                                if (!StringChecker.isEmpty(UserCenter.getInstance().getToken())
                                        && index == 0) {
                                    ((TrendFragment) mFragments.get(0)).setNotifyNewContentCount(count);
                                    int visibleDot = count > 0 ? View.VISIBLE : View.GONE;
                                    attentionDot.setVisibility(visibleDot);
                                }

                            }
                        });

                config.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        normalTextView.setVisibility(View.GONE);
                        selectedTextView.setVisibility(View.VISIBLE);
                        // Recolours every title on each selection. When page 1 is selected and the
                        // header is not folded, the light palette is used (white for the selected
                        // title, gray07 for the others); otherwise the dark palette is used
                        // (gray02 and gray03).
                        for (int i = 0; i < totalCount; i++) {
                            CommonPagerTitleView curTitleView = (CommonPagerTitleView) commonNavigator.getPagerTitleView(i);
                            View container = curTitleView.getChildAt(0);
                            if (i == index) {
                                TextView selectText =
                                        container.findViewById(R.id.tv_selected_game_name);
                                if (index == 1 && !titleIsFold) {
                                    selectText.setTextColor(context.getColor(R.color.white));
                                } else {
                                    selectText.setTextColor(context.getColor(R.color.color_gray02));
                                }
                            } else {
                                TextView selectText = container.findViewById(R.id.tv_game_name);
                                if (index == 1 && !titleIsFold) {
                                    selectText.setTextColor(context.getColor(R.color.color_gray07));
                                } else {
                                    selectText.setTextColor(context.getColor(R.color.color_gray03));
                                }
                            }

                            // Title 2 holds the sign-in animation. This rule matches
                            // updateSignInStatus, so selecting any page leaves the animation in
                            // the same state that method would set.
                            if (i == 2) {
                                LottieAnimationView lottieAnimationView =
                                        container.findViewById(R.id.lav_sign_in_pop);

                                if (index == 2 || needShowSignAnimation != 1) {
                                    lottieAnimationView.setVisibility(View.GONE);
                                    lottieAnimationView.cancelAnimation();
                                } else {
                                    lottieAnimationView.setVisibility(View.VISIBLE);
                                    lottieAnimationView.playAnimation();
                                }
                            }
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        normalTextView.setVisibility(View.VISIBLE);
                        selectedTextView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                // A tap on a title jumps straight to its page without a smooth scroll.
                config.setOnClickListener(view -> {
                    binding.viewPager.setCurrentItem(index, false);
                });
                return config;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        // After binding, pager changes drive the indicator; calling onPageSelected(0) puts title 0
        // in the selected state before any page change happens.
        binding.parentMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.parentMagicIndicator, binding.viewPager);
        binding.parentMagicIndicator.onPageSelected(0);
    }

    private void setImmersionBarStatus(boolean isDarkFont) {
        // Skips the status-bar update when the fragment has no activity.
        if (ObjectUtils.isNotEmpty(getActivity())) {
            ImmersionBar.with(getActivity()).transparentStatusBar().statusBarDarkFont(isDarkFont).init();
        }
    }


    public int getHomeFragmentPagerIndex() {
        // Falls back to page 0 if the binding has no pager.
        if (binding.viewPager != null) {
            return binding.viewPager.getCurrentItem();
        } else {
            return 0;
        }
    }

    @Override
    public void initData() {
        super.initData();
        try {
            // Fragments must be built before titles and the navigator, because getCount and the
            // title receivers read titlePager and mFragments.
            mFragments = pagerFragment();
            titlePager = pagerTitleString();
            // pagerTitleString always returns three titles, so this branch runs. If the fragment
            // is not added, the return leaves initData at once, and the listeners below, including
            // the search and header click handlers, are never set.
            if (!titlePager.isEmpty()) {
                if (!isAdded()) {
                    return;
                }
                BaseFragmentPagerAdapter fm =
                        new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, titlePager);
                binding.viewPager.setAdapter(fm);
                initMagicIndicator();
                // Uses the page count as the offscreen limit, so no page is destroyed when it
                // leaves the screen.
                binding.viewPager.setOffscreenPageLimit(mFragments.size());

                //保存游戏ID缓存
                SPUtils.getInstance()
                        .put(Constants.GAME_ATTEN_ID, JsonUtils.toJson(dataList));
            }

            // jumpAutoOpenSign and updateSignInStatus use this reference and do nothing while it
            // is still null.
            mViewPager = binding.viewPager;
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    //更改状态栏的颜色...
                    setImmersionBarStatus(true);
                    // Dark search icon on pages 0 and 2 always, and on page 1 only while the
                    // header is folded.
                    binding.ibSearch.setImageResource(
                            (position == 1 && titleIsFold) || position == 0 || position == 2 ?
                                    R.drawable.main_search_black : R.drawable.main_search);

                    if (position == 0) {
                        // The first time page 0 is selected, a count of 0 is sent to the title
                        // receivers. This clears flagRedDot and, when logged in, hides the dot and
                        // passes 0 to TrendFragment.
                        if (!isInit) {
                            isInit = true;
                            Messenger.getDefault()
                                    .send(0, "trend_red_dot_refresh");
                        }

                        // 记录现在进的 TabBar 是0 还是1？
                        SPUtils.getInstance().put("main_select_band", 0);
                        AnalyticsTracker.trackEvent(
                                BaseApplication.getInstance(), "jjj_community_follow_show", null);
                    } else if (position == 1) {
                        AnalyticsTracker.trackEvent(
                                BaseApplication.getInstance(), "jjj_mypage_show", null);
                        //调用子fragment刷新方法
                        if (ObjectUtils.isNotEmpty(mFragments) &&
                                mFragments.size() > binding.viewPager.getCurrentItem() &&
                                mFragments.get(binding.viewPager.getCurrentItem()) instanceof OffWaterFragment) {
                            OffWaterFragment currentFragment =
                                    (OffWaterFragment) mFragments.get(binding.viewPager.getCurrentItem());
                            currentFragment.refreshCurrentDiscuss();
                        }
                    }

                    // Any page selection refreshes the game page's view model once that page has
                    // been built.
                    if (mOffWaterFragment != null) {
                        mOffWaterFragment.refreshViewModel();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });


            //处理首页默认展示
            initLoadSelectHomeGame();

            AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_community_show", null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.ibSearch.setOnClickListener(view -> {
            AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_search_click", null);
            Intent intent = new Intent(getActivity(), SearchMainActivity.class);
            startActivityForResult(intent, 200);
        });

        binding.exConstraintLayout.setOnClickListener(view -> {
            // Tapping the header resumes the discussion only while page 1 is showing an
            // OffWaterFragment.
            if (binding.viewPager.getCurrentItem() == 1 && mFragments.get(1) instanceof OffWaterFragment) {
                ((OffWaterFragment) mFragments.get(binding.viewPager.getCurrentItem()))
                        .resumeCurrentDiscuss();
            }
        });
    }

    public void initSignStatus() {
        // Reloads sign status only when three pages exist and the third is a RewardFragment.
        if (mFragments.size() == 3) {
            if (mFragments.get(2) instanceof RewardFragment) {
                RewardFragment rewardFragment = (RewardFragment) mFragments.get(2);
                rewardFragment.reloadSignStatus();
            }
        }
    }

    public void jumpAutoOpenSign() {
        if (mViewPager != null) {
            // setCurrentItem(int) scrolls smoothly to the reward page, unlike the title taps,
            // which jump.
            mViewPager.setCurrentItem(2);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Same check as onResume: the popup opens only if POP_UP_AUTH is set, FROM_SPLASH is not,
        // selectindex is 0, and the stored flag is true or missing. Clearing POP_UP_AUTH keeps it
        // from opening again until the flag is set once more.
        if (!hidden) {
            boolean isNeedShowPopAuth =
                    SPUtils.getInstance().getBoolean(Constants.IS_NEED_POP_AUTH, true);
            if (Constants.POP_UP_AUTH && !Constants.FROM_SPLASH
                    && selectindex == 0 && isNeedShowPopAuth) {
                startActivity(RoleAuthorActivity.class);
                Constants.POP_UP_AUTH = false;
            }
        }
    }

    /**
     * 客户端角色授权弹窗逻辑
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean isNeedShowPopAuth =
                SPUtils.getInstance().getBoolean(Constants.IS_NEED_POP_AUTH, true);
        if (Constants.POP_UP_AUTH && !Constants.FROM_SPLASH
                && selectindex == 0 && isNeedShowPopAuth) {
            startActivity(RoleAuthorActivity.class);
            Constants.POP_UP_AUTH = false;
        }
    }

    public List<Fragment> pagerFragment() {
        GameConfigResponse gameConfigResponse =
                (GameConfigResponse) SPUtils.getObject(BaseApplication.getInstance(),
                        Constants.GAME_CONFIG);
        // The cached config is appended on every call when it is not null. Page 1 is built only
        // from dataList.get(0).
        if (gameConfigResponse != null) {
            dataList.add(gameConfigResponse);
        }
        // Any exception while reading or parsing the cached wiki data leaves this map empty, so
        // the game page gets no wiki list.
        Map<String, List<WikiBean>> mMapWikiData = new HashMap<>();
        try {
            WikiVoEntity wikiVoEntity =
                    JsonUtils.fromJson(SPUtils.getInstance().getString(Constants.WIKI_LIST),
                            WikiVoEntity.class);
            mMapWikiData = wikiVoEntity.getGameWikiVoMap();
        } catch (Exception e) {
        }


        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TrendFragment());

        // The game page is added only when a config exists, so the list holds three fragments with
        // it and two without; the reward page is always last.
        if (!dataList.isEmpty()) {
            ArrayList<GameAllForumListBean> gameAllForumList =
                    (ArrayList<GameAllForumListBean>) dataList.get(0).getGameAllForumList();
            GameConfigResponse curAttentionGame = dataList.get(0);
            int gameId = dataList.get(0).getGameId();
            ArrayList<WikiBean> wikiList = new ArrayList<>();

            if (mMapWikiData != null) {
                // Map.get gives null when no entry exists for this game id, so wikiList can reach
                // OffWaterFragment as null.
                wikiList = (ArrayList<WikiBean>) mMapWikiData.get(String.valueOf(gameId));
            }

            mOffWaterFragment = OffWaterFragment.newInstance(gameAllForumList,
                    curAttentionGame.getGameId(), curAttentionGame.getGameName(),
                    curAttentionGame.getBgUrl(), curAttentionGame.getSignPic(),
                    curAttentionGame.getPubBtn(), curAttentionGame.getSelectStyle(),
                    curAttentionGame.getIndexColor(), curAttentionGame.getIconUrl(),
                    curAttentionGame.getSignDonePic(), curAttentionGame.getIndexAlpha(),
                    curAttentionGame.getWelfarePic(), wikiList);
            fragments.add(mOffWaterFragment);
        }
        fragments.add(new RewardFragment());

        return fragments;
    }

    public List<String> pagerTitleString() {
        // Clearing first keeps repeated calls from piling up titles; the result always holds
        // exactly three entries.
        listTitle.clear();

        listTitle.add(getString(R.string.str_follow));
        listTitle.add(getString(R.string.str_home));
        listTitle.add(getString(R.string.str_reword));

        return listTitle;
    }

    public void refreshData(boolean isShow) {
        try {
            // On page 0 the feed refreshes and the red-dot count is reset to 0. On any other page,
            // index 1 is cast to OffWaterFragment and told to show or hide the discussion top.
            // Failures, including a failed cast, are only printed.
            if (ObjectUtils.isNotEmpty(mFragments)
                    && ObjectUtils.isNotEmpty(binding.viewPager)
                    && binding.viewPager.getCurrentItem() == 0) {
                ((TrendFragment) mFragments.get(0)).autoRefresh();
                Messenger.getDefault().send(0, "trend_red_dot_refresh");
            } else {
                ((OffWaterFragment) mFragments.get(1)).setDiscussTop(isShow);
                Messenger.getDefault().send(Boolean.TRUE, Constants.HAND_REQUEST_REFRESH);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void selectPosition(int gameId, int selectBand) {
        try {
            // A game found at index i selects page i + 1, after pendingGameId is set on that
            // fragment. Id 0 or -1 selects page 1, and so does reaching the last entry with no
            // match. Example: with one cached entry whose id is 5, gameId 5 and gameId 7 both end
            // on page 1, but only 5 sets pendingGameId.
            if (dataList != null && !dataList.isEmpty()) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getGameId() == gameId) {
                        if (mFragments != null && mFragments.size() > i) {
                            ((OffWaterFragment) mFragments.get(i + 1)).pendingGameId = gameId;
                            binding.viewPager.setCurrentItem(i + 1, false);
                        }
                        break;
                    } else if (gameId == 0 || gameId == -1) {
                        binding.viewPager.setCurrentItem(1, false);
                        break;
                    }

                    if (i == dataList.size() - 1) {
                        binding.viewPager.setCurrentItem(1, false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setHomeGameIndicatorStatus(boolean isFold) {
        // Stored first so that titles built or selected later use the same palette as this pass.
        titleIsFold = isFold;

        // Nothing is recoloured unless the host activity is a MainActivity that is not null, and
        // the cast fails for any other activity type.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            binding.ibSearch
                    .setImageResource(isFold ? R.drawable.main_search_black : R.drawable.main_search);
            CommonNavigator commonNavigator =
                    (CommonNavigator) binding.parentMagicIndicator.getNavigator();
            CommonNavigatorAdapter adapter = commonNavigator.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                CommonPagerTitleView titleView = (CommonPagerTitleView) commonNavigator.getPagerTitleView(i);
                View container = titleView.getChildAt(0);
                // Title 1 changes the colour of its selected text view; the other titles change
                // their normal text view. These are the views each one shows in the default state
                // after onPageSelected(0).
                if (i == 1) {
                    TextView selectedTextView = container.findViewById(R.id.tv_selected_game_name);
                    selectedTextView.setTextColor(isFold ?
                            getActivity().getColor(R.color.color_gray02)
                            : getActivity().getColor(R.color.white));
                } else {
                    TextView normalTextView = container.findViewById(R.id.tv_game_name);
                    normalTextView.setTextColor(isFold ?
                            getActivity().getColor(R.color.color_gray03)
                            : getActivity().getColor(R.color.color_gray07));
                }
            }
            mainActivity.setBottomTabReturnTop(isFold);
        }
    }

    public void setHomeIndicatorAlpha(float alphaValue) {
        if (binding != null) {
            binding.exConstraintLayout.setAlpha(alphaValue);
        }
    }

    public void setLoginTabScrollVisible() {
        // Acts only while page 1 is showing an OffWaterFragment, marking its indicator status and
        // asking it to unfold.
        if (binding != null && binding.viewPager.getCurrentItem() == 1 && mFragments.get(1) instanceof OffWaterFragment) {
            OffWaterFragment offWaterFragment =
                    (OffWaterFragment) mFragments.get(binding.viewPager.getCurrentItem());
            if (offWaterFragment != null) {
                offWaterFragment.homeIndicatorStatus = true;
                offWaterFragment.setHomeGameIndicatorStatus(false);
            }
        }
    }

    /**
     * 更新签到状态
     */
    public void updateSignInStatus(int updateFlag) {
        // Stored so that later title selections in onSelected apply the same rule; the title 2
        // view is updated at once only after initData has set mViewPager.
        needShowSignAnimation = updateFlag;
        if (mViewPager != null) {
            int currentPosition = mViewPager.getCurrentItem();
            CommonPagerTitleView commonTitleView = (CommonPagerTitleView) commonNavigator.getPagerTitleView(2);
            LottieAnimationView lottieAnimationView = commonTitleView.findViewById(R.id.lav_sign_in_pop);

            if (currentPosition == 2 || updateFlag != 1) {
                lottieAnimationView.setVisibility(View.GONE);
                lottieAnimationView.cancelAnimation();
            } else {
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
            }
        }
    }

    private SignInfoEntity signInfoEntity; // 签到数据

    public void setRedDotHomeFragment() {
        // The Handler is bound to the calling thread's looper, and the refresh runs about 200 ms
        // later, only if the game page has been built.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mOffWaterFragment != null) {
                    mOffWaterFragment.refreshViewModel();
                }
            }
        }, 200);

    }

    @Override
    public int initVariableId() {
        // BR.viewModel is the data-binding variable id that the base class binds the view model
        // to.
        return BR.viewModel;
    }
}
