/*
 * Puts the user-growth network calls behind a plain interface, so callers depend on it rather than
 * on the Retrofit service. Nearly every method mirrors the UserGrowingApiService call of the same
 * name and argument order. uploadImage is the exception: it takes a local file path, which the
 * implementation turns into a multipart part.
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

import io.reactivex.Observable;

public interface UserGrowingHttpDataSource {
    /**
     * queryType and gameId are boxed, so null is allowed, and the field is then dropped from the
     * form.
     */
    Observable<TimeBasicResponse<LuckyDrawBean>> list(int pageIndex, int pageSize, Integer queryType,Integer gameId);

    Observable<TimeBasicResponse<GoldDrawBean>> drawDetail(int drawId);

    Observable<TimeBasicResponse<GoldBuyBean>> buyGold(int drawId, int count);

    Observable<TimeBasicResponse<WinListBean>> awardList(int drawId);

    Observable<TimeBasicResponse> awardWin(int drawId, String fullName, String mobile, String address);

    /**
     * Argument order is address, fullName, mobile, productId, whereas awardWin puts the id first
     * and the address last; swapping the strings still compiles, because their types match.
     */
    Observable<TimeBasicResponse> buyProduct(String address, String fullName, String mobile, Integer productId);

    Observable<TimeBasicResponse<GoldRealBean>> productDetail(int productId);

    /**
     * gameId comes first here, whereas list takes it last.
     */
    Observable<TimeBasicResponse<GoldGoodsEntity>> getProductList(Integer gameId, int pageIndex,
                                                                  int pageSize,
                                                                  int storeType);

    Observable<TimeBasicResponse<GoldRecordEntity>> getGoldDetailList(int pageIndex,
                                                                      int pageSize,
                                                                      int type,
                                                                      int storeType);

    Observable<TimeBasicResponse<UserExperienceRecordEntity>> getExpLogsList(int gameId,
                                                                             int pageIndex,
                                                                             int pageSize);

    Observable<TimeBasicResponse<UserTaskProcessEntity>> getUserGameTaskProcess(int gameId,
                                                                                long userId);

    /**
     * otherUserId may be null, and the field is then omitted from the request.
     */
    Observable<TimeBasicResponse<UserGameLevelEntity>> getUserGameLevel(Integer gameId,
                                                                        int ifProcess,
                                                                        Long otherUserId
    );

    Observable<TimeBasicResponse<AliProductConfigBean>> getAliProductConfig();

    Observable<TimeBasicResponse<AliProductListBean>> getAliProductList(Integer gameId,
                                                                        int pageIndex,
                                                                        int pageSize);

    Observable<TimeBasicResponse<ApplyStatusBean>> apply(int type,
                                                         Integer accountId,
                                                         String concatWay,
                                                         String otherPlatform,
                                                         String otherPlatformUrl,
                                                         String otherPlatformFans,
                                                         String materialUrl,
                                                         Integer gameId
    );

    Observable<TimeBasicResponse<CustomCreativeDesc>> getApplyPage();

    Observable<TimeBasicResponse<LookPageBean>> page();

    /**
     * Takes a local file path rather than a prepared part; the implementation builds the multipart
     * body and supplies the "t" header.
     */
    Observable<TimeBasicResponse<List<String>>> uploadImage(String filePath);

    /**
     * The two getTotalGold overloads use paths written differently: this one sends a type field,
     * the other sends no fields.
     */
    Observable<TimeBasicResponse<GoldTotalBean>> getTotalGold(int type);

    Observable<TimeBasicResponse<GoldTotalBean>> getTotalGold();

    Observable<TimeBasicResponse<CreatorDescriptionBean>> getGameCreator();

    /**
     * otherUserId is a String here, while getUserGameLevel takes it as a Long.
     */
    Observable<TimeBasicResponse<RoleEntity>> defaultRoleForTool(String otherUserId, int type);

    Observable<TimeBasicResponse> addAddress(String receiverName, String receiverMobile, String receiverAddress);

    /**
     * Address changes other than addAddress return CommonBooleanBean; addAddress returns a raw
     * TimeBasicResponse.
     */
    Observable<TimeBasicResponse<CommonBooleanBean>> deleteAddress(Long addressId);

    Observable<TimeBasicResponse<CommonBooleanBean>> editAddress(Long addressId, String receiverName, String receiverMobile, String receiverAddress);

    Observable<TimeBasicResponse<UserAddressBean>> getUserAddress(Long userId, int type);

    Observable<TimeBasicResponse<CommonBooleanBean>> setDefaultAddress(Long addressId);

}
