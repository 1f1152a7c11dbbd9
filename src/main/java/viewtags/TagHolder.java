/*
 * Holds the list of entries kept for one view; ViewDisposer attaches one instance per view under a
 * view tag and calls dispose on it.
 */
package viewtags;

import collections.ListUtils;

import java.util.ArrayList;

final class TagHolder {

    private final ArrayList disposables = new ArrayList();

    public final void dispose() {
        int size = ListUtils.lastIndex(disposables);
        if (-1 >= size) {
            return;
        }
        android.support.v4.media.session.b_2.a(disposables.get(size));
        throw null;
    }

}
