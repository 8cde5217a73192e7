/*
 * Configures the WebView CookieManager and writes cookies for a URL. setUserInfoCookie enables
 * cookies and hands a single userInfo cookie to setCookies, which stores each given cookie, then a
 * Domain and a Path cookie string, before flushing to persistent storage.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.ArrayList;
import java.util.List;

public class CookieHelper {
    public static void enableCookies() {
        CookieManager.setAcceptFileSchemeCookies(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        CookieManager.setAcceptFileSchemeCookies(true);
    }

    public static void clearCookies(Context context) {
        // CookieSyncManager.createInstance must run before getInstance, which otherwise throws.
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    public static void setUserInfoCookie(Context context,String url,String userInfo){
        enableCookies();
        List<String> cookies = new ArrayList<>();
        cookies.add("userInfo=" + userInfo);
        setCookies(context, url,cookies);
    }


    public static void setCookies(Context mContext, String domain, List<String> cookies) {
        CookieManager mCookieManager = CookieManager.getInstance();
        mCookieManager.setAcceptCookie(true);
        // A null list skips the loop, yet the Domain and Path strings are still written.
        if (cookies != null) {
            for (String cookie : cookies) {
                mCookieManager.setCookie(domain, cookie);
            }
        }
        String environment = ConfigValueProvider.getString("ENVIRONMENT_TYPE");
        // The Domain value depends on whether ENVIRONMENT_TYPE equals the literal compared here;
        // any other value takes the second host.
        String cookiesSting = environment.equals("生产")?"Domain="+"portal.example:8022/":"Domain="+"203.0.113.17:8022/";
        mCookieManager.setCookie(domain, cookiesSting);//Domain
        mCookieManager.setCookie(domain, "Path=/");//Path
        CookieManager.getInstance().flush();
    }

}
