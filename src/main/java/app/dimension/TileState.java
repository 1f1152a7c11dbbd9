/*
 * Holds per-window data behind plain getters and setters. A static helper reads this state through
 * a BaseWindow and derives display text: the count badge, the label and a colour code. Every
 * helper tolerates a null window, null state and missing entries, falling back to an empty string
 * or null.
 */
package app.dimension;

import kotlin.collections.CollectionsKt;

import app.estimate.Component;
import app.estimate.NamePair;
import app.estimate.Project;
import window.BaseWindow;
import app.window.addons.WindowAddonCatalog;
import colors.ColorCodeParser;
import materials.MaterialClipboard;
import materials.MaterialStore;
import theme.WinColorsGroup;
import androidx.appcompat.app.AppCompatActivity;
import com.blogspot.obvania.winstudio.customViews.WinIconButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * State held by a {@link window.BaseWindow BaseWindow}, read through
 * {@link window.BaseWindow#getFileHolder() BaseWindow.getFileHolder()}.
 */
public final class TileState {

    /** Helpers that derive values from a window's state. */
    public static final TileStateHelper helper = new TileStateHelper();

    /**
     * The three collection-like fields start as fresh objects, while file, button and zoom start
     * null. Setters accept null, so readers must check.
     */
    private WindowAddonCatalog state       = new WindowAddonCatalog();
    private MaterialClipboard theme             = new MaterialClipboard();
    private MaterialStore pageList          = new MaterialStore();
    private int           count     = 1;       // shown as a badge when above 1
    private File          file;
    private WinIconButton button;
    private String        label    = "";
    /**
     * Null until setZoom is called.
     */
    private Float         zoom;

    public WindowAddonCatalog getState()       { return state; }
    public MaterialClipboard getTheme()             { return theme; }
    public MaterialStore getPageList()          { return pageList; }
    public int           getCount()     { return count; }
    public File          getFile()      { return file; }
    public WinIconButton getButton()    { return button; }
    public String        getLabel()     { return label; }
    public Float         getZoom()      { return zoom; }

    public void setState(WindowAddonCatalog v)       { this.state       = v; }
    public void setTheme(MaterialClipboard v)             { this.theme             = v; }
    public void setPageList(MaterialStore v)          { this.pageList          = v; }
    public void setCount(int v)             { this.count         = v; }
    public void setFile(File v)             { this.file          = v; }
    public void setButton(WinIconButton v)  { this.button        = v; }
    public void setLabel(String v)          { this.label         = v; }
    public void setZoom(Float v)            { this.zoom          = v; }

    /**
     * Stateless helpers that read fields off a window's {@link TileState}
     * and return a derived value.
     */
    public static final class TileStateHelper {
        /**
         * Private constructor: the static helper field is the only instance.
         */
        private TileStateHelper() { }

        /**
         * Count as text — empty string when count <= 1 or there is no state.
         */
        public String badgeText(BaseWindow w) {
            // Example: count 3 gives "3"; count 1, 0 or a negative count, or a null window or
            // state, gives "".
            TileState f = w != null ? w.getFileHolder() : null;
            int n = f != null ? f.getCount() : 0;
            String text = "";
            if (n > 1) text = String.valueOf(n);
            return text != null ? text : "";
        }

        /**
         * Converts the colour code found by {@link #findColorValue(BaseWindow)}
         * to an int.
         *
         * @param w the window to read
         * @param act the activity handed to the converter
         * @return the converted value
         */
        public int measureWidth(BaseWindow w, AppCompatActivity act) {
            // findColorValue may return null, and that value is passed straight to
            // ColorCodeParser.parse, whose result is returned.
            String text = findColorValue(w);
            ColorCodeParser paint = new ColorCodeParser(act);
            return paint.parse(text);
        }

        /**
         * Text of the "color_color" component of the window's first colour group,
         * or null when there is none.
         */
        public String findColorValue(BaseWindow w) {
            TileState state = w != null ? w.getFileHolder() : null;
            MaterialStore clipboard = state != null ? state.getPageList() : null;

            WinColorsGroup group = null;
            if (clipboard != null) {
                // Only entries that are WinColorsGroup instances are kept, and the first in
                // iteration order wins; later groups are ignored.
                Iterable<Project> components = clipboard.getMats();

                ArrayList<Project> pagesDest = new ArrayList<>();
                for (Project obj : components) {
                    if (obj instanceof WinColorsGroup) pagesDest.add(obj);
                }
                group = (WinColorsGroup) CollectionsKt.firstOrNull(pagesDest);
            }

            Iterable<Component> comps = group != null ? group.getComponents() : null;

            Component match = null;
            if (comps != null) {
                Iterator<Component> it = comps.iterator();
                while (it.hasNext()) {
                    Component scheme = it.next();
                    // Intrinsics.areEqual is null-safe equality, so a component with a null title
                    // is skipped instead of throwing.
                    if (Intrinsics.areEqual(scheme.getTitle(), "color_color")) {
                        match = scheme;
                        break;
                    }
                }
            }
            NamePair desc = match != null ? match.getText() : null;
            // A null at any step (window, state, group, matching component or its text) yields
            // null.
            return desc != null ? desc.getPrimary() : null;
        }

        /**
         * Label of the window's state — empty string when there is none.
         */
        public String labelText(BaseWindow w) {
            TileState f = w != null ? w.getFileHolder() : null;
            String text = f != null ? f.getLabel() : null;
            // A null label set through setLabel also comes back as an empty string.
            return text != null ? text : "";
        }
    }
}
