/*
 * Holds a fixed table of int values as public static fields of one abstract class, read by other
 * code through the class name. Each field's name ends in the hexadecimal spelling of its own
 * value, so 2130968917 is 0x7f040155 and sits in attr7f040155, and every value here shares the
 * 0x7f04 high half.
 */
package app.ids2;

/**
 * Abstract and without instance members, so it only serves as a holder for the static fields.
 */
public abstract class AttrIds {
  /**
   * The fields are not final, so they are not compile-time constants: each read fetches the
   * current value, and any code may reassign it.
   */
  public static int attr7f040155 = 2130968917;

  public static int attr7f0401c0 = 2130969024;

  public static int attr7f0401d8 = 2130969048;

  public static int attr7f0401d9 = 2130969049;

  public static int attr7f0401ee = 2130969070;

  public static int attr7f0401ef = 2130969071;

  public static int attr7f0401fe = 2130969086;

  public static int attr7f040228 = 2130969128;

  public static int attr7f040247 = 2130969159;

  public static int attr7f040248 = 2130969160;

  /**
   * Values rise from here to the end, and the ten fields above all hold larger values than any
   * field below.
   */
  public static int attr7f040004 = 2130968580;

  public static int attr7f040005 = 2130968581;

  public static int attr7f040007 = 2130968583;

  public static int attr7f04000b = 2130968587;

  public static int attr7f04000c = 2130968588;

  public static int attr7f04001a = 2130968602;

  public static int attr7f04001e = 2130968606;

  public static int attr7f040021 = 2130968609;

  public static int attr7f040022 = 2130968610;

  public static int attr7f040027 = 2130968615;

  public static int attr7f040028 = 2130968616;

  public static int attr7f040029 = 2130968617;

  public static int attr7f040036 = 2130968630;

  public static int attr7f040055 = 2130968661;

  public static int attr7f040067 = 2130968679;

  public static int attr7f040068 = 2130968680;

  public static int attr7f040077 = 2130968695;

  public static int attr7f040079 = 2130968697;

  public static int attr7f04007a = 2130968698;

  public static int attr7f04007b = 2130968699;

  public static int attr7f04007c = 2130968700;

  public static int attr7f040081 = 2130968705;

  public static int attr7f0400aa = 2130968746;

  public static int attr7f0400be = 2130968766;

  public static int attr7f0400c3 = 2130968771;

  public static int attr7f0400fc = 2130968828;
}
