/*
 * Deletes the contents of either the customers directory or the prices directory, as resolved
 * through AppDirectories for the host activity. Both public methods go through clearDirectory,
 * which removes each entry recursively but keeps the directory itself.
 */
package app.debug;

import app.storage.AppDirectories;

import kotlin.io.FilesKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

public final class CacheCleaner {
    private final AppCompatActivity activity;
    private final AppDirectories paths;

    public CacheCleaner(AppCompatActivity hostActivity) {
        Intrinsics.checkNotNullParameter(hostActivity, "act");
        this.activity = hostActivity;
        this.paths = AppDirectories.instance;
    }

    /**
     * listFiles returns null when the path is missing or is not a directory, and the null check
     * then throws, so the directory must already exist.
     */
    private final void clearDirectory(String str) {
        File[] listFiles = new File(str).listFiles();
        Intrinsics.checkNotNullExpressionValue(listFiles, "listFiles(...)");
        for (File file : listFiles) {
            Intrinsics.checkNotNull(file);
            FilesKt.deleteRecursively(file);
        }
    }

    public final void clearPrimaryDirectory() {
        clearDirectory(this.paths.getCustomersDir(this.activity));
    }

    public final void clearSecondaryDirectory() {
        clearDirectory(this.paths.getPricesDir(this.activity));
    }
}
