package com.misaza.librarycommon.usercenter;

import android.content.Context;

import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.entity.GameDetail;
import com.misaza.librarycommon.common.entity.GameModeratorPermissions;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GameNameId;
import com.misaza.librarycommon.usercenter.entity.GamePermission;
import com.misaza.librarycommon.usercenter.entity.ModeratorPermission;
import com.misaza.librarycommon.usercenter.entity.NoticeStatusBean;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.JsonUtils;
import com.misaza.basiclib.utils.Utils;
import unnamed.UiUtils;
import unnamed.StringChecker;
import unnamed.TokenHelper;
import com.misaza.basiclib.utils.SPUtils;
import unnamed.CipherUtil;
import unnamed.GsonHelper;

/**
 * 个人中心类，封装了个人相关的所有操作
 */
public class UserCenter {
    private UserDataBean userDataBean = new UserDataBean();//登录用户data
    private Context context;//上下文
    public ArrayList<String> moveGameIdList;//可移动帖子游戏id列表
    public List<String> userPermission;//用户可发言游戏id列表
    public int creatorId;//创建者id
    public boolean showPostRecommend = false;

    public GameModeratorPermissions gameModeratorPermissions;
    private int isOfficial = 0;
    /**
     * 礼物头像框是否更新
     */
    private String latestHeadVersion;
    private String latestEmojiVersion;
    private String latestGameVersion;

    //个人中心banner图
    public String mineBannerUrl;

    // 微信是否跳转app模版消息
    public String wxUrl;

    private int unreadNoticeCount; // 未读评论 回复我的 消息数量
    private int unreadAddFanCount; // 未读 增加 新粉丝数

    //用来记录各个消息未读数
    private NoticeStatusBean unReadCountData;

    public String mobile;

    public String getMineBannerUrl() {
        return mineBannerUrl;
    }

    public void setMineBannerUrl(String mineBannerUrl) {
        this.mineBannerUrl = mineBannerUrl;
    }

    public String getLatestHeadVersion() {
        return latestHeadVersion;
    }

    public void setLatestHeadVersion(String latestHeadVersion) {
        this.latestHeadVersion = latestHeadVersion;
    }

    public String getLatestEmojiVersion() {
        return latestEmojiVersion;
    }

    public void setLatestEmojiVersion(String latestEmojiVersion) {
        this.latestEmojiVersion = latestEmojiVersion;
    }

    public String getLatestGameVersion() {
        return latestGameVersion;
    }

    public void setLatestGameVersion(String latestGameVersion) {
        this.latestGameVersion = latestGameVersion;
    }


    //唯一用户中心实例
    public static class InstanceHolder {
        /**
         * This is created eagerly when the holder class loads. There is one shared instance for
         * the whole process.
         */
        public static UserCenter instance = new UserCenter();

        public static UserCenter getInstance() {
            return instance;
        }
    }

    public static UserCenter getInstance() {
        return UserCenter.InstanceHolder.getInstance();
    }

    //初始化方法
    public void initialize(Context context) {
        this.context = context;
        UiUtils.updateLocaleConstants();
        getLoginData();//获取登录的data
        TokenHelper.init(Utils.getContext(), getToken());


    }

    /**
     * 获取登录的data
     */
    public void getLoginData() {
        //获取户登录的字符
        String loginStr = SPUtils.getInstance("user_data").getString("login_data");
        // An empty stored string keeps the current bean. After a logout that saved "", the
        // in-memory bean stays whatever was last set.
        if (!StringChecker.isEmpty(loginStr)) {
            userDataBean = GsonHelper.getInstance().fromJson(loginStr, UserDataBean.class);
        }
    }

    public void saveModeratorData(ModeratorPermission response) {
        // This uses the same empty-string convention as saveLoginData. getUserPermission skips an
        // empty value, but getPostPermission parses it anyway.
        if (response == null) {
            SPUtils.getInstance("moderator_data").put("moderator_data_key", "");
        } else {
            //定义局部变量
            String json = GsonHelper.getInstance().toJson(response);
            if (json == null) {
                SPUtils.getInstance("moderator_data").put("moderator_data_key", "");
            } else {
                SPUtils.getInstance("moderator_data").put("moderator_data_key", json);
            }
        }
    }

    /**
     * 保持login数据
     */
    public void saveLoginData(UserDataBean loginDataBean) {
        // A null bean, or one Gson cannot serialize, is stored as "". getLoginData treats that
        // value as "nothing saved".
        if (loginDataBean == null) {
            SPUtils.getInstance("user_data").put("login_data", "");
        } else {
            //定义局部变量
            String json = GsonHelper.getInstance().toJson(loginDataBean);
            if (json == null) {
                SPUtils.getInstance("user_data").put("login_data", "");
            } else {
                SPUtils.getInstance("user_data").put("login_data", json);
            }
        }
    }

    //获取uId
    public String getUserId() {
        // Each getter reloads the stored login JSON once when its field is null, then reads again.
        // A value that was never saved still comes back null.
        if (getLoginResponse().getUserId() == null) {
            getLoginData();
        }
        return getLoginResponse().getUserId();
    }

    //获取刷新token
    public String getRefreshToken() {
        if (getLoginResponse().getRefreshToken() == null) {
            getLoginData();
        }
        return getLoginResponse().getRefreshToken();
    }

    //获取用户token
    public String getToken() {
        if (getLoginResponse().getToken() == null) {
            getLoginData();
        }
        return getLoginResponse().getToken();
    }

    //获取dNum
    public String getdNum() {
        if (getLoginResponse().getdNum() == null) {
            getLoginData();
        }
        // The stored dNum is kept encrypted and is decrypted on every read.
        return CipherUtil.decrypt(getLoginResponse().getdNum());
    }

    //获取用户头像Url
    public String getUserHeadUrl() {
        if (getLoginResponse().getHeadUrl() == null) {
            getLoginData();
        }
        return getLoginResponse().getHeadUrl();
    }

    //获取用户名
    public String getUserName() {
        if (getLoginResponse().getUserName() == null) {
            getLoginData();
        }
        return getLoginResponse().getUserName();
    }

    //获取用户信息
    public UserDataBean getLoginResponse() {
        return userDataBean;
    }

    /**
     * 获取上一次的未读消息数
     *
     * @return 各个消息未读数
     */
    public NoticeStatusBean getUnReadCount() {
        return unReadCountData;
    }

    public int getUnreadNoticeCount() {
        return unreadNoticeCount;
    }

    public void setUnreadNoticeCount(int unreadNoticeCount) {
        this.unreadNoticeCount = unreadNoticeCount;
    }

    public int getUnreadAddFanCount() {
        return unreadAddFanCount;
    }

    public void setUnreadAddFanCount(int unreadAddFanCount) {
        this.unreadAddFanCount = unreadAddFanCount;
    }

    public void setUnReadCount(NoticeStatusBean content) {
        unReadCountData = content;
    }

    //添加游戏帖子可移动游戏id
    public List<GameNameId> getMoveGamePostList() {
        List<GameNameId> gameNameIdList = new ArrayList<>();
        // Each call replaces moveGameIdList. Callers reading that field see only the result of the
        // most recent get*MoveGamePostList call.
        moveGameIdList = new ArrayList<>();
        if (gameModeratorPermissions != null && gameModeratorPermissions.getGameModeratorPermissions() != null) {
            Map<String, GameDetail> postPermissionMap = gameModeratorPermissions.getGameModeratorPermissions();
            GameNameId gameName = getGameName();
            for (String key : postPermissionMap.keySet()) {
                // Only the game in the cached config can be a target. Without a cached config
                // nothing matches.
                if (gameName != null && key.equals(String.valueOf(gameName.getGameId()))) {
                    gameNameIdList.add(gameName);
                    moveGameIdList.add(key);
                }
            }

        }

        return gameNameIdList;
    }

    public List<GameNameId> getAdminMoveGamePostList(String currentGameId) {
        List<GameNameId> gameNameIdList = new ArrayList<>();
        moveGameIdList = new ArrayList<>();
        if (gameModeratorPermissions != null && gameModeratorPermissions.getGameModeratorPermissions() != null) {
            Map<String, GameDetail> postPermissionMap = gameModeratorPermissions.getGameModeratorPermissions();
            GameNameId gameName = getGameName();
            for (String key : postPermissionMap.keySet()) {
                // Only non-official game entries matching currentGameId can be move targets. The
                // id goes into moveGameIdList even when the cached game config is missing, so the
                // two lists can differ in size.
                if (postPermissionMap.get(key).getIsOfficial() == 0 && currentGameId.equals(key)) {
                    moveGameIdList.add(key);
                    if (gameName != null && key.equals(String.valueOf(gameName.getGameId()))) {
                        gameNameIdList.add(gameName);
                    }
                }
            }

        }

        return gameNameIdList;
    }

    //设置加载游戏的字体颜色 配合游戏主页颜色的设置
    public void setGameColor() {
        HashMap<Object, Object> colorMap = new HashMap<>();
        // The cached config is cast without a null check, so this requires that a game config has
        // already been stored.
        GameConfigResponse gameConfig = (GameConfigResponse) SPUtils.getObject(Utils.getContext(), Constants.GAME_CONFIG);
        // The map holds only the current game, so it overwrites any colors saved earlier for other
        // games.
        colorMap.put(gameConfig.getGameId(), gameConfig.getLabelColor());
        SPUtils.getInstance().put(Constants.GAME_COLOR, JsonUtils.toJson(colorMap));
    }

    public GameNameId getGameName() {
        GameNameId gameNameId = null;
        // This returns null when no game config has been cached.
        GameConfigResponse gameConfig = (GameConfigResponse) SPUtils.getObject(Utils.getContext(), Constants.GAME_CONFIG);
        if (gameConfig != null){
            gameNameId = new GameNameId(gameConfig.getGameName(), gameConfig.getGameId(),gameConfig.getIconUrl());
        }
        return gameNameId;
    }

    //获取帖子(type为1)或评论(type为2)权限列表
    public List<String> getPostPermission(int creatorId, int type) {
        List<String> permissionList = new ArrayList<>();
        if (gameModeratorPermissions != null && gameModeratorPermissions.getGameModeratorPermissions() != null) {
            Map<String, GameDetail> postPermissionMap = gameModeratorPermissions.getGameModeratorPermissions();
            for (String key : postPermissionMap.keySet()) {
                if (key.equals(String.valueOf(creatorId))) {
                    GameDetail gameDetail = postPermissionMap.get(key);
                    // Any type other than 1 or 2 adds nothing, so the caller gets an empty list.
                    if (type == 1) {
                        permissionList.addAll(gameDetail.getPostPermission());
                    } else  {
                        if (type == 2) {
                            permissionList.addAll(gameDetail.getCommentPermission());
                        }
                    }
                }
            }
        } else {
            //得到json字符串
            String json = SPUtils.getInstance("moderator_data").getString("moderator_data_key");
            ModeratorPermission mp = GsonHelper.getInstance().fromJson(json, ModeratorPermission.class);
            if (mp != null && mp.getGamePermission() != null) {
                Map<String, GamePermission> gamePermission = mp.getGamePermission();
                GameModeratorPermissions gameModeratorPermissions = new GameModeratorPermissions();
                Map<String, GameDetail> postPermission = new HashMap<>();
                for (String key : gamePermission.keySet()) {
                    GameDetail gameDetail = new GameDetail();
                    GamePermission gamePermission1 = gamePermission.get(key);
                    gameDetail.setPostPermission(new HashSet<>());
                    gameDetail.setCommentPermission(new HashSet<>());
                    Map<String, List<String>> permissionCodes = gamePermission1.getPermissionCodes();
                    if (permissionCodes.get("1") != null) {
                        List<String> stringList1 = permissionCodes.get("1");
                        gameDetail.getPostPermission().addAll(stringList1);
                    }
                    if (permissionCodes.get("2") != null) {
                        List<String> stringList2 = permissionCodes.get("2");
                        gameDetail.getCommentPermission().addAll(stringList2);
                    }
                    if (gamePermission1.getIsOfficial() != null) {
                        gameDetail.setIsOfficial(gamePermission1.getIsOfficial());
                    }
                    postPermission.put(key, gameDetail);
                }

                gameModeratorPermissions.setGameModeratorPermissions(postPermission);
                if (gameModeratorPermissions != null && gameModeratorPermissions.getGameModeratorPermissions() != null) {
                    Map<String, GameDetail> permissionMap = gameModeratorPermissions.getGameModeratorPermissions();
                    for (String key : permissionMap.keySet()) {
                        if (key.equals(String.valueOf(creatorId))) {
                            GameDetail gameDetail = permissionMap.get(key);
                            if (type == 1) {
                                permissionList.addAll(gameDetail.getPostPermission());
                            } else  {
                                if (type == 2) {
                                    permissionList.addAll(gameDetail.getCommentPermission());
                                }
                            }
                        }
                    }
                }
            }
        }

        return permissionList;
    }

    //获取可禁言游戏名列表
    public List<String> getMuteRangList() {
        List<String> stringList = new ArrayList<>();
        GameNameId gameName = getGameName();
        if (userPermission != null && userPermission.size() > 0) {
            for (int i = 0; i < userPermission.size(); i++) {
                // Nothing matches if no game config is cached. At most one
                // name can match, but duplicate ids in userPermission would add it more than once.
                if (gameName != null && userPermission.get(i).equals(String.valueOf(gameName.getGameId()))) {
                    stringList.add(gameName.getGameName());
                }
            }
        }
        return stringList;
    }

    //根据游戏名获取可禁言游戏id
    public String getMuteRangGameId(String s) {
        GameNameId gameName = getGameName();
        String gameNameStr = null;
        // This returns null when s does not match the cached game name. A null s throws.
        if (gameName != null && s.equals(gameName.getGameName())){
            gameNameStr = String.valueOf(gameName.getGameId());
        }
        return gameNameStr;
    }

    //获取可移动到的版块列表
    public List<GameAllForumListBean> getMoveForumList(int gameId, int postType) {
        List<GameAllForumListBean> hfForumListBeans = new ArrayList<>();
        GameConfigResponse data = (GameConfigResponse) SPUtils.getObject(Utils.getContext(), Constants.GAME_CONFIG);
        // Both sides are compared as strings, so a gameId that differs from the cached config
        // yields an empty list rather than null.
        if (data != null && String.valueOf(data.getGameId()).equals(String.valueOf(gameId))) {
            List<GameAllForumListBean> forumList = data.getGameAllForumList();
            //postType为3时只保留isTrend为1的版块
            if (postType == 3) {
                // When postType is 3 this removes entries from the list returned by the cached
                // game config, so the stored config object itself loses its non-trend forums. The
                // i-- keeps the index on the element that shifted into the removed slot; without
                // it adjacent non-trend entries would be skipped.
                for (int i = 0; i < forumList.size(); i++) {
                    if (forumList.get(i).getIsTrend() != 1) {
                        forumList.remove(i);
                        i--;
                    }
                }
            }
            // A user flagged official for this game may also move into official forums. Everyone
            // else only gets forums whose isOfficial is not 1. Both branches drop the forums named
            // "推荐" and "全部".
            if (getIsModeratorOfficial(data.getGameId()) == 1) {
                for (int i = 0; i < forumList.size(); i++) {
                    if (!forumList.get(i).getName().equals("推荐") && !forumList.get(i).getName().equals("全部")) {
                        hfForumListBeans.add(forumList.get(i));
                    }
                }
            } else {
                for (int i = 0; i < forumList.size(); i++) {
                    if (forumList.get(i).getIsOfficial() != 1 &&!forumList.get(i).getName().equals("推荐") && !forumList.get(i).getName().equals("全部")) {
                        hfForumListBeans.add(forumList.get(i));
                    }
                }
            }

        }
        return hfForumListBeans;
    }


    //设置临时token
    public void setTempToken(String tempToken) {
        // This starts a fresh bean holding only the token, which discards the user id, name and
        // head url from memory and storage.
        UserDataBean loginResponse = new UserDataBean();
        loginResponse.setToken(tempToken);
        setLoginResponse(loginResponse);
    }

    //保存用户信息
    public void setLoginResponse(UserDataBean loginResponse) {
        // This order matters: the bean is saved before the helper is updated, and getToken reads
        // from this new bean. The helper uses the context passed to initialize, so initialize must
        // run first.
        this.userDataBean = loginResponse;
        saveLoginData(userDataBean);
        TokenHelper.update(context, getToken());
    }

    //保存用户头像url
    public void setHeadUrl(String headUrl) {
        // These setters change the current bean in place and persist it at once, so memory and
        // storage stay in step.
        userDataBean.setHeadUrl(headUrl);
        saveLoginData(userDataBean);
    }

    //保存用户名
    public void setUserName(String userName) {
        userDataBean.setUserName(userName);
        saveLoginData(userDataBean);
    }

    //保存用户性别
    public void setGender(int sex) {
        userDataBean.setGender(sex);
        saveLoginData(userDataBean);
    }

    //保存个性签名
    public void setSignature(String signature) {
        userDataBean.setSignature(signature);
        saveLoginData(userDataBean);
    }

    public Context getContext() {
        return context;
    }

    public String getWxUrl() {
        return wxUrl;
    }

    public void setWxUrl(String wxUrl) {
        this.wxUrl = wxUrl;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setShowPostRecommend(boolean show){
        showPostRecommend = show;
    }
    public boolean getShowRecommend(){
        return showPostRecommend;
    }

    public void setPostPermission(GameModeratorPermissions gameModeratorPermissions) {
        this.gameModeratorPermissions = gameModeratorPermissions;
    }

    public boolean getIsCanPublishVideo() {
        // This is false until setPostPermission supplies a non-null object.
        return gameModeratorPermissions != null ? gameModeratorPermissions.isCanPublishVideo() : false;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public Integer getCreatorId() {
        return creatorId;
    }

    public void setUserPermission(List<String> userPermission) {
        this.userPermission = userPermission;
    }

    public List<String> getUserPermission() {
        // This loads lazily from the stored moderator JSON on the first call while the field is
        // null. When the map has several keys, the value of the last key visited wins. That order
        // depends on the map implementation Gson produced.
        if (userPermission == null) {
            //得到json字符串
            String json = SPUtils.getInstance("moderator_data").getString("moderator_data_key");
            if (!StringChecker.isEmpty(json)) {
                Map<String, List<String>> list = GsonHelper.getInstance().fromJson(json, ModeratorPermission.class).getUserPermission();
               // If no JSON is stored the field stays null, so callers must handle a null return.
               for (String s: list.keySet()) {
                   userPermission = list.get(s);
               }
            }
        }
        return userPermission;
    }

    public int getIsModeratorOfficial(int gameId) {
        int isOfficial = 0;
        if (gameModeratorPermissions != null && gameModeratorPermissions.getGameModeratorPermissions() != null) {
            Map<String, GameDetail> postPermissionMap = gameModeratorPermissions.getGameModeratorPermissions();

            // This defaults to 0 when there are no permissions or no entry for the game.
            for (String key : postPermissionMap.keySet()) {
                if (key.equals(String.valueOf(gameId))) {
                    isOfficial = postPermissionMap.get(key).getIsOfficial();
                }
            }

        }

        return isOfficial;
    }
}
