/*
 * Builds, once per process, the Retrofit used for all backend API interfaces. The constructor
 * reads the app context and base URL and assembles an OkHttp client. It then wraps that client in
 * Retrofit with Gson conversion and RxJava 2 call adapters. Callers only use create, which hands
 * back a proxy implementing a service interface.
 */
package com.misaza.basiclib.http;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.misaza.basiclib.http.cookie.CookieJarImpl;
import com.misaza.basiclib.http.cookie.store.PersistentCookieStore;
import com.misaza.basiclib.http.interceptor.BaseInterceptor;
import com.misaza.basiclib.http.interceptor.ParamsInterceptor;
import com.misaza.basiclib.http.interceptor.ProxyCheckInterceptor;
import com.misaza.basiclib.utils.BuildConfigUtils;
import com.misaza.basiclib.utils.Utils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit of the app's backend (BuildConfig Base_Url): Gson replies, RxJava 2 calls, the
 * common headers and the user's token (header "t"), cookies kept across runs, and the signing of
 * the POST forms that the backend wants signed (ParamsInterceptor).
 */
public class RetrofitClient {

    /**
     * In seconds, applied separately to connect, write and read, so one call can take longer than
     * 20 s in total.
     */
    private static final int DEFAULT_TIMEOUT = 20;

    private final Retrofit retrofit;

    /**
     * Holder idiom: the class loader creates INSTANCE on the first getInstance call, thread-safely
     * and without explicit locking.
     */
    private static class SingletonHolder {
        private static final RetrofitClient INSTANCE = new RetrofitClient();
    }

    public static RetrofitClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private RetrofitClient() {
        // The constructor runs on the first getInstance call, so the context must already be
        // available from Utils by then.
        Context context = Utils.getContext();
        // Retrofit's baseUrl throws unless the URL is valid and its path ends with '/'.
        String baseUrl = BuildConfigUtils.getValue("Base_Url");

        // These headers are fixed at construction, so a new version or OS level is only picked up
        // in a new process.
        Map<String, String> headers = new HashMap<>();
        headers.put("source", "android");
        headers.put("version", versionName(context));
        headers.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));

        // Application interceptors run in the order they are added. The common headers and the
        // token go on first, so ParamsInterceptor and ProxyCheckInterceptor see the final header
        // set.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(context)))
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new ParamsInterceptor("app"))
                .addInterceptor(new ProxyCheckInterceptor(context))
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build();

        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * The implementation of an API interface.
     */
    public <T> T create(final Class<T> service) {
        // A null service fails here with its own message instead of deeper inside Retrofit.
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }

    /**
     * Falls back to "1.0.0" when the package cannot be read or has no version name, so the version
     * header is never empty.
     */
    private static String versionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (!TextUtils.isEmpty(info.versionName)) {
                return info.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "1.0.0";
    }

    /**
     * Sends the signed-in user's token (librarycommon's UserCenter, read when each request
     * goes out) in the header "t".
     */
    private static final class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = token();
            // With no signed-in user, or when the lookup fails, no t header is sent at all rather
            // than an empty one.
            if (!TextUtils.isEmpty(token)) {
                request = request.newBuilder().header("t", token).build();
            }
            return chain.proceed(request);
        }

        /**
         * Looked up by reflection, so this library compiles without that class. A missing class or
         * method, or a failed call or cast, ends in null.
         */
        private static String token() {
            try {
                Class<?> clazz = Class.forName("com.misaza.librarycommon.usercenter.UserCenter");
                Object userCenter = clazz.getMethod("getInstance").invoke(null);
                Method method = clazz.getMethod("getToken");
                return (String) method.invoke(userCenter);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
