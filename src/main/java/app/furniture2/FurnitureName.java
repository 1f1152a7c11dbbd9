/*
 * Describes the editable name row of a furniture estimate: free text with no calculation,
 * defaulting to "new_furniture". Getters return constructor-fixed values, and isFlagged reports
 * the editable field, which starts true and is not changed here.
 */
package app.furniture2;

import app.resources2.IntegerRes;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;

public final class FurnitureName extends Component {
	private final String title = "furniture_name";
	private final int nameRes;
	private final CalcType calculationMode;
	private final CellType inputType;
	private final NamePair defaultValue;
	private boolean editable = true;

	public FurnitureName() {
		this.nameRes = IntegerRes.furniture_name;
		this.calculationMode = CalcType.NO_CALCULATION;
		this.inputType = CellType.TEXT;
		this.defaultValue = new NamePair("new_furniture", null, 2, null);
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
	 * Unlike the handle components, this class overrides isFlagged; getQuantity still returns the
	 * name resource id and getPrice the TEXT cell kind.
	 */
	@Override
	public boolean isFlagged() {
		return this.editable;
	}
}
