/*
 * Builds a developer panel of checkboxes laid over the activity's content view, but only when the
 * instance flag showDebug and the static debugEnabled switch are both true; with debugEnabled
 * false, showMenu adds nothing and isAvailable and isPatronSp both return false. Most boxes act as
 * one-shot buttons: the handler unchecks its own box, shows a toast and either calls a callback
 * passed to showMenu or, for del.sp, clears the preferences itself. The patron state is written to
 * PreferenceStore under "dev_patron_sp" and read back by isPatronSp when the panel is built.
 */
package app.debug;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.prefs.PreferenceStore;

import androidx.appcompat.app.AppCompatActivity;

public final class DebugMenu {
    private final AppCompatActivity activity;
    /**
     * Per-instance switch from the constructor; every check in this class also requires the static
     * debugEnabled, so this flag alone cannot enable the panel.
     */
    private final boolean showDebug;
    /**
     * Shared preference singleton, used both for the patron flag and for wiping all stored
     * preferences.
     */
    private static final PreferenceStore prefs = PreferenceStore.instance;
    private static final Placeholder placeholder = new Placeholder(null);
    // Master switch for the developer panel; off in this build.
    private static final boolean debugEnabled = false;

    private static final class Placeholder {
        private Placeholder() {
        }

        public Placeholder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public DebugMenu(AppCompatActivity hostActivity, boolean z) {
        Intrinsics.checkNotNullParameter(hostActivity, "act");
        this.activity = hostActivity;
        this.showDebug = z;
    }

    /**
     * Handler for the hide box: unchecks it and sets visibility 8 (View.GONE) on the panel. The
     * panel stays attached to the content frame, and nothing here makes it visible again.
     */
    private static final void hideMenu(LinearLayout linearLayout, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(compoundButton, "v");
        compoundButton.setChecked(false);
        linearLayout.setVisibility(8);
    }

    /**
     * Writes the new patron state before invoking the callback, so code run from the callback that
     * reads "dev_patron_sp" already sees the new value.
     */
    private static final void onPatronChecked(DebugMenu debugMenu, Function1 resultCallback, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
        prefs.putBoolean(debugMenu.activity, "dev_patron_sp", z);
        resultCallback.invoke(z);
    }

    /**
     * Clears every entry of the preferences returned by getPreferences, including "dev_patron_sp";
     * commit writes synchronously before the toast appears. The box is then unchecked so it can be
     * tapped again.
     */
    private static final void clearPreferences(DebugMenu debugMenu, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(compoundButton, "v");
        prefs.getPreferences(debugMenu.activity).edit().clear().commit();
        compoundButton.setChecked(false);
        Toast.makeText(debugMenu.activity, "SP cleared", 0).show();
    }

    /**
     * Only resets the box and shows a toast; the deletion itself is done by the callback given to
     * showMenu as onClearPrices.
     */
    private static final void clearPrices(DebugMenu debugMenu, Function0 noArgCallback, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(compoundButton, "v");
        compoundButton.setChecked(false);
        Toast.makeText(debugMenu.activity, "clean prices", 0).show();
        noArgCallback.invoke();
    }

    /**
     * Same pattern as clearPrices, driven by the onClearOrders callback.
     */
    private static final void clearOrders(DebugMenu debugMenu, Function0 noArgCallback, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(compoundButton, "v");
        compoundButton.setChecked(false);
        Toast.makeText(debugMenu.activity, "clean orders", 0).show();
        noArgCallback.invoke();
    }

    /**
     * The three generator handlers follow the same one-shot pattern and differ only in their toast
     * text and in which callback they run.
     */
    private static final void generateStockFolders(DebugMenu debugMenu, Function0 noArgCallback, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(compoundButton, "v");
        compoundButton.setChecked(false);
        Toast.makeText(debugMenu.activity, "generate stock Prices and Customers", 0).show();
        noArgCallback.invoke();
    }

    private static final void generateBulky(DebugMenu debugMenu, Function0 noArgCallback, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(compoundButton, "v");
        compoundButton.setChecked(false);
        Toast.makeText(debugMenu.activity, "generate bulky Customers", 0).show();
        noArgCallback.invoke();
    }

    private static final void generateForTests(DebugMenu debugMenu, Function0 noArgCallback, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(compoundButton, "v");
        compoundButton.setChecked(false);
        Toast.makeText(debugMenu.activity, "generate test Prices and Customers", 0).show();
        noArgCallback.invoke();
    }

    /**
     * Argument order matters: resultCallback receives patron changes, and the five Function0
     * callbacks map in order to clear.pri, clear.ord, gen.stock, gen.bulk and gen.tests. The panel
     * lists clear.ord above clear.pri, the reverse of the parameter order. All six callbacks are
     * null-checked even when the panel is not built.
     */
    public final void showMenu(Function1<? super Boolean, kotlin.Unit> resultCallback, Function0 noArgCallback, Function0 noArgCallback2, Function0 noArgCallback3, Function0 noArgCallback4, Function0 noArgCallback5) {
        Intrinsics.checkNotNullParameter(resultCallback, "onPatronCheck");
        Intrinsics.checkNotNullParameter(noArgCallback, "onClearPrices");
        Intrinsics.checkNotNullParameter(noArgCallback2, "onClearOrders");
        Intrinsics.checkNotNullParameter(noArgCallback3, "onGenerateStockFolders");
        Intrinsics.checkNotNullParameter(noArgCallback4, "onGenerateBulky");
        Intrinsics.checkNotNullParameter(noArgCallback5, "onGenerateForTests");
        // When either flag is false, the method returns after the null checks, so no views are
        // created and no callback is kept.
        if (this.showDebug && debugEnabled) {
            CheckBox checkBox = new CheckBox(this.activity);
            checkBox.setText("emulate.off");
            CheckBox checkBox2 = new CheckBox(this.activity);
            checkBox2.setText("patron  ");
            CheckBox checkBox3 = new CheckBox(this.activity);
            checkBox3.setText("del.sp  ");
            CheckBox checkBox4 = new CheckBox(this.activity);
            checkBox4.setText("clear.ord");
            CheckBox checkBox5 = new CheckBox(this.activity);
            checkBox5.setText("clear.pri");
            CheckBox checkBox6 = new CheckBox(this.activity);
            checkBox6.setText("gen.stock");
            CheckBox checkBox7 = new CheckBox(this.activity);
            checkBox7.setText("gen.bulk");
            CheckBox checkBox8 = new CheckBox(this.activity);
            checkBox8.setText("gen.tests");
            CheckBox checkBox9 = new CheckBox(this.activity);
            checkBox9.setText("hide.this ");
            LinearLayout linearLayout = new LinearLayout(this.activity);
            // Orientation 1 is vertical, gravity 80 is bottom and -65281 is opaque magenta
            // (0xFFFF00FF), so the boxes stack at the bottom of a magenta panel.
            linearLayout.setOrientation(1);
            linearLayout.setGravity(80);
            linearLayout.setBackgroundColor(-65281);
            linearLayout.addView(checkBox2);
            linearLayout.addView(checkBox3);
            linearLayout.addView(checkBox4);
            linearLayout.addView(checkBox5);
            linearLayout.addView(checkBox6);
            linearLayout.addView(checkBox7);
            linearLayout.addView(checkBox8);
            linearLayout.addView(checkBox9);
            ((FrameLayout) this.activity.getWindow().getDecorView().findViewById(android.R.id.content)).addView(linearLayout);
            // Layout params are read only after addView, because the parent assigns them there; -2
            // is WRAP_CONTENT for both width and height.
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            layoutParams.width = -2;
            layoutParams.height = -2;
            linearLayout.setLayoutParams(layoutParams);
            // The saved patron state is applied before any listener is attached, so restoring it
            // does not run onPatronChecked, rewrite the preference or call resultCallback.
            checkBox2.setChecked(isPatronSp());
            // Skips the check-mark animation so the restored state shows at once.
            checkBox.jumpDrawablesToCurrentState();
            checkBox2.jumpDrawablesToCurrentState();
            checkBox9.jumpDrawablesToCurrentState();
            // Each lambda captures this menu and its callback, so the listeners hold the callbacks
            // for as long as the boxes live.
            checkBox9.setOnCheckedChangeListener((button, checked) -> hideMenu(linearLayout, button, checked));
            checkBox2.setOnCheckedChangeListener((button, checked) -> onPatronChecked(this, resultCallback, button, checked));
            checkBox3.setOnCheckedChangeListener((button, checked) -> clearPreferences(this, button, checked));
            checkBox5.setOnCheckedChangeListener((button, checked) -> clearPrices(this, noArgCallback, button, checked));
            checkBox4.setOnCheckedChangeListener((button, checked) -> clearOrders(this, noArgCallback2, button, checked));
            checkBox6.setOnCheckedChangeListener((button, checked) -> generateStockFolders(this, noArgCallback3, button, checked));
            checkBox7.setOnCheckedChangeListener((button, checked) -> generateBulky(this, noArgCallback4, button, checked));
            checkBox8.setOnCheckedChangeListener((button, checked) -> generateForTests(this, noArgCallback5, button, checked));
        }
    }

    public final boolean isAvailable() {
        return this.showDebug && debugEnabled;
    }

    /**
     * Reads the flag only when the panel is available; otherwise it returns false without touching
     * preferences. A missing key also yields false.
     */
    public final boolean isPatronSp() {
        return (this.showDebug && debugEnabled) ? prefs.getBoolean(this.activity, "dev_patron_sp", false) : false;
    }
}
