/*
 * Provides the settings repository, a BaseModel singleton that exposes the same
 * SettingHttpDataSource methods as the source it wraps. It holds one data source, given when it is
 * first created. Every method passes its arguments straight to that source and returns its
 * Observable unchanged, with no caching, retrying or threading added. Because both sides share the
 * interface, another source can be placed behind the repository without changing callers.
 */
package com.misaza.setting.data.http;

import com.misaza.basiclib.base.BaseModel;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.entity.NotifySwitchEntity;
import com.misaza.setting.entity.CancleStatus;
import com.misaza.setting.entity.CommonBooleanBean;
import com.misaza.setting.entity.PrivateSetBean;
import com.misaza.setting.entity.UserAddressBean;
import com.misaza.setting.entity.settingBlackBean;
import com.misaza.setting.entity.settingMsgShiledBean;
import com.misaza.setting.entity.settingPostShiledBean;

import io.reactivex.Observable;

import java.util.List;

public class SettingRepository extends BaseModel implements SettingHttpDataSource {

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile SettingRepository INSTANCE;

    /**
     * Final and set once. Together with the singleton, this means the data source from the first
     * getInstance call serves every later call until destroyInstance runs.
     */
    private final SettingHttpDataSource mHttpDataSource;

    private SettingRepository(SettingHttpDataSource httpDataSource) {
        this.mHttpDataSource = httpDataSource;
    }


    /**
     * Only the first call uses httpDataSource. Later calls return the existing instance and ignore
     * their argument, even when a different source is passed.
     */
    public static SettingRepository getInstance(SettingHttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            synchronized (SettingRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SettingRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * After this, the next getInstance builds a repository around its argument. The data source
     * singleton is not cleared, so SettingInjection hands back the same source unless
     * SettingHttpDataSourceImpl.destroyInstance is also called.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }


    /**
     * 用户屏蔽朋友圈
     */
    @Override
    public Observable<TimeBasicResponse<settingPostShiledBean>> postListDetail(int pageIndex, int pageSize, int type) {
        // pageIndex is forwarded by position, and the implementation sends it as the pageNo field.
        return mHttpDataSource.postListDetail(pageIndex, pageSize, type);
    }

    /**
     * 用户屏蔽圈子
     */
    @Override
    public Observable<TimeBasicResponse<settingMsgShiledBean>> msgListDetail(int pageIndex, int pageSize, int type) {
        return mHttpDataSource.msgListDetail(pageIndex, pageSize, type);
    }

    @Override
    public Observable<TimeBasicResponse> blackUser(String toUserId, int type) {
        return mHttpDataSource.blackUser(toUserId, type);
    }

    @Override
    public Observable<TimeBasicResponse<settingBlackBean>> getUserBlackList(int pageIndex, int pageSize) {
        return mHttpDataSource.getUserBlackList(pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse> privateSet(int operateType, int option) {
        return mHttpDataSource.privateSet(operateType, option);
    }

    @Override
    public Observable<TimeBasicResponse<PrivateSetBean>> getPrivateSet() {
        return mHttpDataSource.getPrivateSet();
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> userUploadImage(String path) {
        // path is a local file path; the data source turns that file into the multipart part.
        return mHttpDataSource.userUploadImage(path);
    }

    @Override
    public Observable<TimeBasicResponse> sendSms(String mobile, String timeStamp, int type) {
        return mHttpDataSource.sendSms(mobile, timeStamp, type);
    }

    @Override
    public Observable<TimeBasicResponse> feedback(String listPic, String proDesc, String mobile, int isLogin) {
        return mHttpDataSource.feedback(listPic, proDesc, mobile, isLogin);
    }

    @Override
    public Observable<TimeBasicResponse<CancleStatus>> getCancelStatus() {
        return mHttpDataSource.getCancelStatus();
    }

    @Override
    public Observable<TimeBasicResponse> cancelCode(String code) {
        return mHttpDataSource.cancelCode(code);
    }

    @Override
    public Observable<TimeBasicResponse> cancle(int cancelType, int operateType, String position, Integer cancelReason, String reasonDetail) {
        // Arguments must keep the interface order, with cancelType before operateType. Both are
        // ints, so swapping them still compiles.
        return mHttpDataSource.cancle(cancelType, operateType, position, cancelReason, reasonDetail);
    }

    @Override
    public Observable<TimeBasicResponse<NotifySwitchEntity>> getNotifySwitch() {
        return mHttpDataSource.getNotifySwitch();
    }

    @Override
    public Observable<TimeBasicResponse> setNotifySwitch(int operateType, int switchType) {
        return mHttpDataSource.setNotifySwitch(operateType, switchType);
    }

    @Override
    public Observable<TimeBasicResponse<UserAddressBean>> getUserAddress(Long userId, int type) {
        return mHttpDataSource.getUserAddress(userId, type);
    }

    @Override
    public Observable<TimeBasicResponse> addAddress(String receiverName, String receiverMobile, String receiverAddress) {
        return mHttpDataSource.addAddress(receiverName, receiverMobile, receiverAddress);
    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> setDefaultAddress(Long addressId) {
        return mHttpDataSource.setDefaultAddress(addressId);
    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> deleteAddress(Long addressId) {
        return mHttpDataSource.deleteAddress(addressId);
    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> editAddress(Long addressId, String receiverName, String receiverMobile, String receiverAddress) {
        // addressId comes first, then the receiver fields in the same order as addAddress.
        return mHttpDataSource.editAddress(addressId,receiverName,receiverMobile,receiverAddress);
    }
}
