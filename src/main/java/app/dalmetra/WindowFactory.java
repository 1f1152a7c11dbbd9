/*
 * Creates window objects from the picker's catalogue of shapes. ShapeKind lists each schema with
 * its picker id, starting width and height, layout template and dimension scheme. createWindow
 * scans the constants in declaration order for the first id equal to the picked one. It then
 * builds a fresh window from that shape's template through create and reports the new window's
 * title to analytics. create also accepts a saved layout string in place of the template.
 */
package app.dalmetra;

import androidx.appcompat.app.AppCompatActivity;

import app.resources2.ResourceIds;
import app.window2.CalculationState;

import com.blogspot.obvania.winstudio.analytic.MyAnalytic;

import window.BaseWindow;
import window.ModernWindow;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WindowFactory {

    private final AppCompatActivity activity;

    public WindowFactory(AppCompatActivity act) {
        activity = act;
    }

    // Builds a window of the given shape. code is a saved layout ("wblock{...}wblock") or empty,
    // in which case the shape's template is laid out.
    public final BaseWindow create(String code, ShapeKind kind, CalculationState order) {
        // Constructs a new window object on every call; nothing is cached.
        return new ModernWindow(activity, code, kind, order);
    }

    // Builds the window whose shape id equals windowId and reports it to analytics; null when no shape matches
    public final BaseWindow createWindow(AppCompatActivity act,
                                         Integer windowId,
                                         CalculationState order) {
        // Stays null for a null windowId, so a null id and an unknown id both return null.
        BaseWindow biWin = null;
        if (windowId != null) {
            ShapeKind[] shapeKinds = ShapeKind.values();
            int length = shapeKinds.length;
            int index = 0;
            ShapeKind shapeKind;
            // Linear scan: the first constant whose id equals windowId wins, so if two constants
            // shared an id, the later one could never be picked.
            while (true) {
                if (index >= length) {
                    shapeKind = null;
                    break;
                }
                shapeKind = shapeKinds[index];
                if (shapeKind.getId() == windowId.intValue()) {
                    break;
                }
                index++;
            }
            if (shapeKind == null) {
                return null;
            }
            // Passing "" means a picked window always starts from its shape template rather than
            // from saved data.
            biWin = create("", shapeKind, order);
            String winName = biWin.getWindowTitle();

            MyAnalytic.Tracker tracker = MyAnalytic.tracker;
            // Two events follow, both carrying "win-" plus the window title. The first has
            // "window" as its first value and leaves the optional argument at its default. The
            // second has "win-label" as its first two values.
            MyAnalytic.Tracker.sendEvent$default(tracker, "window", "win-" + winName, (String) null, 4, (Object) null);
            tracker.sendEvent("win-label", "win-label", "win-" + winName);
            return biWin;
        }
        return biWin;
    } // end createWindow()

    /**
     * Window shapes: the picker id, the initial width and height, the layout template read by
     * BlockLayoutParser, the leaf order (index remap of saved leaf data; empty keeps the index)
     * and the dimension scheme read by DimLayoutApplier (blank applies no dimensions).
     */
    public enum ShapeKind {
        // The window picker's schemas, one per icon (SchemasLayoutBinding.schemasIcon1..63), in
        // the order of the icons: single frames split into columns (letters side by side), rows
        // ("hor"), columns or rows split again ("_X.." splits part X across), then several frames
        // ("block_": Q a full-height door, o a window reaching kY of the height).
        A(ResourceIds.schemasIcon1, 900.0F, 1400.0F, "A", CollectionsKt.<Integer>emptyList(), ""),
        /**
         * B, C and D, with BA further down, each add one column. Their widths are 900, 1400, 2000,
         * 2600 and 3200 for one to five letters, the height stays 1400, and the scheme gains one
         * three-character group for each extra column.
         */
        B(ResourceIds.schemasIcon2, 1400.0F, 1400.0F, "AB", CollectionsKt.<Integer>emptyList(), "B00"),
        C(ResourceIds.schemasIcon3, 2000.0F, 1400.0F, "ABC", CollectionsKt.<Integer>emptyList(), "B00B11"),
        D(ResourceIds.schemasIcon4, 2600.0F, 1400.0F, "ABCD", CollectionsKt.<Integer>emptyList(), "B00B11B22"),
        /**
         * E and F have the same size and differ only in the numbers after A and B, which are
         * swapped; G uses 1, 2, 1 across three columns at 2400 wide.
         */
        E(ResourceIds.schemasIcon5, 1500.0F, 1400.0F, "A(1)B(2)", CollectionsKt.<Integer>emptyList(), "B00"),
        F(ResourceIds.schemasIcon6, 1500.0F, 1400.0F, "A(2)B(1)", CollectionsKt.<Integer>emptyList(), "B00"),
        G(ResourceIds.schemasIcon7, 2400.0F, 1400.0F, "A(1)B(2)C(1)", CollectionsKt.<Integer>emptyList(), "B00B11"),
        /**
         * Row layouts keep a width of 900 and grow in height instead: 2000 or 1800 for two rows
         * and 2100 for three. Their schemes use L groups, where the column layouts use B.
         */
        H(ResourceIds.schemasIcon8, 900.0F, 2000.0F, "horAB", CollectionsKt.<Integer>emptyList(), "L00"),
        I(ResourceIds.schemasIcon9, 900.0F, 1800.0F, "horA(1)B(3)", CollectionsKt.<Integer>emptyList(), "L00"),
        J(ResourceIds.schemasIcon10, 900.0F, 1800.0F, "horA(3)B(1)", CollectionsKt.<Integer>emptyList(), "L00"),
        K(ResourceIds.schemasIcon11, 900.0F, 2100.0F, "horABC", CollectionsKt.<Integer>emptyList(), "L00L11"),
        L(ResourceIds.schemasIcon12, 900.0F, 2100.0F, "horA(1)B(2)C(1)", CollectionsKt.<Integer>emptyList(), "L00L11"),
        /**
         * M to S split a row of a two-row layout with a further template after an underscore. The
         * width is 1400 where the split part reads CD and 2000 where it reads CDE.
         */
        M(ResourceIds.schemasIcon13, 1400.0F, 1800.0F, "horA(1)B(3)_BCD", CollectionsKt.<Integer>emptyList(), "B00L10"),
        N(ResourceIds.schemasIcon14, 2000.0F, 1800.0F, "horA(1)B(3)_BCDE", CollectionsKt.<Integer>emptyList(), "B00B11L20"),
        O(ResourceIds.schemasIcon15, 1400.0F, 1800.0F, "horA(1)B(3)_ACD_BCD", CollectionsKt.<Integer>emptyList(), "B00L10"),
        P(ResourceIds.schemasIcon16, 2000.0F, 1800.0F, "horA(1)B(3)_ACDE_BCDE", CollectionsKt.<Integer>emptyList(), "B00B11L20"),
        Q(ResourceIds.schemasIcon17, 1400.0F, 1800.0F, "horA(3)B(1)_ACD", CollectionsKt.<Integer>emptyList(), "B00L10"),
        R(ResourceIds.schemasIcon18, 1400.0F, 1800.0F, "horA(3)B(1)_ACD_BCD", CollectionsKt.<Integer>emptyList(), "B00L10"),
        S(ResourceIds.schemasIcon19, 2000.0F, 1800.0F, "horA(3)B(1)_ACDE", CollectionsKt.<Integer>emptyList(), "B00B11L20"),
        /**
         * T to AF apply the same underscore splits to column layouts, one underscore part per
         * split column: X splits A and C of ABC, and Y splits all three.
         */
        T(ResourceIds.schemasIcon20, 1400.0F, 1400.0F, "AB_ACD", CollectionsKt.<Integer>emptyList(), "B00L10"),
        U(ResourceIds.schemasIcon21, 1400.0F, 1400.0F, "AB_BCD", CollectionsKt.<Integer>emptyList(), "B00L10"),
        V(ResourceIds.schemasIcon22, 1400.0F, 1400.0F, "AB_ACD_BCD", CollectionsKt.<Integer>emptyList(), "B00L10"),
        W(ResourceIds.schemasIcon23, 2000.0F, 1400.0F, "ABC_BCD", CollectionsKt.<Integer>emptyList(), "B00B11L20"),
        X(ResourceIds.schemasIcon24, 2000.0F, 1400.0F, "ABC_ACD_CCD", CollectionsKt.<Integer>emptyList(), "B00B11L20"),
        Y(ResourceIds.schemasIcon25, 2000.0F, 1400.0F, "ABC_ACD_BCD_CCD", CollectionsKt.<Integer>emptyList(), "B00B11L20"),
        Z(ResourceIds.schemasIcon26, 1500.0F, 1400.0F, "A(1)B(2)_BCD", CollectionsKt.<Integer>emptyList(), "B00L10"),
        AA(ResourceIds.schemasIcon27, 1500.0F, 1400.0F, "A(2)B(1)_ACD", CollectionsKt.<Integer>emptyList(), "B00L10"),
        AB(ResourceIds.schemasIcon28, 2400.0F, 1400.0F, "A(1)B(2)C(1)_BCD", CollectionsKt.<Integer>emptyList(), "B00B11L20"),
        AC(ResourceIds.schemasIcon29, 2400.0F, 1400.0F, "A(1)B(2)C(1)_ACD_CCD", CollectionsKt.<Integer>emptyList(), "B00B11L20"),
        /**
         * AD, AE and BF carry numbers inside the split parts as well, and their height rises to
         * 1800.
         */
        AD(ResourceIds.schemasIcon30, 1400.0F, 1800.0F, "AB_AC(1)D(3)_BC(1)D(3)", CollectionsKt.<Integer>emptyList(), "B00L10"),
        AE(ResourceIds.schemasIcon31, 2000.0F, 1800.0F, "ABC_AC(1)D(3)_BC(1)D(3)_CC(1)D(3)", CollectionsKt.<Integer>emptyList(), "B00B11L20"),
        AF(ResourceIds.schemasIcon32, 2600.0F, 1400.0F, "ABCD_BCD_CCD", CollectionsKt.<Integer>emptyList(), "B00B11B22L30"),
        /**
         * AG to AL combine row layouts with splits; AL is the only one of them 2000 wide, matching
         * its CDE splits.
         */
        AG(ResourceIds.schemasIcon33, 1400.0F, 2000.0F, "horAB_ACD", CollectionsKt.<Integer>emptyList(), "B00L10"),
        AH(ResourceIds.schemasIcon34, 1400.0F, 2000.0F, "horAB_BCD", CollectionsKt.<Integer>emptyList(), "B00L10"),
        AI(ResourceIds.schemasIcon35, 1400.0F, 2000.0F, "horAB_ACD_BCD", CollectionsKt.<Integer>emptyList(), "B00L10"),
        AJ(ResourceIds.schemasIcon36, 1400.0F, 2100.0F, "horABC_BCD", CollectionsKt.<Integer>emptyList(), "B00L10L21"),
        AK(ResourceIds.schemasIcon37, 1400.0F, 2100.0F, "horABC_ACD_CCD", CollectionsKt.<Integer>emptyList(), "B00L10L21"),
        AL(ResourceIds.schemasIcon38, 2000.0F, 2000.0F, "horAB_ACDE_BCDE", CollectionsKt.<Integer>emptyList(), "B00B11L20"),
        /**
         * Every block_ template lists its frame letters first, then one underscore part for each Q
         * or o in that list, in the same order. AM has Q and o with the parts A and A, and BK has
         * four frames with four parts. Every template containing a Q is 2100 high, while AW, AX
         * and AY, with only o frames, are 1400 high and AZ is 1800.
         */
        AM(ResourceIds.schemasIcon39, 1600.0F, 2100.0F, "block_Qo(1,2:1)_A_A", CollectionsKt.<Integer>emptyList(), "B00L10"),
        AN(ResourceIds.schemasIcon40, 1600.0F, 2100.0F, "block_o(1,2:1)Q_A_A", CollectionsKt.<Integer>emptyList(), "B00"),
        AO(ResourceIds.schemasIcon41, 2400.0F, 2100.0F, "block_o(1,2:1)Q(1)o(1,2:1)_A_A_A", CollectionsKt.<Integer>emptyList(), "B00B11L20"),
        AP(ResourceIds.schemasIcon42, 2300.0F, 2100.0F, "block_Q(1)o(2,2:1)_A_AB", CollectionsKt.<Integer>emptyList(), "B00B11L20"),
        AQ(ResourceIds.schemasIcon43, 2300.0F, 2100.0F, "block_o(2,2:1)Q(1)_AB_A", CollectionsKt.<Integer>emptyList(), "B00B11L20"),
        AR(ResourceIds.schemasIcon44, 1800.0F, 2100.0F, "block_QQ_A_A", CollectionsKt.<Integer>emptyList(), "B00"),
        AS(ResourceIds.schemasIcon45, 1600.0F, 2100.0F, "block_Qo(1,2:1)_horA(1)B(3)_A", CollectionsKt.<Integer>emptyList(), "B00L10L21"),
        AT(ResourceIds.schemasIcon46, 1600.0F, 2100.0F, "block_o(1,2:1)Q_A_horA(1)B(3)", CollectionsKt.<Integer>emptyList(), "B00L10"),
        AU(ResourceIds.schemasIcon47, 2400.0F, 2100.0F, "block_o(1,2:1)Q(1)o(1,2:1)_A_horA(1)B(3)_A", CollectionsKt.<Integer>emptyList(), "B00B11L20L31"),
        AV(ResourceIds.schemasIcon48, 2900.0F, 2100.0F, "block_Q(1)o(2,2:1)_A_ABC", CollectionsKt.<Integer>emptyList(), "B00B11B22L30"),
        AW(ResourceIds.schemasIcon49, 1800.0F, 1400.0F, "block_oo_A_A", CollectionsKt.<Integer>emptyList(), "B00"),
        AX(ResourceIds.schemasIcon50, 2700.0F, 1400.0F, "block_ooo_A_A_A", CollectionsKt.<Integer>emptyList(), "B00B11"),
        AY(ResourceIds.schemasIcon51, 2800.0F, 1400.0F, "block_oo_AB_AB", CollectionsKt.<Integer>emptyList(), "B00B11B22"),
        AZ(ResourceIds.schemasIcon52, 1800.0F, 1800.0F, "block_oo_horA(1)B(3)_horA(1)B(3)", CollectionsKt.<Integer>emptyList(), "B00L10"),
        BA(ResourceIds.schemasIcon53, 3200.0F, 1400.0F, "ABCDE", CollectionsKt.<Integer>emptyList(), "B00B11B22B33"),
        BB(ResourceIds.schemasIcon54, 2600.0F, 1800.0F, "horA(1)B(3)_BCDEF", CollectionsKt.<Integer>emptyList(), "B00B11B22L30"),
        BC(ResourceIds.schemasIcon55, 2600.0F, 1400.0F, "ABCD_ACD_BCD_CCD_DCD", CollectionsKt.<Integer>emptyList(), "B00B11B22L30"),
        BD(ResourceIds.schemasIcon56, 1400.0F, 2100.0F, "horA(1)B(2)C(1)_BCD", CollectionsKt.<Integer>emptyList(), "B00L10L21"),
        BE(ResourceIds.schemasIcon57, 1400.0F, 2100.0F, "horA(1)B(2)C(1)_ACD_BCD_CCD", CollectionsKt.<Integer>emptyList(), "B00L10L21"),
        BF(ResourceIds.schemasIcon58, 2400.0F, 1800.0F, "A(1)B(2)C(1)_AC(1)D(3)_BC(1)D(3)_CC(1)D(3)", CollectionsKt.<Integer>emptyList(), "B00B11L20"),
        BG(ResourceIds.schemasIcon59, 1600.0F, 2100.0F, "block_Q(1)o(1,1:1)_A_A", CollectionsKt.<Integer>emptyList(), "B00L10"),
        BH(ResourceIds.schemasIcon60, 2400.0F, 2100.0F, "block_Q(1)o(1,1:1)Q(1)_A_A_A", CollectionsKt.<Integer>emptyList(), "B00B11L20"),
        BI(ResourceIds.schemasIcon61, 1800.0F, 2100.0F, "block_QQ_horA(1)B(3)_horA(1)B(3)", CollectionsKt.<Integer>emptyList(), "B00L10"),
        BJ(ResourceIds.schemasIcon62, 2400.0F, 2100.0F, "block_o(1,1:1)Q(1)o(1,1:1)_A_A_A", CollectionsKt.<Integer>emptyList(), "B00B11L20"),
        BK(ResourceIds.schemasIcon63, 3200.0F, 2100.0F, "block_o(1,2:1)Q(1)Q(1)o(1,2:1)_A_A_A_A", CollectionsKt.<Integer>emptyList(), "B00B11B22L30"),
        // The picker's fallback, drawn for an icon without a schema: one frame, one opening.
        DEFAULT(-1, 900.0F, 1400.0F, "A", CollectionsKt.<Integer>emptyList(), "");

        /**
         * Compared with the picker's checked id in createWindow.
         */
        private final int id;
        /**
         * The starting size of a new window of this shape; across the table, widths run from 900
         * to 3200 and heights from 1400 to 2100.
         */
        private final float width;
        private final float height;
        private final String template;
        /**
         * Every constant passes an empty list, so no entry remaps saved leaf indices.
         */
        private final List<Integer> orders;
        /**
         * Blank only for A and DEFAULT, which both use the template "A".
         */
        private final String scheme;

        ShapeKind(int id, float width, float height, String template, List<Integer> orders, String scheme) {
            this.id = id;
            this.width = width;
            this.height = height;
            this.template = template;
            this.orders = orders;
            this.scheme = scheme;
        }

        public final int getId() {
            return this.id;
        }

        public final float getWidth() {
            return this.width;
        }

        public final float getHeight() {
            return this.height;
        }

        public final String getTemplate() {
            return this.template;
        }

        public final List<Integer> getOrders() {
            return this.orders;
        }

        public final String getScheme() {
            return this.scheme;
        }
    }
}
