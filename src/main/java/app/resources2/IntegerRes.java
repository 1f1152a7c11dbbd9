package app.resources2;

import com.blogspot.obvania.winstudio.R;

/**
 * String ids, despite the name; each field holds the string of the same name in res.
 */
public abstract class IntegerRes {
    public static int errorMessage = R.string.errorMessage;
    public static int languageCode = R.string.languageCode;
    public static int languageTitle = R.string.languageTitle;
    public static int commentTitle = R.string.commentTitle;
    public static int commentSend = R.string.commentSend;
}
