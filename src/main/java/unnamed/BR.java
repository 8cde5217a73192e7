/*
 * Fixed integer ids, one per bindable variable name, numbered from 1 in alphabetical order. A
 * binding's setVariable compares the id it receives against these numbers, so any renumbering must
 * match every binding that uses them.
 */
package unnamed;

/**
 * Data-binding variable ids of the library modules (libraryim, imagepicker, setting): the ids that
 * the *BindingImpl classes' setVariable and the screens' initVariableId / item bindings share.
 */
public class BR {
  /**
   * Data binding reserves 0 to mean every variable at once, as in a change notice for the whole
   * object.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int avatarInfo = 2;

  public static final int avatarUrl = 3;

  public static final int contentStyle = 4;

  public static final int extraInfo = 5;

  public static final int headClickCommand = 6;

  public static final int headUrl = 7;

  public static final int imageUrl = 8;

  public static final int inbox = 9;

  public static final int item = 10;

  public static final int localImageInfo = 11;

  public static final int longClickCommand = 12;

  public static final int message = 13;

  public static final int profileCommand = 14;

  public static final int sendFlag = 15;

  public static final int senderInfo = 16;

  public static final int showTime = 17;

  public static final int showTip = 18;

  public static final int text = 19;

  public static final int userInfo = 20;

  public static final int viewModel = 21;
}
