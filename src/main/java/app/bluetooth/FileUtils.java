/*
 * File helpers for the sync folders: one empties a directory by deleting its children depth-first,
 * the others compare file lists pairwise by length, name and bytes.
 */
package app.bluetooth;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

abstract class FileUtils {

    public static void clearDirectory(File f) {
        // A plain file is left alone; the directory itself is kept and only its contents are
        // removed.
        if (f.isFile()) return;
        File[] files = f.listFiles();
        if (files.length < 1) return;
        for (int i = 0; i < files.length; i++) {
            deleteRecursively(files[i]);
        }
    }

    private static void deleteRecursively(File f) {
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteRecursively(files[i]);
            }
        }
        // Children are removed first because File.delete() fails on a non-empty directory; its
        // result is ignored.
        f.delete();
    }

    /**
     * Arrays are compared by position, so callers must sort both the same way. Null input gives
     * false, and two empty arrays give true.
     */
    public static boolean sameFiles(File[] files1, File[] files2) {
        boolean result = false;
        if (files1 == null || files2 == null) return result;
        if (files1.length != files2.length) return false;

        for (int i = 0; i < files1.length; i++) {
            result = isIdenticalFile(files1[i], files2[i]);
            if (result == false) return false;
        }
        return true;
    }

    public static boolean isIdenticalFile(File f1, File f2) {
        boolean result = false;

        if (f2 == null || f1 == null) return false;
        if (f1.length() != f2.length()) return false;
        if (f1.getName().equals(f2.getName()) == false) return false;

        try (FileInputStream fis1 = new FileInputStream(f1);
             FileInputStream fis2 = new FileInputStream(f2)) {
            byte[] b1 = new byte[1];
            byte[] b2 = new byte[1];
            // Compares one byte at a time, after the cheaper length and name checks; two empty
            // files with the same name count as identical.
            for (int x = 0; x < f1.length(); x++) {
                fis1.read(b1);
                fis2.read(b2);
                result = Arrays.equals(b1, b2);
                if (result == false) return false;
            }
        } catch (Exception e) {
            Log.e("ax", "myIsFilesIdentical() error: " + e);
            return false;
        }
        return true;
    }
}
