/*
 * Integer ids of the data-binding variables, one constant per variable name, in alphabetical order
 * and numbered from 0. Generated binding code and screens pass these ids to setVariable or
 * notifyPropertyChanged, so a layout variable is found by id and not by name. An id must match the
 * table the binding mapper was built with, so renaming or renumbering one here without rebuilding
 * breaks the link.
 */
package com.misaza.dna;

/**
 * Data-binding variable ids of the app module: the ids of DataBinderMapperImpl's BR table, which
 * the *BindingImpl classes and the screens' initVariableId share.
 */
public class BR {
  /**
   * In the data-binding library, notifyPropertyChanged(BR._all) tells a binding that every
   * property may have changed.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int backClickCommand = 2;

  public static final int bestTime = 3;

  public static final int chatMessageItem = 4;

  public static final int commentControlClick = 5;

  public static final int currentView = 6;

  public static final int data = 7;

  public static final int defaultClickCommand = 8;

  public static final int desc = 9;

  public static final int goldListItem = 10;

  public static final int headUrl = 11;

  public static final int headerClick = 12;

  public static final int hide = 13;

  public static final int isBlue = 14;

  public static final int isRole = 15;

  public static final int isShare = 16;

  public static final int isShowTime = 17;

  public static final int isTlWeapon = 18;

  public static final int item = 19;

  public static final int itemBean = 20;

  public static final int itemClick = 21;

  public static final int items = 22;

  public static final int listItem = 23;

  public static final int messageListItem = 24;

  public static final int onItemClick = 25;

  public static final int onlyPublisher = 26;

  public static final int positiveClickCommand = 27;

  public static final int reSendClick = 28;

  public static final int sortOrderType = 29;

  public static final int userExperienceItem = 30;

  public static final int viewModel = 31;
}
