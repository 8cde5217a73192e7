/*
 * Opens full-screen image previews for posts and for comments or replies as XPopup popups. Also
 * opens the report dialog for posts, comments and replies. Every entry point takes the foreground
 * activity from AppManager and returns silently when there is none. Both preview methods set up
 * their preview view the same way: no save button, no indicator, transparent placeholders, and a
 * MixedImageLoader driven by the per-image type flags. Each also registers a listener that keeps
 * the source thumbnail and page state in step while swiping. The three report methods all funnel
 * into report, which sends the chosen reason through the home repository.
 */
package com.misaza.dna.home.ui.preview;

import android.app.Activity;
import android.app.Application;
import android.widget.ImageView;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.dna.R;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.ui.preview.comment.CommentImagePreview;
import com.misaza.dna.home.ui.preview.comment.OnCommentPreviewCallback;
import com.misaza.dna.home.ui.preview.post.OnPostImagePreviewCallback;
import com.misaza.dna.home.ui.preview.post.PostImagePreview;
import com.misaza.librarycommon.common.router.RouterManager;
import com.misaza.librarycommon.preview.MixedImageLoader;
import com.misaza.librarycommon.preview.PostInfoBean;
import com.misaza.librarycommon.ui.dialog.ReportDialog;
import com.misaza.librarycommon.utils.RxUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class PreviewUtil {

    /**
     * 帖子预览
     *
     * @param position       点击的图片
     * @param localImageView 图片控件
     * @param imageUrls      图片地址
     * @param imagesType     图片类型标记
     */
    public static void postPreview(int position, List<ImageView> localImageView, List<Object> imageUrls, List<Boolean> imagesType, PostInfoBean postInfoBean, OnPostImagePreviewCallback previewCallback) {
        // Without a foreground activity nothing is shown and the callback is never used.
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity == null) {
            return;
        }
        // The builder methods return the base preview type, hence the cast. When localImageView is
        // non-null, position must be a valid index into it, because the tapped thumbnail is read
        // directly.
        PostImagePreview previewPopupView = (PostImagePreview) new PostImagePreview(activity)
                .setSrcView((localImageView != null) ? localImageView.get(position) : null, position)
                .setImageUrls(imageUrls)
                .isShowSaveButton(false)//设置是否显示保存按钮
                .setPlaceholderColor(Utils.getContext().getColor(R.color.transparent))
                .setPlaceholderStrokeColor(Utils.getContext().getColor(R.color.transparent))
                .isShowIndicator(false)//设置是否显示指示器
                .setXPopupImageLoader(new MixedImageLoader(R.drawable.error_abnorma, imagesType))
                .setSrcViewUpdateListener((popupView, pos) -> {
                    // Runs on every page change. Pages past the last thumbnail get a null source
                    // view: with 3 thumbnails (indices 0 to 2), pos 2 gives the third view and pos
                    // 3 gives null.
                    if (localImageView != null) {
                        popupView.updateSrcView(pos > (localImageView.size() - 1) ? null : localImageView.get(pos));
                        // With exactly one thumbnail the page counter is not updated. With several
                        // thumbnails, or with no thumbnail list at all, updateCurrentPage receives
                        // every new position.
                        if (localImageView.size() > 1) {
                            ((PostImagePreview) popupView).updateCurrentPage(pos);
                        }
                    } else {
                        ((PostImagePreview) popupView).updateCurrentPage(pos);
                    }
                });
        // These setters run after the builder chain but before show, so the popup already holds
        // its post info, image list, start position and callback when shown.
        previewPopupView.setPostInfo(postInfoBean);//帖子信息
        previewPopupView.setImageData(imageUrls, position);
        previewPopupView.setPreviewCallback(previewCallback);
        // isDestroyOnDismiss releases the popup once it closes, so every call builds and shows a
        // fresh preview.
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .hasNavigationBar(true)
                .isLightNavigationBar(false) //导航栏反色
                .isThreeDrag(true) //开启三阶拖拽
                .asCustom(previewPopupView)
                .show();
    }

    /**
     * 评论 回复 预览
     *
     * @param imageUrls      图片地址
     * @param localImageView 图片控件
     * @param position       点击的图片
     * @param postInfoBean   帖子信息
     */
    public static void commentPreview(List<Object> imageUrls, List<Boolean> imagesType, List<ImageView> localImageView, int position, PostInfoBean postInfoBean, OnCommentPreviewCallback previewCallback) {
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity == null) {
            return;
        }
        // Unlike the post preview, the comment preview receives its images, start position, post
        // info and callback through its constructor. Position must still index localImageView when
        // that list is non-null.
        CommentImagePreview previewPopupView = (CommentImagePreview) new CommentImagePreview(activity, imageUrls, position, postInfoBean, previewCallback)
                .setSrcView((localImageView != null) ? localImageView.get(position) : null, position)
                .setImageUrls(imageUrls)
                .isShowSaveButton(false)//设置是否显示保存按钮
                .setPlaceholderColor(Utils.getContext().getColor(R.color.transparent))
                .setPlaceholderStrokeColor(Utils.getContext().getColor(R.color.transparent))
                .isShowIndicator(false)//设置是否显示指示器
                .setXPopupImageLoader(new MixedImageLoader(R.drawable.error_abnorma, imagesType))
                .setSrcViewUpdateListener((popupView, pos) -> {
                    if (localImageView != null) {
                        // Pages 0 to 2 map to their own thumbnail, and every later page reuses the
                        // thumbnail at index 2: pos 5 anchors on localImageView.get(2). Once pos
                        // reaches 2, the list therefore needs at least three views.
                        if (pos <= 2) {
                            popupView.updateSrcView(localImageView.get(pos));
                        } else {
                            popupView.updateSrcView(localImageView.get(2));
                        }
                    }
                    ((CommentImagePreview) popupView).onPageChanged(pos);
                });
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .hasNavigationBar(true)
                .isLightNavigationBar(false) //导航栏反色
                .isThreeDrag(true) //开启三阶拖拽
                .asCustom(previewPopupView)
                .show();
    }

    /**
     * 帖子举报
     */
    public static void postReport(Long postId) {
        // Only the post id is known here, so the comment and reply ids stay null and the type is
        // 1.
        report(postId, null, null, 1);
    }

    /**
     * 评论举报
     */
    public static void commentReport(Long postId, Long commentId) {
        // Type 2 carries the post and comment ids; the reply id stays null.
        report(postId, commentId, null, 2);
    }

    /**
     * 回复举报
     */
    public static void replyReport(Long postId, Long commentId, Long replyId) {
        // Type 3 carries all three ids.
        report(postId, commentId, replyId, 3);
    }

    /**
     * ReportType  1:举报帖子   2:举报评论  3:举报回复
     */
    private static void report(Long postId, Long commentId, Long replyId, int reportType) {
        // A destroyed activity cannot host the dialog, so the report is dropped in that case as
        // well.
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity == null || activity.isDestroyed()) return;
        ReportDialog reportDialog = new ReportDialog(activity, "", new ReportDialog.ReportListener() {
            @Override
            public void onReportSubmitted(int position) {
                // Runs when the dialog submits, and position is passed on unchanged. The
                // repository takes commentId before postId, an order that differs from this
                // method's parameters, so keep the arguments aligned when editing. Thread
                // scheduling and error conversion are applied before subscribing.
                HomeViewModelFactory.getInstance((Application) Utils.getContext()).getHomeRepository()
                        .report(commentId, postId, replyId, position, reportType)
                        .compose(RxUtils.schedulersTransformer())  //线程调度
                        .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                        .doOnSubscribe(disposable -> {
                        }).subscribe(response -> {
                    // Success shows a toast, using the activity captured when the dialog opened.
                    if (response.isSuccess()) {
                        ToastUtils.showText(activity.getResources().getString(R.string.submit_success));
                    } else {
                        // Among failure codes, only 230 and 220 open the login route; any other
                        // code ends without feedback.
                        if (response.getCode() == 230 || response.getCode() == 220) {
                            RouterManager.startActivity("/app/login");
                        }
                    }
                }, throwable -> {
                    // Only ResponseThrowable errors show their message; other throwables are
                    // ignored.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
            }
        });
        // The dialog closes on Back or on an outside touch. The request is sent only from
        // onReportSubmitted.
        new XPopup.Builder(activity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(reportDialog)
                .show();
    }
}
