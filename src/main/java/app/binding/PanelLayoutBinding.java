/*
 * Binds the panel layout's root view to typed references. Two included sub-layouts are held as
 * their own binding objects instead of raw views. Each inflate overload builds the layout and
 * delegates to bind. bind checks the required views in a fixed order and throws
 * NullPointerException naming the first missing id. The root FrameLayout is held twice, as the
 * private root and as the public innerLayout.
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

import com.blogspot.obvania.winstudio.customViews.LinearLayoutAutoIndexing;
import com.blogspot.obvania.winstudio.ws.wnd_view_ports.ViewPortBig;

/**
 * Holds the views of the {@link LayoutIds#panelLayout} layout.
 */
public final class PanelLayoutBinding {
  private final FrameLayout rootView;

  public final Button panelButton;

  public final ImageView iconImage;

  public final FrameLayout actionLayout;

  public final FrameLayout innerLayout;

  /**
   * Holds the StatsTableBinding built from the view found under header_layout, not that view
   * itself.
   */
  public final StatsTableBinding headerLayout;

  /**
   * Holds the SettingsCheckBoxesBinding built from the view found under toolbar_layout.
   */
  public final SettingsCheckBoxesBinding toolbarLayout;

  public final LinearLayoutAutoIndexing autoLayout;

  public final LinearLayout listLayout;

  public final FrameLayout actionLayoutOne;

  public final FrameLayout iconLayout;

  public final TextView panelTitle;

  /**
   * Found under the viewPortBig id.
   */
  public final ViewPortBig viewPort;

  private PanelLayoutBinding(FrameLayout rootView, Button panelButton, ImageView iconImage,
      FrameLayout actionLayout, FrameLayout innerLayout, StatsTableBinding headerLayout,
      SettingsCheckBoxesBinding toolbarLayout, LinearLayoutAutoIndexing autoLayout,
      LinearLayout listLayout, FrameLayout actionLayoutOne, FrameLayout iconLayout,
      TextView panelTitle, ViewPortBig viewPort) {
    this.rootView = rootView;
    this.panelButton = panelButton;
    this.iconImage = iconImage;
    this.actionLayout = actionLayout;
    this.innerLayout = innerLayout;
    this.headerLayout = headerLayout;
    this.toolbarLayout = toolbarLayout;
    this.autoLayout = autoLayout;
    this.listLayout = listLayout;
    this.actionLayoutOne = actionLayoutOne;
    this.iconLayout = iconLayout;
    this.panelTitle = panelTitle;
    this.viewPort = viewPort;
  }

  public FrameLayout getRootView() {
    return rootView;
  }

  public static PanelLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PanelLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so this returns the inflated root even when a
    // parent is given.
    View root = inflater.inflate(LayoutIds.panelLayout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PanelLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.panel_button;
      Button panelButton = (Button) ViewFinder.findView(rootView, id);
      if (panelButton == null) {
        break missingId;
      }

      id = ResourceIds.icon_image;
      ImageView iconImage = (ImageView) ViewFinder.findView(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.action_layout;
      FrameLayout actionLayout = (FrameLayout) ViewFinder.findView(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // innerLayout is the root itself, cast rather than looked up; a root of another class throws
      // ClassCastException after the first three lookups.
      FrameLayout innerLayout = (FrameLayout) rootView;

      id = ResourceIds.header_layout;
      // Kept as a plain View without a cast, because it is used only as the argument to
      // StatsTableBinding.bind.
      View headerLayout = ViewFinder.findView(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups. So whatever it throws surfaces
      // ahead of any report about toolbar_layout or later ids.
      StatsTableBinding binding_headerLayout = StatsTableBinding.bind(headerLayout);

      id = ResourceIds.toolbar_layout;
      View toolbarLayout = ViewFinder.findView(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Bound right after its own lookup, in the same way as the header binding above.
      SettingsCheckBoxesBinding binding_toolbarLayout = SettingsCheckBoxesBinding.bind(toolbarLayout);

      id = ResourceIds.auto_layout;
      LinearLayoutAutoIndexing autoLayout = (LinearLayoutAutoIndexing) ViewFinder.findView(rootView, id);
      if (autoLayout == null) {
        break missingId;
      }

      id = ResourceIds.list_layout;
      LinearLayout listLayout = (LinearLayout) ViewFinder.findView(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = ResourceIds.action_layout_one;
      FrameLayout actionLayoutOne = (FrameLayout) ViewFinder.findView(rootView, id);
      if (actionLayoutOne == null) {
        break missingId;
      }

      id = ResourceIds.icon_layout;
      FrameLayout iconLayout = (FrameLayout) ViewFinder.findView(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = ResourceIds.panel_title;
      TextView panelTitle = (TextView) ViewFinder.findView(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = ResourceIds.viewPortBig;
      ViewPortBig viewPort = (ViewPortBig) ViewFinder.findView(rootView, id);
      if (viewPort == null) {
        break missingId;
      }

      // innerLayout is passed as both rootView and innerLayout. The nested bindings are passed,
      // not their root views.
      return new PanelLayoutBinding(innerLayout, panelButton, iconImage, actionLayout,
          innerLayout, binding_headerLayout, binding_toolbarLayout, autoLayout, listLayout,
          actionLayoutOne, iconLayout, panelTitle, viewPort);
    }
    // id still holds the id of the lookup that returned null. For example, it is icon_layout if
    // only that view is absent. That id becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
