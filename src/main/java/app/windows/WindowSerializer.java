/*
 * Converts between a window and its saved text format, a sequence of "key ::: value" lines.
 * parseContent reads such text into a HashMap of keys to values; serialize writes a window's
 * layout code, per-leaf values, description, amounts, add-on profiles and chosen materials as one
 * line per key in a fixed order, starting with winFileVersion 3. Written values that are empty,
 * such as winPin and winAutor, are dropped again by parseContent, so the map read back holds only
 * keys with non-blank values.
 */
package app.windows;

import app.layout2.WinBlockWriter;

import window.layout.WindowSashDrawer;

import app.window.addons.WindowAddonCatalog;

import materials.MaterialStore;

import theme.WinColorsGroup;

import app.extras.ExtraScaler;

import finance.FinanceWindow;

import app.furniture.FurnitureLayout;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import androidx.appcompat.app.AppCompatActivity;

import app.glass.WinGlassScorer;

import app.mitano.ExtensionCalculator;

import app.syvibex.WinSyvibexInnerGroup;
import app.syvibex.WinSyvibexOuterGroup;

import selsator.SelsatorCalculator;

import window.ModernWindow;
import window.BaseWindow;

import app.geometry5.FloatValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.debug.DebugMenu;

import app.sill2.InnerSillCalculator;
import app.sill2.OuterSillCalculator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.util.PathUtils;

import app.ui.winsystem.WinSystem;

import org.jetbrains.annotations.NotNull;

import app.estimate.Project;

public final class WindowSerializer {

	public static final Companion companion = new Companion((DefaultConstructorMarker)null);
	@NotNull
	private final String tag;
	@NotNull
	private final WinBlockWriter units;
	@NotNull
	private final DebugMenu storage;

	public WindowSerializer(@NotNull AppCompatActivity act) {
		super();
		// The tag is the simple name of the Companion class, "Companion", not of this class.
		this.tag = companion.getClass().getSimpleName();
		this.units = WinBlockWriter.instance;
		DebugMenu debugMenu = new DebugMenu(act, true);
		this.storage = debugMenu;
	}

	/**
	 * Lines use " ::: " with spaces; parseContent trims each side after splitting on ":::", so the
	 * spaces never reach the values.
	 */
	private final String formatLine(String key, String value) {
		return key + " ::: " + value + "\n";
	}

	@NotNull
	public final HashMap parseContent(@NotNull String contentFromFile) {
		// A null argument passed from Java fails here with an exception instead of later.
		Intrinsics.checkNotNullParameter(contentFromFile, "contentFromFile");
		// The whole text is trimmed before splitting on "\n", so leading and trailing blank lines
		// vanish; a "\r" left at a line end is removed by the per-line trim. Empty input gives one
		// empty line, which is skipped, so the result is an empty map.
		List lines = StringsKt.split((CharSequence)StringsKt.trim((CharSequence)contentFromFile).toString(), new String[]{"\n"}, false, 0);
		HashMap winParameters = new HashMap();
		Iterator lineIterator = ((Iterable)lines).iterator();

		while(lineIterator.hasNext()) {
			String line = (String)lineIterator.next();
			// Limit 0 keeps every part; each part is then trimmed into trimmedParts, which
			// replaces lineSplit.
			List lineSplit = StringsKt.split((CharSequence)StringsKt.trim((CharSequence)line).toString(), new String[]{":::"}, false, 0);
			Iterable parts = lineSplit;
			Collection trimmedParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
			Iterator partIterator = parts.iterator();

			while(partIterator.hasNext()) {
				Object item = partIterator.next();
				String it = (String)item;
				trimmedParts.add(StringsKt.trim((CharSequence)it).toString());
			}

			lineSplit = (List)trimmedParts;
			// Only lines with exactly one ":::" are kept: "winAmount ::: 2" gives key winAmount
			// and value 2, while "a ::: b ::: c" splits into three parts and is ignored.
			if (lineSplit.size() == 2) {
				String key = (String)CollectionsKt.getOrNull((List)lineSplit, 0);
				String value = (String)CollectionsKt.getOrNull((List)lineSplit, 1);
				// Blank parts and the literal text "null" on either side are rejected; when a key
				// repeats, the later line overwrites the earlier value.
				if (key != null && !StringsKt.isBlank((CharSequence)key) && !Intrinsics.areEqual(key, "null") && value != null &&
						!StringsKt.isBlank((CharSequence)value) && !Intrinsics.areEqual(value, "null")) {
					winParameters.put(key, value);
				}
			}
		}

		return winParameters;
	}

	@NotNull
	public final String serialize(@NotNull BaseWindow win) {
		// ModernWindow saves its layout data through WinBlockWriter; any other window saves the
		// text form of its window state.
		String winCode = win instanceof ModernWindow ? this.units.createStringForSave(((ModernWindow)win).getLayoutData()) :
				win.getWindowState().toString();
		if (win instanceof ModernWindow) {
			this.units.createStringForSave(((ModernWindow)win).getLayoutData());
		}

		// getValueList supplies the FloatValue entries written as winDimentionsArray, in list
		// order.
		Iterable source = win.getValueList();
		Collection collected = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
		Iterator iterator = source.iterator();

		while(iterator.hasNext()) {
			Object item = iterator.next();
			FloatValue it = (FloatValue)item;
			Object[] args = new Object[]{it.getValue()};
			// Locale.US keeps a dot as decimal separator whatever the device locale; one digit is
			// kept, so 1200 becomes "1200.0" and 12.34 becomes "12.3".
			String formatted = String.format(Locale.US, "%.1f", Arrays.copyOf(args, args.length));
			Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
			collected.add(formatted);
		}

		// Separator and prefix are both a space: values 1200.0 and 850.0 give " 1200.0 850.0". An
		// empty list gives a single space, which parseContent treats as blank and drops. The -1
		// limit means no truncation.
		String winDimentionsArray = CollectionsKt.joinToString((List)collected, " ", " ", "", -1, "...", null);
		source = win.getLeafList();
		collected = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
		iterator = source.iterator();

		while(iterator.hasNext()) {
			Object item = iterator.next();
			WindowSashDrawer it = (WindowSashDrawer)item;
			// This and the next two arrays give one entry per leaf, in getLeafList order, with the
			// same leading space; isSelected and isActive appear as true or false.
			collected.add(it.getLeafProp().getOpenState());
		}

		String winOpeningsArray = CollectionsKt.joinToString((List)collected, " ", " ", "", -1, "...", null);
		source = win.getLeafList();
		collected = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
		iterator = source.iterator();

		while(iterator.hasNext()) {
			Object item = iterator.next();
			WindowSashDrawer it = (WindowSashDrawer)item;
			collected.add(it.getLeafProp().isSelected());
		}

		String winIsDoorArray = CollectionsKt.joinToString((List)collected, " ", " ", "", -1, "...", null);
		source = win.getLeafList();
		collected = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
		iterator = source.iterator();

		while(iterator.hasNext()) {
			Object item = iterator.next();
			WindowSashDrawer it = (WindowSashDrawer)item;
			collected.add(it.getLeafProp().isActive());
		}

		String winSelsaTorArray = CollectionsKt.joinToString((List)collected, " ", " ", "", -1, "...", null);
		source = win.getLeafList();
		collected = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
		iterator = source.iterator();

		while(iterator.hasNext()) {
			Object item = iterator.next();
			WindowSashDrawer it = (WindowSashDrawer)item;
			collected.add(it.getLeafProp().getValritraType());
		}

		// Unlike the arrays above, this one has no prefix, so two leaves give "a b" with no
		// leading space.
		String winLeafImposts = CollectionsKt.joinToString((List)collected, " ", "", "", -1, "...", null);
		source = win.getLeafList();
		collected = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
		iterator = source.iterator();

		while(iterator.hasNext()) {
			Object item = iterator.next();
			WindowSashDrawer it = (WindowSashDrawer)item;
			// Each leaf's flags are joined by spaces and the leaves by " :: ", so flags [a, b] and
			// [c] give "a b :: c"; the two-colon separator with spaces around it does not form
			// ":::" by itself.
			collected.add(ArraysKt.joinToString(it.getLeafProp().getOpenFlags(), " ", "", "", -1, "...", null));
		}

		String winIsSandwiches = CollectionsKt.joinToString((List)collected, " :: ", "", "", -1, "...", null);
		source = win.getLeafList();
		collected = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
		iterator = source.iterator();

		while(iterator.hasNext()) {
			Object item = iterator.next();
			WindowSashDrawer it = (WindowSashDrawer)item;
			// Distances use the same two-level joining: spaces within a leaf, " :: " between
			// leaves.
			collected.add(ArraysKt.joinToString(it.getLeafProp().getDistances(), " ", "", "", -1, "...", null));
		}

		String winLeafsIimpostsDimentions = CollectionsKt.joinToString((List)collected, " :: ", "", "", -1, "...", null);
		source = win.getLeafList();
		collected = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
		iterator = source.iterator();

		while(iterator.hasNext()) {
			Object item = iterator.next();
			WindowSashDrawer it = (WindowSashDrawer)item;
			// One geometry description per leaf, joined by " :: ".
			collected.add(it.getLeafProp().getGeometry().describe());
		}

		String winObnoniaBars = CollectionsKt.joinToString((List)collected, " :: ", "", "", -1, "...", null);
		// Zoom is saved under winPriceOverride and count under winAmount.
		String winPriceOverride = String.valueOf(win.getFileHolder().getZoom());
		String winAmount = String.valueOf(win.getFileHolder().getCount());
		String winDescription = win.getFileHolder().getLabel();
		// A null label is saved as an empty value, which parseContent drops; with the replacements
		// below, "a:::b" becomes "a: ::b" and a two-line label becomes one line.
		if ((String)winDescription == null) {
			winDescription = "";
		}

		// Line breaks become spaces and no run of three colons is kept, so the value stays one
		// "key ::: value" line.
		winDescription = winDescription.replaceAll("[\\r\\n]+", " ").replaceAll(":(?=::)", ": ");

		WindowAddonCatalog addons = win.getFileHolder().getState();
		PathUtils pathUtils = PathUtils.INSTANCE;
		// Each add-on profile slot is written as the text PathUtils.joinNames makes from it, under
		// its own winAddon key.
		String winAddonSeatProfile = pathUtils.joinNames(addons.getSeatProfile());
		String winAddonDorsill = pathUtils.joinNames(addons.getDorsillProfile());
		String winAddonCornerJamb = pathUtils.joinNames(addons.getCornerJambProfile());
		String winAddonJointProfile = pathUtils.joinNames(addons.getJointProfile());
		String winAddonJointProfile90deg = pathUtils.joinNames(addons.getJointProfile90());
		String winAddonJointProfile135deg = pathUtils.joinNames(addons.getJointProfile135());
		String winAddonGapProfile = pathUtils.joinNames(addons.getGapProfile());
		String winAddonExtender15 = pathUtils.joinNames(addons.getExtender15());
		String winAddonExtender20 = pathUtils.joinNames(addons.getExtender20());
		String winAddonExtender40 = pathUtils.joinNames(addons.getExtender40());
		String winAddonExtender60 = pathUtils.joinNames(addons.getExtender60());
		String winAddonExtender80 = pathUtils.joinNames(addons.getExtender80());
		String winAddonExtender100 = pathUtils.joinNames(addons.getExtender100());
		List leftItems = win.getFileHolder().getTheme().getItems();
		List rightItems = win.getFileHolder().getPageList().getMats();
		// Theme items and page materials are merged and deduplicated with toSet, which relies on
		// equals and keeps first-seen order, before going into a new MaterialStore; every category
		// below is filtered from that store's getMats.
		Iterable whole = ((Iterable)CollectionsKt.listOf(new List[]{leftItems, rightItems}));
		Set uniqueOut = CollectionsKt.toSet(CollectionsKt.flatten(whole));
		MaterialStore tempMatStore = new MaterialStore();
		tempMatStore.addOrMoveAll(CollectionsKt.toMutableList(uniqueOut));
		// Filtering keeps store order, so the first match of each type depends on how addOrMoveAll
		// arranged the merged materials.
		Iterable mats = tempMatStore.getMats();
		collected = (Collection)(new ArrayList());
		iterator = mats.iterator();

		while(iterator.hasNext()) {
			Object element = iterator.next();
			// With several WinSystem materials present, only the first in store order is written.
			if (element instanceof WinSystem) {
				collected.add(element);
			}
		}

		// Single-choice categories write one material name. If no material of that type is found,
		// or its name is null, the value is empty. The same rule applies to finance, glass,
		// mosquito net, furniture, syvibex and colors.
		Project firstMat = (Project)CollectionsKt.firstOrNull((List)collected);
		String winSystem;
		if (firstMat != null) {
			winSystem = firstMat.getPrimaryName();
		} else {
			winSystem = null;
		}

		if (winSystem == null) {
			winSystem = "";
		}
		mats = tempMatStore.getMats();
		collected = (Collection)(new ArrayList());
		iterator = mats.iterator();

		while(iterator.hasNext()) {
			Object element = iterator.next();
			if (element instanceof FinanceWindow) {
				collected.add(element);
			}
		}

		firstMat = (Project)CollectionsKt.firstOrNull((List)collected);
		String winFinance;
		if (firstMat != null) {
			winFinance = firstMat.getPrimaryName();
		} else {
			winFinance = null;
		}

		if (winFinance == null) {
			winFinance = "";
		}

		mats = tempMatStore.getMats();
		collected = (Collection)(new ArrayList());
		iterator = mats.iterator();

		while(iterator.hasNext()) {
			Object element = iterator.next();
			if (element instanceof WinGlassScorer) {
				collected.add(element);
			}
		}

		firstMat = (Project)CollectionsKt.firstOrNull((List)collected);
		String winGlass;
		if (firstMat != null) {
			winGlass = firstMat.getPrimaryName();
		} else {
			winGlass = null;
		}

		if (winGlass == null) {
			winGlass = "";
		}

		mats = tempMatStore.getMats();
		collected = (Collection)(new ArrayList());
		iterator = mats.iterator();

		while(iterator.hasNext()) {
			Object element = iterator.next();
			if (element instanceof SelsatorCalculator) {
				collected.add(element);
			}
		}

		firstMat = (Project)CollectionsKt.firstOrNull((List)collected);
		String winMoskitonet;
		if (firstMat != null) {
			winMoskitonet = firstMat.getPrimaryName();
		} else {
			winMoskitonet = null;
		}

		if (winMoskitonet == null) {
			winMoskitonet = "";
		}

		mats = tempMatStore.getMats();
		collected = (Collection)(new ArrayList());
		iterator = mats.iterator();

		while(iterator.hasNext()) {
			Object element = iterator.next();
			if (element instanceof FurnitureLayout) {
				collected.add(element);
			}
		}

		firstMat = (Project)CollectionsKt.firstOrNull((List)collected);
		String winFurniture;
		if (firstMat != null) {
			winFurniture = firstMat.getPrimaryName();
		} else {
			winFurniture = null;
		}

		if (winFurniture == null) {
			winFurniture = "";
		}

		mats = tempMatStore.getMats();
		collected = (Collection)(new ArrayList());
		iterator = mats.iterator();

		while(iterator.hasNext()) {
			Object element = iterator.next();
			if (element instanceof WinSyvibexInnerGroup) {
				collected.add(element);
			}
		}

		firstMat = (Project)CollectionsKt.firstOrNull((List)collected);
		String winSyvibexInner;
		if (firstMat != null) {
			winSyvibexInner = firstMat.getPrimaryName();
		} else {
			winSyvibexInner = null;
		}

		if (winSyvibexInner == null) {
			winSyvibexInner = "";
		}

		mats = tempMatStore.getMats();
		collected = (Collection)(new ArrayList());
		iterator = mats.iterator();

		while(iterator.hasNext()) {
			Object element = iterator.next();
			if (element instanceof WinSyvibexOuterGroup) {
				collected.add(element);
			}
		}

		firstMat = (Project)CollectionsKt.firstOrNull((List)collected);
		String winSyvibexOuter;
		if (firstMat != null) {
			winSyvibexOuter = firstMat.getPrimaryName();
		} else {
			winSyvibexOuter = null;
		}

		if (winSyvibexOuter == null) {
			winSyvibexOuter = "";
		}

		mats = tempMatStore.getMats();
		collected = (Collection)(new ArrayList());
		iterator = mats.iterator();

		while(iterator.hasNext()) {
			Object element = iterator.next();
			if (element instanceof WinColorsGroup) {
				collected.add(element);
			}
		}

		firstMat = (Project)CollectionsKt.firstOrNull((List)collected);
		String winColors;
		if (firstMat != null) {
			winColors = firstMat.getPrimaryName();
		} else {
			winColors = null;
		}

		if (winColors == null) {
			winColors = "";
		}

		// MaterialStore.companion supplies the joining helpers for the categories below that can
		// hold several materials.
		MaterialStore.MaterialNameFormatter nameFormatter = MaterialStore.companion;
		mats = tempMatStore.getMats();
		collected = (Collection)(new ArrayList());
		iterator = mats.iterator();

		while(iterator.hasNext()) {
			Object element = iterator.next();
			// Works and additions can hold several materials, so the whole filtered list goes to
			// joinMatNames instead of only the first.
			if (element instanceof ExtensionCalculator) {
				collected.add(element);
			}
		}

		String winWorks = nameFormatter.joinMatNames((List)collected);
		nameFormatter = MaterialStore.companion;
		mats = tempMatStore.getMats();
		collected = (Collection)(new ArrayList());
		iterator = mats.iterator();

		while(iterator.hasNext()) {
			Object element = iterator.next();
			if (element instanceof ExtraScaler) {
				collected.add(element);
			}
		}

		String winAditions = nameFormatter.joinMatNames((List)collected);
		mats = tempMatStore.getMats();
		collected = (Collection)(new ArrayList());
		iterator = mats.iterator();

		while(iterator.hasNext()) {
			Object element = iterator.next();
			if (element instanceof InnerSillCalculator) {
				collected.add(element);
			}
		}

		// collected still holds the inner sills, so the outer sills need their own list; both are
		// joined only after both filters have run.
		mats = tempMatStore.getMats();
		Collection outerSills = (Collection)(new ArrayList());
		iterator = mats.iterator();

		while(iterator.hasNext()) {
			Object element = iterator.next();
			if (element instanceof OuterSillCalculator) {
				outerSills.add(element);
			}
		}

		nameFormatter = MaterialStore.companion;
		String winInnerSill = nameFormatter.joinMatNames((List)collected);
		// Each sill category writes two lines: names from joinMatNames and keys from joinMatKeys,
		// both from the same list.
		String winInnerSill_extra = nameFormatter.joinMatKeys((List)collected);
		String winOuterSill = nameFormatter.joinMatNames((List)outerSills);
		String winOuterSill_extra = nameFormatter.joinMatKeys((List)outerSills);
		// Keys are written in this fixed order, which differs from the order the values are
		// computed in; winFileVersion is always 3, and winPin and winAutor are always empty, so
		// parseContent leaves those two out of its map.
		return this.formatLine("winFileVersion", "3") + this.formatLine("winPin", "") +
				this.formatLine("winCode", winCode) + this.formatLine("winDimentionsArray", winDimentionsArray) +
				this.formatLine("winOpeningsArray", winOpeningsArray) + this.formatLine("winIsDoorArray", winIsDoorArray)
				+ this.formatLine("winSelsaTorArray", winSelsaTorArray) +
				this.formatLine("winDescription", (String)winDescription) + this.formatLine("winAmount", winAmount) +
				this.formatLine("winPriceOverride", winPriceOverride) + this.formatLine("winAutor", "") +
				this.formatLine("winFinance", winFinance) + this.formatLine("winSystem", winSystem) +
				this.formatLine("winGlass", winGlass) + this.formatLine("winMoskitonet", winMoskitonet) +
				this.formatLine("winFurniture", winFurniture) + this.formatLine("winSyvibexInner", winSyvibexInner)
				+ this.formatLine("winSyvibexOuter", winSyvibexOuter) + this.formatLine("winColors", winColors) +
				this.formatLine("winInnerSill", winInnerSill) + this.formatLine("winInnerSill_extra", winInnerSill_extra)
				+ this.formatLine("winOuterSill", winOuterSill) + this.formatLine("winOuterSill_extra", winOuterSill_extra)
				+ this.formatLine("winWorks", winWorks) + this.formatLine("winAditions", winAditions) +
				this.formatLine("winAddonSeatProfile", winAddonSeatProfile) + this.formatLine("winAddonDorsill", winAddonDorsill) +
				this.formatLine("winAddonCornerJamb", winAddonCornerJamb) +
				this.formatLine("winAddonJointProfile", winAddonJointProfile) + this.formatLine("winAddonJointProfile90deg",
                winAddonJointProfile90deg) + this.formatLine("winAddonJointProfile135deg", winAddonJointProfile135deg) +
				this.formatLine("winAddonGapProfile", winAddonGapProfile) + this.formatLine("winAddonExtender15", winAddonExtender15)
				+ this.formatLine("winAddonExtender20", winAddonExtender20) + this.formatLine("winAddonExtender40",
                winAddonExtender40) + this.formatLine("winAddonExtender60", winAddonExtender60) + this.formatLine("winAddonExtender80", winAddonExtender80) + this.formatLine("winAddonExtender100", winAddonExtender100) + this.formatLine("winLeafsIimpostsDimentions", winLeafsIimpostsDimentions) + this.formatLine("winLeafImposts", winLeafImposts) + this.formatLine("winIsSandwiches", winIsSandwiches) + this.formatLine("winObnoniaBars", winObnoniaBars);

	}

	/**
	 * Has no members; its single instance is the companion field, whose class name is used as the
	 * log tag.
	 */
	public static final class Companion {

		private Companion() {
			super();
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
