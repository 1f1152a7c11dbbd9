/*
 * Builds the path of one material's price file under the prices directory from the shared
 * AppDirectories, inside a folder named after the item.
 */
package app.material;

import android.content.Context;

import app.estimate.Item;

import kotlin.jvm.internal.Intrinsics;

import app.storage.AppDirectories;

public final class MaterialFileResolver {

    private final Context context;
    private final AppDirectories fileStore;

    public MaterialFileResolver(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.context = context;
        this.fileStore = AppDirectories.instance;
    }

    public final String filePath(Item castedGroup, String materialName) {
        Intrinsics.checkNotNullParameter(castedGroup, "castedGroup");
        Intrinsics.checkNotNullParameter(materialName, "materialName");
        // For item name Paint and material Red this yields <pricesDir>/Paint/Red.wprc.
        return fileStore.getPricesDir(this.context) + "/" + castedGroup.getName() + "/" + materialName + ".wprc";
    }
}
