/*
 * Downloads a list of emoji sprite sheets over HTTP into the app's private sprite_emojis folder,
 * one task per item on a four-thread pool, and reports progress, completion and errors on the main
 * thread. Each item is saved as its title plus .png. The name is checked to stay inside the
 * folder, and the download is skipped if the file already exists. A shared counter, guarded by its
 * own lock, counts the items that end up on disk; onComplete is posted only when that count
 * reaches the list size.
 */
package com.misaza.librarycommon.utils.emoji;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.misaza.librarycommon.common.entity.EmojiConfigBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImageDownloader {
    // 配置参数
    private static final int CONNECT_TIMEOUT = 15; // 连接超时(秒)
    private static final int READ_TIMEOUT = 30;    // 读取超时(秒)
    private static final int WRITE_TIMEOUT = 30;    // 写入超时(秒)
    /**
     * Must equal the folder name SpriteImageLoader reads sheets from.
     */
    public static final String EMOJI_DIR_NAME = "sprite_emojis";

    private final OkHttpClient client;
    private final ExecutorService executor;
    private final Handler mainHandler;
    private final Context context;

    public ImageDownloader(Context context) {
        // Only the application context is kept, so the downloader does not hold on to an Activity.
        this.context = context.getApplicationContext();

        // 初始化OkHttp客户端
        this.client = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();

        // 初始化线程池（固定4个线程）
        this.executor = Executors.newFixedThreadPool(4);

        // 主线程Handler用于回调
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 下载回调接口
     */
    public interface DownloadCallback {
        /**
         * Posted on the main thread after each item is on disk; current counts finished items, not
         * list positions, so items may finish in any order.
         */
        void onProgress(int current, int total, String filePath);
        /**
         * Posted once, when every item has been counted; for an empty or null list it is called
         * directly on the caller's thread.
         */
        void onComplete();
        /**
         * Can be posted once for each item that fails.
         */
        void onError(String error);
    }

    /**
     * 下载图片列表
     */
    public void downloadImages(List<EmojiConfigBean> imageUrls,
                               DownloadCallback callback) {
        // Null or empty input completes at once, synchronously, without using the pool.
        if (imageUrls == null || imageUrls.isEmpty()) {
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }

        // 初始化存储目录
        File dir = new File(context.getFilesDir(), EMOJI_DIR_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        final int total = imageUrls.size();
        // A one-element array lets the lambdas change the count, and the same array serves as the
        // lock for it.
        final int[] downloaded = {0};

        for (EmojiConfigBean imageInfo : imageUrls) {
            executor.execute(() -> {
                try {
                    String fileName = imageInfo.getTitle() + ".png";
                    File file = new File(dir, fileName);
                    // Rejects titles that lead outside the folder: '../x' resolves to files/x.png
                    // and is reported through onError.
                    if (!isInsideDir(dir, file)) {
                        throw new IOException("Invalid file name: " + fileName);
                    }
                    // An existing file is never downloaded again; sheets are written to a temporary
                    // file first, so only complete downloads appear under the final name.
                    if (!file.exists()) {
                        // 构建请求
                        Request request = new Request.Builder()
                                .url(imageInfo.getUrl())
                                .build();

                        // 执行下载
                        Response response = client.newCall(request).execute();
                        // On an HTTP failure the error is posted and the item is not counted.
                        if (response.isSuccessful()) {
                            // 写入文件
                            InputStream inputStream = response.body().byteStream();
                            // Bytes first go to name.png.tmp, so a partial download never takes
                            // the final name.
                            File tmpFile = new File(dir, fileName + ".tmp");
                            FileOutputStream outputStream = new FileOutputStream(tmpFile);

                            byte[] buffer = new byte[8192];
                            int bytesRead;
                            // Copies in 8 KB chunks until read returns -1 at end of stream.
                            while ((bytesRead = inputStream.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, bytesRead);
                            }

                            outputStream.close();
                            inputStream.close();
                            // A failed rename is raised as an exception, which posts an error and
                            // leaves the item uncounted.
                            if (!tmpFile.renameTo(file)) {
                                throw new IOException("Rename failed: " + fileName);
                            }
                        } else {
                            if (callback != null) {
                                mainHandler.post(() -> callback.onError("网络下载失败"));
                            }
                            return;
                        }
                    }

                    // 更新进度
                    synchronized (downloaded) {
                        // Items skipped because they already exist are counted too, so a list that
                        // is fully on disk still reaches onComplete.
                        downloaded[0]++;
                        final int progress = downloaded[0];
                        if (callback != null) {
                            mainHandler.post(() ->
                                    callback.onProgress(progress, total, file.getAbsolutePath()));
                        }
                        // The check runs inside the lock, so only the task that brings the count
                        // to total posts onComplete; if any item fails, the count never gets
                        // there.
                        if (downloaded[0] == total && callback != null) {
                            mainHandler.post(callback::onComplete);
                        }
                    }

                } catch (Exception e) {
                    // Any exception, including a failed path check or rename, posts one error for
                    // this item and leaves it uncounted.
                    if (callback != null) {
                        mainHandler.post(() -> callback.onError("下载异常: " + e.getMessage()));
                    }
                }
            });
        }
    }

    /**
     * Canonical paths resolve '..' and symbolic links. The trailing separator keeps a sibling
     * folder such as sprite_emojis2 from passing as inside.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }
}
