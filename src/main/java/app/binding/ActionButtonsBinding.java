/*
 * Wraps a view tree whose root is a FrameLayout and holds typed references to nine required
 * children, so callers don't repeat id lookups. inflate builds the tree from the action_buttons
 * layout, optionally attaches it to a parent, and hands the root to bind. bind can also be called
 * directly on a tree built elsewhere. It looks up each child in a fixed order and either returns
 * an instance with every field set or throws, so an instance never holds a null child.
 */
package app.binding;

import app.resources2.ResourceIds;
import app.resources2.LayoutIds;
import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blogspot.obvania.winstudio.customViews.AxTextColorButton;

public final class ActionButtonsBinding {
  /**
   * Root of the bound tree, kept private and reached through getRootLayout.
   */
  private final FrameLayout rootLayout;

  public final Button button;

  public final AxTextColorButton actionButtonC;

  public final AxTextColorButton actionButtonD;

  public final AxTextColorButton actionButtonE;

  public final AxTextColorButton actionButtonF;

  public final AxTextColorButton actionButtonG;

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final TextView titleText;

  private ActionButtonsBinding(FrameLayout rootLayout, Button button, AxTextColorButton actionButtonC, AxTextColorButton actionButtonD, AxTextColorButton actionButtonE, AxTextColorButton actionButtonF, AxTextColorButton actionButtonG, ImageView iconLeft, ImageView iconRight, TextView titleText) {
    this.rootLayout = rootLayout;
    this.button = button;
    this.actionButtonC = actionButtonC;
    this.actionButtonD = actionButtonD;
    this.actionButtonE = actionButtonE;
    this.actionButtonF = actionButtonF;
    this.actionButtonG = actionButtonG;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.titleText = titleText;
  }

  public static ActionButtonsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = ResourceIds.action_button;

      Button button = ViewFinder.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.action_button_c;

      AxTextColorButton actionButtonC = ViewFinder.findChildViewById(rootView, id);
      if (actionButtonC == null) {
        break missingId;
      }

      id = ResourceIds.action_button_d;

      AxTextColorButton actionButtonD = ViewFinder.findChildViewById(rootView, id);
      if (actionButtonD == null) {
        break missingId;
      }

      id = ResourceIds.action_button_e;

      AxTextColorButton actionButtonE = ViewFinder.findChildViewById(rootView, id);
      if (actionButtonE == null) {
        break missingId;
      }

      id = ResourceIds.action_button_f;

      AxTextColorButton actionButtonF = ViewFinder.findChildViewById(rootView, id);
      if (actionButtonF == null) {
        break missingId;
      }

      id = ResourceIds.action_button_g;

      AxTextColorButton actionButtonG = ViewFinder.findChildViewById(rootView, id);
      if (actionButtonG == null) {
        break missingId;
      }

      id = ResourceIds.action_icon_left;

      ImageView iconLeft = ViewFinder.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = ResourceIds.action_icon_right;

      ImageView iconRight = ViewFinder.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = ResourceIds.action_title_text;

      TextView titleText = ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a root that is not a
      // FrameLayout fails with ClassCastException instead of the missing-view message.
      return new ActionButtonsBinding((FrameLayout) rootView, button, actionButtonC, actionButtonD, actionButtonE, actionButtonF, actionButtonG, iconLeft, iconRight, titleText);
    }
    // id still holds the value assigned just before the failing lookup. For example, if
    // action_button is found but action_button_c is not, the message names action_button_c even
    // when later children are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActionButtonsBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the layout's root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  public static ActionButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent. parent
    // only supplies layout parameters here and may be null.
    View root = inflater.inflate(LayoutIds.action_buttons, parent, false);
    // Attaches by hand after inflating. parent must be non-null whenever attachToParent is true,
    // or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return ActionButtonsBinding.bind(root);
  }

  public FrameLayout getRootLayout() {
    return rootLayout;
  }
}
