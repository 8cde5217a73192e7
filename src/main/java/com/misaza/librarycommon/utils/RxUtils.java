/*
 * Provides RxJava 2 helpers for network calls. bindToLifecycle ties a stream to an RxLifecycle
 * provider, and schedulersTransformer moves subscription work onto the io pool and delivery onto
 * the Android main thread. exceptionTransformer passes each TimeBasicResponse through HandleFuc
 * for side effects on failure codes and converts errors with ExceptionHandle.handleException.
 * HandleFuc never alters or drops a response, so subscribers still receive non-200 responses and
 * must check the code themselves.
 */
package com.misaza.librarycommon.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.http.ExceptionHandle;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 调度转换类
 */
public class RxUtils {

    public static <T> LifecycleTransformer<T> bindToLifecycle(Context context) {
        // Throws IllegalArgumentException unless the context itself implements LifecycleProvider.
        if (context instanceof LifecycleProvider) {
            return ((LifecycleProvider) context).bindToLifecycle();
        }
        throw new IllegalArgumentException("context not the LifecycleProvider type");
    }

    public static LifecycleTransformer bindToLifecycle(Fragment fragment) {
        if (fragment instanceof LifecycleProvider) {
            return ((LifecycleProvider) fragment).bindToLifecycle();

        }
        throw new IllegalArgumentException("fragment not the LifecycleProvider type");
    }

    public static LifecycleTransformer bindToLifecycle(LifecycleProvider lifecycleProvider) {

        // No type check here; a null provider throws when bindToLifecycle is called on it.
        return lifecycleProvider.bindToLifecycle();
    }

    /**
     * 线程调度
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // observeOn only affects operators after it, so if exceptionTransformer is
                // composed after this transformer, HandleFuc runs on the main thread; composed
                // before it, HandleFuc runs on the io pool.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }


    /**
     * 统一错误处理
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable observable) {
                // With raw types every item must be a TimeBasicResponse; any other item fails the
                // cast in HandleFuc, and that error then goes through HttpResponseFunc like any
                // other.
                return observable.map(new HandleFuc(""))
                        .onErrorResumeNext(new HttpResponseFunc<>());
            }
        };
    }


    public static <T> ObservableTransformer<T, T> exceptionTransformer(String path) {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable observable) {
                return observable.map(new HandleFuc(path))
                        .onErrorResumeNext(new HttpResponseFunc<>());
            }
        };
    }


    /**
     * 错误全局处理
     */
    private static class HttpResponseFunc<T> implements Function<Throwable, Observable<T>> {
        @Override
        public Observable<T> apply(Throwable throwable) {
            // The stream still ends in an error, now carrying whatever
            // ExceptionHandle.handleException returns in place of the raw throwable.
            return Observable.error(ExceptionHandle.handleException(throwable));
        }
    }


    private static class HandleFuc implements Function<TimeBasicResponse, TimeBasicResponse> {

        /**
         * The path decides which side effects are skipped; the no-argument exceptionTransformer
         * passes "", which matches none of the checked paths.
         */
        private String mPath = "";

        public HandleFuc(String path) {
            this.mPath = path;
        }

        @Override
        public TimeBasicResponse apply(TimeBasicResponse response) {

            if (response.getCode() != 200) {
                //登录信息失效
                if (response.getCode() == 220 || response.getCode() == 230) {
                    try {
                        // Steps run in order: clear the trend draft, then call the static
                        // no-argument logoutAction of LoginUtils, found by name at run time. If
                        // the class or method is not found, or the call throws, the catch prints
                        // the error and the response is still returned.
                        SPUtils.getInstance().clearTrendDraft();
                        Class<?> aClass = Class.forName("com.misaza.dna.userlogin.utils.LoginUtils");
                        Method secondMethod = aClass.getMethod("logoutAction");
                        secondMethod.invoke(null);
                        // oneLogin is skipped when the current activity's simple class name is
                        // SplashActivity or the path is isSignIn, defaultRole or isRedPoint.
                        if (!AppManager.getAppManager().currentActivity().getClass().getSimpleName().equals("SplashActivity") && !mPath.equals("isSignIn") && !mPath.equals("defaultRole") && !mPath.equals("isRedPoint")) {
                            Class<?> mClazz = Class.forName("com.misaza.dna.userlogin.utils.LoginUtils");
                            Method mMethod = mClazz.getMethod("oneLogin");
                            mMethod.invoke(null);
                        }
                    } catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
                        e.printStackTrace();
                    }
                } else if (response.getCode() == 500) {
                    //系统错误
                    ToastUtils.showText("系统错误，请重试");
                } else {
                    // For codes other than 200, 220, 230 and 500, the buy and parent paths show no
                    // toast; every other path shows the server message.
                    if (mPath.equals("buy") || mPath.equals("parent")) {

                    } else {
                        ToastUtils.showText(response.getMsg());
                    }


                }
            }
            return response;
        }
    }
}
