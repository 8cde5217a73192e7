/*
 * Renders one comment's body: an optional text block followed by either a single sized image or a
 * row of image tiles. The text can carry clickable post links, a highlighted reply-to name, and a
 * five-line fold/expand toggle. Callers go through initData, which resets every child view and
 * both preview lists, stores the listener and post info, then runs setContent when the first entry
 * is text and setImage over the whole list. Line measurement for folding runs on a shared
 * single-thread executor, and each result posted back to the main thread is dropped unless its
 * bean is still mCurrentContent. Link, toggle, text and image clicks are forwarded to the
 * OnClickListener.
 */
package com.misaza.dna.home.ui.view;

import com.misaza.dna.home.ui.preview.comment.OnCommentPreviewCallback;
import com.misaza.dna.home.ui.preview.PreviewUtil;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.R;
import com.misaza.dna.databinding.CommentCommentLayoutBinding;
import com.misaza.dna.home.entity.ReplayCommentResponse;
import com.misaza.librarycommon.common.H5Path;
import com.misaza.librarycommon.common.entity.CommentContentBean;
import com.misaza.librarycommon.preview.PostInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.misaza.basiclib.utils.Utils;
import com.lxj.xpopup.XPopup;
import unnamed.ImageLoader;
import com.blankj.utilcode.util.ObjectUtils;
import unnamed.TextFormatter;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.UiUtils;

public class CommonCommentView extends ConstraintLayout {

    /**
     * Preview URLs in display order, one per image. An abnormal image contributes an empty string
     * so that indices stay aligned with the preview flags built in setImage.
     */
    private final List<Object> imageUrls = new ArrayList<>();
    /**
     * Views handed to the preview. Only the single image or up to the first three tiles are added,
     * so with more than three images this list is shorter than imageUrls.
     */
    private final List<ImageView> imageViews = new ArrayList<>();
    /**
     * Static, so every instance shares it. With one thread, layout jobs from all comment views run
     * one at a time in submission order.
     */
    private static final ExecutorService textExecutor = Executors.newSingleThreadExecutor();
    /**
     * Results computed on textExecutor are posted through this handler so views are only touched
     * on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CommentCommentLayoutBinding mBinding;
    private Context mContext;
    public CommonCommentView.OnClickListener mOnClickListener;
    private PostInfoBean mPostInfoBean;
    /**
     * Set by every span click. The text view's own click listener reads and clears it, so a tap on
     * a link or toggle does not also report textClick.
     */
    private boolean isClickLink;
    /**
     * Bean most recently bound by initData. Deferred and background work compare against it by
     * identity and drop results meant for an earlier binding.
     */
    private CommentContentBean mCurrentContent;

    public CommonCommentView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CommonCommentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonCommentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout attached to this view and hides every content view, the same reset that
     * initData repeats before each binding.
     */
    private void initView(Context context) {
        imageUrls.clear();
        imageViews.clear();
        this.mContext = context;
        mBinding = CommentCommentLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.contentText.setVisibility(GONE);
        mBinding.singleImage.setVisibility(GONE);
        mBinding.singleGifImage.setVisibility(GONE);
        mBinding.imageList.setVisibility(GONE);
        mBinding.imageList.removeAllViews();
    }

    /**
     * Text is skipped when the content is empty or a lone newline. Otherwise spans are built and
     * shown at once, then refined by the fold measurement. The long-press and click listeners are
     * attached in either case.
     */
    private void setContent(CommentContentBean contentBean) {

        if (!TextUtils.isEmpty(contentBean.getContent()) && !contentBean.getContent().equals("\n")) {
            mBinding.contentText.setVisibility(VISIBLE);
            SpannableStringBuilder spannableStringBuilder = TextFormatter.buildSpannable(mContext, contentBean.getContent(), true);
            // Each match of the post-link pattern becomes a clickable span, and capture group 1 is
            // used as the post id.
            Pattern pattern = Pattern.compile(H5Path.REGEX_COMMUNITY_POST);
            Matcher matcher = pattern.matcher(spannableStringBuilder);
            while (matcher.find()) {
                String postId = matcher.group(1);
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        isClickLink = true;
                        if (postId != null) {
                            Bundle bundle = new Bundle();
                            // The id reaches clickLink as a long under the key postId.
                            bundle.putLong("postId", Long.parseLong(postId));
                            if (mOnClickListener != null) {
                                mOnClickListener.clickLink(bundle);
                            }
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(ds.linkColor);
                        ds.setUnderlineText(false);
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //帖子链接高亮
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(BaseApplication.getInstance().getResources(), R.color.color_gold, null)), matcher.start(), matcher.end(), 33);
            }

            // Without LinkMovementMethod the ClickableSpans would not receive taps.
            mBinding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
            mBinding.contentText.setHighlightColor(ContextCompat.getColor(Utils.getContext(), R.color.color_gray02));
            if (ObjectUtils.isNotEmpty(contentBean.getToUserName())) {
                //@用户名高亮
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(BaseApplication.getInstance().getResources(), R.color.color_gold, null)), 2, contentBean.getToUserName().length() + 2, 33);
            }
            mBinding.contentText.setText(spannableStringBuilder);

            // 获取宽度后进行文本截断评估
            try {
                // Before the first layout pass the width is 0. The whole method is re-run after
                // layout, but only if this bean is still bound, and the early return keeps
                // measurement from running at width 0.
                if (mBinding.contentText.getWidth() == 0) {
                    mBinding.contentText.post(() -> {
                        if (contentBean == mCurrentContent) {
                            setContent(contentBean);
                        }
                    });
                    return;
                }

                @SuppressWarnings("UnnecessaryLocalVariable")
                SpannableStringBuilder bigString = spannableStringBuilder;
                // Usable line width. For example, a 1080 px view with 32 px padding on each side
                // gives 1016 px per line.
                int textWidth = mBinding.contentText.getWidth() - mBinding.contentText.getPaddingLeft() - mBinding.contentText.getPaddingRight();
                TextPaint textPaint = mBinding.contentText.getPaint();

                // StaticLayout is built off the main thread. Line spacing and padding settings are
                // read from the TextView inside the task so the measurement matches what the view
                // draws.
                textExecutor.execute(() -> {
                    StaticLayout staticLayout = StaticLayout.Builder.obtain(bigString, 0, bigString.length(), textPaint, textWidth).setLineSpacing(mBinding.contentText.getLineSpacingExtra(), mBinding.contentText.getLineSpacingMultiplier()).setIncludePad(mBinding.contentText.getIncludeFontPadding()).build();
                    // Five lines or fewer need no toggle, so the full text is shown.
                    if (staticLayout.getLineCount() <= 5) {
                        // 如果没有超过5行，直接显示原始文本
                        mainHandler.post(() -> {
                            if (contentBean == mCurrentContent) {
                                mBinding.contentText.setText(bigString);
                            }
                        });
                    } else {
                        // 计算截断位置：第5行末尾往前5个字符
                        int end = staticLayout.getLineEnd(4) - 5;

                        // 折叠状态：截取到截断位置
                        SpannableStringBuilder foldSpan = new SpannableStringBuilder(bigString.subSequence(0, end));
                        // The appended suffix ends in the two-character expand label. Every span
                        // below targets exactly the last 2 characters.
                        foldSpan.append("... 展开");

                        // 展开状态：显示全部内容 + "收起"
                        SpannableStringBuilder expandSpan = new SpannableStringBuilder(bigString).append(" " + "收起");

                        // Attached to the collapse label in expandSpan. Tapping it records the
                        // folded state on the bean and swaps the folded text back in.
                        ClickableSpan foldClick = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                isClickLink = true;
                                contentBean.setExpend(false);
                                contentBean.setFoldSpan(foldSpan);
                                mBinding.contentText.setText(foldSpan);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setColor(ResourcesCompat.getColor(mContext.getResources(), R.color.color_gray04, null));
                                ds.setUnderlineText(false);
                            }
                        };

                        // 给"展开"设置点击事件
                        foldSpan.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                isClickLink = true;
                                contentBean.setExpend(true);
                                contentBean.setExpandSpan(expandSpan);
                                mBinding.contentText.setText(expandSpan);
                                if (mOnClickListener != null) {
                                    mOnClickListener.expandClick();
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setColor(ResourcesCompat.getColor(mContext.getResources(), R.color.color_gray04, null));
                                ds.setUnderlineText(false);
                            }
                        }, foldSpan.length() - 2, foldSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // 给"收起"设置点击事件
                        expandSpan.setSpan(foldClick, expandSpan.length() - 2, expandSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // 设置字体大小
                        foldSpan.setSpan(new AbsoluteSizeSpan(13, true), foldSpan.length() - 2, foldSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        expandSpan.setSpan(new AbsoluteSizeSpan(13, true), expandSpan.length() - 2, expandSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // Back on the main thread, the result is dropped if the view was rebound
                        // meanwhile. The bean's stored isExpend decides which form appears, so a
                        // comment expanded earlier reopens expanded.
                        mainHandler.post(() -> {
                            if (contentBean != mCurrentContent) {
                                return;
                            }
                            if (contentBean.isExpend()) {
                                mBinding.contentText.setText(expandSpan);
                            } else {
                                mBinding.contentText.setText(foldSpan);
                            }
                            // 更新 CommentContentBean
                            contentBean.setFoldSpan(foldSpan);
                            contentBean.setExpandSpan(expandSpan);
                        });
                    }
                });
            } catch (Exception e) {
                // Only the synchronous part is covered here. An exception inside the executor task
                // is not caught by this block.
                e.printStackTrace();
            }

        }

        // 创建一个对话框构建器
        XPopup.Builder builder = new XPopup.Builder(mContext).atView(mBinding.contentText);
        // 为内容文本设置长按监听器
        mBinding.contentText.setOnLongClickListener(v -> {
            XPopup.fixLongClick(v);

            // 创建并显示一个选项菜单，包含复制选项
            String[] options = new String[]{Utils.getContext().getString(R.string.str_copy)};
            // One-item menu. Copy takes the text view's current text as a plain string, so in the
            // folded state the copied text is the truncated version including the expand label.
            builder.asAttachList(options, null, (position, text) -> {
                        ClipboardManager cmb = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(mBinding.contentText.getText().toString());
                        ToastUtils.showText(Utils.getContext().getString(R.string.copy_success));
                    })
                    .show();
            return true;
        });

        //设置评论点击事件
        mBinding.contentText.setOnClickListener(v -> {
            // textClick is reported only for taps that no span has already handled.
            if (mOnClickListener != null && !isClickLink) {
                mOnClickListener.textClick();
            }
            isClickLink = false;
        });
    }

    /**
     * Only entries with content type 2 count as images. One image goes into singleImage, sized by
     * its aspect ratio, and two or more become tiles in imageList.
     */
    private void setImage(List<CommentContentBean> contentBeanList) {
        List<CommentContentBean> imageList = new ArrayList<>();
        for (CommentContentBean contentBean : contentBeanList) {
            if (contentBean.getContentType() == 2) {
                imageList.add(contentBean);
            }
        }
        if (imageList.isEmpty()) return;
        if (imageList.size() == 1) {
            CommentContentBean contentBean = imageList.get(0);
            mBinding.singleImage.setVisibility(VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.singleImage.getLayoutParams();
            String imageUrl;
            // A gif shows its badge and loads the raw URL. Other images get a query that requests
            // resizing to width 750, quality 60, interlaced webp.
            if (contentBean.isGif()) {
                mBinding.singleGifImage.setVisibility(VISIBLE);
                imageUrl = contentBean.getUrl();
            } else {
                mBinding.singleGifImage.setVisibility(GONE);
                imageUrl = contentBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp";
            }


            // The box is chosen by comparing the declared dimensions. Equal gives 108x108 dp,
            // wider gives 160x120, and taller gives 120x160; for example, an 800x600 image gets
            // 160x120.
            if (contentBean.getImgWidth() == contentBean.getImgHeight()) {
                // 方形图片
                layoutParams.width = UiUtils.dpToPx(108);
                layoutParams.height = UiUtils.dpToPx(108);
                ImageLoader.getInstance().load(BaseApplication.getInstance(), imageUrl, mBinding.singleImage, contentBean.isAbnormal(), R.drawable.error_three, R.drawable.image_default_three);
            } else if (contentBean.getImgWidth() > contentBean.getImgHeight()) {
                // 横图
                layoutParams.width = UiUtils.dpToPx(160);
                layoutParams.height = UiUtils.dpToPx(120);
                ImageLoader.getInstance().load(BaseApplication.getInstance(), imageUrl, mBinding.singleImage, contentBean.isAbnormal(), R.drawable.error_hor, R.drawable.image_default_hor);
            } else if (contentBean.getImgWidth() < contentBean.getImgHeight()) {
                // 竖图
                layoutParams.width = UiUtils.dpToPx(120);
                layoutParams.height = UiUtils.dpToPx(160);
                ImageLoader.getInstance().load(BaseApplication.getInstance(), imageUrl, mBinding.singleImage, contentBean.isAbnormal(), R.drawable.error_ver, R.drawable.image_default_ver);
            }
            mBinding.singleImage.setLayoutParams(layoutParams);

            //图片预览数据
            imageUrls.add(contentBean.isAbnormal() ? "" : contentBean.getUrl());
            List<Boolean> preview = new ArrayList<>();
            // The flag is true when the image is abnormal or either dimension exceeds twice the
            // screen's. On a 1080 px wide screen, widths above 2160 are flagged.
            preview.add(contentBean.isAbnormal() || contentBean.getImgWidth() > UiUtils.getScreenWidth() * 2 || contentBean.getImgHeight() > UiUtils.getScreenHeight() * 2);
            imageViews.add(mBinding.singleImage);
            // The preview opens only when post info was supplied, and its like, see-more and reply
            // callbacks are relayed to mOnClickListener.
            mBinding.singleImage.setOnClickListener(v -> {
                if (mPostInfoBean != null) {
                    PreviewUtil.commentPreview(imageUrls, preview, imageViews, 0, mPostInfoBean, new OnCommentPreviewCallback() {

                        @Override
                        public void likeClick() {
                            if (mOnClickListener != null) {
                                mOnClickListener.likeClick();
                            }
                        }

                        @Override
                        public void seeMore() {
                            if (mOnClickListener != null) {
                                mOnClickListener.seeMore();
                            }
                        }

                        @Override
                        public void sendReplySuccess(ReplayCommentResponse replayCommentResponse) {
                            if (mOnClickListener != null) {
                                mOnClickListener.sendReplySuccess(replayCommentResponse);
                            }
                        }
                    });
                }
            });

        } else {
            mBinding.imageList.setVisibility(VISIBLE);
            List<Boolean> preview = new ArrayList<>();
            // Every image adds a URL and a flag, so preview can page through all of them, but only
            // the first three get a visible tile.
            for (int i = 0; i < imageList.size(); i++) {
                imageUrls.add(imageList.get(i).isAbnormal() ? "" : imageList.get(i).getUrl());
                preview.add(imageList.get(i).isAbnormal() || imageList.get(i).getImgWidth() > UiUtils.getScreenWidth() * 2 || imageList.get(i).getImgHeight() > UiUtils.getScreenHeight() * 2);
                if (i <= 2) {
                    CommentImageView commentImageView = new CommentImageView(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, UiUtils.dpToPx(2), 0);
                    commentImageView.setLayoutParams(layoutParams);
                    commentImageView.initData(imageList.get(i));
                    mBinding.imageList.addView(commentImageView);
                    ImageLoader.getInstance().load(BaseApplication.getInstance(), imageList.get(i).getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", mBinding.singleImage, imageList.get(i).isAbnormal(), R.drawable.error_ver, R.drawable.image_default_ver);

                    // The inner ImageView is found by walking CommentImageView's children. If a
                    // cast fails, nothing is added and imageViews gets shorter.
                    try {
                        ConstraintLayout viewGroup0 = (ConstraintLayout) commentImageView.getChildAt(0);
                        ImageView imageView = (ImageView) viewGroup0.getChildAt(0);
                        imageViews.add(imageView);
                    } catch (Exception ignored) {
                    }

                    // A copy of the index for the lambda. The preview opens at the tapped image.
                    int finalI = i;
                    commentImageView.setOnClickListener(v -> {
                        if (mPostInfoBean != null) {
                            PreviewUtil.commentPreview(imageUrls, preview, imageViews, finalI, mPostInfoBean, new OnCommentPreviewCallback() {

                                @Override
                                public void likeClick() {
                                    if (mOnClickListener != null) {
                                        mOnClickListener.likeClick();
                                    }
                                }

                                @Override
                                public void seeMore() {
                                    if (mOnClickListener != null) {
                                        mOnClickListener.seeMore();
                                    }
                                }

                                @Override
                                public void sendReplySuccess(ReplayCommentResponse replayCommentResponse) {
                                    if (mOnClickListener != null) {
                                        mOnClickListener.sendReplySuccess(replayCommentResponse);
                                    }
                                }
                            });
                        }
                    });
                } else {
                    // For the fourth image onward, the third tile is told how many images are
                    // hidden. Five images give showMore(2), set once per extra image with the same
                    // value.
                    CommentImageView child2 = (CommentImageView) mBinding.imageList.getChildAt(2);
                    child2.showMore(imageList.size() - 3);
                }
            }

        }
    }

    /**
     * The list must be non-empty, because element 0 is read without a check. Text is rendered only
     * when that first element has type 1, while images are collected from the whole list.
     */
    public void initData(List<CommentContentBean> contentBeanList, PostInfoBean postInfoBean, CommonCommentView.OnClickListener clickListener) {
        imageUrls.clear();
        imageViews.clear();
        mBinding.contentText.setVisibility(GONE);
        mBinding.singleImage.setVisibility(GONE);
        mBinding.singleGifImage.setVisibility(GONE);
        mBinding.imageList.setVisibility(GONE);
        mBinding.imageList.removeAllViews();
        this.mOnClickListener = clickListener;
        this.mPostInfoBean = postInfoBean;
        // Set before setContent so that its deferred and background guards compare against this
        // bean.
        mCurrentContent = contentBeanList.get(0);
        if (contentBeanList.get(0).getContentType() == 1) {
            setContent(contentBeanList.get(0));
        }
        setImage(contentBeanList);
    }

    /**
     * expandClick and seeMore default to doing nothing. The other callbacks must be implemented,
     * and clickLink receives a bundle holding postId.
     */
    public interface OnClickListener {
        void clickLink(Bundle bundle);

        void textClick();

        default void expandClick() {
        }

        void likeClick();

        default void seeMore() {
        }

        void sendReplySuccess(ReplayCommentResponse replayCommentResponse);
    }
}
