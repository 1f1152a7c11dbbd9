package syvibex;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;

/**
 * Text field for the syvibex name. It has no calculation and is editable. The getters map the
 * same way as in the cost field: getTitle gives the key and getQuantity gives the label resource.
 */
public final class SyvibexNameField extends Component {
   private final String key = "syvibex_name";
   private final int nameResId;
   private final CalcType unit;
   private final NamePair defaultValue;
   private final CellType inputType;
   private boolean editable;

   public SyvibexNameField() {
      this.nameResId = IntegerRes.syvibexNameLabel;
      this.unit = CalcType.NO_CALCULATION;
      // A new entry is prefilled with the name "new_syvibex".
      this.defaultValue = new NamePair("new_syvibex", (String)null, 2, (DefaultConstructorMarker)null);
      this.inputType = CellType.TEXT;
      this.editable = true;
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

   /**
    * Returns the editable flag, which the constructor sets to true.
    */
   @Override
   public boolean isFlagged() {
      return this.editable;
   }
}
