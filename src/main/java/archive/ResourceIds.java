package archive;

/**
 * Holds a fixed resource id. The field is not final, so any class can reassign it.
 */
public abstract class ResourceIds {

    // Android resource id
    public static int resId = 2131230849;
}
