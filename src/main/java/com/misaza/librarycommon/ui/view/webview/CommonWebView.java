/*
 * Every constructor ends in init, which turns on JavaScript and DOM storage and installs one
 * WebViewClient. That client does the default work for each load event, then forwards the event to
 * clientCallBack if one is set. The JavaScript bridge object is registered separately through
 * setCallBack, and onDestroy removes both before destroying the view. The callback may be set or
 * replaced at any time, since each event reads the field when it fires.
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

/**
 * The app's WebView for H5 pages: JavaScript and DOM storage on, the page's calls to the app go
 * to the callback set with setCallBack (window.moyu), and load events to the
 * WebViewClientCallBack. Links load in this view.
 */
public class CommonWebView extends WebView {

    /**
     * Name under which the bridge object is exposed to page scripts.
     */
    private static final String JS_NAME = "moyu";

    private WebViewClientCallBack clientCallBack;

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
        // Set once here, so callers hook into load events through setWebViewClientCallBack rather
        // than by replacing the client.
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
                    // The callback only observes; its method returns nothing.
                    clientCallBack.shouldOverrideUrlLoading(view, url);
                }
                // Returning false lets this WebView load the url itself, so every link stays in
                // this view whatever the callback does.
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
        // Removing first replaces any bridge set earlier under the same name.
        removeJavascriptInterface(JS_NAME);
        // Page scripts see the object from the next page load on, so this call belongs before
        // loadUrl.
        addJavascriptInterface(callBack, JS_NAME);
    }

    public void onDestroy() {
        // Stops loading and unhooks the bridge and the callback before destroy, so no further
        // events go to them; the view must not be used after this.
        stopLoading();
        removeJavascriptInterface(JS_NAME);
        clientCallBack = null;
        destroy();
    }
}
