/*
 * Signs POST form requests whose path appears in the list stored in SPUtils under
 * request_encrypt_list. The form is rebuilt with its original fields plus a millisecond timestamp
 * ts and a sign value. RequestEncryptUtil computes that value from the fields, the timestamp, the
 * token when there is one, and the stored request_key. Every other request passes through
 * unchanged.
 */
package com.misaza.basiclib.http.interceptor;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.BuildConfigUtils;
import com.misaza.basiclib.utils.RequestEncryptUtil;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description: 对需要加密的POST表单请求追加时间戳和签名
 */
public class ParamsInterceptor implements Interceptor {
    private final String host;

    public ParamsInterceptor(String type) {
        // Type "im" selects the Base_IM_Url BuildConfig field and anything else selects Base_Url;
        // if the lookup fails, the field name itself becomes the host.
        host = (String) BuildConfigUtils.getValue(type.equals("im") ? "Base_IM_Url" : "Base_Url");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder newBuilder = request.newBuilder();
        String url = request.url().toString();
        List<String> urlList = SPUtils.getDataList(Utils.getContext(), "request_encrypt_list", String.class);
        // The host prefix of the full URL is replaced by "/" so the URL is compared as a path. A
        // null or empty list turns signing off.
        if (METHOD_POST.equals(request.method()) && !ObjectUtils.isEmpty(urlList) && urlList.contains(url.replace(host, "/"))) {
            // 适用于Post，且只对Post的FormUrlEncoded请求进行处理
            FormBody.Builder rebuildFormBuilder = new FormBody.Builder();
            if (request.body() instanceof FormBody){
                FormBody formBody = (FormBody) request.body();
                Map<String, String> data = new HashMap<>();
                for (int i = 0; i < formBody.size(); i++) {
                    rebuildFormBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                    // The signed map takes each field's encoded name but decoded value; a repeated
                    // name keeps only its last value in the map, while the form keeps every copy.
                    data.put(formBody.encodedName(i), formBody.value(i));
                }
                String key = SPUtils.getInstance().getString("request_key");
                String timestamp = String.valueOf(System.currentTimeMillis());
                data.put("ts", timestamp);
                if (!TextUtils.isEmpty(getToken())) {
                    data.put("token", getToken());
                }
                String sign = RequestEncryptUtil.getSingEncode(data, key);
                rebuildFormBuilder.addEncoded("ts", timestamp);
                rebuildFormBuilder.addEncoded("sign", sign);
                newBuilder.post(rebuildFormBuilder.build());
            }
        }
        return chain.proceed(newBuilder.build());
    }

    private static final String METHOD_POST = "POST";

    /**
     * Loads UserCenter by name, creates it with its no-arg constructor and calls getToken. Any
     * failure is logged and gives an empty string, which leaves the token out of the signed data.
     */
    private String getToken() {
        try {
            Class<?> clazz = Class.forName("com.misaza.librarycommon.usercenter.UserCenter");
            Object object = clazz.newInstance();
            Method method = clazz.getMethod("getToken");
            return (String) method.invoke(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
