/*
 * Manages emoji sprite sheets. It decides when the local sheets must be fetched again, starts
 * their download, computes where each emoji sits within its sheet, and turns one emoji into a span
 * that draws that region. Two preference values drive reloading: the stored emoji version,
 * compared with the latest one from UserCenter, and IS_NEED_RELOAD_EMOJI, which is set true when
 * data is cleared or a sheet file is missing. Decoded sheets are kept in a size-bounded LRU cache
 * keyed by table id, which is also the sheet's file name without .png.
 */
package com.misaza.librarycommon.utils.emoji;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.entity.EmojiConfigBean;
import com.misaza.librarycommon.common.entity.EmojiDetailBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.librarycommon.utils.GlobalUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 表情管理
 */
public class SpriteImageLoader {
    private static final String TAG = "SpriteImageLoader";
    /**
     * Must equal ImageDownloader.EMOJI_DIR_NAME, since sheets are written there and read here.
     */
    private static final String EMOJI_DIR_NAME = "sprite_emojis";

    /**
     * 每一个表情间的间隔大小
     */
    private static final int SPACE_X = 24;
    private static final int SPACE_Y = 24;
    /**
     * 每行的表情个数
     */
    private static final int COLUMN_COUNT = 20;

    /**
     * 大表情的原始尺寸
     */
    private static final int BIG_SIZE = 144;
    /**
     * 小表情的原始尺寸
     */
    private static final int SMALL_SIZE = 72;
    /**
     * 表情间距及边距
     * 不管是哪种大小表情,间距都是相同的
     */
    private static final int BASE_VALUE = 24;

    /**
     * Keyed by table id and sized in kilobytes, matching what sizeOf returns.
     */
    private final LruCache<String, Bitmap> emojiSpriteCache;

    // 单例实现
    private static final class Holder {
        /**
         * Created on the first getInstance call, through holder-class initialization.
         */
        private static final SpriteImageLoader INSTANCE = new SpriteImageLoader();
    }

    private SpriteImageLoader() {
        // With a 256 MB heap limit, maxMemory is 262144 KB, so the cache may hold up to 32768 KB
        // of bitmaps.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8; // 使用可用内存的1/8
        emojiSpriteCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // 计算Bitmap占用的内存（KB）
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public static SpriteImageLoader getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 是否需要重新下载表情图片
     *
     * @return
     */
    public boolean isNeedReload() {
        boolean isNeed = false;

        // A version mismatch forces a reload whatever the flag says; with matching versions the
        // flag decides, and an unset flag counts as needing a reload.
        if (!TextUtils.equals(SPUtils.getInstance().getString(Constants.LOCAL_EMOJI_VERSION, ""), UserCenter.getInstance().getLatestEmojiVersion())) {
            isNeed = true;
        } else {
            isNeed = SPUtils.getInstance().getBoolean(Constants.IS_NEED_RELOAD_EMOJI, true);
        }

        // Needing a reload also wipes the sheets and the cache here, and sets the flag back to
        // true.
        if (isNeed) {
            clearEmojiData();
        }

        Log.i(TAG, "isNeedReload = " + isNeed);
        return isNeed;
    }

    /**
     * 初始化，创建表情详情集合
     *
     * @param emojiConfigBeans 表情配置列表
     */
    public void init(List<EmojiConfigBean> emojiConfigBeans) {
        try {
            // The download runs in the background; the detail lists and settings below are written
            // without waiting for it to finish.
            startDownload(emojiConfigBeans);

            // 设置表情详情集合
            for (EmojiConfigBean emojiConfigBean : emojiConfigBeans) {
                // Size 1 selects the 72-pixel small layout; any other value selects 144.
                int size = emojiConfigBean.getSize() == 1 ? SMALL_SIZE : BIG_SIZE;
                emojiConfigBean.setEmojiDetailList(buildDetailList(emojiConfigBean.getContent(), size));
            }

            /**
             * 更新本地表情版本并保存配置
             */
            SPUtils.getInstance().put(Constants.LOCAL_EMOJI_VERSION, UserCenter.getInstance().getLatestEmojiVersion());
            // The version is saved right away, so on later checks only IS_NEED_RELOAD_EMOJI
            // decides whether an unfinished download is redone. The saved config, with its detail
            // lists, is what getAllTags reads back.
            SPUtils.putDataList(Utils.getContext(), Constants.EMOJI_CONFIG_JSON, emojiConfigBeans);
        } catch (Exception e) {
            // An exception here skips the remaining steps, including saving the version and
            // config, and is only logged.
            Log.e(TAG, "init error", e);
        }
    }

    /**
     * 构造详情
     *
     * @param arrays
     * @param size
     * @return
     */
    private List<EmojiDetailBean> buildDetailList(List<String> arrays, int size) {
        List<EmojiDetailBean> emojiDetailBeans = new ArrayList<>();

        for (int i = 0; i < arrays.size(); i++) {
            EmojiDetailBean emojiDetailBean = new EmojiDetailBean();
            // The name wraps the tag, so 'smile' becomes '_[/smile]'.
            emojiDetailBean.setEmojiName("_[/" + arrays.get(i) + "]");
            emojiDetailBean.setWidth(size);
            emojiDetailBean.setHeight(size);

            int row = i / COLUMN_COUNT;
            int column = i % COLUMN_COUNT;
            // x and y are the emoji's top-left corner in the sheet: a 24-pixel margin, then one
            // cell of size plus 24 per step. For small emojis, index 21 gives row 1 and column 1,
            // so x = y = 1*(72+24)+24 = 120. Index 0 of a big sheet sits at 24, 24.
            emojiDetailBean.setX(column * (size + BASE_VALUE) + BASE_VALUE);
            emojiDetailBean.setY(row * (size + BASE_VALUE) + BASE_VALUE);

            emojiDetailBeans.add(emojiDetailBean);
        }

        return emojiDetailBeans;
    }

    private void startDownload(List<EmojiConfigBean> emojiConfigBeans) {
        // Each call creates a new downloader with its own thread pool.
        ImageDownloader imageDownloader = new ImageDownloader(Utils.getContext());
        imageDownloader.downloadImages(emojiConfigBeans, new ImageDownloader.DownloadCallback() {
            @Override
            public void onProgress(int current, int total, String filePath) {
                Log.i(TAG, "下载进度 " + current + "/" + total + " 存储路径: " + filePath);
            }

            @Override
            public void onComplete() {
                // Only a complete download clears the reload flag; errors are only logged and
                // leave the flag as it was.
                SPUtils.getInstance().putBoolean(Constants.IS_NEED_RELOAD_EMOJI, false);
                Log.i(TAG, "所有图片下载完成");
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "下载出错: " + error);
            }
        });
    }

    /**
     * 生成表情
     *
     * @param isOriginRoom       true小尺寸表情  false大尺寸表情
     * @param tableId            表情组id
     * @param emojiDetailBean    表情详情
     * @param isOriginalResource 是否使用图片原始尺寸
     * @return
     */
    public SpriteImageSpan showImageSpan(boolean isOriginRoom, String tableId, EmojiDetailBean emojiDetailBean, boolean isOriginalResource) {
        // Returns null when the sheet is neither cached nor on disk, or when it cannot be decoded.
        Bitmap spriteBitmap = getSpriteBitmap(tableId);
        if (spriteBitmap == null) {
            return null;
        }

        int res = 0;
        // Display size: with isOriginalResource it is the emoji's own width, cut down to
        // dip2px(32) or dip2px(48) when larger; otherwise it is a fixed dip2px(18) or dip2px(28).
        // If dip2px(48) returns 96, a 144-wide emoji shows at 96 and a 72-wide one at 72.
        int overFlow = emojiDetailBean.getWidth() - GlobalUtil.dip2px(isOriginRoom ? 32.0F : 48.0F);
        res = isOriginalResource ? emojiDetailBean.getWidth() : GlobalUtil.dip2px(isOriginRoom ? 18.0F : 28.0F);
        if (isOriginalResource) {
            if (overFlow > 0) {
                res = res - overFlow;
            }
        }

        // The source rectangle uses the emoji's size in the sheet and the output square uses res,
        // so the sprite is scaled to fit.
        return new SpriteImageSpan(spriteBitmap, emojiDetailBean.getX(), emojiDetailBean.getY(),
                emojiDetailBean.getWidth(), emojiDetailBean.getHeight(), res, res);
    }

    public String showGroupPath(String tableId) {
        File emojiFilesDir = new File(Utils.getContext().getFilesDir(), EMOJI_DIR_NAME);
        String fileName = tableId + ".png";
        File file = new File(emojiFilesDir, fileName);
        if (file.exists()) {
            return "file://" + file.getAbsolutePath();
        } else {
            SPUtils.getInstance().putBoolean(Constants.IS_NEED_RELOAD_EMOJI, true);
        }
        return null;
    }

    public void clearEmojiData() {
        // Deletes every sheet and sets the reload flag; evicting the cache keeps old bitmaps from
        // being served after new sheets arrive.
        FileUtil.clearDir(new File(Utils.getContext().getFilesDir(), EMOJI_DIR_NAME));
        SPUtils.getInstance().putBoolean(Constants.IS_NEED_RELOAD_EMOJI, true);

        emojiSpriteCache.evictAll();
    }

    /**
     * 从内存缓存或本地文件加载表情大图
     */
    private Bitmap getSpriteBitmap(String tableId) {
        // 1.检查内存缓存中是否已有
        Bitmap in_cache_bitmap = emojiSpriteCache.get(tableId);
        // A cached bitmap that has been recycled counts as a miss and is replaced by a fresh
        // decode.
        if (in_cache_bitmap != null && !in_cache_bitmap.isRecycled()) {
            return in_cache_bitmap;
        }

        File emojiFilesDir = new File(Utils.getContext().getFilesDir(), EMOJI_DIR_NAME);
        String fileName = tableId + ".png";
        File spriteFile = new File(emojiFilesDir, fileName);
        if (!spriteFile.exists()) {
            SPUtils.getInstance().putBoolean(Constants.IS_NEED_RELOAD_EMOJI, true);
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(spriteFile.getAbsolutePath());
        // A failed decode is not cached, so the next call tries the file again.
        if (bitmap != null) {
            emojiSpriteCache.put(tableId, bitmap);
        }
        return bitmap;
    }

    public static List<String> getAllTags() {
        List<String> emojiTag = new ArrayList<>();

        List<EmojiConfigBean> emojiConfigBeans = SPUtils.getDataList(Utils.getContext(), Constants.EMOJI_CONFIG_JSON, EmojiConfigBean.class);
        // Collects one tag per emoji, in the order of the stored config, from the detail lists
        // that init built.
        for (EmojiConfigBean emojiConfigBean : emojiConfigBeans) {
            List<EmojiDetailBean> emojiDetailBeans = emojiConfigBean.getEmojiDetailList();
            for (EmojiDetailBean emojiDetailBean : emojiDetailBeans) {
                emojiTag.add(emojiDetailBean.getEmojiName());
            }
        }

        return emojiTag;
    }
}
