/*
 * Holds an activity, the shared PreferenceStore instance and the preference name "ui_mode_sp", and
 * defines no methods.
 */
package app.uimode;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.PreferenceStore;

public final class UiModePrefs {
	private final AppCompatActivity activity;
	private final PreferenceStore prefsStorage;
	private final String prefsName = "ui_mode_sp";

	public UiModePrefs(AppCompatActivity act) {
		this.prefsStorage = PreferenceStore.instance;
		this.activity = act;
	}
}
