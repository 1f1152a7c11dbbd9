/*
 * Gives typed access to the views of the checkBoxPair layout. inflate builds the tree from
 * LayoutIds.checkBoxPair, attaches it only on request, and hands the root to bind. bind resolves
 * two check boxes, two text views and a nested view that it wraps with DualButtonBinding. It stops
 * at the first child it cannot find and throws a NullPointerException naming that id, so any
 * binding it returns has every field set. The root FrameLayout is stored twice, as the private
 * rootView and as the public framePanel.
 */
package app.binding;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CheckBoxPairBinding {
	@NonNull
	private final FrameLayout rootView;

	/**
	 * Same object as rootView, because bind passes the root for both arguments.
	 */
	@NonNull
	public final FrameLayout framePanel;

	/**
	 * Holds the result of DualButtonBinding.bind on the child view found under the root, not a
	 * plain view.
	 */
	@NonNull
	public final DualButtonBinding nestedBinding;

	@NonNull
	public final CheckBox firstCheckBox;

	@NonNull
	public final CheckBox secondCheckBox;

	@NonNull
	public final TextView textOne;

	@NonNull
	public final TextView textTwo;

	/**
	 * Parameters follow the lookup order, not the field order. The two CheckBox and two TextView
	 * parameters share types, so swapping them at the call in bind would compile and silently
	 * cross the references.
	 */
	private CheckBoxPairBinding(@NonNull FrameLayout rootView,
	@NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox,
	@NonNull FrameLayout framePanel, @NonNull DualButtonBinding nestedBinding,
	@NonNull TextView textOne, @NonNull TextView textTwo) {
		this.rootView = rootView;
		this.framePanel = framePanel;
		this.nestedBinding = nestedBinding;
		this.firstCheckBox = firstCheckBox;
		this.secondCheckBox = secondCheckBox;
		this.textOne = textOne;
		this.textTwo = textTwo;
	}

	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates with no parent, so the root gets no parent layout params and stays unattached.
	 */
	@NonNull
	public static CheckBoxPairBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CheckBoxPairBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater is always given false and the view is attached by hand. That way inflate
		// returns the layout's own root rather than the parent, which bind needs for its
		// FrameLayout cast, and a non-null parent still supplies layout params.
		View root = inflater.inflate(LayoutIds.checkBoxPair, parent, false);
		// A true attachToParent needs a non-null parent, since addView is called on it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Accepts any tree whose root is a FrameLayout containing the listed ids, whether it came from
	 * inflate or from an existing layout.
	 */
	@NonNull
	public static CheckBoxPairBinding bind(@NonNull View rootView) {
		// Each lookup records its id first, so the exception below can name the missing view.
		int id;
		// Code after this block runs only through a break, so id then holds the first id whose
		// lookup returned null. If both the first check box and textTwo are missing, the message
		// names only the first check box, because the lookups run in the order written.
		missingId: {
			id = ResourceIds.resourceId2131296518;
			CheckBox firstCheckBox = (CheckBox) ViewFinder.findChildViewById(rootView, id);
			if(firstCheckBox == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296525;
			CheckBox secondCheckBox = (CheckBox) ViewFinder.findChildViewById(rootView, id);
			if(secondCheckBox == null) {
				break missingId;
			}

			// The root cast sits after the check-box lookups. A missing check box is therefore
			// reported before a root of the wrong type, which would fail here with
			// ClassCastException.
			FrameLayout framePanel = (FrameLayout) rootView;
			id = ResourceIds.resourceId2131296837;
			View nestedView = ViewFinder.findChildViewById(rootView, id);
			if(nestedView == null) {
				break missingId;
			}
			// Reached only with a non-null view. Any exception thrown inside
			// DualButtonBinding.bind propagates unchanged rather than through the message below.
			DualButtonBinding nestedBinding = DualButtonBinding.bind(nestedView);

			id = ResourceIds.resourceId2131297048;
			TextView textOne = (TextView) ViewFinder.findChildViewById(rootView, id);
			if(textOne == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131297131;
			TextView textTwo = (TextView) ViewFinder.findChildViewById(rootView, id);
			if(textTwo == null) {
				break missingId;
			}

			// framePanel fills both the root parameter and the panel parameter.
			return new CheckBoxPairBinding(framePanel, firstCheckBox, secondCheckBox,
					framePanel, nestedBinding, textOne, textTwo);
		}
		// getResourceName turns the numeric id into its readable resource name, so the message
		// names the view instead of giving a bare integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
