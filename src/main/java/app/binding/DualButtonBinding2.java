/*
 * Wraps an existing view tree that has a LinearLayout root, two buttons and a FrameLayout found by
 * id. It has no inflate method, so the only way to get one is through bind on a view the caller
 * already holds; StatusTextBinding does this for its nested view. A missing child causes a
 * NullPointerException naming the first id not found.
 */
package app.binding;

import app.resources2.ResourceIds;
import views.ViewFinder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class DualButtonBinding2 {
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Unlike the bindings whose framePanel is their root, this one is a child located by its own
	 * id.
	 */
	@NonNull
	public final FrameLayout framePanel;

	@NonNull
	public final Button firstButton;

	@NonNull
	public final Button secondButton;

	private DualButtonBinding2(@NonNull LinearLayout rootView, @NonNull Button firstButton,
	@NonNull Button secondButton, @NonNull FrameLayout framePanel) {
		this.rootView = rootView;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.framePanel = framePanel;
	}

	@NonNull
	public static DualButtonBinding2 bind(@NonNull View rootView) {
		// Each lookup records its id first, so the exception below can name the missing view.
		int id;
		// The first null lookup breaks out with id still set to that lookup's constant.
		missingId: {
			id = ResourceIds.resourceId2131296430;
			Button firstButton = (Button) ViewFinder.findChildViewById(rootView, id);
			if(firstButton == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296431;
			Button secondButton = (Button) ViewFinder.findChildViewById(rootView, id);
			if(secondButton == null) {
				break missingId;
			}

			id = ResourceIds.resourceId2131296923;
			FrameLayout framePanel = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
			if(framePanel == null) {
				break missingId;
			}

			// The root is cast only after all three lookups succeed, so a missing child is
			// reported before a root that is not a LinearLayout.
			return new DualButtonBinding2((LinearLayout) rootView, firstButton, secondButton,
					framePanel);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
