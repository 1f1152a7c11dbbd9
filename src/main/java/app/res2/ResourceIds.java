/*
 * Three int ids held as public static fields; they are not final, so any code may reassign them.
 */
package app.res2;

/**
 * Resource ids.
 */

public abstract class ResourceIds {


    public static int firstStringId = 2131296761;
    public static int secondStringId = 2131296997;
    public static int thirdStringId = 2131297389;

}
