/*
 * Models one customer as a directory on disk. The directory name is the customer name, its
 * subdirectories are orders, and a customer.info file holds the info text. Building a Customer
 * lists and sorts the order directories at once, and each new Order in turn lists its window
 * files, so loading many customers reads the whole tree. The orders list is kept live and is
 * replaced, not updated, on every reload, while removeOrder edits it and deletes the order
 * directory from disk.
 */
package app.customer;

import app.util2.DateFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.FilesKt;

public final class Customer {

    private final CustomerRepository allCustomers;
    private final File customerDir;
    /**
     * Replaced by each load, so a caller still holding an older reference from getOrders keeps the
     * stale list.
     */
    private List orders;

    public Customer(CustomerRepository allCustomers, File customerDir) {
        this.allCustomers = allCustomers;
        this.customerDir = customerDir;
        orders = new ArrayList();
        refreshOrders();
    }

    // Orders sorted by directory name; empty when the directory can't be read
    private final List loadOrders() {
        List orders2;
        try {
            File[] orderDirs = customerDir.listFiles((dir, name) -> isOrderDir(dir, name));
            // listFiles returns null when customerDir is not a readable directory; requireNonNull
            // turns that into an exception, so the catch below yields an empty list.
            Objects.requireNonNull(orderDirs);
            // Names compare as plain strings, so "10" sorts before "2".
            Iterable sortedDirs = ArraysKt.sortedWith(orderDirs,
                    (first, second) -> ComparisonsKt.compareValues(first.getName(), second.getName()));
            int size = CollectionsKt.collectionSizeOrDefault(sortedDirs, 10);
            Collection collection = new ArrayList(size);

            for (Object folder : sortedDirs) {
                collection.add(new Order(this, (File) folder));
            }
            orders2 = CollectionsKt.toMutableList(collection);
        }
        catch (Exception e) {
            orders2 = new ArrayList();
        }

        orders = orders2;
        return orders2;
    } // end loadOrders()



    private static final boolean isOrderDir(File dir, String name) {
        boolean isDir = new File(dir, name).isDirectory();
        // Only directories pass, and one named customer.info is left out even then.
        boolean isNotInfoFile = !"customer.info".equals(name);
        boolean filtered = isDir && isNotInfoFile;
        return filtered;
    }

    public final void removeOrder(Order order) {
        // Order does not override equals, so this removes only the very instance held in the list;
        // the directory is deleted even when that instance was not found.
        orders.remove(order);
        FilesKt.deleteRecursively(order.getDir());
    }

    public final long getLastModified() {
        return customerDir.lastModified();
    }

    public final String getDateText() {
        return DateFormatter.instance.format(this.customerDir.lastModified());
    }

    public final File getDir() {
        return this.customerDir;
    }

    public final CustomerInfo getCustomerInfo() {
        File infoFile = new File(customerDir, "customer.info");
        if (!infoFile.exists()) {
            return null;
        }
        return new CustomerInfo(infoFile);
    }

    public final String getCustomerName() {
        String name = this.customerDir.getName();
        return name;
    }

    public final int indexOfOrder(Order order) {
        return orders.indexOf(order);
    }

    public final List getOrders() {
        return orders;
    }

    public final List<Order> reloadOrders() {
        List loadedOrders = loadOrders();
        orders = loadedOrders;
        return loadedOrders;
    }

    public final void refreshOrders() {
        orders = loadOrders();
    }

}
