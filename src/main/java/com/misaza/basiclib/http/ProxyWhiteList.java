/*
 * Decides whether a proxy address names one of the loopback hosts by stripping an optional port
 * and checking a fixed list.
 */
package com.misaza.basiclib.http;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

/**
 * The proxies that requests may go through; any other configured proxy is bypassed
 * (see unnamed.ProxyDetector).
 */
public class ProxyWhiteList {

    private static final List<String> WHITE_LIST = Arrays.asList("127.0.0.1", "localhost");

    public static boolean isEnabled() {
        return true;
    }

    /**
     * True when the proxy address ("host" or "host:port") names a white-listed host.
     */
    public static boolean isProxyWhiteListed(String proxyAddress) {
        if (TextUtils.isEmpty(proxyAddress)) {
            return false;
        }
        String host = proxyAddress;
        int colon = host.lastIndexOf(':');
        if (colon > 0) {
            host = host.substring(0, colon);
        }
        return WHITE_LIST.contains(host);
    }
}
