/*
 * Configures an Android window's system bars and keyboard behaviour. enableAdjustResize lets the
 * window resize when the soft keyboard appears. setImmersive removes the title and hides the
 * status bar in a way chosen by API level. On the newest branch it also keeps the navigation bars
 * shown and installs applyInsetPadding, so the decor view is padded clear of the remaining system
 * bars. A null window skips every window step without throwing.
 */
package app.ui.util;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsHelper {
    public static final WindowInsetsHelper INSTANCE = new WindowInsetsHelper();

    private WindowInsetsHelper() {
    }

    /**
     * Pads the view by the system-bar insets and returns CONSUMED, so the insets are not passed on
     * to child views. Example: insets left 0, top 0, right 0 and bottom 48 give padding (0, 0, 0,
     * 48).
     */
    private static final WindowInsetsCompat applyInsetPadding(View view, WindowInsetsCompat windowInsets) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");

        final Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    // Permite que la ventana se ajuste cuando aparece el teclado
    public final void enableAdjustResize(Window window) {
        if (window == null) {
            return;
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public final void setImmersive(Window window, Context context) {

        if (window != null) {
            // requestFeature has to run before the window's content is set, so setImmersive must
            // be called before setContentView.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        try {
            final int currentApiVersion = Build.VERSION.SDK_INT;

            // API 35 and up hides the status bars, shows the navigation bars and pads by the
            // insets; API 30 to 34 only hides the status bars; older versions set window flags
            // directly.
            if (currentApiVersion >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                if (window != null) {
                    WindowInsetsController controller = window.getDecorView().getWindowInsetsController();
                    if (controller != null) {
                        controller.hide(WindowInsets.Type.statusBars());
                    }
                }
                if (window != null) {
                    WindowInsetsController controller2 = window.getDecorView().getWindowInsetsController();
                    if (controller2 != null) {
                        controller2.show(WindowInsets.Type.navigationBars());
                    }
                }
                ViewCompat.setOnApplyWindowInsetsListener(window != null ? window.getDecorView() : null, (view, insets) ->
                        applyInsetPadding(view, insets));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                if (window != null) {
                    WindowInsetsController controller3 = window.getDecorView().getWindowInsetsController();
                    if (controller3 != null) {
                        controller3.hide((WindowInsets.Type.statusBars()));
                    }
                }
            } else {
                if (window != null) {
                    window.setFlags(0x00000400, 0x00000400);
                }
            }
        } catch (Exception e) {
        }
    }
}
