/*
 * Holds clones of projects passed to addCopy and ignores null, so later edits to a source project
 * do not change the stored items. getItems returns a snapshot list, and clear empties the store.
 */
package materials;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.estimate.Project;

public final class MaterialClipboard {
    private final List items = new ArrayList();

    public final void addCopy(Project project) {
        if (project != null) {
            this.items.add(project.clone());
        }
    }

    public final void clear() {
        this.items.clear();
    }

    public final List getItems() {
        return CollectionsKt.toList(this.items);
    }
}
