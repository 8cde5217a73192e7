/*
 * Static shortcuts over ARouter that build a Postcard for a path and navigate. Variants either
 * pass through ARouter's interceptors or skip them with greenChannel. They return the navigation
 * result, report through a NavigationCallback, or start an activity for a result. Every method
 * reads the shared INSTANCE, so ARouter must be initialised through RouterHelper.init before this
 * class is first used.
 */
package com.misaza.librarycommon.common.router;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

import com.misaza.basiclib.utils.Utils;
import com.alibaba.android.arouter.launcher.ARouter;

public class RouterManager {

    /**
     * Captured once when the class initialises; ARouter.getInstance() expects ARouter to be
     * initialised already, so this class should not be loaded before RouterHelper.init.
     */
    public static ARouter INSTANCE = ARouter.getInstance();

    public static Postcard build(String path) {
        return INSTANCE.build(path);
    }


    public static Object startActivity(String path) {
        // Returns whatever ARouter's navigation gives back; getFragment relies on this to obtain a
        // Fragment instance.
        return INSTANCE.build(path).greenChannel().navigation();
    }

    public static Object startActivityForInterceptor(String path) {
        return INSTANCE.build(path).navigation();
    }

    public static Fragment getFragment(String path) {
        // The cast throws ClassCastException if the path resolves to something other than a
        // Fragment; a null result passes the cast and comes back as null.
        return (Fragment) startActivity(path);
    }

    public static Fragment getFragmentForInterceptor(String path) {
        return (Fragment) startActivityForInterceptor(path);
    }

    /**
     * The group normally comes from the path's first segment, which is how RouterHelper registers
     * every route.
     */
    @Deprecated()
    public static Postcard build(String path, String group) {
        return INSTANCE.build(path, group);
    }

    /**
     * 显式跳转到某页面，跳过拦截器
     */
    public static void startActivity(String path, NavigationCallback callback) {
        // The callback forms pass the context from Utils.getContext() rather than an Activity.
        INSTANCE.build(path)
                .greenChannel()
                .navigation(Utils.getContext(), callback);
    }

    /**
     * 显式跳转到某页面，经过拦截器
     */
    public static void startActivityForInterceptor(String path, NavigationCallback callback) {
        INSTANCE.build(path)
                .navigation(Utils.getContext(), callback);
    }

    /**
     * 显式跳转到某页面，经过拦截器，并且需要返回结果
     */
    public static void startActivityForInterceptorRes(String path, Activity context, int requestCode, NavigationCallback callback) {
        // With an Activity and a requestCode, the result returns to that Activity's
        // onActivityResult under this requestCode.
        INSTANCE.build(path)
                .navigation(context, requestCode, callback);
    }

    /**
     * 显式跳转到某页面，并且需要返回结果
     */
    public static void startActivityForInterceptorRes(String path, Activity context, int requestCode) {
        INSTANCE.build(path)
                .greenChannel().navigation(context, requestCode);
    }

    /**
     * 显式跳转到某页面，跳过拦截器，并且需要返回结果
     */
    public static void startActivityForResult(String path, Activity activity, int requestCode, NavigationCallback callback) {
        INSTANCE.build(path)
                .greenChannel()
                .navigation(activity, requestCode, callback);
    }

    /**
     * 显式跳转到某页面，跳过拦截器，并且需要返回结果
     */
    public static void startActivityForResult(String path, Activity activity, int requestCode) {
        INSTANCE.build(path)
                .greenChannel()
                .navigation(activity, requestCode);
    }

    /**
     * 显式跳转到某页面，跳过拦截器，带有跳转动画
     */
    public static Object startActivity(String path, int enterAnim, int exitAnim) {
        return INSTANCE.build(path)
                .greenChannel()
                .withTransition(enterAnim, exitAnim)
                .navigation();
    }

    /**
     * 显式跳转到某页面，跳过拦截器，带有跳转动画
     */
    public static Object startActivityForInterceptor(String path, int enterAnim, int exitAnim) {
        return INSTANCE.build(path)
                .greenChannel()
                .withTransition(enterAnim, exitAnim)
                .navigation();
    }

}
