/*
 * Stores a rectangle as a left-top point and a right-bottom point, both replaceable through
 * setters. Its x values, y values, stored points and four corners are all derived from those two
 * points on each call. Two rectangles are equal when both stored points are equal.
 */
package app.layout;

import app.geometry5.FloatPoint;
import app.geometry5.XValue;
import app.geometry5.YValue;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

public final class Rect2 {
   private FloatPoint lt;
   private FloatPoint rb;

   public Rect2(FloatPoint lt, FloatPoint rb) {
      this.lt = lt;
      this.rb = rb;
   }

   /**
    * Returns the x coordinates of lt and rb in that order. WinBlock and Frame feed this list into
    * their x value lists, and getVerticalLines plays the same role for y.
    */
   public final List<XValue> getHorizontalLines() {
      return CollectionsKt.listOf(new XValue[]{this.lt.getXCoord(), this.rb.getXCoord()});
   }

   public final List<YValue> getVerticalLines() {
      return CollectionsKt.listOf(new YValue[]{this.lt.getYCoord(), this.rb.getYCoord()});
   }

   public final FloatPoint getLt() {
      return this.lt;
   }

   /**
    * Returns only the two stored points, not all four corners. This is the list that WinBlock
    * gathers from the bounds, frames and sashes.
    */
   public final List<FloatPoint> getPoints() {
      return CollectionsKt.listOf(new FloatPoint[]{this.lt, this.rb});
   }

   public final FloatPoint getRb() {
      return this.rb;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof Rect2) {
         Rect2 rect = (Rect2)other;
         if (Objects.equals(this.lt, rect.lt) && Objects.equals(this.rb, rect.rb)) {
            return true;
         }
      }

      return false;
   }

   // corners in the order left-top, right-top, left-bottom, right-bottom
   public final List<FloatPoint> getCorners() {
      return CollectionsKt.listOf(new FloatPoint[]{this.getLtCorner(), this.getTr(), this.getBl(), this.getRbCorner()});
   }

   /**
    * Each corner getter builds a new FloatPoint from the stored coordinate objects. For example,
    * bl takes its x from lt and its y from rb.
    */
   public final FloatPoint getBl() {
      return new FloatPoint(this.lt.getXCoord(), this.rb.getYCoord());
   }

   public final FloatPoint getLtCorner() {
      return new FloatPoint(this.lt.getXCoord(), this.lt.getYCoord());
   }

   public final FloatPoint getRbCorner() {
      return new FloatPoint(this.rb.getXCoord(), this.rb.getYCoord());
   }

   public final FloatPoint getTr() {
      return new FloatPoint(this.rb.getXCoord(), this.lt.getYCoord());
   }

   public final void setLt(FloatPoint lt) {
      this.lt = lt;
   }

   public final void setRb(FloatPoint rb) {
      this.rb = rb;
   }
}
