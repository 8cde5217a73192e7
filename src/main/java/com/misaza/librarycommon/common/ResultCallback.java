/*
 * Delivers a typed success result; both failure overloads default to doing nothing.
 */
package com.misaza.librarycommon.common;

public interface ResultCallback<T> {
    void onSucceed(T data);

    default void onFailure(String msg) {
    }

    default void onFailure() {
    }
}
