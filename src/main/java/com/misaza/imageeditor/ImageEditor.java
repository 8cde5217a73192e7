/*
 * Compound view that shows an editable list of images in a RecyclerView and reports changes
 * through ImageSelectedListener. XML attributes fix the mode at construction: a span count of 1
 * gives a horizontal list backed by ThreeImageEditorAdapter, any other count gives a vertical grid
 * backed by ImageEditorAdapter, and only the adapter for that mode is created, so the other field
 * stays null. Most public methods branch on useSpanCount to read or change that adapter, then call
 * checkContent to push the item count to the listener. Export methods turn the adapter's ImageItem
 * list into URL lists, path lists or a JSON array string.
 */
package com.misaza.imageeditor;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misaza.editor.R;
import com.misaza.librarycommon.common.entity.ImageBean;
import com.misaza.librarycommon.ui.view.GridSpaceItemDecoration;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.view.UploadImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片编辑器自定义控件
 */
public class ImageEditor extends RelativeLayout {
    private Context mContext;
    private RecyclerView mMRecyclerView;
    /**
     * Created only in grid mode; null when useSpanCount is 1.
     */
    private ImageEditorAdapter mAdapter;
    /**
     * Created only when useSpanCount is 1; null in grid mode.
     */
    private ThreeImageEditorAdapter threeImageEditorAdapter;
    /**
     * Passed to the adapter and also decides whether isCover is written into the exported JSON.
     */
    private boolean useCover;
    /**
     * When true, an ItemTouchHelper is attached so items can be dragged.
     */
    private boolean useTouchHandler;
    /**
     * Read from XML with a default of 3; it selects the mode and is not changed afterwards.
     */
    private int useSpanCount;
    private final int SPAN_COUNT_ONE=1;

    //图片选择监听
    private ImageSelectedListener imageSelectedListener;

    public ImageEditor(Context context) {
        this(context, null);
    }

    public ImageEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so initView runs exactly once per instance.
     */
    public ImageEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.mContext = context;
        // With null attrs, as from the one-argument constructor, each read falls back to its
        // default: cover and touch handling on, 3 spans.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImageEditor);
        useCover = ta.getBoolean(R.styleable.ImageEditor_useCover, true);
        useTouchHandler = ta.getBoolean(R.styleable.ImageEditor_useTouchHandler, true);
        useSpanCount=ta.getInt(R.styleable.ImageEditor_useSpanCount,3);
        ta.recycle();
        // Inflates into this view, so the returned view is this layout and the RecyclerView is
        // looked up inside it.
        View inflate = View.inflate(mContext, R.layout.layout_image_editor, this);
        mMRecyclerView = inflate.findViewById(R.id.rv_img_edit);

        RecyclerView.LayoutManager layoutManager;
        // Only a span count of exactly 1 gives the horizontal list; every other value goes to
        // GridLayoutManager, which needs a count of at least 1.
        if (useSpanCount==SPAN_COUNT_ONE){
             layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        }else{
            // The spacing decoration and the disabled overscroll apply only to the grid; the
            // horizontal list gets neither.
            GridSpaceItemDecoration mDecoration = new GridSpaceItemDecoration(3, GlobalUtil.dip2px(6), GlobalUtil.dip2px(6));
            mMRecyclerView.addItemDecoration(mDecoration);
            //去掉拉到底后的阴影
            mMRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
             layoutManager = new GridLayoutManager(mContext, useSpanCount, GridLayoutManager.VERTICAL, false);
        }
        mMRecyclerView.setLayoutManager(layoutManager);
        //适配器初始化
        if (useSpanCount==SPAN_COUNT_ONE){
            threeImageEditorAdapter = new ThreeImageEditorAdapter(mContext, useCover);
            // Stable ids must be set before the adapter is attached, which is why this comes
            // before setAdapter; the grid adapter does not enable them.
            threeImageEditorAdapter.setHasStableIds(true);
            threeImageEditorAdapter.setClickListener(new ThreeImageEditorAdapter.ClickEventListener() {
                @Override
                public void removeImage(int pos, String removeImagePath) {
                    // The item is removed first, then the listener gets its path, then the count
                    // is recomputed, so the reported count already reflects the removal.
                    threeImageEditorAdapter.removeData(pos);
                    if (imageSelectedListener != null) {
                        imageSelectedListener.imageDeleted(removeImagePath);
                    }
                    checkContent();
                }

                @Override
                public void selectImage(int pos, String urlKey, String content) {
                    if (imageSelectedListener != null) {
                        imageSelectedListener.imageSelected(pos, urlKey, content);
                    }
                }

                @Override
                public void addImage() {
                    // Only forwards the request; images reach the list later through
                    // addImage(List). The recount here runs only when a listener is set.
                    if (imageSelectedListener != null) {
                        imageSelectedListener.imageAdd();
                        checkContent();
                    }
                }

                @Override
                public void imageMoved() {
                    if (imageSelectedListener != null) {
                        imageSelectedListener.imageMoved();
                    }
                }

                @Override
                public void startUpLoad(UploadImageView uploadImageView, String imgPath, ImageItem imageItem) {
                    if (imageSelectedListener != null) {
                        imageSelectedListener.startUpLoad(uploadImageView, imgPath, imageItem);
                    }
                }
            });
            mMRecyclerView.setAdapter(threeImageEditorAdapter);
            if (useTouchHandler) {
                // Drag handling is driven by MyItemTouchHelper acting on the same adapter that is
                // shown.
                ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new MyItemTouchHelper(mContext, threeImageEditorAdapter));
                mItemTouchHelper.attachToRecyclerView(mMRecyclerView);
            }
        }else{
            mAdapter = new ImageEditorAdapter(mContext, useCover);
            mAdapter.setClickListener(new ImageEditorAdapter.ClickEventListener() {
                @Override
                public void removeImage(int pos) {
                    mAdapter.removeData(pos);
                    checkContent();
                }

                @Override
                public void selectImage(int pos, String urlKey, String content) {
                    if (imageSelectedListener != null) {
                        imageSelectedListener.imageSelected(pos, urlKey, content);
                    }
                }

                @Override
                public void addImage() {
                    if (imageSelectedListener != null) {
                        imageSelectedListener.imageAdd();
                        checkContent();
                    }
                }

                @Override
                public void imageMoved() {
                    if (imageSelectedListener != null) {
                        imageSelectedListener.imageMoved();
                    }
                }
            });
            mMRecyclerView.setAdapter(mAdapter);
            if (useTouchHandler) {
                ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new MyItemTouchHelper(mContext, mAdapter));
                mItemTouchHelper.attachToRecyclerView(mMRecyclerView);
            }
        }
    }

    /**
     * 添加新的图像
     */
    public void addImage(List<ImageBean> imageBeanList) {
        // Each ImageBean becomes an ImageItem with isCover 0 and ITEM_TYPE_IMAGE, copying path,
        // URL and size; the batch is added, the count refreshed and the list scrolled to its last
        // position. Nothing happens if the mode's adapter is null.
        if (useSpanCount==SPAN_COUNT_ONE){
            if (threeImageEditorAdapter != null) {
                List<ImageItem> imgs = new ArrayList<>();
                for (ImageBean imageBean : imageBeanList) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.setIsCover(0);
                    imageItem.setType(ImageEditorAdapter.ITEM_TYPE_IMAGE);
                    imageItem.setImgPath(imageBean.getPath());
                    imageItem.setImgUrl(imageBean.getUrl());
                    imageItem.setHeight(imageBean.getHeight());
                    imageItem.setWidth(imageBean.getWidth());
                    imgs.add(imageItem);
                }
                threeImageEditorAdapter.addData(imgs, false);
                checkContent();
                mMRecyclerView.smoothScrollToPosition(threeImageEditorAdapter.getItemCount() - 1);
            }
        } else{
            if (mAdapter != null) {
                List<ImageItem> imgs = new ArrayList<>();
                for (ImageBean imageBean : imageBeanList) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.setIsCover(0);
                    imageItem.setType(ImageEditorAdapter.ITEM_TYPE_IMAGE);
                    imageItem.setImgPath(imageBean.getPath());
                    imageItem.setImgUrl(imageBean.getUrl());
                    imageItem.setHeight(imageBean.getHeight());
                    imageItem.setWidth(imageBean.getWidth());
                    imgs.add(imageItem);
                }
                mAdapter.addData(imgs, false);
                checkContent();
                mMRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
            }
        }

    }

    /**
     * 删除图片
     */
    public void removeImage(String path) {
        // Acts only in horizontal mode, since the grid leaves this adapter null. Removes just the
        // first item whose path equals path exactly; a null path changes nothing. Neither the
        // listener nor the count is updated.
        if (threeImageEditorAdapter != null) {
            List<ImageItem> imgs = threeImageEditorAdapter.getData();
            if (path == null) return;
            for (int i = 0; i < imgs.size(); i++) {
                if (imgs.get(i).getImgPath() != null && imgs.get(i).getImgPath().equals(path)) {
                    threeImageEditorAdapter.removeData(i);
                    return;
                }
            }
        }
    }

    /**
     * 清空所有图片
     */
    public void imageClear() {
        // Like removeImage, this clears only the horizontal adapter and does not report a new
        // count.
        if (threeImageEditorAdapter != null) {
            threeImageEditorAdapter.clearData();
        }
    }

    /**
     * 检测数据内容
     */
    public void checkContent() {
        // Needs the mode's adapter, which initView always creates. The loop adds one per item
        // except the last, so the count is size minus 1: 4 items give 3, while 1 or 0 items give
        // 0.
        int count = 0;
        if (useSpanCount==SPAN_COUNT_ONE){
            List<ImageItem> imgs = threeImageEditorAdapter.getData();
            for (int i = 0; i < imgs.size() - 1; i++) {
                count += 1;
            }
        }else{
            List<ImageItem> imgs = mAdapter.getData();
            for (int i = 0; i < imgs.size() - 1; i++) {
                count += 1;
            }
        }
        if (imageSelectedListener != null) {
            imageSelectedListener.imageCountChanged(count);
        }
    }

    //获取图片url列表
    public List<String> getImageUrlList() {
        // In horizontal mode each item yields its URL, else its path, else "", so the list has one
        // entry per item including the last; grid mode adds each URL as is, null included.
        List<String> imgUrlList = new ArrayList<>();
        if (useSpanCount==SPAN_COUNT_ONE){
            List<ImageItem> imgs = threeImageEditorAdapter.getData();
            for (ImageItem imageItem : imgs) {
                if (ObjectUtils.isNotEmpty(imageItem.getImgUrl())) {
                    imgUrlList.add(imageItem.getImgUrl());
                } else if (ObjectUtils.isNotEmpty(imageItem.getImgPath())) {
                    imgUrlList.add(imageItem.getImgPath());
                } else {
                    imgUrlList.add("");
                }

            }
        }else{
            List<ImageItem> imgs = mAdapter.getData();
            for (ImageItem imageItem : imgs) {
                imgUrlList.add(imageItem.getImgUrl());
            }
        }
        return imgUrlList;
    }

    //获取图片路径列表
    public List<String> getImagePathList() {
        // One entry per item including the last; entries may be null where an item has no path.
        List<String> imgPathList = new ArrayList<>();
        if (useSpanCount==SPAN_COUNT_ONE){
            List<ImageItem> imgs = threeImageEditorAdapter.getData();
            for (ImageItem imageItem : imgs) {
                imgPathList.add(imageItem.getImgPath());
            }
        }else{
            List<ImageItem> imgs = mAdapter.getData();
            for (ImageItem imageItem : imgs) {
                imgPathList.add(imageItem.getImgPath());
            }
        }
        return imgPathList;
    }

    //获取图片列表的json字符串
    public String getImageListContent(boolean isCleanErr) {
        // Picks the list of the active mode, then optionally filters it and writes every item
        // except the last of the resulting list.
        List<ImageItem> imgs;
        if (useSpanCount==SPAN_COUNT_ONE){
            imgs = threeImageEditorAdapter.getData();
        }else{
            imgs = mAdapter.getData();
        }

        //将宽高失败的或者URL为空的过滤掉
        if (isCleanErr) {
            // Entries are removed from a copy, so the adapter's own list and its rows keep them.
            imgs = new ArrayList<>(imgs);
            Iterator<ImageItem> iterator = imgs.iterator();
            while (iterator.hasNext()) {
                ImageItem bean = iterator.next();
                if (bean.getType() != ImageEditorAdapter.ITEM_TYPE_IMAGE) continue;
                // An image-type item is kept only if height and width are both positive and its
                // URL is not empty; items of other types are always kept. Example: [A ok, B width
                // 0, C ok, D other type] becomes [A, C, D], and the JSON holds A and C.
                if (bean.getHeight() > 0 && bean.getWidth() > 0 && !ObjectUtils.isEmpty(bean.getImgUrl())) continue;
                iterator.remove();
            }
        }

        JSONArray array = new JSONArray();
        // Stops before the last element, so with 3 items only the first 2 are written.
        for (int i = 0; i < imgs.size() - 1; i++) {
            ImageItem bean = imgs.get(i);
            JSONObject jsonObject = new JSONObject();
            // Each object has contentType "2", imgHeight, imgWidth, url and, only when useCover is
            // true, isCover; an item whose put fails is logged and left out.
            try {
                jsonObject.put("contentType", "2");
                jsonObject.put("imgHeight", bean.getHeight());
                jsonObject.put("imgWidth", bean.getWidth());
                jsonObject.put("url", bean.getImgUrl());
                if (useCover) {
                    jsonObject.put("isCover", bean.getIsCover());
                }
                array.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // An empty array yields "" rather than "[]".
        return array.length() > 0 ? array.toString() : "";
    }

    /**
     * Unlike the overload above, this writes every item of the given list with no filtering and no
     * skipped last element; isCover still depends on useCover.
     */
    public String getImageListContent(List<ImageItem> mDataList) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < mDataList.size(); i++) {
            ImageItem bean = mDataList.get(i);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("contentType", "2");
                jsonObject.put("imgHeight", bean.getHeight());
                jsonObject.put("imgWidth", bean.getWidth());
                jsonObject.put("url", bean.getImgUrl());
                if (useCover) {
                    jsonObject.put("isCover", bean.getIsCover());
                }
                array.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return array.length() > 0 ? array.toString() : "";
    }

    //获取图片列表
    public List<ImageItem> getImageList() {
        // Returns a new list, so changing it leaves the adapter untouched.
        List<ImageItem> imageList = new ArrayList<>();
        List<ImageItem> imgs;
        if (useSpanCount==SPAN_COUNT_ONE){
            imgs = threeImageEditorAdapter.getData();
        }else{
            imgs = mAdapter.getData();
        }
        if (imgs != null) {
            imageList.addAll(imgs);
            // The last entry is dropped only when its URL is null; a last item that has a URL is
            // kept.
            if (imageList.get(imageList.size() - 1).getImgUrl() == null) {
                imageList.remove(imageList.size() - 1);
            }
        }
        return imageList;
    }

    //设置图片列表内容
    public void setImgListContent(String content, boolean isEdit) {
        // Gson parses content into ImageItem objects by field name; isEdit is passed to addData
        // unchanged and the count is refreshed. Nothing happens if the mode's adapter is null.
        if (useSpanCount==SPAN_COUNT_ONE){
            if (threeImageEditorAdapter != null) {
                Gson gson = new Gson();
                List<ImageItem> imgs = gson.fromJson(content, new TypeToken<List<ImageItem>>() {
                }.getType());
                threeImageEditorAdapter.addData(imgs, isEdit);
                checkContent();
            }
        }else{
            if (mAdapter != null) {
                Gson gson = new Gson();
                List<ImageItem> imgs = gson.fromJson(content, new TypeToken<List<ImageItem>>() {
                }.getType());
                mAdapter.addData(imgs, isEdit);
                checkContent();
            }
        }
    }

    //重设封面
    public void setCover(int index) {
        // Delegates to the adapter of the active mode, which interprets index.
        if (useSpanCount==SPAN_COUNT_ONE){
            threeImageEditorAdapter.setCover(index);
        }else{
            mAdapter.setCover(index);
        }
    }

    //设置图片选择监听器
    public void setImageSelectedListener(ImageSelectedListener imageSelectedListener) {
        // Stores the listener and reports a count of 0 straight away.
        this.imageSelectedListener = imageSelectedListener;
        //初始化时，选中图片数量为0
        imageSelectedListener.imageCountChanged(0);
    }

    /**
     * The first three callbacks must be implemented; the last three default to no-ops, so
     * implementers override only what they need.
     */
    public interface ImageSelectedListener {
        /**
         * Receives the adapter's pos, urlKey and content arguments in that order.
         */
        void imageSelected(int pos, String imgUrl, String imgPath);

        void imageAdd();

        /**
         * Gets the value computed by checkContent, or 0 when the listener is set.
         */
        void imageCountChanged(int count);

        /**
         * Called only in horizontal mode, after the item has been removed.
         */
        default void imageDeleted(String imgPath) {

        }

        default void imageMoved() {

        }

        /**
         * Called only in horizontal mode, where the adapter starts uploads.
         */
        default void startUpLoad(UploadImageView uploadImageView, String imgPath, ImageItem imageItem) {

        }
    }
}
