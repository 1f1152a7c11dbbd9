/*
 * Supplies fixed style values to the HighlightView base through three overridden getters: black as
 * the active selection color, 0.15 as the foreground border factor, and a background-or-foreground
 * flag that is never assigned here and so stays false.
 */
package com.blogspot.obvania.winstudio.colorPalette;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import app.selection.HighlightView;

public final class IconsGroupColorCell extends HighlightView {

    private final int ACTIVE_SELECTION_COLOR = Color.BLACK;

    private final float FOREGROUND_BORDER_K = 0.15F;

    private boolean IS_BACKGROUND_ELSE_FOREGROUND_HIGHLIGHT;

    public IconsGroupColorCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getACTIVE_SELECTION_COLOR() {
        return ACTIVE_SELECTION_COLOR;
    }

    @Override
    public Float getFOREGROUND_BORDER_K() {
        // The primitive field is autoboxed into the Float that the override returns.
        return FOREGROUND_BORDER_K;
    }

    @Override
    public boolean getIS_BACKGROUND_ELSE_FOREGROUND_HIGHLIGHT() {
        return IS_BACKGROUND_ELSE_FOREGROUND_HIGHLIGHT;
    }
}
