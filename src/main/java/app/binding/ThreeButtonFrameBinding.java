/*
 * Gives typed access to the views of the LayoutIds.threeButtonFrame layout. bind looks up the
 * leftButton, middleButton and rightButton ids, then contentFrame and frameLabel, and the inflate
 * methods feed it the freshly inflated root. Any lookup returning null stops the chain and throws
 * with the name of that id. The root FrameLayout serves as both root and containerFrame.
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

public final class ThreeButtonFrameBinding {

    @NonNull
    private final FrameLayout root;
    /**
     * Read from ResourceIds.leftButton; copyButton and pasteButton come from middleButton and
     * rightButton.
     */
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button copyButton;
    @NonNull
    public final Button pasteButton;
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

    private ThreeButtonFrameBinding(@NonNull FrameLayout root, @NonNull Button cancelButton, @NonNull Button copyButton, @NonNull Button pasteButton, @NonNull FrameLayout contentFrame, @NonNull FrameLayout containerFrame, @NonNull TextView label) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.copyButton = copyButton;
        this.pasteButton = pasteButton;
        this.contentFrame = contentFrame;
        this.containerFrame = containerFrame;
        this.label = label;
    }

    @NonNull
    public static ThreeButtonFrameBinding bind(View root) {
        int id;
        id = ResourceIds.leftButton;
        Button cancelButton = (Button) ViewFinder.findView(root, id);
        if (cancelButton != null) {
            id = ResourceIds.middleButton;
            Button copyButton = (Button) ViewFinder.findView(root, id);
            if (copyButton != null) {
                id = ResourceIds.rightButton;
                Button pasteButton = (Button) ViewFinder.findView(root, id);
                if (pasteButton != null) {
                    id = ResourceIds.contentFrame;
                    FrameLayout content_frame = (FrameLayout) ViewFinder.findView(root, id);
                    if (content_frame != null) {
                        // Taken from the root instead of a lookup, so containerFrame and getRoot()
                        // are the same object; a non-FrameLayout root throws ClassCastException
                        // here, after the three buttons and the content frame were found.
                        FrameLayout container_frame = (FrameLayout) root;
                        id = ResourceIds.frameLabel;
                        TextView label = (TextView) ViewFinder.findView(root, id);
                        if (label != null) {
                            return new ThreeButtonFrameBinding(container_frame, cancelButton, copyButton, pasteButton, content_frame, container_frame, label);
                        }
                    }
                }
            }
        }
        // With, say, the middle button missing, id is still ResourceIds.middleButton and the
        // rightButton and later lookups never run.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ThreeButtonFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreeButtonFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams; attaching is done by addView so the
        // returned binding wraps the inflated root, and attachToParent true with a null parent
        // throws NullPointerException.
        final View root = inflater.inflate(LayoutIds.threeButtonFrame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
