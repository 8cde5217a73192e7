/*
 * Shows a full-screen, swipeable viewer for a comment's images, with an overlay of post details:
 * page indicator, reply prompt, content, like, download and report controls. onCreate binds all of
 * these views and must run before any click arrives, because the listener classes in this package
 * read the dialog, like button and count text that it creates. When the image loader is a
 * CommentItemViewModel, it reports zoom changes back through onScaleChanged and onPageReset. The
 * map keeps one zoom flag per page, so the overlay hides while a page is zoomed and comes back
 * after a reset or on moving to an unzoomed page.
 */
package com.misaza.dna.home.ui.preview.comment;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.misaza.dna.R;
import com.misaza.dna.common.view.CommentDialog;
import com.misaza.dna.home.entity.ReplayCommentResponse;
import com.misaza.dna.home.ui.viewmodel.CommentItemViewModel;
import com.misaza.librarycommon.preview.PostInfoBean;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.photoview.PhotoView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

import unnamed.DialogFactory;
import unnamed.ImagePreviewTracker;
import unnamed.TextExpandHelper;
import unnamed.UiUtils;

public class CommentImagePreview extends ImageViewerPopupView implements CommentItemViewModel.ImageViewerListener {

    public TextView indicatorText;
    public List<Object> images;
    public View currentView;
    public TextView saySomethingText, contentText;
    public ImageView reportButton;
    public int currentPosition;
    /**
     * Maps a page index to the last zoom flag reported for it. True means zoomed, which hides the
     * overlay and shows the reset button; a missing key means no report has arrived yet.
     */
    public HashMap<Integer, Boolean> map = new HashMap<>();
    public TextView likeCountText;
    public TextView downloadText;
    public final PostInfoBean postInfo;
    public CustomLikeButton likeButton;
    public OnCommentPreviewCallback callback;
    public CommentDialog commentDialog;
    public ImageView resetScaleButton;
    public Context hostContext;

    public CommentImagePreview(@NonNull Context context, List<Object> images, int currentPosition, PostInfoBean postInfoBean, OnCommentPreviewCallback callback) {
        super(context);
        this.hostContext = context;
        this.images = images;
        this.currentPosition = currentPosition;
        this.postInfo = postInfoBean;
        this.callback = callback;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.layout_comment_image_preview;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setBgColor(hostContext.getColor(R.color.black));
        settHideTopThreshold();
        // The reply dialog is built once here and reused by ShowDialogClickListener. A successful
        // reply is forwarded to the preview's callback only when a callback was given.
        commentDialog = (CommentDialog) new DialogFactory.Builder(hostContext)
                .setTouchOutside(false)
                .setCancelable(true)
                .setAnimationDuration(100)
                .setFullScreen(false)
                .setStatusBarDark(false)
                .attach(new CommentDialog(hostContext, new CommentDialog.CommentCallback() {
                    @Override
                    public void sendReplySuccess(ReplayCommentResponse response) {
                        if (getCallback(CommentImagePreview.this) != null) {
                            getCallback(CommentImagePreview.this).sendReplySuccess(response);
                        }
                    }
                }));
        indicatorText = findViewById(R.id.tv_image_indicator);
        // The indicator is one-based, so opening at position 0 of 3 images shows "1/3". With a
        // single image it is hidden.
        if (images.size() > 1) {
            indicatorText.setText(currentPosition + 1 + "/" + images.size());
        }
        indicatorText.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
        StringBuilder sayingString = new StringBuilder(hostContext.getString(R.string.reply)).append(" ").append(postInfo.getUserName());
        saySomethingText = findViewById(R.id.tv_say_something);
        saySomethingText.setText(sayingString);
        contentText = findViewById(R.id.tv_content);
        String userName = postInfo.getUserName();
        String content = postInfo.getContent();
        // The content is prefixed with its author, so userName "u1" and content "hi" give "@u1
        // hi".
        String contentValue = "@" + userName + " " + content;
        TextExpandHelper.expandText(contentText, contentValue, hostContext.getString(R.string.preview_see_more), v -> {
        });
        // Tapping the content leaves the viewer: the callback's seeMore runs first, then the popup
        // is dismissed.
        contentText.setOnClickListener(v -> {
            if (callback != null) {
                callback.seeMore();
            }
            dismiss();
        });
        // Reply, like and report clicks go to listener classes whose onClick is wrapped by the
        // identity-auth aspect.
        saySomethingText.setOnClickListener(new ShowDialogClickListener(this));
        likeCountText = findViewById(R.id.tv_like);
        likeButton = findViewById(R.id.bt_like);
        resetScaleButton = findViewById(R.id.iv_scale_reset);
        // A zero or negative count shows the plain like label instead of a number.
        likeCountText.setText(postInfo.getLickCount() > 0 ? UiUtils.formatCountWanSimple(postInfo.getLickCount()) : hostContext.getString(R.string.str_like));
        likeButton.setLiked(postInfo.isLiked());
        likeButton.setOnClickListener(new LikeClickListener(this));
        downloadText = findViewById(R.id.tv_download);
        downloadText.setOnClickListener(v -> {
            // Download passes the current image to the tracker with false; a long press makes the
            // same call with true.
            ImagePreviewTracker.trackImageAction(false, images.get(currentPosition).toString());
        });
        setLongPressListener((popupView, position) -> {
            onImageLongPress(popupView, position);
        });
        reportButton = findViewById(R.id.iv_report);
        // The report button is hidden only when the signed-in user name equals the post author's
        // name. With no signed-in name it stays visible.
        reportButton.setVisibility(UserCenter.getInstance().getUserName() == null || !UserCenter.getInstance().getUserName().equals(postInfo.getUserName()) ? View.VISIBLE : View.GONE);
        reportButton.setOnClickListener(new ReportClickListener(this));
        resetScaleButton.setOnClickListener(v -> {
            resetImageScale(v);
        });
        // Registering here is what makes onScaleChanged and onPageReset fire. With any other
        // loader, the overlay is never hidden on zoom.
        if (imageLoader instanceof CommentItemViewModel) {
            ((CommentItemViewModel) imageLoader).setImageLoaderListener(this);
        }
    }

    private void onImageLongPress(BasePopupView popupView, int position) {
        // Long presses are tracked only while popupStatus is Show.
        if (popupStatus == PopupStatus.Show) {
            ImagePreviewTracker.trackImageAction(true, images.get(currentPosition).toString());
        }
    }

    private void resetImageScale(View view) {
        // Each view type has its own reset. The subsampling view recenters and resets its scale.
        // For PhotoView, the attacher is updated and the resulting scale is passed to the loader
        // as this page's origin scale.
        if (currentView instanceof SubsamplingScaleImageView) {
            ((SubsamplingScaleImageView) currentView).resetScaleAndCenter();
        }
        if (currentView instanceof PhotoView) {
            ((PhotoView) currentView).getAttacher().update();
            if (imageLoader instanceof CommentItemViewModel) {
                CommentItemViewModel loader = (CommentItemViewModel) imageLoader;
                loader.updatePhotoImageViewOriginScale(((PhotoView) currentView).getAttacher().getScale(), currentPosition);
            }
        }
        // Marking the page unzoomed keeps the map in step, so the next zoom report for this page
        // toggles the overlay again.
        map.put(currentPosition, false);
        setPostInfoVisible(true);
    }

    /**
     * The reset button is always the opposite of the overlay: it is shown while the post details
     * are hidden.
     */
    private void setPostInfoVisible(boolean show) {
        indicatorText.setVisibility(show ? View.VISIBLE : View.GONE);
        reportButton.setVisibility(show ? View.VISIBLE : View.GONE);
        saySomethingText.setVisibility(show ? View.VISIBLE : View.GONE);
        contentText.setVisibility(show ? View.VISIBLE : View.GONE);
        likeButton.setVisibility(show ? View.VISIBLE : View.GONE);
        likeCountText.setVisibility(show ? View.VISIBLE : View.GONE);
        downloadText.setVisibility(show ? View.VISIBLE : View.GONE);
        resetScaleButton.setVisibility(show ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onPageReset(int position) {
        // Clears the page's zoom flag without touching the overlay, so the next
        // onScaleChanged(true) for that page hides the details.
        map.put(position, false);
    }

    @Override
    public void onScaleChanged(boolean visible, int position, View view) {
        if (position == currentPosition) {
            currentView = view;
            if (map.containsKey(position) && map.get(position) != visible) {
                setPostInfoVisible(!visible);
            }
        }
        map.put(position, visible);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on key-down closes the viewer and consumes the event; other keys get the popup's
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onPageChanged(int position) {
        // With one image nothing here runs, so currentPosition keeps its constructor value.
        // Switching to a page restores that page's overlay from its flag, and a page with no entry
        // shows the details. For example, leaving zoomed page 1 for unvisited page 2 shows the
        // overlay.
        if (indicatorText != null && images.size() > 1) {
            indicatorText.setText(position + 1 + "/" + images.size());
            currentPosition = position;
            if (map.containsKey(position)) {
                setPostInfoVisible(!map.get(position));
            } else {
                setPostInfoVisible(true);
            }
        }
    }

    /**
     * Sets the container's HideTopThreshold field to 30 dp through reflection. If the field is
     * missing or not writable, the exception is caught and the container keeps its own value.
     */
    public final void settHideTopThreshold() {
        try {
            //通过反射修改PhotoViewContainer的HideTopThreshold
            Field field = this.photoViewContainer.getClass().getDeclaredField("HideTopThreshold");
            field.setAccessible(true);
            field.set(this.photoViewContainer, UiUtils.dpToPx(30.0F));
        } catch (NoSuchFieldException e) {

        } catch (IllegalAccessException e) {

        }
    }

    /**
     * These static accessors give the click listener classes in this package access to the
     * preview's state.
     */
    public static OnCommentPreviewCallback getCallback(CommentImagePreview preview) {
        return preview.callback;
    }


    public static PostInfoBean getPostInfo(CommentImagePreview preview) {
        return preview.postInfo;
    }

    public static CommentDialog getCommentDialog(CommentImagePreview preview) {
        return preview.commentDialog;
    }

    public static CustomLikeButton getLikeButton(CommentImagePreview preview) {
        return preview.likeButton;
    }


    public static TextView getLikeCountText(CommentImagePreview preview) {
        return preview.likeCountText;
    }

    public static Context getHostContext(CommentImagePreview preview) {
        return preview.hostContext;
    }


}
