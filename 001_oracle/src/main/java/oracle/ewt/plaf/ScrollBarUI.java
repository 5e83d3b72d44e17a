package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

/**
 * Represents the UI delegate for a scrollbar.
 */
public interface ScrollBarUI extends ComponentUI
{
  /**
   * Get the painter used for the decrement arrow.
   * @param scrollBar The ScrollBar requesting the painter.
   * @return the painter.
   */
  Painter getDecrementPainter(LWComponent scrollBar);

  /**
   * Get the painter used for the increment arrow.
   * @param scrollBar The ScrollBar requesting the painter.
   * @return the painter.
   */
  Painter getIncrementPainter(LWComponent scrollBar);

  /**
   * Get the painter used for the thumb.
   * @param scrollBar The ScrollBar requesting the painter.
   * @return the painter.
   */
  Painter getThumbPainter(LWComponent scrollBar);

  /**
   * Get the painter used for the track.
   * @param scrollBar The ScrollBar requesting the painter.
   * @return the painter.
   */
  Painter getTrackPainter(LWComponent scrollBar);

  /**
   * Get the painter used for indicating where the thumb is during a drag.
   * @param scrollBar The ScrollBar requesting the painter.
   * @return the painter.
   */
  Painter getThumbDragPainter(LWComponent scrollBar);

  /**
   * Get the painter used for block tracking.
   * @param scrollBar The scrollbar requesting the painter.
   * @return the painter.
   */
  Painter getBlockTrackPainter(LWComponent scrollBar);
}
