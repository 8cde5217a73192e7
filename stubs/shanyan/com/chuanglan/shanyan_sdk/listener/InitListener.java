// Stand-in for Shanyan one-click login (com.chuanglan.shanyan_sdk), an outside service: hears how
// the SDK's initialisation went.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
