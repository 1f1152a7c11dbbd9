/*
 * Shows the last customer and order in a dialog view and fills its icon row with icons loaded for
 * that order. refresh finds the two text views and asks SessionNames for the last customer and
 * order, passing the test flag through. It writes both names into the views, then hands them to
 * showOrder. showOrder clears the icon layout and starts an IconLoader whose callback appends each
 * view it is given. A missing view or name ends the work without changing anything on screen.
 */
package app.icon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.resources2.ResourceIds;
import app.window2.SessionNames;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderPreview {
    @NotNull
    private final AppCompatActivity activity;
    @NotNull
    private final SessionNames orderSource;

    public OrderPreview(@NotNull AppCompatActivity act) {
            Intrinsics.checkNotNullParameter(act, "act");
            this.activity = act;
            this.orderSource = new SessionNames(act);
    }

    /**
     * Callback body for the loader: appends the icon and returns Unit as the callback's result.
     */
    private static final Unit addIcon(LinearLayout iconLayout, ImageView winIcon) {
        Intrinsics.checkNotNullParameter(winIcon, "winIcon");
        iconLayout.addView(winIcon);
        return Unit.INSTANCE;
    }

    public final void showOrder(@Nullable View dlg, @NotNull String customerName, @NotNull String orderName) {
            Intrinsics.checkNotNullParameter(customerName, "customerName");
            Intrinsics.checkNotNullParameter(orderName, "orderName");
            if (dlg != null) {
                    LinearLayout iconLayout = (LinearLayout)dlg.findViewById(ResourceIds.iconLayout);
                    if (iconLayout != null) {
                            // Clearing first keeps icons from an earlier call from staying beside
                            // the new ones.
                            iconLayout.removeAllViews();
                            IconLoader loader = new IconLoader(this.activity);
                            loader.startLoadingIconsAsync(customerName, orderName, (v) -> {
                                // The delivered value is cast to ImageView, so anything else
                                // passed to the callback throws ClassCastException.
                                return addIcon(iconLayout, (ImageView)v);
                            });
                    }
            }
    }

    /**
     * The test flag is only passed on to SessionNames to choose which stored names are read.
     */
    public final void refresh(@Nullable View dlg, boolean test) {
        if (dlg == null) {
            return;
        }
        TextView customerView = (TextView)dlg.findViewById(ResourceIds.customerText);
        if (customerView == null) {
            return;
        }
        TextView orderView = (TextView)dlg.findViewById(ResourceIds.orderText);
        if (orderView == null) {
            return;
        }
        // Both names are read before either view is written, so a missing order also leaves the
        // old customer text on screen.
        String customerName = this.orderSource.getLastCustomer(test);
        if (customerName == null) {
            return;
        }
        String orderName = this.orderSource.getLastOrder(test);
        if (orderName == null) {
            return;
        }

        customerView.setText(customerName);
        orderView.setText(orderName);

        this.showOrder(dlg, customerName, orderName);
    }
}
