/*
 * Maps text tags to emoji images in the app's assets and turns them into square drawables. The
 * constructor reads two lists through SPUtils and stores "_" plus each description against the
 * emoji whose name equals that entry's image. getDrawable opens that name under emojiimg, scales
 * it and caches the result per tag.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiBean;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiJsonBean;
import com.misaza.librarycommon.utils.GlobalUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class EmojiManager {

    private final Context context;

    private final Map<String, String> emojiMap = new HashMap<>();

    private final Map<String, Pair<Drawable, Integer>> drawableCache = new HashMap<>();

    public EmojiManager(Context context) {
        this.context = context.getApplicationContext();
        loadEmojiData();
    }

    @SuppressWarnings("unchecked")
    private void loadEmojiData() {
        try {
            ArrayList<EmojiJsonBean.DictBean> emojiJsonBeans =
                    (ArrayList<EmojiJsonBean.DictBean>) (Object) SPUtils.getDataList(context, "emojiJson", EmojiJsonBean.DictBean.class);
            ArrayList<EmojiBean> emojiBeans = (ArrayList<EmojiBean>) (Object) SPUtils.getDataList(context, "emoji", EmojiBean.class);
            // The first emoji whose name matches wins; a later entry with the same description
            // overwrites an earlier one. Any exception keeps whatever was added so far.
            for (EmojiJsonBean.DictBean bean : emojiJsonBeans) {
                for (EmojiBean b : emojiBeans) {
                    if (b.getName().equals(bean.getImage())) {
                        emojiMap.put("_" + bean.getDesc(), b.getName());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isEmojiTag(String tag) {
        return emojiMap.containsKey(tag);
    }

    public Set<String> getAllTags() {
        // A live view of the map's keys, not a copy.
        return emojiMap.keySet();
    }

    public Pair<Drawable, Integer> getDrawable(String tag) {
        if (!emojiMap.containsKey(tag)) return null;
        // Only successful results are cached, so a failed load is retried on the next call.
        if (drawableCache.containsKey(tag)) return drawableCache.get(tag);
        try {
            String path = emojiMap.get(tag);
            InputStream is = context.getAssets().open("emojiimg/" + path);
            Bitmap bitmap = BitmapFactory.decodeStream(is);

            // small source images are shown at the smaller size
            float sizeDp = bitmap != null && bitmap.getWidth() <= 56 ? 20.0F : 40.0F;
            // For example, a source 48 pixels wide gets 20 dp and one 64 pixels wide gets 40 dp,
            // converted to pixels by GlobalUtil.dip2px.
            int size = GlobalUtil.dip2px(sizeDp);

            // Aspect ratio is ignored; if decoding returned null, the drawable has no bitmap.
            Bitmap scaled = bitmap != null ? Bitmap.createScaledBitmap(bitmap, size, size, true) : null;
            Drawable drawable = new BitmapDrawable(context.getResources(), scaled);
            drawable.setBounds(0, 0, size, size);

            // The Integer is the pixel side length.
            Pair<Drawable, Integer> pair = new Pair<>(drawable, size);
            drawableCache.put(tag, pair);
            return pair;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
