/*
 * Declares the Retrofit endpoints for the gold, lucky-draw, level, store, creator-application,
 * avatar-upload and delivery-address features; each returns an RxJava Observable of
 * TimeBasicResponse. Methods marked @FormUrlEncoded send each @Field as a name=value pair, and
 * Retrofit leaves a field out of the form when a boxed argument such as gameId or otherUserId is
 * null. Paths that start with a slash are resolved from the host root, while paths without one are
 * appended to the base URL's path. Several field-less methods set the form Content-Type through
 * @Headers instead, and uploadImage posts a multipart body with a "t" header.
 */
package com.misaza.dna.usergrowing.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.game.entity.RoleEntity;
import com.misaza.dna.usergrowing.entity.AliProductConfigBean;
import com.misaza.dna.usergrowing.entity.AliProductListBean;
import com.misaza.dna.usergrowing.entity.ApplyStatusBean;
import com.misaza.dna.usergrowing.entity.CreatorDescriptionBean;
import com.misaza.dna.usergrowing.entity.CustomCreativeDesc;
import com.misaza.dna.usergrowing.entity.GoldBuyBean;
import com.misaza.dna.usergrowing.entity.GoldDrawBean;
import com.misaza.dna.usergrowing.entity.GoldGoodsEntity;
import com.misaza.dna.usergrowing.entity.GoldRealBean;
import com.misaza.dna.usergrowing.entity.GoldRecordEntity;
import com.misaza.dna.usergrowing.entity.GoldTotalBean;
import com.misaza.dna.usergrowing.entity.LookPageBean;
import com.misaza.dna.usergrowing.entity.LuckyDrawBean;
import com.misaza.dna.usergrowing.entity.UserExperienceRecordEntity;
import com.misaza.dna.usergrowing.entity.UserGameLevelEntity;
import com.misaza.dna.usergrowing.entity.UserTaskProcessEntity;
import com.misaza.dna.usergrowing.entity.WinListBean;
import com.misaza.setting.entity.CommonBooleanBean;
import com.misaza.setting.entity.UserAddressBean;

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
 * Every call returns a cold Observable: no request goes out until it is subscribed, and each
 * subscription sends a new request. Results declared as raw TimeBasicResponse, such as awardWin,
 * buyProduct and addAddress, have no payload type, so callers get no typed data from them.
 */
public interface UserGrowingApiService {

    /**
     * 抽奖列表
     *
     * @param pageIndex
     * @param pageSize
     * @param gameId
     * @return
     */

    @FormUrlEncoded
    @POST("encourage/draw/list")
    Observable<TimeBasicResponse<LuckyDrawBean>> list(@Field("pageIndex") int pageIndex,
                                                      @Field("pageSize") int pageSize,
                                                      @Field("queryType") Integer queryType,
                                                      @Field("gameId") Integer gameId
    );


    /**
     * 抽奖详情
     *
     * @param drawId
     * @return
     */
    @FormUrlEncoded
    @POST("/encourage/draw/detail")
    Observable<TimeBasicResponse<GoldDrawBean>> drawDetail(@Field("drawId") int drawId);

    /**
     * 购买抽奖机会
     *
     * @param drawId
     * @param count
     * @return
     */
    @FormUrlEncoded
    @POST("/encourage/draw/buy")
    Observable<TimeBasicResponse<GoldBuyBean>> buyGold(@Field("drawId") int drawId,
                                                       @Field("count") int count
    );

    /**
     * 获取中奖列表
     *
     * @param drawId
     * @return
     */
    @FormUrlEncoded
    @POST("/encourage/draw/awardList")
    Observable<TimeBasicResponse<WinListBean>> awardList(@Field("drawId") int drawId);

    /**
     * 中奖填写地址
     *
     * @param drawId
     * @param fullName
     * @param mobile
     * @param address
     * @return
     */
    @FormUrlEncoded
    @POST("/encourage/draw/awardWin")
    Observable<TimeBasicResponse> awardWin(@Field("drawId") int drawId,
                                           @Field("fullName") String fullName,
                                           @Field("mobile") String mobile,
                                           @Field("address") String address

    );

    /**
     * /购买全名兑换商品
     *
     * @param address
     * @param fullName
     * @param mobile
     * @param productId
     * @return
     */
    @FormUrlEncoded
    @POST("/encourage/store/buyProduct")
    Observable<TimeBasicResponse> buyProduct(@Field("address") String address,
                                             @Field("fullName") String fullName,
                                             @Field("mobile") String mobile,
                                             @Field("productId") Integer productId
    );

    /**
     * 我的金币--金币商品兑换详情
     *
     * @param productId
     * @return
     */
    @FormUrlEncoded
    @POST("/encourage/store/productDetail")
    Observable<TimeBasicResponse<GoldRealBean>> productDetail(@Field("productId") int productId);


    /**
     * 我的金币--兑换记录
     *
     * @param pageIndex
     * @param pageSize
     * @param storeType
     * @param gameId
     * @return
     */

    @FormUrlEncoded
    @POST("/encourage/store/productList")
    Observable<TimeBasicResponse<GoldGoodsEntity>> getProductList(@Field("gameId") Integer gameId,
                                                                  @Field("pageIndex") int pageIndex,
                                                                  @Field("pageSize") int pageSize,
                                                                  @Field("storeType") int storeType
    );


    /**
     * 获取金币明细
     *
     * @param pageIndex
     * @param pageSize
     * @param storeType
     * @return
     */
    @FormUrlEncoded
    @POST("/encourage/gold/getGoldLogs")
    Observable<TimeBasicResponse<GoldRecordEntity>> getGoldDetailList(@Field("pageIndex") int pageIndex,
                                                                      @Field("pageSize") int pageSize,
                                                                      @Field("type") int type,
                                                                      @Field("storeType") int storeType);

    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/encourage/gold/getTotalGold")
    Observable<TimeBasicResponse<GoldTotalBean>> getTotalGold();

    /**
     * 黄金去兑换时获取
     *
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("encourage/gold/getTotalGold")
    Observable<TimeBasicResponse<GoldTotalBean>> getTotalGold(@Field("type") int type);

    /**
     * 经验记录
     *
     * @param gameId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/encourage/level/getExpLogs")
    Observable<TimeBasicResponse<UserExperienceRecordEntity>> getExpLogsList(@Field("gameId") int gameId,
                                                                              @Field("pageIndex") int pageIndex,
                                                                              @Field("pageSize") int pageSize
    );

    /**
     * 获取用户游戏升级任务进度
     *
     * @param gameId
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/encourage/level/getTaskProcess")
    Observable<TimeBasicResponse<UserTaskProcessEntity>> getUserGameTaskProcess(@Field("gameId") int gameId,
                                                                                @Field("userId") long userId

    );

    /**
     * 获取用户游戏的等级信息
     *
     * @param gameId
     * @param ifProcess
     * @return
     */
    @FormUrlEncoded
    @POST("/encourage/level/getUserGameLevelDetail")
    Observable<TimeBasicResponse<UserGameLevelEntity>> getUserGameLevel(@Field("gameId") Integer gameId,
                                                                        @Field("ifProcess") int ifProcess,
                                                                        @Field("otherUserId") Long otherUserId
    );

    /**
     * 获取阿里商品配置
     *
     * @return
     */
    @POST("encourage/store/ali/getAliStoreConfigAndBanner")
    Observable<TimeBasicResponse<AliProductConfigBean>> getAliProductConfig();

    /**
     * 阿里分页获取商品列表
     *
     * @param gameId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("encourage/store/ali/productList")
    Observable<TimeBasicResponse<AliProductListBean>> getAliProductList(@Field("gameId") Integer gameId,
                                                                        @Field("pageIndex") int pageIndex,
                                                                        @Field("pageSize") int pageSize
    );

    /**
     * 用户输入成为创作引导页信息
     *
     * @param type
     * @param accountId
     * @param concatWay
     * @param otherPlatform
     * @param otherPlatformUrl
     * @param otherPlatformFans
     * @param materialUrl
     * @return
     */
    @FormUrlEncoded
    @POST("user/creator/apply")
    Observable<TimeBasicResponse<ApplyStatusBean>> apply(@Field("type") int type,
                                                         @Field("id") Integer accountId,
                                                         @Field("concatWay") String concatWay,
                                                         @Field("otherPlatform") String otherPlatform,
                                                         @Field("otherPlatformUrl") String otherPlatformUrl,
                                                         @Field("otherPlatformFans") String otherPlatformFans,
                                                         @Field("materialUrl") String materialUrl,
                                                         @Field("gameId") Integer gameId
    );

    /**
     * 创作说明文档
     *
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("user/creator/getApplyPage")
    Observable<TimeBasicResponse<CustomCreativeDesc>> getApplyPage();


    /**
     * 观看创作说明文档记录
     *
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("user/creator/page")
    Observable<TimeBasicResponse<LookPageBean>> page();

    /**
     * 头像上传
     *
     * @return
     */
    @Multipart
    @POST("user/img/uploadHead")
    Observable<TimeBasicResponse<List<String>>> uploadImage(@Header("t") String token, @Part MultipartBody.Part image);


    /**
     * 创作者描述
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("config/identification/getGameCreator")
    Observable<TimeBasicResponse<CreatorDescriptionBean>> getGameCreator();

    /**
     * 获取默认角色
     * @param otherUserId
     * @return
     */
    @FormUrlEncoded
    @POST("role/defaultRoleForTool")
    Observable<TimeBasicResponse<RoleEntity>>defaultRoleForTool(@Field("otherUserId")String otherUserId,@Field("type") int type);

    /**
     * 添加收货地址
     * @param receiverName
     * @param receiverMobile
     * @param receiverAddress
     * @return
     */
    @FormUrlEncoded
    @POST("user/more/userAddressAdd")
    Observable<TimeBasicResponse> addAddress(@Field("receiverName")String receiverName, @Field("receiverMobile") String receiverMobile, @Field("receiverAddress")String receiverAddress);

    /**
     * 编辑收货地址
     * @param receiverName
     * @param receiverMobile
     * @param receiverAddress
     * @return
     */
    @FormUrlEncoded
    @POST("user/more/userAddressEdit")
    Observable<TimeBasicResponse<CommonBooleanBean>> editAddress(@Field("addressId")Long addressId,@Field("receiverName")String receiverName, @Field("receiverMobile") String receiverMobile, @Field("receiverAddress")String receiverAddress);

    /**
     * 获取用户收货地址
     * @param userId
     * @return
     */
    @POST("user/more/getUserAddress")
    @FormUrlEncoded
    Observable<TimeBasicResponse<UserAddressBean>> getUserAddress(@Field("userId")Long userId, @Field("type") int type);

    /**
     * 删除地址
     * @param addressId
     * @return
     */
    @POST("user/more/deleteUserAddress")
    @FormUrlEncoded
    Observable<TimeBasicResponse<CommonBooleanBean>> deleteAddress(@Field("addressId")Long addressId);

    /**
     * 设置默认地址
     * @param addressId
     * @return
     */
    @POST("user/more/setDefaultAddress")
    @FormUrlEncoded
    Observable<TimeBasicResponse<CommonBooleanBean>> setDefaultAddress(@Field("addressId")Long addressId);



}
