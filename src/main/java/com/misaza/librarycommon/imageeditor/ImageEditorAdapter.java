/*
 * Grid adapter for ImageEditor. It keeps the images in items followed by one add-button item,
 * which is created in the constructor and stays last: addItem and addItems insert before it, and
 * removeItem refuses its index. The cover is tracked both as the isCover flag on an item and as
 * the index coverPosition, where -1 means no cover. When the list is full, getItemCount hides the
 * add button, and the click handler uses the same bound to tell the last image from the add
 * button. User actions go to an ItemActionListener, through which ImageEditor changes the list.
 */
package com.misaza.librarycommon.imageeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.entity.ImageItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.UiUtils;

public class ImageEditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ImageItem> items;
    public Context context;
    public boolean useCover;
    public int coverPosition = -1;
    /**
     * Screen width minus 16 dp padding on both sides and two 6 dp gaps, split over 3 columns. For
     * example, if 16 dp and 6 dp give 48 and 18 px on a 1080 px screen, (1080 − 96 − 36) / 3 = 316
     * px.
     */
    public final int itemSize = (UiUtils.getScreenWidth() - UiUtils.dpToPx(16.0F) * 2 - UiUtils.dpToPx(6.0F) * 2) / 3;

    public ItemActionListener listener;

    final public LayoutInflater inflater;

    /**
     * These are static and mutable, so building a new adapter changes the shared MAX_COUNT; each
     * adapter keeps its own limit in maxCount.
     */
    public static int TYPE_IMAGE = 0;
    public static int TYPE_ADD = 1;
    public static int MAX_COUNT = 50;
    public final int maxCount;

    /**
     * 是否是评论编辑器模式
     */
    public boolean isComment = false;

    /**
     * useCover allows 50 images and otherwise 9. The list starts with only the add button, so
     * getItemCount is 1 and there is no cover.
     */
    public ImageEditorAdapter(Context context, boolean useCover, boolean isComment) {
        this.context = context;
        this.useCover = useCover;
        this.isComment = isComment;
        if (useCover) {
            MAX_COUNT = 50;
        }else{
            MAX_COUNT = 9;
        }
        maxCount = MAX_COUNT;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
        ImageItem item = new ImageItem();
        item.setAddResId(R.drawable.publish_icon_image_add);
        item.setType(TYPE_ADD);
        item.setIsCover(0);
        this.items.add(item);
    }

    @Override
    public int getItemCount() {
        if (items == null || items.isEmpty())
            return 0;
        else if(items.size()<maxCount+1 ){
            return items.size();
        }else{
            return items.size()-1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        ImageItem item = items.get(position);
        return item.getType();
    }

    /**
     * 在“添加”按钮前添加一个新的ImageItem
     * 没有封面时会设为封面
     *
     * @param imageItem 添加的item
     */
    public void addItem(ImageItem imageItem) {
        // The first image added to an editor with no cover becomes the cover at the position it
        // is inserted, even when other images already exist.
        if (coverPosition == -1) {
            imageItem.setIsCover(1);
            // items.size() − 1 taken before the insert is the index the new item takes. For
            // example, with only the add button present the cover index becomes 0.
            coverPosition = items.size() - 1;
        }
        items.add(items.size() - 1, imageItem);
        notifyDataSetChanged();
    }

    public void addItems(List<ImageItem> imageItemList, boolean isFromPostDetail) {
        // Detail data keeps the cover flags it arrives with. If several items are flagged, the
        // last one wins, and i is its index within the incoming list.
        if (isFromPostDetail) {
            if (coverPosition == -1) {
                for (int i = 0; i < imageItemList.size(); i++) {
                    if (imageItemList.get(i).getIsCover() == 1) {
                        imageItemList.get(i).setIsCover(1);
                        coverPosition = i;
                    }
                }
            }
        } else {
            if (coverPosition == -1) {
                imageItemList.get(0).setIsCover(1);
                // Otherwise the first incoming item becomes the cover, at the index where the
                // batch starts, just before the add button.
                coverPosition = items.size() - 1;
            }
        }
        items.addAll(items.size() - 1, imageItemList);
        notifyDataSetChanged();
    }

    public List<ImageItem> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type uses this one layout; bind tells the add button from an image by its
        // type.
        View view = inflater.inflate(R.layout.item_image_editor, parent, false);
        return new ViewHolder(view);
    }

   public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView photoView;
        public Button closeButton;
        public TextView coverView;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root);
            ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
            // Comment mode uses fixed 56 dp squares; otherwise each cell is itemSize wide and
            // high.
            layoutParams.width = isComment ? UiUtils.dpToPx(56.0F) : itemSize;
            layoutParams.height = isComment ? UiUtils.dpToPx(56.0F) : itemSize;
            rootView.setLayoutParams(layoutParams);

            photoView = itemView.findViewById(R.id.iv_photo);
            closeButton = itemView.findViewById(R.id.bt_close);
            coverView = itemView.findViewById(R.id.tv_cover);

            // 删除按钮点击事件
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can return NO_POSITION (-1), which removeItem ignores
                    // because of its range check.
                    int pos = getAdapterPosition();
                    if (listener != null) {
                        listener.onImageDelete(pos);
                    }
                }
            });
            // 图片点击事件
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if (listener != null) {
                        ImageItem item = getItem(pos);
                        if (item == null) return;
                        // When the list is full, the last visible row is an image rather than the
                        // button. With maxCount 9 and 10 items, position 8 equals getItemCount() −
                        // 1, and this branch opens it as an image instead of treating it as the
                        // add button.
                        if (items.size() >= maxCount + 1 && pos == maxCount - 1)
                            listener.onImageClick(pos, item.getImgPath() == null ? item.getImgUrl() : item.getImgPath(), item.getImgUrl());
                        // if this is 'add', perform 'add'
                        else if (pos == getItemCount() - 1)
                            listener.onAddClick();
                        else
                            listener.onImageClick(pos, item.getImgPath() == null ? item.getImgUrl() : item.getImgPath(), item.getImgUrl());
                    }
                }
            });
        }

        public void bind(ImageItem item) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.image_default_two);

            // The add button gets rounded corners and its close button is made INVISIBLE, which
            // keeps the button's space in the layout.
            if (item.getType() == TYPE_ADD) {
                Glide.with(context)
                        .load(ResourcesCompat.getDrawable(context.getResources(), item.getAddResId(), null))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                        .into(photoView);
                closeButton.setVisibility(View.INVISIBLE);
            } else {
                Glide.with(context)
                        // local path has higher priority
                        .load(item.getImgPath() == null ? item.getImgUrl() : item.getImgPath())
                        .apply(requestOptions)
                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(UiUtils.dpToPx(8.0F))))
                        .into(photoView);
                closeButton.setVisibility(View.VISIBLE);
            }

            // update cover strip
            if (useCover) {
                coverView.setVisibility(item.getIsCover() == 1 ? View.VISIBLE : View.INVISIBLE);
            } else {
                coverView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns null for any index outside the list, including the -1 that getAdapterPosition gives
     * for an unbound row.
     */
    public ImageItem getItem(int position) {
        if (position >= 0 && position <= items.size() - 1)
            return items.get(position);
        else
            return null;
    }

    /**
     * Scans the images, leaving out the add button, for the first one flagged as cover and stores
     * its index. The listener's onCoverChanged runs whether or not a flag was found.
     */
    public void updateCover(int dragPosition) {
        boolean changed = false;
        for (int i = 0; i < items.size() - 1; i++) {
            if (items.get(i).getIsCover() == 1) {
                changed = true;
                coverPosition = i;
                if (listener != null)
                    listener.onCoverChanged();
                break;
            }
        }
        if (!changed) {
            if (listener != null) {
                listener.onCoverChanged();
            }
        }
    }

    /**
     * Valid positions are 0 to size − 2, so the add button can't be removed.
     */
    public void removeItem(int position) {
        if (position >= 0 && position <= items.size() - 2) {
            if (coverPosition == position) {
                items.remove(position);
                // If images remain after the cover is removed (the add button accounts for size
                // 1), the first image becomes the cover; otherwise no cover is left.
                if (items.size() > 1) {
                    items.get(0).setIsCover(1);
                    coverPosition = 0;
                } else coverPosition = -1;
            } else {
                items.remove(position);
                // A cover after the removed row shifts down by one: with the cover at 3, removing
                // 1 leaves it at 2.
                if (coverPosition > position)
                    coverPosition--;
            }
            notifyDataSetChanged();
        }
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public void setCoverPosition(int coverPosition) {
        // Only image positions are accepted. The old cover is cleared and redrawn first, then the
        // new one is flagged and redrawn.
        if (coverPosition < 0 || coverPosition > items.size() - 2)
            return;
        if (this.coverPosition != -1) {
            items.get(this.coverPosition).setIsCover(0);
            notifyItemChanged(this.coverPosition);
        }
        items.get(coverPosition).setIsCover(1);
        this.coverPosition = coverPosition;
        notifyItemChanged(coverPosition);
    }


    /**
     * 图片编辑器动作监听器
     */
    public interface ItemActionListener {
        /**
         * 图片添加按钮被点击
         */
        void onAddClick();

        /**
         * 图片封面被修改
         */
        void onCoverChanged();

        /**
         * 图片移除
         */
        void onImageDelete(int pos);

        /**
         * 图片被单击
         *
         * @param pos 单击的位置
         */
        void onImageClick(int pos, String path, String url);
    }
}
