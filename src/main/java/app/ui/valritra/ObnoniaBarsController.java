/*
 * Drives the bar count editor: six text fields in three rows, each with a horizontal and a
 * vertical count and its own plus and minus buttons. bindBarsSet loads the fields and preview from
 * the starting geometry, wires all twelve buttons and sets the panel's first visibility. Each
 * button edits one field and then rebuilds the preview from all six fields through readBarsSet, so
 * the text fields are the only live copy of the counts. LeafPropDialog calls readBarsSet again on
 * confirm. The class keeps no fields, so its one shared instance can serve any dialog.
 */
package app.ui.valritra;

import app.obnonia.BarCounts;
import app.obnonia.ObnoniaBarsSet;

import android.view.View;
import android.widget.TextView;

import com.blogspot.obvania.winstudio.ws.wnd_parts.obnoniaBars.ObnoniaBarsPreviewView;

import app.binding.ObnoniaBarsBinding;
import app.binding.ObnoniaEditorBinding;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import window.layout.LeafState;

public final class ObnoniaBarsController {

    /**
     * The private constructor leaves this as the only instance; it has no fields, so nothing
     * carries over between dialogs.
     */
    public static final ObnoniaBarsController instance = new ObnoniaBarsController();

    private ObnoniaBarsController() {
    }

    /**
     * Row 1 becomes bars A, row 2 bars B and row 3 bars C, each as BarCounts(horizontal,
     * vertical). All three rows are read even when hidden, for example horizontals "2","1","0" and
     * verticals "0","3","x" give A(2,0), B(1,3), C(0,0).
     */
    public final ObnoniaBarsSet readBarsSet(final View dv, final ObnoniaEditorBinding vb) {
        Intrinsics.checkNotNullParameter(dv, "dv");
        Intrinsics.checkNotNullParameter(vb, "vb");

        final ObnoniaBarsBinding t = vb.leafStateBinding;

        TextView obnoniaBarsHorX1 = t.barRow1.tvObnoniaBarsHorX;
        Intrinsics.checkNotNullExpressionValue(obnoniaBarsHorX1, "tvObnoniaBarsHorX");
        TextView obnoniaBarsHorX2 = t.barRow2.tvObnoniaBarsHorX;
        Intrinsics.checkNotNullExpressionValue(obnoniaBarsHorX2, "tvObnoniaBarsHorX");
        TextView obnoniaBarsHorX3 = t.barRow3.tvObnoniaBarsHorX;
        Intrinsics.checkNotNullExpressionValue(obnoniaBarsHorX3, "tvObnoniaBarsHorX");
        TextView obnoniaBarsVerX1 = t.barRow1.tvObnoniaBarsVerX;
        Intrinsics.checkNotNullExpressionValue(obnoniaBarsVerX1, "tvObnoniaBarsVerX");
        TextView obnoniaBarsVerX2 = t.barRow2.tvObnoniaBarsVerX;
        Intrinsics.checkNotNullExpressionValue(obnoniaBarsVerX2, "tvObnoniaBarsVerX");
        TextView obnoniaBarsVerX3 = t.barRow3.tvObnoniaBarsVerX;
        Intrinsics.checkNotNullExpressionValue(obnoniaBarsVerX3, "tvObnoniaBarsVerX");

        int hori1 = this.readCount(obnoniaBarsHorX1);
        int hori2 = this.readCount(obnoniaBarsHorX2);
        int hori3 = this.readCount(obnoniaBarsHorX3);
        int vert1 = this.readCount(obnoniaBarsVerX1);
        int vert2 = this.readCount(obnoniaBarsVerX2);
        int vert3 = this.readCount(obnoniaBarsVerX3);

        // A new set on each call, so callers such as resolveBarsSet may mutate the result freely.
        ObnoniaBarsSet barsSet = new ObnoniaBarsSet(null, null, null, 7, null);
        barsSet.setBarsA(new BarCounts(hori1, vert1));
        barsSet.setBarsB(new BarCounts(hori2, vert2));
        barsSet.setBarsC(new BarCounts(hori3, vert3));

        return barsSet;
    }

    /**
     * Parses the field, treats text that is not an integer as 0, adds the step and floors at 0.
     * Examples: "0" with -1 stays "0", "abc" with +1 becomes "1". There is no upper bound;
     * "2147483647" with +1 wraps to a negative sum, which the floor turns into "0".
     */
    private final void adjustCount(final TextView textView, int i) {
        Integer intOrNull = StringsKt.toIntOrNull(textView.getText().toString());
        int n = intOrNull != null ? intOrNull : 0;
        int coerceAtLeast = RangesKt.coerceAtLeast(n + i, 0);
        textView.setText(String.valueOf(coerceAtLeast));
    }

    /**
     * Same parse without the floor: text such as "-3" is returned as -3, because only adjustCount
     * clamps, and only after a button press.
     */
    private final int readCount(final TextView textView) {
        final Integer intOrNull = StringsKt.toIntOrNull(textView.getText().toString());
        int result = intOrNull != null ? intOrNull : 0;
        return result;
    }

    /**
     * Rebuilds the whole set from every field rather than patching the one that changed, so the
     * preview always matches what readBarsSet would return.
     */
    private final void refreshPreview(final View dv, final ObnoniaEditorBinding vb) {
        final ObnoniaBarsPreviewView previewView = vb.leafStateBinding.obnoniaBarsPreview;

        ObnoniaBarsSet barsSet = this.readBarsSet(dv, vb);
        previewView.setObnoniaBarsSet(barsSet);
        previewView.invalidate();
    }

    public final void bindBarsSet(final View dv, final ObnoniaEditorBinding vb, final LeafState leafPropStart) {
        Intrinsics.checkNotNullParameter(dv, "dv");
        Intrinsics.checkNotNullParameter(vb, "vb");
        Intrinsics.checkNotNullParameter(leafPropStart, "leafPropStart");

        final ObnoniaBarsBinding t = vb.leafStateBinding;

        final ObnoniaBarsPreviewView previewView = t.obnoniaBarsPreview;
        // The preview first gets the starting geometry object itself; it is replaced by a freshly
        // read set only after the first button press.
        previewView.setObnoniaBarsSet(leafPropStart.getGeometry());
        previewView.invalidate();

        BarCounts obnoniaBarsA = leafPropStart.getGeometry().getBarsA();
        BarCounts obnoniaBarsB = leafPropStart.getGeometry().getBarsB();
        BarCounts obnoniaBarsC = leafPropStart.getGeometry().getBarsC();

        TextView obnoniaBarsHorX1 = t.barRow1.tvObnoniaBarsHorX;
        Intrinsics.checkNotNullExpressionValue(obnoniaBarsHorX1, "tvObnoniaBarsHorX");
        TextView obnoniaBarsHorX2 = t.barRow2.tvObnoniaBarsHorX;
        Intrinsics.checkNotNullExpressionValue(obnoniaBarsHorX2, "tvObnoniaBarsHorX");
        TextView obnoniaBarsHorX3 = t.barRow3.tvObnoniaBarsHorX;
        Intrinsics.checkNotNullExpressionValue(obnoniaBarsHorX3, "tvObnoniaBarsHorX");
        TextView obnoniaBarsVerX1 = t.barRow1.tvObnoniaBarsVerX;
        Intrinsics.checkNotNullExpressionValue(obnoniaBarsVerX1, "tvObnoniaBarsVerX");
        TextView obnoniaBarsVerX2 = t.barRow2.tvObnoniaBarsVerX;
        Intrinsics.checkNotNullExpressionValue(obnoniaBarsVerX2, "tvObnoniaBarsVerX");
        TextView obnoniaBarsVerX3 = t.barRow3.tvObnoniaBarsVerX;
        Intrinsics.checkNotNullExpressionValue(obnoniaBarsVerX3, "tvObnoniaBarsVerX");

        View btnObnoniaBarsHorPlus1 = t.barRow1.btnObnoniaBarsHorPlusX;
        Intrinsics.checkNotNullExpressionValue(btnObnoniaBarsHorPlus1, "btnObnoniaBarsHorPlusX");
        View btnObnoniaBarsHorPlus2 = t.barRow2.btnObnoniaBarsHorPlusX;
        Intrinsics.checkNotNullExpressionValue(btnObnoniaBarsHorPlus2, "btnObnoniaBarsHorPlusX");
        View btnObnoniaBarsHorPlus3 = t.barRow3.btnObnoniaBarsHorPlusX;
        Intrinsics.checkNotNullExpressionValue(btnObnoniaBarsHorPlus3, "btnObnoniaBarsHorPlusX");
        View btnObnoniaBarsVerPlus1 = t.barRow1.btnObnoniaBarsVerPlusX;
        Intrinsics.checkNotNullExpressionValue(btnObnoniaBarsVerPlus1, "btnObnoniaBarsVerPlusX");
        View btnObnoniaBarsVerPlus2 = t.barRow2.btnObnoniaBarsVerPlusX;
        Intrinsics.checkNotNullExpressionValue(btnObnoniaBarsVerPlus2, "btnObnoniaBarsVerPlusX");
        View btnObnoniaBarsVerPlus3 = t.barRow3.btnObnoniaBarsVerPlusX;
        Intrinsics.checkNotNullExpressionValue(btnObnoniaBarsVerPlus3, "btnObnoniaBarsVerPlusX");
        View btnObnoniaBarsHorMinus1 = t.barRow1.btnObnoniaBarsHorMinusX;
        Intrinsics.checkNotNullExpressionValue(btnObnoniaBarsHorMinus1, "btnObnoniaBarsHorMinusX");
        View btnObnoniaBarsHorMinus2 = t.barRow2.btnObnoniaBarsHorMinusX;
        Intrinsics.checkNotNullExpressionValue(btnObnoniaBarsHorMinus2, "btnObnoniaBarsHorMinusX");
        View btnObnoniaBarsHorMinus3 = t.barRow3.btnObnoniaBarsHorMinusX;
        Intrinsics.checkNotNullExpressionValue(btnObnoniaBarsHorMinus3, "btnObnoniaBarsHorMinusX");
        View btnObnoniaBarsVerMinus1 = t.barRow1.btnObnoniaBarsVerMinusX;
        Intrinsics.checkNotNullExpressionValue(btnObnoniaBarsVerMinus1, "btnObnoniaBarsVerMinusX");
        View btnObnoniaBarsVerMinus2 = t.barRow2.btnObnoniaBarsVerMinusX;
        Intrinsics.checkNotNullExpressionValue(btnObnoniaBarsVerMinus2, "btnObnoniaBarsVerMinusX");
        View btnObnoniaBarsVerMinus3 = t.barRow3.btnObnoniaBarsVerMinusX;
        Intrinsics.checkNotNullExpressionValue(btnObnoniaBarsVerMinus3, "btnObnoniaBarsVerMinusX");

        // Counts are written as decimal text, which readCount and adjustCount later parse back.
        obnoniaBarsHorX1.setText(String.valueOf(obnoniaBarsA.getBarsHor()));
        obnoniaBarsHorX2.setText(String.valueOf(obnoniaBarsB.getBarsHor()));
        obnoniaBarsHorX3.setText(String.valueOf(obnoniaBarsC.getBarsHor()));
        obnoniaBarsVerX1.setText(String.valueOf(obnoniaBarsA.getBarsVer()));
        obnoniaBarsVerX2.setText(String.valueOf(obnoniaBarsB.getBarsVer()));
        obnoniaBarsVerX3.setText(String.valueOf(obnoniaBarsC.getBarsVer()));

        // Each of the twelve listeners follows the same pattern: step one field by plus or minus
        // one, then refresh the preview; dv and vb are captured from this call.
        btnObnoniaBarsHorMinus1.setOnClickListener((View view) -> {
            ObnoniaBarsController.this.adjustCount(obnoniaBarsHorX1, -1);
            ObnoniaBarsController.this.refreshPreview(dv, vb);
        });
        btnObnoniaBarsHorPlus1.setOnClickListener((View view) -> {
            ObnoniaBarsController.this.adjustCount(obnoniaBarsHorX1, 1);
            ObnoniaBarsController.this.refreshPreview(dv, vb);
        });

        btnObnoniaBarsVerMinus1.setOnClickListener((View view) -> {
            ObnoniaBarsController.this.adjustCount(obnoniaBarsVerX1, -1);
            ObnoniaBarsController.this.refreshPreview(dv, vb);
        });
        btnObnoniaBarsVerPlus1.setOnClickListener((View view) -> {
            ObnoniaBarsController.this.adjustCount(obnoniaBarsVerX1, 1);
            ObnoniaBarsController.this.refreshPreview(dv, vb);
        });

        btnObnoniaBarsHorMinus2.setOnClickListener((View view) -> {
            ObnoniaBarsController.this.adjustCount(obnoniaBarsHorX2, -1);
            ObnoniaBarsController.this.refreshPreview(dv, vb);
        });
        btnObnoniaBarsHorPlus2.setOnClickListener((View view) -> {
            ObnoniaBarsController.this.adjustCount(obnoniaBarsHorX2, 1);
            ObnoniaBarsController.this.refreshPreview(dv, vb);
        });

        btnObnoniaBarsVerMinus2.setOnClickListener((View view) -> {
            ObnoniaBarsController.this.adjustCount(obnoniaBarsVerX2, -1);
            ObnoniaBarsController.this.refreshPreview(dv, vb);
        });
        btnObnoniaBarsVerPlus2.setOnClickListener((View view) -> {
            ObnoniaBarsController.this.adjustCount(obnoniaBarsVerX2, 1);
            ObnoniaBarsController.this.refreshPreview(dv, vb);
        });

        btnObnoniaBarsHorMinus3.setOnClickListener((View view) -> {
            ObnoniaBarsController.this.adjustCount(obnoniaBarsHorX3, -1);
            ObnoniaBarsController.this.refreshPreview(dv, vb);
        });
        btnObnoniaBarsHorPlus3.setOnClickListener((View view) -> {
            ObnoniaBarsController.this.adjustCount(obnoniaBarsHorX3, 1);
            ObnoniaBarsController.this.refreshPreview(dv, vb);
        });

        btnObnoniaBarsVerMinus3.setOnClickListener((View view) -> {
            ObnoniaBarsController.this.adjustCount(obnoniaBarsVerX3, -1);
            ObnoniaBarsController.this.refreshPreview(dv, vb);
        });
        btnObnoniaBarsVerPlus3.setOnClickListener((View view) -> {
            ObnoniaBarsController.this.adjustCount(obnoniaBarsVerX3, 1);
            ObnoniaBarsController.this.refreshPreview(dv, vb);
        });

        // The panel starts hidden when the starting geometry reports all zero, and visible
        // otherwise; the icon below can change that later.
        final boolean isAllZero = leafPropStart.getGeometry().isAllZero();
        final View rootView = t.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        rootView.setVisibility(isAllZero ? View.GONE : View.VISIBLE);

        // Only the panel's visibility is toggled; the counts in the fields are kept either way.
        vb.obnoniaBarsIcon.setOnClickListener((View view) -> ObnoniaBarsController.this.toggleVisibility(t, view));
    }

    /**
     * GONE turns into VISIBLE and any other state, including INVISIBLE, turns into GONE. The
     * clicked view is not read.
     */
    private void toggleVisibility(final ObnoniaBarsBinding t, final View view) {
        final View rootView = t.getRoot();
        Intrinsics.checkNotNull(rootView);
        final int visibility = rootView.getVisibility();
        boolean flag = !(visibility == View.GONE);
        rootView.setVisibility(flag ? View.GONE : View.VISIBLE);
    }
}
