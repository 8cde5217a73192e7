/*
 * Manages emoji sprite sheets kept as PNG files in a sprite_emojis folder of the app's private
 * files. It downloads the sheets, lays out each sheet's emoji cells on a 20-column grid, saves the
 * resulting config and the local version, and decodes sheets into a memory-limited LRU bitmap
 * cache. A preference flag links these steps: a missing file sets it, a completed download clears
 * it, and isReloadNeeded clears the cache when the flag is set or the stored version differs from
 * the latest. getInstance returns one shared instance created by a holder class.
 */
package unnamed;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import androidx.annotation.NonNull;

import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.entity.EmojiConfigBean;
import com.misaza.librarycommon.common.entity.EmojiDetailBean;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SpriteImageLoader {
    public static final String TAG = "SpriteImageLoader";
    public static final String SPRITE_DIR = "sprite_emojis";
    public final LruCache<String, Bitmap> bitmapCache;
    public static final int CELL_SPACING = 24;
    public static final int GRID_COLUMNS = 20;
    public static final int SMALL_SIZE = 72;
    public static final int LARGE_SIZE = 144;
    public static final int X_MARGIN = 24;
    public static final int Y_MARGIN = 24;


    /**
     * Flattens the detail lists of every stored config into names in config order; the names keep
     * the _[/...] form added by buildEmojiDetails.
     */
    public static List<String> getEmojiNames() {
        List<String> list = new ArrayList<>();
        List<EmojiConfigBean> emojiConfigBeanList = SPUtils.getDataList(Utils.getContext(), Constants.EMOJI_CONFIG_JSON, EmojiConfigBean.class);
        for (EmojiConfigBean emojiConfigBean : emojiConfigBeanList) {
            List<EmojiDetailBean> emojiDetailBeanList = emojiConfigBean.getEmojiDetailList();
            for (EmojiDetailBean emojiDetailBean : emojiDetailBeanList) {
                list.add(emojiDetailBean.getEmojiName());
            }
        }
        return list;
    }

    public SpriteImageLoader() {
        // The budget is one eighth of the max heap in KiB, e.g. a 256 MiB heap gives 262144 / 8 =
        // 32768 KiB; sizeOf also counts in KiB, so both sides use the same unit.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8;
        bitmapCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            public int sizeOf(@NonNull String key, @NonNull Bitmap bitmap) { return bitmap.getByteCount() / 1024; }
        };
    }

    public static SpriteImageLoader getInstance() { return SpriteImageLoader.InstanceHolder.getInstance(); }

    public static class InstanceHolder {
        public static final SpriteImageLoader INSTANCE = new SpriteImageLoader();

        public static SpriteImageLoader getInstance() { return INSTANCE; }
    }


    /**
     * Cell i sits at row i / 20 and column i % 20, each step being size plus 24 px, after a 24 px
     * margin. For example, size 72 and i = 21 give row 1, column 1, x = 96 + 24 = 120 and y = 120.
     */
    public final List<EmojiDetailBean> buildEmojiDetails(List<String> emojiNameList, int size) {
        List<EmojiDetailBean> emojiDetailBeanList = new ArrayList<>();
        for (int i = 0; i < emojiNameList.size(); i++) {
            EmojiDetailBean emojiDetailBean = new EmojiDetailBean();
            // Names are stored in the wrapped form _[/name] rather than raw.
            emojiDetailBean.setEmojiName("_[/" + emojiNameList.get(i) + "]");
            emojiDetailBean.setWidth(size);
            emojiDetailBean.setHeight(size);
            int row = i / GRID_COLUMNS;
            int col = i % GRID_COLUMNS;
            emojiDetailBean.setX(col * (size + CELL_SPACING) + X_MARGIN);
            emojiDetailBean.setY(row * (size + CELL_SPACING) + Y_MARGIN);
            emojiDetailBeanList.add(emojiDetailBean);
        }
        return emojiDetailBeanList;
    }

    public void clearCache() {
        File dir = new File(Utils.getContext().getFilesDir(), SPRITE_DIR);
        FileUtils2.deleteRecursively(dir);
        SPUtils.getInstance().putBoolean(Constants.IS_NEED_RELOAD_EMOJI, true);
        // Deletes the files first and sets the reload flag, so the next isReloadNeeded returns
        // true, then drops decoded bitmaps that would otherwise outlive their files.
        bitmapCache.evictAll();
    }

    public final Bitmap loadBitmap(String fileName) {
        Bitmap bitmap = bitmapCache.get(fileName);
        // A recycled bitmap still held in the cache is treated as a miss and decoded again from
        // disk.
        if (bitmap == null || bitmap.isRecycled()) {
            File file = new File(new File(Utils.getContext().getFilesDir(), SPRITE_DIR), fileName + ".png");
            if (!file.exists()) {
                // A missing sheet marks the emoji set for reload and yields null instead of
                // throwing.
                SPUtils.getInstance().putBoolean(Constants.IS_NEED_RELOAD_EMOJI, true);
                return null;
            }
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            // decodeFile gives null for an unreadable file; such results are not cached, so the
            // next call tries to decode again.
            if (bitmap != null) {
                bitmapCache.put(fileName, bitmap);
            }
        }
        return bitmap;
    }

    public void initEmojis(List<EmojiConfigBean> emojiConfigBeanList) {
        // An exception before the saves below leaves the stored version and config unchanged; it
        // is logged, not rethrown.
        try {
            downloadEmojis(emojiConfigBeanList);
            for (EmojiConfigBean emojiConfigBean : emojiConfigBeanList) {
                // A config size of 1 selects 72 px cells, and any other value selects 144 px
                // cells.
                int size = emojiConfigBean.getSize() == 1 ? SMALL_SIZE : LARGE_SIZE;
                emojiConfigBean.setEmojiDetailList(buildEmojiDetails(emojiConfigBean.getContent(), size));
            }
            SPUtils.getInstance().put(Constants.LOCAL_EMOJI_VERSION, UserCenter.getInstance().getLatestEmojiVersion());
            SPUtils.putDataList(Utils.getContext(), Constants.EMOJI_CONFIG_JSON, emojiConfigBeanList);
        } catch (Exception e) {
            Log.e(TAG, "init error", e);
        }
    }

    public boolean isReloadNeeded() {
        String localVersion = SPUtils.getInstance().getString(Constants.LOCAL_EMOJI_VERSION, "");
        String serverVersion = UserCenter.getInstance().getLatestEmojiVersion();
        // Reload when the local version, read as empty if never saved, differs from the latest, or
        // when the flag is set; an absent flag counts as true.
        boolean isNeedReload = !TextUtils.equals(localVersion, serverVersion) || SPUtils.getInstance().getBoolean(Constants.IS_NEED_RELOAD_EMOJI, true);
        if (isNeedReload) clearCache();
        Log.i(TAG, "isNeedReload = " + isNeedReload);
        return isNeedReload;
    }

    public String getImageUri(String fileName) {
        File file = new File(new File(Utils.getContext().getFilesDir(), SPRITE_DIR), fileName + ".png");
        if (file.exists()) return "file://" + file.getAbsolutePath();
        SPUtils.getInstance().putBoolean(Constants.IS_NEED_RELOAD_EMOJI, true);
        return null;
    }

    public EmojiSpan createSprite(boolean isChat, String fileName, EmojiDetailBean emojiDetailBean, boolean isNeedSpared) {
        Bitmap bitmap = loadBitmap(fileName);
        if (bitmap == null) return null;

        // When isNeedSpared is true, the display width is the cell width capped at 32 dp in chat
        // or 48 dp elsewhere. For example, a 144 px cell with a 96 px cap gives 144 - 48 = 96, and
        // a 72 px cell stays 72. Otherwise a fixed 18 or 28 dp is used.
        int laffOffsetPx = emojiDetailBean.getWidth() - UiUtils.dpToPx(isChat ? 32.0F : 48.0F);
        int displayW;
        int displayH;

        if(isNeedSpared){
           displayW  = emojiDetailBean.getWidth();
           if (laffOffsetPx > 0) {
               displayW -= laffOffsetPx;
           }
           displayH = displayW;
        }else {
            displayW = UiUtils.dpToPx(isChat ? 18.0F : 28.0F);
            displayH = displayW;
        }



        // The span gets the cell's source rectangle on the sheet plus the display size; in both
        // branches the display height equals the display width.
        return new EmojiSpan(bitmap, emojiDetailBean.getX(), emojiDetailBean.getY(), emojiDetailBean.getWidth(), emojiDetailBean.getHeight(), displayW, displayH);
    }

    public final void downloadEmojis(List<EmojiConfigBean> emojiConfigBeanList) {
        EmojiDownloader loader = new EmojiDownloader(Utils.getContext());
        loader.downloadEmojis(emojiConfigBeanList, new EmojiDownloader.Callback() {
            @Override
            public void onFileDownloaded(int currentCount, int totalCount, String filePath) {
                Log.i(TAG, "下载进度 " + currentCount + "/" + totalCount + " 存储路径: " + filePath);
            }

            @Override
            public void onComplete() {
                // Only a completed download clears the reload flag; after an error it stays as it
                // was, so the next isReloadNeeded still returns true if it was set.
                SPUtils.getInstance().putBoolean(Constants.IS_NEED_RELOAD_EMOJI, false);
                Log.i(TAG, "所有图片下载完成");
            }

            @Override
            public void onError(String errorMessage) { Log.e(TAG, "下载出错: " + errorMessage); }
        });
    }
}
