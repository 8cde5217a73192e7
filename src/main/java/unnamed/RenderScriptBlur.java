/*
 * Blurs bitmaps with RenderScript's intrinsic blur. prepare must run before blur: it creates the
 * RenderScript context and script once, then sets the radius and builds input and output
 * allocations shaped like the given buffer. blur copies a source bitmap through those allocations
 * into the destination. release destroys everything, so the next prepare starts over.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class RenderScriptBlur implements BlurImpl {

    /**
     * Cached result of isSupported, shared by all instances and computed from the first non-null
     * context.
     */
    public static Boolean supportCache;
    public RenderScript renderScript;
    public ScriptIntrinsicBlur blurScript;
    public Allocation inputAllocation;
    public Allocation outputAllocation;

    public static boolean isSupported(Context context) {
        if (supportCache == null) {
            if (context != null) {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // Only a debuggable app counts as supported, and this decides whether prepare
                // rethrows a RenderScript failure.
                supportCache = (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            }
        }
        return supportCache.equals(Boolean.TRUE);
    }

    @Override
    public void blur(Bitmap src, Bitmap dest) {
        inputAllocation.copyFrom(src);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        outputAllocation.copyTo(dest);
    }

    /**
     * 准备进行模糊的资源,如果返回false,则无法进行模糊绘制
     */
    @Override
    public boolean prepare(Context context, Bitmap buffer, float radius) {
        // The context and script survive across prepare calls until release; only the radius and
        // allocations are redone each time.
        if (renderScript == null) {
            try {
                renderScript = RenderScript.create(context);
                blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            } catch (RSRuntimeException e) {
                // In a debuggable app the error propagates; otherwise resources are freed and the
                // caller is told blurring is unavailable.
                if (isSupported(context)) {
                    throw e;
                } else {
                    release();
                    return false;
                }
            }
        }
        blurScript.setRadius(radius);
        inputAllocation = Allocation.createFromBitmap(renderScript, buffer,
                Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
        return true;
    }

    @Override
    public void release() {
        if (inputAllocation != null) {
            inputAllocation.destroy();
            inputAllocation = null;
        }
        if (outputAllocation != null) {
            outputAllocation.destroy();
            outputAllocation = null;
        }
        if (blurScript != null) {
            blurScript.destroy();
            blurScript = null;
        }
        if (renderScript != null) {
            renderScript.destroy();
            renderScript = null;
        }
    }

}
