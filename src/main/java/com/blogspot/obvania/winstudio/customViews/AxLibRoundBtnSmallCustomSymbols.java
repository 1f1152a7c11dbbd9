/*
 * Sets a bundled asset font at construction and offers two methods that replace the text with the
 * single letter A or B, drawn in that font.
 */
package com.blogspot.obvania.winstudio.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public final class AxLibRoundBtnSmallCustomSymbols extends AxLibRoundBtnSmall {

    public final void setSymbolA() {
        setText("A");
    }

    public final void setSymbolB() {
        setText("B");
    }

    public AxLibRoundBtnSmallCustomSymbols(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "axWinFont3.ttf"));
    }
}
