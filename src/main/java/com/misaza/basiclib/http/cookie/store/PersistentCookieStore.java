/*
 * Persists cookies per host as sets of header strings in a private SharedPreferences file. Saving
 * merges incoming cookies into the host's current set by name. Loading re-parses the strings
 * against the request URL and drops expired ones. Both methods are synchronized on the store, so
 * one read-merge-write cannot interleave with another.
 */
package com.misaza.basiclib.http.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies of each host in SharedPreferences, so that they outlive the process.
 */
public class PersistentCookieStore {

    private static final String COOKIE_PREFS = "habit_cookie";

    private final SharedPreferences cookiePrefs;

    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Replaces the stored cookies of the same name; expired ones are dropped.
     */
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        // Starts from the unexpired cookies already stored, so each save rewrites the host's whole
        // set.
        List<Cookie> current = new ArrayList<>(loadCookie(url));
        for (Cookie cookie : cookies) {
            // Iterates backwards so removals do not shift indices not yet visited. Matching is by
            // name only, ignoring path and domain, so two cookies with the same name but different
            // paths replace each other.
            for (int i = current.size() - 1; i >= 0; i--) {
                if (current.get(i).name().equals(cookie.name())) {
                    current.remove(i);
                }
            }
            // An already expired cookie, as servers send to delete one, removes the old entry and
            // is not re-added. OkHttp gives session cookies a far-future expiresAt, so they are
            // kept.
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                current.add(cookie);
            }
        }
        Set<String> values = new HashSet<>();
        for (Cookie cookie : current) {
            values.add(cookie.toString());
        }
        // Keyed by host only, so each subdomain gets its own entry. apply writes to disk
        // asynchronously.
        cookiePrefs.edit().putStringSet(url.host(), values).apply();
    }

    /**
     * The unexpired cookies stored for the url's host.
     */
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        Set<String> values = cookiePrefs.getStringSet(url.host(), null);
        if (values == null) {
            return cookies;
        }
        long now = System.currentTimeMillis();
        for (String value : values) {
            // Cookie.parse returns null for a string it cannot read, and those strings are
            // skipped.
            Cookie cookie = Cookie.parse(url, value);
            if (cookie != null && cookie.expiresAt() > now) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
