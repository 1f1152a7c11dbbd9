package app.debug;

import app.storage.AppDirectories;

import j3.j_2;

import app.collections.i_2;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

public final class CacheCleaner {
    private final AppCompatActivity activity;
    private final AppDirectories paths;

    public CacheCleaner(AppCompatActivity hostActivity) {
        i_2.e(hostActivity, "act");
        this.activity = hostActivity;
        this.paths = AppDirectories.instance;
    }

    /**
     * Acts on each direct entry of the folder, one at a time, and never on the folder itself.
     */
    private final void clearDirectory(String str) {
        File[] listFiles = new File(str).listFiles();
        i_2.d(listFiles, "listFiles(...)");
        for (File file : listFiles) {
            i_2.b(file);
            j_2.t(file);
        }
    }

    /**
     * Primary here means the customers folder.
     */
    public final void clearPrimaryDirectory() {
        clearDirectory(this.paths.getCustomersDir(this.activity));
    }

    /**
     * Secondary here means the prices folder.
     */
    public final void clearSecondaryDirectory() {
        clearDirectory(this.paths.getPricesDir(this.activity));
    }
}
