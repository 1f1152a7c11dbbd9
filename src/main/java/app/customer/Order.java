/*
 * Gives access to one order directory: its window files, loaded when the Order is built and again
 * on reloadWindows, plus two optional text files read on demand. readExtra pulls an id out of
 * order.extra, and readInfo returns order.info exactly as stored. Both return an empty string when
 * the file is absent or cannot be read. The directory name serves as the order name that
 * CustomerSorter searches.
 */
package app.customer;

import app.util2.DateFormatter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

/**
 * An order directory of a customer; holds the order's window files (.wnd).
 */
public final class Order {

    private final Customer customer;
    private final File orderDir;
    private List windows;


    public Order(Customer customer, File orderDir) {
        this.customer = customer;
        this.orderDir = orderDir;
        windows = new ArrayList();
        reloadWindows();
    }



    // Window files sorted by name
    private final List loadWindows() {
        // Matching is case-sensitive, so a file ending in .WND is not picked up; the matching
        // files are sorted by name using plain String comparison.
        File[] files = orderDir.listFiles((dir, name) -> isWindowFile(dir, name));
        Iterable sortedFiles = ArraysKt.sortedWith(files,
                (first, second) -> ComparisonsKt.compareValues(first.getName(), second.getName()));

        int size = CollectionsKt.collectionSizeOrDefault(sortedFiles, 10);

        Collection collection = new ArrayList(size);
        for (Object it : sortedFiles) {
            collection.add(new WindowHolder((File) it));
        } // end for
        return CollectionsKt.toMutableList(collection);
    } //end loadWindows()



    private static final boolean isWindowFile(File dir, String name) {
        return StringsKt.endsWith(name, ".wnd", false);
    }

    public final Customer getCustomer() {
        return customer;
    }

    public final String getDateText() {
        return DateFormatter.instance.format(orderDir.lastModified() );
    }

    public final File getDir() {
        return orderDir;
    }

    // Order id stored between "ordID{" and "}ordID" in order.extra
    public final String readExtra() {
        String orderID = "";
        try {
            File orderExtra = new File(orderDir, "order.extra");
            if ( !orderExtra.exists() ) {
                return "";
            }

            String rawText = FilesKt.readText(orderExtra, StandardCharsets.UTF_8);

            // Example: "x ordID{A-17}ordID y" gives "A-17". A missing start or end marker leaves
            // the text unchanged on that side, so a file without either marker is returned whole.
            String orderID2 = StringsKt.substringAfter(rawText, "ordID{", rawText) ;
            orderID = StringsKt.substringBefore(orderID2, "}ordID", orderID2) ;

        }
        catch (Exception e) {
        }

        // Still empty when reading threw, because the assignment above is then skipped.
        return orderID;
    }

    public final String readInfo() {
        String orderInfo = "";
        try {
            File order_info = new File(orderDir, "order.info");
            if ( !order_info.exists() ) {
                return"";
            }
            String fileText = FilesKt.readText(order_info, StandardCharsets.UTF_8);
            orderInfo = fileText;

        }
        catch (Exception e) {
        }

        return orderInfo;
    }

    public final String getName() {
        String name = orderDir.getName();
        return name;
    }

    /**
     * Returns the live list, which reloadWindows replaces.
     */
    public final List<WindowHolder> getWindows() {
        return windows;
    }

    public final void reloadWindows() {
        List loadedWindows = loadWindows();
        windows = loadedWindows;
    }

}
