/*
 * Looks up the child views of one inflated layout by resource id and keeps them as typed final
 * fields, so callers reach each view without searching again. inflate and inflateWithParent
 * inflate LayoutIds.schemasLayout and pass the resulting root to bind, which can also be called
 * directly on a view inflated elsewhere. bind tries 75 ids in a fixed order and stops at the first
 * lookup that returns null, then throws a NullPointerException naming that id. Only when all 75
 * views are found does it cast the root to ConstraintLayout and call the private constructor. The
 * instance then keeps these references unchanged.
 */
package app.binding;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.blogspot.obvania.winstudio.iconsLinkingGroups.OpenSchemasIcons;

import views.ViewFinder;

/**
 * Instances can only come from bind, because the constructor is private. A caller therefore gets
 * either a binding in which all 75 child fields are non-null, or an exception, and never a partly
 * filled binding. Being final, the class cannot be subclassed to add another way of building it
 * that skips the checks in bind.
 */
public final class SchemasLayoutBinding {

    /**
     * The root is private, and getRoot is its only reader, unlike the child views below, which are
     * public fields. It holds the same object that was passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;

    /**
     * The two buttons are found by ResourceIds.button1 and ResourceIds.button2, the fourth and
     * fifth of the 75 ids that bind tries. All fields are final and set once in the constructor.
     * Listeners or other state must therefore be attached to these view objects; the references
     * themselves cannot be replaced.
     */
    public final Button button1, button2;
    /**
     * Found by the sixth lookup, ResourceIds.frameLayout. bind only checks that this view exists
     * and is a FrameLayout, and it does not read any of the frame layout's children.
     */
    public final FrameLayout frameLayout;
    /**
     * Guideline is the ConstraintLayout helper that marks a position for constraints and draws
     * nothing. These four are found by lookups seven to ten, in numeric order. A missing guideline
     * makes bind fail just as a missing visible view would.
     */
    public final Guideline guideline1, guideline2, guideline3, guideline4;
    /**
     * The image views are the first three ids that bind tries. A layout that lacks imageView1
     * therefore fails on the very first lookup and reports that id before any other view is
     * checked.
     */
    public final ImageView imageView1, imageView2, imageView3;
    /**
     * Found by lookup eleven. The field refers to the container itself, so its children are
     * reached through it and have no fields here.
     */
    public final LinearLayout linearLayout;
    /**
     * The twelfth and last lookup for a view that is not an icon. After it, bind moves on to the
     * 63 icon ids.
     */
    public final TextView textView;
    /**
     * The 63 icon fields are declared four to a line in numeric order, and schemasIcon n is found
     * by lookup 12 + n in bind. This row, icons 1 to 4, covers lookups 13 to 16. Each lookup
     * result is cast to OpenSchemasIcons.
     */
    public final OpenSchemasIcons schemasIcon1, schemasIcon2, schemasIcon3, schemasIcon4;
    /**
     * Icons 5 to 8 are lookups 17 to 20. If schemasIcon7 resolves to a view of another class, bind
     * fails with a ClassCastException at its cast, not with the missing-view message.
     */
    public final OpenSchemasIcons schemasIcon5, schemasIcon6, schemasIcon7, schemasIcon8;
    /**
     * Icons 9 to 12 are lookups 21 to 24. Because the lookups stop at the first null, a missing
     * schemasIcon9 keeps any later missing icon out of the error message until schemasIcon9 is
     * present again.
     */
    public final OpenSchemasIcons schemasIcon9, schemasIcon10, schemasIcon11, schemasIcon12;
    /**
     * Icons 13 to 16 are lookups 25 to 28. bind does not check that two icon ids name different
     * views, so each field holds whatever its own lookup returned.
     */
    public final OpenSchemasIcons schemasIcon13, schemasIcon14, schemasIcon15, schemasIcon16;
    /**
     * Icons 17 to 20 are lookups 29 to 32. These fields are public, so any class can read them
     * directly, and renaming one here also requires renaming it wherever it is used.
     */
    public final OpenSchemasIcons schemasIcon17, schemasIcon18, schemasIcon19, schemasIcon20;
    /**
     * Icons 21 to 24 are lookups 33 to 36. When every earlier lookup succeeds, 32 views have
     * already been found before schemasIcon21 is tried.
     */
    public final OpenSchemasIcons schemasIcon21, schemasIcon22, schemasIcon23, schemasIcon24;
    /**
     * Icons 25 to 28 are lookups 37 to 40.
     */
    public final OpenSchemasIcons schemasIcon25, schemasIcon26, schemasIcon27, schemasIcon28;
    /**
     * Icons 29 to 32 are lookups 41 to 44, around the middle of the 75-step chain in bind.
     */
    public final OpenSchemasIcons schemasIcon29, schemasIcon30, schemasIcon31, schemasIcon32;
    /**
     * Icons 33 to 36 are lookups 45 to 48.
     */
    public final OpenSchemasIcons schemasIcon33, schemasIcon34, schemasIcon35, schemasIcon36;
    /**
     * Icons 37 to 40 are lookups 49 to 52.
     */
    public final OpenSchemasIcons schemasIcon37, schemasIcon38, schemasIcon39, schemasIcon40;
    /**
     * Icons 41 to 44 are lookups 53 to 56.
     */
    public final OpenSchemasIcons schemasIcon41, schemasIcon42, schemasIcon43, schemasIcon44;
    /**
     * Icons 45 to 48 are lookups 57 to 60.
     */
    public final OpenSchemasIcons schemasIcon45, schemasIcon46, schemasIcon47, schemasIcon48;
    /**
     * Icons 49 to 52 are lookups 61 to 64. For example, schemasIcon50 is lookup 62.
     */
    public final OpenSchemasIcons schemasIcon49, schemasIcon50, schemasIcon51, schemasIcon52;
    /**
     * Icons 53 to 56 are lookups 65 to 68.
     */
    public final OpenSchemasIcons schemasIcon53, schemasIcon54, schemasIcon55, schemasIcon56;
    /**
     * Icons 57 to 60 are lookups 69 to 72.
     */
    public final OpenSchemasIcons schemasIcon57, schemasIcon58, schemasIcon59, schemasIcon60;
    /**
     * The last row holds only three fields, so the icon count is 15 rows of four plus 3, or 63.
     * schemasIcon63 is lookup 75, the last step before bind builds the instance.
     */
    public final OpenSchemasIcons schemasIcon61, schemasIcon62, schemasIcon63;

    /**
     * The constructor takes the root first, then the 75 child views in the order bind finds them:
     * image views, buttons, frame layout, guidelines, linear layout, text view, then icons 1 to
     * 63. Arguments are matched by position, and many of them share a type. Swapping two
     * ImageViews, two Guidelines or two icons in the call at the end of bind still compiles, but
     * puts the wrong view in each field. No null checks run here; the child values are non-null
     * only because bind checked them before the call.
     */
    private SchemasLayoutBinding (
            ConstraintLayout rootLayout,
            ImageView imageView1, ImageView imageView2, ImageView imageView3,
            Button button1, Button button2,
            FrameLayout frameLayout,
            Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
            LinearLayout linearLayout,
            TextView textView,
            OpenSchemasIcons schemasIcon1, OpenSchemasIcons schemasIcon2, OpenSchemasIcons schemasIcon3, OpenSchemasIcons schemasIcon4,
            OpenSchemasIcons schemasIcon5, OpenSchemasIcons schemasIcon6, OpenSchemasIcons schemasIcon7, OpenSchemasIcons schemasIcon8,
            OpenSchemasIcons schemasIcon9, OpenSchemasIcons schemasIcon10, OpenSchemasIcons schemasIcon11, OpenSchemasIcons schemasIcon12,
            OpenSchemasIcons schemasIcon13, OpenSchemasIcons schemasIcon14, OpenSchemasIcons schemasIcon15, OpenSchemasIcons schemasIcon16,
            OpenSchemasIcons schemasIcon17, OpenSchemasIcons schemasIcon18, OpenSchemasIcons schemasIcon19, OpenSchemasIcons schemasIcon20,
            OpenSchemasIcons schemasIcon21, OpenSchemasIcons schemasIcon22, OpenSchemasIcons schemasIcon23, OpenSchemasIcons schemasIcon24,
            OpenSchemasIcons schemasIcon25, OpenSchemasIcons schemasIcon26, OpenSchemasIcons schemasIcon27, OpenSchemasIcons schemasIcon28,
            OpenSchemasIcons schemasIcon29, OpenSchemasIcons schemasIcon30, OpenSchemasIcons schemasIcon31, OpenSchemasIcons schemasIcon32,
            OpenSchemasIcons schemasIcon33, OpenSchemasIcons schemasIcon34, OpenSchemasIcons schemasIcon35, OpenSchemasIcons schemasIcon36,
            OpenSchemasIcons schemasIcon37, OpenSchemasIcons schemasIcon38, OpenSchemasIcons schemasIcon39, OpenSchemasIcons schemasIcon40,
            OpenSchemasIcons schemasIcon41, OpenSchemasIcons schemasIcon42, OpenSchemasIcons schemasIcon43, OpenSchemasIcons schemasIcon44,
            OpenSchemasIcons schemasIcon45, OpenSchemasIcons schemasIcon46, OpenSchemasIcons schemasIcon47, OpenSchemasIcons schemasIcon48,
            OpenSchemasIcons schemasIcon49, OpenSchemasIcons schemasIcon50, OpenSchemasIcons schemasIcon51, OpenSchemasIcons schemasIcon52,
            OpenSchemasIcons schemasIcon53, OpenSchemasIcons schemasIcon54, OpenSchemasIcons schemasIcon55, OpenSchemasIcons schemasIcon56,
            OpenSchemasIcons schemasIcon57, OpenSchemasIcons schemasIcon58, OpenSchemasIcons schemasIcon59, OpenSchemasIcons schemasIcon60,
            OpenSchemasIcons schemasIcon61, OpenSchemasIcons schemasIcon62, OpenSchemasIcons schemasIcon63
    ) {
        // The assignments follow field declaration order, with buttons before image views, not the
        // parameter order. The order has no effect, because each line copies one reference into
        // one field.
        this.rootLayout = rootLayout;
        this.button1 = button1;
        this.button2 = button2;
        this.frameLayout = frameLayout;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        // The image views are assigned after the guidelines even though they are the first three
        // child parameters. Each parameter still goes to the field of the same name.
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.linearLayout = linearLayout;
        // textView is the last assignment that is not an icon, matching its place as the last such
        // field declared above.
        this.textView = textView;
        // The icon assignments run from 1 to 63 and pair each parameter with the field of the same
        // number. A field added to the declarations above also needs a line here; otherwise the
        // compiler rejects the constructor for leaving a final field unassigned.
        this.schemasIcon1 = schemasIcon1;
        this.schemasIcon2 = schemasIcon2;
        this.schemasIcon3 = schemasIcon3;
        this.schemasIcon4 = schemasIcon4;
        this.schemasIcon5 = schemasIcon5;
        this.schemasIcon6 = schemasIcon6;
        this.schemasIcon7 = schemasIcon7;
        this.schemasIcon8 = schemasIcon8;
        this.schemasIcon9 = schemasIcon9;
        this.schemasIcon10 = schemasIcon10;
        this.schemasIcon11 = schemasIcon11;
        this.schemasIcon12 = schemasIcon12;
        this.schemasIcon13 = schemasIcon13;
        this.schemasIcon14 = schemasIcon14;
        this.schemasIcon15 = schemasIcon15;
        this.schemasIcon16 = schemasIcon16;
        this.schemasIcon17 = schemasIcon17;
        this.schemasIcon18 = schemasIcon18;
        this.schemasIcon19 = schemasIcon19;
        this.schemasIcon20 = schemasIcon20;
        this.schemasIcon21 = schemasIcon21;
        this.schemasIcon22 = schemasIcon22;
        this.schemasIcon23 = schemasIcon23;
        this.schemasIcon24 = schemasIcon24;
        this.schemasIcon25 = schemasIcon25;
        this.schemasIcon26 = schemasIcon26;
        this.schemasIcon27 = schemasIcon27;
        this.schemasIcon28 = schemasIcon28;
        this.schemasIcon29 = schemasIcon29;
        this.schemasIcon30 = schemasIcon30;
        this.schemasIcon31 = schemasIcon31;
        this.schemasIcon32 = schemasIcon32;
        this.schemasIcon33 = schemasIcon33;
        this.schemasIcon34 = schemasIcon34;
        this.schemasIcon35 = schemasIcon35;
        this.schemasIcon36 = schemasIcon36;
        this.schemasIcon37 = schemasIcon37;
        this.schemasIcon38 = schemasIcon38;
        this.schemasIcon39 = schemasIcon39;
        this.schemasIcon40 = schemasIcon40;
        this.schemasIcon41 = schemasIcon41;
        this.schemasIcon42 = schemasIcon42;
        this.schemasIcon43 = schemasIcon43;
        this.schemasIcon44 = schemasIcon44;
        this.schemasIcon45 = schemasIcon45;
        this.schemasIcon46 = schemasIcon46;
        this.schemasIcon47 = schemasIcon47;
        this.schemasIcon48 = schemasIcon48;
        this.schemasIcon49 = schemasIcon49;
        this.schemasIcon50 = schemasIcon50;
        this.schemasIcon51 = schemasIcon51;
        this.schemasIcon52 = schemasIcon52;
        this.schemasIcon53 = schemasIcon53;
        this.schemasIcon54 = schemasIcon54;
        this.schemasIcon55 = schemasIcon55;
        this.schemasIcon56 = schemasIcon56;
        this.schemasIcon57 = schemasIcon57;
        this.schemasIcon58 = schemasIcon58;
        this.schemasIcon59 = schemasIcon59;
        this.schemasIcon60 = schemasIcon60;
        this.schemasIcon61 = schemasIcon61;
        this.schemasIcon62 = schemasIcon62;
        // This is the last of 76 assignments. After it, every final field has been set exactly
        // once, which the compiler requires before the constructor can finish.
        this.schemasIcon63 = schemasIcon63;
    }

    /**
     * Returns the view that was given to bind; for inflate and inflateWithParent, that is the view
     * LayoutInflater produced. Repeated calls return the same object, because the field is final.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from any container until
     * something adds it. This delegates to inflateWithParent with a null parent and false, and the
     * false keeps the null parent from reaching addView.
     */
    public static SchemasLayoutBinding inflate (LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * Inflates the layout and, when addWithParent is true, adds the new root as the last child of
     * parentView before binding. parentView may be null only when addWithParent is false. With
     * null and true, addView is called on null and a NullPointerException is thrown after
     * inflation.
     */
    public static SchemasLayoutBinding inflateWithParent (
            LayoutInflater layoutInflater, ViewGroup parentView, boolean addWithParent
    ) {
        // Passing false as the attach flag makes inflate return the layout's own root rather than
        // parentView, which bind needs because it casts that root to ConstraintLayout. parentView
        // is still passed so that LayoutInflater can build layout parameters for the root that
        // suit that parent. The layout id comes from LayoutIds, while every view id in bind comes
        // from ResourceIds.
        View inflatedView = layoutInflater.inflate(LayoutIds.schemasLayout, parentView, false);
        if (addWithParent) {
            // The view is added before bind runs. If bind throws for a missing view, the inflated
            // layout is already a child of parentView when the exception reaches the caller.
            parentView.addView(inflatedView);
        }
        // Binds the inflated root whether or not it was added to parentView; getRoot on the result
        // returns this same view.
        return bind(inflatedView);
    }

    /**
     * Accepts any view, not only one inflated by this class. Each of the 75 ids must resolve to a
     * non-null view of the matching class, and the view itself must be a ConstraintLayout. Each
     * successful call returns a new binding and nothing is cached, so calling bind twice on one
     * view gives two bindings that share the same view objects. Views in the layout that carry
     * none of these ids are ignored.
     */
    public static SchemasLayoutBinding bind (View view) {
        // Holds the id of the lookup in progress. The success path returns from inside the
        // innermost block, so a run that reaches the code after the nested blocks always has id
        // set to the first id whose lookup gave null.
        int id;
        // Each step sets id before its lookup, so if the result is null, id already names the
        // missing view. For example, if imageView1 and imageView2 are found but imageView3 is
        // null, id ends as ResourceIds.imageView3 and the error names it.
        id = ResourceIds.imageView1;
        // Casting null never throws, so a missing view passes the cast and is caught by the null
        // check below. A found view of another class throws ClassCastException here instead, and
        // the missing-view message is never built.
        ImageView iv1 = (ImageView) ViewFinder.findChildViewById(view, id);
        // When a check like this fails, control skips every remaining lookup and falls out of all
        // open blocks to the error code at the end. Later views are never examined, so only the
        // first missing id is reported.
        if (iv1 != null) {
            // This line runs only once imageView1 is known to be present, so id is overwritten
            // only after the previous view has passed its check.
            id = ResourceIds.imageView2;
            ImageView iv2 = (ImageView) ViewFinder.findChildViewById(view, id);
            if (iv2 != null) {
                // imageView3 closes the group of image views. For a layout with only the first two
                // image views, this lookup returns null, the check below fails, and bind throws
                // after three lookups.
                id = ResourceIds.imageView3;
                ImageView iv3 = (ImageView) ViewFinder.findChildViewById(view, id);
                if (iv3 != null) {
                    // The buttons are looked up fourth and fifth, after the image views, which
                    // matches the constructor's parameter order rather than its field order.
                    id = ResourceIds.button1;
                    Button b1 = (Button) ViewFinder.findChildViewById(view, id);
                    if (b1 != null) {
                        // A layout that has button1 but not button2 stops here on lookup five, and
                        // none of the frame layout, guideline, text or icon ids are examined.
                        id = ResourceIds.button2;
                        Button b2 = (Button) ViewFinder.findChildViewById(view, id);
                        if (b2 != null) {
                            // Each lookup adds one nested level here and one closing brace at the
                            // end of the method. A new required view must have its step inside the
                            // innermost block, with its closing brace added among the others, or
                            // the construction will run without that view having been checked.
                            id = ResourceIds.frameLayout;
                            FrameLayout fl = (FrameLayout) ViewFinder.findChildViewById(view, id);
                            if (fl != null) {
                                // The four guidelines are checked one at a time, 1 to 4. A layout
                                // with only three guidelines fails at whichever one is missing
                                // first; for example, a missing guideline4 fails as lookup ten
                                // after nine successes.
                                id = ResourceIds.guideline1;
                                Guideline g1 = (Guideline) ViewFinder.findChildViewById(view, id);
                                if (g1 != null) {
                                    id = ResourceIds.guideline2;
                                    Guideline g2 = (Guideline) ViewFinder.findChildViewById(view, id);
                                    if (g2 != null) {
                                        id = ResourceIds.guideline3;
                                        Guideline g3 = (Guideline) ViewFinder.findChildViewById(view, id);
                                        if (g3 != null) {
                                            // guideline4 is lookup ten. The guidelines are
                                            // required even though they draw nothing, so removing
                                            // one from the layout makes bind fail until its step
                                            // is also removed here.
                                            id = ResourceIds.guideline4;
                                            Guideline g4 = (Guideline) ViewFinder.findChildViewById(view, id);
                                            if (g4 != null) {
                                                // This local has the same name as the field, but
                                                // bind is static and has no instance, so the name
                                                // refers only to this lookup result.
                                                id = ResourceIds.linearLayout;
                                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                if (linearLayout != null) {
                                                    // This is the last of the twelve lookups for views
                                                    // that are not icons. A failure here means every
                                                    // image view, button, frame layout, guideline and
                                                    // linear layout was already found.
                                                    id = ResourceIds.textView;
                                                    TextView textView = (TextView) ViewFinder.findChildViewById(view, id);
                                                    if (textView != null) {
                                                        // From here, the 63 icon ids are tried in ascending
                                                        // order, and each result is cast to
                                                        // OpenSchemasIcons. schemasIcon n is lookup 12 + n,
                                                        // so a fully valid layout costs 75 lookups and a
                                                        // failure at icon n costs 12 + n.
                                                        id = ResourceIds.schemasIcon1;
                                                        OpenSchemasIcons si1 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                        if (si1 != null) {
                                                            id = ResourceIds.schemasIcon2;
                                                            OpenSchemasIcons si2 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                            if (si2 != null) {
                                                                id = ResourceIds.schemasIcon3;
                                                                OpenSchemasIcons si3 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                if (si3 != null) {
                                                                    id = ResourceIds.schemasIcon4;
                                                                    OpenSchemasIcons si4 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                    if (si4 != null) {
                                                                        // For example, a layout with icons 1 to 4 but no
                                                                        // schemasIcon5 makes 17 lookups, then throws naming
                                                                        // ResourceIds.schemasIcon5. The 16 views already
                                                                        // found are held only in locals and are dropped
                                                                        // along with the exception.
                                                                        id = ResourceIds.schemasIcon5;
                                                                        OpenSchemasIcons si5 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                        if (si5 != null) {
                                                                            // Every icon is cast to the same class. An icon id
                                                                            // that points at a view of another class fails with
                                                                            // ClassCastException at its own step, and the id
                                                                            // just stored in id is not used.
                                                                            id = ResourceIds.schemasIcon6;
                                                                            OpenSchemasIcons si6 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                            if (si6 != null) {
                                                                                id = ResourceIds.schemasIcon7;
                                                                                OpenSchemasIcons si7 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                if (si7 != null) {
                                                                                    id = ResourceIds.schemasIcon8;
                                                                                    OpenSchemasIcons si8 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                    if (si8 != null) {
                                                                                        // No step reads or changes the icons it finds; bind
                                                                                        // only collects references. Any setup of an icon
                                                                                        // happens on the fields after the binding is
                                                                                        // returned.
                                                                                        id = ResourceIds.schemasIcon9;
                                                                                        OpenSchemasIcons si9 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                        if (si9 != null) {
                                                                                            // schemasIcon10 is lookup 22. Icon numbers are tried
                                                                                            // in numeric order, not text order, so icon10 comes
                                                                                            // after icon9 and not after icon1.
                                                                                            id = ResourceIds.schemasIcon10;
                                                                                            OpenSchemasIcons si10 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                            if (si10 != null) {
                                                                                                id = ResourceIds.schemasIcon11;
                                                                                                OpenSchemasIcons si11 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                if (si11 != null) {
                                                                                                    id = ResourceIds.schemasIcon12;
                                                                                                    OpenSchemasIcons si12 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                    if (si12 != null) {
                                                                                                        // Every icon step has the same three parts: set id,
                                                                                                        // look up and cast, then check for null. Removing an
                                                                                                        // icon from the layout means removing its step
                                                                                                        // together with its field, parameter, assignment and
                                                                                                        // argument; otherwise bind keeps failing at that id.
                                                                                                        id = ResourceIds.schemasIcon13;
                                                                                                        OpenSchemasIcons si13 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                        if (si13 != null) {
                                                                                                            id = ResourceIds.schemasIcon14;
                                                                                                            OpenSchemasIcons si14 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                            if (si14 != null) {
                                                                                                                id = ResourceIds.schemasIcon15;
                                                                                                                OpenSchemasIcons si15 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                if (si15 != null) {
                                                                                                                    id = ResourceIds.schemasIcon16;
                                                                                                                    OpenSchemasIcons si16 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                    if (si16 != null) {
                                                                                                                        id = ResourceIds.schemasIcon17;
                                                                                                                        OpenSchemasIcons si17 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                        if (si17 != null) {
                                                                                                                            id = ResourceIds.schemasIcon18;
                                                                                                                            OpenSchemasIcons si18 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                            if (si18 != null) {
                                                                                                                                id = ResourceIds.schemasIcon19;
                                                                                                                                OpenSchemasIcons si19 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                if (si19 != null) {
                                                                                                                                    id = ResourceIds.schemasIcon20;
                                                                                                                                    OpenSchemasIcons si20 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                    if (si20 != null) {
                                                                                                                                        // If two icons are missing, for example
                                                                                                                                        // schemasIcon21 and schemasIcon50, the message names
                                                                                                                                        // only schemasIcon21. Once that icon is present
                                                                                                                                        // again, the next call stops at lookup 62 and names
                                                                                                                                        // schemasIcon50.
                                                                                                                                        id = ResourceIds.schemasIcon21;
                                                                                                                                        OpenSchemasIcons si21 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                        if (si21 != null) {
                                                                                                                                            id = ResourceIds.schemasIcon22;
                                                                                                                                            OpenSchemasIcons si22 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                            if (si22 != null) {
                                                                                                                                                id = ResourceIds.schemasIcon23;
                                                                                                                                                OpenSchemasIcons si23 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                if (si23 != null) {
                                                                                                                                                    id = ResourceIds.schemasIcon24;
                                                                                                                                                    OpenSchemasIcons si24 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                    if (si24 != null) {
                                                                                                                                                        // bind does not compare the view ids with the layout
                                                                                                                                                        // that inflate uses. It works on any layout whose
                                                                                                                                                        // views carry at least these 75 ids with the
                                                                                                                                                        // matching classes.
                                                                                                                                                        id = ResourceIds.schemasIcon25;
                                                                                                                                                        OpenSchemasIcons si25 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                        if (si25 != null) {
                                                                                                                                                            // Apart from the null checks, no step depends on the
                                                                                                                                                            // result of an earlier one. Reordering the steps
                                                                                                                                                            // would not change the result for a valid layout,
                                                                                                                                                            // but the order decides which id a broken layout
                                                                                                                                                            // reports.
                                                                                                                                                            id = ResourceIds.schemasIcon26;
                                                                                                                                                            OpenSchemasIcons si26 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                            if (si26 != null) {
                                                                                                                                                                id = ResourceIds.schemasIcon27;
                                                                                                                                                                OpenSchemasIcons si27 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                if (si27 != null) {
                                                                                                                                                                    id = ResourceIds.schemasIcon28;
                                                                                                                                                                    OpenSchemasIcons si28 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                    if (si28 != null) {
                                                                                                                                                                        id = ResourceIds.schemasIcon29;
                                                                                                                                                                        OpenSchemasIcons si29 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                        if (si29 != null) {
                                                                                                                                                                            id = ResourceIds.schemasIcon30;
                                                                                                                                                                            OpenSchemasIcons si30 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                            if (si30 != null) {
                                                                                                                                                                                id = ResourceIds.schemasIcon31;
                                                                                                                                                                                OpenSchemasIcons si31 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                if (si31 != null) {
                                                                                                                                                                                    id = ResourceIds.schemasIcon32;
                                                                                                                                                                                    OpenSchemasIcons si32 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                    if (si32 != null) {
                                                                                                                                                                                        // This is about halfway through the icons. On this
                                                                                                                                                                                        // path, 44 lookups have already succeeded, and a
                                                                                                                                                                                        // null here stops the method with id equal to
                                                                                                                                                                                        // ResourceIds.schemasIcon33.
                                                                                                                                                                                        id = ResourceIds.schemasIcon33;
                                                                                                                                                                                        OpenSchemasIcons si33 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                        if (si33 != null) {
                                                                                                                                                                                            id = ResourceIds.schemasIcon34;
                                                                                                                                                                                            OpenSchemasIcons si34 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                            if (si34 != null) {
                                                                                                                                                                                                id = ResourceIds.schemasIcon35;
                                                                                                                                                                                                OpenSchemasIcons si35 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                if (si35 != null) {
                                                                                                                                                                                                    id = ResourceIds.schemasIcon36;
                                                                                                                                                                                                    OpenSchemasIcons si36 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                    if (si36 != null) {
                                                                                                                                                                                                        id = ResourceIds.schemasIcon37;
                                                                                                                                                                                                        OpenSchemasIcons si37 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                        if (si37 != null) {
                                                                                                                                                                                                            id = ResourceIds.schemasIcon38;
                                                                                                                                                                                                            OpenSchemasIcons si38 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                            if (si38 != null) {
                                                                                                                                                                                                                id = ResourceIds.schemasIcon39;
                                                                                                                                                                                                                OpenSchemasIcons si39 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                if (si39 != null) {
                                                                                                                                                                                                                    id = ResourceIds.schemasIcon40;
                                                                                                                                                                                                                    OpenSchemasIcons si40 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                    if (si40 != null) {
                                                                                                                                                                                                                        // The locals si1 to si63 hold each result until the
                                                                                                                                                                                                                        // final constructor call. None of them is visible
                                                                                                                                                                                                                        // outside bind, so nothing that was found is kept
                                                                                                                                                                                                                        // when the chain stops early.
                                                                                                                                                                                                                        id = ResourceIds.schemasIcon41;
                                                                                                                                                                                                                        OpenSchemasIcons si41 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                        if (si41 != null) {
                                                                                                                                                                                                                            id = ResourceIds.schemasIcon42;
                                                                                                                                                                                                                            OpenSchemasIcons si42 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                            if (si42 != null) {
                                                                                                                                                                                                                                id = ResourceIds.schemasIcon43;
                                                                                                                                                                                                                                OpenSchemasIcons si43 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                if (si43 != null) {
                                                                                                                                                                                                                                    id = ResourceIds.schemasIcon44;
                                                                                                                                                                                                                                    OpenSchemasIcons si44 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                    if (si44 != null) {
                                                                                                                                                                                                                                        id = ResourceIds.schemasIcon45;
                                                                                                                                                                                                                                        OpenSchemasIcons si45 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                        if (si45 != null) {
                                                                                                                                                                                                                                            // schemasIcon46 is lookup 58. When this step runs,
                                                                                                                                                                                                                                            // 57 views are already held in locals.
                                                                                                                                                                                                                                            id = ResourceIds.schemasIcon46;
                                                                                                                                                                                                                                            OpenSchemasIcons si46 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                            if (si46 != null) {
                                                                                                                                                                                                                                                id = ResourceIds.schemasIcon47;
                                                                                                                                                                                                                                                OpenSchemasIcons si47 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                if (si47 != null) {
                                                                                                                                                                                                                                                    id = ResourceIds.schemasIcon48;
                                                                                                                                                                                                                                                    OpenSchemasIcons si48 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                    if (si48 != null) {
                                                                                                                                                                                                                                                        // Because of the nesting, every view found so far
                                                                                                                                                                                                                                                        // stays in scope down to the constructor call. Each
                                                                                                                                                                                                                                                        // local can therefore be passed there directly
                                                                                                                                                                                                                                                        // without another null test.
                                                                                                                                                                                                                                                        id = ResourceIds.schemasIcon49;
                                                                                                                                                                                                                                                        OpenSchemasIcons si49 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                        if (si49 != null) {
                                                                                                                                                                                                                                                            id = ResourceIds.schemasIcon50;
                                                                                                                                                                                                                                                            OpenSchemasIcons si50 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                            if (si50 != null) {
                                                                                                                                                                                                                                                                id = ResourceIds.schemasIcon51;
                                                                                                                                                                                                                                                                OpenSchemasIcons si51 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                if (si51 != null) {
                                                                                                                                                                                                                                                                    id = ResourceIds.schemasIcon52;
                                                                                                                                                                                                                                                                    OpenSchemasIcons si52 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                    if (si52 != null) {
                                                                                                                                                                                                                                                                        id = ResourceIds.schemasIcon53;
                                                                                                                                                                                                                                                                        OpenSchemasIcons si53 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                        if (si53 != null) {
                                                                                                                                                                                                                                                                            id = ResourceIds.schemasIcon54;
                                                                                                                                                                                                                                                                            OpenSchemasIcons si54 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                            if (si54 != null) {
                                                                                                                                                                                                                                                                                // schemasIcon55 is lookup 67; a null here discards
                                                                                                                                                                                                                                                                                // the 66 views already found.
                                                                                                                                                                                                                                                                                id = ResourceIds.schemasIcon55;
                                                                                                                                                                                                                                                                                OpenSchemasIcons si55 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                if (si55 != null) {
                                                                                                                                                                                                                                                                                    id = ResourceIds.schemasIcon56;
                                                                                                                                                                                                                                                                                    OpenSchemasIcons si56 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                    if (si56 != null) {
                                                                                                                                                                                                                                                                                        // schemasIcon57 is lookup 69, and only six lookups
                                                                                                                                                                                                                                                                                        // remain after it on the success path.
                                                                                                                                                                                                                                                                                        id = ResourceIds.schemasIcon57;
                                                                                                                                                                                                                                                                                        OpenSchemasIcons si57 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                        if (si57 != null) {
                                                                                                                                                                                                                                                                                            id = ResourceIds.schemasIcon58;
                                                                                                                                                                                                                                                                                            OpenSchemasIcons si58 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                            if (si58 != null) {
                                                                                                                                                                                                                                                                                                id = ResourceIds.schemasIcon59;
                                                                                                                                                                                                                                                                                                OpenSchemasIcons si59 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                if (si59 != null) {
                                                                                                                                                                                                                                                                                                    id = ResourceIds.schemasIcon60;
                                                                                                                                                                                                                                                                                                    OpenSchemasIcons si60 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                    if (si60 != null) {
                                                                                                                                                                                                                                                                                                        id = ResourceIds.schemasIcon61;
                                                                                                                                                                                                                                                                                                        OpenSchemasIcons si61 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                        if (si61 != null) {
                                                                                                                                                                                                                                                                                                            // schemasIcon62 is lookup 74, the second to last.
                                                                                                                                                                                                                                                                                                            id = ResourceIds.schemasIcon62;
                                                                                                                                                                                                                                                                                                            OpenSchemasIcons si62 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                            if (si62 != null) {
                                                                                                                                                                                                                                                                                                                // This is the 75th and final lookup. When it
                                                                                                                                                                                                                                                                                                                // succeeds, control reaches the only return
                                                                                                                                                                                                                                                                                                                // statement in bind.
                                                                                                                                                                                                                                                                                                                id = ResourceIds.schemasIcon63;
                                                                                                                                                                                                                                                                                                                OpenSchemasIcons si63 = (OpenSchemasIcons) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                if (si63 != null) {
                                                                                                                                                                                                                                                                                                                    // The root is cast only here, after all lookups. A
                                                                                                                                                                                                                                                                                                                    // layout with a missing child therefore reports that
                                                                                                                                                                                                                                                                                                                    // child even if its root is not a ConstraintLayout;
                                                                                                                                                                                                                                                                                                                    // with all children present and a root of another
                                                                                                                                                                                                                                                                                                                    // class, a ClassCastException is thrown here. The
                                                                                                                                                                                                                                                                                                                    // arguments must keep the constructor's order: root,
                                                                                                                                                                                                                                                                                                                    // image views, buttons, frame layout, guidelines,
                                                                                                                                                                                                                                                                                                                    // linear layout, text view, then icons 1 to 63.
                                                                                                                                                                                                                                                                                                                    return new SchemasLayoutBinding((ConstraintLayout) view, iv1, iv2, iv3, b1, b2, fl, g1, g2, g3, g4, linearLayout, textView,
                                                                                                                                                                                                                                                                                                                            si1, si2, si3, si4, si5, si6, si7, si8, si9, si10, si11, si12, si13, si14, si15, si16, si17, si18, si19, si20, si21, si22, si23, si24, si25,
                                                                                                                                                                                                                                                                                                                            si26, si27, si28, si29, si30, si31, si32, si33, si34, si35, si36, si37, si38, si39, si40, si41, si42,
                                                                                                                                                                                                                                                                                                                            si43, si44, si45, si46, si47, si48, si49, si50, si51, si52, si53, si54, si55, si56, si57, si58, si59, si60, si61, si62, si63);
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line runs only when a lookup gave null. Resources.getResourceName turns the int id
        // into its package:type/entry name, so the message shows a readable name rather than a
        // number. If the id has no resource name, getResourceName throws
        // Resources.NotFoundException, and that exception escapes instead.
        String missingId = view.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind, inflate and inflateWithParent
        // need no throws clause. The message is the fixed prefix followed by the name from the
        // previous line.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
