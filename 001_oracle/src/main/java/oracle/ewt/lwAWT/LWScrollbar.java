/*
 * Provides a lightweight scrollbar component with an increment arrow button, a decrement arrow
 * button and a track holding a thumb whose position and length reflect value, visible amount,
 * minimum and maximum. Every value change ends in _setValuesInternal, which clamps the four
 * numbers into a consistent range. doLayout (or a size query) creates the arrows and fixes the
 * track rectangle, and _getThumbBounds maps the values onto that rectangle for painting and hit
 * testing. Mouse presses either drag the thumb directly or start block scrolling; block scrolling
 * and held arrow buttons repeat through the Pulser and _doPulse. A paint handshake (_stopRerun and
 * _allowRerun) keeps pulses from outrunning painting, and changes reach AdjustmentListeners and
 * the accessibility context.
 */
package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;
import javax.accessibility.AccessibleValue;

import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.LookAndFeel;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.button.ContinuousButton;
import oracle.ewt.button.PulsingButtonEvent;
import oracle.ewt.button.PulsingButtonListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.plaf.ComponentUI;
import oracle.ewt.plaf.ScrollBarUI;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.util.InputEventUtils;

public class LWScrollbar
  extends LWComponent
  implements Adjustable
{
  public LWScrollbar()
  {
    // Defaults to a vertical bar with value 0, visible amount 10 and range 0 to 100.
    this(VERTICAL,0,10,0,100);
  }


  public LWScrollbar(
    int orientation
    )
  {
    this(orientation,0,10,0,100);
  }


  public LWScrollbar(
    int    orientation,
    int    value,
    int    visible,
    int    minimum,
    int    maximum
    )
  {
    super.setLayout(null);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK |
                 AWTEvent.MOUSE_MOTION_EVENT_MASK);

    // 2 matches neither HORIZONTAL nor VERTICAL, so setOrientation always sees a change and
    // invalidates.
    _orientation = 2;  // Forced change
    setOrientation(orientation);
    setValues(value, visible, minimum, maximum);
  }

  // Methods for accessibility
  // -------------------------

  boolean __isBusy()
  {
    // Reported as the BUSY accessible state by Access while an arrow is pulsing, the thumb is
    // dragged or block scrolling runs.
    return _currentButton != null ||
           _draggingThumb ||
           _blockTracking;
  }

  public synchronized void addAdjustmentListener(AdjustmentListener l)
  {
    // The listener manager is created lazily, so processAdjustmentEvent must cope with a null
    // _listeners.
    if (_listeners == null)
      _listeners = new ListenerManager();
    _listeners.addListener(l);
  }

  public int getValue()
  {
    return _value;
  }

  public int getVisibleAmount()
  {
    return _visible;
  }

  public int getMinimum()
  {
    return _minimum;
  }

  public int getMaximum()
  {
    return _maximum;
  }

  public int getUnitIncrement()
  {
    return _unitIncrement;
  }

  public int getBlockIncrement()
  {
    return _blockIncrement;
  }


  public synchronized void removeAdjustmentListener(AdjustmentListener l)
  {
    if (_listeners != null)
      _listeners.removeListener(l);
  }

  // Override default behavior
  public void setLayout(LayoutManager f)
  {
  }


  // The current values are read under our lock, but setValues()
  // is called outside of it.
  public final void setValue(
    int value
    )
  {
    // Each single-property setter snapshots the other three properties under the lock and passes
    // all four through setValues, so the same clamping and change detection apply.
    int visible;
    int minimum;
    int maximum;

    synchronized (this)
    {
      visible = _visible;
      minimum = _minimum;
      maximum = _maximum;
    }

    setValues(value, visible, minimum, maximum);
  }

  public void setVisibleAmount(
    int visible
    )
  {
    int value;
    int minimum;
    int maximum;

    synchronized (this)
    {
      value = _value;
      minimum = _minimum;
      maximum = _maximum;
    }

    setValues(value, visible, minimum, maximum);
  }

  public final void setMinimum(
    int minimum
    )
  {
    int value;
    int visible;
    int maximum;

    synchronized (this)
    {
      value = _value;
      visible = _visible;
      maximum = _maximum;
    }

    setValues(value, visible, minimum, maximum);
  }

  public final void setMaximum(
    int maximum
    )
  {
    int value;
    int visible;
    int minimum;

    synchronized (this)
    {
      value = _value;
      visible = _visible;
      minimum = _minimum;
    }

    setValues(value, visible, minimum, maximum);
  }

  public void setUnitIncrement(
    int unitIncrement
    )
  {
    // Not clamped; _doPulse uses this increment as given and clamps only the resulting value.
    synchronized(this)
    {
      _unitIncrement = unitIncrement;
    }
  }


  public void setBlockIncrement(
    int blockIncrement
    )
  {
    synchronized(this)
    {
      _blockIncrement = blockIncrement;
    }
  }


  // Fires an accessibility value change when the value changes.
  public void setValues(
    int value,
    int visible,
    int minimum,
    int maximum
    )
  {
    // The old value is read before the lock, and the accessibility change compares it with the
    // requested value rather than the clamped one stored by _setValuesInternal.
    int  oldValue;

    oldValue = _value;

    synchronized(this)
    {
      // Returns early without repainting or notifying when all four requested numbers equal the
      // stored ones.
      if (value == _value && visible == _visible &&
          minimum == _minimum && maximum == _maximum)
        return;

      _setValuesInternal(value, visible, minimum, maximum);
    }  // synchronized(this)

    // Update accessibility
    if (oldValue != value)
      _fireAccessValue(oldValue, value);

    // Repaint changed thumb
    _repaintChangedThumb();
  }


  public void disable()
  {
    // Arrows exist only after _ensureArrowsCreated, so enable state is mirrored only when they are
    // present; creation copies isEnabled() itself.
    if (_incArrow != null)
    {
      _incArrow.setEnabled(false);
      _decArrow.setEnabled(false);
    }

    super.disable();
  }


  public void doLayout()
  {
    // Layout is the first point where the arrows are guaranteed to exist, because the code below
    // reads their maximum sizes.
    _ensureArrowsCreated();

    Dimension dim = getSize();
    Dimension incDim = _incArrow.getMaximumSize();
    Dimension decDim = _decArrow.getMaximumSize();

    if (_orientation == HORIZONTAL)
    {
      // Don't let the arrows be thicker than we are.
      if (incDim.height > dim.height)
        incDim.height = dim.height;

      // The increment arrow sits at the far end and the decrement arrow at the origin, and the
      // track fills the span between them; _barX/_barY/_barWidth/_barHeight drive all thumb, hit
      // and paint math.
      _incArrow.setBounds(
        dim.width - decDim.width, 0, decDim.width, incDim.height);

      // For example, width 200 with both arrows 16 wide gives a track from x 16 that is 168 long.
      _barX = incDim.width;
      _barY = 0;
      _barWidth = dim.width - incDim.width - decDim.width;
      _barHeight = incDim.height;
    }
    else  // VERTICAL
    {
      // Don't let the arrows be thicker than we are.
      if (incDim.width > dim.width)
        incDim.width = dim.width;

      _incArrow.setBounds(
        0, dim.height - decDim.height, incDim.width, decDim.height);

      _barX = 0;
      _barY = incDim.height;
      _barWidth = incDim.width;
      _barHeight = dim.height - incDim.height - decDim.height;
    }

    _decArrow.setBounds(0, 0, incDim.width, incDim.height);
  }


  public void enable()
  {
    if (_incArrow != null)
    {
      _incArrow.setEnabled(true);
      _decArrow.setEnabled(true);
    }
    super.enable();
  }


  public Dimension getMinimumSize()
  {
    // The minimum size reserves only the thumb painter's minimum length for the track, while
    // getPreferredSize reserves _PREFERRED_ALLEY_SIZE.
    return _getPreferredSize(_getMinimumThumbSize());
  }

  public int getOrientation()
  {
    return _orientation;
  }

  protected int getPaintState()
  {
    int paintState = super.getPaintState();
    // Flag the thumb as being dragged
    if (_draggingThumb)
      paintState |= 2;
    return paintState;
  }


  public Dimension getPreferredSize()
  {
    return _getPreferredSize(_PREFERRED_ALLEY_SIZE);
  }

  protected int getRepaintFlags()
  {
    ScrollBarUI scrollUI = getScrollBarUI();
    PaintContext context = getPaintContext();

    // The component's repaint flags are combined with those of the thumb and track painters, so a
    // state change that either painter reacts to triggers a repaint.
    return super.getRepaintFlags() |
           scrollUI.getThumbPainter(this).getRepaintFlags(context) |
           scrollUI.getTrackPainter(this).getRepaintFlags(context);
  }

  protected final ScrollBarUI getScrollBarUI()
  {
    return (ScrollBarUI) getUI();
  }

  public Object getUIClassID()
  {
    return "ScrollBarUI";
  }

  protected boolean interiorContains(
    int   x,
    int   y,
    int   width,
    int   height
    )
  {
    // Points on the track count as interior; anything else counts only if it falls on a child,
    // i.e. one of the arrows.
    if (x >= _barX && y >= _barY &&
        x < _barX + _barWidth && y < _barY + _barHeight)
      return true;

    return pointIsInChild(x, y);
  }

  public boolean isChildClipped(Component child)
  {
    // The answer does not depend on which child is asked about.
    return isClippedBySibling();
  }


  public boolean isInteriorTransparent()
  {
    // The arrows may not have been created yet.
    return (super.isInteriorTransparent() && (_incArrow != null) &&
            (_incArrow.isTransparent() || _decArrow.isTransparent()));
  }

  
  public void paint(Graphics g)
  {
    super.paint(g);

    // Painting clears _blockRerun, letting the next _doPulse proceed; this is the second half of
    // the handshake started in _stopRerun.
    if (!SharedPainter.__isUnfreezing())
      _allowRerun();

    // Block pulsing begins only once the press has been painted; a release before that clears
    // _startPulsing, so no pulser is scheduled.
    if (_startPulsing && !SharedPainter.__isUnfreezing())
    {
      _startPulsing = false;

      Pulser pulser = _pulser;
      if (pulser != null)
        _scheduler.schedule(pulser, _FIRST_PULSE_DELAY);
    }
  }

  public void paintInterior(Graphics g)
  {
    ScrollBarUI scrollUI = getScrollBarUI();
    PaintContext context = getPaintContext();

    // The track is painted first so the thumb and the block highlight can be drawn over it.
    scrollUI.getTrackPainter(this).paint(
      context, g, _barX, _barY, _barWidth, _barHeight);

    // Don't bother doing the thumb painting if this will
    // wind up being a no-op anyway.
    Rectangle thumbBounds = _getThumbBounds();
    if (thumbBounds != null)
    {
      g.setColor(getBackground());

      scrollUI.getThumbPainter(this).paint(getPaintContext(), g,
                                              thumbBounds.x,
                                              thumbBounds.y,
                                              thumbBounds.width,
                                              thumbBounds.height);

      // While block scrolling and enabled, paint the part of the
      // track being scrolled through.
      if (_blockTracking && isEnabled())
      {
        g.setColor(getForeground());

        int barX      = _barX;
        int barY      = _barY;
        int barWidth  = _barWidth;
        int barHeight = _barHeight;

        // _blockGoingDown is true when the press was before the thumb, so the highlight spans from
        // the track start up to the thumb's leading edge.
        if (_blockGoingDown)
        {
          if (_orientation == HORIZONTAL)
            barWidth = thumbBounds.x - barX;
          else
            barHeight = thumbBounds.y - barY;
        }
        else
        {
          if (_orientation == HORIZONTAL)
          {
            // After the thumb the highlight runs from its trailing edge to the track end; e.g.
            // track x 16 width 100 and thumb x 56 width 20 give x 76 and width 100 - 60 = 40.
            barX = thumbBounds.x + thumbBounds.width;
            barWidth -= barX - _barX;
          }
          else
          {
            barY = thumbBounds.y + thumbBounds.height;
            barHeight -= barY - _barY;
          }
        }

        scrollUI.getBlockTrackPainter(this).paint(
          context, g, barX, barY, barWidth, barHeight);
      }
    }
  }

  protected String paramString()
  {
    // A debugging summary of the four values and the orientation.
    return super.paramString() +
      ",val=" + _value + ",vis=" + _visible +
      ",min=" + _minimum + ",max=" + _maximum +
      ((_orientation == VERTICAL) ? ",vert" : ",horz");
  }

  // Protected manipulation methods
  // ------------------------------

  protected void postAdjustmentEvent(
    int  type
    )
  {
    // Dispatches synchronously through processEvent with the current _value, so listeners run on
    // the calling thread before this returns.
    processEvent(new AdjustmentEvent(this,
                                     AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
                                     type,
                                     _value));
  }


  protected void processAdjustmentEvent(
    AdjustmentEvent     event
    )
  {
    ListenerManager  lm = _listeners;

    if (lm != null)
    {
      Enumeration e = lm.getListeners();

      // Listeners are notified in the order the enumeration yields them, and a null enumeration is
      // treated as having none.
      if (e != null)
        while (e.hasMoreElements())
          ((AdjustmentListener) e.nextElement()).adjustmentValueChanged(event);
    }
  }

  protected void processEventImpl(
    AWTEvent   event
    )
  {
    // Adjustment events are handled here; every other event type follows the superclass path.
    if (event instanceof AdjustmentEvent)
      processAdjustmentEvent((AdjustmentEvent) event);
    else
      super.processEventImpl(event);
  }

  protected boolean processMouseDragged(
    MouseEvent    event,
    int           mouseX,
    int           mouseY
    )
  {
    if (_draggingThumb)
    {
      // A release, or being disabled, ends the drag.
      boolean isFinalEvent =
        (!isEnabled() || (event.getID() == MouseEvent.MOUSE_RELEASED));

      int dragPos;

      // Use the mouse-coord to deduce a new drag position.
      if (_orientation == HORIZONTAL)
      {
        // dragPos is the thumb's leading edge relative to the track, because _dragDelta keeps the
        // offset between the grab point and the thumb edge.
        dragPos = mouseX - _barX + _dragDelta;

        if (dragPos > _barWidth)
          dragPos = _barWidth;
      }
      else
      {
        dragPos = mouseY - _barY + _dragDelta;

        if (dragPos > _barHeight)
          dragPos = _barHeight;
      }

      // The position is clamped to 0 through the track length, so dragging past either end pins
      // the thumb.
      if (dragPos < 0)
        dragPos = 0;

      // Note that we need not cause a repaint or anything if the
      // position hasn't changed since the last repaint.
      if ((dragPos != _dragPos) || isFinalEvent)
      {
        int value;

        // Returning to the start position restores the exact start value, so rounding in the
        // formula below cannot nudge the value after a drag that ends where it began.
        if (dragPos == _dragStartPos)
        {
          // Back at the starting position, restore the
          // original value exactly.
          value = _dragStartValue;
        }
        else
        {
          // Work out new value.
          int barLength = (_orientation == HORIZONTAL) ? _barWidth : _barHeight;

          // Favor speed with this calculation, as we care most
          // about being smooth while dragging. (Real close is
          // good enough, equality isn't necessary.)

          value = _minimum + (int)
            ((((long) dragPos * (_maximum - _minimum)) + (barLength / 2)) /
             barLength);
        }

        int oldValue = _value;
        
        if (value != oldValue)
        {
          _setValuesInternal(value, _visible, _minimum, _maximum);

          _fireAccessValue(oldValue, value);

          // TRACK is posted only if the clamped value stored differs from the old one.
          if (oldValue != _value)
            postAdjustmentEvent(AdjustmentEvent.TRACK);
        }

        // The raw drag position is kept even when clamping left the value unchanged, because
        // _getThumbBounds draws the thumb at _dragPos while dragging.
        _dragPos = dragPos;
        
        if (isFinalEvent)
          _draggingThumb = false;
          
        _repaintChangedThumb();
      }

      return true;
    }
    else if (_blockTracking)
    {
      // Note that we do the painting when we pulse
      _dragPos = (_orientation == HORIZONTAL) ? mouseX : mouseY;
      return true;
    }
    else
    {
      return false;
    }
  }


  protected void processMouseEvent(
    MouseEvent         event
    )
  {
    // Reset, if we block.
    _allowRerun();

    super.processMouseEvent(event);

    if (!event.isConsumed())
    {
      boolean isConsumed = false;
      int     x = event.getX();
      int     y = event.getY();

      switch (event.getID())
      {
        case MouseEvent.MOUSE_PRESSED:
          // Presses outside the component are ignored; releases are handled wherever they occur so
          // a drag or block scroll always ends.
          if (contains(x, y))
            isConsumed = processMousePressed(event, x, y);
          break;

        case MouseEvent.MOUSE_RELEASED:
          isConsumed = processMouseReleased(event, x, y);
          break;
      }

      if (isConsumed)
        event.consume();
    }
  }

  protected void processMouseMotionEvent(
    MouseEvent         event
    )
  {
    // Reset, if we block.
    _allowRerun();

    super.processMouseMotionEvent(event);

    if (!event.isConsumed())
    {
      boolean isConsumed = false;
      int     x = event.getX();
      int     y = event.getY();

      switch (event.getID())
      {
        case MouseEvent.MOUSE_DRAGGED:
          isConsumed = processMouseDragged(event, x, y);
          break;
      }

      if (isConsumed)
        event.consume();
    }
  }

  protected boolean processMousePressed(
    MouseEvent    event,
    int           mouseX,
    int           mouseY
    )
  {
    // If we're part of some thumb activity, we can't do a new mouse click.
    if (_draggingThumb || _blockTracking)
      return false;

    // A disabled bar or a non-left button still reaches the final return true, so such presses are
    // consumed without effect.
    if (isEnabled() && InputEventUtils.isLeftMouseButton(event))
    {
      Rectangle thumbBounds = _getThumbBounds();
      // A null bounds means the track is too short to show a thumb, so the press is not consumed.
      if (thumbBounds == null)
        return false;

      int orientation = _orientation;

      // If the press is on the thumb, start dragging it.
      if (thumbBounds.contains(mouseX, mouseY))
      {
        _draggingThumb = true;

        if (orientation == HORIZONTAL)
        {
          // For example, thumb top at y 40, press at y 45 and track top at y 16 give _dragDelta -5
          // and _dragPos 29 - 5 = 24, the thumb's own offset, so the thumb does not jump.
          _dragDelta = thumbBounds.x - mouseX;
          _dragPos = mouseX - _barX;
        }
        else
        {
          _dragDelta = thumbBounds.y - mouseY;
          _dragPos = mouseY - _barY;
        }

        // Let the _dragDelta fudge our position within the
        // thumb and avoid thumb jumps.
        _dragPos += _dragDelta;
        _dragStartPos = _dragPos;
        _dragStartValue = _value;

        _repaintChangedThumb();
      }
      else  // Start block scrolling
      {
        _blockTracking = true;
        _dragPos = (orientation == HORIZONTAL) ? mouseX : mouseY;

        // The direction is fixed at the press; later pulses stop once the thumb reaches the mouse
        // instead of reversing.
        _blockGoingDown = _belowThumb(_dragPos, thumbBounds);

        // The first block step happens immediately; repeats wait for the paint that starts the
        // pulser.
        _doPulse();

        // Set a flag so we pulse on the next paint - but if
        // the user releases, abort
        _startPulsing = true;

        // Queue a paint so that paint() starts the pulsing.
        repaint(_barX, _barY, 1, 1);
      }
    }

    return true;
  }


  protected boolean processMouseReleased(
    MouseEvent                 event,
    int                        mouseX,
    int                        mouseY
    )
  {
    if (_draggingThumb)
    {
      // Let processMouseDragged() work out where the thumb
      // now is, and end the drag.
      processMouseDragged(event, mouseX, mouseY);
      return true;
    }
    else if (_blockTracking)
    {
      // Cancelling the scheduled pulser and clearing _startPulsing stops both a running and a not
      // yet started block repeat.
      _scheduler.cancel(_pulser);
      _startPulsing = false;

      _blockTracking = false;
      _repaintChangedThumb();
      return true;
    }
    else
    {
      return false;
    }
  }


  public void setBackground(Color color)
  {
    // The arrows share the bar's background; creation copies it for arrows made later.
    if (_incArrow != null)
    {
      _incArrow.setBackground(color);
      _decArrow.setBackground(color);
    }
    super.setBackground(color);
  }


  // The UI supplies the painters for the arrows.
  public void setOrientation(int orientation)
  {
    // Only the two class constants are accepted; any other value throws before any state changes.
    if ((orientation != HORIZONTAL) && (orientation != VERTICAL))
      throw new IllegalArgumentException("Illegal scrollbar orientation");

    boolean invalidated = false;

    synchronized (this)
    {
      if (orientation != _orientation)
      {
        _orientation = orientation;

        if (_incArrow != null)
        {
          ScrollBarUI   scrollUI = getScrollBarUI();

          // Arrow painters depend on orientation, so they are swapped when the arrows already
          // exist; otherwise _ensureArrowsCreated installs them.
          _incArrow.setPainter(scrollUI.getIncrementPainter(this));
          _decArrow.setPainter(scrollUI.getDecrementPainter(this));
        }

        invalidated = true;
      }
    }

    if (invalidated)
      invalidate();
  }


  protected void setUI(
    ComponentUI ui
    )
  {
    super.setUI(ui);

    // With no arrows yet there is nothing to repaint with new painters; creation goes through
    // setOrientation, which fetches them from the current UI.
    if (ui == null || _incArrow == null)
      return;

    ScrollBarUI   scrollUI = getScrollBarUI();

    _incArrow.setPainter(scrollUI.getIncrementPainter(this));
    _decArrow.setPainter(scrollUI.getDecrementPainter(this));
  }


  private boolean _aboveThumb(
    int          pos,
    Rectangle    thumbBounds
    )
  {
    // Strictly after the thumb's trailing edge; a position on the thumb or touching the edge is
    // neither above nor below.
    if (_orientation == HORIZONTAL)
      return pos > thumbBounds.x + thumbBounds.width;
    else
      return pos > thumbBounds.y + thumbBounds.height;
  }

  // Used for unblocking the next pulser rerun
  private void _allowRerun()
  {
    // Guarded by _executionLock, since it is touched from both the event path and pulsing.
    synchronized (_executionLock)
    {
      _blockRerun = false;
    }
  }


  private boolean _belowThumb(
    int          pos,
    Rectangle    thumbBounds
    )
  {
    // Strictly before the thumb's leading edge along the bar's axis.
    if (_orientation == HORIZONTAL)
      return pos < thumbBounds.x;
    else
      return pos < thumbBounds.y;
  }

  void _doPulse()
  {
    // Don't rerun if we're waiting for painting
    if (_stopRerun())
      return;

    int newDelta = 0;
    int delayType = 0;

    if (_blockTracking)
    {
      if (!isEnabled())
        return;

      Rectangle thumbBounds = _getThumbBounds();

      // Only scroll while the mouse is still on the side of the
      // thumb the block scroll started on.
      boolean markedBlock = _blockGoingDown;
      // Scrolling continues only while the mouse stays on the side where the press began; once the
      // thumb passes under the pointer the pulses do nothing.
      if ((markedBlock && _belowThumb(_dragPos, thumbBounds)) ||
          (!markedBlock && _aboveThumb(_dragPos, thumbBounds)))
      {
        newDelta = _blockIncrement;

        if (markedBlock)
        {
          // Pressing before the thumb moves the value down by a block, pressing after it moves it
          // up.
          delayType = AdjustmentEvent.BLOCK_DECREMENT;
          newDelta = -newDelta;
        }
        else
        {
          delayType = AdjustmentEvent.BLOCK_INCREMENT;
        }
      }
    }
    else  // See who we are
    {
      // With no pressed arrow and no block tracking there is nothing to repeat.
      if (_currentButton == null)
        return;

      newDelta = getUnitIncrement();

      if (_currentButton == _decArrow)
      {
        delayType = AdjustmentEvent.UNIT_DECREMENT;
        newDelta = -newDelta;
      }
      else  // INCREMENT
      {
        delayType = AdjustmentEvent.UNIT_INCREMENT;
      }

      // The first pulse after pulsing starts uses the long delay and later pulses the short one,
      // giving a pause before rapid repeat.
      _currentButton.setDelay(_pulseCount++ > 0 ? _PULSE_DELAY
                                                : _FIRST_PULSE_DELAY);
    }

    int value = getValue();

    // Keep us in range.
    int newValue = value + newDelta;
    // The result is clamped to minimum through maximum - visible; e.g. value 85, unit 10, maximum
    // 100 and visible 10 give 95, clamped to 90.
    if (newValue < _minimum)
      newValue = _minimum;
    else if (newValue > _maximum - _visible)
      newValue = _maximum - _visible;

    // No event is posted when clamping leaves the value unchanged at either end.
    if (newValue != value)
    {
      setValue(newValue);
      postAdjustmentEvent(delayType);
    }
  }

  private void _ensureArrowsCreated()
  {
    // Unlocked fast path; the check is repeated under the lock so two callers cannot create two
    // sets of arrows.
    if (_incArrow != null)
      return;

    synchronized(this)
    {
      if (_incArrow != null)
        return;

      // One Pulser serves both arrows as their pulse listener and constructor argument, and it
      // also serves as the block-scrolling task.
      _pulser = new Pulser();

      LookAndFeel lf = getLookAndFeel();

      ContinuousButton button = new ContinuousButton(_pulser);
      button.setLookAndFeel(lf);
      button.addPulsingButtonListener(_pulser);
      // The arrows take no focus, and they copy the bar's current enabled state and background.
      button.setFocusable(false);
      button.setEnabled(isEnabled());
      button.setBackground(getBackground());
      _incArrow = button;

      button = new ContinuousButton(_pulser);
      button.setLookAndFeel(lf);
      button.addPulsingButtonListener(_pulser);
      button.setFocusable(false);
      button.setEnabled(isEnabled());
      button.setBackground(getBackground());
      _decArrow = button;

      // Force setOrientation() to install the arrow painters
      int orientation = _orientation;
      _orientation = 2; setOrientation(orientation);
    }

    // Children are added outside the lock, and only by the caller that created them, since the
    // others return early.
    add(_incArrow);
    add(_decArrow);
  }


  private void _fireAccessValue(
    int    oldValue,
    int    newValue
    )
  {
    AccessibleContext      context = accessAccessibleContext();

    // Nothing is fired when there is no accessibility context.
    if (context != null)
      context.firePropertyChange(AccessibleContext.ACCESSIBLE_VALUE_PROPERTY,
                                 IntegerUtils.getInteger(oldValue),
                                 IntegerUtils.getInteger(newValue));
  }

  private int _getMinimumThumbSize()
  {
    // The thumb painter's minimum length along the bar's axis, which sets both the minimum
    // component size and the smallest thumb drawn.
    Dimension size = getScrollBarUI().getThumbPainter(this).getMinimumSize(getPaintContext());

    if (getOrientation() == HORIZONTAL)
      return size.width;
    else
      return size.height;
  }

  private Dimension _getPreferredSize(
    int thumbSize
    )
  {
    // We may not be set up yet - so set up our arrows.
    _ensureArrowsCreated();

    Dimension incDim = _incArrow.getPreferredSize();
    Dimension decDim = _decArrow.getPreferredSize();

    if (_orientation == HORIZONTAL)
    {
      // Lengths are summed along the axis, and the cross-axis size comes from the increment arrow
      // alone; for example, two 16-pixel arrows plus a 50 track give 82.
      incDim.width +=
        decDim.width +
        thumbSize;
    }
    else
    {
      incDim.height +=
        decDim.height +
        thumbSize;
    }

    return incDim;
  }

  private Rectangle _getThumbBounds()
  {
    // Too small a track gets no thumb at all.
    long trackLength = (_orientation == HORIZONTAL) ? _barWidth : _barHeight;
    // A track shorter than _MINIMUM_USABLE_THUMB_SIZE gets no thumb, and callers treat null as "no
    // thumb to paint or hit".
    if (trackLength < _MINIMUM_USABLE_THUMB_SIZE)
      return null;

    int sizeOfScrollableRange = _maximum - _minimum;

    // One pixel is dropped from the usable length unless the value is at its maximum, which keeps
    // the rounded-up position short of the end.
    if (_value < _maximum - _visible)
      trackLength = Math.max(0, trackLength - 1);

    int thumbPos;

    if (_draggingThumb)
      thumbPos = _dragPos;
    else
      thumbPos = (int)
        ((trackLength * (_value - _minimum) +
         (sizeOfScrollableRange - 1)) /   // Make sure always sensible
        sizeOfScrollableRange);

    if (thumbPos < 0)
      thumbPos = 0;


    // Rounds up as well; the same example gives (990 + 99) / 100 = 10, raised to the painter's
    // minimum if that is larger.
    int thumbSize = (int)
      ((trackLength * _visible +
       (sizeOfScrollableRange - 1)) /   // Make sure always sensible
      sizeOfScrollableRange);

    int minSize = _getMinimumThumbSize();
    if (thumbSize < minSize)
      thumbSize = minSize;

    // Don't let the thumb overflow past the end
    if (thumbPos + thumbSize > trackLength)
      thumbPos = (int) (trackLength - thumbSize);

    if (_orientation == HORIZONTAL)
      return new Rectangle(_barX + thumbPos, 0, thumbSize, _barHeight);

    return new Rectangle(0, _barY + thumbPos, _barWidth, thumbSize);
  }


  // If _blockTracking or _draggingThumb is true, or a button is
  // pulsing, we paint the thumb immediately - otherwise,
  // just queue a repaint through which we'll be called back.

  // Don't synchronize
  private void _repaintChangedThumb()
  {
    // During interaction the thumb is painted synchronously so it keeps up with the mouse or the
    // pulses; otherwise a repaint is queued.
    if (_blockTracking || _draggingThumb || _currentButton != null)
      paintImmediate(_barX, _barY, _barWidth, _barHeight);
    else
      repaint(_barX, _barY, _barWidth, _barHeight);
  }

  private synchronized void _setValuesInternal(
    int value,
    int visible,
    int minimum,
    int maximum
    )
  {
    // Do error checking
    if (maximum <= minimum)
      maximum = minimum + 1;

    if (visible > maximum - minimum)
      visible = maximum - minimum;

    if (visible < 1)
      visible = 1;

    if (value < minimum)
      value = minimum;

    // For example, (150, 0, 10, 5) becomes maximum 11, visible 1 and value 10.
    if (value > maximum - visible)
      value = maximum - visible;

    _value = value;
    _visible = visible;
    _minimum = minimum;
    _maximum = maximum;
  }

  // Used for blocking the next pulser rerun
  private boolean _stopRerun()
  {
    boolean rc;
    
    synchronized (_executionLock)
    {
      // Returns the previous flag and sets it; a true result tells _doPulse to skip.
      rc = _blockRerun;
      _blockRerun = true;
    }
    
    // Ensure we get painted again, otherwise this
    // run will be the last one
    if (!rc)
      repaint(_barX, _barY, 1, 1);
      
    return rc;
  }

  // Private class definitions
  // -------------------------

  class Pulser
    implements PulsingButtonListener, Task, Runnable
  {
    /**
     * Clearing _currentButton ends unit repeats and lets _repaintChangedThumb fall back to queued
     * repaints.
     */
    public synchronized void pulseEndPulsing(
      PulsingButtonEvent   event
      )
    {
      _currentButton = null;
    }

    public void pulseStartPulsing(
      PulsingButtonEvent   event
      )
    {
      // Marks which arrow is held so _doPulse chooses the direction, and resets the count so the
      // first repeat uses the long delay.
      _currentButton = (ContinuousButton) event.getSource();
      _pulseCount = 0;

      _currentButton.setDelay(_FIRST_PULSE_DELAY);
    }

    // Runnable method
    public void run()
    {
      // Entry point for arrow pulses; _doPulse works out direction and step.
      _doPulse();
    }

    // Task method - keeps pulsing while block scrolling
    public void runTask(TaskEvent event)
    {
      // Reschedules itself at the short delay only while block tracking; after a release the chain
      // stops, and processMouseReleased also cancels it.
      if (_blockTracking)
      {
        _doPulse();
        _scheduler.schedule(this, _PULSE_DELAY);
      }
    }
  }

  private static class Access
    extends AccessibleLWComponent
    implements AccessibleValue
  {
    /**
     * Exposes the scrollbar as a childless accessible scroll bar whose accessible value is the
     * bar's value.
     */
    public Access(LWScrollbar target)
    {
      super(target);
      _target = target;
    }

    // AccessibilityComponent methods
    // ------------------------------

    public Accessible     getAccessibleChild(int n)
    {
      return null;
    }

    public int            getAccessibleChildrenCount()
    {
      return 0;
    }

    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.SCROLL_BAR;
    }

    // AccessibleContext methods
    // -------------------------

    public AccessibleStateSet getAccessibleStateSet()
    {
      AccessibleStateSet     set = super.getAccessibleStateSet();

      // Busy while any drag, block scroll or arrow pulse is active, and the orientation is
      // reported as a state.
      if (_target.__isBusy())
        set.add(AccessibleState.BUSY);

      if (_target.getOrientation() == VERTICAL)
        set.add(AccessibleState.VERTICAL);
      else
        set.add(AccessibleState.HORIZONTAL);

      return set;
    }

    public AccessibleValue getAccessibleValue()
    {
      return this;
    }

    // AccessibleValue methods
    // -----------------------

    public Number getCurrentAccessibleValue()
    {
      return IntegerUtils.getInteger(_target.getValue());
    }

    public Number getMaximumAccessibleValue()
    {
      return IntegerUtils.getInteger(_target.getMaximum());
    }

    public Number getMinimumAccessibleValue()
    {
      return IntegerUtils.getInteger(_target.getMinimum());
    }

    public boolean setCurrentAccessibleValue(Number value)
    {
      // Goes through setValue, so out-of-range numbers are clamped; the method returns true even
      // when clamping changed the value.
      _target.setValue(value.intValue());
      return true;
    }

    // Instance variables
    // ------------------

    private final LWScrollbar     _target;
  }

  // Class constants
  // ---------------

  public static final int       HORIZONTAL = 0;
  /**
   * Both constants feed setOrientation's check and every axis choice in layout, painting and drag
   * math.
   */
  public static final int       VERTICAL = 1;


  /**
   * Tracks shorter than this get no thumb from _getThumbBounds.
   */
  private static final int      _MINIMUM_USABLE_THUMB_SIZE = 4;
  /**
   * Track length reserved in the preferred size.
   */
  private static final int      _PREFERRED_ALLEY_SIZE = 50;

  /**
   * Used for the first pulse after a press and passed to both the scheduler and
   * ContinuousButton.setDelay.
   */
  static final int              _FIRST_PULSE_DELAY = 200;
  /**
   * Repeat delay for later pulses in both unit and block scrolling.
   */
  static final int              _PULSE_DELAY = 15;


  // Instance variables
  // ------------------

  // Properties
  private int                   _value;
  /**
   * The four properties are kept consistent by _setValuesInternal: maximum > minimum, 1 <= visible
   * <= maximum - minimum, and minimum <= value <= maximum - visible.
   */
  private int                   _maximum;
  private int                   _minimum;
  private int                   _orientation;
  /**
   * Starting step sizes for arrow and block pulses.
   */
  private int                   _unitIncrement = 1;
  private int                   _blockIncrement = 10;
  private int                   _visible;

  // Listeners
  private ListenerManager       _listeners;

  // Children
  private ContinuousButton      _incArrow;       // also used as a flag
  /**
   * Created together with _incArrow, so checking _incArrow for null covers both.
   */
  private ContinuousButton      _decArrow;
  private Pulser                _pulser;

  // Coordinate-space managers
  private int                   _barX, _barY, _barWidth, _barHeight;

  // Pulsing information
  ContinuousButton              _currentButton;
  /**
   * Counts pulses since the current arrow press, to pick the first or the repeat delay.
   */
  int                           _pulseCount;
  /**
   * Track-relative thumb edge while dragging, or absolute mouse coordinate while block tracking.
   */
  private int                   _dragPos;
  private boolean               _draggingThumb;
  private int                   _dragDelta;
  /**
   * Saved at press time so a drag returned to its start restores the value exactly.
   */
  private int                   _dragStartPos;
  private int                   _dragStartValue;
  boolean                       _blockTracking;
  /**
   * True when block scrolling began before the thumb and therefore decrements.
   */
  private boolean               _blockGoingDown;
  /**
   * Set on a block-scroll press and consumed by paint(), which schedules the first pulser run.
   */
  private boolean               _startPulsing;

  // Block pulser rerun synchronizer
  private Object                _executionLock = new Object();
  /**
   * Guarded by _executionLock; set by _stopRerun and cleared by paint and mouse events.
   */
  private boolean               _blockRerun;

  // Scheduler for block pulsing
  TaskScheduler                 _scheduler = TaskScheduler.getDefaultTaskScheduler();
}
