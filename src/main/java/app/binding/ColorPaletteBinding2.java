/*
 * Holds typed references to the 49 color cells of a palette layout and to its ConstraintLayout
 * root, filled once by the static bind factory. bind looks up each cell under the given root by
 * its ResourceIds constant, in numeric order from colorCell1 to colorCell49. It then hands all of
 * them to the private constructor, which only stores them in final fields. The first cell that
 * cannot be found ends the search, and bind throws a NullPointerException naming that cell's
 * resource instead of returning a partial binding. Callers pass a view tree whose root is a
 * ConstraintLayout and then read the public fields directly.
 */
package app.binding;

import views.ViewFinder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ResourceIds;

import com.blogspot.obvania.winstudio.colorPalette.IconsGroupColorCell;

/**
 * Only bind creates instances, because the constructor is private. All fields are final, so a
 * binding never changes after construction, and a different view tree needs its own bind call.
 */
public final class ColorPaletteBinding2 {
    /**
     * The cell fields are declared in the text order of their names (1, 10, 11, ... 19, 2, 20,
     * ...), not in numeric order. Each one is set by name in the constructor, so declaration order
     * has no effect, and a new cell can go anywhere in this list.
     */
    public final IconsGroupColorCell colorCell1;

    public final IconsGroupColorCell colorCell10;

    public final IconsGroupColorCell colorCell11;

    public final IconsGroupColorCell colorCell12;

    public final IconsGroupColorCell colorCell13;

    public final IconsGroupColorCell colorCell14;

    public final IconsGroupColorCell colorCell15;

    public final IconsGroupColorCell colorCell16;

    public final IconsGroupColorCell colorCell17;

    public final IconsGroupColorCell colorCell18;

    public final IconsGroupColorCell colorCell19;

    public final IconsGroupColorCell colorCell2;

    public final IconsGroupColorCell colorCell20;

    public final IconsGroupColorCell colorCell21;

    public final IconsGroupColorCell colorCell22;

    public final IconsGroupColorCell colorCell23;

    public final IconsGroupColorCell colorCell24;

    public final IconsGroupColorCell colorCell25;

    public final IconsGroupColorCell colorCell26;

    public final IconsGroupColorCell colorCell27;

    public final IconsGroupColorCell colorCell28;

    public final IconsGroupColorCell colorCell29;

    public final IconsGroupColorCell colorCell3;

    public final IconsGroupColorCell colorCell30;

    public final IconsGroupColorCell colorCell31;

    public final IconsGroupColorCell colorCell32;

    public final IconsGroupColorCell colorCell33;

    public final IconsGroupColorCell colorCell34;

    public final IconsGroupColorCell colorCell35;

    public final IconsGroupColorCell colorCell36;

    public final IconsGroupColorCell colorCell37;

    public final IconsGroupColorCell colorCell38;

    public final IconsGroupColorCell colorCell39;

    public final IconsGroupColorCell colorCell4;

    public final IconsGroupColorCell colorCell40;

    public final IconsGroupColorCell colorCell41;

    public final IconsGroupColorCell colorCell42;

    public final IconsGroupColorCell colorCell43;

    public final IconsGroupColorCell colorCell44;

    public final IconsGroupColorCell colorCell45;

    public final IconsGroupColorCell colorCell46;

    public final IconsGroupColorCell colorCell47;

    public final IconsGroupColorCell colorCell48;

    public final IconsGroupColorCell colorCell49;

    public final IconsGroupColorCell colorCell5;

    public final IconsGroupColorCell colorCell6;

    public final IconsGroupColorCell colorCell7;

    public final IconsGroupColorCell colorCell8;

    public final IconsGroupColorCell colorCell9;

    /**
     * This is the same object as rootView, because bind casts the one root view to
     * ConstraintLayout and passes it for both constructor parameters. It is the public way to
     * reach the root from this class.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Holds the root passed as the constructor's first argument, which refers to the same
     * ConstraintLayout as rootLayout.
     */
    private final ConstraintLayout rootView;

    private ColorPaletteBinding2(@NonNull ConstraintLayout rootView,
        @NonNull IconsGroupColorCell colorCell1, @NonNull IconsGroupColorCell colorCell2,
        @NonNull IconsGroupColorCell colorCell3,
        @NonNull IconsGroupColorCell colorCell4, @NonNull IconsGroupColorCell colorCell5,
        @NonNull IconsGroupColorCell colorCell6,
        @NonNull IconsGroupColorCell colorCell7, @NonNull IconsGroupColorCell colorCell8,
        @NonNull IconsGroupColorCell colorCell9,
        @NonNull IconsGroupColorCell colorCell10, @NonNull IconsGroupColorCell colorCell11,
        @NonNull IconsGroupColorCell colorCell12,
        @NonNull IconsGroupColorCell colorCell13, @NonNull IconsGroupColorCell colorCell14,
        @NonNull IconsGroupColorCell colorCell15,
        @NonNull IconsGroupColorCell colorCell16, @NonNull IconsGroupColorCell colorCell17,
        @NonNull IconsGroupColorCell colorCell18,
        @NonNull IconsGroupColorCell colorCell19, @NonNull IconsGroupColorCell colorCell20,
        @NonNull IconsGroupColorCell colorCell21,
        @NonNull IconsGroupColorCell colorCell22, @NonNull IconsGroupColorCell colorCell23,
        @NonNull IconsGroupColorCell colorCell24,
        @NonNull IconsGroupColorCell colorCell25, @NonNull IconsGroupColorCell colorCell26,
        @NonNull IconsGroupColorCell colorCell27,
        @NonNull IconsGroupColorCell colorCell28, @NonNull IconsGroupColorCell colorCell29,
        @NonNull IconsGroupColorCell colorCell30,
        @NonNull IconsGroupColorCell colorCell31, @NonNull IconsGroupColorCell colorCell32,
        @NonNull IconsGroupColorCell colorCell33,
        @NonNull IconsGroupColorCell colorCell34, @NonNull IconsGroupColorCell colorCell35,
        @NonNull IconsGroupColorCell colorCell36,
        @NonNull IconsGroupColorCell colorCell37, @NonNull IconsGroupColorCell colorCell38,
        @NonNull IconsGroupColorCell colorCell39,
        @NonNull IconsGroupColorCell colorCell40, @NonNull IconsGroupColorCell colorCell41,
        @NonNull IconsGroupColorCell colorCell42,
        @NonNull IconsGroupColorCell colorCell43, @NonNull IconsGroupColorCell colorCell44,
        @NonNull IconsGroupColorCell colorCell45,
        @NonNull IconsGroupColorCell colorCell46, @NonNull IconsGroupColorCell colorCell47,
        @NonNull IconsGroupColorCell colorCell48,
        @NonNull IconsGroupColorCell colorCell49, @NonNull ConstraintLayout rootLayout) {
        // These are plain reference assignments with no checks. Each field points at the very view
        // found in the tree, so changes made through a field show up in the displayed layout.
        this.rootView = rootView;
        this.colorCell1 = colorCell1;
        this.colorCell2 = colorCell2;
        this.colorCell3 = colorCell3;
        this.colorCell4 = colorCell4;
        this.colorCell5 = colorCell5;
        this.colorCell6 = colorCell6;
        this.colorCell7 = colorCell7;
        this.colorCell8 = colorCell8;
        this.colorCell9 = colorCell9;
        this.colorCell10 = colorCell10;
        this.colorCell11 = colorCell11;
        this.colorCell12 = colorCell12;
        this.colorCell13 = colorCell13;
        this.colorCell14 = colorCell14;
        this.colorCell15 = colorCell15;
        this.colorCell16 = colorCell16;
        this.colorCell17 = colorCell17;
        this.colorCell18 = colorCell18;
        this.colorCell19 = colorCell19;
        this.colorCell20 = colorCell20;
        this.colorCell21 = colorCell21;
        this.colorCell22 = colorCell22;
        this.colorCell23 = colorCell23;
        this.colorCell24 = colorCell24;
        this.colorCell25 = colorCell25;
        this.colorCell26 = colorCell26;
        this.colorCell27 = colorCell27;
        this.colorCell28 = colorCell28;
        this.colorCell29 = colorCell29;
        this.colorCell30 = colorCell30;
        this.colorCell31 = colorCell31;
        this.colorCell32 = colorCell32;
        this.colorCell33 = colorCell33;
        this.colorCell34 = colorCell34;
        this.colorCell35 = colorCell35;
        this.colorCell36 = colorCell36;
        this.colorCell37 = colorCell37;
        this.colorCell38 = colorCell38;
        this.colorCell39 = colorCell39;
        this.colorCell40 = colorCell40;
        this.colorCell41 = colorCell41;
        this.colorCell42 = colorCell42;
        this.colorCell43 = colorCell43;
        this.colorCell44 = colorCell44;
        this.colorCell45 = colorCell45;
        this.colorCell46 = colorCell46;
        this.colorCell47 = colorCell47;
        this.colorCell48 = colorCell48;
        this.colorCell49 = colorCell49;
        this.rootLayout = rootLayout;
    }

    /**
     * Looks up every cell under rootView and then builds the binding. The lookups run strictly one
     * after another and stop at the first miss, so only one missing view is reported even when
     * several are absent. Apart from the missing-view exception, a found view of the wrong class
     * fails its cast with ClassCastException. A root that is not a ConstraintLayout fails at the
     * root cast just before construction.
     */
    @NonNull
    public static ColorPaletteBinding2 bind(@NonNull View rootView) {
        // Declared outside the labeled block so it is still in scope after a break. It always
        // holds the id of the lookup in progress, which after a break is the one that came back
        // null.
        int id;
        // Any missing child view leaves this block with its id set for the error below.
        missingId: {
            // Each step has the same shape: assign id, look up and cast with that id, then test
            // for null. The lookup reads id, so each step assigns it first. The same value is
            // still in id when the null check breaks out, which lets the error path name the cell
            // that was not found.
            id = ResourceIds.colorCell1;
            // A null result passes a Java cast unchanged, which is why the null test can come
            // after the cast. If the layout gives this id to a view of another class, the cast
            // throws ClassCastException here rather than the missing-view error.
            IconsGroupColorCell colorCell1 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell1 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell2;
            IconsGroupColorCell colorCell2 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell2 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell3;
            IconsGroupColorCell colorCell3 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell3 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell4;
            IconsGroupColorCell colorCell4 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            // Example: if cells 1 to 3 are found and cell 4 is not, the break happens at this step
            // with id equal to ResourceIds.colorCell4. Cells 5 through 49 are never looked up, and
            // the exception names the resource of cell 4.
            if (colorCell4 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell5;
            IconsGroupColorCell colorCell5 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell5 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell6;
            IconsGroupColorCell colorCell6 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell6 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell7;
            IconsGroupColorCell colorCell7 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell7 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell8;
            IconsGroupColorCell colorCell8 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell8 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell9;
            IconsGroupColorCell colorCell9 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell9 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell10;
            IconsGroupColorCell colorCell10 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell10 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell11;
            IconsGroupColorCell colorCell11 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell11 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell12;
            IconsGroupColorCell colorCell12 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell12 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell13;
            IconsGroupColorCell colorCell13 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell13 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell14;
            IconsGroupColorCell colorCell14 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell14 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell15;
            IconsGroupColorCell colorCell15 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell15 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell16;
            IconsGroupColorCell colorCell16 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell16 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell17;
            IconsGroupColorCell colorCell17 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell17 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell18;
            IconsGroupColorCell colorCell18 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell18 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell19;
            IconsGroupColorCell colorCell19 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell19 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell20;
            IconsGroupColorCell colorCell20 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell20 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell21;
            IconsGroupColorCell colorCell21 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell21 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell22;
            IconsGroupColorCell colorCell22 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell22 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell23;
            IconsGroupColorCell colorCell23 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell23 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell24;
            IconsGroupColorCell colorCell24 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell24 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell25;
            IconsGroupColorCell colorCell25 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell25 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell26;
            IconsGroupColorCell colorCell26 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell26 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell27;
            IconsGroupColorCell colorCell27 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell27 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell28;
            IconsGroupColorCell colorCell28 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell28 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell29;
            IconsGroupColorCell colorCell29 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell29 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell30;
            IconsGroupColorCell colorCell30 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell30 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell31;
            IconsGroupColorCell colorCell31 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell31 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell32;
            IconsGroupColorCell colorCell32 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell32 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell33;
            IconsGroupColorCell colorCell33 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell33 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell34;
            IconsGroupColorCell colorCell34 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell34 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell35;
            IconsGroupColorCell colorCell35 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell35 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell36;
            IconsGroupColorCell colorCell36 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell36 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell37;
            IconsGroupColorCell colorCell37 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell37 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell38;
            IconsGroupColorCell colorCell38 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell38 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell39;
            IconsGroupColorCell colorCell39 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell39 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell40;
            IconsGroupColorCell colorCell40 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell40 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell41;
            IconsGroupColorCell colorCell41 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell41 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell42;
            IconsGroupColorCell colorCell42 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell42 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell43;
            IconsGroupColorCell colorCell43 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell43 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell44;
            IconsGroupColorCell colorCell44 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell44 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell45;
            IconsGroupColorCell colorCell45 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell45 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell46;
            IconsGroupColorCell colorCell46 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell46 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell47;
            IconsGroupColorCell colorCell47 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell47 == null) {
                break missingId;
            }

            id = ResourceIds.colorCell48;
            IconsGroupColorCell colorCell48 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell48 == null) {
                break missingId;
            }

            // This is the last cell check. Reaching the lines after it means all 49 lookups
            // returned non-null views.
            id = ResourceIds.colorCell49;
            IconsGroupColorCell colorCell49 = (IconsGroupColorCell) ViewFinder.findChildViewById(rootView, id);
            if (colorCell49 == null) {
                break missingId;
            }

            // The cast is not guarded by a null check, so a root of another class throws
            // ClassCastException rather than the missing-view error. The same cast is repeated as
            // the constructor's first argument, so rootLayout and rootView end up as one object.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // Returning from inside the block is the only way past it without a break, so the
            // lines after the block run only after a failed lookup.
            return new ColorPaletteBinding2((ConstraintLayout) rootView, colorCell1, colorCell2,
                colorCell3, colorCell4, colorCell5, colorCell6, colorCell7, colorCell8, colorCell9, colorCell10,
                colorCell11, colorCell12, colorCell13, colorCell14, colorCell15, colorCell16,
                colorCell17, colorCell18, colorCell19, colorCell20,
                colorCell21, colorCell22, colorCell23, colorCell24, colorCell25, colorCell26,
                colorCell27, colorCell28, colorCell29, colorCell30,
                colorCell31, colorCell32, colorCell33, colorCell34, colorCell35, colorCell36,
                colorCell37, colorCell38, colorCell39, colorCell40,
                colorCell41, colorCell42, colorCell43, colorCell44, colorCell45, colorCell46,
                colorCell47, colorCell48, colorCell49,
                rootLayout);
        }
        // getResourceName turns the numeric id into its full resource name for a readable message.
        // It is called only on failure, so successful binds skip this resource lookup. An id
        // unknown to the resources would make this call throw Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        // The failure surfaces as an unchecked NullPointerException, so bind declares no checked
        // exception. A caller that does not catch it fails at bind time rather than later on a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
