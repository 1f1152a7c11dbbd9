/*
 * Gives typed references to the list panel's views. inflate builds the layout from
 * LayoutIds.listPanel and passes its root to bind, which resolves each required child by id and
 * throws a NullPointerException naming the first one absent. Here the root doubles as frameFirst,
 * while frameSecond is a child found by ResourceIds.listFrame. The title and footer use the same
 * headerText and bottomText ids as DialogBinding.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.ViewFinder;

public final class ListPanelBinding {
  /**
   * Private, returned by getRoot, and the same object as frameFirst.
   */
  private final FrameLayout rootLayout;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final TextView titleText;

  public final Button actionButton;

  /**
   * Filled with the root view itself, not with a looked-up view.
   */
  public final FrameLayout frameFirst;

  public final FrameLayout frameSecond;

  public final LinearLayout linearContainer;

  public final ListView listView;

  public final TextView footerText;

  /**
   * Only bind constructs this, after all eight lookups have succeeded.
   */
  private ListPanelBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull TextView titleText, @NonNull Button actionButton,
      @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond,
      @NonNull LinearLayout linearContainer, @NonNull ListView listView,
      @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.linearContainer = linearContainer;
    this.listView = listView;
    this.footerText = footerText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the panel root itself.
    // Attachment, if requested, is done by hand on the next lines.
    View root = inflater.inflate(LayoutIds.listPanel, parent, false);
    // A true flag with a null parent reaches addView on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPanelBinding bind(@NonNull View view) {
    int id;
    id = ResourceIds.listImageFirst;
    ImageView imageFirst = ViewFinder.findChildViewById(view, id);
    if (imageFirst == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.listImageSecond;
    ImageView imageSecond = ViewFinder.findChildViewById(view, id);
    if (imageSecond == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // headerText is the same id that DialogBinding binds as labelText.
    id = ResourceIds.headerText;
    TextView titleText = ViewFinder.findChildViewById(view, id);
    if (titleText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.listActionButton;
    Button actionButton = ViewFinder.findChildViewById(view, id);
    if (actionButton == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // This cast runs before the listFrame lookup. A root that is not a FrameLayout throws
    // ClassCastException here once the four lookups above pass, and the remaining four are never
    // tried.
    FrameLayout frameFirst = (FrameLayout) view;
    id = ResourceIds.listFrame;
    FrameLayout frameSecond = ViewFinder.findChildViewById(view, id);
    if (frameSecond == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.listContainer;
    LinearLayout linearContainer = ViewFinder.findChildViewById(view, id);
    if (linearContainer == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.listView;
    ListView listView = ViewFinder.findChildViewById(view, id);
    if (listView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // bottomText is shared with DialogBinding's statusText.
    id = ResourceIds.bottomText;
    TextView footerText = ViewFinder.findChildViewById(view, id);
    if (footerText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root is cast again for rootLayout, so rootLayout and frameFirst hold one reference.
    return new ListPanelBinding((FrameLayout) view, imageFirst, imageSecond, titleText, actionButton, frameFirst, frameSecond, linearContainer, listView, footerText);
  }
}
