/*
 * Describes the color-name setting as a Component: free text with no calculation, key color_name
 * and default text new_color, all fixed at construction.
 */
package colorsetting;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;

public final class ColorNameItem extends Component {
   private final String key = "color_name";
   private final int labelRes = IntegerRes.colorName;
   private final CalcType valueType;
   private final NamePair defaultValue;
   private final CellType source;
   /**
    * Nothing in the class writes this field, so isFlagged returns true for every instance.
    */
   private boolean enabled = true;

   public ColorNameItem() {
      this.valueType = CalcType.NO_CALCULATION;
      // One NamePair is made per instance and shared by every getText call.
      this.defaultValue = new NamePair("new_color", null, 2, null);
      this.source = CellType.TEXT;
   }

   @Override
   public CalcType getCalculation() {
      return this.valueType;
   }

   @Override
   public CellType getPrice() {
      return this.source;
   }

   @Override
   public String getTitle() {
      return this.key;
   }

   @Override
   public int getQuantity() {
      return this.labelRes;
   }

   @Override
   public NamePair getText() {
      return this.defaultValue;
   }

   @Override
   public boolean isFlagged() {
      return this.enabled;
   }
}
