/*
 * Drives a four-button panel inside a PDF page container for choosing or removing a custom splash
 * logo. bindButtons leaves only the first button visible until it is tapped; the other three then
 * appear, and each of them collapses the panel again before acting. Choosing an image goes
 * straight to pickAndSave in patron mode, or otherwise first through the TryDemoSheet and
 * PatronModeSheet callbacks. A picked file ends in saveToFile, which stores its path and rebinds
 * the page view through SplashLogoController. The helper objects are created from the activity on
 * first use.
 */
package app.document;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import app.dialog.PatronModeSheet;
import app.dialog.TryDemoSheet;
import app.fileexplorer.FileExplorerDialog;
import app.image.picker.ImagePicker;
import app.image.picker.SplashLogoController;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import app.license.LicenseManager;
import app.resources2.IntegerRes;
import app.resources2.ResourceIds;
import app.util2.ToastHelper;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.blogspot.obvania.winstudio.analytic.MyAnalytic;

import java.io.File;

public final class PdfActionPanel {

    /**
     * Each helper is built from activity the first time its getter calls getValue and is reused
     * afterwards, so the getters are the only way to reach it.
     */
    private final Lazy store;

    private final Lazy permissionGate;
    private final Lazy promptHelper;
    private final Lazy filePicker;
    private final Lazy suppressHelper;
    /**
     * Used instead of the file explorer on API 26 and above; it is the shared
     * ImagePicker.instance, not an object created per panel.
     */
    private final ImagePicker fallback;
    private final AppCompatActivity activity;

    public PdfActionPanel(AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
        PdfActionPanel pdfActionPanel = this;
        // Nothing is built here; each lambda runs only on the first getValue of its Lazy.
        this.store = LazyKt.lazy(() -> createStore(pdfActionPanel));
        this.permissionGate = LazyKt.lazy(() -> createPermissionGate(pdfActionPanel));
        this.promptHelper = LazyKt.lazy(() -> createPromptHelper(pdfActionPanel));
        this.filePicker = LazyKt.lazy(() -> createFilePicker(pdfActionPanel));
        this.fallback = ImagePicker.instance;
        this.suppressHelper = LazyKt.lazy(() -> createSuppressHelper(pdfActionPanel));
    }

    private static final LicenseManager createStore(PdfActionPanel pdfActionPanel) {
        return new LicenseManager(pdfActionPanel.activity);
    }

    private static final TryDemoSheet createPermissionGate(PdfActionPanel pdfActionPanel) {
        return new TryDemoSheet(pdfActionPanel.activity);
    }

    private static final PatronModeSheet createPromptHelper(PdfActionPanel pdfActionPanel) {
        return new PatronModeSheet(pdfActionPanel.activity);
    }

    private static final FileExplorerDialog createFilePicker(PdfActionPanel pdfActionPanel) {
        return new FileExplorerDialog(pdfActionPanel.activity);
    }

    private static final SplashLogoController createSuppressHelper(PdfActionPanel pdfActionPanel) {
        return new SplashLogoController(pdfActionPanel.activity);
    }
    private final LicenseManager getStore() {
        return (LicenseManager) this.store.getValue();
    }
    private final TryDemoSheet getPermissionGate() {
        return (TryDemoSheet) this.permissionGate.getValue();
    }
    private final PatronModeSheet getPromptHelper() {
        return (PatronModeSheet) this.promptHelper.getValue();
    }
    private final FileExplorerDialog getFilePicker() {
        return (FileExplorerDialog) this.filePicker.getValue();
    }
    private final SplashLogoController getSuppressHelper() {
        return (SplashLogoController) this.suppressHelper.getValue();
    }
    /**
     * Looks up the four buttons inside llSplashLogoButtons of pdfDocContainer, sets them to the
     * collapsed state and attaches one listener to each. The second button's listener captures
     * pdfDoc, which later supplies the page view that saveToFile rebinds.
     */
    public final void bindButtons(PdfCreatorDialog pdfDoc, View pdfDocContainer) {
        Intrinsics.checkNotNullParameter(pdfDoc, "pdfDoc");
        Intrinsics.checkNotNullParameter(pdfDocContainer, "pdfDocContainer");
        LinearLayout llButtonsPage = (LinearLayout) pdfDocContainer.findViewById(ResourceIds.llSplashLogoButtons);
        Button btnSplashLogo = (Button) llButtonsPage.findViewById(ResourceIds.btnSplashLogo);
        Button btnSplashLogo2 = (Button) llButtonsPage.findViewById(ResourceIds.btnSplashLogoSelect);
        Button btnSplashLogo3 = (Button) llButtonsPage.findViewById(ResourceIds.btnSplashLogoRemove);
        Button btnSplashLogo4 = (Button) llButtonsPage.findViewById(ResourceIds.btnSplashLogoCancel);
        // showFirstButton runs before the null checks below and calls checkNotNull on every
        // button, so all four ids must resolve in the layout or binding throws here.
        showFirstButton(btnSplashLogo, btnSplashLogo2, btnSplashLogo3, btnSplashLogo4);
        if (btnSplashLogo != null) {
            btnSplashLogo.setOnClickListener(view -> showOtherButtons(btnSplashLogo, btnSplashLogo2, btnSplashLogo3, btnSplashLogo4, view));
        }
        if (btnSplashLogo2 != null) {
            PdfActionPanel pdfActionPanel = this;
            btnSplashLogo2.setOnClickListener(view -> onSecondButtonClick(pdfActionPanel, pdfDoc, btnSplashLogo, btnSplashLogo2, btnSplashLogo3, btnSplashLogo4, view));
        }
        if (btnSplashLogo3 != null) {
            PdfActionPanel pdfActionPanel2 = this;
            btnSplashLogo3.setOnClickListener(view -> onThirdButtonClick(pdfActionPanel2, btnSplashLogo, btnSplashLogo2, btnSplashLogo3, btnSplashLogo4, view));
        }
        if (btnSplashLogo4 != null) {
            btnSplashLogo4.setOnClickListener(view -> onFourthButtonClick(btnSplashLogo, btnSplashLogo2, btnSplashLogo3, btnSplashLogo4, view));
        }
    }

    /**
     * In the collapsed state only the first button shows; GONE rather than INVISIBLE means the
     * three hidden buttons take no space in the layout.
     */
    private static final void showFirstButton(Button btnSplashLogo, Button btnSplashLogo2, Button btnSplashLogo3, Button btnSplashLogo4) {
        Intrinsics.checkNotNull(btnSplashLogo);
        btnSplashLogo.setVisibility(View.VISIBLE);
        Intrinsics.checkNotNull(btnSplashLogo2);
        btnSplashLogo2.setVisibility(View.GONE);
        Intrinsics.checkNotNull(btnSplashLogo3);
        btnSplashLogo3.setVisibility(View.GONE);
        Intrinsics.checkNotNull(btnSplashLogo4);
        btnSplashLogo4.setVisibility(View.GONE);
    }

    /**
     * Sets the expanded state, the reverse of showFirstButton; it is the first button's own
     * listener, so that button is already known to be non-null and is not checked.
     */
    private static final void showOtherButtons(Button btnSplashLogo, Button btnSplashLogo2, Button btnSplashLogo3, Button btnSplashLogo4, View it) {
        btnSplashLogo.setVisibility(View.GONE);
        Intrinsics.checkNotNull(btnSplashLogo2);
        btnSplashLogo2.setVisibility(View.VISIBLE);
        Intrinsics.checkNotNull(btnSplashLogo3);
        btnSplashLogo3.setVisibility(View.VISIBLE);
        Intrinsics.checkNotNull(btnSplashLogo4);
        btnSplashLogo4.setVisibility(View.VISIBLE);
    }

    /**
     * Every option collapses the panel first. In patron mode the image picker opens directly with
     * asLogo false; otherwise checkPatronThenSave routes the choice, and its picking path uses
     * asLogo true.
     */
    private static final void onSecondButtonClick(PdfActionPanel pdfActionPanel, PdfCreatorDialog pdfDoc,
                                                  Button btnSplashLogo, Button btnSplashLogo2, Button btnSplashLogo3,
                                                  Button btnSplashLogo4, View it) {
        showFirstButton(btnSplashLogo, btnSplashLogo2, btnSplashLogo3, btnSplashLogo4);
        if (!pdfActionPanel.getStore().isPatronMode()) {
            pdfActionPanel.checkPatronThenSave(pdfDoc);
        } else {
            pdfActionPanel.pickAndSave(pdfDoc, false);
        }
    }

    private static final void onThirdButtonClick(PdfActionPanel pdfActionPanel, Button btnSplashLogo,
                                                 Button btnSplashLogo2, Button btnSplashLogo3,
                                                 Button btnSplashLogo4, View it) {
        showFirstButton(btnSplashLogo, btnSplashLogo2, btnSplashLogo3, btnSplashLogo4);
        // Calls resetLogo on the same SplashLogoController instance that saveToFile writes the
        // path to.
        pdfActionPanel.getSuppressHelper().resetLogo();
    }

    private static final void onFourthButtonClick(Button btnSplashLogo, Button btnSplashLogo2,
                                                  Button btnSplashLogo3, Button btnSplashLogo4, View it) {
        showFirstButton(btnSplashLogo, btnSplashLogo2, btnSplashLogo3, btnSplashLogo4);
    }
    private final void showSubscribePrompt() {
        // The analytics event is sent inside the callback passed to postAction, so when it is
        // logged depends on when LicenseManager runs that action.
        getStore().postAction(() -> logSubscribeShown());
    }

    private static final Unit logSubscribeShown() {
        // The 4 is the Kotlin default-argument mask marking the third parameter as omitted, so the
        // null passed in that slot is replaced by its default.
        MyAnalytic.Companion.sendEvent$default(MyAnalytic.tracker, "subscribe_to_patron", "in_logo_window", null, 4, null);
        return Unit.INSTANCE;
    }

    private final void pickAndSave(PdfCreatorDialog pdfDoc, boolean asLogo) {
        // On API 26 (Android 8.0) and above the shared ImagePicker is used; older devices get the
        // file explorer, limited to jpg and png in either letter case.
        if (Build.VERSION.SDK_INT >= 26) {
            this.fallback.pickImage(this.activity, img -> handleCreatedFile(this, pdfDoc, asLogo, (File) img));
        }
        else {
            FileExplorerDialog picker = getFilePicker();
            Context context = this.activity;
            String backTitle = context.getString(IntegerRes.selectImageTitle);
            Intrinsics.checkNotNullExpressionValue(backTitle, "getString(...)");
            picker.show7(context, 0, 0, backTitle, false,
                    img -> handleSelectedFile(this, pdfDoc, asLogo, (File) img),
                    "jpg", "png", "JPG", "PNG");
        }
    }
    /**
     * Callback for the ImagePicker path. Both it and handleSelectedFile forward to saveToFile with
     * the captured pdfDoc and asLogo, so either picker leads to the same result; returning Unit
     * lets each serve as a Kotlin function value.
     */
    private static final Unit handleCreatedFile(PdfActionPanel pdfActionPanel, PdfCreatorDialog pdfDoc,
                                                boolean asLogo, File img) {
        pdfActionPanel.saveToFile(pdfDoc, img, asLogo);
        return Unit.INSTANCE;
    }

    private static final Unit handleSelectedFile(PdfActionPanel pdfActionPanel, PdfCreatorDialog pdfDoc,
                                                 boolean asLogo, File img) {
        pdfActionPanel.saveToFile(pdfDoc, img, asLogo);
        return Unit.INSTANCE;
    }

    /**
     * A null img shows a toast but does not return, so saveLogoPath still receives null and
     * bindViews still rebinds pdfDoc's page view with saveImgAsLogo.
     */
    private final void saveToFile(PdfCreatorDialog pdfDoc, File img, boolean saveImgAsLogo) {
        if (img == null) {
            ToastHelper toast = ToastHelper.INSTANCE;
            Context context = this.activity;
            toast.showToast(context, context.getString(IntegerRes.imageNotSelected), -65536, false);
        }
        getSuppressHelper().saveLogoPath(img != null ? img.getPath() : null);
        getSuppressHelper().bindViews(pdfDoc.getPageView(), saveImgAsLogo);
    }

    /**
     * showTryDemo receives the customSplashLogo resource and two callbacks. The first opens
     * PatronModeSheet through onPatronDenied, and the second opens the picker with asLogo true
     * through saveAfterPatron; which one runs is decided inside TryDemoSheet.
     */
    private final void checkPatronThenSave(PdfCreatorDialog pdfDoc) {
        PdfActionPanel pdfActionPanel = this;
        getPermissionGate().showTryDemo(IntegerRes.customSplashLogo,
                () -> onPatronDenied(pdfActionPanel),
                () -> saveAfterPatron(pdfActionPanel, pdfDoc));
    }

    private static final Unit onPatronDenied(PdfActionPanel pdfActionPanel) {
        // Chains a second sheet whose callback leads only to showSubscribePrompt and its analytics
        // event; nothing is saved on this path.
        pdfActionPanel.getPromptHelper().showPatronMode(() -> onPatronAccepted(pdfActionPanel));
        return Unit.INSTANCE;
    }

    private static final Unit onPatronAccepted(PdfActionPanel pdfActionPanel) {
        pdfActionPanel.showSubscribePrompt();
        return Unit.INSTANCE;
    }

    private static final Unit saveAfterPatron(PdfActionPanel pdfActionPanel, PdfCreatorDialog pdfDoc) {
        pdfActionPanel.pickAndSave(pdfDoc, true);
        return Unit.INSTANCE;
    }
}
