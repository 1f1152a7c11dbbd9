/*
 * Holds the bar counts for up to three panes, A, B and C, and converts them to and from text.
 * describe writes each pair as HxV separated by spaces, and the companion's parse reads that form
 * back, filling any missing or unreadable value with 0; parseAll splits several sets joined by "
 * :: ". isAllZero and clearFrom inspect and reset the counts, and clearFrom mutates the BarCounts
 * objects in place, so other holders of the same objects see the change.
 */
package app.obnonia;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ObnoniaBarsSet {
   private BarCounts barsC;
   public static final ObnoniaBarsSet.Companion Companion = new ObnoniaBarsSet.Companion(null);
   private BarCounts barsA;
   private BarCounts barsB;

   public ObnoniaBarsSet(BarCounts barsA, BarCounts barsB, BarCounts barsC) {
      this.barsA = barsA;
      this.barsB = barsB;
      this.barsC = barsC;
   }

   // All three sets default to empty counts (the parameterless form of the default arguments).
   public ObnoniaBarsSet() {
      this(null, null, null, 7, null);
   }

   // Sets whose bit is set in mask default to empty counts.
   public ObnoniaBarsSet(BarCounts barsA, BarCounts barsB, BarCounts barsC, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? new BarCounts(0, 0, 3, null) : barsA,
            (mask & 2) != 0 ? new BarCounts(0, 0, 3, null) : barsB,
            (mask & 4) != 0 ? new BarCounts(0, 0, 3, null) : barsC);
   }

   public final List toList() {
      return CollectionsKt.listOf(new BarCounts[]{this.barsA, this.barsB, this.barsC});
   }

   public final BarCounts getBarsA() {
      return this.barsA;
   }

   public final BarCounts getBarsB() {
      return this.barsB;
   }

   public final BarCounts getBarsC() {
      return this.barsC;
   }

   /**
    * Example: A as 2 by 1 with B and C empty gives "2x1 0x0 0x0", which parse turns back into
    * equal counts.
    */
   public final String describe() {
      return this.barsA.getBarsHor() + "x" + this.barsA.getBarsVer() + " " + this.barsB.getBarsHor() + "x" + this.barsB.getBarsVer() + " " + this.barsC.getBarsHor() + "x" + this.barsC.getBarsVer();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ObnoniaBarsSet)) {
         return false;
      } else {
         ObnoniaBarsSet set = (ObnoniaBarsSet)other;
         if (!Intrinsics.areEqual(this.barsA, set.barsA)) {
            return false;
         } else if (!Intrinsics.areEqual(this.barsB, set.barsB)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.barsC, set.barsC);
         }
      }
   }

   /**
    * Flattens the three pairs into six integers and returns false at the first non-zero one; when
    * all six are zero it returns true.
    */
   public final boolean isAllZero() {
      Iterable counts = this.toList();
      ArrayList values = new ArrayList<>();
      Iterator iterator = counts.iterator();

      while (iterator.hasNext()) {
         BarCounts it = (BarCounts)iterator.next();
         CollectionsKt.addAll(values, CollectionsKt.listOf(new Integer[]{it.getBarsHor(), it.getBarsVer()}));
      }

      if (!values.isEmpty()) {
         Iterator valueIterator = values.iterator();

         while (valueIterator.hasNext()) {
            int element = ((Number)valueIterator.next()).intValue();
            if (element != 0) {
               return false;
            }
         }
      }

      return true;
   }

   // Keeps only the first barsTracked sets (0..3) and clears the rest.
   public final void clearFrom(int barsTracked) {
      // Example: 1 keeps A and clears B and C; 5 is coerced to 3 and clears nothing; 0 or any
      // negative value clears all three.
      int kept = RangesKt.coerceIn(barsTracked, 0, 3);
      if (kept < 1) {
         this.barsA.clear();
      }

      if (kept < 2) {
         this.barsB.clear();
      }

      if (kept < 3) {
         this.barsC.clear();
      }

   }

   public final void setBarsA(BarCounts barsA) {
      this.barsA = barsA;
   }

   @Override
   public int hashCode() {
      return (this.barsA.hashCode() * 31 + this.barsB.hashCode()) * 31 + this.barsC.hashCode();
   }

   public final void setBarsB(BarCounts barsB) {
      this.barsB = barsB;
   }

   public final void setBarsC(BarCounts barsC) {
      this.barsC = barsC;
   }

   @Override
   public String toString() {
      return "ObnoniaBarsSet(barsA=" + this.barsA + ", barsB=" + this.barsB + ", barsC=" + this.barsC + ")";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      // Value at index i, or 0 when the list is null or too short.
      private static final int valueAt(List values, int i) {
         if (values != null) {
            Integer value = (Integer)CollectionsKt.getOrNull(values, i);
            if (value != null) {
               return value;
            }
         }

         return 0;
      }

      // Parses sets separated by " :: ".
      public final List parseAll(String obnoniaBarsHorVer) {
         if (obnoniaBarsHorVer != null) {
            // Example: "1x2 0x0 0x0 :: 3x0" gives two sets, the second with A as 3 by 0 and B and
            // C zero; null input returns null rather than an empty list.
            Iterable obnoniaBarsSetList = StringsKt.split(obnoniaBarsHorVer, new String[]{" :: "}, false, 0);
            if (obnoniaBarsSetList != null) {
               ArrayList out = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(obnoniaBarsSetList, 10));

               for (String item : (Iterable<String>)obnoniaBarsSetList) {
                  // Each piece is trimmed before parse, so extra spaces around the separator do
                  // not produce empty leading or trailing parts.
                  out.add(ObnoniaBarsSet.Companion.parse(StringsKt.trim(item).toString()));
               }

               return out;
            }
         }

         return null;
      }

      // Parses a set written as "HxV HxV HxV".
      public final ObnoniaBarsSet parse(String obnoniaBarsHorVer) {
         Iterable parts;
         ArrayList values;
         // The split is on a single space, so a double space yields an empty part; that part
         // parses as one 0 and shifts every later value.
         if (obnoniaBarsHorVer != null && (parts = StringsKt.split(obnoniaBarsHorVer, new String[]{" "}, false, 0)) != null) {
            values = new ArrayList<>();

            for (String part : (Iterable<String>)parts) {
               // Values from all parts are flattened in order: "2x1 0x3" gives 2, 1, 0, 3, so A is
               // 2 by 1, B is 0 by 3 and C is 0 by 0. A part without x adds only one value, so "5
               // 2x1" gives A as 5 by 2 and B as 1 by 0.
               Iterable numbers = StringsKt.split(StringsKt.trim(part).toString(), new String[]{"x"}, false, 0);
               Collection parsed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(numbers, 10));

               for (String number : (Iterable<String>)numbers) {
                  Integer k = StringsKt.toIntOrNull(number);
                  parsed.add(k != null ? k.intValue() : 0);
               }

               CollectionsKt.addAll(values, parsed);
            }
         } else {
            // Null input leaves values null, which valueAt turns into an all-zero set.
            values = null;
         }

         // Mask 7 fills all three with empty counts; each is then replaced by a fresh BarCounts.
         ObnoniaBarsSet out = new ObnoniaBarsSet(null, null, null, 7, null);
         out.setBarsA(new BarCounts(valueAt(values, 0), valueAt(values, 1)));
         out.setBarsB(new BarCounts(valueAt(values, 2), valueAt(values, 3)));
         out.setBarsC(new BarCounts(valueAt(values, 4), valueAt(values, 5)));
         return out;
      }
   }
}
