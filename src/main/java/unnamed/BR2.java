/*
 * Each id aliases its BR constant, so the values stay equal if BR changes.
 */
package unnamed;

/**
 * Data-binding variable ids of the setting module, the same numbers as BR.
 */
public class BR2 {
  public static final int _all = BR._all;

  public static final int adapter = BR.adapter;

  public static final int viewModel = BR.viewModel;
}
