/*
 * Binds the scroll form's root to typed fields, two of which are nested binding objects for
 * included sub-layouts. inflate builds the layout and calls bind. bind looks up each required view
 * by id, in order, and throws at the first absent one. Several fields come from ids whose names
 * differ from the field names, so a search by field name won't find their layout entries. The root
 * FrameLayout serves as both the private root and scrollLayout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blogspot.obvania.winstudio.customViews.AxScrollView;

/**
 * Holds the views of the {@link LayoutIds#scrollForm} layout.
 */
public final class ScrollFormBinding {
  private final FrameLayout rootView;

  /**
   * Looked up under the top_left_image id.
   */
  public final ImageView iconImage;

  public final TextView captionText;

  public final Button actionButton;

  public final FrameLayout scrollLayout;

  /**
   * Looked up under the center_layout id.
   */
  public final FrameLayout actionLayout;

  public final StatsPanelBinding panelLayout;

  /**
   * Looked up under the item_list_layout id.
   */
  public final LinearLayout listLayout;

  public final AxScrollView scrollView;

  public final CurrencyFooterBinding footer;

  private ScrollFormBinding(FrameLayout rootView, ImageView iconImage, TextView captionText,
      Button actionButton, FrameLayout scrollLayout, FrameLayout actionLayout,
      StatsPanelBinding panelLayout, LinearLayout listLayout, AxScrollView scrollView,
      CurrencyFooterBinding footer) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.captionText = captionText;
    this.actionButton = actionButton;
    this.scrollLayout = scrollLayout;
    this.actionLayout = actionLayout;
    this.panelLayout = panelLayout;
    this.listLayout = listLayout;
    this.scrollView = scrollView;
    this.footer = footer;
  }

  public FrameLayout getRootView() {
    return rootView;
  }

  public static ScrollFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScrollFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned root is the inflated view; attachment
    // happens below.
    View root = inflater.inflate(LayoutIds.scrollForm, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScrollFormBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.top_left_image;
      ImageView iconImage = (ImageView) ViewFinder.findView(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.caption_text;
      TextView captionText = (TextView) ViewFinder.findView(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ResourceIds.scroll_action_button;
      Button actionButton = (Button) ViewFinder.findView(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root is cast, not looked up; a non-FrameLayout root throws ClassCastException here.
      FrameLayout scrollLayout = (FrameLayout) rootView;

      id = ResourceIds.center_layout;
      FrameLayout actionLayout = (FrameLayout) ViewFinder.findView(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = ResourceIds.panel_layout;
      View panelLayout = ViewFinder.findView(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }
      // panelLayout is bound as soon as it is found, in the middle of the lookups.
      StatsPanelBinding binding_panelLayout = StatsPanelBinding.bind(panelLayout);

      id = ResourceIds.item_list_layout;
      LinearLayout listLayout = (LinearLayout) ViewFinder.findView(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = ResourceIds.scroll_view;
      AxScrollView scrollView = (AxScrollView) ViewFinder.findView(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.footer;
      // Only checked here; its CurrencyFooterBinding is built inside the constructor call below,
      // after every lookup has passed.
      View footer = ViewFinder.findView(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // scrollLayout fills both rootView and scrollLayout.
      return new ScrollFormBinding(scrollLayout, iconImage, captionText, actionButton,
          scrollLayout, actionLayout, binding_panelLayout, listLayout, scrollView,
          CurrencyFooterBinding.bind(footer));
    }
    // id holds the last id tried, the one whose lookup returned null, and is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
