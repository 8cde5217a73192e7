/*
 * Saves a bitmap as a timestamped PNG in the external-storage camera folder, but only after
 * SysPermissionAspect has handled the storage permissions named in the annotation. initDownloadImg
 * builds a join point and a closure that holds the arguments. It hands both to the aspect's around
 * advice, and proceeding runs the closure, which calls saveBitmap. The annotation is read by
 * reflection once and then cached in a static field.
 */
package com.misaza.librarycommon.utils;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.annotation.aop.SysPermissionAspect;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DownloadShareUtil {
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Resolved once, when the class loads, from the external storage root.
     */
    private final static String FILE_SAVEPATH = Environment.getExternalStorageDirectory()
            .getPath() + "/DCIM/Camera/";

    // Join point metadata for the permission aspect around initDownloadImg
    private static void ajc$preClinit() {
        Factory factory = new Factory("DownloadShareUtil.java", DownloadShareUtil.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "initDownloadImg", "com.misaza.librarycommon.utils.DownloadShareUtil",
                        "android.content.Context:android.graphics.Bitmap", "context:bitmap", "", "void"), 21);
    }

    @AndroidPermission({READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE})
    public static  void initDownloadImg(Context context, Bitmap bitmap) {
        try {
            // The method is static, so the join point has no this or target and carries only the
            // two arguments.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, context, bitmap);
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            // The order must match the closure's run, which casts index 0 to Context, 1 to Bitmap
            // and 2 to JoinPoint.
            Object[] args = {context, bitmap, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint =
                    new DownloadShareUtil$AjcClosure1(args).linkClosureAndJoinPoint(65536);
            Annotation annotation = ajc$anno$0;
            // The first call reads the annotation reflectively and later calls reuse the cached
            // value.
            if (annotation == null) {
                annotation = DownloadShareUtil.class.getDeclaredMethod("initDownloadImg", Context.class, Bitmap.class)
                        .getAnnotation(AndroidPermission.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            // Checked exceptions from the reflection or the aspect reach the caller unwrapped,
            // even though the method declares none.
            throw sneakyThrow(throwable);
        }
    }


    static final void saveBitmap(Context context, Bitmap bitmap, JoinPoint aspectJoinPoint) {
        FileOutputStream fos = null;
        // The file is named by the current millisecond count, so each save normally gets a new
        // file.
        String mBitmpPath = FILE_SAVEPATH + "/" + System.currentTimeMillis() + ".png";
        // The result of mkdirs is ignored. If the folder cannot be made, the stream open below
        // fails and the failure toast shows.
        new File(FILE_SAVEPATH).mkdirs();
        try {
            fos = new FileOutputStream(mBitmpPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showText("保存失败");
            // Returning here means no media scan is requested for a file that was never opened.
            return;
        }
        try {
            if (fos != null) {
                // The quality value has no effect here because PNG is lossless and ignores it.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();

            }
            ToastUtils.showText("保存成功");
            // The media scanner broadcast lets gallery apps see the new file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(new File(mBitmpPath))));
        } catch (Exception e) {
            // Any failure while compressing, writing or broadcasting ends in the same failure
            // toast as a failed open.
            ToastUtils.showText("保存失败");
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
