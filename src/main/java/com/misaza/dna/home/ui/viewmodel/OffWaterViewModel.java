/*
 * Drives a looping banner carousel for a game page and also loads block lists, a red-dot count and
 * wiki entries. bind supplies the ViewPager and MagicIndicator and requests banners. showBanners
 * pads the list with copies of its last and first items, installs the adapter and indicator, and
 * starts a Handler loop that advances the pager every loopDelay ms. The stopLooper message, touch
 * events and the idle-scroll callback share banners, bannerCount and loopHandler to pause, resume
 * and wrap that loop, while results reach the view through SingleLiveEvents and ObservableInt
 * fields.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.widget.roundview.RoundedBackground;
import com.misaza.dna.R;
import com.misaza.dna.common.CommonApiUtil;
import com.misaza.dna.home.data.http.HomeRepository;
import com.misaza.dna.home.entity.BannerListEntity;
import com.misaza.dna.home.entity.GameBannerBean;
import com.misaza.dna.home.ui.viewpager.adapter.LoopPagerAdapter;
import com.misaza.dna.userlogin.entity.WikiBean;
import com.misaza.dna.userlogin.entity.WikiVoEntity;
import com.misaza.librarycommon.common.ResultCallback;
import com.misaza.librarycommon.common.entity.BlockBean;
import com.misaza.librarycommon.common.entity.BlockListBean;
import com.misaza.librarycommon.database.entity.ShieldEntity;

import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import unnamed.AnalyticsTracker;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.bus.Messenger;
import unnamed.CallbackErrorHandler;
import unnamed.UiUtils;
import com.misaza.librarycommon.database.daoutil.ShieldRecordDaoUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.misaza.librarycommon.utils.RxUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.blankj.utilcode.util.ObjectUtils;

public class OffWaterViewModel extends BaseViewModel<HomeRepository> {
    public ViewPager bannerPager;
    public MagicIndicator indicator;
    /**
     * Number of real banners, taken before showBanners adds its two loop copies; the indicator
     * count and the index modulo use this rather than the padded size.
     */
    public int bannerCount;
    public UiEvents events = new UiEvents();
    /**
     * showBanners sets this to VISIBLE when more than one banner is shown and to GONE otherwise;
     * its initial value 0 equals View.VISIBLE.
     */
    public ObservableInt indicatorVisibility = new ObservableInt();

    /**
     * Carries true when showBanners gets a null or empty list, and false when it has banners to
     * show.
     */
    public SingleLiveEvent<Boolean> bannerEmptyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<WikiBean>> wikiEvent = new SingleLiveEvent<>();
    /**
     * Same list object passed to showBanners, so after padding it holds bannerCount + 2 entries,
     * and startAutoScroll wraps with that size.
     */
    public List<BannerListEntity> banners;
    /**
     * 滚动间隔时间毫秒
     */
    public long loopDelay = 5000;
    /**
     * 是否暂停
     */
    public boolean paused;
    public String label;
    public int gameId;
    public int selectedIndex;

    public class UiEvents {
        public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();
    }

    public OffWaterViewModel(@NonNull Application application, HomeRepository model) {
        super(application, model);
        // Any component can pause or resume the carousel with a Boolean under stopLooper: true
        // clears every pending callback on loopHandler, while false restarts the loop unless
        // paused is set.
        Messenger.getDefault().register(this, "stopLooper", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean && ObjectUtils.isNotEmpty(loopHandler)) {
                    loopHandler.removeMessages(0);
                    // Passing null removes the posted auto-scroll Runnable as well as messages, so
                    // the loop stays stopped until startAutoScroll runs again.
                    loopHandler.removeCallbacksAndMessages(null);
                } else if (!paused) {
                    startAutoScroll();
                }
            }
        });
    }


    /**
     * 通过handler实现循环滚动
     */
    public final Handler loopHandler = new Handler();

    /**
     * Only a successful response changes anything: the IM block list is stored in shared
     * preferences when present, and the local shield table is wiped and refilled with one row per
     * server entry, with the post id stored as a string. A success with a null or empty block list
     * leaves the table empty.
     */
    private void saveBlockList(TimeBasicResponse response) {
        if (response.isSuccess()) {
            if (((BlockBean) response.getData()).getImBlockList() != null) {
                SPUtils.putDataList(getApplication(), "imBlockList", ((BlockBean) response.getData()).getImBlockList());
            }
            List<BlockListBean> blockList = ((BlockBean) response.getData()).getBlockList();
            List<ShieldEntity> shieldEntities = ShieldRecordDaoUtil.getList();
            if (shieldEntities != null && shieldEntities.size() > 0) {
                ShieldRecordDaoUtil.delete(shieldEntities);
            }
            if (blockList != null && blockList.size() > 0) {
                for (BlockListBean bean : blockList) {
                    ShieldEntity entity = new ShieldEntity();
                    entity.setPostId(String.valueOf(bean.getBlockPostId()));
                    entity.setUserId(bean.getBlockUserId());
                    ShieldRecordDaoUtil.insert(entity);
                }
            }
        }
    }


    @SuppressLint("CheckResult")
    public void loadBlockList() {
        // Failures show a toast only for ResponseThrowable; other errors are dropped.
        model.blockList()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(response -> { //请求成功
                        saveBlockList(response);
                    }, error -> { //请求失败
                        if (error instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) error).message);
                        }
                    });
    }

    @SuppressLint("CheckResult")
    public void loadBanners(int gameId, boolean isHeader) {
        try {
            // Stored first because showBanners passes gameId to the adapter and loadWiki uses it
            // as the map key.
            this.gameId = gameId;
            if (ObjectUtils.isNotEmpty(gameId)) {
                model.getGameBanner(gameId)
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .doOnSubscribe(disposable -> {
                        })
                        .subscribe(response -> { //请求成功
                            if (response.isSuccess()) {
                                if(!isHeader){
                                    // Stops the running auto-scroll through the stopLooper
                                    // subscription before the new list is installed.
                                    Messenger.getDefault().send(true, "stopLooper");
                                    if (bannerPager.getAdapter() != null) {
                                        bannerPager.getAdapter().notifyDataSetChanged();
                                    }
                                }
                                showBanners(((GameBannerBean) response.getData()).getBannerList());
                            } else {
                                // A non-success response is treated like an empty list, which
                                // raises bannerEmptyEvent and hides the indicator.
                                showBanners(null);
                            }
                            if(!isHeader){
                                loadWiki();
                            }
                        }, error -> { //请求失败
                            // On a request error the view is told to end its refresh, and the
                            // banner area is shown as empty.
                            events.refreshEvent.call();
                            showBanners(null);
                            if(!isHeader){
                                loadWiki();
                            }
                        });
            } else {
                if(!isHeader){
                    loadWiki();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Needs bind to have set bannerPager and indicator first. A list of two or more items is
     * changed in place, so it must be mutable, and it gets a navigator, a looping adapter starting
     * at position 1 and auto-scroll. A single item gets an adapter at position 0 with the
     * indicator hidden.
     */
    public final void showBanners(List<BannerListEntity> list) {
        if (ObjectUtils.isNotEmpty(list) && !list.isEmpty()) {
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "jjj_community_banner_show", null);
            bannerEmptyEvent.setValue(false);
            banners = list;
            bannerCount = list.size();
            //初始化自定义CommonNavigator
            if (list.size() > 1) {
                //循环数据源
                list.add(0, list.get(list.size() - 1));
                // Index 1 now holds the original first item because of the insert above. Example:
                // [A, B, C] becomes [C, A, B, C] and then [C, A, B, C, A], so positions 0 and 4
                // are the copies that let the pager wrap.
                list.add(list.size(), list.get(1));
                CommonNavigator commonNavigator = new CommonNavigator(Utils.getContext());

                commonNavigator.setAdjustMode(true); //自适应模式
                commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        // One title per real banner, not per padded page.
                        return bannerCount;
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, int i) {
                        CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(Utils.getContext());
                        View customLayout = LayoutInflater.from(context).inflate(R.layout.home_banner_indicator_layout, null);
                        final ImageView indicatorView = customLayout.findViewById(R.id.home_banner_indicator_selected_bg);
                        indicatorView.setBackground(new RoundedBackground(
                                context.getColor(R.color.white), UiUtils.dpToPx(2.0F), 0.0F, 0.0F
                                        , UiUtils.dpToPx(2.0F)));
                        //计算指示器的比例，并赋予给指示器进行布局的定制
                        int widdh = 38 / bannerCount;
                        // The bars share a 38 dp track, and integer division gives each bar 38 /
                        // bannerCount dp, e.g. 12 dp for 3 banners.
                        ViewGroup.LayoutParams params = indicatorView.getLayoutParams();
                        params.width = UiUtils.dpToPx(widdh);
                        params.height = UiUtils.dpToPx(2.0F);
                        indicatorView.setLayoutParams(params);
                        pagerTitleView.setContentView(customLayout);
                        // Only the selected title shows its bar and deselected ones hide it, which
                        // takes the place of a sliding indicator, since getIndicator returns null.
                        pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                            @Override
                            public void onSelected(int index, int totalCount) {
                                indicatorView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onDeselected(int index, int totalCount) {
                                indicatorView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLeave(int index, int totalCount, float f, boolean b) {
                            }

                            @Override
                            public void onEnter(int i, int i1, float v, boolean b) {

                            }
                        });
                        return pagerTitleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        return null;
                    }
                });
                indicator.setNavigator(commonNavigator);
                // Marks the first real banner as selected, matching the pager's start at position
                // 1.
                indicator.onPageSelected(0);
            }
            if (list.size() > 1) {
                bannerPager.setAdapter(new LoopPagerAdapter(list, gameId, bannerCount));
                bannerPager.setOffscreenPageLimit(list.size());
                // Position 1 is the first real banner; position 0 is the copy of the last one.
                bannerPager.setCurrentItem(1, false);
                startAutoScroll();
                indicatorVisibility.set(View.VISIBLE);
            } else {
                bannerPager.setAdapter(new LoopPagerAdapter(list, gameId, bannerCount));
                bannerPager.setOffscreenPageLimit(list.size());
                bannerPager.setCurrentItem(0, false);
                indicatorVisibility.set(View.GONE);
            }
            // Each showBanners call replaces the previous listener, and this one captures this
            // call's list.
            bannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                public int currentPage;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    currentPage = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (list.size() > 1) {
                        switch (state) {
                            case ViewPager.SCROLL_STATE_DRAGGING:
                                break;
                            case ViewPager.SCROLL_STATE_SETTLING:
                                break;
                            case ViewPager.SCROLL_STATE_IDLE:  // viewPager滚动结束
                                // When a scroll settles on a copy, the pager jumps without
                                // animation to the real page. Position 0, the copy of the last,
                                // goes to size - 2, and position size - 1, the copy of the first,
                                // goes to 1; with [C, A, B, C, A] that is 0 to 3 and 4 to 1.
                                if (currentPage == 0) {
                                    bannerPager.setCurrentItem(list.size() - 2, false);
                                } else if (currentPage == list.size() - 1) {
                                    bannerPager.setCurrentItem(1, false);
                                }
                                // Maps a padded position to a real index: position 2 in [C, A, B,
                                // C, A] gives (2 - 1) % 3 = 1, banner B.
                                int selectedIndex = (currentPage - 1) % bannerCount;
                                indicator.onPageSelected(selectedIndex);
                                break;
                        }
                    }
                }
            });
        } else {
            bannerEmptyEvent.setValue(true);
            indicatorVisibility.set(View.GONE);
        }
    }

    /**
     * 自动滚动的task
     **/
    public final void startAutoScroll() {
        // Does nothing until bind has set bannerPager and showBanners has stored more than one
        // banner. Each run advances one page, reposts itself after loopDelay ms and installs a
        // touch listener that pauses the loop while a finger is down or moving and restarts it on
        // release.
        if (bannerPager != null && ObjectUtils.isNotEmpty(banners)) {
            if (banners.size() > 1) {
                loopHandler.postDelayed(new Runnable() {
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public void run() {
                        // Wraps with the padded size: from position 3 in [C, A, B, C, A] the
                        // target is 4, the copy of A, and the idle handler then jumps to 1.
                        int targetItem = bannerPager.getCurrentItem() + 1;
                        bannerPager.setCurrentItem(targetItem % (banners.size()), true);
                        loopHandler.postDelayed(this, loopDelay);
                        int selectedIndex = targetItem % (banners.size());
                        Log.i("tag1", "当前页面" + selectedIndex + "---" +
                                banners.get(selectedIndex).getUrl());
                        bannerPager.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                switch (event.getAction()) {
                                    case MotionEvent.ACTION_DOWN:
                                    case MotionEvent.ACTION_MOVE:
                                        loopHandler.removeMessages(0);
                                        loopHandler.removeCallbacksAndMessages(null);//通过此方法停止轮播
                                        break;
                                    case MotionEvent.ACTION_UP:
                                        startAutoScroll();
                                        break;
                                }
                                // Returning false leaves the event to the pager, so swiping still
                                // works.
                                return false;
                            }
                        });
                    }
                }, loopDelay);

            }
        }
    }

    private static void onRedPointError(Throwable throwable) {
    }


    @SuppressLint("CheckResult")
    public void loadRedPoint() {
        // Broadcasts the count under trend_red_dot_refresh only when the response succeeded and
        // has data; errors go to onRedPointError, which ignores them.
        model.isRedPoint()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer("isRedPoint"))
                .doOnSubscribe(disposable -> {
                    // 订阅成功
                })
                .subscribe(response -> { //请求成功
                    if (response.isSuccess() && response.getData() != null) {
                        int count = response.getData().getCount();
                        Messenger.getDefault().send(count, "trend_red_dot_refresh");
                    }
                }, OffWaterViewModel::onRedPointError);
    }

    /**
     * Picks the wiki list whose key is gameId as a string, and a missing key gives null. An empty
     * map sends null too. refreshEvent fires after a success and after a failure with a message,
     * so the view can end its refresh.
     */
    public final void loadWiki() {
        CommonApiUtil.getWiki(new ResultCallback<TimeBasicResponse<WikiVoEntity>>() {
            @Override
            public void onSucceed(TimeBasicResponse<WikiVoEntity> response) {
                Map<String, List<WikiBean>> maps = response.getData().getGameWikiVoMap();
                if (ObjectUtils.isNotEmpty(maps)) {
                    List<WikiBean> list = maps.get(String.valueOf(gameId));
                    wikiEvent.setValue(list);
                } else {
                    wikiEvent.setValue(null);
                }
                events.refreshEvent.call();
            }

            @Override
            public void onFailure(String msg) {
                events.refreshEvent.call();
            }

            @Override
            public void onFailure() {
                // This failure goes to CallbackErrorHandler and does not fire refreshEvent.
                CallbackErrorHandler.handle(this);
            }
        });
    }

    /**
     * Must run before showBanners or startAutoScroll can act, since both use the pager and
     * indicator stored here. It loads banners in header mode, so no wiki request follows.
     */
    public void bind(ViewPager viewPager, int gameId, MagicIndicator indicator) {
        this.bannerPager = viewPager;
        this.indicator = indicator;
        loadBanners(gameId,true);
    }
}
