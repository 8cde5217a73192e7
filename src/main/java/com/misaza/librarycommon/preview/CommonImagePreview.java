/*
 * Full-screen image viewer popup that adds a page counter, a download button and a scale-reset
 * button to the inherited viewer. When the image loader is a CommentItemViewModel, the popup
 * registers itself to receive scale changes and page resets. Those events switch between showing
 * the download button and the reset button. A long press or a download click passes the current
 * image's URL to ImagePreviewTracker.saveImage. onCreate also uses reflection to change a private
 * drag threshold on the photo container.
 */
package com.misaza.librarycommon.preview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.misaza.librarycommon.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.photoview.PhotoView;

import java.lang.reflect.Field;
import java.util.List;

import com.misaza.dna.home.ui.viewmodel.CommentItemViewModel;
import unnamed.ImagePreviewTracker;
import unnamed.UiUtils;

public class CommonImagePreview extends ImageViewerPopupView implements CommentItemViewModel.ImageViewerListener {

    public TextView indexText;
    public ImageView downloadButton;
    public List<Object> urls;
    public ImageView scaleResetButton;
    public View currentView;
    /**
     * One-based; the constructor adds 1 to the zero-based index it receives.
     */
    public int currentPosition;

    /**
     * Last flag from onScaleChanged; true means the reset button is showing and download is
     * hidden.
     */
    public Boolean isScaled = false;

    public Context context;

    public CommonImagePreview(@NonNull Context context, List<Object> urls, int currentPosition) {
        super(context);
        this.context = context;
        this.urls = urls;
        this.currentPosition = currentPosition + 1;
    }

    // 长按监听
    private void onLongPress(BasePopupView popupView, int position) {
        // Saves only while the popup is fully shown; passes true here and false from the download
        // button.
        if (popupStatus == PopupStatus.Show) {
            ImagePreviewTracker.saveImage(true, urls.get(position).toString());
        }
    }

    @Override
    public void onPageReset(int position) {
        // Clears the flag only; button visibility is left as it is.
        isScaled = false;
    }

    @Override
    public void onScaleChanged(boolean isScaleOriginScale, int position, View view) {
        currentView = view;
        // Buttons change only when the flag flips, which avoids redundant visibility updates on
        // every scale event.
        if (isScaled != isScaleOriginScale) {
            downloadButton.setVisibility(isScaleOriginScale ? GONE : VISIBLE);
            scaleResetButton.setVisibility(isScaleOriginScale ? VISIBLE : GONE);
        }
        isScaled = isScaleOriginScale;
    }

    public void updateIndexText(int position) {
        if (indexText == null) {
            return;
        }
        // With a single image, the text and currentPosition stay unchanged. For example, position
        // 2 of 5 shows "3 / 5".
        if (urls.size() > 1) {
            indexText.setText((position + 1) + " / " + urls.size());
            currentPosition = position + 1;
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_common_image_preview;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate() {
        super.onCreate();
        setBgColor(context.getColor(R.color.black));

        // Runs after super.onCreate, which sets up the inherited viewer first.
        settHideTopThreshold();
        indexText = findViewById(R.id.tv_index);
        if (urls.size() > 1) {
            indexText.setVisibility(VISIBLE);
            indexText.setText(currentPosition + "/" + urls.size());
        } else {
            indexText.setVisibility(GONE);
        }

        downloadButton = findViewById(R.id.iv_download);
        // Reads the inherited position when clicked, so the image of the current page is saved.
        downloadButton.setOnClickListener(v -> ImagePreviewTracker.saveImage(false, urls.get(position).toString()));
        setLongPressListener(this::onLongPress);

        scaleResetButton = findViewById(R.id.iv_scale_reset);
        scaleResetButton.setOnClickListener(v -> {
            if (currentView instanceof SubsamplingScaleImageView) {
                ((SubsamplingScaleImageView) currentView).resetScaleAndCenter();
            }

            if (currentView instanceof PhotoView) {
                ((PhotoView) currentView).getAttacher().update();
                // After refreshing the attacher, the view model receives the new scale, with 0 as
                // the second argument.
                if (imageLoader instanceof CommentItemViewModel) {
                    ((CommentItemViewModel) imageLoader).updatePhotoImageViewOriginScale(((PhotoView) currentView).getAttacher().getScale(), 0);
                }
            }
            // Restores the button state directly rather than waiting for an onScaleChanged event.
            isScaled = false;
            downloadButton.setVisibility(VISIBLE);
            scaleResetButton.setVisibility(GONE);
        });
        // Without this registration, onScaleChanged and onPageReset are never delivered to this
        // popup.
        if (imageLoader instanceof CommentItemViewModel) {
            ((CommentItemViewModel) imageLoader).setImageLoaderListener(this);
        }
    }

    public final void settHideTopThreshold() {
        try {
            Class<?> uiClass = photoViewContainer.getClass();
            // Looks the private field up by name; if it is missing or inaccessible, the exception
            // is swallowed and the container keeps its default.
            Field hideTopThreshold = uiClass.getDeclaredField("HideTopThreshold");
            hideTopThreshold.setAccessible(true);
            // 30 dp converted to pixels for the current screen density.
            int value = UiUtils.dpToPx(30.0F);
            hideTopThreshold.set(photoViewContainer, value);
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
        }
    }
}
