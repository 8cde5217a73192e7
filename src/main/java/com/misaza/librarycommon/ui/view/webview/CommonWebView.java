/*
 * Wraps a WebView so every constructor enables JavaScript and DOM storage and installs one
 * WebViewClient that forwards page start, finish and error events to an optional
 * WebViewClientCallBack. It also exposes a callback object to page script under one fixed name.
 * That client decides on each link whether the script bridge survives: it first removes the
 * bridge, then adds it back only when a callback has been set and the target counts as an app
 * page. setCallBack adds the bridge for the first load, and onDestroy stops loading and drops the
 * bridge before destroying the view.
 */
package com.misaza.librarycommon.ui.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.misaza.dna.home.ui.view.postview.PostView;

import unnamed.ConfigValueProvider;

/**
 * The app's WebView for H5 pages: JavaScript and DOM storage on, the page's calls to the app go
 * to the callback set with setCallBack (window.moyu), and load events to the
 * WebViewClientCallBack. Links load in this view; the bridge stays only for a link to one of the
 * app's own pages (see isAppPage) and is removed for any other.
 */
public class CommonWebView extends WebView {

    /**
     * The page sees the bridge as window.moyu. Every add and remove uses this one name, so at most
     * one bridge object is registered at a time.
     */
    private static final String JS_NAME = "moyu";

    private WebViewClientCallBack clientCallBack;
    /**
     * Kept so the client can add the same object again after a link to a foreign page has removed
     * it.
     */
    private WebViewCallBackImpl callBack;

    public CommonWebView(Context context) {
        super(context);
        init();
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A single client is installed here; each override checks clientCallBack for null, so
        // events are simply dropped until setWebViewClientCallBack is called.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (clientCallBack != null) {
                    clientCallBack.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (clientCallBack != null) {
                    clientCallBack.onPageFinished(view, url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (clientCallBack != null) {
                    // Whatever the callback returns is ignored; only this client's own return
                    // value decides the loading.
                    clientCallBack.shouldOverrideUrlLoading(view, url);
                }
                removeJavascriptInterface(JS_NAME);
                if (callBack != null && isAppPage(url)) {
                    addJavascriptInterface(callBack, JS_NAME);
                }
                // Returning false lets the WebView load the link itself in this view, rather than
                // handing it off elsewhere.
                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (clientCallBack != null) {
                    clientCallBack.onReceivedError(view, request, error);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (clientCallBack != null) {
                    clientCallBack.onReceivedHttpError(view, request, errorResponse);
                }
            }
        });
    }

    public void setWebViewClientCallBack(WebViewClientCallBack callBack) {
        this.clientCallBack = callBack;
    }

    @SuppressLint("JavascriptInterface")
    public void setCallBack(WebViewCallBackImpl callBack) {
        this.callBack = callBack;
        // Removing before adding means a replaced callback does not leave the old object reachable
        // under the same name.
        removeJavascriptInterface(JS_NAME);
        addJavascriptInterface(callBack, JS_NAME);
    }

    /**
     * A page of the app's own H5 addresses, or one the in-app web page's jumps count as its own.
     */
    private static boolean isAppPage(String url) {
        // A null link never counts as an app page. The two prefixes are read from
        // ConfigValueProvider on each call, and the final test accepts any link that
        // PostView.isNotMoyuUrl rejects.
        return url != null && (url.startsWith(ConfigValueProvider.getString("BASE_H5_URL"))
                || url.startsWith(ConfigValueProvider.getString("BASE_H5_WIKI_URL"))
                || url.startsWith("https://forum.example/") || !PostView.isNotMoyuUrl(url));
    }

    /**
     * Stops loading, removes the bridge and clears the event callback before destroy(), so no
     * further events reach the callback after this call.
     */
    public void onDestroy() {
        stopLoading();
        removeJavascriptInterface(JS_NAME);
        clientCallBack = null;
        destroy();
    }
}
