/*
 * Keeps the windows in insertion order plus one selected window; add, select and remove keep the
 * selection on a listed window or null. getWindows returns the backing list itself, so callers
 * see, and can change, the live contents.
 */
package app.window2;

import kotlin.collections.CollectionsKt;

import window.BaseWindow;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WindowList {
    private final List windows;
    private BaseWindow selected;

    public WindowList() {
        this.windows = new ArrayList();
    }

    public final BaseWindow addWindow(BaseWindow win) {
        Intrinsics.checkNotNullParameter(win, "win");
        // Passes a one-element batch, so the new window becomes the selection.
        return setWindowsFirst(CollectionsKt.listOf(win));
    }

    public final BaseWindow setWindowsFirst(List wins) {
        Intrinsics.checkNotNullParameter(wins, "wins");
        this.windows.addAll(wins);
        // An empty batch appends nothing and clears the selection to null.
        BaseWindow f = (BaseWindow) CollectionsKt.firstOrNull(wins);
        this.selected = f;
        return f;
    }

    public final BaseWindow setWindowsLast(List wins) {
        Intrinsics.checkNotNullParameter(wins, "wins");
        this.windows.addAll(wins);
        BaseWindow o = (BaseWindow) CollectionsKt.lastOrNull(wins);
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

    public final void selectWindow(BaseWindow win) {
        Intrinsics.checkNotNullParameter(win, "win");
        // A window that is not in the list leaves the selection unchanged.
        if (this.windows.contains(win)) {
            this.selected = win;
        }
    }

    public final BaseWindow removeWindow(BaseWindow win) {
        if (win == null) {
            return null;
        }
        // remove(Object) drops only the first element equal to win.
        this.windows.remove(win);
        if (this.selected == win) {
            this.selected = (BaseWindow) CollectionsKt.firstOrNull(this.windows);
        }
        return this.selected;
    }
}
