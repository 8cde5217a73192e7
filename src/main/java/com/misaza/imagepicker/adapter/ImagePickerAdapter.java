/*
 * Drives a RecyclerView grid in which position 0 is a camera tile and every later position shows a
 * media row read from a Cursor. Position p maps to cursor row p-1, or to an index kept by
 * MediaPickerDataManager for the other-directory. Rows are read one at a time on a background
 * executor by LoadImageTask, then cached in mCacheBeanMap on the main thread and bound.
 * setDirectory and refreshDirectory clear that cache and bump mCacheGeneration so that results
 * from older loads are dropped. Selection lives in mSelectedList, where each bean carries its grid
 * position (index) and its 1-based pick order (selectIndex); toggleSelect, removeByPath, moveItem
 * and decrementSelectIndexesAbove renumber those orders and redraw the rows they touch. The
 * save/restore pairs snapshot that list around mode switches and previews, and changes are
 * reported through ImagePickerSelectListener.
 */
package com.misaza.imagepicker.adapter;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.misaza.imagepicker.R;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.manager.MediaPickerDataManager;
import com.misaza.imagepicker.view.preView.PreView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ImageFileUtils;
import com.misaza.imagepicker.callback.ImagePickerSelectListener;
import unnamed.ImageLoader;
import unnamed.PreviewListener;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.ViewBitmapUtil;

public class ImagePickerAdapter extends RecyclerView.Adapter<PickerViewHolder> {

    /**
     * Keyed by adapter position (1 and up) and filled only on the main thread by LoadImageTask.
     * toggleSelect reads its bean from here, so a row can be picked only after its load has
     * finished.
     */
    public Map<Integer, ImageDataBean> mCacheBeanMap = new HashMap<>();
    // Incremented whenever the cache is cleared, so loads started earlier are not cached.
    private int mCacheGeneration = 0;
    public final Activity activity;

    public static final int TYPE_CAMERA = 0;  // 拍照
    public static final int TYPE_IMAGE = 1;   // 照片

    /**
     * Only forwarded to PreView; the adapter itself limits picks by mMaxSelectCount.
     */
    public final boolean mIsMulti;
    /**
     * With mode 1 a tap on the image toggles it and the plural onImagesSelected/onImagesUnselected
     * callbacks fire; with any other value a tap opens the full-directory preview instead.
     */
    public int mSelectMode = 1;  //选择模式（1：最终选择，2：预览选择）
    /**
     * Beans in the order they were picked: each bean's selectIndex is its 1-based place here and
     * its index is its grid position. The list is passed to PreView and returned as-is by
     * getSelected.
     */
    public List<ImageDataBean> mSelectedList = new ArrayList<>();

    // 切换模式或进入预览前保存的选择状态
    public List<ImageDataBean> mTempSelectedList = new ArrayList<>();
    /**
     * Maps grid position to selectIndex. The list copy holds the same bean objects, so this map is
     * what keeps the numbers they had when the snapshot was taken.
     */
    public List<ImageDataBean> mPreviewSelectedList = new ArrayList<>();
    /**
     * Same role as mPreviewSelectedMap, for the snapshot taken by saveSelection.
     */
    public Map<Integer, Integer> mTempSelectedMap = new HashMap<>();
    public Map<Integer, Integer> mPreviewSelectedMap = new HashMap<>();
    /**
     * Set to false by refreshDirectory after a new photo is inserted at position 1, so the next
     * bind of position 1 auto-selects it. The bind then sets it back to true so this happens
     * only once.
     */
    public boolean mIsFirstItemPreviewSelect = true; // 为false时，第一个item在绑定时被默认选中
    /**
     * Checked in toggleSelect: a .gif file larger than 10485760 bytes cannot be picked.
     */
    public static final long MAX_GIF_BYTES = 10L * 1024 * 1024; // 10MB
    public boolean mIsAddVideo = false;

    /**
     * The four limits are checked in toggleSelect. The first two bound the original image: each
     * side under 30000 and fewer than 250000000 pixels. The last two bound the height after the
     * width is scaled down by an integer factor toward 750: under 16384, and height times 750
     * under 16777216.
     */
    public static final Long MAX_SIDE_LENGTH = 30000L;
    public static final Long MAX_TOTAL_PIXELS = 250000000L;
    public static final Long MAX_SMALL_SIDE = 16384L;
    public static final Long MAX_AREA_PIXELS = 16777216L;


    /**
     * Upper bound on the size of mSelectedList. Reaching it exactly triggers a full refresh, so
     * that bindViewHolder masks the unselected tiles.
     */
    public int mMaxSelectCount;
    public String mCurrentPath;
    /**
     * Read on the loader thread through loadBean and replaced on the main thread by setDirectory
     * and refreshDirectory.
     */
    public Cursor mCursor;

    public ImagePickerSelectListener mListener;

    /**
     * A single thread, so loads run one at a time in submission order and only one background
     * thread moves the cursor.
     */
    public final ExecutorService loadExecutor = Executors.newSingleThreadExecutor();

    public ImagePickerAdapter(Activity activity, boolean isMulti, boolean isAddVideo, int maxSelectCount, Cursor cursor, String currentPath, int selectMode, ImagePickerSelectListener listener) {
        this.activity = activity;
        this.mIsMulti = isMulti;
        this.mIsAddVideo = isAddVideo;
        this.mSelectMode = selectMode;
        this.mMaxSelectCount = maxSelectCount;
        this.mCursor = cursor;
        this.mCurrentPath = currentPath;
        this.mListener = listener;
        mSelectedList.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // getItemCount adds 1 to the directory count for this tile.
        if (position == 0) {
            return TYPE_CAMERA;
        }
        return TYPE_IMAGE;
    }

    @NonNull
    @Override
    public PickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView;
        if (viewType == TYPE_CAMERA) {
            mView = LayoutInflater.from(activity).inflate(R.layout.item_camera, parent, false);
        } else {
            mView = LayoutInflater.from(activity).inflate(R.layout.item_image_picker, parent, false);
        }
        // The third argument is false, so the duration label stays hidden even when mIsAddVideo is
        // set.
        return new PickerViewHolder(mView, viewType == TYPE_CAMERA, false);
    }

    @Override
    public void onBindViewHolder(@NonNull final PickerViewHolder holder, final int position) {
        // The listener is set on every bind, including the camera tile, and captures this bind's
        // position.
        holder.imageView.setOnClickListener(v -> onItemClick(position, holder, v));
        if (position > 0) {
            ImageDataBean bean = null;
            // On a cache miss with an open cursor, a placeholder is shown and binding is left to
            // LoadImageTask. With no usable cursor, the null bean reaches bindViewHolder, which
            // leaves the holder as it was.
            if (mCacheBeanMap.containsKey(position)) {
                bean = mCacheBeanMap.get(position);
            }
            if (bean == null) {
                if (isCursorValid(mCursor)) {
                    ImageLoader.getInstance().loadRoundResource(activity, R.drawable.image_default, holder.imageView, 4);
                    submitLoad(position, holder);
                    return;
                }
            }
            bindViewHolder(holder, bean, position);
        }
    }

    private void onItemClick(int position, PickerViewHolder holder, View view) {
        if (position == 0) { //响应点击，触发回调到文件选择器，打开相机拍摄
            if (mListener != null) {
                // The camera opens only while there is room for another pick. With a maximum of 9
                // and 9 picked, onMaxSelectReached fires instead.
                if (mSelectedList.size() < mMaxSelectCount) {
                    mListener.onCameraClick();
                    if (mSelectMode == 1) {
                        Map<String, String> selectEvent = new HashMap<>();
                        selectEvent.put("type", "0"); // 相机拍摄照片
                    }
                } else {
                    mListener.onMaxSelectReached();
                }
            }
            return;
        }
        // 最终选择：触发选择照片回调，更新底部弹出窗口上的已经选择的图片布局
        if (mSelectMode == 1) {
            // 切换选择状态（触发回调调用选择更新）,触发回调的逻辑
            toggleSelect(holder, position);
            Map<String, String> previewEvent = new HashMap<>();
            previewEvent.put("type", "1"); // 选择照片
        }
        // 预览选择：触发照片的预览，更新文件选择器上的已经选择的图片布局
        else {
            // 添加预览选择并切换到预览模式
            savePendingSelection();
            // The preview gets the whole directory and starts at cursor row position - 1. The
            // count comes from MediaPickerDataManager rather than getItemCount, which would
            // include the camera tile.
            int dirAllImageCount = MediaPickerDataManager.getInstance().getImageCountByDirName(mCurrentPath, mIsAddVideo);
            PreView.getInstance().ImagePreView(
                    activity,
                    mIsMulti,
                    mCurrentPath,
                    mCursor,
                    PreView.PREVIEW_ALL,
                    position - 1,
                    dirAllImageCount,
                    null,
                    mSelectedList,
                    mMaxSelectCount,
                    new PreviewListener() {
                        @Override
                        public void onSelectLimitReached() {
                            if (mListener != null) mListener.onMaxSelectReached();
                        }

                        @Override
                        public void onSelectConfirmed(List<ImageDataBean> selected) {
                            // Confirmation replaces the selection wholesale and redraws all rows,
                            // since any grid position may have changed state.
                            mSelectedList.clear();
                            mSelectedList.addAll(selected);
                            notifyDataSetChanged();
                            if (mListener != null) mListener.onSelectedListChanged(selected);
                        }

                        @Override
                        public void onPreviewClosed() {
                            // 返回时刷新列表
                            notifyDataSetChanged();
                            if (mListener != null) mListener.onSelectedCountChanged(mSelectedList.size());
                        }
                    }
            );
        }

    }

    /**
     * Bound to the check circle, which always toggles whatever mSelectMode is; a tap on the image
     * depends on the mode.
     */
    private void onSelectClick(PickerViewHolder holder, int position, View view) {
        toggleSelect(holder, position);
    }

    /**
     * 恢复预览选择
     */
    public final void restorePendingSelection() {
        // Positions are gathered from both the current and the saved list before the swap. Rows
        // that lose their pick are redrawn along with rows that regain one.
        Set<Integer> positions = collectIndexes(mSelectedList, mPreviewSelectedList);

        mSelectedList.clear();
        mSelectedList.addAll(mPreviewSelectedList);

        // 同步清理当前选中集合中，不存在于预览记录的选中状态
        for (ImageDataBean bean : mSelectedList) {
            // Looked up by grid position. A bean with no entry gets -1, for example on a second
            // restore after the map was cleared below without a new save.
            Integer saved = mPreviewSelectedMap.get(bean.getIndex());
            bean.setSelectIndex(saved != null ? saved : -1);
        }
        mPreviewSelectedMap.clear();

        for (Integer pos : positions) {
            notifyItemChanged(pos);
        }
        if (mListener != null) mListener.onSelectedCountChanged(mSelectedList.size());
    }

    /**
     * 恢复切换模式前保存的选中状态
     */
    public final void restoreSavedSelection() {
        // Same rollback as restorePendingSelection, but from the snapshot saveSelection took on
        // entering mode 2.
        Set<Integer> positions = collectIndexes(mSelectedList, mTempSelectedList);
        mSelectedList.clear();
        mSelectedList.addAll(mTempSelectedList);

        // 同步清理当前选中集合中，不存在于已保存的选中状态
        for (ImageDataBean bean : mSelectedList) {
            Integer saved = mTempSelectedMap.get(bean.getIndex());
            bean.setSelectIndex(saved != null ? saved : -1);
        }
        mTempSelectedMap.clear();
        for (Integer pos : positions) {
            notifyItemChanged(pos);
        }
        if (mListener != null) mListener.onSelectedCountChanged(mSelectedList.size());
    }

    /**
     * Copies the list and records each bean's selectIndex by grid position. The copy shares the
     * bean objects, so renumbering after this point would otherwise also change the snapshot.
     */
    public final void savePendingSelection() {
        mPreviewSelectedList.clear();
        mPreviewSelectedList.addAll(mSelectedList);
        mPreviewSelectedMap.clear();
        for (int i = 0; i < mSelectedList.size(); i++) {
            mPreviewSelectedMap.put(mSelectedList.get(i).getIndex(), mSelectedList.get(i).getSelectIndex());
        }
    }

    /**
     * Same snapshot as savePendingSelection, kept in separate fields so that a preview snapshot
     * does not overwrite the one taken for a mode switch.
     */
    public final void saveSelection() {
        mTempSelectedList.clear();
        mTempSelectedList.addAll(mSelectedList);
        mTempSelectedMap.clear();
        for (int i = 0; i < mSelectedList.size(); i++) {
            mTempSelectedMap.put(mSelectedList.get(i).getIndex(), mSelectedList.get(i).getSelectIndex());
        }
    }

    /**
     * Works from the cached bean at position and matches it to the selection by image path, not by
     * object identity. A tap on a picked row removes it; otherwise the row is added if the count
     * limit, the GIF size and the dimension checks all pass.
     */
    public final void toggleSelect(@NonNull PickerViewHolder holder, int position) {
        // 切换选中/未选中状态的逻辑
        ImageDataBean currentBean = findInList(mSelectedList, mCacheBeanMap.get(position));
        // 已经被选中了
        if (currentBean != null) {
            int removeIndex = mSelectedList.indexOf(currentBean);
            // 删除被选中的，就要将此位置之后被选中的向前移动
            if (removeIndex >= 0) {
                // Every pick numbered above the removed one moves down by one. Removing #2 from
                // #1,#2,#3 turns #3 into #2 and redraws that row.
                int currentSelectIndex = mSelectedList.get(removeIndex).getSelectIndex();
                decrementSelectIndexesAbove(currentSelectIndex);
            }

            // 若原列表已达上限，删除操作后需要更新整个列表，恢复其他按钮
            int beforeDelSize = mSelectedList.size();
            mSelectedList.remove(currentBean);
            // onImagesUnselected fires only in mode 1, while onImageUnselected and the count
            // update below fire in any mode.
            if (mListener != null && mSelectMode == 1) {
                mListener.onImagesUnselected(Collections.singletonList(currentBean));
            }

            holder.checkText.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_image_select, null));
            holder.checkText.setText("");
            holder.setSelectedBackground(false);
            // 原列表已满时，删除图片后需要更新整个列表
            if (beforeDelSize == mMaxSelectCount) {
                // A list that was full before the removal (for example 9 of 9 with a maximum of 9)
                // had masks on every unselected row, so all rows are rebound to clear them.
                notifyDataSetChanged();
            }
            if (mListener != null) {
                mListener.onImageUnselected(currentBean);
                mListener.onSelectedCountChanged(mSelectedList.size());
            }
            return;
        }
        // 已经被选中的达到最大数量，且本次的操作为选择,触发提醒回调
        if (mSelectedList.size() >= mMaxSelectCount) {
            if (mListener != null) mListener.onMaxSelectReached();
            return;
        }
        // 选中:更新选择状态,注：这里会导致非必要更新当前照片的预览照片
        ImageDataBean oldByPosition = mCacheBeanMap.get(position);
        // No cached bean means the row has not finished loading, so the tap is ignored.
        if (oldByPosition == null) return;

        // GIF 专用大小校验
        if (oldByPosition.getImagePath().toLowerCase().endsWith(".gif")
                && oldByPosition.getImageSize() > MAX_GIF_BYTES) {
            ToastUtils.showText(activity.getString(R.string.str_gif_too_large));
            return;
        }

        // 尺寸限制没有通过，提示即可返回
        List<Integer> params = ViewBitmapUtil.getImageWidthHeight(oldByPosition.getImagePath());
        // The list must hold width and then height; with fewer than two entries the pick is
        // refused.
        if (params.size() < 2) {
            ToastUtils.showText(activity.getString(R.string.error3));
            return;
        }
        int width = params.get(0);
        int height = params.get(1);

        // For example, 20000 x 20000 passes both side checks, but its 400000000 pixels exceed
        // MAX_TOTAL_PIXELS, so it is refused.
        if (!(width < MAX_SIDE_LENGTH &&
                height < MAX_SIDE_LENGTH &&
                (long) width * height < MAX_TOTAL_PIXELS)) {
            ToastUtils.showText(activity.getString(R.string.error1));
            return;
        }

        // 按 750 宽度缩放后校验
        int sampleSize = (width / 750) == 0 ? 1 : (width / 750);
        int compressedH = height / sampleSize;
        if (!(compressedH < MAX_SMALL_SIDE &&
                (long) compressedH * 750L < MAX_AREA_PIXELS)) {
            ToastUtils.showText(activity.getString(R.string.error1));
            return;
        }

        // The new pick is numbered one past the current count, so a third pick gets 3. The number
        // is set on the cached bean, which is the object added to the list below.
        mCacheBeanMap.get(position).setSelectIndex(mSelectedList.size() + 1);
        currentBean = findInList(mSelectedList, mCacheBeanMap.get(position));
        if (currentBean == null) {
            mSelectedList.add(mCacheBeanMap.get(position));
        }
        if (mListener != null && mSelectMode == 1) {
            // 第一次item的时候，暂不执行
            if (!(position == 1 && !mIsFirstItemPreviewSelect)) {
                mListener.onImagesSelected(Collections.singletonList(mCacheBeanMap.get(position)));
            } else {
                mIsFirstItemPreviewSelect = true;
            }

        }

        holder.checkText.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_image_selected, null));
        // The new count equals the selectIndex just set on the bean.
        holder.checkText.setText(String.valueOf(mSelectedList.size()));
        holder.setSelectedBackground(true);
        // 图片达到最大数量时，需要更新其他布局的隐藏展示
        if (mSelectedList.size() == mMaxSelectCount) {
            // Reaching the limit rebinds every row so that the unselected ones get the mask.
            notifyDataSetChanged();
        }
        if (mListener != null) {
            mListener.onImageSelected(oldByPosition);
            mListener.onSelectedCountChanged(mSelectedList.size());
        }
    }

    /**
     * Previews only the picked items, with startPosition passed unchanged to PreView. The live
     * list is snapshotted first so that restorePendingSelection can roll it back.
     */
    public void previewSelected(int startPosition) {
        if (mSelectedList.isEmpty()) {
            ToastUtils.showText(activity.getString(R.string.str_please_select_image));
            return;
        }
        savePendingSelection();
        // This copy is passed as the items to show, separate from the live mSelectedList passed
        // after it.
        List<ImageDataBean> selected = new ArrayList<>(mSelectedList);
        PreView.getInstance().ImagePreView(
                activity,
                mIsMulti,
                mCurrentPath,
                mCursor,
                PreView.PREVIEW_SELECT,   // 选中模式
                startPosition,            // 起始 position
                selected.size(),
                selected,                 // 传入选中列表
                mSelectedList,
                mMaxSelectCount,
                new PreviewListener() {
                    @Override
                    public void onSelectLimitReached() {
                        if (mListener != null) mListener.onMaxSelectReached();
                    }

                    @Override
                    public void onSelectConfirmed(List<ImageDataBean> selected) {
                        mSelectedList.clear();
                        mSelectedList.addAll(selected);
                        notifyDataSetChanged();
                        // 同步到回调，保证 UI 联动
                        if (mListener != null) mListener.onSelectedListChanged(selected);
                    }

                    @Override
                    public void onPreviewClosed() {
                        notifyDataSetChanged();
                        if (mListener != null) mListener.onSelectedCountChanged(mSelectedList.size());
                    }
                }
        );
    }

    /**
     * Also called from the loader thread's UI post, only while the holder still shows that
     * position.
     */
    public final void bindViewHolder(PickerViewHolder holder, ImageDataBean bean, int position) {
        // A null bean leaves the holder untouched, so it keeps the placeholder or the image from
        // its previous binding.
        if (null != bean) {
            holder.gifIcon.setVisibility(bean.getImagePath().toLowerCase().endsWith(".gif") ? View.VISIBLE : View.GONE);
            ImageLoader.getInstance().loadRoundImageResized(activity, bean.getImagePath(), holder.imageSize, holder.imageSize, holder.imageView, 4, R.drawable.image_default);
            // 第一次item的时候，默认选中
            if (position == 1 && !mIsFirstItemPreviewSelect) {
                // Auto-selects the photo that refreshDirectory inserted at position 1. It runs
                // before the check state is drawn, so the lines below already find it in
                // mSelectedList.
                toggleSelect(holder, position);  // 触发默认选中
                mIsFirstItemPreviewSelect = true;
            }
            // Rebound each time so that the click uses this bind's position.
            holder.checkLayout.setOnClickListener(v -> onSelectClick(holder, position, v));

            // Matching by path lets a bean that was loaded again after a cache clear still show as
            // selected, with its stored number.
            ImageDataBean currentBean = findInList(mSelectedList, bean);
            if (currentBean != null) {
                holder.checkText.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_image_selected, null));
                holder.checkText.setText(String.valueOf(currentBean.getSelectIndex()));
                holder.maskView.setVisibility(View.GONE);
            } else {
                holder.checkText.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_image_select, null));
                holder.checkText.setText("");
                // 已选数量达到上限时显示遮罩
                int maskVisibility = mSelectedList.size() == mMaxSelectCount ? View.VISIBLE : View.GONE;
                holder.maskView.setVisibility(maskVisibility);
            }
        }
    }

    public void setSelectMode(int selectMode) {
        this.mSelectMode = selectMode;
        // Mode 2 snapshots the selection; any other value rolls back to that snapshot. Calling
        // with 1 without an earlier 2 restores whatever the temp list holds, which is empty at the
        // start.
        if (selectMode == 2) {
            // 进入预览选择模式，保存当前选择状态
            saveSelection();
        } else {
            restoreSavedSelection();
        }
    }

    /**
     * Clearing the cache and bumping the generation makes loads already queued for the old cursor
     * discard their results.
     */
    public void setDirectory(String dirName, Cursor cursor) {
        mCacheBeanMap.clear();
        mCacheGeneration++;
        this.mCurrentPath = dirName;
        this.mCursor = cursor;
        notifyDataSetChanged();
    }

    public int mImageCount = 0;

    public boolean isDirBeanExist = false;

    @Override
    public int getItemCount() {
        // Both fields are refreshed as a side effect of every call. The +1 is the camera tile, so
        // an empty directory still shows one item.
        isDirBeanExist = MediaPickerDataManager.getInstance().getImageDirInitStatus() == 2;
        mImageCount = MediaPickerDataManager.getInstance().getImageCountByDirName(mCurrentPath, mIsAddVideo) + 1;
        return mImageCount;
    }

    /**
     * A linear search by image path. It returns the list's own element, which can be a different
     * object from item, and returns null when item is null or absent.
     */
    public final ImageDataBean findInList(List<ImageDataBean> list, ImageDataBean item) {
        if (item == null) return null;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getImagePath().equals(item.getImagePath())) {
                return list.get(i);
            }
        }
        return null;
    }

    // 从游标中读取指定位置的图片数据
    public final ImageDataBean loadBean(int position) {
        int realIndex;
        // The other-directory is not in cursor order, so its row is looked up in a list kept by
        // MediaPickerDataManager; position 3 reads entry 2 of that list.
        if (activity.getString(R.string.str_dir_other).equals(mCurrentPath)) {
            // 其它目录需要从缓存变量中获取游标的索引
            realIndex = MediaPickerDataManager.getInstance().getImageOtherDirCursorIndexList().get(position - 1);
        } else {
            realIndex = position - 1;
        }
        if (mCursor.moveToPosition(realIndex)) {
            // If the row's file is missing or empty, the loop moves on to later cursor rows and
            // returns the first usable one, still tagged with this position. It returns null only
            // when no later row has a usable file.
            do {
                int w = mCursor.getInt(mCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH));
                int h = mCursor.getInt(mCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT));
                long id = mCursor.getLong(mCursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));

                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                String path = ImageFileUtils.getPathFromUri(activity, uri);
                int bitmapDegree = ImageFileUtils.getRotationDegree(path);

                File file = new File(path);
                if (file.exists() && file.length() > 0) {
                    ImageDataBean bean = new ImageDataBean(path, uri);
                    bean.setImageSize(file.length());
                    bean.setIndex(position);

                    // An EXIF rotation of 90 or 270 swaps the stored sides, so a 4000 x 3000 row
                    // rotated by 90 becomes 3000 wide and 4000 high.
                    int finalW = (bitmapDegree == 90 || bitmapDegree == 270) ? h : w;
                    int finalH = (bitmapDegree == 90 || bitmapDegree == 270) ? w : h;
                    bean.setWidth(finalW);
                    bean.setHeight(finalH);
                    return bean;
                }
            } while (mCursor.moveToNext());
        }
        return null;
    }

    // ---------------- 内部异步加载 ----------------
    /**
     * 内部类，用于后台线程执行数据库查询，并在主线程刷新UI
     */
    public class LoadImageTask implements Runnable {
        public final int position;
        public final PickerViewHolder holder;
        /**
         * Captured at construction, which happens on the main thread when onBindViewHolder submits
         * the task. It is compared in the UI post against the adapter's current value.
         */
        private final int generation = mCacheGeneration;

        public LoadImageTask(int position, PickerViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void run() {
            // Cursor 查询操作在后台线程中执行
            ImageDataBean bean = loadBean(position);
            // A null result posts nothing, so the row keeps its placeholder until it is bound
            // again.
            if (bean != null) {
                // Writes to the cache and binds on the main thread; the bind is skipped if the holder
                // was rebound meanwhile.
                ThreadUtils.runOnUiThread(() -> {
                    if (generation != mCacheGeneration) return;
                    mCacheBeanMap.put(position, bean);
                    if (holder.getAdapterPosition() == position) bindBean(bean);
                });
            }
        }

        // 在主线程中绑定数据
        private void bindBean(ImageDataBean bean) {
            bindViewHolder(holder, bean, position);
        }
    }

    /**
     * Each bind that misses the cache queues one task. A position rebound before its load lands is
     * queued again, and the later result overwrites the cache entry.
     */
    public final void submitLoad(int position, PickerViewHolder holder) {
        loadExecutor.submit(new LoadImageTask(position, holder));
    }


    // 安全的 Cursor 有效性检查
    public final boolean isCursorValid(Cursor cursor) {
        return cursor != null && !cursor.isClosed();
    }

    /**
     * 辅助方法：收集索引集合
     */
    public final Set<Integer> collectIndexes(List<ImageDataBean> a, List<ImageDataBean> b) {
        // A set union, so a position found in both lists is notified only once.
        Set<Integer> s = new HashSet<>();
        for (ImageDataBean bean : a) s.add(bean.getIndex());
        for (ImageDataBean bean : b) s.add(bean.getIndex());
        return s;
    }

    /**
     * 获取已选中图片
     */
    public List<ImageDataBean> getSelected() {
        // Returns the live list, so callers see later picks as they happen.
        return mSelectedList;
    }

    /**
     * 刷新对应的视图
     */
    public void refreshDirectory(String newImgPath) {
        // 清空一下缓存
        mCacheBeanMap.clear();
        // The generation bump drops pending loads made against the old cursor.
        mCacheGeneration++;
        // 更新目录图片数量并重新获取游标
        String currentPath = MediaPickerDataManager.getInstance().updateImageCountByDirName(activity, newImgPath, 1);
        // The cursor is re-read for the adapter's own directory. The name returned by
        // updateImageCountByDirName is compared with that directory below.
        mCursor = MediaPickerDataManager.getInstance().getImageCursorByDirName(activity, mCurrentPath, mIsAddVideo);
        // If the photo lands in the shown directory or in the all-directory, it takes position 1.
        // Every picked bean's position then shifts by one (4 becomes 5), and position 1 is
        // auto-selected on its next bind.
        if (mCurrentPath.equals(currentPath) || mCurrentPath.equals(activity.getString(R.string.str_dir_all))) {
            // 同步更新已经被选中图片集合中的索引值
            for (ImageDataBean item : mSelectedList) {
                item.setIndex(item.getIndex() + 1);
            }
            mIsFirstItemPreviewSelect = false;
            notifyDataSetChanged();
        } else {
            // Otherwise the grid is not renotified here and no auto-select is armed.
            mIsFirstItemPreviewSelect = true;
        }
    }

    /**
     * Removes the first picked bean with this path, renumbers the later picks and redraws. A null
     * path, or a path that is not picked, does nothing.
     */
    public void removeByPath(String path) {
        if (path != null) {
            int currentSelectIndex = -1;
            int indexInList = -1;
            // 首先查找第一个匹配的选中项
            for (int i = 0; i < mSelectedList.size(); i++) {
                if (path.equals(mSelectedList.get(i).getImagePath())) {
                    currentSelectIndex = mSelectedList.get(i).getIndex();
                    indexInList = i;
                    break;
                }
            }
            // Returns when no bean matched, or when the matched bean's grid position (getIndex) is
            // below 1.
            if (indexInList < 0 || currentSelectIndex < 1) return;

            // 根据全局最新的选择与否信息，去做展示更新
            decrementSelectIndexesAbove(mSelectedList.get(indexInList).getSelectIndex());

            int beforeDelSize = mSelectedList.size();
            mSelectedList.remove(indexInList);
            // 原列表已满时，删除后需要更新整个列表
            if (beforeDelSize == mMaxSelectCount) {
                // As in toggleSelect, a list that was full needs every row rebound to drop the
                // masks.
                notifyDataSetChanged();
            } else {
                // 只需要把当前位移的刷新布局即可，其他布局位置没有变化
                notifyItemChanged(currentSelectIndex);
            }
            if (mListener != null) mListener.onSelectedCountChanged(mSelectedList.size());
        }
    }

    /**
     * 更新被选中图片信息的位置信息
     */
    public void moveItem(int fromPosition, int toPosition) {
        // 更新数据集
        if (fromPosition < toPosition) {
            // Adjacent swaps shift the items in between by one: moving 0 to 2 in A,B,C gives B,A,C
            // and then B,C,A.
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mSelectedList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mSelectedList, i, i - 1);
            }
        }

        // 更新数据集角标，并刷新对应position的UI布局
        for (int i = 0; i < mSelectedList.size(); i++) {
            // Every pick is renumbered by its new place and its grid row is redrawn, so B,C,A
            // gives B=1, C=2 and A=3.
            mSelectedList.get(i).setSelectIndex(i+1);
            notifyItemChanged(mSelectedList.get(i).getIndex());
        }
    }

    /**
     * 根据顺序，将在原始布局上的图片，定位到正确的布局上
     */
    public void updateSelectIndexes(List<String> selectedImages) {
        // Applied only when the path list has the same length as the selection. Each bean takes
        // its 1-based place in that list, so [p2, p1] gives p1 the number 2. A bean whose path is
        // absent keeps its number.
        if (mSelectedList.size() == selectedImages.size()) {
            for (ImageDataBean item : mSelectedList) {
                if (selectedImages.contains(item.getImagePath())) {
                    item.setSelectIndex(selectedImages.indexOf(item.getImagePath()) + 1);
                    notifyItemChanged(item.getIndex());
                }
            }
        }
    }

    /**
     * 重新设置选择索引
     */
    public final void decrementSelectIndexesAbove(int removedIndex) {
        // Only picks numbered above removedIndex move down and are redrawn. The removed bean
        // itself is left unchanged, for the caller to drop from the list.
        for (int i = 0; i < mSelectedList.size(); i++) {
            if (mSelectedList.get(i).getSelectIndex() > removedIndex) {
                mSelectedList.get(i).setSelectIndex(mSelectedList.get(i).getSelectIndex() - 1);
                notifyItemChanged(mSelectedList.get(i).getIndex());
            }
        }
    }

}
