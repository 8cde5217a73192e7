/*
 * A single shared facade that forwards every call unchanged to one GlideEngine, created when the
 * class loads. The overloads do no work of their own. Different names with the same parameters,
 * such as load, loadImage, display and displayImage, reach the same engine method. Changing
 * behaviour therefore means changing the engine, and a new alias needs only another one-line
 * forward. No method returns anything.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.misaza.basiclib.utils.GlideEngine;

/**
 * The app's image loading under the names its callers use; each call goes to the Glide engine of
 * basiclib.
 */
public class ImageLoader {

    /**
     * Created eagerly, so every caller of getInstance shares this one object.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * Obtained once from the engine's factory, and every method below uses this same engine.
     */
    private final GlideEngine engine = GlideEngine.createGlideEngine();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * A plain url load. display, displayImage, loadImage and displayImageWithPlaceholder make this
     * same call with the same three parameters, so no default image is passed by any of them.
     */
    public void load(Context context, String url, ImageView imageView) {
        engine.loadImage(context, url, imageView);
    }

    /**
     * defaultImgId is passed on as the engine's default. The display, displayImage and
     * loadImageWithPlaceholder forms with these parameters make the identical call.
     */
    public void load(Context context, String url, ImageView imageView, int defaultImgId) {
        engine.loadImageWithDefault(context, url, imageView, defaultImgId);
    }

    /**
     * isEnd, endImageId and defaultImgId go straight to loadAbnormalImage, which decides how they
     * are used. loadImage, display, loadImageWithPlaceholder and loadWithFallback all make this
     * same six-argument forward.
     */
    public void load(Context context, String url, ImageView imageView, boolean isEnd, int endImageId, int defaultImgId) {
        engine.loadAbnormalImage(context, url, imageView, isEnd, endImageId, defaultImgId);
    }

    /**
     * The engine's overload takes height before width, and the arguments keep that order
     * unchanged.
     */
    public void load(Context context, String url, ImageView imageView, boolean isEnd, int endImageId, int defaultImgId, int height, int width) {
        engine.loadAbnormalImage(context, url, imageView, isEnd, endImageId, defaultImgId, height, width);
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        engine.loadImage(context, url, imageView);
    }

    /**
     * The int after the view is a corner radius for the engine's four-argument loadImage.
     * loadRoundImage with the same parameters is identical.
     */
    public void loadImage(Context context, String url, ImageView imageView, int radius) {
        engine.loadImage(context, url, imageView, radius);
    }

    /**
     * Loads a resource id rather than a url, with one radius for the top-left and bottom-right
     * corners and another for the top-right and bottom-left.
     */
    public void loadImage(Context context, int id, ImageView imageView, float topLeftBottomRightRadius, float topRightBottomLeftRadius) {
        engine.loadCornerImage(context, id, imageView, topLeftBottomRightRadius, topRightBottomLeftRadius);
    }

    public void loadImage(Context context, String url, ImageView imageView, boolean isEnd, int endImageId, int defaultImgId) {
        engine.loadAbnormalImage(context, url, imageView, isEnd, endImageId, defaultImgId);
    }

    /**
     * The radius variant of the abnormal load. It is told apart from the height-and-width variant
     * only by the number of arguments.
     */
    public void loadImage(Context context, String url, ImageView imageView, boolean isEnd, int endImageId, int defaultImgId, int radius) {
        engine.loadAbnormalImage(context, url, imageView, isEnd, endImageId, defaultImgId, radius);
    }

    public void loadImage(Context context, String url, ImageView imageView, boolean isEnd, int endImageId, int defaultImgId, int height, int width) {
        engine.loadAbnormalImage(context, url, imageView, isEnd, endImageId, defaultImgId, height, width);
    }

    public void display(Context context, String url, ImageView imageView) {
        engine.loadImage(context, url, imageView);
    }

    public void display(Context context, String url, ImageView imageView, int defaultImgId) {
        engine.loadImageWithDefault(context, url, imageView, defaultImgId);
    }

    /**
     * Here the radius comes before defaultImgId, matching the five-argument loadRoundImage, which
     * makes the same call.
     */
    public void display(Context context, String url, ImageView imageView, int radius, int defaultImgId) {
        engine.loadRoundImageWithDefault(context, url, imageView, radius, defaultImgId);
    }

    public void display(Context context, String url, ImageView imageView, boolean isEnd, int endImageId, int defaultImgId) {
        engine.loadAbnormalImage(context, url, imageView, isEnd, endImageId, defaultImgId);
    }

    public void displayImage(Context context, String url, ImageView imageView) {
        engine.loadImage(context, url, imageView);
    }

    public void displayImage(Context context, String url, ImageView imageView, int defaultImgId) {
        engine.loadImageWithDefault(context, url, imageView, defaultImgId);
    }

    public void displayImageWithPlaceholder(Context context, String url, ImageView imageView) {
        engine.loadImage(context, url, imageView);
    }

    public void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int defaultImgId) {
        engine.loadImageWithDefault(context, url, imageView, defaultImgId);
    }

    public void loadImageWithPlaceholder(Context context, String url, ImageView imageView, boolean isEnd, int endImageId, int defaultImgId) {
        engine.loadAbnormalImage(context, url, imageView, isEnd, endImageId, defaultImgId);
    }

    public void loadWithFallback(Context context, String url, ImageView imageView, boolean isEnd, int endImageId, int defaultImgId) {
        engine.loadAbnormalImage(context, url, imageView, isEnd, endImageId, defaultImgId);
    }

    /**
     * The only method that reaches loadCircleImage.
     */
    public void loadHeadImage(Context context, String url, ImageView imageView) {
        engine.loadCircleImage(context, url, imageView);
    }

    /**
     * Resource-id loads. loadImageRes passes no radius, while loadRoundDrawable and
     * loadRoundResource make the same rounded call.
     */
    public void loadImageRes(Context context, int id, ImageView imageView) {
        engine.loadImage(context, id, imageView);
    }

    public void loadRoundDrawable(Context context, int id, ImageView imageView, int radius) {
        engine.loadImage(context, id, imageView, radius);
    }

    public void loadRoundResource(Context context, int id, ImageView imageView, int radius) {
        engine.loadImage(context, id, imageView, radius);
    }

    public void loadRoundImage(Context context, String url, ImageView imageView, int radius) {
        engine.loadImage(context, url, imageView, radius);
    }

    public void loadRoundImage(Context context, String url, ImageView imageView, int radius, int defaultImgId) {
        engine.loadRoundImageWithDefault(context, url, imageView, radius, defaultImgId);
    }

    /**
     * Uses the engine's rounded GIF loader rather than the still-image one.
     */
    public void loadRoundGif(Context context, String url, ImageView imageView, int radius, int defaultImgId) {
        engine.loadRoundGifImageWithDefault(context, url, imageView, radius, defaultImgId);
    }

    /**
     * Takes an Activity rather than a Context, and passes the target width and height before the
     * view, in the order the engine overload takes them.
     */
    public void loadRoundImageResized(Activity activity, String url, int imageWidth, int imageHeight, ImageView imageView, int radius, int defaultImgId) {
        engine.loadRoundImageWithDefault(activity, url, imageWidth, imageHeight, imageView, radius, defaultImgId);
    }

    /**
     * Loads a rounded video picture from the url through loadRoundVideoWithDefault.
     */
    public void loadRoundVideoThumbnail(Context context, String url, ImageView imageView, int radius, int defaultImgId) {
        engine.loadRoundVideoWithDefault(context, url, imageView, radius, defaultImgId);
    }
}
