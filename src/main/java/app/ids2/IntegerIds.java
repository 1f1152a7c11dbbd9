/*
 * Holds twelve int values as public static, non-final fields of an abstract class, each named
 * after its value in hexadecimal; after the first, they run from 0x7f0f000c to 0x7f0f0015 without
 * gaps, then 0x7f0f0019.
 */
package app.ids2;

public abstract class IntegerIds {
  public static int integer7f0f0005 = 2131689477;

  public static int integer7f0f000c = 2131689484;

  public static int integer7f0f000d = 2131689485;

  public static int integer7f0f000e = 2131689486;

  public static int integer7f0f000f = 2131689487;

  public static int integer7f0f0010 = 2131689488;

  public static int integer7f0f0011 = 2131689489;

  public static int integer7f0f0012 = 2131689490;

  public static int integer7f0f0013 = 2131689491;

  public static int integer7f0f0014 = 2131689492;

  public static int integer7f0f0015 = 2131689493;

  public static int integer7f0f0019 = 2131689497;
}
