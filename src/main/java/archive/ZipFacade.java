/*
 * Public entry points that forward unchanged to the package-private compressor and extractor; each
 * returns at once and delivers its result later through the callback on the UI thread.
 */
package archive;

import android.content.Context;

import java.io.File;

/**
 * Facade for zip compression and extraction.
 */
public abstract class ZipFacade {

    public interface CompressCallback {
        /**
         * zipFile is null when success is false.
         */
        void onFinished(boolean success, File zipFile);
    }

    public interface ExtractCallback {
        void onFinished(boolean success);
    }

    public static void compressToZip(Context context, String name, File zipDir,
                                     File dirForZip, boolean asToplevel, CompressCallback callback) {
        ZipCompressor.startCompress(context, name, zipDir, dirForZip, asToplevel, callback);
    }

    public static void extractFromZip(Context context, File zipFile, File dirForOut,
                                      ExtractCallback callback) {
        ZipExtractor.extractFromZipLocal(context, zipFile, dirForOut, callback);
    }
}
