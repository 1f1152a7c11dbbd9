/*
 * Writes customer and order folders under the app's customers directory, in the same layout that
 * OrderFileReader reads. Each public write goes through writeFileInFolder, which creates the
 * folder path first and then hands the full path to writeFile. Renames write the current info into
 * the old folder before moving it, so the moved folder carries the fresh files. Failures in
 * writing, copying or renaming are logged or ignored rather than thrown to the caller.
 */
package app.pdfcache;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.storage.AppDirectories;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;

public final class OrderFileWriter {
    private final String tag;
    private final AppCompatActivity activity;
    private final AppDirectories fileHelper;

    public static final String getCustomerKey() {
        return customerKey;
    }

    public static final String getOrderKey() {
        return orderKey;
    }

    /**
     * Fixed key strings, reachable both through the static getters and through the companion
     * instance.
     */
    private static final String customerKey = "extra_customer_path";
    private static final String orderKey = "extra_order_path";

    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    public OrderFileWriter(AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
        tag = OrderFileWriter.class.getSimpleName();
        fileHelper = AppDirectories.instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getCustomerKey() {
            return OrderFileWriter.getCustomerKey();
        }

        public final String getOrderKey() {
            return OrderFileWriter.getOrderKey();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final void writeCustomerInfo(Context context, String customerName, String customerInfo) {
        writeFileInFolder(context, customerName, "customer.info", customerInfo);
    }

    /**
     * mkdirs also creates any missing parent folders, so a customer/order path works even when the
     * customer folder is new. Its result is not checked.
     */
    private final void ensureDirectory(Context context, String folderName) {
        AppDirectories directories = fileHelper;
        Intrinsics.checkNotNull(context);
        File file = new File(directories.getCustomersDir(context) + "/" + folderName);
        if (!file.exists()) {
            file.mkdirs();
        }

    }

    /**
     * Both paths are relative to the customers directory, and the result of renameTo is not
     * checked.
     */
    private final void renameFolder(Context context, String oldPath, String newPath) {
        String cmDir = fileHelper.getCustomersDir(context);
        File oldDir = new File(cmDir + "/" + oldPath);
        File newDir = new File(cmDir + "/" + newPath);
        oldDir.renameTo(newDir);
    }

    /**
     * Writes nothing for null or empty content, so any existing file at that path is left as it
     * was. Otherwise writeText replaces the file's whole content.
     */
    private final void writeFile(String filePath, String content) {

        Log.d(tag, "activeWinFilePath: " + filePath);
        Log.d(tag, "winContent: " + content);
        if (content == null) {
            return;
        }
        if (Intrinsics.areEqual(content, "")) {
            return;
        }

        File newFile = new File(filePath);
        try {
            FilesKt.writeText(newFile, content, kotlin.text.Charsets.UTF_8);
        } catch (Exception error) {
            Log.e("ax", "myCreateFile error" + error);
        }
    }

    /**
     * The folder is ensured before writing because writeText does not create missing parent
     * directories.
     */
    private final void writeFileInFolder(Context context, String folderName, String fileName, String source) {
        ensureDirectory(context, folderName);
        AppDirectories directories = fileHelper;
        Intrinsics.checkNotNull(context);
        String cmDir = directories.getCustomersDir(context);
        String targetPath = cmDir + "/" + folderName + "/" + fileName;
        writeFile(targetPath, source);

    }

    /**
     * Copies the file beside itself under its base name plus .back, overwriting any earlier backup
     * and using an 8192-byte buffer. For example, orders/a.wnd is copied to orders/a.back. A null
     * file or a failed copy has no visible effect.
     */
    public final void backupFile(File inputFile) {

        if (inputFile != null) {
            File originalFile = inputFile;
            try {
                String tmpName = FilesKt.getNameWithoutExtension(originalFile) + ".back";
                File newFile = new File(originalFile.getParent(), tmpName);
                FilesKt.copyTo(originalFile, newFile, true, 8192);
            } catch (Exception e) {

            }
        }
    }

    /**
     * The customer name is used as the folder name under the customers directory, and
     * customer.info is written inside that folder.
     */
    public final void writeCustomer(Context context, CustomerRecord customer) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(customer, "customer");
        String customerPath = customer.getCustomerName();
        String customerInfo = customer.getCustomerInfo();
        Intrinsics.checkNotNull(customerPath);
        Intrinsics.checkNotNull(customerInfo);
        writeCustomerInfo(context, customerPath, customerInfo);
    }

    /**
     * Writes order.info and order.extra into customerName/orderName. The id is trimmed and wrapped
     * so that readOrderId can cut it back out: an id of " 42 " is stored as ordID{42}ordID and
     * read back as 42. An empty order info leaves order.info unwritten.
     */
    public final void saveOrder(Context ctx, String customerName, Order order) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        Intrinsics.checkNotNullParameter(order, "order");
        String orderPath = customerName + "/" + order.getOrderName();
        String id = StringsKt.trim(order.getOrderId()).toString();
        String idString = "ordID{" + id + "}ordID";
        writeFileInFolder(ctx, orderPath, "order.info", order.getOrderInfo());
        writeFileInFolder(ctx, orderPath, "order.extra", idString);
    }

    /**
     * Both files are written into the old folder first and the folder is renamed afterwards, so
     * the new path ends up holding the current info and id.
     */
    public final void moveOrder(Context context, String customerName, String newOrderName, Order order) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        Intrinsics.checkNotNullParameter(newOrderName, "newOrderName");
        Intrinsics.checkNotNullParameter(order, "order");
        String oldOrderPath = customerName + "/" + order.getOrderName();
        String newOrderPath = customerName + "/" + newOrderName;
        String id = StringsKt.trim(order.getOrderId()).toString();
        String idString = "ordID{" + id + "}ordID";
        writeFileInFolder(context, oldOrderPath, "order.info", order.getOrderInfo());
        writeFileInFolder(context, oldOrderPath, "order.extra", idString);
        renameFolder(context, oldOrderPath, newOrderPath);
    }

    /**
     * Follows the same write-then-rename order as moveOrder, moving the whole customer folder,
     * including its orders, to the new name.
     */
    public final void renameCustomer(Context context, CustomerRecord customer, String newCustomerName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(customer, "customer");
        Intrinsics.checkNotNullParameter(newCustomerName, "newCustomerName");
        String customerPath = customer.getCustomerName();
        String customerInfo = customer.getCustomerInfo();
        Intrinsics.checkNotNull(customerPath);
        Intrinsics.checkNotNull(customerInfo);
        writeFileInFolder(context, customerPath, "customer.info", customerInfo);
        renameFolder(context, customerPath, newCustomerName);
    }
}
