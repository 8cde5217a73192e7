/*
 * Implements UserGrowingHttpDataSource as a process-wide singleton that forwards each call to the
 * UserGrowingApiService it was created with. Almost every method passes its arguments through
 * unchanged and in the same order, then returns the service's Observable, which leaves threading,
 * error handling and parsing to Retrofit and the subscriber. uploadImage alone does extra work: it
 * wraps a file path in a multipart part and attaches the "t" header before calling the service.
 * destroyInstance drops the instance, so the next getInstance call builds a new one.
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

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Observable;
import unnamed.UiUtils;

/**
 * 用户生长的实现类
 */
public class UserGrowingHttpDataSourceImpl implements UserGrowingHttpDataSource {

    /**
     * volatile ensures that a thread which sees a non-null INSTANCE outside the lock also sees a
     * fully constructed object, which the double-checked getInstance relies on.
     */
    private static volatile UserGrowingHttpDataSourceImpl INSTANCE;

    private UserGrowingApiService apiService;

    private UserGrowingHttpDataSourceImpl(UserGrowingApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Only clears the reference; code that still holds the old instance keeps using it and its
     * service.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * 单例的方式去访问这个类
     *
     * @param apiService
     * @return
     */
    public static UserGrowingHttpDataSourceImpl getInstance(UserGrowingApiService apiService) {

        // Double-checked locking: the unlocked check avoids synchronizing on every call, and the
        // check inside the lock stops two racing threads from both creating an instance. The
        // apiService argument is used only on creation; later calls ignore it and return the
        // existing instance even if a different service is passed.
        if (INSTANCE == null) {
            synchronized (UserGrowingHttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserGrowingHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<TimeBasicResponse<LuckyDrawBean>> list(int pageIndex, int pageSize, Integer queryType,Integer gameId) {
        return apiService.list(pageIndex, pageSize, queryType,gameId);
    }

    @Override
    public Observable<TimeBasicResponse<GoldDrawBean>> drawDetail(int drawId) {
        return apiService.drawDetail(drawId);
    }

    @Override
    public Observable<TimeBasicResponse<GoldBuyBean>> buyGold(int drawId, int count) {
        return apiService.buyGold(drawId, count);
    }

    @Override
    public Observable<TimeBasicResponse<WinListBean>> awardList(int drawId) {
        return apiService.awardList(drawId);
    }

    @Override
    public Observable<TimeBasicResponse> awardWin(int drawId, String fullName, String mobile, String address) {
        return apiService.awardWin(drawId, fullName, mobile, address);
    }

    @Override
    public Observable<TimeBasicResponse> buyProduct(String address, String fullName, String mobile, Integer productId) {
        // Forwarded in the order the service declares, with address first and productId last.
        return apiService.buyProduct( address, fullName, mobile,productId);
    }

    @Override
    public Observable<TimeBasicResponse<GoldRealBean>> productDetail(int productId) {
        return apiService.productDetail(productId);
    }

    @Override
    public Observable<TimeBasicResponse<GoldGoodsEntity>> getProductList(Integer gameId, int pageIndex, int pageSize, int storeType) {

        return apiService.getProductList(gameId,pageIndex, pageSize, storeType);
    }

    @Override
    public Observable<TimeBasicResponse<GoldRecordEntity>> getGoldDetailList(int pageIndex, int pageSize, int type, int storeType) {
        return apiService.getGoldDetailList(pageIndex, pageSize, type, storeType);
    }


    @Override
    public Observable<TimeBasicResponse<GoldTotalBean>> getTotalGold() {
        return apiService.getTotalGold();
    }

    @Override
    public Observable<TimeBasicResponse<UserExperienceRecordEntity>> getExpLogsList(int gameId, int pageIndex, int pageSize) {

        return apiService.getExpLogsList(gameId, pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<UserTaskProcessEntity>> getUserGameTaskProcess(int gameId, long userId) {


        return apiService.getUserGameTaskProcess(gameId, userId);
    }

    @Override
    public Observable<TimeBasicResponse<UserGameLevelEntity>> getUserGameLevel(Integer gameId, int ifProcess, Long otherUserId) {

        return apiService.getUserGameLevel(gameId, ifProcess, otherUserId);
    }

    @Override
    public Observable<TimeBasicResponse<AliProductConfigBean>> getAliProductConfig() {
        return apiService.getAliProductConfig();
    }

    @Override
    public Observable<TimeBasicResponse<AliProductListBean>> getAliProductList(Integer gameId, int pageIndex, int pageSize) {
        return apiService.getAliProductList(gameId, pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<ApplyStatusBean>> apply(int type, Integer accountId, String concatWay, String otherPlatform, String otherPlatformUrl, String otherPlatformFans, String materialUrl, Integer gameId) {
        // All eight values are forwarded by position; accountId becomes the form field named id in
        // the service.
        return apiService
                .apply(type, accountId,
                        concatWay,
                        otherPlatform,
                        otherPlatformUrl,
                        otherPlatformFans,
                        materialUrl, gameId
                );
    }

    @Override
    public Observable<TimeBasicResponse<CustomCreativeDesc>> getApplyPage() {
        return apiService.getApplyPage();
    }

    @Override
    public Observable<TimeBasicResponse<LookPageBean>> page() {
        return apiService.page();
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String filePath) {
        // The file is not read here; OkHttp streams it when the request body is written, so a
        // missing or unreadable path fails only once the Observable is subscribed and the request
        // runs.
        File file = new File(filePath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The server receives the image under the form name "files", with the local file name as
        // its filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), fileBody);

        // The string returned by UiUtils.loadDecryptedData() is sent as the "t" header; no other
        // method here passes a header value.
        String data = UiUtils.loadDecryptedData();
        return apiService.uploadImage(data, body);
    }

    @Override
    public Observable<TimeBasicResponse<CreatorDescriptionBean>> getGameCreator() {
        return apiService.getGameCreator();
    }

    @Override
    public Observable<TimeBasicResponse<RoleEntity>> defaultRoleForTool(String otherUserId, int type) {
        return apiService.defaultRoleForTool(otherUserId, type);
    }

    @Override
    public Observable<TimeBasicResponse> addAddress(String receiverName, String receiverMobile, String receiverAddress) {
        return apiService.addAddress(receiverName, receiverMobile, receiverAddress);
    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> deleteAddress(Long addressId) {
        return apiService.deleteAddress(addressId);
    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> editAddress(Long addressId, String receiverName, String receiverMobile, String receiverAddress) {
        return apiService.editAddress(addressId, receiverName, receiverMobile, receiverAddress);
    }

    @Override
    public Observable<TimeBasicResponse<UserAddressBean>> getUserAddress(Long userId, int type) {
        return apiService.getUserAddress(userId, type);
    }

    @Override
    public Observable<TimeBasicResponse<GoldTotalBean>> getTotalGold(int type) {
        return apiService.getTotalGold(type);


    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> setDefaultAddress(Long addressId) {
        return apiService.setDefaultAddress(addressId);
    }

}
