// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload), which is not served here:
// sends each added file, on a thread of its own, by HTTP PUT to the upload address of the token
// that onUploadStarted sets (an http(s) address, given plain or Base64-encoded), with the upload
// auth in the Authorization header. It reports progress as the bytes go, then success; an answer
// of 401 or 403 reports the token expired, any other failure reports the failure.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.util.Base64;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl {
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;
    private volatile boolean stopped;

    public VODUploadClientImpl(Context context) {
    }

    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    public void addFile(String filePath, VodInfo vodInfo) {
        // The VodInfo argument is dropped here, so its title, description or tags never reach a
        // server, while the Aliyun client sends them with the upload.
        files.add(new UploadFileInfo(filePath));
    }

    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        info.setUploadAuthAndAddress(uploadAuth, uploadAddress);
    }

    public void start() {
        stopped = false;
        new Thread(() -> {
            for (UploadFileInfo info : new ArrayList<>(files)) {
                if (stopped) {
                    return;
                }
                callback.onUploadStarted(info);
                upload(info);
            }
        }, "vod-upload").start();
    }

    public void stop() {
        stopped = true;
    }

    private void upload(UploadFileInfo info) {
        File file = new File(info.getFilePath());
        HttpURLConnection connection = null;
        try {
            // The address and auth are used as given for one plain PUT, while the Aliyun client
            // decodes both as Base64-encoded JSON and uploads to OSS with them.
            connection = (HttpURLConnection) new URL(address(info.getUploadAddress())).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(file.length());
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            if (info.getUploadAuth() != null) {
                connection.setRequestProperty("Authorization", info.getUploadAuth());
            }
            long total = file.length();
            long sent = 0;
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (stopped) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    sent += n;
                    callback.onUploadProgress(info, sent, total);
                }
            }
            int code = connection.getResponseCode();
            if (code == 401 || code == 403) {
                callback.onUploadTokenExpired();
            } else if (code / 100 == 2) {
                callback.onUploadSucceed(info, new VodUploadResult(read(connection.getInputStream())));
            } else {
                callback.onUploadFailed(info, String.valueOf(code), connection.getResponseMessage());
            }
        } catch (Exception e) {
            callback.onUploadFailed(info, "UploadError", String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String address(String uploadAddress) {
        if (uploadAddress == null || uploadAddress.startsWith("http")) {
            return uploadAddress;
        }
        return new String(Base64.decode(uploadAddress, Base64.DEFAULT), StandardCharsets.UTF_8).trim();
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }
}
