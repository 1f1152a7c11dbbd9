/*
 * Holds the two int keys under which ViewDisposer stores its view tags.
 */
package viewtags;

public abstract class TagIds {

    public static int tagKeyId = 2131296848;
    public static int flagKeyId = 2131296942;

}
