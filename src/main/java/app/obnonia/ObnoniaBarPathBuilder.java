/*
 * Turns bar counts into one Android Path of rectangles laid over a bound, through a single shared
 * instance. Horizontal bars run the bound's full width and vertical bars its full height; each set
 * goes into its own path and the two are merged with a union.
 */
package app.obnonia;

import android.graphics.Path;
import android.graphics.RectF;

public final class ObnoniaBarPathBuilder {
   public static final ObnoniaBarPathBuilder instance = new ObnoniaBarPathBuilder();

   private ObnoniaBarPathBuilder() {
   }

   // Spreads the bars evenly over the bound and returns their union.
   public final Path buildBarPath(BarCounts bars, RectF bound, float barSize) {
      if (bars.getBarsHor() == 0 && bars.getBarsVer() == 0) {
         return new Path();
      } else {
         float width = bound.width();
         float height = bound.height();
         // Example: height 100, barSize 22 and one bar give step 61, so the bar spans top+39 to
         // top+61, leaving 39 free above and below.
         float stepHor = (height + barSize) / (float)(bars.getBarsHor() + 1);
         float stepVer = (width + barSize) / (float)(bars.getBarsVer() + 1);
         Path pathHor = new Path();
         Path pathVer = new Path();
         int count = bars.getBarsHor();

         for (int i = 0; i < count; ++i) {
            float x1 = bound.left;
            float top = bound.top;
            float y1 = top + (float)(i + 1) * stepHor - barSize;
            float x2 = bound.right;
            pathHor.addRect(new RectF(x1, y1, x2, y1 + barSize), Path.Direction.CW);
         }

         count = bars.getBarsVer();

         for (int i = 0; i < count; ++i) {
            float x1 = bound.left;
            float x = x1 + (float)(i + 1) * stepVer - barSize;
            float y1 = bound.top;
            float y2 = bound.bottom;
            pathVer.addRect(new RectF(x, y1, x + barSize, y2), Path.Direction.CW);
         }

         Path result = new Path(pathHor);
         result.op(pathVer, Path.Op.UNION);
         return result;
      }
   }
}
