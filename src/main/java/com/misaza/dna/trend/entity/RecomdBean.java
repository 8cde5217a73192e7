/*
 * Serializable reply for the follow feed's recommendations: a list of ids and a list of
 * recommended users, each user carrying profile data, counters, a follow flag and a few posts.
 * Serializing the bean walks into every nested list, so all element types must be Serializable
 * too.
 */
package com.misaza.dna.trend.entity;

import com.misaza.dna.home.entity.PostListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Recommended users for the follow feed, and the ids the server counts as shown.
 */
public class RecomdBean implements Serializable {
    /**
     * Kept apart from recommendUsers as plain Strings; nothing here keeps the two lists in step.
     */
    private List<String> recommendIds;
    /**
     * Null when never set, so callers check before iterating.
     */
    private List<RecommendUsersBean> recommendUsers;

    public List<String> getRecommendIds() {
        return recommendIds;
    }

    public void setRecommendIds(List<String> recommendIds) {
        this.recommendIds = recommendIds;
    }

    public List<RecommendUsersBean> getRecommendUsers() {
        return recommendUsers;
    }

    public void setRecommendUsers(List<RecommendUsersBean> recommendUsers) {
        this.recommendUsers = recommendUsers;
    }

    /**
     * One recommended user with a few of their posts.
     */
    public static class RecommendUsersBean implements Serializable {
        private String userId;
        private String userName;
        private String userUrl;
        /**
         * Two separate identification image URLs are kept side by side as text.
         */
        private String userIdentificationUrl;
        private String identificationSmallUrl;
        /**
         * A plain int here, unlike MineFollowInfoBean's Integer, so it cannot be null and reads 0
         * when never set.
         */
        private int userModeratorIdentity;
        /**
         * Raw int code; this class gives it no meaning.
         */
        private int isFollow;
        private int fansCount;
        private int postCount;
        /**
         * Serializing this bean also serializes postVos, so PostListBean must be Serializable or
         * writing fails with NotSerializableException.
         */
        private List<PostListBean> postVos;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserUrl() {
            return userUrl;
        }

        public void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }

        public String getUserIdentificationUrl() {
            return userIdentificationUrl;
        }

        public void setUserIdentificationUrl(String userIdentificationUrl) {
            this.userIdentificationUrl = userIdentificationUrl;
        }

        public String getIdentificationSmallUrl() {
            return identificationSmallUrl;
        }

        public void setIdentificationSmallUrl(String identificationSmallUrl) {
            this.identificationSmallUrl = identificationSmallUrl;
        }

        public int getUserModeratorIdentity() {
            return userModeratorIdentity;
        }

        public void setUserModeratorIdentity(int userModeratorIdentity) {
            this.userModeratorIdentity = userModeratorIdentity;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public int getPostCount() {
            return postCount;
        }

        public void setPostCount(int postCount) {
            this.postCount = postCount;
        }

        public List<PostListBean> getPostVos() {
            return postVos;
        }

        public void setPostVos(List<PostListBean> postVos) {
            this.postVos = postVos;
        }
    }
}
