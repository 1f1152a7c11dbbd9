/*
 * Draws a list of page views into one A4-sized PDF and saves it under pdfPass as fileNameNoEx.pdf.
 * printPages builds the print attributes and derives a single scale from the first view. It then
 * renders every view onto its own page at that scale and, after the last page, calls writePdfFile.
 * writePdfFile writes the document, closes it and passes the file to PdfActionDialog; any
 * exception there is logged and reported with a toast.
 */
package app.document;

import kotlin.jvm.internal.Intrinsics;
import app.resources2.IntegerRes;
import app.util2.ToastHelper;
import app.window2.CalculationState;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.print.PrintAttributes;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public final class PdfPrinter {

    public static final PdfPrinter INSTANCE;

    private PdfPrinter() {}

    /**
     * MediaSize takes thousandths of an inch, so landscape swaps the two numbers to make the page
     * wider than it is tall; the choice follows the device orientation, not the content.
     */
    private final PrintAttributes.MediaSize createA4MediaSize(Context context) {
        int width;
        int height;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            width = 11690;
            height =  8270;
        }
        else {
            width =  8270;
            height = 11690;
        }
        return new PrintAttributes.MediaSize("A4page", "A4page",
                width, height);
    }


    public final void printPages(Context context, ArrayList arrListPages,
                                 String pdfPass, String fileNameNoEx, CalculationState order) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrListPages, "arrListPages");
        Intrinsics.checkNotNullParameter(pdfPass, "pdfPass");
        Intrinsics.checkNotNullParameter(fileNameNoEx, "fileNameNoEx");
        Intrinsics.checkNotNullParameter(order, "order");
        PrintAttributes.Builder builder = new android.print.PrintAttributes.Builder();
        builder.setColorMode(2);

        builder.setMediaSize(createA4MediaSize(context));
        builder.setMinMargins(new PrintAttributes.Margins(1, 1, 1, 1));
        // Resolution is 150 dpi in both directions, and the margins above are 1 mil on every side.
        builder.setResolution(new PrintAttributes.Resolution("WinStudioPdf2",
                "WinStudioPdf2", 150, 150));
        android.print.pdf.PrintedPdfDocument document = new android.print.pdf.PrintedPdfDocument(context, builder.build());
        float pdfWidth = document.getPageWidth();
        float pdfHeight = document.getPageHeight();
        // The list must hold at least one view, because the scale comes from the first one. That
        // same scale is reused for every later page, so views of other sizes are not refitted.
        float prtWidth = ((View) arrListPages.get(0)).getWidth();
        float prtHeight = ((View) arrListPages.get(0)).getHeight();
        // For example, a 595 by 842 point page and a 1080 by 1920 view give 0.551 and 0.439. Since
        // 0.439 is used, the view is 474 by 842 points and fits the page.
        float scale = pdfWidth / prtWidth;
        float scaleNext = pdfHeight / prtHeight;
        // the smaller of the two ratios is used for every page, so the whole view fits the page
        scale = (scale < scaleNext ? scale : scaleNext);
        int len = arrListPages.size();

        for (int i = 0; i < len; i++) {
            // Pages are numbered from 0 in list order. A fresh Matrix is applied to each page's
            // own canvas, so scaling never accumulates between pages.
            android.graphics.pdf.PdfDocument.Page page = document.startPage(i);
            Intrinsics.checkNotNullExpressionValue(page, "startPage(...)");
            Canvas canvas = page.getCanvas();

            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            canvas.concat(matrix);
            ((View) arrListPages.get(i)).draw(canvas);
            document.finishPage(page);

            // Writing happens inside the loop on the final index only, so every page is finished
            // before writeTo and close run.
            if (i == arrListPages.size() - 1) {
                  writePdfFile(context, document, pdfPass, fileNameNoEx, order);
            }
        }

    }

    private final void writePdfFile(Context context, android.print.pdf.PrintedPdfDocument document,
                                    String pdfPass, String fileNameNoEx, CalculationState order) {

        try {
            File dst = new File(pdfPass);
            // mkdirs also creates missing parent folders. Its result is not checked, so a folder
            // that cannot be made shows up as the FileOutputStream exception below.
            if (!dst.exists()) {
                    dst.mkdirs();
            }

            dst = new File(pdfPass, fileNameNoEx + ".pdf");
            FileOutputStream out = new FileOutputStream(dst);
            document.writeTo(out);
            out.close();
            document.close();
            PdfActionDialog alert = PdfActionDialog.INSTANCE;
            alert.showPdfDialog(context, dst, pdfPass + "/" + fileNameNoEx + ".pdf", order);
        } catch (Exception e) {
            Log.e("ax", "pdf document.writeTo ERROR: " + e);
            ToastHelper.INSTANCE.showToast(context,
                    context.getString(IntegerRes.pdfSaveError), -65536, false);
        }
    }

    static {
        PdfPrinter pdfPrinter = new PdfPrinter();
        INSTANCE = pdfPrinter;
    }
}
