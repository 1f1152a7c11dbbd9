/*
 * Keeps a reference to the main activity and exposes onEvent, which checks that the binding passed
 * in is not null and then returns without acting on it.
 */
package app.debug;

import com.blogspot.obvania.winstudio.ActivityMain;

import app.binding.PanelLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EventSink {
    private final ActivityMain activity;

    public EventSink(ActivityMain activityMain) {
        Intrinsics.checkNotNullParameter(activityMain, "act");
        this.activity = activityMain;
    }

    // The binding is accepted but not used yet.
    public final void onEvent(PanelLayoutBinding panelLayoutBinding) {
        Intrinsics.checkNotNullParameter(panelLayoutBinding, "vb");
    }
}
