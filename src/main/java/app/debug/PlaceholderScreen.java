package app.debug;

import app.storage.AppDirectories;

import app.collections.i_2;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds the activity, the directory helper and an ActivityHolder; onStart does nothing.
 */
public final class PlaceholderScreen {
    private final AppCompatActivity activity;
    private final String tag;
    private final AppDirectories paths;
    private final ActivityHolder tagHolder;

    public PlaceholderScreen(AppCompatActivity hostActivity) {
        i_2.e(hostActivity, "act");
        this.activity = hostActivity;
        // The tag is the simple class name, "PlaceholderScreen".
        this.tag = PlaceholderScreen.class.getSimpleName();
        this.paths = AppDirectories.instance;
        this.tagHolder = new ActivityHolder(hostActivity);
    }

    public final void onStart() {
    }
}
