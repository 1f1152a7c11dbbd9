/*
 * Keeps a static item count that starts at 1 and shows it in the panel's count text. bind sets the
 * count and gives the plus and minus buttons one shared listener, which branches on the clicked
 * view's id.
 */
package lordanex;

import app.resources2.ResourceIds;

import android.view.View;

import app.binding.SettingsPanelBinding;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityCounter {
    public static final QuantityCounter INSTANCE = new QuantityCounter();
    private QuantityCounter() { }

    private static int count = 1;

    // the plus button raises the count, the other lowers it, never below 1
    private static void onCountClick(SettingsPanelBinding vb, View v) {
        // Any view whose id is not plusButton decrements the count.
        count = v.getId() == ResourceIds.plusButton ? count + 1 : count - 1;
        count = (count >= 1) ? count : 1;
        vb.headerPanel.countText.setText("" + count);
    }

    public final int getCount() { return count; }

    public final void bind(SettingsPanelBinding vb, int count) {
        Intrinsics.checkNotNullParameter(vb, "vb");
        // Writes the static field, and the value is not clamped here: a passed 0 is shown as 0
        // until the first click, after which a minus click computes -1 and is clamped back to 1.
        this.count = count;
        
        View.OnClickListener onCountClick = v -> onCountClick(vb, v);
        
        vb.headerPanel.plusButton.setOnClickListener(onCountClick);
        vb.headerPanel.minusButton.setOnClickListener(onCountClick);
        vb.headerPanel.countText.setText("" + count);
    }
}
