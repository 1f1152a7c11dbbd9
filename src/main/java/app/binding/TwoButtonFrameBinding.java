/*
 * Gives typed access to the views of the LayoutIds.twoButtonFrame layout, using the same
 * leftButton, rightButton, contentFrame and frameLabel ids as ThreeButtonFrameBinding but without
 * middleButton. bind resolves them in that order, throwing with the name of the first id not
 * found, and the inflate methods run bind on the newly inflated root.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TwoButtonFrameBinding {

    @NonNull
    private final FrameLayout root;
    /**
     * Read from ResourceIds.leftButton, while cancelButton is read from rightButton; in
     * ThreeButtonFrameBinding the same rightButton id fills pasteButton.
     */
    @NonNull
    public final Button armButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final TextView label;

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    private TwoButtonFrameBinding(@NonNull FrameLayout root, @NonNull Button armButton, @NonNull Button cancelButton, @NonNull FrameLayout contentFrame, @NonNull FrameLayout containerFrame, @NonNull TextView label) {
        this.root = root;
        this.armButton = armButton;
        this.cancelButton = cancelButton;
        this.contentFrame = contentFrame;
        this.containerFrame = containerFrame;
        this.label = label;
    }

    @NonNull
    public static TwoButtonFrameBinding bind(View root) {
        int id;
        id = ResourceIds.leftButton;
        Button armButton = (Button) ViewFinder.findView(root, id);
        if (armButton != null) {
            id = ResourceIds.rightButton;
            Button cancelButton = (Button) ViewFinder.findView(root, id);
            if (cancelButton != null) {
                id = ResourceIds.contentFrame;
                FrameLayout content_frame = (FrameLayout) ViewFinder.findView(root, id);
                if (content_frame != null) {
                    // containerFrame is the root itself, not a looked-up view, so it always equals
                    // getRoot(); the cast throws ClassCastException when the root is any other
                    // kind of view.
                    FrameLayout container_frame = (FrameLayout) root;
                    id = ResourceIds.frameLabel;
                    TextView label = (TextView) ViewFinder.findView(root, id);
                    if (label != null) {
                        return new TwoButtonFrameBinding(container_frame, armButton, cancelButton, content_frame, container_frame, label);
                    }
                }
            }
        }
        // If only the label is missing, id still holds ResourceIds.frameLabel, so the message
        // names that id.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TwoButtonFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so LayoutInflater builds no LayoutParams for the root and the result
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoButtonFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout's own root is bound; attachToParent true with a
        // null parent throws NullPointerException at addView.
        final View root = inflater.inflate(LayoutIds.twoButtonFrame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
