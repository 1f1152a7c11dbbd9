/*
 * Appends the current date to the text the view holds at construction, after one space, as day,
 * short month name and four-digit year in the default locale.
 */
package com.blogspot.obvania.winstudio.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Calendar;
import java.util.Locale;

public final class AxTextViewAutoDate extends AppCompatTextView {

    private final String getDate() {
        Locale locale = Locale.getDefault();
        Calendar calendar = Calendar.getInstance(locale);
        String year = String.format("%4d", calendar.get(Calendar.YEAR));
        String month = String.format("%2d", calendar.get(Calendar.MONTH) + 1);
        // The short month name depends on the default locale, so it differs between device
        // languages.
        String monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, locale);
        // %2d pads with a space, not a zero, so a single-digit day leaves two spaces between the
        // label and the date.
        String day = String.format("%2d", calendar.get(Calendar.DAY_OF_MONTH));
        String hour = String.format("%2d", calendar.get(Calendar.HOUR_OF_DAY));
        String minute = String.format("%2d", calendar.get(Calendar.MINUTE));
        return day + " " + monthName + " " + year;
    }

    public AxTextViewAutoDate(Context context, AttributeSet defStyleAttr) {
        super(context, defStyleAttr);

        this.setText(this.getText() + " " + this.getDate());
    }
}
