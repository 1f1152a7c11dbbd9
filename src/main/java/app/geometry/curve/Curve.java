/*
 * Both values start at 0 and are stored as given, with no check for zero or negative sizes.
 */
package app.geometry.curve;

import app.geometry.RectangleShape;

/**
 * Size of a glass pane, in metres; the sibling of chartview.FloatRange, which holds a sandwich
 * panel. Like FloatRange, the getters and setters are crossed: setWidth feeds getHeight and
 * setHeight feeds getWidth, which WindowRenderer.updateBounds relies on.
 */
public final class Curve extends RectangleShape {
   /**
    * Written by setWidth and returned by getHeight; startValue is the reverse pair.
    */
   private float endValue;
   private float startValue;

   @Override
   public float getHeight() {
      return this.endValue;
   }

   @Override
   public float getWidth() {
      return this.startValue;
   }

   @Override
   public void setWidth(float value) {
      this.endValue = value;
   }

   @Override
   public void setHeight(float value) {
      this.startValue = value;
   }
}
