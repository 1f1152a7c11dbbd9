package syvibex;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;

/**
 * Input field for the syvibex price per square metre. The getters return the fields their names
 * don't suggest: getTitle gives the key, getQuantity gives the label resource, getPrice gives the
 * input type and getText gives the default value.
 */
public final class SyvibexCostField extends Component {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private final String key = "syvibex_cost_m2";
   private final int nameResId = IntegerRes.syvibexCostLabel;
   private final CalcType unit;
   private final NamePair defaultValue;
   private final CellType inputType;

   public SyvibexCostField() {
      this.unit = CalcType.PER_M2;
      // The default is "0", so a new entry starts with no syvibex cost.
      this.defaultValue = new NamePair("0", (String)null, 2, (DefaultConstructorMarker)null);
      this.inputType = CellType.DIGITS;
   }

   @Override
   public CalcType getCalculation() {
      return this.unit;
   }

   @Override
   public CellType getPrice() {
      return this.inputType;
   }

   @Override
   public String getTitle() {
      return this.key;
   }

   @Override
   public int getQuantity() {
      return this.nameResId;
   }

   @Override
   public NamePair getText() {
      return this.defaultValue;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
