/*
 * Presents an array of enum constants as a read-only list whose membership and index lookups go
 * straight to the slot at the element's ordinal, with no scan. That shortcut gives correct answers
 * only when the array holds each constant at its own ordinal, as an enum's values() array does.
 */
package enumlist;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

final class EnumEntriesList extends AbstractList implements kotlin.enums.EnumEntries, Serializable {
   private final Enum[] entries;

   public EnumEntriesList(Enum[] entries) {
      Intrinsics.checkNotNullParameter(entries, "entries");
      this.entries = entries;
   }

   @Override
   public final boolean contains(Object element) {
      boolean contained;
      if (!(element instanceof Enum)) {
         contained = false;
      } else {
         contained = this.containsEnum((Enum)element);
      }

      return contained;
   }

   @Override
   public int getSize() {
      return this.entries.length;
   }

   /**
    * Take constants A, B and C at ordinals 0 to 2 and entries [A, C]. C's ordinal 2 is past the
    * end, so getOrNull yields null and C is reported absent.
    */
   public boolean containsEnum(Enum element) {
      Intrinsics.checkNotNullParameter(element, "element");
      int ordinal = element.ordinal();
      boolean contained;
      // an entry belongs here only if it sits at its own ordinal
      if ((Enum)ArraysKt.getOrNull(this.entries, ordinal) == element) {
         contained = true;
      } else {
         contained = false;
      }

      return contained;
   }

   @Override
   public Enum get(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 until size.
      AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, this.entries.length);
      return this.entries[index];
   }

   public int indexOfOrdinal(Enum element) {
      Intrinsics.checkNotNullParameter(element, "element");
      int ordinal = element.ordinal();
      Enum found = (Enum)ArraysKt.getOrNull(this.entries, ordinal);
      int index;
      if (found != element) {
         index = -1;
      } else {
         index = ordinal;
      }

      return index;
   }

   @Override
   public final int indexOf(Object element) {
      int index;
      if (!(element instanceof Enum)) {
         index = -1;
      } else {
         index = this.indexOfOrdinal((Enum)element);
      }

      return index;
   }

   public int indexOfEnum(Enum element) {
      Intrinsics.checkNotNullParameter(element, "element");
      int index = this.indexOf(element);
      return index;
   }

   @Override
   public final int lastIndexOf(Object element) {
      int index;
      if (!(element instanceof Enum)) {
         index = -1;
      } else {
         // A constant can match only at its own ordinal, so its last index always equals its
         // first.
         index = this.indexOfEnum((Enum)element);
      }

      return index;
   }
}
