/*
 * Gives typed access to the editorForm layout: nine image views, two buttons, six edit texts, a
 * FrameLayout and a LinearLayout found by id, plus the root FrameLayout. inflate creates the tree
 * from LayoutIds.editorForm and passes the root to bind. bind looks up each child in a fixed order
 * and stops at the first null result with a NullPointerException naming that id, so a returned
 * binding has no null field. The root is kept both as rootView and as the public rightFrame.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EditorFormBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final Button firstButton;

	@NonNull
	public final Button secondButton;

	/**
	 * A child found by id, unlike rightFrame, which is the root itself.
	 */
	@NonNull
	public final FrameLayout leftFrame;

	/**
	 * Same object as rootView and getRoot().
	 */
	@NonNull
	public final FrameLayout rightFrame;

	@NonNull
	public final LinearLayout bottomLayout;

	@NonNull
	public final EditText firstEditText;

	@NonNull
	public final EditText sixthEditText;

	@NonNull
	public final EditText secondEditText;

	@NonNull
	public final EditText thirdEditText;

	@NonNull
	public final EditText fourthEditText;

	@NonNull
	public final EditText fifthEditText;

	@NonNull
	public final ImageView iconNine;

	@NonNull
	public final ImageView iconTwo;

	@NonNull
	public final ImageView iconOne;

	@NonNull
	public final ImageView iconThree;

	@NonNull
	public final ImageView iconFour;

	@NonNull
	public final ImageView iconFive;

	@NonNull
	public final ImageView iconSeven;

	@NonNull
	public final ImageView iconSix;

	@NonNull
	public final ImageView iconEight;

	/**
	 * The constructor takes 21 parameters, with nine ImageViews, six EditTexts and two
	 * FrameLayouts in a row. Arguments are matched only by position, and fields are assigned in a
	 * different order than they are passed, so a reorder here or at the call in bind compiles but
	 * binds the wrong views.
	 */
	private EditorFormBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconOne,
	@NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull ImageView iconFour,
	@NonNull ImageView iconFive, @NonNull ImageView iconSix, @NonNull ImageView iconSeven,
	@NonNull ImageView iconEight, @NonNull ImageView iconNine, @NonNull Button firstButton,
	@NonNull Button secondButton, @NonNull EditText firstEditText,
	@NonNull EditText secondEditText, @NonNull EditText thirdEditText,
	@NonNull EditText fourthEditText, @NonNull EditText fifthEditText,
	@NonNull EditText sixthEditText, @NonNull FrameLayout leftFrame,
	@NonNull FrameLayout rightFrame, @NonNull LinearLayout bottomLayout) {
		this.rootView = rootView;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.leftFrame = leftFrame;
		this.rightFrame = rightFrame;
		this.bottomLayout = bottomLayout;
		this.firstEditText = firstEditText;
		this.sixthEditText = sixthEditText;
		this.secondEditText = secondEditText;
		this.thirdEditText = thirdEditText;
		this.fourthEditText = fourthEditText;
		this.fifthEditText = fifthEditText;
		this.iconNine = iconNine;
		this.iconTwo = iconTwo;
		this.iconOne = iconOne;
		this.iconThree = iconThree;
		this.iconFour = iconFour;
		this.iconFive = iconFive;
		this.iconSeven = iconSeven;
		this.iconSix = iconSix;
		this.iconEight = iconEight;
	}

	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static EditorFormBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static EditorFormBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater gets false even when a parent is given, so the returned view is the layout
		// root that bind casts. The parent still supplies layout params.
		View root = inflater.inflate(LayoutIds.editorForm, parent, false);
		// With attachToParent true, parent must not be null, because addView is called on it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static EditorFormBinding bind(@NonNull View rootView) {
		// Each lookup records its id first, so the exception below can name the missing view.
		int id;
		// Every lookup either fills a local or breaks out, so reaching the constructor call proves
		// all 20 child lookups succeeded.
		missingId: {
			// The first four ids are the same constants ObnoniaEditorBinding uses for its corner
			// icons. Each binding looks them up under the root it is given.
			id = ResourceIds.resourceId2131296267;
			ImageView iconOne = (ImageView) ViewFinder.findChildViewById(rootView, id);
			if(iconOne == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296268;
			ImageView iconTwo = (ImageView) ViewFinder.findChildViewById(rootView, id);
			if(iconTwo == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296269;
			ImageView iconThree = (ImageView) ViewFinder.findChildViewById(rootView, id);
			if(iconThree == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296270;
			ImageView iconFour = (ImageView) ViewFinder.findChildViewById(rootView, id);
			if(iconFour == null) {
				break missingId;
			}

			// iconFive to iconNine use the next five constants in sequence after the four shared
			// icons.
			id = ResourceIds.resourceId2131296271;
			ImageView iconFive = (ImageView) ViewFinder.findChildViewById(rootView, id);
			if(iconFive == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296272;
			ImageView iconSix = (ImageView) ViewFinder.findChildViewById(rootView, id);
			if(iconSix == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296273;
			ImageView iconSeven = (ImageView) ViewFinder.findChildViewById(rootView, id);
			if(iconSeven == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296274;
			ImageView iconEight = (ImageView) ViewFinder.findChildViewById(rootView, id);
			if(iconEight == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296275;
			ImageView iconNine = (ImageView) ViewFinder.findChildViewById(rootView, id);
			if(iconNine == null) {
				break missingId;
			}

			// These two button constants differ from the ones ColorButtonBinding reads for its
			// color buttons.
			id = ResourceIds.resourceId2131296476;
			Button firstButton = (Button) ViewFinder.findChildViewById(rootView, id);
			if(firstButton == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296477;
			Button secondButton = (Button) ViewFinder.findChildViewById(rootView, id);
			if(secondButton == null) {
				break missingId;
			}

			// The six edit texts come from six consecutive constants and are looked up first to
			// sixth, so a missing one reports the lowest-numbered field name that is absent.
			id = ResourceIds.resourceId2131296715;
			EditText firstEditText = (EditText) ViewFinder.findChildViewById(rootView, id);
			if(firstEditText == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296716;
			EditText secondEditText = (EditText) ViewFinder.findChildViewById(rootView, id);
			if(secondEditText == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296717;
			EditText thirdEditText = (EditText) ViewFinder.findChildViewById(rootView, id);
			if(thirdEditText == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296718;
			EditText fourthEditText = (EditText) ViewFinder.findChildViewById(rootView, id);
			if(fourthEditText == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296719;
			EditText fifthEditText = (EditText) ViewFinder.findChildViewById(rootView, id);
			if(fifthEditText == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296720;
			EditText sixthEditText = (EditText) ViewFinder.findChildViewById(rootView, id);
			if(sixthEditText == null) {
				break missingId;
			}

			// This id is the one ObnoniaEditorBinding reads as framePanel. bottomLayout below uses
			// the id it reads as bottomPanel.
			id = ResourceIds.resourceId2131296741;
			FrameLayout leftFrame = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
			if(leftFrame == null) {
				break missingId;
			}

			// The root cast sits after every earlier lookup. A root that is not a FrameLayout
			// fails with ClassCastException only once all previous children were found.
			FrameLayout rightFrame = (FrameLayout) rootView;

			id = ResourceIds.resourceId2131296870;
			LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
			if(bottomLayout == null) {
				break missingId;
			}

			// rightFrame goes in as both the root and the rightFrame argument. leftFrame is the
			// child found by id.
			return new EditorFormBinding(rightFrame, iconOne, iconTwo, iconThree,
					iconFour, iconFive, iconSix, iconSeven, iconEight, iconNine, firstButton,
					secondButton, firstEditText, secondEditText, thirdEditText, fourthEditText,
					fifthEditText, sixthEditText, leftFrame, rightFrame, bottomLayout);
		}
		// Runs only after a break. It turns the recorded numeric id into a resource name for the
		// exception text.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
