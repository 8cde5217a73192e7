/*
 * Resolves and caches Typeface objects for font descriptors at two levels. getTypeface looks in a
 * cache keyed by family and style; on a miss it calls resolveTypeface, adjusts bold/italic with
 * applyStyle and stores the result. resolveTypeface keeps its own cache by family only. It tries
 * the optional provider's typefaces, then the provider's asset paths, then the descriptor's own
 * typeface, and finally "fonts/" + family + extension from the view's assets. The single cacheKey
 * instance is overwritten on every getTypeface call.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class FontManager {

    /**
     * 缓存key
     */
    public final FontKey<String> cacheKey = new FontKey<>();


    /**
     * 字体键与字体map
     */
    public final Map<FontKey<String>, Typeface> keyedTypefaces = new HashMap<>();


    /**
     * 字体map
     */
    public final Map<String, Typeface> typefaceByName = new HashMap<>();
    /**
     * Stays null when the callback is not a View, because only a View gives access to a Context.
     */
    public final AssetManager assets;


    /**
     * 字体后缀名 默认ttf
     */
    public String extension = ".ttf";

    @Nullable public FontProvider fontProvider;

    public FontManager(Drawable.Callback callback, @Nullable FontProvider fontProvider) {

        this.fontProvider = fontProvider;
        if (!(callback instanceof View)) {
            ErrorLogger.warning("LottieDrawable must be inside of a view for images to work.");
            assets = null;
            return;
        }
        assets = ((View) callback).getContext().getAssets();
    }


    public final Typeface resolveTypeface(FontDescriptor fontDescriptor) {

        String family = fontDescriptor.getFamily();

        // A family-level hit returns before the descriptor's own typeface is consulted.
        Typeface typeface = typefaceByName.get(family);
        if (typeface != null) {
            return typeface;
        }

        Typeface startTypeface = null;


        String style = fontDescriptor.getStyle();

        String fontStyle = fontDescriptor.getName();

        if (fontProvider != null) {

            // The provider is asked with family, style and name first, then with the family alone.
            startTypeface = fontProvider.fetchTypeface(family, style, fontStyle);


            if (startTypeface == null) {
                startTypeface = fontProvider.fetchTypeface(family);
            }
        }


        if (fontProvider != null && startTypeface == null) {

            // Asset paths follow the same two-step order, and are only used if neither provider
            // lookup returned a typeface.
            String path = fontProvider.getFontPath(family, style, fontStyle);
            if (path == null) {
                path = fontProvider.getFontPath(family);
            }
            if (path != null) {
                startTypeface = Typeface.createFromAsset(assets, path);
            }
        }


        // The descriptor's typeface takes precedence over any provider result, but it is returned
        // without being stored in typefaceByName.
        if (fontDescriptor.getTypeface() != null) {
            return fontDescriptor.getTypeface();
        }


        if (startTypeface == null) {

            // For example, family "Roboto" with the default extension loads "fonts/Roboto.ttf".
            String path = "fonts/" + family + extension;
            startTypeface = Typeface.createFromAsset(assets, path);

        }
        // Cached by family only, so later descriptors of the same family reuse this typeface
        // whatever their style; getTypeface applies the style afterwards.
        typefaceByName.put(family, startTypeface);

        return startTypeface;
    }


    public Typeface getTypeface(FontDescriptor fontDescriptor) {
        // 缓存key字段
        String name = fontDescriptor.getFamily();
        String style = fontDescriptor.getStyle();
        cacheKey.set(name, style);
        Typeface typeface = keyedTypefaces.get(cacheKey);
        if (typeface != null) {
            return typeface;
        }
        Typeface typefaceWithStyle = resolveTypeface(fontDescriptor);
        typefaceWithStyle = applyStyle(typefaceWithStyle, style);
        // 把typeface放入缓存
        keyedTypefaces.put(cacheKey, typefaceWithStyle);
        return typefaceWithStyle;
    }

    public void setExtension(String extension) {

        this.extension = extension;
    }


    public void setFontProvider(@Nullable FontProvider fontProvider) {

        this.fontProvider = fontProvider;
    }


    public final Typeface applyStyle(Typeface current, String style) {

        // Plain substring checks: "Bold Italic" gives BOLD_ITALIC, and "SemiBold" also counts as
        // bold.
        boolean italic = style.contains("Italic");

        boolean bold = style.contains("Bold");


        int targetStyle =
                italic && bold ? Typeface.BOLD_ITALIC
                        : italic ? Typeface.ITALIC
                        : bold ? Typeface.BOLD
                        : Typeface.NORMAL;


        // Skips creating a new Typeface when the style already matches.
        if (current.getStyle() == targetStyle) {
            return current;
        }

        return Typeface.create(current, targetStyle);
    }
}
