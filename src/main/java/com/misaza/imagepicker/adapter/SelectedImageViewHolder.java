/*
 * Holds the two views a selected-image row uses, the rounded thumbnail and the delete icon, looked
 * up once when the row is created.
 */
package com.misaza.imagepicker.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.imagepicker.R;

public class SelectedImageViewHolder extends RecyclerView.ViewHolder {
    public RoundedImageView imageView;
    public ImageView deleteButton;

    public SelectedImageViewHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.riv_image);
        deleteButton = itemView.findViewById(R.id.iv_delete);
    }

}
