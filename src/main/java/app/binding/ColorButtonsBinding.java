/*
 * Wraps the views of the color_buttons layout so callers get typed references instead of repeated
 * lookups. The inflate overloads build the view tree from LayoutIds.color_buttons and hand its
 * root to bind. bind looks up each required child by ID, checks that it is present, and passes
 * everything to the private constructor. The root FrameLayout is stored twice: as the private root
 * returned by getRoot and as the public rootFrame field. If any lookup comes back null, bind
 * throws instead of returning a partly filled binding.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blogspot.obvania.winstudio.customViews.AxTextColorButton;

public final class ColorButtonsBinding {
  /**
   * Root of the bound tree; the same object as rootFrame.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout frameA;

  /**
   * colorButton1 through colorButton6 are filled from ResourceIds.color_button1 through
   * color_button6 in that order, one field per ID.
   */
  @NonNull
  public final AxTextColorButton colorButton1;

  @NonNull
  public final AxTextColorButton colorButton2;

  @NonNull
  public final AxTextColorButton colorButton3;

  @NonNull
  public final AxTextColorButton colorButton4;

  @NonNull
  public final AxTextColorButton colorButton5;

  @NonNull
  public final AxTextColorButton colorButton6;

  /**
   * Not looked up by ID: bind fills it by casting the root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View blockerMenuItemOneDrawPerPage;

  private ColorButtonsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameA,
      @NonNull AxTextColorButton colorButton1, @NonNull AxTextColorButton colorButton2,
      @NonNull AxTextColorButton colorButton3, @NonNull AxTextColorButton colorButton4,
      @NonNull AxTextColorButton colorButton5, @NonNull AxTextColorButton colorButton6,
      @NonNull FrameLayout rootFrame, @NonNull LinearLayout linearContainer,
      @NonNull TextView titleText, @NonNull View blockerMenuItemOneDrawPerPage) {
    this.root = rootView;
    this.frameA = frameA;
    this.colorButton1 = colorButton1;
    this.colorButton2 = colorButton2;
    this.colorButton3 = colorButton3;
    this.colorButton4 = colorButton4;
    this.colorButton5 = colorButton5;
    this.colorButton6 = colorButton6;
    this.rootFrame = rootFrame;
    this.linearContainer = linearContainer;
    this.titleText = titleText;
    this.blockerMenuItemOneDrawPerPage = blockerMenuItemOneDrawPerPage;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ColorButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the call returns the inflated view itself
    // rather than the parent. parent only lets it build layout parameters for the root.
    View root = inflater.inflate(LayoutIds.color_buttons, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorButtonsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break out of the labeled block it still
    // names the missing view, which the error message reports.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so falling through to the
    // throw means some required view was absent.
    missingId: {
      id = ResourceIds.color_frame;
      FrameLayout frameA = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (frameA == null) break missingId;

      id = ResourceIds.color_button1;
      AxTextColorButton colorButton1 = (AxTextColorButton) ViewFinder.findChildViewById(rootView, id);
      if (colorButton1 == null) break missingId;

      id = ResourceIds.color_button2;
      AxTextColorButton colorButton2 = (AxTextColorButton) ViewFinder.findChildViewById(rootView, id);
      if (colorButton2 == null) break missingId;

      id = ResourceIds.color_button3;
      AxTextColorButton colorButton3 = (AxTextColorButton) ViewFinder.findChildViewById(rootView, id);
      if (colorButton3 == null) break missingId;

      id = ResourceIds.color_button4;
      AxTextColorButton colorButton4 = (AxTextColorButton) ViewFinder.findChildViewById(rootView, id);
      if (colorButton4 == null) break missingId;

      id = ResourceIds.color_button5;
      AxTextColorButton colorButton5 = (AxTextColorButton) ViewFinder.findChildViewById(rootView, id);
      if (colorButton5 == null) break missingId;

      id = ResourceIds.color_button6;
      AxTextColorButton colorButton6 = (AxTextColorButton) ViewFinder.findChildViewById(rootView, id);
      if (colorButton6 == null) break missingId;

      // The root view itself also serves as rootFrame.
      FrameLayout root = (FrameLayout) rootView;

      id = ResourceIds.linear_container;
      LinearLayout linearContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (linearContainer == null) break missingId;

      id = ResourceIds.color_title_text;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) break missingId;

      id = ResourceIds.blockerMenuItemOneDrawPerPage;
      View blockerMenuItemOneDrawPerPage = ViewFinder.findChildViewById(rootView, id);
      if (blockerMenuItemOneDrawPerPage == null) break missingId;

      // A root view that is not a FrameLayout fails with ClassCastException rather than the
      // missing-view error.
      return new ColorButtonsBinding((FrameLayout) rootView, frameA, colorButton1, colorButton2, colorButton3, colorButton4, colorButton5, colorButton6, root, linearContainer, titleText, blockerMenuItemOneDrawPerPage);
    }
    // Example: if color_button3 is absent, id still holds ResourceIds.color_button3, so the
    // message ends with that resource's name. The views after it in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
