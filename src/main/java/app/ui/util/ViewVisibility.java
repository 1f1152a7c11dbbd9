package app.ui.util;

import android.view.View;

public final class ViewVisibility {
    public static final ViewVisibility INSTANCE = new ViewVisibility();

    private ViewVisibility() {
    }

    /**
     * Static so the posted lambda needs no instance. A null view is ignored.
     */
    private static final void makeVisible(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    // Oculta la vista y la vuelve a mostrar cuando se procesa la cola de mensajes de la vista
    public final void hideBriefly(View view) {
        if (view == null) {
            return;
        }
        // INVISIBLE rather than GONE, so the view keeps its layout space and nothing around it
        // reflows while it is hidden.
        view.setVisibility(View.INVISIBLE);
        view.post(() ->
                makeVisible(view));
    }
}
