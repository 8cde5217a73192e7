/*
 * Wraps Glide so callers load an image into an ImageView with one call per style: plain, rounded
 * with one dp radius, rounded per corner, circular, fixed size, or with placeholder and error
 * drawables. Every load method builds a fresh request from Glide.with(context), adds a disk cache
 * strategy, default drawables and transformations, then passes it to into(imageView), which binds
 * the request to that view. Methods that take isEnd skip the load and show a fixed drawable
 * instead. The remaining methods act on Glide's shared caches and on request pausing, and callers
 * reach the class through one lazily created instance.
 */
package com.misaza.basiclib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.widget.GlideRoundedCornersTransform;

/**
 * 说明：Glide可以重用的工具类
 */
public class GlideEngine {

    /**
     * Holds the single instance, created on the first call to createGlideEngine and kept from then
     * on; the class has no other fields, so callers sharing it share no per-call state.
     */
    private static GlideEngine instance;

    /**
     * 读取图片
     */
    public void loadImage(Context context, String url, ImageView imageView) {
        // DiskCacheStrategy.ALL stores both the downloaded source and the decoded result, so a
        // later load of the same URL can skip the network and often the decoding too.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 读取图片
     */
    public void loadImage(Context context, int id, ImageView imageView) {
        // The int overload loads a drawable resource id instead of a URL; the request is otherwise
        // the same.
        Glide.with(context)
                .load(id)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 读取圆角图片
     */
    public void loadImage(Context context, String url, ImageView imageView, int radius) {
        // CenterCrop runs before RoundedCorners so the corners are cut on the cropped image that
        // fills the view; in the other order the rounded corners would be cropped away. The radius
        // goes through ConvertUtils.dp2px first because RoundedCorners works in pixels.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(radius))))
                .into(imageView);
    }

    /**
     * 读取圆角图片
     */
    public void loadImage(Context context, int id, ImageView imageView, int radius) {
        // Resource-id version of the rounded URL load, with the same crop-then-round order.
        Glide.with(context)
                .load(id)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(radius))))
                .into(imageView);
    }

    /**
     * 读取圆角图片
     */
    public void loadCornerImage(Context context, int id, ImageView imageView, float topLeftBottomRightRadius, float topRightBottomLeftRadius) {
        // MultiTransformation applies its parts in order: CenterCrop first, then one
        // GlideRoundedCornersTransform for each diagonal pair of corners, each with its own
        // radius. Unlike the single-radius methods, these radii are passed on as given, with no dp
        // conversion.
        Glide.with(context)
                .load(id)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new GlideRoundedCornersTransform(topLeftBottomRightRadius, GlideRoundedCornersTransform.CornerType.TOP_LEFT_BOTTOM_RIGHT), new GlideRoundedCornersTransform(topRightBottomLeftRadius, GlideRoundedCornersTransform.CornerType.TOP_RIGHT_BOTTOM_LEFT))))
                .into(imageView);
    }

    /**
     * 读取圆角图片
     */
    public void loadCornerImage(Context context, String url, ImageView imageView, float topLeftBottomRightRadius, float topRightBottomLeftRadius) {
        // URL version of the diagonal-pair load; the diamond lets the compiler infer the Bitmap
        // type argument that the resource-id version writes out.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new GlideRoundedCornersTransform(topLeftBottomRightRadius, GlideRoundedCornersTransform.CornerType.TOP_LEFT_BOTTOM_RIGHT), new GlideRoundedCornersTransform(topRightBottomLeftRadius, GlideRoundedCornersTransform.CornerType.TOP_RIGHT_BOTTOM_LEFT))))
                .into(imageView);
    }

    /**
     * 读取圆角图片
     */
    public void loadCornerImage(Context context, int id, ImageView imageView, float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        // Four corner transforms after CenterCrop give each corner its own radius; the floats
        // reach GlideRoundedCornersTransform without conversion.
        Glide.with(context)
                .load(id)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new GlideRoundedCornersTransform(topLeftRadius, GlideRoundedCornersTransform.CornerType.TOP_LEFT), new GlideRoundedCornersTransform(topRightRadius, GlideRoundedCornersTransform.CornerType.TOP_RIGHT), new GlideRoundedCornersTransform(bottomLeftRadius, GlideRoundedCornersTransform.CornerType.BOTTOM_LEFT), new GlideRoundedCornersTransform(bottomRightRadius, GlideRoundedCornersTransform.CornerType.BOTTOM_RIGHT))))
                .into(imageView);
    }

    /**
     * 读取带默认图的圆角图片
     */
    public void loadRoundImageWithDefault(Context context, String url, ImageView imageView, int radius, int defaultImgId) {
        // placeholder shows while loading, fallback when url is null, and error when the load
        // fails; all three use defaultImgId, so the view shows the same default image in each
        // case.
        Glide.with(context)
                .load(url)
                .placeholder(defaultImgId)
                .fallback(defaultImgId)
                .error(defaultImgId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(radius))))
                .into(imageView);
    }

    /**
     * 以静态图读取带默认图的圆角图片
     */
    public void loadRoundGifImageWithDefault(Context context, String url, ImageView imageView, int radius, int defaultImgId) {
        // asBitmap decodes one still bitmap, so an animated GIF shows its first frame with rounded
        // corners instead of playing.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(defaultImgId)
                .fallback(defaultImgId)
                .error(defaultImgId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(radius))))
                .into(imageView);
    }

    /**
     * 按指定尺寸读取带默认图的圆角图片
     */
    public void loadRoundImageWithDefault(Activity activity, String url, int imageWidth, int imageHeight, ImageView imageView, int radius, int defaultImgId) {
        // Glide.with throws for a destroyed Activity, so once the activity is gone the method
        // returns quietly and leaves the view as it is.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // Tuned for memory and cache size: override sets the target to imageWidth by imageHeight
        // pixels, AT_LEAST lets the decoder shrink a large source but keeps it at least that size,
        // PREFER_RGB_565 asks for two bytes per pixel instead of four, and transformed results go
        // to the disk cache as WEBP at quality 10 on a 0 to 100 scale.
        Glide.with(activity)
                .asBitmap()
                .encodeFormat(Bitmap.CompressFormat.WEBP)
                .encodeQuality(10)
                .downsample(DownsampleStrategy.AT_LEAST)
                .load(url)
                .placeholder(defaultImgId)
                .fallback(defaultImgId)
                .error(defaultImgId)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(imageWidth, imageHeight)
                .transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(radius)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 读取圆角图片，异常时显示异常图
     */
    public void loadAbnormalImage(Context context, String url, ImageView imageView, boolean isEnd, int endImageId, int defaultImgId, int radius) {
        // When isEnd is true nothing is loaded: clear cancels any request still bound to the view,
        // so a late result cannot overwrite the end image set just below.
        if (isEnd) {
            Glide.with(context).clear(imageView);
            imageView.setImageResource(endImageId);
        } else {
            // A failed load shows endImageId, the same drawable that isEnd forces, while a null
            // url shows defaultImgId.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(defaultImgId)
                    .fallback(defaultImgId)
                    .error(endImageId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(radius))))
                    .into(imageView);
        }
    }

    /**
     * 读取图片，异常时显示异常图
     */
    public void loadImage(Context context, String url, ImageView imageView, boolean isEnd, int endImageId, int defaultImgId) {
        // Same isEnd switch as loadAbnormalImage, but without asBitmap, so animated sources such
        // as GIFs keep playing, and without rounding.
        if (isEnd) {
            Glide.with(context).clear(imageView);
            imageView.setImageResource(endImageId);
        } else {
            Glide.with(context)
                    .load(url)
                    .placeholder(defaultImgId)
                    .fallback(defaultImgId)
                    .error(endImageId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * 读取带默认图的圆角视频封面
     */
    public void loadRoundVideoWithDefault(Context context, String url, ImageView imageView, int radius, int defaultImgId) {
        // Same request as loadRoundGifImageWithDefault; asBitmap asks Glide for one still image,
        // which the view shows as the cover.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(defaultImgId)
                .fallback(defaultImgId)
                .error(defaultImgId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(radius))))
                .into(imageView);
    }

    /**
     * 图片加载（出错显示异常图）
     */
    public void loadAbnormalImage(Context context, String url, ImageView imageView, boolean isEnd, int endImageId, int defaultImgId) {
        // Unrounded version of the isEnd load; asBitmap keeps animated images still.
        if (isEnd) {
            Glide.with(context).clear(imageView);
            imageView.setImageResource(endImageId);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(defaultImgId)
                    .fallback(defaultImgId)
                    .error(endImageId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * 图片加载（出错显示异常图）
     */
    public void loadAbnormalGifImage(Context context, String url, ImageView imageView, boolean isEnd, int endImageId, int defaultImgId) {
        // Same as the method above but without asBitmap, so a GIF at url plays.
        if (isEnd) {
            Glide.with(context).clear(imageView);
            imageView.setImageResource(endImageId);
        } else {
            Glide.with(context)
                    .load(url)
                    .placeholder(defaultImgId)
                    .fallback(defaultImgId)
                    .error(endImageId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }


    /**
     * 按指定尺寸读取图片，异常时显示异常图
     */
    public void loadAbnormalImage(Context context, String url, ImageView imageView, boolean isEnd, int endImageId, int defaultImgId, int height, int width) {
        // The parameters arrive as height then width, but override takes width first, so the call
        // below passes them back in Glide's order.
        if (isEnd) {
            Glide.with(context).clear(imageView);
            imageView.setImageResource(endImageId);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(defaultImgId)
                    .fallback(defaultImgId)
                    .error(endImageId)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * 读取带默认图的图片
     */
    public void loadImageWithDefault(Context context, String url, ImageView imageView, int defaultImgId) {
        // No diskCacheStrategy is set here, so Glide's default strategy applies instead of ALL.
        Glide.with(context)
                .load(url)
                .placeholder(defaultImgId)
                .fallback(defaultImgId)
                .error(defaultImgId)
                .into(imageView);
    }

    /**
     * 读取圆型图片
     */
    public void loadCircleImage(Context context, String url, ImageView imageView) {
        // CircleCrop crops to the shorter side and masks the result to a circle. No placeholder or
        // error drawable is set, so the view shows nothing while loading and after a failure.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    /**
     * 读取带默认图的圆型图片，默认图为0时不设置
     */
    public void loadCircleImageWithDefault(Context context, String url, ImageView imageView, int defaultImgId) {

        // A defaultImgId of 0 means no default image, so placeholder, fallback and error are all
        // left unset rather than given 0 as a resource id.
        if (defaultImgId == 0) {
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(url)
                    .placeholder(defaultImgId)
                    .fallback(defaultImgId)
                    .error(defaultImgId)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
        }
    }

    /**
     * 清除内存耗用
     */
    public void clearMemory(Context context) {
        // Empties Glide's in-memory caches; Glide requires this call on the main thread.
        Glide.get(context).clearMemory();
    }

    /**
     * 清除磁盘耗用
     */
    public void clearDiskCache(Context context) {
        // Deletes Glide's disk cache; Glide requires this call off the main thread because it does
        // file IO.
        Glide.get(context).clearDiskCache();
    }

    /**
     * 图片暂停加载
     */
    public void pauseLoadRequests(Context context) {
        // Pauses the requests of the RequestManager that Glide.with returns for this context;
        // resumeLoadRequests must get a context that maps to the same manager to restart them.
        Glide.with(context).pauseRequests();
    }

    /**
     * 图片恢复加载
     */
    public void resumeLoadRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    /**
     * Private, so instances come only from createGlideEngine.
     */
    private GlideEngine() {

    }

    /**
     * 获取单例
     */
    public static GlideEngine createGlideEngine() {
        // The first check skips the lock on the common path, and the second check inside the lock
        // makes sure threads that both passed the first check create only one object.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

}
