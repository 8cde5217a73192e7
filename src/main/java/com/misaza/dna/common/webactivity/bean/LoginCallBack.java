/*
 * Holder for a success and an error callback string; the fields are public, so they can be read
 * and set directly as well as through the accessors.
 */
package com.misaza.dna.common.webactivity.bean;

public class LoginCallBack {

    public String successCallback;
    public String errorCallback;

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
