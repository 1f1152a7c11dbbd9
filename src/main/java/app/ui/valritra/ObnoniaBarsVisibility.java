/*
 * Keeps the bar editor's layout in step with the valritra group. bindOrientationListener registers
 * a click listener on the group; on each change applyBarsVisibility looks up the checked valritra
 * type again and maps it to a part count and a direction. It then sets the orientation of two
 * linear layouts, passes count and direction to the preview, and shows or hides the three bar rows
 * and four stub frames. Nothing is stored between calls, and no layout changes until the listener
 * has been registered and fires.
 */
package app.ui.valritra;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import android.view.View;
import android.widget.LinearLayout;

import com.blogspot.obvania.winstudio.ws.wnd_parts.obnoniaBars.ObnoniaBarsPreviewView;

import app.binding.ObnoniaBarsBinding;
import app.binding.ObnoniaEditorBinding;

import kotlin.jvm.internal.Intrinsics;

import window.layout.LeafValritraType;

/**
 * Singleton that fits the bar rows, stub frames and preview to the checked valritra type.
 */
public final class ObnoniaBarsVisibility {
    /**
     * Reached through this field only; the private constructor blocks other instances.
     */
    public static final ObnoniaBarsVisibility instance = new ObnoniaBarsVisibility();

    /**
     * Same lookup as in LeafPropDialog. An id matching no type falls back to LEAF_VALRITRA_NONE.
     */
    private final LeafValritraType findValritraType(final View dv, final ObnoniaEditorBinding binding) {

        final int checkedIdFromEntireGroup = binding.imposts2.getCheckedIdFromEntireGroup();

        LeafValritraType[] arr = LeafValritraType.values();
        for (LeafValritraType type : arr) {
            if (type.getResId() == checkedIdFromEntireGroup) {
                return type;
            }
        }
        return LeafValritraType.LEAF_VALRITRA_NONE;
    }

    /**
     * Runs on each valritra group change. It derives everything from the group's checked id.
     */
    private static final Unit applyBarsVisibility(final View dv, final ObnoniaEditorBinding vb,
                                                  final Boolean vert, final Integer ignoreId,
                                                  final String ignoreName) {

        // The listener is static, so it reaches the type lookup through the shared instance.
        ObnoniaBarsVisibility obnoniaBarsVisibility = ObnoniaBarsVisibility.instance;
        final LeafValritraType valritraType = obnoniaBarsVisibility.findValritraType(dv, vb);

        // Starts true and only the two WER types clear it, so the none and HOR types are drawn as
        // vertical. Example: WER_2 gives 3 parts with isVertical false, so linearLayout2 turns
        // VERTICAL and linearLayout1 HORIZONTAL.
        boolean isVertical = true;

        // Part counts match barCountFor in LeafPropDialog, so the rows shown here agree with the
        // count clearFrom receives on save.
        final int activeParts = switch (valritraType) {
            case LEAF_VALRITRA_NONE -> 1;
            case LEAF_VALRITRA_HOR_1 -> 2;
            case LEAF_VALRITRA_HOR_2 -> 3;
            case LEAF_VALRITRA_WER_1 -> {
                isVertical = false;
                yield 2;
            }
            case LEAF_VALRITRA_WER_2 -> {
                isVertical = false;
                yield 3;
            }
            default -> throw new NoWhenBranchMatchedException();
        };

        final LinearLayout linearLayoutA = vb.leafStateBinding.linearLayout2;
        // The two layouts always get opposite orientations, so switching the valritra direction
        // swaps both together.
        linearLayoutA.setOrientation(isVertical ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);

        final LinearLayout linearLayoutB = vb.leafStateBinding.linearLayout1;
        linearLayoutB.setOrientation(isVertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);

        final ObnoniaBarsPreviewView obnoniaBarsPreview = vb.leafStateBinding.obnoniaBarsPreview;
        // Count and direction are both set before invalidate, so the redraw sees them together.
        obnoniaBarsPreview.setActiveParts(activeParts);
        obnoniaBarsPreview.setVertical(isVertical);
        obnoniaBarsPreview.invalidate();

        final ObnoniaBarsBinding t = vb.leafStateBinding;
        // Example: 2 parts show rows 1 and 2, hide row 3 and hide stub frameLayout1; the block
        // after the switch then shows stubs 2 to 4.
        switch (activeParts) {
            // One part: only the first row is shown and frameLayout1 takes its place beside it.
            case 1: {
                final View rootView = t.barRow1.getRoot();
                Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                rootView.setVisibility(View.VISIBLE);

                View b = t.barRow2.getRoot();
                Intrinsics.checkNotNullExpressionValue(b, "getRoot(...)");
                b.setVisibility(View.GONE);

                View b2 = t.barRow3.getRoot();
                Intrinsics.checkNotNullExpressionValue(b2, "getRoot(...)");
                b2.setVisibility(View.GONE);

                View flGlazBarsStub0 = t.frameLayout1;
                Intrinsics.checkNotNullExpressionValue(flGlazBarsStub0, "flGlazBarsStub0");
                flGlazBarsStub0.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                View barRow1 = t.barRow1.getRoot();
                Intrinsics.checkNotNullExpressionValue(barRow1, "getRoot(...)");
                barRow1.setVisibility(View.VISIBLE);

                View barRow2 = t.barRow2.getRoot();
                Intrinsics.checkNotNullExpressionValue(barRow2, "getRoot(...)");
                barRow2.setVisibility(View.VISIBLE);

                View barRow3 = t.barRow3.getRoot();
                Intrinsics.checkNotNullExpressionValue(barRow3, "getRoot(...)");
                barRow3.setVisibility(View.GONE);

                View flGlazBarsStub1 = t.frameLayout1;
                Intrinsics.checkNotNullExpressionValue(flGlazBarsStub1, "flGlazBarsStub0");
                flGlazBarsStub1.setVisibility(View.GONE);
                break;
            }
            // Three parts: every row is shown and all four stubs are hidden. With no break it runs
            // on into default, which only breaks, so nothing else changes.
            case 3: {
                View glBarRow1 = t.barRow1.getRoot();
                Intrinsics.checkNotNullExpressionValue(glBarRow1, "getRoot(...)");
                glBarRow1.setVisibility(View.VISIBLE);

                View glBarRow2 = t.barRow2.getRoot();
                Intrinsics.checkNotNullExpressionValue(glBarRow2, "getRoot(...)");
                glBarRow2.setVisibility(View.VISIBLE);

                View glBarRow3 = t.barRow3.getRoot();
                Intrinsics.checkNotNullExpressionValue(glBarRow3, "getRoot(...)");
                glBarRow3.setVisibility(View.VISIBLE);

                View flGlazBarsStub0 = t.frameLayout1;
                Intrinsics.checkNotNullExpressionValue(flGlazBarsStub0, "flGlazBarsStub0");
                flGlazBarsStub0.setVisibility(View.GONE);

                View flGlazBarsStub1 = t.frameLayout2;
                Intrinsics.checkNotNullExpressionValue(flGlazBarsStub1, "flGlazBarsStub1");
                flGlazBarsStub1.setVisibility(View.GONE);

                View flGlazBarsStub2 = t.frameLayout3;
                Intrinsics.checkNotNullExpressionValue(flGlazBarsStub2, "flGlazBarsStub2");
                flGlazBarsStub2.setVisibility(View.GONE);

                View flGlazBarsStub3 = t.frameLayout4;
                Intrinsics.checkNotNullExpressionValue(flGlazBarsStub3, "flGlazBarsStub3");
                flGlazBarsStub3.setVisibility(View.GONE);
            }
            default:
                break;
        }

        // one or two rows shown: the remaining stubs fill the free space
        if (activeParts == 1 || activeParts == 2) {
            View flGlazBarsStub1 = t.frameLayout2;
            Intrinsics.checkNotNullExpressionValue(flGlazBarsStub1, "flGlazBarsStub1");
            flGlazBarsStub1.setVisibility(View.VISIBLE);

            View flGlazBarsStub2 = t.frameLayout3;
            Intrinsics.checkNotNullExpressionValue(flGlazBarsStub2, "flGlazBarsStub2");
            flGlazBarsStub2.setVisibility(View.VISIBLE);

            View flGlazBarsStub3 = t.frameLayout4;
            Intrinsics.checkNotNullExpressionValue(flGlazBarsStub3, "flGlazBarsStub3");
            flGlazBarsStub3.setVisibility(View.VISIBLE);
        }

        // Returns Unit to match the listener's function type; the caller gets no value from it.
        return Unit.INSTANCE;
    }

    private ObnoniaBarsVisibility() {
    }

    /**
     * Re-applies row visibility and preview orientation whenever the valritra selection changes.
     */
    public final void bindOrientationListener(final View dv, final ObnoniaEditorBinding vb) {
        Intrinsics.checkNotNullParameter(dv, "dv");
        Intrinsics.checkNotNullParameter(vb, "vb");

        // The three listener arguments are cast and passed on, but applyBarsVisibility never reads
        // them; it rereads the group's checked id instead.
        vb.imposts2.addClickListener(true,
                (vert, ignoreId, ignoreName) ->
                        applyBarsVisibility(dv, vb, (Boolean) vert, (Integer) ignoreId, (String) ignoreName));
    }
}
