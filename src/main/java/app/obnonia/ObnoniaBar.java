/*
 * Size of one bar: setWidth stores what getLength returns and setHeight what getWidth returns, so
 * a bar's length is its set width.
 */
package app.obnonia;

import app.geometry.Dimensions;

public final class ObnoniaBar extends Dimensions {
   private float width;
   private float height;

   @Override
   public float getLength() {
      return this.width;
   }

   @Override
   public float getWidth() {
      return this.height;
   }

   public final void setWidth(float value) {
      this.width = value;
   }

   public final void setHeight(float value) {
      this.height = value;
   }
}
