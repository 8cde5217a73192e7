/*
 * A generic holder that Gson fills from the common reply envelope, with the typed payload in data.
 * The fields are private and set reflectively by the converter.
 */
package com.misaza.basiclib.http;

import java.io.Serializable;

/**
 * The envelope of every backend reply: {"code":200,"msg":"...","success":true,"data":...}.
 */
public class TimeBasicResponse<T> implements Serializable {

    private int code;
    private String msg;
    private boolean success;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * True when the backend says the call succeeded.
     */
    public boolean isSuccess() {
        // Reads only the success flag, not code. A reply without that field deserializes it as
        // false.
        return success;
    }
}
