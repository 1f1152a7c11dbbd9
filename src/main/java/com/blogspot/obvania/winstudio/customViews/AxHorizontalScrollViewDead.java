/*
 * A horizontal scroll view whose onTouchEvent skips the default handling and returns false, so it
 * consumes no touches itself.
 */
package com.blogspot.obvania.winstudio.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public final class AxHorizontalScrollViewDead extends HorizontalScrollView {

    public AxHorizontalScrollViewDead(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

}
