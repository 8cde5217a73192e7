/*
 * Holds one ranked post's data and lets Android copy it through a Parcel. writeToParcel writes the
 * scalar and string fields in a fixed order, and the Parcel constructor reads them back in that
 * same order, while CREATOR hands the system that constructor and an array factory. postCoverVo,
 * topics and imgContent are not written, so an instance rebuilt from a parcel has them null, and
 * the only constructor takes a Parcel.
 */
package com.misaza.dna.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RankListBean implements Parcelable {
    /**
     * Kept as a String, unlike the int counters, and moved with writeString and readString at the
     * head of the parcel.
     */
    private String browseCount;
    private int commentCount;
    private int imgCount;
    private int isElite;
    private int isFollow;
    private int isLike;
    private int isOfficial;
    private int isPublisher;
    private int likeCount;
    private String postContent;
    private String postCover;
    private String postId;
    private String postTitle;
    private int postType;
    private String showTime;
    private String userHeadUrl;
    private String userId;
    private String userName;
    /**
     * Not part of the parcel: it stays null in any copy made through CREATOR unless set again with
     * setPostCoverVo.
     */
    private PostCoverVoBean postCoverVo;
    /**
     * Like postCoverVo, topics and imgContent are left out of writeToParcel, so parcel copies
     * carry them as null.
     */
    private List<TopicsEntity> topics;
    private List<ImgContentBean> imgContent;
    /**
     * Written last and read last; any new parcel field must keep the same position in both
     * writeToParcel and the constructor.
     */
    private int gameId;

    /**
     * Reads values in exactly the order writeToParcel wrote them; a Parcel has no field names, so
     * swapping two readInt lines, say commentCount and imgCount, would silently turn a post with 5
     * comments and 3 images into one with 3 comments and 5 images.
     */
    public RankListBean(Parcel in) {
        // readString can return null here, since writeString accepts a null string and the parcel
        // restores it as null.
        browseCount = in.readString();
        commentCount = in.readInt();
        imgCount = in.readInt();
        isElite = in.readInt();
        isFollow = in.readInt();
        isLike = in.readInt();
        isOfficial = in.readInt();
        isPublisher = in.readInt();
        likeCount = in.readInt();
        postContent = in.readString();
        postCover = in.readString();
        postId = in.readString();
        postTitle = in.readString();
        postType = in.readInt();
        showTime = in.readString();
        userHeadUrl = in.readString();
        userId = in.readString();
        userName = in.readString();
        gameId = in.readInt();
    }

    public String getBrowseCount() {
        return browseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getGameId() {
        return gameId;
    }

    public List<ImgContentBean> getImgContent() {
        return imgContent;
    }

    public int getImgCount() {
        return imgCount;
    }

    public int getIsElite() {
        return isElite;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public int getIsPublisher() {
        return isPublisher;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getPostContent() {
        return postContent;
    }

    public String getPostCover() {
        return postCover;
    }

    public PostCoverVoBean getPostCoverVo() {
        return postCoverVo;
    }

    public String getPostId() {
        return postId;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public int getPostType() {
        return postType;
    }

    public String getShowTime() {
        return showTime;
    }

    public List<TopicsEntity> getTopics() {
        return topics;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setBrowseCount(String browseCount) {
        this.browseCount = browseCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setImgContent(List<ImgContentBean> imgContent) {
        this.imgContent = imgContent;
    }

    public void setImgCount(int imgCount) {
        this.imgCount = imgCount;
    }

    public void setIsElite(int isElite) {
        this.isElite = isElite;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setIsPublisher(int isPublisher) {
        this.isPublisher = isPublisher;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public void setPostCover(String postCover) {
        this.postCover = postCover;
    }

    public void setPostCoverVo(PostCoverVoBean postCoverVo) {
        this.postCoverVo = postCoverVo;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setTopics(List<TopicsEntity> topics) {
        this.topics = topics;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened data carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel's layout: one string, eight ints, four strings, one int,
        // four strings, then gameId as a final int.
        dest.writeString(browseCount);
        dest.writeInt(commentCount);
        dest.writeInt(imgCount);
        dest.writeInt(isElite);
        dest.writeInt(isFollow);
        dest.writeInt(isLike);
        dest.writeInt(isOfficial);
        dest.writeInt(isPublisher);
        dest.writeInt(likeCount);
        dest.writeString(postContent);
        dest.writeString(postCover);
        dest.writeString(postId);
        dest.writeString(postTitle);
        dest.writeInt(postType);
        dest.writeString(showTime);
        dest.writeString(userHeadUrl);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeInt(gameId);
    }

    /**
     * Android looks up this public static field by name to rebuild instances; createFromParcel
     * simply delegates to the Parcel constructor.
     */
    public static final Creator<RankListBean> CREATOR = new Creator<RankListBean>() {
        @Override
        public RankListBean createFromParcel(Parcel source) {
            return new RankListBean(source);
        }

        @Override
        public RankListBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls; the caller fills the
            // slots.
            return new RankListBean[size];
        }
    };
}
