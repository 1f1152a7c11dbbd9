/*
 * Chooses where a window is saved and copies window files there, using the customer-directory and
 * order-directory layout that Customer and Order scan when they load.
 */
package app.dalmetra;

import androidx.appcompat.app.AppCompatActivity;

import app.storage.AppDirectories;
import app.util2.TimeStamper;

import java.io.File;

import kotlin.io.FilesKt;

import window.BaseWindow;

public final class WindowFileManager {

    private final AppCompatActivity activity;

    private final AppDirectories fileStore;

    public WindowFileManager(AppCompatActivity act) {
        activity = act;
        fileStore = AppDirectories.instance;
    }

    /**
     * Copies the window's file, if it has one, to a new file in the window's order directory.
     *
     * @return the new file
     */
    public final File exportWindow(BaseWindow sourceWin) {
        File fromFile = sourceWin.getFileHolder().getFile();
        File toFile = buildWindowFile(sourceWin);

        if (fromFile != null) {
            // Overwrites any file of the same name, copying in 1024-byte blocks. With no source
            // file, only the destination path is returned: its directories exist, but the file
            // itself is not written.
            FilesKt.copyTo(fromFile, toFile, true, 1024);
        }

        return toFile;
    }

    public final File buildWindowFile(BaseWindow win) {
        // <customers dir>/<customer name>/<order name>
        String customersRoot = fileStore.getCustomersDir(activity);
        String customerName = win.getDrawOrder().getFirstSuffix();
        String orderName = win.getDrawOrder().getSecondSuffix();


        // The .wnd suffix is what Order.loadWindows filters on, so the file shows up as a window
        // of that order.
        String newWinName = TimeStamper.instance.nextName() + ".wnd";

        String customersDir = customersRoot + "/" +
                              customerName + "/" + orderName;
        File customersMainRoot = new File(customersDir);
        if (!customersMainRoot.exists()) {
            customersMainRoot.mkdirs();
        }

        File newWinFile = new File(customersMainRoot, newWinName);
        return newWinFile;
    }
}
