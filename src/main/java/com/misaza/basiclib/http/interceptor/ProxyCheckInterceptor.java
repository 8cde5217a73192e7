/*
 * Passes every request through the chain unchanged, and keeps only the application context of the
 * context it is given.
 */
package com.misaza.basiclib.http.interceptor;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ProxyCheckInterceptor implements Interceptor {

    private Context mContext;

    public ProxyCheckInterceptor(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
