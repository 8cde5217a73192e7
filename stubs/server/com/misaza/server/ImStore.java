package com.misaza.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Server stand-in (stubs/server): the IM stand-in's state, in memory: every chat message, who
 * read what, which conversations each user removed from the list, and each user's IM blocks.
 */
public class ImStore {

    /** Code of a message refused because the receiver blocked the sender. */
    public static final int BLOCKED = 203;

    private static final com.google.gson.Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();

    private final AtomicLong ids = new AtomicLong(1000);
    private final List<Message> messages = new ArrayList<>();
    /** userId to the partners whose conversation the user removed, with the time of removal. */
    private final Map<String, Map<String, Long>> removed = new LinkedHashMap<>();
    /** userId to the user ids it blocked in IM. */
    private final Map<String, Set<String>> blocks;

    public ImStore() {
        this(new LinkedHashMap<>());
    }

    /** An IM store whose blocks are kept in the given map (the Store's imBlocks). */
    public ImStore(Map<String, Set<String>> blocks) {
        this.blocks = blocks;
    }

    public static class Message {
        public String mid;
        public String fromUserId;
        public String toUserId;
        public int type;
        public String msg;
        public boolean abnormal;
        public long time;
        public String ext;
        public boolean read;

        /** The JSON body the app reads as content: {"msg":..., "isAbnormal":...}. */
        public Map<String, Object> content() {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("msg", msg);
            c.put("isAbnormal", abnormal);
            return c;
        }

        /** As pushed over the websocket (the app's ChatEntity). */
        public Map<String, Object> toChatEntity() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("mid", mid);
            m.put("userId", fromUserId);
            m.put("toUserId", toUserId);
            m.put("type", type);
            m.put("content", content());
            m.put("timeStamp", time);
            m.put("ext", ext);
            return m;
        }
    }

    public synchronized Message send(String from, String to, int type, String msg, String ext) throws ApiException {
        if (to == null || to.isEmpty() || to.equals(from)) {
            throw new ApiException(400, "no receiver");
        }
        if (isBlocked(to, from)) {
            throw new ApiException(BLOCKED, "对方已将你屏蔽");
        }
        Message m = new Message();
        m.mid = String.valueOf(ids.incrementAndGet());
        m.fromUserId = from;
        m.toUserId = to;
        m.type = type;
        m.msg = msg == null ? "" : msg;
        m.ext = ext;
        m.time = Math.max(System.currentTimeMillis(), messages.isEmpty() ? 0 : messages.get(messages.size() - 1).time + 1);
        messages.add(m);
        return m;
    }

    private static boolean between(Message m, String a, String b) {
        return (m.fromUserId.equals(a) && m.toUserId.equals(b)) || (m.fromUserId.equals(b) && m.toUserId.equals(a));
    }

    private boolean visible(String me, Message m) {
        String other = m.fromUserId.equals(me) ? m.toUserId : m.fromUserId;
        Long since = removed.getOrDefault(me, Collections.emptyMap()).get(other);
        return since == null || m.time > since;
    }

    /**
     * One page of the conversation of me and other, newest first: the messages older than cursorMid
     * (all when cursorMid is empty), page size messages, and whether older ones are left. With
     * pageNo n > 0 (mode 2, older messages) it is the n-th page before the page that ends at the
     * cursor (the newest page, which the chat already shows), oldest first, as the chat puts it
     * above its rows. With newer (mode 1 from a cursor: the chat paging forward from its first
     * unread message) it is the n-th page of the messages after the cursor, oldest first, and
     * whether newer ones are left.
     */
    public synchronized Map<String, Object> history(String me, String other, String cursorMid, int pageSize, int pageNo, boolean newer) {
        List<Message> list = new ArrayList<>();
        long cursor = cursorMid == null || cursorMid.isEmpty() ? Long.MAX_VALUE : Long.parseLong(cursorMid) + (pageNo > 0 ? 1 : 0);
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (between(m, me, other) && visible(me, m) && (Long.parseLong(m.mid) < cursor) != newer) {
                list.add(newer ? 0 : list.size(), m);
            }
        }
        int from = Math.min((newer ? pageNo - 1 : pageNo) * pageSize, list.size());
        boolean hasNext = list.size() > from + pageSize;
        List<Map<String, Object>> page = new ArrayList<>();
        for (Message m : list.subList(from, Math.min(from + pageSize, list.size()))) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("mid", m.mid);
            b.put("senderId", m.fromUserId);
            b.put("recipientId", m.toUserId);
            b.put("content", GSON.toJson(m.content()));
            b.put("createTime", m.time);
            b.put("msgType", m.type);
            page.add(b);
        }
        if (pageNo > 0 && !newer) {
            Collections.reverse(page);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("hasNext", hasNext);
        r.put("contentList", page);
        return r;
    }

    /** The conversations of me, latest first, with the last message and my unread count. */
    public synchronized List<Map<String, Object>> chatList(String me) {
        Map<String, Message> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        for (Message m : messages) {
            if (!(m.fromUserId.equals(me) || m.toUserId.equals(me)) || !visible(me, m)) {
                continue;
            }
            String other = m.fromUserId.equals(me) ? m.toUserId : m.fromUserId;
            last.put(other, m);
            if (m.toUserId.equals(me) && !m.read) {
                unread.merge(other, 1, Integer::sum);
            }
        }
        List<Map.Entry<String, Message>> entries = new ArrayList<>(last.entrySet());
        entries.sort((a, b) -> Long.compare(b.getValue().time, a.getValue().time));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Message> e : entries) {
            Message m = e.getValue();
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("otherUserId", e.getKey());
            c.put("imId", m.mid);
            c.put("isFromUser", m.fromUserId.equals(me) ? 1 : 0);
            c.put("content", GSON.toJson(m.content()));
            c.put("timeStamps", m.time);
            c.put("unReadNum", unread.getOrDefault(e.getKey(), 0));
            c.put("msgType", m.type);
            list.add(c);
        }
        return list;
    }

    /** Marks the messages of other to me as read (all partners when other is null); returns how many. */
    public synchronized int markRead(String me, String other) {
        int n = 0;
        for (Message m : messages) {
            if (m.toUserId.equals(me) && !m.read && (other == null || m.fromUserId.equals(other))) {
                m.read = true;
                n++;
            }
        }
        return n;
    }

    public synchronized int unread(String me) {
        int n = 0;
        for (Message m : messages) {
            if (m.toUserId.equals(me) && !m.read && visible(me, m)) {
                n++;
            }
        }
        return n;
    }

    /** Takes the conversation with other off my list (its messages up to now are hidden for me). */
    public synchronized void removeConversation(String me, String other) {
        markRead(me, other);
        removed.computeIfAbsent(me, k -> new LinkedHashMap<>()).put(other, System.currentTimeMillis());
    }

    /** state 1 blocks target for me, 0 unblocks. */
    public synchronized void block(String me, String target, int state) {
        Set<String> set = blocks.computeIfAbsent(me, k -> new LinkedHashSet<>());
        if (state == 1) {
            set.add(target);
        } else {
            set.remove(target);
        }
    }

    public synchronized boolean isBlocked(String me, String target) {
        return blocks.getOrDefault(me, Collections.emptySet()).contains(target);
    }

    public synchronized List<String> blockList(String me) {
        return new ArrayList<>(blocks.getOrDefault(me, Collections.emptySet()));
    }
}
