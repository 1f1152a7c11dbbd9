/*
 * Binds a TableRow layout, built from LayoutIds.table_row, made of a symbol button and three text
 * views. inflate creates the row and passes its root to bind. bind resolves rowRemove, rowNumber,
 * rowValue and rowCount in that order and builds the binding, or throws naming the first ID not
 * found.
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
import android.widget.TableRow;
import android.widget.TextView;

import com.blogspot.obvania.winstudio.customViews.AxLibRoundBtnSmallCustomSymbols;

public final class TableRowBinding {
  @NonNull
  private final TableRow root;

  /**
   * Filled from ResourceIds.rowRemove; textOne, textTwo and textThree come from rowNumber,
   * rowValue and rowCount respectively.
   */
  @NonNull
  public final AxLibRoundBtnSmallCustomSymbols symbolButton;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  private TableRowBinding(@NonNull TableRow rootView,
      @NonNull AxLibRoundBtnSmallCustomSymbols symbolButton, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree) {
    this.root = rootView;
    this.symbolButton = symbolButton;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @NonNull
  public TableRow getRoot() {
    return root;
  }

  @NonNull
  public static TableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the result is the TableRow itself; a given parent
    // only provides layout parameters.
    View root = inflater.inflate(LayoutIds.table_row, parent, false);
    // parent has to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.rowRemove;
      AxLibRoundBtnSmallCustomSymbols symbolButton = (AxLibRoundBtnSmallCustomSymbols) ViewFinder.findChildViewById(rootView, id);
      if (symbolButton == null) break missingId;

      id = ResourceIds.rowNumber;
      TextView textOne = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textOne == null) break missingId;

      id = ResourceIds.rowValue;
      TextView textTwo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textTwo == null) break missingId;

      id = ResourceIds.rowCount;
      TextView textThree = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textThree == null) break missingId;

      // A root that is not a TableRow fails with ClassCastException here, after all four children
      // were found.
      return new TableRowBinding((TableRow) rootView, symbolButton, textOne, textTwo, textThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
