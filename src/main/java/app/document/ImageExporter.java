/*
 * Renders each view in a list to its own image file in one folder, then reports the folder through
 * PdfActionDialog. saveAllImages creates the folder, walks the list in order and passes each view
 * to saveViewAsImage, which draws it into a bitmap and compresses it to disk. The first
 * IOException ends the loop and shows a toast instead of the message, and files already written
 * stay on disk.
 */
package app.document;

import kotlin.jvm.internal.Intrinsics;
import app.resources2.IntegerRes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public final class ImageExporter {

    public static final ImageExporter INSTANCE;

    private ImageExporter() {}

    /**
     * Draws the view into a bitmap of its size and writes it to pdfPass/fileNameNoEx.imgExt. The
     * folder is not created here. Any extension other than "png" is written as JPEG.
     */
    private void saveViewAsImage(View v, String pdfPass, String fileNameNoEx,
                                       String imgExt) throws IOException {
        // The view must already be laid out, because Bitmap.createBitmap rejects a zero width or
        // height.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        File dst = new File(pdfPass, fileNameNoEx + "." + imgExt);
        OutputStream fOut = new FileOutputStream(dst);
        // Quality 60 only affects JPEG output, since PNG compression is lossless and ignores it.
        int q = 60;
        b.compress(Intrinsics.areEqual(imgExt, "png") ? Bitmap.CompressFormat.PNG
                : Bitmap.CompressFormat.JPEG, q, fOut);
        fOut.flush();
        fOut.close();
    }

    public final void saveAllImages(Context context, View pdfDocContainer,
                                    ArrayList arrListPages,
                                    String pdfPass, String fileNameNoEx, String imgExt) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrListPages, "arrListPages");
        Intrinsics.checkNotNullParameter(pdfPass, "pdfPass");
        Intrinsics.checkNotNullParameter(fileNameNoEx, "fileNameNoEx");
        Intrinsics.checkNotNullParameter(imgExt, "imgExt");
        try {
            // This runs once before the loop because saveViewAsImage expects the folder to exist
            // already.
            new File(pdfPass).mkdirs();
            int size = arrListPages.size();
            for (int it = 0; it < size; it++) {
                Object page = arrListPages.get(it);
                Intrinsics.checkNotNullExpressionValue(page, "get(...)");
                View view = (View) page;
                // Pages are numbered from 1, so with fileNameNoEx "scan" and imgExt "png" the
                // second view is written as scan|2.png.
                saveViewAsImage(view, pdfPass, fileNameNoEx + "|" + (it + 1), imgExt);
            }
            PdfActionDialog alert = PdfActionDialog.INSTANCE;
            alert.showMessage(context, context.getString(IntegerRes.imagesSaved),
                    pdfPass + "/" + fileNameNoEx + "." + imgExt);
        } catch (IOException e) {
            Toast.makeText(context, "error save image", Toast.LENGTH_SHORT).show();
        }
    }

    static {
        ImageExporter imageExporter = new ImageExporter();
        INSTANCE = imageExporter;
    }


}
