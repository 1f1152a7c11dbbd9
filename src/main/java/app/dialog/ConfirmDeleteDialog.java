/*
 * Asks the user to confirm deleting a window through the shared ConfirmDialog, using a localized
 * prompt. Confirming passes the given window to the caller's callback, and declining does nothing.
 */
package app.dialog;

import kotlin.Unit;

import res.Strings;

import window.BaseWindow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

public final class ConfirmDeleteDialog {

    public ConfirmDeleteDialog(AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
    }

    private static final Unit runCallback(Function1 callback, BaseWindow window) {
        callback.invoke(window);
        return Unit.INSTANCE;
    }

    private static final Unit doNothing() {
        return Unit.INSTANCE;
    }

    public final void confirmDelete(BaseWindow window, Function1 onDeleteWin) {
        Intrinsics.checkNotNullParameter(onDeleteWin, "onDeleteWin");
        String string = this.activity.getString(Strings.deleteWindowConfirm);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // A new ConfirmDialog is built on each call. The window is captured by the lambda and
        // passed on unchecked, even if null.
        new ConfirmDialog(this.activity).showConfirm(string, () -> runCallback(onDeleteWin, window), () -> doNothing());
    }

    private final AppCompatActivity activity;
}
