/*
 * Describes the window-furniture item for the estimate. Every value is fixed in the constructor
 * from literals and resource constants, the overridden getters just return those fields, and
 * getProject hands out a new FurnitureLayout on each call.
 */
package app.furniture;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.estimate.CheckType;
import app.estimate.Item;

import app.resources2.ColorRes;
import app.resources2.IntegerRes;
import app.resources2.StringRes;

public final class WinFurnitureType extends Item {
    public static final Companion companion = new Companion(null);
    private final int count;
    private boolean flagged;
    private final CheckType checkType;
    private final int decimals;
    private final int level;
    private final String name;
    private final int sortOrder;
    private final String typeCode;
    private final String unit;

    /**
     * Getters do not follow the field names: getName returns unit ("furniture"), getUnit returns
     * name, getColorRes returns sortOrder from ColorRes, getIconRes returns count from StringRes,
     * getTitleRes returns decimals and getDescriptionRes returns level.
     */
    public WinFurnitureType() {
        this.name = "winFurnitureFamily";
        this.typeCode = "winFurniture";
        this.unit = "furniture";
        this.decimals = IntegerRes.winFurnitureDecimals;
        this.level = IntegerRes.winFurnitureLevel;
        this.count = StringRes.winFurnitureCount;
        this.sortOrder = ColorRes.winFurnitureSortOrder;
        this.checkType = CheckType.CHECK_SINGLE;
    }

    @Override // app.estimate.Item
    public int getColorRes() {
        return this.sortOrder;
    }

    @Override // app.estimate.Item
    public int getIconRes() {
        return this.count;
    }

    @Override // app.estimate.Item
    public String getName() {
        return this.unit;
    }

    @Override // app.estimate.Item
    public String getCode() {
        return this.typeCode;
    }

    @Override // app.estimate.Item
    public int getTitleRes() {
        return this.decimals;
    }

    @Override // app.estimate.Item
    public CheckType getCheckType() {
        return this.checkType;
    }

    @Override // app.estimate.Item
    public String getUnit() {
        return this.name;
    }

    @Override // app.estimate.Item
    public int getDescriptionRes() {
        return this.level;
    }

    @Override // app.estimate.Item
    public boolean isExtra() {
        return this.flagged;
    }

    /**
     * A new FurnitureLayout is built on each call, and that layout constructs its own
     * WinFurnitureType, so repeated calls share no objects with this item or with each other.
     */
    @Override // app.estimate.Item
    public FurnitureLayout getProject() {
        return new FurnitureLayout();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
