package app.view;

import android.view.View;

/**
 * Looks views up for the bindings by id.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** The view with the id in the root's tree, the root included. */
    public static <T extends View> T findView(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
