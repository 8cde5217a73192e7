/*
 * An OkHttp interceptor configured through its Builder, which holds every setting; the interceptor
 * only reads them. Each request first gets the builder's headers. Then, if logging is on and the
 * level is above NONE, the request line is written before proceeding. The reply line and timing
 * follow after, with headers and body optionally added.
 */
package com.misaza.basiclib.http.interceptor.logging;

import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the configured headers to each request and, when loggable, logs the request and the
 * reply at the configured level (NONE, BASIC: first lines, HEADERS: with headers, BODY: with the
 * reply body).
 */
public class LoggingInterceptor implements Interceptor {

    /**
     * Held by reference, so changing the Builder after build() changes how the interceptor
     * behaves.
     */
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // Headers are added even when logging is off.
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            requestBuilder.header(header.getKey(), header.getValue());
        }
        Request request = requestBuilder.build();
        // A false loggable flag (the default) or level NONE skips all logging and timing.
        if (!builder.isDebug || builder.level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder requestLog = new StringBuilder(request.method()).append(' ').append(request.url());
        if (builder.level != Level.BASIC) {
            requestLog.append('\n').append(request.headers());
        }
        Log.println(builder.type, builder.requestTag, requestLog.toString());
        // Measures the rest of the chain. nanoTime / 1,000,000 gives whole milliseconds:
        // 1,234,567,890 ns becomes 1234 ms.
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1000000L;
        StringBuilder responseLog = new StringBuilder()
                .append(response.code()).append(' ').append(response.message())
                .append(' ').append(response.request().url()).append(" (").append(tookMs).append("ms)");
        if (builder.level != Level.BASIC) {
            responseLog.append('\n').append(response.headers());
        }
        if (builder.level == Level.BODY && response.body() != null) {
            // peekBody copies up to 1 MiB without consuming the body, so the caller can still read
            // it. Longer bodies are cut off in the log.
            responseLog.append('\n').append(response.peekBody(1024 * 1024).string());
        }
        Log.println(builder.type, builder.responseTag, responseLog.toString());
        return response;
    }

    public static class Builder {
        private boolean isDebug;
        private int type = Log.DEBUG;
        private String requestTag = "LoggingI";
        private String responseTag = "LoggingI";
        /**
         * Defaults: logging off, DEBUG priority, the same tag for both lines, and BASIC level.
         */
        private Level level = Level.BASIC;
        private final Map<String, String> headers = new HashMap<>();

        public Builder loggable(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * The android.util.Log priority the lines are written at.
         */
        public Builder log(int type) {
            this.type = type;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
