package app.window2;

import Z2.l_2;

import window.BaseWindow;

import java.util.ArrayList;
import java.util.List;

import app.collections.i_2;

public final class WindowList {
    private final List windows;
    private BaseWindow selected;

    public WindowList() {
        this.windows = new ArrayList();
    }

    public final BaseWindow addWindow(BaseWindow win) {
        i_2.e(win, "win");
        return setWindowsFirst(l_2.b(win));
    }

    /**
     * The new selection comes from the passed list, not from the whole list.
     */
    public final BaseWindow setWindowsFirst(List wins) {
        i_2.e(wins, "wins");
        this.windows.addAll(wins);
        BaseWindow f = (BaseWindow) l_2.F(wins);
        this.selected = f;
        return f;
    }

    public final BaseWindow setWindowsLast(List wins) {
        i_2.e(wins, "wins");
        this.windows.addAll(wins);
        BaseWindow o = (BaseWindow) l_2.O(wins);
        this.selected = o;
        return o;
    }

    public final BaseWindow getSelected() {
        return this.selected;
    }

    public final List getWindows() {
        return this.windows;
    }

    public final boolean hasNoWindows() {
        return this.windows.isEmpty();
    }

    /**
     * Windows not in the list are ignored, so a foreign window is never selected.
     */
    public final void selectWindow(BaseWindow win) {
        i_2.e(win, "win");
        if (this.windows.contains(win)) {
            this.selected = win;
        }
    }

    /**
     * Null changes nothing and returns null; removing the selected window moves the selection,
     * while removing any other window keeps it.
     */
    public final BaseWindow removeWindow(BaseWindow win) {
        if (win == null) {
            return null;
        }
        this.windows.remove(win);
        if (this.selected == win) {
            this.selected = (BaseWindow) l_2.F(this.windows);
        }
        return this.selected;
    }
}
