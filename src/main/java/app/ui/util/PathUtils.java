/*
 * Stateless singleton helpers for drawing shapes and for turning space-separated setting strings
 * into arrays. The two draw methods paint the same shape twice, first with the fill paint and then
 * with the contour paint. The parsers trim the input, split rows on " :: " and cells on single
 * spaces, and map each cell on its own, so the output length follows the token count rather than
 * any fixed size. The enum list parsers and parseKind fall back to a default constant instead of
 * throwing, and joinNames flattens an AddonGroup's option names into one string.
 */
package app.ui.util;

import app.window.addons.model.AddonGroup;

import app.window.addons.model.AddonOption;

import app.dalmetra.WindowFactory.ShapeKind;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import window.layout.LeafValritraType;
import window.layout.OpenType;

public final class PathUtils {
    /**
     * Sole instance: the private constructor blocks any other, and every method is an instance
     * method reached through it.
     */
    public static final PathUtils INSTANCE = new PathUtils();

    private PathUtils() {
    }

    public final void drawPathLayers(Canvas canvas, Path path, Paint paintSolid, Paint painContour) {
        // All four arguments must be non-null; checkNotNullParameter throws on the first null
        // before anything is drawn.
        Intrinsics.checkNotNullParameter(canvas, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(paintSolid, "paintSolid");
        Intrinsics.checkNotNullParameter(painContour, "painContour");

        // Fill goes first and the contour second, so the outline is painted over the fill's edge
        // instead of being covered by it.
        canvas.drawPath(path, paintSolid);
        canvas.drawPath(path, painContour);
    }

    public final void drawRectLayers(Canvas canvas, RectF rectF, Paint paintSolid, Paint painContour) {
        Intrinsics.checkNotNullParameter(canvas, "<this>");
        Intrinsics.checkNotNullParameter(rectF, "rectF");
        Intrinsics.checkNotNullParameter(paintSolid, "paintSolid");
        Intrinsics.checkNotNullParameter(painContour, "painContour");

        canvas.drawRect(rectF, paintSolid);
        canvas.drawRect(rectF, painContour);
    }

    // Filas separadas por " :: " y celdas por espacios; una celda vale true solo si es "true"
    public final boolean[][] parseBoolGrid(String raw) {
        // Null input yields one empty row rather than zero rows, so grid[0] still exists and has
        // length 0.
        if (raw == null) {
            return new boolean[][]{new boolean[0]};
        }
        // The separator is exactly space, colon, colon, space, so "a::b" stays a single row.
        // Example: "true false :: false" gives [[true, false], [false]]; rows may differ in length
        // and nothing pads them.
        List<String> rows = StringsKt.split(StringsKt.trim(raw).toString(), new String[]{" :: "}, false, 0);
        Collection<boolean[]> grid = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (String row : rows) {
            // Two spaces in a row produce an empty cell, which then reads as false.
            List<String> cells = StringsKt.split(StringsKt.trim(row).toString(), new String[]{" "}, false, 0);
            Collection<Boolean> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cells, 10));
            for (String cell : cells) {
                // The match is case-sensitive, so "True", "TRUE" or "1" all give false.
                values.add(Intrinsics.areEqual(StringsKt.trim(cell).toString(), "true"));
            }
            grid.add(CollectionsKt.toBooleanArray(values));
        }
        return grid.toArray(new boolean[0][]);
    }

    public final boolean[] parseBoolList(String raw) {
        if (raw == null) {
            return new boolean[0];
        }
        // An empty string still splits into one empty token, so "" returns [false], not an empty
        // array.
        List<String> tokens = StringsKt.split(StringsKt.trim(raw).toString(), new String[]{" "}, false, 0);
        Collection<Boolean> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tokens, 10));
        for (String token : tokens) {
            values.add(Intrinsics.areEqual(StringsKt.trim(token).toString(), "true"));
        }
        return CollectionsKt.toBooleanArray(values);
    }

    public final String joinNames(AddonGroup addonGroup) {
        // A null group and a null options list both give an empty string.
        Iterable<AddonOption> collection = addonGroup != null ? addonGroup.getOptions() : null;
        if (collection == null) {
            return "";
        } else {
            Collection<Object> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collection, 10));

            for (AddonOption option : collection) {
                names.add(option.getName());
            }

            // Names are separated by single spaces; a limit of -1 means no cap, so the "..."
            // truncation marker is never appended.
            return CollectionsKt.joinToString(names, " ", "", "", -1, "...", null);
        }
    }

    // Filas separadas por " :: " y celdas por espacios; un valor no numérico cuenta como 0
    public final float[][] parseFloatGrid(String raw) {
        if (raw == null) {
            // As in parseBoolGrid, null gives one empty row. Example: "1.5 x :: 3" gives [[1.5,
            // 0.0], [3.0]].
            return new float[][]{new float[0]};
        }
        List<String> rows = StringsKt.split(StringsKt.trim(raw).toString(), new String[]{" :: "}, false, 0);
        Collection<float[]> grid = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (String row : rows) {
            List<String> cells = StringsKt.split(StringsKt.trim(row).toString(), new String[]{" "}, false, 0);
            Collection<Float> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cells, 10));
            for (String cell : cells) {
                Float value = StringsKt.toFloatOrNull(StringsKt.trim(cell).toString());
                values.add(value != null ? value : 0.0F);
            }
            grid.add(CollectionsKt.toFloatArray(values));
        }
        return grid.toArray(new float[0][]);
    }

    public final float[] parseFloatList(String raw) {
        float[] result;
        if (raw == null) {
            result = new float[0];
        } else {
            List<String> tokens = StringsKt.split(StringsKt.trim(raw).toString(), new String[]{" "}, false, 0);
            Collection<Float> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tokens, 10));

            for (String token : tokens) {
                // An empty token from a double space parses to null and becomes 0, so "1  2" gives
                // [1.0, 0.0, 2.0].
                Float value = StringsKt.toFloatOrNull(token);
                values.add(value != null ? value : 0.0F);
            }

            result = CollectionsKt.toFloatArray(values);
        }

        return result;
    }

    /**
     * Tokens must match LeafValritraType constant names exactly, including case. Unknown or empty tokens
     * become LEAF_VALRITRA_NONE, so the result always has one entry per token.
     */
    public final LeafValritraType[] parseTypeList(String raw) {
        if (raw == null) {
            // Null gives an empty array, while "" gives a single LEAF_VALRITRA_NONE entry.
            return new LeafValritraType[0];
        }
        List<String> tokens = StringsKt.split(StringsKt.trim(raw).toString(), new String[]{" "}, false, 0);
        Collection<LeafValritraType> types = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tokens, 10));
        for (String token : tokens) {
            LeafValritraType type;
            try {
                type = LeafValritraType.valueOf(StringsKt.trim(token).toString());
            } catch (Exception e) {
                type = LeafValritraType.LEAF_VALRITRA_NONE;
            }
            types.add(type);
        }
        return types.toArray(new LeafValritraType[0]);
    }

    /**
     * Works like parseTypeList but for OpenType: names must match exactly after trimming, unknown
     * or empty tokens become OPEN_NONE, and null gives an empty array.
     */
    public final OpenType[] parseOpenList(String raw) {
        if (raw == null) {
            return new OpenType[0];
        }
        List<String> tokens = StringsKt.split(StringsKt.trim(raw).toString(), new String[]{" "}, false, 0);
        Collection<OpenType> types = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tokens, 10));
        for (String token : tokens) {
            OpenType type;
            try {
                type = OpenType.valueOf(StringsKt.trim(token).toString());
            } catch (Exception e) {
                type = OpenType.OPEN_NONE;
            }
            types.add(type);
        }
        return types.toArray(new OpenType[0]);
    }


    /**
     * Returns ShapeKind.A when sKind is null or its trimmed text names no ShapeKind constant;
     * checkNotNull throws on null, and the catch turns that into the fallback.
     */
    public final ShapeKind parseKind(String sKind) {
        ShapeKind kind;
        try {
            Intrinsics.checkNotNull(sKind);
            kind = ShapeKind.valueOf(StringsKt.trim(sKind).toString());
        } catch (Exception e) {
            kind = ShapeKind.A;
        }

        return kind;
    }

}
