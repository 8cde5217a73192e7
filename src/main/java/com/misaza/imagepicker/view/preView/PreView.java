/*
 * Builds and shows the image viewer popup through one shared instance that keeps the most recently
 * created ImagePreView. Each entry point turns a list of beans into parallel lists of paths and
 * long-image flags, configures the viewer with a loader and a page-change hook, and shows it
 * through XPopup. The loader callback or page-change hook is what feeds each page's bean into the
 * view, so its select toggle and highlight can work. The entry points differ in where those beans
 * come from and how the result goes back.
 */
package com.misaza.imagepicker.view.preView;

import android.content.Context;
import android.database.Cursor;

import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.preview.MixedImageLoader;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.util.ArrayList;
import java.util.List;

import com.misaza.basiclib.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.misaza.imagepicker.callback.ImagePickerSelectListener;
import unnamed.ImagePicker;
import unnamed.PreviewListener;
import unnamed.UiUtils;

public class PreView {
   /**
    * Plain mutable statics compared with ==; any other previewType makes ImagePreView return
    * without showing anything.
    */
   public static int PREVIEW_ALL = 1; //预览全部图片
   public static int PREVIEW_SELECT = 2; //预览当前选中图片
   private static PreView sPreView; //单例构造
   /**
    * Overwritten by each entry point; the loader and page-change lambdas read this field when they
    * run, so they act on whichever view was built last.
    */
   private ImagePreView imagePreView; //预览 view

   private PreView() {
   }

    /**
     * Lazy creation checked twice, the second time under the class lock, so concurrent first calls
     * build one instance.
     */
    public static PreView getInstance() {
        if (sPreView == null) {
            synchronized (PreView.class) {
                if (sPreView == null) {
                    sPreView = new PreView();
                }
            }
        }
        return sPreView;
    }

    /**
     * 创建 imagePickerView
     *
     * @param context 页面引用
     * @param jumpPublish         true，发贴时进行选择图片，下一步跳转发帖
     * @param previewType   预览类型 PREVIEW_ALL 预览全部图片 PREVIEW_SELECT 预览已选中图片
     * @param mMaxSelectNumber 最大可选图片张数
     */
    public void ImagePreView(Context context,
                             boolean jumpPublish,
                             String currentDirectory, // 当前文件夹path
                             Cursor cursor,//图片 cursor
                             int previewType, //预览类型
                             int oldPosition, //原始 position
                             int tabSize,//当前文件夹图片size
                             List<ImageDataBean> currentData, // 当前文件夹图片CurrentData
                             List<ImageDataBean> pickerList, //当前已选nextList
                             int mMaxSelectNumber, //最大可选张数
                             PreviewListener previewListener //预览回调
    ) {
        ArrayList<Object> urlPaths = new ArrayList<>();
        ArrayList<Boolean> isLongs = new ArrayList<>();
        // One entry per page for tabSize pages, read from currentData by index, so currentData
        // must hold at least tabSize items when present; without it each page gets an empty path
        // and a false flag.
        for (int i = 0; i < tabSize; i++) {
            if (currentData != null) {
                urlPaths.add(currentData.get(i).getImagePath());
                // An image counts as long when either side exceeds twice the screen's: on a
                // 1080-wide screen a width of 2200 is over 2160, so it is long whatever its
                // height.
                isLongs.add(currentData.get(i).getWidth() > UiUtils.getScreenWidth() * 2 || currentData.get(i).getHeight() > UiUtils.getScreenHeight() * 2);
            } else {
                urlPaths.add("");
                isLongs.add(false);
            }
        }
        if (previewType == PREVIEW_ALL) {
            // Whole-folder browsing loads pages through ImagePickerLoader with the folder path and
            // cursor; its callback passes each loaded bean and index to updateImage, which is how
            // imagesMap fills in this mode, and each page change re-syncs the tick icon.
            imagePreView = (ImagePreView) new ImagePreView(context, previewType, jumpPublish, pickerList,
                    mMaxSelectNumber, previewListener)
                    .setSrcView(null, oldPosition) //点击imagView原图位置为当前
                    .setImageUrls(urlPaths) //图片数据list
                    .isShowSaveButton(false)
                    .setPlaceholderColor(Utils.getContext().getColor(R.color.transparent))
                    .setPlaceholderStrokeColor(Utils.getContext().getColor(R.color.transparent))
                    .isShowIndicator(false)
                    .setXPopupImageLoader(new ImagePickerLoader(context, isLongs, currentDirectory, cursor, (imageDataBean, index) -> {
                        if (imagePreView != null) {
                            imagePreView.updateImage(imageDataBean, index);
                        }
                    }))
                    .setSrcViewUpdateListener((popupView, i) -> {
                        popupView.updateSrcView(null);
                        imagePreView.updateCurrentImage();
                    });
        } else if (previewType == PREVIEW_SELECT) {
            // Selection preview loads paths with MixedImageLoader and, on each page change, maps
            // currentData at that page index into the view, skipping indices beyond currentData.
            imagePreView = (ImagePreView) new ImagePreView(context, previewType, jumpPublish, pickerList, mMaxSelectNumber, previewListener)
                    .setSrcView(null, oldPosition) //点击imagView原图位置为当前
                    .setImageUrls(urlPaths) //图片数据list
                    .setXPopupImageLoader(new MixedImageLoader(com.misaza.imagepicker.R.drawable.error_abnorma, isLongs)) //内置图片加载器
                    .isShowSaveButton(false) //关闭保存原图
                    .setPlaceholderColor(Utils.getContext().getColor(R.color.transparent))
                    .setPlaceholderStrokeColor(Utils.getContext().getColor(R.color.transparent))
                    .isShowIndicator(false)
                    .setSrcViewUpdateListener((popupView, i) -> {
                        popupView.updateSrcView(null);
                        if (imagePreView != null && currentData != null && currentData.size() > i) {
                            imagePreView.updateCurrentImage(currentData.get(i), i);
                        }
                    });
        } else {
            return;
        }
        // Back press and outside touch both dismiss, so ImagePreView.onDismiss decides which
        // listener call is made.
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .isRequestFocus(true)
                .asCustom(imagePreView)
                .show();
    }

    //发布评论预览图片 custom 页面
    public void PublishCommentImagePreview(Context context, List<ImageDataBean> pickerList, int oldPosition, int mMaxSelectNumber, ImagePickerSelectListener imagePickCallback) {
        // Same path and long-flag lists as above, taken directly from pickerList.
        ArrayList<Object> urlPaths = new ArrayList<>();
        ArrayList<Boolean> isLongs = new ArrayList<>();
        for (int i = 0; i < pickerList.size(); i++) {
            urlPaths.add(pickerList.get(i).getImagePath());
            isLongs.add(pickerList.get(i).getWidth() > UiUtils.getScreenWidth() * 2 || pickerList.get(i).getHeight() > UiUtils.getScreenHeight() * 2);
        }
        // Copies used only to map pages to beans on page change; if a clone fails, copying stops
        // there and later pages get no entry because of the size check. Matching is by path, so a
        // clone of a selected bean still shows as selected.
        List<ImageDataBean> temp = new ArrayList<>();
        try {
            for (ImageDataBean data : pickerList) {
                temp.add(data.clone());
            }
        } catch (CloneNotSupportedException ignore) {
        }
        // The view works on pickerList itself, so toggles change the caller's list; with a null
        // listener onDismiss sends nothing, and the callback is instead registered on the
        // ImagePicker singleton.
        imagePreView = (ImagePreView) new ImagePreView(context, PREVIEW_SELECT, false, pickerList, mMaxSelectNumber, null)
                .setSrcView(null, oldPosition) //点击imagView原图位置为当前
                .setImageUrls(urlPaths) //图片数据list
                .setXPopupImageLoader(new MixedImageLoader(com.misaza.imagepicker.R.drawable.error_abnorma, isLongs)) //内置图片加载器
                .isShowSaveButton(false) //关闭保存原图
                .isShowIndicator(false)
                .setSrcViewUpdateListener((popupView, i) -> {
                    popupView.updateSrcView(null);
                    if (imagePreView != null && temp.size() > i) {
                        imagePreView.updateCurrentImage(temp.get(i), i);
                    }
                });
        ImagePicker.getInstance().setCallback(imagePickCallback);
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .isRequestFocus(true)
                .asCustom(imagePreView)
                .show();
    }
}
