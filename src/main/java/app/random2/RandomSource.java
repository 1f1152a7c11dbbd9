package app.random2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.collections.i_2;

import org.jetbrains.annotations.NotNull;

public final class RandomSource extends p3.a_2 {
    @Override
    @NotNull
    public Random c() {
            // ThreadLocalRandom belongs to the current thread, so the returned instance should be
            // used only on that thread.
            ThreadLocalRandom random = ThreadLocalRandom.current();
            i_2.d(random, "current(...)");
            return random;
    }
}
