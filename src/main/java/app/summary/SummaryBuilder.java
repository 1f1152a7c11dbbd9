/*
 * Builds one styled CharSequence that summarises a window's configuration for display.
 * buildSummary takes the window's page and theme item lists and sorts their entries by type into
 * pairs indexed [page, theme]. It turns each pair into a section of highlighted headers, bullet
 * lines and per-material detail rows, then appends add-on choices from the window's addon catalog
 * as labelled flag lines. The darkMode and compactMode fields are set at the start of each
 * buildSummary call and read by the styling helpers. Sections joined through concatIfNotEmpty or
 * concatIfValid are dropped when their content comes out empty, blank or containing the text
 * "null".
 */
package app.summary;

import app.window.addons.model.AddonGroup;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.window.addons.WindowAddonCatalog;
import app.dimension.TileState;
import app.estimate.MaterialList;
import app.estimate.Project;
import app.extras.ExtraScaler;
import finance.FinanceWindow;
import app.furniture.FurnitureLayout;
import app.glass.WinGlassScorer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.syvibex.WinSyvibexInnerGroup;
import app.syvibex.WinSyvibexOuterGroup;
import selsator.SelsatorCalculator;
import app.resources2.IntegerRes;
import app.resources2.StringRes;
import app.sill2.InnerSillCalculator;
import app.sill2.OuterSillCalculator;
import kotlin.text.StringsKt;
import theme.WinColorsGroup;
import app.units.UnitFormatter;
import window.BaseWindow;
import app.mitano.ExtensionCalculator;
import app.ui.winsystem.WinSystem;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public final class SummaryBuilder {
    /**
     * Host activity; supplies every string and colour resource, and every caller passes it to
     * styleText as the host.
     */
    private final AppCompatActivity activity;
    /**
     * Formats material lengths in buildDetailText; built from the same activity in the
     * constructor.
     */
    private final UnitFormatter numberFormatter;
    /**
     * Overwritten by each buildSummary call before any section is built; picks the dark colour in
     * styleText and the fixed grey/black scheme in buildHighlightedLabel.
     */
    private boolean darkMode;
    /**
     * Also set per buildSummary call; in buildFlagsText it chooses between one chosen flag per
     * line and all chosen flags on a single line.
     */
    private boolean compactMode;

    private static final Companion companion = new Companion(null);

    public SummaryBuilder(AppCompatActivity act) {
        // Throws at once on a null activity, so the formatter and every resource lookup always
        // have a host.
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
        this.numberFormatter = new UnitFormatter(act);
    }

    /**
     * Renders the theme-side entries, list.get(1), each as a highlighted title line followed by
     * its detail rows, both on the SECTION_COLOR background with white text (-1). Null entries are
     * skipped, and an empty theme sublist gives "". It needs at least two sublists; both callers
     * pass the [page, theme] pair built in buildSummary.
     */
    private final CharSequence buildBulletList(List list) {
        List projects = (List) list.get(1);
        if (projects.isEmpty()) {
            return "";
        }
        CharSequence result = "";
        for (Project project : (List<Project>) CollectionsKt.filterNotNull(projects)) {
            CharSequence title = "  ?     " + project.getPrimaryName() + "\u25cf\n";
            CharSequence spannedTitle = this.styleText(this.activity, title, StringRes.SECTION_COLOR, StringRes.SECTION_COLOR, -1);
            CharSequence detail = this.buildDetailText(project);
            CharSequence spannedDetail = this.styleText(this.activity, detail, StringRes.SECTION_COLOR, StringRes.SECTION_COLOR, -1);
            // Text grows title, detail, title, detail in the order of the filtered theme list.
            result = this.concatNonNull(TextUtils.concat(result, spannedTitle), spannedDetail);
        }
        return result;
    }

    /**
     * Lists the labels of the chosen flags in fixed order 1 to 4, each followed by a bullet.
     * Example: chosen {true,false,true,false} with labels A and C gives "A●\nC●\n" normally and
     * "A● C● \n" in compact mode. A chosen array that is not exactly four long yields "". With
     * nothing chosen the result is "" normally and "\n" in compact mode, and concatIfValid treats
     * both as blank.
     */
    private final CharSequence buildFlagsText(AddonGroup group) {
        boolean[] flags = group.getChosen();
        if (flags.length != 4) {
            return "";
        }
        String separator = this.compactMode ? "\u25cf " : "\u25cf\n";
        String flag1 = flags[0] ? this.getLabel(IntegerRes.FLAG_LABEL_1) + separator : "";
        String flag2 = flags[1] ? this.getLabel(IntegerRes.FLAG_LABEL_2) + separator : "";
        String flag3 = flags[2] ? this.getLabel(IntegerRes.FLAG_LABEL_3) + separator : "";
        String flag4 = flags[3] ? this.getLabel(IntegerRes.FLAG_LABEL_4) + separator : "";
        String trailing = this.compactMode ? "\n" : "";
        return flag1 + flag2 + flag3 + flag4 + trailing;
    }

    /**
     * Wraps the whole text in a SpannableString with a background colour resolved from lightColor
     * or darkColor according to darkMode. textColor, if given, is a literal ARGB int rather than a
     * resource id. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    private final CharSequence styleText(AppCompatActivity host, CharSequence text, int lightColor, int darkColor, Integer textColor) {
        SpannableString span = new SpannableString(text);
        int bgColor = host.getResources().getColor(this.darkMode ? darkColor : lightColor);
        span.setSpan(new BackgroundColorSpan(bgColor), 0, text.length(), 33);
        if (textColor != null) {
            int color = textColor.intValue();
            span.setSpan(new ForegroundColorSpan(color), 0, text.length(), 33);
        }
        return span;
    }

    /**
     * Null-tolerant join. A null first part yields "" and drops the second part; a null second
     * part returns first unchanged. Otherwise both are concatenated with their spans kept.
     */
    private final CharSequence concatNonNull(CharSequence first, CharSequence second) {
        if (first == null) {
            return "";
        }
        if (second == null) {
            return first;
        }
        CharSequence result = TextUtils.concat(first, second);
        Intrinsics.checkNotNullExpressionValue(result, "concat(...)");
        return result;
    }

    /**
     * Takes a [page, theme] pair of sublists. Each non-null page entry becomes a plain, unstyled
     * line of two spaces, its primary name and a bullet, and the styled theme entries from
     * buildBulletList follow. If both sublists are empty it returns "", which lets
     * concatIfNotEmpty drop the whole section.
     */
    private final CharSequence buildItemSummary(List list) {
        List projects = (List) CollectionsKt.first(list);
        List groups = (List) list.get(1);
        if (projects.isEmpty() && groups.isEmpty()) {
            return "";
        }
        CharSequence result = "";
        int index = 0;
        for (Project project : (List<Project>) CollectionsKt.filterNotNull(projects)) {
            // prevIndex turns negative only when the int counter wraps past Integer.MAX_VALUE, and
            // the Kotlin runtime then throws.
            int prevIndex = index++;
            if (prevIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Project proj = project;
            result = TextUtils.concat(result, "  " + ((Project) proj).getPrimaryName() + "\u25cf\n");
        }
        return this.concatNonNull(result, this.buildBulletList(list));
    }

    /**
     * Adapts a pair of single, possibly null entries to the sublist shape buildItemSummary needs.
     * Each entry becomes a one-element list, or an empty list when it is null or the input has
     * fewer than two items. Example: [sys, null] becomes [[sys], []].
     */
    private final CharSequence buildAllItems(List list) {
        Object first = CollectionsKt.firstOrNull(list);
        Object second = CollectionsKt.getOrNull(list, 1);
        return this.buildItemSummary(CollectionsKt.listOf(new List[]{CollectionsKt.listOfNotNull(first), CollectionsKt.listOfNotNull(second)}));
    }

    /**
     * Appends value to text, but returns "" when value's string contains "null" (case-sensitive)
     * or is blank, so a label never appears without content after it.
     */
    private final CharSequence concatIfValid(CharSequence text, CharSequence value) {
        CharSequence result = TextUtils.concat(text, value);
        if (StringsKt.contains(value.toString(), "null", false)) {
            result = "";
        }
        CharSequence trimmed = result;
        if (StringsKt.isBlank(value.toString())) {
            trimmed = "";
        }
        return trimmed;
    }

    /**
     * Works like buildItemSummary but starts from a title (the value-section header), and each
     * page entry's name line is followed by its material rows. Page names here carry no leading
     * indent. If both sublists are empty it returns "" and omits the title as well.
     */
    private final CharSequence buildListSection(CharSequence title, List list) {
        List first = (List) CollectionsKt.first(list);
        List second = (List) list.get(1);
        if (first.isEmpty() && second.isEmpty()) {
            return "";
        }
        CharSequence result = TextUtils.concat(title);
        for (Project project : (List<Project>) CollectionsKt.filterNotNull(first)) {
            result = this.concatNonNull(result, project.getPrimaryName() + "\u25cf\n");
            result = this.concatNonNull(result, this.buildDetailText(project));
        }
        return this.concatNonNull(result, this.buildBulletList(list));
    }

    private final String getLabel(int resId) {
        String label = this.activity.getString(resId);
        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
        return label;
    }

    /**
     * Sub-header style: the same padding and colours as buildHighlightedLabel, with DEFAULT_COLOR
     * as the light-mode background.
     */
    private final CharSequence buildLabel(int resId) {
        return this.buildHighlightedLabel(resId, StringRes.DEFAULT_COLOR);
    }

    /**
     * Pads the string as "  label  \n" and colours the whole line. In dark mode it uses a fixed
     * grey background (0xFFDDDDDD) with black text (0xFF000000); otherwise it uses the colour
     * resource colorResId with white text (-1). colorResId is only looked up outside dark mode.
     */
    private final CharSequence buildHighlightedLabel(int resId, int colorResId) {
        String label = this.activity.getString(resId);
        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
        int bgColor = this.darkMode ? -2236963 : this.activity.getResources().getColor(colorResId);
        SpannableString span = new SpannableString("  " + label + "  \n");
        span.setSpan(new ForegroundColorSpan(this.darkMode ? -16777216 : -1), 0, span.length(), 33);
        span.setSpan(new BackgroundColorSpan(bgColor), 0, span.length(), 33);
        return span;
    }

    /**
     * Makes a section header from a [page, theme] pair of entries, preferring the page entry and
     * falling back to the theme one; if both are null it returns "". Both slots are cast to
     * Project. The chosen entry's item supplies the title resource and, as the colour resource,
     * its icon resource.
     */
    private final CharSequence buildValueLine(List list) {
        Project first = (Project) CollectionsKt.first(list);
        Project second = (Project) list.get(1);
        if (first == null && second == null) {
            return "";
        }
        Project project = first != null ? first : second;
        Intrinsics.checkNotNull(project);
        return this.buildHighlightedLabel(project.getItem().getTitleRes(), project.getItem().getIconRes());
    }

    /**
     * Reduces a pair of sublists to a pair of their first entries (null for an empty sublist) for
     * buildValueLine; later entries never affect the header.
     */
    private final CharSequence buildValueSection(List list) {
        return this.buildValueLine(
                CollectionsKt.listOf(new Project[]{
                        (Project) CollectionsKt.firstOrNull((List) CollectionsKt.first(list)),
                        (Project) CollectionsKt.firstOrNull((List) list.get(1))
                })
        );
    }

    /**
     * When at least one flag in the group is chosen, yields the resource text as one line
     * (newlines turned into spaces) followed by a bullet; otherwise "". Example: a label "A\nB"
     * becomes "A B●\n".
     */
    private final CharSequence buildOptionalLine(AddonGroup group, int resId) {
        CharSequence result = "";
        if (ArraysKt.contains(group.getChosen(), true)) {
            String statusText = this.activity.getString(resId);
            Intrinsics.checkNotNullExpressionValue(statusText, "getString(...)");
            statusText = StringsKt.replace(statusText, "\n", " ", false);
            result = statusText + "\u25cf\n";
        }
        CharSequence trimmed = result;
        return trimmed;
    }

    /**
     * Joins a header with its items, returning "" when the items are exactly empty or contain
     * "null". Unlike concatIfValid, it keeps whitespace-only items.
     */
    private final CharSequence concatIfNotEmpty(CharSequence text, CharSequence value) {
        CharSequence result = TextUtils.concat(text, value);
        if (StringsKt.contains(value.toString(), "null", false)) {
            result = "";
        }
        CharSequence trimmed = result;
        if (Intrinsics.areEqual(value.toString(), "")) {
            trimmed = "";
        }
        return trimmed;
    }

    /**
     * Builds one row per material amount of the project. Each row is a styled block holding the
     * formatted length (or "0"), two spaces, the count and the DETAIL_SUFFIX text, then an
     * unstyled " (n)  " with the 1-based position. The background is DETAIL_ACTIVE_COLOR when
     * hasItems() is true and DETAIL_BACKGROUND_COLOR otherwise, with DETAIL_FOREGROUND_COLOR in
     * dark mode. A project without materials gives "".
     */
    private final CharSequence buildDetailText(Project project) {
        MaterialList materials = project.getMaterials();
        Iterable amounts = null;
        if (materials != null) {
            amounts = materials.getItems();
        }
        MaterialList materials2 = project.getMaterials();
        boolean hasItems = materials2 != null ? materials2.hasItems() : false;
        String detailLabel = this.activity.getString(IntegerRes.DETAIL_SUFFIX);
        Intrinsics.checkNotNullExpressionValue(detailLabel, "getString(...)");
        CharSequence result = "";
        if (amounts != null) {
            int index = 0;
            for (Object amountObj : amounts) {
                int prevIndex = index++;
                if (prevIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                MaterialList.Amount amount = (MaterialList.Amount) amountObj;
                // index has already been incremented, so the first amount is numbered (1), the
                // second (2), and so on.
                int nameIndex = index;
                String formatted = this.numberFormatter.formatSmallLengthOrZero(amount.getValue(), "0") + "  " + amount.getCount();
                CharSequence item = formatted + detailLabel;
                int bgColor = hasItems ? StringRes.DETAIL_ACTIVE_COLOR : StringRes.DETAIL_BACKGROUND_COLOR;
                CharSequence styledItem = this.styleText(this.activity, item, bgColor, StringRes.DETAIL_FOREGROUND_COLOR, -16777216);
                CharSequence prefix = " ";
                CharSequence suffix = "(" + nameIndex + ")  ";
                CharSequence itemText = TextUtils.concat(styledItem, prefix, suffix, "\n");
                result = this.concatNonNull(result, itemText);
                index = prevIndex + 1;
            }
        }
        return result;
    }

    /**
     * Stores both mode flags first, even when window is null (which returns ""). It then assembles
     * sections in a fixed order: FinanceWindow, WinSystem, WinGlassScorer, OuterSillCalculator,
     * InnerSillCalculator, FurnitureLayout, ExtraScaler, ExtensionCalculator, SelsatorCalculator,
     * WinSyvibexInnerGroup, WinSyvibexOuterGroup, WinColorsGroup, and add-ons last. A null file
     * holder fails the not-null checks.
     */
    public final CharSequence buildSummary(BaseWindow window, boolean darkMode, boolean compactMode) {
        this.darkMode = darkMode;
        this.compactMode = compactMode;
        if (window == null) {
            return "";
        }

        // Получаем список окон: из файла (FileHolder) + из темы
        TileState fileHolder = window.getFileHolder();
        Intrinsics.checkNotNull(fileHolder);
        List pageList = fileHolder.getPageList().getMats();
        fileHolder = window.getFileHolder();
        Intrinsics.checkNotNull(fileHolder);
        List themeList = fileHolder.getTheme().getItems();
        // Fixes the index convention used below: slot 0 is the page list and slot 1 is the theme
        // list.
        List<List> allLists = CollectionsKt.listOf(new List[]{pageList, themeList});

        // Извлекаем объекты из всех списков каждого типа
        ArrayList financeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allLists, 10));
        for (List list : allLists) {
            Iterable source = list;
            Project.Companion pc = Project.companion;
            ArrayList filtered = new ArrayList();
            for (Object item : source) {
                if (item instanceof FinanceWindow) filtered.add(item);
            }
            financeList.add((FinanceWindow) CollectionsKt.firstOrNull(filtered));
        }
        List winSystemList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allLists, 10));
        for (List list : allLists) {
            Iterable source = list;
            Project.Companion pc = Project.companion;
            ArrayList filtered = new ArrayList();
            for (Object item : source) {
                if (item instanceof WinSystem) filtered.add(item);
            }
            winSystemList.add((WinSystem) CollectionsKt.firstOrNull(filtered));
        }
        List glassList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allLists, 10));
        for (List list : allLists) {
            Iterable source = list;
            Project.Companion pc = Project.companion;
            ArrayList filtered = new ArrayList();
            for (Object item : source) {
                if (item instanceof WinGlassScorer) filtered.add(item);
            }
            glassList.add((WinGlassScorer) CollectionsKt.firstOrNull(filtered));
        }
        List mosquitoList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allLists, 10));
        for (List list : allLists) {
            Iterable source = list;
            Project.Companion pc = Project.companion;
            ArrayList filtered = new ArrayList();
            for (Object item : source) {
                if (item instanceof SelsatorCalculator) filtered.add(item);
            }
            mosquitoList.add((SelsatorCalculator) CollectionsKt.firstOrNull(filtered));
        }
        List furnitureList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allLists, 10));
        for (List list : allLists) {
            Iterable source = list;
            Project.Companion pc = Project.companion;
            ArrayList filtered = new ArrayList();
            for (Object item : source) {
                if (item instanceof FurnitureLayout) filtered.add(item);
            }
            furnitureList.add((FurnitureLayout) CollectionsKt.firstOrNull(filtered));
        }
        List syvibexInnerList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allLists, 10));
        for (List list : allLists) {
            Iterable source = list;
            Project.Companion pc = Project.companion;
            ArrayList filtered = new ArrayList();
            for (Object item : source) {
                if (item instanceof WinSyvibexInnerGroup) filtered.add(item);
            }
            syvibexInnerList.add((WinSyvibexInnerGroup) CollectionsKt.firstOrNull(filtered));
        }
        List syvibexOuterList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allLists, 10));
        for (List list : allLists) {
            Iterable source = list;
            Project.Companion pc = Project.companion;
            ArrayList filtered = new ArrayList();
            for (Object item : source) {
                if (item instanceof WinSyvibexOuterGroup) filtered.add(item);
            }
            syvibexOuterList.add((WinSyvibexOuterGroup) CollectionsKt.firstOrNull(filtered));
        }
        List themeList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(allLists, 10));
        for (List list : allLists) {
            Iterable source = list;
            Project.Companion pc = Project.companion;
            ArrayList filtered = new ArrayList();
            for (Object item : source) {
                if (item instanceof WinColorsGroup) filtered.add(item);
            }
            themeList2.add((WinColorsGroup) CollectionsKt.firstOrNull(filtered));
        }
        // These four types keep every instance instead: each list is [all in page, all in theme],
        // the shape that buildValueSection, buildItemSummary and buildListSection read.
        List extensionCalcList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allLists, 10));
        for (List list : allLists) {
            Iterable source = list;
            Project.Companion pc = Project.companion;
            ArrayList filtered = new ArrayList();
            for (Object item : source) {
                if (item instanceof ExtensionCalculator) filtered.add(item);
            }
            extensionCalcList.add(filtered);
        }
        List extraScalerList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allLists, 10));
        for (List list : allLists) {
            Iterable source = list;
            Project.Companion pc = Project.companion;
            ArrayList filtered = new ArrayList();
            for (Object item : source) {
                if (item instanceof ExtraScaler) filtered.add(item);
            }
            extraScalerList.add(filtered);
        }
        List outerSillList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allLists, 10));
        for (List list : allLists) {
            Iterable source = list;
            Project.Companion pc = Project.companion;
            ArrayList filtered = new ArrayList();
            for (Object item : source) {
                if (item instanceof OuterSillCalculator) filtered.add(item);
            }
            outerSillList.add(filtered);
        }
        List innerSillList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allLists, 10));
        for (List list : allLists) {
            Iterable source = list;
            Project.Companion pc = Project.companion;
            ArrayList filtered = new ArrayList();
            for (Object item : source) {
                if (item instanceof InnerSillCalculator) filtered.add(item);
            }
            innerSillList.add(filtered);
        }

        // Получаем состояние аддонов окна
        TileState tileState = window.getFileHolder();
        Intrinsics.checkNotNull(tileState);
        WindowAddonCatalog state = tileState.getState();
        AddonGroup seatGroup = state.getSeatProfile();
        AddonGroup dorsillGroup = state.getDorsillProfile();
        AddonGroup cornerGroup = state.getCornerJambProfile();
        AddonGroup jointGroup = state.getJointProfile();
        AddonGroup joint90Group = state.getJointProfile90();
        AddonGroup joint135Group = state.getJointProfile135();
        AddonGroup gapGroup = state.getGapProfile();
        AddonGroup ext15Group = state.getExtender15();
        AddonGroup ext20Group = state.getExtender20();
        AddonGroup ext40Group = state.getExtender40();
        AddonGroup ext60Group = state.getExtender60();
        AddonGroup ext80Group = state.getExtender80();
        AddonGroup ext100Group = state.getExtender100();

        // Условие для отображения финансового раздела
        boolean hasFinance = false;
        // Only a finance entry in the theme list (slot 1) counts here; one found only in the page
        // list leaves hasFinance false.
        if (CollectionsKt.getOrNull(financeList, 1) != null) {
            hasFinance = true;
        }
        final boolean finalHasFinance = hasFinance;

        // Строим разделы результата
        CharSequence financeSection;
        // In dark mode the finance section appears only when the theme list has a finance entry.
        // Outside dark mode it is always built and can still come out empty.
        if (darkMode && !finalHasFinance) {
            financeSection = "";
        } else {
            CharSequence value = buildValueLine(financeList);
            CharSequence items = buildAllItems(financeList);
            financeSection = concatIfNotEmpty(value, items);
        }
        CharSequence winSystemSection;
        CharSequence value2 = buildValueLine(winSystemList);
        CharSequence items2 = buildAllItems(winSystemList);
        winSystemSection = concatIfNotEmpty(value2, items2);
        CharSequence glassSection;
        CharSequence value3 = buildValueLine(glassList);
        CharSequence items3 = buildAllItems(glassList);
        glassSection = concatIfNotEmpty(value3, items3);
        CharSequence outerSillSection;
        // Sill sections go through buildListSection, so each page sill also gets its material
        // rows; the header comes from the first sill in page or theme.
        CharSequence valueSection = buildValueSection(outerSillList);
        outerSillSection = buildListSection(valueSection, outerSillList);
        CharSequence innerSillSection;
        CharSequence valueSection2 = buildValueSection(innerSillList);
        innerSillSection = buildListSection(valueSection2, innerSillList);
        CharSequence furnitureSection;
        CharSequence value4 = buildValueLine(furnitureList);
        CharSequence items4 = buildAllItems(furnitureList);
        furnitureSection = concatIfNotEmpty(value4, items4);
        CharSequence extraScalerSection;
        // ExtraScaler and ExtensionCalculator sections name every page instance without rows,
        // while theme instances get detail rows through buildBulletList.
        CharSequence valueSection3 = buildValueSection(extraScalerList);
        CharSequence itemSummary3 = buildItemSummary(extraScalerList);
        extraScalerSection = concatIfNotEmpty(valueSection3, itemSummary3);
        CharSequence extensionCalcSection;
        CharSequence valueSection4 = buildValueSection(extensionCalcList);
        CharSequence itemSummary4 = buildItemSummary(extensionCalcList);
        extensionCalcSection = concatIfNotEmpty(valueSection4, itemSummary4);
        CharSequence mosquitoSection;
        CharSequence value5 = buildValueLine(mosquitoList);
        CharSequence items5 = buildAllItems(mosquitoList);
        mosquitoSection = concatIfNotEmpty(value5, items5);
        CharSequence syvibexInnerSection;
        CharSequence value6 = buildValueLine(syvibexInnerList);
        CharSequence items6 = buildAllItems(syvibexInnerList);
        syvibexInnerSection = concatIfNotEmpty(value6, items6);
        CharSequence syvibexOuterSection;
        CharSequence value7 = buildValueLine(syvibexOuterList);
        CharSequence items7 = buildAllItems(syvibexOuterList);
        syvibexOuterSection = concatIfNotEmpty(value7, items7);
        CharSequence themeSection;
        CharSequence value8 = buildValueLine(themeList2);
        CharSequence items8 = buildAllItems(themeList2);
        themeSection = concatIfNotEmpty(value8, items8);
        CharSequence addonsTitle;

        // The add-on header is built up front but kept only if addonsContent turns out non-blank,
        // through the final concatIfValid.
        addonsTitle = buildHighlightedLabel(IntegerRes.SUMMARY_TITLE, StringRes.DEFAULT_COLOR);
        CharSequence seatSection;
        // Seat, dorsill and corner-jamb groups each give a single bullet line when any flag is
        // set, with no header of their own.
        seatSection = buildOptionalLine(seatGroup, IntegerRes.SEAT_LABEL);
        CharSequence dorsillSection;
        dorsillSection = buildOptionalLine(dorsillGroup, IntegerRes.DORSILL_LABEL);
        CharSequence cornerSection;
        cornerSection = buildOptionalLine(cornerGroup, IntegerRes.CORNER_JAMB_LABEL);
        CharSequence jointSection;
        CharSequence jointFlags = buildFlagsText(jointGroup);
        // Each joint and gap label appears only with at least one chosen flag, because
        // concatIfValid drops blank flag text.
        jointSection = concatIfValid(buildLabel(IntegerRes.JOINT_LABEL), jointFlags);
        CharSequence joint90Section;
        CharSequence joint90Flags = buildFlagsText(joint90Group);
        joint90Section = concatIfValid(buildLabel(IntegerRes.JOINT_90_LABEL), joint90Flags);
        CharSequence joint135Section;
        CharSequence joint135Flags = buildFlagsText(joint135Group);
        joint135Section = concatIfValid(buildLabel(IntegerRes.JOINT_135_LABEL), joint135Flags);
        CharSequence gapSection;
        CharSequence gapFlags = buildFlagsText(gapGroup);
        gapSection = concatIfValid(buildLabel(IntegerRes.GAP_LABEL), gapFlags);
        CharSequence extenderTitle;
        extenderTitle = buildHighlightedLabel(IntegerRes.EXTENDER_TITLE, StringRes.DEFAULT_COLOR);
        CharSequence extender15Section;
        CharSequence ext15Flags = buildFlagsText(ext15Group);
        extender15Section = concatIfValid(buildLabel(IntegerRes.EXTENDER_15_LABEL), ext15Flags);
        CharSequence extender20Section;
        CharSequence ext20Flags = buildFlagsText(ext20Group);
        extender20Section = concatIfValid(buildLabel(IntegerRes.EXTENDER_20_LABEL), ext20Flags);
        CharSequence extender40Section;
        CharSequence ext40Flags = buildFlagsText(ext40Group);
        extender40Section = concatIfValid(buildLabel(IntegerRes.EXTENDER_40_LABEL), ext40Flags);
        CharSequence extender60Section;
        CharSequence ext60Flags = buildFlagsText(ext60Group);
        extender60Section = concatIfValid(buildLabel(IntegerRes.EXTENDER_60_LABEL), ext60Flags);
        CharSequence extender80Section;
        CharSequence ext80Flags = buildFlagsText(ext80Group);
        extender80Section = concatIfValid(buildLabel(IntegerRes.EXTENDER_80_LABEL), ext80Flags);
        CharSequence extender100Section;
        CharSequence ext100Flags = buildFlagsText(ext100Group);
        extender100Section = concatIfValid(buildLabel(IntegerRes.EXTENDER_100_LABEL), ext100Flags);
        // The extender header is kept only if at least one of the six extender sections is
        // non-blank.
        CharSequence allExtenders = TextUtils.concat(
                extender15Section,
                extender20Section,
                extender40Section,
                extender60Section,
                extender80Section,
                extender100Section
        );
        Intrinsics.checkNotNullExpressionValue(allExtenders, "concat(...)");
        CharSequence addonsContent = TextUtils.concat(
                seatSection,
                dorsillSection,
                cornerSection,
                jointSection,
                joint90Section,
                joint135Section,
                gapSection,
                concatIfValid(extenderTitle, allExtenders)
        );
        Intrinsics.checkNotNullExpressionValue(addonsContent, "concat(...)");
        // TextUtils.concat keeps the spans of every part, so the returned text keeps all
        // highlights; empty sections add nothing.
        CharSequence result = TextUtils.concat(
                financeSection,
                winSystemSection,
                glassSection,
                outerSillSection,
                innerSillSection,
                furnitureSection,
                extraScalerSection,
                extensionCalcSection,
                mosquitoSection,
                syvibexInnerSection,
                syvibexOuterSection,
                themeSection,
                concatIfValid(addonsTitle, addonsContent)
        );
        Intrinsics.checkNotNullExpressionValue(result, "concat(...)");
        return result;
    }

    /**
     * Has no members besides its constructors; the marker-taking constructor only delegates to the
     * private one.
     */
    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
