/*
 * Compares the .wnd and .info files of two folders and returns a code. It gives -1 when the first
 * folder cannot be listed, and 3 when the second cannot be listed or holds none of these files. It
 * gives 1 when both are empty or hold identical files, and 2 otherwise.
 */
package app.bluetooth;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.Comparator;

abstract class FolderComparer {

    private static FileFilter dataFileFilter = new FileFilter() {
        @Override
        public boolean accept(File f) {
            return f.isFile() && (f.getName().endsWith(".wnd") || f.getName().endsWith(".info"));
        }
    };

    private static Comparator nameComparator = new Comparator() {

        @Override
        public int compare(Object f1, Object f2) {
            return compareNames((File) f1, (File) f2);
        }

        public int compareNames(File f1, File f2) {
            return f1.getName().compareTo(f2.getName());
        }
    };

    static int compareFolders(File folder1, File folder2) {
        File[] files1 = folder1.listFiles(dataFileFilter);
        File[] files2 = folder2.listFiles(dataFileFilter);
        if (files1 == null) return -1;
        if (files2 == null) return 3;
        if (files1.length == 0 && files2.length == 0) return 1;
        if (files2.length == 0) return 3;
        // Sorting by name lines up both lists, so FileUtils.sameFiles can compare them position by
        // position; for example, a.wnd and b.info match whatever order each folder lists them in.
        Arrays.sort(files1, nameComparator);
        Arrays.sort(files2, nameComparator);
        String[] s1 = new String[files1.length];
        String[] s2 = new String[files2.length];
        for (int i = 0; i < s1.length; i++) {
            s1[i] = files1[i].getName();
        }
        for (int i = 0; i < s2.length; i++) {
            s2[i] = files2[i].getName();
        }
        if (s2.length < 1) {
            return 3;
        } else {
            if (FileUtils.sameFiles(files1, files2)) return 1;
            else return 2;
        }
    }
}
