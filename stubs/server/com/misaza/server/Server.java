package com.misaza.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.misaza.dna.BuildConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Server stand-in (stubs/server) for the app's backend, which can't be had: the JDK's HTTP server
 * on a loopback port (the port of BuildConfig.Base_Url), started in the same JVM by the start and
 * the tests. It reads the app's requests as Retrofit sends them (POSTs with form-encoded bodies,
 * query strings, the token header "t", the fields ts and sign of the app's ParamsInterceptor),
 * routes each by the first segment of its path to one Handler per area, and writes the JSON
 * envelope that TimeBasicResponse reads: {"code":200,"msg":"success","data":...,"success":true}.
 * A GET of a file or a page that the Store holds (uploads, pictures, app packages, h5 pages) is
 * answered with it instead, a file from the byte a "Range" header asks for, a picture's average
 * colour for the query "imageAve" ({"RGB":"0xrrggbb"}, as a picture host answers it). State is in
 * memory, in the Store.
 */
public class Server {

    public static final int OK = 200;

    private final Store store;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;

    public Server(Store store) {
        this.store = store;
    }

    /** A server with a fresh store and every area's handler. */
    public static Server standard() {
        Store store = new Store();
        UserHandler users = new UserHandler(store);
        ForumHandler forum = new ForumHandler(store);
        VodHandler vod = new VodHandler(store);
        ProfileHandler profile = new ProfileHandler(store, forum);
        users.postPages = profile::postPage;
        return new Server(store)
                .register("config", new ConfigHandler(store))
                .register("config", new PublishHandler(store, users))
                .register("user", users)
                .register("user", new SettingHandler(store, users, forum))
                .register("user", new CreatorHandler(store, users))
                .register("encourage", new EncourageHandler(store, users))
                .register("role", new RoleHandler(store, users))
                .register("forum", forum)
                .register("forum", profile)
                .register("user", new RecommendHandler(users, forum))
                .register("user", new NoticeHandler(store, users, forum))
                .register("sign", new SignHandler(store))
                .register("forum", vod)
                .register("vod", vod);
    }

    /** Adds a handler for an area; a second one for the same area answers what the first does not know. */
    public Server register(String area, Handler handler) {
        Handler first = handlers.get(area);
        handlers.put(area, first == null ? handler : call -> {
            try {
                return first.handle(call);
            } catch (ApiException e) {
                if (e.code != 404) {
                    throw e;
                }
                return handler.handle(call);
            }
        });
        return this;
    }

    public Store store() {
        return store;
    }

    /** The port of BuildConfig.Base_Url, where the app sends its requests. */
    public static int defaultPort() {
        return portOf(BuildConfig.Base_Url);
    }

    public static int portOf(String url) {
        URI uri = URI.create(url);
        return uri.getPort() != -1 ? uri.getPort() : ("https".equals(uri.getScheme()) ? 443 : 80);
    }

    public Server start() throws IOException {
        return start(defaultPort());
    }

    public Server start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "server-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            if ("GET".equals(exchange.getRequestMethod()) && serveStored(exchange)) {
                return;
            }
            Call call = read(exchange);
            Handler handler = handlers.get(call.area);
            JsonObject reply;
            int status = 200;
            try {
                if (handler == null) {
                    throw Handler.unknown(call);
                }
                reply = envelope(OK, "success", handler.handle(call));
            } catch (ApiException e) {
                reply = envelope(e.code, e.getMessage(), e.data);
                if (e.code == 404) {
                    status = 404;
                    System.err.println("server stand-in: " + e.getMessage());
                }
            }
            write(exchange, status, gson.toJson(reply));
        } catch (RuntimeException e) {
            e.printStackTrace();
            write(exchange, 500, gson.toJson(envelope(500, String.valueOf(e), null)));
        }
    }

    /** Answers a GET of a file or page that the store holds; false when it holds none at the path. */
    private boolean serveStored(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        String page = store.pages.get(path);
        byte[] file = page == null ? store.file(path) : page.getBytes(StandardCharsets.UTF_8);
        if (file == null) {
            return false;
        }
        if (page == null && "imageAve".equals(exchange.getRequestURI().getRawQuery())) {
            write(exchange, 200, gson.toJson(java.util.Collections.singletonMap("RGB", averageColor(file))));
            return true;
        }
        String type = page != null ? "text/html; charset=utf-8" : path.endsWith(".png") ? "image/png"
                : path.endsWith(".gif") ? "image/gif" : path.endsWith(".apk") ? "application/vnd.android.package-archive"
                : path.matches(".*\\.(jpe?g|webp)$") ? "image/" + path.substring(path.lastIndexOf('.') + 1).replace("jpg", "jpeg")
                : "application/octet-stream";
        exchange.getResponseHeaders().set("Content-Type", type);
        java.util.regex.Matcher range = java.util.regex.Pattern.compile("bytes=(\\d+)-")
                .matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Range")));
        int from = range.find() ? Integer.parseInt(range.group(1)) : 0;
        if (from > 0 && from < file.length) {
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (file.length - 1) + "/" + file.length);
            exchange.sendResponseHeaders(206, file.length - from);
        } else {
            from = 0;
            exchange.sendResponseHeaders(200, file.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file, from, file.length - from);
        }
        return true;
    }

    /** A picture's average colour over its pixels, as a picture host's "?imageAve" answers it: "0xrrggbb". */
    private static String averageColor(byte[] picture) throws IOException {
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(picture));
        long r = 0, g = 0, b = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                r += (rgb >> 16) & 0xFF;
                g += (rgb >> 8) & 0xFF;
                b += rgb & 0xFF;
            }
        }
        long n = (long) image.getWidth() * image.getHeight();
        return String.format("0x%02x%02x%02x", r / n, g / n, b / n);
    }

    public JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("success", code == OK);
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        }
        return o;
    }

    private static Call read(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getRawPath().replaceAll("^/+", "");
        int slash = path.indexOf('/');
        String area = slash < 0 ? path : path.substring(0, slash);
        String action = slash < 0 ? "" : path.substring(slash + 1);
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) {
                headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
        }
        byte[] body = readAll(exchange.getRequestBody());
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(uri.getRawQuery(), params);
        String type = headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        String ts = params.remove("ts");
        String sign = params.remove("sign");
        return new Call(exchange.getRequestMethod(), "/" + path, area, action, headers, params, ts, sign, body);
    }

    private static void parseForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(name, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void write(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
