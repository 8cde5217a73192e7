package unnamed;

import java.util.List;
import java.util.Map;

/**
 * 网络请求回调接口
 */
public class NetworkCallbacks {

    /**
     * context is the value given when the request was made, passed back so the callback can match
     * the request.
     */
    public static interface ResultCallback2 extends BaseCallback {
        /**
         * @param response 请求收到的结果
         * @param context 请求时传入的context
         */
        void onResponse(anetwork.channel.aidl.e response, Object context);
    }

    public static interface FailureCallback extends BaseCallback {
        /**
         * @param context 请求时传入的context
         */
        void onFailure(CallbackEvents.NetworkResponse error, Object context);
    }

    /**
     * Receives the request event rather than a response.
     */
    public static interface HeaderCallback extends BaseCallback {
        /**
         * @param context 请求时传入的context
         */
        void onRequest(CallbackEvents.NetworkRequest error, Object context);
    }

    /**
     * code is the HTTP status. The return value tells the caller whether to continue.
     */
    public static interface ResponseHeaderCallback extends BaseCallback {
        /**
         * @param code http码
         * @param headerFields 返回的头
         * @return 返回是否继续
         */
        boolean onResponseHeaders(int code, Map<String, List<String>> headerFields, Object context);
    }
}
