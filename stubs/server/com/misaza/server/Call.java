package com.misaza.server;

import java.util.Map;

/**
 * Server stand-in (stubs/server): one request as the handlers see it. The path is split into the
 * area (its first segment) and the action (the rest, e.g. "getConfig" or "img/upload"); params
 * holds the query and the form-encoded body together, less the signing fields ts and sign that
 * the app's ParamsInterceptor adds, which are kept apart.
 */
public class Call {
    public final String method;
    public final String path;
    public final String area;
    public final String action;
    /** Header names in lower case. */
    public final Map<String, String> headers;
    public final Map<String, String> params;
    public final String ts;
    public final String sign;
    public final byte[] body;

    Call(String method, String path, String area, String action, Map<String, String> headers,
         Map<String, String> params, String ts, String sign, byte[] body) {
        this.method = method;
        this.path = path;
        this.area = area;
        this.action = action;
        this.headers = headers;
        this.params = params;
        this.ts = ts;
        this.sign = sign;
        this.body = body;
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** The user's token, which the app sends in the "t" header. */
    public String token() {
        return header("t");
    }

    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String fallback) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    public int intParam(String name, int fallback) {
        String v = params.get(name);
        try {
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public long longParam(String name, long fallback) {
        String v = params.get(name);
        try {
            return v == null || v.isEmpty() ? fallback : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public String require(String name) throws ApiException {
        String v = params.get(name);
        if (v == null || v.isEmpty()) {
            throw new ApiException(400, "missing parameter: " + name);
        }
        return v;
    }
}
