/*
 * Unpacks a zip archive into an output directory on a background thread and reports success or
 * failure on the UI thread. A shared busy flag, set before the worker starts and cleared in
 * sendResultToGui, turns away overlapping requests. Each entry is resolved against the output
 * directory, checked by canonical path, then created as a directory or streamed to a file by
 * writeStreamToFile; the first rejected entry or I/O error stops extraction and reports false.
 */
package archive;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import dalvik.system.ZipPathValidator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

abstract class ZipExtractor {

    private static boolean busy = false;

    // Reads a zip entry stream and writes it to a file.
    private static void writeStreamToFile(File file, ZipInputStream zis) throws IOException {
        FileOutputStream fos = new FileOutputStream(file);
        byte[] bytes = new byte[1024];
        while (true) {
            int readedCount = zis.read(bytes);
            if (readedCount > 0) {
                fos.write(bytes, 0, readedCount);
            } else {
                break;
            }
        }
        fos.flush();
        fos.close();
    }

    static void extractFromZipLocal(Context context, File zipFileToUnzip,
                                     File dirForOutput,
                                     ZipFacade.ExtractCallback callback) {
        if (busy) {
            Log.i("ax", "method myExtractFromZipLocal() is busy");
            return;
        }
        busy = true;

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // From API 34 the platform checks entry names inside getNextEntry; clearing
                    // its callback leaves the canonical-path test below as the check applied.
                    if (Build.VERSION.SDK_INT >= 34) {
                        ZipPathValidator.clearCallback();
                    }

                    ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFileToUnzip));
                    while (true) {
                        ZipEntry zipEntry = zis.getNextEntry();
                        if (zipEntry != null) {
                            File zipFileName = new File(String.valueOf(dirForOutput) + "/" + zipEntry.getName());
                            // Canonical paths resolve .. and symlinks; e.g. output /data/out with
                            // entry ../outX/a gives /data/outX/a, which fails both tests and
                            // aborts extraction.
                            String canonicalPath = zipFileName.getCanonicalPath();
                            String canonicalPath2 = dirForOutput.getCanonicalPath();
                            Log.i("ax zip", "zipFileName: " + canonicalPath);
                            Log.i("ax zip", "zipDirName: " + canonicalPath2);
                            // Entries must stay inside the output directory, not in a sibling sharing its prefix
                            if (canonicalPath.equals(canonicalPath2)
                                    || canonicalPath.startsWith(canonicalPath2 + File.separator)) {
                                if (!zipEntry.isDirectory()) {
                                    // Parents are made first because a file entry can come before,
                                    // or without, an entry for its folder.
                                    zipFileName.getParentFile().mkdirs();
                                    writeStreamToFile(zipFileName, zis);
                                } else if (!zipFileName.exists()) {
                                    zipFileName.mkdirs();
                                }
                                zis.closeEntry();
                            } else {
                                // Files already written stay on disk; the exception is caught
                                // below and reported as failure.
                                throw new SecurityException("zip extraction error");
                            }
                        } else {
                            zis.close();
                            Log.i("ax", "myExtractFromZipLocal success");
                            sendResultToGui(context, true, callback);
                            return;
                        }
                    }
                } catch (Exception e) {
                    Log.e("ax", "myExtractFromZipLocal error: " + e);
                    sendResultToGui(context, false, callback);
                }
            }
        });
        thread.start();
    }

    private static void sendResultToGui(final Context context, final boolean success,
                                         final ZipFacade.ExtractCallback callback) {
        try {
            // A context that is not an AppCompatActivity only logs, skips the callback and still
            // clears busy.
            AppCompatActivity act = (AppCompatActivity) context;
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFinished(success);
                    }
                }
            });
        } catch (Exception ex) {
            Log.e("ax", "mySendResultToGui error e: " + ex);
        }
        busy = false;
    }
}
