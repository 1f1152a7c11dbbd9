/*
 * Produces a small preview image for a saved window file and caches it as a PNG beside that file.
 * loadIcon first looks for the cached icon. When there is none, saveIcon reads the file, parses it
 * with WindowSerializer, builds a window with WindowBuilder, draws it through a WindowView into a
 * 60 by 60 bitmap and writes it out, after which the lookup is repeated. The serializer and
 * builder are created on first use and reused afterwards. Any exception in this chain is logged
 * and turns into a null result.
 */
package app.icon;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.view.WindowView;
import app.windows.WindowSerializer;
import app.window2.CalculationState;
import window.BaseWindow;
import torderix.WindowBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class WindowIconLoader {
    public static final Companion companion = new Companion(null);
    @NotNull
    private final AppCompatActivity activity;
    @NotNull
    private final Lazy loaderDelegate;
    @NotNull
    private final Lazy factoryDelegate;
    @NotNull
    private final String tag;

    public WindowIconLoader(@NotNull AppCompatActivity act) {
            Intrinsics.checkNotNullParameter(act, "act");
            this.activity = act;
            this.tag = WindowIconLoader.class.getSimpleName();
            // Kotlin's lazy defaults to synchronized creation, so each helper is built at most
            // once, on the first getLoader or getFactory call.
            this.loaderDelegate = LazyKt.lazy(() -> {
                return createLoader(this);
            });
            this.factoryDelegate = LazyKt.lazy(() -> {
                return createFactory(this);
            });
    }

    private static final WindowSerializer createLoader(WindowIconLoader owner) {
            return new WindowSerializer(owner.activity);
    }

    private static final WindowBuilder createFactory(WindowIconLoader owner) {
            return new WindowBuilder(owner.activity);
    }

    private final void saveIcon(File winFile) throws IOException {
        String windowName = FilesKt.getNameWithoutExtension(winFile);
        // The icon path is the same folder plus the base name with ".ico", e.g. kitchen.win gives
        // kitchen.ico. It must match findIcon, or a saved icon is never found and each call
        // renders again.
        File iconFile = new File(winFile.getParent(), windowName + ".ico");

        WindowView w = this.renderIcon(winFile);
        ViewGroup.LayoutParams params = w.getLayoutParams();
        // The bitmap is sized from the layout params that renderIcon set, so it comes out 60 by
        // 60.
        Bitmap bitmap = Bitmap.createBitmap(params.width, params.height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        w.draw(new Canvas(bitmap));

        FileOutputStream out = new FileOutputStream(iconFile);
        // PNG is lossless, so the quality value 40 does not change the written image.
        bitmap.compress(Bitmap.CompressFormat.PNG, 40, out);
        out.close();
    }

    private final WindowBuilder getFactory() {
        return (WindowBuilder)this.factoryDelegate.getValue();
    }

    private final WindowSerializer getLoader() {
        return (WindowSerializer)this.loaderDelegate.getValue();
    }

    private final ImageView createImageView(File iconFile) {
        if (iconFile == null) {
            return null;
        }
        // A null or missing file gives null rather than an empty view.
        if (!iconFile.exists()) {
            return null;
        }
        Uri imageUri = Uri.fromFile(iconFile);
        Intrinsics.checkNotNullExpressionValue(imageUri, "fromFile(this)");
        ImageView imageView = new ImageView(this.activity);
        imageView.setImageURI(imageUri);
        // -2 and -1 are WRAP_CONTENT and MATCH_PARENT: height fills the parent and width follows
        // the image. adjustViewBounds with FIT_CENTER keeps its aspect ratio.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    private final ImageView findIcon(File winFile) {
        String windowName = FilesKt.getNameWithoutExtension(winFile);
        File iconFile = new File(winFile.getParent(), windowName + ".ico");
        // Returning early here means a missing icon is reported as null, which loadIcon takes as
        // the cue to render and save one.
        if (!iconFile.exists()) {
            return null;
        }
        return this.createImageView(iconFile);
    }

    private final WindowView renderIcon(File file) {
        String content = FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
        HashMap data = this.getLoader().parseContent(content);
        BaseWindow window = this.getFactory().createWindow(new CalculationState(this.activity), data, null);
        WindowView w = new WindowView(this.activity, null);
        // The view is never attached to a window, so the explicit layout call is what gives it
        // bounds to draw into. saveIcon reads its size back from these params.
        w.setLayoutParams(new ViewGroup.LayoutParams(60, 60));
        w.setWindow(window);
        w.layout(0, 0, 60, 60);
        return w;
    }

    @Nullable
    public final ImageView loadIcon(@NotNull File winFile) {
            Intrinsics.checkNotNullParameter(winFile, "winFile");

            try {
                // A cached icon is returned at once. Otherwise one is rendered, saved and looked
                // up again, which can still give null if no file appeared.
                ImageView icon = this.findIcon(winFile);
                if (icon != null) {
                    return icon;
                }
                else {
                    this.saveIcon(winFile);
                    return this.findIcon(winFile);
                }
            } catch (Exception e) {
                Log.e(this.tag, "error: " + e);
                return null;
            }
    }

    public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                    this();
            }
    }
}
