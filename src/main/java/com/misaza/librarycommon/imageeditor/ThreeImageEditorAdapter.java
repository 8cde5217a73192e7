/*
 * Adapter for a strip of image thumbnails whose list is built to end with a single add item, with
 * each real image inserted just before it. coverIndex records which image carries the cover flag.
 * addItem, addItems, removeItem and setCover keep it updated, and so does onItemMoved, which the
 * drag helper calls after a reorder. Once the images reach maxCount, getItemCount leaves the add
 * item out of the count so it stops showing. Each row is an UploadImageView whose taps come back
 * through ImageEditorListener with the holder's adapter position.
 */
package com.misaza.librarycommon.imageeditor;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.entity.ImageItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimUtils;
import unnamed.ClickFilter;
import unnamed.UiUtils;
import com.blankj.utilcode.util.ObjectUtils;

public class ThreeImageEditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks to the host screen. Each position passed is an adapter position in items.
     */
    public interface ImageEditorListener{

        //点击添加
        void onAddClicked();

        //点击预览，更换图片
        void onImageEdit(int position, String imagePath, String imageUrl);

        //删除图片
        void onImageRemove(int position, String imagePath);

        //压缩图片成功之后的回调
        void onImageLoaded(UploadImageView view, String path, ImageItem imageItem);

        //拖拽排序后的回调
        void onItemsReordered();
    }

    public Context context;

    public final LayoutInflater inflater;

    public List<ImageItem> items;

    /**
     * Static fields are shared by every instance, so building a new adapter changes the shared
     * value; each adapter keeps its own limit in maxCount.
     */
    public static int addedCount;

    /**
     * -1 means no image has been made cover yet.
     */
    public int coverIndex = -1;

    /**
     * Each constructor overwrites this shared value and then copies it into its own final
     * maxCount.
     */
    public static int maxImageCount = 50;

    public final int maxCount;

    public boolean useCover = false;


    // 是否为评论类型，评论的样式和发帖有区别
    public boolean isComment = false;

    public static int addItemType = 1;          // 添加按钮的type

    public ImageEditorListener listener;

    /**
     * A list with useCover, or any non-comment list, allows 50 images; a comment list without
     * cover allows 9.
     */
    public ThreeImageEditorAdapter( Context c, boolean useCover, boolean isComment){
        this.context = c;
        this.useCover = useCover;
        this.isComment = isComment;
        if(useCover){
            maxImageCount = 50;
        }else{
            if(isComment){
                maxImageCount = 9;
            }else{
                maxImageCount = 50;
            }
        }
        maxCount = maxImageCount;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();

        // Seeding the list with the add item means every later insert at items.size() - 1 lands
        // just before it.
        ImageItem addItem = new ImageItem();
        addItem.setAddResId(isComment ? R.drawable.icon_comment_add:R.drawable.publish_icon_add_image_three);
        addItem.setType(addItemType);
        addItem.setIsCover(0);
        items.add(addItem);
    }

    @Override
    public int getItemCount() {
        // The add item is shown only while there are fewer than maxCount images. Example with
        // maxCount 9: 4 images plus add give 5 rows, while 9 images plus add are 10 items but only
        // 9 rows, which hides the add tile.
        if( items != null && items.size() > 0 && items.size() < maxCount + 1 ) return items.size() ;
        else if (items != null && items.size() > 0) return items.size() - 1;
        else return 0;
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    public void addItem(ImageItem imageItem ){
        // The first image added becomes the cover. Its index is size - 1 because it is inserted at
        // the add item's slot, which pushes the add item up by one.
        if(coverIndex == -1){
            imageItem.setIsCover(1);
            coverIndex = items.size() - 1;
        }
        items.add(items.size() - 1, imageItem);
        notifyDataSetChanged();
    }

    public void addItems(List<ImageItem> imageList, boolean isFromPostDetail){
        // For a fresh pick, the first image in the batch becomes cover if there is none yet. For a
        // post being edited, coverIndex comes from an image already flagged; it is the last
        // flagged one if several are, counted within imageList.
        if(!isFromPostDetail){
            if(coverIndex == -1 && ObjectUtils.isNotEmpty(imageList)){
                imageList.get( 0 ).setIsCover(1);
                coverIndex = items.size() - 1;
            }
        }else{
            if(coverIndex == -1){
                for (int i = 0; i < imageList.size(); i++) {
                    //找到封面的下标
                    if(imageList.get(i).getIsCover() == 1){
                        imageList.get(i).setIsCover(1);
                        coverIndex = i;
                    }
                }
            }
        }
        items.addAll(items.size() - 1, imageList);
        notifyDataSetChanged();
    }

    public void reset(){
        // Clears everything, then rebuilds the single add item; coverIndex is reset to -1.
        items.clear();
        coverIndex = -1;
        ImageItem addItem = new ImageItem();
        addItem.setAddResId( isComment ? R.drawable.icon_comment_add : R.drawable.publish_icon_add_image_three);
        addItem.setType(addItemType);
        addItem.setIsCover(0);
        items.add(addItem);
        notifyDataSetChanged();
    }

    public List<ImageItem> getItems(){
        return items;
    }

    public ImageItem getItem(int position){
        // Returns null for any position outside the list, including -1 from an unbound holder.
        return (position >= 0 && position <= items.size() - 1) ? items.get(position) : null;
    }

    /**
     * toPosition is not used. Because the drag swaps moved the cover, its position is recovered by
     * scanning for the flagged item, excluding the last slot. Scale animations are switched off
     * first so the rebind after the drag does not replay them. The listener is notified of the
     * reorder whether or not a cover is found.
     */
    public void onItemMoved(int toPosition) {
        for (ImageItem imageItem : items) {
            imageItem.setCanStartScaleViewAnimation(false);
        }

        for (int i = 0; i < items.size() - 1; i++) {
            if(items.get(i).getIsCover() == 1){
                coverIndex = i;
                if (listener != null) {
                    listener.onItemsReordered();
                }
                return;
            }
        }
        if (listener != null) {
            listener.onItemsReordered();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds this ViewHolder for every view type,
        // the add item included.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bindData(items.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_three_image_editor, parent, false);
        return new ViewHolder(view);
    }

    public void removeItem(int position){
        // The upper bound of size - 2 keeps the trailing add item from being removed. If the cover
        // itself is removed, the first remaining image inherits it, or coverIndex drops to -1 when
        // only the add item is left. Otherwise a cover after the removed item shifts down: with
        // cover 3, removing 1 makes the cover 2.
        if(position >= 0 && position <= items.size() - 2 ){
            if(coverIndex == position){
                items.remove(position);
                if(items.size() > 1){
                    items.get( 0 ).setIsCover(1);
                    coverIndex = 0;
                }else{
                    coverIndex = -1;
                }
            }else{
                items.remove(position);
                if(coverIndex > position){
                    coverIndex --;
                }
            }
            notifyDataSetChanged();
        }
    }

    public void setListener(ImageEditorListener listener) {
        this.listener = listener;
    }

    public void setCover(int position){
        // This uses the same bound as removeItem, so the add item can never become cover. The old
        // cover flag is cleared and both rows are refreshed.
        if (position >= 0 && position <= items.size() - 2) {
            if (coverIndex != -1) {
                items.get(coverIndex).setIsCover(0);
                notifyItemChanged(coverIndex);
            }
            items.get(position).setIsCover(1);
            coverIndex = position;
            notifyItemChanged(position);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public UploadImageView uploadView;

        public ViewHolder(View itemView) {
            super(itemView);

            uploadView = (UploadImageView) itemView.findViewById(R.id.iv_upload);
            ViewGroup.LayoutParams params = uploadView.getLayoutParams();


            // 判断这个是帖子还是评论， 改不同的宽， 帖子72       评论56
            int itemWidth = UiUtils.dpToPx(isComment ? 56.0F : 72.0F);
            int itemHeight = UiUtils.dpToPx(!isComment ? 72.0F : 56.0F);
            params.width = itemWidth;
            params.height = itemHeight;
            uploadView.setLayoutParams(params);


            uploadView.setUploadImageViewListener(new UploadImageView.UploadImageListener() {
                @Override
                public void onCloseClicked() {
                    // Scale animations are disabled before removal so the rebind after the list
                    // change does not replay them. An adapter position of -1 means the holder is
                    // no longer bound, so nothing is reported.
                    for (ImageItem imageItem : items) {
                        imageItem.setCanStartScaleViewAnimation(false);
                    }
                    int adapterPosition = getAdapterPosition();
                    if (listener != null && adapterPosition != -1) {
                        listener.onImageRemove(adapterPosition, items.get(adapterPosition).getImgPath());
                    }
                }

                @Override
                public void onImageCompressed(UploadImageView view, String path, ImageItem imageItem) {
                    // Forwards the compressed file path and its item from the cell to the host.
                    listener.onImageLoaded(view, path, imageItem);
                }

                @Override
                public void onRetryClicked() {
                    // ClickFilter decides whether this tap is let through; if not, it is ignored.
                    if(!ClickFilter.isAllowed()){
                        return;
                    }
                    int adapterPosition = getAdapterPosition();
                    if(listener != null) {
                        ImageItem imageItem = getItem(adapterPosition);
                        if(imageItem != null){
                            // When the list is full, getItemCount hides the add item, so the last
                            // visible row (maxCount - 1, e.g. 8 for 9 images) is an image and
                            // opens the editor. Otherwise the last visible row is the add tile and
                            // starts adding. The path passed falls back to the URL when the item
                            // has no local path.
                            if (items.size() >= maxCount + 1 && adapterPosition == maxCount - 1) {
                                listener.onImageEdit(adapterPosition, imageItem.getImgPath() == null ? imageItem.getImgUrl() : imageItem.getImgPath(), imageItem.getImgUrl());
                            } else {
                                if (adapterPosition == getItemCount() - 1) {
                                    listener.onAddClicked();
                                } else {
                                    listener.onImageEdit(adapterPosition, imageItem.getImgPath() == null ? imageItem.getImgUrl() : imageItem.getImgPath(), imageItem.getImgUrl());
                                }
                            }
                        }
                    }
                }
            });
        }

        public void bindData(ImageItem imageItem, int position){
            // Scale effects run only when the item allows them. isStartScaleViewAnimation chooses
            // between shrinking to 0.7 and growing back to 1.0, applied to the thumbnail and its
            // close button together.
            if (imageItem.isCanStartScaleViewAnimation()) {
                if (imageItem.isStartScaleViewAnimation()) {
                    Log.i("kestrel", "bindData:缩放 " + position);
                    AnimUtils.playScale(uploadView, 1.0f, 0.7f, UiUtils.dpToPx(72.0F), UiUtils.dpToPx(72.0F));
                } else {
                    Log.i("kestrel", "bindData:复原" + position);
                    AnimUtils.playScale(uploadView, 0.7f, 1.0f, UiUtils.dpToPx(72.0F), UiUtils.dpToPx(72.0F));
                }
                uploadView.playScaleAnimation(imageItem.isStartScaleViewAnimation());
            }

            // bindImage clears isViewInit, so later rebinds skip reloading the image until the
            // flag is set again, as the close click in UploadImageView does.
            if(imageItem.isViewInit){
                uploadView.bindImage(imageItem);
            }
        }
    }
}
