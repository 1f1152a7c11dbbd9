/*
 * Holds forty-two int values as public static, non-final fields of an abstract class, each named
 * by its own value in hexadecimal under a shared 0x7f09 high half. Callers read them by class
 * name, and since nothing is final, each read sees whatever value the field holds at that moment.
 */
package app.ids2;

/**
 * Abstract, so it cannot be instantiated and acts only as a holder for the static fields.
 */
public abstract class ViewIds {
  /**
   * The first sixteen fields run upward from 0x7f0902d3 to 0x7f090328.
   */
  public static int view7f0902d3 = 2131296979;

  public static int view7f0902d4 = 2131296980;

  public static int view7f0902d5 = 2131296981;

  public static int view7f0902d6 = 2131296982;

  public static int view7f0902d7 = 2131296983;

  public static int view7f0902db = 2131296987;

  public static int view7f0902e4 = 2131296996;

  public static int view7f0902e7 = 2131296999;

  public static int view7f0902f8 = 2131297016;

  public static int view7f0902f9 = 2131297017;

  public static int view7f090312 = 2131297042;

  public static int view7f090313 = 2131297043;

  public static int view7f090321 = 2131297057;

  public static int view7f090322 = 2131297058;

  public static int view7f090323 = 2131297059;

  public static int view7f090328 = 2131297064;

  /**
   * A second ascending run starts here and ends at 0x7f0902d2, one below the first field's value,
   * so placing this run before the first gives one sorted sequence.
   */
  public static int view7f090059 = 2131296345;

  public static int view7f09005a = 2131296346;

  public static int view7f09005b = 2131296347;

  public static int view7f09005e = 2131296350;

  public static int view7f09005f = 2131296351;

  public static int view7f090061 = 2131296353;

  public static int view7f090065 = 2131296357;

  public static int view7f090067 = 2131296359;

  public static int view7f090068 = 2131296360;

  public static int view7f09006f = 2131296367;

  public static int view7f0900ff = 2131296511;

  public static int view7f090198 = 2131296664;

  public static int view7f090199 = 2131296665;

  public static int view7f09019d = 2131296669;

  public static int view7f09019e = 2131296670;

  public static int view7f0901a2 = 2131296674;

  public static int view7f0901bc = 2131296700;

  public static int view7f090200 = 2131296768;

  public static int view7f09028f = 2131296911;

  public static int view7f0902a9 = 2131296937;

  public static int view7f0902ca = 2131296970;

  public static int view7f0902cb = 2131296971;

  public static int view7f0902cc = 2131296972;

  public static int view7f0902d0 = 2131296976;

  public static int view7f0902d1 = 2131296977;

  public static int view7f0902d2 = 2131296978;
}
