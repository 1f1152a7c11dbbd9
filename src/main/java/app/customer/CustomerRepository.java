/*
 * Keeps the in-memory list of customers, one per subdirectory of the app's customers directory,
 * together with the active sort and filter. The constructor loads the list and sorts it at once,
 * newest-modified first and with no filter. The setters only store values: a caller changes the
 * sorting type or filter text and then calls applySorting. After reloadCustomers the caller must
 * call applySorting again, because reloading replaces the list in directory-listing order.
 */
package app.customer;

import androidx.appcompat.app.AppCompatActivity;

import app.storage.AppDirectories;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;

public final class CustomerRepository {

    private String filterText;
    private final AppCompatActivity activity;

    private final String tag;
    private final CustomerSorter sorter;
    private List customers;
    private CustomerSorter.SortingType initialSortingType;
    private CustomerSorter.SortingType sortingType;

    public CustomerRepository(AppCompatActivity act) {
        activity = act;
        String javaClass = CustomerRepository.class.getSimpleName();
        tag = javaClass;
        sorter = CustomerSorter.INSTANCE;
        customers = new ArrayList();
        initialSortingType = CustomerSorter.SortingType.SORTING_NONE;
        sortingType = CustomerSorter.SortingType.SORTING_BY_DATE_321;
        reloadCustomers();
        applySorting();
    }


    private final List loadCustomers() {
        String customersPath = AppDirectories.instance.getCustomersDir(activity);
        File customersDir = new File(customersPath);
        File[] customerFiles = customersDir.listFiles((dir, name) -> isCustomerDir(dir, name));

        // listFiles gives null when the directory is missing or unreadable; that case and an empty
        // folder both yield an empty list.
        if (customerFiles == null || customerFiles.length == 0) {
            return new ArrayList();
        }

        List customersMutableList = new ArrayList(customerFiles.length);
        for (File customerFile : customerFiles) {
            // Each Customer reads its own orders, and their windows, while it is built.
            customersMutableList.add(new Customer(this, customerFile));
        }
        return CollectionsKt.toMutableList(customersMutableList);
    }

    private static final boolean isCustomerDir(File dir, String name) {
        return new File(dir, name).isDirectory();
    }

    public final void deleteCustomer(Customer customer) {
        // Removal is by identity, as Customer does not override equals; the directory is deleted
        // whether or not the instance was in the list.
        customers.remove(customer);
        FilesKt.deleteRecursively( customer.getDir() );
    }

    public final List<Customer> getCustomers() {
        return customers;
    }

    public final void applySorting() {
        sorter.filterAndSort(customers, sortingType, filterText);
    }

    public final void setFilterText(String text) {
        filterText = text;
    }

    public final void setSortingType(CustomerSorter.SortingType sortingType) {
        this.sortingType = sortingType;
    }

    public final void reloadCustomers() {
        List loadedCustomers = loadCustomers();
        customers = loadedCustomers;
    }

}
