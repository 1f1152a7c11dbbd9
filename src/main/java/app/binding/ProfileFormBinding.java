/*
 * Binds the profile form's view tree to typed fields: five images, four inputs, several text views
 * and the submit button. inflate builds the layout and hands its root to bind, which can also be
 * called directly on an existing root. bind performs seventeen lookups by id in field order, and
 * any null result stops it with an exception naming that id. The root FrameLayout is not looked
 * up; it is cast and stored both privately and as rootLayout.
 */
package app.binding;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of the {@link LayoutIds#profileForm} layout.
 */
public final class ProfileFormBinding {
  /**
   * Same object as rootLayout; returned by getRootView.
   */
  private final FrameLayout rootView;

  public final ImageView bottomLeftImage;

  public final ImageView topLeftImage;

  public final ImageView topRightImage;

  public final ImageView bottomRightImage;

  public final ImageView centerImage;

  public final TextView captionText;

  public final TextView titleText;

  /**
   * Looked up under submit_button, whereas LoginFormBinding's submitButton uses login_button.
   */
  public final Button submitButton;

  /**
   * Uses the email_input id, not the login_email_input id that LoginFormBinding uses.
   */
  public final EditText emailInput;

  public final EditText messageInput;

  public final EditText nameInput;

  public final EditText phoneInput;

  public final FrameLayout rootLayout;

  public final FrameLayout centerLayout;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView statusText;

  /**
   * Private: only bind, after every lookup has succeeded, creates instances.
   */
  private ProfileFormBinding(FrameLayout rootView, ImageView bottomLeftImage,
      ImageView topLeftImage, ImageView topRightImage, ImageView bottomRightImage,
      ImageView centerImage, TextView captionText, TextView titleText, Button submitButton,
      EditText emailInput, EditText messageInput, EditText nameInput, EditText phoneInput,
      FrameLayout rootLayout, FrameLayout centerLayout, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView statusText) {
    this.rootView = rootView;
    this.bottomLeftImage = bottomLeftImage;
    this.topLeftImage = topLeftImage;
    this.topRightImage = topRightImage;
    this.bottomRightImage = bottomRightImage;
    this.centerImage = centerImage;
    this.captionText = captionText;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.messageInput = messageInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.rootLayout = rootLayout;
    this.centerLayout = centerLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.statusText = statusText;
  }

  public FrameLayout getRootView() {
    return rootView;
  }

  /**
   * No parent and no attachment; the caller places getRootView() in a container itself.
   */
  public static ProfileFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Passing false keeps the result the inflated
    // root, and the view is attached manually below.
    View root = inflater.inflate(LayoutIds.profileForm, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout containing all seventeen ids. Each step stores its id in id
   * before searching, so the exception after the block can name whichever lookup failed. Lookups
   * stop at the first failure, so only one missing id is ever reported per call.
   */
  public static ProfileFormBinding bind(View rootView) {
    int id;
    // The break statements are the only way out of this block that reaches the code below it; the
    // normal path ends in return.
    missingId: {
      id = ResourceIds.bottom_left_image;
      // Cast before the null check: a view of the wrong class under this id throws
      // ClassCastException, not the missing-view error.
      ImageView bottomLeftImage = (ImageView) ViewFinder.findView(rootView, id);
      if (bottomLeftImage == null) {
        break missingId;
      }

      id = ResourceIds.top_left_image;
      ImageView topLeftImage = (ImageView) ViewFinder.findView(rootView, id);
      if (topLeftImage == null) {
        break missingId;
      }

      id = ResourceIds.top_right_image;
      ImageView topRightImage = (ImageView) ViewFinder.findView(rootView, id);
      if (topRightImage == null) {
        break missingId;
      }

      id = ResourceIds.bottom_right_image;
      ImageView bottomRightImage = (ImageView) ViewFinder.findView(rootView, id);
      if (bottomRightImage == null) {
        break missingId;
      }

      id = ResourceIds.center_image;
      ImageView centerImage = (ImageView) ViewFinder.findView(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = ResourceIds.caption_text;
      TextView captionText = (TextView) ViewFinder.findView(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ResourceIds.title_text;
      TextView titleText = (TextView) ViewFinder.findView(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.submit_button;
      Button submitButton = (Button) ViewFinder.findView(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.email_input;
      EditText emailInput = (EditText) ViewFinder.findView(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIds.message_input;
      EditText messageInput = (EditText) ViewFinder.findView(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = ResourceIds.name_input;
      EditText nameInput = (EditText) ViewFinder.findView(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = ResourceIds.phone_input;
      EditText phoneInput = (EditText) ViewFinder.findView(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // Cast from the root, not found by id, so a non-FrameLayout root throws ClassCastException
      // only after the twelve lookups above succeed.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = ResourceIds.center_layout;
      FrameLayout centerLayout = (FrameLayout) ViewFinder.findView(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = ResourceIds.label_one;
      TextView labelOne = (TextView) ViewFinder.findView(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ResourceIds.label_two;
      TextView labelTwo = (TextView) ViewFinder.findView(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ResourceIds.label_three;
      TextView labelThree = (TextView) ViewFinder.findView(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = ResourceIds.status_text;
      TextView statusText = (TextView) ViewFinder.findView(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // rootLayout is passed twice, as the private root and as the public rootLayout.
      return new ProfileFormBinding(rootLayout, bottomLeftImage, topLeftImage, topRightImage,
          bottomRightImage, centerImage, captionText, titleText, submitButton, emailInput,
          messageInput, nameInput, phoneInput, rootLayout, centerLayout, labelOne, labelTwo,
          labelThree, statusText);
    }
    // Maps the last attempted id back to its resource name. For example, if only phone_input is
    // absent, id holds phone_input at this point.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller can never hold an instance with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
