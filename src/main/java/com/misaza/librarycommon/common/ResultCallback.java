package com.misaza.librarycommon.common;

/**
 * Result callback that reports success with data, or failure with or without a message.
 */
public interface ResultCallback<T> {
    void onSucceed(T data);

    void onFailure(String msg);

    void onFailure();
}
