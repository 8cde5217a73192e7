/*
 * Saves images to the DCIM/Camera folder of external storage, from a URL or from base64 data, and
 * asks the media scanner to index each result. downImg and downImgFromBase64 do not do the work
 * themselves. Each builds a join point from a static part made in the class initializer, wraps its
 * argument in a closure, and hands both to SysPermissionAspect.aroundJoinPoint along with the
 * method's AndroidPermission annotation. If the aspect proceeds, the closure calls the matching
 * Impl method. save either opens a dialog for the current activity or goes straight to downImg,
 * and saveBitmapToFile writes a bitmap directly.
 */
package com.misaza.librarycommon.utils.download.imagedownload;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.annotation.aop.SysPermissionAspect;
import com.misaza.librarycommon.ui.dialog.SavePicDialog;
import com.misaza.librarycommon.utils.BitmapUtil;
import com.misaza.librarycommon.utils.FileUtil;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ImageDownload {
    /**
     * Read once by reflection on the first call of the matching method and reused on later calls;
     * null until then.
     */
    private static Annotation downImgAnnotation;
    private static Annotation downImgFromBase64Annotation;
    /**
     * Join point descriptions built by initStaticParts; the static block sets them before any
     * download method can run, and makeJP needs them.
     */
    private static JoinPoint.StaticPart downImgStaticPart;
    private static JoinPoint.StaticPart downImgFromBase64StaticPart;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ImageDownload.java", ImageDownload.class);
        // Describes downImg as a method-execution join point with one String parameter named url;
        // the name and types given here must agree with the real method.
        downImgStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "downImg",
                        "com.misaza.librarycommon.utils.download.imagedownload.ImageDownload", "java.lang.String", "url", "",
                        "void"), 47);
        downImgFromBase64StaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "downImgFromBase64",
                        "com.misaza.librarycommon.utils.download.imagedownload.ImageDownload", "java.lang.String", "base64", "",
                        "void"), 70);
    }

    /**
     * 保存图片
     *
     * @param isWatermark
     * @param url         图片地址
     */
    public static void save(boolean isWatermark, String url) {
        // With a watermark, the dialog for the current activity takes over and nothing is saved in
        // this method.
        if (isWatermark) {
            Activity activity = AppManager.getAppManager().currentActivity();
            // Without a live activity no dialog can be shown, so the call does nothing at all.
            if (activity == null || activity.isDestroyed()) {
                return;
            }

            new XPopup.Builder(activity).dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new SavePicDialog(activity, url))
                    .show();
        } else {
            // Without a watermark the URL takes the same permission-checked path as a direct
            // downImg call.
            downImg(url);
        }
    }

    /**
     * 下载图片
     *
     * @param url 图片url
     */
    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public static void downImg(String url) {
        try {
            // 经权限切面执行 downImgImpl
            JoinPoint joinPoint = Factory.makeJP(downImgStaticPart, null, null, url);
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            // DownImgClosure.run reads this array by position, so the URL must stay first and the
            // join point second.
            Object[] state = {url, joinPoint};
            // Linking makes the closure the proceed target of this join point, so proceeding in
            // the aspect runs downImgImpl with the stored state.
            ProceedingJoinPoint proceedingJoinPoint = new DownImgClosure(state).linkClosureAndJoinPoint(65536);
            Annotation annotation = downImgAnnotation;
            // The method name and parameter type must match downImg; otherwise the lookup throws
            // NoSuchMethodException, which rethrow passes to the caller.
            if (annotation == null) {
                annotation = ImageDownload.class.getDeclaredMethod("downImg", String.class)
                        .getAnnotation(AndroidPermission.class);
                downImgAnnotation = annotation;
            }
            // Whether and when downImgImpl runs is decided inside the aspect, not here.
            aspect.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            // Anything thrown, checked or not, leaves this method unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * 通过base64保存图片
     *
     * @param base64 base64
     */
    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public static void downImgFromBase64(String base64) {
        try {
            // 经权限切面执行 downImgFromBase64Impl
            JoinPoint joinPoint = Factory.makeJP(downImgFromBase64StaticPart, null, null, base64);
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            // Same layout as in downImg: the base64 string first, the join point second, as
            // DownImgFromBase64Closure.run expects.
            Object[] state = {base64, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new DownImgFromBase64Closure(state).linkClosureAndJoinPoint(65536);
            Annotation annotation = downImgFromBase64Annotation;
            if (annotation == null) {
                // The lookup must name this method and its String parameter, or the reflective
                // error is rethrown to the caller.
                annotation = ImageDownload.class.getDeclaredMethod("downImgFromBase64", String.class)
                        .getAnnotation(AndroidPermission.class);
                downImgFromBase64Annotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 保存bitmap到本地
     *
     * @param bitmap
     */
    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public static File saveBitmapToFile(Bitmap bitmap) {
        // The name is a 14-digit timestamp of the current local time, down to the second, plus
        // .jpg.
        String photoName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        File file;
        String root = Environment.getExternalStorageDirectory().getPath();
        // The Camera folder is created if missing; the mkdirs result is not checked, so a failure
        // surfaces when the output stream opens.
        File exist = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        if (!exist.exists()) {
            exist.mkdirs();
        }
        file = new File(exist, photoName);

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // The scan broadcast lets media apps see the new file without waiting for a full
            // rescan.
            Utils.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            out.flush();
        } catch (Exception e) {
            // Errors are only printed, and the File object is still returned, so callers cannot
            // tell from the result whether the write succeeded.
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    // Closing happens in finally, so the stream is released on both paths; an
                    // error while closing is dropped.
                    out.close();
                } catch (IOException e) {
                }
            }
        }
        return file;
    }

    /**
     * Runs when the permission aspect proceeds; the join point is not used. An empty URL only
     * shows the failure toast. Otherwise the completion toast appears at once, and the copy runs
     * on a new thread.
     */
    static final void downImgImpl(String url, JoinPoint joinPoint) {
        if (url.isEmpty()) {
            ToastUtils.showText(Utils.getContext().getString(R.string.save_failed));
        } else {
            ToastUtils.showText(Utils.getContext().getString(R.string.save_completed));
            new Thread(() -> {
                // The path returned by BitmapUtil.getImagePath is the source of the copy below.
                String filePath = BitmapUtil.getImagePath(url);
                // A case-insensitive substring test: a URL with '.GIF' anywhere in it, even in its
                // query, gets a .gif name; any other URL gets .jpg.
                boolean isGif = url.toLowerCase().contains(".gif");
                String photoName = (isGif ? new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".gif" : new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg");
                File exist;
                String dstPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + photoName;
                exist = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
                if (!exist.exists()) {
                    exist.mkdirs();
                }
                File dstFile = new File(dstPath);
                // The copy goes to the timestamped name in DCIM/Camera, and the broadcast then
                // asks the scanner to index that file.
                FileUtil.copyFile(filePath, dstPath);
                Uri uri = Uri.fromFile(dstFile);
                Utils.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }).start();
        }
    }

    /**
     * Same flow as downImgImpl, but decodes the string instead of copying a file. The try covers
     * only the work on the calling thread; exceptions thrown inside the worker thread are not
     * caught by it.
     */
    static final void downImgFromBase64Impl(String base64, JoinPoint joinPoint) {
        try {
            if (base64.isEmpty()) {
                ToastUtils.showText(Utils.getContext().getString(R.string.save_failed));
            } else {
                ToastUtils.showText(Utils.getContext().getString(R.string.save_completed));

                new Thread(() -> {
                    // The GIF test sees the full string, including any header, while only the part
                    // after the comma is decoded.
                    boolean isGif = BitmapUtil.isGif(base64);
                    String photoName = isGif ? new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".gif" : new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".png";
                    File dstFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/", photoName);
                    File saveFile;
                    // Drops a data-URI header, so 'data:image/png;base64,AAAA' becomes 'AAAA'; a
                    // string without a comma is used as is.
                    String data = base64.contains(",") ? base64.substring(base64.indexOf(",") + 1) : base64;

                    saveFile = BitmapUtil.saveBase64ToFile(data, dstFile);
                    // A scan is requested only when saveBase64ToFile returns a file.
                    if (saveFile != null) {
                        Utils.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(saveFile)));
                    }
                }).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rethrows any Throwable without wrapping, checked ones included, because the cast to T is
     * unchecked. The RuntimeException return type only lets callers write 'throw rethrow(t)'; the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
