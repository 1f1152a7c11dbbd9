package app.window.layout;

import app.geometry3.ValritraDimensions;
import app.geometry5.FloatRect;
import window.layout.LeafValritraType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Строит список `ValritraDimensions` импостов створки по `LeafValritraType`
 * и размерам стеклопакета `glassRealF`.
 */
public final class ValritraPartBuilder {

    /**
     * Построить список `ValritraDimensions` для импостов одной створки.
     *
     * @param leafValritraType тип импоста створки
     * @param glassRealF реальные размеры стеклопакета
     * @return список полос-импостов
     */
    public final java.util.List<ValritraDimensions> buildParts(LeafValritraType leafValritraType, FloatRect glassRealF) {
        ValritraDimensions part;
        Intrinsics.checkNotNullParameter(leafValritraType, "leafValritraType");
        Intrinsics.checkNotNullParameter(glassRealF, "glassRealF");
        java.util.List<ValritraDimensions> result = new java.util.ArrayList<ValritraDimensions>();

        // NONE gives no parts, each _1 type gives one part and each _2 type gives two. HOR parts
        // span the glass width and WER parts span its height.
        switch (leafValritraType) {
            case LEAF_VALRITRA_NONE:
                // Returns the empty list.
                return result;

            case LEAF_VALRITRA_HOR_1: {
                part = createPart(true, glassRealF);
                result.add(part);
                break;
            }

            case LEAF_VALRITRA_HOR_2: {
                // Both parts are identical and built from the full glass size. Their positions are
                // not recorded here.
                result.addAll(CollectionsKt.listOf(
                        createPart(true, glassRealF),
                        createPart(true, glassRealF)
                ));
                break;
            }

            case LEAF_VALRITRA_WER_1: {
                part = createPart(false, glassRealF);
                result.add(part);
                break;
            }

            case LEAF_VALRITRA_WER_2: {
                result.addAll(CollectionsKt.listOf(
                        createPart(false, glassRealF),
                        createPart(false, glassRealF)
                ));
                break;
            }

            default:
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    /**
     * isHorizontal = true  → длина импоста равна ширине стеклопакета
     * isHorizontal = false → длина импоста равна высоте стеклопакета
     */
    private final ValritraDimensions createPart(boolean isHorizontal, FloatRect glassRealF) {
        ValritraDimensions part = new ValritraDimensions();
        float realLength;
        if (isHorizontal) {
            realLength = glassRealF.getWidth();
        } else {
            realLength = glassRealF.getHeight();
        }
        // Only width is set, and it carries the valritra length. It is divided by 1000 like the sash
        // sizes, so 1200 becomes 1.2.
        part.setWidth(realLength / 1000);
        return part;
    }
}
