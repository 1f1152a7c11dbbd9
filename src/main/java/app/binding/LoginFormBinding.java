/*
 * Wraps the login form's view tree in one object whose fields point straight at its widgets, so
 * callers don't look views up one by one. Both inflate overloads build the layout and then pass
 * its root to bind. bind can also take a root view that already exists. bind looks up each
 * required view by id under the root, in a fixed order, and throws at the first one that is
 * absent. So a returned instance has every looked-up field set. The root FrameLayout is stored
 * twice: once as the private root and once as the public rootLayout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of the {@link LayoutIds#loginForm} layout.
 */
public final class LoginFormBinding {
  /**
   * Same object as rootLayout; reachable from outside only through getRootView.
   */
  private final FrameLayout rootView;

  public final ImageView topLeftImage;

  public final ImageView topRightImage;

  public final TextView captionText;

  public final TextView titleText;

  /**
   * Looked up under the login_button id, not submit_button as in ProfileFormBinding.
   */
  public final Button submitButton;

  /**
   * Found under login_email_input; loginInput below comes from the separate login_input id.
   */
  public final EditText emailInput;

  public final EditText loginInput;

  public final EditText passwordInput;

  public final FrameLayout rootLayout;

  public final FrameLayout centerLayout;

  public final LinearLayout formLayout;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView textView6;

  /**
   * Private, so instances come only from bind, which has already checked every child; the
   * constructor only stores references.
   */
  private LoginFormBinding(FrameLayout rootView, ImageView topLeftImage,
      ImageView topRightImage, TextView captionText, TextView titleText, Button submitButton,
      EditText emailInput, EditText loginInput, EditText passwordInput, FrameLayout rootLayout,
      FrameLayout centerLayout, LinearLayout formLayout, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView textView6) {
    this.rootView = rootView;
    this.topLeftImage = topLeftImage;
    this.topRightImage = topRightImage;
    this.captionText = captionText;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.loginInput = loginInput;
    this.passwordInput = passwordInput;
    this.rootLayout = rootLayout;
    this.centerLayout = centerLayout;
    this.formLayout = formLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.textView6 = textView6;
  }

  public FrameLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRootView() to a container
   * itself.
   */
  public static LoginFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoginFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. This keeps its
    // return value the inflated root rather than the parent. Passing parent still lets the
    // inflater build layout parameters for that container. Attaching is done by hand just below.
    View root = inflater.inflate(LayoutIds.loginForm, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup, id is set to the id about to be searched. So when a lookup returns null,
   * the break leaves the block with id naming exactly that view. Checks run in field order, so the
   * first absent view is the one reported. For example, if caption_text and label_two are both
   * missing, the message names caption_text.
   */
  public static LoginFormBinding bind(View rootView) {
    int id;
    // The block's last statement returns, so the code after the block runs only after a break for
    // a missing view.
    missingId: {
      id = ResourceIds.top_left_image;
      // The cast comes before the null check, so a view with this id but of another class throws
      // ClassCastException instead of the missing-view error.
      ImageView topLeftImage = (ImageView) ViewFinder.findView(rootView, id);
      if (topLeftImage == null) {
        break missingId;
      }

      id = ResourceIds.top_right_image;
      ImageView topRightImage = (ImageView) ViewFinder.findView(rootView, id);
      if (topRightImage == null) {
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

      id = ResourceIds.login_button;
      Button submitButton = (Button) ViewFinder.findView(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.login_email_input;
      EditText emailInput = (EditText) ViewFinder.findView(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIds.login_input;
      EditText loginInput = (EditText) ViewFinder.findView(rootView, id);
      if (loginInput == null) {
        break missingId;
      }

      id = ResourceIds.password_input;
      EditText passwordInput = (EditText) ViewFinder.findView(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout throws
      // ClassCastException here, after the eight lookups above have passed.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = ResourceIds.center_layout;
      FrameLayout centerLayout = (FrameLayout) ViewFinder.findView(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = ResourceIds.form_layout;
      LinearLayout formLayout = (LinearLayout) ViewFinder.findView(rootView, id);
      if (formLayout == null) {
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

      id = ResourceIds.textView6;
      TextView textView6 = (TextView) ViewFinder.findView(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // rootLayout fills both the private root argument and the public rootLayout argument.
      return new LoginFormBinding(rootLayout, topLeftImage, topRightImage, captionText,
          titleText, submitButton, emailInput, loginInput, passwordInput, rootLayout,
          centerLayout, formLayout, labelOne, labelTwo, labelThree, textView6);
    }
    // Every break follows an assignment to id, so id here is the failed lookup's id;
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing, never by returning null, so callers never get a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
