// Stand-in for PhotoPreview (com.wgw.photo.preview), which is not served here: shows the images
// full screen in a dialog, one page each, starting at the default position; a tap closes it, a
// long press or the save button hands the image's url to the download listener. Thumbnails and
// corner shapes only serve the real library's opening animation, which is not made here.
package com.wgw.photo.preview;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wgw.photo.preview.interfaces.IFindThumbnailView;
import com.wgw.photo.preview.interfaces.ImageLoader;
import com.wgw.photo.preview.interfaces.OnDownImgClickListener;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreview {
    private final Builder builder;

    private PhotoPreview(Builder builder) {
        this.builder = builder;
    }

    public static Builder with(FragmentActivity activity) {
        return new Builder(activity);
    }

    public void show(View thumbnailView) {
        show();
    }

    public void show(IFindThumbnailView findThumbnailView) {
        show();
    }

    private void show() {
        FragmentActivity activity = builder.activity;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(activity);
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        TextView save = new TextView(activity);
        save.setText("\u2193");
        save.setTextColor(Color.WHITE);
        save.setTextSize(24);
        save.setPadding(48, 48, 48, 48);
        save.setVisibility(builder.downImgListener == null ? View.GONE : View.VISIBLE);
        save.setOnClickListener(v -> builder.downImgListener.onDownClick(urlAt(pager.getCurrentItem()), false));
        root.addView(save, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return builder.sources.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (builder.imageLoader != null) {
                    // The loader gets the url string here, where the library passes the list item
                    // itself, so an ImageBean arrives as its url.
                    builder.imageLoader.onLoadImage(position, urlAt(position), imageView, null);
                }
                imageView.setOnClickListener(v -> dialog.dismiss());
                imageView.setOnLongClickListener(v -> {
                    if (builder.downImgListener != null) {
                        builder.downImgListener.onDownClick(urlAt(position), true);
                    }
                    return true;
                });
                container.addView(imageView, new ViewGroup.LayoutParams(-1, -1));
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(builder.defaultShowPosition, false);
        dialog.setContentView(root);
        dialog.show();
    }

    private String urlAt(int position) {
        Object source = builder.sources.get(position);
        return source instanceof ImageBean ? ((ImageBean) source).getUrl() : String.valueOf(source);
    }

    public static class Builder {
        private final FragmentActivity activity;
        private List<?> sources = new ArrayList<>();
        private ImageLoader imageLoader;
        private OnDownImgClickListener downImgListener;
        private int defaultShowPosition;

        Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder sources(List<?> sources) {
            this.sources = sources;
            return this;
        }

        public Builder imageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder onDownImgListener(OnDownImgClickListener listener) {
            this.downImgListener = listener;
            return this;
        }

        public Builder defaultShowPosition(int position) {
            this.defaultShowPosition = position;
            return this;
        }

        /** Only shapes the opening animation of the real library. */
        public Builder shapeTransformType(int type) {
            return this;
        }

        /** Only shapes the opening animation of the real library. */
        public Builder shapeCornerRadius(int radius) {
            return this;
        }

        public PhotoPreview build() {
            return new PhotoPreview(this);
        }
    }
}
