/*
 * Starts the app's launcher activity under Robolectric as a JUnit run that asserts nothing, so the
 * app can be looked at without a device. It builds the start activity from a launcher intent,
 * idles the main looper, prints the component and title, then prints the whole view tree with ids,
 * texts and sizes. It saves a screenshot of the decor view, and native graphics mode gives the
 * screenshot real drawing. It keeps the looper running for the requested seconds and finally
 * pauses, stops and destroys the activity.
 */
package com.blogspot.obvania.winstudio;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: "starts the app" under Robolectric. Run it with
 *   mvn -q -Prun test        (under surefire)   or
 *   mvn -q test-compile exec:exec@run          (own JVM, via Launcher.main)
 * It starts the launcher activity, prints its view tree, writes target/run/start.png
 * and keeps the main looper running for -Drun.seconds (default 0).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void run() throws Exception {
        // The intent has the action, category and component a launcher would use, so the activity
        // starts as it would on a device.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.blogspot.obvania.winstudio", ActivityStart.class.getName());
        ActivityController<ActivityStart> c = Robolectric.buildActivity(ActivityStart.class, launcher).setup();
        ActivityStart activity = c.get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("[app] started " + activity.getComponentName().flattenToShortString()
                + " title=" + activity.getTitle());
        dump(activity.getWindow().getDecorView(), "  ");
        File png = new File("target/run/start.png");
        Screenshots.INSTANCE.save(activity.getWindow().getDecorView(), png);
        System.out.println("[app] screenshot " + png.getAbsolutePath());
        // run.seconds defaults to 0, so with no property the loop is skipped at once.
        long until = System.currentTimeMillis() + 1000L * Long.getLong("run.seconds", 0L);
        while (System.currentTimeMillis() < until) {
            // Each pass advances the looper's clock by 100 ms and sleeps as long in real time, so
            // timed work runs while the app is kept alive.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        c.pause().stop().destroy();
        System.out.println("[app] finished");
    }

    /**
     * Prints one line per view, indented two spaces a level; ids are printed in hex and TextViews
     * add their quoted text.
     */
    private static void dump(View v, String indent) {
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String id = v.getId() == View.NO_ID ? "" : " id=0x" + Integer.toHexString(v.getId());
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
