package com.misaza.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.misaza.dna.BuildConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Server stand-in (stubs/server) for the IM backend, which can't be had: one loopback port (the
 * port of BuildConfig.Base_IM_Url) that takes both websocket connections and plain HTTP calls, on
 * plain sockets (RFC 6455 handshake and text frames; the JDK's HTTP server can't upgrade a
 * connection). A client opens the websocket with its token (query "token" or header "t", a token
 * that the main stand-in handed out at login) and then receives, as text frames, every chat
 * message sent to it: {"mid","userId","toUserId","type","content":{"msg","isAbnormal"},
 * "timeStamp","ext","nickName","headUrl"} (the app's ChatEntity; the name and avatar are the
 * sender's). A message is sent either as a websocket text frame
 * {"toUserId","type","content","localMsgId"} or by the HTTP call im/sendMsg; the HTTP calls
 * (ImHandler: sending, history pages, the conversation list, unread counts, marking read, blocks)
 * answer in the same JSON envelope as the main stand-in. State is in memory, in an ImStore.
 */
public class ImServer {

    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final Store store;
    private final ImStore im;
    private final ImHandler handler;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /** Open websocket connections by user id. */
    private final Map<String, Set<Connection>> connections = new ConcurrentHashMap<>();
    private ServerSocket serverSocket;

    public ImServer(Store store) {
        this.store = store;
        this.im = new ImStore(store.imBlocks);
        this.handler = new ImHandler(store, im, this);
    }

    /** The port of BuildConfig.Base_IM_Url. */
    public static int defaultPort() {
        return Server.portOf(BuildConfig.Base_IM_Url.replaceFirst("^ws", "http"));
    }

    public ImServer start() throws IOException {
        return start(defaultPort());
    }

    public ImServer start(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (serverSocket != null && !serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    Thread t = new Thread(() -> serve(socket), "im-stand-in");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "im-stand-in-accept");
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
        serverSocket = null;
        for (Set<Connection> set : connections.values()) {
            for (Connection c : set) {
                c.close();
            }
        }
        connections.clear();
    }

    /** Whether a user has an open websocket. */
    public boolean isOnline(String userId) {
        Set<Connection> set = connections.get(userId);
        return set != null && !set.isEmpty();
    }

    /** Pushes a message (as the app's ChatEntity JSON) to every open websocket of the receiver. */
    void push(ImStore.Message m) {
        Set<Connection> set = connections.get(m.toUserId);
        if (set == null) {
            return;
        }
        String json = gson.toJson(withUser(m.toChatEntity(), m.fromUserId));
        for (Connection c : set) {
            c.sendText(json);
        }
    }

    /** Adds the user's name and avatar (from the accounts) to a message or conversation row: "nickName", "headUrl". */
    Map<String, Object> withUser(Map<String, Object> row, String userId) {
        Accounts.User user = store.accounts.get(userId);
        if (user != null) {
            row.put("nickName", user.userName);
            row.put("headUrl", user.headUrl);
        }
        return row;
    }

    private void serve(Socket socket) {
        try {
            InputStream in = socket.getInputStream();
            String head = readHead(in);
            if (head == null) {
                socket.close();
                return;
            }
            String[] lines = head.split("\r\n");
            String[] requestLine = lines[0].split(" ");
            String method = requestLine[0];
            String target = requestLine.length > 1 ? requestLine[1] : "/";
            Map<String, String> headers = new LinkedHashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) {
                    headers.put(lines[i].substring(0, colon).trim().toLowerCase(), lines[i].substring(colon + 1).trim());
                }
            }
            String path = target;
            String query = null;
            int q = target.indexOf('?');
            if (q >= 0) {
                path = target.substring(0, q);
                query = target.substring(q + 1);
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(query, params);
            if ("websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                upgrade(socket, headers, params);
                return;
            }
            int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
            byte[] body = readN(in, length);
            if (headers.getOrDefault("content-type", "").startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            params.remove("ts");
            params.remove("sign");
            String token = headers.get("t") != null ? headers.get("t") : params.get("token");
            JsonObject reply;
            try {
                String action = path.replaceAll("^/+", "");
                reply = envelope(Server.OK, "success", handler.handle(action, token, params,
                        new Call(method, path, "im", action.replaceFirst("^im/", ""), headers, params, null, null, body)));
            } catch (ApiException e) {
                reply = envelope(e.code, e.getMessage(), e.data);
            }
            byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            OutputStream os = socket.getOutputStream();
            os.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: " + out.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            os.write(out);
            os.flush();
            socket.close();
        } catch (Exception e) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void upgrade(Socket socket, Map<String, String> headers, Map<String, String> params) throws Exception {
        String token = headers.get("t") != null ? headers.get("t") : params.get("token");
        String userId = token == null ? null : store.tokens.get(token);
        OutputStream os = socket.getOutputStream();
        if (userId == null) {
            os.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            os.flush();
            socket.close();
            return;
        }
        String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((headers.get("sec-websocket-key") + WS_GUID).getBytes(StandardCharsets.US_ASCII)));
        os.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        os.flush();
        Connection c = new Connection(socket, userId);
        connections.computeIfAbsent(userId, k -> new CopyOnWriteArraySet<>()).add(c);
        try {
            c.readLoop();
        } finally {
            Set<Connection> set = connections.get(userId);
            if (set != null) {
                set.remove(c);
            }
            c.close();
        }
    }

    /** A text frame from a client: a chat message to send. */
    private void onText(Connection c, String text) {
        try {
            JsonObject o = JsonParser.parseString(text).getAsJsonObject();
            if (!o.has("toUserId")) {
                return;
            }
            JsonObject content = o.has("content") && o.get("content").isJsonObject() ? o.getAsJsonObject("content") : null;
            String msg = content != null && content.has("msg") ? content.get("msg").getAsString()
                    : (o.has("content") && o.get("content").isJsonPrimitive() ? o.get("content").getAsString() : "");
            ImStore.Message m = im.send(c.userId, o.get("toUserId").getAsString(), o.has("type") ? o.get("type").getAsInt() : 1, msg,
                    o.has("ext") && !o.get("ext").isJsonNull() ? o.get("ext").getAsString() : null);
            if (m != null) {
                push(m);
                JsonObject ack = new JsonObject();
                ack.addProperty("ack", true);
                ack.addProperty("mid", m.mid);
                ack.addProperty("timeStamp", m.time);
                if (o.has("localMsgId")) {
                    ack.add("localMsgId", o.get("localMsgId"));
                }
                c.sendText(gson.toJson(ack));
            }
        } catch (RuntimeException | ApiException e) {
            // not a chat message, or one the receiver does not take; nothing is delivered
        }
    }

    JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("success", code == Server.OK);
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        }
        return o;
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int matched = 0;
        int b;
        while ((b = in.read()) != -1) {
            out.write(b);
            matched = (b == '\r' && (matched == 0 || matched == 2)) || (b == '\n' && (matched == 1 || matched == 3)) ? matched + 1 : 0;
            if (matched == 4) {
                return out.toString("ISO-8859-1");
            }
        }
        return null;
    }

    private static byte[] readN(InputStream in, int n) throws IOException {
        byte[] buf = new byte[n];
        int off = 0;
        while (off < n) {
            int r = in.read(buf, off, n - off);
            if (r < 0) {
                break;
            }
            off += r;
        }
        return buf;
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** One open websocket (RFC 6455 server side: unmasked frames out, masked frames in). */
    private class Connection {
        final Socket socket;
        final String userId;

        Connection(Socket socket, String userId) {
            this.socket = socket;
            this.userId = userId;
        }

        void readLoop() throws IOException {
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.read();
                int b1 = in.read();
                if (b0 < 0 || b1 < 0) {
                    return;
                }
                boolean fin = (b0 & 0x80) != 0;
                int opcode = b0 & 0x0F;
                long len = b1 & 0x7F;
                if (len == 126) {
                    len = (in.read() << 8) | in.read();
                } else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) {
                        len = (len << 8) | in.read();
                    }
                }
                byte[] mask = (b1 & 0x80) != 0 ? readN(in, 4) : null;
                byte[] payload = readN(in, (int) len);
                if (mask != null) {
                    for (int i = 0; i < payload.length; i++) {
                        payload[i] ^= mask[i % 4];
                    }
                }
                switch (opcode) {
                    case 0x8:
                        sendFrame(0x8, payload);
                        return;
                    case 0x9:
                        sendFrame(0xA, payload);
                        break;
                    case 0xA:
                        break;
                    default:
                        message.write(payload);
                        if (fin) {
                            onText(this, message.toString("UTF-8"));
                            message.reset();
                        }
                }
            }
        }

        void sendText(String text) {
            sendFrame(0x1, text.getBytes(StandardCharsets.UTF_8));
        }

        synchronized void sendFrame(int opcode, byte[] payload) {
            try {
                OutputStream os = socket.getOutputStream();
                os.write(0x80 | opcode);
                if (payload.length < 126) {
                    os.write(payload.length);
                } else if (payload.length < 65536) {
                    os.write(126);
                    os.write(payload.length >>> 8);
                    os.write(payload.length & 0xFF);
                } else {
                    os.write(127);
                    for (int i = 7; i >= 0; i--) {
                        os.write((int) ((long) payload.length >>> (8 * i)) & 0xFF);
                    }
                }
                os.write(payload);
                os.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The user ids with an open websocket. */
    public List<String> onlineUsers() {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, Set<Connection>> e : connections.entrySet()) {
            if (!e.getValue().isEmpty()) {
                list.add(e.getKey());
            }
        }
        return list;
    }
}
