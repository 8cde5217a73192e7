/*
 * Static string helpers for formatting stack traces, splitting around the first "|", checking for
 * null or empty, and parsing a URI's encoded query into an ordered, read-only map.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 字符串工具类。
 */
public class StringUtil {

    /**
     * 格式化堆栈信息。
     * 
     * @param traceElements 堆栈元素数组
     * @return 格式化后的堆栈信息字符串
     */
    public static String formatStackTrace(StackTraceElement[] traceElements) {

        StringBuilder sb = new StringBuilder();

        for (StackTraceElement traceElement : traceElements) {
            sb.append("    at ").append(traceElement.toString()).append("\n");
        }

        return sb.toString();
    }

    /**
     * 获取 | 前的字符串。
     * 
     * @param title 字符串
     * @return | 前的字符串
     */
    public static String substringBeforePipe(String title) {

        // "a|b" gives "a"; a trailing pipe returns the input unchanged, so "a|" stays "a|", while
        // "|b" gives "".
        if (title.contains("|") && !title.endsWith("|")) {
            int index = title.indexOf("|");
            return title.substring(0, index);
        }
        return title;
    }

    /**
     * 获取 | 后的字符串。
     * 
     * @param title 字符串
     * @return | 后的字符串
     */
    public static String substringAfterPipe(String title) {

        // "a|b|c" gives "b|c"; a leading pipe returns the input unchanged, so "|b" stays "|b".
        if (title.contains("|") && !title.startsWith("|")) {
            int index = title.indexOf("|");
            return title.substring(index + 1);
        }
        return title;
    }


    /**
     * 判断字符串是否为空。
     * 
     * @param s 字符串
     * @return 当字符串为null或长度为0时，返回 <code>true</code>。
     */
    public static boolean isEmpty(CharSequence s) {

        return s == null || s.length() == 0;
    }


    /**
     * 获取查询参数。
     * 
     * @param uri uri
     * @return 查询参数
     */
    public static Map<String, String> parseQueryParams(Uri uri) {

        String query = uri.getEncodedQuery();
        if (query == null) {
            return Collections.emptyMap();
        }

        Map<String, String> queryParams = new LinkedHashMap<>();

        int start = 0;
        do {
            int nextAmpersand = query.indexOf('&', start);
            int end = nextAmpersand != -1 ? nextAmpersand : query.length();

            // An '=' missing or beyond this pair's '&' means there is no value, e.g. "a&b=1" gives
            // a="" and b="1".
            int separator = query.indexOf('=', start);
            if (separator > end || separator == -1) {
                separator = end;
            }

            String name = query.substring(start, separator);

            // Pairs with an empty name, such as from "&&" or "=x", are dropped.
            if (!TextUtils.isEmpty(name)) {

                String value = (separator == end ? "" : query.substring(separator + 1, end));
                // Both parts are decoded. A repeated name keeps its last value in its first
                // insertion position.
                queryParams.put(Uri.decode(name), Uri.decode(value));
            }
            // Skips past the '&'. An empty query runs the loop once, adds nothing and returns an
            // empty map.
            start = end + 1;
        } while (start < query.length());

        return Collections.unmodifiableMap(queryParams);
    }

}
