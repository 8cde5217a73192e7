/*
 * Backs a grid of picked images that always ends with an add tile. The constructor places that
 * tile, both addData methods insert at size()-1 so it stays last, and getItemCount hides it once
 * MAX_COUNT images are present. One image can carry a cover flag, and coverIndex is updated
 * alongside that flag by the add, remove, setCover and itemMoved methods. Clicks on a cell or its
 * close button go to a ClickEventListener, which decides what selecting, adding or removing means.
 * getData hands out the live list, which MyItemTouchHelper reorders in place before calling
 * itemMoved.
 */
package com.misaza.imageeditor;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.editor.R;
import com.misaza.librarycommon.utils.GlobalUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageEditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Static, so every instance shares it: each constructor call overwrites it with 50 when cover
   * mode is on or 9 when it is off. getItemCount, the click handler and MyItemTouchHelper all read
   * whatever value the most recently constructed adapter stored.
   */
  public static int MAX_COUNT = 50; //最大图片数
  public static int ITEM_TYPE_IMAGE = 0;
  public static int ITEM_TYPE_ADD = 1;
  private Context mContext;
  private List<ImageItem> mImageList;
  private ClickEventListener clickEventListener;
  private final LayoutInflater mLayoutInflater;
  /**
   * Position of the item flagged as cover, or -1 when there is none. Valid values lie in
   * 0..size-2, because the last slot holds the add tile.
   */
  private int coverIndex = -1;
  private boolean useCover;
  /**
   * Side length in pixels of each square cell, fixed at construction.
   */
  private final int itemWidth;

  public ImageEditorAdapter(Context context, boolean useCover) {
    // Screen width minus two 16dp spacings and two 6dp spacings, split in three. For example, with
    // a width of 1080px, 48px for 16dp and 18px for 6dp: (1080 - 96 - 36) / 3 = 316.
    this.itemWidth = (GlobalUtil.screenWidth() - GlobalUtil.dip2px(16.0F) * 2 - GlobalUtil.dip2px(6.0F) * 2) / 3;
    this.mContext = context;
    this.useCover = useCover;
    if (useCover) {
      MAX_COUNT = 50;
    } else {
      MAX_COUNT = 9;
    }
    mLayoutInflater = LayoutInflater.from(context);
    mImageList = new ArrayList<>();
    // The add tile is created once, here, and is the only ITEM_TYPE_ADD entry. Later inserts go in
    // front of it, so it stays at the end of mImageList.
    ImageItem imageType = new ImageItem();
    imageType.setAddResId(R.drawable.publish_icon_image_add);
    imageType.setType(ITEM_TYPE_ADD);
    imageType.setIsCover(0);
    mImageList.add(imageType);
  }

  @Override
  public int getItemCount() {
    // The size counts the add tile, so a size up to MAX_COUNT shows the images plus the tile, and
    // beyond that the tile is cut off. With MAX_COUNT 9: 8 images give size 9 and 9 cells; 9
    // images give size 10, so 9 cells and no add tile.
    if (mImageList != null && !mImageList.isEmpty() && mImageList.size() < MAX_COUNT + 1) {
      return mImageList.size();
    } else if (mImageList != null && !mImageList.isEmpty()) {
      return mImageList.size() - 1;
    } else {
      return 0;
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Both view types share one layout; bindData tells them apart by item type.
    View view = mLayoutInflater.inflate(R.layout.item_image_editor, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((ViewHolder) holder).bindData(mImageList.get(position));
  }

  @Override
  public int getItemViewType(int position) {
    return mImageList.get(position).getType();
  }

  /**
   * Inserts a batch in front of the add tile. From a post detail, the incoming flags decide the
   * cover; otherwise the first new item becomes the cover. In both cases coverIndex is left alone
   * when a cover already exists.
   */
  public void addData(List<ImageItem> data, boolean isFromPostDetail) {
    if (isFromPostDetail) {
      if (coverIndex == -1) {
        // The loop has no break, so if several incoming items are flagged, the last one's index
        // wins. That index is counted within data and matches the adapter position only when
        // mImageList holds just the add tile. If none is flagged, coverIndex stays -1.
        for (int i = 0; i < data.size(); i++) {
          if (data.get(i).getIsCover() == 1) {
            data.get(i).setIsCover(1);
            coverIndex = i;
          }
        }
      }
    } else {
      if (coverIndex == -1) {
        // coverIndex is read before the insert, so it is the slot where this first item lands. An
        // empty list throws IndexOutOfBoundsException here.
        data.get(0).setIsCover(1);
        coverIndex = mImageList.size() - 1;
      }
    }
    mImageList.addAll(mImageList.size() - 1, data);
    notifyDataSetChanged();
  }

  public void addData(ImageItem data) {
    // When no cover exists, this item is flagged and coverIndex is the index it takes, just
    // before the add tile.
    if (coverIndex == -1) {
      data.setIsCover(1);
      coverIndex = mImageList.size() - 1;
    }
    mImageList.add(mImageList.size() - 1, data);
    notifyDataSetChanged();
  }

  /**
   * Takes an adapter position. The range 0..size-2 limits removals to images, so the add tile is
   * never removed; any other value is ignored with no notification.
   */
  public void removeData(int data) {
    if (data >= 0 && data <= mImageList.size() - 2) {
      if (coverIndex == data) {
        mImageList.remove(data);
        // When the cover itself is removed, the first remaining image inherits the flag. A size of
        // 1 means only the add tile is left, so there is no cover.
        if (mImageList.size() > 1) {
          mImageList.get(0).setIsCover(1);
          coverIndex = 0;
        } else {
          coverIndex = -1;
        }
      } else {
        mImageList.remove(data);
        // Items after the removed one shift down by one. For example, with the cover at 3,
        // removing 1 moves the cover to 2.
        if (coverIndex > data) {
          coverIndex--;
        }
      }
      notifyDataSetChanged();
    }
  }

  /**
   * Recomputes coverIndex from the flags after a drag, since the flag travels with the swapped
   * item. The scan stops before the last element and takes the first flagged image. If no image is
   * flagged, coverIndex keeps its old value; the listener is notified either way.
   */
  public void itemMoved(int data) {
    for (int i = 0; i < mImageList.size() - 1; i++) {
      if (mImageList.get(i).getIsCover() == 1) {
        coverIndex = i;
        if (clickEventListener != null) {
          clickEventListener.imageMoved();
        }
        return;
      }
    }

    if (clickEventListener != null) {
      clickEventListener.imageMoved();
    }
  }

  /**
   * Returns the live list, add tile included; MyItemTouchHelper swaps entries in it directly.
   */
  public List<ImageItem> getData() {
    return mImageList;
  }

  /**
   * Returns null outside 0..size-1, for example for RecyclerView.NO_POSITION (-1). The add tile is
   * returned like any other item.
   */
  public ImageItem getItem(int position) {
    if (position >= 0 && position <= mImageList.size() - 1) {
      return mImageList.get(position);
    }
    return null;
  }

  public void setCover(int pos) {
    // The range excludes the add tile. The old cover is cleared and refreshed first, so only one
    // cell shows the cover label.
    if (pos >= 0 && pos <= mImageList.size() - 2) {
      if (coverIndex != -1) {
        mImageList.get(coverIndex).setIsCover(0);
        notifyItemChanged(coverIndex);
      }
      mImageList.get(pos).setIsCover(1);
      coverIndex = pos;
      notifyItemChanged(pos);
    }
  }

  public void setClickListener(ClickEventListener listener) {
    clickEventListener = listener;
  }

  public interface ClickEventListener {

    void selectImage(int pos, String path, String fullPath);

    void addImage();

    void removeImage(int pos);

    void imageMoved();
  }

  /**
   * Holders are recycled across both item types, so bindData must reset the close button and the
   * cover label on every bind.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    public ImageView photoImage;
    public Button closeButton;
    public TextView coverView;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      // Forces a square cell of itemWidth. The layout params exist because the layout was inflated
      // against the parent.
      final ViewGroup.LayoutParams lp = itemView.getLayoutParams();
      lp.width = itemWidth;
      lp.height = itemWidth;
      itemView.setLayoutParams(lp);
      photoImage = itemView.findViewById(R.id.iv_photo);
      closeButton = itemView.findViewById(R.id.bt_close);
      coverView = itemView.findViewById(R.id.tv_cover);
      closeButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          // The adapter position is looked up at click time, because the holder may have moved
          // since binding; it is passed to the listener unchecked.
          int pos = getAdapterPosition();
          if (clickEventListener != null) {
            clickEventListener.removeImage(pos);
          }
        }
      });
      photoImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          int pos = getAdapterPosition();
          if (clickEventListener != null) {
            ImageItem ImageItem = getItem(pos);
            if (ImageItem != null) {
              // When MAX_COUNT images fill the list, the add tile is hidden, so the last visible
              // cell (MAX_COUNT-1) is an image and must be selected rather than treated as add.
              // For example, with MAX_COUNT 9 and size 10, pos 8 selects. Otherwise the last
              // visible cell is the add tile.
              if (mImageList.size() >= MAX_COUNT + 1 && pos == MAX_COUNT - 1) {
                // A local path is preferred over the URL as the first argument; the URL is always
                // passed as the full path.
                clickEventListener.selectImage(pos, ImageItem.getImgPath() == null ? ImageItem.getImgUrl() : ImageItem.getImgPath(), ImageItem.getImgUrl());
              } else if (pos == getItemCount() - 1) {
                clickEventListener.addImage();
              } else {
                clickEventListener.selectImage(pos, ImageItem.getImgPath() == null ? ImageItem.getImgUrl() : ImageItem.getImgPath(), ImageItem.getImgUrl());
              }
            }
          }
        }
      });
    }

    public void bindData(ImageItem item) {
      RequestOptions options = new RequestOptions().placeholder(R.drawable.image_default_two);
      if (item.getType() == ITEM_TYPE_ADD) {
        RequestBuilder<Drawable> builder = Glide.with(mContext).load(ResourcesCompat.getDrawable(mContext.getResources(), item.getAddResId(), null));
        // The tile gets fixed 8px corners, while images use dip2px(8).
        builder.apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(photoImage);
        // INVISIBLE hides the button but keeps its space in the layout.
        closeButton.setVisibility(View.INVISIBLE);
      } else {
        // The local path wins over the URL, and the placeholder shows while loading. Center crop
        // runs before rounding, so the corners are cut on the cropped square.
        Glide.with(mContext).load(item.getImgPath() == null ? item.getImgUrl() : item.getImgPath()).apply(options).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(GlobalUtil.dip2px(8.0F)))).into(photoImage);
        closeButton.setVisibility(View.VISIBLE);
      }
      // Visibility is set on every bind because recycled cells keep their last state. Without
      // cover mode, the label is GONE.
      if (useCover) {
        coverView.setVisibility(item.getIsCover() == 1 ? View.VISIBLE : View.INVISIBLE);
      } else {
        coverView.setVisibility(View.GONE);
      }
    }
  }
}
