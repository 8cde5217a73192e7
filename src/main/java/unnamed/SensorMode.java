/*
 * A fixed set of modes, each with a code and two flags. Only LEGACY is hidden, and only NONE is
 * not enabled.
 */
package unnamed;

public class SensorMode {

  public static final SensorMode NORMAL = new SensorMode(0, true, false);

  @Deprecated
  public static final SensorMode LEGACY = new SensorMode(1, true, true);

  public static final SensorMode NONE = new SensorMode(2, false, false);

  public static final SensorMode HIGH = new SensorMode(3, true, false);

  public static final SensorMode LOW = new SensorMode(4, true, false);

  /**
   * Each mode's code equals its index, so VALUES[code] finds the mode for codes 0 to 4.
   */
  public static final SensorMode[] VALUES = new SensorMode[]{NORMAL, LEGACY, NONE, HIGH, LOW};

  public final int code;

  public final boolean enabled;


  public final boolean hidden;

  public SensorMode(int code, boolean enabled, boolean hidden) {
    this.code = code;
    this.enabled = enabled;
    this.hidden = hidden;
  }
}
