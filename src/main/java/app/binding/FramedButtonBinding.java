/*
 * Gives typed access to the views of the LayoutIds.framedButton layout. The inflate methods
 * inflate it and call bind, which finds a button, a content frame and a label by id in that order
 * and throws naming the first one missing. The root FrameLayout is not looked up; it fills both
 * the private root and the public containerFrame field.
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

public final class FramedButtonBinding {

    @NonNull
    private final FrameLayout root;
    @NonNull
    public final Button button;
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

    private FramedButtonBinding(@NonNull FrameLayout root, @NonNull Button button, @NonNull FrameLayout contentFrame, @NonNull FrameLayout containerFrame, @NonNull TextView label) {
        this.root = root;
        this.button = button;
        this.contentFrame = contentFrame;
        this.containerFrame = containerFrame;
        this.label = label;
    }

    @NonNull
    public static FramedButtonBinding bind(View root) {
        int id;
        id = ResourceIds.frameButton;
        Button button = (Button) ViewFinder.findView(root, id);
        if (button != null) {
            id = ResourceIds.contentFrame;
            FrameLayout content_frame = (FrameLayout) ViewFinder.findView(root, id);
            if (content_frame != null) {
                // The root stands in for containerFrame without a lookup, so that field always
                // equals getRoot(); the cast throws ClassCastException for a non-FrameLayout root
                // and runs before the label check.
                FrameLayout container_frame = (FrameLayout) root;
                id = ResourceIds.framedLabel;
                TextView label = (TextView) ViewFinder.findView(root, id);
                if (label != null) {
                    return new FramedButtonBinding(container_frame, button, content_frame, container_frame, label);
                }
            }
        }
        // id still holds the last id tried, e.g. ResourceIds.framedLabel when only the label is
        // missing.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FramedButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FramedButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams; attaching is left to addView, so
        // attachToParent true with a null parent throws NullPointerException.
        final View root = inflater.inflate(LayoutIds.framedButton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
