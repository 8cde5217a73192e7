/*
 * Downloads emoji images in parallel on a four-thread pool into a private app folder, and reports
 * to the callback on the main thread. Each task builds a PNG path from the title and counts an
 * existing file as done. Otherwise it streams the response into a .tmp file, which is then renamed
 * into place. A one-element counter made for each call is locked on each increment, and onComplete
 * is posted only when the counter equals the list size.
 */
package unnamed;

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

public class EmojiDownloader {
    /**
     * Subfolder of getFilesDir() that holds every downloaded file; each target path is checked
     * against it before writing.
     */
    public static final String SPRITE_DIR_NAME = "sprite_emojis";

    public final OkHttpClient httpClient;
    public final Context appContext;
    public final ExecutorService executor;
    public final Handler mainHandler;

    public static final int CONNECT_TIMEOUT_SECONDS = 15;
    public static final int READ_TIMEOUT_SECONDS = 30;
    public static final int WRITE_TIMEOUT_SECONDS = 30;

    public EmojiDownloader(Context context) {
        // 存储应用 Context
        this.appContext = context.getApplicationContext();
        // Timeouts are in seconds (15 to connect, 30 to read and write), and OkHttp retries a
        // failed connection before the call throws.
        this.httpClient = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        // 固定线程池，并行下载
        this.executor = Executors.newFixedThreadPool(4);
        // 用于主线程回调
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Methods are invoked on the main thread; onFileDownloaded receives the running success count,
     * the list size and the absolute file path.
     */
    public interface Callback {
        void onFileDownloaded(int success, int total, String localPath);
        void onComplete();
        void onError(String message);
    }

    /**
     * A null or empty list calls onComplete directly on the caller's thread, not through the main
     * handler; otherwise each emoji becomes one task.
     */
    public void downloadEmojis(List<EmojiConfigBean> emojis, Callback callback) {
        if (emojis == null || emojis.isEmpty()) {
            if (callback != null) callback.onComplete();
            return;
        }
        // 使用 Context 的私有目录存放表情
        File emojiDir = new File(appContext.getFilesDir(), SPRITE_DIR_NAME);
        if (!emojiDir.exists()) emojiDir.mkdirs();
        int total = emojis.size();
        // An array rather than an int lets the lambdas increment it; it also serves as the lock,
        // and a new one for each call keeps the counts of separate batches apart.
        final int[] successCount = {0};
        for (EmojiConfigBean emoji : emojis) {
            executor.execute(() -> downloadEmoji(emoji, emojiDir, callback, successCount, total));
        }
    }

    private void downloadEmoji(EmojiConfigBean emoji, File emojiDir, Callback callback,
                               int[] successCount, int total) {
        try {
            String titleName = emoji.getTitle();
            String fileName = titleName + ".png";

            File localFile = new File(emojiDir, fileName);
            // The trailing separator stops a sibling folder with the same prefix from passing; for
            // example, a title of "../x" resolves outside the folder and is rejected.
            String dirPath = emojiDir.getCanonicalPath() + File.separator;
            if (!localFile.getCanonicalPath().startsWith(dirPath)) {
                throw new IOException("Invalid emoji file name: " + fileName);
            }

            // 文件已存在直接计数
            if (localFile.exists()) {
                synchronized (successCount) {
                    successCount[0]++;
                    int current = successCount[0]; // 复制到局部变量供回调使用
                    if (callback != null) {
                        mainHandler.post(() ->
                                notifyFileDownloaded(callback, current, total, localFile));
                    }
                    // With 3 emojis, only the task whose increment brings the count to 3 posts
                    // onComplete, whichever thread finishes last.
                    if (current == total && callback != null) {
                        mainHandler.post(callback::onComplete);
                    }
                }
                return;
            }

            Request request = new Request.Builder().url(emoji.getUrl()).build();
            Response response = httpClient.newCall(request).execute();

            // A non-2xx response posts an error and returns without counting, so the count for
            // this call cannot reach the list size.
            if (response.isSuccessful()) {
                InputStream input = response.body().byteStream();
                // Writing under a .tmp name first keeps partial data away from the final name that
                // the exists check relies on.
                File tmpFile = new File(emojiDir, fileName + ".tmp");
                FileOutputStream fos = new FileOutputStream(tmpFile);
                byte[] buffer = new byte[8192];
                int len;
                while ((len = input.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                fos.close();
                input.close();
                if (!tmpFile.renameTo(localFile)) {
                    throw new IOException("Rename failed: " + fileName);
                }
            } else {
                if (callback != null) mainHandler.post(() -> notifyFailure(callback));
                return;
            }

            // 计数加锁
            synchronized (successCount) {
                successCount[0]++;
                int current = successCount[0]; // 复制到局部变量供回调使用
                if (callback != null) {
                    mainHandler.post(() ->
                            notifyFileDownloaded(callback, current, total, localFile));
                }
                if (current == total && callback != null) {
                    mainHandler.post(callback::onComplete);
                }
            }

        } catch (Exception e) {
            if (callback != null) {
                mainHandler.post(() -> notifyException(callback, e));
            }
        }
    }

    // 主线程回调方法
    public static void notifyFailure(Callback callback) {
        callback.onError("网络下载失败");
    }

    public static void notifyFileDownloaded(Callback callback, int successCount, int total, File localFile) {
        callback.onFileDownloaded(successCount, total, localFile.getAbsolutePath());
    }

    public static void notifyException(Callback callback, Exception e) {
        callback.onError("下载异常: " + e.getMessage());
    }
}
