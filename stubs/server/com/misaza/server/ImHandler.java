package com.misaza.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Server stand-in (stubs/server): the HTTP calls of the IM stand-in (ImServer), all under "im/"
 * and all for the user of the token:
 * im/sendMsg (targetUserId, typeId, content[, ext]) sends a message and pushes it to the receiver's
 * websocket, answering {mid, timeStamp, isAbnormal}; im/history (targetId, cursorId, pageSize; in
 * mode 2 pageNo, the page of older messages from the cursor; in mode 1 with a cursor pageNo, the
 * page of newer messages after it) a page of the conversation
 * {hasNext, contentList}; im/chatList the conversation list (with the other user's nickName and headUrl);
 * im/read (targetUserId) and im/readAll mark messages read; im/unread the unread count;
 * im/removeConversation (targetUserId); im/block (targetUserId, state 1/0) and im/blockList;
 * im/report (mid, reason, targetUserId) keeps a report; im/uploadImage (multipart) keeps each
 * picture in the Store, which the main stand-in serves at the URL handed out.
 */
public class ImHandler {

    private final Store store;
    private final ImStore im;
    private final ImServer server;
    /** Reported messages as they came in (im/report: mid, reason, targetUserId). */
    public final java.util.List<Map<String, Object>> reports = new java.util.concurrent.CopyOnWriteArrayList<>();

    public ImHandler(Store store, ImStore im, ImServer server) {
        this.store = store;
        this.im = im;
        this.server = server;
    }

    public Object handle(String path, String token, Map<String, String> params, Call call) throws ApiException {
        String me = token == null ? null : store.tokens.get(token);
        if (me == null) {
            throw new ApiException(UserHandler.NOT_LOGGED_IN, "请先登录");
        }
        switch (path) {
            case "im/sendMsg": {
                ImStore.Message m = im.send(me, require(params, "targetUserId"), intParam(params, "typeId", 1),
                        params.getOrDefault("content", ""), params.get("ext"));
                server.push(m);
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("mid", m.mid);
                r.put("timeStamp", String.valueOf(m.time));
                r.put("isAbnormal", m.abnormal);
                return r;
            }
            case "im/history":
                return im.history(me, require(params, "targetId"), params.get("cursorId"), intParam(params, "pageSize", 20),
                        "2".equals(params.get("mode")) || newer(params) ? intParam(params, "pageNo", 1) : 0, newer(params));
            case "im/chatList": {
                java.util.List<Map<String, Object>> list = im.chatList(me);
                for (Map<String, Object> row : list) {
                    server.withUser(row, (String) row.get("otherUserId"));
                }
                return list;
            }
            case "im/read":
                return im.markRead(me, require(params, "targetUserId"));
            case "im/readAll":
                return im.markRead(me, null);
            case "im/unread":
                return im.unread(me);
            case "im/removeConversation":
                im.removeConversation(me, require(params, "targetUserId"));
                return null;
            case "im/block":
                im.block(me, require(params, "targetUserId"), intParam(params, "state", 1));
                return im.isBlocked(me, params.get("targetUserId"));
            case "im/blockList":
                return im.blockList(me);
            case "im/report": {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("userId", me);
                r.put("targetUserId", require(params, "targetUserId"));
                r.put("mid", params.get("mid"));
                r.put("reason", intParam(params, "reason", 0));
                reports.add(r);
                return null;
            }
            case "im/uploadImage": {
                java.util.List<String> urls = new java.util.ArrayList<>();
                for (Call.Part part : call.files()) {
                    urls.add(store.putFile("im", part.extension(), part.bytes));
                }
                return urls;
            }
            default:
                throw new ApiException(404, "no such endpoint: /" + path);
        }
    }

    private static String require(Map<String, String> params, String name) throws ApiException {
        String v = params.get(name);
        if (v == null || v.isEmpty()) {
            throw new ApiException(400, "missing " + name);
        }
        return v;
    }

    private static boolean newer(Map<String, String> params) {
        return "1".equals(params.get("mode")) && params.get("cursorId") != null;
    }

    private static int intParam(Map<String, String> params, String name, int def) {
        try {
            return Integer.parseInt(params.get(name));
        } catch (RuntimeException e) {
            return def;
        }
    }
}
