/*
 * Pairs a customer's folder name with its info text, both fixed at construction. Nulls are
 * accepted here, but OrderFileWriter rejects them.
 */
package app.pdfcache;

public class CustomerRecord {
    private String customerName;
    private String customerInfo;

    public String getCustomerInfo(){
        return customerInfo;
    }

    public String getCustomerName(){
        return customerName;
    }

    public CustomerRecord(String customerName, String customerInfo) {
        this.customerName = customerName;
        this.customerInfo = customerInfo;
    }

}
