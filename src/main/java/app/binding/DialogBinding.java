/*
 * Gives typed access to the dialog layout's views. inflate creates the layout from
 * LayoutIds.dialog and passes its root to bind, which resolves each child by id and throws a
 * NullPointerException naming the first one absent. The root doubles as frameSecond, while
 * frameFirst is a separate child found by ResourceIds.dialogFrame.
 */
package app.binding;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.ViewFinder;

public final class DialogBinding {
  /**
   * Held privately and returned by getRoot; it is the same object as frameSecond.
   */
  private final FrameLayout rootLayout;

  public final ImageView iconImage;

  public final TextView labelText;

  public final Button firstButton;

  public final Button secondButton;

  public final FrameLayout frameFirst;

  public final FrameLayout frameSecond;

  public final TextView statusText;

  private DialogBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView iconImage,
      @NonNull TextView labelText, @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond,
      @NonNull TextView statusText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.statusText = statusText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root and uses parent only for
    // layout params, so bind always receives the dialog root.
    View root = inflater.inflate(LayoutIds.dialog, parent, false);
    // Callers passing true must also pass a parent; a null parent reaches addView and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View view) {
    int id;
    id = ResourceIds.dialogIcon;
    ImageView iconImage = ViewFinder.findChildViewById(view, id);
    if (iconImage == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // ListPanelBinding binds its titleText from this same headerText id, so each layout needs a
    // view carrying it or its bind throws.
    id = ResourceIds.headerText;
    TextView labelText = ViewFinder.findChildViewById(view, id);
    if (labelText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.dialogFirstButton;
    Button firstButton = ViewFinder.findChildViewById(view, id);
    if (firstButton == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.dialogSecondButton;
    Button secondButton = ViewFinder.findChildViewById(view, id);
    if (secondButton == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.dialogFrame;
    FrameLayout frameFirst = ViewFinder.findChildViewById(view, id);
    if (frameFirst == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // frameSecond is the root cast to FrameLayout, not a lookup. A root that is not a FrameLayout
    // throws ClassCastException here, after the first five lookups pass.
    FrameLayout frameSecond = (FrameLayout) view;
    // ListPanelBinding also uses this bottomText id, for its footerText.
    id = ResourceIds.bottomText;
    TextView statusText = ViewFinder.findChildViewById(view, id);
    if (statusText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // Casts the root once more for rootLayout, so getRoot() and frameSecond return the same view.
    return new DialogBinding((FrameLayout) view, iconImage, labelText, firstButton, secondButton, frameFirst, frameSecond, statusText);
  }
}
