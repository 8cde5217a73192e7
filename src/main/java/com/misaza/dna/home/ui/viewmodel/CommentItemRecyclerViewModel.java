/*
 * Binds one fragment of a comment, either text or an image, to its views through data-binding
 * commands that receive the ImageView, ProgressBar and TextView and size, load or decorate them
 * from the entity. Image taps open a preview, either through the parent CommentItemViewModel's
 * setStartActivity or through ShowBigImageUtil using the parent's RecyclerView layout manager.
 * Text taps pass a lock check, a skip-after-link check, a login check and a user-name check before
 * reaching the parent's onTextClick. The commands share state: drawableImg caches the bean and
 * ImageView that onImgClickCommand later reads, progress caches the ProgressBar used while a GIF
 * loads, and a tap on a post link sets clickLink so that the next text click is skipped.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.userlogin.ui.activity.InformationActivity;
import com.misaza.dna.userlogin.ui.activity.LoginActivity;
import com.misaza.librarycommon.common.H5Path;
import com.misaza.librarycommon.common.entity.CommentContentBean;
import com.misaza.librarycommon.common.entity.ShowImageBean;
import com.misaza.librarycommon.ui.view.MyLinkMovementMethod;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.ImageUtils;
import com.misaza.librarycommon.utils.ParseEmojiUtil;
import com.misaza.librarycommon.utils.ShowBigImageUtil;
import com.lxj.xpopup.XPopup;
import com.wgw.photo.preview.ImageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentItemRecyclerViewModel {

    /**
     * The fragment being shown, set once in the constructor and read by every binding command.
     */
    public ObservableField<CommentContentBean> entity = new ObservableField<>();
    /**
     * Offset subtracted from this item's index in the parent's observableList to get its position
     * within the preview lists.
     */
    public int                                 count;
    /**
     * Preview list handed to the image viewer; the constructor replaces this empty default with
     * the caller's list.
     */
    List<ShowImageBean> bigImgList       = new ArrayList<>();
    /**
     * Set to GONE for an image-only fragment and VISIBLE when there is text; blank text on a
     * non-image fragment leaves it unchanged.
     */
    public  ObservableInt  contentVisibility   = new ObservableInt();
    public  ObservableBoolean isGif = new ObservableBoolean();
    /**
     * Cached by drawableImg so onImgClickCommand can read the bean without going through entity
     * again.
     */
    private CommentContentBean mCommentContentBean;

    /***
     * 设置评论图片的宽高
     */
    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView view) {
            mCommentContentBean = entity.get();
            if (mCommentContentBean == null) {
                return;
            }
            // A zero width or height skips both sizing and loading, so the view keeps its layout
            // params and shows no image.
            if (mCommentContentBean.getImgHeight() == 0 || mCommentContentBean.getImgWidth() == 0) {
                return;
            }

            ViewGroup.LayoutParams params = view.getLayoutParams();

            // Abnormal images get a fixed 160dp square with an error background and no network
            // load; iv and isGif are not set on this path.
            if (mCommentContentBean.isAbnormal()) {
                view.setBackground(Utils.getContext().getDrawable(R.drawable.error_abnorma));
                params.width = GlobalUtil.dip2px(160.0f);
                params.height = GlobalUtil.dip2px(160.0f);
                view.setLayoutParams(params);
                return;
            }

            // The helper returns a width and height pair; a zero entry falls back to WRAP_CONTENT
            // for that dimension.
            int[] items = ImageUtils.getImageViewInfo(2, mCommentContentBean.getImgWidth(), mCommentContentBean.getImgHeight());
            params.width = items[0] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : items[0];
            params.height = items[1] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : items[1];
            view.setLayoutParams(params);
            iv = view;
            isGif.set(mCommentContentBean.isGif());
            // The placeholder and error drawables are chosen by the computed shape: square, wider
            // than tall, or taller than wide. For example, 300x200 takes the horizontal pair. The
            // appended OSS query asks for a webp resized to 750 wide at quality 60.
            if (params.width == params.height) {
                GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), mCommentContentBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", view, mCommentContentBean.isAbnormal(),
                        R.drawable.error_two, R.drawable.image_default_two);
            } else if (params.width > params.height) {//长图
                GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), mCommentContentBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", view, mCommentContentBean.isAbnormal(),
                        R.drawable.error_hor, R.drawable.image_default_hor);
            } else {//竖图
                GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), mCommentContentBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", view, mCommentContentBean.isAbnormal(),
                        R.drawable.error_ver, R.drawable.image_default_ver);
            }
            if (mCommentContentBean.isAbnormal()) {
                iv.setScaleType(ImageView.ScaleType.FIT_XY);

            }
        }
    });
    /**
     * Bound by the progress command; shown and hidden around the full GIF load.
     */
    private ProgressBar  mProgressBar;
    public  BindingCommand<ProgressBar> progress = new BindingCommand<>(new BindingConsumer<ProgressBar>() {
        @Override
        public void call(ProgressBar view) {
            mProgressBar = view;
        }
    });
    public  BindingCommand              onImgClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // In the GIF branch, an abnormal GIF opens the preview activity through the parent.
            // Otherwise the full URL, without the resize query, is loaded and played in place.
            // This relies on drawableImg and progress having already bound iv and mProgressBar.
            if (isGif.get()) {
                if (mCommentContentBean.isAbnormal()) {
                    // Index in the parent list minus count. For example, item index 5 with count 3
                    // gives preview position 2. If the item is not in the list, indexOf yields -1.
                    int      position = viewModel.observableList.indexOf(CommentItemRecyclerViewModel.this) - count;
                    Bundle bundle   = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putParcelableArrayList("bigImgList", (ArrayList<? extends Parcelable>) bigImgList);
                    viewModel.setStartActivity(bundle);
                } else {
                    Glide.with(AppApplication.getInstance()).load(mCommentContentBean.getUrl()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Once loaded, the progress bar is hidden and isGif is cleared. Only a
                            // GifDrawable replaces the still image and starts animating.
                            mProgressBar.setVisibility(View.GONE);
                            isGif.set(false);
                            if (resource instanceof GifDrawable) {
                                iv.setImageDrawable(resource);
                                ((GifDrawable) resource).start();
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            mProgressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            mProgressBar.setVisibility(View.VISIBLE);
                        }
                    });
                }
            } else {
                // For a still image: without a RecyclerView or layout manager, the preview
                // activity is started with a Bundle. Otherwise two ImageBean lists are built, one
                // from this comment's fragments and one from bigImgList, and handed to
                // ShowBigImageUtil.showComment.
                int     position = 0;
                position = viewModel.observableList.indexOf(CommentItemRecyclerViewModel.this) - count;
                if (viewModel.mRecyclerView == null || viewModel.mRecyclerView.getLayoutManager() == null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putParcelableArrayList("bigImgList", (ArrayList<? extends Parcelable>) bigImgList);
                    viewModel.setStartActivity(bundle);
                } else {
                    // The cast requires the parent RecyclerView to use a LinearLayoutManager; any
                    // other manager type throws ClassCastException.
                    LinearLayoutManager        layoutManager   = (LinearLayoutManager) viewModel.mRecyclerView.getLayoutManager();
                    List<ImageBean> currentDataList = new ArrayList<>();
                    for (CommentContentBean bean : mCommentContentList) {
                        currentDataList.add(new ImageBean(bean.getUrl(), bean.isAbnormal(), 1));

                    }

                    List<ImageBean> aboveDataList = new ArrayList<>();
                    for (ShowImageBean bean : bigImgList) {
                        aboveDataList.add(new ImageBean(bean.getUrl(), bean.isAbnomal(), 1));

                    }
                    ShowBigImageUtil.showComment(currentDataList, aboveDataList, position, layoutManager, R.id.post_item);
                }
            }

        }
    });
    public  BindingCommand              onTextClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The checks run in a fixed order: a locked post shows a toast; a pending link tap is
            // consumed; a missing token opens login; a missing user name opens the profile screen;
            // only then does the parent handle the click.
            if (viewModel.isLocked()) {
                ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
                return;
            }
            // A post-link span sets clickLink when tapped, so the text click that follows is
            // skipped once and the flag is reset.
            if (clickLink) {
                clickLink = false;
                return;
            }
            Activity activity = AppManager.getAppManager().currentActivity();
            String userName = UserCenter.getInstance().getLoginResponse().getUserName();
            //未登录先去登录，没有用户名先去完善资料
            if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return;
            }
            if (TextUtils.isEmpty(userName)) {
                activity.startActivity(new Intent(activity, InformationActivity.class));
                return;
            }
            viewModel.onTextClick();
        }
    });
    /**
     * Set by the post-link ClickableSpan and cleared by onTextClickCommand.
     */
    private boolean                     clickLink         = false;
    public  BindingCommand<TextView> contentText  = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView contentText) {
            try {
                // For blank or newline-only content, an image fragment (contentType 2 with a
                // non-empty URL) hides the text view; any other fragment just has its text
                // cleared.
                if (TextUtils.isEmpty(entity.get().getContent()) || entity.get().getContent().equals("\n")) {
                    if (entity.get().getContentType() == 2 && !entity.get().getUrl().isEmpty()) {
                        contentVisibility.set(View.GONE);
                    } else {
                        contentText.setText("");
                    }
                } else {
                    contentVisibility.set(View.VISIBLE);
                    // Emoji codes are parsed into a spannable. Each match of the community-post
                    // pattern then gets a clickable span and a gold color, and group 1 is read as
                    // the numeric post id.
                    SpannableStringBuilder builder = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(), entity.get().getContent(), true);
                    REGEX = H5Path.REGEX_COMMUNITY_POST;
                    Matcher matcher = Pattern.compile(REGEX).matcher(builder);
                    while (matcher.find()) {

                        final String postId = matcher.group(1);
                        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                Bundle bundle = new Bundle();
                                bundle.putLong("postId", Long.valueOf(postId));
                                viewModel.startPostDetail(bundle);
                                clickLink = true;
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // Draws the link in the paint's link color without an underline;
                                // the gold ForegroundColorSpan covers the same range.
                                ds.setColor(ds.linkColor);
                                ds.setUnderlineText(false);
                            }
                        }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(AppApplication.getInstance().getResources(), R.color.color_gold, null)), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // MyLinkMovementMethod is what lets the ClickableSpans receive taps inside the
                    // TextView.
                    contentText.setMovementMethod(MyLinkMovementMethod.getInstance());
                    contentText.setHighlightColor(ContextCompat.getColor(Utils.getContext(), R.color.color_gray02));
                    contentText.setText(builder);
                }
                // The long-press copy menu is installed even when the content is blank, and is
                // skipped only when there is no current activity.
                @SuppressLint("RestrictedApi") Activity currentActivity = AppManager.getAppManager().currentActivity();
                if (currentActivity == null) {
                    return;
                }
                XPopup.Builder builder = new XPopup.Builder(currentActivity).watchView(contentText);
                contentText.setOnLongClickListener(view -> {
                    XPopup.fixLongClick(view);
                    String[] stringArray = {Utils.getContext().getString(R.string.str_copy)};
                    builder.asAttachList(stringArray, null,
                            (position, text) -> {
                                //复制
                                ClipboardManager systemService = (ClipboardManager) AppApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                                // Copies the whole displayed text, emoji spans flattened to their
                                // string form.
                                systemService.setText(contentText.getText().toString());
                                ToastUtils.showText(Utils.getContext().getString(R.string.copy_success));
                            }).show();
                    return true;
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });
    /**
     * Set by drawableImg only on the normal-image path; the GIF load draws into it.
     */
    private ImageView                   iv;
    CommentItemViewModel        viewModel;
    /**
     * All fragments of the same comment, the source for the current-comment preview list.
     */
    private final List<CommentContentBean> mCommentContentList;
    /**
     * 正则表达式
     */
    String REGEX;


    /**
     * The lists are stored by reference, so later changes the caller makes to them show up in
     * previews.
     */
    public CommentItemRecyclerViewModel(CommentItemViewModel viewModel, List<CommentContentBean> entityList, CommentContentBean entity, List<ShowImageBean> PostImgList, int count) {
        this.viewModel = viewModel;
        this.entity.set(entity);
        this.bigImgList = PostImgList;
        this.count = count;
        mCommentContentList=entityList;

    }
}
