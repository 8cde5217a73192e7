/*
 * Static helpers for animation and drawing: linear interpolation, clamping, floor-based division
 * and modulus, conversion of shape data made of cubic curves into an Android Path, and key path
 * matching against a content node. toPath keeps its running end point in the public static
 * lastPoint, so each call overwrites it and concurrent calls share it.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.FloatRange;

import java.util.List;

public class MathUtils {

    public static final PointF lastPoint = new PointF();

    public static double lerpDouble(double a, double b, @FloatRange(from = 0.0D, to = 1.0D) double d) {
        return a + d * (b - a);
    }

    public static float lerpFloat(float a, float b, @FloatRange(from = 0.0D, to = 1.0D) float d) {
        return a + d * (b - a);
    }

    public static int lerpInt(int a, int b, @FloatRange(from = 0.0D, to = 1.0D) float d) {
        // The result is truncated toward zero: lerpInt(0, 10, 0.25f) computes 2.5 and returns 2.
        return (int) ((float) a + d * (float) (b - a));
    }

    public static double clampDouble(double x, double min, double max) {
        return Math.max(min, Math.min(max, x));
    }

    public static float clampFloat(float x, float min, float max) {
        return Math.max(min, Math.min(max, x));
    }

    public static int clampInt(int x, int min, int max) {
        return Math.max(min, Math.min(max, x));
    }

    public static boolean inRange(float value, float min, float max) {
        return value >= min && value <= max;
    }

    /**
     * Integer division rounded toward negative infinity.
     */
    public static int floorDiv(int x, int y) {
        int r = x / y;
        // if the signs are different and modulo not zero, round down
        if ((x ^ y) < 0 && (r * y != x)) {
            r--;
        }
        return r;
    }

    /**
     * Returns floorMod(x, y) == x - floorDiv(x, y) * y
     */
    public static int floorMod(int x, int y) {
        // With floorDiv(-7, 2) = -4 this gives -7 - (-8) = 1, so the result takes the divisor's
        // sign.
        return x - floorDiv(x, y) * y;
    }

    public static int mod(float x, float y) {
        // Both operands are truncated to int first: mod(-7.5f, 2f) computes -7 % 2 = -1, which
        // floorMod turns into 1.
        int absRem = (int) x % (int) y;
        return floorMod(absRem, (int) y);
    }

    public static void toPath(ShapeData shapeData, Path outPath) {
        outPath.reset();
        PointF moveTo = shapeData.getStartPoint();
        outPath.moveTo(moveTo.x, moveTo.y);
        lastPoint.set(moveTo.x, moveTo.y);

        for (int i = 0; i < shapeData.getCurves().size(); ++i) {
            CubicBezierCurve curve = shapeData.getCurves().get(i);
            PointF cp1 = curve.getControlPoint1();
            PointF cp2 = curve.getControlPoint2();
            PointF vertex = curve.getVertex();
            // A curve whose first control point sits on the previous end point and whose second
            // sits on its own vertex is a straight segment, so it is drawn with lineTo.
            if (cp1.equals(lastPoint) && cp2.equals(vertex)) {
                outPath.lineTo(vertex.x, vertex.y);
            } else {
                outPath.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
            }

            lastPoint.set(vertex.x, vertex.y);
        }

        if (shapeData.isClosed()) {
            outPath.close();
        }

    }

    public static void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath, ContentNode node) {
        // Only this node is tested and added on a match; its children are not searched here.
        if (keyPath.matches(node.getName(), depth)) {
            KeyPath nextPartialKeyPath = currentPartialKeyPath.addKey(node.getName());
            accumulator.add(nextPartialKeyPath.resolve(node));
        }
    }

    public static PointF add(PointF pa, PointF pb) {
        return new PointF(pa.x + pb.x, pa.y + pb.y);
    }
}
