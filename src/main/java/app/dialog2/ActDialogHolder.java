/*
 * Base for screens shown as a full-screen dialog over an activity. A subclass first sets the
 * content view with inflateLayout, inflateLayoutById or attachBindingRoot, then calls show2, which
 * builds an ActDialogWindow with the full-screen dialog theme. The window's onStart attaches that
 * view to its content frame, and its onDetachedFromWindow removes it and clears both the view and
 * the dialog fields. Because of that clearing, the view must be set again before each show. Back
 * presses are gated by canGoBack and reported through the optional backPressListener before the
 * dialog closes.
 */
package app.dialog2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.resources2.StyleRes;
import app.ui.util.WindowInsetsHelper;

public abstract class ActDialogHolder {
    private final AppCompatActivity activity;
    /**
     * Content view shared with ActDialogWindow: added to its content frame on start, then removed
     * and set to null on detach.
     */
    private View view;
    /**
     * Current dialog, set by show2 and cleared on detach; dismiss does nothing while it is null.
     */
    private Dialog dialog;
    private final String tag;
    private Function0 backPressListener;

    public ActDialogHolder(AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
        this.tag = getClass().getSimpleName();
    }

    /**
     * Cancelling leads to dismissal, which detaches the window and runs the cleanup in
     * onDetachedFromWindow.
     */
    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.cancel();
        }
    }

    protected final View inflateLayout() {
        // Inflated with no parent root, so the view is free to be added to the dialog's content
        // frame in onStart.
        View sheetLayout = getActivity().getLayoutInflater().inflate(getLayoutId(), null);
        this.view = sheetLayout;
        Intrinsics.checkNotNull((Object) sheetLayout);
        return sheetLayout;
    }

    protected final View inflateLayoutById(int layoutId) {
        View sheetLayout = getActivity().getLayoutInflater().inflate(layoutId, null);
        this.view = sheetLayout;
        Intrinsics.checkNotNull((Object) sheetLayout);
        return sheetLayout;
    }

    /**
     * Takes a view that is already built, such as a binding root; it must have no parent when the
     * dialog starts, because adding a child that already has a parent throws.
     */
    protected final View attachBindingRoot(View bindingRoot) {
        Intrinsics.checkNotNullParameter(bindingRoot, "bindingRoot");
        this.view = bindingRoot;
        return bindingRoot;
    }

    public abstract AppCompatActivity getActivity();

    public final Function0 getBackPressListener() {
        return this.backPressListener;
    }

    public abstract int getLayoutId();

    public final void setBackPressListener(Function0 listener) {
        this.backPressListener = listener;
    }

    /**
     * Call only after the view is set; each call makes a new ActDialogWindow and replaces the
     * stored dialog reference.
     */
    public final void show2() {
        AppCompatActivity hostActivity = getActivity();
        int theme = StyleRes.fullScreenDialog;
        this.dialog = new ActDialogWindow(this, hostActivity, theme);
       this.dialog.show();
    }








    /**
     * Decides whether a back press closes the dialog; when it returns false, the press is
     * swallowed.
     */
    public abstract boolean canGoBack();

    // Full-screen dialog that shows the holder's view inside its content frame
    public final class ActDialogWindow extends Dialog {
        final ActDialogHolder holder;

        ActDialogWindow(ActDialogHolder outerClass,AppCompatActivity act, int i) {
            super(act, i);

            this.holder = outerClass;
        }




        /**
         * The check runs in a task posted to the holder view, so it happens after pending work on
         * that view. If the view is null, nothing is posted and back does nothing. When canGoBack
         * is true, the listener runs before super.onBackPressed closes the dialog.
         */
        @Override
        public void onBackPressed() {
          Log.d(holder.tag , "post1." );
          View parentView = holder.view;
          if(parentView != null) {
              parentView.post(()->{
                  Log.d(holder.tag, "post2.");
                  if(holder.canGoBack()) {
                      Function0 listener = holder.getBackPressListener();
                      if(listener != null) {
                        listener.invoke();

                      }
                      super.onBackPressed();

                  }
              });
          }
        }

        /**
         * Undoes onStart: it removes the view so it can be attached again later, then clears the
         * holder's view and dialog so that dismiss cannot cancel a stale dialog.
         */
        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            Window window = getWindow();
            FrameLayout contentView = null;
            if(window != null) {
                View decorView = window.getDecorView();
                contentView = decorView != null ? (FrameLayout)decorView.findViewById(android.R.id.content) : null;
            }
            View view = holder.view;
            if(view != null && contentView != null) {
                contentView.removeView(view);
            }

            holder.view = null;
            holder.dialog = null;
            Log.d(holder.tag, "onDetachedFromWindow().");
        }

        /**
         * Window setup runs each time the dialog starts: a hidden keyboard, immersive mode, a
         * full-size layout and a transparent background, and then the holder view goes into the
         * content frame.
         */
        @Override
        protected void onStart(){
            super.onStart();
            Window window = getWindow();
            if(window != null){
                // keep the soft keyboard hidden when the dialog opens
                window.setSoftInputMode(2);
            }
            Window window1 = getWindow();
            if(window1 != null){
                WindowInsetsHelper.INSTANCE.setImmersive(window1 , null);
            }

            Window window4 = getWindow();
            FrameLayout contentView = null;
            if(window4 != null){
                //int MATCH_PARENT = -1 , WRAP _content , -2
                window4.setLayout(-1, -1);
                //transparent background
                window4.setBackgroundDrawable(new ColorDrawable(0));
                View decorView = window4.getDecorView();
                contentView = decorView != null ? (android.widget.FrameLayout)decorView.findViewById(android.R.id.content) : null;
            }

            ActDialogHolder actDialogH=this.holder;
            View bindingRoot = actDialogH.view;
            // Skipped when no view was set, which leaves the dialog empty.
            if(bindingRoot != null && contentView != null) {
                contentView.addView(bindingRoot);
            }




        }


    }


}
