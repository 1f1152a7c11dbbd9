/*
 * Packs a directory tree into a timestamped zip on a background thread and reports the outcome on
 * the UI thread. startCompress claims the shared busy flag, then the worker lists the tree with
 * collectFiles, names each entry in addDirectory by stripping a root prefix, and writes files or
 * directory markers. Both success and exception end in sendResultToGui, which clears busy, so
 * requests are dropped only while one is running.
 */
package archive;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

abstract class ZipCompressor {

    /**
     * Set by startCompress before the worker starts and cleared only in sendResultToGui; while
     * true, new requests are logged and ignored with no callback.
     */
    private static boolean busy = false;

    /**
     * Builds a suffix of the form _YYYY-MM-DD_HH-mm-ss from local time, so archives with the same
     * name differ unless made within the same second.
     */
    private static String buildTimestamp() {
        Object[] year = new Object[1];
        Object[] month = new Object[1];
        Object[] day = new Object[1];
        Object[] hour = new Object[1];
        Object[] min = new Object[1];
        Object[] sec = new Object[1];

        Calendar calendar = Calendar.getInstance();
        // Calendar field 1 is the year, 2 the zero-based month (hence the +1, so 0 becomes 01), 5
        // the day, 11 the 24-hour hour, 12 minutes, 13 seconds; each Object[] serves as the
        // varargs array for format.
        year[0] = calendar.get(1);
        String usedYear = String.format("%04d", year);

        month[0] = calendar.get(2) + 1;
        String usedMonth = String.format("%02d", month);

        day[0] = calendar.get(5);
        String usedDay = String.format("%02d", day);

        hour[0] = calendar.get(11);
        String usedHour = String.format("%02d", hour);

        min[0] = calendar.get(12);
        String usedMin = String.format("%02d", min);

        sec[0] = calendar.get(13);
        String usedSec = String.format("%02d", sec);

        return "_" + usedYear + "-" + usedMonth + "-" + usedDay + "_" +
                usedHour + "-" + usedMin + "-" + usedSec;
    }

    // Adds a single file entry into a zip output stream.
    private static void addFileEntry(ZipOutputStream zos, File file, String entryName)
            throws IOException {
        // A null or empty name falls back to the bare file name, which places the file at the
        // archive root.
        if (entryName == null || "".equals(entryName)) {
            entryName = file.getName();
        }

        ZipEntry zipEntry = new ZipEntry(entryName);
        zos.putNextEntry(zipEntry);

        // Copies in 1024-byte chunks; read returns -1 at end of file, which ends the loop.
        byte[] bytes = new byte[1024];
        FileInputStream fis = new FileInputStream(file);
        while (true) {
            int readed = fis.read(bytes);
            if (readed > 0) {
                zos.write(bytes, 0, readed);
            } else {
                break;
            }
        }
        fis.close();
        zos.closeEntry();
    }

    // Recursively adds a directory and all its contents to a zip output stream.
    private static void addDirectory(ZipOutputStream zos, File dir, boolean asToplevel)
            throws IOException {
        ArrayList files = new ArrayList();
        collectFiles(files, dir);
        // Example: for dir /a/b and file /a/b/c.txt, asToplevel true strips /a and yields
        // /b/c.txt, false strips /a/b and yields /c.txt; the leading separator is kept.
        String rootPath = asToplevel ? dir.getParent() : dir.getPath();

        Iterator it = files.iterator();
        while (true) {
            if (it.hasNext()) {
                File file = (File) it.next();
                String zipEntryName = file.getPath().replaceFirst(rootPath, "");
                if (!file.isDirectory()) {
                    addFileEntry(zos, file, zipEntryName);
                } else {
                    // Directories, including dir itself, get a trailing slash; with asToplevel
                    // false dir maps to the empty name and so to a lone "/" entry.
                    addEmptyDirEntry(zos, zipEntryName);
                }
            } else {
                break;
            }
        }
    }

    private static void addEmptyDirEntry(ZipOutputStream zos, String dirName)
            throws IOException {
        String dirNameCorrected = dirName + "/";
        ZipEntry zipEntry = new ZipEntry(dirNameCorrected);
        zos.putNextEntry(zipEntry);
        zos.closeEntry();
    }

    static void startCompress(Context context, String name, File zipDir,
                               File dirForZip, boolean asToplevel,
                               ZipFacade.CompressCallback callback) {
        if (busy) {
            Log.i("ax", "method myCompressToZipLocal() is busy");
            return;
        }
        busy = true;

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // For name "backup" the file is backup_YYYY-MM-DD_HH-mm-ss.zip inside zipDir.
                    File zipFile = new File(zipDir, name + buildTimestamp() + ".zip");
                    ZipOutputStream zos = new ZipOutputStream(
                            new FileOutputStream(zipFile));
                    addDirectory(zos, dirForZip, asToplevel);
                    zos.flush();
                    zos.close();
                    Log.i("ax", "create zip success");
                    sendResultToGui(context, true, zipFile, callback);
                } catch (Exception e) {
                    Log.e("ax", "create zip error e: " + e);
                    sendResultToGui(context, false, null, callback);
                }
            }
        });
        thread.start();
    }

    /**
     * Pre-order walk: a directory is added before its children, so its entry precedes theirs in
     * the archive.
     */
    private static void collectFiles(ArrayList result, File file) {
        result.add(file);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File f : files) {
                collectFiles(result, f);
            }
        }
    }

    protected static void sendResultToGui(final Context context, final boolean success,
                                           final File zipFile,
                                           final ZipFacade.CompressCallback callback) {
        try {
            // If the context is not an AppCompatActivity the error is only logged and the callback
            // never runs, but busy is still cleared.
            AppCompatActivity act = (AppCompatActivity) context;
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFinished(success, zipFile);
                    }
                }
            });
        } catch (Exception ex) {
            Log.e("ax", "mySendResultToGui error e: " + ex);
        }
        // Cleared on the worker thread right after posting, so a new request can start before the
        // callback has run on the UI thread.
        busy = false;
    }
}
