/*
 * Keeps per-child number labels current. A hierarchy listener renumbers all children on each add
 * and remove, and after an add also scrolls a directly enclosing scroll view back to the start.
 * Each child's TextView with the itemNumber id gets the child count minus its position, so three
 * children read 3, 2 and 1 from first to last; children without such a view are skipped.
 */
package com.blogspot.obvania.winstudio.customViews;

import app.resources2.ResourceIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

public final class LinearLayoutAutoIndexing extends LinearLayout {

    public LinearLayoutAutoIndexing(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnHierarchyChangeListener((OnHierarchyChangeListener) (new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Renumbering runs at once, while the scroll reset is only posted and happens on a
                // later pass of the message loop.
                access$renumberChildren(LinearLayoutAutoIndexing.this);

                access$resetParentScroll(LinearLayoutAutoIndexing.this);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                // Removal only renumbers; the scroll position is kept.
                access$renumberChildren(LinearLayoutAutoIndexing.this);
            }
        }));
    }

    // Scrolls a scrolling parent back to its start.
    private final void resetParentScroll() {
        ViewParent parent = this.getParent();
        HorizontalScrollView horizontalParent = parent instanceof HorizontalScrollView ? (HorizontalScrollView) parent : null;
        // Only the direct parent is checked, and only when it is already scrolled away from zero;
        // both type checks run, but a parent matches at most one of them.
        if (horizontalParent != null && horizontalParent.getScrollX() > 0) {
            horizontalParent.post(() -> scrollHorizontalToStart(horizontalParent));
        }

        ViewParent verticalCandidate = this.getParent();
        ScrollView verticalParent = verticalCandidate instanceof ScrollView ? (ScrollView) verticalCandidate : null;
        if (verticalParent != null && verticalParent.getScrollY() > 0) {
            verticalParent.post(() -> scrollVerticalToStart(verticalParent));
        }

    }

    private static final void scrollHorizontalToStart(HorizontalScrollView view) {
        view.smoothScrollTo(0, 0);
    }

    private static final void scrollVerticalToStart(ScrollView view) {
        view.smoothScrollTo(0, 0);
    }

    // Numbers the children in reverse order, the first child getting the highest number.
    private final void renumberChildren() {
        Iterator iterator = ViewGroupKt.getChildren(this).iterator();

        int childIndex;
        for (childIndex = 0; iterator.hasNext(); ++childIndex) {
            Object typeAutoCanvas = iterator.next();

            View child = (View) typeAutoCanvas;
            // The child count does not change during the loop, so four children get 4, 3, 2 and 1.
            int number = this.getChildCount() - childIndex;
            // findViewById also matches the child itself if the child carries the id.
            TextView vidCurrentPageM = child.findViewById(ResourceIds.itemNumber);
            if (vidCurrentPageM != null) {
                vidCurrentPageM.setText(String.valueOf(number));
            }
        }

    }

    /**
     * Static bridges that let the anonymous hierarchy listener reach the private methods.
     */
    public static final void access$renumberChildren(LinearLayoutAutoIndexing layout) {
        layout.renumberChildren();
    }

    public static final void access$resetParentScroll(LinearLayoutAutoIndexing layout) {
        layout.resetParentScroll();
    }

}
