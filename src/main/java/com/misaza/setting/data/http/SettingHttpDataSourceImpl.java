/*
 * Implements the settings data source on top of the Retrofit service, held as a process-wide
 * singleton built from the first service passed in. userUploadImage is the only method that does
 * work before the call: it turns a local file path into one multipart part and computes the "t"
 * header value. Every other method forwards its arguments unchanged and returns the service's
 * Observable, so no request goes out until the caller subscribes.
 */
package com.misaza.setting.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.entity.NotifySwitchEntity;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.setting.entity.CancleStatus;
import com.misaza.setting.entity.CommonBooleanBean;
import com.misaza.setting.entity.PrivateSetBean;
import com.misaza.setting.entity.UserAddressBean;
import com.misaza.setting.entity.settingBlackBean;
import com.misaza.setting.entity.settingMsgShiledBean;
import com.misaza.setting.entity.settingPostShiledBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SettingHttpDataSourceImpl implements SettingHttpDataSource {

    /**
     * Volatile so that the double-checked test in getInstance sees a fully constructed instance
     * created on another thread.
     */
    private static volatile SettingHttpDataSourceImpl INSTANCE;
    /**
     * Set once in the constructor, and every call goes through this one service.
     */
    private SettingApiService apiService;


    /**
     * Double-checked locking means only the first call builds the instance. Any later call ignores
     * its apiService argument until destroyInstance clears the instance.
     */
    public static SettingHttpDataSourceImpl getInstance(SettingApiService apiService) {
        if (INSTANCE == null) {
            synchronized (SettingHttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SettingHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Lets the next getInstance build a new instance from its argument. Objects that already hold
     * the old instance, such as an existing SettingRepository, keep using it.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private SettingHttpDataSourceImpl(SettingApiService apiService) {
        this.apiService = apiService;
    }


    /**
     * 用户屏蔽朋友圈
     */
    @Override
    public Observable<TimeBasicResponse<settingPostShiledBean>> postListDetail(int pageIndex, int pageSize, int type) {
        // The pageIndex argument goes out as the pageNo form field.
        return apiService.postListDetail(pageIndex, pageSize, type);
    }

    /**
     * 用户屏蔽圈子
     */
    @Override
    public Observable<TimeBasicResponse<settingMsgShiledBean>> msgListDetail(int pageIndex, int pageSize, int type) {
        return apiService.msgListDetail(pageIndex, pageSize, type);
    }

    @Override
    public Observable<TimeBasicResponse> blackUser(String toUserId, int type) {
        return apiService.blackUser(toUserId, type);
    }

    @Override
    public Observable<TimeBasicResponse<settingBlackBean>> getUserBlackList(int pageIndex, int pageSize) {
        return apiService.getUserBlackList(pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse> privateSet(int operateType, int option) {
        return apiService.privateSet(operateType, option);
    }

    @Override
    public Observable<TimeBasicResponse<PrivateSetBean>> getPrivateSet() {
        return apiService.getPrivateSet();
    }

    /**
     * The returned Observable posts a multipart body that carries at most one part, named files,
     * together with the t header.
     */
    @Override
    public Observable<TimeBasicResponse<List<String>>> userUploadImage(String path) {
        List<MultipartBody.Part> list = new ArrayList<>();
        // The header value is computed when the Observable is created, not when it is subscribed,
        // so a delayed subscription still sends the value from this moment.
        String time = GlobalUtil.imgEncrypt();
        try {
            File file = new File(path);
            // OkHttp opens and reads the file only when the request body is written, so a missing
            // file shows up as an error on the Observable at send time.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            // The part's file name is the last path segment; for example, the path /sdcard/a.jpg
            // gives a.jpg.
            list.add(MultipartBody.Part.createFormData("files", file.getName(), requestBody));
        } catch (Exception e) {
        }
        // If building the part threw, the list stays empty and the request is still sent, with no
        // file part.
        return apiService.userUploadImage(time, list);
    }

    @Override
    public Observable<TimeBasicResponse> sendSms(String mobile, String timeStamp, int type) {
        return apiService.sendSms(mobile, timeStamp, type);
    }

    @Override
    public Observable<TimeBasicResponse> feedback(String listPic, String proDesc, String mobile, int isLogin) {
        return apiService.feedback(listPic, proDesc, mobile, isLogin);
    }

    @Override
    public Observable<TimeBasicResponse<CancleStatus>> getCancelStatus() {
        return apiService.getCancelStatus();
    }

    @Override
    public Observable<TimeBasicResponse> cancelCode(String code) {
        return apiService.cancelCode(code);
    }

    @Override
    public Observable<TimeBasicResponse> cancle(int cancelType, int operateType, String position, Integer cancelReason, String reasonDetail) {
        // cancelReason is boxed, so passing null drops that field from the form.
        return apiService.cancle(cancelType, operateType, position, cancelReason, reasonDetail);
    }

    @Override
    public Observable<TimeBasicResponse<NotifySwitchEntity>> getNotifySwitch() {
        return apiService.getNotifySwitch();
    }

    @Override
    public Observable<TimeBasicResponse> setNotifySwitch(int operateType, int switchType) {
        return apiService.setNotifySwitch(operateType, switchType);
    }

    @Override
    public Observable<TimeBasicResponse<UserAddressBean>> getUserAddress(Long userId, int type) {
        return apiService.getUserAddress(userId, type);
    }

    @Override
    public Observable<TimeBasicResponse> addAddress(String receiverName, String receiverMobile, String receiverAddress) {
        return apiService.addAddress(receiverName, receiverMobile, receiverAddress);
    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> setDefaultAddress(Long addressId) {
        return apiService.setDefaultAddress(addressId);
    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> deleteAddress(Long addressId) {
        return apiService.deleteAddress(addressId);
    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> editAddress(Long addressId, String receiverName, String receiverMobile, String receiverAddress) {
        return apiService.editAddress(addressId, receiverName, receiverMobile, receiverAddress);
    }
}
