package com.misaza.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Server stand-in (stubs/server): the video upload of a post. forum/getVodToken (fileName, title)
 * opens an upload for the logged-in user and hands out its credentials as the app's VodTokenBean
 * reads them: a video id, an upload auth and an upload address on this server (under the app's
 * Base_Url); the VOD upload client (stubs/vod-upload) PUTs the file there with the auth in the
 * Authorization header (area "vod", vod/upload/<videoId>). An unknown video id or a wrong auth is
 * answered with 404, an upload that has its file already with 409.
 */
public class VodHandler implements Handler {

    /** One upload: whose, under which name and title, its auth, and the file once sent. */
    public static class Upload {
        public String userId;
        public String videoId;
        public String fileName;
        public String title;
        public String uploadAuth;
        public byte[] file;
    }

    private final Store store;

    public VodHandler(Store store) {
        this.store = store;
    }

    @Override
    public Object handle(Call call) throws ApiException {
        if ("forum".equals(call.area) && "getVodToken".equals(call.action)) {
            return token(call);
        }
        if ("vod".equals(call.area) && call.action.startsWith("upload/")) {
            return upload(call, call.action.substring("upload/".length()));
        }
        throw Handler.unknown(call);
    }

    private Object token(Call call) throws ApiException {
        String userId = call.token() == null ? null : store.tokens.get(call.token());
        if (userId == null) {
            throw new ApiException(UserHandler.NOT_LOGGED_IN, "please log in");
        }
        Upload upload = new Upload();
        upload.userId = userId;
        upload.videoId = UUID.randomUUID().toString().replace("-", "");
        upload.fileName = call.require("fileName");
        upload.title = call.param("title", "");
        upload.uploadAuth = UUID.randomUUID().toString();
        store.vodUploads.put(upload.videoId, upload);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("videoId", upload.videoId);
        data.put("uploadAuth", upload.uploadAuth);
        data.put("uploadAddress", store.baseUrl + (store.baseUrl.endsWith("/") ? "" : "/") + "vod/upload/" + upload.videoId);
        return data;
    }

    private Object upload(Call call, String videoId) throws ApiException {
        Upload upload = store.vodUploads.get(videoId);
        if (upload == null || !upload.uploadAuth.equals(call.header("Authorization"))) {
            throw new ApiException(404, "no such upload: " + videoId);
        }
        synchronized (upload) {
            if (upload.file != null) {
                throw new ApiException(409, "already uploaded: " + videoId);
            }
            upload.file = call.body;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("videoId", videoId);
        data.put("size", call.body.length);
        return data;
    }
}
