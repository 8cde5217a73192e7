/*
 * Robolectric tests that start InternalTokenWebActivity from an Intent and inspect its WebView
 * through the shadow. They check the address it last loaded, which JavaScript interfaces are
 * registered, and the last script it evaluated. No page actually runs, so the tests call the
 * shadow's WebViewClient by hand to stand in for a link tap or a finished load. The shop test also
 * depends on the login saved in UserCenter, since the token in the address comes from it.
 */
package com.misaza.dna.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.misaza.dna.common.webactivity.InternalTokenWebActivity;
import com.misaza.librarycommon.common.H5Path;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The in-app web page (InternalTokenWebActivity): it loads the page it is given, never from the
 * cache (a fresh "herot" stamp), builds the shop page's address with the user's token, and gives
 * a loaded page the status bar's height for its top bar.
 */
@RunWith(RobolectricTestRunner.class)
public class WebHostTest {

    /**
     * setup() takes the activity through create, start and resume, so the page load has already
     * been issued when the shadow is read.
     */
    private String loaded(Intent intent) {
        InternalTokenWebActivity screen = Robolectric.buildActivity(InternalTokenWebActivity.class, intent).setup().get();
        return shadowOf((WebView) screen.binding.webView).getLastLoadedUrl();
    }

    @Test
    public void loadsGivenPageFresh() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InternalTokenWebActivity.class);
        intent.putExtra("url", "http://127.0.0.1/h5/wiki?gameId=268");
        String url = loaded(intent);
        // Only the prefix is compared because the herot value changes on each load. It is joined
        // with "&" because the given address already has a query.
        assertTrue(url, url.startsWith("http://127.0.0.1/h5/wiki?gameId=268&herot="));
    }

    @Test
    public void shopPageCarriesProductAndToken() {
        UserDataBean login = new UserDataBean();
        login.setToken("tok123");
        login.setUserId("10001");
        // The activity builds the shop address from this saved login, so "tok123" should appear as
        // the token parameter.
        UserCenter.getInstance().setLoginResponse(login);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InternalTokenWebActivity.class);
        intent.putExtra("from", "shop");
        // The product id is placed right after SHOP_DETAIL_URL, so 7 gives SHOP_DETAIL_URL +
        // "7&token=tok123&storeType=1".
        intent.putExtra("productId", 7);
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // System.err is captured because a missing BuildConfig field only shows as a logged
        // exception, not as a failure. The finally block restores it so later output is not
        // swallowed.
        System.setErr(new PrintStream(log, true));
        String url;
        try {
            url = loaded(intent);
        } finally {
            System.setErr(err);
        }
        assertTrue(url, url.startsWith(H5Path.SHOP_DETAIL_URL + "7&token=tok123&storeType=1"));
        // the page's cookie reads BuildConfig.ENVIRONMENT_TYPE (CookieHelper)
        assertFalse(log.toString(), log.toString().contains("NoSuchFieldException"));
        // the app's own page gets the user's data as a cookie
        assertTrue(CookieManager.getInstance().getCookie(url).contains("userInfo="));
    }

    /** A link to another site loads without the page's bridge to the app (window.moyu); a link back to the app's pages has it again. */
    @Test
    public void bridgeOnlyForTheAppsOwnPages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InternalTokenWebActivity.class);
        // LEVEL_URL is used as the start page so the bridge is already present before any link is
        // followed.
        intent.putExtra("url", H5Path.LEVEL_URL);
        WebView page = Robolectric.buildActivity(InternalTokenWebActivity.class, intent).setup().get().binding.webView;
        assertNotNull(shadowOf(page).getJavascriptInterface("moyu"));
        // Calling the client directly stands in for tapping a link, and the shadow records the
        // remove and add it performs.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://elsewhere.example/page");
        assertNull(shadowOf(page).getJavascriptInterface("moyu"));
        // A shared-post address built on SHARE_POST_URL is expected to count as one of the app's
        // pages, so the bridge returns.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, H5Path.SHARE_POST_URL + "12");
        assertNotNull(shadowOf(page).getJavascriptInterface("moyu"));
    }

    @Test
    public void loadedPageGetsTheStatusBarHeight() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InternalTokenWebActivity.class);
        intent.putExtra("url", "http://127.0.0.1/h5/wiki?gameId=268");
        InternalTokenWebActivity screen = Robolectric.buildActivity(InternalTokenWebActivity.class, intent).setup().get();
        WebView page = screen.binding.webView;
        // Finishing the load by hand makes the activity run its script, which the shadow then
        // keeps as the last evaluated JavaScript.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());

        String js = shadowOf(page).getLastEvaluatedJavascript();
        Matcher bar = Pattern.compile("--app-nav-bar: (\\d+)px").matcher(js);
        assertTrue(js, bar.find());
        Resources res = screen.getResources();
        // The expected value is the status bar height converted from pixels to dp and truncated;
        // for example, 72 px at density 3.0 gives 24.
        int statusBarDp = (int) (res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"))
                / res.getDisplayMetrics().density);
        assertEquals(statusBarDp, Integer.parseInt(bar.group(1)));
    }
}
