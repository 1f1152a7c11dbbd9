/*
 * Captures the host activity, its own simple class name as a tag, the shared AppDirectories
 * instance and an ActivityHolder for the same activity; onStart is an empty hook that reads none
 * of them.
 */
package app.debug;

import app.storage.AppDirectories;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

public final class PlaceholderScreen {
    private final AppCompatActivity activity;
    private final String tag;
    private final AppDirectories paths;
    private final ActivityHolder tagHolder;

    public PlaceholderScreen(AppCompatActivity hostActivity) {
        Intrinsics.checkNotNullParameter(hostActivity, "act");
        this.activity = hostActivity;
        this.tag = PlaceholderScreen.class.getSimpleName();
        this.paths = AppDirectories.instance;
        this.tagHolder = new ActivityHolder(hostActivity);
    }

    public final void onStart() {
    }
}
