/*
 * Describes the selsator item with fixed values: three string codes, four resource ids from the
 * IntegerRes, StringRes and ColorRes tables, and single-choice check mode. Each value is set once
 * in the constructor and returned unchanged by the getters, and getProject ties the item to its
 * calculator.
 */
package selsator;

import app.estimate.CheckType;
import app.estimate.Item;
import app.resources2.ColorRes;
import app.resources2.IntegerRes;
import app.resources2.StringRes;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelsatorType extends Item {

	public static final Companion companion = new Companion(null);
	/**
	 * Never assigned in this class, so it keeps its default false and isExtra always returns
	 * false.
	 */
	private boolean enabled;
	private final String familyName;
	private final String winName;
	private final String shortName;
	private final int firstDimension;
	private final int secondDimension;
	private final int leftPadding;
	private final int rightPadding;
	private final CheckType checkMode;


	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	public SelsatorType() {
		familyName = "winSelsatorFamily";
		winName = "winMoskitonet";
		shortName = "selsator";
		firstDimension = IntegerRes.selsatorFirstDimension;
		secondDimension = IntegerRes.selsatorSecondDimension;
		leftPadding = StringRes.selsatorLeftPadding;
		rightPadding = ColorRes.selsatorRightPadding;
		checkMode = CheckType.CHECK_SINGLE;
	}

	/**
	 * Returns the ColorRes value; getIconRes returns the StringRes value, and getTitleRes and
	 * getDescriptionRes return the two IntegerRes values.
	 */
	@Override
	public int getColorRes() {
		return rightPadding;
	}

	@Override
	public int getIconRes() {
		return leftPadding;
	}

	@Override
	public String getName() {
		return shortName;
	}

	@Override
	public String getCode() {
		return winName;
	}

	@Override
	public int getTitleRes() {
		return firstDimension;
	}

	@Override
	public CheckType getCheckType() {
		return checkMode;
	}

	@Override
	public String getUnit() {
		// Returns the family string, not the short name or the code.
		return familyName;
	}

	@Override
	public int getDescriptionRes() {
		return secondDimension;
	}

	@Override
	public boolean isExtra() {
		return enabled;
	}

	/**
	 * Returns a new calculator on each call, and that calculator creates its own SelsatorType
	 * instead of reusing this one.
	 */
	@Override
	public SelsatorCalculator getProject() {
		return new SelsatorCalculator();
	}
}
