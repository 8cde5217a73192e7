/*
 * Shows a mall screen with a banner carousel at the top of a collapsing app bar, a dot indicator
 * strip under it, and a tabbed view pager, all driven by AliMallViewModel. initData hands the
 * pager to the view model, asks it to load config for the gameId from the intent, then sizes the
 * pager's offscreen limit from the view model's fragment list. initViewObservable reacts to the
 * banners LiveData by building the banner adapter, tying autoplay to the app bar's collapse state
 * and wiring the dot strip. It also reacts to selectedTab by switching the tab layout. The view
 * model comes from UserGrowingViewModelFactory and is bound to the layout's viewModel variable.
 */
package com.misaza.dna.usergrowing.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityAliMallBinding;
import com.misaza.dna.home.entity.BannerListBean;
import com.misaza.dna.home.entity.JumpPageEntity;
import com.misaza.dna.home.ui.viewpager.adapter.MailDotAdapter;
import com.misaza.dna.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.dna.usergrowing.ui.viewmodel.AliMallViewModel;
import com.misaza.librarycommon.ui.view.AppBarStateChangeListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.ImageLoader;
import unnamed.JumpNavigator;
import unnamed.UiUtils;
import com.blankj.utilcode.util.ObjectUtils;

/**
 * 周边商城
 */
public class AliMallActivity extends BaseActivity<ActivityAliMallBinding, AliMallViewModel> {
    @Override
    public void initData() {
        super.initData();
        // gameId defaults to 0 when the launching intent carries no such extra.
        int gameId = getIntent().getIntExtra("gameId",0);
        // The pager is set on the view model before loadConfig runs, so it is already in place
        // during the load.
        viewModel.viewPager.set(binding.viewPager);
        viewModel.loadConfig(gameId);
        // The limit is the fragment count at this moment, so every page stays alive; if loadConfig
        // fills the list later, the size read here is what counts.
        binding.viewPager.setOffscreenPageLimit(viewModel.fragments.size());

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every emission of the banner list builds a new adapter and registers the app bar and
        // page listeners again.
        viewModel.banners.observe(this, entities -> {
            //初始化Banner
            //获取 Banner 数据

            binding.mallBanner.setAdapter(new BannerImageAdapter<BannerListBean>(entities) {
                @Override
                public void onBindView(BannerImageHolder holder, BannerListBean data, int position, int size) {
                    holder.imageView.setOnClickListener(v ->
                            onBannerItemClick(data,v));
                    ImageLoader.getInstance().loadImage(AliMallActivity.this, data.getUrl(),
                            holder.imageView,false,R.drawable.error_hor, R.drawable.image_default_hor,8);
                }

                /** Banner 子项点击事件 */
                private void onBannerItemClick(BannerListBean data, View view) {
                    // A null or empty item makes the click do nothing, and no analytics event is
                    // sent.
                    if (ObjectUtils.isEmpty(data)) {
                        return;
                    }
                    AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_mypage_zhoubian_banner_click",null);
                    // Items with an ali product id open their h5Url through openTaobaoUrl; all
                    // other items are copied field by field into a JumpPageEntity and routed by
                    // JumpNavigator.
                    if(ObjectUtils.isNotEmpty(data.getAliProductId())) {
                        UiUtils.openTaobaoUrl(AliMallActivity.this, data.getH5Url());
                    }else {
                        JumpPageEntity jumpPageEntity = new JumpPageEntity();
                        jumpPageEntity.setType(data.getContentType());
                        jumpPageEntity.setH5Title(data.getH5Title());
                        jumpPageEntity.setH5Url(data.getH5Url());
                        jumpPageEntity.setActName(data.getToAppAndroid());
                        jumpPageEntity.setParam(data.getJumpPageParamBean());
                        jumpPageEntity.setIsNeedToken(data.getIsNeedToken());
                        JumpNavigator.jump(AliMallActivity.this, jumpPageEntity);
                    }
                }
            }).addBannerLifecycleObserver(this);
            binding.mallBanner.setBannerGalleryEffect(0, 0, 12, 1);

            binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, State state) {
                    // Autoplay runs while the bar is expanded or partly collapsed, and stops only
                    // when it is fully collapsed.
                    if (state == State.EXPANDED) {
                        //展开状态
                        binding.mallBanner.start();
                    } else if (state == State.COLLAPSED) {
                        //折叠状态
                        binding.mallBanner.stop();

                    } else {
                        //中间状态
                        binding.mallBanner.start();
                    }
                }
            });

            // The dot strip appears only for two or more banners; a single banner or an empty list
            // hides it.
            if (entities.size() > 1) {
                binding.bannerRecyclerview.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                binding.bannerRecyclerview.setLayoutManager(linearLayoutManager);
                MailDotAdapter dotAdapter = new MailDotAdapter(this, entities.size(), 1);
                binding.bannerRecyclerview.setAdapter(dotAdapter);
                binding.mallBanner.addOnPageChangeListener(new OnPageChangeListener() {

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // On each page change the strip scrolls to the matching dot and marks it
                        // selected, e.g. moving to the third banner selects dot index 2.
                        binding.bannerRecyclerview.smoothScrollToPosition(position);
                        dotAdapter.setSelectedPosition(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                // Starts with the first dot shown and selected, matching the banner's first page.
                binding.bannerRecyclerview.scrollToPosition(0);
                dotAdapter.setSelectedPosition(0);
            } else {
                binding.bannerRecyclerview.setVisibility(View.GONE);
            }

        });

        //切换到指定Tab
        viewModel.selectedTab.observe(this,integer -> {
            // Null values are ignored; a value n selects tab n + 1, e.g. 0 selects the second tab.
            if(integer != null) {
                // The switch is posted to run 100 ms later instead of inside the observer
                // callback.
                new Handler().postDelayed(() ->
                                binding.tabLayout.setCurrentTab(integer + 1)
                        , 100);
            }
        });
    }

    /**
     * ViewModelProviders scopes the view model to this activity, so the same instance survives
     * configuration changes; the factory supplies the application.
     */
    @Override
    public AliMallViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AliMallViewModel aliMallViewModel = ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(getApplication())).get(AliMallViewModel.class);
        return aliMallViewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ali_mall;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
