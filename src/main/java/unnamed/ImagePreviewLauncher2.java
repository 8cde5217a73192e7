/*
 * Opens an XPopup image viewer over the activity AppManager reports as current, showing the given
 * urls and starting from the matching thumbnail view. Nothing opens without a current activity or
 * without urls. The popup is destroyed on dismiss, so each call builds a fresh viewer, and the
 * other two entry points just call launch.
 */
package unnamed;

import android.app.Activity;
import android.widget.ImageView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.misaza.basiclib.base.AppManager;
import com.misaza.dna.R;
import com.misaza.librarycommon.preview.MixedImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of plain images (an avatar, picked or uploaded pictures) over the current
 * activity, without the post actions of PreviewUtil. The long flags tell the loader which images
 * are long pictures; the image views (may be null) are where the preview opens from.
 */
public class ImagePreviewLauncher2 {

    public static void launch(int position, List<ImageView> localImageView, List<String> imageUrls, List<Boolean> imagesType) {
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity == null || imageUrls == null || imageUrls.isEmpty()) {
            return;
        }
        // The list of views may be null or shorter than the urls, and a position beyond it opens
        // with no source view. When views are given, position must not be negative.
        ImageView srcView = localImageView != null && position < localImageView.size() ? localImageView.get(position) : null;
        // The urls are copied into a List<Object> for the viewer. The save button is hidden, and
        // the page indicator shows only for more than one image. MixedImageLoader receives the
        // long-picture flags and the error drawable.
        ImageViewerPopupView previewPopupView = new ImageViewerPopupView(activity)
                .setSrcView(srcView, position)
                .setImageUrls(new ArrayList<Object>(imageUrls))
                .isShowSaveButton(false)
                .isShowIndicator(imageUrls.size() > 1)
                .setXPopupImageLoader(new MixedImageLoader(R.drawable.error_abnorma, imagesType))
                .setSrcViewUpdateListener((popupView, pos) -> {
                    // On each page change the viewer is given that page's view, and pages past the
                    // end of the view list get null.
                    if (localImageView != null) {
                        popupView.updateSrcView(pos < localImageView.size() ? localImageView.get(pos) : null);
                    }
                });
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .asCustom(previewPopupView)
                .show();
    }

    public static void showImagePreview(int position, List<ImageView> localImageView, List<String> imageUrls, List<Boolean> imagesType) {
        launch(position, localImageView, imageUrls, imagesType);
    }

    public static void preview(int position, List<ImageView> localImageView, List<String> imageUrls, List<Boolean> imagesType) {
        launch(position, localImageView, imageUrls, imagesType);
    }
}
