/*
 * Backs one content block of a reply header and sits in the parent ReplyHeadItemViewModel's
 * observableList. The constructor keeps the parent, the entity, the shared preview image list and
 * an offset count. Data binding then passes the ImageView to drawableImg or the TextView to
 * contentText. drawableImg sizes the view and loads a resized image with a placeholder picked by
 * shape, and a tap turns this item's list position into a preview index. contentText builds emoji
 * spans, makes post-link matches gold and clickable through the parent's setPostStartActivity, and
 * adds a long-press copy popup.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.misaza.librarycommon.common.H5Path;
import com.misaza.librarycommon.ui.view.MyLinkMovementMethod;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.ImageUtils;
import com.misaza.librarycommon.utils.ParseEmojiUtil;
import com.misaza.librarycommon.utils.ShowBigImageUtil;
import com.lxj.xpopup.XPopup;
import com.wgw.photo.preview.ImageBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplyHeadEmojiItemViewModel {
    /**
     * Written inside contentText just before the pattern is compiled, so it holds null until the
     * first text bind.
     */
    public String REGEX;
    public ObservableField<CommentContentEntity> entity = new ObservableField<>();
    public ObservableInt contentVisibility = new ObservableInt();
    /**
     * Parent whose observableList gives this item's position for the preview and whose
     * setPostStartActivity handles taps on post links.
     */
    ReplyHeadItemViewModel viewModel;
    /**
     * Images the preview opens on; onImgClickCommand indexes into it.
     */
    List<ImageBean> bigImgList;
    /**
     * Copied from the entity only when non-null, so it stays null otherwise.
     */
    public String url;
    /**
     * Subtracted from this item's index in the parent list to get its preview index.
     */
    public int count;


    /**
     * commentContentBean must be non-null, because getUrl() is called on it directly.
     */
    public ReplyHeadEmojiItemViewModel(ReplyHeadItemViewModel viewModel, CommentContentEntity commentContentBean, List<ImageBean> PostImgList, int count) {
        this.viewModel = viewModel;
        this.entity.set(commentContentBean);
        bigImgList = PostImgList;
        if (commentContentBean.getUrl() != null) {
            url = commentContentBean.getUrl();
        }
        this.count = count;
    }

    public BindingCommand onImgClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The list index minus count gives the preview position, e.g. item at index 4 with
            // count 1 opens image 3 (0-based).
            int pos = viewModel.observableList.indexOf(ReplyHeadEmojiItemViewModel.this) -count;
            ShowBigImageUtil.show(bigImgList, null, pos, 2);
        }
    });

    /**
     * Set in drawableImg from the entity, and only on the branch where the image is not abnormal.
     */
    public ObservableBoolean isGif = new ObservableBoolean();
    //动态图片
    public BindingCommand<ImageView> drawableImg = new BindingCommand<ImageView>(v -> {

        // With no entity set the binding does nothing, and the view keeps its layout size.
        CommentContentEntity commentContentBean = entity.get();
        if (commentContentBean != null) {
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            // Abnormal images get a fixed 160dp square with an error background, and the early
            // return skips any network load.
            if (commentContentBean.isAbnomal()) {
                //异常图片显示固定的背景
                v.setBackground(Utils.getContext().getDrawable(R.drawable.error_abnorma));
                layoutParams.width = GlobalUtil.dip2px(160);
                layoutParams.height = GlobalUtil.dip2px(160);
                v.setLayoutParams(layoutParams);
                return;
            } else {

                int[] imageViewInfo = ImageUtils.getImageViewInfo(2, commentContentBean.getImgWidth(), commentContentBean.getImgHeight());
                // A 0 from the sizing helper falls back to -2, which is
                // ViewGroup.LayoutParams.WRAP_CONTENT.
                layoutParams.width = imageViewInfo[0] == 0 ? -2 : imageViewInfo[0];
                layoutParams.height = imageViewInfo[1] == 0 ? -2 : imageViewInfo[1];
                v.setLayoutParams(layoutParams);
                isGif.set(commentContentBean.isGif());
                //处理默认图
                if (layoutParams.width == layoutParams.height) {
                    // The placeholder pair follows the view shape computed above: equal sides use
                    // the "two" drawables, wider the "hor" ones, taller the "ver" ones. The query
                    // suffix asks for a copy 750 wide at quality 60, interlaced, in WebP.
                    GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), commentContentBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", v, commentContentBean.isAbnomal(), R.drawable.error_two, R.drawable.image_default_two);
                } else if (layoutParams.width > layoutParams.height) {
                    GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), commentContentBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", v, commentContentBean.isAbnomal(), R.drawable.error_hor, R.drawable.image_default_hor);
                } else {
                    GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), commentContentBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", v, commentContentBean.isAbnomal(), R.drawable.error_ver, R.drawable.image_default_ver);
                }
            }
            if (commentContentBean.isAbnomal()) {
                v.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        }

    });
    public BindingCommand<TextView> contentText = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            // Any exception while binding is printed and swallowed; if one is thrown before the
            // long-press setup, no copy popup is attached.
            try {
                // Empty content and content that is exactly one newline hide the text; "\n\n"
                // would still show.
                if (!TextUtils.isEmpty(entity.get().getContent()) && !entity.get().getContent().equals("\n")) {
                    contentVisibility.set(View.VISIBLE);
                    SpannableStringBuilder builder = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(), entity.get().getContent(), true);

                    // group(1) of each match is used as the post id.
                    REGEX = H5Path.REGEX_COMMUNITY_POST;
                    Pattern pattern = Pattern.compile(REGEX);
                    Matcher matcher = pattern.matcher(builder);
                    // Each match gets two spans over its full range: one clickable and one gold
                    // foreground.
                    while (matcher.find()) {
                        String detector = matcher.group(1);
                        builder.setSpan(new ClickableSpan() {
                            // Captured per match, so every span opens its own post.
                            final String postId = detector;

                            @Override
                            public void onClick(@NonNull View widget) {
                                Bundle bundle = new Bundle();
                                // The id is sent under key "postId" as a long.
                                bundle.putLong("postId", Long.valueOf(postId));
                                viewModel.setPostStartActivity(bundle);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // Uses the paint's link color and drops the underline the base
                                // ClickableSpan would draw.
                                ds.setColor(ds.linkColor);
                                ds.setUnderlineText(false);
                            }
                        }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(AppApplication.getInstance().getResources(), R.color.color_gold, null)), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // ClickableSpans respond to taps only when the TextView has a movement method
                    // that passes touches to them.
                    textView.setMovementMethod(MyLinkMovementMethod.getInstance());
                    textView.setHighlightColor(ContextCompat.getColor(Utils.getContext(), R.color.color_gray02));
                    textView.setText(builder);

                } else {
                    // The long-press listener below is still attached when the text is hidden.
                    contentVisibility.set(View.GONE);
                }
                // The popup needs an Activity; without a current one the method returns before the
                // long-press listener is set.
                Activity activity = AppManager.getAppManager().currentActivity();
                if (activity == null){
                    return;
                }
                // Built once per bind and reused on every long press of this TextView.
                XPopup.Builder builder = new XPopup.Builder(activity).watchView(textView);
                textView.setOnLongClickListener(v -> {
                    XPopup.fixLongClick(v);
                    String[] strings = {Utils.getContext().getString(R.string.str_copy)};
                    // The list has a single entry, so any selection copies the TextView's whole
                    // text as it reads at that moment.
                    builder.asAttachList(strings, null, (position, text) -> {
                        ClipboardManager clipboard = (ClipboardManager) AppApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(textView.getText().toString());
                        ToastUtils.showText(Utils.getContext().getString(R.string.copy_success));
                    }).show();
                    // Returning true consumes the long press so no other long-click handling runs.
                    return true;
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    /**
     * Width is the screen width minus 76dp, and height follows the aspect ratio clamped between
     * 2:1 and 1:2. E.g. with an 852px width, a 1000x400 image (scale 2.5) gets 426, and 400x300
     * (scale 1.33) gets 639. Height 0 with positive width gives infinite scale and half the width;
     * 0x0 gives NaN and takes the square branch.
     */
    private int[] getImageViewInfo(int width, int height) {
        int[] sizeView = new int[2];
        int dp = GlobalUtil.dip2px(76);
        // Float division keeps fractional ratios such as 4:3 from truncating to 1.
        float scale = (float) width / (float) height;
        sizeView[0] = GlobalUtil.getScreenWidth() - dp;  //宽度为屏幕宽度减去边距
        if (width > height) {
            if (scale >= 2) {
                //宽图限制宽高比最大为 2:1
                sizeView[1] = sizeView[0] / 2;
            } else {
                sizeView[1] = (int) (sizeView[0] / scale);
            }
        } else if (width < height) {
            //竖图限制宽高比最小为 1:2
            if (scale <= 0.5) {
                // E.g. 300x1000 (scale 0.3) is capped at twice the width, 1704 for an 852px width.
                sizeView[1] = sizeView[0] * 2;
            } else {
                sizeView[1] = (int) (sizeView[0] / scale);
            }
        } else {
            //方图直接最大宽高
            sizeView[1] = sizeView[0];
        }
        return sizeView;
    }
}
