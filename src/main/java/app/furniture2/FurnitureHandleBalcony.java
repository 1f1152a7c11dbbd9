/*
 * Describes the balcony handle estimate row: an item counted per piece (CalcType.PER_PC), entered
 * as digits and starting at "0". Every getter returns a value fixed in the constructor, so an
 * instance never changes.
 */
package app.furniture2;

import app.resources2.IntegerRes;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;

public final class FurnitureHandleBalcony extends Component {
	public static final Companion Companion = new Companion();
	private final String title = "furniture_handle_balcony";
	private final int nameRes;
	private final CalcType calculationMode;
	private final CellType inputType;
	private final NamePair defaultValue;

	public FurnitureHandleBalcony() {
		// getQuantity returns this resource id, and getPrice returns inputType, the DIGITS cell
		// kind.
		this.nameRes = IntegerRes.furniture_handle_balcony;
		this.calculationMode = CalcType.PER_PC;
		this.inputType = CellType.DIGITS;
		this.defaultValue = new NamePair("0", null, 2, null);
	}

	@Override
	public String getTitle() {
		return this.title;
	}

	@Override
	public int getQuantity() {
		return this.nameRes;
	}

	@Override
	public CalcType getCalculation() {
		return this.calculationMode;
	}

	@Override
	public CellType getPrice() {
		return this.inputType;
	}

	@Override
	public NamePair getText() {
		return this.defaultValue;
	}

	/**
	 * Empty holder reached through the static Companion field; the private constructor allows only
	 * that one instance.
	 */
	public static final class Companion {
		private Companion() {}
	}
}
