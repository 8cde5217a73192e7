/*
 * Builds a request signature. signParameter joins the non-empty parameters in sorted key order,
 * appends appKey, takes an MD5 digest as 32 uppercase hex characters and swaps three character
 * pairs. signEncode then writes each byte of that result as "@" followed by the sum of the byte
 * and a cyclic key byte. getSingEncode runs these two in order, and signDecode undoes signEncode
 * with the same key.
 */
package com.misaza.librarycommon.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 请求参数加密
 */
public class RequestEncryptUtil {

    /**
     * 随机数 字母
     */
    private static final String ALLCHAR = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";


    /**
     * 获取16位随机字母+数字
     */
    public static String getRandomString() {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            // 62 is the length of ALLCHAR, so every letter and digit can be picked.
            int number = random.nextInt(62);
            sb.append(ALLCHAR.charAt(number));
        }
        return sb.toString();
    }


    /**
     * 对字符串做MD5摘要，转为十六进制后交换部分字符
     *
     * @param sign 需要加密的字符
     * @return 返回32位加密字符串
     */
    private static String Helper_sign(String sign) {
        try {
            byte[] bytes = sign.getBytes(StandardCharsets.UTF_8);
            //加密后的字符串
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digest = messageDigest.digest(bytes);
            char[] arr = new char[digest.length * 2];
            char[] table = "0123456789ABCDEF".toCharArray();
            int k = 0;
            for (int i = 0; i < digest.length; i++) {
                // The byte is sign-extended before the shift, and masking with 0xf keeps only the
                // wanted nibble; a byte 0xA7 yields 'A' then '7'.
                arr[k++] = table[(digest[i] >>> 4) & 0xf];
                arr[k++] = table[digest[i] & 0xf];
            }
            // An MD5 digest is always 16 bytes, giving 32 characters, so the swaps of positions
            // 1/13, 5/17 and 7/23 always run.
            if (arr.length > 23) {
                swapArray(arr, 1, 13, 5, 17, 7, 23);
            }
            return new String(arr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 签名
     *
     * @param params 待签名的参数，按键名排序后拼接
     * @param appKey 服务器约定密钥
     * @return 加密后的签名
     */
    private static String signParameter(Map<String, String> params, String appKey) {
        List<String> list = new ArrayList<>(params.keySet());
        // Natural String order is case-sensitive, so uppercase keys sort before lowercase. For
        // {b=2, a=1, c=""} the digested text is "a=1&b=2&" followed by appKey; null or empty
        // values are dropped along with their keys.
        Collections.sort(list);

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            String key = list.get(i);
            String value = params.get(key);
            if (value != null && value.length() > 0) {
                sb.append(key);
                sb.append("=");
                sb.append(value);
                sb.append('&');
            }
        }
        sb.append(appKey);
        return Helper_sign(sb.toString());
    }

    /**
     * 交换原加密字符串
     */
    private static void swapArray(char[] arr, int... index) {
        // Indices are taken in pairs; a trailing unpaired index is ignored.
        for (int i = 1; i < index.length; i += 2) {
            int first = index[i - 1];
            int last = index[i];
            char temp = arr[first];
            arr[first] = arr[last];
            arr[last] = temp;
        }
    }


    /**
     * 对签名的字符串进行偏移加密
     *
     * @param sign   需要加密的字符串
     * @param appKey 服务器约定密钥
     * @return 返回最后的请求参数，格式为 "@" 加每个字节偏移后的数值
     */
    private static String signEncode(String sign, String appKey) {
        String request = sign;
        try {
            byte[] signBytes = request.getBytes(StandardCharsets.UTF_8);
            // Key bytes use the platform default charset, the same conversion signDecode uses, so
            // both sides add and subtract the same values.
            byte[] appKeyBytes = appKey.getBytes();
            StringBuilder encrypt = new StringBuilder();
            int keyLength = appKeyBytes.length;
            int signLength = signBytes.length;
            int keyIndex;
            int signByte;
            int keyByte;
            for (int i = 0; i < signLength; i++) {
                // The key repeats over the input; an empty appKey makes the modulo throw, and the
                // catch returns the sign unchanged.
                keyIndex = i % keyLength;
                signByte = signBytes[i] & 0xFF;
                keyByte = appKeyBytes[keyIndex] & 0xFF;
                // Each value lies between 0 and 510 and the output has no trailing separator; sign
                // byte '4' (52) with key byte 'k' (107) gives "@159".
                encrypt.append("@").append(signByte + keyByte);
            }
            return encrypt.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }


    /**
     * 加密获取最终签名
     */
    public static String getSingEncode(Map<String, String> params, String appKey) {
        return signEncode(signParameter(params, appKey), appKey);
    }


    /**
     * 进行反向解析
     */
    private static String signDecode(String decodeStr, String appKey) {
        String decrypt = decodeStr;
        // Every run of digits becomes one value, so "@" separators and any other non-digits are
        // skipped.
        String regex = "\\d+";
        Pattern pattern = Pattern.compile(regex);
        // 密文为空
        if (decodeStr == null || decodeStr.length() == 0) {
            return decrypt;
        }
        Matcher matcher = pattern.matcher(decrypt);
        List<Integer> data = new ArrayList<>();
        while (matcher.find()) {
            try {
                String group = matcher.group();
                data.add(Integer.valueOf(group));
            } catch (Exception e) {
                e.printStackTrace();
                // A digit run too large for an Integer stops decoding and returns the input as it
                // was.
                return decrypt;
            }
        }
        if (data.size() > 0) {
            int len = data.size();
            byte[] decodeBytes = new byte[len];
            byte[] appKeyBytes1 = appKey.getBytes();
            int keyLength = appKeyBytes1.length;
            for (int i = 0; i < len; i++) {
                // Subtracting the same cyclic key byte restores the original byte: "@159" with key
                // "k" gives 159-107 = 52, the character '4'.
                decodeBytes[i] = (byte) (data.get(i) - (appKeyBytes1[i % keyLength] & 0xFF));
            }
            decrypt = new String(decodeBytes, StandardCharsets.UTF_8);
        }
        return decrypt;
    }

}
