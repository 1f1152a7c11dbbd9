/*
 * Describes the name entry of a mosquito-net estimate as a component. Its constructor fixes the
 * key "mosquito_name", an IntegerRes id, NO_CALCULATION, a default NamePair with text
 * "new_mosquito_net" and the TEXT cell type, and the getters return these unchanged.
 */
package app.mosquito;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;

public final class MosquitoNameProduct extends Component {

	private final String key;
	private final int nameResId;
	private final CalcType unit;
	private final NamePair defaultValue;
	private final CellType inputType;
	private boolean enabled = true;

	public MosquitoNameProduct() {
		super();
		
		this.key = "mosquito_name";
		this.nameResId = IntegerRes.mosquito_name;
		this.unit = CalcType.NO_CALCULATION;
		this.defaultValue = new NamePair("new_mosquito_net", null, 2, null);
		this.inputType = CellType.TEXT;
	}
	
	@Override public String getTitle() {
		return key;
	}

	@Override public int getQuantity() {
		return nameResId;
	}

	@Override public CalcType getCalculation() {
		return unit;
	}

	@Override public NamePair getText() {
		return defaultValue;
	}

	@Override public CellType getPrice() {
		return inputType;
	}

	/**
	 * Nothing in this class reassigns enabled, so this always returns true.
	 */
	@Override public boolean isFlagged() {
		return this.enabled;
	}
}
