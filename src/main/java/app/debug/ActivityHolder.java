/*
 * Stores a non-null host activity together with this class's simple name; both are set once in the
 * constructor and are final.
 */
package app.debug;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityHolder {
    private final AppCompatActivity activity;
    private final String tag;

    public ActivityHolder(AppCompatActivity hostActivity) {
        Intrinsics.checkNotNullParameter(hostActivity, "act");
        this.activity = hostActivity;
        this.tag = ActivityHolder.class.getSimpleName();
    }
}
