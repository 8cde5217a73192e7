/*
 * Binds a list of notice entries into RecyclerView rows, each inflated from a data-bound layout
 * and filled by CommentViewHolder.bind. Each notice carries two JSON strings. The title string is
 * parsed with Gson into text and image parts. The info string is parsed with fastjson into one
 * object when the detail type is 1, or with Gson into a list otherwise. The detail type chooses
 * between the post or wiki layout and the replied-comment layout. The click listener and context
 * are static, so every adapter instance shares them and the latest constructor or setter call
 * wins.
 */
package com.misaza.dna.profile.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ItemMineCommentBinding;
import com.misaza.dna.profile.entity.NoticeVosBean;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.librarycommon.common.entity.CommentContentBean;
import com.misaza.librarycommon.common.entity.NoticeLikeHeroBean;
import com.misaza.dna.home.ui.view.CommentImageView;

import java.util.ArrayList;
import java.util.List;

import com.misaza.basiclib.utils.Utils;
import com.google.gson.Gson;
import unnamed.ImageLoader;
import com.blankj.utilcode.util.ObjectUtils;
import unnamed.TextFormatter;
import com.google.gson.reflect.TypeToken;
import unnamed.UiUtils;

public class CommentItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemCount and onBindViewHolder read this list directly by position, so it must not be
     * null.
     */
    public List<NoticeVosBean> noticeList;
    /**
     * Static, so setClickListener on any adapter replaces the listener for the rows of all
     * adapters. dispatchClick reads it at click time, and a null value makes row taps do nothing.
     */
    public static OnCommentClickListener clickListener;
    /**
     * Static and overwritten by each constructor call. The name span's click handler, the title
     * formatter and the gold colour read it at bind or click time, so they use the context of the
     * most recently created adapter.
     */
    public static Context context;

    public CommentItemAdapter(Context context, List<NoticeVosBean> noticeList) {
        CommentItemAdapter.context = context;
        this.noticeList = noticeList;
    }

    /**
     * Replaces the reference only. No row is rebound until the RecyclerView is notified of the
     * change.
     */
    public void setNoticeList(List<NoticeVosBean> noticeList) {
        this.noticeList = noticeList;
    }

    @Override
    public int getItemCount() {
        return noticeList.size();
    }

    /**
     * Receives the whole notice of a tapped row. It is registered through setClickListener and
     * called from dispatchClick.
     */
    public interface OnCommentClickListener {
        void onItemClick(NoticeVosBean noticeVosBean);
    }

    public void setClickListener(OnCommentClickListener clickListener) {
        CommentItemAdapter.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With 20 items, the row at index 19 keeps its divider because 20 % 20 is 0. With 7 items,
        // the row at index 6 hides it.
        NoticeVosBean bean = noticeList.get(position);
        // The divider is hidden on the last item when the list does not fill a whole page of 20
        ((CommentViewHolder)holder).bind(bean, position == noticeList.size() - 1 && noticeList.size() % 20 != 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        ItemMineCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mine_comment, parent, false);
        return new CommentViewHolder(binding);
    }

    /**
     * Static nested holder, so it can reach the adapter's static listener and context but not its
     * list.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        public ItemMineCommentBinding binding;

        public CommentViewHolder(ItemMineCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Forwards to the shared listener and does nothing when none is set.
         */
        public static void dispatchClick(NoticeVosBean noticeVosBean, View view) {
            if (clickListener != null) {
                clickListener.onItemClick(noticeVosBean);
            }
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        public void bind(NoticeVosBean noticeVosBean, boolean isLast) {
            // Rows are recycled, so thumbnails added for an earlier notice must be cleared before
            // new ones are added. Without this step the row would keep appending views on every
            // bind.
            binding.imageList.removeAllViews();
            // Type 1 shows postLayout and any other type shows commentLayout. The info branch
            // further down may hide postLayout again for wiki posts.
            binding.postLayout.setVisibility(noticeVosBean.getDetailType() == 1 ? View.VISIBLE : View.GONE);
            binding.commentLayout.setVisibility(noticeVosBean.getDetailType() != 1 ? View.VISIBLE : View.GONE);
            binding.divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
            // The lambda captures this notice, so a recycled row reports the notice it was last
            // bound to.
            binding.viewRoot.setOnClickListener(view -> dispatchClick(noticeVosBean, view));
            binding.timeView.setText(noticeVosBean.getShowTime());
            // noticeNewTitle is a JSON array of content parts. A null or empty result hides
            // richText and the image views.
            List<CommentContentBean> commentNewBean = new Gson().fromJson(noticeVosBean.getNoticeNewTitle(),
                    new TypeToken<List<CommentContentBean>>() {}.getType());
            if (commentNewBean != null && !commentNewBean.isEmpty()) {
                // Only the first part decides the text. Type -1 is shown as plain text, type 1
                // goes through TextFormatter.buildSpannable, and any other type hides richText.
                if (commentNewBean.get(0).getContentType() == -1) {
                    binding.richText.setVisibility(View.VISIBLE);
                    binding.richText.setText(commentNewBean.get(0).getContent());
                } else if (commentNewBean.get(0).getContentType() == 1) {
                    binding.richText.setVisibility(View.VISIBLE);
                    SpannableStringBuilder content = TextFormatter.buildSpannable(Utils.getContext(), commentNewBean.get(0).getContent(), true);
                    binding.richText.setText(content);
                } else {
                    binding.richText.setVisibility(View.GONE);
                }
                // Only parts of type 2 count as images, kept in their JSON order.
                List<CommentContentBean> imageBeanList = new ArrayList<>();
                for (CommentContentBean commentContentBean : commentNewBean) {
                    if (commentContentBean.getContentType() == 2) {
                        imageBeanList.add(commentContentBean);
                    }
                }
                // Images are skipped when the first part has type -1, even if type-2 parts exist.
                if (!imageBeanList.isEmpty() && ObjectUtils.isNotEmpty(commentNewBean) && commentNewBean.get(0).getContentType() != -1) {
                    if (imageBeanList.size() == 1) {
                        CommentContentBean imageBean = imageBeanList.get(0);
                        binding.singleImage.setVisibility(View.VISIBLE);
                        binding.imageList.setVisibility(View.GONE);
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.singleImage.getLayoutParams();
                        // A single image is sized by its aspect, each size with matching
                        // placeholder and error drawables. Equal sides give 108x108 dp, wider
                        // gives 160x120 dp and taller gives 120x160 dp. For example, 800x600 takes
                        // the second branch.
                        if (imageBean.getImgWidth() == imageBean.getImgHeight()) {
                            layoutParams.width = UiUtils.dpToPx(108.0F);
                            layoutParams.height = UiUtils.dpToPx(108.0F);
                            ImageLoader.getInstance().load(Utils.getContext(), imageBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", binding.singleImage,
                                    imageBean.isAbnormal(), R.drawable.error_three, R.drawable.image_default_three);
                        } else if (imageBean.getImgWidth() > imageBean.getImgHeight()) {
                            layoutParams.width = UiUtils.dpToPx(160.0F);
                            layoutParams.height = UiUtils.dpToPx(120.0F);
                            ImageLoader.getInstance().load(Utils.getContext(), imageBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", binding.singleImage,
                                    imageBean.isAbnormal(), R.drawable.error_hor, R.drawable.image_default_hor);
                        } else if (imageBean.getImgWidth() < imageBean.getImgHeight()) {
                            layoutParams.width = UiUtils.dpToPx(120.0F);
                            layoutParams.height = UiUtils.dpToPx(160.0F);
                            ImageLoader.getInstance().load(Utils.getContext(), imageBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", binding.singleImage,
                                    imageBean.isAbnormal(), R.drawable.error_ver, R.drawable.image_default_ver);
                        }
                        // The mutated params are set back so that the new size is applied to the
                        // view.
                        binding.singleImage.setLayoutParams(layoutParams);
                        // The GIF badge follows the single image's flag.
                        binding.singleGifImage.setVisibility(imageBean.isGif() ? View.VISIBLE : View.GONE);
                    } else {
                        binding.singleImage.setVisibility(View.GONE);
                        binding.imageList.setVisibility(View.VISIBLE);
                        // At most three thumbnails are shown; the third one shows the count of the rest
                        for (int i = 0; i < imageBeanList.size(); i++) {
                            if (i <= 2) {
                                CommentImageView commentImageViewInfo = new CommentImageView(Utils.getContext());
                                LinearLayout.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // A 2 dp right margin separates adjacent thumbnails.
                                layoutParams.setMargins(0, 0, UiUtils.dpToPx(2.0F), 0);
                                commentImageViewInfo.setLayoutParams(layoutParams);
                                commentImageViewInfo.initData(imageBeanList.get(i));
                                binding.imageList.addView(commentImageViewInfo);
                                ImageLoader.getInstance().load(Utils.getContext(), imageBeanList.get(i).getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp",
                                        binding.singleImage, imageBeanList.get(i).isAbnormal(), R.drawable.error_ver, R.drawable.image_default_ver);
                            } else {
                                ((CommentImageView) binding.imageList.getChildAt(2)).showMore(imageBeanList.size() - 3);
                            }
                        }
                    }
                } else {
                    // Parts exist but there are no images to show, or the first part is type -1,
                    // so every image view is hidden.
                    binding.singleGifImage.setVisibility(View.GONE);
                    binding.singleImage.setVisibility(View.GONE);
                    binding.imageList.setVisibility(View.GONE);
                }
            } else {
                // A null or empty part list hides text and images alike.
                binding.richText.setVisibility(View.GONE);
                binding.singleGifImage.setVisibility(View.GONE);
                binding.singleImage.setVisibility(View.GONE);
                binding.imageList.setVisibility(View.GONE);
            }
            // With null info, the title, wiki and comment views keep whatever the previous bind of
            // this recycled row left in them.
            if (noticeVosBean.getNoticeInfo() != null) {
                if (noticeVosBean.getDetailType() == 1) {
                    // For type 1 the info is parsed as a single object with fastjson.
                    NoticeLikeHeroBean likeHeroBean = JSON.parseObject(noticeVosBean.getNoticeInfo(), new TypeReference<NoticeLikeHeroBean>() {});
                    // Only a parsed object whose notice has post status 0 gets the full post or
                    // wiki display. Otherwise the else branch shows a bare title in gray04 with no
                    // image.
                    if (likeHeroBean != null && noticeVosBean.getPostStatus() == 0) {
                        // Post type 10 swaps postLayout for wikiLayout, overriding the visibility
                        // set at the top of bind.
                        if (likeHeroBean.getPostType() == 10) {
                            binding.postLayout.setVisibility(View.GONE);
                            binding.wikiLayout.setVisibility(View.VISIBLE);
                            // An empty title or content leaves the text the recycled view already
                            // had.
                            if (ObjectUtils.isNotEmpty(likeHeroBean.getTitle())) {
                                binding.hintText.setText(likeHeroBean.getTitle());
                            }
                            if (ObjectUtils.isNotEmpty(likeHeroBean.getPostContent())) {
                                binding.wikiContent.setText(likeHeroBean.getPostContent());
                            }
                            ImageLoader.getInstance().load(Utils.getContext(), likeHeroBean.getPic() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", binding.wikiImage,
                                    likeHeroBean.isAbnormal(), R.drawable.error_two, R.drawable.image_default_two);
                        } else {
                            binding.postLayout.setVisibility(View.VISIBLE);
                            binding.wikiLayout.setVisibility(View.GONE);
                            if (ObjectUtils.isNotEmpty(likeHeroBean.getTitle())) {
                                // Formatted with the static adapter context, then drawn in gray02.
                                SpannableStringBuilder replySpan = TextFormatter.buildSpannableDefault(context, likeHeroBean.getTitle());
                                binding.titleView.setText(replySpan);
                                binding.titleView.setTextColor(Utils.getContext().getColor(R.color.color_gray02));
                            }
                            ImageLoader.getInstance().load(Utils.getContext(), likeHeroBean.getPic() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", binding.postImage,
                                    likeHeroBean.isAbnormal(), R.drawable.error_two, R.drawable.image_default_two);
                            // postImage is hidden when there is no picture, though the load call
                            // above is still made.
                            binding.postImage.setVisibility(ObjectUtils.isNotEmpty(likeHeroBean.getPic()) ? View.VISIBLE : View.GONE);
                            // Post type 4 shows the play icon.
                            binding.playIcon.setVisibility(likeHeroBean.getPostType() == 4 ? View.VISIBLE : View.GONE);
                        }
                    } else {
                        binding.wikiLayout.setVisibility(View.GONE);
                        // When parsing yielded null the title is cleared to an empty string.
                        binding.titleView.setText(likeHeroBean != null ? likeHeroBean.getTitle() : "");
                        binding.titleView.setTextColor(Utils.getContext().getColor(R.color.color_gray04));
                        binding.postImage.setVisibility(View.GONE);
                    }
                } else {
                    binding.wikiLayout.setVisibility(View.GONE);
                    // For other detail types the info is a JSON list of parts, parsed with Gson.
                    List<NoticeLikeHeroBean> commentList = new Gson().fromJson(noticeVosBean.getNoticeInfo(),
                            new TypeToken<List<NoticeLikeHeroBean>>() {}.getType());
                    // If the first part has type -1, the reply line is skipped and the else-if
                    // below shows that part's content alone in gray04. A null or empty list leaves
                    // commentContent unchanged.
                    if (commentList != null && !commentList.isEmpty() && commentList.get(0).getContentType() != -1) {
                        SpannableStringBuilder content = new SpannableStringBuilder();
                        // Built from a 3-character prefix, the notice's user name and a
                        // 4-character suffix. The span offsets below depend on these two lengths.
                        String text = "回复了" + noticeVosBean.getUserName() + "的评论:";
                        // A type-1 first part adds its text after the prefix. Any other type shows
                        // only the reply line.
                        if (commentList.get(0).getContentType() == 1) {
                            content.append(text).append(commentList.get(0).getContent());
                        } else {
                            content.append(text);
                        }
                        SpannableStringBuilder emojiSpan = TextFormatter.buildSpannableDefault(BaseApplication.getInstance(), content.toString());
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                // Opens ContainHeadActivity with the notice's userId under the key
                                // "userId", started from the static context.
                                Intent intent = new Intent(context, ContainHeadActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", noticeVosBean.getUserId());
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Uses the paint's link colour without an underline. The gold
                                // ForegroundColorSpan set below covers the same range.
                                ds.setColor(ds.linkColor);
                                ds.setUnderlineText(false);
                            }
                        };
                        // The span covers only the user name between the fixed prefix and suffix
                        emojiSpan.setSpan(clickableSpan, 3, text.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_gold));
                        // For the user name "Ann", text has length 3 + 3 + 4 = 10, so both spans
                        // cover offsets 3 to 6, exactly the three name characters.
                        emojiSpan.setSpan(colorSpan, 3, text.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.commentContent.setText(emojiSpan);
                        // LinkMovementMethod makes taps reach the ClickableSpan. The transparent
                        // highlight removes the tap background.
                        binding.commentContent.setMovementMethod(LinkMovementMethod.getInstance());
                        binding.commentContent.setHighlightColor(ContextCompat.getColor(Utils.getContext(), R.color.transparent));
                        // Shows the first type-2 part's image and stops. Each non-image part
                        // before it hides commentImage, so a list with no image ends with it
                        // hidden.
                        for (int i = 0; i < commentList.size(); i++) {
                            if (commentList.get(i).getContentType() == 2) {
                                ImageLoader.getInstance().load(Utils.getContext(), commentList.get(i).getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp",
                                        binding.commentImage, commentList.get(i).isAbnormal(), R.drawable.error_two, R.drawable.image_default_two);
                                binding.commentImage.setVisibility(View.VISIBLE);
                                break;
                            } else {
                                binding.commentImage.setVisibility(View.GONE);
                            }
                        }
                    } else if (commentList != null && !commentList.isEmpty()) {
                        // Shown as plain text in gray04, with no reply prefix and no image.
                        binding.commentContent.setText(commentList.get(0).getContent());
                        binding.commentContent.setTextColor(Utils.getContext().getColor(R.color.color_gray04));
                        binding.commentImage.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
