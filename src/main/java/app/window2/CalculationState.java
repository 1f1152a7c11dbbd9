/*
 * Holds the calculation context for one activity: the window list with its selection, a
 * WindowSettings object, six suffix strings, and currency and tax values read once in the
 * constructor. calculate reports totals for all windows through a ResultCalculator, then the
 * selected window's own results through its layout helper. removeWindow deletes a window's files,
 * detaches its button from the view tree and drops the window from the WindowList, returning the
 * new selection. The WindowFileManager is created lazily.
 */
package app.window2;

import app.storage.AppDirectories;

import app.keypad.TaxStorage;
import app.keypad.CurrencySettings;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.app.AppCompatActivity;

import window.BaseWindow;

import app.dimension.TileState;

import app.calc.ResultCalculator;
import app.calc.ResultCalculator2;

import app.dalmetra.WindowFileManager;

import kotlin.io.FilesKt;

import java.io.File;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CalculationState {
    private final AppCompatActivity activity;
    private final WindowList windowManager;
    private final WindowSettings settings;
    /**
     * The suffix strings start empty and are replaced only through the setters, which reject null.
     */
    private String firstSuffix;
    private String secondSuffix;
    private String thirdSuffix;
    private String fourthSuffix;
    private String fifthSuffix;
    private String sixthSuffix;
    private final ResultCalculator resultsLoader;
    private final AppDirectories pathProvider;
    /**
     * Creates the WindowFileManager for the activity on the first getValue, not during
     * construction.
     */
    private final Lazy calculatorLazy;
    private final CurrencySettings measures;
    private final float scale;
    private final String unitSuffix;
    private final String unitSuffixAlt;
    private final TaxStorage layoutHelper;
    private final float density;
    private final String label;

    public CalculationState(AppCompatActivity hostActivity) {
        Intrinsics.checkNotNullParameter(hostActivity, "act");
        this.activity = hostActivity;
        this.windowManager = new WindowList();
        this.settings = new WindowSettings();
        this.firstSuffix = "";
        this.secondSuffix = "";
        this.thirdSuffix = "";
        this.fourthSuffix = "";
        this.fifthSuffix = "";
        this.sixthSuffix = "";
        // This object is handed to ResultCalculator before measures, scale, the unit suffixes and
        // the tax fields are assigned, so anything ResultCalculator reads from them during its own
        // constructor sees null or 0.
        this.resultsLoader = new ResultCalculator(this);
        this.pathProvider = AppDirectories.instance;
        this.calculatorLazy = LazyKt.lazy(() -> createCalculator(this));
        this.measures = new CurrencySettings(hostActivity);
        // The rate and currency labels are copied once, so later changes in CurrencySettings are
        // not seen by this instance. The leading space lets a suffix follow a number directly,
        // e.g. "12.50" + unitSuffix.
        this.scale = this.measures.getCurrencyRate();
        this.unitSuffix = " " + this.measures.getCurrencyPrice();
        this.unitSuffixAlt = " " + this.measures.getCurrencyResults();
        this.layoutHelper = new TaxStorage(hostActivity);
        // getDimension returns this tax value and getLabel the tax name, both read once from
        // TaxStorage.
        this.density = this.layoutHelper.getTaxValue();
        this.label = this.layoutHelper.getTaxName();
    }

    private static final WindowFileManager createCalculator(CalculationState calculationState) {
        return new WindowFileManager(calculationState.activity);
    }

    /**
     * All-windows results go first, through twoArgFunction2; the selected window's helper then
     * reports through twoArgFunction. With no selection or no helper, only the all-windows
     * callback is passed on.
     */
    public final void calculate(Function2 twoArgFunction, Function2 twoArgFunction2) {
        Intrinsics.checkNotNullParameter(twoArgFunction, "onCalculationResultsOneWin");
        Intrinsics.checkNotNullParameter(twoArgFunction2, "onCalculationResultsAllWins");
        this.resultsLoader.calculate(this.activity, this.windowManager.getWindows(), twoArgFunction2);
        BaseWindow selected = this.windowManager.getSelected();
        if (selected != null) {
            ResultCalculator2 layoutHelper = selected.getLayoutHelper();
            if (layoutHelper != null) {
                // The lambda forwards both values unchanged to the one-window callback.
                layoutHelper.calculate((p, l) -> twoArgFunction.invoke(p, l));
            }
        }
    }

    public final float getDimension() {
        return this.density;
    }

    public final float getScale() {
        return this.scale;
    }

    public final String getUnitSuffixAlt() {
        return this.unitSuffixAlt;
    }

    public final String getFifthSuffix() {
        return this.fifthSuffix;
    }

    public final String getFirstSuffix() {
        return this.firstSuffix;
    }

    public final String getFourthSuffix() {
        return this.fourthSuffix;
    }

    public final String getThirdSuffix() {
        return this.thirdSuffix;
    }

    public final String getSecondSuffix() {
        return this.secondSuffix;
    }

    public final String getLabel() {
        return this.label;
    }

    public final WindowSettings getSettings() {
        return this.settings;
    }

    public final WindowList getWindowManager() {
        return this.windowManager;
    }

    // Deletes the window's files and its button before dropping it from the list
    public final BaseWindow removeWindow(BaseWindow baseWindow) {
        // A null window skips the file and view cleanup and falls through to WindowList, which
        // returns null for it.
        if (baseWindow != null) {
            TileState tileState = baseWindow.getFileHolder();
            if (tileState != null) {
                File file = tileState.getFile();
                if (file != null) {
                    // The companion files share the base name and folder: for orders/w1.wnd it
                    // deletes orders/w1.ico, orders/w1.wnd and orders/w1.back. File.delete reports
                    // failure only through its return value, which is ignored, so missing
                    // companions are skipped silently.
                    File file2 = new File(file.getParent(), FilesKt.getNameWithoutExtension(file) + ".ico");
                    File file3 = new File(file.getParent(), FilesKt.getNameWithoutExtension(file) + ".back");
                    file2.delete();
                    file.delete();
                    file3.delete();
                }
            }
        }
        // The button is removed only when its parent is a ViewGroup; a button that is not attached
        // anywhere is left as it is.
        TileState tileState2 = baseWindow != null ? baseWindow.getFileHolder() : null;
        View button = tileState2 != null ? tileState2.getButton() : null;
        ViewParent parent = button != null ? button.getParent() : null;
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (button != null && viewGroup != null) {
            viewGroup.removeView(button);
        }
        // Returns the selection after removal: unchanged unless the removed window was selected,
        // in which case it is the first remaining window, or null.
        return this.windowManager.removeWindow(baseWindow);
    }

    public final void setFifthSuffix(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.fifthSuffix = str;
    }

    public final void setFirstSuffix(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.firstSuffix = str;
    }

    public final void setSixthSuffix(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.sixthSuffix = str;
    }

    public final void setFourthSuffix(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.fourthSuffix = str;
    }

    public final void setThirdSuffix(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.thirdSuffix = str;
    }

    public final void setSecondSuffix(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.secondSuffix = str;
    }
}
