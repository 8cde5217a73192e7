/*
 * Base bridge object for CommonWebView.setCallBack; each annotated method can be called from page
 * JavaScript, takes at most one string from the page and returns nothing.
 */
package com.misaza.librarycommon.ui.view.webview;

import android.webkit.JavascriptInterface;

/**
 * The calls an H5 page makes to the app through window.moyu (see CommonWebView.setCallBack). The
 * base does nothing; a page overrides the calls it answers.
 */
public class WebViewCallBackImpl {

    @JavascriptInterface
    public void jumpInner(String data) {
    }

    @JavascriptInterface
    public void jumpToExternalWeb(String data) {
    }

    @JavascriptInterface
    public void jumpToPostDetail(String data) {
    }

    @JavascriptInterface
    public void jumpToLoginPage(String data) {
    }

    @JavascriptInterface
    public void sendComment(String data) {
    }

    @JavascriptInterface
    public void saveImageToPhotosAlbum(String data) {
    }

    @JavascriptInterface
    public void appBack() {
    }

    @JavascriptInterface
    public void jumpToAppShare() {
    }

    @JavascriptInterface
    public void updateShareData(String data) {
    }

    @JavascriptInterface
    public void onMetaContentReceived(String metaContent) {
    }
}
