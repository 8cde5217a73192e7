/*
 * Holds the views of one grid tile and sizes the image to a square a quarter of the screen width
 * after 15dp are taken off. The camera layout gets only the image view. Photo tiles also look up
 * the check, GIF, duration and mask views, and size the mask to match the image.
 * setSelectedBackground swaps the image's border drawable when a tile is picked or dropped.
 */
package com.misaza.imagepicker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.imagepicker.R;

import com.misaza.basiclib.utils.Utils;
import unnamed.UiUtils;

public class PickerViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public ImageView gifIcon;
    public TextView checkText;
    public RelativeLayout checkLayout;
    public TextView durationText;
    // 遮罩布局：已选数量达到上限时覆盖未选中的图片
    public RoundedImageView maskView;
    /**
     * Integer division: if 15dp is 45 px on a 1080 px wide screen, each side is (1080 - 45) / 4 =
     * 258 px.
     */
    public int imageSize = (UiUtils.getScreenWidth() - UiUtils.dpToPx(15.0F)) / 4;

    public PickerViewHolder(@NonNull View itemView, boolean isCameraItem, boolean mIsAddVideo) {
        super(itemView);
        checkLayout = itemView.findViewById(R.id.rl_check);
        imageView = itemView.findViewById(R.id.iv_image);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = imageSize;
        params.height = imageSize;
        imageView.setLayoutParams(params);

        // 如果不是相机布局，则添加这些控件
        if (!isCameraItem) {
            checkText = itemView.findViewById(R.id.tv_check);
            gifIcon = itemView.findViewById(R.id.ivGif);
            durationText = itemView.findViewById(R.id.tv_duration);
            // The adapter always passes false, so the label is hidden for every tile it creates.
            durationText.setVisibility(mIsAddVideo ? View.VISIBLE : View.GONE);
            maskView = itemView.findViewById(R.id.iv_mask);
            ViewGroup.LayoutParams maskParams = maskView.getLayoutParams();
            maskParams.width = imageSize;
            maskParams.height = imageSize;
            maskView.setLayoutParams(maskParams);
            // Setting a click listener makes the mask take the taps on it instead of passing them
            // to the views below.
            maskView.setOnClickListener(PickerViewHolder::onMaskClick);
        }
    }

    public void setSelectedBackground(boolean isItemSelected) {
        if (isItemSelected) {
            imageView.setBackground(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.image_background_selected, null));
        } else {
            imageView.setBackground(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.image_background_unselected, null));
        }
    }

    public static void onMaskClick(View v) {
    }

}
