/*
 * Forwards each UserHttpDataSource call to a Retrofit UserApiService and returns its Observable
 * unchanged, so no request starts until something subscribes. One instance is shared through a
 * lazily created, double-checked singleton that keeps the service it was first built with. The two
 * upload methods are the only ones that do work of their own: they turn a file path into a
 * multipart part and read the t header token before delegating. destroyInstance clears the
 * singleton so that a later getInstance can bind to a new service.
 */
package com.misaza.dna.userlogin.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.home.entity.IsRedPointBean;
import com.misaza.dna.userlogin.entity.CanEditNickNameBean;
import com.misaza.dna.userlogin.entity.CommonConfigEntity;
import com.misaza.dna.userlogin.entity.ConfigSwitchBean;
import com.misaza.dna.userlogin.entity.FollowGameIdBean;
import com.misaza.dna.userlogin.entity.GameNewHeadBean;
import com.misaza.dna.userlogin.entity.HaveOfficialRoleBean;
import com.misaza.dna.userlogin.entity.RecommendConfig;
import com.misaza.dna.userlogin.entity.ScreenResponse;
import com.misaza.dna.userlogin.entity.SplashResponse;
import com.misaza.dna.userlogin.entity.TokenBean;
import com.misaza.dna.userlogin.entity.UserHeadResponse;
import com.misaza.dna.userlogin.entity.WikiVoEntity;
import com.misaza.librarycommon.common.entity.BlockBean;
import com.misaza.librarycommon.common.entity.EmojiConfigBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.ModeratorPermission;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.UiUtils;
import io.reactivex.Observable;

public class UserHttpDataSourceImpl implements UserHttpDataSource {


    /**
     * volatile makes the fully constructed object visible to other threads once it is assigned,
     * and the unlocked first check in getInstance relies on that.
     */
    private static volatile UserHttpDataSourceImpl INSTANCE;
    /**
     * Set once in the constructor and never reassigned; every forwarding method reads it.
     */
    private UserApiService apiService;

    private UserHttpDataSourceImpl(UserApiService apiService) {
        this.apiService = apiService;
    }

    public static void destroyInstance() {
        // Resets without synchronizing. The next getInstance builds a new instance with whatever
        // service it is passed, while references already handed out keep the old service.
        INSTANCE = null;
    }


    /**
     * The argument matters only on the call that creates the instance. Once INSTANCE exists, a
     * different apiService is ignored and the existing instance is returned.
     */
    public static UserHttpDataSourceImpl getInstance(UserApiService apiService) {
        // Fast path that skips the lock once the singleton exists.
        if (INSTANCE == null) {
            synchronized (UserHttpDataSourceImpl.class) {
                // Checked again under the lock, because another thread may have created the
                // instance while this one was waiting.
                if (INSTANCE == null) {
                    INSTANCE = new UserHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }


    @Override
    public Observable<TimeBasicResponse> getPublicKey() {
        return apiService.getPublicKey();
    }

    @Override
    public Observable<TimeBasicResponse> sendSms(String mobile, String vJson, Integer isCaptcha) {
        return apiService.sendSms(mobile, vJson, isCaptcha);
    }

    @Override
    public Observable<TimeBasicResponse<UserDataBean>> register(String code, String devCode, String gameList, String mobile, String password) {
        return apiService.register(code, devCode, gameList, mobile, password);
    }

    @Override
    public Observable<TimeBasicResponse<UserHeadResponse>> saveUserInfo(Integer gender, String head_code, String headUrl, String name) {
        return apiService.saveUserInfo(gender, head_code, headUrl, name);
    }

    @Override
    public Observable<TimeBasicResponse<UserDataBean>> login(int loginType, String sdkToken, String code, String gameId, String mobile) {
        return apiService.login(loginType, sdkToken, code, gameId, mobile);
    }

    @Override
    public Observable<TimeBasicResponse> cleanToken() {
        return apiService.cleanToken();
    }

    @Override
    public Observable<TimeBasicResponse> oneTapLoginRestriction() {
        return apiService.oneTapLoginRestriction();
    }

    @Override
    public Observable<TimeBasicResponse<TokenBean>> refreshToken(String refreshToken) {
        return apiService.refreshToken(refreshToken);
    }

    @Override
    public Observable<TimeBasicResponse> signature(String newSignature) {
        return apiService.signature(newSignature);
    }


    @Override
    public Observable<TimeBasicResponse> updateHeadUrl(String path) {
        return apiService.updateHeadUrl(path);
    }


    @Override
    public Observable<TimeBasicResponse> updateProfileBg(String path) {
        return apiService.updateProfileBg(path);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String path) {
        // The File is only a path at this point. RequestBody.create reads the bytes when OkHttp
        // writes the request, so a missing file makes the upload fail rather than this method.
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        // Uses the form name files and the file's own name as the filename; for /sdcard/a.png, the
        // filename sent is a.png.
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
        // The token is read each time this method runs, not when the Observable is subscribed. An
        // Observable that is kept and subscribed later still sends the value read here.
        String t = UiUtils.loadDecryptedData();
        return apiService.uploadImage(t,part);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadProfileBg(String path) {
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
        // Follows the same steps as uploadImage and differs only in the endpoint, so any change to
        // the part or the header has to be made in both.
        String t = UiUtils.loadDecryptedData();
        return apiService.uploadProfileBg(t,part);
    }
    @Override
    public Observable<TimeBasicResponse> editGender(int sex) {
        return apiService.editGender(sex);
    }

    @Override
    public Observable<TimeBasicResponse> cancle(int cancelType, int operateType, String position, Integer cancelReason, String reasonDetail) {
        return apiService.cancle(cancelType, operateType, position, cancelReason, reasonDetail);
    }

    @Override
    public Observable<TimeBasicResponse<FollowGameIdBean>> getUserGame() {
        return apiService.getUserGame();
    }

    @Override
    public Observable<TimeBasicResponse<List<GameConfigResponse>>> getGameConfig() {
        return apiService.getGameConfig();
    }

    @Override
    public Observable<TimeBasicResponse<List<GameNewHeadBean>>> getGameHeadCode() {
        return apiService.getGameHeadCode();
    }

    /**
     * The name changes at this layer: getWiki delegates to getWikiData.
     */
    @Override
    public Observable<TimeBasicResponse<WikiVoEntity>> getWiki() {
        return apiService.getWikiData();
    }

    @Override
    public Observable<TimeBasicResponse<SplashResponse>> getConfig() {
        return apiService.getConfig();
    }

    @Override
    public Observable<TimeBasicResponse<ScreenResponse>> getOpenScreen() {
        return apiService.getOpenScreen();
    }

    @Override
    public Observable<TimeBasicResponse<List<EmojiConfigBean>>> getEmoji() {
        return apiService.getEmoji();
    }

    @Override
    public Observable<TimeBasicResponse<CommonConfigEntity>> getCommonConfig() {
        return apiService.getCommonConfig();
    }

    @Override
    public Observable<TimeBasicResponse<ConfigSwitchBean>> getConfigSwitch() {
        return apiService.getConfigSwitch();
    }

    @Override
    public Observable<TimeBasicResponse<BlockBean>> blockList() {
        return apiService.blockList();
    }

    @Override
    public Observable<TimeBasicResponse<CanEditNickNameBean>> editNickName(String s) {
        return apiService.editNickName(s);
    }

    @Override
    public Observable<TimeBasicResponse<CanEditNickNameBean>> canEditNickName() {
        return apiService.canEditNickName();
    }

    @Override
    public Observable<TimeBasicResponse<UserHeadResponse>> updateHeadCode(String headCode) {
        return apiService.updateHeadCode(headCode);
    }

    @Override
    public Observable<TimeBasicResponse<RecommendConfig>> recommendConfig() {
        return apiService.recommendConfig();
    }


    @Override
    public Observable<TimeBasicResponse<IsRedPointBean>> isRedPoint() {
        return apiService.isRedPoint();
    }

    @Override
    public Observable<TimeBasicResponse<HaveOfficialRoleBean>> haveOfficialRole() {
        return apiService.haveOfficialRole();
    }

    @Override
    public Observable<TimeBasicResponse<ModeratorPermission>> getModeratorPermission() {
        return apiService.getModeratorPermission();
    }
}
