/*
 * Finds the price, results and rate fields under the given root, in that order, and wraps them.
 * The first missing id ends the search with an exception naming it. The root is kept as a plain
 * View with no cast, so any view type can be the footer's root.
 */
package app.binding;

import androidx.annotation.NonNull;

import app.resources2.ResourceIds;
import views.ViewFinder;

import android.view.View;
import android.widget.TextView;

/**
 * Typed references to the currency fields of the prices form (included as its footer). Only bind
 * exists, so the including layout inflates it.
 */
public final class CurrencyFooterBinding {
  @NonNull
  private final View root;

  @NonNull
  public final TextView priceInput;

  @NonNull
  public final TextView resultsInput;

  @NonNull
  public final TextView rateInput;

  private CurrencyFooterBinding(@NonNull View rootView, @NonNull TextView priceInput,
      @NonNull TextView resultsInput, @NonNull TextView rateInput) {
    this.root = rootView;
    this.priceInput = priceInput;
    this.resultsInput = resultsInput;
    this.rateInput = rateInput;
  }

  @NonNull
  public static CurrencyFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.price_input;
      // findView's result is cast before the null check: a null passes the cast, but a view of
      // another type under this id throws ClassCastException.
      TextView priceInput = (TextView) ViewFinder.findView(rootView, id);
      if (priceInput == null) break missingId;

      id = ResourceIds.results_input;
      TextView resultsInput = (TextView) ViewFinder.findView(rootView, id);
      if (resultsInput == null) break missingId;

      id = ResourceIds.rate_input;
      TextView rateInput = (TextView) ViewFinder.findView(rootView, id);
      if (rateInput == null) break missingId;

      return new CurrencyFooterBinding(rootView, priceInput, resultsInput, rateInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
