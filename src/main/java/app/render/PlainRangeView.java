/*
 * Supplies the base renderer with a Curve viewport and the pale paint from PaintStyles. Both are
 * set before updateBounds runs, and createPaint returns the same paint object on every call.
 */
package app.render;

import android.graphics.Paint;

import androidx.appcompat.app.AppCompatActivity;

import app.dimension.PaintStyles;
import app.geometry.curve.Curve;

import kotlin.jvm.internal.Intrinsics;

import window.BaseWindow;

/**
 * Pane label of a glass (non-sandwich) pane, the counterpart of chartview.ChartRangeView. Its
 * viewport holds the pane size for the estimate.
 */
public final class PlainRangeView extends WindowRenderer {
   private final PaintStyles helper;
   private final Curve range;
   private final Paint paint;

   public PlainRangeView(AppCompatActivity act, BaseWindow win) {
      super(act, win);
      Intrinsics.checkNotNullParameter(act, "act");
      Intrinsics.checkNotNullParameter(win, "win");
      this.helper = new PaintStyles(act);
      this.range = new Curve();
      this.paint = this.helper.getPalePaint();
      // Runs last in the constructor, so updateBounds finds the range and paint already set.
      this.updateBounds();
   }

   @Override
   public Paint createPaint() {
      return this.paint;
   }

   @Override
   public Curve getViewport() {
      return this.range;
   }
}
