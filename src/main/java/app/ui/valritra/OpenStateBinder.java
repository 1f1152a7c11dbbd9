package app.ui.valritra;

import android.view.View;

import app.binding.ObnoniaEditorBinding;
import window.layout.OpenType;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OpenStateBinder {
    public static final OpenStateBinder instance;

    private OpenStateBinder() {
    }

    static {
        OpenStateBinder binder = new OpenStateBinder();
        instance = binder;
    }

    /**
     * selected and name are not read, so a deselection with a given id has the same effect as a
     * selection.
     */
    private static final Unit onOpenTypeSelected(ObnoniaEditorBinding vb, boolean selected, int id, String name) {
        OpenType[] openTypes = OpenType.values();
        OpenType found = null;

        for (int index = 0, length = openTypes.length; index < length; ++index) {
            OpenType candidate = openTypes[index];
            if (candidate.getResId() == id) {
                found = candidate;
                break;
            }
        }

        OpenType openType = found;
        // An id that matches no open type is treated as OPEN_NONE, which disables both boxes.
        if (found == null) {
            openType = OpenType.OPEN_NONE;
        }

        // The second box needs a real opening: it is disabled for both OPEN_NONE and OPEN_FIXED.
        if (openType != OpenType.OPEN_NONE && openType != OpenType.OPEN_FIXED) {
            vb.secondCheckBox.setAlpha(1.0F);
            vb.secondCheckBox.setClickable(true);
        } else {
            // Unchecking before disabling means a box the user cannot click never stays checked.
            vb.secondCheckBox.setChecked(false);
            vb.secondCheckBox.setClickable(false);
            vb.secondCheckBox.setAlpha(0.3F);
        }

        // Skips the state animation so the new look shows at once.
        vb.secondCheckBox.jumpDrawablesToCurrentState();
        // The first box is disabled only for OPEN_NONE, so OPEN_FIXED leaves it enabled while the
        // second is disabled.
        if (openType == OpenType.OPEN_NONE) {
            vb.firstCheckBox.setChecked(false);
            vb.firstCheckBox.setClickable(false);
            vb.firstCheckBox.setAlpha(0.3F);
        } else {
            vb.firstCheckBox.setAlpha(1.0F);
            vb.firstCheckBox.setClickable(true);
        }

        vb.firstCheckBox.jumpDrawablesToCurrentState();
        return Unit.INSTANCE;
    }

    public final void bind(View dv, ObnoniaEditorBinding vb) {
        Intrinsics.checkNotNullParameter(dv, "dv");
        Intrinsics.checkNotNullParameter(vb, "vb");
        vb.leafPanelBinding.leafOpeningA.addClickListener(true,
                (selected, id, name) -> onOpenTypeSelected(vb, (Boolean) selected, (Integer) id, (String) name));
    }
}
