package unnamed;

import android.annotation.SuppressLint;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Data class representing a cubic bezier curve
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CubicBezierCurve {
  /**
   * The fields are final but the points are mutable; the setters change these same instances in
   * place.
   */
  public final PointF controlPoint1;
  public final PointF controlPoint2;
  public final PointF vertex;

  /**
   * Creates a curve with all points at the origin.
   */
  public CubicBezierCurve() {
    controlPoint1 = new PointF();
    controlPoint2 = new PointF();
    vertex = new PointF();
  }

  /**
   * Creates a curve with the data provided
   * @param controlPoint1 The first control point of the bezier curve
   * @param controlPoint2 The second control point of the bezier curve
   * @param vertex The vertex of the bezier curve
   */
  public CubicBezierCurve(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
    // The given PointF instances are stored without copying, so later setters also move the
    // caller's points, and curves built from shared points change together.
    this.controlPoint1 = controlPoint1;
    this.controlPoint2 = controlPoint2;
    this.vertex = vertex;
  }

  /**
   * Fetches the first control point of the bezier curve
   */
  public PointF getControlPoint1() {
    return controlPoint1;
  }

  /**
   * Fetches the second control point of the bezier curve
   */
  public PointF getControlPoint2() {
    return controlPoint2;
  }

  /**
   * Fetches the vertex of the bezier curve
   */
  public PointF getVertex() {
    return vertex;
  }

  /**
   * Sets the first control point of the bezier curve
   */
  public void setControlPoint1(float x, float y) {
    controlPoint1.set(x, y);
  }

  /**
   * Sets the second control point of the bezier curve
   */
  public void setControlPoint2(float x, float y) {
    controlPoint2.set(x, y);
  }

  /**
   * Sets the vertex of the bezier curve
   */
  public void setVertex(float x, float y) {
    vertex.set(x, y);
  }

  /**
   * Copies the data from the CubicBezierCurve curve provided to this
   * curve.
   * @param curve CubicBezierCurve to copy data from
   */
  public void copyFrom(CubicBezierCurve curve) {
    // Copies coordinates, not references, so both curves stay independent afterwards. Copying a
    // curve into itself leaves it unchanged.
    setVertex(curve.vertex.x, curve.vertex.y);
    setControlPoint1(curve.controlPoint1.x, curve.controlPoint1.y);
    setControlPoint2(curve.controlPoint2.x, curve.controlPoint2.y);
  }

  @SuppressLint("DefaultLocale")
  @Override public @NonNull String toString() {
    // Prints the vertex first, with two decimals: vertex (1, 2.5) gives "v=1.00,2.50". The default
    // locale is used, so some locales print a comma as the separator.
    return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
        vertex.x, vertex.y,
        controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y);
  }
}
