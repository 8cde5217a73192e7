/*
 * Binds one fragment of a reply, either text or an image, to its views through data-binding
 * commands, much like the comment item. Its parent ReplyItemViewModel supplies observableList and
 * startPostDetail, and that parent's own viewModel supplies fromNotification and
 * headerClickCommand. Image taps go straight to ShowBigImageUtil.show with this item's position.
 * Text taps are blocked when fromNotification is set, skipped once after a post-link tap, and
 * otherwise fire the header click. The long-press copy strips a "toUserName : " prefix from the
 * text before it goes to the clipboard.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.home.entity.CommentContentEntity;
import com.misaza.dna.home.entity.ReplyVosBean;
import com.misaza.librarycommon.common.H5Path;
import com.misaza.librarycommon.ui.view.MyLinkMovementMethod;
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

public class ReplyContentEmojiItemViewModel {

    public ObservableField<CommentContentEntity> entity = new ObservableField<>();
    /**
     * Copied from the entity in the constructor only when the entity's URL is non-null.
     */
    public String                            url;
    /**
     * Used only by the copy action, to strip the reply-target prefix.
     */
    ReplyVosBean replysBean;
    public  int                              count;
    /**
     * Preview images for this reply; the constructor replaces this empty default with the caller's
     * list.
     */
    List<ImageBean> bigImgList = new ArrayList<>();

    public ObservableInt contentVisibility = new ObservableInt();

    public BindingCommand onImgClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            
            // Index in the parent list minus count. For example, index 4 with count 1 gives
            // position 1. The null argument and the 2 are passed through to ShowBigImageUtil
            // unchanged.
            int position = viewModel.observableList.indexOf(ReplyContentEmojiItemViewModel.this) - count;
            ShowBigImageUtil.show(bigImgList, null, position,2);
        }
    });

    public BindingCommand onTextClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Replies opened from a notification only show the lock toast and never reach the
            // header click.
            if (viewModel.viewModel.fromNotification) {
                ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
                return;
            }
            // A post-link tap sets clickLink first, so the following text click just resets the
            // flag instead of firing the header click.
            if (clickLink) {
                clickLink = false;
            } else {
                viewModel.viewModel.headerClickCommand.execute();
            }
        }
    });


    public                  ObservableBoolean isGif = new ObservableBoolean();
    /***
     * 设置评论图片的宽高
     */
    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(view -> {
        CommentContentEntity mentityContentBean = entity.get();
        if (mentityContentBean == null) {
            return;
        }
        // A zero width or height skips sizing and loading entirely.
        if (mentityContentBean.getImgHeight() == 0 || mentityContentBean.getImgWidth() == 0) {
            return;
        }

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Abnormal images get a fixed 160dp square with an error background and no network load.
        if (mentityContentBean.isAbnomal()) {
            view.setBackground(Utils.getContext().getDrawable(R.drawable.error_abnorma));
            params.width = GlobalUtil.dip2px(160.0f);
            params.height = GlobalUtil.dip2px(160.0f);
            view.setLayoutParams(params);
            return;
        }
        // A zero entry from the helper falls back to WRAP_CONTENT for that dimension.
        int[] items = ImageUtils.getImageViewInfo(2, mentityContentBean.getImgWidth(), mentityContentBean.getImgHeight());
        params.width = items[0] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : items[0];
        params.height = items[1] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : items[1];
        view.setLayoutParams(params);
        // Exposed for binding only; unlike the comment item, the image tap here does not branch on
        // it.
        isGif.set(mentityContentBean.isGif());
        // Picks placeholder and error drawables by the computed shape (square, wide or tall) and
        // requests a 750-wide webp at quality 60.
        if (params.width == params.height) {
            GlideEngine.createGlideEngine()
                    .loadAbnormalImage(AppApplication.getInstance(), mentityContentBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", view, mentityContentBean.isAbnomal(),
                            R.drawable.error_two, R.drawable.image_default_two);
        } else if (params.width > params.height) {//长图
            GlideEngine.createGlideEngine()
                    .loadAbnormalImage(AppApplication.getInstance(), mentityContentBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", view, mentityContentBean.isAbnomal(),
                            R.drawable.error_hor, R.drawable.image_default_hor);
        } else {//竖图
            GlideEngine.createGlideEngine()
                    .loadAbnormalImage(AppApplication.getInstance(), mentityContentBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", view, mentityContentBean.isAbnomal(),
                            R.drawable.error_ver, R.drawable.image_default_ver);
        }
        if (mentityContentBean.isAbnomal()) {
            view.setScaleType(ImageView.ScaleType.FIT_XY);
        }

    });

    /**
     * Set by the post-link span and cleared by onTextClickCommand.
     */
    private boolean                     clickLink         = false;

    public BindingCommand<TextView> contentText = new BindingCommand<>(new BindingConsumer<TextView>() {

        @Override
        public void call(TextView contentText) {
            try {
                // Blank or newline-only content always hides the text view, whether or not the
                // fragment has an image.
                if (TextUtils.isEmpty(entity.get().getContent())|| entity.get().getContent().equals("\n")) {
                    contentVisibility.set(View.GONE);
                } else {
                    contentVisibility.set(View.VISIBLE);
                    int position = viewModel.observableList.indexOf(ReplyContentEmojiItemViewModel.this);
                    // Emoji are parsed first. Each community-post match then becomes a clickable,
                    // gold span whose group 1 is read as a Long post id.
                    SpannableStringBuilder builder = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(),entity.get().getContent(), true);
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
                                // Draws the link in the paint's link color without an underline.
                                ds.setColor(ds.linkColor);
                                ds.setUnderlineText(false);
                            }
                        }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        builder.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(AppApplication.getInstance().getResources(), R.color.color_gold, null)), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    // MyLinkMovementMethod lets the spans inside the TextView receive taps.
                    contentText.setMovementMethod(MyLinkMovementMethod.getInstance());
                    contentText.setHighlightColor(ContextCompat.getColor(Utils.getContext(), R.color.color_gray02));
                    contentText.setText(builder);

                }
                // No long-press copy menu is installed when there is no current activity.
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
                                String content = contentText.getText().toString();
                                try {
                                    // When a reply target exists, only the part after the first
                                    // "name : " separator is copied. For example, with toUserName
                                    // "Ann", the text "Ann : hello" copies "hello". If the
                                    // separator is absent, the [1] lookup throws, and the empty
                                    // catch means nothing is copied and no toast appears.
                                    if (replysBean != null && !TextUtils.isEmpty(replysBean.getToUserName())) {
                                        content = content.split(replysBean.getToUserName() + " : ")[1];
                                    }
                                    systemService.setText(content);
                                    ToastUtils.showText(Utils.getContext().getString(R.string.copy_success));
                                } catch (Exception e) {

                                }
                            }).show();
                    return true;
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });
    /**
     * The parent item; it supplies observableList and startPostDetail, and its own viewModel holds
     * the notification flag and the header command.
     */
    ReplyItemViewModel viewModel;

    /**
     * 正则表达式
     */
    public String REGEX;

    /**
     * The lists are stored by reference; replysBean may be null, in which case the copy action
     * keeps the full text.
     */
    public ReplyContentEmojiItemViewModel(ReplyItemViewModel viewModel, CommentContentEntity entity, List<ImageBean> PostImgList, int count, ReplyVosBean replysBean) {
        this.replysBean = replysBean;
        this.viewModel = viewModel;
        this.entity.set(entity);
        this.bigImgList = PostImgList;
        if (entity.getUrl() != null) {
            this.url = entity.getUrl();
        }
        this.count = count;
    }
}
