package app.debug;

import com.blogspot.obvania.winstudio.ActivityMain;

import app.binding.PanelLayoutBinding;

import app.collections.i_2;

/**
 * Keeps the main activity it was built with; the reference is fixed after construction.
 */
public final class EventSink {
    private final ActivityMain activity;

    public EventSink(ActivityMain activityMain) {
        i_2.e(activityMain, "act");
        this.activity = activityMain;
    }

    // The binding is accepted but not used yet.
    public final void onEvent(PanelLayoutBinding panelLayoutBinding) {
        i_2.e(panelLayoutBinding, "vb");
    }
}
