package com.misaza.server;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Server stand-in (stubs/server): the user/notice/* calls of the message centre
 * (InformationRepository): the signed-in user's notices of a type, their unread count and
 * marking one read. Type 1 and 2 notices are made from what other users did in the forum that
 * ForumHandler keeps (1: likes of the user's posts, comments and replies; 2: comments on the
 * user's posts and replies to the user); type 3 are the official notices kept in the Store.
 * Every notice is unread (readState 1) until the user reads it. user/notice/mine lists what a
 * user commented and replied, newest first.
 */
public class NoticeHandler implements Handler {

    private final Store store;
    private final UserHandler users;
    private final ForumHandler forum;
    private final Gson gson = new Gson();
    /** user id to the ids of the notices the user read. */
    private final Map<String, Set<String>> read = new ConcurrentHashMap<>();

    public NoticeHandler(Store store, UserHandler users, ForumHandler forum) {
        this.store = store;
        this.users = users;
        this.forum = forum;
    }

    @Override
    public Object handle(Call call) throws ApiException {
        synchronized (forum) {
            switch (call.action) {
                case "notice/count":
                    return UserHandler.map("unReadCount", unread(notices(users.user(call).userId, call.intParam("type", 1))));
                case "notice/list": {
                    List<Map<String, Object>> all = notices(users.user(call).userId, call.intParam("type", 1));
                    int pageIndex = call.intParam("pageIndex", 1);
                    int pageSize = call.intParam("pageSize", 20);
                    int from = Math.min(all.size(), Math.max(0, (pageIndex - 1) * pageSize));
                    int to = Math.min(all.size(), from + pageSize);
                    return UserHandler.map("noticeVos", all.subList(from, to), "hasNext", to < all.size() ? 1 : 0);
                }
                case "notice/read": {
                    String userId = users.user(call).userId;
                    read.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet()).add(call.require("id"));
                    int left = 0;
                    for (int type = 1; type <= 3; type++) {
                        left += unread(notices(userId, type));
                    }
                    return UserHandler.map("success", true, "unReadCount", left);
                }
                case "notice/mine":
                    return mine(call);
                default:
                    throw Handler.unknown(call);
            }
        }
    }

    /**
     * The comments (detailType 1, with the post) and replies (2, with the comment replied to and
     * its author) of otherUserId, else of the caller, newest first, as the profile's NoticeVosBean
     * reads them.
     */
    private Object mine(Call call) throws ApiException {
        Accounts.User u = users.other(call);
        Map<Long, Map<String, Object>> byId = new java.util.TreeMap<>(Collections.reverseOrder());
        for (ForumHandler.Comment c : forum.comments.values()) {
            ForumHandler.Post p = forum.posts.get(c.postId);
            if (!c.deleted && c.userId.equals(u.userId) && p != null) {
                Accounts.User author = store.accounts.get(p.userId);
                byId.put(c.commentId, UserHandler.map("detailType", 1, "noticeNewTitle", parts(c.content), "noticeInfo", postInfo(p),
                        "postStatus", p.deleted ? 1 : 0, "showTime", c.commentTime, "postId", String.valueOf(p.postId),
                        "userId", p.userId, "userName", author == null ? "" : author.userName));
            }
        }
        for (ForumHandler.Reply r : forum.replies.values()) {
            ForumHandler.Comment c = forum.comments.get(r.commentId);
            ForumHandler.Post p = forum.posts.get(r.postId);
            if (!r.deleted && r.userId.equals(u.userId) && c != null && p != null) {
                Accounts.User to = store.accounts.get(r.toUserId);
                byId.put(r.replyId, UserHandler.map("detailType", 2, "noticeNewTitle", parts(r.content), "noticeInfo", parts(c.content),
                        "postStatus", p.deleted ? 1 : 0, "showTime", r.replyTime, "postId", String.valueOf(p.postId),
                        "userId", r.toUserId, "userName", to == null ? "" : to.userName));
            }
        }
        List<Map<String, Object>> all = new ArrayList<>(byId.values());
        int pageIndex = Math.max(1, call.intParam("pageIndex", 1));
        int pageSize = call.intParam("pageSize", 20);
        int from = Math.min(all.size(), (pageIndex - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        return UserHandler.map("mine", users.mine(call, u), "noticeVos", all.subList(from, to), "hasNext", to < all.size() ? 1 : 0);
    }

    private static int unread(List<Map<String, Object>> notices) {
        int n = 0;
        for (Map<String, Object> notice : notices) {
            n += (int) notice.get("readState");
        }
        return n;
    }

    /** The user's notices of a type, newest first. */
    private List<Map<String, Object>> notices(String userId, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (type == 3) {
            for (Map<String, Object> official : store.notices) {
                Map<String, Object> notice = new java.util.LinkedHashMap<>(official);
                notice.put("readState", readState(userId, String.valueOf(official.get("id"))));
                out.add(notice);
            }
            return out;
        }
        for (ForumHandler.Post p : forum.posts.values()) {
            if (p.deleted || !p.userId.equals(userId) || type != 1) {
                continue;
            }
            for (String liker : p.likes) {
                out.add(notice(userId, "like-post-" + p.postId + "-" + liker, liker, 1, "赞了你的帖子", "", p, postInfo(p), null, null));
            }
        }
        for (ForumHandler.Comment c : forum.comments.values()) {
            ForumHandler.Post p = forum.posts.get(c.postId);
            if (c.deleted || p == null || p.deleted) {
                continue;
            }
            if (type == 1 && c.userId.equals(userId)) {
                for (String liker : c.likes) {
                    out.add(notice(userId, "like-comment-" + c.commentId + "-" + liker, liker, 2, "赞了你的评论", "", p, parts(c.content), c, null));
                }
            } else if (type == 2 && p.userId.equals(userId) && !c.userId.equals(userId)) {
                out.add(notice(userId, "comment-" + c.commentId, c.userId, 1, parts(c.content), c.commentTime, p, postInfo(p), c, null));
            }
        }
        for (ForumHandler.Reply r : forum.replies.values()) {
            ForumHandler.Comment c = forum.comments.get(r.commentId);
            ForumHandler.Post p = forum.posts.get(r.postId);
            if (r.deleted || c == null || c.deleted || p == null || p.deleted) {
                continue;
            }
            if (type == 1 && r.userId.equals(userId)) {
                for (String liker : r.likes) {
                    out.add(notice(userId, "like-reply-" + r.replyId + "-" + liker, liker, 3, "赞了你的回复", "", p, parts(r.content), c, r));
                }
            } else if (type == 2 && userId.equals(r.toUserId) && !r.userId.equals(userId)) {
                out.add(notice(userId, "reply-" + r.replyId, r.userId, 2, parts(r.content), r.replyTime, p, parts(c.content), c, r));
            }
        }
        out.removeIf(n -> userId.equals(n.get("sendUserId")));
        Collections.reverse(out);
        return out;
    }

    private Map<String, Object> notice(String userId, String id, String senderId, int detailType, String title,
                                       String time, ForumHandler.Post p, String info, ForumHandler.Comment c, ForumHandler.Reply r) {
        Accounts.User sender = store.accounts.get(senderId);
        return UserHandler.map("id", id, "detailType", detailType, "readState", readState(userId, id),
                "sendUserId", senderId, "sendUserName", sender == null ? "" : sender.userName,
                "sendUserHeadUrl", sender == null ? "" : sender.headUrl, "sendHeadCode", sender == null ? "" : sender.headCode,
                "noticeNewTitle", title, "noticeInfo", info, "showTime", time, "postId", String.valueOf(p.postId),
                "postType", p.postType, "postStatus", 0,
                "postCommentId", c == null ? null : String.valueOf(c.commentId),
                "postCommentReplyId", r == null ? null : String.valueOf(r.replyId));
    }

    private int readState(String userId, String id) {
        Set<String> done = read.get(userId);
        return done != null && done.contains(id) ? 0 : 1;
    }

    /** The post as a notice row shows it (NoticeLikeHeroBean): its title, first picture and text. */
    private String postInfo(ForumHandler.Post p) {
        Map<String, Object> bean = forum.beans(Collections.singletonList(p), null).get(0);
        List<?> pictures = (List<?>) bean.get("imgContent");
        Object pic = pictures.isEmpty() ? "" : ((Map<?, ?>) pictures.get(0)).get("url");
        return gson.toJson(UserHandler.map("title", p.postTitle, "pic", pic, "postType", p.postType, "postContent", bean.get("postContent")));
    }

    /** A comment's or reply's content as the JSON list of its parts. */
    private String parts(String content) {
        return gson.toJson(forum.parts(content));
    }
}
