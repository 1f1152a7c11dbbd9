/*
 * Base for content shown in a standard alert dialog. A subclass registers its view with
 * bindContentView, and show then builds a dialog with that view and the subclass's cancelable
 * setting. dismiss cancels the last dialog shown.
 */
package app.dialog2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class AlertDialogHolder {
    private View contentView;
    private final AppCompatActivity activity;
    private final String tag;
    private Dialog dialog;

    public AlertDialogHolder(AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
        this.tag = getClass().getSimpleName();
    }

    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.cancel();
        }


    }

    protected final View bindContentView(View bindingRoot) {
        Intrinsics.checkNotNullParameter(bindingRoot, "bindingRoot");
        this.contentView = bindingRoot;
        return bindingRoot;
    }

    public abstract AppCompatActivity getActivity();

    public abstract boolean isCancelable();

    public final void show() {
        AlertDialog.Builder b=new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);
      
      
        View pnlView = this.contentView;

        if(pnlView!= null){
            // A view from an earlier show stays in the old dialog's hierarchy, so it is detached
            // first; installing a view that still has a parent would throw.
            if (pnlView.getParent() instanceof ViewGroup) {
                ((ViewGroup) pnlView.getParent()).removeView(pnlView);
            }
            b.setView(pnlView);
        }
        b.setCancelable(isCancelable());
       // Keeps the shown dialog so dismiss can cancel it; each call replaces the stored one.
       dialog= b.show();
    }
}
