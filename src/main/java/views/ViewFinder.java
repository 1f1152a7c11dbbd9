/*
 * Static helpers that look a view up by id below a root. findView searches the root's whole tree,
 * root included. findChildViewById skips the root and tries its direct children in index order,
 * each with its own subtree.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks views up for the bindings by id.
 */
public final class ViewFinder {

    /**
     * The helpers are static, so no instances are made.
     */
    private ViewFinder() {
    }

    /** The first view with the id below one of the root's children; null if the root is no ViewGroup. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        // A root whose own id matches, but whose children don't, still yields null here, unlike
        // findView.
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The view with the id in the root's tree, the root included. */
    public static <T extends View> T findView(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
