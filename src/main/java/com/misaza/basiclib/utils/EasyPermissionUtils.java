/*
 * Wraps Android runtime permission requests from an Activity, a platform Fragment or an AndroidX
 * Fragment behind static methods. A request first checks what is already granted and reports
 * success at once. Otherwise it collects the denied permissions, may show a top popup explaining
 * why storage, camera or notification access is needed, records them as asked in SPUtils, and
 * hands them to the system. The host must forward its onRequestPermissionsResult here, where the
 * stored request code filters results before the listener is told or a dialog points to app
 * settings. The pending code and listener are static, so only the latest request is tracked.
 */
package com.misaza.basiclib.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.misaza.basiclib.R;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.widget.TopPopWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Description:权限申请封装
 */
public class EasyPermissionUtils {

    /**
     * Code of the request awaiting a result; -1 makes onRequestPermissionsResult ignore every
     * result.
     */
    private static int mRequestCode = -1;
    /**
     * Listener of the latest request; each new request replaces it, even one that turns out to be
     * granted at once.
     */
    private static OnPermissionListener mOnPermissionListener;

    /**
     * 申请权限结果
     *
     * @param activity    Activity
     * @param requestCode 申请码
     * @param permission  权限列表
     */
    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permission, OnPermissionListener onPermissionListener) {
        // All three overloads funnel into requestPermissions, which takes the caller as Object and
        // tells the kinds apart with instanceof.
        requestPermissions(activity, requestCode, permission, onPermissionListener);
    }

    public static void requestPermissionsResult(Fragment fragment, int requestCode, String[] permission, OnPermissionListener onPermissionListener) {
        requestPermissions(fragment, requestCode, permission, onPermissionListener);
    }

    public static void requestPermissionsResult(androidx.fragment.app.Fragment fragment, int requestCode, String[] permission, OnPermissionListener onPermissionListener) {
        requestPermissions(fragment, requestCode, permission, onPermissionListener);
    }

    /**
     * 申请权限
     *
     * @param object             Object
     * @param requestCode        申请码
     * @param permissions        申请的权限列表
     * @param onPermissionListener 申请结果回调
     */
    private static void requestPermissions(Object object, int requestCode, String[] permissions, OnPermissionListener onPermissionListener) {
        // Throws before any state changes if the caller is null or is not an Activity or Fragment.
        checkCallingObjectSuitability(object);
        mOnPermissionListener = onPermissionListener;

        Context context = getContext(object);
        // Permissions this class has ever asked for, kept in preferences across launches.
        // shouldShowRequestPermissionRationale returns false both before the first request and
        // after a permanent denial, and this list tells the two apart.
        List<String> permissionRequested = SPUtils.getDataList(context, "permissionRequested", String.class);
        // 检测权限列表，该权限列表是否全部同意
        if (checkPermissions(getContext(object), permissions)) {
            // The granted callback runs synchronously, before this call returns.
            if (mOnPermissionListener != null) mOnPermissionListener.onPermissionGranted();
        } else {
            Activity activity = null;
            if (object instanceof Activity) {
                activity = (Activity) object;
            } else {
                // Fragments supply no Activity here, so the one from AppManager.currentActivity()
                // is used for the rationale queries.
                activity = AppManager.getAppManager().currentActivity();
            }
            // Without an Activity the method returns with no request and no callback.
            if (activity == null) {
                return;
            }
            // 如果申请列表有选项为拒绝状态，则再次申请
            List<String> deniedPermissions = getDeniedPermissions(getContext(object), permissions);
            // At most one popup is shown, picked in this order: storage and camera together,
            // storage or media alone, camera, then notifications. A branch matches when its
            // permission is denied and either the system would show a rationale or the permission
            // was never asked before.
            if (!deniedPermissions.isEmpty()) {
                // 需要弹窗介绍权限用途
                if (deniedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        deniedPermissions.contains(Manifest.permission.CAMERA) && (
                        (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                                ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA))
                                || !permissionRequested.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                                !permissionRequested.contains(Manifest.permission.CAMERA))
                ) {
                    // Example below SDK 33: if WRITE_EXTERNAL_STORAGE and CAMERA are both denied
                    // and neither is in permissionRequested, the combined text is picked. On SDK
                    // 33+ storage appears as the media permissions, so this branch cannot match
                    // and the media check follows.
                    TopPopWindow.show(getContext(object), R.string.str_pravicy_desc_for_both);
                } else if (checkMediaPermission(activity, deniedPermissions, permissionRequested)) {
                    TopPopWindow.show(getContext(object), R.string.str_pravicy_desc_for_storage);
                } else if (deniedPermissions.contains(Manifest.permission.CAMERA) && (
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)
                                || !permissionRequested.contains(Manifest.permission.CAMERA))
                ) {
                    TopPopWindow.show(getContext(object), R.string.str_pravicy_desc_for_camera);
                } else if (deniedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS) && (
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)
                                || !permissionRequested.contains(Manifest.permission.POST_NOTIFICATIONS))
                ) {
                    TopPopWindow.show(getContext(object), R.string.str_pravicy_desc_for_post_notifications);
                }
                // The code is stored only when some permission is denied; an all-granted request
                // leaves any earlier code in place.
                mRequestCode = requestCode;
                // Marks each denied permission as asked before the system request, so a later call
                // with no rationale treats it as permanently denied rather than never asked.
                for (String permission : deniedPermissions) {
                    if (!permissionRequested.contains(permission)) {
                        permissionRequested.add(permission);
                    }
                }
                SPUtils.putDataList(context, "permissionRequested", permissionRequested);
                // A caller that is neither an Activity nor a Fragment falls to the last branch,
                // which clears the pending code and sends no request or callback.
                if (object instanceof Activity) {
                    // 若来源Activity
                    ActivityCompat.requestPermissions((Activity) object,deniedPermissions.toArray(new String[deniedPermissions.size()]),requestCode);
                } else if (object instanceof Fragment) {
                    // 若来源oneFragment
                    ((Fragment) object).requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
                } else if (object instanceof androidx.fragment.app.Fragment) {
                    // 若来源AndroidX Fragment
                    ((androidx.fragment.app.Fragment) object).requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
                } else {
                    mRequestCode = -1;
                }
            }
        }
    }

    /**
     * Fragments give their host Activity, which is null for a fragment that is not attached;
     * anything else is cast to Activity, which relies on checkCallingObjectSuitability having run.
     */
    private static Context getContext(Object object) {
        if (object instanceof Fragment) {
            // 若来源oneFragment
            return ((Fragment) object).getActivity();
        } else if (object instanceof androidx.fragment.app.Fragment) {
            // 若来源AndroidX Fragment
            return ((androidx.fragment.app.Fragment) object).getActivity();
        } else {
            // 若来源AppCompatActivity 或 Activity
            return (Activity) object;
        }
    }

    /**
     * 检测存储权限反馈提示
     *
     * @param deniedPermissions
     * @param permissionRequested
     */
    private static boolean checkMediaPermission(Activity activity, List<String> deniedPermissions, List<String> permissionRequested) {
        // From SDK 33 storage is represented by READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, and both
        // must be denied for a match; below it, WRITE_EXTERNAL_STORAGE alone decides.
        if (Build.VERSION.SDK_INT >= 33) {
            return deniedPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES) &&
                    deniedPermissions.contains(Manifest.permission.READ_MEDIA_VIDEO) && (
                    (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_MEDIA_IMAGES) &&
                            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_MEDIA_VIDEO))
                            || (!permissionRequested.contains(Manifest.permission.READ_MEDIA_IMAGES) &&
                            !permissionRequested.contains(Manifest.permission.READ_MEDIA_VIDEO)));
        } else {
            return deniedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && (
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            || !permissionRequested.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for other request codes, or results with no request pending, are ignored, so the
        // host can forward every result here.
        if (mRequestCode == -1 || requestCode != mRequestCode) return;
        // The explanatory popup from the request is closed whatever the outcome.
        TopPopWindow.dismiss();
        if (grantResults.length == 0) {
            // 请求被中断，没有任何权限被授予
            if (mOnPermissionListener != null) {
                mOnPermissionListener.onPermissionDenied();
            }
            return;
        }
        String deniedPermission = null;//第一个没有通过的权限
        for (int i = 0; i < grantResults.length; i++) {
            // -1 equals PackageManager.PERMISSION_DENIED. Only the first denied entry is examined,
            // so with results [0, -1, -1] the second permission decides what follows.
            if (grantResults[i] == -1) {
                deniedPermission = permissions[i];
                break;
            }
        }
        //如果有权限没有被允许
        if (deniedPermission != null) {
            //通知、推送权限默认弹窗，不用判断直接被拒绝就走普通回调
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, deniedPermission) ||
                    Manifest.permission.POST_NOTIFICATIONS.equals(deniedPermission)) {
                //回调权限授予结果
                if (mOnPermissionListener != null) {
                    mOnPermissionListener.onPermissionDenied();
                }
            } else {
                // A denied permission with no rationale, other than notifications, is treated as
                // permanently denied: the settings dialog is shown and the listener gets no
                // callback.
                showTipsDialog(activity);
            }
        } else {
            //回调权限授予结果
            if (mOnPermissionListener != null) {
                // Reached only when every entry in grantResults is granted.
                mOnPermissionListener.onPermissionGranted();
            }
        }
    }

    /**
     * 跳转到权限设置对话框
     */
    public static void showTipsDialog(final Activity mActivity) {
        // The dialog is shown first, and its content is then replaced with the inflated layout.
        final AlertDialog couponDialog = new AlertDialog.Builder(mActivity).create();
        couponDialog.show();
        //加载对话框布局
        View view = mActivity.getLayoutInflater().inflate(R.layout.dialog_permission_tips, (ViewGroup) mActivity.findViewById(R.id.root), false);
        //拿到TextView
        TextView tvConfirm = view.findViewById(R.id.confirm);
        TextView tvCancel = view.findViewById(R.id.cancel);
        // Confirm opens this app's settings page and then closes the dialog; cancel only closes
        // it.
        tvConfirm.setOnClickListener(v -> {
            startAppSettings(mActivity);
            couponDialog.dismiss();
        });
        tvCancel.setOnClickListener(v -> couponDialog.dismiss());
        couponDialog.setContentView(view);
        // Outside touches do not close the dialog, but the back key still can.
        couponDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 启动应用的设置
     */
    private static void startAppSettings(Context mContext) {
        // The package: URI opens the settings screen on this app's details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
        mContext.startActivity(intent);
    }

    /**
     * 检查权限申请是否同意
     *
     * @param grantResults grantResults
     * @return true
     */
    private static boolean verifyPermissions(int[] grantResults) {
        // Any result other than PERMISSION_GRANTED fails the check; an empty array passes.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取所有没有通过的权限列表
     *
     * @param context     Context
     * @param permissions 权限列表
     * @return 返回没有通过的权限列表
     */
    private static List<String> getDeniedPermissions(Context context, String... permissions) {
        List<String> deniedPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            // Example on SDK 33+: [WRITE_EXTERNAL_STORAGE, CAMERA] with nothing granted gives
            // [READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, CAMERA]. The contains check stops the media
            // pair from being added twice if storage is listed twice.
            if (Build.VERSION.SDK_INT >= 33 && permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //如果是SDK高版本，WRITE_EXTERNAL_STORAGE细化
                for (String media : new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}) {
                    if (ContextCompat.checkSelfPermission(context, media) == PackageManager.PERMISSION_DENIED
                            && !deniedPermissionList.contains(media)) {
                        deniedPermissionList.add(media);
                    }
                }
            } else if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                deniedPermissionList.add(permission);
            }
        }
        return deniedPermissionList;
    }

    /**
     * 申请对象合法性检测
     *
     * @param object Object
     */
    private static void checkCallingObjectSuitability(Object object) {
        // Null throws NullPointerException with this message, and any other type throws
        // IllegalArgumentException.
        Objects.requireNonNull(object, "Activity or Fragment should not be null");
        boolean isActivity = object instanceof Activity;
        boolean isSupportFragment = object instanceof androidx.fragment.app.Fragment;
        boolean isFragment = object instanceof Fragment;
        if (!(isActivity || isSupportFragment || isFragment)) {
            throw new IllegalArgumentException(
                    "Caller must be an Activity or a Fragment");
        }
    }

    /**
     * 检查权限列表，判断SDK兼容性，版本是否大于6.0
     *
     * @param context     Context
     * @param permissions 权限列表
     * @return true
     */
    public static boolean checkPermissions(Context context, String... permissions) {
        // Below Android 6.0 permissions are granted at install time, so every check passes; an
        // empty list also passes.
        if (isOverMarshmallow()) {
            for (String permission : permissions) {
                // On SDK 33+ WRITE_EXTERNAL_STORAGE counts as granted only when both media
                // permissions are granted, and the loop stops at the first denial.
                if (Build.VERSION.SDK_INT >= 33 && permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    //如果是SDK高版本，WRITE_EXTERNAL_STORAGE细化
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED ||
                            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_DENIED) {
                        return false;
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private static boolean isOverMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 请求权限回调
     */
    public interface OnPermissionListener {
        /**
         * 请求权限成功
         */
        void onPermissionGranted();

        /**
         * 用户拒绝权限
         */
        void onPermissionDenied();
    }
}
