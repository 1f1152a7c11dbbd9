/*
 * Holds the horizontal and vertical bar lists of one pane, as built by ObnoniaBarsLayout, with
 * value equality over both lists. getBarCount and getTotalBarLength derive figures from the lists,
 * and the setters store the given list reference rather than copying it.
 */
package app.obnonia;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ObnoniaBarsUnit {
   private List obnoniaBarsHor;
   private List obnoniaBarsVer;

   public ObnoniaBarsUnit(List obnoniaBarsHor, List obnoniaBarsVer) {
      this.obnoniaBarsHor = obnoniaBarsHor;
      this.obnoniaBarsVer = obnoniaBarsVer;
   }

   // Lists whose bit is set in mask default to empty lists.
   public ObnoniaBarsUnit(List obnoniaBarsHor, List obnoniaBarsVer, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? CollectionsKt.emptyList() : obnoniaBarsHor,
            (mask & 2) != 0 ? CollectionsKt.emptyList() : obnoniaBarsVer);
   }

   public final int getBarCount() {
      // Product of the two list sizes, not their sum: 2 horizontal and 3 vertical bars give 6, and
      // an empty list on either side gives 0.
      return this.obnoniaBarsHor.size() * this.obnoniaBarsVer.size();
   }

   /**
    * Sums getLength over both lists; elements must be ObnoniaBar or the casts throw. Empty lists
    * give 0.
    */
   public final float getTotalBarLength() {
      Iterable horBars = this.obnoniaBarsHor;
      Collection horLengths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(horBars, 10));

      for (ObnoniaBar bar : (Iterable<ObnoniaBar>) horBars) {
         horLengths.add(bar.getLength());
      }

      // sumOfFloat adds the stored lengths, which ObnoniaBarsLayout divides by 1000, so the total
      // is in that scaled unit; two horizontal bars of 0.5 and one vertical bar of 0.3 give 1.3.
      float horTotal = CollectionsKt.sumOfFloat(horLengths);
      Iterable verBars = this.obnoniaBarsVer;
      Collection verLengths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(verBars, 10));

      for (ObnoniaBar bar : (Iterable<ObnoniaBar>) verBars) {
         verLengths.add(bar.getLength());
      }

      return horTotal + CollectionsKt.sumOfFloat(verLengths);
   }

   public final void setObnoniaBarsHor(List obnoniaBarsHor) {
      this.obnoniaBarsHor = obnoniaBarsHor;
   }

   public final void setObnoniaBarsVer(List obnoniaBarsVer) {
      this.obnoniaBarsVer = obnoniaBarsVer;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ObnoniaBarsUnit)) {
         return false;
      } else {
         ObnoniaBarsUnit unit = (ObnoniaBarsUnit)other;
         // Lists compare element by element through their equals, so two units are equal only if
         // both lists match in order.
         if (!Intrinsics.areEqual(this.obnoniaBarsHor, unit.obnoniaBarsHor)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.obnoniaBarsVer, unit.obnoniaBarsVer);
         }
      }
   }

   @Override
   public int hashCode() {
      return this.obnoniaBarsHor.hashCode() * 31 + this.obnoniaBarsVer.hashCode();
   }

   @Override
   public String toString() {
      return "GeometryObjectObnoniaBarsUnit(obnoniaBarsHor=" + this.obnoniaBarsHor + ", obnoniaBarsVer=" + this.obnoniaBarsVer + ")";
   }
}
