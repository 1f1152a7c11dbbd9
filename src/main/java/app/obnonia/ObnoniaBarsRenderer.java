/*
 * Draws a window's obnonia bars onto a canvas from the counts given through setObnoniaBars, which
 * start at zero, so nothing is drawn until counts are set. draw lays the bars out in model
 * coordinates with the same step formulas as ObnoniaBarPathBuilder and a fixed thickness of 22,
 * maps each rectangle to canvas space with the scale and offsets, and collects a shadow copy of
 * each. The shadow is drawn first, then the union of the bars is filled and stroked through
 * PathUtils.drawPathLayers, so the bars cover their shadow.
 */
package app.obnonia;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.appcompat.app.AppCompatActivity;
import app.dimension.InstanceHolder;
import app.dimension.PaintStyles;
import app.dimension.TileState;
import shadow.ShadowDrawer;
import app.geometry5.FloatRect;
import scaling.ScaleFactors;
import app.ui.util.PathUtils;
import window.BaseWindow;

public final class ObnoniaBarsRenderer {
   private final AppCompatActivity activity;
   private final BaseWindow window;
   private BarCounts bars;
   private final PaintStyles obnoniaHelper;
   private final InstanceHolder converter;
   private final ShadowDrawer shadowPainter;

   public ObnoniaBarsRenderer(AppCompatActivity act, BaseWindow win) {
      this.activity = act;
      this.window = win;
      this.bars = new BarCounts(0, 0);
      this.obnoniaHelper = new PaintStyles(act);
      this.converter = InstanceHolder.INSTANCE;
      this.shadowPainter = new ShadowDrawer();
   }

   public final void draw(Canvas canvas, FloatRect realBound, ScaleFactors sc) {
      this.updateBars(realBound);
      if (this.bars.getBarsHor() != 0 || this.bars.getBarsVer() != 0) {
         float glassWidth = realBound.getWidth();
         float barSize = 22.0F;
         float stepHor = (realBound.getHeight() + barSize) / (float)(this.bars.getBarsHor() + 1);
         float stepVer = (glassWidth + barSize) / (float)(this.bars.getBarsVer() + 1);
         float scale = sc.getScale();
         float offsetX = sc.getOffsetX();
         float offsetY = sc.getOffsetY();
         // Shadow distance is 14 model units turned into canvas pixels; horizontal bar shadows
         // shift down by it and vertical bar shadows shift right.
         float shadowOffset = 14.0F * scale;
         Path pathHor = new Path();
         Path pathVer = new Path();
         Path pathShadow = new Path();

         int barsHor = this.bars.getBarsHor();
         for (int i = 0; i < barsHor; ++i) {
            float x1 = realBound.getLeft();
            float top = realBound.getTop();
            float y1 = top + (float)(i + 1) * stepHor - barSize;
            float x2 = realBound.getRight();
            float y2 = y1 + barSize;
            // Model to canvas: each coordinate is multiplied by scale and then the offset for its
            // axis is added; with scale 0.5 and offsetX 10, model x 100 lands at 60.
            RectF rect = new RectF(x1 * scale + offsetX, y1 * scale + offsetY, x2 * scale + offsetX, y2 * scale + offsetY);
            pathHor.addRect(rect, Path.Direction.CW);
            RectF shadowRect = new RectF(rect);
            shadowRect.offset(0.0F, shadowOffset);
            pathShadow.addRect(shadowRect, Path.Direction.CW);
         }

         int barsVer = this.bars.getBarsVer();
         for (int i = 0; i < barsVer; ++i) {
            float x1 = realBound.getLeft();
            float x = x1 + (float)(i + 1) * stepVer - barSize;
            float top = realBound.getTop();
            float bottom = realBound.getBottom();
            float x2 = x + barSize;
            RectF rect = new RectF(x * scale + offsetX, top * scale + offsetY, x2 * scale + offsetX, bottom * scale + offsetY);
            pathVer.addRect(rect, Path.Direction.CW);
            RectF shadowRect = new RectF(rect);
            shadowRect.offset(shadowOffset, 0.0F);
            pathShadow.addRect(shadowRect, Path.Direction.CW);
         }

         // The shadow and the bar union are both shifted by the same 0.1, so they stay aligned
         // with each other.
         pathShadow.offset(0.1F, 0.1F);
         this.shadowPainter.drawShadow(canvas, pathShadow, 0.1F);
         Paint fill = new Paint();
         // Fill colour comes from TileState.helper.measureWidth for this window and activity; a
         // new Paint is made on each draw that has bars.
         fill.setColor(TileState.helper.measureWidth(this.window, this.activity));
         Path finalPath = new Path(pathHor);
         finalPath.op(pathVer, Path.Op.UNION);
         finalPath.offset(0.1F, 0.1F);
         PathUtils.INSTANCE.drawPathLayers(canvas, finalPath, fill, this.obnoniaHelper.getDarkStrokePaint());
      }
   }

   public final void setObnoniaBars(BarCounts value) {
      this.bars = value;
   }

   // Builds bar objects for the current counts; the results are not kept.
   public final void updateBars(FloatRect realBound) {
      // Zero counts on both axes skip the work; vertical bars take the bound's height as length
      // and horizontal bars its width, both divided by 1000.
      if (this.bars.getBarsHor() != 0 || this.bars.getBarsVer() != 0) {
         float w = realBound.getWidth();
         float h = realBound.getHeight();
         int count = this.bars.getBarsHor();

         for (int i = 0; i < count; ++i) {
            ObnoniaBar bar = new ObnoniaBar();
            bar.setWidth(w / (float)1000);
            bar.setHeight(22.0F / (float)1000);
         }

         count = this.bars.getBarsVer();

         for (int i = 0; i < count; ++i) {
            ObnoniaBar bar = new ObnoniaBar();
            bar.setWidth(h / (float)1000);
            bar.setHeight(22.0F / (float)1000);
         }
      }
   }
}
