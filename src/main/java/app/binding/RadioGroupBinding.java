/*
 * Binds the radio_group layout: a FrameLayout root containing a frame, a radio button, a radio
 * group and a title text. inflate builds the view tree and passes its root to bind. bind finds
 * radio_frame, radio_button, radio_group and radio_title_text in that order and stops at the first
 * absent one. On success the private constructor stores the views for direct field access, and
 * getRoot returns the root.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blogspot.obvania.winstudio.customViews.AxRadioButtonExtended;
import com.blogspot.obvania.winstudio.customViews.AxRadioGroupExtended;

public final class RadioGroupBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout frameA;

  @NonNull
  public final AxRadioButtonExtended radioButton;

  @NonNull
  public final AxRadioGroupExtended radioGroup;

  @NonNull
  public final TextView titleText;

  private RadioGroupBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameA,
      @NonNull AxRadioButtonExtended radioButton, @NonNull AxRadioGroupExtended radioGroup,
      @NonNull TextView titleText) {
    this.root = rootView;
    this.frameA = frameA;
    this.radioButton = radioButton;
    this.radioGroup = radioGroup;
    this.titleText = titleText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView below rather than by the inflater, so bind receives the
    // layout's own root.
    View root = inflater.inflate(LayoutIds.radio_group, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    missingId: {
      id = ResourceIds.radio_frame;
      FrameLayout frameA = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (frameA == null) break missingId;

      id = ResourceIds.radio_button;
      AxRadioButtonExtended radioButton = (AxRadioButtonExtended) ViewFinder.findChildViewById(rootView, id);
      if (radioButton == null) break missingId;

      id = ResourceIds.radio_group;
      AxRadioGroupExtended radioGroup = (AxRadioGroupExtended) ViewFinder.findChildViewById(rootView, id);
      if (radioGroup == null) break missingId;

      id = ResourceIds.radio_title_text;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) break missingId;

      // The root cast happens last: a root that is not a FrameLayout throws ClassCastException
      // after all four children were found.
      return new RadioGroupBinding((FrameLayout) rootView, frameA, radioButton, radioGroup, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
