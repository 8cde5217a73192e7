/*
 * Keeps an in-memory forum in maps of posts, comments, replies, drafts, collects, shields and
 * reports, and handle sends each call to a method by its action name, throwing for an action it
 * does not know. The feeds filter posts through visibleTo, which hides deleted posts, hidden posts
 * of other users, posts by authors the caller blocked and posts the caller shielded. They then
 * order them with sorted, which puts sunk posts after the others, cut a page with page and
 * hasNext, and build the cards with beans. Calls that change data find the caller through the
 * Store's tokens, and most moderator actions first pass moderated, which checks the caller's
 * permission for the post's game and section. Post ids count up from 1000, while comments, replies
 * and drafts share the one counter nextCommentId, so their ids interleave.
 */
package com.misaza.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Server stand-in (stubs/server): the forum/* calls of the home and trend modules (HomeApiService,
 * TrendApiService): posts with their sections and topics, publishing, editing and drafts, the
 * section, topic, follow and recommended feeds, post detail, comments and replies, likes,
 * collects, reports, deletes, search, shields and the moderators' post actions (each for a
 * moderator of the post's game who holds its permission; in an official section, an official
 * one); a creator earns creation money for a featured post. Everything is kept in memory;
 * posts belong to the games and forum sections of the Store.
 */
public class ForumHandler implements Handler {

    /** The creation money a creator (creatorStatus 2) earns when a moderator features their post. */
    public static final int ELITE_CREATION_MONEY = 50;

    private final Store store;
    private final Gson gson = new Gson();

    private long nextPostId = 1000;
    private long nextCommentId = 1;
    final Map<Long, Post> posts = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    final Map<Long, Reply> replies = new LinkedHashMap<>();
    final Map<String, Draft> drafts = new LinkedHashMap<>();
    /** user id to the ids of the posts they collected. */
    final Map<String, Set<Long>> collects = new LinkedHashMap<>();
    /** Reports as they came in: who, what and why. */
    public final List<Map<String, Object>> reports = new ArrayList<>();
    /** user id to the post ids a user shielded. */
    final Map<String, Set<Long>> shieldedPosts = new LinkedHashMap<>();

    public ForumHandler(Store store) {
        this.store = store;
    }

    /** One post. content is the JSON list of body parts the app sends (PostContentBean). */
    public static class Post {
        long postId;
        String userId;
        int gameId;
        int gameForumId;
        int postType;
        String postTitle = "";
        String content = "[]";
        String h5Content = "";
        String topics = "";
        String postTime;
        long time;
        int browseCount;
        int isElite;
        int isLock;
        int isHide;
        int isForceRecommend;
        int sink;
        String score = "0";
        final Set<String> likes = new LinkedHashSet<>();
        final List<Long> commentIds = new ArrayList<>();
        boolean deleted;
    }

    static class Comment {
        long commentId;
        long postId;
        String userId;
        String content;
        String commentTime;
        int floor;
        final Set<String> likes = new LinkedHashSet<>();
        final List<Long> replyIds = new ArrayList<>();
        boolean deleted;
    }

    static class Reply {
        long replyId;
        long commentId;
        long postId;
        String userId;
        String toUserId;
        String content;
        String replyTime;
        final Set<String> likes = new LinkedHashSet<>();
        boolean deleted;
    }

    static class Draft {
        String draftId;
        String userId;
        Map<String, Object> fields = new LinkedHashMap<>();
    }

    @Override
    public Object handle(Call call) throws ApiException {
        switch (call.action) {
            case "postPublish":
            case "moderator/postPublish":
                return publish(call);
            case "postEdit":
            case "moderator/postEdit":
                return edit(call);
            case "draftSave":
                return draftSave(call);
            case "getPostPublishPage":
                return map("postDraftCount", draftsOf(user(call)).size());
            case "more/safeCheck":
                return map("result", true);
            case "parseLink":
                return parseLink(call);
            case "list":
            case "getPostList":
                return sectionList(call);
            case "recommend/list":
                return recommendList(call);
            case "dynamic/list":
                return followFeed(call);
            case "dynamic/isRedPoint":
                return map("count", followFeedPosts(optionalUser(call)).size());
            case "hotList":
                return hotList(call);
            case "getPostByTopic":
                return topicPosts(call);
            case "getPostDetail":
                return postDetail(call);
            case "viewCount":
                post(call.longParam("postId", 0)).browseCount++;
                return null;
            case "comment/getCommentList":
                return commentList(call);
            case "comment/createComment":
                return createComment(call);
            case "comment/createReply":
            case "comment/createReplyList":
                return createReply(call);
            case "comment/getReplyList":
                return replyList(call);
            case "like":
                return like(call);
            case "collect":
                return collect(call);
            case "delete":
                return delete(call);
            case "report":
                return report(call);
            case "searchPost":
                return searchPost(call);
            case "searchTopic":
                return searchTopic(call);
            case "searchUser":
                return searchUser(call);
            case "getFollowState":
                return followState(call);
            case "getGameBanner": {
                Store.Game g = store.games.get(call.intParam("gameId", 0));
                return map("bannerList", g == null ? new ArrayList<>() : g.banners);
            }
            case "blockOther":
                return blockOther(call);
            case "moderator/lockPost":
                moderated(call, "postLock").isLock = call.intParam("operateType", 1) == 1 ? 1 : 0;
                return null;
            case "moderator/postElite": {
                Post p = moderated(call, "postElite");
                Accounts.User author = account(p.userId);
                if (p.isElite == 0 && call.intParam("operateType", 1) == 1 && author != null && author.creatorStatus == 2) {
                    store.gold(author, ELITE_CREATION_MONEY, 2, "帖子加精：" + p.postTitle);
                }
                p.isElite = call.intParam("operateType", 1) == 1 ? 1 : 0;
                return null;
            }
            case "moderator/postHide":
                moderated(call, "postHide").isHide = call.intParam("operateType", 1) == 1 ? 1 : 0;
                return null;
            case "moderator/postDownOrUp": {
                boolean down = call.intParam("operateType", 1) == 1;
                moderated(call, down ? "postDown" : "postUp").sink = down ? 1 : 0;
                return null;
            }
            case "moderator/strongRecommend":
                moderated(call, "postForceRecommend").isForceRecommend = call.intParam("operateType", 1) == 1 ? 1 : 0;
                return null;
            case "moderator/refreshTime":
                moderated(call, "postSetRefreshHour").time = System.currentTimeMillis();
                return null;
            case "moderator/adjustScore":
            case "moderator/reRank": {
                Post p = moderated(call, "postAjustScore");
                p.score = call.param("score", call.param("weight", p.score));
                return map("score", p.score);
            }
            case "moderator/movePost": {
                Post p = moderated(call, "postMove");
                p.gameId = Integer.parseInt(call.param("newGameId", String.valueOf(p.gameId)));
                p.gameForumId = Integer.parseInt(call.param("newGameForumId", String.valueOf(p.gameForumId)));
                p.topics = call.param("topics", p.topics);
                return null;
            }
            case "moderator/postDelete":
                moderated(call, "postDelete").deleted = true;
                return null;
            case "moderator/commentDelete":
                return commentDelete(call);
            default:
                throw Handler.unknown(call);
        }
    }

    // region users

    private String optionalUser(Call call) {
        String token = call.token();
        return token == null ? null : store.tokens.get(token);
    }

    /** The caller's user id; calls that need a login answer 220 (the session ended) without one. */
    private String user(Call call) throws ApiException {
        String userId = optionalUser(call);
        if (userId == null) {
            throw new ApiException(UserHandler.NOT_LOGGED_IN, "please log in");
        }
        return userId;
    }

    /** The caller, who must moderate the game with this post or comment permission (official for an official section). */
    private void moderator(Call call, int gameId, int forumId, String permission) throws ApiException {
        Store.Moderator m = store.moderator(user(call), gameId);
        Store.Forum forum = store.forum(gameId, forumId);
        if (m == null || !(m.postPermissions.contains(permission) || m.commentPermissions.contains(permission))
                || (forum != null && forum.isOfficial == 1 && m.isOfficial != 1)) {
            throw new ApiException(403, "no permission");
        }
    }

    private Accounts.User account(String userId) {
        return store.accounts.get(userId);
    }

    // endregion

    // region posts

    private Post post(long postId) throws ApiException {
        Post p = posts.get(postId);
        if (p == null || p.deleted) {
            throw new ApiException(404, "post not found");
        }
        return p;
    }

    private Post moderated(Call call, String permission) throws ApiException {
        Post p = post(call.longParam("postId", 0));
        moderator(call, p.gameId, p.gameForumId, permission);
        return p;
    }

    private Object publish(Call call) throws ApiException {
        String userId = user(call);
        if (call.action.startsWith("moderator/") && store.moderator(userId, call.intParam("gameId", 0)) == null) {
            throw new ApiException(403, "no permission");
        }
        Post p = new Post();
        p.postId = nextPostId++;
        p.userId = userId;
        fill(p, call);
        p.time = System.currentTimeMillis();
        p.postTime = Accounts.now();
        posts.put(p.postId, p);
        String draftId = call.param("draftId");
        if (draftId != null) {
            drafts.remove(draftId);
        }
        return map("postId", String.valueOf(p.postId));
    }

    private void fill(Post p, Call call) {
        p.gameId = call.intParam("gameId", p.gameId == 0 ? store.defaultGame().gameId : p.gameId);
        p.gameForumId = call.intParam("gameForumId", p.gameForumId);
        p.postType = call.intParam("postType", p.postType == 0 ? 1 : p.postType);
        p.postTitle = call.param("postTitle", p.postTitle);
        p.content = call.param("content", p.content);
        p.h5Content = call.param("h5Content", p.h5Content);
        p.topics = call.param("topics", p.topics);
    }

    private Object edit(Call call) throws ApiException {
        String userId = user(call);
        Post p = post(Long.parseLong(call.require("postId")));
        if (call.action.startsWith("moderator/")) {
            moderator(call, p.gameId, p.gameForumId, "postEdit");
        } else if (!p.userId.equals(userId)) {
            throw new ApiException(403, "not your post");
        }
        fill(p, call);
        return map("postId", String.valueOf(p.postId));
    }

    private Object draftSave(Call call) throws ApiException {
        String userId = user(call);
        String draftId = call.param("draftId", "");
        Draft d = drafts.get(draftId);
        if (d == null || !d.userId.equals(userId)) {
            d = new Draft();
            d.draftId = "d" + (nextCommentId++);
            d.userId = userId;
            drafts.put(d.draftId, d);
        }
        d.fields.putAll(call.params);
        d.fields.put("draftId", d.draftId);
        d.fields.put("updateTime", Accounts.now());
        return map("draftId", d.draftId);
    }

    private List<Draft> draftsOf(String userId) {
        List<Draft> out = new ArrayList<>();
        for (Draft d : drafts.values()) {
            if (d.userId.equals(userId)) {
                out.add(d);
            }
        }
        return out;
    }

    /** Links to a post of this forum become post cards (linkType 1); others plain links (0). */
    private Object parseLink(Call call) throws ApiException {
        String link = call.require("link");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("postId=(\\d+)").matcher(link);
        if (m.find() && posts.containsKey(Long.parseLong(m.group(1)))) {
            Post p = posts.get(Long.parseLong(m.group(1)));
            Accounts.User u = account(p.userId);
            return map("linkType", 1, "postId", String.valueOf(p.postId), "postTitle", p.postTitle,
                    "nickName", u == null ? "" : u.userName, "userHeadUrl", u == null ? "" : u.headUrl);
        }
        return map("linkType", 0);
    }

    private boolean visibleTo(Post p, String userId) {
        if (p.deleted) {
            return false;
        }
        if (p.isHide == 1 && !p.userId.equals(userId)) {
            return false;
        }
        if (userId != null) {
            Accounts.User u = account(userId);
            if (u != null && u.blocked.contains(p.userId)) {
                return false;
            }
            Set<Long> shielded = shieldedPosts.get(userId);
            if (shielded != null && shielded.contains(p.postId)) {
                return false;
            }
        }
        return true;
    }

    private List<Post> sorted(List<Post> list, int sortType) {
        List<Post> out = new ArrayList<>(list);
        out.sort((a, b) -> {
            if (a.sink != b.sink) {
                return Integer.compare(a.sink, b.sink);
            }
            switch (sortType) {
                case 2: // recent reply
                    return Long.compare(lastReply(b), lastReply(a));
                case 1: // recommended: likes and comments first
                    int s = Integer.compare(b.likes.size() + b.commentIds.size(), a.likes.size() + a.commentIds.size());
                    return s != 0 ? s : Long.compare(b.time, a.time);
                default: // recent post
                    return Long.compare(b.time, a.time);
            }
        });
        return out;
    }

    private long lastReply(Post p) {
        return p.commentIds.isEmpty() ? p.time : p.commentIds.get(p.commentIds.size() - 1) + p.time;
    }

    private static <T> List<T> page(List<T> all, int pageIndex, int pageSize) {
        int from = Math.max(0, (Math.max(1, pageIndex) - 1) * pageSize);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    private static int hasNext(int total, int pageIndex, int pageSize) {
        return Math.max(1, pageIndex) * pageSize < total ? 1 : 0;
    }

    /** A section's posts; sortType 4 keeps the featured ones only. */
    private Object sectionList(Call call) {
        String userId = optionalUser(call);
        int forumId = call.intParam("forumId", 0);
        int gameId = call.intParam("gameId", 0);
        // The section screen sends its filter (1 recent post, 2 recent reply, 4 featured) as showType.
        int showType = call.intParam("showType", 0);
        int sortType = showType == 1 ? 3 : showType != 0 ? showType : call.intParam("sortType", 3);
        int pageIndex = call.intParam("pageIndex", 1);
        int pageSize = call.intParam("pageSize", 20);
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) {
            if (visibleTo(p, userId) && (forumId == 0 || p.gameForumId == forumId)
                    && (gameId == 0 || p.gameId == gameId) && (sortType != 4 || p.isElite == 1)) {
                list.add(p);
            }
        }
        list = sorted(list, sortType);
        List<Map<String, Object>> top = new ArrayList<>();
        for (Post p : list) {
            if (p.isForceRecommend == 1 && top.size() < 3) {
                top.add(map("postId", String.valueOf(p.postId), "postTitle", p.postTitle, "contentType", "置顶"));
            }
        }
        return map("hasNext", hasNext(list.size(), pageIndex, pageSize), "topList", top,
                "postList", beans(page(list, pageIndex, pageSize), userId));
    }

    /** Recommended posts of a game, less the ones the app says it has shown. */
    private Object recommendList(Call call) {
        String userId = optionalUser(call);
        int gameId = call.intParam("gameId", 0);
        int pageSize = call.intParam("pageSize", 20);
        Set<String> seen = new LinkedHashSet<>();
        try {
            JsonElement e = JsonParser.parseString(call.param("postIds", "[]"));
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    seen.add(x.getAsString());
                }
            }
        } catch (RuntimeException ignored) {
        }
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) {
            if (visibleTo(p, userId) && (gameId == 0 || p.gameId == gameId) && !seen.contains(String.valueOf(p.postId))) {
                list.add(p);
            }
        }
        list = sorted(list, 1);
        List<Post> pageList = page(list, 1, pageSize);
        return map("hasNext", list.size() > pageSize ? 1 : 0, "recIndex", call.intParam("recIndex", 0) + pageList.size(),
                "newIndex", call.intParam("newIndex", 0), "bannerList", new ArrayList<>(), "topList", new ArrayList<>(),
                "postVoList", beans(pageList, userId));
    }

    private List<Post> followFeedPosts(String userId) {
        List<Post> list = new ArrayList<>();
        Accounts.User u = userId == null ? null : account(userId);
        if (u == null) {
            return list;
        }
        for (Post p : posts.values()) {
            if (visibleTo(p, userId) && u.follows.contains(p.userId)) {
                list.add(p);
            }
        }
        return sorted(list, 3);
    }

    /** The posts of the users one follows (TrendPostBean). */
    private Object followFeed(Call call) throws ApiException {
        String userId = user(call);
        int pageIndex = call.intParam("pageIndex", 1);
        int pageSize = call.intParam("pageSize", 20);
        return map("dynamic", beans(page(followFeedPosts(userId), pageIndex, pageSize), userId),
                "recommendIds", recommendedUsers(userId, 10).keySet().stream().collect(java.util.stream.Collectors.toList()),
                "recommendUsers", new ArrayList<>(recommendedUsers(userId, 10).values()));
    }

    /** Users the caller does not follow yet (RecomdBean.RecommendUsersBean), with their latest posts. */
    Map<String, Object> recommendedUsers(String userId, int max) {
        Accounts.User me = store.accounts.get(userId);
        Map<String, Object> found = new LinkedHashMap<>();
        for (Accounts.User u : store.accounts.users.values()) {
            if (found.size() >= max || u.userId.equals(userId) || (me != null && me.follows.contains(u.userId))) {
                continue;
            }
            List<Post> theirs = new ArrayList<>();
            for (Post p : posts.values()) {
                if (visibleTo(p, userId) && p.userId.equals(u.userId)) {
                    theirs.add(p);
                }
            }
            found.put(u.userId, map("userId", u.userId, "userName", u.userName, "userUrl", u.headUrl,
                    "userModeratorIdentity", store.moderatorIdentity(u.userId, store.defaultGame().gameId), "isFollow", 0, "fansCount", u.fans.size(), "postCount", theirs.size(),
                    "postVos", beans(page(sorted(theirs, 1), 1, 3), userId)));
        }
        return found;
    }

    private Object hotList(Call call) {
        String userId = optionalUser(call);
        int gameId = call.intParam("gameId", 0);
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) {
            if (visibleTo(p, userId) && (gameId == 0 || p.gameId == gameId)) {
                list.add(p);
            }
        }
        return beans(page(sorted(list, 1), 1, Math.max(1, call.intParam("pageSize", 10))), userId);
    }

    private Map<String, Object> topic(int gameId, int topicId) {
        for (Store.Game g : store.games.values()) {
            if (gameId != 0 && g.gameId != gameId) {
                continue;
            }
            for (Map<String, Object> t : g.topics) {
                Object id = t.get("id") != null ? t.get("id") : t.get("topicId");
                if (id != null && ((Number) id).intValue() == topicId) {
                    return t;
                }
            }
        }
        return null;
    }

    private static boolean hasTopic(Post p, int topicId) {
        for (String t : p.topics.split(",")) {
            if (t.trim().equals(String.valueOf(topicId))) {
                return true;
            }
        }
        return false;
    }

    /** A topic's posts: orderType 1 recommended, 3 newest, 4 featured. */
    private Object topicPosts(Call call) {
        String userId = optionalUser(call);
        int topicId = call.intParam("topicId", 0);
        int orderType = call.intParam("orderType", 1);
        int pageIndex = call.intParam("pageIndex", 1);
        int pageSize = call.intParam("pageSize", 20);
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) {
            if (visibleTo(p, userId) && hasTopic(p, topicId) && (orderType != 4 || p.isElite == 1)) {
                list.add(p);
            }
        }
        list = sorted(list, orderType == 1 ? 1 : 3);
        Map<String, Object> t = topic(0, topicId);
        Map<String, Object> head = map("topicId", topicId,
                "topicName", t == null ? "" : String.valueOf(t.getOrDefault("topicName", t.getOrDefault("name", ""))),
                "topicDesc", t == null ? "" : String.valueOf(t.getOrDefault("topicDesc", "")),
                "topicIconUrl", t == null ? "" : String.valueOf(t.getOrDefault("topicIconUrl", t.getOrDefault("iconUrl", ""))),
                "backgroundUrl", t == null ? "" : String.valueOf(t.getOrDefault("backgroundUrl", "")));
        return map("hasNext", hasNext(list.size(), pageIndex, pageSize), "topic", head,
                "postList", beans(page(list, pageIndex, pageSize), userId));
    }

    private JsonArray contentParts(Post p) {
        try {
            JsonElement e = JsonParser.parseString(p.content);
            if (e.isJsonArray()) {
                return e.getAsJsonArray();
            }
        } catch (RuntimeException ignored) {
        }
        JsonArray a = new JsonArray();
        JsonObject text = new JsonObject();
        text.addProperty("contentType", 1);
        text.addProperty("content", p.content);
        a.add(text);
        return a;
    }

    /**
     * 1 while a video of the post has not reached the store (its upload holds no file yet), else 0;
     * posts are not held for a content review here, so no answer carries a checkStatus.
     */
    private int auditStatus(Post p) {
        for (JsonElement e : contentParts(p)) {
            JsonElement video = e.getAsJsonObject().get("contentVideo");
            if (video != null && video.isJsonObject() && video.getAsJsonObject().has("videoId")) {
                VodHandler.Upload upload = store.vodUploads.get(video.getAsJsonObject().get("videoId").getAsString());
                if (upload == null || upload.file == null) {
                    return 1;
                }
            }
        }
        return 0;
    }

    private List<Map<String, Object>> topicsOf(Post p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String t : p.topics.split(",")) {
            t = t.trim();
            if (t.matches("\\d+")) {
                Map<String, Object> topic = topic(p.gameId, Integer.parseInt(t));
                out.add(map("topicId", Integer.parseInt(t), "topicName",
                        topic == null ? "" : String.valueOf(topic.getOrDefault("topicName", topic.getOrDefault("name", "")))));
            }
        }
        return out;
    }

    private String gameName(int gameId) {
        Store.Game g = store.games.get(gameId);
        return g == null ? "" : g.gameName;
    }

    /** A post as the feeds show it (PostListBean). */
    List<Map<String, Object>> beans(List<Post> list, String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Post p : list) {
            Accounts.User u = account(p.userId);
            JsonArray parts = contentParts(p);
            StringBuilder text = new StringBuilder();
            List<Map<String, Object>> imgs = new ArrayList<>();
            Object video = null;
            for (JsonElement e : parts) {
                JsonObject o = e.getAsJsonObject();
                int type = o.has("contentType") ? o.get("contentType").getAsInt() : 1;
                if (type == 1 && o.has("content")) {
                    text.append(o.get("content").getAsString());
                } else if (type == 2 && o.has("url")) {
                    imgs.add(map("url", o.get("url").getAsString(),
                            "imgWidth", o.has("imgWidth") ? o.get("imgWidth").getAsInt() : 0,
                            "imgHeight", o.has("imgHeight") ? o.get("imgHeight").getAsInt() : 0,
                            "gif", o.get("url").getAsString().endsWith(".gif"), "abnormal", false));
                } else if (o.has("contentVideo")) {
                    video = o.get("contentVideo");
                }
            }
            Map<String, Object> m = map("postId", p.postId, "userId", p.userId,
                    "userName", u == null ? "" : u.userName, "userHeadUrl", u == null ? "" : u.headUrl,
                    "userLevel", 1, "userModeratorIdentity", store.moderatorIdentity(p.userId, p.gameId), "gameId", p.gameId, "gameForumId", p.gameForumId,
                    "gameName", gameName(p.gameId), "postType", p.postType, "postTitle", p.postTitle,
                    "postContent", text.toString(), "imgContent", imgs, "imgCount", imgs.size(),
                    "likeCount", p.likes.size(), "isLike", userId != null && p.likes.contains(userId) ? 1 : 0,
                    "commentCount", liveComments(p).size(), "browseCount", p.browseCount, "isElite", p.isElite,
                    "isLock", p.isLock, "isHotRanking", p.isForceRecommend, "isPublisher", p.userId.equals(userId) ? 1 : 0,
                    "postStatus", p.deleted ? 1 : 0, "showTime", p.postTime, "recentlyReplayTime", p.postTime, "topics", topicsOf(p),
                    "auditStatus", auditStatus(p));
            if (video != null) {
                m.put("videoContent", video);
            }
            if (!imgs.isEmpty()) {
                // The waterfall cards show the first picture as the cover (PostCoverVoEntity).
                Map<String, Object> first = imgs.get(0);
                m.put("postCoverVo", map("url", first.get("url"), "imgWidth", first.get("imgWidth"),
                        "imgHeight", first.get("imgHeight"), "isGif", first.get("gif"), "isAbnormal", false));
            }
            out.add(m);
        }
        return out;
    }

    /**
     * PostDetailResponse: the post with the first page of comments. A post the caller shielded
     * still opens (from the settings' list of shielded posts), though the feeds leave it out.
     */
    private Object postDetail(Call call) throws ApiException {
        String userId = optionalUser(call);
        Post p = post(call.longParam("postId", 0));
        Set<Long> shielded = userId == null ? null : shieldedPosts.get(userId);
        if (!visibleTo(p, userId) && (shielded == null || !shielded.contains(p.postId))) {
            throw new ApiException(404, "post not found");
        }
        p.browseCount++;
        store.viewed(userId, p.postId);
        Accounts.User u = account(p.userId);
        JsonArray parts = contentParts(p);
        Map<String, Object> detail = map("id", String.valueOf(p.postId), "postUserId", p.userId,
                "userName", u == null ? "" : u.userName, "userHeadCode", u == null ? "" : u.headUrl,
                "headCodeUrl", u == null ? "" : u.headUrl, "userLevel", 1, "userModeratorIdentity", store.moderatorIdentity(p.userId, p.gameId),
                "gameId", p.gameId, "gameForumId", p.gameForumId, "gameName", gameName(p.gameId),
                "gameForumVo", store.forum(p.gameId, p.gameForumId),
                "postType", p.postType, "postTitle", p.postTitle, "postContent", parts, "postH5Content", p.h5Content,
                "postTime", p.postTime, "browseCount", String.valueOf(p.browseCount), "likeCount", p.likes.size(),
                "commentCount", liveComments(p).size(), "collectionCount", collectCount(p.postId),
                "isElite", p.isElite, "isLock", p.isLock, "isHide", p.isHide, "isForceRecommend", p.isForceRecommend,
                "isMine", p.userId.equals(userId) ? 1 : 0, "score", p.score, "topics", topicsOf(p),
                "auditStatus", auditStatus(p));
        List<Comment> all = liveComments(p);
        boolean onlyPublisher = call.intParam("isOnlyPublisher", 0) == 1;
        List<Comment> shown = inOrder(onlyPublisher ? byUser(all, p.userId) : all, call.intParam("showOrderType", 1));
        Set<Long> collected = userId == null ? Collections.emptySet() : collects.getOrDefault(userId, Collections.emptySet());
        Accounts.User me = userId == null ? null : account(userId);
        return map("postDetail", detail, "isLike", userId != null && p.likes.contains(userId) ? 1 : 0,
                "isCollect", collected.contains(p.postId) ? 1 : 0,
                "isFollow", me != null && me.follows.contains(p.userId) ? 1 : 0,
                "hasNext", hasNext(shown.size(), 1, 20), "comment", commentBeans(page(shown, 1, 20), p, userId),
                "newHotCommentList", new ArrayList<>());
    }

    private int collectCount(long postId) {
        int n = 0;
        for (Set<Long> s : collects.values()) {
            if (s.contains(postId)) {
                n++;
            }
        }
        return n;
    }

    // endregion

    // region comments

    private List<Comment> liveComments(Post p) {
        List<Comment> out = new ArrayList<>();
        for (long id : p.commentIds) {
            Comment c = comments.get(id);
            if (c != null && !c.deleted) {
                out.add(c);
            }
        }
        return out;
    }

    private static List<Comment> byUser(List<Comment> list, String userId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : list) {
            if (c.userId.equals(userId)) {
                out.add(c);
            }
        }
        return out;
    }

    Object parts(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            if (e.isJsonArray()) {
                return e;
            }
            throw new IllegalArgumentException();
        } catch (RuntimeException e) {
            List<Map<String, Object>> l = new ArrayList<>();
            l.add(map("contentType", 1, "content", json));
            return l;
        }
    }

    private List<Reply> liveReplies(Comment c) {
        List<Reply> out = new ArrayList<>();
        for (long id : c.replyIds) {
            Reply r = replies.get(id);
            if (r != null && !r.deleted) {
                out.add(r);
            }
        }
        return out;
    }

    private Map<String, Object> replyBean(Reply r, Post p, String userId) {
        Accounts.User u = account(r.userId);
        Accounts.User to = account(r.toUserId);
        return map("replyId", r.replyId, "postCommentId", r.commentId, "userId", r.userId,
                "userName", u == null ? "" : u.userName, "userHeadUrl", u == null ? "" : u.headUrl, "userLevel", 1,
                "userModeratorIdentity", store.moderatorIdentity(r.userId, p == null ? 0 : p.gameId), "isCreator", 0, "isPublisher", p != null && p.userId.equals(r.userId) ? 1 : 0,
                "isMine", r.userId.equals(userId) ? 1 : 0, "isLike", userId != null && r.likes.contains(userId) ? 1 : 0,
                "likeCount", r.likes.size(), "replyTime", r.replyTime, "toUserName", to == null ? "" : to.userName,
                "replyContent", parts(r.content));
    }

    private Map<String, Object> commentBean(Comment c, Post p, String userId) {
        Accounts.User u = account(c.userId);
        List<Map<String, Object>> rs = new ArrayList<>();
        for (Reply r : page(liveReplies(c), 1, 3)) {
            rs.add(replyBean(r, p, userId));
        }
        return map("commentId", c.commentId, "userId", c.userId, "userName", u == null ? "" : u.userName,
                "userHeadUrl", u == null ? "" : u.headUrl, "userLevel", 1, "userModeratorIdentity", store.moderatorIdentity(c.userId, p.gameId), "isCreator", 0,
                "isPublisher", p.userId.equals(c.userId) ? 1 : 0, "isMine", c.userId.equals(userId) ? 1 : 0,
                "isLike", userId != null && c.likes.contains(userId) ? 1 : 0, "likeCount", c.likes.size(),
                "floor", c.floor, "commentTime", c.commentTime, "replyCount", liveReplies(c).size(),
                "commentContent", parts(c.content), "replyVos", rs);
    }

    private List<Map<String, Object>> commentBeans(List<Comment> list, Post p, String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Comment c : list) {
            out.add(commentBean(c, p, userId));
        }
        return out;
    }

    /** The comments in the order of showOrderType: 1 newest first, 2 most liked first (newest first among equals), 3 oldest first. */
    private static List<Comment> inOrder(List<Comment> list, int showOrderType) {
        if (showOrderType != 3) {
            Collections.reverse(list);
        }
        if (showOrderType == 2) {
            list.sort((a, b) -> b.likes.size() - a.likes.size());
        }
        return list;
    }

    /** A page of the post's comments (of its author's only with isOnlyPublisher 1) in the order of showOrderType. */
    private Object commentList(Call call) throws ApiException {
        String userId = optionalUser(call);
        Post p = post(call.longParam("postId", 0));
        List<Comment> all = liveComments(p);
        if (call.intParam("isOnlyPublisher", 0) == 1) {
            all = byUser(all, p.userId);
        }
        all = inOrder(all, call.intParam("showOrderType", 1));
        int pageIndex = call.intParam("pageIndex", 1);
        int pageSize = call.intParam("pageSize", 20);
        return map("hasNext", hasNext(all.size(), pageIndex, pageSize),
                "postCommentList", commentBeans(page(all, pageIndex, pageSize), p, userId));
    }

    private Object createComment(Call call) throws ApiException {
        String userId = user(call);
        Post p = post(call.longParam("postId", 0));
        if (p.isLock == 1) {
            throw new ApiException(500, "the post is locked");
        }
        Comment c = new Comment();
        c.commentId = nextCommentId++;
        c.postId = p.postId;
        c.userId = userId;
        c.content = call.require("content");
        c.commentTime = Accounts.now();
        c.floor = p.commentIds.size() + 1;
        comments.put(c.commentId, c);
        p.commentIds.add(c.commentId);
        return map("comment", commentBean(c, p, userId));
    }

    private Object createReply(Call call) throws ApiException {
        String userId = user(call);
        Post p = post(call.longParam("postId", 0));
        Comment c = comments.get(call.longParam("postCommentId", 0));
        if (c == null || c.deleted) {
            throw new ApiException(404, "comment not found");
        }
        if (p.isLock == 1) {
            throw new ApiException(500, "the post is locked");
        }
        Reply r = new Reply();
        r.replyId = nextCommentId++;
        r.commentId = c.commentId;
        r.postId = p.postId;
        r.userId = userId;
        Reply target = replies.get(call.longParam("postCommentReplyId", 0));
        r.toUserId = target != null ? target.userId : c.userId;
        r.content = call.require("content");
        r.replyTime = Accounts.now();
        replies.put(r.replyId, r);
        c.replyIds.add(r.replyId);
        return map("reply", replyBean(r, p, userId));
    }

    private Object replyList(Call call) throws ApiException {
        String userId = optionalUser(call);
        Post p = post(call.longParam("postId", 0));
        Comment c = comments.get(call.longParam("postCommentId", 0));
        if (c == null || c.deleted) {
            throw new ApiException(404, "comment not found");
        }
        List<Reply> all = liveReplies(c);
        int pageIndex = call.intParam("pageIndex", 1);
        int pageSize = call.intParam("pageSize", 20);
        List<Map<String, Object>> rs = new ArrayList<>();
        for (Reply r : page(all, pageIndex, pageSize)) {
            rs.add(replyBean(r, p, userId));
        }
        return map("gameId", p.gameId, "gameForumId", p.gameForumId, "postType", p.postType,
                "hasNext", hasNext(all.size(), pageIndex, pageSize), "postComment", commentBean(c, p, userId), "replys", rs);
    }

    /** A comment (entityType 2) or reply (3) of anyone for a moderator with "commentDelete", else the caller's own. */
    private Object commentDelete(Call call) throws ApiException {
        String owner = user(call);
        try {
            moderator(call, call.intParam("gameId", 0), call.intParam("gameForumId", 0), "commentDelete");
            owner = null;
        } catch (ApiException notModerator) {
            // the caller deletes their own
        }
        return deleteEntity(call.intParam("entityType", 2), call.longParam("entityId", 0), owner);
    }

    /** Own post (1), comment (2) or reply (3). */
    private Object delete(Call call) throws ApiException {
        return deleteEntity(call.intParam("type", 1), call.longParam("id", 0), user(call));
    }

    private Object deleteEntity(int type, long id, String owner) throws ApiException {
        if (type == 1) {
            Post p = post(id);
            checkOwner(owner, p.userId);
            p.deleted = true;
        } else if (type == 2) {
            Comment c = comments.get(id);
            if (c == null || c.deleted) {
                throw new ApiException(404, "comment not found");
            }
            checkOwner(owner, c.userId);
            c.deleted = true;
        } else {
            Reply r = replies.get(id);
            if (r == null || r.deleted) {
                throw new ApiException(404, "reply not found");
            }
            checkOwner(owner, r.userId);
            r.deleted = true;
        }
        return null;
    }

    private static void checkOwner(String owner, String userId) throws ApiException {
        if (owner != null && !owner.equals(userId)) {
            throw new ApiException(403, "not yours");
        }
    }

    // endregion

    // region likes, collects, reports, shields

    /** likeType 1 post, 2 comment, 3 reply; operateType 1 like, 2 unlike. */
    private Object like(Call call) throws ApiException {
        String userId = user(call);
        Set<String> likes;
        int likeType = call.intParam("likeType", 1);
        if (likeType == 2) {
            Comment c = comments.get(call.longParam("postCommentId", 0));
            if (c == null) {
                throw new ApiException(404, "comment not found");
            }
            likes = c.likes;
        } else if (likeType == 3) {
            Reply r = replies.get(call.longParam("postCommentReplyId", 0));
            if (r == null) {
                throw new ApiException(404, "reply not found");
            }
            likes = r.likes;
        } else {
            likes = post(call.longParam("postId", 0)).likes;
        }
        if (call.intParam("operateType", 1) == 1) {
            likes.add(userId);
        } else {
            likes.remove(userId);
        }
        return null;
    }

    private Object collect(Call call) throws ApiException {
        String userId = user(call);
        long postId = call.longParam("postId", 0);
        Set<Long> s = collects.computeIfAbsent(userId, k -> new LinkedHashSet<>());
        if (call.intParam("operateType", 1) == 1) {
            s.add(post(postId).postId);
        } else {
            // a deleted post can still be taken out of the collection (the profile's clean-up row)
            s.remove(postId);
        }
        return null;
    }

    private Object report(Call call) throws ApiException {
        String userId = user(call);
        Map<String, Object> r = map("userId", userId, "postId", call.param("postId"),
                "postCommentId", call.param("postCommentId"), "postCommentReplyId", call.param("postCommentReplyId"),
                "reportReason", call.param("reportReason"), "reportType", call.param("reportType"), "time", Accounts.now());
        reports.add(r);
        return null;
    }

    /** type 1 shields the post, 0 takes the shield off, 2 blocks its author. */
    private Object blockOther(Call call) throws ApiException {
        String userId = user(call);
        if (call.intParam("type", 1) == 2) {
            Accounts.User u = account(userId);
            if (u != null && call.param("blockUserId") != null) {
                u.blocked.add(call.param("blockUserId"));
            }
        } else if (call.intParam("type", 1) == 0) {
            shieldedPosts.computeIfAbsent(userId, k -> new LinkedHashSet<>()).remove(call.longParam("postId", 0));
        } else {
            shieldedPosts.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(call.longParam("postId", 0));
        }
        return null;
    }

    private Object followState(Call call) throws ApiException {
        Accounts.User me = account(user(call));
        String other = call.require("followUserId");
        Accounts.User them = account(other);
        boolean a = me != null && me.follows.contains(other);
        boolean b = them != null && them.follows.contains(me == null ? "" : me.userId);
        int state = a && b ? 2 : a ? 1 : 0;
        return map("follow", state, "isFollow", state);
    }

    // endregion

    // region search

    private Object searchPost(Call call) {
        String userId = optionalUser(call);
        String keyword = call.param("keyword", "");
        int gameId = call.intParam("gameId", 0);
        int pageIndex = call.intParam("pageIndex", 1);
        int pageSize = call.intParam("pageSize", 20);
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) {
            if (visibleTo(p, userId) && (gameId == 0 || p.gameId == gameId)
                    && (p.postTitle.contains(keyword) || p.content.contains(keyword))) {
                list.add(p);
            }
        }
        list = sorted(list, call.intParam("searchType", 1) == 2 ? 3 : 1);
        return map("hasNext", hasNext(list.size(), pageIndex, pageSize) == 1,
                "postList", beans(page(list, pageIndex, pageSize), userId));
    }

    private Object searchTopic(Call call) {
        String keyword = call.param("keyword", "");
        int gameId = call.intParam("gameId", 0);
        int pageIndex = call.intParam("pageIndex", 1);
        int pageSize = call.intParam("pageSize", 20);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Store.Game g : store.games.values()) {
            if (gameId != 0 && g.gameId != gameId) {
                continue;
            }
            for (Map<String, Object> t : g.topics) {
                String name = String.valueOf(t.getOrDefault("topicName", t.getOrDefault("name", "")));
                if (name.contains(keyword)) {
                    Object id = t.get("id") != null ? t.get("id") : t.get("topicId");
                    found.add(map("topicId", id, "topicName", name,
                            "topicDesc", String.valueOf(t.getOrDefault("topicDesc", "")),
                            "topicIconUrl", String.valueOf(t.getOrDefault("topicIconUrl", t.getOrDefault("iconUrl", "")))));
                }
            }
        }
        return map("hasNext", hasNext(found.size(), pageIndex, pageSize) == 1, "topicList", page(found, pageIndex, pageSize));
    }

    private Object searchUser(Call call) {
        String userId = optionalUser(call);
        Accounts.User me = userId == null ? null : account(userId);
        String keyword = call.param("keyword", "");
        int pageIndex = call.intParam("pageIndex", 1);
        int pageSize = call.intParam("pageSize", 20);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Accounts.User u : store.accounts.users.values()) {
            if (!u.userName.isEmpty() && u.userName.contains(keyword)) {
                int posted = 0;
                for (Post p : posts.values()) {
                    if (!p.deleted && p.userId.equals(u.userId)) {
                        posted++;
                    }
                }
                found.add(map("userId", u.userId, "userName", u.userName, "headUrl", u.headUrl,
                        "signature", u.signature, "userLevel", 1, "userModeratorIdentity", store.moderatorIdentity(u.userId, store.defaultGame().gameId),
                        "isFollow", me != null && me.follows.contains(u.userId) ? 1 : 0, "isCreator", 0,
                        "fansCount", u.fans.size(), "postCount", posted));
            }
        }
        return map("hasNext", hasNext(found.size(), pageIndex, pageSize) == 1, "userList", page(found, pageIndex, pageSize));
    }

    // endregion

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }
}
