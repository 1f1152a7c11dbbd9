/*
 * Supplies a Kotlin Random backed by ThreadLocalRandom. getImpl fetches the calling thread's
 * instance on every call instead of storing one, so each thread draws from its own generator.
 */
package app.random2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

import org.jetbrains.annotations.NotNull;

public final class RandomSource extends AbstractPlatformRandom {
    @Override
    @NotNull
    public Random getImpl() {
            ThreadLocalRandom random = ThreadLocalRandom.current();
            Intrinsics.checkNotNullExpressionValue(random, "current(...)");
            return random;
    }
}
