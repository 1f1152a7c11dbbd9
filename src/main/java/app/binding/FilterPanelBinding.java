/*
 * Binds a filter panel whose root is a LinearLayout, exposing four frames, one table row and 43
 * check boxes as public final fields. Unlike the other bindings here, it has no inflate method, so
 * the caller must obtain the panel view itself and pass its root to bind. bind resolves each child
 * by its ResourceIds constant in the same order the fields are declared. It throws a
 * NullPointerException naming the first id it cannot find, so a built instance never holds a null
 * field. The root is also stored as container, giving two fields for one LinearLayout.
 */
package app.binding;

import app.resources2.ResourceIds;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;

import views.ViewFinder;

public final class FilterPanelBinding {
  /**
   * The LinearLayout handed to bind. It is returned by getRoot and is identical to container.
   */
  private final LinearLayout rootLayout;

  /**
   * frame1 to frame4 come from the ids filterFrame1 to filterFrame4; they are looked-up views, not
   * the root itself.
   */
  public final FrameLayout frame1;

  public final FrameLayout frame2;

  public final FrameLayout frame3;

  public final FrameLayout frame4;

  public final TableRow tableRow;

  /**
   * checkBox1 through checkBox43 map one-to-one, by number, to ResourceIds.filterCheckBox1 through
   * filterCheckBox43; the number in each field name matches the number in its id.
   */
  public final CheckBox checkBox1;

  public final CheckBox checkBox2;

  public final CheckBox checkBox3;

  public final CheckBox checkBox4;

  public final CheckBox checkBox5;

  public final CheckBox checkBox6;

  public final CheckBox checkBox7;

  public final CheckBox checkBox8;

  public final CheckBox checkBox9;

  public final CheckBox checkBox10;

  public final CheckBox checkBox11;

  public final CheckBox checkBox12;

  public final CheckBox checkBox13;

  public final CheckBox checkBox14;

  public final CheckBox checkBox15;

  public final CheckBox checkBox16;

  public final CheckBox checkBox17;

  public final CheckBox checkBox18;

  public final CheckBox checkBox19;

  public final CheckBox checkBox20;

  public final CheckBox checkBox21;

  public final CheckBox checkBox22;

  public final CheckBox checkBox23;

  public final CheckBox checkBox24;

  public final CheckBox checkBox25;

  public final CheckBox checkBox26;

  public final CheckBox checkBox27;

  public final CheckBox checkBox28;

  public final CheckBox checkBox29;

  public final CheckBox checkBox30;

  public final CheckBox checkBox31;

  public final CheckBox checkBox32;

  public final CheckBox checkBox33;

  public final CheckBox checkBox34;

  public final CheckBox checkBox35;

  public final CheckBox checkBox36;

  public final CheckBox checkBox37;

  public final CheckBox checkBox38;

  public final CheckBox checkBox39;

  public final CheckBox checkBox40;

  public final CheckBox checkBox41;

  public final CheckBox checkBox42;

  public final CheckBox checkBox43;

  /**
   * This is not a lookup: bind stores the root view here, so container and getRoot() are the same
   * view.
   */
  public final LinearLayout container;

  /**
   * Private; bind is the only caller and passes views only after every lookup succeeded. Argument
   * order must match the field order, because the 49 views after the root are positional and many
   * share a type. Swapping two CheckBox arguments would still compile but would bind the wrong
   * boxes.
   */
  private FilterPanelBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout frame1,
      @NonNull FrameLayout frame2, @NonNull FrameLayout frame3, @NonNull FrameLayout frame4,
      @NonNull TableRow tableRow, @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2,
      @NonNull CheckBox checkBox3, @NonNull CheckBox checkBox4, @NonNull CheckBox checkBox5,
      @NonNull CheckBox checkBox6, @NonNull CheckBox checkBox7, @NonNull CheckBox checkBox8,
      @NonNull CheckBox checkBox9, @NonNull CheckBox checkBox10, @NonNull CheckBox checkBox11,
      @NonNull CheckBox checkBox12, @NonNull CheckBox checkBox13, @NonNull CheckBox checkBox14,
      @NonNull CheckBox checkBox15, @NonNull CheckBox checkBox16, @NonNull CheckBox checkBox17,
      @NonNull CheckBox checkBox18, @NonNull CheckBox checkBox19, @NonNull CheckBox checkBox20,
      @NonNull CheckBox checkBox21, @NonNull CheckBox checkBox22, @NonNull CheckBox checkBox23,
      @NonNull CheckBox checkBox24, @NonNull CheckBox checkBox25, @NonNull CheckBox checkBox26,
      @NonNull CheckBox checkBox27, @NonNull CheckBox checkBox28, @NonNull CheckBox checkBox29,
      @NonNull CheckBox checkBox30, @NonNull CheckBox checkBox31, @NonNull CheckBox checkBox32,
      @NonNull CheckBox checkBox33, @NonNull CheckBox checkBox34, @NonNull CheckBox checkBox35,
      @NonNull CheckBox checkBox36, @NonNull CheckBox checkBox37, @NonNull CheckBox checkBox38,
      @NonNull CheckBox checkBox39, @NonNull CheckBox checkBox40, @NonNull CheckBox checkBox41,
      @NonNull CheckBox checkBox42, @NonNull CheckBox checkBox43,
      @NonNull LinearLayout container) {
    // rootLayout and container receive the same reference from bind.
    this.rootLayout = rootLayout;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frame4 = frame4;
    this.tableRow = tableRow;
    // The constructor only stores references; it reads and changes nothing in the view tree.
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.checkBox7 = checkBox7;
    this.checkBox8 = checkBox8;
    this.checkBox9 = checkBox9;
    this.checkBox10 = checkBox10;
    this.checkBox11 = checkBox11;
    this.checkBox12 = checkBox12;
    this.checkBox13 = checkBox13;
    this.checkBox14 = checkBox14;
    this.checkBox15 = checkBox15;
    this.checkBox16 = checkBox16;
    this.checkBox17 = checkBox17;
    this.checkBox18 = checkBox18;
    this.checkBox19 = checkBox19;
    this.checkBox20 = checkBox20;
    this.checkBox21 = checkBox21;
    this.checkBox22 = checkBox22;
    this.checkBox23 = checkBox23;
    this.checkBox24 = checkBox24;
    this.checkBox25 = checkBox25;
    this.checkBox26 = checkBox26;
    this.checkBox27 = checkBox27;
    this.checkBox28 = checkBox28;
    this.checkBox29 = checkBox29;
    this.checkBox30 = checkBox30;
    this.checkBox31 = checkBox31;
    this.checkBox32 = checkBox32;
    this.checkBox33 = checkBox33;
    this.checkBox34 = checkBox34;
    this.checkBox35 = checkBox35;
    this.checkBox36 = checkBox36;
    this.checkBox37 = checkBox37;
    this.checkBox38 = checkBox38;
    this.checkBox39 = checkBox39;
    this.checkBox40 = checkBox40;
    this.checkBox41 = checkBox41;
    this.checkBox42 = checkBox42;
    this.checkBox43 = checkBox43;
    this.container = container;
  }

  /**
   * Returns the view bind was given. No inflation happens in this class, so the caller already
   * owns and places this view.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Precondition: view must be a LinearLayout that holds all 48 id-bearing views (4 frames, the
   * row and 43 boxes). Lookups run in the order below, so the reported id is always the first
   * missing one in that order.
   */
  @NonNull
  public static FilterPanelBinding bind(@NonNull View view) {
    // A single id variable is overwritten before each lookup. The failure branch reads it right
    // away, which ties each error message to the id just searched.
    int id;
    id = ResourceIds.filterFrame1;
    FrameLayout frame1 = ViewFinder.findChildViewById(view, id);
    if (frame1 == null) {
      // Resources.getResourceName turns the integer id into its package:type/entry name for the
      // message. The exception stops bind before any later lookup.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterFrame2;
    FrameLayout frame2 = ViewFinder.findChildViewById(view, id);
    if (frame2 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterFrame3;
    FrameLayout frame3 = ViewFinder.findChildViewById(view, id);
    if (frame3 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // This is the last of the frames. Frames are resolved before anything else, so a layout
    // missing a frame never reaches the row or box lookups.
    id = ResourceIds.filterFrame4;
    FrameLayout frame4 = ViewFinder.findChildViewById(view, id);
    if (frame4 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The row is looked up after the frames and before the check boxes, so if both the row and
    // checkBox5 are absent, the message names filterTableRow.
    id = ResourceIds.filterTableRow;
    TableRow tableRow = ViewFinder.findChildViewById(view, id);
    if (tableRow == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // Each call passes the same root view rather than a previously found child, so every box is
    // searched for from the panel root.
    id = ResourceIds.filterCheckBox1;
    CheckBox checkBox1 = ViewFinder.findChildViewById(view, id);
    if (checkBox1 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox2;
    CheckBox checkBox2 = ViewFinder.findChildViewById(view, id);
    if (checkBox2 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox3;
    CheckBox checkBox3 = ViewFinder.findChildViewById(view, id);
    if (checkBox3 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox4;
    CheckBox checkBox4 = ViewFinder.findChildViewById(view, id);
    if (checkBox4 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox5;
    CheckBox checkBox5 = ViewFinder.findChildViewById(view, id);
    if (checkBox5 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox6;
    CheckBox checkBox6 = ViewFinder.findChildViewById(view, id);
    if (checkBox6 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox7;
    CheckBox checkBox7 = ViewFinder.findChildViewById(view, id);
    if (checkBox7 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox8;
    CheckBox checkBox8 = ViewFinder.findChildViewById(view, id);
    if (checkBox8 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox9;
    CheckBox checkBox9 = ViewFinder.findChildViewById(view, id);
    if (checkBox9 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // Numbering runs without gaps from 1 to 43. Adding a box means a new id, field, constructor
    // parameter, assignment, lookup block and argument, each in the matching position.
    id = ResourceIds.filterCheckBox10;
    CheckBox checkBox10 = ViewFinder.findChildViewById(view, id);
    if (checkBox10 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox11;
    CheckBox checkBox11 = ViewFinder.findChildViewById(view, id);
    if (checkBox11 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox12;
    CheckBox checkBox12 = ViewFinder.findChildViewById(view, id);
    if (checkBox12 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox13;
    CheckBox checkBox13 = ViewFinder.findChildViewById(view, id);
    if (checkBox13 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox14;
    CheckBox checkBox14 = ViewFinder.findChildViewById(view, id);
    if (checkBox14 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox15;
    CheckBox checkBox15 = ViewFinder.findChildViewById(view, id);
    if (checkBox15 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox16;
    CheckBox checkBox16 = ViewFinder.findChildViewById(view, id);
    if (checkBox16 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // Example: if the layout has filterCheckBox1 through 16 but not 17, bind makes 22 lookups (4
    // frames, the row, boxes 1 to 17) and throws on the 22nd, naming filterCheckBox17. Boxes 18 to
    // 43 are never searched.
    id = ResourceIds.filterCheckBox17;
    CheckBox checkBox17 = ViewFinder.findChildViewById(view, id);
    if (checkBox17 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox18;
    CheckBox checkBox18 = ViewFinder.findChildViewById(view, id);
    if (checkBox18 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox19;
    CheckBox checkBox19 = ViewFinder.findChildViewById(view, id);
    if (checkBox19 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox20;
    CheckBox checkBox20 = ViewFinder.findChildViewById(view, id);
    if (checkBox20 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox21;
    CheckBox checkBox21 = ViewFinder.findChildViewById(view, id);
    if (checkBox21 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox22;
    CheckBox checkBox22 = ViewFinder.findChildViewById(view, id);
    if (checkBox22 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox23;
    CheckBox checkBox23 = ViewFinder.findChildViewById(view, id);
    if (checkBox23 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox24;
    CheckBox checkBox24 = ViewFinder.findChildViewById(view, id);
    if (checkBox24 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox25;
    CheckBox checkBox25 = ViewFinder.findChildViewById(view, id);
    if (checkBox25 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox26;
    CheckBox checkBox26 = ViewFinder.findChildViewById(view, id);
    if (checkBox26 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox27;
    CheckBox checkBox27 = ViewFinder.findChildViewById(view, id);
    if (checkBox27 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox28;
    CheckBox checkBox28 = ViewFinder.findChildViewById(view, id);
    if (checkBox28 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox29;
    CheckBox checkBox29 = ViewFinder.findChildViewById(view, id);
    if (checkBox29 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox30;
    CheckBox checkBox30 = ViewFinder.findChildViewById(view, id);
    if (checkBox30 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox31;
    CheckBox checkBox31 = ViewFinder.findChildViewById(view, id);
    if (checkBox31 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox32;
    CheckBox checkBox32 = ViewFinder.findChildViewById(view, id);
    if (checkBox32 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox33;
    CheckBox checkBox33 = ViewFinder.findChildViewById(view, id);
    if (checkBox33 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox34;
    CheckBox checkBox34 = ViewFinder.findChildViewById(view, id);
    if (checkBox34 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox35;
    CheckBox checkBox35 = ViewFinder.findChildViewById(view, id);
    if (checkBox35 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox36;
    CheckBox checkBox36 = ViewFinder.findChildViewById(view, id);
    if (checkBox36 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox37;
    CheckBox checkBox37 = ViewFinder.findChildViewById(view, id);
    if (checkBox37 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox38;
    CheckBox checkBox38 = ViewFinder.findChildViewById(view, id);
    if (checkBox38 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox39;
    CheckBox checkBox39 = ViewFinder.findChildViewById(view, id);
    if (checkBox39 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox40;
    CheckBox checkBox40 = ViewFinder.findChildViewById(view, id);
    if (checkBox40 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox41;
    CheckBox checkBox41 = ViewFinder.findChildViewById(view, id);
    if (checkBox41 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = ResourceIds.filterCheckBox42;
    CheckBox checkBox42 = ViewFinder.findChildViewById(view, id);
    if (checkBox42 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // checkBox43 is the last lookup; once it passes, every required view has been found and only
    // the root casts remain.
    id = ResourceIds.filterCheckBox43;
    CheckBox checkBox43 = ViewFinder.findChildViewById(view, id);
    if (checkBox43 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root view is exposed both as the root and as the container field.
    LinearLayout container = (LinearLayout) view;
    // Both casts of the root come after all 48 lookups, so a root that is not a LinearLayout
    // throws ClassCastException only when every view was found.
    return new FilterPanelBinding((LinearLayout) view, frame1, frame2, frame3, frame4, tableRow, checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10, checkBox11, checkBox12, checkBox13, checkBox14, checkBox15, checkBox16, checkBox17, checkBox18, checkBox19, checkBox20, checkBox21, checkBox22, checkBox23, checkBox24, checkBox25, checkBox26, checkBox27, checkBox28, checkBox29, checkBox30, checkBox31, checkBox32, checkBox33, checkBox34, checkBox35, checkBox36, checkBox37, checkBox38, checkBox39, checkBox40, checkBox41, checkBox42, checkBox43, container);
  }
}
