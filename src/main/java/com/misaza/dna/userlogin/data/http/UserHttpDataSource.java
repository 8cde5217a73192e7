/*
 * Declares the user data-source contract that repository code calls instead of calling Retrofit
 * directly. Most methods mirror UserApiService one to one. The two uploads take a local file path
 * instead, and leave building the multipart part and fetching the token header to the
 * implementation. getWiki maps onto getWikiData.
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

import java.util.List;

import io.reactivex.Observable;

public interface UserHttpDataSource {
    /**
     * Results are Observable streams as returned by Retrofit; nothing is cached at this layer.
     */
    Observable<TimeBasicResponse> getPublicKey();

    Observable<TimeBasicResponse> sendSms(String mobile, String vJson, Integer isCaptcha);

    Observable<TimeBasicResponse<UserDataBean>> register(String code, String devCode, String gameList, String mobile, String password);

    Observable<TimeBasicResponse<UserHeadResponse>> saveUserInfo(Integer gender, String head_code, String headUrl, String name);

    /**
     * gameId is forwarded into the gameList form field, the same key that register uses.
     */
    Observable<TimeBasicResponse<UserDataBean>> login(int loginType, String sdkToken, String code, String gameId, String mobile);

    Observable<TimeBasicResponse> cleanToken();

    Observable<TimeBasicResponse> oneTapLoginRestriction();

    Observable<TimeBasicResponse<TokenBean>> refreshToken(String refreshToken);

    Observable<TimeBasicResponse> signature(String newSignature);

    /**
     * Despite the parameter name, the string is sent as the headUrl form field and no file is
     * read, unlike uploadImage.
     */
    Observable<TimeBasicResponse> updateHeadUrl(String path);

    Observable<TimeBasicResponse> updateProfileBg(String path);

    /**
     * Takes a filesystem path. The implementation wraps that file as a multipart part named files,
     * adds the t header, and returns the server's list of strings.
     */
    Observable<TimeBasicResponse<List<String>>> uploadImage(String path);

    Observable<TimeBasicResponse<List<String>>> uploadProfileBg(String path);
    Observable<TimeBasicResponse> editGender(int sex);

    Observable<TimeBasicResponse> cancle(int cancelType, int operateType, String position, Integer cancelReason, String reasonDetail);

    Observable<TimeBasicResponse<FollowGameIdBean>> getUserGame();

    Observable<TimeBasicResponse<List<GameConfigResponse>>> getGameConfig();

    Observable<TimeBasicResponse<List<GameNewHeadBean>>> getGameHeadCode();

    Observable<TimeBasicResponse<WikiVoEntity>> getWiki();

    Observable<TimeBasicResponse<SplashResponse>> getConfig();

    Observable<TimeBasicResponse<ScreenResponse>> getOpenScreen();

    Observable<TimeBasicResponse<List<EmojiConfigBean>>> getEmoji();

    Observable<TimeBasicResponse<CommonConfigEntity>> getCommonConfig();

    Observable<TimeBasicResponse<ConfigSwitchBean>> getConfigSwitch();

    Observable<TimeBasicResponse<BlockBean>> blockList();

    /**
     * The value is sent as the userName field, the same key that saveUserInfo uses for the name.
     */
    Observable<TimeBasicResponse<CanEditNickNameBean>> editNickName(String s);

    Observable<TimeBasicResponse<CanEditNickNameBean>> canEditNickName();

    Observable<TimeBasicResponse<UserHeadResponse>> updateHeadCode(String headCode);

    Observable<TimeBasicResponse<RecommendConfig>> recommendConfig();

    Observable<TimeBasicResponse<IsRedPointBean>> isRedPoint();

    Observable<TimeBasicResponse<HaveOfficialRoleBean>> haveOfficialRole();

    Observable<TimeBasicResponse<ModeratorPermission>> getModeratorPermission();
}
