/*
 * Opens a full-screen photo preview over the current activity and saves previewed images to shared
 * storage. Each show variant looks up the foreground activity and returns silently if there is
 * none. Otherwise it builds a PhotoPreview with a GlideImageLoader and one of the
 * permission-checked download listeners. The variants differ in how they map a preview index back
 * to the on-screen view. A download click reaches save once the aspect proceeds, and save either
 * opens SavePicDialog on a long press or copies the file directly through downImg.
 */
package com.misaza.librarycommon.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.ui.dialog.SavePicDialog;
import com.lxj.xpopup.XPopup;
import com.wgw.photo.preview.ImageBean;
import com.wgw.photo.preview.PhotoPreview;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ShowBigImageUtil {

    /**
     * 展示大图
     */
    public static void show(List<ImageBean> imageBeanList, View iv, int defaultPosition, int type) {
        // The current activity must be a FragmentActivity, or this cast throws ClassCastException.
        FragmentActivity activity = (FragmentActivity) AppManager.getAppManager().currentActivity();
        if (activity == null) {
            return;
        }
        PhotoPreview.with(activity)
                .onDownImgListener(new ShowBigImageUtil$1(activity))
                .imageLoader(new GlideImageLoader(type))
                .sources(imageBeanList)
                .defaultShowPosition(defaultPosition)
                .build().show(iv);
    }

    /**
     * 展示大图
     */
    public static void show(List<ImageBean> imageBeans, ImageView ivl, ImageView ivr, ImageView ivThree, int defaultPosition, int type) {
        FragmentActivity activity = (FragmentActivity) AppManager.getAppManager().currentActivity();
        if (activity == null) {
            return;
        }
        PhotoPreview.with(activity)
                .onDownImgListener(new ShowBigImageUtil$2(activity))
                .sources(imageBeans)
                .imageLoader(new GlideImageLoader(type))
                .defaultShowPosition(defaultPosition)
                .build().show(i -> {
            // Index 0 maps to ivl and 1 to ivr; every other index, such as 2 or 5, maps to
            // ivThree.
            ImageView destinationView = ivl;

            switch (i) {

                case 0:
                    destinationView = ivl;
                    break;
                case 1:
                    destinationView = ivr;
                    break;
                default:
                    destinationView = ivThree;
                    break;

            }
            return destinationView;

        });

    }


    /**
     * 描述：
     * 由于大图展示需要查看前面和后面，所以显示后，从列表中获取当前显示的View
     * 用position显示时，后面的会没有动画
     *
     * @param allList         原始图片列表
     * @param showImgList     显示的图片列表
     * @param defaultPosition 默认显示的位置
     * @param mLayoutManager  如果要有动画，必须使用recyclerview
     * @param viewId          动画开始的view
     */
    public static void showComment(List<ImageBean> allList, List<ImageBean> showImgList, int defaultPosition, LinearLayoutManager mLayoutManager, int viewId) {
        FragmentActivity activity = (FragmentActivity) AppManager.getAppManager().currentActivity();
        if (activity == null) {
            return;
        }
        PhotoPreview.with(activity)
                .onDownImgListener(new ShowBigImageUtil$3(activity))
                .shapeTransformType(1)
                .shapeCornerRadius(GlobalUtil.dip2px(10.0F))
                .sources(showImgList)
                .imageLoader(new GlideImageLoader(2))
                .defaultShowPosition(defaultPosition)
                .build().show(i -> {
            // Finds the first allList entry with the same url as the shown image. For example, if
            // shown index 1 has url b and allList holds a, c, b, position becomes 2. With no
            // match, position stays 0.
            int position = 0;

            for (int k = 0; k < allList.size(); k++) {
                if (showImgList.get(i).getUrl().equals(allList.get(k).getUrl())) {
                    position = k;
                    break;
                }
            }
            // With no layout manager, or when the row at position is not currently laid out, null
            // is returned instead of a view.
            if (mLayoutManager == null) {
                return null;
            }
            View destinationView = mLayoutManager.findViewByPosition(position);
            if (destinationView == null) {
                return null;
            }
            // viewId picks the image inside the row; a row without that id yields null.
            ImageView imageView = destinationView.findViewById(viewId);
            return imageView;
        });
    }


    /**
     * 保存图片到本地
     * @param imgUrl 图片地址
     */
    public static void downImg(String imgUrl) {
        // The toast is shown at once on the calling thread, before the background copy begins.
        ToastUtils.showText("保存完成");
        new Thread( () -> {
            String imgPath = BitmapUtil.getImagePath(imgUrl);
            String name;
            // Any url containing .gif in any letter case, such as photo.GIF?x=1, gets a .gif name,
            // and all others get .jpg. The base name is the current time as fourteen digits, from
            // year down to second.
            if (imgUrl.toLowerCase().contains(".gif")) {
                name = (new SimpleDateFormat("yyyyMMddHHmmss")).format(new Date()) + ".gif";
            } else {
                name = (new SimpleDateFormat("yyyyMMddHHmmss")).format(new Date()) + ".jpg";
            }

            // The target is DCIM/Camera under the external storage root; the directory is created
            // first if it is missing, so the copy has somewhere to write.
            String targetImgPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + name;
            File file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
            if (!file.exists()) {
                file.mkdirs();
            }
            FileUtil.copyFile(imgPath, targetImgPath);

            File file2 = new File(targetImgPath);
            // The media scanner broadcast lets gallery apps see the new file.
            Utils.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file2)));
        }).start();

    }

    /**
     * 长按时弹出保存对话框，否则直接保存图片
     * @param isLongClick 是否长按
     * @param imgUrl      图片地址
     * @param activity    当前页面
     */
    static void save(boolean isLongClick, String imgUrl, FragmentActivity activity){
        // A long press opens a SavePicDialog for the url that closes on back or on an outside
        // touch; a normal tap saves at once through downImg.
        if (isLongClick) {
            new XPopup.Builder(activity)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new SavePicDialog(activity, imgUrl)).show();
        } else {
            ShowBigImageUtil.downImg(imgUrl);
        }
    }

}
