/*
 * Plain mutable size with two float fields behind the Dimensions accessors; getLength reports the
 * stored width and getWidth the stored height.
 */
package app.geometry2;

import app.geometry.Dimensions;

public final class BoundSize extends Dimensions {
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
