/*
 * Wraps an existing LinearLayout root that holds one button found by id. With a single lookup,
 * bind throws directly instead of using a labeled block. ColorButtonBinding and TextLabelBinding
 * use it for their nested view.
 */
package app.binding;

import app.resources2.ResourceIds;
import views.ViewFinder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class SingleButtonBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final Button button;

	private SingleButtonBinding(@NonNull LinearLayout rootView,
	@NonNull Button button) {
		this.rootView = rootView;
		this.button = button;
	}

	@NonNull
	public static SingleButtonBinding bind(@NonNull View rootView) {
		// id is kept in a local so the exception text can name the exact id that was not found.
		int id = ResourceIds.resourceId2131296428;
		Button button = (Button) ViewFinder.findChildViewById(rootView, id);
		if(button == null) {
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The cast runs after the lookup, so a missing button is reported before a root that is
		// not a LinearLayout.
		return new SingleButtonBinding((LinearLayout) rootView, button);
	}
}
