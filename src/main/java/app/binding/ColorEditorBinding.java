/*
 * Wraps the color editor layout so callers get typed references to its views instead of looking
 * each one up. The inflate overloads create the layout from LayoutIds.colorEditor, optionally add
 * it to a parent, and pass the root to bind. bind resolves every child by its ResourceIds constant
 * and throws a NullPointerException naming the first one it cannot find. All fields are final, so
 * the references never change after construction, and later changes to the view tree are not
 * reflected here.
 */
package app.binding;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.obvania.winstudio.customViews.AxColorButtonAsContainer;
import com.blogspot.obvania.winstudio.customViews.AxTextColorButton;
import com.blogspot.obvania.winstudio.customViews.CheckBoxExtended;

import views.ViewFinder;

public final class ColorEditorBinding {
  /**
   * Top of the inflated tree. It is kept private, exposed through getRoot, and is the same object
   * as frameLayout.
   */
  private final FrameLayout rootLayout;

  public final AxTextColorButton firstButton;

  public final AxTextColorButton secondButton;

  public final AxColorButtonAsContainer colorContainer;

  public final CheckBoxExtended enabledCheckBox;

  /**
   * This is not a child lookup: bind fills it with the root view itself, so frameLayout and
   * getRoot() are the same view.
   */
  public final FrameLayout frameLayout;

  public final RecyclerView recyclerView;

  public final AppCompatEditText editText;

  public final TextView titleText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is null in a
   * built instance.
   */
  private ColorEditorBinding(@NonNull FrameLayout rootLayout, @NonNull AxTextColorButton firstButton,
      @NonNull AxTextColorButton secondButton,
      @NonNull AxColorButtonAsContainer colorContainer,
      @NonNull CheckBoxExtended enabledCheckBox, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatEditText editText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.colorContainer = colorContainer;
    this.enabledCheckBox = enabledCheckBox;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.editText = editText;
    this.titleText = titleText;
  }

  /**
   * Returns the view that bind was given, which is the view to hand to whatever hosts this layout.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ColorEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent. It still returns the inflated root rather than the parent, and bind needs that root.
    View root = inflater.inflate(LayoutIds.colorEditor, parent, false);
    // A true attachToParent requires a non-null parent; with null, this reaches addView on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorEditorBinding bind(@NonNull View view) {
    // One id variable is reused across lookups, so each failure branch reports the resource name
    // of the id that was just searched.
    int id;
    id = ResourceIds.colorFirstButton;
    AxTextColorButton firstButton = ViewFinder.findChildViewById(view, id);
    if (firstButton == null) {
      // getResourceName gives the package-qualified name for the message. Because of the throw, no
      // lookup after the failing one ever runs.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.colorSecondButton;
    AxTextColorButton secondButton = ViewFinder.findChildViewById(view, id);
    if (secondButton == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.colorContainer;
    AxColorButtonAsContainer colorContainer = ViewFinder.findChildViewById(view, id);
    if (colorContainer == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.colorEnabledCheckBox;
    CheckBoxExtended enabledCheckBox = ViewFinder.findChildViewById(view, id);
    if (enabledCheckBox == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root is cast without a check. A layout whose root is not a FrameLayout throws
    // ClassCastException here, but only after the four lookups above have succeeded.
    FrameLayout frameLayout = (FrameLayout) view;
    id = ResourceIds.colorRecyclerView;
    RecyclerView recyclerView = ViewFinder.findChildViewById(view, id);
    if (recyclerView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.colorEditText;
    AppCompatEditText editText = ViewFinder.findChildViewById(view, id);
    if (editText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.colorTitleText;
    TextView titleText = ViewFinder.findChildViewById(view, id);
    if (titleText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root is cast again for rootLayout, so rootLayout and frameLayout receive the same
    // reference.
    return new ColorEditorBinding((FrameLayout) view, firstButton, secondButton, colorContainer, enabledCheckBox, frameLayout, recyclerView, editText, titleText);
  }
}
