package app.dalmetra;

import androidx.appcompat.app.AppCompatActivity;

import app.window2.CalculationState;

import com.blogspot.obvania.winstudio.analytic.MyAnalytic;

import window.BaseWindow;
import window.ModernWindow;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WindowFactory {

    private final AppCompatActivity activity;

    public WindowFactory(AppCompatActivity act) {
        activity = act;
    }

    // Builds a window of the given shape. code is a saved layout ("wblock{...}wblock") or empty,
    // in which case the shape's template is laid out.
    public final BaseWindow create(String code, ShapeKind kind, CalculationState order) {
        return new ModernWindow(activity, code, kind, order);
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
            ShapeKind[] shapeKinds = ShapeKind.values();
            int length = shapeKinds.length;
            int index = 0;
            ShapeKind shapeKind;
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
            biWin = create("", shapeKind, order);
            String winName = biWin.getWindowTitle();

            // Tracking runs only after a successful build, because both events label the window
            // with its built display title.
            MyAnalytic.Tracker tracker = MyAnalytic.tracker;
            MyAnalytic.Tracker.sendEvent$default(tracker, "window", "win-" + winName, (String) null, 4, (Object) null);
            tracker.sendEvent("win-label", "win-label", "win-" + winName);
            return biWin;
        }
        return biWin;
    } // end createWindow()

    /**
     * Window shapes: the picker id, the initial width and height, the layout template read by
     * BlockLayoutParser, the leaf order (index remap of saved leaf data; empty keeps the index)
     * and the dimension scheme read by DimLayoutApplier (blank applies no dimensions).
     */
    public enum ShapeKind {
        // One frame with a single opening.
        A(-1, 1200.0F, 1400.0F, "A", CollectionsKt.<Integer>emptyList(), ""),
        DEFAULT(-1, 1200.0F, 1400.0F, "A", CollectionsKt.<Integer>emptyList(), "");

        private final int id;
        private final float width;
        private final float height;
        private final String template;
        private final List<Integer> orders;
        private final String scheme;

        ShapeKind(int id, float width, float height, String template, List<Integer> orders, String scheme) {
            this.id = id;
            this.width = width;
            this.height = height;
            this.template = template;
            this.orders = orders;
            this.scheme = scheme;
        }

        public final int getId() {
            return this.id;
        }

        public final float getWidth() {
            return this.width;
        }

        public final float getHeight() {
            return this.height;
        }

        public final String getTemplate() {
            return this.template;
        }

        public final List<Integer> getOrders() {
            return this.orders;
        }

        public final String getScheme() {
            return this.scheme;
        }
    }
}
