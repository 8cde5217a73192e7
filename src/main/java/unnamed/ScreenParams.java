/*
 * Holds display size, density and orientation in a lazily created shared instance, filled by
 * loadDisplayMetrics; until that runs, every field stays zero.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenParams {
    public static ScreenParams instance;
    public final String tag = "SystemParams";

    public int screenWidth;  // 屏幕宽度
    public int screenHeight;  // 屏幕高度
    public int densityDpi;  // dpi
    public float density;  // 屏幕密度比
    public float scaledDensity;  // 字体缩放密度比

    public int orientation; // 屏幕方向
    public static final int ORIENTATION_PORTRAIT = 1; // portrait
    public static final int ORIENTATION_LANDSCAPE = 2; //landscape

    public static ScreenParams getInstance() {
        if (instance == null) {
            instance = new ScreenParams();
        }
        return instance;
    }

    /**
     * when need use it, must load display matrix first.
     */
    public void loadDisplayMetrics(Context context) {
        // The application context is used, so the values come from application resources rather
        // than from a particular Activity.
        Context appContext = context.getApplicationContext();
        DisplayMetrics metrics = appContext.getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        this.densityDpi = metrics.densityDpi;
        this.density = metrics.density;
        this.scaledDensity = metrics.scaledDensity;
        // Square or wider screens count as landscape; for example 1080 by 1920 gives portrait and
        // 1920 by 1080 gives landscape.
        if (screenHeight > screenWidth) {
            this.orientation = ORIENTATION_PORTRAIT;
        } else {
            this.orientation = ORIENTATION_LANDSCAPE;
        }
    }

}
