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

import unnamed.ab2;

/**
 * Repository-facing contract mirroring UserApiService. Uploads take a local file path here and the
 * implementation builds the multipart part and header.
 */
public interface UserHttpDataSource {
    /**
     * Results are ab2 streams as returned by Retrofit; nothing is cached at this layer.
     */
    ab2<TimeBasicResponse> getPublicKey();

    /**
     * isCaptcha is boxed, so callers may pass null to leave that field out of the form.
     */
    ab2<TimeBasicResponse> sendSms(String mobile, String vJson, Integer isCaptcha);

    ab2<TimeBasicResponse<UserDataBean>> register(String code, String devCode, String gameList, String mobile, String password);

    /**
     * gender is an Integer, so null omits the field and lets the other profile fields be saved
     * alone.
     */
    ab2<TimeBasicResponse<UserHeadResponse>> saveUserInfo(Integer gender, String head_code, String headUrl, String name);

    /**
     * gameId is sent under the form field name "gameList".
     */
    ab2<TimeBasicResponse<UserDataBean>> login(int loginType, String sdkToken, String code, String gameId, String mobile);

    ab2<TimeBasicResponse> cleanToken();

    ab2<TimeBasicResponse> oneTapLoginRestriction();

    ab2<TimeBasicResponse<TokenBean>> refreshToken(String refreshToken);

    ab2<TimeBasicResponse> signature(String newSignature);

    /**
     * path is sent as the remote head URL value, not read as a local file.
     */
    ab2<TimeBasicResponse> updateHeadUrl(String path);

    ab2<TimeBasicResponse> updateProfileBg(String path);

    /**
     * path must name a readable local image file; it is wrapped into a multipart part before
     * sending.
     */
    ab2<TimeBasicResponse<List<String>>> uploadImage(String path);

    /**
     * Like uploadImage, but posts to the profile background upload endpoint.
     */
    ab2<TimeBasicResponse<List<String>>> uploadProfileBg(String path);
    /**
     * sex is a primitive int, so the gender field is always sent.
     */
    ab2<TimeBasicResponse> editGender(int sex);

    /**
     * cancelReason is boxed and may be null to omit it; cancelType and operateType are always
     * sent.
     */
    ab2<TimeBasicResponse> cancle(int cancelType, int operateType, String position, Integer cancelReason, String reasonDetail);

    ab2<TimeBasicResponse<FollowGameIdBean>> getUserGame();

    ab2<TimeBasicResponse<List<GameConfigResponse>>> getGameConfig();

    ab2<TimeBasicResponse<List<GameNewHeadBean>>> getGameHeadCode();

    /**
     * Maps onto UserApiService.getWikiData.
     */
    ab2<TimeBasicResponse<WikiVoEntity>> getWiki();

    ab2<TimeBasicResponse<SplashResponse>> getConfig();

    ab2<TimeBasicResponse<ScreenResponse>> getOpenScreen();

    ab2<TimeBasicResponse<List<EmojiConfigBean>>> getEmoji();

    ab2<TimeBasicResponse<CommonConfigEntity>> getCommonConfig();

    ab2<TimeBasicResponse<ConfigSwitchBean>> getConfigSwitch();

    ab2<TimeBasicResponse<BlockBean>> blockList();

    /**
     * s becomes the "userName" form field.
     */
    ab2<TimeBasicResponse<CanEditNickNameBean>> editNickName(String s);

    ab2<TimeBasicResponse<CanEditNickNameBean>> canEditNickName();

    ab2<TimeBasicResponse<UserHeadResponse>> updateHeadCode(String headCode);

    ab2<TimeBasicResponse<RecommendConfig>> recommendConfig();

    ab2<TimeBasicResponse<IsRedPointBean>> isRedPoint();

    ab2<TimeBasicResponse<HaveOfficialRoleBean>> haveOfficialRole();

    ab2<TimeBasicResponse<ModeratorPermission>> getModeratorPermission();
}
