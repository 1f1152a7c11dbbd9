/*
 * Writes one window's measured sizes into the size cells of the shared stats table. Areas and
 * lengths are formatted by UnitFormatter, and the SelsaTor count by NumberFormatter with the
 * amount suffix. LiveWinCostBinder and LiveTableBinder fill the costs and totals of the same rows.
 */
package livetable;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.PanelLayoutBinding;
import app.binding.StatsTableBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.resources2.IntegerRes;
import app.units.UnitFormatter;
import app.util2.NumberFormatter;
import app.window.WindowSizes2;

public final class SummaryBinder {
   private final AppCompatActivity activity;
   private final PanelLayoutBinding binding;
   /**
    * Created once per binder from the activity and used for every area and length cell.
    */
   private final UnitFormatter formatter;

   public SummaryBinder(AppCompatActivity act, PanelLayoutBinding vb) {
      Intrinsics.checkNotNullParameter(act, "act");
      Intrinsics.checkNotNullParameter(vb, "vb");
      this.activity = act;
      this.binding = vb;
      this.formatter = new UnitFormatter(act);
   }

   public final void bindSummary(WindowSizes2 ws) {
      Intrinsics.checkNotNullParameter(ws, "ws");
      // This is the suffix text for the SelsaTor count in textView89, looked up again on each
      // call.
      String amountUnit = this.activity.getString(IntegerRes.amountSuffix);
      Intrinsics.checkNotNullExpressionValue(amountUnit, "getString(...)");
      StatsTableBinding table = this.binding.headerLayout;
      Intrinsics.checkNotNullExpressionValue(table, "includeLiveTable");
      // Shows getWndRealAreaM2, whereas the all-windows area in LiveTableBinder comes from
      // getWndBasesArea.
      table.textView1.setText(this.formatter.formatAreaOrZero(ws.getWndRealAreaM2(), "-"));
      table.textView93.setText(this.formatter.formatLengthOrZero(ws.getWndBasesPerimeterM(), "-"));
      table.textView61.setText(this.formatter.formatLengthOrZero(ws.getImpostsLengthM(), "-"));
      table.textView109.setText(this.formatter.formatLengthOrZero(ws.getShtapicPerimeter(), "-"));
      table.textView97.setText(this.formatter.formatLengthOrZero(ws.getRubberPerimeter(), "-"));
      table.textView85.setText(this.formatter.formatLengthOrZero(ws.getLeafPerimeter(), "-"));
      table.textView9.setText(this.formatter.formatLengthOrZero(ws.getDoorLeafPerimeter(), "-"));
      table.textView53.setText(this.formatter.formatAreaOrZero(ws.getGlassArea(), "-"));
      table.textView101.setText(this.formatter.formatAreaOrZero(ws.getSandwichesArea(), "-"));
      table.textView57.setText(this.formatter.formatLengthOrZero(ws.getGlazBarsLengthM(), "-"));
      // Each sill length is the sum of a list via sumOfFloat, so an empty list passes 0 to
      // formatLengthOrZero. The inner total goes to textView113 and the outer total to
      // textView117.
      table.textView113.setText(this.formatter.formatLengthOrZero(CollectionsKt.sumOfFloat(ws.getInnerPossibleOverrideM()), "-"));
      table.textView117.setText(this.formatter.formatLengthOrZero(CollectionsKt.sumOfFloat(ws.getOuterPossibleOverrideM()), "-"));
      table.textView77.setText(this.formatter.formatAreaOrZero(ws.getSyvibexInnerAreaM2(), "-"));
      table.textView81.setText(this.formatter.formatAreaOrZero(ws.getSyvibexOuterAreaM2(), "-"));
      // These cells are in the works, extras and furniture rows, going by the costs written beside
      // them. Those rows get no size, so the cells are blanked.
      table.textView125.setText("");
      table.textView41.setText("");
      table.textView45.setText("");
      table.textView89.setText(NumberFormatter.INSTANCE.formatIntWithCurrency(ws.getSelsaTorAmount(), amountUnit));
      table.textView105.setText(this.formatter.formatLengthOrZero(ws.getSeatProfile(), "-"));
      table.textView13.setText(this.formatter.formatLengthOrZero(ws.getDorsill(), "-"));
      table.textView5.setText(this.formatter.formatLengthOrZero(ws.getCornerJamb(), "-"));
      table.textView65.setText(this.formatter.formatLengthOrZero(ws.getJointProfile(), "-"));
      table.textView70.setText(this.formatter.formatLengthOrZero(ws.getJointProfile90deg(), "-"));
      table.textView66.setText(this.formatter.formatLengthOrZero(ws.getJointProfile135deg(), "-"));
      table.textView49.setText(this.formatter.formatLengthOrZero(ws.getGapProfile(), "-"));
      table.textView21.setText(this.formatter.formatLengthOrZero(ws.getExtender15(), "-"));
      table.textView25.setText(this.formatter.formatLengthOrZero(ws.getExtender20(), "-"));
      table.textView29.setText(this.formatter.formatLengthOrZero(ws.getExtender40(), "-"));
      table.textView33.setText(this.formatter.formatLengthOrZero(ws.getExtender60(), "-"));
      table.textView37.setText(this.formatter.formatLengthOrZero(ws.getExtender80(), "-"));
      table.textView17.setText(this.formatter.formatLengthOrZero(ws.getExtender100(), "-"));
   }
}
