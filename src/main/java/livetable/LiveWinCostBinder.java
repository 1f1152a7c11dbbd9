/*
 * Fills the per-window cost cells of the shared stats table. bindWinCosts writes one window's cost
 * for each part, formatted with a currency string. bindLiveValues writes that window's final cost
 * and discount, and marks the row when the cost is overridden. For example, the bases perimeter
 * cost goes to textView94, next to the size that SummaryBinder writes to textView93.
 */
package livetable;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.PanelLayoutBinding;
import app.binding.StatsTableBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util2.NumberFormatter;
import app.window.WindowCosts;

public final class LiveWinCostBinder {
   private final AppCompatActivity activity;
   private final PanelLayoutBinding binding;

   public LiveWinCostBinder(AppCompatActivity act, PanelLayoutBinding vb) {
      Intrinsics.checkNotNullParameter(act, "act");
      Intrinsics.checkNotNullParameter(vb, "vb");
      this.activity = act;
      this.binding = vb;
   }

   /**
    * Each getter's value goes through NumberFormatter.formatPriceWithCurrency with the same
    * currency string. textView2, beside the area cell textView1, is blanked rather than given a
    * price.
    */
   public final void bindWinCosts(WindowCosts wc, String currency) {
      Intrinsics.checkNotNullParameter(wc, "wc");
      Intrinsics.checkNotNullParameter(currency, "currency");
      StatsTableBinding table = this.binding.headerLayout;
      Intrinsics.checkNotNullExpressionValue(table, "includeLiveTable");
      table.textView2.setText("");
      table.textView94.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostFrames(), currency));
      table.textView62.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostImposts(), currency));
      table.textView110.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostShtapiks(), currency));
      table.textView98.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostRubber(), currency));
      table.textView86.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostLeaves(), currency));
      table.textView10.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostDoorLeaves(), currency));
      table.textView54.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostGlass(), currency));
      table.textView102.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostSandwiches(), currency));
      table.textView58.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostObnoniaBars(), currency));
      table.textView78.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostSyvibexInner(), currency));
      table.textView82.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostSyvibexOuter(), currency));
      table.textView126.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostJobs(), currency));
      table.textView42.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostExtras(), currency));
      table.textView114.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostSillsInner(), currency));
      table.textView118.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostSillsOuter(), currency));
      table.textView46.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostFurniture(), currency));
      table.textView90.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostSelsaTor(), currency));
      table.textView106.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostSeatProfiles(), currency));
      table.textView14.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostDorSills(), currency));
      table.textView6.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostCornerJambs(), currency));
      table.textView74.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostJointProfiles(), currency));
      table.textView71.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostJointProfiles90deg(), currency));
      table.textView67.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostJointProfiles135deg(), currency));
      table.textView50.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostGapProfiles(), currency));
      table.textView22.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostExtenders15(), currency));
      table.textView26.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostExtenders20(), currency));
      table.textView30.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostExtenders40(), currency));
      table.textView34.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostExtenders60(), currency));
      table.textView38.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostExtenders80(), currency));
      table.textView18.setText(NumberFormatter.INSTANCE.formatPriceWithCurrency(wc.getCostExtenders100(), currency));
   }

   /**
    * The suffix is appended to the cost text only. The discount text comes from formatDiscount
    * applied to the final cost and the total discount factor, and is shown as returned. suffix is
    * not null-checked, so a null suffix shows as the text "null".
    */
   public final void bindLiveValues(WindowCosts wc, String suffix) {
      Intrinsics.checkNotNullParameter(wc, "wc");
      float finalCost = wc.getWinFinalCost();
      boolean overriding = wc.getCostOverriding();
      float discountK = wc.getOneFinanceDiscountTotalK();
      String costText = NumberFormatter.INSTANCE.formatRoundedFloat(finalCost);
      String discountText = NumberFormatter.INSTANCE.formatDiscount(finalCost, discountK);
      StatsTableBinding table = this.binding.headerLayout;
      Intrinsics.checkNotNullExpressionValue(table, "includeLiveTable");
      table.textView121.setText(costText + suffix);
      table.textView122.setText(discountText);
      // an overridden cost is highlighted in yellow and its row dimmed
      int color;
      if (overriding) {
         // -256 is 0xFFFFFF00, opaque yellow as an Android ARGB colour int. 0 is fully
         // transparent, so a call with no override clears any earlier highlight.
         color = -256;
      } else {
         color = 0;
      }

      float alpha;
      if (overriding) {
         // 0.4 dims tableRow9 to 40% opacity and 1.0 restores it. Each call sets the row's state
         // explicitly, since clearTables does not touch alpha.
         alpha = 0.4F;
      } else {
         alpha = 1.0F;
      }

      table.textView121.setBackgroundColor(color);
      table.textView122.setBackgroundColor(color);
      table.tableRow9.setAlpha(alpha);
   }
}
