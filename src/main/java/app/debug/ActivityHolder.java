package app.debug;

import androidx.appcompat.app.AppCompatActivity;

import app.collections.i_2;

public final class ActivityHolder {
    private final AppCompatActivity activity;
    private final String tag;

    public ActivityHolder(AppCompatActivity hostActivity) {
        i_2.e(hostActivity, "act");
        this.activity = hostActivity;
        // The tag is the simple class name, "ActivityHolder", the same for every instance.
        this.tag = ActivityHolder.class.getSimpleName();
    }
}
