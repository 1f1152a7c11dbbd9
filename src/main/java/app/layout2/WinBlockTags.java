package app.layout2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the tag and separator strings that WinBlockParser and WinBlockWriter share. Sections are
 * found by the text "key{" and "}key", so changing a key changes the saved format, and strings
 * written with the old key are no longer found.
 */
public final class WinBlockTags {

    @NotNull
    public static final WinBlockTags instance = new WinBlockTags();

    @NotNull
    private static final String vsxKey = "vsx";

    @NotNull
    private static final String vsyKey = "vsy";

    @NotNull
    private static final String blockKey = "wblock";

    @NotNull
    private static final String pnsKey = "pns";

    @NotNull
    private static final String frsKey = "frs";

    @NotNull
    private static final String opsKey = "ops";

    @NotNull
    private static final String impsKey = "imps";

    @NotNull
    private static final String opsFrsKey = "opsfrs";

    @NotNull
    private static final String impsFrsKey = "impsfrs";

    /**
     * Separates the two indexes of one point, frame, sash or valritra, for example "3:7". It must
     * differ from the single space that separates entries.
     */
    @NotNull
    private static final String pairSeparator = ":";

    /**
     * Separates the numbers in one frame's sash or valritra list, for example "0|2". It must not be
     * a space, because spaces separate the frames' pieces.
     */
    @NotNull
    private static final String listSeparator = "|";

    private WinBlockTags() {
    }

    @NotNull
    public final String getFrsKey() {
        return frsKey;
    }

    @NotNull
    public final String getImpsKey() {
        return impsKey;
    }

    @NotNull
    public final String getImpsFrsKey() {
        return impsFrsKey;
    }

    @NotNull
    public final String getOpsKey() {
        return opsKey;
    }

    @NotNull
    public final String getOpsFrsKey() {
        return opsFrsKey;
    }

    @NotNull
    public final String getPnsKey() {
        return pnsKey;
    }

    @NotNull
    public final String getPairSeparator() {
        return pairSeparator;
    }

    @NotNull
    public final String getListSeparator() {
        return listSeparator;
    }

    @NotNull
    public final String getVsxKey() {
        return vsxKey;
    }

    @NotNull
    public final String getVsyKey() {
        return vsyKey;
    }

    @NotNull
    public final String getBlockKey() {
        return blockKey;
    }
}
