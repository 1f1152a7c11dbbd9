/*
 * Supplies the Random held by its own RandomHolder and fails fast if the holder yields null.
 */
package app.random;

import java.util.Random;

import runtime.NullChecks;

public final class RandomSource extends RandomProvider {
    private final RandomHolder randomHolder = new RandomHolder();

    @Override
    public Random getRandom() {
        Object obj = randomHolder.get();
        NullChecks.checkNotNullValue(obj, "get(...)");
        return (Random) obj;
    }
}
