/*
 * Renders the image preview of one trend entry as a list holding exactly one row. The entry's
 * typeId is used as the view type and chooses the layout: 2 shows two images, and 3 shows three
 * images plus a "+N" badge for any extras. Any other value shows a single image, placed in a
 * landscape or portrait slot by its size, with a play marker for video. Each holder reads the
 * shared data field in its bind method and passes every URL, its abnormal flag and two drawable
 * resources to ImageLoader with the application context.
 */
package com.misaza.dna.trend.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.ImgContentEntity;
import com.misaza.dna.trend.entity.TrendAttentionVerticalBean;

import java.util.List;

import com.misaza.basiclib.utils.Utils;
import unnamed.ImageLoader;
import com.blankj.utilcode.util.ObjectUtils;

public class TrendAttentionVerticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final TrendAttentionVerticalBean data;

    public TrendAttentionVerticalAdapter(Context context, TrendAttentionVerticalBean data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public long getItemId(int position) {
        // The position is turned into a string and parsed back, so the id equals the position,
        // which is always 0 for the single row.
        return Long.parseLong(position + "");
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the entry's type, since the adapter only ever has one row.
        return data.getTypeId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Values other than 2 and 3, such as 0 or 1, fall through to the one-image layout.
        switch (viewType) {
            case 2:
                return new TwoImagesViewHolder(LayoutInflater.from(context).inflate(R.layout.item_trend_attention_two_img, parent, false));
            case 3:
                return new MoreImagesViewHolder(LayoutInflater.from(context).inflate(R.layout.item_trend_attention_more_img, parent, false));
            default:
                return new OneImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_trend_attention_one_hor_or_ver, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than view type. The final branch casts to
        // OneImageViewHolder, which the default case of onCreateViewHolder creates for every other
        // type.
        if (holder instanceof TwoImagesViewHolder) {
            ((TwoImagesViewHolder) holder).bind();
        } else if (holder instanceof MoreImagesViewHolder) {
            ((MoreImagesViewHolder) holder).bind();
        } else {
            ((OneImageViewHolder) holder).bind();
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class TwoImagesViewHolder extends RecyclerView.ViewHolder {

        @SuppressLint("DefaultLocale")
        public TwoImagesViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind() {
            RoundedImageView startImage = itemView.findViewById(R.id.round_start_iv);
            RoundedImageView endImage = itemView.findViewById(R.id.round_end_iv);
            // Indices 0 and 1 are read without a size check, so this layout needs at least two
            // images; any further images are not shown.
            ImgContentEntity img0 = data.getImgContent().get(0);
            ImgContentEntity img1 = data.getImgContent().get(1);
            Context appContext = Utils.getContext();
            ImageLoader.getInstance().loadImage(appContext, img0.getUrl(), startImage, img0.isAbnormal(), R.drawable.error_two, R.drawable.image_default_two);
            ImageLoader.getInstance().loadImage(appContext, img1.getUrl(), endImage, img1.isAbnormal(), R.drawable.error_two, R.drawable.image_default_two);
        }
    }

    public class MoreImagesViewHolder extends RecyclerView.ViewHolder {

        public MoreImagesViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressLint("DefaultLocale")
        public void bind() {
            RoundedImageView startImage = itemView.findViewById(R.id.round_start_iv);
            RoundedImageView midImage = itemView.findViewById(R.id.round_mid_iv);
            RoundedImageView endImage = itemView.findViewById(R.id.round_end_iv);
            TextView count = itemView.findViewById(R.id.count_tv);
            List<ImgContentEntity> imgs = data.getImgContent();
            // An empty or null list leaves the three views as they were. Otherwise indices 0 to 2
            // are read directly, so at least three images are needed.
            if (ObjectUtils.isNotEmpty(imgs)) {
                ImgContentEntity img0 = imgs.get(0);
                ImgContentEntity img1 = imgs.get(1);
                ImgContentEntity img2 = imgs.get(2);
                Context appContext = Utils.getContext();
                ImageLoader.getInstance().loadImage(appContext, img0.getUrl(), startImage, img0.isAbnormal(), R.drawable.error_two, R.drawable.image_default_two);
                ImageLoader.getInstance().loadImage(appContext, img1.getUrl(), midImage, img1.isAbnormal(), R.drawable.error_two, R.drawable.image_default_two);
                ImageLoader.getInstance().loadImage(appContext, img2.getUrl(), endImage, img2.isAbnormal(), R.drawable.error_two, R.drawable.image_default_two);
                // Example: five images show the first three and a "+2" badge; exactly three images
                // hide the badge.
                if (imgs.size() > 3) {
                    count.setText(String.format("+%d", imgs.size() - 3));
                    count.setVisibility(View.VISIBLE);
                } else {
                    count.setVisibility(View.GONE);
                }
            }
        }
    }

    public class OneImageViewHolder extends RecyclerView.ViewHolder {

        public OneImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind() {
            ImageView horImg = (RoundedImageView) itemView.findViewById(R.id.round_hor_iv);
            ImageView verImg = (RoundedImageView) itemView.findViewById(R.id.round_ver_iv);
            ImageView horPlay = itemView.findViewById(R.id.round_hor_iv_play);
            ImageView verPlay = itemView.findViewById(R.id.round_ver_iv_play);

            List<ImgContentEntity> imgs = data.getImgContent();
            ImgContentEntity img = imgs.get(0);
            Integer width = img.getImgWidth();
            Integer height = img.getImgHeight();
            // Both Integers are unboxed for the comparison. Example: 1920 by 1080 goes to the
            // landscape slot, while 800 by 800 or 1080 by 1920 goes to the portrait slot, since
            // equal sides do not count as wider.
            if (width > height) {
                horImg.setVisibility(View.VISIBLE);
                verImg.setVisibility(View.GONE);
                // Only the play marker of the chosen slot is updated, following the image's
                // isVideo field.
                horPlay.setVisibility(img.isVideo ? View.VISIBLE : View.GONE);
                ImageLoader.getInstance().loadImage(Utils.getContext(), img.getUrl(), horImg, img.isAbnormal(), R.drawable.error_hor, R.drawable.image_default_hor);
            } else {
                horImg.setVisibility(View.GONE);
                verImg.setVisibility(View.VISIBLE);
                verPlay.setVisibility(img.isVideo ? View.VISIBLE : View.GONE);
                ImageLoader.getInstance().loadImage(Utils.getContext(), img.getUrl(), verImg, img.isAbnormal(), R.drawable.error_hor, R.drawable.image_default_hor);
            }
        }
    }
}
