/*
 * Finds the header's four views under the given root in a fixed order, fails with the name of the
 * first missing id, and otherwise wraps them with the root in one object. The root must itself be
 * a LinearLayout; only the four children are searched.
 */
package app.binding;

import androidx.annotation.NonNull;

import app.resources2.ResourceIds;
import views.ViewFinder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Typed references to the views of the settings panel's included header: the window's
 * description field and its amount with the plus and minus buttons.
 */
public final class ControlPanelBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText priceInput;

  @NonNull
  public final TextView countText;

  /**
   * Plus and minus are kept as plain Views, so any view type under these ids binds, and no Button
   * methods are available on them.
   */
  @NonNull
  public final View plusButton;

  @NonNull
  public final View minusButton;

  private ControlPanelBinding(@NonNull LinearLayout rootView, @NonNull EditText priceInput,
      @NonNull TextView countText, @NonNull View plusButton, @NonNull View minusButton) {
    this.root = rootView;
    this.priceInput = priceInput;
    this.countText = countText;
    this.plusButton = plusButton;
    this.minusButton = minusButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ControlPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.contentEdit;
      EditText priceInput = ViewFinder.findChildViewById(rootView, id);
      if (priceInput == null) break missingId;

      id = ResourceIds.countText;
      TextView countText = ViewFinder.findChildViewById(rootView, id);
      if (countText == null) break missingId;

      id = ResourceIds.plusButton;
      View plusButton = ViewFinder.findChildViewById(rootView, id);
      if (plusButton == null) break missingId;

      id = ResourceIds.minusButton;
      View minusButton = ViewFinder.findChildViewById(rootView, id);
      if (minusButton == null) break missingId;

      // The root's cast is checked only here, after every child lookup succeeded.
      return new ControlPanelBinding((LinearLayout) rootView, priceInput, countText, plusButton, minusButton);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
