package app.layout;

import app.dimension.InstanceHolder;
import app.geometry5.FloatPoint;
import app.geometry5.Offset;
import app.overlay.ValritraOverlay;
import kotlin.collections.CollectionsKt;
import app.window.opening.OpeningBoundsPosition;
import app.window.opening.OpeningBoundsResolver;

import java.util.List;
import java.util.Objects;

/**
 * Equality compares start, end and direction; the parent frame is ignored.
 */
public final class Valritra {
   private final Frame frame;
   private final FloatPoint start;
   private final FloatPoint end;
   private final ValritraOverlay.ValritraType direction;
   private final InstanceHolder theme;
   private final Offset startOffset;
   private final Offset endOffset;

   public Valritra(Frame parentFrame, FloatPoint start, FloatPoint end, ValritraOverlay.ValritraType direction) {
      this.frame = parentFrame;
      this.start = start;
      this.end = end;
      this.direction = direction;
      this.theme = InstanceHolder.INSTANCE;
      this.startOffset = new Offset(0.0F, 0.0F, 3, null);
      this.endOffset = new Offset(0.0F, 0.0F, 3, null);
      // Runs last, because computeOffsets reads direction and frame.getRect().
      this.computeOffsets();
   }

   public final FloatPoint getStart() {
      return this.start;
   }

   public final FloatPoint getEnd() {
      return this.end;
   }

   public final ValritraOverlay.ValritraType getDirection() {
      return this.direction;
   }

   public final Offset getStartOffset() {
      return this.startOffset;
   }

   public final Offset getEndOffset() {
      return this.endOffset;
   }

   public final List<FloatPoint> getPoints() {
      return CollectionsKt.listOf(new FloatPoint[]{this.start, this.end});
   }

   public final Frame getFrame() {
      return this.frame;
   }

   // offsets along the valritra axis, enlarged where an end lies on the frame rim
   public final void computeOffsets() {
      // halfSize is 26. A horizontal valritra gets start (26, 0) and end (-26, 0); a vertical one
      // gets start (0, 26) and end (0, -26).
      float halfSize = 52.0F / 2;
      boolean horizontal = this.direction == ValritraOverlay.ValritraType.HOR;
      boolean alignVertical = !horizontal;
      this.startOffset.setOffsetX(horizontal ? halfSize : 0.0F);
      this.startOffset.setOffsetY(alignVertical ? halfSize : 0.0F);
      this.endOffset.setOffsetX(horizontal ? -halfSize : 0.0F);
      this.endOffset.setOffsetY(alignVertical ? -halfSize : 0.0F);
      OpeningBoundsResolver resolver = OpeningBoundsResolver.instance;
      OpeningBoundsPosition startPlacement = resolver.resolveBoundsPosition(this.start, this.frame.getRect());
      OpeningBoundsPosition endPlacement = resolver.resolveBoundsPosition(this.end, this.frame.getRect());
      // Only the start is checked against the left and top rims, and only the end against the
      // right and bottom rims. A rim overrides one axis with 48. Example: a horizontal valritra from
      // the left rim gets start (48, 0). Corner positions fall to default and keep the half-size.
      switch(startPlacement) {
      case ON_LEFT_RIM:
         this.startOffset.setOffsetX(48.0F);
         break;
      case ON_TOP_RIM:
         this.startOffset.setOffsetY(48.0F);
         break;
      default:
         break;
      }

      switch(endPlacement) {
      case ON_RIGHT_RIM:
         this.endOffset.setOffsetX(-48.0F);
         break;
      case ON_BOT_RIM:
         this.endOffset.setOffsetY(-48.0F);
         break;
      default:
         break;
      }

   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof Valritra) {
         Valritra valritra = (Valritra)other;
         if (Objects.equals(this.start, valritra.start) && Objects.equals(this.end, valritra.end) && this.direction == valritra.direction) {
            return true;
         }
      }

      return false;
   }
}
