/*
 * Builds the component list of one window-system price file and turns window measurements into
 * material costs. The constructor picks the kind from the item's class and creates only that
 * kind's components, so every component it skips stays null. All cost methods read prices through
 * price(), which counts a null component as 0. The same formulas therefore serve all three kinds:
 * a simple or aluminium system adds only its price per square metre, and the family adds every
 * profile term. Callers pass frame and impost summaries and the sash drawers. Leaves and door
 * leaves are split by isDor, so each opening is priced once.
 */
package app.ui.winsystem;

import app.estimate.Component;
import app.estimate.Item;
import app.estimate.Project;

import app.obnonia.ObnoniaBarsUnit;

import app.profile.AluminumCalcByAreaSystem;
import app.profile.AluminumNameSystem;
import app.profile.CornerJambProfile;
import app.profile.DoorLeafSystem;
import app.profile.DorsillProfile;
import app.profile.Extender100Profile;
import app.profile.Extender15Profile;
import app.profile.Extender20Profile;
import app.profile.Extender40Profile;
import app.profile.ExtenderProfile60;
import app.profile.ExtenderProfile80;
import app.profile.FirmCornerFrame;
import app.profile.FirmCornerLeaf;
import app.profile.FirmDoorLeaf;
import app.profile.FirmFrame;
import app.profile.FirmLeaf;
import app.profile.FirmValritra;
import app.profile.Frame;
import app.profile.FrenchMechanicSystem;
import app.profile.GapProfile;
import app.profile.HorizontalMechanicSystem;
import app.profile.Joint135DegProfile;
import app.profile.JointProfile;
import app.profile.JointProfile90Deg;
import app.profile.LeafSystem;
import app.profile.MullionFrench;
import app.profile.NameSystem;
import app.profile.ObnoniaBars;
import app.profile.ObnoniaBarsConnector;
import app.profile.RotaryMechanicSystem;
import app.profile.RubberSealantSystem;
import app.profile.SandwichesSystem;
import app.profile.SeatProfile;
import app.profile.ShtapikSystem;
import app.profile.SimpleCalcByAreaSystem;
import app.profile.SimpleNameSystem;
import app.profile.SlideGuidesSystem;
import app.profile.SlideMechanicSystem;
import app.profile.Valritra;
import app.profile.ValritraConnector;
import app.profile.VerticalMechanicSystem;
import app.profile.VerticalSlideMechanicSystem;

import geometry.FloatPair;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import window.layout.LeafGeometry;
import window.layout.WindowSashDrawer;

import windowstats.DetailedSummarizer;
import windowstats.ValueSummarizer;
import windowstats.WindowSummarizer;

/**
 * The window-system material (price file in the folder of its item): one class for the three
 * items WinSystemFamily, WinSystemSimple and WinSystemAlum. The family lists all the
 * profile prices (`system_*`, `system_firm_*`); the simple and aluminium systems list only
 * their name and their price per square metre of window (`system_simple_*`,
 * `system_alum_*`). A price this kind does not list counts as 0.
 * Quantities are metres, square metres and pieces, as each component's CalcType says.
 */
public final class WinSystem extends Project {
    /**
     * The item that chose the kind in the constructor and that getItem hands back.
     */
    private final Item item;
    private final Component name;
    // PER_M2, simple and aluminium systems only
    private final Component calcByArea;
    /**
     * Every component this kind shows, with the name first in all three kinds. It is fixed at
     * construction, and getComponents hands out this same list.
     */
    private final List components;

    // the window-system family only
    private Frame frame;
    private LeafSystem leaf;
    private DoorLeafSystem doorLeaf;
    private Valritra valritra;
    private ValritraConnector valritraConnector;
    private MullionFrench mullionFrench;
    private ShtapikSystem shtapik;
    private RubberSealantSystem rubberSealant;
    private SandwichesSystem sandwiches;
    private ObnoniaBars obnoniaBars;
    private ObnoniaBarsConnector obnoniaBarsConnector;
    private RotaryMechanicSystem mechanicRotary;
    private HorizontalMechanicSystem mechanicHorizontal;
    private VerticalMechanicSystem mechanicVertical;
    private FrenchMechanicSystem mechanicFrench;
    private SlideGuidesSystem slideGuides;
    private SlideMechanicSystem slideMechanic;
    private VerticalSlideMechanicSystem slideMechanicVertical;
    private FirmFrame firmFrame;
    private FirmLeaf firmLeaf;
    private FirmDoorLeaf firmDoorLeaf;
    private FirmValritra firmValritra;
    private FirmCornerFrame firmCornerFrame;
    private FirmCornerLeaf firmCornerLeaf;
    private SeatProfile seatProfile;
    private DorsillProfile dorsill;
    private CornerJambProfile cornerJamb;
    private JointProfile jointProfile;
    private JointProfile90Deg jointProfile90;
    private Joint135DegProfile jointProfile135;
    private GapProfile gapProfile;
    private Extender15Profile extender15;
    private Extender20Profile extender20;
    private Extender40Profile extender40;
    private ExtenderProfile60 extender60;
    private ExtenderProfile80 extender80;
    private Extender100Profile extender100;

    /**
     * The item decides the kind: WinSystemSimple and WinSystemAlum give the by-area systems, any
     * other item the full family.
     */
    public WinSystem(Item item) {
        // A null item is rejected with an exception before any field is set.
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        // WinSystemSimple is tested before WinSystemAlum. An item of neither class falls through
        // to the full family.
        if (item instanceof WinSystemSimple) {
            this.name = new SimpleNameSystem();
            this.calcByArea = new SimpleCalcByAreaSystem();
            // Both by-area kinds list just two components: the name, then the price per square
            // metre.
            this.components = CollectionsKt.listOf(new Component[]{name, calcByArea});
        } else if (item instanceof WinSystemAlum) {
            this.name = new AluminumNameSystem();
            this.calcByArea = new AluminumCalcByAreaSystem();
            this.components = CollectionsKt.listOf(new Component[]{name, calcByArea});
        } else {
            this.name = new NameSystem();
            // The family has no by-area price, so the area term of framesCost is always 0 for it.
            this.calcByArea = null;
            frame = new Frame();
            leaf = new LeafSystem();
            doorLeaf = new DoorLeafSystem();
            valritra = new Valritra();
            valritraConnector = new ValritraConnector();
            mullionFrench = new MullionFrench();
            shtapik = new ShtapikSystem();
            rubberSealant = new RubberSealantSystem();
            sandwiches = new SandwichesSystem();
            obnoniaBars = new ObnoniaBars();
            obnoniaBarsConnector = new ObnoniaBarsConnector();
            mechanicRotary = new RotaryMechanicSystem();
            mechanicHorizontal = new HorizontalMechanicSystem();
            mechanicVertical = new VerticalMechanicSystem();
            mechanicFrench = new FrenchMechanicSystem();
            slideGuides = new SlideGuidesSystem();
            slideMechanic = new SlideMechanicSystem();
            slideMechanicVertical = new VerticalSlideMechanicSystem();
            firmFrame = new FirmFrame();
            firmLeaf = new FirmLeaf();
            firmDoorLeaf = new FirmDoorLeaf();
            firmValritra = new FirmValritra();
            firmCornerFrame = new FirmCornerFrame();
            firmCornerLeaf = new FirmCornerLeaf();
            seatProfile = new SeatProfile();
            dorsill = new DorsillProfile();
            cornerJamb = new CornerJambProfile();
            jointProfile = new JointProfile();
            jointProfile90 = new JointProfile90Deg();
            jointProfile135 = new Joint135DegProfile();
            gapProfile = new GapProfile();
            extender15 = new Extender15Profile();
            extender20 = new Extender20Profile();
            extender40 = new Extender40Profile();
            extender60 = new ExtenderProfile60();
            extender80 = new ExtenderProfile80();
            extender100 = new Extender100Profile();
            // getComponents returns them in this order.
            this.components = CollectionsKt.listOf(new Component[]{name, frame, leaf, doorLeaf, valritra,
                    valritraConnector, mullionFrench, shtapik, rubberSealant, sandwiches, obnoniaBars,
                    obnoniaBarsConnector, mechanicRotary, mechanicHorizontal, mechanicVertical, mechanicFrench,
                    slideGuides, slideMechanic, slideMechanicVertical, firmFrame, firmLeaf, firmDoorLeaf,
                    firmValritra, firmCornerFrame, firmCornerLeaf, seatProfile, dorsill, cornerJamb,
                    jointProfile, jointProfile90, jointProfile135, gapProfile, extender15, extender20,
                    extender40, extender60, extender80, extender100});
        }
    }

    @Override
    public Item getItem() {
        return this.item;
    }

    @Override
    public List getComponents() {
        // Returns the list built in the constructor on every call, in the order set there.
        return this.components;
    }

    /**
     * The price typed into a component; a component this kind does not have counts as 0.
     */
    private static float price(Component component) {
        // The null check is what lets each cost formula mention components the current kind never
        // created; they simply add nothing.
        return component != null ? Component.companion.toFloatValue(component) : 0.0f;
    }

    /**
     * Frame profile and its reinforcement along the frame perimeters (m), one corner connector per
     * frame corner (each frame is a rectangle: 4), and the price per m² of the frame areas.
     */
    public final float framesCost(WindowSummarizer.Summary calcResultFrames) {
        Intrinsics.checkNotNullParameter(calcResultFrames, "calcResultFrames");
        // Example: two frames whose perimeters sum to 10 m and areas to 3 m², with frame price 5,
        // reinforcement 2 and corner 1. The family gives 10 × 7 + 2 × 4 × 1 + 3 × 0 = 78. A simple
        // system keeps only the last term, 3 × its price per m².
        return calcResultFrames.getSumC() * (price(frame) + price(firmFrame))
                + calcResultFrames.getCount() * 4 * price(firmCornerFrame)
                + calcResultFrames.getSumA() * price(calcByArea);
    }

    /**
     * Impost profile, its reinforcement and its connector (all per metre) along the imposts of
     * the frames and of the leaves: the same length as ImpostsLengthM.
     */
    public final float impostsCost(ValueSummarizer.Totals calcResultImposts, DetailedSummarizer.DetailedTotals calcResultLeaves) {
        Intrinsics.checkNotNullParameter(calcResultImposts, "calcResultImposts");
        Intrinsics.checkNotNullParameter(calcResultLeaves, "calcResultLeaves");
        // Frame imposts and leaf imposts are summed into one length, so each price applies once
        // per metre. Example: 1.5 m + 0.5 m = 2 m, and at 3 + 1 + 0.5 per m that costs 9.
        float lengthM = calcResultImposts.getTotal() + calcResultLeaves.getExtentSum();
        return lengthM * (price(valritra) + price(firmValritra) + price(valritraConnector));
    }

    /**
     * Leaves that are not doors: leaf profile and reinforcement along their profiles, plus the
     * parts every leaf needs (see leafPartsCost).
     */
    public final float leavesCost(List leaves) {
        Intrinsics.checkNotNullParameter(leaves, "leaves");
        // An empty list, or a list holding door openings only, gives 0.
        float sum = 0.0f;
        for (WindowSashDrawer drawer : (List<WindowSashDrawer>) leaves) {
            LeafGeometry geometry = drawer.getGeometry();
            // isDor splits the list: this method takes the non-door openings and doorLeavesCost
            // the rest. Summing both methods over the same list counts each drawer exactly once.
            if (!geometry.isDor()) {
                // Profile and reinforcement prices are added first, so one per-metre figure covers
                // both along the same pieces.
                sum += leafPartsCost(geometry, false, price(leaf) + price(firmLeaf));
            }
        }
        return sum;
    }

    /**
     * Door leaves: door leaf profile and reinforcement along their door profiles, plus the parts
     * every leaf needs (see leafPartsCost).
     */
    public final float doorLeavesCost(List leaves) {
        Intrinsics.checkNotNullParameter(leaves, "leaves");
        float sum = 0.0f;
        for (WindowSashDrawer drawer : (List<WindowSashDrawer>) leaves) {
            LeafGeometry geometry = drawer.getGeometry();
            if (geometry.isDor()) {
                // The door flag makes leafPartsCost measure each part's door profiles instead of
                // its leaf profiles, at the door prices.
                sum += leafPartsCost(geometry, true, price(doorLeaf) + price(firmDoorLeaf));
            }
        }
        return sum;
    }

    /**
     * One opening: its profile pieces (m) at profilePricePerM, one corner connector per piece (a
     * closed leaf frame has as many corners as pieces), the mechanism of its opening kind (one
     * per opening, one per sliding kit for sliding ones), the sliding guides (m) and, for a French
     * pair, the mullion along its height.
     */
    private float leafPartsCost(LeafGeometry geometry, boolean door, float profilePricePerM) {
        float profilesM = 0.0f;
        int corners = 0;
        // One opening can hold several parts. The lengths and piece counts of all of them are
        // pooled before any price is applied.
        for (app.leaf.geometry.LeafGeometry part : (List<app.leaf.geometry.LeafGeometry>) geometry.getLeaves()) {
            List pieces = door ? part.getLeafProfilesDoor() : part.getLeafProfiles();
            for (FloatPair piece : (List<FloatPair>) pieces) {
                // The first value of each pair is taken as the piece length in metres; the second
                // plays no part in the cost.
                profilesM += piece.getFirst();
            }
            // Each piece adds one corner connector, so a part of four pieces adds four.
            corners += pieces.size();
        }
        // Example: pieces of 1.2, 0.8, 1.2 and 0.8 m give 4 m and 4 corners. At 10 per m and 2 per
        // corner that is 40 + 8 = 48.
        float sum = profilesM * profilePricePerM + corners * price(firmCornerLeaf);
        // Guide length is charged outside the switch, so any guide length the geometry reports is
        // priced whatever the opening kind.
        sum += geometry.getSlidingGuideM() * price(slideGuides);
        // Exactly one branch applies per opening. Each hinged kind adds one mechanism price, and
        // sliding kinds are charged per kit.
        switch (geometry.getWinOpen().getLeafKind()) {
            case NORMAL_OPEN_HOR:
                sum += price(mechanicHorizontal);
                break;
            case NORMAL_OPEN_VER:
                sum += price(mechanicVertical);
                break;
            case NORMAL_OPEN_BOTH:
                sum += price(mechanicRotary);
                break;
            case FRENCH:
                // Only the first part's height sets the mullion length. With no parts the mullion
                // adds 0 and only the French mechanism is charged. Example: 1.4 m at 6 per m plus
                // a mechanism at 20 gives 28.4.
                app.leaf.geometry.LeafGeometry first = (app.leaf.geometry.LeafGeometry) CollectionsKt.firstOrNull(geometry.getLeaves());
                sum += price(mechanicFrench) + (first != null ? first.getLeafHeightM() : 0.0f) * price(mullionFrench);
                break;
            case SLIDING:
            case SLIDING_MULTI:
                // Both horizontal sliding kinds share one kit price, e.g. 2 kits at 15 give 30.
                // The vertical multi kind has its own kit price below.
                sum += geometry.getSlidingKitsPc() * price(slideMechanic);
                break;
            case SLIDING_MULTI_VERT:
                sum += geometry.getSlidingKitsPc() * price(slideMechanicVertical);
                break;
            default:
                // NONE and NORMAL_FIXED have no mechanism.
                break;
        }
        return sum;
    }

    /**
     * Glazing bars of all leaves: their length (m) at the bar price, and one connector for each
     * crossing of a horizontal and a vertical bar (ObnoniaBarsUnit.getBarCount).
     */
    public final float obnoniaBarsCost(List leaves) {
        Intrinsics.checkNotNullParameter(leaves, "leaves");
        float lengthM = 0.0f;
        int crossings = 0;
        // Doors and non-doors are both walked here, with no isDor filter, so bars inside door
        // openings are charged too.
        for (WindowSashDrawer drawer : (List<WindowSashDrawer>) leaves) {
            for (app.leaf.geometry.LeafGeometry part : (List<app.leaf.geometry.LeafGeometry>) drawer.getGeometry().getLeaves()) {
                for (ObnoniaBarsUnit unit : (List<ObnoniaBarsUnit>) part.getObnoniaBarsGeom()) {
                    lengthM += unit.getTotalBarLength();
                    crossings += unit.getBarCount();
                }
            }
        }
        // Example: 3 m of bars with 4 crossings, at 5 per m and 1 per connector, gives 15 + 4 =
        // 19.
        return lengthM * price(obnoniaBars) + crossings * price(obnoniaBarsConnector);
    }

    /**
     * These are plain per-unit prices for callers that measure these parts themselves. Each is 0
     * for the simple and aluminium systems, whose fields stay null.
     */
    public final float shtapikPrice() {
        return price(shtapik);
    }

    public final float rubberPrice() {
        return price(rubberSealant);
    }

    public final float sandwichPrice() {
        return price(sandwiches);
    }

    public final float dorsillPrice() {
        return price(dorsill);
    }

    public final float seatProfilePrice() {
        return price(seatProfile);
    }

    public final float cornerJambPrice() {
        return price(cornerJamb);
    }

    public final float jointProfilePrice() {
        return price(jointProfile);
    }

    public final float jointProfile90Price() {
        return price(jointProfile90);
    }

    public final float jointProfile135Price() {
        return price(jointProfile135);
    }

    public final float gapProfilePrice() {
        return price(gapProfile);
    }

    public final float extender15Price() {
        return price(extender15);
    }

    public final float extender20Price() {
        return price(extender20);
    }

    public final float extender40Price() {
        return price(extender40);
    }

    public final float extender60Price() {
        return price(extender60);
    }

    public final float extender80Price() {
        return price(extender80);
    }

    public final float extender100Price() {
        return price(extender100);
    }

    // Titles (string ids) of the addon profiles, for the addon groups of WindowAddonCatalog; the
    // family has them.
    public final int getSeatRes() {
        // Precondition: these title getters read family-only fields directly, without price()'s
        // null check, so they need a family instance. getQuantity here yields the component's
        // title string id.
        return seatProfile.getQuantity();
    }

    public final int getDorsillRes() {
        return dorsill.getQuantity();
    }

    public final int getCornerJambRes() {
        return cornerJamb.getQuantity();
    }

    public final int getJointRes() {
        return jointProfile.getQuantity();
    }

    public final int getJoint90Res() {
        return jointProfile90.getQuantity();
    }

    public final int getJoint135Res() {
        return jointProfile135.getQuantity();
    }

    public final int getGapRes() {
        return gapProfile.getQuantity();
    }

    public final int getExtender15Res() {
        return extender15.getQuantity();
    }

    public final int getExtender20Res() {
        return extender20.getQuantity();
    }

    public final int getExtender40Res() {
        return extender40.getQuantity();
    }

    public final int getExtender60Res() {
        return extender60.getQuantity();
    }

    public final int getExtender80Res() {
        return extender80.getQuantity();
    }

    public final int getExtender100Res() {
        return extender100.getQuantity();
    }
}
