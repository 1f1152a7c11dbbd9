package app.dalmetra;

import androidx.appcompat.app.AppCompatActivity;

import app.window2.CalculationState;

import com.blogspot.obvania.winstudio.analytic.MyAnalytic;

import window.BaseWindow;

public final class WindowFactory {

    private final AppCompatActivity activity;
    private final WindowBuilder windowBuilder;

    public WindowFactory(AppCompatActivity act) {
        activity = act;
        windowBuilder = new WindowBuilder(act);
    }

    // Builds the window whose shape id equals windowId and reports it to analytics; null when no shape matches
    public final BaseWindow createWindow(AppCompatActivity act,
                                         Integer windowId,
                                         CalculationState order) {
        BaseWindow biWin = null;
        // A null windowId skips the lookup and returns null.
        if (windowId != null) {
            // Linear scan of every ShapeKind. The first kind whose id equals windowId is used. If
            // none matches, null is returned before anything is built or tracked.
            WindowBuilder.ShapeKind[] shapeKinds = WindowBuilder.ShapeKind.values();
            int length = shapeKinds.length;
            int index = 0;
            WindowBuilder.ShapeKind shapeKind;
            while (true) {
                if (index >= length) {
                    shapeKind = null;
                    break;
                }
                shapeKind = shapeKinds[index];
                if (shapeKind.getId() == windowId.intValue()) {
                    break;
                }
                index++;
            }
            if (shapeKind == null) {
                return null;
            }
            biWin = windowBuilder.build("", shapeKind, order);
            String winName = biWin.getDisplayTitle();

            // Tracking runs only after a successful build, because both events label the window
            // with its built display title.
            MyAnalytic.Tracker tracker = MyAnalytic.tracker;
            MyAnalytic.Tracker.sendEventDefaults(tracker, "window", "win-" + winName, (String) null, 4, (Object) null);
            tracker.sendEvent("win-label", "win-label", "win-" + winName);
            return biWin;
        }
        return biWin;
    } // end createWindow()

}
