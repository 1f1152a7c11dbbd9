/*
 * Describes the color setting as a Component: its key, label resource, AS_COLOR calculation, COLOR
 * cell type and default text are fixed at construction and returned unchanged by the getters.
 */
package colorsetting;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ColorItem extends Component {
   private final String key = "color_color";
   private final int labelRes = IntegerRes.colorColor;
   private final CalcType valueType;
   private final NamePair defaultValue;
   private final CellType source;
   /**
    * Companion has no members and exists only as the static Companion field.
    */
   public static final Companion Companion = new Companion(null);

   public ColorItem() {
      this.valueType = CalcType.AS_COLOR;
      // The default text is "A01", and each instance builds one NamePair here and returns that
      // same object on every getText call.
      this.defaultValue = new NamePair("A01", null, 2, null);
      this.source = CellType.COLOR;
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

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
