/*
 * Holds thirteen int values as public static, non-final fields of an abstract class, each named
 * after its own value in hexadecimal under a shared 0x7f07 high half and listed in ascending
 * order.
 */
package app.ids2;

public abstract class DimenIds {
  public static int dimen7f070016 = 2131165206;

  public static int dimen7f070017 = 2131165207;

  public static int dimen7f070029 = 2131165225;

  public static int dimen7f07002a = 2131165226;

  public static int dimen7f070036 = 2131165238;

  public static int dimen7f070037 = 2131165239;

  public static int dimen7f07003b = 2131165243;

  public static int dimen7f07003c = 2131165244;

  public static int dimen7f07003d = 2131165245;

  public static int dimen7f0700b7 = 2131165367;

  public static int dimen7f0700b8 = 2131165368;

  public static int dimen7f0700ba = 2131165370;

  public static int dimen7f0700bb = 2131165371;
}
