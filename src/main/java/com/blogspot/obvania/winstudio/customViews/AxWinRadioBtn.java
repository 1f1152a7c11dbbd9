/*
 * Gives a radio button a bundled asset font at construction, except in the layout editor.
 */
package com.blogspot.obvania.winstudio.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class AxWinRadioBtn extends AppCompatRadioButton {

    private final void applyFont() {
        // In edit mode the asset is not loaded and the default typeface stays.
        if (this.isInEditMode()) {
            return;
        }

        // A new Typeface is created for each button; nothing is cached here.
        Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(), "axWinFont3.ttf");

        this.setTypeface(typeface);
    }

    public AxWinRadioBtn(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.applyFont();
    }
}
