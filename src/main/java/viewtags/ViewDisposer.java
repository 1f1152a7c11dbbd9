/*
 * Calls dispose on the TagHolder kept in a tag of each view that the helper iterables return for a
 * view or a view group, attaching a new empty holder to any view that lacks one. setFlag stores a
 * boxed Boolean on a view under a second, separate tag key.
 */
package viewtags;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.I_2;
import androidx.core.view.J_2;

import java.util.Iterator;

import app.collections.Intrinsics;

public abstract class ViewDisposer {

    private static final int disposeTagKey = TagIds.flagKeyId;
    private static final int flagTagKey = TagIds.tagKeyId;

    public static final void disposeViewTree(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Iterator it = J_2.a(view).iterator();
        while (it.hasNext()) {
            getOrCreateTag((View) it.next()).dispose();
        }
    }

    public static final void disposeChildren(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        Iterator it = I_2.a(viewGroup).iterator();
        while (it.hasNext()) {
            getOrCreateTag((View) it.next()).dispose();
        }
    }

    /**
     * The holder is created once per view and then reused, since it stays attached under
     * disposeTagKey.
     */
    private static final TagHolder getOrCreateTag(View view) {
        int key = disposeTagKey;
        TagHolder tagHolder = (TagHolder) view.getTag(key);
        if (tagHolder == null) {
            tagHolder = new TagHolder();
            view.setTag(key, tagHolder);
        }
        return tagHolder;
    }

    public static final void setFlag(View view, boolean value) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(flagTagKey, Boolean.valueOf(value));
    }

}
