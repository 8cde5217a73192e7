/*
 * Two int constants: idle is 0, active is 1.
 */
package unnamed;

public class ViewState {
  public static final int STATE_IDLE = 0;
  public static final int STATE_ACTIVE = 1;
}
