/*
 * Shows a post's images as pages of one fixed height and swaps in an error view for images flagged
 * abnormal. Tapping an image builds a PostInfoBean from the PostDetailResponse (author, text,
 * counts, like and badge flags) and opens PreviewUtil's post preview at that image's index. The
 * preview's like and comment-sent callbacks are forwarded to the InteractionListener. context is
 * captured in onCreateViewHolder, which RecyclerView calls before binding a holder, and is then
 * used by both binding and the preview.
 */
package com.misaza.dna.home.ui.adapter;

import com.misaza.dna.home.ui.preview.post.OnPostImagePreviewCallback;
import com.misaza.dna.home.ui.preview.PreviewUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.dna.home.entity.CreateCommentResponse;
import com.misaza.dna.home.entity.PostContentBean;
import com.misaza.dna.home.entity.PostDetailResponse;
import com.misaza.librarycommon.common.entity.ImageBean;
import com.misaza.librarycommon.preview.PostInfoBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.UiUtils;
import com.misaza.dna.home.ui.preview.post.OnPostImagePreviewCallback;

public class ImagePagerAdapter extends RecyclerView.Adapter<ImagePagerAdapter.ImageViewHolder> {

    public final List<ImageBean> images;
    /**
     * Pixel height applied to both the image view and the error view of every page.
     */
    public final int imageHeight;
    /**
     * Set from the parent in onCreateViewHolder; null until the first holder is created.
     */
    public Context context;
    public PostDetailResponse postDetail;

    public interface InteractionListener {
        void onLikeClick();

        public void sendCommentSuccess(CreateCommentResponse response);
    }

    /**
     * Optional; while it is null, like and comment callbacks from the preview are dropped.
     */
    public InteractionListener interactionListener;

    public ImagePagerAdapter(List<ImageBean> images, int imageHeight, PostDetailResponse postDetail) {
        this.images = images;
        this.imageHeight = imageHeight;
        this.postDetail = postDetail;
    }

    private void openPreview(ImageViewHolder holder, int position, View v) {
        // The post id must be decimal text, because Long.parseLong throws NumberFormatException
        // otherwise.
        PostInfoBean postInfoBean = new PostInfoBean(
                1, context.getString(R.string.post_btn_send),
                postDetail.getPostDetail().getGameForumId().intValue(),
                Long.parseLong(postDetail.getPostDetail().getId()),
                0,
                0,
                postDetail.getPostDetail().getPostType(),
                postDetail.getPostDetail().getPostUserId());
        postInfoBean.setAvatarUrl(postDetail.getPostDetail().getHeadCodeUrl());
        postInfoBean.setUserName(postDetail.getPostDetail().getUserName());
        StringBuilder sb = new StringBuilder();
        // Joins only parts with contentType 1, each followed by a space, and trims the result. For
        // example, the parts "Hi", an image and "there" give "Hi there".
        for (PostContentBean contentBean : postDetail.getPostDetail().postContent) {
            if (contentBean.getContentType() == 1) {
                sb.append(contentBean.getContent());
                sb.append(" ");
            }
        }
        postInfoBean.setContent(sb.toString().trim());
        postInfoBean.setCommentCount(postDetail.getPostDetail().getCommentCount());
        postInfoBean.setLickCount(postDetail.getPostDetail().getLikeCount());
        postInfoBean.setPostId(Long.parseLong(postDetail.getPostDetail().getId()));
        postInfoBean.setFrom("PostDetail");
        // A getIsLike() value of 1 means liked, while the official and elite flags treat any
        // non-zero value as true.
        postInfoBean.setLiked(postDetail.getIsLike() == 1);
        postInfoBean.setOfficial(postDetail.getPostDetail().getIsOfficial() != 0);
        postInfoBean.setElite(postDetail.getPostDetail().getIsElite() != 0);
        List<Object> urls = new ArrayList<>();
        List<ImageView> imageViews = new ArrayList<>();
        List<Boolean> isLongPictureList = new ArrayList<>();

        // urls, isLongPictureList and imageViews stay index-aligned with images, so position picks
        // the same item in the preview.
        for (ImageBean imageBean : images) {
            if (imageBean.isAbnomal()) {
                // Abnormal images get an empty URL and are treated as long pictures.
                urls.add("");
                isLongPictureList.add(true);
            } else {
                urls.add(imageBean.getUrl());
                // An image is long if it exceeds twice the screen in either dimension. On a screen
                // 1080 pixels wide, an image 2200 wide counts, since 2200 > 2160.
                isLongPictureList.add(imageBean.getImageWidth() > 2 * UiUtils.getScreenWidth()
                        || imageBean.getImageHeight() > 2 * UiUtils.getScreenHeight());
            }
            // The tapped holder's view is added once per image.
            imageViews.add(holder.imageView);
        }

        PreviewUtil.postPreview(position, imageViews, urls, isLongPictureList, postInfoBean, new OnPostImagePreviewCallback() {

            @Override
            public void likeClick() {
                if (interactionListener != null) {
                    interactionListener.onLikeClick();
                }
            }

            @Override
            public void updateTitle(TextView tvTitle) {
                // The preview hides its title.
                tvTitle.setVisibility(View.GONE);
            }

            @Override
            public void sendCommentSuccess(CreateCommentResponse response) {
                if (interactionListener != null) {
                    interactionListener.sendCommentSuccess(response);
                }
            }

        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        ImageBean imageBean = images.get(position);
        String url = imageBean.getUrl();
        if (imageBean.isAbnomal()) {
            // Both views share one LayoutParams object taken from errorView and set to
            // imageHeight, so they keep equal size.
            ViewGroup.LayoutParams params = holder.errorView.getLayoutParams();
            params.height = imageHeight;
            holder.imageView.setLayoutParams(params);
            holder.errorView.setLayoutParams(params);
            holder.imageView.setVisibility(View.GONE);
            holder.errorView.setVisibility(View.VISIBLE);
        } else {
            // Here the params come from imageView; errorView gets them too, so both views stay the
            // same height.
            ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
            params.height = imageHeight;
            holder.imageView.setLayoutParams(params);
            holder.errorView.setLayoutParams(params); // 设置占位图为相同高度

            holder.imageView.setVisibility(View.VISIBLE);
            holder.errorView.setVisibility(View.GONE);

            ImageLoader.getInstance().loadImageWithPlaceholder(context, url, holder.imageView, imageBean.isAbnomal(), R.drawable.error_two_action, R.drawable.image_default_ver_action);
        }

        // position is captured at bind time and becomes the preview's starting index.
        holder.imageView.setOnClickListener(v -> {
            openPreview(holder, position, v);
        });
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for ImageLoader and the getString call in openPreview.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        return new ImageViewHolder(view);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView errorView;

        /**
         * Caches the image view and the error view of one page.
         */
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv);
            errorView = itemView.findViewById(R.id.ivError);
        }
    }

    public void setInteractionListener(InteractionListener listener) {
        // Only affects callbacks from previews opened after this call.
        this.interactionListener = listener;
    }
}
