/*
 * Full-screen image viewer for a post's pictures, with the author, title, content, comment and
 * like controls, report and download actions laid over the pager. Callers set the image list and
 * start position, the PostInfoBean and an optional callback before the popup is created, because
 * onCreate reads them once to bind the views and returns early without binding any when postInfo
 * is null. Paging and scale reports arrive through updateCurrentPage, onPageReset and
 * onScaleChanged, which share likedStates to decide per page whether the overlay or the
 * scale-reset button shows. The three click listener classes act back on this popup through its
 * getters.
 */
package com.misaza.dna.home.ui.preview.post;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.dna.common.view.CommentDialog;
import com.misaza.dna.home.entity.CreateCommentResponse;
import com.misaza.librarycommon.common.router.business.PostRouter;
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

import com.misaza.basiclib.utils.SPUtils;
import unnamed.ImageLoader;
import unnamed.ImagePreviewTracker;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.dna.home.ui.preview.post.OnPostImagePreviewCallback;
import unnamed.PostContentHelper;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.UiUtils;
import com.lxj.xpopup.XPopup;

public class PostImagePreview extends ImageViewerPopupView implements CommentItemViewModel.ImageViewerListener {

    private List<Object> imageList;
    private int currentPosition;
    private TextView indicatorView;
    private RoundedImageView avatarView;
    private TextView nameView;
    private RoundedImageView myAvatarView;
    private TextView commentView;
    private TextView likeCountView;
    private CustomLikeButton likeButton;
    private TextView sayHintView;
    private TextView titleView;
    private TextView contentView;
    private TextView downloadView;
    private ImageView reportView;
    private ImageView scaleResetView;
    private PostInfoBean postInfo;
    /**
     * Page view last reported by onScaleChanged for the current position; onScaleResetClick resets
     * whichever kind of image view it holds.
     */
    private View currentView;

    /**
     * Per-page flag keyed by image position: true hides the info overlay and shows the scale-reset
     * button for that page; a page with no entry shows the overlay.
     */
    private HashMap<Integer, Boolean> likedStates = new HashMap<>();

    private OnPostImagePreviewCallback previewCallback;
    private CommentDialog commentDialog;
    private Context context;

    public PostImagePreview(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_post_image_preview;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses dismiss the popup on key down and consume the event; other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setBgColor(context.getColor(R.color.black));
        // Runs before the postInfo check, so the drag threshold is lowered even when nothing else
        // is bound.
        settHideTopThreshold();
        // Without postInfo none of the overlay views are looked up and they stay null, which is
        // why updateCurrentPage checks indicatorView first.
        if (postInfo == null) {
            return;
        }
        indicatorView = findViewById(R.id.tv_image_indicator);
        // Positions are zero-based: currentPosition 0 of 3 images shows 1/3; a single image leaves
        // the indicator hidden and its text unset.
        if (imageList.size() > 1) {
            indicatorView.setText((currentPosition + 1) + "/" + imageList.size());
        }
        indicatorView.setVisibility(imageList.size() > 1 ? View.VISIBLE : View.GONE);

        avatarView = findViewById(R.id.riv_avatar);
        nameView = findViewById(R.id.tv_name);
        myAvatarView = findViewById(R.id.riv_my_avatar);
        commentView = findViewById(R.id.tv_comment);
        likeCountView = findViewById(R.id.tv_like);
        likeButton = findViewById(R.id.bt_like);
        sayHintView = findViewById(R.id.tv_say_something);
        scaleResetView = findViewById(R.id.iv_scale_reset);
        // Starts hidden because the overlay starts visible; setPostInfoVisible always gives it the
        // opposite state.
        scaleResetView.setVisibility(GONE);

        // One comment dialog is built per creation and released in onDismiss; SayHintClickListener
        // fills it with the post and shows it.
        commentDialog = (CommentDialog) new XPopup.Builder(context)
                .hasShadowBg(false)
                .autoOpenSoftInput(true)
                .animationDuration(100)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .asCustom(new CommentDialog(context, new CommentDialog.CommentCallback() {
                    @Override
                    public void sendCommentSuccess(CreateCommentResponse response) {
                        if(previewCallback != null){
                            // From a feed only a toast is shown; from the detail screen the
                            // response goes to the callback; any other origin, or no callback,
                            // does nothing.
                            switch (postInfo.getFrom()){
                                case "PostFeed":
                                    ToastUtils.showText(getPreviewContext().getResources().getString(R.string.comment_success));
                                    break;
                                case "PostDetail":
                                    previewCallback.sendCommentSuccess(response);
                                    break;
                            }
                        }
                    }
                }));

        if (postInfo != null) {
            ImageLoader.getInstance().displayImage(avatarView.getContext(), postInfo.getAvatarUrl(), avatarView, R.drawable.avatar_image_default);
            ImageLoader.getInstance().displayImage(avatarView.getContext(), SPUtils.getInstance().getString("SET_HEAD_URL"), myAvatarView, R.drawable.avatar_image_default);
            nameView.setText(postInfo.getUserName());
            commentView.setText(postInfo.getCommentCount() > 0 ?
                    UiUtils.formatCountWanSimple(postInfo.getCommentCount()) : context.getString(R.string.mine_comment));

            commentView.setOnClickListener(v -> {
                if (postInfo.getFrom().equals("PostFeed")) {  //点击了每条下面的评论数字按钮  跳转到详情下的竖屏且滑动到评论列表的第一个item
                    PostRouter.goPostDetail(true, Long.valueOf(postInfo.getPostId()));
                } else if (postInfo.getFrom().equals("PostDetail")) {
                    //在详情下的横屏 点击数字按钮 向上中断显示大图预览  且滑动到评论列表的第一个item
                    Messenger.getDefault().send(0, "post_detail_scroll_to_comment");
                }
                dismiss();  //中断当前大图预览
            });
            // Zero or fewer likes shows the like label rather than a number, as LikeClickListener
            // does when a toggle lands on 0.
            likeCountView.setText(postInfo.getLickCount() > 0 ?
                    UiUtils.formatCountWanSimple(postInfo.getLickCount()) : context.getString(R.string.str_like));
            likeButton.setLiked(postInfo.isLiked());
            likeButton.setOnClickListener(new LikeClickListener(this));

            titleView = findViewById(R.id.tv_title);
            // The callback fills in the title; without one the view keeps what the layout gives
            // it.
            if (previewCallback != null) {
                previewCallback.updateTitle(titleView);
            }
            contentView = findViewById(R.id.tv_content);
            // The see-more action is empty, since taps on the content view are handled by the
            // listener set just after; both flags can be true only for posts of type 3.
            PostContentHelper.setContentWithSeeMore(contentView, postInfo.getContent(),
                    context.getString(R.string.preview_see_more),
                    v -> {
                    },
                    postInfo.getPostType() == 3 && postInfo.isOfficial(),
                    postInfo.getPostType() == 3 && postInfo.isElite());
            contentView.setOnClickListener(v -> {
                if (postInfo.getFrom().equals("PostFeed")) {
                    if (previewCallback != null) {
                        previewCallback.seeMore();
                    }
                    contentView.postDelayed(this::dismiss, 1000);
                    dismiss();
                } else if (postInfo.getFrom().equals("PostDetail")) {
                    dismiss();
                }
            });
            downloadView = findViewById(R.id.tv_download);
            downloadView.setOnClickListener(v -> onDownloadClick(v));
            setLongPressListener((view, position) -> onLongPress(view, position));
            reportView = findViewById(R.id.iv_report);
            // The report icon is hidden when the logged-in user name equals the author's name; a
            // null user name keeps it visible.
            reportView.setVisibility(UserCenter.getInstance().getUserName() != null
                    && UserCenter.getInstance().getUserName().equals(postInfo.getUserName()) ? View.GONE : View.VISIBLE);
            reportView.setOnClickListener(new ReportClickListener(this));
            sayHintView.setOnClickListener(new SayHintClickListener(this));
            scaleResetView.setOnClickListener(this::onScaleResetClick);
        }
        // A CommentItemViewModel loader gets this popup as its ImageViewerListener, the interface
        // behind onPageReset and onScaleChanged.
        if (imageLoader instanceof CommentItemViewModel) {
            ((CommentItemViewModel) imageLoader).setImageLoaderListener(this);
        }
    }

    private void onScaleResetClick(View view) {
        // Resets the current page's view by its type, then marks the page as not hidden and shows
        // the overlay again.
        if (currentView instanceof SubsamplingScaleImageView) {
            ((SubsamplingScaleImageView) currentView).resetScaleAndCenter();
        }
        if (currentView instanceof PhotoView) {
            ((PhotoView) currentView).getAttacher().update();
            // For a PhotoView the scale after the update is passed back to the loader for the
            // current page.
            if (imageLoader instanceof CommentItemViewModel) {
                ((CommentItemViewModel) imageLoader).updatePhotoImageViewOriginScale(((PhotoView) currentView).getAttacher().getScale(), currentPosition);
            }
        }

        likedStates.put(currentPosition, false);
        setPostInfoVisible(true);
    }

    // Lowers the container's private drag-to-close threshold via reflection.
    public final void settHideTopThreshold() {
        Field field;
        try {
            // The field is looked up on the container's runtime class; if it is missing or
            // inaccessible the exception is ignored and the default threshold stays.
            field = photoViewContainer.getClass().getDeclaredField("HideTopThreshold");
            field.setAccessible(true);
            field.set(photoViewContainer, UiUtils.dpToPx(30.0F));
        } catch (NoSuchFieldException | IllegalAccessException e) {
        }
    }

    private void onDownloadClick(View view) {
        // Downloads the current page's image, passing its list element as a string; the first
        // argument is false here and true on the long-press path.
        ImagePreviewTracker.downloadImage(false, imageList.get(currentPosition).toString());
    }

    private void onLongPress(BasePopupView basePopupView, int i) {
        // Long presses act only while the popup is fully shown, and use currentPosition rather
        // than the pressed position i.
        if (popupStatus == PopupStatus.Show) {
            ImagePreviewTracker.downloadImage(true, imageList.get(currentPosition).toString());
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Closes the comment dialog along with the popup and clears the reference; the next
        // onCreate builds a fresh one.
        if (commentDialog != null) {
            commentDialog.dismiss();
            commentDialog = null;
        }
    }

    /**
     * Must be called before onCreate, which reads imageList's size with no null check.
     */
    public void setImageData(List<Object> imageData, int position) {
        imageList = imageData;
        currentPosition = position;
    }

    public void updateCurrentPage(int position) {
        // Only multi-image previews track pages here; with one image currentPosition and the
        // overlay stay as they are.
        if (indicatorView != null && imageList.size() > 1) {
            indicatorView.setText((position + 1) + "/" + imageList.size());
            currentPosition = position;
            // Example: page 2 stored as true hides the overlay and shows the reset button on
            // arrival; a page never reported shows the overlay.
            if (likedStates.containsKey(position)) {
                setPostInfoVisible(!likedStates.get(position));
            } else {
                setPostInfoVisible(true);
            }
        }
    }

    /**
     * Each overlay view follows visible while the scale-reset button takes the opposite state.
     */
    private void setPostInfoVisible(boolean visible) {
        indicatorView.setVisibility(visible ? View.VISIBLE : View.GONE);
        commentView.setVisibility(visible ? View.VISIBLE : View.GONE);
        likeCountView.setVisibility(visible ? View.VISIBLE : View.GONE);
        sayHintView.setVisibility(visible ? View.VISIBLE : View.GONE);
        likeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        nameView.setVisibility(visible ? View.VISIBLE : View.GONE);
        titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
        contentView.setVisibility(visible ? View.VISIBLE : View.GONE);
        downloadView.setVisibility(visible ? View.VISIBLE : View.GONE);
        reportView.setVisibility(visible ? View.VISIBLE : View.GONE);
        avatarView.setVisibility(visible ? View.VISIBLE : View.GONE);
        myAvatarView.setVisibility(visible ? View.VISIBLE : View.GONE);
        scaleResetView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public void setPostInfo(PostInfoBean postInfo) {
        this.postInfo = postInfo;
    }

    public void setPreviewCallback(OnPostImagePreviewCallback previewCallback) {
        this.previewCallback = previewCallback;
    }

    @Override
    public void onPageReset(int position) {
        // The page is recorded as not hidden, but the views change only when the page is shown
        // again or reports a new scale state.
        likedStates.put(position, false);
    }

    @Override
    public void onScaleChanged(boolean isNoScaleStart, int position, View currentView) {
        // Only reports for the current page update currentView and visibility; reports for other
        // pages are just recorded.
        if (position == currentPosition) {
            this.currentView = currentView;
            // Views change only on a change of state, so a page's first report just records it.
            // Example: stored true, then false arrives, so the overlay shows again.
            if (likedStates.containsKey(position) && likedStates.get(position) != isNoScaleStart) {
                setPostInfoVisible(!isNoScaleStart);
            }
        }
        likedStates.put(position, isNoScaleStart);
    }

    /**
     * These accessors serve the click listener classes, which act on this popup from outside.
     */
    public PostInfoBean getPostInfo() {
        return postInfo;
    }

    public OnPostImagePreviewCallback getPreviewCallback() {
        return previewCallback;
    }

    public Context getPreviewContext() {
        return context;
    }

    public CustomLikeButton getLikeButton() {
        return likeButton;
    }

    public TextView getLikeCountView() {
        return likeCountView;
    }

    public CommentDialog getCommentDialog() {
        return commentDialog;
    }
}
