/*
 * Orders a customer list in place by name, modification time or total window count, and can move
 * customers that match a search text to the front. One shared instance exists. filterAndSort
 * splits the list by the filter and then runs sortCustomers on each part. Sorting by window count
 * reloads the orders of both compared customers from disk on every comparison, so its cost grows
 * with list length and directory size, and it replaces each customer's orders list as a side
 * effect.
 */
package app.customer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

public final class CustomerSorter {

    public static final CustomerSorter INSTANCE = new CustomerSorter();

    private CustomerSorter() {
    }

    public static final int countWindows(Customer customer) {
        return countWindowsOf(customer);
    }

    // Reloads the customer's orders and sums their window counts
    private static final int countWindowsOf(Customer customer) {
        // reloadOrders rebuilds Order objects, each of which lists its .wnd files, so every call
        // reads the disk. Example: orders holding 2 and 3 windows give 5, and a customer without
        // orders gives 0.
        Iterable orders = customer.reloadOrders();
        Collection<Integer> windowCounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(orders, 10));

        for (Object item : orders) {
            Order order = (Order) item;
            int size = order.getWindows().size();
            windowCounts.add(Integer.valueOf(size));
        }

        int sum = CollectionsKt.sumOfInt(windowCounts);
        return sum;
    }


    /**
     * Sorts the given list in place and returns that same list; lists of zero or one element come
     * back untouched. 321 means descending and 123 ascending, as the comparators below show.
     */
    private static final List sortCustomers(SortingType sortingType, List customers) {
        if ( sortingType ==  SortingType.SORTING_NONE) {return customers;}

        if (sortingType ==  SortingType.SORTING_BY_NAME_AZ) {
            if (customers.size() <= 1) {
                return customers;
            }
            CollectionsKt.sortWith(customers,  new Comparator() {
                @Override
                public final int compare(Object o1, Object o2) {
                    // Plain String comparison is case-sensitive: "Zoe" sorts before "anna" because
                    // uppercase letters come first.
                    return ComparisonsKt.compareValues(((Customer)o1).getCustomerName(),
                                                       ((Customer)o2).getCustomerName() );
                }});
        }
        else if (sortingType ==  SortingType.SORTING_BY_NAME_ZA) {
            if (customers.size() <= 1) {return customers;}

            CollectionsKt.sortWith(customers,  new Comparator() {
                @Override
                public final int compare(Object o2, Object o1) {
                    return ComparisonsKt.compareValues(((Customer)o1).getCustomerName(),
                                                       ((Customer)o2).getCustomerName() );
                }});
        }
        else if (sortingType ==  SortingType.SORTING_BY_DATE_123) {
            if (customers.size() <= 1) {
                return customers;
            }

            CollectionsKt.sortWith(customers,  new Comparator() {
                @Override
                public final int compare(Object o1, Object o2) {
                    return ComparisonsKt.compareValues(((Customer)o1).getLastModified(),
                                                       ((Customer)o2).getLastModified() );
                }});

        } else if (sortingType ==  SortingType.SORTING_BY_DATE_321) {
            if (customers.size() <= 1) { return customers;}

            CollectionsKt.sortWith(customers,  new Comparator() {
                @Override
                public final int compare(Object o1, Object o2) {
                    // Putting o2 first places the most recently modified directory first; a
                    // missing directory has lastModified 0 and ends up last.
                    return ComparisonsKt.compareValues(((Customer)o2).getLastModified(),
                                                       ((Customer)o1).getLastModified() );
                }});


        }
        else if (sortingType ==  SortingType.SORTING_BY_WIN_AMOUNT_123) {
            if (customers.size() <= 1) {return customers;}

            CollectionsKt.sortWith(customers,  new Comparator() {
                @Override
                public final int compare(Object o1, Object o2) {
                    return ComparisonsKt.compareValues(countWindows( (Customer)o1),
                                                       countWindows( (Customer)o2) );
                }});

        }
        else if(sortingType ==  SortingType.SORTING_BY_WIN_AMOUNT_321) {
            if (customers.size() <= 1) {return customers;}

            CollectionsKt.sortWith(customers,  new Comparator() {
                @Override
                public final int compare(Object o1, Object o2) {
                    return ComparisonsKt.compareValues( countWindows((Customer)o2),
                                                        countWindows((Customer)o1) );
                }});

        }

        return customers;
    } // end sortCustomers()



    /**
     * Sorts customers in place. With a filter text, customers whose name or any order name
     * contains it come first, each group sorted on its own.
     */
    public final void filterAndSort(List customers, SortingType sortingType, String filterText) {
        // A null filter skips the split entirely. An empty filter instead puts every customer in
        // the matching group, since every name contains the empty string.
        if (filterText == null) {
            sortCustomers(sortingType, customers);
            return;
        }

        List conditionXXXCustomers = new ArrayList();
        List falseXXXCustomers = new ArrayList();

        for (Object item : customers) {
            Customer customer = (Customer) item;

            String customerName = customer.getCustomerName();
            // A case-insensitive substring test: the filter "ab" matches a customer named "Cabin".
            boolean customerNameHasSearchText = StringsKt.contains(customerName, filterText, true);


            // Uses the cached orders list, so order directories added since the last reload are
            // not searched.
            Iterable orders = customer.getOrders();
            Collection orderMatches = new ArrayList( CollectionsKt.collectionSizeOrDefault(orders, 10) );

            // Checks if customer's order names contain the searched text
            for (Object orderItem : orders) {
                Order order = (Order) orderItem;

                String orderName = order.getName();
                boolean containsText = StringsKt.contains(orderName, filterText, true);
                orderMatches.add( Boolean.valueOf(containsText) );

            } // End nested for

            // Finds the first true flag; needTrue stays null only when no order name matched.
            // Example: orders "Kitchen" and "Bath" with the filter "bath" stop at the second flag.
            Iterator matchIterator = orderMatches.iterator();

            Object needTrue;
            while (true) {
                if (!matchIterator.hasNext()) {
                    needTrue = null;
                    break;
                }
                needTrue = matchIterator.next();
                if (((Boolean) needTrue).booleanValue()) {
                    break;
                }
            }

            if (!customerNameHasSearchText && needTrue == null) {
                falseXXXCustomers.add(item);
            } else {
                conditionXXXCustomers.add(item);
            }
        } // End parent for


        Pair pair = new Pair(conditionXXXCustomers, falseXXXCustomers);

        List conditionRes = (List) pair.getFirst();
        List isFalse = (List) pair.getSecond();

        // Each group is copied before sorting, and the matching customers come first in the
        // flattened result.
        List listOf = CollectionsKt.listOf(new List[] {
                                            sortCustomers(sortingType, CollectionsKt.toMutableList(conditionRes)),
                                            sortCustomers(sortingType, CollectionsKt.toMutableList(isFalse))
        } );

        List sortedXXXCustomers2 = CollectionsKt.flatten(listOf);

        // The flattened list is separate from customers, so clearing first and then refilling
        // leaves the caller's own list holding the new order.
        customers.clear();
        customers.addAll(sortedXXXCustomers2);
    }

    public enum SortingType {
        SORTING_BY_DATE_321,
        SORTING_BY_DATE_123,
        SORTING_BY_NAME_AZ,
        SORTING_BY_NAME_ZA,
        SORTING_BY_WIN_AMOUNT_321,
        SORTING_BY_WIN_AMOUNT_123,

        /**
         * SORTING_NONE leaves the list in the order it came in.
         */
        SORTING_NONE;
    }
}
