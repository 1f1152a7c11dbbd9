/*
 * Overlays the activity's content view with a list of deduplicated strings from a string-array
 * resource, each row holding an edit box for a corrected text. Corrections go to default
 * SharedPreferences under "sp_fix_text_" + language + the string's hashCode. All state is static:
 * shown blocks stacking, container and dialogView let hide remove the overlay, and focusedEdit
 * lets the scroll and save handlers store the edit still being typed in. Save builds a report of
 * non-empty corrections and passes it to ProgressLock.showReport.
 */
package quasatia;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import java.util.ArrayList;

public abstract class QuasaTiaDialog {

	private static boolean						shown;
	private static BaseAdapter 					adapter;
	private static FrameLayout 					container;
	private static View 						dialogView;
	private static EditText 					focusedEdit;
	private static String 						language;

	/**
	 * Normalizes each entry and keeps it only if no earlier normalized entry had the same
	 * hashCode, in first-seen order; e.g. "Tap\\nhere %s" becomes "Tap\nhere %s", then "Tap here
	 * %s", then "Tap here " and finally "Tap here".
	 */
	private static String[] dedupeTranslations(String[] translations) {
		Map<Integer, String> found = new HashMap<>();
		ArrayList 		deduped = new ArrayList();
		for (String value : translations) {
			value = value.replace("\\n", "\n").replace("\n", " ").replace("%%", "").replace("%s", "").replace("\u2605", "").trim();
			String old = found.put(value.hashCode(), value);
			if (old == null)
				deduped.add(value);
		}
		return (String[])deduped.toArray(new String[deduped.size()]);
	}

	/**
	 * Clears the flag even when no overlay was added.
	 */
	public static void hide() {
		shown = false;
		if (container != null && dialogView != null) {
			container.removeView(dialogView);
		}
	}

	/**
	 * Returns the flag as it was before hide cleared it, so a caller can tell whether this call
	 * closed the overlay.
	 */
	public static boolean hideAndWasShowing() {
		boolean s = shown;
		QuasaTiaDialog.hide();
		return s;
	}

	public static void show(final Context context, int stringArrayResId) {
		if (shown) {
			return;
		}
		// Set before any view work, so a repeated call returns without adding a second overlay.
		shown = true;

		final SharedPreferences preferences  = PreferenceManager.getDefaultSharedPreferences(context);
		// The locale's language code is part of every stored key, so fixes are kept separately per
		// language.
		language 									= context.getResources().getConfiguration().locale.getLanguage();
		String[] rawTranslations 			= context.getResources().getStringArray(stringArrayResId);

		dialogView           					= LayoutInflater.from(context).inflate(LayoutIds.dialogLayout, null);
		// Throws ClassCastException unless context is an AppCompatActivity.
		AppCompatActivity activity                 = (AppCompatActivity) context;
		container 								= activity.getWindow().getDecorView().findViewById(android.R.id.content);
		container.addView(dialogView);

		final String[] translations 						= QuasaTiaDialog.dedupeTranslations(rawTranslations);


		adapter = new BaseAdapter() {

			@Override public int 	getCount () {
				return translations.length;
			}

			@Override public Object getItem (int index) {
				return null;
			}

			@Override public long 	getItemId (int index) {
				return 0;
			}

			@Override public View 	getView (int index, View view, ViewGroup parent) {
				if (view == null)
					view = LayoutInflater.from(context).inflate(LayoutIds.itemLayout, null);
				final String 	translation = translations[index];
				final TextView  label       = view.findViewById(ViewIds.textView);
				label.setText(translation);
				final EditText 	text 		= view.findViewById(ViewIds.textEdit);
				// With language "de" and a hash of -42, the key is "sp_fix_text_de-42"; a missing
				// key shows as empty.
				text.setText(preferences.getString("sp_fix_text_" + language + translation.hashCode(), ""));
				text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					// Gaining focus records this edit for the scroll and save handlers; losing
					// focus stores its text.
					@Override public void onFocusChange  (View view, boolean hasFocus) {
						if (hasFocus) {
							QuasaTiaDialog.focusedEdit 	= text;
						}
						if (!hasFocus) {
							saveFix(preferences, text, language);
						}
					}
				});

				// Requires the item layout to be a LinearLayout whose second child groups the
				// buttons at positions 0 and 2.
				LinearLayout item = (LinearLayout) view;

				ViewGroup buttons = (ViewGroup)(item.getChildAt(1));
				Button    button     = (Button)(buttons.getChildAt(0));

				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						text.setText(translation);
						saveFix(preferences, text, language);
					}
				});

				button = (Button)(buttons.getChildAt(2));
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// An empty fix is stored, and buildReport leaves it out.
						text.setText("");
						saveFix(preferences, text, language);
					}
				});

				return view;
			}
		};

		// Found through the activity, whose hierarchy now includes the overlay just added.
		ListView  list = (ListView)activity.findViewById(ViewIds.listView);
		list.setAdapter(adapter);
		list.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Scrolling can recycle the focused row for another string, and saveFix reads the
				// string from the row's label, so the fix is stored first.
				if (focusedEdit != null)
					saveFix(preferences, focusedEdit, language);
			}
		});

		Button button   = dialogView.findViewById(ViewIds.cancelButton);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick (View v) {
				QuasaTiaDialog.hide();
			}
		});

		button          = (Button)dialogView.findViewById(ViewIds.saveButton);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick (View v) {
				// The focused edit may not have lost focus yet, so its text is stored before the
				// report reads preferences.
				if (focusedEdit != null)
					saveFix(preferences, focusedEdit, language);
				String report = buildReport(context, language, preferences, translations);
				ProgressLock.showReport(context, report, language);
			}
		});
	}

	public static void dismiss() {
		QuasaTiaDialog.hide();
	}

	private static String buildReport(Context context, String language, SharedPreferences preferences, String[] translations) {
		// Each non-empty fix adds "original->fix" and a dashed line after a header that holds the
		// language and BuildInfo.buildTag.
		String report = "---------------" + language + "---" + BuildInfo.buildTag + "-----------------\n";
		for (int k = 0; k < translations.length; ++k) {
			String 		translation = translations[k];
			String      fixed 	= preferences.getString("sp_fix_text_" + language + translation.hashCode(), "");
			if (!(fixed.equals(""))) {
				report = report + translation + "->" + fixed + "\n";
				report = report + "-----------------------------------\n";
			}
		}
		return report;
	}

	private static void saveFix(SharedPreferences preferences, EditText edit, String language) {
		String 			fixed 		= edit.getText().toString();
		// Relies on the edit sitting two levels below the row's LinearLayout, whose first child is
		// the label.
		String 			translation = ((TextView)(((LinearLayout)(edit.getParent().getParent())).getChildAt(0))).getText().toString();
		preferences.edit().putString("sp_fix_text_" + language + translation.hashCode(), fixed).commit();
	}
}
