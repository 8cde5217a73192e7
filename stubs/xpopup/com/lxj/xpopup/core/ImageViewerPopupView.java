// Stand-in for XPopup (com.lxj.xpopup), which is not served here: a full-screen image viewer. The
// images are the pages of a ViewPager, each loaded by the XPopupImageLoader; a tap closes it. The
// layout of getImplLayoutId() lies over the pages.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike XPopup, whose viewer grows out of srcView into full screen and shrinks back into it on
 * close, this stub opens and closes with no transition, so srcView, setSrcView() and
 * updateSrcView() only store the view.
 */
public class ImageViewerPopupView extends BasePopupView {
    protected FrameLayout photoViewContainer;
    protected ViewPager pager;
    protected List<Object> urls = new ArrayList<>();
    protected XPopupImageLoader imageLoader;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected OnImageViewerLongPressListener longPressListener;
    protected ImageView srcView;
    protected int position;
    protected int bgColor = Color.BLACK;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
        popupInfo.hasShadowBg = false;
    }

    @Override
    protected void initPopupContent() {
        photoViewContainer = new FrameLayout(getContext());
        photoViewContainer.setBackgroundColor(bgColor);
        pager = new ViewPager(getContext());
        photoViewContainer.addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(photoViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        super.initPopupContent();
        if (getPopupImplView() != null) {
            getPopupImplView().setClickable(false);
            getPopupImplView().getLayoutParams().width = LayoutParams.MATCH_PARENT;
            getPopupImplView().getLayoutParams().height = LayoutParams.MATCH_PARENT;
        }
        pager.setAdapter(new PhotoAdapter());
        pager.setCurrentItem(position, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                position = i;
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, i);
                }
            }
        });
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls = urls;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }

    public ImageViewerPopupView setBgColor(int color) {
        this.bgColor = color;
        if (photoViewContainer != null) {
            photoViewContainer.setBackgroundColor(color);
        }
        return this;
    }

    /** The viewer here has no save button. */
    public ImageViewerPopupView isShowSaveButton(boolean show) {
        return this;
    }

    /** The viewer here has no page dots. */
    public ImageViewerPopupView isShowIndicator(boolean show) {
        return this;
    }

    /** The viewer here draws no placeholder. */
    public ImageViewerPopupView setPlaceholderColor(int color) {
        return this;
    }

    /** The viewer here draws no placeholder. */
    public ImageViewerPopupView setPlaceholderStrokeColor(int color) {
        return this;
    }

    private class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls == null ? 0 : urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int index) {
            FrameLayout page = new FrameLayout(container.getContext());
            PhotoView photoView = new PhotoView(container.getContext());
            ProgressBar progressBar = new ProgressBar(container.getContext());
            View shown = imageLoader == null ? null : imageLoader.loadImage(index, urls.get(index), ImageViewerPopupView.this, photoView, progressBar);
            if (shown == null) {
                shown = photoView;
            }
            if (shown.getParent() == null) {
                page.addView(shown, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            progressBar.setVisibility(GONE);
            page.addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            shown.setOnClickListener(v -> dismiss());
            shown.setOnLongClickListener(v -> {
                if (longPressListener != null) {
                    longPressListener.onLongPressed(ImageViewerPopupView.this, index);
                }
                return true;
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
