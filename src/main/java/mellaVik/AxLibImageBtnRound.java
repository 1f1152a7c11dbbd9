/*
 * Image button that paints a rounded background in one of two fixed colors and draws its image
 * centred on top. A touch down switches the paint to pressedColor and any other action back to
 * normalColor; each change invalidates so onDraw repaints the rectangle before the image.
 */
package mellaVik;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;

public final class AxLibImageBtnRound extends AppCompatImageButton {
	private final Paint paint;
	private final RectF rect;
	private final int normalColor;
	private final int pressedColor;

	public AxLibImageBtnRound(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.rect = new RectF();
		this.normalColor = 1140885759;
		this.pressedColor = -1728031335;
		Paint paint = new Paint();
		paint.setColor(this.normalColor);
		paint.setAntiAlias(true);
		this.paint = paint;
		// FIT_CENTER scales the image to fit inside the view while keeping its aspect ratio.
		this.setScaleType(ImageView.ScaleType.FIT_CENTER);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = this.getWidth();
		int h = this.getHeight();
		// The smaller side is used as the corner radius; a 60 x 80 view gets rect (2, 2, 58, 78)
		// and radius 60.
		int radius = w < h ? w : h;
		this.rect.set(2.0F, 2.0F, (float) (w - 2), (float) (h - 2));
		float r = (float) radius;
		canvas.drawRoundRect(this.rect, r, r, this.paint);
		// Calling super last draws the image over the round background.
		super.onDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		this.paint.setColor(event.getAction() == 0 ? this.pressedColor : this.normalColor);
		this.invalidate();
		return super.onTouchEvent(event);
	}
}
