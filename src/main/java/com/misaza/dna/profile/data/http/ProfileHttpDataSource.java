/*
 * Lists the profile network operations as a plain interface. Its method names, parameter order and
 * Observable return types match ProfileApiService, but it has no request paths or form field
 * names. Each signature here has to stay in step with its service counterpart.
 */
package com.misaza.dna.profile.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.home.entity.ModeratorByGame;
import com.misaza.dna.profile.entity.AcewarBean;
import com.misaza.dna.profile.entity.BindStatus;
import com.misaza.dna.profile.entity.DraftBean;
import com.misaza.dna.profile.entity.FastBindResultBean;
import com.misaza.dna.profile.entity.HistoryBean;
import com.misaza.dna.profile.entity.MineFansBean;
import com.misaza.dna.profile.entity.MineFollowBean;
import com.misaza.dna.profile.entity.ProfileLoadResponse;
import com.misaza.dna.profile.entity.ProfileResponse;
import com.misaza.dna.profile.entity.RoleListBean;
import com.misaza.dna.trend.entity.RoleEntityForTrend;
import com.misaza.librarycommon.common.entity.NotifySwitchEntity;

import retrofit2.http.Field;

import io.reactivex.Observable;

public interface ProfileHttpDataSource {
    /**
     * postType stays a boxed Integer, so a null can reach the service, which then omits the field.
     */
    Observable<TimeBasicResponse<ProfileResponse>> mine(String otherUserId, int searchType, int type,Integer  postType);
    Observable<TimeBasicResponse> collect(int operateType, long postId, String toUserId);

    /**
     * Nine parameters in the service's order; swapping two of the same type, such as the long ids,
     * still compiles but sends wrong values.
     */
    Observable<TimeBasicResponse> like(int forumId, int gameId, int likeType, int operateType,
                                          long postCommentId, long postCommentReplyId, long postId,
                                          int postType, String toUserId);

    Observable<TimeBasicResponse<ProfileResponse>> mineV2(String otherUserId);
    /**
     * pageNo comes before pageSize, and both are ints, so a swap is not caught by the compiler.
     */
    Observable<TimeBasicResponse<MineFollowBean>> follow(String otherUserId,  int pageNo, int pageSize, int type);

    Observable<TimeBasicResponse<MineFansBean>> fans(String otherUserId,  int pageNo, int pageSize, int type);
    Observable<TimeBasicResponse> blackUser(@Field("toUserId") String toUserId, @Field("type") int type);

    Observable<TimeBasicResponse> followUser(String followUserId, int operateType);

    Observable<TimeBasicResponse> cleanFansNew(int type, String userFollowId);

    /**
     * Paging uses pageIndex here, matching the service's field name.
     */
    Observable<TimeBasicResponse<ProfileResponse>> getMineComment( String otherUserId,int pageIndex, int pageSize, int type);

    Observable<TimeBasicResponse<ProfileLoadResponse>> getMinePost(String otherUserId, int pageIndex, int pageSize, int searchType, int type,Integer postType);

    Observable<TimeBasicResponse> muteUser(String toUserId, String gameIdStr,
                                           int type, int reason, String content);

    Observable<TimeBasicResponse> muteCancel(String toUserId);

    /**
     * Takes no arguments; the service sends this request with only a content-type header.
     */
    Observable<TimeBasicResponse<FastBindResultBean>> fastBind();

    Observable<TimeBasicResponse<RoleListBean>> roleManager();

    Observable<TimeBasicResponse<HistoryBean>> historyView(int pageIndex, int pageSize);

    Observable<TimeBasicResponse> draftDelete(String draftId);

    /**
     * page here corresponds to the service's pageIndex field.
     */
    Observable<TimeBasicResponse<DraftBean>> getDraftList(int page, int pageSize);

    Observable<TimeBasicResponse<AcewarBean>> manualBound(String roleId, int type, String code);

    Observable<TimeBasicResponse<RoleEntityForTrend>> defaultRole(String otherUserId, int type);

    Observable<TimeBasicResponse<RoleListBean>> resetDefault(String roleBoundId);

    Observable<TimeBasicResponse<RoleListBean>> deleteRole(String roleBoundId);

    Observable<TimeBasicResponse<ModeratorByGame>> moderatorByGame(int gameId);

    Observable<TimeBasicResponse<BindStatus>> getApplyStatus();

    Observable<TimeBasicResponse<NotifySwitchEntity>> getNotifySwitch();
}
