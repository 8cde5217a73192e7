/*
 * Lets a page listen only to the load events it needs; CommonWebView calls each method after
 * WebViewClient's own handling, with the same arguments.
 */
package com.misaza.librarycommon.ui.view.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Page-load events of a CommonWebView, passed on from its WebViewClient. Every method has an empty
 * default.
 */
public interface WebViewClientCallBack {

    default void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    default void onPageFinished(WebView view, String url) {
    }

    /**
     * Returns void, so an implementation can see a url about to load but cannot stop or redirect
     * it.
     */
    default void shouldOverrideUrlLoading(WebView view, String url) {
    }

    default void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    }

    default void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }
}
