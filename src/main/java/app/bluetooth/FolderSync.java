/*
 * Applies a precomputed per-file comparison to a target folder. applyUpdate copies each selected,
 * non-identical entry's file under the target path, counts new, replaced, identical and untouched
 * entries, and reports them through FolderSyncListener. For a folder-only sync item it takes the
 * counts from the whole comparison map instead, then deletes .wnd files in each selected entry's
 * target subfolder that the matching local subfolder lacks. A null or empty list gets no callback.
 */
package app.bluetooth;

import android.util.Log;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

abstract class FolderSync {

    /**
     * Matches only plain files whose names end in .wnd, so removeStaleFiles never compares or
     * deletes directories or other files.
     */
    private static FileFilter wndFilter = new FileFilter() {
        @Override
        public boolean accept(File file) {
            return file.isFile() && file.getName().endsWith(".wnd");
        }
    };

    interface FolderSyncListener {

        /**
         * applyUpdate passes, in this order, the new, replaced, untouched, identical and total
         * counts.
         */
        void onResult(int usePresent, int use, int folder, int not, int propertyCount);
    }

    // Deletes .wnd files in folder2 that have no file of the same name in folder1.
    private static void removeStaleFiles(File folder1, File folder2) {
        // Only direct children are listed, so nested folders are not checked; if the reference
        // folder can't be listed, nothing is deleted.
        File[] files1 = folder1.listFiles(wndFilter);
        if (files1 == null || files1.length < 0)
            return;
        HashMap map = new HashMap();
        int i;
        for (i = 0; i < files1.length; i++) {
            File file = files1[i];
            // Keyed by name alone, so a same-named file counts as present whatever its content.
            map.put(file.getName(), file);
        }
        File[] files2 = folder2.listFiles(wndFilter);
        if (files2 != null && files2.length >= 0) {
            for (i = 0; i < files2.length; i++) {
                File file = files2[i];
                if (map.get(file.getName()) == null)
                    file.delete();
            }
        }
    }

    /**
     * Returns false if the copy failed; the failure is logged.
     */
    private static boolean copyFile(File sourceFile, File targetFile) {
        try {
            FileInputStream fileInputStream = new FileInputStream(sourceFile);
            FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
            // Copies in 512-byte chunks until read reports end of stream, overwriting any existing
            // target.
            byte[] buffer = new byte[512];
            int len;
            while ((len = fileInputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, len);
            }
            fileInputStream.close();
            fileOutputStream.close();
            return true;
        } catch (Exception e) {
            Log.e("ax", "myOverrideProcess() copy file error: " + e);
            return false;
        }
    }


    /**
     * Returns {new, replaced, untouched, identical, total, replaced again, selected}, where
     * untouched is total minus identical minus selected; for example, 5 entries with 2 identical
     * and 2 others selected, one of which exists in the target, give {1,1,1,2,5,1,2}.
     */
    private static int[] computeStatistics(HashMap fileDiffs) {
        Log.i("ax", "myGetStatisticsForFolders()");
        Iterator iterator = fileDiffs.keySet().iterator();
        int allDiffers = 0;
        int allFolder = 0;
        int allIsUse = 0;
        int allIsNew = 0;
        int allIsReplace = 0;
        int allIsPresentFolder = 0;
        for (int i = 0; i < fileDiffs.size(); i++) {
            FileDiffs.FileDiffEntry fileDiffEntry = (FileDiffs.FileDiffEntry) fileDiffs.get(iterator.next());
            allFolder++;
            if (fileDiffEntry.identical)
                allDiffers++;
            if (fileDiffEntry.selected) {
                allIsUse++;
                if (fileDiffEntry.existsInOther) {
                    allIsReplace++;
                    allIsPresentFolder++;
                } else {
                    allIsNew++;
                }
            }
        }
        int[] statistics={allIsNew,allIsReplace,allFolder - allDiffers-allIsUse,allDiffers,allFolder,allIsPresentFolder,allIsUse};
        Log.i("ax", "allFolder:" + allFolder + "  allIsUse:" + allIsUse + " allIsNew:" + allIsNew + " allIsReplace:" + allIsReplace + " allIsPresentFolder:" + allIsPresentFolder);
        return  statistics;

    }
    public static void applyUpdate(ArrayList fileDiffList, HashMap fileDiffs, File localFolder, File sourceFolder, SyncActions.SyncItem key, FolderSyncListener callback) {
        if (fileDiffList != null && fileDiffList.size() >= 1) {
            int allFolder = 0;
            int allIsUse = 0;
            int allIsNew = 0;
            int allIsReplace = 0;
            for (int i = 0; i < fileDiffList.size(); i++) {
                allFolder++;
                FileDiffs.FileDiffEntry entry = (FileDiffs.FileDiffEntry) fileDiffList.get(i);
                // Identical entries are counted and skipped; unselected differing entries are not
                // counted and end up in allIsNothing.
                if (entry.identical) {
                    allIsUse++;
                } else if (entry.selected) {
                    // entry.key is a path relative to the target folder, and missing parent
                    // folders are created first.
                    File targetFile = new File(sourceFolder.getPath(), entry.key);
                    File targetFolder = targetFile.getParentFile();
                    if (!targetFolder.exists())
                        targetFolder.mkdirs();
                    // A failed copy adds to no count, so it also ends up in allIsNothing.
                    if (!copyFile(entry.file, targetFile))
                        continue;
                    if (entry.existsInOther) {
                        allIsReplace++;
                    } else {
                        allIsNew++;
                    }
                }
            }
            // For example, 4 entries with 1 identical, 2 selected and copied (one already
            // existing) and 1 unselected give 4-1-1-1 = 1.
            int allIsNothing = allFolder - allIsUse - allIsNew - allIsReplace;
            // The map-wide counts replace the ones just computed, and stale-file removal follows.
            if (key.folderOnly) {
                int[] statistics = computeStatistics(fileDiffs);
                syncFolders(fileDiffList, fileDiffs, localFolder, sourceFolder);
                allIsNew = statistics[0];
                allIsReplace = statistics[1];
                allIsNothing = statistics[2];
                allIsUse = statistics[3];
                allFolder = statistics[4];
            }
            if (callback != null)
                callback.onResult(allIsNew, allIsReplace, allIsNothing, allIsUse, allFolder);
        }
    }

    private static void syncFolders(ArrayList fileDiffList, HashMap fileDiffs, File localFolder, File sourceFolder) {
        Iterator iterator = fileDiffs.keySet().iterator();
        for (int i = 0; i < fileDiffs.size(); i++) {
            FileDiffs.FileDiffEntry fileDiffEntry = (FileDiffs.FileDiffEntry) fileDiffs.get(iterator.next());
            if (fileDiffEntry.selected) {
                // folderPath is joined by plain string concatenation, so it needs a leading
                // separator; for example, "/root" + "/maps" gives "/root/maps".
                File localSubFolder = new File(localFolder.getPath() + fileDiffEntry.folderPath);
                File sourceSubFolder = new File(sourceFolder.getPath() + fileDiffEntry.folderPath);
                // The local subfolder is the reference, so only .wnd files found solely on the
                // source side are deleted.
                removeStaleFiles(localSubFolder, sourceSubFolder);
            }
        }
    }
}
