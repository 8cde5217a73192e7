package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * This interpolates between two sets of points to create a path.
 */
public class PathKeyframeAnimation extends KeyframeAnimation<ShapeData, Path>
{
    /**
     * Both objects are reused on every call, so a returned path is overwritten by the next
     * getValue.
     */
    public final ShapeData tempShape = new ShapeData();
    public final Path path = new Path();
    public List<ShapeModifier> shapeModifiers;

    public PathKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    public void setShapeModifiers(@Nullable List<ShapeModifier> shapeModifiers)
    {
        this.shapeModifiers = shapeModifiers;
    }

    /**
     * Interpolates between the keyframe's start and end shapes, applies the shape modifiers
     * from last to first and writes the result into the shared path.
     */
    @Override
    public Path getValue(Keyframe<ShapeData> keyframe, float keyframeProgress)
    {
        ShapeData startValue = keyframe.b;
        ShapeData endValue = keyframe.c;
        tempShape.c(startValue, endValue, keyframeProgress);
        ShapeData modifiedShape = tempShape;
        // With a null list, the interpolated shape is used unchanged.
        if (shapeModifiers != null) {
            // Runs from the last index to the first, and each modifier receives the previous
            // output.
            for (int i = shapeModifiers.size() - 1; i >= 0; i--) {
                modifiedShape = shapeModifiers.get(i).c(modifiedShape);
            }
        }
        MathUtils.toPath(modifiedShape, path);
        return path;
    }
}
