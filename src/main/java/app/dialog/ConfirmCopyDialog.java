/*
 * Asks the user to confirm copying a window through the shared ConfirmDialog, using a localized
 * prompt. Confirming passes the given window to the caller's callback, and declining does nothing.
 */
package app.dialog;

import kotlin.Unit;

import res.Strings;

import window.BaseWindow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

public final class ConfirmCopyDialog {

    public ConfirmCopyDialog(AppCompatActivity act) {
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

    public final void confirmCopy(BaseWindow window, Function1 onCopyWin) {
        Intrinsics.checkNotNullParameter(onCopyWin, "onCopyWin");
        String string = this.activity.getString(Strings.copyWindowConfirm);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // A new ConfirmDialog is built on each call, so no dialog state is kept between
        // confirmations. The window is captured by the lambda and handed over unchecked, even if
        // null.
        new ConfirmDialog(this.activity).showConfirm(string, () -> runCallback(onCopyWin, window), () -> doNothing());
    }

    private final AppCompatActivity activity;
}
