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

import unnamed.ab2;

/**
 * Mirrors ProfileApiService method for method, with the same parameter order, which callers rely
 * on when delegating.
 */
public interface ProfileHttpDataSource {
    /**
     * postType stays a boxed Integer so that a null value can be passed through to the service.
     */
    ab2<TimeBasicResponse<ProfileResponse>> mine(String otherUserId, int searchType, int type,Integer  postType);
    ab2<TimeBasicResponse> collect(int operateType, long postId, String toUserId);

    /**
     * The parameter order must match ProfileApiService.like exactly, since many adjacent
     * parameters share the same type.
     */
    ab2<TimeBasicResponse> like(int forumId, int gameId, int likeType, int operateType,
                                          long postCommentId, long postCommentReplyId, long postId,
                                          int postType, String toUserId);

    ab2<TimeBasicResponse<ProfileResponse>> mineV2(String otherUserId);
    ab2<TimeBasicResponse<MineFollowBean>> follow(String otherUserId,  int pageNo, int pageSize, int type);

    ab2<TimeBasicResponse<MineFansBean>> fans(String otherUserId,  int pageNo, int pageSize, int type);
    ab2<TimeBasicResponse> blackUser(@Field("toUserId") String toUserId, @Field("type") int type);

    ab2<TimeBasicResponse> followUser(String followUserId, int operateType);

    ab2<TimeBasicResponse> cleanFansNew(int type, String userFollowId);

    ab2<TimeBasicResponse<ProfileResponse>> getMineComment( String otherUserId,int pageIndex, int pageSize, int type);

    /**
     * Adjacent int parameters make it easy to swap arguments without a compile error. Keep the
     * order the same as in the service.
     */
    ab2<TimeBasicResponse<ProfileLoadResponse>> getMinePost(String otherUserId, int pageIndex, int pageSize, int searchType, int type,Integer postType);

    ab2<TimeBasicResponse> muteUser(String toUserId, String gameIdStr,
                                           int type, int reason, String content);

    ab2<TimeBasicResponse> muteCancel(String toUserId);

    ab2<TimeBasicResponse<FastBindResultBean>> fastBind();

    ab2<TimeBasicResponse<RoleListBean>> roleManager();

    ab2<TimeBasicResponse<HistoryBean>> historyView(int pageIndex, int pageSize);

    ab2<TimeBasicResponse> draftDelete(String draftId);

    /**
     * page is forwarded as the service's pageIndex field.
     */
    ab2<TimeBasicResponse<DraftBean>> getDraftList(int page, int pageSize);

    ab2<TimeBasicResponse<AcewarBean>> manualBound(String roleId, int type, String code);

    ab2<TimeBasicResponse<RoleEntityForTrend>> defaultRole(String otherUserId, int type);

    ab2<TimeBasicResponse<RoleListBean>> resetDefault(String roleBoundId);

    ab2<TimeBasicResponse<RoleListBean>> deleteRole(String roleBoundId);

    ab2<TimeBasicResponse<ModeratorByGame>> moderatorByGame(int gameId);

    ab2<TimeBasicResponse<BindStatus>> getApplyStatus();

    ab2<TimeBasicResponse<NotifySwitchEntity>> getNotifySwitch();
}
