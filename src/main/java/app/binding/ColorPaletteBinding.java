/*
 * Gives typed access to the views of the LayoutIds.colorPalette layout and throws when any
 * required one is absent. The inflate methods inflate the layout and hand its root to bind, which
 * resolves eleven views in a fixed order, one nested null check per view, and builds the binding
 * only after every lookup has succeeded. Field names do not follow the resource ids: colorButton1
 * to colorButton4 come from btnCreatePdf, btnDocClose, btnSaveJpg and btnSavePng, resetButton and
 * clearButton from btnSplashLogo and btnSplashLogoRemove, and colorScroll, leftPanel and
 * rightPanel from hsvForPrintedPage, llForPrintedPage and llSplashLogoButtons.
 */
package app.binding;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blogspot.obvania.winstudio.customViews.AxHorizontalScrollView;
import com.blogspot.obvania.winstudio.customViews.AxTextColorButton;

/**
 * Typed references to the color palette layout. It holds six AxTextColorButton views, plain reset
 * and clear buttons, a scroll view and two side panels, all under a FrameLayout root. It is the
 * PDF document dialog: the views carry the ids PdfCreatorDialog and PdfActionPanel look up.
 */
public final class ColorPaletteBinding {

    @NonNull
    private final FrameLayout root;
    @NonNull
    public final AxTextColorButton colorButton1;
    @NonNull
    public final AxTextColorButton colorButton2;
    @NonNull
    public final AxTextColorButton colorButton3;
    @NonNull
    public final AxTextColorButton colorButton4;
    @NonNull
    public final Button resetButton;
    @NonNull
    public final AxTextColorButton colorButton5;
    @NonNull
    public final Button clearButton;
    @NonNull
    public final AxTextColorButton colorButton6;
    @NonNull
    public final AxHorizontalScrollView colorScroll;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    private ColorPaletteBinding(@NonNull FrameLayout root, @NonNull AxTextColorButton colorButton1, @NonNull AxTextColorButton colorButton2, @NonNull AxTextColorButton colorButton3, @NonNull AxTextColorButton colorButton4, @NonNull Button resetButton, @NonNull AxTextColorButton colorButton5, @NonNull Button clearButton, @NonNull AxTextColorButton colorButton6, @NonNull AxHorizontalScrollView colorScroll, @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel) {
        this.root = root;
        this.colorButton1 = colorButton1;
        this.colorButton2 = colorButton2;
        this.colorButton3 = colorButton3;
        this.colorButton4 = colorButton4;
        this.resetButton = resetButton;
        this.colorButton5 = colorButton5;
        this.clearButton = clearButton;
        this.colorButton6 = colorButton6;
        this.colorScroll = colorScroll;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    @NonNull
    public static ColorPaletteBinding bind(View root) {
        // Updated before each findView call, so after a null it names the first missing view: with
        // every button present but hsvForPrintedPage absent, the exception reports that id and the
        // two LinearLayouts are never checked.
        int id;
        id = ResourceIds.btnCreatePdf;
        AxTextColorButton colorButton1 = (AxTextColorButton) ViewFinder.findView(root, id);
        if (colorButton1 != null) {
            id = ResourceIds.btnDocClose;
            AxTextColorButton colorButton2 = (AxTextColorButton) ViewFinder.findView(root, id);
            if (colorButton2 != null) {
                id = ResourceIds.btnSaveJpg;
                AxTextColorButton colorButton3 = (AxTextColorButton) ViewFinder.findView(root, id);
                if (colorButton3 != null) {
                    id = ResourceIds.btnSavePng;
                    AxTextColorButton colorButton4 = (AxTextColorButton) ViewFinder.findView(root, id);
                    if (colorButton4 != null) {
                        id = ResourceIds.btnSplashLogo;
                        // Cast to Button, not AxTextColorButton, so any Button under btnSplashLogo
                        // is accepted; a view of an unrelated type throws ClassCastException here
                        // instead of being reported as missing.
                        Button resetButton = (Button) ViewFinder.findView(root, id);
                        if (resetButton != null) {
                            id = ResourceIds.btnSplashLogoCancel;
                            AxTextColorButton colorButton5 = (AxTextColorButton) ViewFinder.findView(root, id);
                            if (colorButton5 != null) {
                                id = ResourceIds.btnSplashLogoRemove;
                                Button clearButton = (Button) ViewFinder.findView(root, id);
                                if (clearButton != null) {
                                    id = ResourceIds.btnSplashLogoSelect;
                                    // Read from btnSplashLogoSelect, after clearButton, so
                                    // colorButton6 is the last button checked before the scroll
                                    // view and panels.
                                    AxTextColorButton colorButton6 = (AxTextColorButton) ViewFinder.findView(root, id);
                                    if (colorButton6 != null) {
                                        id = ResourceIds.hsvForPrintedPage;
                                        AxHorizontalScrollView colorScroll = (AxHorizontalScrollView) ViewFinder.findView(root, id);
                                        if (colorScroll != null) {
                                            id = ResourceIds.llForPrintedPage;
                                            LinearLayout leftPanel = (LinearLayout) ViewFinder.findView(root, id);
                                            if (leftPanel != null) {
                                                id = ResourceIds.llSplashLogoButtons;
                                                LinearLayout rightPanel = (LinearLayout) ViewFinder.findView(root, id);
                                                if (rightPanel != null) {
                                                    // Reached only when all eleven lookups succeeded;
                                                    // the root itself is cast to FrameLayout, which
                                                    // throws ClassCastException for any other root type.
                                                    return new ColorPaletteBinding((FrameLayout) root, colorButton1, colorButton2, colorButton3, colorButton4, resetButton, colorButton5, clearButton, colorButton6, colorScroll, leftPanel, rightPanel);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ColorPaletteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so LayoutInflater builds no LayoutParams for the layout's root and the
        // result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorPaletteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned root is the layout's own view; the parent,
        // when given, only supplies LayoutParams, and addView runs afterwards, so attachToParent
        // true needs a non-null parent or NullPointerException follows.
        final View root = inflater.inflate(LayoutIds.colorPalette, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
