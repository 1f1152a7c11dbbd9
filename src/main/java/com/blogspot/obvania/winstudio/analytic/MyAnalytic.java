/*
 * Routes analytics calls through one shared Tracker. The static sendEvent and all four Tracker
 * send methods end in the three-argument sendEvent, which only calls
 * ActivityStart.Companion.onAnalyticEvent; category, action and label are accepted but not passed
 * on. setEnabled only writes the static flag through setTrackingEnabled. As the Application
 * subclass, its onCreate adds nothing to the platform default.
 */
package com.blogspot.obvania.winstudio.analytic;

import android.app.Application;

import com.blogspot.obvania.winstudio.ActivityStart;

public final class MyAnalytic extends Application {

    // Stored only; nothing reads it.
    private static boolean trackingEnabled = true;

    public static final Tracker tracker = new Tracker();
    /** Callers written against a Kotlin companion reach the same tracker under this name. */
    public static final Tracker Companion = tracker;

    public static void sendEvent(String category, String action) {
        tracker.sendEvent(category, action, null);
    }

    public static final class Tracker {
        private Tracker() {
        }

        public final void sendEvent(String category, String action, String label) {
            ActivityStart.Companion.onAnalyticEvent();
        }

        public final void sendEvent(String category, String action) {
            sendEvent(category, action, null);
        }

        public final void sendLabel(String category, String action, String label) {
            sendEvent(category, action, label);
        }

        public final void setEnabled(boolean enabled) {
            setTrackingEnabled(enabled);
        }

        /**
         * Bit 4 of the mask marks the label as omitted, so it becomes null; for example, mask 4
         * with label "x" still sends null.
         */
        public static void sendEvent$default(Tracker tracker, String str, String str2, String str3, int i, Object obj) {
            if ((i & 4) != 0) {
                str3 = null;
            }
            tracker.sendEvent(str, str2, str3);
        }
    }

    public static final void setTrackingEnabled(boolean z) {
        trackingEnabled = z;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
