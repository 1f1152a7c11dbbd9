/*
 * Builds a Thread that runs a Kotlin block, applying the daemon flag, priority, name and context
 * class loader only when they are given, and starting it if asked. startThreadDefault first
 * resolves a Kotlin-style defaults mask, then delegates.
 */
package threads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThreadStarter {
    public static final Thread startThread(final boolean start, boolean daemon, ClassLoader classLoader, String name, int priority, final Function0 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Thread thread = new Thread() {
            @Override
            public final void run() {
                block.invoke();
            }
        };
        if (daemon) {
            thread.setDaemon(true);
        }
        // A priority of 0 or less keeps the inherited priority; a value above 10 makes setPriority
        // throw IllegalArgumentException.
        if (priority > 0) {
            thread.setPriority(priority);
        }
        if (name != null) {
            thread.setName(name);
        }
        if (classLoader != null) {
            thread.setContextClassLoader(classLoader);
        }
        // Everything is configured before start because setDaemon throws once the thread is
        // running; with start false the caller gets an unstarted thread.
        if (start) {
            thread.start();
        }
        return thread;
    }

    // Arguments whose bit is set in defaultsMask are replaced by their default values.
    public static Thread startThreadDefault(boolean start, boolean daemon, ClassLoader classLoader, String name, int priority, Function0 block, int defaultsMask, Object marker) {
        Thread thread;
        // Bit 1 forces start, bit 2 non-daemon, bits 4 and 8 clear loader and name; for example,
        // mask 6 yields a non-daemon thread with no loader.
        boolean startNow = (defaultsMask & 1) != 0 ? true : start;
        boolean isDaemon = (defaultsMask & 2) != 0 ? false : daemon;
        ClassLoader loader = (defaultsMask & 4) != 0 ? null : classLoader;
        String threadName = (defaultsMask & 8) != 0 ? null : name;
        // Bit 16 passes priority -1, so startThread leaves the inherited priority.
        if ((defaultsMask & 16) != 0) {
            thread = startThread(startNow, isDaemon, loader, threadName, -1, block);
        } else {
            thread = startThread(startNow, isDaemon, loader, threadName, priority, block);
        }
        return thread;
    }
}
