package com.misaza.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Server stand-in (stubs/server): the forum/* calls of the profile module (ProfileApiService,
 * UserApiService) that ForumHandler does not answer: a user's posts and collections
 * (getMinePost), the viewing history, the caller's drafts and their deletion, the feed
 * configuration of the start and the moderators' mutes (by a moderator with "silence"). Reads the posts, collects and drafts that
 * ForumHandler keeps.
 */
public class ProfileHandler implements Handler {

    private final Store store;
    private final ForumHandler forum;
    /** muted user id to the mute as the moderator sent it. */
    final Map<String, Map<String, Object>> mutes = new ConcurrentHashMap<>();

    public ProfileHandler(Store store, ForumHandler forum) {
        this.store = store;
        this.forum = forum;
    }

    @Override
    public Object handle(Call call) throws ApiException {
        synchronized (forum) {
            switch (call.action) {
                case "getMinePost":
                    return minePosts(call);
                case "historyView":
                    return history(call);
                case "getDraftList":
                    return drafts(call);
                case "more/draftDelete":
                    return draftDelete(call);
                case "recommend/config":
                    return recommendConfig();
                case "moderator/muteUser":
                    return mute(call);
                case "moderator/muteCancel":
                    return muteCancel(call);
                default:
                    throw Handler.unknown(call);
            }
        }
    }

    /** user/mine's page of posts: the same list as getMinePost for the call's user and searchType. */
    @SuppressWarnings("unchecked")
    Map<String, Object> postPage(Call call) throws ApiException {
        synchronized (forum) {
            return (Map<String, Object>) minePosts(call);
        }
    }

    private String optionalUser(Call call) {
        String token = call.token();
        return token == null ? null : store.tokens.get(token);
    }

    private String user(Call call) throws ApiException {
        String userId = optionalUser(call);
        if (userId == null) {
            throw new ApiException(UserHandler.NOT_LOGGED_IN, "please log in");
        }
        return userId;
    }

    private static <T> List<T> page(List<T> all, int pageIndex, int pageSize) {
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + pageSize));
    }

    private static int hasNext(int total, int pageIndex, int pageSize) {
        return pageIndex * pageSize < total ? 1 : 0;
    }

    /**
     * searchType 1: the posts of otherUserId (the caller when empty), latest first; 2: the posts
     * that user collected, deleted ones included so that they can be cleaned up. postType 10 asks
     * for the wiki collections, which this forum has none of.
     */
    private Object minePosts(Call call) throws ApiException {
        String caller = optionalUser(call);
        String userId = call.param("otherUserId", "");
        if (userId.isEmpty()) {
            userId = user(call);
        }
        int searchType = call.intParam("searchType", 1);
        int pageIndex = call.intParam("pageIndex", 1);
        int pageSize = call.intParam("pageSize", 20);
        List<ForumHandler.Post> found = new ArrayList<>();
        if (call.intParam("postType", 0) != 10) {
            if (searchType == 2) {
                Set<Long> ids = forum.collects.get(userId);
                if (ids != null) {
                    for (Long id : ids) {
                        ForumHandler.Post p = forum.posts.get(id);
                        if (p != null) {
                            found.add(0, p);
                        }
                    }
                }
            } else {
                for (ForumHandler.Post p : forum.posts.values()) {
                    if (p.userId.equals(userId) && !p.deleted && (p.isHide == 0 || userId.equals(caller))) {
                        found.add(p);
                    }
                }
                found.sort(Comparator.comparingLong((ForumHandler.Post p) -> p.time).reversed());
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("postList", forum.beans(page(found, pageIndex, pageSize), caller));
        out.put("hasNext", hasNext(found.size(), pageIndex, pageSize));
        return out;
    }

    /** The posts the caller opened, latest first, in the shape of HistoryViewBean. */
    private Object history(Call call) throws ApiException {
        String userId = user(call);
        int pageIndex = call.intParam("pageIndex", 1);
        int pageSize = call.intParam("pageSize", 20);
        List<ForumHandler.Post> seen = new ArrayList<>();
        for (Long id : store.history.getOrDefault(userId, new ArrayList<>())) {
            ForumHandler.Post p = forum.posts.get(id);
            if (p != null && !p.deleted) {
                seen.add(p);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> bean : forum.beans(page(seen, pageIndex, pageSize), userId)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("postId", String.valueOf(bean.get("postId")));
            row.put("postTitle", bean.get("postTitle"));
            row.put("postType", bean.get("postType"));
            row.put("postContentText", bean.get("postContent"));
            List<?> imgs = (List<?>) bean.get("imgContent");
            if (imgs != null && !imgs.isEmpty()) {
                row.put("postContentImg", imgs.get(0));
            }
            if (bean.containsKey("videoContent")) {
                row.put("videoContent", bean.get("videoContent"));
            }
            row.put("userHeadUrl", bean.get("userHeadUrl"));
            row.put("userName", bean.get("userName"));
            row.put("createTime", bean.get("showTime"));
            rows.add(row);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("historyView", rows);
        out.put("hasNext", hasNext(seen.size(), pageIndex, pageSize));
        return out;
    }

    /** The caller's drafts, last edited first, in the shape of DraftListBean. */
    private Object drafts(Call call) throws ApiException {
        String userId = user(call);
        int pageIndex = call.intParam("pageIndex", 1);
        int pageSize = call.intParam("pageSize", 20);
        List<ForumHandler.Draft> mine = new ArrayList<>();
        for (ForumHandler.Draft d : forum.drafts.values()) {
            if (d.userId.equals(userId)) {
                mine.add(0, d);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ForumHandler.Draft d : page(mine, pageIndex, pageSize)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", d.draftId);
            row.put("userId", d.userId);
            row.put("postTitle", d.fields.getOrDefault("postTitle", ""));
            row.put("postType", intOf(d.fields.get("postType")));
            row.put("postContentText", d.fields.getOrDefault("postContent", ""));
            row.put("postH5Content", d.fields.getOrDefault("h5Content", ""));
            row.put("postCover", d.fields.getOrDefault("postCover", ""));
            row.put("editTime", d.fields.getOrDefault("updateTime", ""));
            rows.add(row);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("draftList", rows);
        out.put("hasNext", hasNext(mine.size(), pageIndex, pageSize));
        return out;
    }

    private static int intOf(Object value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Object draftDelete(Call call) throws ApiException {
        String userId = user(call);
        ForumHandler.Draft d = forum.drafts.get(call.require("draftId"));
        if (d == null || !d.userId.equals(userId)) {
            throw new ApiException(404, "draft not found");
        }
        forum.drafts.remove(d.draftId);
        return null;
    }

    /** How many exposed posts the app keeps, and per game the latest post and the refresh period. */
    private Object recommendConfig() {
        List<Map<String, Object>> refresh = new ArrayList<>();
        for (Integer gameId : store.games.keySet()) {
            long latest = 0;
            for (ForumHandler.Post p : forum.posts.values()) {
                if (p.gameId == gameId && !p.deleted && p.postId > latest) {
                    latest = p.postId;
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("gameId", gameId);
            row.put("postId", latest == 0 ? "" : String.valueOf(latest));
            row.put("refreshHour", 24);
            refresh.add(row);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("exposureCacheNum", 100);
        out.put("refreshList", refresh);
        return out;
    }

    /** The caller, who must hold the moderators' user permission "silence". */
    private String silencer(Call call) throws ApiException {
        String userId = user(call);
        for (Store.Moderator m : store.moderators) {
            if (m.userId.equals(userId) && m.userPermissions.contains("silence")) {
                return userId;
            }
        }
        throw new ApiException(403, "no permission");
    }

    private Object mute(Call call) throws ApiException {
        String moderator = silencer(call);
        String toUserId = call.require("toUserId");
        if (store.accounts.get(toUserId) == null) {
            throw new ApiException(404, "user not found");
        }
        if (toUserId.equals(moderator)) {
            throw new ApiException(400, "cannot mute yourself");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("moderator", moderator);
        m.put("gameIdStr", call.param("gameIdStr", ""));
        m.put("type", call.intParam("type", 0));
        m.put("reason", call.intParam("reason", 0));
        m.put("content", call.param("content", ""));
        m.put("time", Accounts.now());
        mutes.put(toUserId, m);
        return null;
    }

    private Object muteCancel(Call call) throws ApiException {
        silencer(call);
        if (mutes.remove(call.require("toUserId")) == null) {
            throw new ApiException(400, "user is not muted");
        }
        return null;
    }
}
