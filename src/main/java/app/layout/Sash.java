/*
 * Models a sash as a rectangle inside a parent frame, with start and end offsets for its left-top
 * and right-bottom corners. The offsets are recomputed in the constructor and whenever updateRect
 * moves the corners. Each offset starts at plus or minus half of 52 and is set to 48 on any axis
 * where OpeningBoundsResolver reports the corner lying on the frame rim. Sashes are equal when
 * their rectangles are equal.
 */
package app.layout;

import app.dimension.InstanceHolder;
import app.geometry5.FloatPoint;
import app.geometry5.Offset;
import app.window.opening.OpeningBoundsPosition;
import app.window.opening.OpeningBoundsResolver;

import java.util.Objects;

public final class Sash {
   private final Frame frame;
   private FloatPoint topLeft;
   private FloatPoint bottomRight;
   private final Rect2 rect;
   private final InstanceHolder theme;
   private final Offset startOffset;
   private final Offset endOffset;

   public Sash(Frame parentFrame, FloatPoint lt, FloatPoint rb) {
      this.frame = parentFrame;
      this.topLeft = lt;
      this.bottomRight = rb;
      this.rect = new Rect2(lt, rb);
      this.theme = InstanceHolder.INSTANCE;
      this.startOffset = new Offset(0.0F, 0.0F, 3, null);
      this.endOffset = new Offset(0.0F, 0.0F, 3, null);
      this.updateRects();
   }

   public final Offset getStartOffset() {
      return this.startOffset;
   }

   public final Offset getEndOffset() {
      return this.endOffset;
   }

   public final Rect2 getRect() {
      return this.rect;
   }

   public final Frame getFrame() {
      return this.frame;
   }

   // offsets of both corners, enlarged where a corner lies on the frame rim
   public final void updateRects() {
      float halfSize = 52.0F / 2;
      this.startOffset.setOffsetX(halfSize);
      this.startOffset.setOffsetY(halfSize);
      float negativeHalf = -halfSize;
      this.endOffset.setOffsetX(negativeHalf);
      this.endOffset.setOffsetY(negativeHalf);
      OpeningBoundsResolver resolver = OpeningBoundsResolver.instance;
      OpeningBoundsPosition startPlacement = resolver.resolveBoundsPosition(this.topLeft, this.frame.getRect());
      OpeningBoundsPosition endPlacement = resolver.resolveBoundsPosition(this.bottomRight, this.frame.getRect());
      // ON_CORNER_LT has no break, so it falls through to ON_TOP_RIM. A left-top corner on the
      // frame corner therefore gets start (48, 48), one on the top rim gets (26, 48), and one on
      // the left rim gets (48, 26).
      switch(startPlacement) {
      case ON_LEFT_RIM:
         this.startOffset.setOffsetX(48.0F);
         break;
      case ON_CORNER_LT:
         this.startOffset.setOffsetX(48.0F);
      case ON_TOP_RIM:
         this.startOffset.setOffsetY(48.0F);
         break;
      default:
         break;
      }

      // This mirrors the start case with negative values. ON_CORNER_RB falls into ON_BOT_RIM,
      // giving end (-48, -48), while ON_RIGHT_RIM alone gives (-48, -26).
      switch(endPlacement) {
      case ON_RIGHT_RIM:
         this.endOffset.setOffsetX(-48.0F);
         break;
      case ON_CORNER_RB:
         this.endOffset.setOffsetX(-48.0F);
      case ON_BOT_RIM:
         this.endOffset.setOffsetY(-48.0F);
         break;
      default:
         break;
      }

   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof Sash) {
         if (Objects.equals(this.rect, ((Sash)other).rect)) {
            return true;
         }
      }

      return false;
   }

   /**
    * The tracked points and the rect are both updated before updateRects, which reads topLeft and
    * bottomRight. The same Rect2 object is kept, so holders of getRect see the new corners.
    */
   public final void updateRect(FloatPoint alt, FloatPoint arb) {
      this.topLeft = alt;
      this.bottomRight = arb;
      this.rect.setLt(alt);
      this.rect.setRb(arb);
      this.updateRects();
   }

   @Override
   public String toString() {
      return "ax=" + this.rect.getLt().getXCoord().getValue() + " ay=" + this.rect.getLt().getYCoord().getValue() + "  wx=" + this.rect.getRb().getXCoord().getValue() + " wy=" + this.rect.getRb().getYCoord().getValue() + " ";
   }
}
