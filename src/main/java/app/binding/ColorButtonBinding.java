/*
 * Gives typed access to the colorButton layout's views: two AxTextColorButton children and a
 * nested view wrapped by SingleButtonBinding, under a FrameLayout root. inflate creates the tree
 * and calls bind. bind runs its lookups in order and throws a NullPointerException naming the
 * first id it cannot find. The root is stored both as rootView and as framePanel.
 */
package app.binding;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blogspot.obvania.winstudio.customViews.AxTextColorButton;

public final class ColorButtonBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final AxTextColorButton firstColorButton;

	/**
	 * Built by SingleButtonBinding.bind from the child view, so it exposes that child's button.
	 */
	@NonNull
	public final SingleButtonBinding nestedBinding;

	@NonNull
	public final AxTextColorButton secondColorButton;

	@NonNull
	public final FrameLayout framePanel;

	/**
	 * Both color-button parameters have the same type, so their order at the call in bind decides
	 * which field gets which view.
	 */
	private ColorButtonBinding(@NonNull FrameLayout rootView,
	@NonNull AxTextColorButton firstColorButton, @NonNull AxTextColorButton secondColorButton,
	@NonNull FrameLayout framePanel, @NonNull SingleButtonBinding nestedBinding) {
		this.rootView = rootView;
		this.firstColorButton = firstColorButton;
		this.nestedBinding = nestedBinding;
		this.secondColorButton = secondColorButton;
		this.framePanel = framePanel;
	}

	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ColorButtonBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ColorButtonBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false and adding the view afterwards keeps the returned view the layout root,
		// which bind casts to FrameLayout.
		View root = inflater.inflate(LayoutIds.colorButton, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ColorButtonBinding bind(@NonNull View rootView) {
		// Each lookup records its id first, so the exception below can name the missing view.
		int id;
		// Leaving this block by break means id holds the first missing view's id. The view counts
		// as missing when findChildViewById returns null.
		missingId: {
			id = ResourceIds.resourceId2131296478;
			AxTextColorButton firstColorButton = (AxTextColorButton) ViewFinder.findChildViewById(rootView, id);
			if(firstColorButton == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296479;
			AxTextColorButton secondColorButton = (AxTextColorButton) ViewFinder.findChildViewById(rootView, id);
			if(secondColorButton == null) {
				break missingId;
			}

			// The cast runs only after both buttons are found, so a missing button is reported
			// before a wrong root type.
			FrameLayout framePanel = (FrameLayout) rootView;
			id = ResourceIds.resourceId2131296834;
			View nestedView = ViewFinder.findChildViewById(rootView, id);
			if(nestedView == null) {
				break missingId;
			}
			// SingleButtonBinding.bind casts this view to LinearLayout. If the view has no button,
			// it throws its own NullPointerException naming that button's id.
			SingleButtonBinding nestedBinding = SingleButtonBinding.bind(nestedView);

			return new ColorButtonBinding(framePanel, firstColorButton,
					secondColorButton, framePanel, nestedBinding);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
