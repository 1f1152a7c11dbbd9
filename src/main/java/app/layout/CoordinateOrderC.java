/*
 * Orders FloatValue objects ascending by the result of getValue, using Kotlin's compareValues on
 * the two results.
 */
package app.layout;

import app.geometry5.FloatValue;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CoordinateOrderC implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((FloatValue)a).getValue(), ((FloatValue)b).getValue());
   }
}
