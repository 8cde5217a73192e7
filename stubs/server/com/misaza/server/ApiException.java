package com.misaza.server;

/**
 * Server stand-in (stubs/server): a reply that is not a success; its code and msg go into the
 * envelope, with the data if one is given.
 */
public class ApiException extends Exception {
    public final int code;
    public final Object data;

    public ApiException(int code, String msg) {
        this(code, msg, null);
    }

    public ApiException(int code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }
}
