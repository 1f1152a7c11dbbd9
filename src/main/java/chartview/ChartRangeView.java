/*
 * Window renderer whose paint is a pale fill paint tinted by blending the int from
 * TileState.helper.measureWidth with ColorMixer's alpha, and whose viewport is a FloatRange it
 * owns.
 */
package chartview;

import android.graphics.Paint;

import androidx.appcompat.app.AppCompatActivity;

import app.dimension.PaintStyles;
import app.dimension.TileState;
import app.render.WindowRenderer;

import colors.ColorMixer;

import kotlin.jvm.internal.Intrinsics;

import window.BaseWindow;

public final class ChartRangeView extends WindowRenderer {
   private final PaintStyles helper;
   private final FloatRange range;
   private final Paint paint;

   public ChartRangeView(AppCompatActivity act, BaseWindow win) {
      super(act, win);
      Intrinsics.checkNotNullParameter(act, "act");
      Intrinsics.checkNotNullParameter(win, "win");
      this.helper = new PaintStyles(act);
      this.range = new FloatRange();
      this.paint = this.helper.getPaleFillPaint();
      ColorMixer colorResolver = ColorMixer.INSTANCE;
      // The blended color is applied through createPaint(), which returns the paint field, so that
      // field must be assigned first or the call would fail on null.
      int color = colorResolver.blend(TileState.helper.measureWidth(win, act), colorResolver.getAlpha());
      this.createPaint().setColor(color);
      this.updateBounds();
   }

   @Override
   public Paint createPaint() {
      return this.paint;
   }

   @Override
   public FloatRange getViewport() {
      return this.range;
   }
}
