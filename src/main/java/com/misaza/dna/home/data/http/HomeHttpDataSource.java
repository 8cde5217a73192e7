/*
 * Declares the remote calls that the home module's data layer can make. HomeHttpDataSourceImpl
 * implements it by passing every argument, in the same order, to HomeApiService. HomeInjection
 * then hands that implementation to HomeRepository. Arguments are matched only by position. Many
 * methods take several ints or longs in a row, so a call that swaps two values of the same type
 * still compiles.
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

/**
 * Network operations for the home module, forum posts, comments, moderation, search, follow,
 * block, sign-in and statistics. Each method returns an Observable stream wrapping a TimeBasicResponse;
 * nothing is sent until the caller uses it. Methods whose response carries no typed payload return
 * the raw TimeBasicResponse. Boxed parameters (Integer, Long) can be passed as null, which the
 * primitive ones cannot.
 */
public interface HomeHttpDataSource {

    //获取轮播图卡片
    Observable<TimeBasicResponse<GameBannerBean>> getGameBanner(int forumId);

    //论坛-面板
    Observable<TimeBasicResponse<DiscussAreaResponse>> getPostList(int section_id, int page, int page_size, int type, int sort, int status, Integer sort_type);

    //游戏-首页接口
    Observable<TimeBasicResponse<DiscussAreaResponse>> list(int section_id, int page, int page_size, int type, int sort, int status, Integer sort_type);

    //获取帖子详情
    Observable<TimeBasicResponse<PostDetailResponse>> getPostDetail(Integer type, long post_id, Integer view_type);

    //--------------------------获取标签-----------------------------------

    //社区攻略标签
    Observable<TimeBasicResponse<DiscussAreaResponse>> getWalkthrough(int page);


    //社区同人标签
    Observable<TimeBasicResponse<DiscussAreaResponse>> getDoujin(int page);


    //社区交易标签
    Observable<TimeBasicResponse<DiscussAreaResponse>> getExchange(int page);

    ///--------------------------获取标签end-----------------------------------


    //帖子下沉/上浮
    Observable<TimeBasicResponse> postDownOrUp(long post_id, int section_id, int type, int status);


    //隐藏帖子
    Observable<TimeBasicResponse> postHide(long post_id, int section_id, int type, int status);

    //帖子加精
    Observable<TimeBasicResponse> postElite(long post_id, int section_id, int type, int status);

    //强推帖子
    Observable<TimeBasicResponse> strongRecommend(Long post_id, int section_id, Integer type, int status);

    //锁定帖子
    Observable<TimeBasicResponse> lockPost(long post_id, int section_id, int type, int status);

    //管理人员删除帖子
    Observable<TimeBasicResponse> adminDelete(Long post_id, int section_id, Integer reason, String remark, Integer post_type);

    //管理人员刷新帖子的时间
    Observable<TimeBasicResponse> adminRefreshTime(long post_id, int game_id, int type, int date_type);

    //游戏管理人员移动帖子
    Observable<TimeBasicResponse> adminMovePost(long post_id, int section_id, int type, String category_id, String post_type, String area_id);

    //删除评论
    Observable<TimeBasicResponse<List<String>>> commentDelete(long post_id, int section_id, int type, int post_type, String remark, Integer area_id);

    //获取评论列表
    Observable<TimeBasicResponse<CommentListResponse>> getPostCommentList(int post_id, int page, int page_size, long flag, Integer sort);

    //发表评论（直接评论，输入评论的内容）
    Observable<TimeBasicResponse<CreateCommentResponse>> createComment(String content, int post_id, long game_id, int flag, String ext);

    //回复评论(回复某条评论，需要某条评论的内容)
    Observable<TimeBasicResponse<ReplayCommentResponse>> createReply(String content, int post_id, long game_id, long flag, int hide, String ext);

    //回复评论(回复某条评论，需要某条评论的内容)
    Observable<TimeBasicResponse<ReplayCommentResponse>> createReplyList(String content, int post_id, long game_id, long flag, long flag1, int hide, String ext);

    //获取评论回复列表
    Observable<TimeBasicResponse<ReplyListResponse>> getReplyList(int post_id, int page, long flag, long flag1);

    //热门帖子列表
    Observable<TimeBasicResponse<List<PostListBean>>> hotList(int section_id, int page_size);

    //获取话题下的帖子列表
    Observable<TimeBasicResponse<TopicListResponse>> getPostByTopic(int value, int page, int page_size, Integer role_section_id);

    //点赞
    Observable<TimeBasicResponse> like(int post_id, int type, int target_type, int target_id, long target_user_id, long game_id, long value, int hide, String ext);

    //收藏
    Observable<TimeBasicResponse> collect(int post_id, long game_id, String ext);

    //管理人员调整分数
    Observable<TimeBasicResponse> adminAdjustScore(long post_id, int target_type, int target_id, String num);


    //管理人员重新评分帖子
    Observable<TimeBasicResponse<ScoreBean>> reRank(long post_id, int section_id, int type, String num);

    //搜索帖子
    Observable<TimeBasicResponse<SearchPostBean>> searchPost(Integer category_id, String keyword, int type, int page, int page_size);

    //搜索话题
    Observable<TimeBasicResponse<SearchTopicBean>> searchTopic(Integer category_id, String keyword, int page, int page_size);

    //搜索用户
    Observable<TimeBasicResponse<SearchUserBean>> searchUser(String keyword, int page, int page_size);

    //榜单
    Observable<TimeBasicResponse<FraternityResponse>> getRankList(int section_id);

    //关注用户
    Observable<TimeBasicResponse> followUser(String user_id, int type);

    //查看用户关注状态
    Observable<TimeBasicResponse<FollowBean>> getFollowState(String user_id);

    //获取推荐列表
    Observable<TimeBasicResponse<RecommendBean>> recommendList(int page, int page_size, int status, int region_id, String user_id);

    //查询是否已签到
    Observable<TimeBasicResponse<SignInBean>> isSignIn();

    //用户签到
    Observable<TimeBasicResponse<SignInBean>> signIn();

    //分享任务
    Observable<TimeBasicResponse> shareTask(int area_id);

    //举报
    Observable<TimeBasicResponse<List<String>>> report(Long user_id, Long area_id, Long role_section_id, Integer type, Integer status);

    //刷新token
    Observable<TimeBasicResponse<TokenBean>> refreshToken(String userToken);

    //获取签到中心
    Observable<TimeBasicResponse<SignCenterBean>> isHaveSignin();

    //领取记录
    Observable<TimeBasicResponse<ReceiveRecord>> receiveLog(int type, int page, int page_size);

    //游戏热推榜单
    Observable<TimeBasicResponse<HomeOffWaterResponse>> getRecommendPosts(int section_id, int page_size, int status);

    //获取提示
    Observable<TimeBasicResponse<TipsBean>> getTips();

    //是否有小红点
    Observable<TimeBasicResponse<IsRedPointBean>> isRedPoint();

    //获取统计数据
    Observable<TimeBasicResponse<StatisticsBean>> getStatistics(int type);

    //获取签到奖励数据
    Observable<TimeBasicResponse<AppSignInRewordBean>> getSignInReward();

    //浏览社区
    Observable<TimeBasicResponse> viewCommunity();

    //游戏签到
    Observable<TimeBasicResponse<GameSignInResultBean>> gameSignIn(int gameId, int source, int deviceType);

    //游戏查询签到基本信息与天数列表接口
    Observable<TimeBasicResponse<GameSignInShowDataBean>> signInShow();

    //拉黑其他用户
    Observable<TimeBasicResponse> blockOther(String blocked_id, String blocked_name, int source);


    //返回已拉黑用户列表
    Observable<TimeBasicResponse<BlockBean>> blockList();

    //获取游戏魂力任务
    Observable<TimeBasicResponse<SoulTaskBean>> soulTask();

    //获取日历活动列表
    Observable<TimeBasicResponse<CalendarDataBean>> getCalendarActivityList(String startDate, String endDate, String gameId);

    /**
     * The game id comes first and the post id second. Most other post methods here put post_id
     * first. An int widens to long, so a call that passes an int post id as game_id and the game
     * id as post_id still compiles, and callers must keep this order. The response carries no
     * typed payload.
     */
    Observable<TimeBasicResponse> viewCount(int game_id, long post_id);

    /**
     * Takes only a type and a long id, with no section or post id, unlike commentDelete and
     * adminDelete. The response payload is a List of String, the same shape that commentDelete and
     * report return, so one handler type can serve all three.
     */
    Observable<TimeBasicResponse<List<String>>> delete(int type, long id);
}
