/*
 * Turns views of one concrete subclass into a single-choice group. A click on one view activates
 * it, deactivates the other registered views of that class, and calls that class's listeners with
 * the group's checked id and tag. The views share a static registry keyed by view id, filled in
 * onAttachedToWindow and emptied in onDetachedFromWindow, so group queries see only attached
 * views. Listeners sit in a static list of (class, listener) pairs. Each view also keeps the pairs
 * it added, so they can be dropped while it is detached and put back when it reattaches. The
 * subclass chooses whether the active state shows as a background color or as a border drawn in
 * onDraw.
 */
package app.selection;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;



import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class HighlightView extends View {
    private static final Marker Companion = new Marker(null);
    /**
     * Shared by every subclass and filtered by exact runtime class on each query. Views without an
     * id all use the key View.NO_ID, so they overwrite one another. HashMap iteration order is
     * unspecified, so "first" in the lookup methods means first in that order.
     */
    private static final HashMap<Integer, HighlightView> registry = new HashMap<>();
    /**
     * Holds Pair(view class, listener). Entries added through a view are removed while that view
     * is detached.
     */
    private static final ArrayList clickListeners = new ArrayList();
    /**
     * Lets onDetachedFromWindow and onAttachedToWindow take out and restore exactly the pairs this
     * view contributed to clickListeners.
     */
    private final ArrayList ownListeners = new ArrayList();
    private final Paint highlightPaint;
    private final RectF borderRect;
    /**
     * Changed only through setActiveOrNot; read by onDraw and by the group queries.
     */
    private boolean active;

    public abstract int getACTIVE_SELECTION_COLOR();

    /**
     * True shows the active state as the background color; false shows it as a border drawn in
     * onDraw.
     */
    public abstract boolean getIS_BACKGROUND_ELSE_FOREGROUND_HIGHLIGHT();

    /**
     * Fraction of the smaller view side used as the border stroke width; null falls back to 0.1 in
     * onSizeChanged.
     */
    public abstract Float getFOREGROUND_BORDER_K();

    public HighlightView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.borderRect = new RectF();
        Paint paint = new Paint();
        // onSizeChanged replaces this color and the stroke width, so these values hold only until
        // the first size change.
        paint.setColor(-16711936);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10.0f);
        this.highlightPaint = paint;
    }

    /**
     * Runs on the clicked view, so this.getId() identifies the view to activate. The view
     * registered under that id becomes active and the others of the same class become inactive.
     */
    private final void updateAllActive() {
        Map<Integer, HighlightView> currentSelectionActiveMap = registry;
        Map<Integer, HighlightView> sameClassMap = new LinkedHashMap<>();

        for (Map.Entry<Integer, HighlightView> entry : currentSelectionActiveMap.entrySet()) {
            if (isSameClass(entry.getValue())) {
                sameClassMap.put(entry.getKey(), entry.getValue());
            }
        }

        for (Map.Entry<Integer, HighlightView> entry : sameClassMap.entrySet()) {
            int id = entry.getKey();
            boolean activate = id == this.getId();

            entry.getValue().setActiveOrNot(activate);

            // Listeners run inside the loop, as soon as the matching entry is activated, so
            // entries visited later still hold their previous state when a listener reads the
            // group.
            if (activate) {
                this.invokeClickListeners(entry.getValue());
            }
        }
    }

    /**
     * Picks pairs whose class equals the given view's exact class and copies them to a new list
     * first. This lets a listener call addClickListener without changing the list being iterated.
     */
    private final void invokeClickListeners(View view) {
        ArrayList listeners = clickListeners;
        Collection collection = new ArrayList();

        for (Object item : listeners) {
            if (Intrinsics.areEqual(((Pair) item).getFirst(), view.getClass())) {
                collection.add(item);
            }
        }

        Iterator it = collection.iterator();

        while (it.hasNext()) {
            Pair element = (Pair) it.next();
            this.notifyListener(false, (Function3) element.getSecond());
        }
    }

    /**
     * Passes the flag, the group's checked id (0 when none) and checked tag (null when none) to
     * the three-argument listener.
     */
    private final void notifyListener(boolean initialNotification, Function3 listener) {

        int checkedId = this.getCheckedIdFromEntireGroup();
        String checkedTag = this.getCheckedTagFromEntireGroup();

        listener.invoke(initialNotification, checkedId, checkedTag);
    }

    /**
     * Exact class equality means a further subclass forms its own separate group.
     */
    private final boolean isSameClass(Object o) {
        return Intrinsics.areEqual(o.getClass(), this.getClass());
    }

    /**
     * Searches only attached views of this exact class and returns the first whose current id
     * matches, or null.
     */
    public final HighlightView getViewById(int id) {
        HighlightView[] array = this.getAllViewsForThisClass();

        List collection = new ArrayList();

        for (View view : array) {
            if (view.getId() == id) {
                collection.add(view);
            }
        }

        return (HighlightView) CollectionsKt.getOrNull(collection, 0);
    }

    /**
     * Uses null-aware equality, so a null argument matches the first view that has no tag, and a
     * tag that is not a String does not equal the given string.
     */
    public final HighlightView getViewByTag(String tag) {
        HighlightView[] array = this.getAllViewsForThisClass();

        List collection = new ArrayList();

        for (View view : array) {
            if (Intrinsics.areEqual(view.getTag(), tag)) {
                collection.add(view);
            }
        }

        return (HighlightView) CollectionsKt.getOrNull(collection, 0);
    }

    /**
     * Returns the first active view of this class, or null when none is active.
     */
    public final HighlightView getActiveViewForThisClass() {
        HighlightView[] array = this.getAllViewsForThisClass();

        List collection = new ArrayList();

        for (HighlightView view : array) {
            if (view.active) {
                collection.add(view);
            }
        }

        return (HighlightView) CollectionsKt.getOrNull(collection, 0);
    }


    /**
     * Builds a new array on each call, so changing it does not touch the registry.
     */
    public final HighlightView[] getAllViewsForThisClass() {
        Class clazz = this.getClass();
        Map map = registry;
        Map sameClassMap = new LinkedHashMap();

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Class thisClass = ((HighlightView) entry.getValue()).getClass();

            if (Intrinsics.areEqual(thisClass, clazz)) {
                sameClassMap.put(entry.getKey(), entry.getValue());
            }
        }

        Collection collection = new ArrayList(sameClassMap.size());

        for (Map.Entry entry : (Set<Map.Entry>) sameClassMap.entrySet()) {
            collection.add((HighlightView) entry.getValue());
        }

        return (HighlightView[]) collection.toArray(new HighlightView[0]);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Registers under the id held at attach time; onDetachedFromWindow removes by the id held
        // at detach time.
        registry.put(this.getId(), this);
        // addClickListener already put these pairs in the shared list before the first attach, so
        // removing them first keeps them from appearing twice.
        clickListeners.removeAll(ownListeners);
        clickListeners.addAll(ownListeners);

        // View keeps one OnClickListener, so this replaces any click listener set on the view
        // earlier.
        this.setOnClickListener((view) -> this.updateAllActive());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // After removal the view is left out of group queries and click updates until it is
        // attached again.
        registry.remove(this.getId());
        clickListeners.removeAll(ownListeners);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (this.active) {

            // Background highlighting is applied through setBackgroundColor in setActiveOrNot.
            if (!getIS_BACKGROUND_ELSE_FOREGROUND_HIGHLIGHT()) {
                // borderRect covers the whole view and the stroke is centered on its edge, so
                // about half the stroke width falls inside the view, e.g. a 10 px stroke shows
                // about 5 px.
                canvas.drawRect(this.borderRect, highlightPaint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // getWidth and getHeight already hold the new size here; for a 200×100 view with a null
        // factor the stroke is 100 × 0.1 = 10 px.
        int minDimension = Math.min(getWidth(), getHeight());

        borderRect.set(0.0F, 0.0F, w, h);
        Float borderK = this.getFOREGROUND_BORDER_K();
        this.highlightPaint.setStrokeWidth(minDimension * (borderK != null ? borderK : 0.1F));
        // In border mode the color is read only here, so a new getACTIVE_SELECTION_COLOR appears
        // after the next size change; background mode reads it on every setActiveOrNot.
        this.highlightPaint.setColor(this.getACTIVE_SELECTION_COLOR());
    }

    /**
     * Background mode replaces any background already set on the view, using transparent when
     * inactive; border mode only requests a redraw.
     */
    public final void setActiveOrNot(boolean active) {
        this.active = active;
        if (getIS_BACKGROUND_ELSE_FOREGROUND_HIGHLIGHT()) {
            int colorToSet = active ? getACTIVE_SELECTION_COLOR() : Color.TRANSPARENT;
            this.setBackgroundColor(colorToSet);
        } else {
            this.invalidate();
        }

    }

    /**
     * Returns the registry key of the first active view of this class, or 0 when none is active,
     * so 0 also stands for "nothing checked".
     */
    public final int getCheckedIdFromEntireGroup() {
        Map map = registry;
        Map sameClassMap = new LinkedHashMap();


        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (isSameClass(entry.getValue())) {
                sameClassMap.put(entry.getKey(), entry.getValue());
            }
        }

        Map activeMap = new LinkedHashMap();
        Iterator<Map.Entry> entryIterator = sameClassMap.entrySet().iterator();

        while (entryIterator.hasNext()) {
            Map.Entry entry = entryIterator.next();
            if (((HighlightView) entry.getValue()).active) {
                activeMap.put(entry.getKey(), entry.getValue());
            }
        }

        Collection collection = new ArrayList(activeMap.size());

        Iterator<Map.Entry> it = activeMap.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry entry = it.next();
            collection.add(((Number) entry.getKey()).intValue());
        }

        Integer result = (Integer) CollectionsKt.firstOrNull(collection);
        return result != null ? result : 0;
    }


    /**
     * Returns the first active view's tag through toString, or null when no view is active or that
     * view has no tag.
     */
    public final String getCheckedTagFromEntireGroup() {
        Map map = registry;
        Map sameClassMap = new LinkedHashMap();

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (isSameClass(entry.getValue())) {
                sameClassMap.put(entry.getKey(), entry.getValue());
            }
        }


        Map activeMap = new LinkedHashMap();

        for (Map.Entry entry : (Set<Map.Entry>) sameClassMap.entrySet()) {
            if (((HighlightView) entry.getValue()).active) {
                activeMap.put(entry.getKey(), entry.getValue());
            }
        }


        Collection collection = new ArrayList(activeMap.size());

        for (Map.Entry entry : (Set<Map.Entry>) activeMap.entrySet()) {
            View element = (HighlightView) entry.getValue();
            Object tag = element != null ? element.getTag() : null;
            collection.add(tag != null ? tag.toString() : null);
        }


        return (String) CollectionsKt.firstOrNull(collection);
    }

    /**
     * Adds the pair to both the shared and the own list. Adding the same listener twice gives two
     * equal pairs, and both run on each click. When initialNotification is true, the listener is
     * called at once with the current group state and true as its first argument.
     */
    public final void addClickListener(boolean initialNotification, Function3 clickListener) {
        Class clazz = this.getClass();
        Pair pair = TuplesKt.to(clazz, clickListener);

        clickListeners.add(pair);
        ownListeners.add(pair);

        if (initialNotification) {
            this.notifyListener(initialNotification, clickListener);
        }

    }

    private static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker type) {
            this();
        }
    }
}
