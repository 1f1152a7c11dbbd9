/*
 * Persists a checkbox's checked state per view id and restores it after construction, reporting
 * changes to an optional two-argument listener. Every change writes the key "sp_check_box_" plus
 * the id and then calls the listener with the new state and whether a touch started the change. A
 * touch down sets that flag and the following click clears it. The restore is posted, so it runs
 * after inflation has applied the attributes.
 */
package com.blogspot.obvania.winstudio.customViews;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.function.TwoArgFunction;

import app.prefs.PreferenceStore;

public final class CheckBoxExtended extends AppCompatCheckBox implements CompoundButton.OnCheckedChangeListener {

    /**
     * Reads saved states using the same key format that onCheckedChanged writes.
     */
    public static final CheckStateStore checkStateStore = new CheckStateStore();

    private TwoArgFunction stateListener;

    // True when the last change came from a touch by the user.
    private boolean pressed;

    private static final void resetPressed(CheckBoxExtended checkBox, View view) {

        checkBox.pressed = false;

    }

    /**
     * Falls back to the current checked state when nothing is saved for this id; setChecked fires
     * onCheckedChanged only if the saved value differs, and jumpDrawablesToCurrentState then skips
     * the toggle animation.
     */
    private static final void restoreChecked(CheckBoxExtended checkBox, Context context) {
        checkBox.setChecked(
                checkStateStore.getSavedState(
                        context,
                        checkBox.getId(),
                        checkBox.isChecked()
                )
        );
        checkBox.jumpDrawablesToCurrentState();

    }

    /**
     * With init true, the listener receives the current state once, posted, with false as the
     * second argument.
     */
    public final void setOnStateChange(boolean init, TwoArgFunction onStateChange) {

        this.stateListener = onStateChange;
        if (init) {
            post(() -> {
                TwoArgFunction listener = this.stateListener;

                if (listener != null) {
                    listener.combine(this.isChecked(), Boolean.FALSE);
                }

            });
        }

    }

    public CheckBoxExtended(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnCheckedChangeListener(this);

        this.setOnClickListener(
                view -> {
                    // performClick toggles the box first, so onCheckedChanged still sees pressed
                    // as true, and only then does this listener clear it.
                    resetPressed(this, view);
                }
        );

        this.setOnTouchListener(
                (view, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        this.pressed = true;
                    }
                    // The event is still handed to the normal touch handling after the flag is
                    // set, and its result is returned.
                    return super.onTouchEvent(event);
                }
        );

        this.post(() -> restoreChecked(this, context));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Context context = this.getContext();
        SharedPreferences.Editor editor = PreferenceStore.instance.getPreferences(context).edit();

        editor.putBoolean("sp_check_box_" + this.getId(), isChecked);
        // commit writes synchronously, so the value is stored before the listener runs.
        editor.commit();
        TwoArgFunction listener = this.stateListener;

        if (listener != null) {
            listener.combine(isChecked, this.pressed);
        }

    }

    public static final class CheckStateStore {

        private CheckStateStore() {
        }

        public final boolean getSavedState(Context context, int id, boolean defaultValue) {
            SharedPreferences preferences = PreferenceStore.instance.getPreferences(context);

            return preferences.getBoolean(
                    "sp_check_box_" + id,
                    defaultValue
            );
        }

    }

}
