/*
 * Declares the setting calls as RxJava Observables of TimeBasicResponse: a raw response where no
 * typed data comes back, a typed one where it does. The implementation in view,
 * SettingModelProvider.RepositoryApi, forwards each name to one SettingRepository call, and the
 * call reached can differ from the name (reportUser sends the SMS code, updateUserInfo sends
 * feedback). Read that mapping before relying on what a name says. Nothing here subscribes or
 * chooses threads; that is left to whoever subscribes.
 */
package unnamed;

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

/**
 * The settings calls under the names the setting view models use (through SettingModel);
 * SettingModelProvider backs it with SettingRepository (SettingApiService).
 */
public interface SettingApi {

    Observable<TimeBasicResponse> addAddress(String realName, String mobile, String area);

    Observable<TimeBasicResponse<CancleStatus>> getCancelStatus();

    Observable<TimeBasicResponse> blackUser(String userId, int blackstatus);

    Observable<TimeBasicResponse> reportUser(String userId, String content, int type);

    /**
     * userId is a boxed Integer passed on unchanged, so a null reaches the repository as it is.
     */
    Observable<TimeBasicResponse> cancle(int machCode, int machineCode, String code, Integer userId, String cancleReason);

    Observable<TimeBasicResponse<CommonBooleanBean>> deleteAddress(Long addressId);

    Observable<TimeBasicResponse<CommonBooleanBean>> editAddress(Long addressId, String realName, String mobile, String area);

    Observable<TimeBasicResponse> sendVerifyCode(String mobile);

    Observable<TimeBasicResponse<NotifySwitchEntity>> getNotifySwitch();

    Observable<TimeBasicResponse<UserAddressBean>> getUserAddress(Long pageSize, int pageNum);

    /**
     * In RepositoryApi this reaches the repository's privateSet with the two ints in reverse
     * order, and setPrivacySwitch reaches its setNotifySwitch the same way.
     */
    Observable<TimeBasicResponse> setNotifySwitch(int machcode, int machinecode);

    Observable<TimeBasicResponse<settingPostShiledBean>> getPostShield(int machcode, int machinecode, int pagenum);

    Observable<TimeBasicResponse<settingMsgShiledBean>> getMsgShield(int pagesize, int machcode, int machinecode);

    Observable<TimeBasicResponse<settingBlackBean>> getBlackList(int pagesize, int pagenum);

    Observable<TimeBasicResponse> setPrivacySwitch(int machcode, int machinecode);

    Observable<TimeBasicResponse<PrivateSetBean>> getPrivateSet();

    Observable<TimeBasicResponse<CommonBooleanBean>> setDefaultAddress(Long id);

    Observable<TimeBasicResponse> updateUserInfo(String avatar, String nickname, String slogan, int gender);

    Observable<TimeBasicResponse<List<String>>> getUserTags(String userId);
}
