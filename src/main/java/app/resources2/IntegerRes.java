package app.resources2;

import com.blogspot.obvania.winstudio.R;

/**
 * String ids, despite the name; each field holds the string of the same name in res.
 */
public abstract class IntegerRes {
    public static int errorMessage = R.string.errorMessage;
}
