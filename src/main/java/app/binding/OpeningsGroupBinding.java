/*
 * Wraps a view tree whose root is a LinearLayout and gives typed access to 42 required
 * descendants: a FrameLayout, three LinearLayouts and 38 IconsGroupLeafOpenings views. An instance
 * comes only from bind. bind checks each child by id in a fixed order, then either builds the
 * object with every field set or throws NullPointerException naming the first id it could not
 * find. The root is held twice, privately as rootLayout and publicly as topLayout. All fields are
 * final, so the references stay fixed for the instance's life, though the views themselves remain
 * mutable.
 */
package app.binding;

import app.resources2.ResourceIds;
import views.ViewFinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.blogspot.obvania.winstudio.iconsLinkingGroups.IconsGroupLeafOpenings;

public final class OpeningsGroupBinding {
  /**
   * bind passes the same root object here and to topLayout, so both fields refer to one
   * LinearLayout.
   */
  private final LinearLayout rootLayout;

  /**
   * Public alias of the root. Anything done through it acts on the same view that rootLayout
   * holds, because it is never looked up separately.
   */
  public final LinearLayout topLayout;

  /**
   * Filled from openings_frame_container, the first child that bind checks.
   */
  public final FrameLayout frameContainer;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  /**
   * leafOpeningA through leafOpeningZ, then leafOpeningAa through leafOpeningAl, make 38 fields of
   * one type. Each is filled from the leaf_opening id whose suffix is the lowercase form of the
   * field's letters, so leafOpeningQ comes from leaf_opening_q.
   */
  public final IconsGroupLeafOpenings leafOpeningA;

  public final IconsGroupLeafOpenings leafOpeningB;

  public final IconsGroupLeafOpenings leafOpeningC;

  public final IconsGroupLeafOpenings leafOpeningD;

  public final IconsGroupLeafOpenings leafOpeningE;

  public final IconsGroupLeafOpenings leafOpeningF;

  public final IconsGroupLeafOpenings leafOpeningG;

  public final IconsGroupLeafOpenings leafOpeningH;

  public final IconsGroupLeafOpenings leafOpeningI;

  public final IconsGroupLeafOpenings leafOpeningJ;

  public final IconsGroupLeafOpenings leafOpeningK;

  public final IconsGroupLeafOpenings leafOpeningL;

  public final IconsGroupLeafOpenings leafOpeningM;

  public final IconsGroupLeafOpenings leafOpeningN;

  public final IconsGroupLeafOpenings leafOpeningO;

  public final IconsGroupLeafOpenings leafOpeningP;

  public final IconsGroupLeafOpenings leafOpeningQ;

  public final IconsGroupLeafOpenings leafOpeningR;

  public final IconsGroupLeafOpenings leafOpeningS;

  public final IconsGroupLeafOpenings leafOpeningT;

  public final IconsGroupLeafOpenings leafOpeningU;

  public final IconsGroupLeafOpenings leafOpeningV;

  public final IconsGroupLeafOpenings leafOpeningW;

  public final IconsGroupLeafOpenings leafOpeningX;

  public final IconsGroupLeafOpenings leafOpeningY;

  public final IconsGroupLeafOpenings leafOpeningZ;

  /**
   * Past Z the suffixes switch to two letters, aa through al, which gives twelve fields after the
   * 26 single-letter ones.
   */
  public final IconsGroupLeafOpenings leafOpeningAa;

  public final IconsGroupLeafOpenings leafOpeningAb;

  public final IconsGroupLeafOpenings leafOpeningAc;

  public final IconsGroupLeafOpenings leafOpeningAd;

  public final IconsGroupLeafOpenings leafOpeningAe;

  public final IconsGroupLeafOpenings leafOpeningAf;

  public final IconsGroupLeafOpenings leafOpeningAg;

  public final IconsGroupLeafOpenings leafOpeningAh;

  public final IconsGroupLeafOpenings leafOpeningAi;

  public final IconsGroupLeafOpenings leafOpeningAj;

  public final IconsGroupLeafOpenings leafOpeningAk;

  public final IconsGroupLeafOpenings leafOpeningAl;

  /**
   * Filled from openings_last_layout, the final lookup in bind.
   */
  public final LinearLayout lastLayout;

  /**
   * Takes 44 references in field order, with the root first. Because it is private, bind is the
   * only place that calls it.
   */
  private OpeningsGroupBinding(LinearLayout rootLayout, LinearLayout topLayout,
      FrameLayout frameContainer, LinearLayout firstLayout, LinearLayout secondLayout,
      IconsGroupLeafOpenings leafOpeningA, IconsGroupLeafOpenings leafOpeningB,
      IconsGroupLeafOpenings leafOpeningC, IconsGroupLeafOpenings leafOpeningD,
      IconsGroupLeafOpenings leafOpeningE, IconsGroupLeafOpenings leafOpeningF,
      IconsGroupLeafOpenings leafOpeningG, IconsGroupLeafOpenings leafOpeningH,
      IconsGroupLeafOpenings leafOpeningI, IconsGroupLeafOpenings leafOpeningJ,
      IconsGroupLeafOpenings leafOpeningK, IconsGroupLeafOpenings leafOpeningL,
      IconsGroupLeafOpenings leafOpeningM, IconsGroupLeafOpenings leafOpeningN,
      IconsGroupLeafOpenings leafOpeningO, IconsGroupLeafOpenings leafOpeningP,
      IconsGroupLeafOpenings leafOpeningQ, IconsGroupLeafOpenings leafOpeningR,
      IconsGroupLeafOpenings leafOpeningS, IconsGroupLeafOpenings leafOpeningT,
      IconsGroupLeafOpenings leafOpeningU, IconsGroupLeafOpenings leafOpeningV,
      IconsGroupLeafOpenings leafOpeningW, IconsGroupLeafOpenings leafOpeningX,
      IconsGroupLeafOpenings leafOpeningY, IconsGroupLeafOpenings leafOpeningZ,
      IconsGroupLeafOpenings leafOpeningAa, IconsGroupLeafOpenings leafOpeningAb,
      IconsGroupLeafOpenings leafOpeningAc, IconsGroupLeafOpenings leafOpeningAd,
      IconsGroupLeafOpenings leafOpeningAe, IconsGroupLeafOpenings leafOpeningAf,
      IconsGroupLeafOpenings leafOpeningAg, IconsGroupLeafOpenings leafOpeningAh,
      IconsGroupLeafOpenings leafOpeningAi, IconsGroupLeafOpenings leafOpeningAj,
      IconsGroupLeafOpenings leafOpeningAk, IconsGroupLeafOpenings leafOpeningAl,
      LinearLayout lastLayout) {
    // No null checks are needed here because bind has already rejected any missing child before
    // calling.
    this.rootLayout = rootLayout;
    this.topLayout = topLayout;
    this.frameContainer = frameContainer;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.leafOpeningA = leafOpeningA;
    this.leafOpeningB = leafOpeningB;
    this.leafOpeningC = leafOpeningC;
    this.leafOpeningD = leafOpeningD;
    this.leafOpeningE = leafOpeningE;
    this.leafOpeningF = leafOpeningF;
    this.leafOpeningG = leafOpeningG;
    this.leafOpeningH = leafOpeningH;
    this.leafOpeningI = leafOpeningI;
    this.leafOpeningJ = leafOpeningJ;
    this.leafOpeningK = leafOpeningK;
    this.leafOpeningL = leafOpeningL;
    this.leafOpeningM = leafOpeningM;
    this.leafOpeningN = leafOpeningN;
    this.leafOpeningO = leafOpeningO;
    this.leafOpeningP = leafOpeningP;
    this.leafOpeningQ = leafOpeningQ;
    this.leafOpeningR = leafOpeningR;
    this.leafOpeningS = leafOpeningS;
    this.leafOpeningT = leafOpeningT;
    this.leafOpeningU = leafOpeningU;
    this.leafOpeningV = leafOpeningV;
    this.leafOpeningW = leafOpeningW;
    this.leafOpeningX = leafOpeningX;
    this.leafOpeningY = leafOpeningY;
    this.leafOpeningZ = leafOpeningZ;
    this.leafOpeningAa = leafOpeningAa;
    this.leafOpeningAb = leafOpeningAb;
    this.leafOpeningAc = leafOpeningAc;
    this.leafOpeningAd = leafOpeningAd;
    this.leafOpeningAe = leafOpeningAe;
    this.leafOpeningAf = leafOpeningAf;
    this.leafOpeningAg = leafOpeningAg;
    this.leafOpeningAh = leafOpeningAh;
    this.leafOpeningAi = leafOpeningAi;
    this.leafOpeningAj = leafOpeningAj;
    this.leafOpeningAk = leafOpeningAk;
    this.leafOpeningAl = leafOpeningAl;
    this.lastLayout = lastLayout;
  }

  /**
   * Looks up 42 children in this order: frame container, first and second layouts, the 38 leaves
   * from a to al, then the last layout. The topLayout value is the root itself and is never
   * searched for.
   */
  public static OpeningsGroupBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException immediately, ahead of every missing-view check.
      LinearLayout rootView0 = (LinearLayout) rootView;

      // Setting id before each lookup is what lets the code after the block report the right
      // resource. Moving an assignment below its lookup would make a failure report the previous
      // child's id.
      id = ResourceIds.openings_frame_container;

      FrameLayout frameContainer = ViewFinder.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = ResourceIds.openings_first_layout;

      LinearLayout firstLayout = ViewFinder.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = ResourceIds.openings_second_layout;

      LinearLayout secondLayout = ViewFinder.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // Leaf lookups start only after the three container lookups succeed, so a missing container
      // is reported even when leaves are missing too.
      id = ResourceIds.leaf_opening_a;

      IconsGroupLeafOpenings leafOpeningA = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningA == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_b;

      IconsGroupLeafOpenings leafOpeningB = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningB == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_c;

      IconsGroupLeafOpenings leafOpeningC = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningC == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_d;

      IconsGroupLeafOpenings leafOpeningD = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningD == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_e;

      IconsGroupLeafOpenings leafOpeningE = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningE == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_f;

      IconsGroupLeafOpenings leafOpeningF = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningF == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_g;

      IconsGroupLeafOpenings leafOpeningG = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningG == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_h;

      IconsGroupLeafOpenings leafOpeningH = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningH == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_i;

      IconsGroupLeafOpenings leafOpeningI = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningI == null) {
        break missingId;
      }

      // Each leaf follows the same assign, look up, test pattern. Adding a leaf means adding a
      // field, a constructor parameter, a block here in the intended order, and an argument in the
      // constructor call.
      id = ResourceIds.leaf_opening_j;

      IconsGroupLeafOpenings leafOpeningJ = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningJ == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_k;

      IconsGroupLeafOpenings leafOpeningK = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningK == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_l;

      IconsGroupLeafOpenings leafOpeningL = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningL == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_m;

      IconsGroupLeafOpenings leafOpeningM = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningM == null) {
        break missingId;
      }

      // Worked example: if leaf_opening_n and leaf_opening_ah are both absent, bind stops here
      // with id set to leaf_opening_n and never reaches the ah check.
      id = ResourceIds.leaf_opening_n;

      IconsGroupLeafOpenings leafOpeningN = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningN == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_o;

      IconsGroupLeafOpenings leafOpeningO = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningO == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_p;

      IconsGroupLeafOpenings leafOpeningP = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningP == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_q;

      IconsGroupLeafOpenings leafOpeningQ = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningQ == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_r;

      IconsGroupLeafOpenings leafOpeningR = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningR == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_s;

      IconsGroupLeafOpenings leafOpeningS = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningS == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_t;

      IconsGroupLeafOpenings leafOpeningT = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningT == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_u;

      IconsGroupLeafOpenings leafOpeningU = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningU == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_v;

      IconsGroupLeafOpenings leafOpeningV = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningV == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_w;

      IconsGroupLeafOpenings leafOpeningW = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningW == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_x;

      IconsGroupLeafOpenings leafOpeningX = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningX == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_y;

      IconsGroupLeafOpenings leafOpeningY = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningY == null) {
        break missingId;
      }

      // leaf_opening_z is the 26th leaf. The next lookup moves on to the two-letter suffixes.
      id = ResourceIds.leaf_opening_z;

      IconsGroupLeafOpenings leafOpeningZ = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningZ == null) {
        break missingId;
      }

      // Twelve more leaf lookups follow from here, aa to al, bringing the leaf total to 38.
      id = ResourceIds.leaf_opening_aa;

      IconsGroupLeafOpenings leafOpeningAa = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningAa == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_ab;

      IconsGroupLeafOpenings leafOpeningAb = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningAb == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_ac;

      IconsGroupLeafOpenings leafOpeningAc = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningAc == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_ad;

      IconsGroupLeafOpenings leafOpeningAd = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningAd == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_ae;

      IconsGroupLeafOpenings leafOpeningAe = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningAe == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_af;

      IconsGroupLeafOpenings leafOpeningAf = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningAf == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_ag;

      IconsGroupLeafOpenings leafOpeningAg = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningAg == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_ah;

      IconsGroupLeafOpenings leafOpeningAh = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningAh == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_ai;

      IconsGroupLeafOpenings leafOpeningAi = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningAi == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_aj;

      IconsGroupLeafOpenings leafOpeningAj = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningAj == null) {
        break missingId;
      }

      id = ResourceIds.leaf_opening_ak;

      IconsGroupLeafOpenings leafOpeningAk = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningAk == null) {
        break missingId;
      }

      // Last leaf lookup. Failing here means all 40 earlier children, 3 containers and 37 leaves,
      // were found.
      id = ResourceIds.leaf_opening_al;

      IconsGroupLeafOpenings leafOpeningAl = ViewFinder.findChildViewById(rootView, id);
      if (leafOpeningAl == null) {
        break missingId;
      }

      // Looked up after every leaf, making this the 42nd and final check.
      id = ResourceIds.openings_last_layout;

      LinearLayout lastLayout = ViewFinder.findChildViewById(rootView, id);
      if (lastLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Since the 38 leaf arguments share
      // one type, swapping two of them would still compile and would silently wire the wrong view
      // to a field.
      return new OpeningsGroupBinding((LinearLayout) rootView, rootView0, frameContainer, firstLayout, secondLayout, leafOpeningA, leafOpeningB, leafOpeningC, leafOpeningD, leafOpeningE, leafOpeningF, leafOpeningG, leafOpeningH, leafOpeningI, leafOpeningJ, leafOpeningK, leafOpeningL, leafOpeningM, leafOpeningN, leafOpeningO, leafOpeningP, leafOpeningQ, leafOpeningR, leafOpeningS, leafOpeningT, leafOpeningU, leafOpeningV, leafOpeningW, leafOpeningX, leafOpeningY, leafOpeningZ, leafOpeningAa, leafOpeningAb, leafOpeningAc, leafOpeningAd, leafOpeningAe, leafOpeningAf, leafOpeningAg, leafOpeningAh, leafOpeningAi, leafOpeningAj, leafOpeningAk, leafOpeningAl, lastLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name, so a missing leaf_opening_aa yields a message ending in that entry's
    // full name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind need no throws clause, and a layout that lacks a child fails
    // at bind time rather than as a null dereference later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
