/*
 * Writes the all-windows figures into the shared stats table of PanelLayoutBinding. Measured sizes
 * are formatted by UnitFormatter, costs are formatted with a currency string, and the overall
 * totals go in their own cells. clearTables blanks four rows and the four total cells.
 * LiveWinCostBinder and SummaryBinder fill neighbouring views of the same rows. For example, the
 * bases perimeter row uses textView93 for one window's size, 94 for its cost, 95 for the total
 * cost and 96 for the total size.
 */
package livetable;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewGroupKt;

import app.binding.PanelLayoutBinding;
import app.binding.StatsTableBinding;
import kotlin.jvm.internal.Intrinsics;
import app.resources2.IntegerRes;
import app.units.UnitFormatter;
import app.util2.NumberFormatter;
import app.window.AllWinCostsOb;
import app.window.WindowSizes;

import java.util.Iterator;

public final class LiveTableBinder {
   private final AppCompatActivity activity;
   private final PanelLayoutBinding binding;
   /**
    * Built once from the activity and reused by every bind call for area and length text.
    */
   private final UnitFormatter formatter;

   public LiveTableBinder(AppCompatActivity act, PanelLayoutBinding vb) {
      Intrinsics.checkNotNullParameter(act, "act");
      Intrinsics.checkNotNullParameter(vb, "vb");
      this.activity = act;
      this.binding = vb;
      this.formatter = new UnitFormatter(act);
   }

   /**
    * Only text is reset here. tableRow9's alpha and the background colours set by
    * LiveWinCostBinder.bindLiveValues are left as they were.
    */
   public final void clearTables() {
      StatsTableBinding table = this.binding.headerLayout;
      Intrinsics.checkNotNullExpressionValue(table, "includeLiveTable");
      TableRow[] rows = new TableRow[]{table.tableRow8, table.tableRow9, table.tableRow6, table.tableRow7};
      int index = 0;
      int count = rows.length;

      while(index < count) {
         TableRow row = rows[index];
         Intrinsics.checkNotNull(row);
         // Children that are not TextViews are skipped, so any other widgets in these rows keep
         // their state.
         Iterator children = ViewGroupKt.getChildren(row).iterator();

         while(children.hasNext()) {
            View child = (View)children.next();
            TextView textView;
            if (child instanceof TextView) {
               textView = (TextView)child;
            } else {
               textView = null;
            }

            if (textView != null) {
               textView.setText(" ");
            }
         }

         ++index;
      }

      // These cells hold the live cost and discount written by LiveWinCostBinder.bindLiveValues,
      // and the two totals written by bindTotals.
      table.textView121.setText(" ");
      table.textView122.setText(" ");
      table.textView123.setText(" ");
      table.textView124.setText(" ");
   }

   /**
    * Each cost goes to the view numbered one below its size view, such as 96 and 95 or 24 and 23.
    * The works, extras and furniture rows get a cost but no size, so their size views 128, 44 and
    * 48 are blanked. textView3, beside the area in textView4, is blanked as well.
    */
   public final void bindAllWinCosts(WindowSizes aws, AllWinCostsOb awc, String cur) {
      Intrinsics.checkNotNullParameter(aws, "aws");
      Intrinsics.checkNotNullParameter(awc, "awc");
      Intrinsics.checkNotNullParameter(cur, "cur");
      // This resource string is the unit text for the SelsaTor count, which goes through
      // NumberFormatter instead of UnitFormatter.
      String amountUnit = this.activity.getString(IntegerRes.amountSuffix);
      Intrinsics.checkNotNullExpressionValue(amountUnit, "getString(...)");
      StatsTableBinding table = this.binding.headerLayout;
      Intrinsics.checkNotNullExpressionValue(table, "includeLiveTable");
      table.textView4.setText(this.formatter.formatAreaOrZero(aws.getWndBasesArea(), "-"));
      table.textView96.setText(this.formatter.formatLengthOrZero(aws.getWndBasesPerimeter(), "-"));
      table.textView64.setText(this.formatter.formatLengthOrZero(aws.getImpostsLength(), "-"));
      table.textView112.setText(this.formatter.formatLengthOrZero(aws.getShtapikLength(), "-"));
      table.textView100.setText(this.formatter.formatLengthOrZero(aws.getRubberLength(), "-"));
      table.textView88.setText(this.formatter.formatLengthOrZero(aws.getLeafsPerimeter(), "-"));
      table.textView12.setText(this.formatter.formatLengthOrZero(aws.getDoorLeafsPerimeter(), "-"));
      table.textView56.setText(this.formatter.formatAreaOrZero(aws.getGlassArea(), "-"));
      table.textView104.setText(this.formatter.formatAreaOrZero(aws.getSandwichesArea(), "-"));
      table.textView60.setText(this.formatter.formatLengthOrZero(aws.getGlazBarsLengthM(), "-"));
      table.textView116.setText(this.formatter.formatLengthOrZero(aws.getSillInnerLength(), "-"));
      table.textView120.setText(this.formatter.formatLengthOrZero(aws.getSillOuterLength(), "-"));
      table.textView80.setText(this.formatter.formatAreaOrZero(aws.getSyvibexInnerArea(), "-"));
      table.textView84.setText(this.formatter.formatAreaOrZero(aws.getSyvibexOuterArea(), "-"));
      table.textView128.setText("");
      table.textView44.setText("");
      table.textView48.setText("");
      // The SelsaTor amount is the only figure in this method shown as a whole number with the
      // amount suffix; every other size is an area or a length.
      TextView mosquitoView = table.textView92;
      NumberFormatter numbers = NumberFormatter.INSTANCE;
      mosquitoView.setText(numbers.formatIntWithCurrency(aws.getSelsaTorAmount(), amountUnit));
      table.textView108.setText(this.formatter.formatLengthOrZero(aws.getSeatProfile(), "-"));
      table.textView16.setText(this.formatter.formatLengthOrZero(aws.getDorsill(), "-"));
      table.textView8.setText(this.formatter.formatLengthOrZero(aws.getCornerJamb(), "-"));
      table.textView76.setText(this.formatter.formatLengthOrZero(aws.getJointProfile(), "-"));
      table.textView73.setText(this.formatter.formatLengthOrZero(aws.getJointProfile90deg(), "-"));
      table.textView69.setText(this.formatter.formatLengthOrZero(aws.getJointProfile135deg(), "-"));
      table.textView52.setText(this.formatter.formatLengthOrZero(aws.getGapProfile(), "-"));
      table.textView24.setText(this.formatter.formatLengthOrZero(aws.getExtender15(), "-"));
      table.textView28.setText(this.formatter.formatLengthOrZero(aws.getExtender20(), "-"));
      table.textView32.setText(this.formatter.formatLengthOrZero(aws.getExtender40(), "-"));
      table.textView36.setText(this.formatter.formatLengthOrZero(aws.getExtender60(), "-"));
      table.textView40.setText(this.formatter.formatLengthOrZero(aws.getExtender80(), "-"));
      table.textView20.setText(this.formatter.formatLengthOrZero(aws.getExtender100(), "-"));
      table.textView3.setText("");
      // Every cost cell uses the same caller-supplied currency string cur.
      table.textView95.setText(numbers.formatPriceWithCurrency(awc.getAllCostRam(), cur));
      table.textView63.setText(numbers.formatPriceWithCurrency(awc.getAllCostValritra(), cur));
      table.textView111.setText(numbers.formatPriceWithCurrency(awc.getAllCostShtapik(), cur));
      table.textView99.setText(numbers.formatPriceWithCurrency(awc.getAllCostRubber(), cur));
      table.textView87.setText(numbers.formatPriceWithCurrency(awc.getAllCostLeaf(), cur));
      table.textView11.setText(numbers.formatPriceWithCurrency(awc.getAllCostDoorLeaf(), cur));
      table.textView55.setText(numbers.formatPriceWithCurrency(awc.getAllCostGlass(), cur));
      table.textView103.setText(numbers.formatPriceWithCurrency(awc.getAllCostSandwichesArea(), cur));
      table.textView59.setText(numbers.formatPriceWithCurrency(awc.getAllCostObnoniaBars(), cur));
      table.textView79.setText(numbers.formatPriceWithCurrency(awc.getAllCostSyvibexInner(), cur));
      table.textView83.setText(numbers.formatPriceWithCurrency(awc.getAllCostSyvibexOuter(), cur));
      table.textView127.setText(numbers.formatPriceWithCurrency(awc.getAllCostWorks(), cur));
      table.textView43.setText(numbers.formatPriceWithCurrency(awc.getAllCostExtras(), cur));
      table.textView115.setText(numbers.formatPriceWithCurrency(awc.getAllCostSillInner(), cur));
      table.textView119.setText(numbers.formatPriceWithCurrency(awc.getAllCostSillOuter(), cur));
      table.textView47.setText(numbers.formatPriceWithCurrency(awc.getAllCostFurniture(), cur));
      table.textView91.setText(numbers.formatPriceWithCurrency(awc.getAllCostSelsaTor(), cur));
      table.textView107.setText(numbers.formatPriceWithCurrency(awc.getAllCostSeatProfile(), cur));
      table.textView15.setText(numbers.formatPriceWithCurrency(awc.getAllCostDorsill(), cur));
      table.textView7.setText(numbers.formatPriceWithCurrency(awc.getAllCostCornerJamb(), cur));
      table.textView75.setText(numbers.formatPriceWithCurrency(awc.getAllCostJointProfile(), cur));
      table.textView72.setText(numbers.formatPriceWithCurrency(awc.getAllCostJointProfile90deg(), cur));
      table.textView68.setText(numbers.formatPriceWithCurrency(awc.getAllCostJointProfile135deg(), cur));
      table.textView51.setText(numbers.formatPriceWithCurrency(awc.getAllCostGapProfile(), cur));
      table.textView23.setText(numbers.formatPriceWithCurrency(awc.getAllCostExtender15(), cur));
      table.textView27.setText(numbers.formatPriceWithCurrency(awc.getAllCostExtender20(), cur));
      table.textView31.setText(numbers.formatPriceWithCurrency(awc.getAllCostExtender40(), cur));
      table.textView35.setText(numbers.formatPriceWithCurrency(awc.getAllCostExtender60(), cur));
      table.textView39.setText(numbers.formatPriceWithCurrency(awc.getAllCostExtender80(), cur));
      table.textView19.setText(numbers.formatPriceWithCurrency(awc.getAllCostExtender100(), cur));
   }

   /**
    * suffix is not null-checked, and Java string concatenation turns a null suffix into the text
    * "null". Only the plain total in textView123 gets the suffix; textView124 shows its string
    * exactly as returned.
    */
   public final void bindTotals(AllWinCostsOb allWinCostsOb, String suffix) {
      Intrinsics.checkNotNullParameter(allWinCostsOb, "allWinCostsOb");
      StatsTableBinding table = this.binding.headerLayout;
      Intrinsics.checkNotNullExpressionValue(table, "includeLiveTable");
      table.textView123.setText(allWinCostsOb.getAllTotalCostS() + suffix);
      table.textView124.setText(allWinCostsOb.getAllTotalCostWithDiscountAndTaxWithSuffixS());
   }
}
