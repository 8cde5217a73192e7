package com.misaza.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Server stand-in (stubs/server): one request as the handlers see it. The path is split into the
 * area (its first segment) and the action (the rest, e.g. "getConfig" or "img/upload"); params
 * holds the query and the form-encoded body together, less the signing fields ts and sign that
 * the app's ParamsInterceptor adds, which are kept apart.
 */
public class Call {
    public final String method;
    public final String path;
    public final String area;
    public final String action;
    /** Header names in lower case. */
    public final Map<String, String> headers;
    public final Map<String, String> params;
    public final String ts;
    public final String sign;
    public final byte[] body;

    Call(String method, String path, String area, String action, Map<String, String> headers,
         Map<String, String> params, String ts, String sign, byte[] body) {
        this.method = method;
        this.path = path;
        this.area = area;
        this.action = action;
        this.headers = headers;
        this.params = params;
        this.ts = ts;
        this.sign = sign;
        this.body = body;
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** The user's token, which the app sends in the "t" header. */
    public String token() {
        return header("t");
    }

    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String fallback) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    public int intParam(String name, int fallback) {
        String v = params.get(name);
        try {
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public long longParam(String name, long fallback) {
        String v = params.get(name);
        try {
            return v == null || v.isEmpty() ? fallback : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public String require(String name) throws ApiException {
        String v = params.get(name);
        if (v == null || v.isEmpty()) {
            throw new ApiException(400, "missing parameter: " + name);
        }
        return v;
    }

    /** One file part of a multipart body: its field name, file name, type and bytes. */
    public static class Part {
        public String name;
        public String fileName;
        public String contentType = "";
        public byte[] bytes;

        /** The file's extension, from its name, else from its type. */
        public String extension() {
            int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
            if (dot >= 0 && dot < fileName.length() - 1) {
                return fileName.substring(dot + 1).toLowerCase();
            }
            int slash = contentType.indexOf('/');
            return slash >= 0 ? contentType.substring(slash + 1) : "bin";
        }
    }

    /** The file parts of a multipart/form-data body, in order (none for another body). */
    public List<Part> files() {
        List<Part> parts = new ArrayList<>();
        String type = header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0 || body == null) {
            return parts;
        }
        byte[] boundary = ("--" + type.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersFrom = start + boundary.length + 2;
            int next = indexOf(body, boundary, headersFrom);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersFrom);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, headersFrom, headersEnd - headersFrom, StandardCharsets.UTF_8);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                Part part = new Part();
                part.fileName = file.group(1);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headers);
                part.name = name.find() ? name.group(1) : "";
                java.util.regex.Matcher contentType = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
                part.contentType = contentType.find() ? contentType.group(1) : "";
                part.bytes = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                parts.add(part);
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
