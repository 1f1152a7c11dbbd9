/*
 * Binds the scroll_toolbar layout: a LinearLayout root plus seven required children, namely an
 * image, a small round button, two frames, a horizontal scroll view, a table layout and a title
 * text. inflate builds the tree from LayoutIds.scroll_toolbar and hands its root to bind. bind
 * resolves the children by ID in the same order as the fields. It either returns a complete
 * binding or throws, naming the first missing ID.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.blogspot.obvania.winstudio.customViews.AxHorizontalScrollView;
import com.blogspot.obvania.winstudio.customViews.AxLibRoundBtnSmall;

public final class ScrollToolbarBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final AxLibRoundBtnSmall button;

  @NonNull
  public final FrameLayout frameA;

  @NonNull
  public final FrameLayout frameB;

  @NonNull
  public final AxHorizontalScrollView scrollView;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView titleText;

  private ScrollToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIcon,
      @NonNull AxLibRoundBtnSmall button, @NonNull FrameLayout frameA, @NonNull FrameLayout frameB,
      @NonNull AxHorizontalScrollView scrollView, @NonNull TableLayout tableLayout,
      @NonNull TextView titleText) {
    this.root = rootView;
    this.imageIcon = imageIcon;
    this.button = button;
    this.frameA = frameA;
    this.frameB = frameB;
    this.scrollView = scrollView;
    this.tableLayout = tableLayout;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScrollToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated layout; parent
    // still supplies layout parameters when given.
    View root = inflater.inflate(LayoutIds.scroll_toolbar, parent, false);
    // parent is dereferenced here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image_icon, horizontal_scroll_view and title_text are the same ResourceIds constants
      // StatsPanelBinding uses. Each lookup is passed this rootView, so the tree searched is the
      // one given to bind.
      id = ResourceIds.image_icon;
      ImageView imageIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageIcon == null) break missingId;

      id = ResourceIds.round_button;
      AxLibRoundBtnSmall button = (AxLibRoundBtnSmall) ViewFinder.findChildViewById(rootView, id);
      if (button == null) break missingId;

      id = ResourceIds.toolbar_frame_a;
      FrameLayout frameA = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (frameA == null) break missingId;

      id = ResourceIds.toolbar_frame_b;
      FrameLayout frameB = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (frameB == null) break missingId;

      id = ResourceIds.horizontal_scroll_view;
      AxHorizontalScrollView scrollView = (AxHorizontalScrollView) ViewFinder.findChildViewById(rootView, id);
      if (scrollView == null) break missingId;

      id = ResourceIds.table_layout;
      TableLayout tableLayout = (TableLayout) ViewFinder.findChildViewById(rootView, id);
      if (tableLayout == null) break missingId;

      id = ResourceIds.title_text;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) break missingId;

      return new ScrollToolbarBinding((LinearLayout) rootView, imageIcon, button, frameA, frameB, scrollView, tableLayout, titleText);
    }
    // A break leaves id on the failed lookup. For example, if table_layout is absent, the five
    // lookups before it succeeded and title_text is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
