/*
 * Backs a list of chosen images, each shown as a rounded thumbnail with a delete button. A delete
 * click removes the bean here and then passes it to the listener, while a thumbnail click passes
 * only its position. The highlighted image is matched by the bean's own index rather than its list
 * position.
 */
package com.misaza.imagepicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.imagepicker.R;
import com.misaza.imagepicker.bean.ImageDataBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.SelectedImageListener;
import unnamed.UiUtils;

public class SelectedImageAdapter extends RecyclerView.Adapter<SelectedImageViewHolder> {

    public Context context;
    /**
     * The three-argument constructor keeps the caller's list itself, so both sides see each
     * change; setImages refills it in place.
     */
    public List<ImageDataBean> images = new ArrayList<>();
    public SelectedImageListener listener;
    /**
     * Compared with each bean's getIndex(); -1 highlights nothing unless a bean carries index -1.
     */
    public int selectedIndex = -1;

    public SelectedImageAdapter(Context context, SelectedImageListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public SelectedImageAdapter(Context context, List<ImageDataBean> images, SelectedImageListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    private void onDeleteClicked(int position, View view) {
        // The position was captured at bind time; removeImage rebinds every visible row, so
        // captured positions are refreshed after each removal.
        ImageDataBean imageDataBean = images.get(position);
        removeImage(imageDataBean);
        if (listener != null) {
            listener.selectedImageDelete(imageDataBean);
        }
    }

    private void onItemClicked(int position, View view) {
        if (listener != null) {
            listener.onImageClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public List<ImageDataBean> getImages() {
        return images;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedImageViewHolder holder, int position) {
        final int itemPosition = position;
        // A path ending in .gif in any letter case, such as photo.GIF, goes to the GIF loader;
        // both loaders use radius 4 and the same placeholder.
        if (images.get(position).getImagePath().toLowerCase().endsWith(".gif")) {
            ImageLoader.getInstance().loadRoundGif(context, images.get(position).getImagePath(), holder.imageView, 4, R.drawable.image_default);
        } else {
            ImageLoader.getInstance().loadRoundImage(context, images.get(position).getImagePath(), holder.imageView, 4, R.drawable.image_default);
        }
        holder.deleteButton.setOnClickListener(view -> onDeleteClicked(itemPosition, view));
        // The currently selected image gets a thicker brand-coloured border
        if (selectedIndex == images.get(position).getIndex()) {
            holder.imageView.setBorderColor(context.getColor(R.color.color_brand04));
            holder.imageView.setBorderWidth(UiUtils.dpToPx(1.5f));
        } else {
            holder.imageView.setBorderColor(context.getColor(R.color.color_gray_line));
            holder.imageView.setBorderWidth(UiUtils.dpToPx(0.5f));
        }
        holder.imageView.setOnClickListener(view -> onItemClicked(itemPosition, view));
    }

    @NonNull
    @Override
    public SelectedImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectedImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_selected_image, parent, false));
    }

    public void addImage(ImageDataBean imageDataBean) {
        images.add(imageDataBean);
        // The new item is last, so with three items after the add it is announced at index 2.
        notifyItemInserted(images.size() - 1);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Every row is rebound because the previously highlighted row is not tracked.
        notifyDataSetChanged();
    }

    public void removeImage(ImageDataBean imageDataBean) {
        // Removes the first element equal to the bean; if none matches, the list is unchanged but
        // rows are still rebound.
        images.remove(imageDataBean);
        notifyDataSetChanged();
    }

    public void setImages(List<ImageDataBean> images) {
        // The copy is taken before clearing, so passing this adapter's own list, as returned by
        // getImages, does not empty it.
        List<ImageDataBean> copy = new ArrayList<>(images);
        this.images.clear();
        this.images.addAll(copy);
        notifyDataSetChanged();
    }
}
