/*
 * Carries everything shown for one post as a mutable, Serializable holder: author and game info,
 * title and content, counters, status flags, topics, content blocks and a nested forum object.
 * Values go in through setters or, for several fields, by direct assignment to public fields, and
 * come back out unchanged. isIs_lock is the only method that derives anything: it turns the
 * integer lock flag into a boolean. Unset primitives read as 0 and unset references as null, so a
 * caller cannot tell a missing int flag from an explicit 0.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 帖子详细内容
 */
public class PostDetailBean implements Serializable {

    /**
     * Primitive int flags and counters like this one read 0 until set; there is no null state, so
     * an absent value and an explicit 0 look the same.
     */
    private int auditStatus;
    /**
     * Kept as a String, unlike the int counters beside it, so no arithmetic or range check applies
     * to it here.
     */
    private String browseCount;
    private int checkStatus;
    private int collectionCount;
    private int commentCount;
    /**
     * Boxed Integer fields (gameForumId, gameId, isMine) stay null until set; assigning their
     * getter result to an int unboxes it and throws NullPointerException when it is null.
     */
    private Integer gameForumId;
    private Integer gameId;
    private String gameName;
    private String headCodeUrl;
    private String id;
    private String identificationUrl;
    private int isElite;
    private int isForceRecommend;
    private int isHide;
    private int isLock; //是否锁帖 1：是 0：否
    private Integer isMine; //帖子是否属于当前游戏圈
    private int isOfficial;
    private String lastEditor;
    private String lastEditorTime;
    private int likeCount;
    private String postH5Content;
    private String postTime;
    private String postTitle;
    private int postType;
    private String postUserId;
    private String score;
    private String scoreRank;//排名
    private String userHeadCode;
    private int userLevel;
    private String userName;
    /**
     * Public fields here and below (gameForumVo, whiteUrl, userModeratorIdentity, isCreator,
     * postContent) can be written directly, bypassing their setters, which do nothing more than
     * assign.
     */
    public GameForumListBean gameForumVo;
    public List<String> whiteUrl;

    public Integer getUserModeratorIdentity() {
        return userModeratorIdentity;
    }

    public void setUserModeratorIdentity(Integer userModeratorIdentity) {
        this.userModeratorIdentity = userModeratorIdentity;
    }

    /**
     * Boxed, so null when unset; the getter returns it as-is.
     */
    public Integer userModeratorIdentity;//用户管理员身份 ;  0：普通管理员 1：吧主 2：爆料人

    public int getIsCreator() {
        return isCreator;
    }

    public void setIsCreator(int isCreator) {
        this.isCreator = isCreator;
    }

    /**
     * Public int read through getIsCreator; no check limits it to any set of values.
     */
    public int isCreator;

    public GameForumListBean getGameForumVo() {
        return gameForumVo;
    }

    public void setGameForumVo(GameForumListBean gameForumVo) {
        this.gameForumVo = gameForumVo;
    }

    /**
     * Stored and returned as the same list reference, so edits made after setPostContent to that
     * list, or to the list from getPostContent, change this bean's content.
     */
    public List<PostContentBean> postContent;

    private List<TopicsBean> topics;

    /**
     * Returns the stored list itself, or null if setTopics was never called.
     */
    public List<TopicsBean> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicsBean> topics) {
        this.topics = topics;
    }

    public List<String> getWhiteUrl() {
        return whiteUrl;
    }

    public void setWhiteUrl(List<String> whiteUrl) {
        this.whiteUrl = whiteUrl;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(String browseCount) {
        this.browseCount = browseCount;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public Integer getGameForumId() {
        return gameForumId;
    }

    public void setGameForumId(Integer gameForumId) {
        this.gameForumId = gameForumId;
    }

    /**
     * Overload of the Integer setter: a call with an int argument picks this one without boxing,
     * and the value is then autoboxed into the same field, while a null Integer argument goes to
     * the other overload and stores null. Example: setGameForumId(5) lands here, and
     * getGameForumId() then returns 5.
     */
    public void setGameForumId(int gameForumId) {
        this.gameForumId = gameForumId;
    }

    public Integer getGameId() {
        return gameId;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getHeadCodeUrl() {
        return headCodeUrl;
    }

    public void setHeadCodeUrl(String headCodeUrl) {
        this.headCodeUrl = headCodeUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdentificationUrl() {
        return identificationUrl;
    }

    public void setIdentificationUrl(String identificationUrl) {
        this.identificationUrl = identificationUrl;
    }

    public int getIsElite() {
        return isElite;
    }

    public void setIsElite(int isElite) {
        this.isElite = isElite;
    }

    public int getIsForceRecommend() {
        return isForceRecommend;
    }

    public void setIsForceRecommend(int isForceRecommend) {
        this.isForceRecommend = isForceRecommend;
    }

    public int getIsHide() {
        return isHide;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public int getIsLock() {
        return isLock;
    }

    /**
     * Stores any int unchecked; only the value 1 counts as locked for isIs_lock.
     */
    public void setIsLock(int is_lock) {
        this.isLock = is_lock;
    }

    /**
     * Derives a boolean from isLock by comparing it with 1: isLock 1 gives true, while 0, the
     * unset default, and any other number such as 2 give false.
     */
    public boolean isIs_lock() {
        return isLock == 1;
    }

    /**
     * May return null when the flag was never set, unlike the int flags.
     */
    public Integer getIsMine() {
        return isMine;
    }

    public void setIsMine(Integer isMine) {
        this.isMine = isMine;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public String getLastEditor() {
        return lastEditor;
    }

    public void setLastEditor(String lastEditor) {
        this.lastEditor = lastEditor;
    }

    public String getLastEditorTime() {
        return lastEditorTime;
    }

    public void setLastEditorTime(String lastEditorTime) {
        this.lastEditorTime = lastEditorTime;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getPostH5Content() {
        return postH5Content;
    }

    public void setPostH5Content(String postH5Content) {
        this.postH5Content = postH5Content;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public String getPostUserId() {
        return postUserId;
    }

    public void setPostUserId(String postUserId) {
        this.postUserId = postUserId;
    }

    /**
     * score and scoreRank are Strings, returned exactly as stored with no numeric parsing.
     */
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScoreRank() {
        return scoreRank;
    }

    public void setScoreRank(String scoreRank) {
        this.scoreRank = scoreRank;
    }

    public String getUserHeadCode() {
        return userHeadCode;
    }

    public void setUserHeadCode(String userHeadCode) {
        this.userHeadCode = userHeadCode;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<PostContentBean> getPostContent() {
        return postContent;
    }

    public void setPostContent(List<PostContentBean> postContent) {
        this.postContent = postContent;
    }
}
