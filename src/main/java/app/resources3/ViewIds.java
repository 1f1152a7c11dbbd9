package app.resources3;

/**
 * View resource IDs. The item group runs 0x7F090034 to 0x7F09004D, and the view group continues at
 * 0x7F09004E, so together they form one unbroken block.
 */
public abstract class ViewIds {

    // ─── id ───────────────────────────────────────────────────────────────────
    public static int viewIdA = 0x7F09004E; // id
    public static int viewIdB = 0x7F09004F; // id
    public static int viewIdC = 0x7F090050; // id
    public static int viewIdD = 0x7F090051; // id
    public static int viewIdE = 0x7F090052; // id
    public static int viewIdF = 0x7F090053; // id
    public static int viewIdG = 0x7F090054; // id
    /**
     * This second view group starts at 0x7F090303, far from the first block, so the two groups
     * cannot be treated as one range.
     */
    public static int viewIdH = 0x7F090303; // id
    public static int viewIdI = 0x7F090304; // id
    public static int viewIdJ = 0x7F090305; // id
    public static int viewIdK = 0x7F090306; // id
    public static int viewIdL = 0x7F090307; // id
    public static int viewIdM = 0x7F090308; // id
    public static int viewIdN = 0x7F090309; // id
    public static int viewIdO = 0x7F09030A; // id
    public static int viewIdP = 0x7F09030B; // id
    /**
     * 0x7F09030C is skipped between viewIdP and viewIdQ, so this group is not contiguous.
     */
    public static int viewIdQ = 0x7F09030D; // id
    public static int viewIdR = 0x7F09030E; // id
    public static int viewIdS = 0x7F09030F; // id

    public static int itemIdA = 0x7F090034; // id
    public static int itemIdB = 0x7F090035; // id
    public static int itemIdC = 0x7F090036; // id
    public static int itemIdD = 0x7F090037; // id
    public static int itemIdE = 0x7F090038; // id
    public static int itemIdF = 0x7F090039; // id
    public static int itemIdG = 0x7F09003A; // id
    public static int itemIdH = 0x7F09003B; // id
    public static int itemIdI = 0x7F09003C; // id
    public static int itemIdJ = 0x7F09003D; // id
    public static int itemIdK = 0x7F09003E; // id
    public static int itemIdL = 0x7F09003F; // id
    public static int itemIdM = 0x7F090040; // id
    public static int itemIdN = 0x7F090041; // id
    public static int itemIdO = 0x7F090042; // id
    public static int itemIdP = 0x7F090043; // id
    public static int itemIdQ = 0x7F090044; // id
    public static int itemIdR = 0x7F090045; // id
    public static int itemIdS = 0x7F090046; // id
    public static int itemIdT = 0x7F090047; // id
    public static int itemIdU = 0x7F090048; // id
    public static int itemIdV = 0x7F090049; // id
    public static int itemIdW = 0x7F09004A; // id
    public static int itemIdX = 0x7F09004B; // id
    public static int itemIdY = 0x7F09004C; // id
    public static int itemIdZ = 0x7F09004D; // id
}
