/*
 * Copies one bundled asset file to a directory on device storage, creating that directory first if
 * it is missing. The target path is the directory and the file name joined with a slash.
 */
package app.assets;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

/**
 * Копирование файла из assets в новый путь
 */

public final class AssetCopier {

    public final void copyAsset(
            Context context,
            String pathFileOld,
            String newFilePath,
            String newFileName) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(newFilePath, "newFilePath");
        Intrinsics.checkNotNullParameter(newFileName, "newFileName");

        File f = new File(newFilePath);

        if (!f.exists())
            f.mkdirs();

        InputStream in = null;
        OutputStream out = null;

        try {
            // Only an AppCompatActivity works here; any other Context fails the cast with an
            // exception that the IOException handler does not catch.
            AssetManager ma = ((AppCompatActivity) context).getAssets();

            in = ma.open(pathFileOld);

            out = new FileOutputStream(newFilePath + "/" + newFileName);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }

            in.close();

            out.flush();
            out.close();
        } catch (IOException e) {
            // The failure is only logged and the method returns normally, so callers cannot tell
            // it from a successful copy.
            e.printStackTrace();
        }
    }

}
