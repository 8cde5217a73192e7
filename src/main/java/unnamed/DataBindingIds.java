/*
 * Re-exports three ids of the generated BR class, so each constant always equals the BR field it
 * copies.
 */
package unnamed;

/**
 * Data-binding variable ids of librarycommon, the same numbers as BR.
 */
public class DataBindingIds {
  public static final int _all = BR._all;

  public static final int adapter = BR.adapter;

  public static final int viewModel = BR.viewModel;
}
