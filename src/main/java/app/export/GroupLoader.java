/*
 * Builds Project objects from the .wprc files kept in one subdirectory per material group.
 * loadGroup lists a group's directory and hands each file to loadGroupFile, which fills the
 * group's Project from the file's key:::value lines. loadAllGroups joins the results for every
 * registered group. Each file is read in full through readKeyValues before any component is
 * updated.
 */
package app.export;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import app.estimate.Component;
import app.estimate.Item;
import app.estimate.NamePair;
import app.estimate.Project;
import app.files.WndFileFilters;
import app.storage.AppDirectories;

import materials.MaterialGroups;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.io.FilesKt;

import kotlin.text.StringsKt;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GroupLoader {
    private final AppCompatActivity activity;
    private final AppDirectories storage;
    private final WndFileFilters fileFilters;
    private final MaterialGroups groupRegistry;

    public GroupLoader(AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
        this.storage = AppDirectories.instance;
        this.fileFilters = WndFileFilters.INSTANCE;
        this.groupRegistry = MaterialGroups.INSTANCE;
    }

    /**
     * The Project from matGroup.getProject() is updated in place and returned, not built anew.
     */
    private final Project loadGroupFile(File file, Item matGroup) {
        Project basePrice = matGroup.getProject();
        Iterator it = basePrice.getComponents().iterator();
        Object next = null;
        // Finds the first component whose isFlagged is true; next stays null when none is flagged
        // or the list is empty.
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((Component) next).isFlagged()) {
                break;
            }
        }

        // The flagged component takes the file name without its extension.
        Component flagged = (Component) next;
        if (flagged != null) {
            NamePair text = flagged.getText();
            if (text != null) {
                text.setPrimary(String.valueOf(FilesKt.getNameWithoutExtension(file)));
            }
        }
        basePrice.setFile(file);
        Map map = readKeyValues(file);

        String title;
        String value;
        // Components whose title is not a key in the file keep their current text.
        for (Component component : (List<Component>) basePrice.getComponents()) {
            title = component.getTitle();
            value = (String) map.get(title);
            if (value != null) {
                // Stored values have the form "primary::secondary".
                Iterable parts = StringsKt.split((CharSequence) value, new String[]{"::"}, false, 0);
                ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (String piece : (Iterable<String>) parts) {
                    trimmed.add(StringsKt.trim((CharSequence) piece).toString());
                }
                // Example: the value "12.5 :: m2" gives primary "12.5" and secondary "m2", while
                // "7" gives primary "7" and a null secondary.
                String part = (String) CollectionsKt.getOrNull(trimmed, 0);
                part = part != null ? part : "0";
                String part2 = (String) CollectionsKt.getOrNull(trimmed, 1);
                NamePair componentText = component.getText();
                componentText.setPrimary(part);
                componentText.setSecondary(part2);
            }
        }
        return basePrice;
    }

    // Reads lines of the form "key:::value" into a map.
    private final Map readKeyValues(File file) {
        Map map = (Map) new LinkedHashMap();
        FilesKt.forEachLine(file, StandardCharsets.UTF_8, line -> parseKeyValueLine(map, (String) line));
        return map;
    }

    /**
     * Splits at the first ":::" and trims both sides, so "Width ::: 3 :: m" maps "Width" to "3 ::
     * m". A line without ":::" maps its whole trimmed text to itself, and a repeated key keeps the
     * last value.
     */
    private static final Unit parseKeyValueLine(Map map, String line) {
        Intrinsics.checkNotNullParameter(line, "line");
        String key = StringsKt.trim((CharSequence) StringsKt.substringBefore(line, ":::", line)).toString();
        String value = StringsKt.trim((CharSequence) StringsKt.substringAfter(line, ":::", line)).toString();
        map.put(key, value);
        return Unit.INSTANCE;
    }

    public final List loadAllGroups() {
        ArrayList list = new ArrayList();
        // Groups are loaded in registry order and their lists appended, so projects from later
        // groups follow those of earlier ones.
        Iterator it = groupRegistry.getGroups().iterator();
        while (it.hasNext()) {
            list.addAll(loadGroup((Item) it.next()));
        }
        return list;
    }

    public final List<Project> loadGroup(Item matGroup) {
        Intrinsics.checkNotNullParameter(matGroup, "matGroup");
        String pricesDir = storage.getPricesDir(activity);

        String groupName = matGroup.getName();
        File dir = new File(pricesDir, groupName);
        List list = new ArrayList();
        // A group with no directory yields an empty list, not an error.
        if (!dir.exists()) {
            return list;
        }
        // listFiles returns null when the path cannot be listed, for example when it is a plain
        // file, and the check below then throws. The order of the files is whatever listFiles
        // gives.
        File[] files = dir.listFiles(fileFilters.getWprcFileFilter());
        Intrinsics.checkNotNull(files);
        for (File file : files) {
            Intrinsics.checkNotNull(file);
            list.add(loadGroupFile(file, matGroup));
        }
        return list;
    }
}
