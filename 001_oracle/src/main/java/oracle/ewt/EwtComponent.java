package oracle.ewt;

import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Dictionary;

import oracle.ewt.border.Border;
import oracle.ewt.border.BorderManager;
import oracle.ewt.dnd.Autoscroll;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.scrolling.Scrollable;
import oracle.ewt.scrolling.ScrollableException;
import oracle.ewt.util.ImmInsets;

/**
 * The supertype of most EWT GUI components. <p>
 * EwtComponent provides additional functionality to LWComponent, allowing the specification of auxiliary graphics to be painted behind the component's interior, along with what are called inner bounds, outer bounds, and canvas bounds.  The canvas can be repositioned within the inner bounds so as to make a portion of the canvas visible.  This feature can be used along with scroll bars or other mechanisms to scroll the canvas within its parent's visible bounds, making possible the presentation of larger or more complex user interface components in a limited amount of screen real estate.
 * @see oracle.ewt.scrolling.Scrollable
 */
public class EwtComponent extends LWComponent
  implements Scrollable, Autoscroll {

  /**
   * Create a component.  Scrollable components get a canvas rectangle.
   */
  public EwtComponent() {
    // The canvas rectangle exists only when a direction is scrollable; the unguarded _canvasRect
    // uses in reshape, setCanvasSize, storeCanvasOrigin and the shift methods rely on this, so a
    // subclass whose isHScrollable or isVScrollable changes after construction would hit a null
    // here.
    if (isHScrollable() || isVScrollable())
      _canvasRect = new Rectangle();

    // DEFAULT_BORDERPAINTER acts as a marker; getBorderPainter maps it back to the superclass
    // painter, so a component that never sets a painter keeps the inherited one.
    setBorderPainter(DEFAULT_BORDERPAINTER);
  }

  /**
   * @param top Leave top inset unchanged if passed this value.
   */
  private void _setScrollInsets(int top, int left, int bottom, int right) {
    // A value of -1 means "keep the current inset", so -1 cannot be stored as a real inset through
    // this method. For example, setHScrollInsets(4, 6) on insets (2,0,3,0) gives (2,4,3,6).
    if (top == _CURRENT_SCROLL_INSET) top = _scrollInsets.top;
    if (left == _CURRENT_SCROLL_INSET) left = _scrollInsets.left;
    if (bottom == _CURRENT_SCROLL_INSET) bottom = _scrollInsets.bottom;
    if (right == _CURRENT_SCROLL_INSET) right = _scrollInsets.right;

    // ImmInsets is immutable, so a new object replaces the old one instead of being edited in
    // place; callers holding the result of getScrollInsets see no later change.
    _scrollInsets = new ImmInsets(top, left, bottom, right);
  }

  /**
   * Reconfigure our scroll bars.
   */
  private void _configureAdjustable(Adjustable adj,
                                int value, int max, int visible) {
    // The value is read before the range changes, because setting the maximum or visible amount
    // may clamp the adjustable's value.
    int oldValue = adj.getValue();

    // The configuration.
    adj.setMinimum(0);
    // The maximum is set before the visible amount so that the visible amount is checked against
    // the new range.
    adj.setMaximum(max);
    adj.setVisibleAmount(visible);

    // Must ensure value set *after* visibleAmount.
    if (oldValue != value) adj.setValue(value);

    // A block increment is either the vacated visible area minus an
    // increment, or just one increment if they can scroll only one at a time.
    adj.setBlockIncrement(visible > 1 ? visible - 1 : 1);
  }

  /**
   * Reconfigure the horizontal adjustable to reflect the current canvas.
   */
  private void _configureHAdjustable() {
    // With a proxy configurer, the canvas bounds, inner size and value/offset conversions all come
    // from the proxy, so this component's adjustable follows the proxy's geometry.
    EwtComponent proxyConfigurer = getProxyConfigurer();
    Adjustable adjustable = getHAdjustable();

    if (adjustable == null)
      return;

    int max = getHMaximum();
    int visible = _getColumnsPerPage(max);
    // A canvas narrower than a page still gets a range of one full page, so the thumb fills the
    // track.
    if (max < visible)
      max = visible;

    Rectangle canvasBounds = (proxyConfigurer != null) ?
                             proxyConfigurer.getCanvasBounds() : getCanvasBounds();
    Dimension innerSize = (proxyConfigurer != null) ?
                          proxyConfigurer.getInnerSize() : getInnerSize();
    int value;

    // This only applies when the canvas is scrolled left (x < 0) and its right edge leaves empty
    // space in the viewport. For example, inner width 100, canvas width 300 at x = -250 ends at
    // 50, so the offset becomes 100 - 300 = -200 and the value becomes 200.
    if (canvasBounds.x < 0 &&
        canvasBounds.x + canvasBounds.width < innerSize.width) {
      // The canvas ends before the viewport does; pull it back.
      int offset = innerSize.width - canvasBounds.width;
      // A canvas narrower than the viewport is pinned at offset 0 rather than moved right.
      if (offset > 0)
        offset = 0;

      _shiftCanvasX(offset);

      // Reading direction 2 keeps the value at the end of the range rather than converting the
      // offset.
      if (getActualReadingDirection() == 2)
        value = max - visible;
      else
        value = getHValueOfOffset(offset);
    }
    else if (getActualReadingDirection() == 2) {
      // Keep the value anchored to the far end of the range.
      value = adjustable.getValue() + (max - adjustable.getMaximum()) +
              (adjustable.getVisibleAmount() - visible);
    }
    else
      value = adjustable.getValue();

    // At this point max is at least visible, so the range never has a visible amount larger than
    // its maximum.
    _configureAdjustable(adjustable, value, max, visible);
  }

  /**
   * Reconfigure the vertical adjustable to reflect the current canvas.
   */
  private void _configureVAdjustable() {
    EwtComponent proxyConfigurer = getProxyConfigurer();
    Adjustable adjustable = getVAdjustable();

    if (adjustable == null)
      return;

    int max = getVMaximum();
    int visible = _getRowsPerPage(max);
    if (max < visible)
      max = visible;

    Rectangle canvasBounds = (proxyConfigurer != null) ?
                             proxyConfigurer.getCanvasBounds() : getCanvasBounds();
    Dimension innerSize = (proxyConfigurer != null) ?
                          proxyConfigurer.getInnerSize() : getInnerSize();
    int value;

    // This is the vertical form of the horizontal pull-back. There is no reading-direction case
    // here, because the reading direction only affects the horizontal axis.
    if (canvasBounds.y < 0 &&
        canvasBounds.y + canvasBounds.height < innerSize.height) {
      // The canvas ends before the viewport does; pull it back.
      int offset = innerSize.height - canvasBounds.height;
      if (offset > 0)
        offset = 0;

      _shiftCanvasY(offset);
      value = getVValueOfOffset(offset);
    }
    else
      value = adjustable.getValue();

    _configureAdjustable(adjustable, value, max, visible);
  }

  /**
   * Get the border adaptor, creating it on first use.
   */
  private BorderAdaptor _getBorderAdaptor() {
    // The adaptor is created lazily, so _borderAdaptor stays null until setBorder or getBorder is
    // called; setBorderPainter checks for that null.
    if (_borderAdaptor == null)
      _borderAdaptor = new BorderAdaptor(this);

    return _borderAdaptor;
  }

  /**
   * This private method returns the number of columns that are visible
   * in this component using its current canvas and the <CODE>h</CODE> maximum.
   *
   * @param h         The horizontal maximum.
   * @return          number of columns that can be currently shown
   */
  private int _getColumnsPerPage (int h) {
    EwtComponent proxyConfigurer = getProxyConfigurer();

    if (proxyConfigurer != null)
      return proxyConfigurer._getColumnsPerPage (h);
    
    int visibleWidth = getInnerSize().width;
    int canvasWidth = getCanvasSize().width;
    // When the whole canvas fits, one page covers the whole range.
    if (canvasWidth <= visibleWidth)
      return h;
    else if (visibleWidth <= 0)
      return 1;
    
    // This is the offset at which the canvas is scrolled to its end. For example, visible 100 and
    // canvas 300 give -200, which by default is value 200, so 300 - 200 = 100 columns per page.
    int canvasOffset = visibleWidth - canvasWidth;
    int lastValue = getHValueOfOffset (canvasOffset);
    int columnsPerPage = h - lastValue;
    // If the value at the end offset lies past that offset, only part of that last column is
    // visible, so it is not counted as a full page column.
    if ((lastValue >= 0) && (lastValue < h) &&
        (getHOffsetOfValue (lastValue) > canvasOffset))
      --columnsPerPage;
    // This keeps the visible amount positive after the decrement above.
    if (columnsPerPage == 0)
      columnsPerPage = 1;
    
    return columnsPerPage;
  }

  /**
   * This private method returns the number of rows that are visible
   * in this component using its current canvas and the <CODE>v</CODE> maximum.
   *
   * @param v         The vertical maximum.
   * @return          number of rows that can be currently shown
   */
  private int _getRowsPerPage (int v) {
    EwtComponent proxyConfigurer = getProxyConfigurer();

    if (proxyConfigurer != null)
      return proxyConfigurer._getRowsPerPage (v);
    
    int visibleHeight = getInnerSize().height;
    int canvasHeight = getCanvasSize().height;
    if (canvasHeight <= visibleHeight)
      return v;
    else if (visibleHeight <= 0)
      return 1;

    // For example, visible 100 and canvas 250 give offset -150, so with the default conversion
    // there are v - 150 rows per page.
    int canvasOffset = visibleHeight - canvasHeight;
    int lastValue = getVValueOfOffset (canvasOffset);
    int rowsPerPage = v - lastValue;
    if ((lastValue >= 0) && (lastValue < v) &&
        (getVOffsetOfValue (lastValue) > canvasOffset))
      --rowsPerPage;
    if (rowsPerPage == 0)
      rowsPerPage = 1;
    
    return rowsPerPage;
  }

  /**
   * Check if one rectangle is inside another.
   */
  private boolean _isContainedBy(Rectangle r, Rectangle s) {
    // The edges are inclusive, so a rectangle equal to s counts as contained.
    return r.x >= s.x &&
           r.y >= s.y &&
           r.x + r.width <= s.x + s.width &&
           r.y + r.height <= s.y + s.height;
  }

  /**
   * Return whether we have pending damage.  Always false here.
   */
  private boolean _isDamaged() {
    // The shift methods call this to choose between copyArea and a full repaint. Because it is
    // always false, the damaged branches in _shiftCanvasX are never taken.
    return false;
  }

  /**
   * Adjust canvas origin so that viewport is filled with as much canvas as
   * possible.<br>
   * This ensures that BWs look consistent in this situation: All vertically
   * scrolled up and the last page has some margin below, yet a scroll slider
   * handle that extends all the way to the bottom. The margin is adjusted at
   * scroll time.
   */
  private void _adjustCanvasOrigin(int canvasWidth, int canvasHeight,
                                 int viewWidth, int viewHeight){
     // Modifying canvas size may change origin as well. Avoid one paint cycle
     // by adjusting origin now.
      int oldCanvasOriginX = getCanvasOriginX();
      int oldCanvasOriginY = getCanvasOriginY();
      int newCanvasOriginX = oldCanvasOriginX, newCanvasOriginY = oldCanvasOriginY;
      // In each direction the condition is:
      // 1) Scrolling is enabled.
      // 2) Current pos is not zero.
      // 3) Canvas length + viewport position puts some of the canvas to the
      //    right of the viewport.
      if (isHScrollable()   && (oldCanvasOriginX + canvasWidth  < viewWidth)){
         newCanvasOriginX = oldCanvasOriginX + Math.min(viewWidth - (oldCanvasOriginX + canvasWidth),  -oldCanvasOriginX);
      }
      if (isVScrollable()   && (oldCanvasOriginY + canvasHeight < viewHeight)){
         newCanvasOriginY = oldCanvasOriginY + Math.min(viewHeight - (oldCanvasOriginY + canvasHeight), -oldCanvasOriginY);
      }
      if ((newCanvasOriginX != oldCanvasOriginX) ||
          (newCanvasOriginY != oldCanvasOriginY)) {
         // setCanvasOrigin throws for a non-scrollable direction. Only directions that are
         // scrollable can change here, so it does not throw.
         setCanvasOrigin(newCanvasOriginX, newCanvasOriginY);
      }
  }

  /**
   * Check if there is an EventDispatchThread here.
   */
  private static boolean _isEventDispatchThread() {
    Thread thread = Thread.currentThread();

    // The thread's class is cached the first time it is recognised by name. Until then, every call
    // checks the name of the current thread's class.
    if (_sEventDispatchThreadClass == null) {
      Class threadClass = thread.getClass();

      // Recognize the dispatch thread by its class name, then cache the class.
      if (threadClass.getName().indexOf("EventDispatchThread") >= 0 ||
          threadClass.getName().indexOf("JMEventQueue") >= 0) {
        _sEventDispatchThreadClass = threadClass;
        return true;
      }

      return false;
    }

    // After caching, any instance of the cached class, including subclasses, counts as a dispatch
    // thread.
    return _sEventDispatchThreadClass.isInstance(thread);
  }

  /**
   * Shift the canvas along the x-axis.  This shifts the canvas without
   * invoking repaints for those portions of the canvas that remain visible
   * as a result of the shift, and manages any pending damage.
   */
  private void _shiftCanvasX(int canvasOriginX) {
    // The shift reads and writes _canvasRect without a null check, so it is only reached for
    // components whose canvas rectangle was created in the constructor.
    int startingCanvasOriginX = getCanvasOriginX();

    // No-op if we're not shifting the canvas.
    if (canvasOriginX == startingCanvasOriginX) return;

    // The flag records whether freezeRepaints ran, so that finally only unfreezes after a matching
    // freeze.
    boolean shifted = false;

    try {
      // Prevent modification of _canvasRect while the shift is in progress.
      synchronized (_canvasRect) {
        Rectangle boundsToClear = getInnerBounds();

        // The copy and clear areas are limited to the part actually visible through the parents,
        // so copyArea never reads pixels outside it.
        clipToParents(boundsToClear);

        // Compute the delta we're going to be shifting by.
        int delta = canvasOriginX - startingCanvasOriginX;

        // Do the shift only if:
        // a) There are no siblings which overlap us and intersect
        //    our current bounds.
        // b) We're not transparent, and thus we'd expose portions
        //    of ourselves without wanting to paint them.
        // c) We're not damaged, as we'd have to deal with the damage.
        // d) The delta is less than the horizontal
        //    area, else just repaint everything.
        if (!isClippedBySibling() &&
            !isTransparent() &&
            !_isDamaged() &&
            Math.abs(delta) < boundsToClear.width) {
	            // Freeze repaints.
	            freezeRepaints();
	            shifted = true;
	
	            // Sync the event dispatch thread in case there's
	            // queued repaints.
	            getToolkit().sync();


            Graphics g;
            // Shift the clearing rect into our bounds.
            int leftInset = _scrollInsets.left;
            int rightInset = _scrollInsets.right;

            if ((g = getGraphics()) != null) {
              // Compute a copy rect.
              Rectangle copyRect =
                     new Rectangle(boundsToClear.x + leftInset,
                                   boundsToClear.y,
                                   boundsToClear.width - (leftInset +
                                                          rightInset),
                                   boundsToClear.height);

              g.clipRect(copyRect.x, copyRect.y, copyRect.width,
                         copyRect.height);

                // Shift the clear rect.
                g.copyArea(copyRect.x, copyRect.y, // source x, y
                           copyRect.width, copyRect.height, // size
                           delta, 0); // dest x,y
              // Dispose the graphics.
              g.dispose();

              // Compute the portion that needs to be repainted immediately
              // as a result of the scroll.  This is the portion that
              // is vacated as a result of the shift.
              Rectangle clearRect = new Rectangle();

              clearRect.y = boundsToClear.y;
              clearRect.height = boundsToClear.height;

              // For a left shift (delta < 0) the vacated strip is at the right edge. For example,
              // bounds x=0 width=100, delta -10, no insets give x=90, width=10.
              if (delta < 0) {
                clearRect.x = boundsToClear.x + boundsToClear.width + delta -
                              rightInset;
                clearRect.width = -delta + rightInset + leftInset;
              }
              else {
                // For a right shift the vacated strip starts at the left edge just inside the left
                // inset, and it is widened by both insets.
                clearRect.x = boundsToClear.x + leftInset;
                clearRect.width = delta + leftInset + rightInset;
                }
                // Now tell the world about the new canvas origin.
                _canvasRect.x = canvasOriginX;

                // Shift the frozen damage, if any.
              shiftFrozenDamage(delta, 0);
	
	            // Repaint the cleared rect immediately.
              paintImmediate(clearRect.x, clearRect.y, clearRect.width,
                             clearRect.height);
            }
            else {
              // No graphics available; just move and repaint the canvas.
              _canvasRect.x = canvasOriginX;
              repaintCanvas();
            }
          }
          else {
            // Tell the world about the new canvas origin.
            _canvasRect.x = canvasOriginX;

	            // Repaint the entire canvas immediately.
                if (_isDamaged()) {
                  // Make it subject to our repaint time policy in this case.
                  repaintCanvas();
                }
                else paintImmediateCanvas();
            }
          }
      }
      finally {
      // The same flag decides this in every path, including exceptions thrown during painting.
      if (shifted)
        unfreezeRepaints();
    }
  }

  /**
   * Shift the canvas along the y-axis.  This shifts the canvas without
   * invoking repaints for those portions of the canvas that remain visible
   * as a result of the shift.
   */
  private void _shiftCanvasY (int canvasOriginY) {
    int startingCanvasOriginY = getCanvasOriginY();

    // No-op if we're not shifting the canvas.
    if (canvasOriginY == startingCanvasOriginY) return;

    boolean shifted = false;

    try {
      // Prevent modification of _canvasRect while the shift is in progress.
      synchronized (_canvasRect) {
        Rectangle boundsToClear = getInnerBounds();

        clipToParents(boundsToClear);

        // Compute the delta we're going to be shifting by.
        int delta = canvasOriginY - startingCanvasOriginY;

        // Do the shift only if:
        // a) There are no siblings which overlap us and intersect
        //    ourselves.
        // b) We're not transparent, and thus we'd expose portions
        //    of ourselves without wanting to paint them.
        // c) We're not damaged, as we'd have to deal with the damage.
        // d) The delta is less than the vertical
        //    area, else just repaint everything.
        if (!isClippedBySibling() &&
            !isTransparent() &&
            !_isDamaged() &&
            Math.abs(delta) < boundsToClear.height) {
	    // Freeze repaints.
	    freezeRepaints();
	    // From here on the finally block must unfreeze repaints, even if sync or painting throws.
	    shifted = true;
	    // Sync the event dispatch thread in case there's
	    // queued repaints.
	    getToolkit().sync();

          Graphics g;

          // Shift the clearing rect into our bounds.
          int topInset = _scrollInsets.top;
          int bottomInset = _scrollInsets.bottom;

            if ((g = getGraphics()) != null) {

              // Compute a copy rect.
              Rectangle copyRect =
                      new Rectangle(boundsToClear.x,
                                    boundsToClear.y + topInset,
                                    boundsToClear.width,
                                    boundsToClear.height - (topInset +
                                      bottomInset));

              g.clipRect(copyRect.x, copyRect.y, copyRect.width,
                copyRect.height);
                // Shift the clear rect.
                g.copyArea(copyRect.x, copyRect.y, // source x, y
                           copyRect.width, copyRect.height, // size
                           0, delta); // dest x,y
              // Dispose the graphics.
              g.dispose();

              // Compute the portion that needs to be repainted immediately
              // as a result of the scroll.  This is the portion that
              // is vacated as a result of the shift.
              Rectangle clearRect = new Rectangle();

              clearRect.x = boundsToClear.x;
              clearRect.width = boundsToClear.width;

              // For an upward shift the vacated strip is at the bottom. For example, bounds y=0
              // height=200, delta -30, no insets give y=170, height=30.
              if (delta < 0) {
                clearRect.y = boundsToClear.y + boundsToClear.height + delta -
                              bottomInset;
                clearRect.height = -delta + bottomInset + topInset;
              }
              else {
                clearRect.y = boundsToClear.y + topInset;
                clearRect.height = delta + topInset + bottomInset;
                }

                // Now tell the world about the new canvas origin.
                _canvasRect.y = canvasOriginY;

                // Shift the frozen damage, if any.
              shiftFrozenDamage(0, delta);
              // Repaint the cleared rect immediately.
              paintImmediate(clearRect.x, clearRect.y, clearRect.width,
                             clearRect.height);
            }
            else {
              // No graphics available; just move and repaint the canvas.
              _canvasRect.y = canvasOriginY;
              repaintCanvas();
            }
          }
          else {
            // Tell the world about the new canvas origin.
            _canvasRect.y = canvasOriginY;

            // Repaint the entire canvas.
            repaintCanvas();
            }
          }
        }
        finally {
          if (shifted)
            unfreezeRepaints();
          }
        }

  /**
   * Attach a horizontal adjustable to this component.  This will always
   * throw an exception unless the subclass overrides the method to actually
   * do something.
   */
  public void attachHAdjustable(Adjustable horizontalAdjustable) throws ScrollableException {
    // Subclasses that support scrolling override this method together with isHScrollable and
    // getHAdjustable.
    throw new ScrollableException();
  }

  /**
   * Attach a vertical adjustable to this component. This will always
   * throw an exception unless the subclass overrides the method to actually
   * do something.
   */
  public void attachVAdjustable(Adjustable verticalAdjustable) throws ScrollableException {
    throw new ScrollableException();
  }

  /**
   * Autoscroll.
   * @param point The point causing the autoscroll.
   */
  public void autoscroll(Point point) {
    Insets autoscrollInsets = getAutoscrollInsets();
    // The full outer size is used, not the inner size, so the autoscroll zones are measured from
    // the component's edges including the border.
    Dimension innerSize = getSize();    
    
    // Autoscroll horizontally?
    int horzAmount;
    // Points outside the component also trigger autoscroll, toward the nearest edge.
    if (point.x < autoscrollInsets.left)
      horzAmount = -1;
    else if (point.x >= innerSize.width-autoscrollInsets.right)
      horzAmount = +1;
    else 
      horzAmount = 0;
    
    if (horzAmount != 0) {
      // Get the HAdjustable.  No-op if there isn't one.
      Adjustable horzAdj = getHAdjustable();
      if (horzAdj != null) {
        // Compute the new value.
        horzAdj.setValue(horzAdj.getValue() + horzAdj.getUnitIncrement() * horzAmount);

        // Scroll.
        handleHScroll(horzAdj.getValue(),
                      (horzAmount < 0)? 0 : 1);
      }
    }

    // Autoscroll vertically?
    int vertAmount;
    if (point.y < autoscrollInsets.top)
      vertAmount = -1;
    else if (point.y >= innerSize.height-autoscrollInsets.bottom)
      vertAmount = +1;
    else 
      vertAmount = 0;
    
    if (vertAmount != 0) {
      // Get the VAdjustable.  No-op if there isn't one.
      Adjustable vertAdj = getVAdjustable();
      if (vertAdj != null) {
        // Compute the new value.
        vertAdj.setValue(vertAdj.getValue() + vertAdj.getUnitIncrement() * vertAmount);

        // Scroll.
        handleVScroll(vertAdj.getValue(),
                      (vertAmount < 0)? 0 : 1);
      }
    }
  }

  /**
   * Clip to the canvas and all parents, including taking parent, grandparent,
   * etc., borders into account.
   */
  public final void clipCanvasToParents(Rectangle r) {
    ImmInsets inset = getBorderInsets();
    int canvasOriginX = getCanvasOriginX();
    int canvasOriginY = getCanvasOriginY();

    // The rectangle is first moved from canvas coordinates to outer coordinates so it can be
    // clipped against the parents, then moved back at the end.
    r.x += canvasOriginX + inset.left;
    r.y += canvasOriginY + inset.top;
    clipToParents(r);

    // Adjust left and top edges of r to be no further left
    // than the visible left edge, and no further top than
    // the visible top edge.
    //
    if (r.x < inset.left) {
      r.width -= (inset.left - r.x);
      r.x = inset.left;
    }

    if (r.y < inset.top) {
      r.height -= (inset.top - r.y);
      r.y = inset.top;
    }

    Dimension innerSize = getInnerSize();
    // Don't allow bottom and right sides of r to extend
    // further than this component's lower right extent.
    int allowedRight = innerSize.width - (r.x - inset.left);
    if (r.width > allowedRight) r.width = allowedRight;

    int allowedBottom = innerSize.height - (r.y - inset.top);
    if (r.height > allowedBottom) r.height = allowedBottom;

    // Adjust left and top edges of r to account for the canvas
    // origin, and any inset borders.
    r.x -= (canvasOriginX + inset.left);
    r.y -= (canvasOriginY + inset.top);
  }

  /**
   * Convert an x,y position in the canvas to an outer x,y
   * for use in event dispatching.
   */
  public final Point convertCanvasToOuter(int x, int y) {
    // getCanvasOrigin returns a new Point, so it can be changed here and returned to the caller.
    Point canvasOrigin = getCanvasOrigin();
    ImmInsets borderInsets = getBorderInsets();

    canvasOrigin.x += x + borderInsets.left;
    canvasOrigin.y += y + borderInsets.top;

    return canvasOrigin;
  }

  /**
   * Convert an x,y that is presumably outer, into an x,y that
   * is within the internal bounds of this component's canvas.
   */
  public final Point convertOuterToCanvas(int x, int y) {
    Point canvasOrigin = getCanvasOrigin();
    ImmInsets borderInsets = getBorderInsets();

    // This is the inverse of convertCanvasToOuter. For example, origin (-50,0), left border 2 and
    // outer x 30 give canvas x 78.
    canvasOrigin.x = x - canvasOrigin.x - borderInsets.left;
    canvasOrigin.y = y - canvasOrigin.y - borderInsets.top;

    return canvasOrigin;
  }

  /**
   * Detach an adjustable from this component.  This will always
   * throw an exception unless the subclass overrides the method to actually
   * do something.
   */
  public void detachAdjustable(Adjustable adjustable) throws ScrollableException {
    throw new ScrollableException();
  }

  /**
   * Answer the insets used for autoscrolling.
   * The default is eight pixels on all sides, if the direction
   * is scrollable.
   */
  public Insets getAutoscrollInsets() {
    // A direction that cannot scroll gets zero insets, so autoscroll never triggers in that
    // direction.
    Insets insets = new Insets(0, 0, 0, 0);
    if (isHScrollable()) {
      insets.left = 8;
      insets.right = 8;
    }
    if (isVScrollable()) {
      insets.top = 8;
      insets.bottom = 8;
    }

    return insets;
  }

  /**
   * Get our border.
   */
  public final Border getBorder() {
    return _getBorderAdaptor().getBorder();
  }

  /**
   * @return the BorderPainter to be used by this component, or null
   *   if this component paints no border.
   */
  public BorderPainter getBorderPainter() {
    // A component with an adjustable attached paints no border of its own.
    if (getHAdjustable() != null || getVAdjustable() != null)
      return null;

    // The marker set in the constructor is replaced by the inherited painter.
    if (_borderPainter == DEFAULT_BORDERPAINTER)
      return super.getBorderPainter();

    return _borderPainter;
  }

  /**
   * Answers the canvas bounds relative to the parent.
   */
  public final Rectangle getCanvasBounds() {
    // Get our bounds.
    Rectangle canvasBounds = getInnerBounds();

    // Adjust as needed.
    canvasBounds.x = canvasBounds.y = 0;
    if (_canvasRect != null) {
      if (isHScrollable()) {
        canvasBounds.x = _canvasRect.x;
        canvasBounds.width = _canvasRect.width;
      }

      if (isVScrollable()) {
        canvasBounds.y = _canvasRect.y;
        canvasBounds.height = _canvasRect.height;
      }
    }

    return canvasBounds;
  }

  /**
   * Answer the painter to fill the canvas before painting.
   * If null, then the canvas is left as-is.
   */
  public Painter getCanvasFill() {
    return _canvasFill;
  }

  /**
   * Gets the Graphics object for personal use on the canvas area, only after
   * setting a clip region there.
   * <p>
   * Use this method instead of getGraphics() to ensure the drawing is
   * positioned and clipped within the canvas, which may be shifted in
   * directions of scrolling capability.
   */
  public final  Graphics getCanvasGraphics() {
    Graphics graphics = getGraphics();
    // getGraphics may return null. makeCanvasGraphics does nothing in that case, so callers must
    // check the returned value.
    makeCanvasGraphics(graphics);
    return graphics;
  }

  /**
   * Answer the canvas height.
   */
  public final int getCanvasHeight() {
    if (_canvasRect != null && isVScrollable()) return _canvasRect.height;
    return getInnerHeight();
  }

  /**
   * Gets the coordinates for offset canvas origin relative to (0,0).  Note the
   * canvas origin may not equal (0, 0) if the contents of the inner bounds
   * are scrolled somehow, or otherwise offset.<p>
   * @return <code>Point</code> cannonical origin of the canvas, relative to
   * (0,0)
   */
  public final Point getCanvasOrigin() {
    return new Point(getCanvasOriginX(), getCanvasOriginY());
  }

  /**
   * return the x-coordinate of the canvas origin, which may not
   * equal zero if the contents of the inner bounds is scrolled
   * or otherwise offset from zero.
   */
  public final int getCanvasOriginX() {
    if (_canvasRect != null && isHScrollable()) return _canvasRect.x;
    return 0;
  }

  /**
   * return the y-coordinate of the canvas origin, which may not
   * equal zero if the contents of the inner bounds is scrolled
   * or otherwise offset from zero.
   */
  public final int getCanvasOriginY() {
    if (_canvasRect != null && isVScrollable()) return _canvasRect.y;
    return 0;
  }

  /**
   * Get the canvas size.
   */
  public final Dimension getCanvasSize() {
    // Get our dimensions.
    Dimension canvasSize = getInnerSize();

    // Adjust the width and height if needed.
    if (_canvasRect != null) {
      if (isHScrollable())
        canvasSize.width = _canvasRect.width;

      if (isVScrollable())
        canvasSize.height = _canvasRect.height;
    }

    return canvasSize;
  }

  /**
   * Answer the canvas width.
   */
  public final int getCanvasWidth() {
    if (_canvasRect != null && isHScrollable()) return _canvasRect.width;
    return getInnerWidth();
  }

  public Dimension getDocumentSize(PaintContext context, Dictionary attributes) {
    // The document size is the canvas size.
    return getCanvasSize();
  }

  /**
   * Answer our horizontal adjustable.  If this method is overridden to
   * return an adjustable, then isHScrollable MUST be overridden to
   * return true as well.
   */
  public Adjustable getHAdjustable() {
    return null;
  }

  /**
   * Get the maximum of the horizontal adjustable.  This can be overridden
   * if needed.  This default implementation returns <code>getCanvasSize().width</code>.
   */
  protected int getHMaximum() {
    EwtComponent proxyConfigurer = getProxyConfigurer();

    if (proxyConfigurer != null)
      return proxyConfigurer.getHMaximum();
    
    return getCanvasSize().width;
  }

  /**
   * Get the horizontal offset of a scrollbar value.
   * We assume horizontal scrollbars scroll values "forward"
   * from left to right.  This can be overridden for adjustables
   * that do not have this property.
   */
  protected int getHOffsetOfValue(int value) {
    EwtComponent proxyConfigurer = getProxyConfigurer();

    if (proxyConfigurer != null)
      return proxyConfigurer.getHOffsetOfValue(value);

    return -value;
  }

  /**
   * Get the scrollbar value of a horizontal offset.
   * We assume horizontal scrollbars scroll values "forward"
   * from left to right.  This can be overridden for adjustables
   * that do not have this property.
   */
  protected int getHValueOfOffset(int offset) {
    EwtComponent proxyConfigurer = getProxyConfigurer();

    if (proxyConfigurer != null)
      return proxyConfigurer.getHValueOfOffset(offset);

    return -offset;
  }

  /**
   * Get a proxy configurer for this component.  When non-null, the
   * adjustable configuration and value/offset conversions are delegated
   * to it.  By default there is none.
   */
  protected EwtComponent getProxyConfigurer() {
    return null;
  }

  /**
   * Get the inner scroll insets.
   * These are used when shifting the canvas.
   *
   * @see #setHScrollInsets
   * @see #setVScrollInsets
   * @return the inner scroll insets
   */
  public ImmInsets getScrollInsets() {
    return _scrollInsets;
  }

  /**
   * Answer our vertical adjustable.  If this method is overridden to
   * return an adjustable, then isVScrollable MUST be overridden to
   * return true as well.
   */
  public Adjustable getVAdjustable() {
    return null;
  }

  /**
   * Get the maximum of the vertical adjustable.  This can be overridden
   * if needed.  This default implementation returns <code>getCanvasSize().height</code>.
   */
  protected int getVMaximum() {
    EwtComponent proxyConfigurer = getProxyConfigurer();

    if (proxyConfigurer != null)
      return proxyConfigurer.getVMaximum();

    return getCanvasSize().height;
  }

  /**
   * Get the vertical offset of a scrollbar value.
   * We assume vertical scrollbars scroll value "forward" from top
   * to bottom.  This can be overridden for say a vertical drawing
   * area where values and numeric increase "upwards".
   */
  protected int getVOffsetOfValue(int value) {
    EwtComponent proxyConfigurer = getProxyConfigurer();

    if (proxyConfigurer != null)
      return proxyConfigurer.getVOffsetOfValue(value);

    return -value;
  }

  /**
   * Get the scrollbar value of a vertical offset.
   * We assume vertical scrollbars scroll value "forward" from top
   * to bottom.  This can be overridden for say a vertical drawing
   * area where values and numeric increase "upwards".
   */
  protected int getVValueOfOffset(int offset) {
    EwtComponent proxyConfigurer = getProxyConfigurer();

    if (proxyConfigurer != null)
      return proxyConfigurer.getVValueOfOffset(offset);

    return -offset;
  }

  /**
   * Handle a horizontal scroll.  The default implementation shifts the
   * canvas to the offset of the given value.
   */
  public void handleHScroll(int horzValue, int scrollOp) throws ScrollableException {
    if (!isHScrollable()) throw new ScrollableException();

    // Shift the canvas.
    _shiftCanvasX(getHOffsetOfValue(horzValue));
  }

  /**
   * Handle a vertical scroll.  The default implementation shifts the
   * canvas to the offset of the given value.
   */
  public void handleVScroll(int vertValue, int scrollOp) throws ScrollableException {
    if (!isVScrollable()) throw new ScrollableException();

    // Shift the canvas.
    _shiftCanvasY(getVOffsetOfValue(vertValue));
  }

  /**
   * Indicate that the canvas has become invalid.  This should be invoked
   * at the time the canvas content changes, and at component initialization.
   */
  public final void invalidateCanvas() {
    // The canvas is skipped only when it is both invalid and not showing. A component that is
    // already invalid but on screen is still flagged.
    if (!isValid() && !isShowing()) return;

    // Set the flag.
    // we defer the call to invalidate()
    _needsRevalidate = true;

    repaint();
  }

  /**
   * Return true if this component supports horizontal scrolling.
   */
  public boolean isHScrollable() {
    return false;
  }

  /**
   * Override transparency state to account for the canvas fill
   * painter.
   * @see LWComponent#isInteriorTransparent()
   */
  public boolean isInteriorTransparent() {
    // The interior is opaque if the superclass says so. Otherwise an opaque fill painter makes it
    // opaque.
    if (!super.isInteriorTransparent())
      return false;

    Painter fillPainter = getCanvasFill();
    if (fillPainter != null)
      return fillPainter.isTransparent(getPaintContext());

    return true;
  }

  /**
   * Return true if this component supports vertical scrolling.
   */
  public boolean isVScrollable() {
    return false;
  }

  /**
   * We override this to shift and/or resize the canvas.
   */
  public synchronized final void layout() {
    // The flag is cleared before layout so that a request made during layoutCanvas is not lost.
    _needsRevalidate = false;

    super.layout();

    Dimension canvasSize = layoutCanvas();
    // The canvas size is applied after the superclass layout, so the inner size is up to date when
    // origins and adjustables are recomputed.
    setCanvasSize(canvasSize.width, canvasSize.height);
  }

  /**
   * Layout the canvas and return its size.  By default, returns 0, 0.
   */
  protected Dimension layoutCanvas() {
    // A scrollable subclass that keeps this default gets a 0 by 0 canvas.
    return new Dimension(0, 0);
  }

  /**
   * Set up the passed in graphics object to paint in the canvas.
   */
  protected final void makeCanvasGraphics(Graphics graphics) {
    if (graphics != null) {
      // Get our bounds.
      Rectangle rBounds = getInnerBounds();

      clipToParents (rBounds);

      int originX = getCanvasOriginX();
      int originY = getCanvasOriginY();

      // Drawing at canvas point (0,0) lands at the canvas origin inside the visible inner bounds.
      // The clip, given in translated coordinates, covers exactly the visible inner area.
      graphics.translate(rBounds.x + originX, rBounds.y + originY);
      graphics.clipRect(-originX, -originY,
                        rBounds.width, rBounds.height);
    }
  }

  /**
   * Revalidates a component whose canvas was invalidated, then paints it.
   */
  public void paint(Graphics g) {
    // Revalidate the component only if it needs to,
    // and only if it is inside the AWT thread;
    // otherwise it is not safe to do that here.
    if (_needsRevalidate && EwtComponent._isEventDispatchThread()) {
      _needsRevalidate = false;

      invalidate();
      validate();
    }

    super.paint(g);
  }

  /**
   * Paint the interior of our canvas.  This can be overridden to
   * implement painting a canvas, after the canvas offset has been
   * applied to the graphics object.
   */
  protected void paintCanvasInterior(Graphics g) { }

  /**
   * Paint the canvas immediately.
   */
  public final void paintImmediateCanvas() {
    paintImmediateInterior();
  }

  /**
   * Paint a rectangle of the canvas immediately.
   */
  public final void paintImmediateCanvas(int x, int y, int width, int height) {
    paintImmediateInterior(x + getCanvasOriginX(),
                           y + getCanvasOriginY(),
                           width, height);
  }

  /**
   * This method is overridden to translate based on the canvas offset,
   * fill the canvas and paint the canvas interior.
   */
  public void paintInterior(Graphics g) {
    // Set the graphics translation.
    int   originX = getCanvasOriginX();
    int   originY = getCanvasOriginY();

    // Only scrollable directions have a non-zero origin. Skipping the translation when both are
    // zero saves two calls.
    if (originX != 0 || originY != 0)
      g.translate(originX, originY);

    Painter canvasFill = getCanvasFill();
    if (canvasFill != null) {
      Dimension innerSize = getInnerSize();
      Dimension canvasSize = getCanvasSize();

      // Fill the larger of the inner area and the canvas.
      if (innerSize.width < canvasSize.width)
        innerSize.width = canvasSize.width;
      if (innerSize.height < canvasSize.height)
        innerSize.height = canvasSize.height;

      canvasFill.paint(getPaintContext(), g, 0, 0, innerSize.width, innerSize.height);
    }

    paintCanvasInterior(g);

    // Reset the graphics translation.
    if (originX != 0 || originY != 0)
      g.translate(-originX, -originY);
  }

  /**
   * Print a page by painting the canvas interior.
   */
  public void printPage(PaintContext paintContext, Dictionary attributes,
                        Graphics graphics) {
    // The canvas origin is not applied, so printing always starts at the canvas's top-left corner.
    paintCanvasInterior(graphics);
  }

  /**
   * Repaint the canvas.
   */
  public final void repaintCanvas() {
    repaintInterior();
  }

  /**
  * Repaint only a rectangle of the canvas.
  */
  public final void repaintCanvas (int x, int y, int width, int height) {
    repaintInterior (x + getCanvasOriginX(),
                     y + getCanvasOriginY(),
                     width, height);
  }

  /**
   * Reshape, adjusting the canvas origin first in scrollable directions
   * where the size changes.
   * @param x New bounds x location
   * @param y New bounds y location
   * @param w New bounds width
   * @param h New bounds height
   */
  public void reshape(int x, int y, int w, int h) {
    // The new outer width and height are compared with the canvas size. When they differ, the
    // origin is adjusted before the bounds change so that no frame with empty space is painted.
    if ((isHScrollable() && _canvasRect.width != w) ||
        (isVScrollable() && _canvasRect.height != h)) {
      _adjustCanvasOrigin(getCanvasWidth(), getCanvasHeight(), w, h);
    }
    super.reshape(x, y, w, h);
  }

  /**
   * Set a border on this component.
   */
  public final void setBorder(Border b) {
    BorderAdaptor adaptor = _getBorderAdaptor();
    adaptor.setBorder(b);
    // A null border also removes the border painter. Any other border installs the adaptor as the
    // painter.
    setBorderPainter ((b != null)? adaptor : null);
  }

  /**
   * Set this component's BorderPainter.
   * @param borderPainter the new BorderPainter
   */
  public void setBorderPainter(BorderPainter borderPainter) {
    if (borderPainter != _borderPainter) {
      _borderPainter = borderPainter;

      // Ensure that a border set via setBorder() gets set to null.
      BorderAdaptor ba = _borderAdaptor;
      // When the adaptor itself is installed, its border is kept. Any other painter, including
      // null, clears the adaptor's border so that it does not stay registered with the border.
      if (borderPainter != ba) {
        if (ba != null) ba.setBorder(null);
        invalidate();
        repaint();
      }
    }
  }

  /**
   * Set the canvas fill.
   */
  public void setCanvasFill(Painter fill) {
    _canvasFill = fill;
    repaint();
  }

  /**
   * Change canvas origin.
   */
  public void setCanvasOrigin(int newCanvasOriginX, int newCanvasOriginY) throws ScrollableException {
    // Each axis is handled only if its origin actually changes, so asking for the current origin
    // on a non-scrollable axis does not throw.
    if (newCanvasOriginX != getCanvasOriginX()) {
      if (!isHScrollable()) throw new ScrollableException();
      _shiftCanvasX(newCanvasOriginX);

      // Reconfigure the horizontal adjustable if we have one and the canvas
      // origin gets changed by an external factor.
      Adjustable adjustable = getHAdjustable();
      // With a proxy configurer the proxy owns the value mapping, so the adjustable is not changed
      // here.
      if (adjustable != null && getProxyConfigurer() == null)
        adjustable.setValue(getHValueOfOffset(newCanvasOriginX));
    }

    if (newCanvasOriginY != getCanvasOriginY()) {
      if (!isVScrollable()) throw new ScrollableException();
      _shiftCanvasY(newCanvasOriginY);

      // Reconfigure the vertical adjustable if we have one and the canvas
      // origin gets changed by an external factor.
      Adjustable adjustable = getVAdjustable();
      if (adjustable != null && getProxyConfigurer() == null)
        adjustable.setValue(getVValueOfOffset(newCanvasOriginY));
    }
  }

  /**
   * Set the canvas size and reconfigure the adjustables.
   */
  protected void setCanvasSize(int width, int height) {
    boolean sizeHasChanged = false;

    // Adjust the canvas origin to maximize the amount of canvas
    // inside the viewport.
    //
    if ((isHScrollable() && _canvasRect.width != width) ||
        (isVScrollable() && _canvasRect.height != height)) {
      _adjustCanvasOrigin(width, height,
                          getSize().width, getSize().height);
    }


    if (isHScrollable()) {
      if (_canvasRect.width != width) {
        _canvasRect.width = width;
        sizeHasChanged = true;
      }

      // Reconfigure the horizontal adjustable.
      _configureHAdjustable();
    }

    if (isVScrollable()) {
      if (_canvasRect.height != height) {
        _canvasRect.height = height;
        sizeHasChanged = true;
      }

      // Reconfigure the vertical adjustable.
      _configureVAdjustable();
    }

    // If the size has changed, and we have a canvas fill painter which
    // is sensitive to canvas size changes, then repaint the canvas.
    if (sizeHasChanged) {
      Painter fillPainter = getCanvasFill();
      if (fillPainter != null) {
        int fillFlags = fillPainter.getRepaintFlags(getPaintContext());

        // Bit 0x80 of the painter's repaint flags marks a fill that depends on the canvas size.
        // Only such a fill causes a full canvas repaint.
        if ((fillFlags & 0x80) != 0)
          repaintCanvas();
      }
    }
  }

  /**
   * Set the amount of inner scrolling insets horizontally.  A scrollable
   * view or similar needing to paint parts of adjacent panels in the scroll
   * direction can define additional inset painting with this method.
   *
   * @param left   the left inset
   * @param right  the right inset
   * @see #getScrollInsets
   */
  public void setHScrollInsets(int left, int right) {
    _setScrollInsets(_CURRENT_SCROLL_INSET, left, _CURRENT_SCROLL_INSET, right);
  }

  /**
   * Set the amount of inner scrolling insets vertically.  A scrollable
   * view or similar needing to paint parts of adjacent panels in the scroll
   * direction can define additional inset painting with this method.
   *
   * @param top     the top inset
   * @param bottom  the bottom inset
   * @see #getScrollInsets
   */
  public void setVScrollInsets(int top, int bottom) {
    _setScrollInsets(top, _CURRENT_SCROLL_INSET, bottom, _CURRENT_SCROLL_INSET);
  }

  /**
   * Invalidates the component first if the canvas needs revalidation.
   */
  public void validate() {
    // A canvas flagged by invalidateCanvas forces the component to lay out again, even if it was
    // considered valid.
    if (_needsRevalidate)
      invalidate();

    super.validate();
  }

  /**
   * Store a new canvas origin without shifting or repainting.
   */
  protected final void storeCanvasOrigin(int originX, int originY) {
    // The origin is stored with no shift, repaint or adjustable update. The caller must repaint
    // and keep any adjustable in step, and the component must be scrollable because _canvasRect is
    // not null-checked.
    _canvasRect.x = originX;
    _canvasRect.y = originY;
  }

  /**
   * This adapts a Border to the BorderPainter interface, and it is also the BorderManager that
   * borders notify about repaint and resize needs.
   */
  private static class BorderAdaptor
    extends AbstractBorderPainter
    implements BorderManager {

    private final EwtComponent owner;
    private transient Border _border;

    public BorderAdaptor (EwtComponent owner){
      this.owner = owner;
    }

    public void borderRepaintNotify(){
      owner.repaint();
    }

    public void borderResizeNotify(){
      owner.invalidate();
      owner.repaint();
    }

    public Border getBorder(){
      return _border;
    }

    public Color getBorderBackground(){
      return owner.getPaintContext().getPaintBackground();
    }

    public Color getBorderForeground(){
      return owner.getPaintContext().getPaintForeground();
    }

    public Font getFont(){
      return owner.getPaintContext().getPaintFont();
    }

    public FontMetrics getFontMetrics(Font font){
      return owner.getPaintContext().getFontMetrics(font);
    }

    protected ImmInsets getOwnInsets(PaintContext paintContext) {
      // This is only called while a border is set, since setBorder installs the adaptor as painter
      // only for a non-null border.
      return new ImmInsets(getBorder().getInsets());
    }

    protected boolean isBorderTransparent(PaintContext paintContext){
      return false;
    }

    protected void paintBorder(PaintContext paintContext,
                               Graphics graphics, int x, int y, int width, int height){
      getBorder().paint(graphics, x, y, width, height, this);
    }

    public void setBorder(Border border){
      if (_border != border){
        // The previous border is released before the new one is registered, so a border is managed
        // by at most one adaptor at a time through this method.
        if (_border != null) _border.unmanageNotify();
        _border = border;
        if (border != null) border.manageNotify(this);
        owner.invalidate();
        owner.repaint();
      }
    }
  }

  // ---------------------------------------------------------------------------

  // Cached class of the event dispatch thread.
  private static Class _sEventDispatchThreadClass = null;

  // - Member Variables -------------------------------------------------------

  /**
   * The border painter set on this component.
   */
  private BorderPainter _borderPainter;

  /**
   * Scroll insets - used when scrolling.
   * A scrolling view can use the methods {@link #setHScrollInsets}
   * or {@link #setVScrollInsets} to define these insets.
   * This can be seen as an additional inset which will be used when
   * painting this component while scrolling.
   *
   * @see #getScrollInsets
   */
  private ImmInsets _scrollInsets = ImmInsets.getEmptyInsets();

  /**
   * This is the "keep current" marker for _setScrollInsets; it cannot be set as a real inset.
   */
  private static final int _CURRENT_SCROLL_INSET = -1;

  /**
   * Canvas origin and size; only allocated for scrollable components.
   */
  private transient Rectangle _canvasRect;

  /**
   * The canvas fill, this will fill the canvas before painting.
   * If null the canvas is left as-is.
   */
  private Painter     _canvasFill;

  /**
   * Adaptor that paints a border set via setBorder().
   */
  private transient BorderAdaptor   _borderAdaptor;

  /**
   * This is set by invalidateCanvas and cleared by layout or by paint on the dispatch thread.
   */
  private transient boolean _needsRevalidate;
}
