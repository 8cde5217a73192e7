/*
 * Supplies banner pages to a ViewPager. Each position gets a new center-cropped ImageView, which
 * is added to the container, loaded from the banner url, and given a click handler. A click
 * records an analytics event and opens the banner's target from the top activity. destroyItem
 * removes the view, and isViewFromObject relies on that same view being the page object.
 */
package com.misaza.dna.home.ui.viewpager.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.BannerListEntity;

import java.util.List;

import com.misaza.basiclib.utils.Utils;
import unnamed.AnalyticsTracker;
import com.misaza.dna.common.JumpPageUtil;
import unnamed.ImageLoader;

/**
 * 轮播图 viewpager adapter
 */
public class LoopPagerAdapter extends PagerAdapter {
    public List<BannerListEntity> banners;
    public int startPosition;
    public int loopCount;
    public LoopPagerAdapter(List<BannerListEntity> banners, int startPosition, int loopCount) {
        this.banners = banners;
        this.startPosition = startPosition;
        this.loopCount = loopCount;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // One page per banner in the list.
        return banners.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView img = new ImageView(Utils.getContext());
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(img);
        Glide.with(Utils.getContext())
                .load(banners.get(position).getUrl())
                .into(img);

        // Loads the same url through ImageLoader with the container's context, passing
        // home_banner_default for both drawable arguments.
        ImageLoader.getInstance().display(container.getContext(),banners.get(position).getUrl(),img,false,R.drawable.home_banner_default,R.drawable.home_banner_default);

        // Captured by this page's click listener, so every page opens its own banner.
        BannerListEntity banner = banners.get(position);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The event is tracked before the null check, so a click is counted even when the
                 // banner is null.
                 AnalyticsTracker.trackEvent(BaseApplication.getInstance(),"jjj_community_banner_click",null);
                 if (null == banner){
                     return;
                 }
                // Navigation needs a live activity; when none is on top, the click only records
                // the event.
                Activity topActivity = AppManager.getAppManager().getTopActivity();
                if (topActivity!=null){
                    JumpPageUtil.jumpNew(
                            topActivity,
                            banner.getContentSubType(),
                            banner.getContentId(),
                            banner.getH5Url(),
                            banner.getIsNeedToken());
                }
            }
        });

        return img;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

}
