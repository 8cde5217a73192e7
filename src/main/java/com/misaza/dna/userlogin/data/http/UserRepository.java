/*
 * Gives the app one shared repository for user and login network calls, and every method passes
 * its call straight to a UserHttpDataSource. Each override hands the data source's Observable back
 * unchanged, with the same arguments in the same order. Nothing is cached, converted or checked
 * here. getInstance builds the single instance on its first call, and the data source passed then
 * is kept for good. destroyInstance clears that instance, so the next getInstance call builds a
 * new repository around whatever source it is given.
 */
package com.misaza.dna.userlogin.data.http;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.misaza.basiclib.base.BaseModel;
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

import java.util.List;

import io.reactivex.Observable;

public class UserRepository extends BaseModel implements UserHttpDataSource {
    /**
     * Volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a half-built repository through this field.
     */
    private static volatile UserRepository INSTANCE = null;

    /**
     * Set once in the constructor; every request goes through this delegate.
     */
    private final UserHttpDataSource mHttpDataSource;

    /**
     * Private, so getInstance is the only way to build one.
     */
    private UserRepository(@NonNull UserHttpDataSource userHttpDataSource) {
        this.mHttpDataSource = userHttpDataSource;
    }

    //用于销毁实例Instance
    @VisibleForTesting
    public static void destroyInstance() {
        // Callers that already hold the old repository keep using it; only later getInstance calls
        // get a new one.
        INSTANCE = null;
    }

    /**
     * Only the first argument counts: getInstance(a) followed by getInstance(b) returns the
     * repository that wraps a, and b is ignored until destroyInstance runs.
     */
    public static UserRepository getInstance(UserHttpDataSource httpDataSource) {
        // Quick check without the lock, so calls after the first skip synchronization.
        if (INSTANCE == null) {
            synchronized (UserRepository.class) {
                // Checked again under the lock because two threads can both pass the outer check;
                // only the first one to get the lock builds the repository.
                if (INSTANCE == null) {
                    INSTANCE = new UserRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Like every method below, this returns the data source's Observable as it is, so the
     * subscriber and the data source decide threading, errors and retries.
     */
    @Override
    public Observable<TimeBasicResponse<BlockBean>> blockList() {
        return mHttpDataSource.blockList();
    }

    @Override
    public Observable<TimeBasicResponse<CanEditNickNameBean>> canEditNickName() {
        return mHttpDataSource.canEditNickName();
    }

    /**
     * state and openId are boxed or reference types and reach the data source unchecked, null
     * included.
     */
    @Override
    public Observable<TimeBasicResponse> cancle(int type, int version, String captchaToken, Integer state, String openId) {
        return mHttpDataSource.cancle(type, version, captchaToken, state, openId);
    }

    @Override
    public Observable<TimeBasicResponse> cleanToken() {
        return mHttpDataSource.cleanToken();
    }

    @Override
    public Observable<TimeBasicResponse> editGender(int gender) {
        return mHttpDataSource.editGender(gender);
    }

    @Override
    public Observable<TimeBasicResponse<CanEditNickNameBean>> editNickName(String nickname) {
        return mHttpDataSource.editNickName(nickname);
    }

    @Override
    public Observable<TimeBasicResponse<CommonConfigEntity>> getCommonConfig() {
        return mHttpDataSource.getCommonConfig();
    }

    @Override
    public Observable<TimeBasicResponse<SplashResponse>> getConfig() {
        return mHttpDataSource.getConfig();
    }

    @Override
    public Observable<TimeBasicResponse<ConfigSwitchBean>> getConfigSwitch() {
        return mHttpDataSource.getConfigSwitch();
    }

    @Override
    public Observable<TimeBasicResponse<List<EmojiConfigBean>>> getEmoji() {
        return mHttpDataSource.getEmoji();
    }

    @Override
    public Observable<TimeBasicResponse<List<GameConfigResponse>>> getGameConfig() {
        return mHttpDataSource.getGameConfig();
    }

    @Override
    public Observable<TimeBasicResponse<List<GameNewHeadBean>>> getGameHeadCode() {
        return mHttpDataSource.getGameHeadCode();
    }

    @Override
    public Observable<TimeBasicResponse<ModeratorPermission>> getModeratorPermission() {
        return mHttpDataSource.getModeratorPermission();
    }

    @Override
    public Observable<TimeBasicResponse<ScreenResponse>> getOpenScreen() {
        return mHttpDataSource.getOpenScreen();
    }

    @Override
    public Observable<TimeBasicResponse> getPublicKey() {
        return mHttpDataSource.getPublicKey();
    }

    @Override
    public Observable<TimeBasicResponse<FollowGameIdBean>> getUserGame() {
        return mHttpDataSource.getUserGame();
    }

    @Override
    public Observable<TimeBasicResponse<WikiVoEntity>> getWiki() {
        return mHttpDataSource.getWiki();
    }

    @Override
    public Observable<TimeBasicResponse<HaveOfficialRoleBean>> haveOfficialRole() {
        return mHttpDataSource.haveOfficialRole();
    }

    @Override
    public Observable<TimeBasicResponse<IsRedPointBean>> isRedPoint() {
        return mHttpDataSource.isRedPoint();
    }

    /**
     * All five strings and the login type go through unchanged and unvalidated, so any rule about
     * which of them is needed for a given loginType lives in the data source or the caller.
     */
    @Override
    public Observable<TimeBasicResponse<UserDataBean>> login(int loginType, String mobileOrToken, String cd, String oauthType, String sesiionId) {
        return mHttpDataSource.login(loginType, mobileOrToken, cd, oauthType, sesiionId);
    }

    @Override
    public Observable<TimeBasicResponse> oneTapLoginRestriction() {
        return mHttpDataSource.oneTapLoginRestriction();
    }

    @Override
    public Observable<TimeBasicResponse<RecommendConfig>> recommendConfig() {
        return mHttpDataSource.recommendConfig();
    }

    /**
     * The refresh token string is forwarded as is; storing the returned TokenBean is up to the
     * subscriber.
     */
    @Override
    public Observable<TimeBasicResponse<TokenBean>> refreshToken(String refreshToken) {
        return mHttpDataSource.refreshToken(refreshToken);
    }

    /**
     * Both password and encyptPassword are passed through; this method does no encryption or
     * comparison of its own.
     */
    @Override
    public Observable<TimeBasicResponse<UserDataBean>> register(String mobile, String cd, String password, String checkCd, String encyptPassword) {
        return mHttpDataSource.register(mobile, cd, password, checkCd, encyptPassword);
    }

    /**
     * gender is an Integer, so a null gender reaches the data source as null and is not turned
     * into 0.
     */
    @Override
    public Observable<TimeBasicResponse<UserHeadResponse>> saveUserInfo(Integer gender, String imageName, String nickname, String signature) {
        return mHttpDataSource.saveUserInfo(gender, imageName, nickname, signature);
    }

    @Override
    public Observable<TimeBasicResponse> sendSms(String mobile, String cd, Integer type) {
        return mHttpDataSource.sendSms(mobile, cd, type);
    }

    @Override
    public Observable<TimeBasicResponse> signature(String signature) {
        return mHttpDataSource.signature(signature);
    }

    @Override
    public Observable<TimeBasicResponse<UserHeadResponse>> updateHeadCode(String headCode) {
        return mHttpDataSource.updateHeadCode(headCode);
    }

    @Override
    public Observable<TimeBasicResponse> updateHeadUrl(String headUrl) {
        return mHttpDataSource.updateHeadUrl(headUrl);
    }

    @Override
    public Observable<TimeBasicResponse> updateProfileBg(String profileBg) {
        return mHttpDataSource.updateProfileBg(profileBg);
    }

    /**
     * Takes a file path string, not file contents; the returned list of strings is whatever the
     * data source produces.
     */
    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String filePath) {
        return mHttpDataSource.uploadImage(filePath);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadProfileBg(String profileBg) {
        return mHttpDataSource.uploadProfileBg(profileBg);
    }
}
