/*
 * Process-wide repository for user-growth requests: it implements the same data-source interface
 * it wraps, and each method hands its arguments unchanged to the injected HTTP data source and
 * returns that source's Observable as is. One instance is created lazily through double-checked
 * locking in getInstance, and destroyInstance clears it so the next getInstance builds a new one.
 * Callers such as the view-model factory get it through UserGrowingInjection, so the whole module
 * shares one data source.
 */
package com.misaza.dna.usergrowing.data.http;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.misaza.basiclib.base.BaseModel;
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

import io.reactivex.Observable;

public class UserGrowingRepository extends BaseModel implements UserGrowingHttpDataSource {

    /**
     * Volatile so a thread reading it outside the lock in getInstance never sees a reference to a
     * partly constructed repository.
     */
    private static volatile UserGrowingRepository INSTANCE = null;
    /**
     * Set once in the constructor; every interface method forwards to it, so the repository adds
     * no caching or transformation of its own.
     */
    private final UserGrowingHttpDataSource mHttpDataSource;


    // Prevent direct instantiation.
    private UserGrowingRepository(@NonNull UserGrowingHttpDataSource httpDataSource) {
        mHttpDataSource = httpDataSource;
    }

    /**
     * Clears the singleton so the next getInstance call builds a fresh repository around whatever
     * data source it is given; existing holders keep their old instance.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Only the data source passed on the first call, or the first call after destroyInstance, is
     * used; later arguments are ignored and the existing instance is returned.
     */
    public static UserGrowingRepository getInstance(UserGrowingHttpDataSource httpDataSource) {
        // The unsynchronized check avoids taking the class lock on every call once the instance
        // exists.
        if (INSTANCE == null) {
            synchronized (UserGrowingRepository.class) {
                // Checked again inside the lock because two threads can both pass the outer check;
                // without this the second would replace the first thread's instance.
                if (INSTANCE == null) {
                    INSTANCE = new UserGrowingRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<TimeBasicResponse<CustomCreativeDesc>> getApplyPage() {
        return mHttpDataSource.getApplyPage();
    }

    @Override
    public Observable<TimeBasicResponse<CreatorDescriptionBean>> getGameCreator() {
        return mHttpDataSource.getGameCreator();
    }

    @Override
    public Observable<TimeBasicResponse<UserTaskProcessEntity>> getUserGameTaskProcess(int gameId, long userId) {
        return mHttpDataSource.getUserGameTaskProcess(gameId, userId);
    }

    @Override
    public Observable<TimeBasicResponse<GoldBuyBean>> buyGold(int gameId, int goldCount) {
        return mHttpDataSource.buyGold(gameId, goldCount);
    }

    @Override
    public Observable<TimeBasicResponse<UserExperienceRecordEntity>> getExpLogsList(int gameId, int expType, int pageNum) {
        return mHttpDataSource.getExpLogsList(gameId, expType, pageNum);
    }

    @Override
    public Observable<TimeBasicResponse<GoldTotalBean>> getTotalGold(int gameId) {
        return mHttpDataSource.getTotalGold(gameId);
    }

    /**
     * currentPage and userId are boxed, so null can be passed through to the data source
     * unchanged, unlike the primitive gameId and pageSize.
     */
    @Override
    public Observable<TimeBasicResponse<LuckyDrawBean>> list(int gameId, int pageSize, Integer currentPage, Integer userId) {
        return mHttpDataSource.list(gameId, pageSize, currentPage, userId);
    }

    @Override
    public Observable<TimeBasicResponse<GoldDrawBean>> drawDetail(int lotteryId) {
        return mHttpDataSource.drawDetail(lotteryId);
    }

    @Override
    public Observable<TimeBasicResponse<WinListBean>> awardList(int gameId) {
        return mHttpDataSource.awardList(gameId);
    }

    /**
     * Returns the raw TimeBasicResponse type with no payload type, as do addAddress and
     * buyProduct, so subscribers get no typed data from these calls.
     */
    @Override
    public Observable<TimeBasicResponse> awardWin(int lotteryId, String username, String phone, String province) {
        return mHttpDataSource.awardWin(lotteryId, username, phone, province);
    }

    @Override
    public Observable<TimeBasicResponse> addAddress(String username, String phone, String province) {
        return mHttpDataSource.addAddress(username, phone, province);
    }

    @Override
    public Observable<TimeBasicResponse<GoldGoodsEntity>> getProductList(Integer gameId, int classFiyId, int pageNum, int pageSize) {
        return mHttpDataSource.getProductList(gameId, classFiyId, pageNum, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<GoldRecordEntity>> getGoldDetailList(int gameId, int stockType, int pageNum, int pageSize) {
        return mHttpDataSource.getGoldDetailList(gameId, stockType, pageNum, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<UserGameLevelEntity>> getUserGameLevel(Integer gameId, int classFiyId, Long userId) {
        return mHttpDataSource.getUserGameLevel(gameId, classFiyId, userId);
    }

    @Override
    public Observable<TimeBasicResponse<GoldRealBean>> productDetail(int lotteryId) {
        return mHttpDataSource.productDetail(lotteryId);
    }

    @Override
    public Observable<TimeBasicResponse<RoleEntity>> defaultRoleForTool(String gameKey, int gameId) {
        return mHttpDataSource.defaultRoleForTool(gameKey, gameId);
    }

    @Override
    public Observable<TimeBasicResponse<LookPageBean>> page() {
        return mHttpDataSource.page();
    }

    /**
     * The image string is passed through untouched; the response carries a list of strings.
     */
    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String image) {
        return mHttpDataSource.uploadImage(image);
    }

    /**
     * All eight arguments are forwarded in the same order, so any reordering here must match the
     * data-source signature exactly, since several are same-typed Strings.
     */
    @Override
    public Observable<TimeBasicResponse<ApplyStatusBean>> apply(int kind, Integer currentPage, String desc, String kindDesc, String email, String wechat, String qq, Integer gameId) {
        return mHttpDataSource.apply(kind, currentPage, desc, kindDesc, email, wechat, qq, gameId);
    }

    @Override
    public Observable<TimeBasicResponse> buyProduct(String desc, String coin, String payMethod, Integer productId) {
        return mHttpDataSource.buyProduct(desc, coin, payMethod, productId);
    }

    @Override
    public Observable<TimeBasicResponse<UserAddressBean>> getUserAddress(Long id, int currentPage) {
        return mHttpDataSource.getUserAddress(id, currentPage);
    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> deleteAddress(Long id) {
        return mHttpDataSource.deleteAddress(id);
    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> setDefaultAddress(Long id) {
        return mHttpDataSource.setDefaultAddress(id);
    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> editAddress(Long id, String province, String username, String phone) {
        return mHttpDataSource.editAddress(id, province, username, phone);
    }

    @Override
    public Observable<TimeBasicResponse<AliProductConfigBean>> getAliProductConfig() {
        return mHttpDataSource.getAliProductConfig();
    }

    @Override
    public Observable<TimeBasicResponse<AliProductListBean>> getAliProductList(Integer classFiyId, int pageNum, int pageSize) {
        return mHttpDataSource.getAliProductList(classFiyId, pageNum, pageSize);
    }

    /**
     * Overload with no game id, forwarded to the data source's matching no-argument method rather
     * than to getTotalGold(int).
     */
    @Override
    public Observable<TimeBasicResponse<GoldTotalBean>> getTotalGold() {
        return mHttpDataSource.getTotalGold();
    }
}
