/*
 * Helpers for building a signed request: parameters are URL-encoded into key=value strings, sorted
 * and joined with '&', and an HMAC-SHA1 digest of a string is produced in Base64. The methods are
 * independent statics, and the caller decides what string is signed.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignatureUtils {

    /**
     * 使用 HmacSHA1 计算签名并进行 Base64 编码
     */
    public static String hmacSha1(String AccessKeySecret, String str) {
        try {
            // The key used is the secret followed by '&'; both key and message are turned into
            // bytes with the platform default charset.
            AccessKeySecret += "&";
            SecretKeySpec signingKey = new SecretKeySpec(
                    AccessKeySecret.getBytes(), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(str.getBytes());
            return new String(toBase64(rawHmac));
        } catch (Exception e) {
            try {
                throw new SignatureException("Failed to generate HMAC : " + e.getMessage());
            } catch (SignatureException e1) {
                e1.printStackTrace();
            }
        }
        // Any failure is printed and turned into an empty string rather than an exception.
        return "";
    }

    public static String toBase64(byte[] buffer) throws java.io.UnsupportedEncodingException {
        // Null or empty input yields null.
        return (buffer == null || buffer.length == 0) ? null : new String(Base64Utils.encode(buffer, 2));
    }

    public static String urlEncode(String value) {
        try {
            // URLEncoder does form encoding, so the replacements turn it into percent-encoding: "a
            // b*~" becomes "a+b*%7E" and then "a%20b%2A~".
            String encoded = URLEncoder.encode(value, "UTF-8");
            encoded = encoded.replace("+", "%20");
            encoded = encoded.replace("*", "%2A");
            encoded = encoded.replace("%7E", "~");
            return encoded;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If UTF-8 is unavailable, the raw value is returned unencoded.
        return value;
    }

    public static List<String> buildParamList(Map<String, String> map1, Map<String, String> map2) {
        List<String> retList = new ArrayList<>();
        // Entries from map1 are kept even when their value is empty, while map2 drops null or
        // empty values.
        if (map1 != null) {
            for (String key : map1.keySet()) {
                String value = map1.get(key);
                retList.add(SignatureUtils.urlEncode(key) + "="
                        + SignatureUtils.urlEncode(value));
            }
        }
        if (map2 != null) {
            for (String key : map2.keySet()) {
                String value = map2.get(key);
                if (!TextUtils.isEmpty(value)) {
                    retList.add(SignatureUtils.urlEncode(key) + "="
                            + SignatureUtils.urlEncode(value));
                }
            }
        }
        return retList;
    }

    public static String joinParams(List<String> list) {
        // Sorts the caller's list in place by plain string order, then joins; ["b=2", "a=1"] gives
        // "a=1&b=2", and an empty list gives an empty string.
        Collections.sort(list, new ParamComparator());
        String ret = "";
        for (int i = 0; i < list.size(); i++) {
            ret += list.get(i);
            if (i != list.size() - 1) {
                ret += "&";
            }
        }
        return ret;
    }

    public static class ParamComparator implements Comparator<String> {
        @Override
        public int compare(String s1, String s2) {
            return s1.compareTo(s2);
        }
    }
}
