/*
 * Holds four int values as non-final static fields, each named by its value in hexadecimal.
 */
package app.ids2;

public abstract class StyleIds {
  public static int style7f100004 = 2131755012;

  public static int style7f1000ff = 2131755263;

  public static int style7f10010b = 2131755275;

  public static int style7f10010c = 2131755276;
}
