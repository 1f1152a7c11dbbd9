/*
 * Captures a context, language, item id, root view, edit id, two buttons and a label at
 * construction. Each click forwards all of them, plus the clicked view, to BuildInfo.handleClick.
 * The public final fields are set only once, so every click on one instance passes the same
 * values.
 */
package quasatia;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class QuasaTiaClickListener implements View.OnClickListener {

    public final Context   context;

    public final String     language;

    public final int        itemId;

    public final View       root;

    public final int        editId;

    public final Button     firstButton;

    public final Button     secondButton;

    public final TextView   labelView;

    public QuasaTiaClickListener(final Context context, String language, final int itemId, final View root, final int editId, final Button firstButton, final Button secondButton, final TextView labelView) {
        this.context        = context;
        this.language       = language;
        this.itemId         = itemId;
        this.root           = root;
        this.editId         = editId;
        this.firstButton    = firstButton;
        this.secondButton   = secondButton;
        this.labelView      = labelView;
    }

    /**
     * Only the clicked view varies between calls, so one instance can serve several views, and
     * each call tells them apart by the view argument.
     */
    @Override public final void onClick(final View view) {
        BuildInfo.handleClick(this.context, this.language, this.itemId, this.root, this.editId, this.firstButton, this.secondButton, this.labelView, view);
    }

}
