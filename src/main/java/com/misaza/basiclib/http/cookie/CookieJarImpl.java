/*
 * Adapts OkHttp's CookieJar callbacks to PersistentCookieStore. OkHttp calls saveFromResponse
 * after each reply that sets cookies and loadForRequest before each request. Both pass the URL
 * through so the store can key its data by host.
 */
package com.misaza.basiclib.http.cookie;

import com.misaza.basiclib.http.cookie.store.PersistentCookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * An OkHttp cookie jar over a PersistentCookieStore.
 */
public class CookieJarImpl implements CookieJar {

    private final PersistentCookieStore cookieStore;

    public CookieJarImpl(PersistentCookieStore cookieStore) {
        // Fails when the jar is built, rather than on the first request.
        if (cookieStore == null) {
            throw new IllegalArgumentException("cookieStore can not be null.");
        }
        this.cookieStore = cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.saveCookie(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.loadCookie(url);
    }
}
