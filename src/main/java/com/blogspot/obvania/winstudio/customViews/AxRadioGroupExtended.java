/*
 * A LinearLayout with no added behavior; the constructor only passes context and attributes to the
 * parent.
 */
package com.blogspot.obvania.winstudio.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class AxRadioGroupExtended extends LinearLayout {

    public AxRadioGroupExtended(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
