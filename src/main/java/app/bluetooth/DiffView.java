/*
 * Turns the flat list of file comparison results into an ExpandableListView with three fixed
 * groups: missing from the target, different, and identical. showAsync groups the results and
 * builds the view on a new thread, then hands the view to the callback on the UI thread. In file
 * mode each result is grouped as it is and labelled with its parent folder's display name. In
 * folder-only mode, scanAndGroup puts one entry per distinct folderPath into the caller's map,
 * compares each folder pair with FolderComparer, and groups those folder entries instead. Ticking
 * a checkbox writes straight into the entry's selected field.
 */
package app.bluetooth;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

// 差异列表：可展开的三组（目标中缺失、内容不同、内容相同）。
abstract class DiffView {

    interface ViewCallback { void onViewReady(ViewGroup view); }

    /**
     * Plain String.compareTo order by UTF-16 code unit, so uppercase sorts first: "/B/" comes
     * before "/a/".
     */
    private static Comparator nameComparator = new Comparator() {
        public int compare(Object o1, Object o2) {
            String s1 = (String) o1;
            String s2 = (String) o2;
            return s1.compareTo(s2);
        }
    };

    // 目录名到显示名的映射，可为 null。
    static Map displayNames;

    /**
     * Applies to every label built after this call. A null map turns renaming off.
     */
    static void setNames(Map names){
        displayNames=names;
    }

    /**
     * The context must be an AppCompatActivity for runOnUiThread. In folder-only mode results2 is
     * filled on the worker thread before the callback runs.
     */
    public static void showAsync(final Context context, final ArrayList results, final File srcDir, final File dstDir, final HashMap results2, final SyncActions.SyncItem syncItem, final ViewCallback callback) {
        // 耗时的比较在新线程完成
        Thread t = new Thread(new Runnable() {
            public void run() {
                ViewGroup view = buildExpandableView(context, results,srcDir,dstDir,results2,syncItem);
                // 改变 UI ，放入 UI 线程。
                ((AppCompatActivity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        // With a null callback, the built view is dropped.
                        if (callback != null) callback.onViewReady(view);
                    }
                });
            }
        });
        t.start();
    }

    private static ViewGroup buildExpandableView(final Context context,
                                                 final ArrayList results,
                                                 final File srcDir,
                                                 final File dstDir,
                                                 final HashMap results2,
                                                 final SyncActions.SyncItem syncItem) {
        // folderOnly chooses the grouping and the label style below. label is the text removed
        // from file names in path labels.
        final boolean isShowOnlyFolders = syncItem.folderOnly;
        final String dirName =syncItem.label;
        Log.i("ax","isShowOnlyFolders: "+isShowOnlyFolders);

        BaseExpandableListAdapter adapter;

        ArrayList missing = new ArrayList();
        ArrayList changed = new ArrayList();
        ArrayList same = new ArrayList();
        // 按组序号排列
        ArrayList allGroups = new ArrayList();
        // The add order is the group position: 0 missing, 1 changed, 2 identical. txts, colors and
        // the showExists test in getChildView all depend on it.
        allGroups.add(missing);
        allGroups.add(changed);
        allGroups.add(same);

        // 定义每一组对应的标签文字内容与背景色。
        final int count = 3;
        final String txts[] = new String[count];
         txts[0] = ResourceUtil.getString(context, SyncActions.missingGroupTitle);
         txts[1] = ResourceUtil.getString(context, SyncActions.changedGroupTitle);
         txts[2] = ResourceUtil.getString(context, SyncActions.identicalGroupTitle);
        final int colors[] = new int[count];
         colors[0] = 0xFFAAFFAA;
         colors[1] = 0xFFFFAA7F;
         colors[2] = 0xFFA1EDFF;

        // Exactly one of the two groupings runs, chosen by folderOnly.
        if (!isShowOnlyFolders) groupEntries(results, missing, changed, same);
        if (isShowOnlyFolders) {
            scanAndGroup(results, srcDir, dstDir, results2, missing, changed, same);
        }

        // bind data to view:
        adapter = new BaseExpandableListAdapter() {

            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

                TextView tv = null;
                // A recycled header is reused, and text, color and gravity are set again on every
                // call, so stale content never shows.
                if (convertView == null) {
                    convertView = tv = new TextView(context, null, android.R.style.TextAppearance_DeviceDefault_Widget_Button);
                }

                tv = (TextView) convertView;
                tv.setMinLines(2);
                tv.setText(txts[groupPosition]);
                tv.setBackgroundColor(colors[groupPosition]);
                tv.setGravity(Gravity.CENTER);
                return convertView;
            }
            public Object getGroup(int groupPosition) {
                return allGroups.get(groupPosition);
            }
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                return false;
            }

            // A fresh view is built on every call and convertView is ignored, because a position
            // needs either a CheckBox or a TextView.
            public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                TextView tv = null;
                CheckBox cb = null;
                TextView v2;
                final FileDiffs.FileDiffEntry entry;

                boolean showExists = (groupPosition == 2);

                // 相同组只显示文字，其余组带复选框。
                if (showExists) {
                    v2 = tv = new TextView(context, null, android.R.style.TextAppearance_DeviceDefault_Widget_Button);
                } else {
                    v2 = cb = new CheckBox(context);
                }

                entry = (FileDiffs.FileDiffEntry) ((ArrayList) allGroups.get(groupPosition)).get(childPosition);
                // setChecked runs before the listener is attached, so restoring the stored state
                // does not fire onCheckedChanged and trigger another notifyDataSetChanged.
                // Identical rows get a left padding equal to their text size in pixels.
                if (!showExists) cb.setChecked(entry.selected);
                else tv.setPadding((int) tv.getTextSize(), 0, 0, 0);

                File fs=entry.file;

                SpannableString ss;

                ss = buildLabel(entry, dirName,isShowOnlyFolders);

                // set Label / set Content.
                if (!showExists) {
                    v2.setText(ss);
                    cb.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // This writes to the shared entry, so the choice survives view
                            // rebuilds and is the value FileDiffs reads after OK.
                            entry.selected = isChecked;
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    v2.setText(ss);
                }

                return v2;
            }

            public int getGroupCount() {
                return allGroups.size();
            }
            public int getChildrenCount(int groupPosition) {
                return ((ArrayList) allGroups.get(groupPosition)).size();
            }

            public long getGroupId(int groupPosition) {
                return 0;
            }
            public long getChildId(int groupPosition, int childPosition) {
                return 0;
            }
            public boolean hasStableIds() {
                return false;
            }

            public Object getChild(int groupPosition, int childPosition) {
                return ((ArrayList) allGroups.get(groupPosition)).get(childPosition);
            }
        };

        // install the defined adapter:
        ExpandableListView expandableListView = new ExpandableListView(context);
        // The adapter must be set before expandGroup. All three groups start expanded.
        expandableListView.setAdapter(adapter);

        // 默认展开全部分组：
        expandableListView.expandGroup(0);
        expandableListView.expandGroup(1);
        expandableListView.expandGroup(2);

        return expandableListView;
    }

    private static SpannableString buildLabel(FileDiffs.FileDiffEntry entry,final String basePath,boolean showOnlyFolders) {
        if (showOnlyFolders) return buildFolderLabel(entry);
        else return buildPathLabel(entry, basePath);
    }

    private static SpannableString buildFolderLabel(FileDiffs.FileDiffEntry  keyEntry){
        String  key = keyEntry.folderPath;
        // Example: "/a/b/" becomes "a/b", then "a / b". The first "/" is at index 2, so "a " is
        // colored. "/a/" becomes "a" with no separator, so the whole text is colored. Paths of two
        // chars or fewer are kept unchanged.
        key = (key.length()>2) ? key.substring(1,key.length()-1) : key; // 去掉首尾的路径分隔符。

        String  tmp = key.replace("/", " / ");

        int i = tmp.indexOf("/"); // 第一个分隔符之前的部分着色：
        int j = (i < 0) ? tmp.length() : i;

        SpannableString ss = new SpannableString(tmp);
        ss.setSpan(new ForegroundColorSpan(0xFFC76502),0,j,0);

        return ss;
    }


    private static SpannableString buildPathLabel(FileDiffs.FileDiffEntry entry, final String baseDir) {
        // 父目录名换成显示名
        String subDir = entry.file.getParentFile().getName();

        subDir = displayName(subDir);
        // Example: parent "docs" gives i = 6, which covers "docs /" in "docs / x.txt". The length
        // comes from the display name, not the raw folder name.
        int i = 2+subDir.length(); // ( / ) occupies extra length.

        String var = entry.file.getName();

        // 从文件名中去掉 baseDir 文字：
        String relative = (baseDir!= null) ? var.replace(baseDir,"") : var;
        // label is removed wherever it occurs in the file name, not only as a prefix. A null label
        // leaves the name whole.
        String name = subDir + " / " + relative;

        SpannableString ss = new SpannableString(name);
        ss.setSpan(new ForegroundColorSpan(0xFF0077EE),0,i,0); //only set the prefix name into color.

        return ss;
    }

    /**
     * A missing entry goes to missing, a present but different one goes to changed, and any entry
     * with identical set goes to same. Each group keeps the order of results.
     */
    private static void groupEntries(ArrayList results,
                                     ArrayList missing, ArrayList changed, ArrayList same) {
        int n = results.size();
        for (int i = 0; i < n; i++) {
            FileDiffs.FileDiffEntry
                    entry = (FileDiffs.FileDiffEntry) results.get(i);

            boolean exists = entry.existsInOther;
            boolean identical = entry.identical;

            if (!exists) missing.add(entry);
            if (exists && !identical) changed.add(entry);
            if (identical) same.add(entry);
        }
    }

    /**
     * results2 serves both as the set of folders already seen and as the store of folder entries.
     * FileDiffs.propagateSelection later reads the same map.
     */
    private static void scanAndGroup(final ArrayList results, final File dirOrigin, final File dirTarget, final HashMap results2, final ArrayList missing, final ArrayList changed, final ArrayList same) {

        int n = results.size();
        for (int i = 0; i < n; i++) {
            // 取字段内容：
            FileDiffs.FileDiffEntry entry = (FileDiffs.FileDiffEntry) results.get(i);
            File fs = entry.file;
            String key = entry.key;
            String folderPath = entry.folderPath;
            boolean exists = entry.existsInOther;
            boolean identical = entry.identical;
            boolean selected = entry.selected;

            // 该文件所在目录的条目：
            FileDiffs.FileDiffEntry list = new FileDiffs.FileDiffEntry();
            // The folder entry copies the first file seen in that folder. Its file is the parent
            // directory, and its flags are overwritten below from the folder comparison.
            list.key = key;
            list.folderPath = folderPath;
            list.existsInOther = exists;
            list.identical = identical;
            list.file = fs.getParentFile();
            list.selected = selected;

            // 每个目录只处理一次
            if (results2.containsKey(folderPath)) continue;
            // Only the first file of each folder creates an entry. Later files in the same folder
            // are skipped.
            FileDiffs.FileDiffEntry old = (FileDiffs.FileDiffEntry) results2.put(folderPath, list);
            if (old != null) continue; // already added

            // the two folders compared to get new folder info:

            File srcDir = new File(dirOrigin.getPath() + folderPath);
            // folderPath is appended to each root path, so root "/x" and "/a/" give "/x/a/".
            File dstDir = new File(dirTarget.getPath() + folderPath);

            // Any flag other than 3 or 1 counts as present but different. Example: flag 2 gives
            // existsInOther true, identical false and selected true. Only identical folders start
            // unselected.
            int flag = FolderComparer.compareFolders(srcDir, dstDir);

            // 3：目标中缺失；1：相同
            list.existsInOther = !(flag == 3);
            list.identical = (flag == 1);
            list.selected = !(flag == 1);
        }

        // Folder entries are grouped in sorted path order, not the order in which they were first
        // met.
        Set keys = results2.keySet();

        int n2 = keys.size();
        String[] sorted = new String[n2];
        keys.toArray(sorted);
        Arrays.sort(sorted, nameComparator);

        for (int i = 0; i < n2; i++) {
            String key = sorted[i];
            FileDiffs.FileDiffEntry entry = (FileDiffs.FileDiffEntry) results2.get(key);

            boolean exists = entry.existsInOther;
            boolean identical = entry.identical;

            if (!exists) missing.add(entry);
            if (exists && !identical) changed.add(entry);
            if (identical) same.add(entry);
        }
    }

    /**
     * Falls back to the raw folder name when no map is set or the name has no mapping.
     */
    private static String displayName(String fn){
        Map names;
        if((names=displayNames)==null){
            return fn;
        }
        String name = (String) names.get(fn);
        return name != null ? name : fn;
    }
}
