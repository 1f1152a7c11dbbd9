/*
 * Holds a filename filter that accepts names containing .wprc, together with the activity and the
 * shared storage and material-group singletons.
 */
package app.assets;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FilenameFilter;

import app.storage.AppDirectories;
import kotlin.text.StringsKt;
import materials.MaterialGroups;

public final class WprcFileFilterHolder {
    private final AppCompatActivity activity;

    private final MaterialGroups pathsHelper;
    private final AppDirectories storagePaths;
    private final FilenameFilter filter;

    public WprcFileFilterHolder(AppCompatActivity act) {
        this.activity = act;
        this.pathsHelper = MaterialGroups.INSTANCE;
        this.storagePaths = AppDirectories.instance;
        this.filter = (file, name) -> isWprcFile(file, name);
    }

    private static final boolean isWprcFile(File file, String name) {
        // A case-sensitive substring test anywhere in the name: a.wprc.bak passes, A.WPRC does
        // not.
        return StringsKt.contains(name, ".wprc", false);
    }
}
