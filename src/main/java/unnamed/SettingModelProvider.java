/*
 * Builds the SettingModel for the setting view models by wrapping SettingInjection's
 * SettingRepository in RepositoryApi, a pass-through that renames and forwards every SettingApi
 * call. No call adds threading, caching or error handling: each returns the repository's
 * Observable untouched, so subscribing and scheduling stay with the caller. Whether SettingModel
 * keeps the adapter it receives is decided in SettingModel.getInstance.
 */
package unnamed;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.entity.NotifySwitchEntity;
import com.misaza.setting.data.http.SettingInjection;
import com.misaza.setting.data.http.SettingRepository;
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
 * Gives the setting view models their SettingModel, whose SettingApi calls go to the
 * SettingRepository of SettingInjection (the endpoints of SettingApiService).
 */
public class SettingModelProvider {

    /**
     * Each call looks up the repository and makes a new RepositoryApi before getInstance runs.
     */
    public static SettingModel getSettingModel() {
        return SettingModel.getInstance(new RepositoryApi(SettingInjection.provideUserRepository()));
    }

    /** SettingApi's names on SettingRepository's calls. */
    static class RepositoryApi implements SettingApi {

        /**
         * The adapter's only state, final and set once in the constructor.
         */
        private final SettingRepository repository;

        RepositoryApi(SettingRepository repository) {
            this.repository = repository;
        }

        @Override
        public Observable<TimeBasicResponse> addAddress(String realName, String mobile, String area) {
            return repository.addAddress(realName, mobile, area);
        }

        @Override
        public Observable<TimeBasicResponse<CancleStatus>> getCancelStatus() {
            return repository.getCancelStatus();
        }

        @Override
        public Observable<TimeBasicResponse> blackUser(String userId, int blackstatus) {
            return repository.blackUser(userId, blackstatus);
        }

        /** The SMS code of the cancellation: (mobile, time stamp, type). */
        @Override
        public Observable<TimeBasicResponse> reportUser(String userId, String content, int type) {
            // Arguments keep their order: userId, content and type become sendSms's first, second
            // and third.
            return repository.sendSms(userId, content, type);
        }

        @Override
        public Observable<TimeBasicResponse> cancle(int machCode, int machineCode, String code, Integer userId, String cancleReason) {
            return repository.cancle(machCode, machineCode, code, userId, cancleReason);
        }

        @Override
        public Observable<TimeBasicResponse<CommonBooleanBean>> deleteAddress(Long addressId) {
            return repository.deleteAddress(addressId);
        }

        @Override
        public Observable<TimeBasicResponse<CommonBooleanBean>> editAddress(Long addressId, String realName, String mobile, String area) {
            return repository.editAddress(addressId, realName, mobile, area);
        }

        /** The cancellation's SMS code check. */
        @Override
        public Observable<TimeBasicResponse> sendVerifyCode(String mobile) {
            // mobile goes to cancelCode unchanged.
            return repository.cancelCode(mobile);
        }

        @Override
        public Observable<TimeBasicResponse<NotifySwitchEntity>> getNotifySwitch() {
            return repository.getNotifySwitch();
        }

        /** (userId, address type) */
        @Override
        public Observable<TimeBasicResponse<UserAddressBean>> getUserAddress(Long pageSize, int pageNum) {
            return repository.getUserAddress(pageSize, pageNum);
        }

        /** The privacy screen's save: (1 hidden / 0 shown, field 1 follows, 2 fans, 3 collects, 4 roles). */
        @Override
        public Observable<TimeBasicResponse> setNotifySwitch(int machcode, int machinecode) {
            // The two ints are passed in reverse: setNotifySwitch(1, 3) calls privateSet(3, 1), so
            // machinecode fills privateSet's first slot.
            return repository.privateSet(machinecode, machcode);
        }

        /** (page, page size, type 1 posts) */
        @Override
        public Observable<TimeBasicResponse<settingPostShiledBean>> getPostShield(int machcode, int machinecode, int pagenum) {
            // The arguments keep their order, machcode first and pagenum last.
            return repository.postListDetail(machcode, machinecode, pagenum);
        }

        /** (page, page size, type 2 messages) */
        @Override
        public Observable<TimeBasicResponse<settingMsgShiledBean>> getMsgShield(int pagesize, int machcode, int machinecode) {
            // The arguments keep their order, pagesize first.
            return repository.msgListDetail(pagesize, machcode, machinecode);
        }

        /** (page, page size) */
        @Override
        public Observable<TimeBasicResponse<settingBlackBean>> getBlackList(int pagesize, int pagenum) {
            // pagesize and pagenum go to getUserBlackList in the order received.
            return repository.getUserBlackList(pagesize, pagenum);
        }

        /** The notification screen's save: (1 on / 0 off, switch type). */
        @Override
        public Observable<TimeBasicResponse> setPrivacySwitch(int machcode, int machinecode) {
            // The ints are reversed in the same way as setNotifySwitch: setPrivacySwitch(1, 2)
            // calls the repository's setNotifySwitch(2, 1).
            return repository.setNotifySwitch(machinecode, machcode);
        }

        @Override
        public Observable<TimeBasicResponse<PrivateSetBean>> getPrivateSet() {
            return repository.getPrivateSet();
        }

        @Override
        public Observable<TimeBasicResponse<CommonBooleanBean>> setDefaultAddress(Long id) {
            return repository.setDefaultAddress(id);
        }

        /** The feedback: (image JSON, text, contact, anonymous flag). */
        @Override
        public Observable<TimeBasicResponse> updateUserInfo(String avatar, String nickname, String slogan, int gender) {
            // avatar, nickname, slogan and gender fill feedback's four slots in this order.
            return repository.feedback(avatar, nickname, slogan, gender);
        }

        /** Uploads one feedback picture by its file path. */
        @Override
        public Observable<TimeBasicResponse<List<String>>> getUserTags(String userId) {
            // userId is passed to userUploadImage as the file path, and the List<String> reply is
            // whatever the repository returns.
            return repository.userUploadImage(userId);
        }
    }
}
