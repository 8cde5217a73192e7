/*
 * Detects whether the device routes traffic through a proxy or VPN. When a whitelist feature is
 * on, it makes an OkHttp client bypass any proxy whose address is not whitelisted.
 * applyProxyWhiteList drives the flow: hasProxyConfigured checks four sources, getProxyAddress
 * builds a "host:port" string from the first source that has one, and ProxyWhiteList decides. Each
 * lookup swallows exceptions and reports null or false, so a failed lookup reads as no proxy.
 */
package unnamed;

import com.misaza.basiclib.utils.Utils;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.misaza.basiclib.http.ProxyWhiteList;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;

import okhttp3.OkHttpClient;

public class ProxyDetector {
    public static void applyProxyWhiteList(OkHttpClient.Builder builder) {
        // Nothing changes when the feature is off or no proxy is found, and the builder's proxy
        // settings stay as they were.
        if (!com.misaza.basiclib.http.ProxyWhiteList.isEnabled() || !hasProxyConfigured(Utils.getContext())) {
            return;
        }
        String proxyAddress = getProxyAddress(Utils.getContext());
        if (!com.misaza.basiclib.http.ProxyWhiteList.isProxyWhiteListed(proxyAddress)) {
            // NO_PROXY makes OkHttp connect directly instead of through the detected proxy.
            builder.proxy(Proxy.NO_PROXY);
        }
    }

    public static String getProxyAddress(Context context) {
        String systemProxyHost = getSystemProxyHost(context);
        String systemProxyPort = getSystemProxyPort(context);
        if (!TextUtils.isEmpty(systemProxyHost)) {
            if (!TextUtils.isEmpty(systemProxyPort)) {
                return systemProxyHost + ":" + systemProxyPort;
            }
            return systemProxyHost;
        }
        String httpsProxyHost = getHttpsProxyHost();
        String httpsProxyPort = getHttpsProxyPort();
        if (!TextUtils.isEmpty(httpsProxyHost)) {
            if (!TextUtils.isEmpty(httpsProxyPort)) {
                return httpsProxyHost + ":" + httpsProxyPort;
            }
            return httpsProxyHost;
        }
        return getDefaultProxySelectorAddress();
    }

    public static String getSystemProxyHost(Context context) {
        try {
            // From API 29 the active network's proxy info is read by reflection on getProxyInfo.
            // If that call yields null, getClass throws and the catch returns null.
            if (Build.VERSION.SDK_INT >= 29) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                Network activeNetwork = connectivityManager.getActiveNetwork();
                Method method = ConnectivityManager.class.getMethod("getProxyInfo", Network.class);
                Object invoke = method.invoke(connectivityManager, activeNetwork);
                Method method2 = invoke.getClass().getMethod("getHost");
                return (String) method2.invoke(invoke);
            }
            // Older versions read the http_proxy secure setting directly.
            return Settings.Secure.getString(context.getContentResolver(), "http_proxy");
        } catch (Exception unused) {
            return null;
        }
    }

    public static String getSystemProxyPort(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                Network activeNetwork = connectivityManager.getActiveNetwork();
                Method method = ConnectivityManager.class.getMethod("getProxyInfo", Network.class);
                Object invoke = method.invoke(connectivityManager, activeNetwork);
                Method method2 = invoke.getClass().getMethod("getPort");
                int intValue = ((Integer) method2.invoke(invoke)).intValue();
                // A port of 0 or less counts as no port.
                if (intValue > 0) {
                    return String.valueOf(intValue);
                }
                return null;
            }
            // Before API 29, the port setting's key is resolved by reflection from the
            // HTTP_PROXY_PORT field, and an absent field gives null.
            return getSecureSettingString(context, "HTTP_PROXY_PORT");
        } catch (Exception unused) {
            return null;
        }
    }

    public static String getHttpsProxyHost() {
        try {
            return System.getProperty("https.proxyHost");
        } catch (Exception unused) {
            return null;
        }
    }

    public static String getHttpsProxyPort() {
        try {
            return System.getProperty("https.proxyPort");
        } catch (Exception unused) {
            return null;
        }
    }

    public static String getDefaultProxySelectorAddress() {
        try {
            ProxySelector defaultProxySelector = ProxySelector.getDefault();
            // The fixed https URI only probes what the default selector would choose.
            Iterable<Proxy> selectProxies = defaultProxySelector.select(URI.create("https://www.example.com"));
            for (Proxy proxy : selectProxies) {
                if (proxy.type() != Proxy.Type.DIRECT) {
                    SocketAddress address = proxy.address();
                    if (address != null) {
                        // The first non-DIRECT proxy that has an address wins and is formatted as
                        // host:port.
                        java.net.InetSocketAddress inetSocketAddress = (java.net.InetSocketAddress) address;
                        return inetSocketAddress.getHostName() + ":" + inetSocketAddress.getPort();
                    }
                }
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    public static String getSecureSettingString(Context context, String fieldName) {
        try {
            // fieldName names a constant on Settings.Secure whose value is the setting key. A
            // missing or non-public field ends in the catch.
            Field field = Settings.Secure.class.getField(fieldName);
            String property = (String) field.get(null);
            return Settings.Secure.getString(context.getContentResolver(), property);
        } catch (Exception unused) {
            return null;
        }
    }

    public static boolean hasDefaultProxySelector() {
        try {
            ProxySelector defaultProxySelector = ProxySelector.getDefault();
            Iterable<Proxy> selectProxies = defaultProxySelector.select(URI.create("https://www.example.com"));
            for (Proxy proxy : selectProxies) {
                // Any non-DIRECT entry counts, even one with no address, so this can return true
                // while getDefaultProxySelectorAddress returns null.
                if (proxy.type() != Proxy.Type.DIRECT) {
                    return true;
                }
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    public static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            Network activeNetwork = connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities != null) {
                // Transport 4 is the platform's TRANSPORT_VPN constant, and null capabilities give
                // false.
                if (networkCapabilities.hasTransport(4)) {
                    return true;
                }
            }
        } catch (Exception unused) {
        }
        return false;
    }

    public static boolean hasProxyConfigured(Context context) {
        if (!TextUtils.isEmpty(getSystemProxyHost(context))) {
            return true;
        }
        if (!TextUtils.isEmpty(getHttpsProxyHost())) {
            return true;
        }
        // An active VPN counts as a proxy even though getProxyAddress does not look at it, so the
        // whitelist check may then receive null.
        if (hasVpnTransport(context)) {
            return true;
        }
        if (hasDefaultProxySelector()) {
            return true;
        }
        return false;
    }
}
