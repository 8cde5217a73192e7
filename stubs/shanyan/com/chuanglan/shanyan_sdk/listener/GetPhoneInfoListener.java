// Stand-in for Shanyan one-click login (com.chuanglan.shanyan_sdk), an outside service: hears how
// the pre-fetch of the phone number went (1022 = ready for one-click login).
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
