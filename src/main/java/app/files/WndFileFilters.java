/*
 * Holds one shared set of file filters, built once in the static initializer as lambdas over
 * private accept methods and handed out through getters on the INSTANCE singleton. Suffix checks
 * are case-sensitive, so names ending in ".WPRC" or ".Wnd" are rejected.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;
import app.storage.AppDirectories;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;

public final class WndFileFilters {
    public static final WndFileFilters INSTANCE = new WndFileFilters();
    private static final AppDirectories storage;
    private static final FileFilter wndFileFilter;
    private static final FilenameFilter wndNameFilter;
    private static final FilenameFilter directoryNameFilter;
    private static final FileFilter notCustomerInfoFilter;
    private static final FileFilter wprcFileFilter;

    private WndFileFilters() {
    }

    private static final boolean acceptNotCustomerInfo(File file) {
        // Accepts everything except an entry named exactly customer.info.
        return !Intrinsics.areEqual(file.getName(), "customer.info");
    }

    private static final boolean acceptWprc(File file) {
        // Directories are rejected even when their name ends in the suffix.
        if (file.isDirectory()) {
            return false;
        }
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return StringsKt.endsWith(name, ".wprc", false);
    }

    private static final boolean acceptWnd(File file) {
        if (file.isDirectory()) {
            return false;
        }
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return StringsKt.endsWith(name, ".wnd", false);
    }

    private static final boolean acceptWndName(File file, String s) {
        // Unlike acceptWnd, this tests only the name string and never checks for a directory; a
        // null name throws.
        Intrinsics.checkNotNull(s);
        return StringsKt.endsWith(s, ".wnd", false);
    }

    private static final boolean acceptDirectory(File file, String s) {
        // Resolves the name against the directory being listed, so only its subdirectories pass.
        return new File(file, s).isDirectory();
    }

    public final FileFilter getWprcFileFilter() {
        return wprcFileFilter;
    }

    public final FileFilter getWndFileFilter() {
        return wndFileFilter;
    }

    public final FilenameFilter getWndNameFilter() {
        return wndNameFilter;
    }

    public final FilenameFilter getDirectoryNameFilter() {
        return directoryNameFilter;
    }

    static {
        // Every filter is stateless, so the same instances are shared by all callers.
        AppDirectories companion = AppDirectories.instance;
        storage = companion;

        wndFileFilter = (file) -> acceptWnd(file);

        wndNameFilter = (file, s) -> acceptWndName(file, s);

        directoryNameFilter = (file, s) -> acceptDirectory(file, s);

        notCustomerInfoFilter = (file) -> acceptNotCustomerInfo(file);

        wprcFileFilter = (file) -> acceptWprc(file);
    }
}
