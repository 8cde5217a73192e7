/*
 * Parses a cookie header string with HttpCookie.parse and looks for the cookie whose name matches
 * CookieMonitor's cookieName. On a match it copies that cookie's text, its domain and the raw
 * header into the monitor, then calls update. Parse or lookup failures are logged rather than
 * thrown.
 */
package unnamed;

import anet.channel.util.ALog;

import java.net.HttpCookie;
import java.util.List;

/**
 * 响应头cookie保存任务
 */
public class CookieSaveTask implements Runnable {

    public final String cookieHeader;

    public CookieSaveTask(String cookieHeader) {
        this.cookieHeader = cookieHeader;
    }

    @Override
    public void run() {
        if (CookieMonitor.getInstance() == null) {
            return;
        }
        try {
            List<HttpCookie> cookies = HttpCookie.parse(cookieHeader);
            for (HttpCookie cookie : cookies) {
                if (cookie.getName().equals(CookieMonitor.getInstance().cookieName)) {
                    CookieMonitor.getInstance().cookieString = cookie.toString();
                    CookieMonitor.getInstance().domain = cookie.getDomain();
                    CookieMonitor.getInstance().cookieHeader = cookieHeader;
                    CookieMonitor.getInstance().update();
                    // Returning here means only the first matching cookie is recorded, so a later
                    // cookie with the same name in the same header is ignored.
                    return;
                }
            }
        } catch (Exception e) {
            ALog.e("anet.CookieManager", "cookieMonitorSave error.", null, e);
        }
    }
}
