/*
 * Wraps a RecyclerView in a RelativeLayout where the user builds a list of images. In initView it
 * picks one of two layouts: a useSpanCount of 1 gives a single-row list backed by
 * ThreeImageEditorAdapter, and any other value (3 by default) gives a grid backed by
 * ImageEditorAdapter. Every public method checks spanCount to decide which of the two adapter
 * fields it uses, and initView creates only one of them. Images come in through addImages or
 * setImagesFromJson, and adapter callbacks are forwarded to the ImageSelectedListener. The getters
 * and JSON methods read the adapter's live item list, and most list changes end in
 * dispatchLastPosition, which reports the last index to the listener.
 */
package com.misaza.librarycommon.imageeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.entity.ImageBean;
import com.misaza.librarycommon.common.entity.ImageItem;
import com.misaza.librarycommon.ui.view.GridSpaceItemDecoration;
import com.misaza.librarycommon.ui.view.LeftMarginItemDecoration;
import com.misaza.librarycommon.ui.view.layout.ExtendedLinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.misaza.basiclib.utils.Utils;
import com.google.gson.Gson;
import androidx.annotation.Nullable;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.reflect.TypeToken;
import unnamed.UiUtils;

/**
 * 图片编辑器，用于添加/删除/排序/封面设置
 */
public class ImageEditor extends RelativeLayout {
    public ImageEditorAdapter adapter;
    public ThreeImageEditorAdapter threeAdapter;
    public RecyclerView recyclerView;

    final public int mode = 1;
    public boolean useCover = true;
    public boolean useTouchHandler = true;


    public boolean isComment = false;


    public Context context;

    public ImageSelectedListener listener;

    /**
     * Read once from the useSpanCount attribute. A value of 1 selects the single-row list, and any
     * other value is used as the grid's column count.
     */
    public int spanCount;
    /**
     * Set by startScaleAnimation and cleared 150 ms later by scaleRunnable. While it is true,
     * further calls to startScaleAnimation return at once.
     */
    public boolean animating = false;
    /**
     * Runs scaleRunnable on the main thread. startScaleAnimation removes any pending runnable
     * before it posts a new one.
     */
    final public Handler mainHandler = new Handler(Looper.getMainLooper());
    public Runnable scaleRunnable;

    public ImageEditor(@NonNull Context context) {
        this(context, null);
    }

    public ImageEditor(@NonNull Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The other two constructors chain here, so initView runs once per instance, with the XML
     * attributes when there are any.
     */
    public ImageEditor(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    /**
     * Every method has a default body, so callers override only the events they need. onReset and
     * onError pass themselves on to ImageEditorCallbackDefaults.
     */
    public interface ImageSelectedListener {
        default void onPositionSelected(int pos) {}

        /**
         * 添加按钮被点击
         */
        default void onAddClick() {}

        default void onImageClick(int pos, String path, String url) {}

        default void onImageDeleted(String url) {}

        default void onItemClick(UploadImageView imageView, String path, ImageItem imageItem) {}

        /**
         * 列表发生 增删改
         */
        default void onListChanged() {}

        default void onReset() { unnamed.ImageEditorCallbackDefaults.onReset(this); }

        default void onError(String message) { unnamed.ImageEditorCallbackDefaults.onError(this, message); }
    }


    /**
     * Turns each ImageBean into a non-cover TYPE_IMAGE item and appends the batch with
     * isFromPostDetail false, so the grid adapter makes the first new image the cover when none is
     * set yet. It then reports the last position and scrolls to the final row. Nothing happens
     * when the adapter for the current mode was never created.
     */
    public void addImages(List<ImageBean> selectImages) {
        if (spanCount == 1) {
            if (threeAdapter == null) return;
            List<ImageItem> list = new ArrayList<>();
            for (ImageBean image : selectImages) {
                ImageItem item = new ImageItem();
                item.setIsCover(0);
                item.setType(ImageEditorAdapter.TYPE_IMAGE);
                item.setImgPath(image.getPath());
                item.setImgUrl(image.getUrl());
                item.setHeight(image.getHeight());
                item.setWidth(image.getWidth());
                // Only the single-row items are marked as view-initialised.
                item.setViewInit(true);
                list.add(item);
            }
            threeAdapter.addItems(list, false);
            dispatchLastPosition();
            recyclerView.smoothScrollToPosition(threeAdapter.getItemCount() - 1);
        } else {
            if (adapter == null) return;
            List<ImageItem> list = new ArrayList<>();
            for (ImageBean image : selectImages) {
                ImageItem item = new ImageItem();
                item.setIsCover(0);
                item.setType(ImageEditorAdapter.TYPE_IMAGE);
                item.setImgPath(image.getPath());
                item.setImgUrl(image.getUrl());
                item.setHeight(image.getHeight());
                item.setWidth(image.getWidth());
                list.add(item);
            }
            adapter.addItems(list, false);
            dispatchLastPosition();
            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * 触发外部监听器发布位置
     */
    public void dispatchLastPosition() {
        // Counts up to size − 1, so pos ends as the last index: 5 items give 4, and an empty or
        // one-item list gives 0. In grid mode the add button is counted too, so 3 images plus the
        // button give 3.
        int pos = 0;
        if (spanCount == 1) {
            for (int i = 0; i < threeAdapter.getItems().size() -1; i++) {
                pos++;
            }
        } else {
            for (int i = 0; i < adapter.getItems().size() -1; i++) {
                pos++;
            }
        }
        if (listener != null)
            listener.onPositionSelected(pos);
    }

    /**
     * Copies url, path, width and height of every adapter item into new ImageBean objects. In grid
     * mode this includes the trailing add-button item.
     */
    public List<ImageBean> getImageBeanList() {
        List<ImageBean> list = new ArrayList<>();
        if (spanCount == 1) {
            for (ImageItem item : threeAdapter.getItems()) {
                ImageBean p = new ImageBean();
                p.setUrl(item.getImgUrl());
                p.setPath(item.getImgPath());
                p.setWidth(item.getWidth());
                p.setHeight(item.getHeight());
                list.add(p);
            }
        } else {
            for (ImageItem item : adapter.getItems()) {
                ImageBean p = new ImageBean();
                p.setUrl(item.getImgUrl());
                p.setPath(item.getImgPath());
                p.setWidth(item.getWidth());
                p.setHeight(item.getHeight());
                list.add(p);
            }
        }
        return list;
    }

    /**
     * Returns a new list that holds the same item objects. The last entry is dropped when its url
     * is null, which is how the add button is told apart from an uploaded image.
     */
    public List<ImageItem> getImageList() {
        List<ImageItem> list = new ArrayList<>();
        List<ImageItem> items = null;
        if (spanCount == 1)
            items = threeAdapter.getItems();
        else items = adapter.getItems();

        if (items != null) {
            list.addAll(items);
            // last item is 'add'
            ImageItem item = list.get(list.size() - 1);
            if (item.getImgUrl() == null)
                list.remove(list.size() - 1);
        }

        return list;
    }

    public List<String> getImagePathList() {
        List<String> list = new ArrayList<>();
        if (spanCount == 1) {
            for (ImageItem item : threeAdapter.getItems()) {
                list.add(item.getImgPath());
            }
        } else {
            for (ImageItem item : adapter.getItems()) {
                list.add(item.getImgPath());
            }
        }
        return list;
    }

    /**
     * In single-row mode each item falls back from url to local path and then to an empty string,
     * so every entry is non-null. In grid mode each item's url is added as it stands, the add
     * button included.
     */
    public List<String> getImageUrlList() {
        List<String> list = new ArrayList<>();
        if (spanCount == 1) {
            for (ImageItem item : threeAdapter.getItems()) {
                if (ObjectUtils.isNotEmpty(item.getImgUrl()))
                    list.add(item.getImgUrl());
                else if (ObjectUtils.isNotEmpty(item.getImgPath())) {
                    list.add(item.getImgPath());
                }else
                    list.add("");
            }
        } else {
            for (ImageItem item : adapter.getItems()) {
                list.add(item.getImgUrl());
            }
        }

        return list;
    }

    /**
     * 获取json格式信息
     */
    public String toImageJson(List<ImageItem> mDataList) {
        JSONArray imageArray = new JSONArray();
        for (int i = 0; i < mDataList.size(); i++) {
            ImageItem item = mDataList.get(i);
            JSONObject imageObject = new JSONObject();
            try {
                imageObject.put("contentType", "2");
                imageObject.put("imgHeight", item.getHeight());
                imageObject.put("imgWidth", item.getWidth());
                imageObject.put("url", item.getImgUrl());
                if (useCover) {
                    imageObject.put("isCover", item.getIsCover());
                }
                imageArray.put(imageObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (imageArray != null && imageArray.length() > 0) {
            return imageArray.toString();
        } else {
            return "";
        }
    }

    /**
     * 获取json格式信息
     */
    public String toImageJsonFiltered(boolean clearErrorImg) {
        // Works on a copy, so removing entries below leaves the adapter's list untouched.
        List<ImageItem> mDataList = new ArrayList<>();

        if (spanCount == 1) {
            mDataList.addAll(threeAdapter.getItems());
        } else mDataList.addAll(adapter.getItems());

        // Image entries with a width or height of zero or less, or with no url, are dropped.
        // Add-button entries stay whatever their fields hold.
        if (clearErrorImg) {
            Iterator<ImageItem> iterator = mDataList.iterator();
            while (iterator.hasNext()) {
                ImageItem item = iterator.next();
                if (item.getHeight() <= 0 || item.getWidth() <= 0 || ObjectUtils.isEmpty(item.getImgUrl())) {
                    if (item.getType() == ImageEditorAdapter.TYPE_IMAGE) {
                        iterator.remove();
                    }
                }
            }
        }

        JSONArray imageArray = new JSONArray();
        // The loop stops before the last entry of the copy, which in grid mode is the add button,
        // so that entry never reaches the JSON.
        for (int i = 0; i < mDataList.size() - 1; i++) {
            ImageItem item = mDataList.get(i);
            JSONObject imageObject = new JSONObject();
            try {
                imageObject.put("contentType", "2");
                imageObject.put("imgHeight", item.getHeight());
                imageObject.put("imgWidth", item.getWidth());
                imageObject.put("url", item.getImgUrl());
                if (useCover)
                    imageObject.put("isCover", item.getIsCover());
                imageArray.put(imageObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (imageArray != null && imageArray.length() > 0) {
            return imageArray.toString();
        } else {
            return "";
        }
    }

    /**
     * Only the single-row adapter is reset; in grid mode this does nothing.
     */
    public void refresh() {
        if (threeAdapter != null) {
            threeAdapter.reset();
        }
    }

    /**
     * Runs from the constructor before any other method. It sets spanCount, which every other
     * method uses to pick its adapter.
     */
    public final void initView(Context context, @Nullable AttributeSet attrs) {
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageEditor);
        useCover = typedArray.getBoolean(R.styleable.ImageEditor_useCover, true);
        useTouchHandler = typedArray.getBoolean(R.styleable.ImageEditor_useTouchHandler, true);
        spanCount = typedArray.getInt(R.styleable.ImageEditor_useSpanCount, 3);
        isComment = typedArray.getBoolean(R.styleable.ImageEditor_isComment, false);
        // recycle hands the TypedArray back to the framework, so every attribute has to be read
        // before this call.
        typedArray.recycle();

        // Inflating with this as root attaches the layout, so v is the editor itself and
        // findViewById searches the newly added children.
        View v = View.inflate(context, R.layout.layout_image_editor, this);
        recyclerView = v.findViewById(R.id.rv_img_edit);


        if (isComment) {
            recyclerView.setHorizontalFadingEdgeEnabled(true);
            recyclerView.setFadingEdgeLength(UiUtils.dpToPx(48.0F));
        }
        RecyclerView.LayoutManager layoutManager;
        if (spanCount == 1) {
            recyclerView.setItemAnimator(null);
            LeftMarginItemDecoration leftMarginItemDecoration = new LeftMarginItemDecoration(Utils.getContext(), UiUtils.dpToPx(isComment ? 4.0F : 8.0F), 0);
            recyclerView.addItemDecoration(leftMarginItemDecoration);
            layoutManager = new ExtendedLinearLayoutManager(context);
        } else {
            // Spacing is always computed for 3 columns, whatever spanCount holds.
            GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(3, UiUtils.dpToPx(6.0F), UiUtils.dpToPx(6.0F));
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            layoutManager = new GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false);
        }

        // These pool and cache limits stay in effect for the grid. The single-row branch below
        // replaces the pool again with limits of 50.
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 100);
        recyclerView.setItemViewCacheSize(100);

        recyclerView.setLayoutManager(layoutManager);
        if (spanCount == 1) {
            threeAdapter = new ThreeImageEditorAdapter(context, useCover,isComment);
            threeAdapter.setHasStableIds(true);
            threeAdapter.setListener(new ThreeImageEditorAdapter.ImageEditorListener() {
                /**
                 * 图片添加
                 */
                @Override
                public void onAddClicked() {
                    if (listener != null) {
                        listener.onAddClick();
                        dispatchLastPosition();
                    }
                }

                /**
                 * 封面修改
                 */
                @Override
                public void onItemsReordered() {
                    if (listener != null) {
                        listener.onListChanged();
                    }
                }

                @Override
                public void onImageLoaded(UploadImageView imageView, String path, ImageItem imageItem) {
                    if (listener != null) {
                        listener.onItemClick(imageView, path, imageItem);
                    }
                }

                /**
                 * 图片预览
                 */
                @Override
                public void onImageEdit(int pos, String path, String url) {
                    if (listener != null) {
                        listener.onImageClick(pos, path, url);
                    }
                }

                /**
                 * 图片删除
                 */
                @Override
                public void onImageRemove(int position, String url) {
                    // Removes the row, passes the removed url to the listener, rebinds the whole
                    // list and then reports the new last position.
                    threeAdapter.removeItem(position);
                    if (listener != null) {
                        listener.onImageDeleted(url);
                    }
                    threeAdapter.notifyDataSetChanged();
                    dispatchLastPosition();
                }
            });
            threeAdapter.setHasStableIds(true);
            recyclerView.setAdapter(threeAdapter);

            recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
            recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 50);
            recyclerView.setItemViewCacheSize(50);

            // Drag handling is attached only when useTouchHandler is set. MyItemTouchHelper gets
            // the same adapter instance the list shows.
            if (useTouchHandler) {
                ItemTouchHelper touchHelper = new ItemTouchHelper(new MyItemTouchHelper(context, threeAdapter));
                touchHelper.attachToRecyclerView(recyclerView);
            }
        } else {
            adapter = new ImageEditorAdapter(context, useCover,isComment);
            adapter.setListener(new ImageEditorAdapter.ItemActionListener() {
                /**
                 * 图片添加按钮被点击
                 */
                @Override
                public void onAddClick() {
                    // The last position is dispatched only when a listener exists.
                    if (listener != null) {
                        listener.onAddClick();
                        dispatchLastPosition();
                    }
                }

                /**
                 * 图片封面被修改
                 */
                @Override
                public void onCoverChanged() {
                    if (listener != null) {
                        listener.onListChanged();
                    }
                }

                @Override
                public void onImageDelete(int position) {
                    // Grid deletions report only the new last position; onImageDeleted is not
                    // called here, unlike in single-row mode.
                    adapter.removeItem(position);
                    dispatchLastPosition();
                }

                /**
                 * 图片被单击
                 *
                 * @param pos 单击的位置
                 */
                @Override
                public void onImageClick(int pos, String path, String url) {
                    if (listener != null) {
                        listener.onImageClick(pos, path, url);
                    }
                }
            });
            recyclerView.setAdapter(adapter);

            if (useTouchHandler) {
                ItemTouchHelper touchHelper = new ItemTouchHelper(new MyItemTouchHelper(context, adapter));
                touchHelper.attachToRecyclerView(recyclerView);
            }
        }
    }

    /**
     * 移除一个经过编辑器处理过的图片
     *
     * @param path 图片本地路径
     */
    public void removeImageByPath(String path) {

        // Searches only the single-row adapter and removes at most the first item whose local path
        // equals path. A null path or a missing adapter returns without change.
        if (threeAdapter == null) return;
        List<ImageItem> list = threeAdapter.getItems();
        if (path == null) return;
        for (int i = 0; i < list.size(); i++) {
            ImageItem item = list.get(i);
            if (item.getImgPath() != null && list.get(i).getImgPath().equals(path)) {
                threeAdapter.removeItem(i);
                break;
            }
        }
    }



    /**
     * 从后台的JSON数据添加图片
     */
    public void setImagesFromJson(String json, boolean isFromPostDetail) {
        // Gson parses the JSON into ImageItem objects, and isFromPostDetail is passed on, so the
        // grid adapter keeps the cover flags from the data instead of making the first image the
        // cover.
        if (spanCount == 1) {
            if (threeAdapter == null) return;
            // The parsed list is handed straight to addItems. An empty or malformed json string
            // depends on how Gson handles it; an empty list reaching the grid adapter with
            // no cover set fails at get(0).
            ArrayList<ImageItem> imageList = new Gson().fromJson(json, new TypeToken<List<ImageItem>>() {
            }.getType());
            threeAdapter.addItems(imageList, isFromPostDetail);
            dispatchLastPosition();
        } else {
            if (adapter == null) return;
            ArrayList<ImageItem> imageList = new Gson().fromJson(json, new TypeToken<List<ImageItem>>() {
            }.getType());
            adapter.addItems(imageList, isFromPostDetail);
            dispatchLastPosition();
        }
    }


    private void refreshThreeAdapter() {
        threeAdapter.notifyDataSetChanged();
    }

    /**
     * 设置列表项的缩放动画状态
     */
    @SuppressLint("NotifyDataSetChanged")
    public void startScaleAnimation(boolean start, boolean show) {
        // Calls arriving while a previous animation is still within its 150ms window are dropped.
        // An empty list clears animating again before returning, so it does not block later calls.
        if (threeAdapter == null) return;
        if (animating) return;
        if (scaleRunnable != null) {
            mainHandler.removeCallbacks(scaleRunnable);
        }
        animating = true;
        List<ImageItem> imageItemList = threeAdapter.getItems();
        if (imageItemList == null || imageItemList.isEmpty()) {
            animating = false;
            return;
        }
        for (ImageItem imageItem : imageItemList) {
            imageItem.setCanStartScaleViewAnimation(show);
            imageItem.setStartScaleViewAnimation(start);
        }
        // The list is rebound now, and once more after the current main-loop message finishes.
        threeAdapter.notifyDataSetChanged();
        new Handler(Looper.getMainLooper()).post(this::refreshThreeAdapter);
        // clearAnimating runs 150 ms after posting. A pending one is cancelled above only when a
        // call gets past the animating check.
        scaleRunnable = () -> clearAnimating();

        mainHandler.postDelayed(scaleRunnable, 150);
    }

    private void clearAnimating() {
        animating = false;
    }

    public void setCover(int position) {
        if (spanCount == 1) {
          // Grid mode ignores positions outside the image range, as setCoverPosition checks.
          threeAdapter.setCover(position);
        } else {
            adapter.setCoverPosition(position);
        }
    }

    public void setImageSelectedListener(ImageSelectedListener listener) {
        // Position 0 is reported to the new listener at once, before any list change.
        this.listener = listener;
        listener.onPositionSelected(0);
    }

}
