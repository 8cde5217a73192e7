/*
 * Declares the Retrofit contract for the account, profile and app-configuration endpoints, and
 * every call is sent as POST. Form calls use @FormUrlEncoded, and their @Field strings are the
 * exact keys the server receives, so renaming a Java parameter is harmless but editing a @Field
 * string changes the request on the wire. Calls without parameters either set the form
 * Content-Type header explicitly or set no header at all. The two upload calls are multipart and
 * take their token header from the caller. Retrofit generates the implementation at runtime, and
 * UserHttpDataSourceImpl forwards to it one method at a time.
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

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import io.reactivex.Observable;

/**
 * Retrofit endpoint declarations for login, profile and config calls. Every method returns Observable
 * wrapping TimeBasicResponse; paths without a leading slash resolve against the base URL's path,
 * while the ones starting with "/" replace it and resolve from the host root.
 */
public interface UserApiService {

    /**
     * 获取RSA公钥
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("config/getRsaPublicKey")
    Observable<TimeBasicResponse> getPublicKey();

    /**
     * 发短信
     */
    @POST("user/getSmsCode")
    @FormUrlEncoded
    Observable<TimeBasicResponse> sendSms(@Field("mobile") String mobile, @Field("vJson") String vJson, @Field("isCaptcha") Integer isCaptcha);

    /**
     * 注册
     */
    @POST("user/register")
    @FormUrlEncoded
    Observable<TimeBasicResponse<UserDataBean>> register(@Field("code") String code, @Field("devCode") String devCode, @Field("gameList") String gameList, @Field("mobile") String mobile, @Field("password") String password);

    /**
     * 保存用户信息
     */
    @POST("user/saveUserInfo")
    @FormUrlEncoded
    Observable<TimeBasicResponse<UserHeadResponse>> saveUserInfo(@Field("gender") Integer gender, @Field("headCode") String head_code, @Field("headUrl") String headUrl, @Field("userName") String name);


    /**
     * SDK登录
     */
    @POST("user/sdkLogin")
    @FormUrlEncoded
    Observable<TimeBasicResponse<UserDataBean>> login(@Field("loginType") int loginType, @Field("sdkToken") String sdkToken, @Field("code") String code, @Field("gameList") String gameId, @Field("mobile") String mobile);

    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("user/cleanToken")
    Observable<TimeBasicResponse> cleanToken();

    /**
     * Has the same bodiless, form-header shape as cleanToken. The response uses the raw
     * TimeBasicResponse type, so any data it carries is not typed here.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("user/oneTapLoginRestriction")
    Observable<TimeBasicResponse> oneTapLoginRestriction();

    /**
     * 根据refreshtoken调接口获取token和refreshtoken
     *
     * @param refreshToken refreshToken
     */
    @POST("user/refreshToken")
    @FormUrlEncoded
    Observable<TimeBasicResponse<TokenBean>> refreshToken(@Field("refreshToken") String refreshToken);

    /**
     * 修改个性签名
     *
     * @param newSignature 个性签名
     */
    @POST("user/edit/signature")
    @FormUrlEncoded
    Observable<TimeBasicResponse> signature(@Field("newSignature") String newSignature);

    /**
     * 修改头像
     */
    @POST("user/updateHeadUrl")
    @FormUrlEncoded
    Observable<TimeBasicResponse> updateHeadUrl(@Field("headUrl") String s);


    /**
     * 修改个人主页背景
     */
    @POST("user/updateBg")
    @FormUrlEncoded
    Observable<TimeBasicResponse> updateProfileBg(@Field("bgUrl") String path);

    @POST("user/img/uploadHead")
    @Multipart
    Observable<TimeBasicResponse<List<String>>> uploadImage(@Header("t") String token, @Part MultipartBody.Part file);

    /**
     * Has the same shape as uploadImage and differs only in the path. Both take a part that is
     * already built, so the caller decides the content type and the form name.
     */
    @POST("user/img/uploadMineBg")
    @Multipart
    Observable<TimeBasicResponse<List<String>>> uploadProfileBg(@Header("t") String token, @Part MultipartBody.Part file);
    /**
     * 修改性别
     */
    @POST("user/editGender")
    @FormUrlEncoded
    Observable<TimeBasicResponse> editGender(@Field("gender") int sex);

    /**
     * 注销
     */
    @POST("user/more/cancel")
    @FormUrlEncoded
    Observable<TimeBasicResponse> cancle(@Field("cancelType") int cancelType, @Field("operateType") int operateType, @Field("position") String position, @Field("cancelReason") Integer cancelReason, @Field("reasonDetail") String reasonDetail);

    /**
     * The path starts with a slash, so any path in the base URL is dropped. With a base path of
     * api/, this call goes to /user/getUserGame, while user/cleanToken goes to
     * /api/user/cleanToken.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/user/getUserGame")
    Observable<TimeBasicResponse<FollowGameIdBean>> getUserGame();

    /**
     * 获取游戏配置
     */
    @POST("config/getGameConfig")
    Observable<TimeBasicResponse<List<GameConfigResponse>>> getGameConfig();

    /**
     * UserHttpDataSource exposes this call as getWiki, so the two names differ across the layers.
     */
    @POST("config/getGameWiki")
    Observable<TimeBasicResponse<WikiVoEntity>> getWikiData();

    /**
     * Sends no fields and no Content-Type override, unlike the config calls further down that set
     * the form header explicitly.
     */
    @POST("user/getGameHeadCode")
    Observable<TimeBasicResponse<List<GameNewHeadBean>>> getGameHeadCode();

    /**
     * Also bodiless with no header override. Its entity, ScreenResponse, differs from the
     * SplashResponse of getConfig even though both come from config paths.
     */
    @POST("config/getOpenScreen")
    Observable<TimeBasicResponse<ScreenResponse>> getOpenScreen();

    /**
     * 获取启动页配置
     */
    @POST("config/getConfig")
    Observable<TimeBasicResponse<SplashResponse>> getConfig();

    /**
     * 获取表情包配置
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("config/getEmoji")
    Observable<TimeBasicResponse<List<EmojiConfigBean>>> getEmoji();

    /**
     * 获取通用配置
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("config/getCommonConfig")
    Observable<TimeBasicResponse<CommonConfigEntity>> getCommonConfig();

    /**
     * 获取开关
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("config/switchAll")
    Observable<TimeBasicResponse<ConfigSwitchBean>> getConfigSwitch();


    /**
     * 获取黑名单列表
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("user/block/list")
    Observable<TimeBasicResponse<BlockBean>> blockList();


    /**
     * 信息流配置
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("forum/recommend/config")
    Observable<TimeBasicResponse<RecommendConfig>> recommendConfig();

    /**
     * Another root-relative path that resolves from the host whatever path the base URL has.
     * Together with getUserGame and updateHeadCode, it is one of three such calls; the rest in
     * this interface are relative.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/forum/dynamic/isRedPoint")
    Observable<TimeBasicResponse<IsRedPointBean>> isRedPoint();

    /**
     * 修改昵称
     */
    @POST("user/updateName")
    @FormUrlEncoded
    Observable<TimeBasicResponse<CanEditNickNameBean>> editNickName(@Field("userName") String nickName);

    /**
     * 是否可以修改昵称
     */
    @POST("user/canUpdateNameTimes")
    Observable<TimeBasicResponse<CanEditNickNameBean>> canEditNickName();

    /**
     * 修改头像
     */
    @POST("/user/updateHeadCode")
    @FormUrlEncoded
    Observable<TimeBasicResponse<UserHeadResponse>> updateHeadCode(@Field("headCode") String  picCode);

    /**
     * 是否拥有官方角色
     */
    @POST("role/haveOfficialRole")
    Observable<TimeBasicResponse<HaveOfficialRoleBean>> haveOfficialRole();

    /**
     * 获取版主权限
     */
    @POST("user/moderator/getModeratorPermission")
    Observable<TimeBasicResponse<ModeratorPermission>> getModeratorPermission();
}
