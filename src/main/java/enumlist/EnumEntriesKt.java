/*
 * Wraps an array of enum constants in the ordinal-indexed read-only list EnumEntriesList.
 */
package enumlist;

import kotlin.jvm.internal.Intrinsics;

public abstract class EnumEntriesKt {
   public static final kotlin.enums.EnumEntries enumEntries(Enum[] entries) {
      Intrinsics.checkNotNullParameter(entries, "entries");
      return new EnumEntriesList(entries);
   }
}
