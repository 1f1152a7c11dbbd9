/*
 * Builds and manages one checkable chapter entry of an estimate screen by inflating one of four
 * layouts chosen by the CheckType: a plain checkbox, a plain radio button with a colour swatch, or
 * a checkbox or radio button that also carries a table of custom length rows. In the two table
 * variants, checking the button reveals an add button. Its click pre-fills a lazily created keypad
 * dialog, and a positive entry is converted to base units and appended as a numbered row with its
 * own value, count and remove listeners. Rows hold display-unit text, so buildMaterial converts
 * each value back to base units, while setMaterialRows goes the other way through addRow when
 * restoring a saved project. Callers take the inflated view from getRootView and drive its state
 * through setAllChecked, setAllLabels and isAnyChecked.
 */
package chapter.ui;

import app.binding.TableRowBinding;
import app.calc.ResultCalculator2;
import colors.ColorCodeParser;
import app.dialog.ConfirmDialog;
import app.estimate.CheckType;
import app.estimate.Component;
import app.estimate.MaterialList;
import app.estimate.NamePair;
import app.estimate.Project;
import app.keypad.KeypadController;
import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import app.resources2.IntegerRes;
import app.window.WindowSizes2;
import app.units.UnitFormatter;
import window.BaseWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewGroupKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;

import com.blogspot.obvania.winstudio.analytic.MyAnalytic;
import com.blogspot.obvania.winstudio.customViews.AxLibRoundBtnSmallCustomSymbols;

import java.util.Iterator;
import java.util.List;

public final class ChapterCheckView {
    private final AppCompatActivity activity;
    private final CheckType chapterType;
    private final Project material;
    private final BaseWindow dataSource;
    private final String tag;
    /**
     * Both helpers are built only on the first getValue call, so entries that never open a dialog
     * or show a swatch never create them; one keypad instance is then shared by every dialog this
     * view opens.
     */
    private final Lazy dialogHelper$delegate;
    private final Lazy colorHelper$delegate;
    private final UnitFormatter unitHelper;
    /**
     * Assigned only in the constructor, and left null if the CheckType matches none of the four
     * branches.
     */
    private View rootView;
    /**
     * Only the button field that matches the inflated layout is assigned; the other three stay
     * null, and isAnyChecked, setAllChecked and setAllLabels depend on that.
     */
    private CheckBox multiCheck;
    private RadioButton singleRadio;
    private CheckBox extraCheck;
    /**
     * extraButton and rowTable are looked up only in the two table variants; hideTable,
     * updateExtraVisibility and the check listener assert them non-null, so they must only run for
     * those variants.
     */
    private AxLibRoundBtnSmallCustomSymbols extraButton;
    private TableLayout rowTable;
    private RadioButton extraRadio;

    public ChapterCheckView(AppCompatActivity act, CheckType chapterType, Project material, BaseWindow dataSource) {
        super();
        this.activity = act;
        this.chapterType = chapterType;
        this.material = material;
        this.dataSource = dataSource;
        this.tag = ChapterCheckView.class.getSimpleName();
        this.dialogHelper$delegate = LazyKt.lazy(() -> createInputDialog$lambda$1(this));
        this.colorHelper$delegate = LazyKt.lazy(() -> createColorHelper$lambda$0(this));
        this.unitHelper = new UnitFormatter(act);
        // Each branch inflates its layout without a parent, so the caller must attach getRootView
        // itself.
        if (chapterType == CheckType.CHECK_MULTI) {
            this.rootView = LayoutInflater.from(act).inflate(LayoutIds.chapterCheckMulti, (ViewGroup) null);
            Intrinsics.checkNotNull(this.rootView);
            this.multiCheck = (CheckBox) this.rootView.findViewById(ResourceIds.checkMulti);
        } else if (chapterType == CheckType.CHECK_SINGLE) {
            this.rootView = LayoutInflater.from(act).inflate(LayoutIds.chapterCheckSingle, (ViewGroup) null);
            Intrinsics.checkNotNull(this.rootView);
            this.singleRadio = (RadioButton) this.rootView.findViewById(ResourceIds.radioSingle);
            Intrinsics.checkNotNull(this.rootView);
            TextView textView = (TextView) this.rootView.findViewById(ResourceIds.colorPreview);
            Intrinsics.checkNotNull(textView);
            // Only the plain single variant shows a colour swatch, and applyColorBackground may
            // leave it untouched.
            this.applyColorBackground((View) textView);
        } else if (chapterType == CheckType.CHECK_MULTI_WITH_EXTRA) {
            this.rootView = LayoutInflater.from(act).inflate(LayoutIds.chapterCheckMultiExtra, (ViewGroup) null);
            this.extraCheck = (CheckBox) (this.rootView != null ? this.rootView.findViewById(ResourceIds.checkMultiExtra) : null);
            this.extraButton = (AxLibRoundBtnSmallCustomSymbols) (this.rootView != null ? this.rootView.findViewById(ResourceIds.btnAddExtra) : null);
            this.rowTable = (TableLayout) (this.rootView != null ? this.rootView.findViewById(ResourceIds.extraTable) : null);
            // 8 is View.GONE; the table stays hidden until updateExtraVisibility finds at least
            // one data row below the header.
            if (this.rowTable != null) {
                this.rowTable.setVisibility(8);
            }
            // extraButton must be looked up before this call, because bindCheckListener hides it
            // at once and asserts it is non-null.
            this.bindCheckListener((CompoundButton) this.extraCheck);
            this.bindExtraClick((View) this.extraButton);
        } else if (chapterType == CheckType.CHECK_SINGLE_WITH_EXTRA) {
            this.rootView = LayoutInflater.from(act).inflate(LayoutIds.chapterCheckSingleExtra, (ViewGroup) null);
            this.extraRadio = (RadioButton) (this.rootView != null ? this.rootView.findViewById(ResourceIds.radioSingleExtra) : null);
            this.extraButton = (AxLibRoundBtnSmallCustomSymbols) (this.rootView != null ? this.rootView.findViewById(ResourceIds.btnAddExtra) : null);
            this.rowTable = (TableLayout) (this.rootView != null ? this.rootView.findViewById(ResourceIds.extraTable) : null);
            if (this.rowTable != null) {
                this.rowTable.setVisibility(8);
            }
            this.bindCheckListener((CompoundButton) this.extraRadio);
            this.bindExtraClick((View) this.extraButton);
        }
        // The unit label lives in the table header, so it is found only in the table variants;
        // otherwise table is null and the label is skipped.
        String marker = this.unitHelper.getUnitSystem().getLabel();
        TableLayout table = this.rowTable;
        TextView unitLabel = table != null ? (TextView) table.findViewById(ResourceIds.unitLabel) : null;
        if (unitLabel != null) {
            unitLabel.setText(marker);
        }

    }

    /**
     * Opens the keypad on the field's current text; isCount is passed as the third flag, and the
     * confirmed text is written back unchanged, so a value field keeps display units until
     * buildMaterial converts it.
     */
    private static final void onValueClicked$lambda$13(TextView $input, ChapterCheckView this$0, boolean $isCount, View it) {
        String origValue = $input.getText().toString();
        this$0.getInputDialog().open(origValue, true, $isCount, true, false,
                (row, original, value) -> onValueClicked$lambda$13$lambda$12($input, (View) row, (String) original, (String) value));
    }

    private static final Unit onValueClicked$lambda$13$lambda$12(TextView $input, View row, String original, String value) {
        $input.setText(value);
        return Unit.INSTANCE;
    }

    private static final ColorCodeParser createColorHelper$lambda$0(ChapterCheckView this$0) {
        return new ColorCodeParser(this$0.activity);
    }

    /**
     * Compares children by identity. It returns -1 for a null child or one not in the table; for a
     * row at position 2 after the header it returns 2.
     */
    private final int indexOfChild(ViewGroup table, View child) {
        if (child == null) {
            return -1;
        } else {
            Intrinsics.checkNotNull(table);
            int childCount = table.getChildCount();

            for (int i = 0; i < childCount; ++i) {
                if (child == table.getChildAt(i)) {
                    return i;
                }
            }

            return -1;
        }
    }

    private final ColorCodeParser getColorHelper() {
        return (ColorCodeParser) this.colorHelper$delegate.getValue();
    }

    private final KeypadController getInputDialog() {
        return (KeypadController) this.dialogHelper$delegate.getValue();
    }

    private final void hideTable() {
        TableLayout table = this.rowTable;
        Intrinsics.checkNotNull(table);
        table.setVisibility(8);
    }

    /**
     * A null loadedRow makes addRow append a new row, while a row found in the table is rewritten
     * in place.
     */
    private final void showSillDialog(AppCompatActivity act, ViewGroup loadedRow, String value) {
        this.getInputDialog().open(value, false, false, true, false,
                (row, original, entered) -> showSillDialog$lambda$9(this, act, loadedRow, (View) row, (String) original,
                        (String) entered));
    }

    /**
     * Empty or unparsable input becomes 0. The value is converted from display units to base units
     * before it is stored.
     */
    private static final Unit showSillDialog$lambda$9(ChapterCheckView this$0, AppCompatActivity $act, ViewGroup $loadedRow, View row, String original, String value) {
        float parsed = 0.0F;
        if (value != null) {
            Float number = StringsKt.toFloatOrNull(value);
            if (number != null) {
                parsed = number.floatValue();
            }
        }

        float metric = this$0.unitHelper.convertSmallLengthToBase(parsed);
        // Only a positive entry adds a row, so 0, a negative value or bad text closes the dialog
        // with no change. A new row starts with a count of 1.
        if (parsed > 0.0F) {
            this$0.addRow($act, $loadedRow, metric, 1);
        }

        return Unit.INSTANCE;
    }

    private static final KeypadController createInputDialog$lambda$1(ChapterCheckView this$0) {
        return new KeypadController(this$0.activity);
    }

    private static final TextView buildMaterial$lambda$17(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        return (TextView) v.findViewById(ResourceIds.rowValue);
    }

    /**
     * A value that fails to parse counts as 0 rather than stopping the collection.
     */
    private static final float buildMaterial$lambda$18(TextView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Float number = StringsKt.toFloatOrNull(it.getText().toString());
        return number != null ? number.floatValue() : 0.0F;
    }

    private static final TextView buildMaterial$lambda$19(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        return (TextView) v.findViewById(ResourceIds.rowCount);
    }

    /**
     * A count that fails to parse falls back to 1, matching the count addRow gives to new rows.
     */
    private static final int buildMaterial$lambda$20(TextView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Integer number = StringsKt.toIntOrNull(it.getText().toString());
        return number != null ? number.intValue() : 1;
    }

    /**
     * Turns the display-unit text read back from a row into the base unit used by setMaterialRows
     * and showSillDialog.
     */
    private static final float buildMaterial$lambda$21(ChapterCheckView this$0, float it) {
        return this$0.unitHelper.convertSmallLengthToBase(it);
    }

    private static final MaterialList.Amount buildMaterial$lambda$22(Pair it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new MaterialList.Amount(((Number) it.getFirst()).floatValue(), ((Number) it.getSecond()).intValue());
    }

    /**
     * Child 0 is the header, so with a header and three rows the loop runs three times and labels
     * the children at positions 1 to 3 as (1), (2), (3).
     */
    private final void renumberRows() {
        ViewGroup table = this.rowTable;
        Intrinsics.checkNotNull(table);
        int rowCount = table.getChildCount() - 1;

        for (int i = 0; i < rowCount; ++i) {
            table = this.rowTable;
            Intrinsics.checkNotNull(table);
            TextView number = (TextView) table.getChildAt(i + 1).findViewById(ResourceIds.rowNumber);
            number.setText("(" + (i + 1) + ")");
        }

    }

    /**
     * Paints the swatch only when the item name matches and uses the primary text of the first
     * component whose title matches; if no such component exists, a null name is passed to the
     * parser.
     */
    private final void applyColorBackground(View view) {
        if (!Intrinsics.areEqual(this.material.getItem().getName(), "winColors")) {
            return;
        }
        Iterator iterator = this.material.getComponents().iterator();
        Component component = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Intrinsics.areEqual(((Component) next).getTitle(), "color_color")) {
                component = (Component) next;
                break;
            }
        }
        String colorName = null;
        if (component != null) {
            NamePair pair = component.getText();
            if (pair != null) {
                colorName = pair.getPrimary();
            }
        }

        int color = this.getColorHelper().parse(colorName);
        // 0 is View.VISIBLE, so the swatch is shown only after a colour has been resolved.
        view.setVisibility(0);
        view.setBackgroundColor(color);
    }

    /**
     * Shows the table and switches the button to symbol B once any data row exists; with only the
     * header left, it hides the table and restores symbol A.
     */
    private final void updateExtraVisibility() {
        TableLayout table = this.rowTable;
        Intrinsics.checkNotNull(table);
        int childCount = table.getChildCount();
        // the first child is the header row
        boolean hasExtra = childCount > 1;
        TableLayout rows = this.rowTable;
        Intrinsics.checkNotNull(rows);
        rows.setVisibility(hasExtra ? 0 : 8);
        AxLibRoundBtnSmallCustomSymbols btn = this.extraButton;
        Intrinsics.checkNotNull(btn);
        if (hasExtra) {
            btn.setSymbolB();
        } else {
            btn.setSymbolA();
        }

    }

    /**
     * Reuses loadedRow if it is already in the table, otherwise inflates and appends a row, then
     * fills in its number, its value formatted from base units, and its count, and wires its
     * listeners.
     */
    private final void addRow(AppCompatActivity act, ViewGroup loadedRow, float metric, int count) {
        int indexOf = this.indexOfChild(this.rowTable, loadedRow);
        View existing;
        if (indexOf == -1) {
            existing = null;
        } else {
            TableLayout table = this.rowTable;
            Intrinsics.checkNotNull(table);
            existing = table.getChildAt(indexOf);
        }

        View rowView = existing;
        if (existing == null) {
            TableRowBinding row = TableRowBinding.inflate(act.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(row, "inflate(...)");
            rowView = row.getRoot();
            TableLayout table = this.rowTable;
            Intrinsics.checkNotNull(table);
            table.addView(row.getRoot());
            ViewGroup rows = this.rowTable;
            Intrinsics.checkNotNull(rows);
            // Because the header sits at index 0, the new row's child index equals its 1-based
            // number: with a header and two rows, the appended row gets index 3 and the label (3).
            indexOf = rows.getChildCount() - 1;
        }

        TextView counter = (TextView) rowView.findViewById(ResourceIds.rowNumber);
        TextView input = (TextView) rowView.findViewById(ResourceIds.rowValue);
        TextView input2 = (TextView) rowView.findViewById(ResourceIds.rowCount);
        TextView button = (TextView) rowView.findViewById(ResourceIds.rowRemove);
        String value = this.unitHelper.formatSmallLength(metric);
        counter.setText("(" + indexOf + ")");
        input.setText(value);
        input2.setText(String.valueOf(count));
        Intrinsics.checkNotNull(button);
        this.bindRemoveClick(act, rowView, button);
        Intrinsics.checkNotNull(input);
        this.bindEditClick(input, false);
        Intrinsics.checkNotNull(input2);
        this.bindEditClick(input2, true);
        // Called after every add, so the first row both shows the table and changes the button
        // symbol.
        this.updateExtraVisibility();
    }

    /**
     * 4 is View.INVISIBLE, which hides the add button while keeping its layout space until the
     * button is checked.
     */
    private final void bindCheckListener(CompoundButton button) {
        AxLibRoundBtnSmallCustomSymbols btn = this.extraButton;
        Intrinsics.checkNotNull(btn);
        btn.setVisibility(4);
        Intrinsics.checkNotNull(button);
        button.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged$lambda$28(this, buttonView, isChecked));
    }

    /**
     * Unchecking hides the table and resets the symbol but leaves the rows in place; checking
     * again re-shows them through updateExtraVisibility, and buildMaterial still reads them either
     * way.
     */
    private static final void onCheckChanged$lambda$28(final ChapterCheckView this$0, CompoundButton buttonView, final boolean isChecked) {
        Intrinsics.checkNotNullParameter(buttonView, "buttonView");
        AxLibRoundBtnSmallCustomSymbols btn = this$0.extraButton;
        Intrinsics.checkNotNull(btn);
        btn.setVisibility(isChecked ? 0 : 4);
        if (!isChecked) {
            this$0.hideTable();
        }

        if (!isChecked) {
            AxLibRoundBtnSmallCustomSymbols symbolButton = this$0.extraButton;
            Intrinsics.checkNotNull(symbolButton);
            symbolButton.setSymbolA();
        }

        if (isChecked) {
            this$0.updateExtraVisibility();
        }

    }

    private final void bindRemoveClick(final AppCompatActivity act, final View loadedRow, TextView button) {
        button.setOnClickListener((View it) -> confirmRemove$lambda$30(ChapterCheckView.this, act, loadedRow, it));
    }

    /**
     * Removes the row only after confirmation; the second callback handles cancel and does
     * nothing.
     */
    private static final void confirmRemove$lambda$30(final ChapterCheckView this$0, final AppCompatActivity $act, final View $loadedRow, View it) {
        (new ConfirmDialog($act)).showConfirm($act.getString(IntegerRes.confirmRemoveRow), () -> {
            TableLayout table = this$0.rowTable;
            Intrinsics.checkNotNull(table);
            table.removeView($loadedRow);
            // Renumbering must follow the removal so the remaining rows are numbered without gaps,
            // and the visibility refresh hides the table once the last row is gone.
            this$0.renumberRows();
            this$0.updateExtraVisibility();
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
    }

    private final void bindExtraClick(View button) {
        if (button != null) {
            button.setOnClickListener(it -> bindExtraClick$lambda$32(this, it));
        }

    }

    /**
     * Pre-fills the dialog with the first value of getPlacesFixedM scaled by 1000, for example
     * 0.85 becomes 850 before formatting. A missing source, calculator, output, list or element
     * gives 0.
     */
    private static final void bindExtraClick$lambda$32(ChapterCheckView this$0, View it) {
        BaseWindow source = this$0.dataSource;
        ResultCalculator2 calculator = source != null ? source.getLayoutHelper() : null;
        WindowSizes2 sizes = calculator != null ? calculator.getOutput() : null;
        List places = sizes != null ? sizes.getPlacesFixedM() : null;
        Float place = places != null ? (Float) CollectionsKt.firstOrNull(places) : null;
        float calc = (place != null ? place.floatValue() : 0.0F) * 1000;
        String value = this$0.unitHelper.formatSmallLength(calc);
        // Passing a null row means a confirmed entry always appends a new row.
        this$0.showSillDialog(this$0.activity, (ViewGroup) null, value);
        // mask 4: the third argument takes its default value
        MyAnalytic.Companion.sendEvent$default(MyAnalytic.Companion, "add custom sill", "add custom sill", null, 4, null);
    }

    private final void bindEditClick(final TextView input, final boolean isCount) {
        input.setOnClickListener((View it) -> onValueClicked$lambda$13(input, this, isCount, it));
    }

    public final Project getMaterial() {
        return this.material;
    }

    public final View getRootView() {
        return this.rootView;
    }

    /**
     * Only one button field is set per layout, so this checks whichever exists, trying them in the
     * order shown, and returns false when none was found.
     */
    public final boolean isAnyChecked() {
        CompoundButton button = this.singleRadio;
        if (button == null) {
            button = this.multiCheck;
            if (button == null) {
                button = this.extraRadio;
                if (button == null) {
                    button = this.extraCheck;
                    if (button == null) {
                        return false;
                    }
                }

            }
        }

        Intrinsics.checkNotNull(button);
        return button.isChecked();
    }

    /**
     * Returns null for the two variants without a table, or when the table is missing. Otherwise
     * it collects one Amount per row from the value and count fields.
     */
    public final MaterialList buildMaterial() {
        MaterialList result = null;
        if (this.extraCheck != null || this.extraRadio != null) {
            TableLayout table = this.rowTable;
            Sequence<View> children = table != null ? ViewGroupKt.getChildren(table) : null;
            if (children == null) {
                return null;
            }

            Sequence<View> rows = children;
            // The sequences are lazy and walk the children twice, once for values and once for
            // counts; mapNotNull drops any child without the field being read.
            Sequence<Float> inputs = SequencesKt.map(SequencesKt.mapNotNull(rows, (View v) -> buildMaterial$lambda$17(v)), (TextView it) -> buildMaterial$lambda$18(it));
            Sequence<Integer> counts = SequencesKt.map(SequencesKt.mapNotNull(rows, (View v) -> buildMaterial$lambda$19(v)), (TextView it) -> buildMaterial$lambda$20(it));
            Sequence<Float> converted = SequencesKt.map(inputs, (Float it) -> buildMaterial$lambda$21(this, it));
            // zip pairs the values and counts by position and stops at the shorter sequence, so a
            // row missing only one field would misalign the pairs that follow it.
            Sequence<Pair<Float, Integer>> pairs = SequencesKt.zip(converted, counts);
            List items = SequencesKt.toList(SequencesKt.map(pairs, it -> buildMaterial$lambda$22(it)));
            result = new MaterialList("");
            result.setItems(items);
        }

        return result;
    }

    /**
     * Appends a row for each saved amount without clearing the table, so each call adds rows
     * alongside any already present. A project without materials is ignored.
     */
    public final void setMaterialRows(Project material) {
        Intrinsics.checkNotNullParameter(material, "material");
        if (this.extraCheck != null || this.extraRadio != null) {
            MaterialList materials = material.getMaterials();
            if (materials == null) {
                return;
            }

            Iterator iterator = materials.getItems().iterator();

            while (iterator.hasNext()) {
                MaterialList.Amount item = (MaterialList.Amount) iterator.next();
                float metric = item.getValue();
                int count = item.getCount();
                this.addRow(this.activity, (ViewGroup) null, metric, count);
            }
        }

    }

    /**
     * setChecked fires the check listener on the table variants, so this also updates the add
     * button and the table visibility.
     */
    public final void setAllChecked(boolean checked) {
        Iterator iterator = CollectionsKt.listOf(new CompoundButton[]{this.extraCheck, this.extraRadio, this.singleRadio, this.multiCheck}).iterator();

        while (iterator.hasNext()) {
            CompoundButton button = (CompoundButton) iterator.next();
            if (button != null) {
                button.setChecked(checked);
            }

            if (button != null) {
                // Skips the check animation, so the new state shows at once.
                button.jumpDrawablesToCurrentState();
            }
        }

    }

    /**
     * Sets the same caption on whichever of the four buttons exists; null fields are skipped.
     */
    public final void setAllLabels(String title) {
        Iterator iterator = CollectionsKt.listOf(new CompoundButton[]{this.extraCheck, this.extraRadio, this.singleRadio, this.multiCheck}).iterator();

        while (iterator.hasNext()) {
            CompoundButton text = (CompoundButton) iterator.next();
            if (text != null) {
                text.setText(title);
            }
        }

    }
}
