/*
 * Turns five keyframe animations (color, opacity, angle, distance, blur radius) into a Paint
 * shadow layer. The constructor takes each animation from the value set, passes this object to it
 * through a(this) and passes the animation to the layer through i. Each call to this object's a()
 * marks the shadow dirty and forwards to the outer listener. applyShadow recomputes the shadow
 * only while dirty. The setters hand a ValueCallback, or null, to the matching animation's n.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.Nullable;

/**
 * Helper class for setting up drop shadow animations.
 */
public class DropShadowAnimation implements KeyframeAnimation.AnimationListener
{
    /**
     * Equals π/180; degrees times this give radians for Math.sin and Math.cos.
     */
    public static final double DEG_TO_RAD = 0.017453292519943295;

    /**
     * Starts true so the first applyShadow call always sets a shadow layer.
     */
    public boolean dirty = true;

    public final KeyframeAnimation<Integer, Integer> color;
    public final KeyframeAnimation<Float, Float> opacity;
    public final KeyframeAnimation<Float, Float> angle;
    public final KeyframeAnimation<Float, Float> distance;
    public final KeyframeAnimation<Float, Float> blurRadius;
    public final KeyframeAnimation.AnimationListener listener;

    public DropShadowAnimation(KeyframeAnimation.AnimationListener listener, com.airbnb.lottie.model.layer.BaseLayer layer, AnimatableValueSet animatableValueSet)
    {
        final KeyframeAnimation.AnimationListener outerListener = listener;
        this.listener = outerListener;
        color = animatableValueSet.a().a();
        color.a(this);
        layer.i(color);
        opacity = animatableValueSet.d().a();
        opacity.a(this);
        layer.i(opacity);
        angle = animatableValueSet.b().a();
        angle.a(this);
        layer.i(angle);
        distance = animatableValueSet.c().a();
        distance.a(this);
        layer.i(distance);
        blurRadius = animatableValueSet.e().a();
        blurRadius.a(this);
        layer.i(blurRadius);
    }

    @Override
    public void a()
    {
        dirty = true;
        listener.a();
    }

    public void applyShadow(Paint paint)
    {
        // With no a() call since the last run, the paint is left untouched and keeps its previous
        // shadow.
        if (!dirty) {
            return;
        }
        dirty = false;
        double radians = (double)angle.h().floatValue() * DEG_TO_RAD;
        float radiusDistance = distance.h().floatValue();
        float x = (float)Math.sin(radians) * radiusDistance;
        // Adding π flips the cosine. Angle 0 with distance 10 gives x 0 and y -10, which is upward
        // on screen; angle 90 gives x 10 and y about 0.
        float y = (float)Math.cos(radians + 3.141592653589793D) * radiusDistance;
        // Only the red, green and blue channels are kept; the alpha comes from the rounded
        // opacity.
        int k = color.h().intValue();
        paint.setShadowLayer(
                blurRadius.h().floatValue(),
                x, y,
                Color.argb(Math.round(opacity.h().floatValue()), Color.red(k), Color.green(k), Color.blue(k))
        );
    }

    public void setColorCallback(@Nullable ValueCallback<Integer> colorCallback)
    {
        color.n(colorCallback);
    }

    public void setAngleCallback(@Nullable ValueCallback<Float> angleCallback)
    {
        angle.n(angleCallback);
    }

    public void setDistanceCallback(@Nullable ValueCallback<Float> distanceCallback)
    {
        distance.n(distanceCallback);
    }

    public void setOpacityCallback(@Nullable final ValueCallback<Float> callback)
    {
        if (callback == null) {
            opacity.n(null);
            return;
        }
        opacity.n(new ValueCallback<Float>() {
            @Override
            @Nullable
            public Float a(FrameInfo<Float> frameInfo)
            {
                Float value = callback.a(frameInfo);
                if (value == null) {
                    return null;
                } else {
                    // The 2.55 factor maps 100 to 255, and 50 to 127.5, which applyShadow rounds
                    // to an alpha of 128.
                    return value * 2.55F;
                }
            }
        });
    }

    public void setBlurRadiusCallback(@Nullable ValueCallback<Float> blurRadiusCallback)
    {
        blurRadius.n(blurRadiusCallback);
    }
}
