/*
 * Binds the split panel layout, which has no plain widgets of its own: its root FrameLayout and
 * two included sub-layouts, each wrapped in its own binding. inflate builds the layout and calls
 * bind. bind casts the root, then looks up and binds each sub-layout in turn, and throws at the
 * first missing id.
 */
package app.binding;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds the views of the {@link LayoutIds#splitPanel} layout.
 */
public final class SplitPanelBinding {
  private final FrameLayout rootView;

  public final FrameLayout bottomLayout;

  public final DualButtonBinding2 buttonTwo;

  public final ColorPaletteBinding2 topLayoutOne;

  private SplitPanelBinding(FrameLayout rootView, FrameLayout bottomLayout,
      DualButtonBinding2 buttonTwo, ColorPaletteBinding2 topLayoutOne) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buttonTwo = buttonTwo;
    this.topLayoutOne = topLayoutOne;
  }

  public FrameLayout getRootView() {
    return rootView;
  }

  public static SplitPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SplitPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so the result is always the inflated root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.splitPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SplitPanelBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is cast first, before any lookup, so a non-FrameLayout root throws
      // ClassCastException before either id is checked.
      FrameLayout bottomLayout = (FrameLayout) rootView;

      id = ResourceIds.button_two;
      View buttonTwo = ViewFinder.findView(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }
      // Bound straight after its lookup, before top_layout_one is searched.
      DualButtonBinding2 binding_buttonTwo = DualButtonBinding2.bind(buttonTwo);

      id = ResourceIds.top_layout_one;
      View topLayoutOne = ViewFinder.findView(rootView, id);
      if (topLayoutOne == null) {
        break missingId;
      }
      ColorPaletteBinding2 binding_topLayoutOne = ColorPaletteBinding2.bind(topLayoutOne);

      // bottomLayout, the root, is passed as both rootView and bottomLayout.
      return new SplitPanelBinding(bottomLayout, bottomLayout, binding_buttonTwo,
          binding_topLayoutOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
