/*
 * Drives the price override controls of a settings panel. bind seeds the shared lastPrice from an
 * optional Float, writes it into the price field, and wires two listeners. Tapping the override
 * frame first sends a done action to the content editor and then opens a keypad seeded with
 * lastPrice; the value the keypad returns is written to the field and to lastPrice, and an
 * analytics event is sent. The clear button empties both. getPrice parses lastPrice, so it returns
 * null for an empty or non-numeric value.
 */
package lordanex;

import app.resources2.ResourceIds;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.blogspot.obvania.winstudio.analytic.MyAnalytic;
import com.blogspot.obvania.winstudio.customViews.AxLibRoundBtnSmallCustomSymbols;

import app.binding.SettingsPanelBinding;

import app.keypad.KeypadController;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PriceOverride {
    public static final PriceOverride INSTANCE = new PriceOverride();
    private PriceOverride() { }

    /**
     * Static state shared by every caller; it mirrors the text most recently set through bind or
     * setPriceText.
     */
    private static String lastPrice = "";

    /**
     * Sends the done action to the content editor before the keypad opens.
     */
    private static void onOverrideClick(EditText content, AppCompatActivity act, EditText priceField, AxLibRoundBtnSmallCustomSymbols symbols, View v) {
        PriceOverride.INSTANCE.submitEditor(content);
        PriceOverride.INSTANCE.showPriceInput(act, priceField, lastPrice, symbols);
    }

    private static void onSymbolsClick(EditText priceField, AxLibRoundBtnSmallCustomSymbols symbols, View v) {
        PriceOverride.INSTANCE.setPriceText(priceField, "", symbols);
    }
    
    
    private final void showPriceInput(AppCompatActivity act, EditText priceFieldText, String priceText, View symbols) {
        KeypadController keypad = new KeypadController(act);
        // the entered price arrives as the third argument
        keypad.open(priceText, false, false, false, true,
                (v, p, price) -> {
                    PriceOverride.INSTANCE.setPriceText(priceFieldText, (String) price, symbols);
                    MyAnalytic.Companion.sendEvent$default(MyAnalytic.tracker, "override price", "override price", null, 4, null);
                    return Unit.INSTANCE;
                });
    }
    
    

    /**
     * Shows the clear button only when the field has text; INVISIBLE hides the button but keeps
     * its layout space.
     */
    private final void updateVisibility(EditText priceField, View symbols) {
        symbols.setVisibility(!Intrinsics.areEqual("", priceField.getText().toString()) ? View.VISIBLE : View.INVISIBLE);
    }

    private final void submitEditor(EditText content) {
        content.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * Updates lastPrice together with the view, so that getPrice matches what the user sees, and
     * then refreshes the clear button.
     */
    private final void setPriceText(EditText priceView, String text, View symbols) {
        priceView.setText(text);
        lastPrice = text;
        this.updateVisibility(priceView, symbols);
    }

    /**
     * For example, "2.5" gives 2.5f, and "" gives null.
     */
    public final Float getPrice() {
        return StringsKt.toFloatOrNull(lastPrice);
    }
    

    public final void bind(AppCompatActivity act, SettingsPanelBinding vb, Float price){
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(vb, "vb");
        
        // A null price becomes an empty string; 2.5f becomes "2.5" through Float.toString.
        lastPrice = price != null ? price.toString() : "";
        EditText content = (EditText) vb.getRoot().findViewById(ResourceIds.contentEdit);
        EditText priceField = (EditText) vb.getRoot().findViewById(ResourceIds.priceEdit);
        AxLibRoundBtnSmallCustomSymbols symbols = (AxLibRoundBtnSmallCustomSymbols) vb.getRoot().findViewById(ResourceIds.clearPriceButton);
        priceField.setText(lastPrice);
        updateVisibility(priceField, symbols);
        
        
        ((FrameLayout) vb.getRoot().findViewById(ResourceIds.priceOverrideFrame)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onOverrideClick(content, act, priceField, symbols, it);
            }
        });
        
        symbols.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onSymbolsClick(priceField, symbols, it);
            }
        });
        
    }

}
