/*
 * Implements HomeHttpDataSource as one shared instance. Each call goes, with the same arguments in
 * the same order, to a HomeApiService, and the Observable that service returns comes straight
 * back. The service is supplied on the first getInstance call and kept in the instance.
 * destroyInstance drops the instance, so the next getInstance builds a new one around whatever
 * service it is then given. No method transforms, caches or combines results, and none adds
 * scheduler or error operators, so threading and failure handling rest with the caller and the
 * service.
 */
package com.misaza.dna.home.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.home.entity.AppSignInRewordBean;
import com.misaza.dna.home.entity.CalendarDataBean;
import com.misaza.dna.home.entity.CommentListResponse;
import com.misaza.dna.home.entity.CreateCommentResponse;
import com.misaza.dna.home.entity.DiscussAreaResponse;
import com.misaza.dna.home.entity.FollowBean;
import com.misaza.dna.home.entity.FraternityResponse;
import com.misaza.dna.home.entity.GameBannerBean;
import com.misaza.dna.home.entity.GameSignInResultBean;
import com.misaza.dna.home.entity.GameSignInShowDataBean;
import com.misaza.dna.home.entity.HomeOffWaterResponse;
import com.misaza.dna.home.entity.IsRedPointBean;
import com.misaza.dna.home.entity.PostDetailResponse;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.entity.ReceiveRecord;
import com.misaza.dna.home.entity.RecommendBean;
import com.misaza.dna.home.entity.ReplayCommentResponse;
import com.misaza.dna.home.entity.ReplyListResponse;
import com.misaza.dna.home.entity.ScoreBean;
import com.misaza.dna.home.entity.SearchPostBean;
import com.misaza.dna.home.entity.SearchTopicBean;
import com.misaza.dna.home.entity.SearchUserBean;
import com.misaza.dna.home.entity.SignCenterBean;
import com.misaza.dna.home.entity.SignInBean;
import com.misaza.dna.home.entity.SoulTaskBean;
import com.misaza.dna.home.entity.StatisticsBean;
import com.misaza.dna.home.entity.TopicListResponse;
import com.misaza.dna.userlogin.entity.TokenBean;
import com.misaza.librarycommon.common.entity.BlockBean;
import com.misaza.librarycommon.usercenter.entity.TipsBean;

import java.util.List;

import io.reactivex.Observable;

public class HomeHttpDataSourceImpl implements HomeHttpDataSource {

    /**
     * Holds the one shared instance, and is null before the first getInstance call and after
     * destroyInstance. volatile makes the fully built object visible to every thread that reads
     * the field after the write, which the unlocked first check in getInstance depends on.
     */
    private static volatile HomeHttpDataSourceImpl INSTANCE;
    /**
     * Assigned only in the constructor and read by every forwarding method. It stays the same
     * service object for the life of this instance, whatever service later getInstance calls pass.
     */
    private HomeApiService apiService;

    /**
     * Private, so instances come only from getInstance. It stores the service without checking it,
     * so a null service would show up only as a NullPointerException when a method is first
     * called.
     */
    private HomeHttpDataSourceImpl(HomeApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Clears the shared reference so that the next getInstance creates a fresh instance with the
     * service then passed. Objects that already hold the old instance keep using it and its
     * service, and nothing here shuts that service down.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Creates the instance lazily with double-checked locking. The outer null test skips the lock
     * once an instance exists. The test repeated inside the class lock stops two threads that both
     * saw null from each building one. The apiService argument is used only when an instance is
     * created: after getInstance(a) then getInstance(b), both calls return the instance wrapping
     * a, and b is ignored until destroyInstance runs.
     */
    public static HomeHttpDataSourceImpl getInstance(HomeApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HomeHttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HomeHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<TimeBasicResponse<GameBannerBean>> getGameBanner(int forumId) {
        return apiService.getGameBanner(forumId);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getPostList(int section_id, int page, int page_size, int type, int sort, int status, Integer sort_type) {
        return apiService.getPostList(section_id, page, page_size, type, sort, status, sort_type);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> list(int section_id, int page, int page_size, int type, int sort, int status, Integer sort_type) {
        return apiService.list(section_id, page, page_size, type, sort, status, sort_type);
    }


    /**
     * type and view_type are boxed and this class passes them on without unboxing, so a caller may
     * send null for either. post_id is a primitive long and always carries a value.
     */
    @Override
    public Observable<TimeBasicResponse<PostDetailResponse>> getPostDetail(Integer type, long post_id, Integer view_type) {
        return apiService.getPostDetail(type, post_id, view_type);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getWalkthrough(int page) {
        return apiService.getWalkthrough(page);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getDoujin(int page) {
        return apiService.getDoujin(page);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getExchange(int page) {
        return apiService.getExchange(page);
    }

    @Override
    public Observable<TimeBasicResponse> postDownOrUp(long post_id, int section_id, int type, int status) {
        return apiService.postDownOrUp(post_id, section_id, type, status);
    }

    @Override
    public Observable<TimeBasicResponse> postHide(long post_id, int section_id, int type, int status) {
        return apiService.postHide(post_id, section_id, type, status);
    }

    @Override
    public Observable<TimeBasicResponse> postElite(long post_id, int section_id, int type, int status) {
        return apiService.postElite(post_id, section_id, type, status);
    }

    /**
     * postDownOrUp, postHide, postElite and lockPost share this shape with only primitives. Here
     * post_id and type are boxed, so null can be handed through to the service.
     */
    @Override
    public Observable<TimeBasicResponse> strongRecommend(Long post_id, int section_id, Integer type, int status) {
        return apiService.strongRecommend(post_id, section_id, type, status);
    }

    @Override
    public Observable<TimeBasicResponse> lockPost(long post_id, int section_id, int type, int status) {
        return apiService.lockPost(post_id, section_id, type, status);
    }

    /**
     * post_id, reason and post_type are boxed and forwarded without unboxing, so null can reach
     * the service. remark is passed exactly as given.
     */
    @Override
    public Observable<TimeBasicResponse> adminDelete(Long post_id, int section_id, Integer reason, String remark, Integer post_type) {
        return apiService.adminDelete(post_id, section_id, reason, remark, post_type);
    }

    @Override
    public Observable<TimeBasicResponse> adminRefreshTime(long post_id, int game_id, int type, int date_type) {
        return apiService.adminRefreshTime(post_id, game_id, type, date_type);
    }

    @Override
    public Observable<TimeBasicResponse> adminMovePost(long post_id, int section_id, int type, String category_id, String post_type, String area_id) {
        return apiService.adminMovePost(post_id, section_id, type, category_id, post_type, area_id);
    }

    /**
     * type and post_type are adjacent ints, so a call that swaps them compiles. They are forwarded
     * in declared order. area_id is the only boxed argument and can be null.
     */
    @Override
    public Observable<TimeBasicResponse<List<String>>> commentDelete(long post_id, int section_id, int type, int post_type, String remark, Integer area_id) {
        return apiService.commentDelete(post_id, section_id, type, post_type, remark, area_id);
    }

    @Override
    public Observable<TimeBasicResponse<CommentListResponse>> getPostCommentList(int post_id, int page, int page_size, long flag, Integer sort) {
        return apiService.getPostCommentList(post_id, page, page_size, flag, sort);
    }

    @Override
    public Observable<TimeBasicResponse<CreateCommentResponse>> createComment(String content, int post_id, long game_id, int flag, String ext) {
        return apiService.createComment(content, post_id, game_id, flag, ext);
    }

    @Override
    public Observable<TimeBasicResponse<ReplayCommentResponse>> createReply(String content, int post_id, long game_id, long flag, int hide, String ext) {
        return apiService.createReply(content, post_id, game_id, flag, hide, ext);
    }

    /**
     * Differs from createReply only by the extra long flag1 right after flag. Both are longs, so
     * swapping them at a call site compiles, and this method passes them on in the order received.
     */
    @Override
    public Observable<TimeBasicResponse<ReplayCommentResponse>> createReplyList(String content, int post_id, long game_id, long flag, long flag1, int hide, String ext) {
        return apiService.createReplyList(content, post_id, game_id, flag, flag1, hide, ext);
    }

    @Override
    public Observable<TimeBasicResponse<ReplyListResponse>> getReplyList(int post_id, int page, long flag, long flag1) {
        return apiService.getReplyList(post_id, page, flag, flag1);
    }

    @Override
    public Observable<TimeBasicResponse<List<PostListBean>>> hotList(int section_id, int page_size) {
        return apiService.hotList(section_id, page_size);
    }

    @Override
    public Observable<TimeBasicResponse<TopicListResponse>> getPostByTopic(int value, int page, int page_size, Integer role_section_id) {
        return apiService.getPostByTopic(value, page, page_size, role_section_id);
    }

    /**
     * Nine arguments go through in declaration order. Five are ints and three are longs, so a
     * reordering at a call site can still compile and send values to the wrong slots.
     */
    @Override
    public Observable<TimeBasicResponse> like(int post_id, int type, int target_type, int target_id, long target_user_id, long game_id, long value, int hide, String ext) {
        return apiService.like(post_id, type, target_type, target_id, target_user_id, game_id, value, hide, ext);
    }

    @Override
    public Observable<TimeBasicResponse> collect(int post_id, long game_id, String ext) {
        return apiService.collect(post_id,game_id,ext);
    }

    @Override
    public Observable<TimeBasicResponse> adminAdjustScore(long post_id, int target_type, int target_id, String num) {
        return apiService.adminAdjustScore(post_id, target_type, target_id, num);
    }

    @Override
    public Observable<TimeBasicResponse<ScoreBean>> reRank(long post_id, int section_id, int type, String num) {
        return apiService.reRank(post_id, section_id, type, num);
    }

    @Override
    public Observable<TimeBasicResponse<SearchPostBean>> searchPost(Integer category_id, String keyword, int type, int page, int page_size) {
        return apiService.searchPost(category_id, keyword, type, page, page_size);
    }

    @Override
    public Observable<TimeBasicResponse<SearchTopicBean>> searchTopic(Integer category_id, String keyword, int page, int page_size) {
        return apiService.searchTopic(category_id, keyword, page, page_size);
    }

    @Override
    public Observable<TimeBasicResponse<SearchUserBean>> searchUser(String keyword, int page, int page_size) {
        return apiService.searchUser(keyword, page, page_size);
    }

    @Override
    public Observable<TimeBasicResponse<FraternityResponse>> getRankList(int section_id) {
        return apiService.getRankList(section_id);
    }

    @Override
    public Observable<TimeBasicResponse> followUser(String user_id, int type) {
        return apiService.followUser(user_id, type);
    }

    @Override
    public Observable<TimeBasicResponse<FollowBean>> getFollowState(String user_id) {
        return apiService.getFollowState(user_id);
    }

    /**
     * The fifth parameter is named keyword here and user_id in the interface. Java matches by
     * position, so the value a caller passes as user_id arrives as keyword and is forwarded fifth.
     */
    @Override
    public Observable<TimeBasicResponse<RecommendBean>> recommendList(int page, int page_size, int status, int region_id, String keyword) {
        return apiService.recommendList(page, page_size, status, region_id, keyword);
    }

    @Override
    public Observable<TimeBasicResponse<SignInBean>> isSignIn() {
        return apiService.isSignIn();
    }

    @Override
    public Observable<TimeBasicResponse<SignInBean>> signIn() {
        return apiService.signIn();
    }

    @Override
    public Observable<TimeBasicResponse> shareTask(int area_id) {
        return apiService.shareTask(area_id);
    }

    /**
     * All five arguments are boxed, so any of them can be null when handed on.
     */
    @Override
    public Observable<TimeBasicResponse<List<String>>> report(Long user_id, Long area_id, Long role_section_id, Integer type, Integer status) {
        return apiService.report(user_id, area_id, role_section_id, type, status);
    }

    /**
     * Passes the token string on unchanged. This class does not keep the returned TokenBean, so
     * storing any new token is left to the caller.
     */
    @Override
    public Observable<TimeBasicResponse<TokenBean>> refreshToken(String userToken) {
        return apiService.refreshToken(userToken);
    }

    @Override
    public Observable<TimeBasicResponse<SignCenterBean>> isHaveSignin() {
        return apiService.isHaveSignin();
    }

    @Override
    public Observable<TimeBasicResponse<ReceiveRecord>> receiveLog(int type, int page, int page_size) {
        return apiService.receiveLog(type, page, page_size);
    }

    @Override
    public Observable<TimeBasicResponse<HomeOffWaterResponse>> getRecommendPosts(int section_id, int page_size, int status) {
        return apiService.getRecommendPosts(section_id, page_size, status);
    }

    @Override
    public Observable<TimeBasicResponse<TipsBean>> getTips() {
        return apiService.getTips();
    }

    @Override
    public Observable<TimeBasicResponse<IsRedPointBean>> isRedPoint() {
        return apiService.isRedPoint();
    }

    @Override
    public Observable<TimeBasicResponse<StatisticsBean>> getStatistics(int type) {
        return apiService.getStatistics(type);
    }

    @Override
    public Observable<TimeBasicResponse<AppSignInRewordBean>> getSignInReward() {
        return apiService.getSignInReward();
    }

    @Override
    public Observable<TimeBasicResponse> viewCommunity() {
        return apiService.viewCommunity();
    }

    @Override
    public Observable<TimeBasicResponse<GameSignInResultBean>> gameSignIn(int gameId, int source, int deviceType) {
        return apiService.gameSignIn(gameId, source, deviceType);
    }

    @Override
    public Observable<TimeBasicResponse<GameSignInShowDataBean>> signInShow() {
        return apiService.signInShow();
    }

    @Override
    public Observable<TimeBasicResponse> blockOther(String blocked_id, String blocked_name, int source) {
        return apiService.blockOther(blocked_id, blocked_name, source);
    }

    @Override
    public Observable<TimeBasicResponse<BlockBean>> blockList() {
        return apiService.blockList();
    }

    @Override
    public Observable<TimeBasicResponse<SoulTaskBean>> soulTask() {
        return apiService.soulTask();
    }

    /**
     * The dates and the game id travel as Strings, so their format is whatever the caller builds,
     * and nothing here parses or checks them.
     */
    @Override
    public Observable<TimeBasicResponse<CalendarDataBean>> getCalendarActivityList(String startDate, String endDate, String gameId) {
        return apiService.getCalendarActivityList(startDate, endDate, gameId);
    }

    @Override
    public Observable<TimeBasicResponse> viewCount(int game_id, long post_id) {
        return apiService.viewCount(game_id, post_id);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> delete(int type, long id) {
        return apiService.delete(type, id);
    }
}
