/*
 * Gives typed access to the obnoniaEditor layout, whose root is a ConstraintLayout. inflate
 * creates the tree from LayoutIds.obnoniaEditor and calls bind. bind performs 28 child lookups in
 * a fixed order, wrapping two included layouts with ObnoniaBarsBinding and OpeningsGroupBinding.
 * It casts the root only when building the result. The first lookup that returns null ends binding
 * with a NullPointerException naming that id.
 */
package app.binding;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.blogspot.obvania.winstudio.iconsLinkingGroups.IconsGroupLeafImposts;
import com.blogspot.obvania.winstudio.ws.wnd_parts.obnoniaBars.ObnoniaBarsIconView;

/**
 * Holds typed references to the views of the obnoniaEditor layout, resolved once in bind. Every
 * field is required, so construction fails instead of leaving any of them null.
 */
public final class ObnoniaEditorBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Holds the result of ObnoniaBarsBinding.bind on an included child view; its own fields reach
	 * into that subtree.
	 */
	@NonNull
	public final ObnoniaBarsBinding leafStateBinding;

	/**
	 * Holds the result of OpeningsGroupBinding.bind on a second included child view.
	 */
	@NonNull
	public final OpeningsGroupBinding leafPanelBinding;

	/**
	 * A child found by id, not the root; getRoot() returns the ConstraintLayout instead.
	 */
	@NonNull
	public final FrameLayout framePanel;

	@NonNull
	public final LinearLayout bottomPanel;

	@NonNull
	public final LinearLayout leftPanel;

	/**
	 * The four Guideline fields come from four separate lookups, each cast to the ConstraintLayout
	 * Guideline type.
	 */
	@NonNull
	public final Guideline guidelineOne;

	@NonNull
	public final Guideline guidelineTwo;

	@NonNull
	public final Guideline guidelineThree;

	@NonNull
	public final Guideline guidelineFour;

	@NonNull
	public final Button primaryButton;

	@NonNull
	public final Button secondaryButton;

	@NonNull
	public final ImageView topLeftIcon;

	@NonNull
	public final ImageView topRightIcon;

	@NonNull
	public final ImageView bottomLeftIcon;

	@NonNull
	public final ImageView bottomRightIcon;

	/**
	 * Typed as the custom ObnoniaBarsIconView, so the view under that id must be of that class or
	 * the cast in bind fails.
	 */
	@NonNull
	public final ObnoniaBarsIconView obnoniaBarsIcon;

	@NonNull
	public final CheckBox firstCheckBox;

	@NonNull
	public final CheckBox secondCheckBox;

	@NonNull
	public final CheckBox thirdCheckBox;

	@NonNull
	public final CheckBox fourthCheckBox;

	@NonNull
	public final CheckBox fifthCheckBox;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView titleText;

	/**
	 * The five imposts fields share one type and come from five consecutive constants in the order
	 * imposts, imposts1 to imposts4.
	 */
	@NonNull
	public final IconsGroupLeafImposts imposts;

	@NonNull
	public final IconsGroupLeafImposts imposts1;

	@NonNull
	public final IconsGroupLeafImposts imposts2;

	@NonNull
	public final IconsGroupLeafImposts imposts3;

	@NonNull
	public final IconsGroupLeafImposts imposts4;

	/**
	 * The constructor takes 29 positional parameters, with several runs of the same type: four
	 * ImageViews, five CheckBoxes, four Guidelines and five IconsGroupLeafImposts. Arguments are
	 * matched only by position, so reordering either list compiles but swaps references.
	 */
	private ObnoniaEditorBinding(@NonNull ConstraintLayout rootView,
	@NonNull ImageView topLeftIcon, @NonNull ImageView topRightIcon,
	@NonNull ImageView bottomLeftIcon, @NonNull ImageView bottomRightIcon,
	@NonNull Button primaryButton, @NonNull Button secondaryButton,
	@NonNull ObnoniaBarsIconView obnoniaBarsIcon,
	@NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox,
	@NonNull CheckBox thirdCheckBox, @NonNull CheckBox fourthCheckBox,
	@NonNull CheckBox fifthCheckBox, @NonNull LinearLayout leftPanel,
	@NonNull FrameLayout framePanel, @NonNull Guideline guidelineOne,
	@NonNull Guideline guidelineTwo, @NonNull Guideline guidelineThree,
	@NonNull Guideline guidelineFour, @NonNull ObnoniaBarsBinding leafStateBinding,
	@NonNull OpeningsGroupBinding leafPanelBinding, @NonNull LinearLayout bottomPanel,
	@NonNull TextView titleText, @NonNull TextView subtitleText,
	@NonNull IconsGroupLeafImposts imposts, @NonNull IconsGroupLeafImposts imposts1,
	@NonNull IconsGroupLeafImposts imposts2, @NonNull IconsGroupLeafImposts imposts3,
	@NonNull IconsGroupLeafImposts imposts4) {
		this.rootView = rootView;
		this.topLeftIcon = topLeftIcon;
		this.topRightIcon = topRightIcon;
		this.bottomLeftIcon = bottomLeftIcon;
		this.bottomRightIcon = bottomRightIcon;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.obnoniaBarsIcon = obnoniaBarsIcon;
		this.firstCheckBox = firstCheckBox;
		this.secondCheckBox = secondCheckBox;
		this.thirdCheckBox = thirdCheckBox;
		this.fourthCheckBox = fourthCheckBox;
		this.fifthCheckBox = fifthCheckBox;
		this.leftPanel = leftPanel;
		this.framePanel = framePanel;
		this.guidelineOne = guidelineOne;
		this.guidelineTwo = guidelineTwo;
		this.guidelineThree = guidelineThree;
		this.guidelineFour = guidelineFour;
		this.leafStateBinding = leafStateBinding;
		this.leafPanelBinding = leafPanelBinding;
		this.bottomPanel = bottomPanel;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.imposts = imposts;
		this.imposts1 = imposts1;
		this.imposts2 = imposts2;
		this.imposts3 = imposts3;
		this.imposts4 = imposts4;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ObnoniaEditorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ObnoniaEditorBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching by hand after inflating with false makes inflate return the ConstraintLayout
		// root that bind casts, not the parent.
		View root = inflater.inflate(LayoutIds.obnoniaEditor, parent, false);
		// A true attachToParent requires a non-null parent, since addView is called on it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ObnoniaEditorBinding bind(@NonNull View rootView) {
		// Each lookup records its id first, so the exception below can name the missing view.
		int id;
		// Leaving this block by break means id holds the constant of the first lookup that
		// returned null. Lookups after that point never run.
		missingId: {
			id = ResourceIds.resourceId2131296267;
			ImageView topLeftIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
			if(topLeftIcon == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296268;
			ImageView topRightIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
			if(topRightIcon == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296269;
			ImageView bottomLeftIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
			if(bottomLeftIcon == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296270;
			ImageView bottomRightIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
			if(bottomRightIcon == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296412;
			Button primaryButton = (Button) ViewFinder.findChildViewById(rootView, id);
			if(primaryButton == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296413;
			Button secondaryButton = (Button) ViewFinder.findChildViewById(rootView, id);
			if(secondaryButton == null) {
				break missingId;
			}

			// This cast requires the view under this id to be an ObnoniaBarsIconView; any other
			// class throws ClassCastException here, not the missing-view exception.
			id = ResourceIds.resourceId2131296466;
			ObnoniaBarsIconView obnoniaBarsIcon = (ObnoniaBarsIconView) ViewFinder.findChildViewById(rootView, id);
			if(obnoniaBarsIcon == null) {
				break missingId;
			}

			// The check boxes are cast and checked one at a time, so the message names the first
			// absent one in this order.
			id = ResourceIds.resourceId2131296570;
			CheckBox firstCheckBox = (CheckBox) ViewFinder.findChildViewById(rootView, id);
			if(firstCheckBox == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296521;
			CheckBox secondCheckBox = (CheckBox) ViewFinder.findChildViewById(rootView, id);
			if(secondCheckBox == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296571;
			CheckBox thirdCheckBox = (CheckBox) ViewFinder.findChildViewById(rootView, id);
			if(thirdCheckBox == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296572;
			CheckBox fourthCheckBox = (CheckBox) ViewFinder.findChildViewById(rootView, id);
			if(fourthCheckBox == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296573;
			CheckBox fifthCheckBox = (CheckBox) ViewFinder.findChildViewById(rootView, id);
			if(fifthCheckBox == null) {
				break missingId;
			}

			// The left and bottom panels are cast to LinearLayout, while framePanel between them
			// is a FrameLayout.
			id = ResourceIds.resourceId2131296655;
			LinearLayout leftPanel = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
			if(leftPanel == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296741;
			FrameLayout framePanel = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
			if(framePanel == null) {
				break missingId;
			}

			// Each Guideline lookup is cast before the null check; a view of another type under
			// these ids fails with ClassCastException.
			id = ResourceIds.resourceId2131296771;
			Guideline guidelineOne = (Guideline) ViewFinder.findChildViewById(rootView, id);
			if(guidelineOne == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296784;
			Guideline guidelineTwo = (Guideline) ViewFinder.findChildViewById(rootView, id);
			if(guidelineTwo == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296795;
			Guideline guidelineThree = (Guideline) ViewFinder.findChildViewById(rootView, id);
			if(guidelineThree == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296796;
			Guideline guidelineFour = (Guideline) ViewFinder.findChildViewById(rootView, id);
			if(guidelineFour == null) {
				break missingId;
			}

			// This is the root of an included layout. ObnoniaBarsBinding.bind resolves its
			// children itself and throws for its own missing ids, not through the handler below.
			id = ResourceIds.resourceId2131296838;
			View leafStateView = ViewFinder.findChildViewById(rootView, id);
			if(leafStateView == null) {
				break missingId;
			}
			ObnoniaBarsBinding leafStateBinding = ObnoniaBarsBinding.bind(leafStateView);

			// Reached only if the first included layout bound without throwing. A null view here
			// breaks to the handler below, while any exception from OpeningsGroupBinding.bind
			// propagates unchanged.
			id = ResourceIds.resourceId2131296839;
			View leafPanelView = ViewFinder.findChildViewById(rootView, id);
			if(leafPanelView == null) {
				break missingId;
			}
			OpeningsGroupBinding leafPanelBinding = OpeningsGroupBinding.bind(leafPanelView);

			id = ResourceIds.resourceId2131296870;
			LinearLayout bottomPanel = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
			if(bottomPanel == null) {
				break missingId;
			}

			// titleText is looked up before subtitleText, but the constructor receives them in
			// that same order while the fields are declared the other way round.
			id = ResourceIds.resourceId2131297047;
			TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
			if(titleText == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131297134;
			TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
			if(subtitleText == null) {
				break missingId;
			}

			// The five imposts lookups run in constant order, so if imposts2 and imposts4 are both
			// absent, the message names only the id for imposts2.
			id = ResourceIds.resourceId2131297398;
			IconsGroupLeafImposts imposts = (IconsGroupLeafImposts) ViewFinder.findChildViewById(rootView, id);
			if(imposts == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131297399;
			IconsGroupLeafImposts imposts1 = (IconsGroupLeafImposts) ViewFinder.findChildViewById(rootView, id);
			if(imposts1 == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131297400;
			IconsGroupLeafImposts imposts2 = (IconsGroupLeafImposts) ViewFinder.findChildViewById(rootView, id);
			if(imposts2 == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131297401;
			IconsGroupLeafImposts imposts3 = (IconsGroupLeafImposts) ViewFinder.findChildViewById(rootView, id);
			if(imposts3 == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131297402;
			IconsGroupLeafImposts imposts4 = (IconsGroupLeafImposts) ViewFinder.findChildViewById(rootView, id);
			if(imposts4 == null) {
				break missingId;
			}

			// The root is cast to ConstraintLayout only here, after all 28 lookups have succeeded,
			// so a missing child is reported ahead of a wrong root type.
			return new ObnoniaEditorBinding((ConstraintLayout) rootView, topLeftIcon,
					topRightIcon, bottomLeftIcon, bottomRightIcon, primaryButton, secondaryButton,
					obnoniaBarsIcon, firstCheckBox, secondCheckBox, thirdCheckBox, fourthCheckBox,
					fifthCheckBox, leftPanel, framePanel, guidelineOne, guidelineTwo, guidelineThree,
					guidelineFour, leafStateBinding, leafPanelBinding, bottomPanel, titleText,
					subtitleText, imposts, imposts1, imposts2, imposts3, imposts4);
		}
		// Runs only after a break. It converts the recorded numeric id into a resource name for
		// the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
