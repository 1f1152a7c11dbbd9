package app.ui.valritra;

import window.layout.LeafKind;
import window.layout.OpenType;

import android.view.View;

import app.binding.ObnoniaEditorBinding;
import kotlin.collections.CollectionsKt;

import com.blogspot.obvania.winstudio.iconsLinkingGroups.IconsGroupLeafImposts;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Enables or dims the valritra button pairs based on the leaf kind of the selected open type. The
 * last flags are kept in statics to detect a change between selections.
 */
public final class ValritraStateController {
    private static final String TAG;
    public static final ValritraStateController instance;
    /**
     * False until the first selection after bindOpenMode, which keeps that first selection from
     * triggering the re-click.
     */
    private static boolean initialized;
    private static boolean lastHasSide;
    private static boolean lastOpenNone;
    private static boolean lastVertical;

    private ValritraStateController() {
    }

    static {
        ValritraStateController controller = new ValritraStateController();
        instance = controller;
        TAG = instance.getClass().getSimpleName();
    }

    /**
     * Takes the first open type whose resId equals id; an unknown id falls back to OPEN_NONE.
     */
    private final OpenType findOpenMode(int id) {
        OpenType[] openTypes = OpenType.values();
        OpenType found = null;
        int index = 0;

        for (int length = openTypes.length; index < length; ++index) {
            OpenType candidate = openTypes[index];
            if (candidate.getResId() == id) {
                found = candidate;
                break;
            }
        }

        OpenType openType = found;
        if (found == null) {
            openType = OpenType.OPEN_NONE;
        }

        return openType;
    }

    private static final Unit onOpenModeSelected(View dv, ObnoniaEditorBinding vb, boolean selected, int id, String name) {
        ValritraStateController controller = instance;
        OpenType openType = controller.findOpenMode(id);
        int french;
        if (openType.getLeafKind() == LeafKind.FRENCH) {
            french = 1;
        } else {
            french = 0;
        }

        boolean slidingMulti;
        if (openType.getLeafKind() == LeafKind.SLIDING_MULTI) {
            slidingMulti = true;
        } else {
            slidingMulti = false;
        }

        boolean vertical;
        if (openType.getLeafKind() == LeafKind.SLIDING_MULTI_VERT) {
            vertical = true;
        } else {
            vertical = false;
        }

        // True for FRENCH and SLIDING_MULTI leaf kinds.
        boolean hasSide;
        if (!slidingMulti && french == 0) {
            hasSide = false;
        } else {
            hasSide = true;
        }

        // True when the kind is none of FRENCH, SLIDING_MULTI and SLIDING_MULTI_VERT.
        boolean openNone;
        if (!hasSide && !vertical) {
            openNone = true;
        } else {
            openNone = false;
        }

        // Side buttons are enabled unless the kind is SLIDING_MULTI_VERT, and bottom buttons are
        // enabled unless it is FRENCH or SLIDING_MULTI. For example, SLIDING_MULTI_VERT gives
        // hasSide false, vertical true and openNone false, so the side pair is dimmed and the
        // bottom pair is enabled.
        controller.setSideButtons(dv, vb, openNone || hasSide);
        controller.setBottomButtons(dv, vb, openNone || vertical);
        int changed;
        if (lastOpenNone != openNone || lastHasSide != hasSide || lastVertical != vertical) {
            changed = 1;
        } else {
            changed = 0;
        }

        // Re-select the current valritra once the set of enabled buttons has changed.
        if (initialized && changed != 0) {
            vb.imposts2.performClick();
        }

        // Saved only after the comparison above, so the next selection compares against this one.
        lastHasSide = hasSide;
        lastVertical = vertical;
        lastOpenNone = openNone;
        initialized = true;
        return Unit.INSTANCE;
    }

    private final void setSideButtons(View dv, ObnoniaEditorBinding vb, boolean enabled) {
        Iterable buttons = CollectionsKt.listOf(new IconsGroupLeafImposts[]{vb.imposts, vb.imposts1});

        IconsGroupLeafImposts button;
        // The loop update sets alpha after setClickable: full opacity when enabled, 0.3 when
        // dimmed.
        for (Iterator iterator = buttons.iterator(); iterator.hasNext(); button.setAlpha(enabled ? 1.0F : 0.3F)) {
            button = (IconsGroupLeafImposts) iterator.next();
            button.setClickable(enabled);
        }

    }

    private final void setBottomButtons(View dv, ObnoniaEditorBinding vb, boolean enabled) {
        Iterable buttons = CollectionsKt.listOf(new IconsGroupLeafImposts[]{vb.imposts3, vb.imposts4});

        IconsGroupLeafImposts button;
        for (Iterator iterator = buttons.iterator(); iterator.hasNext(); button.setAlpha(enabled ? 1.0F : 0.3F)) {
            button = (IconsGroupLeafImposts) iterator.next();
            button.setClickable(enabled);
        }

    }

    public final void bindOpenMode(View dv, ObnoniaEditorBinding vb) {
        Intrinsics.checkNotNullParameter(dv, "dv");
        Intrinsics.checkNotNullParameter(vb, "vb");
        // The last flags are not reset here, but the first selection only overwrites them because
        // initialized is false.
        initialized = false;
        vb.leafPanelBinding.leafOpeningA.addClickListener(true,
                (selected, id, name) -> onOpenModeSelected(dv, vb, (Boolean) selected, (Integer) id, (String) name));
    }
}
