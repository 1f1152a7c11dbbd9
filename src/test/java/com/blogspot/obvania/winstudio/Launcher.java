/*
 * Runs the LaunchApp tests through JUnit's runner from a plain main method, prints each failure's
 * header and trace to stderr, and exits with 1 on any failure, else 0.
 */
package com.blogspot.obvania.winstudio;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** main() that boots Robolectric through its JUnit runner (the supported entry point). */
public final class Launcher {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(LaunchApp.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
