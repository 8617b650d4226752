/*
 * Assigns fixed integer ids to bindable property names, with _all at 0 and the other fourteen
 * names numbered 1 to 14 in alphabetical order, so binding code can refer to a property by int
 * rather than by string.
 */
package com.sdk.ads;

public class BR {
  public static final int _all = 0;

  public static final int appPrefs = 1;

  public static final int isSelected = 2;

  public static final int main = 3;

  public static final int model = 4;

  public static final int modelPrefrences = 5;

  public static final int modelclass = 6;

  public static final int name = 7;

  public static final int searchaapter = 8;

  public static final int shared = 9;

  public static final int songAdapter = 10;

  public static final int soundDataModel = 11;

  public static final int suggestion = 12;

  public static final int toastMessage = 13;

  public static final int viewModel = 14;
}
