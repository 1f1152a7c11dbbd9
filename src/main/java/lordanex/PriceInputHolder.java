/*
 * Keeps a static reference to the price EditText from the most recently bound settings panel,
 * fills it with a formatted price, and reads its text back through the same formatter.
 * getPriceText returns an empty string until bindPriceField has stored a non-null input field.
 */
package lordanex;

import android.widget.EditText;

import app.binding.SettingsPanelBinding;

import kotlin.jvm.internal.Intrinsics;

import app.util2.StringIds;

public final class PriceInputHolder {
    public static final PriceInputHolder INSTANCE = new PriceInputHolder();
    private PriceInputHolder() { }

    private static final StringIds formatter = StringIds.INSTANCE;

    /**
     * Static, so every caller shares the view from the last bindPriceField call, and that view
     * stays referenced after its panel is gone.
     */
    private static EditText inputField;

    public final String getPriceText() {
        return (inputField == null) ? "" : formatter.format("" + inputField.getText());
    }
    
    public final void bindPriceField(SettingsPanelBinding vb, String price) {
        Intrinsics.checkNotNullParameter(vb, "vb");
        inputField = vb.headerPanel.priceInput;
        
        if (inputField != null) {
            inputField.setText("" + formatter.format(price));
        }
    }

}
