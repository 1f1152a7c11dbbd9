/*
 * Reads the customer and order folder tree under the app's customers directory. listOrders turns
 * each child of that directory into a Customer, sorted by the comparator picked from a filter
 * index, and hasOrders reuses it to test for any entry. The remaining methods read text files
 * inside a customer or order folder: the order id from order.extra, the order text from
 * order.info, three lines of customer.info, and the .wnd files of an order. File text goes through
 * readFile, which logs read errors rather than throwing them.
 */
package app.pdfcache;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.customer.Customer;
import app.customer.CustomerRepository;

import app.storage.AppDirectories;

import comparators.SortComparators;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class OrderFileReader {
    private final AppCompatActivity activity;
    /**
     * Supplies the comparators that listOrders sorts with.
     */
    private final SortComparators fileStore = SortComparators.INSTANCE;
    /**
     * Passed to listFiles so that listOrderFiles sees only names ending in .wnd.
     */
    private final FilenameFilter wndFilter = (dir, name) -> acceptWndFile(dir, name);

    /**
     * Orders files by bare name using case-sensitive string order, ignoring the folder part of the
     * path.
     */
    private static final class FileNameComparator implements Comparator<File> {
        @Override
        public int compare(File f1, File f2) {
            return ComparisonsKt.compareValues(f1.getName(), f2.getName());
        }

    }

    public OrderFileReader(AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
    }

    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    private static final boolean acceptWndFile(File someFile, String utf_name) {
        Intrinsics.checkNotNull(utf_name);

        // The match is case-sensitive, so a name ending in .WND is rejected.
        return StringsKt.endsWith(utf_name, ".wnd", false);

    }

    /**
     * Appends the line plus a newline, so readFile's result ends with a newline whenever the file
     * has at least one line.
     */
    private static final Unit appendLine(StringBuffer sb, String line) {
        Intrinsics.checkNotNullParameter(line, "line");
        sb.append(line);
        sb.append("\n");
        return Unit.INSTANCE;
    }

    /**
     * Returns an empty list when the directory is missing, unreadable or empty. Otherwise it
     * returns one Customer per child entry, files and folders alike, each built with the same
     * CustomerRepository.
     */
    public final List listOrders(Context context, int filterIndex) {
        AppDirectories directories = AppDirectories.instance;
        Intrinsics.checkNotNull(context);
        File directory = new File(directories.getCustomersDir(context));
        File[] children = directory.listFiles();
        List fileList = children == null ? null : ArraysKt.toMutableList(children);
        if (fileList != null && !fileList.isEmpty()) {
            // Index 0 sorts by file name, 1 by modified time, 3 by file count, and 2 or any other
            // value by modified time descending. For example, hasOrders passes -1 and so gets the
            // descending order.
            Comparator<File> comparator = filterIndex != 0
                    ? (filterIndex != 1
                    ? (filterIndex != 2
                    ? (filterIndex != 3
                    ? fileStore.getByModifiedTimeDesc()
                    : fileStore.getByFileCount()
            )
                    : fileStore.getByModifiedTimeDesc())
                    : fileStore.getByModifiedTime())
                    : fileStore.getByFileName();
            CollectionsKt.sortWith(fileList, comparator);
            AppCompatActivity act = activity;
            CustomerRepository repo = new CustomerRepository(act);
            List customers = new ArrayList(CollectionsKt.collectionSizeOrDefault(fileList, 10));
            for (File file : (List<File>) fileList) {
                Intrinsics.checkNotNull(file);
                Customer cm = new Customer(repo, file);
                customers.add(cm);
            }
            return customers;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Returns the text between the ordID markers in order.extra, for example 42 from
     * ordID{42}ordID. It returns an empty string when the file is missing or unreadable, or when
     * either marker is absent.
     */
    public final String readOrderId(String orderFolder) {
        String id = "";
        try {
            File file = new File(orderFolder, "order.extra");
            String content = FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
            String idStart = StringsKt.substringAfter(content, "ordID{", "");
            id = StringsKt.substringBefore(idStart, "}ordID", "");
        } catch (Exception e) {
        }
        return id;
    }

    public final boolean hasOrders(Context context) {
        // The filter index only picks the sort order, so -1 does not change whether the list is
        // empty.
        return !listOrders(context, -1).isEmpty();
    }

    public final List readCustomerInfo(AppCompatActivity act, String customerName) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        String line5 = "";
        File file = new File(AppDirectories.instance.getCustomersDir(act) + "/" + customerName, "customer.info");
        // Trimming drops the newline that readFile adds after the last line, so the split yields
        // no trailing empty entry. It also drops leading blank lines, which shifts the line
        // indexes read below.
        String fileContent = StringsKt.trim(readFile(file)).toString();
        String[] lines = (String[]) new Regex("\n").split(fileContent, 0).toArray(new String[0]);
        String line3 = "";
        String line1;
        // the values sit on lines 1, 3 and 5 of customer.info
        try {
            line1 = StringsKt.trim(lines[1]).toString();
            line3 = "";
        } catch (Exception e) {
            line1 = "";
            return CollectionsKt.listOf(new String[]{line1, line3, line5});
        }

        try {
            line3 = StringsKt.trim(lines[3]).toString();
            line5 = StringsKt.trim(lines[5]).toString();
        } catch (Exception e2) {
        }
        return CollectionsKt.listOf(new String[]{line1, line3, line5});
    }

    /**
     * Only builds the path under the customers directory; it does not check whether the file
     * exists.
     */
    public final File getFile(Context context, String fileFolder, String fileName) {
        File file;
        Intrinsics.checkNotNullParameter(fileFolder, "fileFolder");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        AppDirectories directories = AppDirectories.instance;
        Intrinsics.checkNotNull(context);
        file = new File(directories.getCustomersDir(context) + "/" + fileFolder + "/" + fileName);
        return file;
    }

    public final String readOrderInfo(String dir) {
        File file = new File(dir, "order.info");

        // A missing order.info gives an empty string; otherwise the text comes from readFile, with
        // a newline after each line.
        if (file.exists()) return readFile(file);
        else return "";
    }

    /**
     * Lists the .wnd files of one order folder sorted by name. It returns an empty list when the
     * folder does not exist or holds no .wnd file.
     */
    public final List listOrderFiles(AppCompatActivity act, String customerName, String orderName) {
        File[] children;
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        Intrinsics.checkNotNullParameter(orderName, "orderName");

        File customerDir = new File(AppDirectories.instance.getCustomersDir(act) + "/" + customerName + "/" + orderName);
        if (!customerDir.exists())
            return CollectionsKt.emptyList();

        children = customerDir.listFiles(wndFilter);
        Intrinsics.checkNotNullExpressionValue(children, "listFiles(...)");
        List fileList = ArraysKt.toList(children);

        if (fileList != null && !fileList.isEmpty()) {
            // A single file needs no sorting, so it is returned as a mutable copy.
            if (fileList.size() == 1)
                return CollectionsKt.toMutableList(fileList);
            return CollectionsKt.sortedWith(fileList, new FileNameComparator());
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Returns the file's lines, each followed by a newline, so a file holding a and b on two lines
     * yields that text plus a trailing newline. A null file gives an empty string. On a read
     * error, the lines read so far are kept and the error is logged.
     */
    public final String readFile(File file) {
        StringBuffer sb = new StringBuffer();
        sb.append("");
        if (file != null) {
            try {
                FilesKt.forEachLine(file, kotlin.text.Charsets.UTF_8, (kotlin.jvm.functions.Function1<String, kotlin.Unit>) (line) -> appendLine(sb, line));
            } catch (Exception e) {
                Log.e("ax", "MyFilesGet myReadFromFile error: " + e);
            }
        }
        String sb_result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb_result, "toString(...)");
        return sb_result;

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
