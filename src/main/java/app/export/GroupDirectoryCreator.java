/*
 * Ensures the prices directory holds one subdirectory for each material group in the registry,
 * named after that group.
 */
package app.export;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import app.estimate.Item;
import app.storage.AppDirectories;

import materials.MaterialGroups;

import java.io.File;
import java.util.Iterator;

public final class GroupDirectoryCreator {
    private final AppCompatActivity activity;
    private final AppDirectories storage;
    private final MaterialGroups groupRegistry;

    public GroupDirectoryCreator(AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
        this.storage = AppDirectories.instance;
        this.groupRegistry = MaterialGroups.INSTANCE;
    }

    public final void createGroupDirectories() {
        String pricesDir = storage.getPricesDir(activity);
        Iterator it = groupRegistry.getGroups().iterator();
        while (it.hasNext()) {
            // Each group name becomes a single path segment under the prices directory.
            String str = ((Item) it.next()).getName();
            File file = new File(pricesDir, str);
            // Existing directories are left as they are, and mkdirs also creates any missing
            // parent, such as the prices directory itself.
            if (!file.exists()) {
                file.mkdirs();
            }
        }
    }
}
