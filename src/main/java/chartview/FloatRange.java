/*
 * Stores two floats behind the RectangleShape accessors, where setWidth and getHeight share
 * endValue, while setHeight and getWidth share startValue.
 */
package chartview;

import app.geometry.RectangleShape;

public final class FloatRange extends RectangleShape {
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
