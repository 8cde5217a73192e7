/*
 * An AspectJ around-closure whose run ignores its argument and calls BitmapSaver.saveBitmapBody
 * with the context, bitmap and join point from the array given to its constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BitmapSaveTask extends AroundClosure {

    public BitmapSaveTask(Object[] states) {
        super(states);
    }

    @Override
    public Object run(Object[] states) {
        BitmapSaver.saveBitmapBody((Context) state[0], (Bitmap)state[1], (JoinPoint) state[2]);
        return null;
    }
}
