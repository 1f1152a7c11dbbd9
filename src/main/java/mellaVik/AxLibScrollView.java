/*
 * Scroll view that draws triangle arrows over its content when more content lies above or below
 * the visible area. onScrollChanged records the vertical offset, and draw combines it with the
 * view and first-child heights to decide which arrow to draw. Arrow sizes scale with the display's
 * scaled density.
 */
package mellaVik;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

public class AxLibScrollView extends ScrollView {
	private Paint paint;
	private float density;
	private float arrowHeight;
	private float arrowWidth;
	private float marginArrow;
	private Path topPath;
	private Path bottomPath;
	private int scrollPos;
	private int viewHeight;
	private int viewWidth;
	private int contentHeight;

	public AxLibScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.paint = new Paint();
		this.paint.setColor(-14513955);
		this.paint.setAntiAlias(true);
		this.topPath = new Path();
		this.bottomPath = new Path();

		if (!isInEditMode()) {
			DisplayMetrics metrics = new DisplayMetrics();
			((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
			this.density = metrics.scaledDensity;
		}

		this.arrowHeight = this.density * 6.0F;
		this.arrowWidth = this.density * 21.0F;
		this.marginArrow = this.density * 2.0F;
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		this.viewWidth = this.getWidth();
		this.viewHeight = this.getHeight();
		// Requires a first child; its height is the full scrollable content height.
		this.contentHeight = this.getChildAt(0).getHeight();

		// The clamp writes the field, so once arrowHeight exceeds the width it stays at width
		// minus 2 density units on later frames.
		this.arrowHeight = this.arrowHeight > (float) this.viewWidth ? (float) this.viewWidth - this.density * 2.0F : this.arrowHeight;
		// Draws the up arrow only after scrolling more than 10 px. Example at density 2 (height
		// 12, width 42, margin 4), width 300 and scrollPos 50: points (129, 66), tip (150, 54),
		// (171, 66).
		if (this.scrollPos > 10) {
			this.topPath.rewind();
			// Y values add scrollPos because drawing here is in content coordinates, which keeps
			// the arrow at the visible top edge.
			this.topPath.moveTo(((float) this.viewWidth - this.arrowWidth) / 2.0F, (float) this.scrollPos + this.marginArrow + this.arrowHeight);
			this.topPath.lineTo((float) (this.viewWidth / 2), (float) this.scrollPos + this.marginArrow);
			this.topPath.lineTo(((float) this.viewWidth + this.arrowWidth) / 2.0F, (float) this.scrollPos + this.marginArrow + this.arrowHeight);
			canvas.drawPath(this.topPath, this.paint);
		}

		// Draws when more than 10 px of content remain below the visible bottom; the tip sits
		// marginArrow above that edge and the base arrowHeight further up.
		if (this.contentHeight - this.scrollPos - this.viewHeight > 10) {
			this.bottomPath.rewind();
			this.bottomPath.moveTo(((float) this.viewWidth - this.arrowWidth) / 2.0F, (float) (this.scrollPos + this.viewHeight) - this.marginArrow - this.arrowHeight);
			this.bottomPath.lineTo((float) (this.viewWidth / 2), (float) (this.scrollPos + this.viewHeight) - this.marginArrow);
			this.bottomPath.lineTo(((float) this.viewWidth + this.arrowWidth) / 2.0F, (float) (this.scrollPos + this.viewHeight) - this.marginArrow - this.arrowHeight);
			canvas.drawPath(this.bottomPath, this.paint);
		}

	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Only the vertical offset is kept; draw reads it on the next frame.
		this.scrollPos = t;
	}
}
