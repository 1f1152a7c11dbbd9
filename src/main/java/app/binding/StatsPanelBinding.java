/*
 * Binds a panel whose LinearLayout root holds six frames, an icon, seven text views, a horizontal
 * scroll view and two table rows. Only bind is provided, so the caller supplies an already
 * inflated view. bind looks up seventeen children by ID in field order and passes them, with the
 * root, to the private constructor. The first null lookup aborts with an exception naming its ID.
 * Callers reach the views through the public fields, while the root is held privately.
 */
package app.binding;

import androidx.annotation.NonNull;

import app.resources2.ResourceIds;
import views.ViewFinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.blogspot.obvania.winstudio.customViews.AxHorizontalScrollView;

public final class StatsPanelBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout frameA;

  @NonNull
  public final FrameLayout frameB;

  @NonNull
  public final FrameLayout frameC;

  @NonNull
  public final FrameLayout frameD;

  @NonNull
  public final FrameLayout frameE;

  /**
   * image_icon and horizontal_scroll_view are the same ResourceIds constants used by
   * ScrollToolbarBinding; which view they resolve to depends on the rootView passed to bind.
   */
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final FrameLayout frameF;

  @NonNull
  public final AxHorizontalScrollView scrollView;

  @NonNull
  public final TableRow rowA;

  @NonNull
  public final TableRow rowB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textE;

  @NonNull
  public final TextView textF;

  /**
   * Filled from ResourceIds.title_text, unlike textA to textF, which come from text_a to text_f.
   */
  @NonNull
  public final TextView textG;

  private StatsPanelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameA,
      @NonNull FrameLayout frameB, @NonNull FrameLayout frameC, @NonNull FrameLayout frameD,
      @NonNull FrameLayout frameE, @NonNull ImageView imageIcon, @NonNull TextView textA,
      @NonNull TextView textB, @NonNull FrameLayout frameF,
      @NonNull AxHorizontalScrollView scrollView, @NonNull TableRow rowA, @NonNull TableRow rowB,
      @NonNull TextView textC, @NonNull TextView textD, @NonNull TextView textE,
      @NonNull TextView textF, @NonNull TextView textG) {
    this.root = rootView;
    this.frameA = frameA;
    this.frameB = frameB;
    this.frameC = frameC;
    this.frameD = frameD;
    this.frameE = frameE;
    this.imageIcon = imageIcon;
    this.textA = textA;
    this.textB = textB;
    this.frameF = frameF;
    this.scrollView = scrollView;
    this.rowA = rowA;
    this.rowB = rowB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.textG = textG;
  }

  @NonNull
  public static StatsPanelBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error after the block can name it.
    int id;
    missingId: {
      id = ResourceIds.frame_a;
      FrameLayout frameA = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (frameA == null) break missingId;

      id = ResourceIds.frame_b;
      FrameLayout frameB = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (frameB == null) break missingId;

      id = ResourceIds.frame_c;
      FrameLayout frameC = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (frameC == null) break missingId;

      id = ResourceIds.frame_d;
      FrameLayout frameD = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (frameD == null) break missingId;

      id = ResourceIds.frame_e;
      FrameLayout frameE = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (frameE == null) break missingId;

      id = ResourceIds.image_icon;
      ImageView imageIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageIcon == null) break missingId;

      id = ResourceIds.text_a;
      TextView textA = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textA == null) break missingId;

      id = ResourceIds.text_b;
      TextView textB = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textB == null) break missingId;

      id = ResourceIds.frame_f;
      FrameLayout frameF = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (frameF == null) break missingId;

      id = ResourceIds.horizontal_scroll_view;
      AxHorizontalScrollView scrollView = (AxHorizontalScrollView) ViewFinder.findChildViewById(rootView, id);
      if (scrollView == null) break missingId;

      // A cast throws ClassCastException, not the missing-view error, when a view with the ID
      // exists but has another type, e.g. a row_a view that is not a TableRow.
      id = ResourceIds.row_a;
      TableRow rowA = (TableRow) ViewFinder.findChildViewById(rootView, id);
      if (rowA == null) break missingId;

      id = ResourceIds.row_b;
      TableRow rowB = (TableRow) ViewFinder.findChildViewById(rootView, id);
      if (rowB == null) break missingId;

      id = ResourceIds.text_c;
      TextView textC = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textC == null) break missingId;

      id = ResourceIds.text_d;
      TextView textD = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textD == null) break missingId;

      id = ResourceIds.text_e;
      TextView textE = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textE == null) break missingId;

      id = ResourceIds.text_f;
      TextView textF = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textF == null) break missingId;

      // This is the last lookup. If it succeeds, every required view was found, and the root cast
      // in the constructor call is the remaining point that can fail.
      id = ResourceIds.title_text;
      TextView textG = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textG == null) break missingId;

      return new StatsPanelBinding((LinearLayout) rootView, frameA, frameB, frameC, frameD, frameE, imageIcon, textA, textB, frameF, scrollView, rowA, rowB, textC, textD, textE, textF, textG);
    }
    // Example: when frame_c is the first absent view, frameA and frameB were found and id holds
    // ResourceIds.frame_c, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
