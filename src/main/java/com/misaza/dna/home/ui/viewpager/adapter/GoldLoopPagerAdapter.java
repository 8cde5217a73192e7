/*
 * Feeds a ViewPager one center-cropped ImageView per picture in the list and loads each picture's
 * URL into it with Glide. Each page's view is also its key object: instantiateItem adds and
 * returns it, isViewFromObject matches by identity, and destroyItem removes that same view.
 */
package com.misaza.dna.home.ui.viewpager.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.misaza.dna.usergrowing.entity.GoldRealPicBean;

import java.util.List;

/**
 * 商品详情图片 viewpager adapter
 */
public class GoldLoopPagerAdapter extends PagerAdapter {
    /**
     * Public and held by reference, so outside code can change the list; the pager only sees the
     * change after notifyDataSetChanged.
     */
    public List<GoldRealPicBean> pics;

    public GoldLoopPagerAdapter(List<GoldRealPicBean> pics) {
        this.pics = pics;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count is the list size, so the list must not be null; an empty list gives no
        // pages.
        return pics.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new ImageView is built for every page; views are not reused.
        ImageView img = new ImageView(container.getContext());
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(img);
        Glide.with(container.getContext())
                .load(pics.get(position).getUrl())
                .into(img);
        return img;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
