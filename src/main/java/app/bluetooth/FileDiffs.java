/*
 * Compares a source tree against a SyncItem's dir and runs the confirm-then-sync flow.
 * compareInBackground scans both trees on a new thread into maps keyed by path relative to each
 * root. It builds one FileDiffEntry per source file in sorted key order and passes the list, with
 * an empty folder map, to DiffView. When the view is ready, a dialog shows it. On OK, check-only
 * mode just calls the DoneListener; otherwise folder deselections are pushed down to files and
 * both collections go to FolderSync, whose counts end up in StatsDialog. Files that exist only in
 * the target get no entry.
 */
package app.bluetooth;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.ViewGroup;

import java.util.Map;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;
import java.util.regex.Pattern;

// 比较两个目录，显示差异，确认后执行同步。
abstract public class FileDiffs {

    // 在后台生成差异视图，完成后显示对话框。
    private static void showDiffDialog(final Context context,
                                       final ArrayList results,
                                       final HashMap resultsMap,
                                       final File sourceDir, final File targetDir,
                                       final boolean checkOnly,
                                       final SyncActions.SyncItem syncItem,
                                       final DoneListener doneListener) {

        DiffView.showAsync(context, results, sourceDir, targetDir, resultsMap, syncItem, new ShowDiffCallback(context, checkOnly, doneListener, results, resultsMap, sourceDir, targetDir, syncItem));
    }

    /**
     * Keeps everything the OK handler needs, because the dialog appears only after the view has
     * been built asynchronously.
     */
    static class ShowDiffCallback implements DiffView.ViewCallback {
        final Context context;
        final boolean checkOnly;
        final DoneListener doneListener;
        final ArrayList results;
        final HashMap resultsMap;
        final File sourceDir;
        final File targetDir;
        final SyncActions.SyncItem syncItem;

        ShowDiffCallback(final Context context, final boolean checkOnly, final DoneListener doneListener, final ArrayList results, final HashMap resultsMap, final File sourceDir, final File targetDir, final SyncActions.SyncItem syncItem) {
            this.context    = context;
            this.checkOnly = checkOnly;
            this.doneListener = doneListener;
            this.results      = results;
            this.resultsMap   = resultsMap;
            this.sourceDir    = sourceDir;
            this.targetDir    = targetDir;
            this.syncItem = syncItem;
        }

        public void onViewReady(final ViewGroup view) {
            // Runs on the UI thread through DiffView. Cancel only closes the dialog and does not
            // call the DoneListener.
            AlertDialog.Builder ab = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
            ab.setTitle(ResourceUtil.getString(context, SyncActions.diffTitle));

            ab.setPositiveButton(android.R.string.ok, new OkClickListener(ShowDiffCallback.this));
            ab.setNegativeButton(android.R.string.cancel, null);
            ab.setView(view);
            ab.setIcon(ResourceUtil.getDefaultDrawable(context));
            ab.show();
        }

        // 确定：仅检查时通知调用方，否则按列表中的选择执行同步。
        class OkClickListener implements DialogInterface.OnClickListener {
            final ShowDiffCallback owner;

            OkClickListener(final ShowDiffCallback owner) {
                this.owner = owner;
            }

            public void onClick(DialogInterface dialog, int which) {

                // 只是查看更新：
                if (owner.checkOnly) {
                    // In this handler, onDone runs only in check-only mode. The sync path reports
                    // through the stats dialog instead.
                    owner.doneListener.onDone();
                }

                // Order matters: folder choices must reach the file entries before FolderSync
                // reads their selected flags.
                if (owner.checkOnly) return;

                // 目录的选择状态传给其中的文件
                propagateSelection(owner.results, owner.resultsMap);

                // 执行同步并显示统计
                showResultDialog(owner.context, owner.results, owner.resultsMap, owner.sourceDir, owner.targetDir, owner.syncItem);
            }
        }
    };

    /**
     * Describes a file, or in folder mode a folder. DiffView's checkboxes change selected in
     * place.
     */
    static class FileDiffEntry {
        // 相对于根目录的路径
        String key;

        // 所在目录的相对路径
        String folderPath;
        File file;
        // 目标目录中存在同一路径
        boolean existsInOther;
        // 与目标中的文件相同
        boolean identical;

        // 是否同步
        boolean selected;
    }

    /**
     * Returns at once. Scanning, comparing and dialog setup all happen on the new thread.
     */
    public static void compareInBackground(final Context context,
                                           final File sourceDir, // source
                                           final SyncActions.SyncItem syncItem,
                                           final boolean checkOnly,
                                           final DoneListener doneListener) {
        Thread thread = new Thread(new Runnable(){
            public void run(){
                compareFolders(context, sourceDir, syncItem, checkOnly, doneListener);
        }});
        thread.start();
    }

    // 分析
    private static void compareFolders(final Context context,
                                       final File sourceDir,
                                       final SyncActions.SyncItem syncItem,
                                       final boolean checkOnly,
                                       final DoneListener doneListener) {
        // A target that cannot be listed scans as an empty map, so every source key then has
        // existsInOther false.
        File targetDir = syncItem.dir;

        // 取得源、目标路径下的文件，以相对路径为键。
        HashMap src = scanFiles(sourceDir);
        Log.w("ax", "------------------------");

        Map dst = scanFiles(targetDir);

        Set srcKeys = src.keySet();

        // 按字符串顺序排列
        int n = srcKeys.size();
        String[] sorted = new String[n];
        srcKeys.toArray(sorted);
        Arrays.sort(sorted, nameComparator);

        ArrayList results = new ArrayList();
        for (int i = 0; i < n; i++) {
            String  key = sorted[i];
            File fsSrc = (File) src.get(key);
            File fsDst = (File) dst.get(key);

            // dst holds non-null Files, so fsDst is null exactly when this is false.
            boolean exists = dst.containsKey(key);

            FileDiffEntry entry = new FileDiffEntry();
            entry.file = fsSrc;
            entry.existsInOther = exists;
            entry.key           = key;
            // Example: key "/a/b.txt" with name "b.txt" gives "/a/". A file directly in the root
            // gives "/".
            entry.folderPath    = key.replace(fsSrc.getName(), "");

            entry.identical = FileUtils.isIdenticalFile(fsSrc, fsDst);
            entry.selected = !entry.identical; // default select value

            results.add(entry);
        }

        // 目录条目在显示时填入
        HashMap results2 = new HashMap();

        // results2 is filled only by DiffView in folder-only mode. In file mode it stays empty,
        // and propagateSelection returns at once.
        showDiffDialog(context, results, results2, sourceDir, targetDir, checkOnly, syncItem, doneListener);
    }

    private static Comparator nameComparator = new Comparator() {
        public int compare(Object o1, Object o2) {
            String s1 = (String) o1;
            String s2 = (String) o2;
            return s1.compareTo(s2);
        }
    };

    /**
     * The root's path is removed once, matched literally through Pattern.quote: root "/c/in" and
     * file "/c/in/a/b.txt" give "/a/b.txt". Only regular files are stored, so empty folders add no
     * key. A null listFiles result ends that branch.
     */
    private static void collectFiles(HashMap fs, File mytarget, String dirPath) {
        // 去掉根目录前缀，得到相对路径
        String filedKey = mytarget.getPath().replaceFirst(Pattern.quote(dirPath), "");

        // 递归：
        if( mytarget.isFile() ) {
            fs.put(filedKey, mytarget);
            return;
        }
        File[] list = mytarget.listFiles();
        if (list == null) return;
        for (int i = 0; i < list.length; i++)
            collectFiles(fs, list[i], dirPath);
    }

    private static HashMap scanFiles(File target) {
        String dirPath = target.getPath();
        HashMap fs = new HashMap();

        // 收集入列表，
        collectFiles(fs, target, dirPath);

        return  fs;
    }

    static class ShowResultCallback implements FolderSync.FolderSyncListener {
        final Context context;

        ShowResultCallback(Context context) {
            this.context = context;
        }

        public void onResult(int folderCount, int fileCount, int fileSize, int newCount, int updateCount) {
            StatsDialog.showStats(context, folderCount, fileCount, fileSize, newCount, updateCount);
        }
    }

    static void showResultDialog(final Context context,
                                 final ArrayList results,
                                 final HashMap resultsMap,
                                 final File sourceDir,
                                 final File targetDir,
                                 final SyncActions.SyncItem syncItem) {

        FolderSync.applyUpdate(results, resultsMap, sourceDir, targetDir, syncItem, new ShowResultCallback(context));
    }

    /**
     * Only deselected folders take effect: their files are forced to false. Files of selected
     * folders keep the default from compareFolders. Example: unticking "/a/" clears "/a/x.txt" but
     * not "/a/b/y.txt", whose folderPath is "/a/b/".
     */
    static void propagateSelection(ArrayList results, HashMap resultsMap) {
        if (resultsMap == null) return;
        if (resultsMap.size() < 1) return;

        // 遍历 map:
        Set keys = resultsMap.keySet();
        Iterator iter = keys.iterator();
        // The loop count equals the map size, so the iterator visits each key exactly once.
        for (int m = 0; m < resultsMap.size(); m++) {

            Object key = iter.next();
            FileDiffs.FileDiffEntry entry = (FileDiffs.FileDiffEntry) resultsMap.get(key);
            if (!entry.selected)
                // 目录未选中，则其中的文件也不选中。
                propagateToMatches(results, entry);
        }
    }

    private static void propagateToMatches(final ArrayList results, final FileDiffs.FileDiffEntry folderNode) {
        // 遍历整个列表，所在目录与 folderNode 相同的改变选中状态。
        if (results == null) return;
        if (results.size() < 1) return;

        String key = folderNode.folderPath;
        ListIterator iter = results.listIterator();
        // The whole list is scanned for each folder, so the work grows with folders times files.
        for (int m = 0; m < results.size(); m++) {

            FileDiffs.FileDiffEntry entry = (FileDiffs.FileDiffEntry) iter.next();
            if (entry.folderPath.equals(key)) {
                // 设定成目录是否选中。
                entry.selected = folderNode.selected;
            }
        }
    }
}
