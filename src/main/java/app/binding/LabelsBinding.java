/*
 * Binds the labels layout: a LinearLayout root holding five text views. inflate builds the tree
 * from LayoutIds.labels and passes its root to bind. bind casts the root, finds label_a through
 * label_e in order, and builds the binding. The root is exposed both through getRoot and as the
 * public layout field, which hold the same object.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LabelsBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Not found by ID; bind sets it to the root view, so it is the object getRoot returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textE;

  private LabelsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView textA, @NonNull TextView textB, @NonNull TextView textC,
      @NonNull TextView textD, @NonNull TextView textE) {
    this.root = rootView;
    this.layout = layout;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LabelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): not attached, and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated view itself; parent only
    // supplies layout parameters.
    View root = inflater.inflate(LayoutIds.labels, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself also serves as the layout field.
      LinearLayout layout = (LinearLayout) rootView;

      // The root cast above runs before any ID is assigned. A non-LinearLayout root throws
      // ClassCastException instead of reaching the missing-view error.
      id = ResourceIds.label_a;
      TextView textA = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textA == null) break missingId;

      id = ResourceIds.label_b;
      TextView textB = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textB == null) break missingId;

      id = ResourceIds.label_c;
      TextView textC = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textC == null) break missingId;

      id = ResourceIds.label_d;
      TextView textD = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textD == null) break missingId;

      id = ResourceIds.label_e;
      TextView textE = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textE == null) break missingId;

      return new LabelsBinding((LinearLayout) rootView, layout, textA, textB, textC, textD, textE);
    }
    // Reached only by a break. For example, id names label_c when label_a and label_b were found
    // but label_c was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
