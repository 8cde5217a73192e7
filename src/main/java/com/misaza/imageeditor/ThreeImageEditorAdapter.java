/*
 * Backs a RecyclerView of picked images whose list always ends with an "add" placeholder item,
 * created in the constructor and again in clearData. Images are inserted just before that
 * placeholder and removed only ahead of it, while coverIndex is kept in step with each item's
 * isCover flag so that one image can be marked as the cover. Taps and remove presses in a row are
 * passed to ClickEventListener, and the row itself never changes the list. MAX_COUNT is static, so
 * each new adapter resets the limit for every instance.
 */
package com.misaza.imageeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.editor.R;
import com.misaza.librarycommon.utils.FastClickUtil;
import com.misaza.view.UploadImageView;

import java.util.ArrayList;
import java.util.List;

public class ThreeImageEditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Upper limit on images, not counting the placeholder; the constructor sets it to 50 when a
     * cover is used and to 9 otherwise.
     */
    public static int MAX_COUNT = 50;

    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private List<ImageItem> mImageList;
    /**
     * Index of the cover image in mImageList, or -1 when no image is marked as the cover.
     */
    private int coverIndex = -1;
    private boolean useCover;

    public static int ITEM_TYPE_ADD = 1;
    public static int ITEM_TYPE_IMAGE = 0;

    public ThreeImageEditorAdapter(Context mContext, boolean useCover) {
        this.mContext = mContext;
        this.useCover = useCover;
        // This assignment is seen by every adapter instance because MAX_COUNT is static.
        if (useCover) {
            MAX_COUNT = 50;
        } else {
            MAX_COUNT = 9;
        }
        mLayoutInflater = LayoutInflater.from(mContext);
        mImageList = new ArrayList<>();
        ImageItem imageItem = new ImageItem();
        imageItem.setAddResId(R.drawable.publish_icon_add_image_three);
        imageItem.setType(ITEM_TYPE_ADD);
        imageItem.setIsCover(0);
        mImageList.add(imageItem);
    }

    @Override
    public int getItemCount() {
        // The trailing "add" item is hidden once the list is full
        if (mImageList != null && mImageList.size() > 0 && mImageList.size() < MAX_COUNT + 1) {
            return mImageList.size();
        } else if (mImageList != null && mImageList.size() > 0) {
            return mImageList.size() - 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_three_image_editor, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        ImageItem item = mImageList.get(position);
        h.bindData(item);
    }

    @Override
    public int getItemViewType(int position) {
        return mImageList.get(position).getType();
    }

    @Override
    public long getItemId(int position) {
        return mImageList.get(position).hashCode();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public UploadImageView uploadImageView;

        public TextView coverView;

        public ViewHolder(View itemView) {
            super(itemView);
            uploadImageView = itemView.findViewById(R.id.iv_upload);
            coverView = itemView.findViewById(R.id.tv_cover);
            uploadImageView.setUploadImageViewListener(new UploadImageView.UploadImageViewListener() {
                @Override
                public void removeBtnClick() {
                    // Only reports the position and path to the listener; nothing is removed from
                    // the list here.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (clickEventListener != null) {
                        clickEventListener.removeImage(pos, mImageList.get(pos).getImgPath());
                    }
                }

                @Override
                public void parentItemClick() {
                    if (FastClickUtil.notFastClick()) {
                        int pos = getAdapterPosition();
                        if (clickEventListener != null) {
                            ImageItem item = getItem(pos);
                            if (item == null) {
                                return;
                            }
                            // When the list is full, the last visible row is an image rather than
                            // the placeholder. Example: with MAX_COUNT 9 and a size of 10, a tap
                            // at position 8 selects the ninth image and does not call addImage.
                            if (mImageList.size() >= MAX_COUNT + 1
                                    && pos == MAX_COUNT - 1) {
                                // Passes the local path when there is one and falls back to the
                                // URL, and also passes the URL on its own.
                                clickEventListener.selectImage(pos, item.getImgPath() == null ? item.getImgUrl() : item.getImgPath(), item.getImgUrl());
                            } else {
                                // In every other case the last visible row is the placeholder, so
                                // a tap on it asks for more images.
                                if (pos == getItemCount() - 1) {
                                    clickEventListener.addImage();
                                }else {
                                    clickEventListener.selectImage(pos, item.getImgPath() == null ? item.getImgUrl() : item.getImgPath(), item.getImgUrl());
                                }
                            }
                        }
                    }
                }

                @Override
                public void startUpLoad(UploadImageView uploadImageView, String path, ImageItem data) {
                    // Forwards the upload request from the view, together with its item, to the
                    // listener.
                    clickEventListener.startUpLoad(uploadImageView, path, data);
                }
            });
        }

        public void bindData(ImageItem item) {
            uploadImageView.bindData(item);
            if (useCover) {
                // INVISIBLE keeps the label's space in the row when cover mode is on, while GONE
                // drops the label entirely when cover mode is off.
                coverView.setVisibility(item.getIsCover() == 1 ? View.VISIBLE : View.INVISIBLE);
            } else {
                coverView.setVisibility(View.GONE);
            }
        }
    }

    public void addData(List<ImageItem> data, boolean isFromPostDetail) {
        if (isFromPostDetail) {
            if (coverIndex == -1) {
                // If several items are flagged, the index of the last one is kept; the index is
                // taken within data, not within mImageList.
                for (int i = 0; i < data.size(); i++) {
                    ImageItem imageItem = data.get(i);
                    if (imageItem.getIsCover() == 1) {
                        imageItem.setIsCover(1);
                        coverIndex = i;
                    }
                }
            }
        } else {
            if (coverIndex == -1) {
                // coverIndex is the index the first new image takes, before the placeholder.
                data.get(0).setIsCover(1);
                coverIndex = mImageList.size() - 1;
            }
        }
        // Inserts the whole batch ahead of the placeholder, so the placeholder stays last.
        mImageList.addAll(mImageList.size() - 1, data);
        notifyDataSetChanged();
    }

    /**
     * Sets coverIndex to this item's index when no cover existed.
     */
    public void addData(ImageItem imageItem) {
        if (coverIndex == -1) {
            imageItem.setIsCover(1);
            coverIndex = mImageList.size() - 1;
        }
        mImageList.add(mImageList.size() - 1, imageItem);
        notifyDataSetChanged();
    }

    public void removeData(int pos) {
        // Rejects the placeholder's index as well as anything out of range.
        if (pos < 0 || pos > mImageList.size() - 2) {
            return;
        }
        if (coverIndex == pos) {
            mImageList.remove(pos);
            // After the removal, a size above 1 means at least one image is left, and the first
            // image becomes the new cover.
            if (mImageList.size() > 1) {
                mImageList.get(0).setIsCover(1);
                coverIndex = 0;
            } else {
                coverIndex = -1;
            }
        } else {
            mImageList.remove(pos);
            // Rows after the removed one shift down by one. Example: with the cover at 3, removing
            // position 1 moves the cover to 2.
            if (coverIndex > pos) {
                coverIndex = coverIndex - 1;
            }
        }

        notifyDataSetChanged();
    }

    public void clearData() {
        // Resets the list to the placeholder alone and clears the cover.
        mImageList.clear();
        coverIndex = -1;
        ImageItem imageItem = new ImageItem();
        imageItem.setAddResId(R.drawable.publish_icon_add_image_three);
        imageItem.setType(ITEM_TYPE_ADD);
        imageItem.setIsCover(0);
        mImageList.add(imageItem);
        notifyDataSetChanged();
    }

    public void itemMoved(int toPosition) {
        // Re-reads coverIndex from the isCover flags after a drag, skipping the placeholder; if no
        // image is flagged, coverIndex keeps its old value. The listener is told in either case.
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
     * Returns the live list, including the trailing placeholder.
     */
    public List<ImageItem> getData() {
        return mImageList;
    }

    public ImageItem getItem(int pos) {
        // Returns null for indexes out of range, but returns the placeholder for the last index.
        if (pos < 0 || pos > mImageList.size() - 1) {
            return null;
        }
        return mImageList.get(pos);
    }

    public void setCover(int pos) {
        if (pos < 0 || pos > mImageList.size() - 2) {
            return;
        }
        // Clears the old cover's flag and refreshes that row before the new one is marked, so only
        // one row shows the label.
        if (coverIndex != -1) {
            mImageList.get(coverIndex).setIsCover(0);
            notifyItemChanged(coverIndex);
        }
        mImageList.get(pos).setIsCover(1);
        coverIndex = pos;
        notifyItemChanged(pos);
    }

    private ClickEventListener clickEventListener;

    public void setClickListener(ClickEventListener clickEventListener) {
        this.clickEventListener = clickEventListener;
    }

    public interface ClickEventListener {
        void selectImage(int pos, String imgPath, String imgUrl);

        void removeImage(int pos, String imgPath);

        void addImage();

        void imageMoved();

        /**
         * Optional callback; does nothing unless it is overridden.
         */
        default void startUpLoad(UploadImageView uploadImageView, String path, ImageItem imageItem){}
    }

}
