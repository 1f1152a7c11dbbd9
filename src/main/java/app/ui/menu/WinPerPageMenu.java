/*
 * Dialog menu that turns a calculation order into one of four PDF document types, opens
 * requisites, or closes. showMenu inflates the button layout, attaches and shows it, then wires
 * each button to a handler that captures the order. The PDF creator, requisites dialog and license
 * manager are each created lazily on first use from the stored activity. They are then reused
 * across later clicks and later showMenu calls.
 */
package app.ui.menu;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.obvania.winstudio.analytic.MyAnalytic;

import app.document.PdfCreatorDialog;
import app.document.RequisitesDialog;
import app.window2.CalculationState;
import app.dialog2.ActDialogHolder;
import app.binding.ColorButtonsBinding;

import app.license.LicenseManager;

import kotlin.jvm.internal.Intrinsics;

public final class WinPerPageMenu extends ActDialogHolder {
    /**
     * getActivity is overridden to return this field, which is assigned only after super(act)
     * returns, so it is still null while the superclass constructor runs.
     */
    private final AppCompatActivity activity2;
    private final boolean enabled;
    private int mode;
    private final Lazy menuViewModel;
    private final Lazy blockerViewModel;
    private final Lazy perPageViewModel;

    public WinPerPageMenu(AppCompatActivity act) {
        super(act);
        Intrinsics.checkNotNullParameter(act, "act");
        activity2 = act;
        enabled = true;
        // The lazy factories call getActivity only on first access, which comes after the
        // constructor has set activity2.
        menuViewModel = LazyKt.lazy(() -> createMenuViewModel(this));
        blockerViewModel = LazyKt.lazy(() -> createBlockerViewModel(this));
        perPageViewModel = LazyKt.lazy(() -> createPerPageViewModel(this));
    }

    private final LicenseManager getPerPageViewModel() {
        return (LicenseManager) perPageViewModel.getValue();
    }

    private final RequisitesDialog getBlockerViewModel() {
        return (RequisitesDialog) blockerViewModel.getValue();
    }

    private final PdfCreatorDialog getMenuViewModel() {
        return (PdfCreatorDialog) menuViewModel.getValue();
    }

    private static final void onCloseClick$lambda$7(WinPerPageMenu this$0, View it) {
        this$0.dismiss();
    }

    private static final void onOffer2Click$lambda$4(WinPerPageMenu this$0, CalculationState order, View it) {
        this$0.getMenuViewModel().createPdfDocument(PdfCreatorDialog.DocType.OFFER_2, order);
        this$0.dismiss();
        // Only the OFFER_2 handler records an analytics event, with category menu and action
        // click_1_win_per_page.
        MyAnalytic.Companion.sendEvent$default(MyAnalytic.Companion, "menu", "click_1_win_per_page", null, 4, null);
    }

    private static final RequisitesDialog createBlockerViewModel(WinPerPageMenu this$0) {
        return new RequisitesDialog(this$0.getActivity());
    }

    private static final LicenseManager createPerPageViewModel(WinPerPageMenu this$0) {
        return new LicenseManager(this$0.getActivity());
    }

    private static final void onOfferClick$lambda$3(WinPerPageMenu this$0, CalculationState order, View it) {
        this$0.getMenuViewModel().createPdfDocument(PdfCreatorDialog.DocType.OFFER, order);
        this$0.dismiss();
    }

    private static final void onDetailedClick$lambda$2(WinPerPageMenu this$0, CalculationState order, View it) {
        this$0.getMenuViewModel().createPdfDocument(PdfCreatorDialog.DocType.DETAILED, order);
        this$0.dismiss();
    }

    private static final void onBasicClick$lambda$1(WinPerPageMenu this$0, CalculationState order, View it) {
        this$0.getMenuViewModel().createPdfDocument(PdfCreatorDialog.DocType.BASIC, order);
        this$0.dismiss();
    }

    private static final void onBlockerClick$lambda$6(WinPerPageMenu this$0, View it) {
        // Unlike the PDF handlers, this one leaves the menu open.
        this$0.getBlockerViewModel().showRequisites();
    }

    private void hideBlocker(View view, ColorButtonsBinding binding) {
        // The blocker item is hidden only in patron mode; otherwise it keeps its inflated
        // visibility.
        if(getPerPageViewModel().isPatronMode()) {
           binding.blockerMenuItemOneDrawPerPage.setVisibility(View.GONE);
        }
    }

    public final void showMenu(CalculationState order) {
        Intrinsics.checkNotNullParameter(order, "order");
        var binding = ColorButtonsBinding.inflate(this.getActivity().getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        var view = attachBindingRoot(binding.getRoot());
        show2();
        hideBlocker(view, binding);
        // Button mapping: colorButton2 BASIC, colorButton3 DETAILED, colorButton4 OFFER,
        // colorButton5 OFFER_2, colorButton6 requisites, colorButton1 close. Each PDF handler
        // dismisses the menu after starting its document.
        binding.colorButton2.setOnClickListener(view1 -> onBasicClick$lambda$1(WinPerPageMenu.this, order, view1));
        binding.colorButton3.setOnClickListener(view1 -> onDetailedClick$lambda$2(WinPerPageMenu.this, order, view1));
        binding.colorButton4.setOnClickListener(view1 -> onOfferClick$lambda$3(WinPerPageMenu.this, order, view1));
        // A fresh binding is inflated on every call, so the suffix is added once per shown menu
        // and does not pile up.
        binding.colorButton5.setText(binding.colorButton5.getText() + " 2");
        binding.colorButton5.setOnClickListener(view1 -> onOffer2Click$lambda$4(WinPerPageMenu.this, order, view1));
        binding.colorButton6.setOnClickListener(view1 -> onBlockerClick$lambda$6(WinPerPageMenu.this, view1));
        binding.colorButton1.setOnClickListener(view1 -> onCloseClick$lambda$7(WinPerPageMenu.this, view1));
    }

    @Override
    public AppCompatActivity getActivity() {
        return activity2;
    }

    private static final PdfCreatorDialog createMenuViewModel(WinPerPageMenu this$0) {
        return new PdfCreatorDialog(this$0.getActivity());
    }

    @Override
    public int getLayoutId() {
        return mode;
    }

    @Override
    public boolean canGoBack() {
        // enabled is final and set to true, so back navigation is always allowed.
        return enabled;
    }
}
