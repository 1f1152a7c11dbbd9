/*
 * Wraps a view tree whose root is a LinearLayout and holds typed references to 13 required
 * children. They are four CheckBoxExtended views, one plain CheckBox, three LinearLayouts and five
 * TextViews. bind, the only way to obtain an instance, checks each child by id in that order. It
 * either returns an object with every field set or throws NullPointerException naming the first
 * missing id. The root itself is kept in a private field.
 */
package app.binding;

import app.resources2.ResourceIds;
import views.ViewFinder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blogspot.obvania.winstudio.customViews.CheckBoxExtended;

public final class SettingsCheckBoxesBinding {
  /**
   * Root of the bound tree, stored privately. bind casts the root to LinearLayout only after every
   * child is found.
   */
  private final LinearLayout rootView;

  public final CheckBoxExtended firstCheckBox;

  public final CheckBoxExtended secondCheckBox;

  public final CheckBoxExtended thirdCheckBox;

  public final CheckBoxExtended fourthCheckBox;

  /**
   * Unlike the four fields above it, this is a plain CheckBox, filled from settings_check_box.
   */
  public final CheckBox checkBox;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final LinearLayout layoutThree;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView detailText;

  /**
   * Private, so bind is the only caller. Parameter order mirrors field order and must match the
   * argument list in bind.
   */
  private SettingsCheckBoxesBinding(LinearLayout rootView, CheckBoxExtended firstCheckBox,
      CheckBoxExtended secondCheckBox, CheckBoxExtended thirdCheckBox,
      CheckBoxExtended fourthCheckBox, CheckBox checkBox, LinearLayout layoutOne,
      LinearLayout layoutTwo, LinearLayout layoutThree, TextView titleText, TextView subtitleText,
      TextView labelText, TextView valueText, TextView detailText) {
    this.rootView = rootView;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.fourthCheckBox = fourthCheckBox;
    this.checkBox = checkBox;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
  }

  public static SettingsCheckBoxesBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one child is
      // missing.
      id = ResourceIds.settings_first_check_box;

      CheckBoxExtended firstCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.settings_second_check_box;

      CheckBoxExtended secondCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.settings_third_check_box;

      CheckBoxExtended thirdCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (thirdCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.settings_fourth_check_box;

      CheckBoxExtended fourthCheckBox = ViewFinder.findChildViewById(rootView, id);
      if (fourthCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.settings_check_box;

      CheckBox checkBox = ViewFinder.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.settings_layout_one;

      LinearLayout layoutOne = ViewFinder.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = ResourceIds.settings_layout_two;

      LinearLayout layoutTwo = ViewFinder.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = ResourceIds.settings_layout_three;

      LinearLayout layoutThree = ViewFinder.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      // The text views are checked last, so if settings_layout_two and settings_title_text are
      // both absent, the message names settings_layout_two.
      id = ResourceIds.settings_title_text;

      TextView titleText = ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.settings_subtitle_text;

      TextView subtitleText = ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.settings_label_text;

      TextView labelText = ViewFinder.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.settings_value_text;

      TextView valueText = ViewFinder.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.settings_detail_text;

      TextView detailText = ViewFinder.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, and only after all
      // 13 lookups succeed.
      return new SettingsCheckBoxesBinding((LinearLayout) rootView, firstCheckBox, secondCheckBox, thirdCheckBox, fourthCheckBox, checkBox, layoutOne, layoutTwo, layoutThree, titleText, subtitleText, labelText, valueText, detailText);
    }
    // id holds the value set just before the failing lookup, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
