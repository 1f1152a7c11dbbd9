/*
 * Adjusts an opening rectangle by fixed offsets through FloatRect.expand. withOpeningOffset passes
 * 13 - 94 = -81 when there is a transom and 13 - 62 = -49 otherwise, while withBaseOffset passes
 * 13.
 */
package app.opening;

import app.geometry5.FloatRect;

import app.dimension.InstanceHolder;

public final class OpeningCalculator {
	public static final OpeningCalculator INSTANCE = new OpeningCalculator();

	private OpeningCalculator() {}

	public final FloatRect withOpeningOffset(FloatRect realOpeningF, InstanceHolder winConstants, boolean hasTransom) {
		return realOpeningF.expand(13.0F - (hasTransom ? 94.0F : 62.0F));
	}

	public final FloatRect withBaseOffset(FloatRect realOpeningF, InstanceHolder winConstants) {
		return realOpeningF.expand(13.0F);
	}
}
