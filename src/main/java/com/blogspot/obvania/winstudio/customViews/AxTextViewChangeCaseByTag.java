/*
 * Rewrites the view's text once, at construction, according to its tag. "Upper" and "Lower" change
 * the case of the whole text, "UpperFirst" lowercases it and capitalises only the first character,
 * and any other tag or no tag leaves the text unchanged.
 */
package com.blogspot.obvania.winstudio.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

public final class AxTextViewChangeCaseByTag extends AppCompatTextView {

    private final void applyCaseFromTag() {
        Object tag = this.getTag();
        if (tag == null) {
            return;
        }

        String itemContent = tag.toString();

        String textGapClear = this.getText().toString();

        // Texts shorter than two characters are kept as they are, which also keeps the substring
        // calls below away from empty text.
        if (
                "".equals(textGapClear) ||
                        textGapClear.length() < 2
        ) {
            return;
        }

        if (
                "Upper".equals(itemContent)) {
            // Locale.ROOT makes the case change independent of the device language.
            textGapClear = textGapClear.toUpperCase(Locale.ROOT);
        } else if (
                "Lower".equals(itemContent)) {
            textGapClear = textGapClear.toLowerCase(Locale.ROOT);
        } else if (
                "UpperFirst".equals(itemContent)) {
            // For example, "hELLO world" becomes "Hello world".
            String allLower = textGapClear.toLowerCase(Locale.ROOT);
            String firstChar = allLower.substring(0, 1);
            String firstUpper = firstChar.toUpperCase(Locale.ROOT);
            String remainder = allLower.substring(1);

            textGapClear = firstUpper + remainder;
        }
        this.setText(textGapClear);
    }

    public AxTextViewChangeCaseByTag(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.applyCaseFromTag();

    }

}
