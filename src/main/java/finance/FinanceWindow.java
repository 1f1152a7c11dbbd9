/*
 * Groups the four finance properties into one project: the constructor creates each property once,
 * exposes all four as an ordered component list, and offers float readers for three of them
 * through Component.companion.
 */
package finance;

import app.estimate.Component;
import app.estimate.Project;
import app.finance.props.FinanceDiscountTotalProp;
import app.finance.props.FinanceMarkupJobsProp;
import app.finance.props.FinanceMarkupMaterialsProp;
import app.finance.props.FinanceNameProp;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class FinanceWindow extends Project {
    
    private final FinanceConfig config;

    private final FinanceNameProp shapeItem;
    private final FinanceDiscountTotalProp sizeItem;
    private final FinanceMarkupMaterialsProp colorItem;
    private final FinanceMarkupJobsProp spacingItem;

    private final List items;

    public FinanceWindow() {
        this.config = new FinanceConfig();

        this.shapeItem = new FinanceNameProp();
        this.sizeItem = new FinanceDiscountTotalProp();
        this.colorItem = new FinanceMarkupMaterialsProp();
        this.spacingItem = new FinanceMarkupJobsProp();

        // Order is name, discount total, markup materials, markup jobs; the float getters read
        // these same instances, so list values and returned floats agree.
        this.items = CollectionsKt.listOf(
                new Component[]{shapeItem, sizeItem, colorItem, spacingItem});
    }

    @Override
    public List getComponents() {
        return items;
    }

    /**
     * Reads the discount total property.
     */
    public final float getSizeValue() {
        return Component.companion.toFloatValue(sizeItem);
    }

    public final float getSpacingValue() {
        return Component.companion.toFloatValue(spacingItem);
    }

    public final float getColorValue() {
        return Component.companion.toFloatValue(colorItem);
    }

    @Override
    public FinanceConfig getItem() {
        return config;
    }
}
