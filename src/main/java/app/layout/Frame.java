/*
 * Models a frame as a rectangle with its own lists of sashes and valritras. On construction it
 * registers its corner x and y coordinates in the owning WinBlock's shared value lists. Frames are
 * equal when their rectangles are equal, and the companion's add methods use that equality to
 * append only items not yet present.
 */
package app.layout;

import app.geometry5.FloatPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Frame {
   private final Rect2 rect;
   private final List<Sash> opens;
   private final List<Valritra> imposts;
   public static final WinFrameCompanion helper = new WinFrameCompanion();

   public Frame(WinBlock winBlockOb, FloatPoint lt, FloatPoint rb) {
      this.rect = new Rect2(lt, rb);
      this.opens = new ArrayList<>();
      this.imposts = new ArrayList<>();
      WinBlock.WinBlockHelper blockHelper = WinBlock.helper;
      // The frame's two x values go into the block's x list, and then its two y values go into the
      // y list. A value already present is not added again, so frames that share an edge leave one
      // entry.
      blockHelper.addValues(winBlockOb.getXValues(), this.rect.getHorizontalLines());
      blockHelper.addValues(winBlockOb.getYValues(), this.rect.getVerticalLines());
   }

   public final Rect2 getRect() {
      return this.rect;
   }

   public final List<Valritra> getImposts() {
      return this.imposts;
   }

   public final List<Sash> getOpens() {
      return this.opens;
   }

   @Override
   public boolean equals(Object other) {
      // Only the rectangle is compared, so two frames with the same corners are equal even when
      // their sash and valritra lists differ.
      if (other instanceof Frame) {
         if (Objects.equals(this.rect, ((Frame)other).rect)) {
            return true;
         }
      }

      return false;
   }

   public static final class WinFrameCompanion {
      private WinFrameCompanion() {
      }

      /**
       * Null entries are skipped, and a valritra equal to one already in the list is dropped.
       * Valritra equality compares start, end and direction.
       */
      public final void addImposts(List<Valritra> list, List<? extends Valritra> newImposts) {
         for (Valritra valritra : newImposts) {
            if (valritra == null) {
               continue;
            }

            Valritra existing = null;
            for (Valritra candidate : list) {
               if (Objects.equals(candidate, valritra)) {
                  existing = candidate;
                  break;
               }
            }

            if (existing == null) {
               list.add(valritra);
            }
         }
      }

      /**
       * Unlike addImposts, this method has no null check. A sash whose rectangle equals that of a
       * listed sash is not added.
       */
      public final void addOpens(List<Sash> list, List<? extends Sash> newOpens) {
         for (Sash sash : newOpens) {
            Sash existing = null;
            for (Sash candidate : list) {
               if (Objects.equals(candidate, sash)) {
                  existing = candidate;
                  break;
               }
            }

            if (existing == null) {
               list.add(sash);
            }
         }
      }
   }
}
