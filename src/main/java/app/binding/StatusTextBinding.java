/*
 * Gives typed access to the statusText layout: four text views and a nested view wrapped by
 * DualButtonBinding2, under a FrameLayout root. inflate creates the tree from LayoutIds.statusText
 * and calls bind. bind casts the root before any lookup, then resolves the children in order and
 * throws a NullPointerException naming the first id it cannot find. The root is stored both as
 * rootView and as the public framePanel.
 */
package app.binding;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class StatusTextBinding {
	@NonNull
	private final FrameLayout rootView;

	/**
	 * Holds the result of DualButtonBinding2.bind, which exposes the nested view's two buttons and
	 * its own panel.
	 */
	@NonNull
	public final DualButtonBinding2 nestedButtons;

	/**
	 * Same object as rootView, because bind passes the root for both arguments.
	 */
	@NonNull
	public final FrameLayout framePanel;

	@NonNull
	public final TextView textOne;

	@NonNull
	public final TextView textTwo;

	@NonNull
	public final TextView textThree;

	@NonNull
	public final TextView textFour;

	/**
	 * The four TextView parameters share a type, so their order at the call in bind alone decides
	 * which field holds which view.
	 */
	private StatusTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout framePanel,
	@NonNull DualButtonBinding2 nestedButtons, @NonNull TextView textOne,
	@NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour) {
		this.rootView = rootView;
		this.nestedButtons = nestedButtons;
		this.framePanel = framePanel;
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.textThree = textThree;
		this.textFour = textFour;
	}

	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static StatusTextBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static StatusTextBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false and attaching afterwards keeps the returned view the layout root that bind
		// casts to FrameLayout.
		View root = inflater.inflate(LayoutIds.statusText, parent, false);
		// A true attachToParent requires a non-null parent, because addView is called on it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static StatusTextBinding bind(@NonNull View rootView) {
		// Each lookup records its id first, so the exception below can name the missing view.
		int id;
		missingId: {
			// Unlike most bindings here, the root is cast before any lookup. A root that is not a
			// FrameLayout fails with ClassCastException before any id is checked.
			FrameLayout framePanel = (FrameLayout) rootView;
			id = ResourceIds.resourceId2131296843;
			View nestedButtonsView = ViewFinder.findChildViewById(rootView, id);
			if(nestedButtonsView == null) {
				break missingId;
			}
			// DualButtonBinding2.bind casts this view to LinearLayout. If the view lacks one of
			// its buttons or its panel, it throws its own NullPointerException naming that id, not
			// the one recorded here.
			DualButtonBinding2 nestedButtons = DualButtonBinding2.bind(nestedButtonsView);

			// The four text views come from four consecutive constants, looked up one to four, so
			// the first absent one is the one reported.
			id = ResourceIds.resourceId2131297120;
			TextView textOne = (TextView) ViewFinder.findChildViewById(rootView, id);
			if(textOne == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131297121;
			TextView textTwo = (TextView) ViewFinder.findChildViewById(rootView, id);
			if(textTwo == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131297122;
			TextView textThree = (TextView) ViewFinder.findChildViewById(rootView, id);
			if(textThree == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131297123;
			TextView textFour = (TextView) ViewFinder.findChildViewById(rootView, id);
			if(textFour == null) {
				break missingId;
			}

			// framePanel fills both the root parameter and the panel parameter.
			return new StatusTextBinding(framePanel, framePanel, nestedButtons, textOne, textTwo,
					textThree, textFour);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
