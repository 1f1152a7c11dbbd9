/*
 * Binds the obnonia bars layout. bind locates five frames, a preview view, a guideline, three bar
 * row views and two linear layouts under the given root, then passes them to a private constructor
 * that stores them in final fields. Each bar row view is first handed to BarRowBinding.bind, so
 * callers reach row contents through those nested bindings. getRoot returns the root the binding
 * was built from.
 */
package app.binding;

import app.resources2.ResourceIds;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.blogspot.obvania.winstudio.ws.wnd_parts.obnoniaBars.ObnoniaBarsPreviewView;

import views.ViewFinder;

/**
 * Typed handles to the views of the obnonia bars layout. The three bar rows are held as nested
 * BarRowBinding objects, not as views. bind either finds every view or throws.
 */
public final class ObnoniaBarsBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot is the only way callers reach it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Built from the view with id ResourceIds.obnoniaBarsBarRow1. Only the nested binding is kept,
     * not the row view itself; barRow2 and barRow3 follow the same pattern.
     */
    @NonNull
    public final BarRowBinding barRow1;

    @NonNull
    public final BarRowBinding barRow2;

    @NonNull
    public final BarRowBinding barRow3;

    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final FrameLayout frameLayout4;

    @NonNull
    public final FrameLayout frameLayout5;

    @NonNull
    public final ObnoniaBarsPreviewView obnoniaBarsPreview;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    private ObnoniaBarsBinding(@NonNull ConstraintLayout rootView, @NonNull BarRowBinding barRow1,
            @NonNull BarRowBinding barRow2, @NonNull BarRowBinding barRow3,
            @NonNull FrameLayout frameLayout1, @NonNull FrameLayout frameLayout2,
            @NonNull FrameLayout frameLayout3, @NonNull FrameLayout frameLayout4,
            @NonNull FrameLayout frameLayout5, @NonNull ObnoniaBarsPreviewView obnoniaBarsPreview,
            @NonNull Guideline guideline, @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2) {
        this.rootView = rootView;
        this.barRow1 = barRow1;
        this.barRow2 = barRow2;
        this.barRow3 = barRow3;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.frameLayout5 = frameLayout5;
        this.obnoniaBarsPreview = obnoniaBarsPreview;
        this.guideline = guideline;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ObnoniaBarsBinding bind(@NonNull View rootView) {
        int id;
        // Any missing child view leaves this block with its id set for the error below.
        missingId: {
            // Lookups run in this order, which differs from the field and constructor order:
            // frames, preview, guideline, bar rows, then linear layouts. When several views are
            // missing, the error names the first one in this sequence. For example, a missing
            // frame 2 is reported even if the guideline is also gone.
            id = ResourceIds.obnoniaBarsFrame1;
            FrameLayout frameLayout1 = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (frameLayout1 == null) {
                break missingId;
            }

            id = ResourceIds.obnoniaBarsFrame2;
            FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = ResourceIds.obnoniaBarsFrame3;
            FrameLayout frameLayout3 = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (frameLayout3 == null) {
                break missingId;
            }

            id = ResourceIds.obnoniaBarsFrame4;
            FrameLayout frameLayout4 = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (frameLayout4 == null) {
                break missingId;
            }

            id = ResourceIds.obnoniaBarsFrame5;
            FrameLayout frameLayout5 = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (frameLayout5 == null) {
                break missingId;
            }

            id = ResourceIds.obnoniaBarsPreview;
            ObnoniaBarsPreviewView obnoniaBarsPreview = (ObnoniaBarsPreviewView) ViewFinder.findChildViewById(rootView, id);
            if (obnoniaBarsPreview == null) {
                break missingId;
            }

            id = ResourceIds.obnoniaBarsGuideline;
            Guideline guideline = (Guideline) ViewFinder.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = ResourceIds.obnoniaBarsBarRow1;
            View barRow1 = ViewFinder.findChildViewById(rootView, id);
            if (barRow1 == null) {
                break missingId;
            }

            // Reached only when the row view exists. Whatever BarRowBinding.bind does with this
            // row happens here, before the later rows and the linear layouts are checked.
            BarRowBinding barRow1Binding = BarRowBinding.bind(barRow1);

            id = ResourceIds.obnoniaBarsBarRow2;
            View barRow2 = ViewFinder.findChildViewById(rootView, id);
            if (barRow2 == null) {
                break missingId;
            }

            BarRowBinding barRow2Binding = BarRowBinding.bind(barRow2);

            id = ResourceIds.obnoniaBarsBarRow3;
            View barRow3 = ViewFinder.findChildViewById(rootView, id);
            if (barRow3 == null) {
                break missingId;
            }

            BarRowBinding barRow3Binding = BarRowBinding.bind(barRow3);

            id = ResourceIds.obnoniaBarsLinearLayout1;
            LinearLayout linearLayout1 = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = ResourceIds.obnoniaBarsLinearLayout2;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            // The root cast runs only after every child is found. A root of the wrong class with a
            // missing child therefore reports the missing child, while one with all children
            // present throws ClassCastException here.
            return new ObnoniaBarsBinding((ConstraintLayout) rootView, barRow1Binding, barRow2Binding,
                barRow3Binding, frameLayout1, frameLayout2, frameLayout3,
                frameLayout4, frameLayout5, obnoniaBarsPreview, guideline, linearLayout1, linearLayout2);
        }
        // The id left by the failed step is turned into its resource name for the message, as in
        // the palette binding.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
