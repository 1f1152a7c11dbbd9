/*
 * Binds the single-button layout: the root FrameLayout plus the one button found under the
 * actionButton id. inflate builds the layout and calls bind, which throws NullPointerException
 * naming the id if the button is absent.
 */
package app.binding;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * Holds the views of the {@link LayoutIds#simpleButton} layout.
 */
public final class SimpleButtonBinding {
  private final FrameLayout rootView;

  public final Button actionButton;

  public final FrameLayout innerLayout;

  private SimpleButtonBinding(FrameLayout rootView, Button actionButton,
      FrameLayout innerLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.innerLayout = innerLayout;
  }

  public FrameLayout getRootView() {
    return rootView;
  }

  public static SimpleButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by hand, so a true attachToParent requires a non-null parent.
   */
  public static SimpleButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.simpleButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SimpleButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.actionButton;
      Button actionButton = (Button) ViewFinder.findView(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Cast only after the button lookup succeeds, so a non-FrameLayout root fails with
      // ClassCastException rather than the missing-view message.
      FrameLayout innerLayout = (FrameLayout) rootView;

      // The same root fills both rootView and innerLayout.
      return new SimpleButtonBinding(innerLayout, actionButton, innerLayout);
    }
    // Reached only when the button lookup returns null, so id is always actionButton here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
