/*
 * Every request is routed by its action to a branch that reads or changes the shared Store and
 * Accounts in memory. Sessions are kept as two maps: a token in store.tokens and a refresh token
 * in accounts.refreshTokens, both pointing to the user id. user() rejects a call that has no
 * session, while current() returns null for such a call, so calls that also serve visitors can
 * still answer.
 */
package com.misaza.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Server stand-in (stubs/server): the user/* calls of the login, profile and growth screens
 * (userlogin, profile, usergrowing): SMS-code login (a new number is a new account), tokens,
 * the profile and its edits, follows and fans, blocks, the moderators of a game and their
 * permissions, the creator status and the game push switches. Other areas' user/* calls are not
 * answered here. A call that needs a session and has none (an unknown or ended token) is answered
 * with code 220, on which the app ends its session.
 */
public class UserHandler implements Handler {

    public static final int NOT_LOGGED_IN = 220;
    public static final int WRONG_CODE = 201;

    private final Store store;
    private final Accounts accounts;

    public UserHandler(Store store) {
        this.store = store;
        this.accounts = store.accounts;
    }

    @Override
    public Object handle(Call call) throws ApiException {
        switch (call.action) {
            case "getSmsCode":
                accounts.newCode(call.require("mobile"));
                return null;
            case "sdkLogin":
                return login(call);
            case "refreshToken":
                return refreshToken(call);
            case "cleanToken":
                if (call.token() != null) {
                    store.tokens.remove(call.token());
                }
                return null;
            case "oneTapLoginRestriction":
                // one-click login needs the carrier SDK, which is not here
                return false;
            case "saveUserInfo":
                return saveUserInfo(call);
            case "getGameHeadCode":
                return headLists();
            case "updateHeadCode":
                return updateHeadCode(call);
            case "updateHeadUrl": {
                Accounts.User u = user(call);
                u.headUrl = call.require("headUrl");
                u.headCode = "";
                profileEdited(u);
                return null;
            }
            case "updateBg":
                user(call).bgUrl = call.require("bgUrl");
                return null;
            case "img/uploadHead":
            case "img/uploadMineBg": {
                user(call);
                List<String> urls = new ArrayList<>();
                for (Call.Part part : call.files()) {
                    urls.add(store.putFile(call.action.endsWith("Head") ? "head" : "bg", part.extension(), part.bytes));
                }
                if (urls.isEmpty()) {
                    throw new ApiException(400, "no file");
                }
                return urls;
            }
            case "canUpdateNameTimes":
                return nameTimes(user(call));
            case "updateName":
                return updateName(call);
            case "edit/signature":
                user(call).signature = call.param("newSignature", "");
                return null;
            case "editGender":
                user(call).gender = call.intParam("gender", 0);
                return null;
            case "more/cancel": {
                // operateType 1 applies for the cancellation, 2 takes it back
                Accounts.User u = user(call);
                u.applyCancel = call.intParam("operateType", 1) == 1 ? 1 : 0;
                return null;
            }
            case "getUserGame":
                return map("userGameList", games());
            case "block/list":
                return blockList(user(call));
            case "blackUser":
                return blackUser(call);
            case "moderator/getModeratorPermission":
                return permissions(current(call));
            case "moderator/getModeratorByGame":
                return moderatorsOf(call.intParam("gameId", store.defaultGame().gameId));
            case "mineV2":
            case "mine":
                return profile(call);
            case "follow":
                return follows(call);
            case "fans":
                return fans(call);
            case "followUser":
                return followUser(call);
            case "cleanFansNew":
                if (call.intParam("type", 1) == 2) {
                    // type 2: the one fan whose page was opened from the fans list
                    user(call).newFans.remove(call.param("userFollowId"));
                } else {
                    user(call).newFans.clear();
                }
                return null;
            case "creator/getApplyStatus": {
                Accounts.User u = user(call);
                return map("status", u.creatorStatus, "type", u.creatorType);
            }
            case "push/getMhSwitchStatus":
                return map("config", user(call).mhSwitchConfig);
            case "push/updateMhSwitchStatus":
                user(call).mhSwitchConfig = call.param("config", "");
                return null;
            default:
                throw Handler.unknown(call);
        }
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    /** The signed-in user of the call (token header "t"). */
    Accounts.User user(Call call) throws ApiException {
        Accounts.User u = current(call);
        if (u == null) {
            throw new ApiException(NOT_LOGGED_IN, "请先登录");
        }
        return u;
    }

    Accounts.User current(Call call) {
        String token = call.token();
        return token == null ? null : accounts.get(store.tokens.get(token));
    }

    /** The user a profile call is about: otherUserId, else the caller. */
    Accounts.User other(Call call) throws ApiException {
        String other = call.param("otherUserId");
        if (other != null && !other.isEmpty()) {
            Accounts.User u = accounts.get(other);
            if (u == null) {
                throw new ApiException(500, "用户不存在");
            }
            return u;
        }
        return user(call);
    }

    private Object login(Call call) throws ApiException {
        if (call.intParam("loginType", 1) != 1) {
            throw new ApiException(500, "一键登录不可用");
        }
        String mobile = call.require("mobile");
        String code = call.require("code");
        if (!code.equals(accounts.lastCode(mobile))) {
            throw new ApiException(WRONG_CODE, "验证码错误");
        }
        accounts.smsCodes.remove(mobile);
        Accounts.User u = accounts.byMobile(mobile);
        boolean isNew = u == null;
        if (isNew) {
            u = accounts.create(mobile);
        }
        u.lastLoginTime = Accounts.now();
        Map<String, Object> data = session(u);
        data.put("isRegister", isNew ? 1 : 0);
        data.put("applyCancel", u.applyCancel);
        data.put("userName", u.userName);
        data.put("headUrl", u.headUrl);
        data.put("headCode", u.headCode);
        data.put("gender", u.gender);
        data.put("signature", u.signature);
        data.put("mobile", u.mobile);
        return data;
    }

    private Map<String, Object> session(Accounts.User u) {
        String token = accounts.newToken();
        String refresh = accounts.newToken();
        store.tokens.put(token, u.userId);
        accounts.refreshTokens.put(refresh, u.userId);
        return map("userId", u.userId, "token", token, "refreshToken", refresh,
                "dNum", String.valueOf(System.currentTimeMillis() + store.sessionMillis));
    }

    private Object refreshToken(Call call) throws ApiException {
        String refresh = call.require("refreshToken");
        String userId = accounts.refreshTokens.remove(refresh);
        Accounts.User u = accounts.get(userId);
        if (u == null) {
            throw new ApiException(NOT_LOGGED_IN, "登录已过期");
        }
        // The old token stays valid: the app renews before it ends, while calls made with it are
        // still on their way.
        Map<String, Object> s = session(u);
        s.remove("userId");
        return s;
    }

    private Object saveUserInfo(Call call) throws ApiException {
        Accounts.User u = user(call);
        String name = call.require("userName");
        if (!name.matches("^[\\u4e00-\\u9fa5a-zA-Z0-9]{2,10}")) {
            throw new ApiException(500, "昵称不合规");
        }
        u.userName = name;
        u.gender = call.intParam("gender", u.gender);
        profileEdited(u);
        String headCode = call.param("headCode", "");
        String headUrl = call.param("headUrl", "");
        if (!headCode.isEmpty()) {
            u.headCode = headCode;
            u.headUrl = headUrlOf(headCode);
        } else if (!headUrl.isEmpty()) {
            u.headCode = "";
            u.headUrl = headUrl;
        }
        return map("headCode", u.headCode, "headUrl", u.headUrl);
    }

    private Object updateHeadCode(Call call) throws ApiException {
        Accounts.User u = user(call);
        String code = call.require("headCode");
        String url = headUrlOf(code);
        if (url == null) {
            throw new ApiException(500, "头像不存在");
        }
        u.headCode = code;
        u.headUrl = url;
        profileEdited(u);
        return map("headCode", u.headCode, "headUrl", u.headUrl);
    }

    /** A profile with a name and a head completes the growth task "profile". */
    private void profileEdited(Accounts.User u) {
        if (!u.userName.isEmpty() && !u.headUrl.isEmpty()) {
            store.completeTask(u, "profile");
        }
    }

    /**
     * What the user may do as a moderator (ModeratorPermission): per game the post (code "1") and
     * comment ("2") permissions and whether official; per user permission the games it holds in.
     */
    private Object permissions(Accounts.User u) {
        Map<String, Object> games = new LinkedHashMap<>();
        Map<String, List<String>> userPermission = new LinkedHashMap<>();
        for (Store.Moderator m : store.moderators) {
            if (u != null && m.userId.equals(u.userId)) {
                games.put(String.valueOf(m.gameId), map("isModeratorOfficial", m.isOfficial,
                        "permissionCodes", map("1", m.postPermissions, "2", m.commentPermissions)));
                for (String p : m.userPermissions) {
                    userPermission.computeIfAbsent(p, k -> new ArrayList<>()).add(String.valueOf(m.gameId));
                }
            }
        }
        return map("userPermission", userPermission, "gamePermission", games, "isVideoPermission", games.isEmpty() ? 0 : 1);
    }

    /** The game's team (ModeratorByGame): its official and other moderators, grouped by their group's name. */
    private Object moderatorsOf(int gameId) {
        Map<String, List<Object>> official = new LinkedHashMap<>();
        Map<String, List<Object>> others = new LinkedHashMap<>();
        List<String> officialAvatars = new ArrayList<>();
        List<String> otherAvatars = new ArrayList<>();
        for (Store.Moderator m : store.moderators) {
            Accounts.User u = accounts.get(m.userId);
            if (m.gameId != gameId || u == null) {
                continue;
            }
            (m.isOfficial == 1 ? official : others).computeIfAbsent(m.groupName, k -> new ArrayList<>())
                    .add(map("userId", u.userId, "userName", u.userName, "userHeadUrl", u.headUrl));
            (m.isOfficial == 1 ? officialAvatars : otherAvatars).add(u.headUrl);
        }
        List<Object> officialList = groups(official);
        List<Object> otherList = groups(others);
        List<Object> all = new ArrayList<>(officialList);
        all.addAll(otherList);
        return map("moderatorList", all, "officialList", officialList, "unOfficialList", otherList,
                "officialNum", officialAvatars.size(), "unOfficialNum", otherAvatars.size(),
                "officialAvatars", officialAvatars, "unOfficialAvatars", otherAvatars, "messengerIndex", 0);
    }

    private static List<Object> groups(Map<String, List<Object>> byName) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byName.entrySet()) {
            list.add(map("moderatorName", e.getKey(), "sort", list.size() + 1, "userInfoVos", e.getValue()));
        }
        return list;
    }

    /** The preset avatars: six per game. */
    private List<Object> headLists() {
        List<Object> list = new ArrayList<>();
        for (Store.Game g : store.games.values()) {
            List<Object> heads = new ArrayList<>();
            for (int i = 1; i <= 6; i++) {
                String code = g.gameId + "_" + i;
                heads.add(map("code", code, "url", headUrlOf(code), "id", i));
            }
            list.add(map("gameName", g.gameName, "headCodes", heads));
        }
        return list;
    }

    private String headUrlOf(String code) {
        int sep = code.indexOf('_');
        if (sep < 0) {
            return null;
        }
        try {
            int game = Integer.parseInt(code.substring(0, sep));
            int n = Integer.parseInt(code.substring(sep + 1));
            if (!store.games.containsKey(game) || n < 1 || n > 6) {
                return null;
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return store.baseUrl + "static/head/" + code + ".png";
    }

    private Object nameTimes(Accounts.User u) {
        return map("freeRemainTimes", u.nameChangesLeft, "nextFreeUpdateDate", u.nameChangesLeft > 0 ? "" : "30天后");
    }

    private Object updateName(Call call) throws ApiException {
        Accounts.User u = user(call);
        String name = call.require("userName");
        if (!name.matches("^[\\u4e00-\\u9fa5a-zA-Z0-9]{2,10}")) {
            throw new ApiException(500, "昵称不合规");
        }
        if (u.nameChangesLeft <= 0) {
            throw new ApiException(500, "本月修改次数已用完");
        }
        u.userName = name;
        u.nameChangesLeft--;
        profileEdited(u);
        return nameTimes(u);
    }

    private List<Object> games() {
        List<Object> list = new ArrayList<>();
        for (Store.Game g : store.games.values()) {
            list.add(map("gameId", g.gameId, "gameName", g.gameName));
        }
        return list;
    }

    private Object blockList(Accounts.User u) {
        List<Object> blocks = new ArrayList<>();
        List<Long> im = new ArrayList<>();
        for (String id : u.blocked) {
            blocks.add(map("blockUserId", id, "blockPostId", 0));
            try {
                im.add(Long.parseLong(id));
            } catch (NumberFormatException ignored) {
            }
        }
        return map("blockList", blocks, "imBlockList", im);
    }

    /** type 1 blocks, anything else unblocks. */
    private Object blackUser(Call call) throws ApiException {
        Accounts.User u = user(call);
        String to = call.require("toUserId");
        if (call.intParam("type", 1) == 1) {
            u.blocked.add(to);
            u.follows.remove(to);
            Accounts.User other = accounts.get(to);
            if (other != null) {
                other.fans.remove(u.userId);
            }
        } else {
            u.blocked.remove(to);
        }
        return null;
    }

    /** The first page of a user's posts (or collections) that user/mine sends with the profile. */
    public interface PostPages {
        Map<String, Object> page(Call call) throws ApiException;
    }

    public PostPages postPages;

    private Object profile(Call call) throws ApiException {
        Accounts.User target = other(call);
        Map<String, Object> out = map("mine", mine(call, target), "postList", new ArrayList<>(), "hasNext", 0);
        if (postPages != null) {
            out.putAll(postPages.page(call));
        }
        return out;
    }

    Map<String, Object> mine(Call call, Accounts.User u) {
        Accounts.User me = current(call);
        boolean self = me != null && me.userId.equals(u.userId);
        List<Object> moderatorVos = new ArrayList<>();
        Integer identity = null;
        for (Store.Moderator mod : store.moderators) {
            Store.Game g = store.games.get(mod.gameId);
            if (mod.userId.equals(u.userId) && g != null) {
                moderatorVos.add(map("canSkip", 1, "gameId", mod.gameId, "isOfficial", mod.isOfficial,
                        "moderatorName", g.gameName + mod.groupName));
                identity = mod.identity;
            }
        }
        Map<String, Object> m = map("userId", u.userId, "userName", u.userName, "headUrl", u.headUrl,
                "gender", u.gender, "signature", u.signature, "bgUrl", u.bgUrl, "fansCount", u.fans.size(),
                "fansNewCount", self ? u.newFans.size() : 0, "followCount", u.follows.size(),
                "goldNum", u.gold, "isLoginUser", self ? 1 : 0, "status", 0,
                "registerTime", u.registerTime, "lastLoginTime", u.lastLoginTime,
                "levelTotal", store.exp(u.userId) / 100 + 1, "moderatorIdentity", identity, "moderatorVos", moderatorVos);
        if (self) {
            m.put("mobile", u.mobile);
        } else if (me != null) {
            m.put("isFollow", followState(me, u));
            m.put("black", (me.blocked.contains(u.userId) ? 1 : 0) + (u.blocked.contains(me.userId) ? 2 : 0)); // 1 blocked by me, 2 blocked me, 3 both
        }
        return m;
    }

    /** 0 none, 1 following, 2 following each other. */
    private static int followState(Accounts.User me, Accounts.User other) {
        if (!me.follows.contains(other.userId)) {
            return 0;
        }
        return other.follows.contains(me.userId) ? 2 : 1;
    }

    private List<Accounts.User> page(List<Accounts.User> all, Call call) {
        int pageNo = Math.max(1, call.intParam("pageNo", 1));
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = Math.min(all.size(), (pageNo - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private Object follows(Call call) throws ApiException {
        Accounts.User me = current(call);
        Accounts.User target = other(call);
        List<Accounts.User> all = new ArrayList<>();
        for (String id : target.follows) {
            if (accounts.get(id) != null) {
                all.add(accounts.get(id));
            }
        }
        List<Object> list = new ArrayList<>();
        for (Accounts.User f : page(all, call)) {
            list.add(map("followUserId", f.userId, "followUserName", f.userName, "followUserUrl", f.headUrl,
                    "signature", f.signature, "isFollow", me == null ? 0 : followState(me, f), "isCreator", 0,
                    "fansCount", f.fans.size(), "postCount", 0));
        }
        return map("followInfo", list);
    }

    private Object fans(Call call) throws ApiException {
        Accounts.User me = current(call);
        Accounts.User target = other(call);
        List<Accounts.User> all = new ArrayList<>();
        for (String id : target.fans) {
            if (accounts.get(id) != null) {
                all.add(accounts.get(id));
            }
        }
        List<Object> list = new ArrayList<>();
        for (Accounts.User f : page(all, call)) {
            int state = me == null ? 0 : followState(me, f);
            list.add(map("userId", f.userId, "userName", f.userName, "userUrl", f.headUrl, "userHeadCode", f.headCode,
                    "signature", f.signature, "followUserId", f.userId, "userFollowId", f.userId,
                    "isFollow", state, "mutualFollow", state == 2 ? 1 : 0, "fansCount", f.fans.size(), "postCount", 0,
                    "isNew", target.newFans.contains(f.userId) ? 1 : 0));
        }
        return map("fansInfo", list);
    }

    /** operateType 1 follows, 2 unfollows; answers the new state as FollowBean. */
    private Object followUser(Call call) throws ApiException {
        Accounts.User me = user(call);
        Accounts.User other = accounts.get(call.require("followUserId"));
        if (other == null) {
            throw new ApiException(500, "用户不存在");
        }
        if (other.userId.equals(me.userId)) {
            throw new ApiException(500, "不能关注自己");
        }
        if (call.intParam("operateType", 1) == 1) {
            me.follows.add(other.userId);
            if (other.fans.add(me.userId)) {
                other.newFans.add(me.userId);
            }
        } else {
            me.follows.remove(other.userId);
            other.fans.remove(me.userId);
            other.newFans.remove(me.userId);
        }
        int state = followState(me, other);
        return map("isFollow", state, "follow", state == 0 ? 0 : 1, "success", true);
    }
}
