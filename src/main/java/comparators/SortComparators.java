/*
 * Provides shared comparators for sorting files, strings, float values and layout objects, each
 * kept in a static field and returned by a getter on the single INSTANCE. The layout comparators
 * reduce each object to one FloatPoint and defer to byDimensions, so a change to compareDimensions
 * reorders all of them. The file comparators query the file system on every comparison.
 */
package comparators;

import kotlin.jvm.internal.Intrinsics;
import app.files.WndFileFilters;
import app.geometry5.FloatPoint;
import app.geometry5.XValue;
import app.geometry5.YValue;
import app.layout.Frame;
import app.layout.Valritra;
import app.layout.Sash;
import window.layout.WindowSashDrawer;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;

public final class SortComparators {
   public static final SortComparators INSTANCE = new SortComparators();
   /**
    * These are raw Comparators that cast both arguments, so comparing objects of any other type
    * throws ClassCastException.
    */
   private static final Comparator bySortValue = (first, second) ->
         compareValues((Valritra) first, (Valritra) second);
   private static final Comparator byEntryCost = (first, second) ->
         compareEntryCosts((Sash) first, (Sash) second);
   private static final Comparator byCostValue = (first, second) ->
         compareCosts((Frame) first, (Frame) second);
   private static final Comparator byDimensions = (first, second) ->
         compareDimensions((FloatPoint) first, (FloatPoint) second);
   private static final Comparator byFloatValueA = (first, second) ->
         compareFloatA((XValue) first, (XValue) second);
   private static final Comparator byFloatValueB = (first, second) ->
         compareFloatB((YValue) first, (YValue) second);
   private static final Comparator byLabel = (first, second) ->
         compareLabels((WindowSashDrawer) first, (WindowSashDrawer) second);
   private static final Comparator byText = (first, second) ->
         compareTexts((String) first, (String) second);
   private static final Comparator byFileName = (first, second) ->
         compareFileNames((File) first, (File) second);
   private static final Comparator byModifiedTime = (first, second) ->
         compareModified((File) first, (File) second);
   private static final Comparator byModifiedTimeDesc = (first, second) ->
         compareModifiedDesc((File) first, (File) second);
   private static final Comparator byFileCount = (first, second) ->
         compareFileCounts((File) first, (File) second);

   private SortComparators() {}

   /**
    * Returns 0 when root cannot be listed. A subdirectory whose own listing fails adds 0. Files
    * are counted one level inside each matched subdirectory, without recursing.
    */
   private final int countNestedFiles(File root) {
      // count all files in directories matched by the first filter
      File[] subDirectories = root.listFiles(
            WndFileFilters.INSTANCE.getDirectoryNameFilter());
      if (subDirectories == null) {
         return 0;
      }
      int total = 0;
      for (File group : subDirectories) {
         File[] files = group.listFiles(
               WndFileFilters.INSTANCE.getWndFileFilter());
         total += files != null ? files.length : 0;
      }

      return total;
   }

   /**
    * The order is ascending, so older files come first. File.lastModified returns 0 for a missing
    * file, so such a file sorts before files with a real timestamp.
    */
   private static final int compareModified(File first, File second) {
      int result = Intrinsics.compare(first.lastModified(), second.lastModified());
      return result;
   }

   /**
    * Swapping the arguments reverses the order. If first was modified at 200 and second at 100,
    * compare(100, 200) gives -1, so the newer file sorts first.
    */
   private static final int compareModifiedDesc(File first, File second) {
      long firstModified = first.lastModified();
      int result = Intrinsics.compare(second.lastModified(), firstModified);
      return result;
   }

   /**
    * Lower-casing with Locale.ROOT makes the order case-insensitive and independent of the device
    * language. For example, "b.wnd" vs "A.wnd" compares "b.wnd" with "a.wnd" and returns a
    * positive value, so A sorts first.
    */
   private static final int compareFileNames(File first, File second) {
      String firstName = first.getName();
      Intrinsics.checkNotNullExpressionValue(firstName, "getName(...)");
      Locale locale = Locale.ROOT;
      String firstLower = firstName.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(firstLower, "toLowerCase(...)");
      String secondName = second.getName();
      Intrinsics.checkNotNullExpressionValue(secondName, "getName(...)");
      String secondLower = secondName.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(secondLower, "toLowerCase(...)");
      int result = firstLower.compareTo(secondLower);
      return result;
   }

   /**
    * Uses case-sensitive natural order. A null second argument fails checkNotNull and a null first
    * one fails on compareTo, both with NullPointerException.
    */
   private static final int compareTexts(String first, String second) {
      Intrinsics.checkNotNull(second);
      return first.compareTo(second);
   }

   // more nested files sort first
   private static final int compareFileCounts(File first, File second) {
      // Both directories are listed again on each comparison. With 3 files under first and 5 under
      // second, compare(5, 3) returns 1, so second sorts ahead.
      int total;
      SortComparators sorter = SortComparators.INSTANCE;

      Intrinsics.checkNotNull(first);
      int totalFirst = sorter.countNestedFiles(first);

      Intrinsics.checkNotNull(second);
      int totalSecond = sorter.countNestedFiles(second);

      total = Intrinsics.compare(totalSecond, totalFirst);
      return total;
   }

   private static final int compareLabels(WindowSashDrawer first, WindowSashDrawer second) {
      int result = byDimensions.compare(
            first.getOpeningInLT(),
            second.getOpeningInLT());
      return result;
   }

   /**
    * Frames here and sashes in compareEntryCosts both sort by their getRect().getLt() point, x
    * first and then y.
    */
   private static final int compareCosts(Frame first, Frame second) {
      int total = byDimensions.compare(
            first.getRect().getLt(),
            second.getRect().getLt());
      return total;
   }

   private static final int compareValues(Valritra first, Valritra second) {
      int result = byDimensions.compare(
            first.getStart(),
            second.getStart());
      return result;
   }

   /**
    * Float.compare orders -0.0 before 0.0, puts NaN after all other values and treats NaN as equal
    * to itself, unlike the < and > operators. compareFloatB applies the same rule to YValue.
    */
   private static final int compareFloatA(XValue first, XValue second) {
      int result = Float.compare(first.getValue(), second.getValue());
      return result;
   }

   private static final int compareFloatB(YValue first, YValue second) {
      int result = Float.compare(first.getValue(), second.getValue());
      return result;
   }

   private static final int compareEntryCosts(Sash first, Sash second) {
      int result = byDimensions.compare(
            first.getRect().getLt(),
            second.getRect().getLt());
      return result;
   }

   // orders points by x first, then by y
   private static final int compareDimensions(FloatPoint first, FloatPoint second) {
      // Traced through: a larger x returns 1 at once and a smaller x falls through to -1. With
      // equal x, it returns 1 for a larger y, -1 for a smaller y and 0 for an equal y, so (1, 2)
      // vs (1, 5) gives -1. If either x is NaN, all three x tests fail and the second branch
      // returns 0, so that point compares equal to any other.
      float firstX = first.getXCoord().getValue();
      float secondX = second.getXCoord().getValue();
      int result = 1;
      if (!(firstX > secondX)) {
         if (!(first.getXCoord().getValue() < second.getXCoord().getValue())) {
            if (first.getXCoord().getValue() == second.getXCoord().getValue()
                  && first.getYCoord().getValue() > second.getYCoord().getValue()) {
               return result;
            }
            if (first.getXCoord().getValue() != second.getXCoord().getValue()
                  || !(first.getYCoord().getValue() < second.getYCoord().getValue())) {
               float sameX1 = first.getXCoord().getValue();
               float sameX2 = second.getXCoord().getValue();
               result = 0;
               if (sameX1 == sameX2) {
                  float firstY = first.getYCoord().getValue();
                  float secondY = second.getYCoord().getValue();
                  int yOrder = firstY < secondY ? -1 : firstY == secondY ? 0 : 1;
               }
               return result;
            }
         }
         result = -1;
      }
      return result;
   }

   /**
    * Each getter returns the same shared comparator on every call.
    */
   public final Comparator getByModifiedTimeDesc() {
      return byModifiedTimeDesc;
   }

   public final Comparator getByFileName() {
      return byFileName;
   }

   public final Comparator getByFileCount() {
      return byFileCount;
   }

   public final Comparator getByCostValue() {
      return byCostValue;
   }

   public final Comparator getBySortValue() {
      return bySortValue;
   }

   public final Comparator getByFloatValueA() {
      return byFloatValueA;
   }

   public final Comparator getByFloatValueB() {
      return byFloatValueB;
   }

   public final Comparator getByEntryCost() {
      return byEntryCost;
   }

   public final Comparator getByDimensions() {
      return byDimensions;
   }

   public final Comparator getByModifiedTime() {
      return byModifiedTime;
   }
}
