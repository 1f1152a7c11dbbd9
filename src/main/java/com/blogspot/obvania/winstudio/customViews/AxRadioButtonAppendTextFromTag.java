/*
 * Appends the view's tag, turned into a string, to the text the radio button holds at
 * construction, with no separator: text "Size" and tag "M" give "SizeM". Without a tag, the text
 * is left as it is.
 */
package com.blogspot.obvania.winstudio.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class AxRadioButtonAppendTextFromTag extends AppCompatRadioButton {

    public AxRadioButtonAppendTextFromTag(Context context, AttributeSet attrs) {
        super(context, attrs);

        Object tag = this.getTag();
        if (tag != null) {
            String suffix = tag.toString();
            this.setText(this.getText().toString() + suffix);
        }

    }
}
