/*
 * Exposes three string resource ids as static int fields of the same names, each set from R.string
 * when the class loads, so callers read them without creating instances.
 */
package app.resources2;

import com.blogspot.obvania.winstudio.R;

/**
 * String ids; each field holds the string of the same name in res.
 */
public abstract class MultipleResources {
    public static int string_resources_commons_060_copy_app_dir_finish = R.string.string_resources_commons_060_copy_app_dir_finish;
    public static int string_resources_commons_068_alert_ok = R.string.string_resources_commons_068_alert_ok;
    public static int string_resources_commons_069_copy_app_dir_finish_2 = R.string.string_resources_commons_069_copy_app_dir_finish_2;
}
