/*
 * Shows a full-screen image viewer popup where each page can be ticked into or out of a shared
 * selected list, with a strip of selected thumbnails and a next button below. Page beans reach the
 * view through updateImage and updateCurrentImage, which record them in imagesMap by page
 * position. The select toggle, page-change hooks and thumbnail callbacks look up the current page
 * there and match it against the selected list by image path. Selection order is kept as a 1-based
 * selectIndex on each bean. On dismissal the listener gets either the renumbered selection or a
 * closed notice.
 */
package com.misaza.imagepicker.view.preView;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.widget.roundview.RoundedBackground;
import com.misaza.imagepicker.R;
import com.misaza.imagepicker.activity.ImagePickerActivity;
import com.misaza.imagepicker.adapter.ImagePickerAdapter;
import com.misaza.imagepicker.adapter.SelectedImageAdapter;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.librarycommon.common.router.business.PostRouter;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.UiUtils;
import unnamed.ImagePicker;
import unnamed.PreviewListener;
import unnamed.SelectedImageHelper;
import unnamed.SelectedImageListener;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.UiUtils;
import unnamed.ViewBitmapUtil;

public class ImagePreView extends ImageViewerPopupView {
    private        Context                  mContext;
    private final  int                      previewType; //预览类型
    private final  int                      mMaxSelectNumber; //最大可选张数
    /**
     * When true, onDismiss reports the selection through onSelectConfirmed; the next button clears
     * it so that onDismiss calls onPreviewClosed instead.
     */
    private        boolean                  isCloseBack    = true; //返回关闭，不继续退出选择图片
    private        boolean                  jumpPublish    = false; //true，发贴时进行选择图片，下一步跳转发帖
    /**
     * This is the caller's list itself, not a copy: toggling pages adds to and removes from it
     * directly, and the thumbnail adapter is built over this same list.
     */
    private        List<ImageDataBean>      mSelectedImages; //已选的图片List
    private        PreviewListener          mPreviewListener; //预览回调
    private        SelectedImageAdapter     selectedImageAdapter; //已选图片Adapter
    private        ImageView                ivBack;
    private        ImageView                ivSelect;
    private        RecyclerView             rvSelected;
    private        TextView                 tvNext;
    /**
     * Filled only by updateImage and updateCurrentImage, and a bean already stored under any key
     * is not stored again, so a lookup by the current position finds nothing until that page's
     * bean has been reported.
     */
    private        Map<Integer, ImageDataBean> imagesMap = new HashMap<>(); //position 对应的图片数据
    /**
     * Compared with a strict greater-than, so a GIF of exactly this many bytes is still accepted.
     */
    private static final long               GIF_MAX_LEN = 10 * 1024 * 1024; //限制GIF 大小10M


    public ImagePreView(@NonNull Context context, int previewType, boolean jumpPublish,
                        List<ImageDataBean> mSelectedImages, int mMaxSelectNumber, PreviewListener mPreviewListener) {
        super(context);
        this.mContext = context;
        this.jumpPublish = jumpPublish;
        this.previewType = previewType;
        this.mSelectedImages = mSelectedImages;
        this.mMaxSelectNumber = mMaxSelectNumber;
        this.mPreviewListener = mPreviewListener;
    }

    //设置下滑关闭的距离
    private void settHideTopThreshold() {
        // Writes 30 dp into the private HideTopThreshold field of the inherited
        // photoViewContainer; if the field is missing or inaccessible the exception is swallowed
        // and the container keeps its own value.
        try {
            Field mScaleField = photoViewContainer.getClass().getDeclaredField("HideTopThreshold");
            mScaleField.setAccessible(true);
            mScaleField.set(photoViewContainer, UiUtils.dpToPx(30.0F));
        } catch (NoSuchFieldException | IllegalAccessException ignore) {

        }
    }

    //当前已选列表存在 model
    private ImageDataBean contains(List<ImageDataBean> list, ImageDataBean model) {
        // Matches by image path rather than identity and returns the element stored in the list,
        // so a different bean instance for the same file still counts as selected; the first match
        // wins and null means not selected.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getImagePath().equals(model.getImagePath())) {
                return list.get(i);
            }
        }
        return null;
    }

    // 列表中角标大于删除项角标的 item，角标减一
    private void notifyUpdateSelectedItem(final int position) {
        // Closes the gap left by a removed 1-based index: with indices 1, 2, 3 and position 2
        // removed, the item at 3 becomes 2 and the item at 1 is untouched.
        for (int i = 0; i < mSelectedImages.size(); i++) {
            if (mSelectedImages.get(i).getSelectIndex() > position) {
                mSelectedImages.get(i).setSelectIndex(mSelectedImages.get(i).getSelectIndex() - 1);
            }
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_image_viewer;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setBgColor(mContext.getColor(R.color.white)); // 设置背景为白色
        settHideTopThreshold(); //设置下滑Dismiss距离
        ivBack = findViewById(R.id.iv_back);
        ivSelect = findViewById(R.id.iv_select);
        rvSelected = findViewById(R.id.rv_selected);
        tvNext = findViewById(R.id.tv_next);

        // Back only dismisses, leaving isCloseBack true, so onDismiss reports the current
        // selection as confirmed.
        ivBack.setOnClickListener(v -> {
            dismiss();
        });
        tvNext.setOnClickListener(v -> {
            // In publish mode the listener is cleared first so onDismiss sends no callback, and a
            // copy of the selection is handed to the publish route.
            if (jumpPublish) {
                mPreviewListener = null;
                PostRouter.goPublishAction(new ArrayList<>(mSelectedImages));
            } else {
                // Otherwise a copy is stored on the ImagePicker singleton and isCloseBack is
                // cleared, so onDismiss calls onPreviewClosed rather than onSelectConfirmed.
                ImagePicker.getInstance().setSelectedImages(new ArrayList<>(mSelectedImages));
                isCloseBack = false;
            }
            // If the picker activity is on top it is finished outright; otherwise only this popup
            // is dismissed.
            if (AppManager.getAppManager().getTopActivity() instanceof ImagePickerActivity) {
                AppManager.getAppManager().getTopActivity().finish();
            } else {
                dismiss();
            }
        });
        ivSelect.setOnClickListener(v -> {
            // position is the viewer's current page; the toggle does nothing until that page's
            // bean has been recorded in imagesMap.
            if (imagesMap.containsKey(position)) {
                ImageDataBean currentImageData = imagesMap.get(position);
                ImageDataBean tempImageData = contains(mSelectedImages, currentImageData);  //是否存在已选列表
                // A null match means the page is not selected yet, so adding it must first pass
                // the GIF and dimension checks below.
                if (tempImageData == null) {
                    //当前状态为未选中 判断时候GIF 限制
                    if (currentImageData != null && currentImageData.getImagePath() != null
                            && currentImageData.getImagePath().toLowerCase().endsWith(".gif")
                            && currentImageData.getImageSize() > GIF_MAX_LEN) {
                        ToastUtils.showText(mContext.getString(R.string.str_gif_too_large));
                        return;
                    }
                    //判断现在地址 图片是否超标
                    if (currentImageData != null && currentImageData.getImagePath() != null) {
                        // The result is read as width then height; fewer than two entries is
                        // treated as unreadable and rejected with its own message.
                        List<Integer> list = ViewBitmapUtil.getImageSizes(currentImageData.getImagePath());
                        int width;
                        int height;
                        if (list.size() < 2) {
                            ToastUtils.showText(mContext.getString(R.string.error3));
                            return;
                        } else {
                            width = list.get(0);
                            height = list.get(1);
                            // 宽度超过最大边长
                            if (width >= ImagePickerAdapter.MAX_SIDE_LENGTH) {
                                ToastUtils.showText(mContext.getString(R.string.error1));
                                return;
                            }
                            // 高度同理
                            if (height >= ImagePickerAdapter.MAX_SIDE_LENGTH) {
                                ToastUtils.showText(mContext.getString(R.string.error1));
                                return;
                            }
                            // 检查总像素
                            if ((long) width * (long) height >= ImagePickerAdapter.MAX_TOTAL_PIXELS) {
                                ToastUtils.showText(mContext.getString(R.string.error1));
                                return;
                            }
                            // 按宽度750缩放后检查高度与面积
                            int scaledWidth = 750;
                            // The divisor is the integer ratio of width to 750, at least 1: width
                            // 1500 and height 6000 give 1500 / 750 = 2 and scaledHeight 3000,
                            // while width 500 gives 0, so the divisor becomes 1 and scaledHeight
                            // is the raw height.
                            int scaledHeight = height / (width / scaledWidth == 0 ? 1 : width / scaledWidth);
                            if (scaledHeight >= ImagePickerAdapter.MAX_SMALL_SIDE
                                    || (long) scaledHeight * scaledWidth >= ImagePickerAdapter.MAX_AREA_PIXELS) {
                                ToastUtils.showText(mContext.getString(R.string.error1));
                                return;
                            }
                        }
                    }

                    // The limit is checked only after the size checks, so an oversize image shows
                    // its size error even when the selection is already full.
                    if (mSelectedImages.size() < mMaxSelectNumber) {
                        ivSelect.setImageResource(R.drawable.icon_preview_select);
                        mSelectedImages.add(currentImageData);
                        // Appending then setting selectIndex to the new size keeps indices 1-based
                        // and in list order: the third image selected gets index 3.
                        mSelectedImages.get(mSelectedImages.size() - 1).setSelectIndex(mSelectedImages.size()); //设置当前list size 当前角标
                        if (selectedImageAdapter != null) {
                            // Guarded because selectedImageAdapter is assigned only after this
                            // listener is installed; the highlight uses the bean's own index, as
                            // in updateCurrentImage.
                            selectedImageAdapter.notifyItemChanged(mSelectedImages.size() - 1);
                            selectedImageAdapter.setSelectedIndex(currentImageData.getIndex());
                        }
                    } else {
                        // When the list is full nothing is added and the listener, if still set,
                        // is told the limit was reached.
                        if (mPreviewListener != null) {
                            mPreviewListener.onSelectLimitReached();
                        }
                    }
                } else {
                    //当前状态为已选中
                    ivSelect.setImageResource(R.drawable.icon_preview_unselect);
                    // Indices are shifted before removal using the removed bean's selectIndex, so
                    // the remaining beans stay numbered 1 to n without gaps.
                    notifyUpdateSelectedItem(tempImageData.getSelectIndex());  //角标大于删除项角标的 item 都减一
                    // The row position is read before removal so the adapter can be told which row
                    // disappeared, after which the highlight is cleared.
                    int indexOf = mSelectedImages.indexOf(tempImageData);
                    mSelectedImages.remove(tempImageData); //移除当前图片
                    if (indexOf >= 0 && selectedImageAdapter != null) {
                        selectedImageAdapter.notifyItemRemoved(indexOf);
                        selectedImageAdapter.setSelectedIndex(-1);
                    }
                }
                // Runs for both add and remove, refreshing the count and enabled state of the next
                // button.
                updateSelectNumber();
            }
        });
        //增加适配器
        rvSelected.setItemAnimator(null);
        selectedImageAdapter = new SelectedImageAdapter(mContext, mSelectedImages, new SelectedImageListener() {
            @Override
            public void highlightImage(int position) {
                rvSelected.smoothScrollToPosition(position);
            }

            @Override
            public void onSelectedIndexChanged(int index) {
                SelectedImageHelper.notifySelected(this, index);
            }

            @Override
            public void selectedImageDelete(ImageDataBean item) {
                // Finds which recorded page, if any, shows the deleted image; if several entries
                // share the path, the last one visited wins.
                ImageDataBean imageDataBean = null;
                int deletePosition = -1;
                for (Map.Entry<Integer, ImageDataBean> entry : imagesMap.entrySet()) {
                    if (entry.getValue().getImagePath().equals(item.getImagePath())) {
                        imageDataBean = entry.getValue();
                        deletePosition = entry.getKey(); //获取当前position
                    }
                }
                // The tick icon is reset only when the deleted image is the page on screen; other
                // pages are re-synced when they are shown.
                if (imageDataBean != null && deletePosition != -1 && deletePosition == position) {
                    ivSelect.setImageResource(R.drawable.icon_preview_unselect);
                }
                // This callback only renumbers the remaining beans and refreshes the button; it
                // removes nothing from mSelectedImages itself.
                notifyUpdateSelectedItem(item.getSelectIndex()); //角标大于删除项角标的 item 都减一
                updateSelectNumber();
            }
        });
        rvSelected.setAdapter(selectedImageAdapter);
        //绑定拖拽事件
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new PreviewItemTouchHelper(selectedImageAdapter, null));
        itemTouchHelper.attachToRecyclerView(rvSelected);
        updateSelectNumber();
        //只有预览已选时，直接更新当前
        if (previewType == PreView.PREVIEW_SELECT) {
            // In selected-only preview the bean at the current position of mSelectedImages is
            // recorded at once instead of waiting for a page-change callback, so position must be
            // a valid index into that list.
            updateCurrentImage(mSelectedImages.get(position), position);
        }
    }

    //更新下一步
    private void updateSelectNumber() {
        String nextStr = mContext.getString(R.string.str_next);
        // With a selection the label gets the count after a space and the button is enabled on a
        // dark background; with none it shows the bare label, greyed and disabled.
        if (!mSelectedImages.isEmpty()) {
            nextStr = nextStr + " " + mSelectedImages.size();
            tvNext.setTextColor(mContext.getColor(R.color.white));
            tvNext.setBackground(new RoundedBackground(ContextCompat.getColor(mContext, R.color.color_gray02), UiUtils.dpToPx(4.0F)));
            tvNext.setEnabled(true);
        } else {
            tvNext.setBackground(new RoundedBackground(ContextCompat.getColor(mContext, R.color.color_gray06), UiUtils.dpToPx(4.0F)));
            tvNext.setTextColor(mContext.getColor(R.color.color_gray04));
            tvNext.setEnabled(false);
        }
        tvNext.setText(nextStr);

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // A null listener, as after publish mode or in PublishCommentImagePreview, means no
        // callback at all.
        if (mPreviewListener != null) {
            if (isCloseBack) {
                // selectIndex is rewritten as 1 to n in current list order before a copy is sent,
                // so any gaps or reordering collapse into a clean sequence.
                for (int i = 0; i < mSelectedImages.size(); i++) {
                    mSelectedImages.get(i).setSelectIndex(i + 1);
                }
                mPreviewListener.onSelectConfirmed(new ArrayList<>(mSelectedImages));
            } else {
                mPreviewListener.onPreviewClosed();
            }
        }
    }

    //监听返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here: the popup is dismissed and the listener is also given a
        // copy of the selection, without the renumbering done in onDismiss.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            dismiss();
            if (mPreviewListener != null) {
                mPreviewListener.onSelectConfirmed(new ArrayList<>(mSelectedImages));
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Syncs the tick icon and thumbnail highlight with the current page: a selected page
     * highlights the bean's index, any other clears it with -1, and a page with no recorded bean
     * changes nothing.
     */
    public void updateCurrentImage() {
        if (imagesMap.containsKey(position)) {
            ImageDataBean tempImageData = contains(mSelectedImages, imagesMap.get(position));  //是否存在已选列表
            if (tempImageData != null) {
                //当前状态为已选中
                ivSelect.setImageResource(R.drawable.icon_preview_select);
                if (selectedImageAdapter != null) {
                    selectedImageAdapter.setSelectedIndex(imagesMap.get(position).getIndex()); //设置高亮
                }
            } else {
                ivSelect.setImageResource(R.drawable.icon_preview_unselect);
                if (selectedImageAdapter != null) {
                    selectedImageAdapter.setSelectedIndex(-1);
                }
            }
        }
    }

    public void updateImage(ImageDataBean imageDataBean, int index) {
        // Records the bean under its page index unless an equal bean is already stored under some
        // page, then re-syncs the current page, which may differ from index.
        if (!imagesMap.containsValue(imageDataBean)) {
            imagesMap.put(index, imageDataBean);
        }
        updateCurrentImage();
    }

    @Override
    public void updateSrcView(ImageView sourceView) {
        // Refreshes only the tick icon for the current page, leaving the thumbnail highlight as it
        // was.
        super.updateSrcView(sourceView);
        if (imagesMap.containsKey(position)) {
            ImageDataBean tempImageData = contains(mSelectedImages, imagesMap.get(position));  //是否存在已选列表
            if (tempImageData != null) {
                //当前状态为已选中
                ivSelect.setImageResource(R.drawable.icon_preview_select);
            } else {
                ivSelect.setImageResource(R.drawable.icon_preview_unselect);
            }
        }
    }


    /**
     * Combines the recording step of updateImage with the re-sync of updateCurrentImage; the
     * re-sync uses the viewer's position, not index.
     */
    public void updateCurrentImage(ImageDataBean imageDataBean, int index) {
        if (!imagesMap.containsValue(imageDataBean)) {
            imagesMap.put(index, imageDataBean);
        }
        if (imagesMap.containsKey(position)) {
            ImageDataBean tempImageData = contains(mSelectedImages, imagesMap.get(position));  //是否存在已选列表
            if (tempImageData != null) {
                //当前状态为已选中
                ivSelect.setImageResource(R.drawable.icon_preview_select);
                if (selectedImageAdapter != null) {
                    selectedImageAdapter.setSelectedIndex(imagesMap.get(position).getIndex()); //设置高亮
                }
            } else {
                ivSelect.setImageResource(R.drawable.icon_preview_unselect);
                if (selectedImageAdapter != null) {
                    selectedImageAdapter.setSelectedIndex(-1);
                }
            }
        }
    }
}
