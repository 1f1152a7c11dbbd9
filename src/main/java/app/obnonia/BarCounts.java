/*
 * Mutable pair of horizontal and vertical bar counts with value equality and a hash over both
 * counts. clear zeroes the pair in place, so every reference to the same object sees it, and
 * mutating an instance used as a hash key changes its hash.
 */
package app.obnonia;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BarCounts {
   private int barsHor;
   private int barsVer;

   public BarCounts(int barsHor, int barsVer) {
      this.barsHor = barsHor;
      this.barsVer = barsVer;
   }

   // Counts whose bit is set in mask default to zero.
   public BarCounts(int barsHor, int barsVer, int mask, DefaultConstructorMarker marker) {
      // Example: mask 3 gives a 0 by 0 pair whatever counts are passed, which is how empty counts
      // are made elsewhere.
      this((mask & 1) != 0 ? 0 : barsHor, (mask & 2) != 0 ? 0 : barsVer);
   }

   public final int getBarsHor() {
      return this.barsHor;
   }

   public final int getBarsVer() {
      return this.barsVer;
   }

   public final void clear() {
      this.barsHor = 0;
      this.barsVer = 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BarCounts)) {
         return false;
      } else {
         BarCounts counts = (BarCounts)other;
         if (this.barsHor != counts.barsHor) {
            return false;
         } else {
            return this.barsVer == counts.barsVer;
         }
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.barsHor) * 31 + Integer.hashCode(this.barsVer);
   }

   @Override
   public String toString() {
      return "ObnoniaBarsOb(barsPcHor=" + this.barsHor + ", barsPcVer=" + this.barsVer + ")";
   }
}
