/*
 * Answers each settings action from one synchronized handle switch, with privacy flags, push
 * switches and delivery addresses kept in maps keyed by user id and created on first use (privacy
 * at 0, switches at 1, slot 0 unused). The current user comes from UserHandler, shielded posts and
 * posts from ForumHandler, and SMS codes, IM blocks and stored files from the Store. Shield and
 * blacklist pages are cut by the 1-based page helper. Address ids come from one counter shared by
 * every user and advance only after the fields pass validation.
 */
package com.misaza.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Server stand-in (stubs/server): the settings calls of the "user" area (registered after
 * UserHandler, which answers the rest): shield lists (user/block/listDetail type 1 posts, 2 IM
 * blocks), the blacklist, privacy and push switches, delivery addresses, the cancellation's SMS
 * code and status, feedback with its pictures.
 */
public class SettingHandler implements Handler {

    /** At most this many delivery addresses a user. */
    public static final int MAX_ADDRESSES = 5;

    private final Store store;
    private final UserHandler users;
    private final ForumHandler forum;
    private long nextAddressId = 1;

    /** Per user: privacy flags (1 hidden) by field 1 follows, 2 fans, 3 collects, 4 roles. */
    private final Map<String, int[]> privacy = new LinkedHashMap<>();
    /** Per user: push switches (1 on) by type 1 reply, 2 follow, 3 DM, 4 system, 5 activity, 6 sign-in. */
    private final Map<String, int[]> pushSwitches = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> addresses = new LinkedHashMap<>();
    /** Users whose cancellation SMS code was checked. */
    private final Set<String> codeChecked = new java.util.HashSet<>();
    /** Feedback as it came in. */
    public final List<Map<String, Object>> feedback = new ArrayList<>();

    public SettingHandler(Store store, UserHandler users, ForumHandler forum) {
        this.store = store;
        this.users = users;
        this.forum = forum;
    }

    @Override
    public synchronized Object handle(Call call) throws ApiException {
        switch (call.action) {
            case "block/listDetail":
                return call.intParam("type", 1) == 2 ? msgShields(call) : postShields(call);
            case "getUserBlackList":
                return blackList(call);
            case "getPrivateSet": {
                int[] p = privacy(users.user(call));
                return UserHandler.map("hiddenFollow", p[1], "hiddenFans", p[2], "hiddenCollect", p[3], "hiddenRole", p[4]);
            }
            case "privateSet": {
                int field = call.intParam("operateType", 0);
                if (field < 1 || field > 4) {
                    throw new ApiException(400, "unknown privacy field: " + field);
                }
                privacy(users.user(call))[field] = call.intParam("option", 0) == 1 ? 1 : 0;
                return null;
            }
            case "push/getSwitchStatus": {
                int[] s = pushSwitches(users.user(call));
                return UserHandler.map("comment", s[1], "follow", s[2], "dialogMsg", s[3], "assistant", s[4],
                        "activity", s[5], "sign", s[6]);
            }
            case "push/updateSwitchStatus": {
                int type = call.intParam("operateType", 0);
                if (type < 1 || type > 6) {
                    throw new ApiException(400, "unknown switch: " + type);
                }
                pushSwitches(users.user(call))[type] = call.intParam("switchType", 1) == 1 ? 1 : 0;
                return null;
            }
            case "more/getUserAddress":
                return UserHandler.map("list", addresses(users.user(call)));
            case "more/userAddressAdd":
                return addAddress(call);
            case "more/userAddressEdit":
                return editAddress(call);
            case "more/setDefaultAddress": {
                List<Map<String, Object>> list = addresses(users.user(call));
                Map<String, Object> a = address(list, call);
                for (Map<String, Object> x : list) {
                    x.put("isDefault", x == a ? 1 : 0);
                }
                return UserHandler.map("isAbnormal", false, "success", true);
            }
            case "more/deleteUserAddress": {
                List<Map<String, Object>> list = addresses(users.user(call));
                list.remove(address(list, call));
                return UserHandler.map("isAbnormal", false, "success", true);
            }
            case "sms/sendSms": {
                String mobile = call.require("mobile");
                store.accounts.newCode(mobile);
                return null;
            }
            case "more/cancelCode": {
                Accounts.User u = users.user(call);
                String code = call.require("code");
                if (!code.equals(store.accounts.lastCode(u.mobile))) {
                    throw new ApiException(UserHandler.WRONG_CODE, "验证码错误");
                }
                codeChecked.add(u.userId);
                return null;
            }
            case "more/getCancelStatus":
                return UserHandler.map("isExist", users.user(call).applyCancel == 1);
            case "more/feedback":
                return feedback(call);
            case "img/uploadFeedBack":
                return upload(call);
            default:
                throw Handler.unknown(call);
        }
    }

    private int[] privacy(Accounts.User u) {
        return privacy.computeIfAbsent(u.userId, k -> new int[5]);
    }

    private int[] pushSwitches(Accounts.User u) {
        return pushSwitches.computeIfAbsent(u.userId, k -> new int[]{1, 1, 1, 1, 1, 1, 1});
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private Map<String, Object> userBean(String id) {
        Accounts.User u = store.accounts.get(id);
        return UserHandler.map("userId", id, "userName", u == null ? "" : u.userName, "userHeadUrl", u == null ? "" : u.headUrl);
    }

    private Object blackList(Call call) throws ApiException {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : users.user(call).blocked) {
            list.add(userBean(id));
        }
        return UserHandler.map("blackList", page(list, call.intParam("pageIndex", 1), call.intParam("pageSize", 20)));
    }

    /** The users whose messages I blocked in IM. */
    private Object msgShields(Call call) throws ApiException {
        Accounts.User me = users.user(call);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : store.imBlocks.getOrDefault(me.userId, java.util.Collections.emptySet())) {
            list.add(userBean(id));
        }
        int page = call.intParam("pageNo", 1);
        int size = call.intParam("pageSize", 20);
        return UserHandler.map("hasNext", page * size < list.size() ? 1 : 0, "imBlockList", page(list, page, size));
    }

    /** The posts I shielded, newest shield first. */
    private Object postShields(Call call) throws ApiException {
        Accounts.User me = users.user(call);
        List<Long> ids = new ArrayList<>(forum.shieldedPosts.getOrDefault(me.userId, java.util.Collections.emptySet()));
        java.util.Collections.reverse(ids);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Long id : ids) {
            ForumHandler.Post p = forum.posts.get(id);
            if (p == null || p.deleted) {
                continue;
            }
            Map<String, Object> bean = userBean(p.userId);
            bean.remove("userId");
            StringBuilder text = new StringBuilder();
            Map<String, Object> img = null;
            JsonElement video = null;
            JsonElement parsed = JsonParser.parseString(p.content == null || p.content.isEmpty() ? "[]" : p.content);
            JsonArray parts = parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
            for (JsonElement e : parts) {
                JsonObject o = e.getAsJsonObject();
                int type = o.has("contentType") ? o.get("contentType").getAsInt() : 1;
                if (type == 1 && o.has("content")) {
                    text.append(o.get("content").getAsString());
                } else if (type == 2 && o.has("url") && img == null) {
                    img = UserHandler.map("contentType", 2, "url", o.get("url").getAsString(),
                            "imgWidth", o.has("imgWidth") ? o.get("imgWidth").getAsInt() : 0,
                            "imgHeight", o.has("imgHeight") ? o.get("imgHeight").getAsInt() : 0);
                } else if (o.has("contentVideo")) {
                    video = o.get("contentVideo");
                }
            }
            bean.put("postId", String.valueOf(p.postId));
            bean.put("postTitle", p.postTitle);
            bean.put("postContent", text.toString());
            bean.put("postType", p.postType);
            bean.put("createTime", p.postTime);
            if (img != null) {
                bean.put("postContentImg", img);
            }
            if (video != null) {
                bean.put("videoContent", video);
            }
            list.add(bean);
        }
        int page = call.intParam("pageNo", 1);
        int size = call.intParam("pageSize", 20);
        return UserHandler.map("hasNext", page * size < list.size() ? 1 : 0, "postBlockList", page(list, page, size));
    }

    private List<Map<String, Object>> addresses(Accounts.User u) {
        return addresses.computeIfAbsent(u.userId, k -> new ArrayList<>());
    }

    private Map<String, Object> address(List<Map<String, Object>> list, Call call) throws ApiException {
        long id = call.longParam("addressId", -1);
        for (Map<String, Object> a : list) {
            if (((Long) a.get("addressId")) == id) {
                return a;
            }
        }
        throw new ApiException(500, "地址不存在");
    }

    private void fill(Map<String, Object> a, Call call) throws ApiException {
        String name = call.require("receiverName");
        String mobile = call.require("receiverMobile");
        String address = call.require("receiverAddress");
        if (name.length() > 10 || !mobile.matches("1\\d{10}") || address.length() > 200) {
            throw new ApiException(500, "地址信息有误");
        }
        a.put("receiverName", name);
        a.put("receiverMobile", mobile);
        a.put("receiverAddress", address);
    }

    private synchronized Object addAddress(Call call) throws ApiException {
        List<Map<String, Object>> list = addresses(users.user(call));
        if (list.size() >= MAX_ADDRESSES) {
            throw new ApiException(500, "最多添加" + MAX_ADDRESSES + "个地址");
        }
        Map<String, Object> a = UserHandler.map("addressId", nextAddressId);
        fill(a, call);
        nextAddressId++;
        a.put("isDefault", list.isEmpty() ? 1 : 0);
        list.add(a);
        return null;
    }

    private Object editAddress(Call call) throws ApiException {
        List<Map<String, Object>> list = addresses(users.user(call));
        fill(address(list, call), call);
        return UserHandler.map("isAbnormal", false, "success", true);
    }

    private Object feedback(Call call) throws ApiException {
        Accounts.User u = users.current(call);
        String desc = call.require("proDesc");
        String mobile = call.param("mobile", "");
        if (u == null && mobile.isEmpty()) {
            throw new ApiException(500, "请填写联系方式");
        }
        feedback.add(UserHandler.map("userId", u == null ? null : u.userId, "listPic", call.param("listPic", ""),
                "proDesc", desc, "mobile", mobile, "isLogin", call.intParam("isLogin", 0), "time", Accounts.now()));
        return null;
    }

    /** Keeps each multipart part named "files" and answers the URL it is served at. */
    private Object upload(Call call) {
        List<String> urls = new ArrayList<>();
        for (Call.Part part : call.files()) {
            if ("files".equals(part.name)) {
                urls.add(store.putFile("feedback", part.extension(), part.bytes));
            }
        }
        return urls;
    }
}
