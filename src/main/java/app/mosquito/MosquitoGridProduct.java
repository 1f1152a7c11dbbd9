/*
 * Describes the mosquito-net grid item as a fixed estimate component. The constructor sets the key
 * "mosquito_grid", an IntegerRes id, the PER_M2 calculation type, a default NamePair of "0" and
 * the DIGITS cell type, and the getters return these fields as they are.
 */
package app.mosquito;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;

public final class MosquitoGridProduct extends Component {

	private final String key;
	private final int nameResId;
	private final CalcType unit;
	private final NamePair defaultValue;
	private final CellType inputType;

	public MosquitoGridProduct() {
		super();
		
		this.key = "mosquito_grid";
		this.nameResId = IntegerRes.mosquito_grid;
		this.unit = CalcType.PER_M2;
		this.defaultValue = new NamePair("0", null, 2, null);
		this.inputType = CellType.DIGITS;
	}
	
	/** companion for [MosquitoGridProduct]. */
	public static final class MosquitoGridCompanion {

		private MosquitoGridCompanion() {
			super();
		}

		public MosquitoGridCompanion(DefaultConstructorMarker marker) {
			this();
		}
	}

	public static final MosquitoGridCompanion Companion = new MosquitoGridCompanion(null);

	@Override public String getTitle() {
		return key;
	}

	/**
	 * Returns the IntegerRes id set in the constructor, not a computed amount.
	 */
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
}
