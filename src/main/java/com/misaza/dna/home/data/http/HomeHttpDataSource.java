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

import unnamed.ab2;

/**
 * Network operations for the home module, forum posts, comments, moderation, search, follow,
 * block, sign-in and statistics. Each method returns an ab2 stream wrapping a TimeBasicResponse;
 * nothing is sent until the caller uses it. Methods whose response carries no typed payload return
 * the raw TimeBasicResponse. Boxed parameters (Integer, Long) can be passed as null, which the
 * primitive ones cannot.
 */
public interface HomeHttpDataSource {

    //获取轮播图卡片
    ab2<TimeBasicResponse<GameBannerBean>> getGameBanner(int forumId);

    //论坛-面板
    ab2<TimeBasicResponse<DiscussAreaResponse>> getPostList(int section_id, int page, int page_size, int type, int sort, int status, Integer sort_type);

    //游戏-首页接口
    ab2<TimeBasicResponse<DiscussAreaResponse>> list(int section_id, int page, int page_size, int type, int sort, int status, Integer sort_type);

    //获取帖子详情
    ab2<TimeBasicResponse<PostDetailResponse>> getPostDetail(Integer type, long post_id, Integer view_type);

    //--------------------------获取标签-----------------------------------

    //社区攻略标签
    ab2<TimeBasicResponse<DiscussAreaResponse>> getWalkthrough(int page);


    //社区同人标签
    ab2<TimeBasicResponse<DiscussAreaResponse>> getDoujin(int page);


    //社区交易标签
    ab2<TimeBasicResponse<DiscussAreaResponse>> getExchange(int page);

    ///--------------------------获取标签end-----------------------------------


    //帖子下沉/上浮
    ab2<TimeBasicResponse> postDownOrUp(long post_id, int section_id, int type, int status);


    //隐藏帖子
    ab2<TimeBasicResponse> postHide(long post_id, int section_id, int type, int status);

    //帖子加精
    ab2<TimeBasicResponse> postElite(long post_id, int section_id, int type, int status);

    //强推帖子
    ab2<TimeBasicResponse> strongRecommend(Long post_id, int section_id, Integer type, int status);

    //锁定帖子
    ab2<TimeBasicResponse> lockPost(long post_id, int section_id, int type, int status);

    //管理人员删除帖子
    ab2<TimeBasicResponse> adminDelete(Long post_id, int section_id, Integer reason, String remark, Integer post_type);

    //管理人员刷新帖子的时间
    ab2<TimeBasicResponse> adminRefreshTime(long post_id, int game_id, int type, int date_type);

    //游戏管理人员移动帖子
    ab2<TimeBasicResponse> adminMovePost(long post_id, int section_id, int type, String category_id, String post_type, String area_id);

    //删除评论
    ab2<TimeBasicResponse> commentDelete(long post_id, int section_id, int type, int post_type, String remark, Integer area_id);

    //获取评论列表
    ab2<TimeBasicResponse<CommentListResponse>> getPostCommentList(int post_id, int page, int page_size, long flag, Integer sort);

    //发表评论（直接评论，输入评论的内容）
    ab2<TimeBasicResponse<CreateCommentResponse>> createComment(String content, int post_id, long game_id, int flag, String ext);

    //回复评论(回复某条评论，需要某条评论的内容)
    ab2<TimeBasicResponse<ReplayCommentResponse>> createReply(String content, int post_id, long game_id, long flag, int hide, String ext);

    //回复评论(回复某条评论，需要某条评论的内容)
    ab2<TimeBasicResponse<ReplayCommentResponse>> createReplyList(String content, int post_id, long game_id, long flag, long flag1, int hide, String ext);

    //获取评论回复列表
    ab2<TimeBasicResponse<ReplyListResponse>> getReplyList(int post_id, int page, long flag, long flag1);

    //热门帖子列表
    ab2<TimeBasicResponse<List<PostListBean>>> hotList(int section_id, int page_size);

    //获取话题下的帖子列表
    ab2<TimeBasicResponse<TopicListResponse>> getPostByTopic(int value, int page, int page_size, Integer role_section_id);

    //点赞
    ab2<TimeBasicResponse> like(int post_id, int type, int target_type, int target_id, long target_user_id, long game_id, long value, int hide, String ext);

    //收藏
    ab2<TimeBasicResponse> collect(int post_id, long game_id, String ext);

    //管理人员调整分数
    ab2<TimeBasicResponse> adminAdjustScore(long post_id, int target_type, int target_id, String num);


    //管理人员重新评分帖子
    ab2<TimeBasicResponse<ScoreBean>> reRank(long post_id, int section_id, int type, String num);

    //搜索帖子
    ab2<TimeBasicResponse<SearchPostBean>> searchPost(Integer category_id, String keyword, int type, int page, int page_size);

    //搜索话题
    ab2<TimeBasicResponse<SearchTopicBean>> searchTopic(Integer category_id, String keyword, int page, int page_size);

    //搜索用户
    ab2<TimeBasicResponse<SearchUserBean>> searchUser(String keyword, int page, int page_size);

    //榜单
    ab2<TimeBasicResponse<FraternityResponse>> getRankList(int section_id);

    //关注用户
    ab2<TimeBasicResponse> followUser(String user_id, int type);

    //查看用户关注状态
    ab2<TimeBasicResponse<FollowBean>> getFollowState(String user_id);

    //获取推荐列表
    ab2<TimeBasicResponse<RecommendBean>> recommendList(int page, int page_size, int status, int region_id, String user_id);

    //查询是否已签到
    ab2<TimeBasicResponse<SignInBean>> isSignIn();

    //用户签到
    ab2<TimeBasicResponse<SignInBean>> signIn();

    //分享任务
    ab2<TimeBasicResponse> shareTask(int area_id);

    //举报
    ab2<TimeBasicResponse> report(Long user_id, Long area_id, Long role_section_id, Integer type, Integer status);

    //刷新token
    ab2<TimeBasicResponse<TokenBean>> refreshToken(String userToken);

    //获取签到中心
    ab2<TimeBasicResponse<SignCenterBean>> isHaveSignin();

    //领取记录
    ab2<TimeBasicResponse<ReceiveRecord>> receiveLog(int type, int page, int page_size);

    //游戏热推榜单
    ab2<TimeBasicResponse<HomeOffWaterResponse>> getRecommendPosts(int section_id, int page_size, int status);

    //获取提示
    ab2<TimeBasicResponse<TipsBean>> getTips();

    //是否有小红点
    ab2<TimeBasicResponse<IsRedPointBean>> isRedPoint();

    //获取统计数据
    ab2<TimeBasicResponse<StatisticsBean>> getStatistics(int type);

    //获取签到奖励数据
    ab2<TimeBasicResponse<AppSignInRewordBean>> getSignInReward();

    //浏览社区
    ab2<TimeBasicResponse> viewCommunity();

    //游戏签到
    ab2<TimeBasicResponse<GameSignInResultBean>> gameSignIn(int gameId, int source, int deviceType);

    //游戏查询签到基本信息与天数列表接口
    ab2<TimeBasicResponse<GameSignInShowDataBean>> signInShow();

    //拉黑其他用户
    ab2<TimeBasicResponse> blockOther(String blocked_id, String blocked_name, int source);


    //返回已拉黑用户列表
    ab2<TimeBasicResponse<BlockBean>> blockList();

    //获取游戏魂力任务
    ab2<TimeBasicResponse<SoulTaskBean>> soulTask();

    //获取日历活动列表
    ab2<TimeBasicResponse<CalendarDataBean>> getCalendarActivityList(String startDate, String endDate, String gameId);

    /**
     * Posts a view for one post under a game id; the response has no typed payload, so callers can
     * only check the outcome fields of TimeBasicResponse.
     */
    ab2<TimeBasicResponse> viewCount(int game_id, long post_id);

    ab2<TimeBasicResponse> delete(int type, long id);
}
