/*
 * Binds a layout whose LinearLayout root holds two buttons and a frame. Only bind is offered, so
 * the caller must already hold an inflated view. bind looks up buttonA, frame and buttonB by ID in
 * that order and throws, naming the first absent one.
 */
package app.binding;

import androidx.annotation.NonNull;

import app.resources2.ResourceIds;
import views.ViewFinder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class DualButtonBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button buttonA;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final Button buttonB;

  private DualButtonBinding(@NonNull LinearLayout rootView, @NonNull Button buttonA,
      @NonNull FrameLayout frame, @NonNull Button buttonB) {
    this.root = rootView;
    this.buttonA = buttonA;
    this.frame = frame;
    this.buttonB = buttonB;
  }

  @NonNull
  public static DualButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.button_a;
      Button buttonA = (Button) ViewFinder.findChildViewById(rootView, id);
      if (buttonA == null) break missingId;

      id = ResourceIds.frame;
      FrameLayout frame = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (frame == null) break missingId;

      id = ResourceIds.button_b;
      Button buttonB = (Button) ViewFinder.findChildViewById(rootView, id);
      if (buttonB == null) break missingId;

      // A root that is not a LinearLayout fails here with ClassCastException, and only after all
      // three children were found.
      return new DualButtonBinding((LinearLayout) rootView, buttonA, frame, buttonB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
