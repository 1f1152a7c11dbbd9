/*
 * Gives typed access to the views of the LayoutIds.buttonPanel layout, whose root must be a
 * FrameLayout. Both inflate methods inflate that layout and pass its root to bind. bind looks up a
 * button, a content panel, a list container and a title in that order, and the content panel is
 * kept wrapped by SimpleButtonBinding.bind rather than as a raw view.
 */
package app.binding;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ButtonPanelBinding {

    @NonNull
    private final FrameLayout root;
    @NonNull
    public final Button button;
    @NonNull
    public final SimpleButtonBinding contentPanel;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final TextView titleView;

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    private ButtonPanelBinding(@NonNull FrameLayout root, @NonNull Button button, @NonNull SimpleButtonBinding contentPanel, @NonNull LinearLayout listContainer, @NonNull TextView titleView) {
        this.root = root;
        this.button = button;
        this.contentPanel = contentPanel;
        this.listContainer = listContainer;
        this.titleView = titleView;
    }

    @NonNull
    public static ButtonPanelBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a null result it holds that view's id: if the
        // button is found but the content panel is not, it still holds ResourceIds.contentPanel
        // and the message names it.
        int id;
        id = ResourceIds.panelButton;
        Button button = (Button) ViewFinder.findView(rootView, id);
        if (button != null) {
            id = ResourceIds.contentPanel;
            View content_panel = ViewFinder.findView(rootView, id);
            if (content_panel != null) {
                // The nested binding is built before the list container is checked, so anything
                // SimpleButtonBinding.bind throws escapes before listContainer or titleView are
                // looked up.
                SimpleButtonBinding binding_content_panel = SimpleButtonBinding.bind(content_panel);
                id = ResourceIds.listContainer;
                LinearLayout list_container = (LinearLayout) ViewFinder.findView(rootView, id);
                if (list_container != null) {
                    id = ResourceIds.panelTitle;
                    TextView titleView = (TextView) ViewFinder.findView(rootView, id);
                    if (titleView != null) {
                        // The root cast throws ClassCastException when the view passed in is not a
                        // FrameLayout, even after all four lookups succeeded.
                        return new ButtonPanelBinding((FrameLayout) rootView, button, binding_content_panel, list_container, titleView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's own root, not the parent,
        // while the parent still lets LayoutParams be generated; attachToParent true with a null
        // parent throws NullPointerException at addView.
        final View root = inflater.inflate(LayoutIds.buttonPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
