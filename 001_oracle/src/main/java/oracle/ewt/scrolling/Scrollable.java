package oracle.ewt.scrolling;

import java.awt.Adjustable;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * This interface defines the contract for content that lives in a
 * viewport.  Components in a viewport need not implement this interface,
 * but, if they do not, they must always be visible.  That is, any visible
 * portion of a large scrolled component must be implemented by a component
 * that implements the Scrollable interface.
 */

public interface Scrollable
{

  /** Scroll single unit in the negative direction. */
  int SCROLL_LINEUP   = 0;

  /** Scroll single unit in the positive direction. */
  int SCROLL_LINEDOWN = 1;

  /** Scroll page in the negative direction. */
  int SCROLL_PAGEUP   = 2;

  /** Scroll page in the positive direction. */
  int SCROLL_PAGEDOWN = 3;

  /**
   * Scroll directly to value.  The invoker of this method should have already set the
   * value of the corresponding adjustable to the desired scroll value.
   */
  int SCROLL_POSITION = 4;

  /**
   * Returns the total size of the embedded canvas.  This is used to set the
   * bounds of the horizontal scrollbar.
   */
  Dimension getCanvasSize();

  /**
   * Returns the upper left corner of the scrollable canvas in the viewport.
   * The origin is the point at which the canvas is to be drawn to fill the
   * viewport.  This is used to locate the x direction scrollbar, and is also
   * used by the Scrollable component to set its origin point.
   */
  Point getCanvasOrigin();

  /**
   * Returns the bounds of the visible portion of the scrollable.  This is
   * used by the horizontal and vertical scroll components, to set their
   * minimum and maximum values.
   */
  Rectangle getCanvasBounds();

  /** Is this component horizontally scrollable? */
  boolean isHScrollable();

  /** Is this component vertically scrollable? */
  boolean isVScrollable();

  /**
   * Get the horizontal scrollbar that controls this Scrollable.  This returns
   * <code>null</code> if this Scrollable does not have a scrollbar attached.
   */
  Adjustable getHAdjustable();

  /**
   * Get the vertical scrollbar that controls this Scrollable.  This returns
   * <code>null</code> if this Scrollable does not have a scrollbar attached.
   */
  Adjustable getVAdjustable();

  /**
   * <p>
   * Attaches the scrollable to horizontal adjustable.
   * <p>
   * If this scrollable has an existing adjustable attached, then this
   * new adjustable will be attached in addition to existing adjustables.
   * This is most useful when you want both ruler and scrollbar for the
   * single scrollable and both are controlled by the user input.
   * <p>
   * To get the list of adjustables, you call
   * <code>Scrollable.getHAdjustable()</code>.
   *
   * @param adj The horizondal scrollbar to attach
   */
  void attachHAdjustable(Adjustable adj) throws ScrollableException;


  /**
   * <p>
   * Attaches the scrollable to vertical adjustable.
   * <p>
   * If this scrollable has an existing adjustable attached, then this
   * new adjustable will be attached in addition to existing adjustables.
   * This is most useful when you want both ruler and scrollbar for the
   * single scrollable and both are controlled by the user input.
   * <p>
   * To get the list of adjustables, you call
   * <code>Scrollable.getVAdjustable()</code>.
   *
   * @param adj The vertical scrollbar or ruler to attach
   */
  void attachVAdjustable(Adjustable adj) throws ScrollableException;


  /**
   * Detaches the scrollable from hosting adjustable, i.e scroll bar or ruler.
   *
   * @param adj Detaches the given adjustable from scrollable canvas.
   */
  void detachAdjustable(Adjustable adj) throws ScrollableException;

  /**
   * Set the origin of the scrollable canvas in the viewport.  This method is
   * generally invoked when the scroll components can determine the appropriate
   * origin. Also called by handleHScroll and handleVScroll to reset the origin.
   * <P>
   * This method should perform the following actions:
   *
   * <UL><LI>
   * Set reference to old scroll origin. This can be used, for example, to
   * estimate in which direction canvas is scrolling.
   * </LI><LI>
   * Set origin to desired scroll point, adjusting scroll point to satisfy
   * range requirements, where the maximum x point will be the width of the
   * scrollable canvas minus the width of the viewport.
   * </LI><LI>
   * Set the component's location to the negative of the origin. This has
   * the effect of sliding the canvas in the viewport by the determined
   * origin value.
   * </LI><LI>
   * If this is an instance of SingleVisibleChildPanel, the current visible
   * child should be reset (this is a protected method in the same package).
   * </LI><LI>
   * Set the value of the horizontal scroll bar (if desired).
   * </LI>
   * </UL>
   *
   * @param x the horizontal origin value
   * @param y the vertical origin value
   */
  void setCanvasOrigin(int x, int y) throws ScrollableException;

  /**
   * This is the protocol for horizontal scrolling with bounds associated with
   * a ScrollableCanvas. An implementer of this method should do the following:
   *
   * Set internal origin point for the canvas by calling setCanvasOrigin.
   * Attach to Adjustable events and call this method with new adjustable value.
   * Adjustment scroll events should invoke the SCROLL_POSITION signal.
   *
   *             LINEUP    -> decreasing scroll with unit steps (arrows)
   *             LINEDOWN  -> increasing scroll with unit steps (arrows) Scroll
   *             PAGEUP    -> decreasing scroll with block steps (page up)
   *             PAGEDOWN  -> increasing scroll with block steps (page down)
   *             POSITION  -> direct positioning
   *
   * This is a protocol method for consistency with other scroll handlers in
   * more complex view objects.
   */
  void handleHScroll(int value, int scrollSignal) throws ScrollableException;

  /**
   * This is the protocol for vertical scrolling with bounds associated with
   * a ScrollableCanvas. Internal details for this method are the same as for
   * handleHScroll. An implementer of this method should do the following:
   *
   * Set internal origin point for the canvas by calling setCanvasOrigin.
   * Attach to Adjustable events and call this method with new adjustable value.
   * Adjustment scroll events should invoke the SCROLL_POSITION signal.
   *
   *             LINEUP    -> decreasing scroll with unit steps (arrows)
   *             LINEDOWN  -> increasing scroll with unit steps (arrows) Scroll
   *             PAGEUP    -> decreasing scroll with block steps (page up)
   *             PAGEDOWN  -> increasing scroll with block steps (page down)
   *             POSITION  -> direct positioning
   *
   * This is a protocol method for consistency with other scroll handlers in
   * more complex view objects.
   */
  void handleVScroll(int value, int scrollSignal) throws ScrollableException;

}
