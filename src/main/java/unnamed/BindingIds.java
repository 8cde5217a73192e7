/*
 * Aliases two BR ids, so they always carry BR's values.
 */
package unnamed;

/** Data-binding variable ids of the image picker, the same numbers as BR. */
public class BindingIds {
  public static final int _all = BR._all;

  public static final int viewModel = BR.viewModel;
}
