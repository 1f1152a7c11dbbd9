/*
 * Applies a map of string window parameters to a BaseWindow, writing the results into its file
 * holder and returning the same window. buildWinMaterials splits each entry's value into material
 * names, cloning those found in the material list into a MaterialStore and resolving the rest
 * through MaterialGroups into a MaterialClipboard; projects then take the first material from
 * their own map entry whose key equals their primary name. applyWinFlags sets every addon option's
 * checked state from the boolean list under its group's key. Finally winPriceOverride, winAmount
 * and winDescription are parsed with defaults.
 */
package torderix;

import app.window.addons.model.AddonGroup;
import app.window.addons.model.AddonOption;
import app.window.addons.WindowAddonCatalog;
import kotlin.collections.CollectionsKt;
import app.estimate.Project;
import app.material.MaterialTextCodec;
import materials.MaterialClipboard;
import materials.MaterialGroups;
import materials.MaterialList;
import materials.MaterialStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import app.ui.util.PathUtils;
import window.BaseWindow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WinParametersApplier {

    private final String logTag = WinParametersApplier.class.getSimpleName();
    /**
     * Shared singletons: materialResolver resolves names missing from the material list, and
     * defaultWinResolver decodes material lists stored as map values.
     */
    private final MaterialGroups materialResolver = MaterialGroups.INSTANCE;
    private final MaterialTextCodec defaultWinResolver = MaterialTextCodec.instance;

    public final BaseWindow applyWinParameters(BaseWindow win, MaterialList allMaterials, HashMap winParametersMap) {
        Intrinsics.checkNotNullParameter(win, "win");
        Intrinsics.checkNotNullParameter(allMaterials, "allMaterials");
        Intrinsics.checkNotNullParameter(winParametersMap, "winParametersMap");
        // first is the MaterialStore of names found in allMaterials, second the MaterialClipboard
        // of names resolved by MaterialGroups.
        Pair helper = buildWinMaterials(winParametersMap, allMaterials);
        MaterialStore winMaterials = (MaterialStore) helper.getFirst();
        MaterialClipboard pageTheme = (MaterialClipboard) helper.getSecond();
        // Changes the window's current addon state in place and returns that same object.
        WindowAddonCatalog state = applyWinFlags(winParametersMap, win);
        String winPriceOverride = (String) winParametersMap.get("winPriceOverride");
        String winDescription = (String) winParametersMap.get("winDescription");
        String winAmount = (String) winParametersMap.get("winAmount");
        var fileHolder = win.getFileHolder();
        fileHolder.setPageList(winMaterials);
        fileHolder.setTheme(pageTheme);
        fileHolder.setState(state);
        // A missing or non-numeric value gives null instead of throwing: "12.5" becomes 12.5f,
        // "abc" becomes null.
        fileHolder.setZoom(winPriceOverride != null ? StringsKt.toFloatOrNull(winPriceOverride) : null);
        Integer count = winAmount != null ? StringsKt.toIntOrNull(winAmount) : null;
        // Defaults to 1 when winAmount is absent or not an integer, so "3" gives 3 and "x" gives
        // 1.
        fileHolder.setCount(count != null ? count : 1);
        fileHolder.setLabel(winDescription != null ? winDescription : "");
        return win;
    }

    private final WindowAddonCatalog applyWinFlags(HashMap winParametersMap, BaseWindow win) {
        WindowAddonCatalog state = win.getFileHolder().getState();
        Iterable profiles = java.util.Arrays.asList(state.getProfiles());
        for (
                Iterator iterator = profiles.iterator();
                iterator.hasNext();
        ) {
            AddonGroup adn = (AddonGroup) iterator.next();
            String road = adn.getKey();
            // The value under each group's key is the encoded flag list for that group's options,
            // read in option order.
            String isChecked = (String) winParametersMap.get(road);
            boolean[] flagsList = PathUtils.INSTANCE.parseBoolList(isChecked);
            Iterator inner_iterator = adn.getOptions().iterator();
            int idx = 0;
            while (inner_iterator.hasNext()) {
                Object item = inner_iterator.next();
                int i = idx + 1;
                // Reached only if idx wrapped past Integer.MAX_VALUE; for real option counts it
                // never fires.
                if (idx < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                AddonOption option = (AddonOption) item;
                // Options past the end of the parsed flags are unchecked: with flags [true, false]
                // and three options the result is checked, unchecked, unchecked.
                boolean isContains = idx >= 0 && idx < flagsList.length;
                boolean flagChecked = isContains ? flagsList[idx] : false;
                option.setChecked(flagChecked);
                idx = i;
            }
        }
        return state;
    }

    private final Pair buildWinMaterials(HashMap winParametersMap, MaterialList allMaterials) {
        MaterialStore winMaterials = new MaterialStore();
        MaterialClipboard winTheme = new MaterialClipboard();
        // Every entry is treated as a group name mapped to material names joined by " :: ".
        Set set = winParametersMap.entrySet();
        for (var iter = set.iterator(); iter.hasNext(); ) {
            Map.Entry win_param = (Map.Entry) iter.next();
            String group_data = (String) win_param.getKey();
            String group_name = group_data;
            String group_path = (String) win_param.getValue();
            String group_path_clean = StringsKt.trim(group_path).toString();
            // Example: "  A :: B " trims to "A :: B" and splits into A and B, each trimmed again;
            // "A::B" has no spaced separator and stays one name.
            Iterable group_path_mat_names = StringsKt.split(group_path_clean, new String[]{" :: "}, false, 0);
            Collection group_path_mat_names_clean = new ArrayList(CollectionsKt.collectionSizeOrDefault(group_path_mat_names, 10));
            for (Object item : group_path_mat_names) {
                String item_str = (String) item;
                group_path_mat_names_clean.add(StringsKt.trim(item_str).toString());
            }
            Iterable mat_names = (List) group_path_mat_names_clean;

            for (var m = mat_names.iterator(); ; ) {
                if (!m.hasNext()) {
                    break;
                }
                String mat_name = (String) m.next();
                // The lookup picks the branch: a hit is cloned and stored in winMaterials, a miss
                // is resolved through materialResolver and copied into winTheme.
                Project project = allMaterials.findByGroupAndName(group_name, mat_name);
                // first parsed material whose key matches the project's primary name, or null
                Object matchedMaterial = null;
                if (project != null) {
                    // setMaterials below is called on this clone, not on the Project returned by
                    // allMaterials.
                    Project groupProject = project.clone();
                    if (groupProject != null) {
                        String name = groupProject.getName();
                        if (name != null) {
                            // The project's name is itself a map key whose value parseMaterials
                            // turns into candidate material entries.
                            String socketGroupList = (String) winParametersMap.get(name);
                            Iterable socketGroupMaterialList = defaultWinResolver.parseMaterials(socketGroupList);
                            Iterator socketItem = socketGroupMaterialList.iterator();
                            while (socketItem.hasNext()) {
                                Object socketItemLink = socketItem.next();
                                app.estimate.MaterialList materialItem = (app.estimate.MaterialList) socketItemLink;
                                String socketMaterialType = materialItem != null ? materialItem.getMatKey() : null;
                                String primaryMaterialType = groupProject.getPrimaryName();
                                // areEqual compares null-safely, so a null entry matches only when
                                // the primary name is also null.
                                boolean isPrimaryType = Intrinsics.areEqual(socketMaterialType, primaryMaterialType);
                                if (isPrimaryType) {
                                    matchedMaterial = socketItemLink;
                                    break;
                                }
                            }
                            // Receives null when no candidate's key matches the primary name.
                            groupProject.setMaterials((app.estimate.MaterialList) matchedMaterial);
                        }
                    }
                    winMaterials.addOrMove(groupProject);
                } else {
                    // Names absent from allMaterials go through renameGroupMat and then the same
                    // primary-name match against their own map entry.
                    Project primaryGroupProject = this.materialResolver.renameGroupMat(group_name, mat_name);
                    if (primaryGroupProject != null) {
                        String isChecked = primaryGroupProject.getName();
                        if (isChecked != null) {
                            String flagStr = (String) winParametersMap.get(isChecked);
                            Iterable matList = defaultWinResolver.parseMaterials(flagStr);
                            Iterator matIterator = matList.iterator();
                            while (matIterator.hasNext()) {
                                Object matItem = matIterator.next();
                                app.estimate.MaterialList mat = (app.estimate.MaterialList) matItem;
                                String methodMatKey = mat != null ? mat.getMatKey() : null;
                                String matKey = primaryGroupProject.getPrimaryName();
                                boolean isMat = Intrinsics.areEqual(methodMatKey, matKey);
                                if (isMat) {
                                    matchedMaterial = matItem;
                                    break;
                                }
                            }
                            primaryGroupProject.setMaterials((app.estimate.MaterialList) matchedMaterial);
                        }
                    }
                    winTheme.addCopy(primaryGroupProject);
                }
            }
        }
        // applyWinParameters reads first as the page list and second as the theme, so this order
        // matters.
        return TuplesKt.to(winMaterials, winTheme);
    }

}
