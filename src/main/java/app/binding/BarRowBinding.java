/*
 * Looks up the six views of one bar row under a given root and keeps them as non-null fields, so
 * callers reach them without further lookups. bind checks the ids one after another and stops at
 * the first missing view, throwing with that view's resource name. The constructor is reached only
 * when all six are found. The root itself must be the row's LinearLayout, since it is cast rather
 * than searched for.
 */
package app.binding;

import app.resources2.ResourceIds;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import views.ViewFinder;

/**
 * Typed handles to one row of the obnonia bars layout: the horizontal and the vertical bar count,
 * each with its minus and plus button. Built only through bind, from the included row.
 */
public final class BarRowBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvObnoniaBarsHorX;

    @NonNull
    public final TextView tvObnoniaBarsVerX;

    @NonNull
    public final Button btnObnoniaBarsHorPlusX;

    @NonNull
    public final Button btnObnoniaBarsHorMinusX;

    @NonNull
    public final Button btnObnoniaBarsVerPlusX;

    @NonNull
    public final Button btnObnoniaBarsVerMinusX;

    private BarRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvObnoniaBarsHorX,
            @NonNull TextView tvObnoniaBarsVerX, @NonNull Button btnObnoniaBarsHorPlusX,
            @NonNull Button btnObnoniaBarsHorMinusX, @NonNull Button btnObnoniaBarsVerPlusX,
            @NonNull Button btnObnoniaBarsVerMinusX) {
        this.rootView = rootView;
        this.tvObnoniaBarsHorX = tvObnoniaBarsHorX;
        this.tvObnoniaBarsVerX = tvObnoniaBarsVerX;
        this.btnObnoniaBarsHorPlusX = btnObnoniaBarsHorPlusX;
        this.btnObnoniaBarsHorMinusX = btnObnoniaBarsHorMinusX;
        this.btnObnoniaBarsVerPlusX = btnObnoniaBarsVerPlusX;
        this.btnObnoniaBarsVerMinusX = btnObnoniaBarsVerMinusX;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BarRowBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so after a break it still names the one that
        // was missing.
        int id;
        // Only a break reaches the code after this block, because the block otherwise ends in a
        // return.
        missingId: {
            id = ResourceIds.tvObnoniaBarsHorX;
            TextView tvObnoniaBarsHorX = ViewFinder.findChildViewById(rootView, id);
            if (tvObnoniaBarsHorX == null) {
                break missingId;
            }
            id = ResourceIds.tvObnoniaBarsVerX;
            TextView tvObnoniaBarsVerX = ViewFinder.findChildViewById(rootView, id);
            if (tvObnoniaBarsVerX == null) {
                break missingId;
            }
            id = ResourceIds.btnObnoniaBarsHorPlusX;
            Button btnObnoniaBarsHorPlusX = ViewFinder.findChildViewById(rootView, id);
            if (btnObnoniaBarsHorPlusX == null) {
                break missingId;
            }
            id = ResourceIds.btnObnoniaBarsHorMinusX;
            Button btnObnoniaBarsHorMinusX = ViewFinder.findChildViewById(rootView, id);
            if (btnObnoniaBarsHorMinusX == null) {
                break missingId;
            }
            id = ResourceIds.btnObnoniaBarsVerPlusX;
            Button btnObnoniaBarsVerPlusX = ViewFinder.findChildViewById(rootView, id);
            if (btnObnoniaBarsVerPlusX == null) {
                break missingId;
            }
            id = ResourceIds.btnObnoniaBarsVerMinusX;
            Button btnObnoniaBarsVerMinusX = ViewFinder.findChildViewById(rootView, id);
            if (btnObnoniaBarsVerMinusX == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails here with a ClassCastException, after all
            // six children were found.
            return new BarRowBinding((LinearLayout) rootView, tvObnoniaBarsHorX, tvObnoniaBarsVerX,
                    btnObnoniaBarsHorPlusX, btnObnoniaBarsHorMinusX, btnObnoniaBarsVerPlusX,
                    btnObnoniaBarsVerMinusX);
        }
        // getResourceName gives the full "package:type/entry" name, so a row missing the vertical
        // count reports a name ending in "id/tvObnoniaBarsVerX".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
