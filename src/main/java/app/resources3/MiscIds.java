/*
 * Holds three mutable static attribute ids; the first two also appear in StyleableIds.themeAttrs.
 */
package app.resources3;

public abstract class MiscIds {

    // ─── Attributes ───────────────────────────────────────────────────────────
    public static int themeAttrA = 0x7F04002B; // attr
    public static int themeAttrB = 0x7F040107; // attr
    public static int themeAttrC = 0x7F0401B0; // attr
}
