/*
 * Wraps the footer root without looking up any child, so bind never fails for a missing view. Its
 * only failure is a root that is not a LinearLayout, which throws ClassCastException at the cast.
 */
package app.binding;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Typed reference to the settings panel's included footer, which holds the window's addon check
 * boxes (found by their ids through WindowAddonCatalog).
 */
public final class SeekBarPanelBinding {
  @NonNull
  private final LinearLayout root;

  private SeekBarPanelBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SeekBarPanelBinding bind(@NonNull View rootView) {
    return new SeekBarPanelBinding((LinearLayout) rootView);
  }
}
