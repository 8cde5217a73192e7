/*
 * Builds a request signature from a parameter map and an app key in three stages. signParameter
 * joins the non-empty parameters in key order and adds the key, Helper_sign turns that string into
 * uppercase hex MD5 with some characters swapped, and signEncode mixes the hex with the key byte
 * by byte into an "@"-separated list of numbers. getSingEncode is the only public entry and runs
 * these stages in that order; all methods are static and share no state.
 */
package com.misaza.basiclib.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 说明：网络请求签名的工具类
 */
public class RequestEncryptUtil {

    /**
     * MD5摘要转大写十六进制，并交换部分字符
     */
    private static String Helper_sign(String sign_str){
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] bs = messageDigest.digest(sign_str.getBytes(StandardCharsets.UTF_8));
            char[] cs = new char[bs.length * 2];
            for (int i = 0, k = 0; i < bs.length; i++) {
                byte b = bs[i];
                // Each byte gives two hex digits: b >>> 4 & 0xf takes the high nibble after int
                // promotion, and b & 0xf takes the low one; for example, byte -85 (0xAB) gives 'A'
                // then 'B'.
                cs[k++] = "0123456789ABCDEF".toCharArray()[b >>> 4 & 0xf];
                cs[k++] = "0123456789ABCDEF".toCharArray()[b & 0xf];
            }
            // An MD5 digest is 16 bytes, so cs always holds 32 chars and the swaps always run.
            if (cs.length > 23){
                swapArray(cs,1,13,5,17,7,23);
            }
            return new String(cs);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 按键排序拼接非空参数，末尾加上appKey后签名
     */
    private static String signParameter(Map<String, String> paraMap, String appKey){
        // Keys are sorted so the string does not depend on map order; for example, {b=2, a=1,
        // c=""} with key K gives "a=1&b=2&K", and c is dropped because its value is empty.
        List<String> list = new ArrayList<>(paraMap.keySet());
        Collections.sort(list);
        StringBuilder bodyParams = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            String key = list.get(i);
            String value = paraMap.get(key);
            if (value != null && value.length() > 0) {
                bodyParams.append(key).append("=").append(value).append('&');
            }
        }
        bodyParams.append(appKey);
        return Helper_sign(bodyParams.toString());
    }
    /**
     * 交换array中的字符
     */
    private static void swapArray(char[] array,int... pos){
        // pos is read as pairs of indexes; an odd trailing index is ignored.
        for (int i = 1;i < pos.length;i+=2){
            int a = pos[i-1];
            int b = pos[i];
            char temp = array[a];
            array[a] = array[b];
            array[b] = temp;
        }
    }

    /**
     * 将签名与key逐字节相加，以"@"分隔输出
     */
    private static String signEncode(String sign_str,String sign){
        try {
            byte[] destArray = sign_str.getBytes(StandardCharsets.UTF_8);
            byte[] srcArray = sign.getBytes();
            int srcPos = 0;
            StringBuilder integers = new StringBuilder();
            for (int i = 0;i < destArray.length;i++){
                // Adds each hex byte to the next key byte as unsigned values, cycling through the
                // key; for example, 'A' (65) with key "K" (75) gives "@140". An empty key makes
                // the modulo throw, and the catch then returns sign_str unchanged.
                integers.append("@").append((destArray[i] & 0xff) + (srcArray[(srcPos++) % srcArray.length] & 0xff));
            }
            return integers.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return sign_str;
    }

    /**
     * 获取到最终的签名
     */
    public static String getSingEncode(Map<String, String> paraMap, String appKey){
        return signEncode(signParameter(paraMap, appKey),appKey);
    }


}
