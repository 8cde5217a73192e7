/*
 * Intercepts methods carrying @AndroidPermission, requests the listed permissions through
 * PermissionHelper on the current activity, and runs the original method only from the grant
 * callback. Before the request, on API level 33 and above, storage-read is swapped for the
 * media-image and media-video permissions and storage-write is dropped. When the annotation lists
 * storage-write, a grant also starts a background thread that preloads image folders and videos
 * through the media picker's singleton, found by reflection. Denial, a missing activity or an
 * empty permission list leaves the method unrun.
 */
package com.misaza.librarycommon.annotation.aop;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.misaza.basiclib.base.AppManager;
import com.misaza.librarycommon.annotation.AndroidPermission;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import com.blankj.utilcode.util.ObjectUtils;
import unnamed.PermissionHelper;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

@Aspect
public class SysPermissionAspect {

    private static final String TAG = "PermissionAspect";

    /**
     * 在连接点进行方法替换
     */
    @Around("execution(@com.misaza.librarycommon.annotation.AndroidPermission * *(..))"
            + "&& @annotation(androidPermission)")   //在连接点进行方法替换
    public void aroundJoinPoint(final ProceedingJoinPoint joinPoint, final AndroidPermission androidPermission) throws Throwable {
        Log.i(TAG, "aroundJoinPoint: ");


        // With no current activity nothing is requested and the method silently does not run.
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity != null) {
            String[] permissions = androidPermission.value();
            List<String> permissionList = new ArrayList<>();
            // Example at API 33: {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA} becomes
            // [READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, CAMERA]; the write entry is skipped, not
            // replaced.
            if (Build.VERSION.SDK_INT >= 33) {
                for (int i = 0; i < permissions.length; i++) {
                    if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[i])) {
                        // Overwrites the array element itself; because the equals check already
                        // matched, replaceAll yields exactly READ_MEDIA_IMAGES.
                        permissions[i] = permissions[i].replaceAll(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
                        permissionList.add(permissions[i]);
                        permissionList.add(Manifest.permission.READ_MEDIA_VIDEO);
                    } else if (!Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i])) {
                        permissionList.add(permissions[i]);
                    }
                }
            } else {
                // Arrays.asList gives a fixed-size list backed by the array, so it is only read
                // from here, never added to.
                permissionList = Arrays.asList(permissions);
            }
            //判断申请权限是否存在
            if (ObjectUtils.isEmpty(permissionList)) return;

            PermissionHelper.requestPermissions(activity, 1008, permissionList.toArray(new String[0]), new PermissionHelper.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    try {
                        // Checks the annotation's values, not the filtered list, so the preload
                        // still triggers at API 33 where storage-write was never requested.
                        for (int i = 0; i < androidPermission.value().length; i++) {
                            if (androidPermission.value()[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                //如果写权限获取成功，则立即预加载图片文件夹列表
                                Class class1 = Class.forName("com.misaza.imagepicker.manager.MediaPickerDataManager");
                                Method method = class1.getMethod("getInstance");
                                // getInstance is invoked with the class object as receiver; for a
                                // static method the receiver is ignored.
                                Object mediaPickerDataManager = method.invoke(class1);

                                Method initImageDirs =class1.getMethod("initImageDirs", Context.class);
                                Method initVideo =class1.getMethod("initVideo", Context.class);
                                // Started before proceed, so the annotated method does not wait
                                // for the preload, and the activity stays referenced until both
                                // calls finish.
                                new Thread(() -> {
                                    try {
                                        initImageDirs.invoke(mediaPickerDataManager,activity);
                                        initVideo.invoke(mediaPickerDataManager,activity);
                                    } catch (IllegalAccessException | InvocationTargetException e) {
                                        // Rethrown on the worker thread, so these errors never
                                        // reach the catch around proceed.
                                        throw new RuntimeException(e);
                                    }
                                }).start();

                                // Stops at the first storage-write entry so the preload starts
                                // only once.
                                break;
                            }
                        }
                        // Runs only after a grant; its throwables, like the reflection errors
                        // above, are caught and only printed.
                        joinPoint.proceed();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                // Denial does nothing, so the annotated method never runs.
                @Override
                public void onPermissionDenied() {
                }
            });
        }


    }

    // What ajc adds to an aspect class: one instance per class loader, reached by the woven call
    // sites through aspectOf().
    private static Throwable ajc$initFailureCause;
    public static SysPermissionAspect ajc$perSingletonInstance;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new SysPermissionAspect();
    }

    public static SysPermissionAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.misaza.librarycommon.annotation.aop.SysPermissionAspect", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }
}
