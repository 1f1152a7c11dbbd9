/*
 * Fills the customers directory with test data: 20 customer folders named "customer 000" to
 * "customer 019", each with 3 order folders holding 5 serialized window files, 300 files in all.
 * generateAll walks the customer names, generateOrders creates one customer's order folders,
 * generateWindows picks a shape kind for that order, and writeWindow builds, serializes and saves
 * each window. Folders are created on demand, and existing files with the same names are
 * overwritten.
 */
package app.debug;

import app.storage.AppDirectories;

import kotlin.collections.CollectionsKt;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

import app.dalmetra.WindowFactory;

import app.window2.CalculationState;

import app.windows.WindowSerializer;

import window.BaseWindow;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class WindowGenerator {
    private final AppCompatActivity activity;
    private final int customerCount;
    private final List customers;
    private final AppDirectories paths;
    /**
     * Orders per customer; it is also the multiplier when customer and order indices are combined
     * into a shape choice.
     */
    private final int orderCount = 3;
    private final int windowCount = 5;

    public WindowGenerator(AppCompatActivity hostActivity) {
        Intrinsics.checkNotNullParameter(hostActivity, "act");
        this.activity = hostActivity;
        this.customerCount = 20;
        this.paths = AppDirectories.instance;
        ArrayList arrayList = new ArrayList(20);
        for (int i = 0; i < 20; i++) {
            arrayList.add("customer " + new DecimalFormat("000").format(Integer.valueOf(i)));
        }
        this.customers = arrayList;
    }

    private final File getCustomerDir(String str) {
        File file = new File(this.paths.getCustomersDir(this.activity), str);
        file.mkdirs();
        return file;
    }

    private final File getOrderDir(File file, String str) {
        File file2 = new File(file, str);
        file2.mkdirs();
        return file2;
    }

    private final void generateWindows(File file, int i, int i2) {
        WindowFactory.ShapeKind[] shapeKinds = WindowFactory.ShapeKind.values();
        int length = shapeKinds.length;
        // i is the order index and i2 the customer index, so customer 2, order 1 gives 2 * 3 + 1 =
        // 7, reduced modulo the number of shape kinds; consecutive orders therefore get
        // consecutive kinds.
        int i3 = (i2 * this.orderCount) + i;
        // Cycle through the shape kinds so each order gets a different one
        int i4 = i3 % length;
        // Both indices are non-negative, so the remainder is always in range and the fallback to A
        // serves only as a guard.
        WindowFactory.ShapeKind shapeKind = (i4 < 0 || i4 >= length) ? WindowFactory.ShapeKind.A : shapeKinds[i4];
        int i5 = this.windowCount;
        for (int i6 = 0; i6 < i5; i6++) {
            writeWindow(shapeKind, file, i6, i, i2);
        }
    }

    private final void generateOrders(File file, int i) {
        // The customer index is zero-padded to three digits and the order index to two, e.g.
        // "order 002 - 01".
        String str = new DecimalFormat("000").format(Integer.valueOf(i));
        int i2 = this.orderCount;
        ArrayList arrayList = new ArrayList(i2);
        for (int i3 = 0; i3 < i2; i3++) {
            arrayList.add("order " + str + " - " + new DecimalFormat("00").format(Integer.valueOf(i3)));
        }
        int i4 = 0;
        for (Object obj : arrayList) {
            int i5 = i4 + 1;
            if (i4 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            generateWindows(getOrderDir(file, (String) obj), i4, i);
            i4 = i5;
        }
    }

    private final void writeWindow(WindowFactory.ShapeKind shapeKind, File file, int i, int i2, int i3) {
        // Every window gets a new factory and a new CalculationState, whose constructor reads
        // currency and tax settings from the activity, so every file reflects the settings current
        // at generation time. The window name is empty.
        BaseWindow baseWindow = new WindowFactory(this.activity).create("", shapeKind, new CalculationState(this.activity));
        String str = new WindowSerializer(this.activity).serialize(baseWindow);
        // File names use unpadded indices in customer-order-window order, e.g. window_2-1-4.wnd;
        // writeText replaces any existing file.
        FilesKt.writeText(new File(file, "window_" + i3 + "-" + i2 + "-" + i + ".wnd"), str, Charsets.UTF_8);
    }

    public final void generateAll() {
        int i = 0;
        for (Object obj : this.customers) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            generateOrders(getCustomerDir((String) obj), i);
            i = i2;
        }
    }
}
