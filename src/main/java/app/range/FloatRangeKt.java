/*
 * Factory that exposes FloatRange only through the ComparableClosedRange interface.
 */
package app.range;

abstract class FloatRangeKt {

    static public ComparableClosedRange createRange(float start, float endInclusive) {
        return new FloatRange(start, endInclusive);
    }
}
