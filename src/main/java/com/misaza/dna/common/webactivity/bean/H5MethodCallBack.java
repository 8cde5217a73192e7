/*
 * Mutable holder for three strings, a success callback, an error callback and an address id, each
 * reached through a getter and setter with no checks; the accessor names spell CallBack while the
 * fields spell Callback.
 */
package com.misaza.dna.common.webactivity.bean;

public class H5MethodCallBack {

    private String successCallback;
    private String errorCallback;
    private String addressId;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getSuccessCallBack() {
        return successCallback;
    }

    public void setSuccessCallBack(String successCallback) {
        this.successCallback = successCallback;
    }

    public String getErrorCallBack() {
        return errorCallback;
    }

    public void setErrorCallBack(String errorCallback) {
        this.errorCallback = errorCallback;
    }
}
