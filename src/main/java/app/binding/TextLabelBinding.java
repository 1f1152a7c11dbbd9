/*
 * Gives typed access to the textLabel layout: a label text view and a nested view wrapped by
 * SingleButtonBinding, under a FrameLayout root. inflate creates the tree and calls bind. bind
 * casts the root first, then resolves the two children and throws a NullPointerException naming
 * the first id not found. The root is stored both as rootView and as framePanel.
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

public final class TextLabelBinding {
	@NonNull
	private final FrameLayout rootView;

	/**
	 * Holds the result of SingleButtonBinding.bind, which exposes the nested view's button.
	 */
	@NonNull
	public final SingleButtonBinding nestedBinding;

	@NonNull
	public final FrameLayout framePanel;

	@NonNull
	public final TextView label;

	private TextLabelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout framePanel,
	@NonNull SingleButtonBinding nestedBinding, @NonNull TextView label) {
		this.rootView = rootView;
		this.nestedBinding = nestedBinding;
		this.framePanel = framePanel;
		this.label = label;
	}

	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static TextLabelBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TextLabelBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater gets false and the view is attached afterwards, so bind receives the layout
		// root rather than the parent. With attachToParent true, parent must be non-null.
		View root = inflater.inflate(LayoutIds.textLabel, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static TextLabelBinding bind(@NonNull View rootView) {
		// Each lookup records its id first, so the exception below can name the missing view.
		int id;
		missingId: {
			// The root is cast before any lookup, so a wrong root type fails with
			// ClassCastException before either child is checked.
			FrameLayout framePanel = (FrameLayout) rootView;
			// ColorButtonBinding reads its nested SingleButtonBinding view through this same
			// constant.
			id = ResourceIds.resourceId2131296834;
			View nestedView = ViewFinder.findChildViewById(rootView, id);
			if(nestedView == null) {
				break missingId;
			}
			// A button missing inside the nested view makes SingleButtonBinding.bind throw with
			// that button's id, not the one recorded here.
			SingleButtonBinding nestedBinding = SingleButtonBinding.bind(nestedView);

			id = ResourceIds.resourceId2131297098;
			TextView label = (TextView) ViewFinder.findChildViewById(rootView, id);
			if(label == null) {
				break missingId;
			}

			// framePanel fills both the root parameter and the panel parameter.
			return new TextLabelBinding(framePanel, framePanel, nestedBinding, label);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
