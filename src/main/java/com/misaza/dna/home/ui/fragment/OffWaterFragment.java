/*
 * Hosts one game's community home: a banner pager, a horizontal wiki strip and a tab-driven
 * ViewPager with one DiscussAreaFragment per forum, all inside a pull-to-refresh layout and a
 * custom touch layout. onLazyLoadData reads the arguments bundle written by newInstance, builds
 * the pages and tab titles, sizes the touch layout and then calls initListener. Touch-layout
 * callbacks registered in initData switch between top mode and normal mode through updateTopMode,
 * enable or disable pulling, and forward indicator state to the parent HomeFragment. A pull runs
 * refreshDiscussData and refreshViewModel, and the view model's refreshEvent ends the refresh
 * animation.
 */
package com.misaza.dna.home.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.dna.BR;
import com.misaza.dna.MainActivity;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentOfficialWaterBinding;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.ui.adapter.WikiAdapter;
import com.misaza.dna.home.ui.view.TouchControlConstraintLayout;
import com.misaza.dna.home.ui.viewmodel.OffWaterViewModel;
import com.misaza.dna.userlogin.entity.WikiBean;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.AppBarStateChangeListener;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseDiscussFragmentPagerAdapter;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import com.misaza.basiclib.utils.Utils;
import com.blankj.utilcode.util.BarUtils;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import unnamed.UiUtils;

/**
 * The layout binding and OffWaterViewModel are wired by the lazy base fragment; initViewModel
 * creates the view model and initVariableId exposes it to the layout as BR.viewModel.
 */
public class OffWaterFragment extends BaseLazyFragment<FragmentOfficialWaterBinding, OffWaterViewModel> {
    /**
     * Titles handed to both the pager adapter and the tab layout; rebuilt in onLazyLoadData,
     * holding the single "total" string when the forum list is empty.
     */
    public List<String> tabNames = new ArrayList<>();
    /**
     * Forums read from the arguments; index i here matches page index i in fragments and tab index
     * i, because pagerFragment creates one page per entry in this order.
     */
    public ArrayList<GameAllForumListBean> forumList = new ArrayList<>();
    public List<WikiBean> wikiList = new ArrayList<>();
    public int gameId;
    /**
     * Compared with gameId before the saved tab selection is restored in onLazyLoadData.
     */
    public int pendingGameId;
    public List<Fragment> fragments;
    /**
     * Half of the refresh header's pull offset, used to move the logo; with offset 120 and
     * baseOffset 0 the logo's translationY becomes 60.
     */
    public int scrollOffset = 0;
    public int baseOffset = 0;
    /**
     * Cached parent fragment; onLazyLoadData sets it, and onHeaderMoving fills it in again if it
     * is still null.
     */
    public HomeFragment homeFragment;
    /**
     * Set by setDiscussTop; when the touch layout returns to its minimum height by scrolling, true
     * expands the app bar and restores the list, false starts an automatic refresh instead.
     */
    public boolean discussTop;
    /**
     * Last hide state sent to HomeFragment, so setHomeGameIndicatorStatus forwards only changes.
     */
    public boolean homeIndicatorStatus = false;

    /**
     * Pull-to-refresh handler: reloads banners, resets the current list and sign status, then
     * reloads the red point.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        refreshDiscussData();
        refreshViewModel();
    }

    /**
     * 刷新讨论区数据
     */
    public void refreshDiscussData() {
        //获取Banner广告
        viewModel.loadBanners(gameId, false);
        //重置帖子列表到顶部
        if (ObjectUtils.isNotEmpty(fragments) && fragments.size() > binding.mainViewPager.getCurrentItem()) {
            ((DiscussAreaFragment) fragments.get(binding.mainViewPager.getCurrentItem()))
                    .resetListPosition(false);
        }
        //展开appBar
        binding.appBarLayout.setExpanded(true);
        //获取签到状态
        Fragment parentFragment = getParentFragment();
        // instanceof is false for a null parent, so the sign status refreshes only while this
        // fragment is hosted by a HomeFragment.
        if (parentFragment instanceof HomeFragment) {
            ((HomeFragment) parentFragment).initSignStatus();
        }
    }

    /**
     * The view model can be null before the base fragment creates it; in that case no red point
     * request is made.
     */
    public void refreshViewModel() {
        if (viewModel != null) {
            viewModel.loadRedPoint();
        }
    }

    /**
     * Linear scan by forum id; every matching forum selects its tab and logs a show event, so with
     * duplicate ids the last match wins. No match leaves the tab unchanged. For id 12 the event
     * name is "jjj_community_12_show".
     */
    public void selectGameTab(int bandId) {
        if (forumList != null && !forumList.isEmpty()) {
            for (int s = 0; s < forumList.size(); ++s) {
                if (this.forumList.get(s).getId() == bandId) {
                    binding.tabLayout.setCurrentTab(s);
                    ((DiscussAreaFragment) fragments.get(binding.mainViewPager.getCurrentItem())).unusedCount = s;
                    AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_community_" + this.forumList.get(s).getId() + "_show", null);
                }
            }
        }
    }

    /**
     * state false disables pulling entirely; state true re-enables it, and pageTurning
     * additionally starts a programmatic refresh, which runs the same refresh listener as a manual
     * pull.
     */
    public void setRefreshState(boolean state, boolean pageTurning) {
        if (state) {
            binding.refreshLayout.setEnableRefresh(true);
            if (pageTurning) {
                binding.refreshLayout.autoRefresh();
            }
        } else {
            binding.refreshLayout.setEnableRefresh(false);
        }

    }

    /**
     * 恢复当前的讨论区帖子
     */
    public void resumeCurrentDiscuss() {
        // The size check keeps the current pager index within fragments; the cast holds because
        // pagerFragment fills the list only with DiscussAreaFragment instances.
        if (ObjectUtils.isNotEmpty(fragments) && fragments.size() > binding.mainViewPager.getCurrentItem()) {
            ((DiscussAreaFragment) fragments.get(binding.mainViewPager.getCurrentItem())).resetListPosition(true);
        }
    }

    public void refreshCurrentDiscuss() {
        // Same bound check as resumeCurrentDiscuss, here asking the current page to show its guide
        // tip.
        if (ObjectUtils.isNotEmpty(fragments)&& fragments.size() > this.binding.mainViewPager.getCurrentItem()) {
            ((DiscussAreaFragment) fragments.get(this.binding.mainViewPager.getCurrentItem())).showGuideTipIfEligible();
        }
    }

    /**
     * needHide true is top mode (touch layout at its maximum height): the bottom background shows,
     * the main color view hides, the view model's paused flag is set and MainActivity switches its
     * bottom tab to return-to-top. Nothing happens while binding or view model is null.
     */
    public void updateTopMode(boolean needHide) {
        if (binding != null && viewModel != null) {
            viewModel.paused = needHide;
            binding.bottomColorBgView.setVisibility(needHide ? View.VISIBLE : View.GONE);
            binding.mainColorView.setVisibility(needHide ? View.GONE : View.VISIBLE);
            MainActivity activity = (MainActivity) this.getActivity();
            if (activity != null) {
                activity.setBottomTabReturnTop(needHide);
            }

        }
    }

    @Override
    public void initData() {
        super.initData();
        // The touch layout reports drag progress and which height limit it has reached; each
        // callback below maps one of those events to UI state.
        this.binding.touchLayout.setListener(new TouchControlConstraintLayout.TouchControlConstraintLayoutListener() {
            @Override
            public void scrollAlpha(int scrollHeight, int minHeight) {
            }

            @Override
            public void scrollHeightPercent(float percent) {
                // Maps drag progress to wiki strip alpha: percent 0.04 gives 0.76, which is above
                // 0.75 and snaps to 1; percent 0.2 gives 0.6; percent 0.5 gives 0.3.
                float alphaValue = 0.8F - Math.min(percent, 1f);
                alphaValue = alphaValue > 0.75 ? 1 : alphaValue;
                binding.scrollLayout.setAlpha(alphaValue);
            }

            @Override
            public void scrollToMaxHeight() {
                // Sends true on the "stopLooper" channel to its registered receivers before
                // entering top mode.
                Messenger.getDefault().send(true, "stopLooper");
                OffWaterFragment.this.updateTopMode(true);
                setHomeGameIndicatorStatus(true);
            }

            @Override
            public void scrollToMinHeight(boolean fromScroll) {
                // Sends true and then false on "stopLooper", the same pair onResume sends.
                Messenger.getDefault().send(true, "stopLooper");
                Messenger.getDefault().send(false, "stopLooper");
                OffWaterFragment.this.updateTopMode(false);
                setHomeGameIndicatorStatus(false);
                // Pulling is re-enabled here after scrollToNoMinHeight turned it off.
                OffWaterFragment.this.setRefreshState(true, false);
                if (fromScroll) {
                    // Stops the refresh layout's parents from intercepting this gesture while the
                    // list is restored or refreshed.
                    binding.refreshLayout.requestDisallowInterceptTouchEvent(true);
                    // discussTop chooses between expanding the app bar with the current list
                    // reset, and starting a fresh pull refresh.
                    if (OffWaterFragment.this.discussTop) {
                        binding.appBarLayout.setExpanded(true, true);
                        OffWaterFragment.this.resumeCurrentDiscuss();
                    } else {
                        binding.refreshLayout.autoRefresh();
                    }
                }

            }

            @Override
            public void fromMinHeightToUpper() {
                OffWaterFragment.this.updateTopMode(false);
            }

            @Override
            public void fromMaxHeightToLower() {
                OffWaterFragment.this.updateTopMode(false);
                setHomeGameIndicatorStatus(false);
            }

            // Leaving the minimum height disables pulling, so the refresh header cannot be dragged
            // while the touch layout is raised.
            @Override
            public void scrollToNoMinHeight() {
                OffWaterFragment.this.setRefreshState(false, false);
            }
        });
    }

    /**
     * 初始化监听器
     */
    public final void initListener() {
        // Pulling starts enabled, before any touch-layout callback arrives.
        setRefreshState(true, false);
        binding.refreshLayout.setOnRefreshListener(OffWaterFragment.this::onRefreshRequested);
        binding.refreshLayout.setOnMultiListener(new OnMultiListener() {
            @Override
            public void onHeaderReleased(RefreshHeader content, int offset, int total) {
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader content, int offset, int total) {
            }

            @Override
            public void onFooterStartAnimator(RefreshFooter header, int offset, int total) {
            }

            @Override
            @SuppressLint("RestrictedApi")
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                // Once the refresh settles to None, the view shown by setDiscussTop and the logo
                // are hidden again.
                if (newState == RefreshState.None) {
                    binding.viewParent.setVisibility(View.GONE);
                    binding.logoImage.setVisibility(View.GONE);
                }

            }

            @Override
            public void onHeaderFinish(RefreshHeader content, boolean isDragging) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onHeaderMoving(RefreshHeader content, boolean isDragging, float percent, int offset, int total, int totalHeight) {
                // The logo appears only while the header is actually pulled down (offset above 0).
                if (offset <= 0) {
                    binding.viewParent.setVisibility(View.GONE);
                    binding.logoImage.setVisibility(View.GONE);
                } else {
                    binding.logoImage.setVisibility(View.VISIBLE);
                }

                scrollOffset = offset / 2;
                binding.logoImage.setTranslationY((float) (scrollOffset - baseOffset));
                // Home indicator alpha falls as the header is pulled: percent 0.3 gives 0.7, and a
                // full pull (1 or more) gives 0.
                float currentPercent = 1.0F - Math.min(percent, 1.0F);
                if (homeFragment != null) {
                    homeFragment.setHomeIndicatorAlpha(currentPercent);
                } else {
                    // The cast requires the parent to be a HomeFragment or null.
                    homeFragment = (HomeFragment) getParentFragment();
                    if (homeFragment != null) {
                        homeFragment.setHomeIndicatorAlpha(currentPercent);
                    }
                }

            }

            @Override
            public void onFooterMoving(RefreshFooter header, boolean isDragging, float header1Alpha, int header1HeightOffset, int header1Height, int viewHeight) {
            }

            @Override
            public void onFooterFinish(RefreshFooter header, boolean isDragging) {
            }

            @Override
            public void onFooterReleased(RefreshFooter header, int offset, int total) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
        this.binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
                // Passes the app bar's collapse state to the touch layout, which reads it through
                // its mState field.
                binding.touchLayout.mState = state;
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each refreshEvent emission from the view model ends the header's refresh animation.
        viewModel.events.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });
        // Switches between the default banner image and the banner pager.
        viewModel.bannerEmptyEvent.observe(this, isEmpty -> updateEmptyView(isEmpty));
        // New wiki data from the view model replaces the list and rebuilds the strip.
        viewModel.wikiEvent.observe(this, list -> setWikiList(list));
    }

    @Override
    public void onLazyLoadData() {
        super.onLazyLoadData();
        // Needs the arguments bundle written by newInstance; the forum and wiki lists may be null
        // there, and the checks below handle that.
        forumList = (ArrayList) getArguments().getSerializable("gameAllForumList");
        gameId = getArguments().getInt("gameId");
        wikiList = (ArrayList<WikiBean>) getArguments().getSerializable("wikiList");
        // A one-span GridLayoutManager set to horizontal lays the wiki items out as a single
        // scrolling row.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(Utils.getContext(), 1);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.wikiList.setLayoutManager(linearLayoutManager);
        refreshWikiList();
        homeFragment = (HomeFragment) getParentFragment();
        //加载Banner
        viewModel.bind(binding.bannerPager, gameId, binding.tabIndicator);
        //创建讨论分区分类列表
        if (forumList != null) {
            // With an empty forum list, fragments stays empty while tabNames still gets one
            // "total" title.
            fragments = pagerFragment();
            tabNames.clear();
            if (!forumList.isEmpty()) {
                for (int i = 0; i < forumList.size(); ++i) {
                    tabNames.add(forumList.get(i).getName());
                }
            } else {
                tabNames.add(Utils.getContext().getString(R.string.str_total));
            }
            BaseDiscussFragmentPagerAdapter discussAreaViewPageAdapter = new BaseDiscussFragmentPagerAdapter(getChildFragmentManager(), fragments, tabNames);
            binding.mainViewPager.setAdapter(discussAreaViewPageAdapter);
            // Setting the offscreen limit to the page count keeps every forum page alive while
            // switching tabs.
            binding.mainViewPager.setOffscreenPageLimit(fragments.size());
            binding.tabLayout.setViewPager(binding.mainViewPager, tabNames.toArray(new String[0]));
            // The forum id saved by onPageSelected; 0 skips restoring, and the saved tab is
            // restored only when gameId equals pendingGameId.
            int id = SPUtils.getInstance().getInt("main_select_band");
            if (id != 0 && gameId == pendingGameId) {
                selectGameTab(id);
            }
        }
        // Listeners are attached after the pager is built, so callbacks that index fragments find
        // it populated.
        initListener();

        binding.mainViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (forumList != null && !forumList.isEmpty()) {
                    // Saves the chosen forum's id so selectGameTab can restore this tab on the
                    // next load.
                    SPUtils.getInstance().put("main_select_band", forumList.get(position).getId());
                }

                ((DiscussAreaFragment) fragments.get(OffWaterFragment.this.binding.mainViewPager.getCurrentItem())).unusedCount = position;
                // Logs a show event for the selected forum, named from its id like the one in
                // selectGameTab.
                AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_community_" + forumList.get(position).getId() + "_show", null);
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The computed height becomes both the touch layout's height and its minimum height, the
        // position scrollToMinHeight reports.
        ViewGroup.LayoutParams layoutParams = binding.touchLayout.getLayoutParams();
        layoutParams.height = calculateContentHeight();
        binding.touchLayout.setLayoutParams(layoutParams);
        binding.touchLayout.setMinHeight(layoutParams.height);
        // The block list is requested only when the user center holds a non-empty token.
        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            viewModel.loadBlockList();
        }

    }

    /**
     * 是否置顶讨论区
     */
    public void setDiscussTop(boolean discussTop) {
        // Shows the view that refresh state None hides again, then asks the touch layout to scroll
        // on its own; later callbacks read discussTop.
        this.discussTop = discussTop;
        binding.viewParent.setVisibility(View.VISIBLE);
        binding.touchLayout.autoScroll(false, true);
    }

    /**
     * 计算出页面内容的高度
     */
    public final int calculateContentHeight() {
        // Each branch subtracts 372dp and 50dp from a different base: full-screen uses screen
        // height alone, two specific device model strings use other bases, and the default adds
        // the status bar. With a 2000px screen, a 60px status bar and density 3, the default gives
        // 2060 - 1116 - 150 = 794.
        int height;
        if (UiUtils.isFullScreen(getActivity())) {
            height = UiUtils.getScreenHeight() - UiUtils.dpToPx(372);
            height -= UiUtils.dpToPx(50);
        } else if (Build.MODEL.equals("Redmi Note 7") && !UiUtils.hasNavigationBar(requireActivity())) {
            height = UiUtils.getScreenHeight() + BarUtils.getStatusBarHeight() + BarUtils.getNavBarHeight();
            height -= UiUtils.dpToPx(372);
            height -= UiUtils.dpToPx(50);
        } else if (Build.MODEL.equals("V2361A")) {
            Point point = UiUtils.getScreenSize(getActivity());
            height = point.y;
            height -= UiUtils.dpToPx(372);
            height -= UiUtils.dpToPx(50);
        } else {
            height = UiUtils.getScreenHeight() + BarUtils.getStatusBarHeight();
            height -= UiUtils.dpToPx(372);
            height -= UiUtils.dpToPx(50);
        }
        return height;

    }

    /**
     * 更新空banner的状态(这里的空banner是指没有数据的banner)
     */
    private void updateEmptyView(Boolean isEmpty) {
        // Unboxes the Boolean, so the emitted value must not be null.
        if (isEmpty) {
            binding.bannerDefaultImage.setVisibility(View.VISIBLE);
            binding.bannerPager.setVisibility(View.GONE);
        } else {
            binding.bannerDefaultImage.setVisibility(View.GONE);
            binding.bannerPager.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取讨论区列表
     */
    public static ArrayList<GameAllForumListBean> getForumList(OffWaterFragment fragment) {
        // Static accessor that returns the given fragment's forum list field itself.
        return fragment.forumList;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_official_water;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public OffWaterViewModel initViewModel() {
        // The view model comes from HomeViewModelFactory scoped to this fragment, so it needs an
        // attached activity.
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(getActivity().getApplication())).get(OffWaterViewModel.class);
    }

    /**
     * 获取讨论区分类片段
     */
    public List<Fragment> pagerFragment() {
        // Returns a new list on each call; empty or null forums give an empty list, otherwise one
        // page per forum in the same order.
        List<Fragment> fragments = new ArrayList<>();
        if (forumList == null || forumList.isEmpty()) {
            return fragments;
        }

        for (int i = 0; i < forumList.size(); i++) {
            GameAllForumListBean bean = forumList.get(i);
            DiscussAreaFragment fragment = DiscussAreaFragment.newInstance(gameId, bean);
            fragments.add(fragment);
        }

        return fragments;
    }

    /**
     * 把游戏指示器的状态传给 HomeFragment
     *
     * @param isHide 隐藏
     */
    public void setHomeGameIndicatorStatus(boolean isHide) {
        // isNotEmpty filters out a null parent, and the call goes through only when isHide differs
        // from the last forwarded value.
        HomeFragment fragment = (HomeFragment) this.getParentFragment();
        if (ObjectUtils.isNotEmpty(fragment) && homeIndicatorStatus != isHide) {
            this.homeIndicatorStatus = isHide;
            fragment.setHomeGameIndicatorStatus(isHide);
        }
    }

    private void setWikiList(List wikiList) {
        // Replaces the whole list and rebuilds the adapter from it.
        this.wikiList = wikiList;
        this.refreshWikiList();
    }

    public void refreshWikiList() {
        // A new WikiAdapter is made on each refresh; a null or empty list hides the whole wiki
        // strip.
        if (wikiList != null && !wikiList.isEmpty()) {
            binding.scrollLayout.setVisibility(View.VISIBLE);
            WikiAdapter wikiAdapter = new WikiAdapter(Utils.getContext(), wikiList);
            binding.wikiList.setAdapter(wikiAdapter);
        } else {
            binding.scrollLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Packs the arguments under fixed keys; onLazyLoadData in this fragment reads
     * "gameAllForumList", "gameId" and "wikiList".
     */
    public static OffWaterFragment newInstance(ArrayList<GameAllForumListBean> gameAllForumList, int gameId, String gameName, String signBgUrl, String signUrl, String signIndicatorColor, String iconUrl, String indexColor, String indexIcon, String indexDoneIcon, int indexAlpha, String welfare, ArrayList<WikiBean> wikiList) {
        OffWaterFragment www = new OffWaterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", gameId);
        bundle.putString("gameName", gameName);
        bundle.putString("bgUrl", signBgUrl);
        bundle.putString("signUrl", signUrl);
        bundle.putString("signDoneUrl", indexDoneIcon);
        bundle.putString("welfareUrl", welfare);
        bundle.putString("pubBtn", signIndicatorColor);
        bundle.putString("indexColor", indexColor);
        bundle.putInt("indexAlpha", indexAlpha);
        bundle.putSerializable("gameAllForumList", gameAllForumList);
        bundle.putString("iconUrl", indexIcon);
        bundle.putSerializable("wikiList", wikiList);
        www.setArguments(bundle);
        return www;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends true on "stopLooper" whenever the fragment pauses.
        Messenger.getDefault().send(true, "stopLooper");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends true and then false on "stopLooper" each time the fragment resumes.
        Messenger.getDefault().send(true, "stopLooper");
        Messenger.getDefault().send(false, "stopLooper");
        // 监听红点
        Messenger.getDefault().register(this, "RedPoint", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean isShow) {
                // The isShow value is not used: the red point reloads only when the saved game
                // config matches this gameId and SWITCH_BACKGROUND is 0, and the flag is then set
                // to -1, so later RedPoint messages skip the reload while it stays -1.
                GameConfigResponse response = (GameConfigResponse) SPUtils.getObject(Utils.getContext(), Constants.GAME_CONFIG);
                if (response != null && response.getGameId() == gameId && Constants.SWITCH_BACKGROUND == 0) {
                    viewModel.loadRedPoint();
                    Constants.SWITCH_BACKGROUND = -1;
                }

            }
        });
    }
}
