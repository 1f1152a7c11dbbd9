/*
 * Single shared picker that opens the system document chooser for images and hands the chosen
 * picture to a callback as a local file copy. pickImage stores the callback in a static field and
 * starts the chooser. The host activity must then forward its onActivityResult here, which copies
 * the content, invokes the callback and clears it. Only one pick can be pending: a second
 * pickImage replaces the earlier callback.
 */
package app.image.picker;

import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePicker {
    public static final ImagePicker instance;
    private static final int requestCode;
    private static Function1 pendingCallback;

    static {
        instance = new ImagePicker();
        requestCode = 514;
    }

    private ImagePicker() {}

    private final File readUriToFile(AppCompatActivity activity, Uri imageUri) {
        try {
            FileDescriptor fd;
            if(imageUri == null) {
                return null;
            }
            ParcelFileDescriptor pfd = activity.getContentResolver().openFileDescriptor(imageUri, "r");
            fd = (pfd != null) ? pfd.getFileDescriptor() : null;
            var dir = activity.getDataDir();
            if(!dir.exists()) {
                dir.mkdirs();
            }
            // The copy always goes to the same logo-tmp.img in the app data directory, so each
            // pick overwrites the previous file.
            var tmpLogo = new File(activity.getDataDir(), "logo-tmp.img");
            var input = new FileInputStream(fd);
            var output = new FileOutputStream(tmpLogo);
            // Reads the whole stream into memory before writing it out.
            var buf = ByteStreamsKt.readBytes(input);
            output.write(buf);
            output.close();
            input.close();
            if(pfd != null) {
                pfd.close();
            }
            return tmpLogo;
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so it reaches the caller of onActivityResult,
            // and the pending callback is neither invoked nor cleared.
            throw sneakyThrow(e);
        }
    }

    public final void onActivityResult(AppCompatActivity act, int req, int resultCode, Intent data) {
        Intrinsics.checkNotNullParameter(act, "act");
        // Results are ignored when no pick is pending or when the request code is not this
        // picker's.
        if(pendingCallback == null) {
            return;
        }
        if(req != requestCode) {
            return;
        }
        // -1 is Activity.RESULT_OK; any other result code reports null to the callback.
        if(resultCode != -1) {
            // cancel operation
            if(pendingCallback != null) {
                pendingCallback.invoke(null);
            }
        } else {
            // A missing intent or URI also gives the callback a null file.
            Uri imageUri = (data != null) ? data.getData() : null;
            var logoFile = readUriToFile(act, imageUri);
            if(pendingCallback != null) {
                pendingCallback.invoke(logoFile);
            }
        }
        pendingCallback = null;
    }

    public final void pickImage(AppCompatActivity act, Function1 onSelectedImage) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(onSelectedImage, "onSelectedImage");
        pendingCallback = onSelectedImage;
        var intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        var mimeTypes = new String[] {"image/jpg", "image/jpeg", "image/png",
                "image/JPG", "image/JPEG", "image/PNG"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        act.startActivityForResult(intent, requestCode);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the call
        // while the original checked exception is thrown unchanged.
        throw (T) thrown;
    }
}
