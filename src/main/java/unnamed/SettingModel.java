/*
 * Implements SettingApi by forwarding every call unchanged to a wrapped SettingApi and returning
 * its RxJava Observable, with no caching, mapping or threading added. A process-wide instance is
 * created with double-checked locking on the class. destroyInstance clears that instance so a test
 * can build a fresh one around another api. The calls cover addresses, account cancellation,
 * blocking and reporting users, notification and privacy switches, shield and block lists, and
 * profile data.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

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

import java.util.List;
import io.reactivex.Observable;

public class SettingModel extends BaseModel implements SettingApi {

    /**
     * Receives every forwarded call; set once in the constructor and never replaced.
     */
    public final SettingApi api;

    /**
     * volatile so a thread taking the unlocked fast path in getInstance sees a fully constructed
     * object.
     */
    public static volatile SettingModel instance;

    public SettingModel(@NonNull SettingApi api) {
        this.api = api;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        // The next getInstance call then builds a new model with whatever api it receives;
        // references already held elsewhere keep the old one.
        instance = null;
    }

    /**
     * The api argument matters only on the first creation; later calls return the existing
     * instance even when given a different api.
     */
    public static SettingModel getInstance(SettingApi api) {
        if (instance == null) {
            synchronized (SettingModel.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance.
                if (instance == null) {
                    instance = new SettingModel(api);
                }
            }
        }
        return instance;
    }


    @Override
    public Observable<TimeBasicResponse> addAddress(String realName, String mobile, String area) {
        return api.addAddress(realName,mobile,area);
    }

    @Override
    public Observable<TimeBasicResponse<CancleStatus>> getCancelStatus() {
        return api.getCancelStatus();
    }

    @Override
    public Observable<TimeBasicResponse> blackUser(String userId, int blackstatus) {
        return api.blackUser(userId,blackstatus);
    }

    @Override
    public Observable<TimeBasicResponse> reportUser(String userId, String content, int type) {
        return api.reportUser(userId,content,type);
    }

    @Override
    public Observable<TimeBasicResponse> cancle(int machCode, int machineCode, String code, Integer userId, String cancleReason) {
        // userId is a boxed Integer and is passed through as is, null included.
        return api.cancle(machCode,machineCode, code, userId,  cancleReason);
    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> deleteAddress(Long addressId) {
        return api.deleteAddress(addressId);
    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> editAddress(Long addressId, String realName, String mobile, String area) {
        return api.editAddress(addressId,realName,mobile,area);
    }

    @Override
    public Observable<TimeBasicResponse> sendVerifyCode(String mobile) {
        return api.sendVerifyCode(mobile);
    }

    @Override
    public Observable<TimeBasicResponse<NotifySwitchEntity>> getNotifySwitch() {
        return api.getNotifySwitch();
    }

    @Override
    public Observable<TimeBasicResponse<UserAddressBean>> getUserAddress(Long pageSize, int pageNum) {
        return api.getUserAddress(pageSize, pageNum);
    }

    @Override
    public Observable<TimeBasicResponse> setNotifySwitch(int machcode, int machinecode) {
        return api.setNotifySwitch(machcode, machinecode);
    }

    @Override
    public Observable<TimeBasicResponse<settingPostShiledBean>> getPostShield(int machcode, int machinecode, int pagenum) {
        return api.getPostShield(machcode, machinecode, pagenum);
    }

    @Override
    public Observable<TimeBasicResponse<settingMsgShiledBean>> getMsgShield(int pagesize, int machcode, int machinecode) {
        // Argument order follows the interface: getMsgShield takes the page size first, while
        // getPostShield takes the page number last.
        return api.getMsgShield(pagesize, machcode, machinecode);
    }

    @Override
    public Observable<TimeBasicResponse<settingBlackBean>> getBlackList(int pagesize, int pagenum) {
        return api.getBlackList(pagesize, pagenum);
    }

    @Override
    public Observable<TimeBasicResponse> setPrivacySwitch(int machcode, int machinecode) {
        return api.setPrivacySwitch(machcode, machinecode);
    }

    @Override
    public Observable<TimeBasicResponse<PrivateSetBean>> getPrivateSet() {
        return api.getPrivateSet();
    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> setDefaultAddress(Long id) {
        return api.setDefaultAddress(id);
    }

    @Override
    public Observable<TimeBasicResponse> updateUserInfo(String avatar, String nickname, String slogan, int gender) {
        return api.updateUserInfo(avatar, nickname, slogan, gender);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> getUserTags(String userId) {
        return api.getUserTags(userId);
    }
}
