/*
 * Wraps a single .wnd file; Order.loadWindows creates one per matching file, and getFile hands
 * that File back unchanged.
 */
package app.customer;

import app.util2.DateFormatter;

import java.io.File;

public final class WindowHolder {

    private final DateFormatter dateFormatter;
    private final File windowFile;

    public WindowHolder(File windowFile) {
        this.windowFile = windowFile;
        dateFormatter = DateFormatter.instance;
    }


    // The window's .wnd file
    public final File getFile() {
        return windowFile;
    }

}
