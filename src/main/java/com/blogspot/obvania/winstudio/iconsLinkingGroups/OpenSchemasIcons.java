/*
 * Draws an icon by handing the view's resource id and two corner points to ShapeDrawer, which
 * picks the shapes. The corners are set in onSizeChanged; until the first size change they stay at
 * the origin from the constructor.
 */
package com.blogspot.obvania.winstudio.iconsLinkingGroups;

import app.selection.HighlightView;
import app.selection.ShapeDrawer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatActivity;

public final class OpenSchemasIcons extends HighlightView {
    private final boolean highlightBackground = true;
    private final int activeColor = -15658735;
    private final ShapeDrawer schemaRenderer;
    private PointF topLeftPoint;
    private PointF bottomRightPoint;

    @Override // app.selection.HighlightView
    public int getACTIVE_SELECTION_COLOR() {
        return this.activeColor;
    }

    @Override // app.selection.HighlightView
    public boolean getIS_BACKGROUND_ELSE_FOREGROUND_HIGHLIGHT() {
        return this.highlightBackground;
    }

    public OpenSchemasIcons(Context context, AttributeSet attrs) {
        super(context, attrs);
        topLeftPoint=new PointF();
        bottomRightPoint=new PointF();
        // Requires an AppCompatActivity context, otherwise the cast throws.
        schemaRenderer=new ShapeDrawer((AppCompatActivity) context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isInEditMode()) {
            schemaRenderer.drawShapes(getId(), canvas, topLeftPoint, bottomRightPoint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Inset is one eighteenth of width plus height; a 90 by 90 view gets 10, so corners at
        // 10,10 and 80,80.
        float inset=(getWidth()+ getHeight()) / 18f;
        topLeftPoint=new PointF(inset,inset);
        bottomRightPoint=new PointF(getWidth()-inset,getHeight()-inset);
    }

    @Override // app.selection.HighlightView
    public Float getFOREGROUND_BORDER_K() {
        return foregroundBorder;
    }

    private Float foregroundBorder;
}
