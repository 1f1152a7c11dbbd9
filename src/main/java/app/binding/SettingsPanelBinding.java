/*
 * Binds the settings_panel layout: a FrameLayout root with two images, a scroll view, a button,
 * five linear layouts, a title, and two included sub-layouts with their own bindings. inflate
 * builds the tree from LayoutIds.settings_panel and passes the root to bind, which finds each
 * child by ID in order. For header_panel and footer_panel, bind finds the included view and then
 * delegates to ControlPanelBinding.bind and SeekBarPanelBinding.bind. It stores those nested
 * bindings rather than the raw views. A null lookup ends bind with an exception naming that ID.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blogspot.obvania.winstudio.customViews.AxScrollView;

public final class SettingsPanelBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final AxScrollView scrollView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout layoutA;

  @NonNull
  public final LinearLayout layoutB;

  /**
   * Nested binding over the view with ID header_panel, created by ControlPanelBinding.bind.
   */
  @NonNull
  public final ControlPanelBinding headerPanel;

  /**
   * Nested binding over the view with ID footer_panel, created by SeekBarPanelBinding.bind.
   */
  @NonNull
  public final SeekBarPanelBinding footerPanel;

  @NonNull
  public final LinearLayout layoutC;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final LinearLayout layoutE;

  @NonNull
  public final TextView titleText;

  private SettingsPanelBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageTop,
      @NonNull ImageView imageBottom, @NonNull AxScrollView scrollView, @NonNull Button button,
      @NonNull LinearLayout layoutA, @NonNull LinearLayout layoutB,
      @NonNull ControlPanelBinding headerPanel, @NonNull SeekBarPanelBinding footerPanel,
      @NonNull LinearLayout layoutC, @NonNull LinearLayout layoutD, @NonNull LinearLayout layoutE,
      @NonNull TextView titleText) {
    this.root = rootView;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.scrollView = scrollView;
    this.button = button;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.headerPanel = headerPanel;
    this.footerPanel = footerPanel;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.layoutE = layoutE;
    this.titleText = titleText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the panel's own root, which bind
    // expects.
    View root = inflater.inflate(LayoutIds.settings_panel, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.image_top;
      ImageView imageTop = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageTop == null) break missingId;

      id = ResourceIds.image_bottom;
      ImageView imageBottom = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageBottom == null) break missingId;

      id = ResourceIds.settings_scroll_view;
      AxScrollView scrollView = (AxScrollView) ViewFinder.findChildViewById(rootView, id);
      if (scrollView == null) break missingId;

      id = ResourceIds.settings_button;
      Button button = (Button) ViewFinder.findChildViewById(rootView, id);
      if (button == null) break missingId;

      id = ResourceIds.layout_a;
      LinearLayout layoutA = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutA == null) break missingId;

      id = ResourceIds.layout_b;
      LinearLayout layoutB = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutB == null) break missingId;

      id = ResourceIds.header_panel;
      // Looked up as a plain View without a cast; its children are resolved by the nested bind
      // call below rather than here.
      View headerPanel = ViewFinder.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }
      // Runs before the footer and layoutC to layoutE lookups. Any exception raised inside the
      // nested bind propagates out, and those later views are not checked.
      ControlPanelBinding headerPanel_ = ControlPanelBinding.bind(headerPanel);

      id = ResourceIds.footer_panel;
      View footerPanel = ViewFinder.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }
      // Same pattern as the header: only presence is checked here, and the inner views are
      // resolved by the nested binding.
      SeekBarPanelBinding footerPanel_ = SeekBarPanelBinding.bind(footerPanel);

      id = ResourceIds.layout_c;
      LinearLayout layoutC = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutC == null) break missingId;

      id = ResourceIds.layout_d;
      LinearLayout layoutD = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutD == null) break missingId;

      id = ResourceIds.layout_e;
      LinearLayout layoutE = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutE == null) break missingId;

      id = ResourceIds.settings_title_text;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) break missingId;

      // The constructor receives the nested bindings, not the raw header and footer views.
      return new SettingsPanelBinding((FrameLayout) rootView, imageTop, imageBottom, scrollView, button, layoutA, layoutB, headerPanel_, footerPanel_, layoutC, layoutD, layoutE, titleText);
    }
    // id still holds the failed lookup, e.g. ResourceIds.footer_panel when that is the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
