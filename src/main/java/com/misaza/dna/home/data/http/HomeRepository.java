/*
 * Forwards every home and community network request to one HomeHttpDataSource, so ViewModels talk
 * to a single process-wide object instead of to the data source itself. getInstance builds that
 * object once under a lock and caches it in a static field, and destroyInstance clears the cache
 * so a later getInstance can wrap a different source. Every overriding method hands its arguments,
 * in the same order, to the method of the same name on mHttpDataSource. It returns that call's
 * Observable unchanged, with nothing cached, mapped or scheduled here.
 */
package com.misaza.dna.home.data.http;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.misaza.basiclib.base.BaseModel;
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

/**
 * It implements the same HomeHttpDataSource interface that it wraps, so each interface method
 * below has a matching method on mHttpDataSource to delegate to.
 */
public class HomeRepository extends  BaseModel implements HomeHttpDataSource{

    /**
     * volatile is needed for the double-checked locking in getInstance: under the Java memory
     * model, another thread could otherwise see a non-null reference before the constructor has
     * finished.
     */
    private volatile static HomeRepository INSTANCE;
    /**
     * This is the only state the methods read. It is set once in the constructor and never
     * reassigned, so using another source means calling destroyInstance and then getInstance
     * again.
     */
    private final HomeHttpDataSource mHttpDataSource;

    private HomeRepository(@NonNull HomeHttpDataSource httpDataSource) {
        mHttpDataSource = httpDataSource;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        // Clears the cached instance so the next getInstance builds a new repository around
        // whatever source it is given. Code already holding the old instance keeps using it and
        // its source.
        INSTANCE = null;
    }

    /**
     * The argument is used only when no instance is cached. For example, getInstance(a) followed
     * by getInstance(b) returns the same repository both times, still wrapping a.
     */
    public static HomeRepository getInstance(HomeHttpDataSource httpDataSource) {
        // The unlocked check lets calls after the first return at once without taking the class
        // lock.
        if (INSTANCE == null) {
            synchronized (HomeRepository.class) {
                // The second check stops a duplicate instance. If two threads both passed the
                // first check, the one that gets the lock second finds the instance the first one
                // already built.
                if (INSTANCE == null) {

                    INSTANCE = new HomeRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getDoujin(int gameId) {
        // The returned Observable is the source's own. Nothing here applies a scheduler or handles
        // errors, so whoever subscribes decides the threads and deals with failures.
        return mHttpDataSource.getDoujin(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getExchange(int gameId) {
        return mHttpDataSource.getExchange(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getWalkthrough(int gameId) {
        return mHttpDataSource.getWalkthrough(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getPostList(int type, int sort, int page, int pageSize, int game_id,int topic_id,Integer tag_id) {
        // The seven arguments go through positionally in the declared order. tag_id is a boxed
        // Integer, so a null from the caller reaches the source unchanged.
        return mHttpDataSource.getPostList(type,sort,page,pageSize,game_id,topic_id,tag_id);
    }

    @Override
    public Observable<TimeBasicResponse<HomeOffWaterResponse>> getRecommendPosts(int sort, int page, int pageSize) {
        return mHttpDataSource.getRecommendPosts(sort,page,pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<CommentListResponse>> getPostCommentList(int sortType, int pageNum, int pageSize, long postID, Integer tag_id) {
        // postID is a long while tag_id may be null. Both are forwarded as received.
        return mHttpDataSource.getPostCommentList(sortType,pageNum,pageSize,postID,tag_id);
    }

    @Override
    public Observable<TimeBasicResponse<PostDetailResponse>> getPostDetail(Integer type, long postId, Integer tag_id) {
        return mHttpDataSource.getPostDetail(type,postId,tag_id);
    }

    @Override
    public Observable<TimeBasicResponse<ReplyListResponse>> getReplyList(int page_num, int page_size, long commentId,long post_id) {
        return mHttpDataSource.getReplyList(page_num,page_size,commentId,post_id);
    }

    /**
     * The String reason is forwarded as given, including null or empty.
     */
    @Override
    public Observable<TimeBasicResponse<ScoreBean>> reRank(long postId, int type, int tag, String reason) {
        return mHttpDataSource.reRank(postId,type,tag,reason);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> report(Long postId, Long commentId, Long replyId, Integer type, Integer reason) {
        // All five parameters are boxed, so any of them may be null, and each is passed on as is,
        // without defaults.
        return mHttpDataSource.report(postId,commentId,replyId,type,reason);
    }

    @Override
    public Observable<TimeBasicResponse> like(int action, int type, int tag, int value, long pid, long cid,long rid, int num, String text) {
        // Four adjacent ints (action, type, tag, value) and three adjacent longs (pid, cid, rid)
        // mean that a swapped argument still compiles. The order here must match the interface's
        // parameter order exactly.
        return mHttpDataSource.like(action,type,tag,value,pid,cid,rid,num,text);
    }

    @Override
    public Observable<TimeBasicResponse> collect(int action, long post_id, String cancel) {
        // cancel is a String, not a flag, and is forwarded untouched.
        return mHttpDataSource.collect(action,post_id,cancel);
    }

    @Override
    public Observable<TimeBasicResponse> viewCount(int game_id, long post_id) {
        return mHttpDataSource.viewCount(game_id,post_id);
    }
    @Override
    public Observable<TimeBasicResponse> viewCommunity() {
        // Takes no arguments, so the request depends entirely on the source's implementation.
        return mHttpDataSource.viewCommunity();
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> commentDelete(long id, int type, int postId, int reason, String desc, Integer tagId) {
        // The ids here mix a long id, an int postId and a nullable Integer tagId. Each keeps its
        // declared type when forwarded.
        return mHttpDataSource.commentDelete(id, type, postId, reason, desc,tagId);
    }

    @Override
    public Observable<TimeBasicResponse> adminAdjustScore(long pid, int change_score, int reason, String reason_desc) {
        // change_score is forwarded as a plain int, so negative values pass through as well.
        return mHttpDataSource.adminAdjustScore(pid,change_score,reason,reason_desc);
    }

    @Override
    public Observable<TimeBasicResponse<StatisticsBean>> getStatistics(int type) {
        return mHttpDataSource.getStatistics(type);
    }

    @Override
    public Observable<TimeBasicResponse<CalendarDataBean>> getCalendarActivityList(String createdStart, String createdEnd, String game_name) {
        // The date range and game name are Strings forwarded verbatim. No parsing or range checks
        // happen here.
        return mHttpDataSource.getCalendarActivityList(createdStart,createdEnd,game_name);
    }

    @Override
    public Observable<TimeBasicResponse<TipsBean>> getTips() {
        return mHttpDataSource.getTips();
    }

    @Override
    public Observable<TimeBasicResponse<CreateCommentResponse>> createComment(String comment,
                                                                          int tag_id,
                                                                          long post_id,
                                                                          int uid,
                                                                          String image) {
        // Five arguments, including the image String, forwarded in declared order.
        return mHttpDataSource.createComment(comment,tag_id,post_id,uid,image);
    }

    @Override
    public Observable<TimeBasicResponse<TopicListResponse>> getPostByTopic( int topic_id,int pageNum, int pageSize,Integer tag_id) {
        // topic_id comes first here, ahead of the paging values, unlike getPostList, where paging
        // comes before the ids.
        return mHttpDataSource.getPostByTopic(topic_id,pageNum,pageSize,tag_id);
    }

    @Override
    public Observable<TimeBasicResponse<GameBannerBean>> getGameBanner(int tag_id) {
        return mHttpDataSource.getGameBanner(tag_id);
    }

    @Override
    public Observable<TimeBasicResponse<ReceiveRecord>> receiveLog(int page_num, int posts_id, int game_id) {
        return mHttpDataSource.receiveLog(page_num,posts_id,game_id);
    }

    @Override
    public Observable<TimeBasicResponse<TokenBean>> refreshToken(String token) {
        // The token goes straight to the source. The TokenBean in the response is neither stored
        // nor applied here, so the caller must handle it.
        return mHttpDataSource.refreshToken(token);
    }

    @Override
    public Observable<TimeBasicResponse<List<PostListBean>>> hotList(int page_size, int num) {
        return mHttpDataSource.hotList(page_size,num);
    }

    @Override
    public Observable<TimeBasicResponse<ReplayCommentResponse>> createReply(String comment, int tag_id, long post_id, long comment_id, int root_id,String image) {
        // Replies carry an int root_id here, while createReplyList below takes a long reply_id
        // plus a uid instead. Both produce a ReplayCommentResponse.
        return mHttpDataSource.createReply(comment,tag_id,post_id,comment_id,root_id,image);
    }

    @Override
    public Observable<TimeBasicResponse<ReplayCommentResponse>> createReplyList(String comment, int tag_id, long post_id, long comment_id, long reply_id, int uid, String image) {
        return mHttpDataSource.createReplyList(comment,tag_id,post_id,comment_id,reply_id,uid,image);
    }

    @Override
    public Observable<TimeBasicResponse<FollowBean>> getFollowState(String fuid) {
        return mHttpDataSource.getFollowState(fuid);
    }

    @Override
    public Observable<TimeBasicResponse> followUser(String tuid, int type) {
        return mHttpDataSource.followUser(tuid,type);
    }

    @Override
    public Observable<TimeBasicResponse<SoulTaskBean>> soulTask() {
        return mHttpDataSource.soulTask();
    }

    @Override
    public Observable<TimeBasicResponse<RecommendBean>> recommendList(int game_id, int page_size, int page_num, int tag_id, String name) {
        return mHttpDataSource.recommendList(game_id,page_size,page_num,tag_id,name);
    }

    @Override
    public Observable<TimeBasicResponse> strongRecommend(Long post_id, int tag_id, Integer game_id, int page_size) {
        // post_id and game_id are boxed and may be null. tag_id and page_size are primitives and
        // always carry a value.
        return mHttpDataSource.strongRecommend(post_id,tag_id,game_id,page_size);
    }

    @Override
    public Observable<TimeBasicResponse<IsRedPointBean>> isRedPoint() {
        return mHttpDataSource.isRedPoint();
    }

    @Override
    public Observable<TimeBasicResponse<SearchTopicBean>> searchTopic(Integer search_type, String name, int topic_id, int tag_id) {
        // search_type is a nullable Integer, and topic_id and tag_id are ints. They are forwarded
        // in that order.
        return mHttpDataSource.searchTopic(search_type, name,topic_id, tag_id);
    }

    @Override
    public Observable<TimeBasicResponse<SearchPostBean>> searchPost(Integer search_type, String name, int order, int num, int size) {
        return mHttpDataSource.searchPost(search_type, name, order, num, size);
    }

    @Override
    public Observable<TimeBasicResponse<SearchUserBean>> searchUser(String name, int type, int sort) {
        return mHttpDataSource.searchUser(name, type, sort);
    }

    @Override
    public Observable<TimeBasicResponse> lockPost(long post_id, int game_id, int is_lock, int tag_id) {
        // is_lock is an int forwarded as given, so the same call carries both the lock and the
        // unlock value chosen by the caller.
        return mHttpDataSource.lockPost(post_id, game_id, is_lock, tag_id);
    }

    //屏蔽
    @Override
    public Observable<TimeBasicResponse> blockOther(String buid, String type, int game_id) {
        // buid and type are both Strings, so swapping them compiles silently. The order must match
        // the interface.
        return mHttpDataSource.blockOther(buid, type, game_id);
    }

    @Override
    public Observable<TimeBasicResponse<BlockBean>> blockList() {
        return mHttpDataSource.blockList();
    }

    @Override
    public Observable<TimeBasicResponse> postDownOrUp(long post_id, int is_down,int tag_id, int is_admin) {
        // is_down and is_admin are plain ints, forwarded without any range check.
        return mHttpDataSource.postDownOrUp(post_id, is_down, tag_id, is_admin);
    }

    @Override
    public Observable<TimeBasicResponse<SignInBean>> isSignIn() {
        // Both this and signIn take no arguments and return a SignInBean response. Which one is
        // called decides which source method runs.
        return mHttpDataSource.isSignIn();
    }

    @Override
    public Observable<TimeBasicResponse<SignInBean>> signIn() {
        return mHttpDataSource.signIn();
    }

    @Override
    public Observable<TimeBasicResponse<FraternityResponse>> getRankList(int game_id) {
        return mHttpDataSource.getRankList(game_id);
    }

    @Override
    public Observable<TimeBasicResponse<GameSignInResultBean>> gameSignIn(int gameId, int signive, int noSignive) {
        // The three ints are forwarded positionally, so gameId, signive and noSignive must stay in
        // this order.
        return mHttpDataSource.gameSignIn(gameId,signive,noSignive);
    }

    @Override
    public Observable<TimeBasicResponse> adminRefreshTime(long posts_id, int type, int game_id, int tag_id) {
        return mHttpDataSource.adminRefreshTime(posts_id, type, game_id, tag_id);
    }

    @Override
    public Observable<TimeBasicResponse> postElite(long posts_id, int type, int game_id, int tag_id) {
        return mHttpDataSource.postElite(posts_id, type, game_id, tag_id);
    }

    @Override
    public Observable<TimeBasicResponse> postHide(long posts_id, int type, int game_id, int tag_id) {
        return mHttpDataSource.postHide(posts_id, type, game_id, tag_id);
    }

    @Override
    public Observable<TimeBasicResponse> adminMovePost(long posts_id, int type, int discussion_room_id, String name, String reason, String extra_data) {
        // Six arguments, three of them Strings (name, reason, extra_data), forwarded in declared
        // order.
        return mHttpDataSource.adminMovePost(posts_id, type, discussion_room_id, name, reason, extra_data);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> delete(int gameId, long post_id) {
        return mHttpDataSource.delete(gameId, post_id);
    }

    @Override
    public Observable<TimeBasicResponse> adminDelete(Long posts_id, int type, Integer discussion_room_id, String name, Integer cid) {
        // posts_id, discussion_room_id and cid are boxed and may be null when forwarded.
        return mHttpDataSource.adminDelete(posts_id, type, discussion_room_id, name, cid);
    }

    @Override
    public Observable<TimeBasicResponse> shareTask(int id) {
        return mHttpDataSource.shareTask(id);
    }

    @Override
    public Observable<TimeBasicResponse<SignCenterBean>> isHaveSignin() {
        return mHttpDataSource.isHaveSignin();
    }

    @Override
    public Observable<TimeBasicResponse<AppSignInRewordBean>> getSignInReward() {
        return mHttpDataSource.getSignInReward();
    }

    @Override
    public Observable<TimeBasicResponse<GameSignInShowDataBean>> signInShow() {
        return mHttpDataSource.signInShow();
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> list(int type, int sort, int page, int pageSize, int game_id, int topic_id, Integer tag_id) {
        // The parameter list is identical to getPostList, but the call goes to the source's list
        // method rather than getPostList.
        return mHttpDataSource.list(type, sort, page, pageSize, game_id, topic_id, tag_id);
    }
}
