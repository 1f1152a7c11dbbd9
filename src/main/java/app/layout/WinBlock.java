/*
 * Models a window block as outer bounds, the frames inside it, and lists of x and y coordinates in
 * use. The constructor seeds those lists from the bounds, and each Frame constructor adds its own
 * edges through the shared helper. rebuildValues refills the lists from the points of the bounds,
 * frames and sashes. sortValues re-sorts the values, the frames, and each frame's valritras and
 * sashes with comparators from SortComparators.
 */
package app.layout;

import comparators.SortComparators;
import app.geometry5.FloatPoint;
import app.geometry5.FloatValue;
import app.geometry5.XValue;
import app.geometry5.YValue;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class WinBlock {
   private final Rect2 bounds;
   private final List<Frame> frames;
   private final List<XValue> xValues;
   private final List<YValue> yValues;
   private final SortComparators policy;
   private static final SortComparators DEFAULT_STATE;
   public static final WinBlock.WinBlockHelper helper;

   public WinBlock(FloatPoint lt, FloatPoint rb) {
      this.bounds = new Rect2(lt, rb);
      this.frames = new ArrayList<>();
      this.xValues = new ArrayList<>();
      this.yValues = new ArrayList<>();
      this.policy = SortComparators.INSTANCE;
      WinBlock.WinBlockHelper blockHelper = helper;
      blockHelper.addValues(this.xValues, this.bounds.getHorizontalLines());
      blockHelper.addValues(this.yValues, this.bounds.getVerticalLines());
   }

   public static final SortComparators getDEFAULT_STATE() {
      return DEFAULT_STATE;
   }

   // points of the block bounds, of every frame and of every sash of those frames
   public final List<FloatPoint> collectCoordinates() {
      List boundsPoints = this.bounds.getPoints();
      ArrayList framePoints = new ArrayList();
      for (Frame frame : this.frames) {
         CollectionsKt.addAll(framePoints, frame.getRect().getPoints());
      }

      ArrayList sashPoints = new ArrayList();
      for (Frame frame : this.frames) {
         ArrayList points = new ArrayList();
         for (Sash sash : frame.getOpens()) {
            CollectionsKt.addAll(points, sash.getRect().getPoints());
         }

         CollectionsKt.addAll(sashPoints, points);
      }

      // The result keeps duplicates. Bounds points come first, then frame points, then sash
      // points, with each rectangle contributing lt before rb.
      return CollectionsKt.flatten((List) CollectionsKt.listOf(new List[]{boundsPoints, framePoints, sashPoints}));
   }

   public final List<FloatPoint> getSortedCoordinates() {
      // The points are sorted with getByDimensions, and distinct then keeps the first of each
      // group of equal points, so equal points are removed even when they are not adjacent.
      return CollectionsKt.distinct(CollectionsKt.sortedWith(this.collectCoordinates(), DEFAULT_STATE.getByDimensions()));
   }

   public final List<XValue> getXValues() {
      return this.xValues;
   }

   public final List<YValue> getYValues() {
      return this.yValues;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof WinBlock) {
         if (Objects.equals(this.bounds, ((WinBlock)other).bounds)) {
            return true;
         }
      }

      return false;
   }

   public final Rect2 getBounds() {
      return this.bounds;
   }

   // returns the stored point equal to the given one, or the given point if there is none
   public final FloatPoint findPoint(FloatPoint point) {
      FloatPoint found = null;
      // The whole coordinate list is rebuilt on each call. The first equal point in bounds, frame,
      // sash order is the one returned.
      for (FloatPoint candidate : this.collectCoordinates()) {
         if (Objects.equals(candidate, point)) {
            found = candidate;
            break;
         }
      }

      return found != null ? found : point;
   }

   public final List<Frame> getFrames() {
      return this.frames;
   }

   public final void rebuildValues() {
      List<FloatPoint> coordinates = this.collectCoordinates();
      ArrayList xList = new ArrayList();
      for (FloatPoint point : coordinates) {
         CollectionsKt.addAll(xList, CollectionsKt.listOf(point.getXCoord()));
      }

      // The HashSet drops equal x values, so xValues ends up with one entry per distinct
      // coordinate, but in hash order until sortValues sorts it.
      HashSet xValuesHash = CollectionsKt.toHashSet(xList);
      ArrayList yList = new ArrayList();
      for (FloatPoint point : coordinates) {
         CollectionsKt.addAll(yList, CollectionsKt.listOf(point.getYCoord()));
      }

      HashSet yValuesHash = CollectionsKt.toHashSet(yList);
      // The lists are cleared and refilled in place, so any reference already taken from
      // getXValues or getYValues shows the new contents.
      this.xValues.clear();
      this.yValues.clear();
      this.xValues.addAll(xValuesHash);
      this.yValues.addAll(yValuesHash);
   }

   public final void sortValues() {
      CollectionsKt.sortWith(this.xValues, this.policy.getByFloatValueA());
      CollectionsKt.sortWith(this.yValues, this.policy.getByFloatValueB());
      CollectionsKt.sortWith(this.frames, this.policy.getByCostValue());

      for (Frame frame : this.frames) {
         CollectionsKt.sortWith(frame.getImposts(), this.policy.getBySortValue());
         CollectionsKt.sortWith(frame.getOpens(), this.policy.getByEntryCost());
      }

   }

   static {
      // The static block sets DEFAULT_STATE and helper before any constructor runs, and the
      // constructor relies on helper being set.
      DEFAULT_STATE = SortComparators.INSTANCE;
      helper = new WinBlock.WinBlockHelper();
   }

   public static final class WinBlockHelper {
      private WinBlockHelper() {
      }

      // returns the equal value already in the list, or newVal after adding it
      public final FloatValue addValue(List list, FloatValue newVal) {
         FloatValue existing = null;
         for (Object candidate : list) {
            if (Objects.equals(candidate, newVal)) {
               existing = (FloatValue)candidate;
               break;
            }
         }

         // A new value is appended and the list is sorted with CoordinateOrderC. Whenever the list
         // has more than one entry, it is sorted again with CoordinateOrderB, even when the value
         // was found. For example, with [0, 100], a newVal of 50 gives [0, 50, 100] and returns
         // that new 50, while a value equal to 100 returns the stored 100.
         if (existing == null) {
            list.add(newVal);
            CollectionsKt.sortWith(list, new CoordinateOrderC());
         } else {
            newVal = existing;
         }

         if (list.size() > 1) {
            CollectionsKt.sortWith(list, new CoordinateOrderB());
         }

         return newVal;
      }

      /**
       * Frames with equal rectangles are skipped. After each added frame, the whole list is
       * re-sorted with getByCostValue from DEFAULT_STATE.
       */
      public final void addFrames(List<Frame> list, List<? extends Frame> newFrames) {
         for (Frame frame : newFrames) {
            Frame existing = null;
            for (Frame candidate : list) {
               if (Objects.equals(candidate, frame)) {
                  existing = candidate;
                  break;
               }
            }

            if (existing == null) {
               list.add(frame);
               CollectionsKt.sortWith(list, WinBlock.getDEFAULT_STATE().getByCostValue());
            }
         }
      }

      /**
       * Unlike addValue, this returns nothing and sorts with CoordinateOrderA only after an actual
       * addition. Each item is cast to FloatValue, so an item of any other type throws
       * ClassCastException.
       */
      public final void addValues(List list, List newValues) {
         for (Object item : newValues) {
            FloatValue value = (FloatValue)item;
            Object existing = null;
            for (Object candidate : list) {
               if (Objects.equals(candidate, value)) {
                  existing = candidate;
                  break;
               }
            }

            if (existing == null) {
               list.add(value);
               if (list.size() > 1) {
                  CollectionsKt.sortWith(list, new CoordinateOrderA());
               }
            }
         }
      }
   }
}
