/*
 * Lays out two child components on either side of a divider, stacked top and bottom when
 * isHorizontal is true and side by side otherwise, and lets the user move the divider with the
 * mouse, the arrow keys or the accessible value. Every move passes through setSplitterPosition. It
 * clamps the position against the children's minimum sizes, saves it as a ratio of the free
 * length, and fires property and accessibility events. During a drag it then lays out and paints
 * at once; otherwise it schedules a deferred validate-and-repaint task. A press on the divider
 * stores the grab offset in _resizingOffset, which marks a drag until release; meanwhile
 * lightweight children relay their drags and releases, and with continuous layout off a darkened
 * divider image is drawn as feedback. doLayout places the children from the stored position, or
 * from the saved ratio when the position is SPLITTER_NOT_VISIBLE.
 */
package oracle.ewt.splitter;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.image.RGBImageFilter;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;
import javax.accessibility.AccessibleValue;

import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ComponentUI;
import oracle.ewt.plaf.SplitPaneUI;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.util.InputEventUtils;

/**
 * A user-interface widget that contains two components with a draggable divider
 * between them.
 * <P>
 * The split pane contains two components, which can be arranged side-by-side
 * (vertical orientation) or above-and-below (horizontal orientation). The
 * dividing line between the components is draggable. The split pane itself
 * looks very simple and is often scrunched between other components. By default,
 * a splitter is not focus traversable. A component will become traversable if the
 * divider is drawn between the two child components.
 */
public class Splitter extends LWComponent
{
  /**
   * Creates a splitter with no children in horizontal orientation, so children added later are
   * stacked top and bottom.
   */
  public Splitter()
  {
    this(true);
  }

  /**
   * Defaults are continuous layout and a half-and-half ratio; either child may be null and is then
   * simply not added.
   */
  public Splitter(Component child1, Component child2, boolean horizontal)
  {
    _horizontal = horizontal;
    _isContinuousLayout = true;
    _preferredRatio = 0.5;
    // The superclass is called directly because this class's own setLayout ignores its argument;
    // with no layout manager, the overridden doLayout below places the children.
    super.setLayout(null);

    if (child1 != null)
      add(child1);

    if (child2 != null)
      add(child2);

    // SPLITTER_NOT_VISIBLE makes the first doLayout with two visible children compute the position
    // from _preferredRatio.
    _splitterPosition = SPLITTER_NOT_VISIBLE;
    // Storing _POINT_OUTSIDE_SPLITTER means no drag is in progress, which is exactly what
    // __isResizing tests.
    _setResizingOffset(_POINT_OUTSIDE_SPLITTER);
    // Enabling these masks delivers events to processComponentEvent, processKeyEvent and the mouse
    // methods below even when no listener is registered.
    enableEvents(AWTEvent.COMPONENT_EVENT_MASK |
                 AWTEvent.KEY_EVENT_MASK |
                 AWTEvent.MOUSE_EVENT_MASK |
                 AWTEvent.MOUSE_MOTION_EVENT_MASK);

    // The Splitter Class object is looked up by name once and cached in splitterClass;
    // updateUI(Class) compares against the same cached object.
    updateUI((splitterClass != null) ? splitterClass :
             (splitterClass = classForName("oracle.ewt.splitter.Splitter")));
  }

  public Splitter(boolean horizontal)
  {
    this(null, null, horizontal);
  }

  /**
   * Largest divider position that still leaves the second child its minimum length: the inner
   * length minus the divider size and that minimum. Before the minimums are cached it is the whole
   * inner length. Example: inner height 300, divider 6 and a second-child minimum height of 50
   * give 244.
   */
  int __getMaximumPosition()
  {
    Dimension size = getInnerSize();
    int sz = isHorizontal() ? size.height : size.width;

    return (_c2MinSize == null) ? sz :
           sz - getDividerSize() -
             (isHorizontal() ? _c2MinSize.height : _c2MinSize.width);
  }

  /**
   * Smallest position: the first child's cached minimum along the split axis, or 0 before any
   * minimum is cached.
   */
  int __getMinimumPosition()
  {
    if (_c1MinSize == null) return 0;
    return (isHorizontal() ? _c1MinSize.height : _c1MinSize.width);
  }

  final boolean __isResizing()
  {
    return (_resizingOffset != _POINT_OUTSIDE_SPLITTER);
  }

  /**
   * Adds (add true) or removes the shared MouseCheck as mouse and motion listener on each child
   * that is an LWComponent; other children are left alone. A press on the divider adds it and the
   * release removes it.
   */
  private void _bugWorkAround(boolean add)
  {
    // Listen to the children's mouse events while dragging, so that
    // drags over the children still move the divider.
    Component c = _getFirstComponent();
    if (c instanceof LWComponent)
    {
      if (add)
      {
        c.addMouseListener(_getMouseCheck());
        c.addMouseMotionListener(_getMouseCheck());
      }
      else
      {
        c.removeMouseListener(_getMouseCheck());
        c.removeMouseMotionListener(_getMouseCheck());
      }
    }
    c = _getSecondComponent();
    if (c instanceof LWComponent)
    {
      if (add)
      {
        c.addMouseListener(_getMouseCheck());
        c.addMouseMotionListener(_getMouseCheck());
      }
      else
      {
        c.removeMouseListener(_getMouseCheck());
        c.removeMouseMotionListener(_getMouseCheck());
      }
    }
  }

  /**
   * True only with two children and an inner length strictly larger than both minimums plus the
   * divider. Example: height 100, minimums 40 and 50 and divider 10 give 100 > 100, which is
   * false, so the divider cannot be grabbed.
   */
  private boolean _canResize(int pnt)
  {
    Component c1 = _getFirstComponent();
    Component c2 = _getSecondComponent();
    if ((c1 == null) || (c2 == null)) return false;

    Dimension  size        = getInnerSize();
    int        splitterSz  = getDividerSize();

    _getMinimumSizes();

    return isHorizontal()
             ? (size.height > (_c1MinSize.height + _c2MinSize.height + splitterSz))
             : (size.width > (_c1MinSize.width + _c2MinSize.width + splitterSz));
  }

  /**
   * Takes the mouse coordinate along the split axis and clamps it so the first child keeps its
   * minimum and the second child plus divider still fit after it. Example, horizontal: height 300,
   * minimums 40 and 50, divider 10; mouse y 280 becomes 240 and y 20 becomes 40.
   */
  private int _checkMousePosition(MouseEvent e)
  {
    int value = isHorizontal() ? e.getY() : e.getX();

    Dimension  size        = getInnerSize();
    int        splitterSz  = getDividerSize();

    // Both cached minimums must be non-null for the comparisons below, which _getMinimumSizes
    // ensures only when both children exist.
    _getMinimumSizes();

    if (isHorizontal())
    {
      // When the bounds cross in a too-small container, values below the first minimum get that
      // minimum and all other values get the upper bound.
      if (value < _c1MinSize.height)
        value = _c1MinSize.height;
      else
      {
        int sz = size.height - _c2MinSize.height - splitterSz;
        if (value > sz) value = sz;
      }
    }
    else
    {
      if (value < _c1MinSize.width)
        value = _c1MinSize.width;
      else
      {
        int sz = size.width - _c2MinSize.width - splitterSz;
        if (value > sz) value = sz;
      }
    }

    return value;
  }

  /**
   * Clamps a requested position. SPLITTER_NOT_VISIBLE passes through unchanged; with fewer than
   * two children any other value becomes 0, and before the minimums are cached the value is kept
   * as given.
   */
  private int _checkSplitterPosition(int pos)
  {
    if (pos != SPLITTER_NOT_VISIBLE)
    {
      Component c1 = _getFirstComponent();
      Component c2 = _getSecondComponent();
      if ((c1 == null) || (c2 == null)) return 0;

      if ((_c1MinSize == null) || (_c2MinSize == null)) return pos;

      Dimension size = getInnerSize();

      int c1MinSize, c2MinSize, size2;
      if (isHorizontal())
      {
        c1MinSize = _c1MinSize.height;
        c2MinSize = _c2MinSize.height;
        size2     = size.height;
      }
      else
      {
        c1MinSize = _c1MinSize.width;
        c2MinSize = _c2MinSize.width;
        size2     = size.width;
      }

      int splitterSz = getDividerSize();

      // When both minimums plus the divider do not fit, the length is shared in proportion to the
      // two minimums and the requested value is ignored. Example: length 80 with minimums 40 and
      // 60 gives 80*40/100 = 32.
      if (size2 < (c1MinSize + c2MinSize + splitterSz))
      {
        pos = size2 * c1MinSize / (c1MinSize + c2MinSize);
      }
      else if (pos < c1MinSize)
        pos = c1MinSize;
      else if (pos > (size2 - splitterSz - c2MinSize))
        pos = size2 - splitterSz - c2MinSize;
    }

    return pos;
  }

  /**
   * Combines two child sizes into the splitter's own minimum, preferred or maximum size: along the
   * split axis the lengths add up together with the divider, across it the larger one is taken,
   * and a null size counts as zero. Example, vertical: children 100x50 and 120x80 with divider 6
   * give an inner 226 by 80 before convertInnerToOuterSize.
   */
  private Dimension _computeSize(
    Dimension c1Size,
    Dimension c2Size)
  {
    int wid = 0;
    int hgt = 0;
    if (c1Size != null)
    {
      hgt = c1Size.height;
      wid = c1Size.width;
    }
    if (c2Size != null)
    {
      if (isHorizontal())
      {
        hgt = hgt + c2Size.height;
        if (c2Size.width > wid)
          wid = c2Size.width;
      }
      else
      {
        wid = wid + c2Size.width;
        if (c2Size.height > hgt)
          hgt = c2Size.height;
      }
    }
    int splitterSz = getDividerSize();
    if (isHorizontal())
      hgt = hgt + splitterSz;
    else
      wid = wid + splitterSz;

    return convertInnerToOuterSize(wid, hgt);
  }

  /**
   * Calls doLayout on the component and then on every descendant, depth first, without validating;
   * setSplitterPosition uses this during a drag so that the children move at once.
   */
  private static void _doRecursiveLayout(Component c)
  {
    c.doLayout();
    if (c instanceof Container)
    {
      Container container = (Container)c;
      int count = container.getComponentCount();
      Component comp;

      for (int i = 0; i < count; i++)
      {
        comp = container.getComponent(i);
        _doRecursiveLayout(comp);
      }
    }
  }

  /**
   * Depth-first search that returns the component itself if it is focus traversable, otherwise the
   * first such descendant in child order, or null if there is none.
   */
  private Component _findFirstFocusableComponent(Component c)
  {
    // First, consider the component itself
    if (c.isFocusTraversable())
    {
      return c;
    }
    // Then, the component's children
    else if (c instanceof Container)
    {
      Container container = (Container)c;
      int count = container.getComponentCount();
      Component comp;
      Component focusComp;

      for (int i = 0; i < count; i++)
      {
        comp = container.getComponent(i);
        focusComp = _findFirstFocusableComponent(comp);
        if (focusComp != null) return focusComp;
      }
      return null;
    }
    // Oops, not focusable.
    else
    {
      return null;
    }
  }

  /**
   * Events are sent only after a listener has been added, since the support object is created on
   * the first addPropertyChangeListener call.
   */
  private void _firePropertyChanged(
    String property,
    Object oldValue,
    Object newValue)
  {
    if (_propertySupport != null)
      _propertySupport.firePropertyChange(property, oldValue, newValue);
  }

  /**
   * Builds and caches the image shown while dragging without continuous layout: the divider
   * painter is drawn offscreen into a strip one divider thick across the full inner size, then
   * darkened by DragFilter. The cache is cleared on resize, orientation change and UI change so
   * that the strip size stays current.
   */
  private Image _getDragImage()
  {
    if (_dragImage == null)
    {
      Dimension dragSize = getInnerSize();
      int       sz       = getDividerSize();
      if (isHorizontal())
        dragSize.height = sz;
      else
        dragSize.width  = sz;
      Image master = createImage(dragSize.width, dragSize.height);
      Graphics g   = master.getGraphics();
      _getPainter().paint(getPaintContext(), g, 0, 0, dragSize.width, dragSize.height);
      g.dispose();
      _dragImage = ImageUtils.createFilteredImage(master, new DragFilter());
    }
    return _dragImage;
  }

  /**
   * Returns the child shown first, at the top or left: index 0 in horizontal orientation or
   * left-to-right reading, otherwise index 1, so side-by-side children swap in other reading
   * directions. Returns null when that index does not exist.
   */
  private Component _getFirstComponent()
  {
    // Reading direction 1 is left-to-right
    boolean firstIsComp1 =
      ((getActualReadingDirection() == 1) ||
      isHorizontal()) ? true : false;

    int firstComp = firstIsComp1 ? 0 : 1;

    return (getComponentCount() > firstComp) ? getComponent(firstComp) : null;
  }

  /**
   * Caches each child's minimum size once, and later calls keep the cached value; doLayout
   * refreshes both caches on every layout that has two visible children.
   */
  private void _getMinimumSizes()
  {
    if (_c1MinSize == null)
    {
      Component c1 = _getFirstComponent();
      if (c1 != null)
        _c1MinSize = c1.getMinimumSize();
    }

    if (_c2MinSize == null)
    {
      Component c2 = _getSecondComponent();
      if (c2 != null)
        _c2MinSize = c2.getMinimumSize();
    }
  }

  /**
   * A single MouseCheck is kept per splitter, so the instance that was added as a listener is the
   * same one removed later.
   */
  private MouseCheck _getMouseCheck()
  {
    if (_sMouseCheck == null)
      _sMouseCheck = new MouseCheck(this);

    return _sMouseCheck;
  }

  /**
   * Returns the painter the UI uses to paint the divider.
   */
  private Painter _getPainter()
  {
    // getUI must return a SplitPaneUI for this cast; getDividerSize and all divider painting
    // depend on it.
    return ((SplitPaneUI)getUI()).getSplitterPainter(this);
  }

  /**
   * Mirror of _getFirstComponent: index 1 normally, index 0 when side by side in the other reading
   * direction, and null when the index does not exist.
   */
  private Component _getSecondComponent()
  {
    // Reading direction 1 is left-to-right
    boolean firstIsComp1 =
      ((getActualReadingDirection() == 1) ||
      isHorizontal()) ? true : false;

    int secondComp = firstIsComp1 ? 1 : 0;

    return (getComponentCount() > secondComp) ? getComponent(secondComp) : null;
  }

  /**
   * Invalidates, then schedules the shared Validater on the default task scheduler with delay 0,
   * so validation and repaint run later as one task rather than inside the caller.
   */
  final void _invalidateAndRepaint()
  {
    // If we are not showing, don't bother doing this until we are
    if (isShowing())
    {
      invalidate();

      // A single Validater is created and then reused for every scheduling.
      if (_validater == null)
        _validater = new Validater();

      TaskScheduler.getDefaultTaskScheduler().schedule(_validater, 0);
    }
  }

  /**
   * Draws the drag image straight onto the component's graphics at the feedback position plus the
   * inner origin, outside the normal paint cycle.
   */
  private void _paintFeedback()
  {
    if (_feedback == _NO_FEEDBACK) return;

    Point origin = getInnerOrigin();
    int pos = (isHorizontal() ? origin.y : origin.x) + _feedback;

    Graphics g = getGraphics();

    // Clip the graphics to the visible area of our parents.
    Rectangle clip = g.getClipBounds();
    if (clip != null)
    {
      clipToParents(clip);
      g.setClip(clip.x, clip.y, clip.width, clip.height);
    }

    if (isHorizontal())
       g.drawImage(_getDragImage(), getInnerOrigin().x, pos, this);
    else
       g.drawImage(_getDragImage(), pos, getInnerOrigin().y, this);
    g.dispose();
  }

  /**
   * Returns how far the point lies into the divider along the split axis, from 0 to the divider
   * size minus 1, or _POINT_OUTSIDE_SPLITTER when it is outside or the divider cannot move.
   * Coordinates are relative to the inner origin. Example: position 120 and divider 6 give 3 for y
   * 123, while y 126 is outside.
   */
  private int _pointInSplitter(
    int mx,
    int my)
  {
    mx = isHorizontal() ? my : mx;

    if (_canResize(mx))
    {
      int splitterPos = getSplitterPosition();
      int splitterSz  = getDividerSize();

      mx = mx - splitterPos;
      if ((mx >= 0) && (mx < splitterSz))
        return mx;
    }

    return _POINT_OUTSIDE_SPLITTER;
  }

  /**
   * With continuous layout the divider follows the clamped mouse position minus the grab offset,
   * so it does not jump under the cursor; otherwise only the feedback strip moves, to the clamped
   * mouse position itself.
   */
  private boolean _processMouseDragged(MouseEvent e)
  {
    if (__isResizing())
    {
      int pos = _checkMousePosition(e);
      if (_isContinuousLayout)
        setSplitterPosition(pos - _resizingOffset);
      else
        _updateFeedback(pos);
      return true;
    }
    
    return false;
  }

  /**
   * Shows a resize cursor while over a movable divider and the default cursor elsewhere, and
   * always reports the event as handled.
   */
  private boolean _processMouseMoved(MouseEvent e)
  {
    int offset = _pointInSplitter(e.getX(), e.getY());
    Cursor cursor;
    if (offset != _POINT_OUTSIDE_SPLITTER)
      cursor = isHorizontal()
                 ? Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR)
                 : Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
    else
      cursor = Cursor.getDefaultCursor();
    setCursor(cursor);
    return true;
  }

  /**
   * Presses with other buttons reset the cursor and are not consumed. A left press on the divider
   * stores the grab offset, which starts the drag, and hooks the children's mouse events; left
   * presses elsewhere are still consumed.
   */
  private boolean _processMousePressed(MouseEvent e)
  {
    if (!InputEventUtils.isLeftMouseButton(e))
    {
      setCursor(Cursor.getDefaultCursor());
      return false;
    }
    
    int offset = _pointInSplitter(e.getX(), e.getY());
    if (offset != _POINT_OUTSIDE_SPLITTER)
    {
      _setResizingOffset(offset);
      Cursor cursor = isHorizontal()
                        ? Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR)
                        : Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
      setCursor(cursor);
      _bugWorkAround(true);
    }

    return true;
  }

  /**
   * Ends a drag. The feedback strip and the resizing state are cleared first, so
   * setSplitterPosition below takes the deferred invalidate path instead of the immediate layout,
   * and then the divider moves to the clamped mouse position minus the grab offset. Repaints stay
   * frozen throughout and are unfrozen in the finally block.
   */
  private boolean _processMouseReleased(MouseEvent e)
  {
    if (!__isResizing())
      return false;
    
    freezeRepaints();

    try
    {
      // The offset is read here because it is reset just below and the final position still needs
      // it.
      int offset = _resizingOffset;
      
      // First, stop the feedback.
      _updateFeedback(_NO_FEEDBACK);
      _setResizingOffset(_POINT_OUTSIDE_SPLITTER);
      setCursor(Cursor.getDefaultCursor());

      // Adjust the splitter position.
      int pos = _checkMousePosition(e);
      setSplitterPosition(pos - offset);

      _invalidateAndRepaint();
    }
    finally
    {
      unfreezeRepaints();
    }

    // Unhooks the child listeners that were added on the press.
    _bugWorkAround(false);

    return true;
  }

  /**
   * Only a real change triggers invalidateAndRepaintIfNecessary, passing the same flag value 2
   * that getPaintState adds while a drag is in progress.
   */
  private void _setResizingOffset(
    int resizing)
  {
    if (_resizingOffset != resizing)
    {
      _resizingOffset = resizing;
      invalidateAndRepaintIfNecessary(2);
    }
  }

  /**
   * Requests focus for the first focusable component in the first child region, or in the second
   * if the first has none; backwards tries the second region first. Returns whether focus was
   * requested, which decides whether Tab is consumed.
   */
  private boolean _transferFocus(
    boolean backwards)
  {
    boolean handled = false;
    Component c1, c2;
    
    c1 = _getFirstComponent();
    c2 = _getSecondComponent();
    
    // Find first focusable "thing" in first and second regions.
    Component c1Focusable = (c1 == null) ? null : _findFirstFocusableComponent(c1);
    Component c2Focusable = (c2 == null) ? null : _findFirstFocusableComponent(c2);

    if (backwards)
    {
      if (c2Focusable != null)
      {
        handled = true;
        c2Focusable.requestFocus();
      }
      else if (c1Focusable != null)
      {
        handled = true;
        c1Focusable.requestFocus();
      }
    }
    else
    {
      if (c1Focusable != null)
      {
        handled = true;
        c1Focusable.requestFocus();
      }
      else if (c2Focusable != null)
      {
        handled = true;
        c2Focusable.requestFocus();
      }
    }
    
    return handled;
  }

  /**
   * Moves the feedback strip to pos, or removes it when pos is _NO_FEEDBACK. If a strip was
   * already showing, only the exposed band is repainted at once: the whole old strip on removal,
   * or a band as long as the distance moved on the side being left. Example, horizontal with
   * divider 6: moving from 100 to 110 repaints y 100 for 10 pixels, and from 110 to 100 repaints
   * from y 106 for 10.
   */
  private void _updateFeedback(
    int pos)
  {
    if (_feedback == pos) return;

    int old = _feedback;
    _feedback = pos;

    if (old != _NO_FEEDBACK)
    {
      Dimension dim  = getInnerSize();
      int       x    = 0;
      int       y    = 0;
      int       wid  = dim.width;
      int       hgt  = dim.height;
      boolean   horz = isHorizontal();
      int       sz   = getDividerSize();

      // Remove old feedback
      if (pos == _NO_FEEDBACK)
      {
        if (horz)
        {
          y   = old;
          hgt = sz;
        }
        else
        {
          x   = old;
          wid = sz;
        }
      }
      // Move the feedback panel
      else
      {
        int inc = pos - old;

        if (horz)
        {
          hgt = sz;
          if (inc < 0)
          {
            y    = pos + sz;
            hgt = -inc;
          }
          else
          {
            y    = old;
            hgt = inc;
          }
        }
        else
        {
          wid = sz;
          if (inc < 0)
          {
            x    = pos + sz;
            wid = -inc;
          }
          else
          {
            x   = old;
            wid = inc;
          }
        }
      }

      Point org = getInnerOrigin();
      if (horz)
        x += org.x;
      else
        y += org.y;

      // Do a repaint immediate on the region calculated.
      paintImmediate(x, y, wid, hgt);
    }

    _paintFeedback();
  }

  /**
   * Throws IllegalStateException once two children exist. Each added child gets the shared Visible
   * listener, and the position is reset so that the next layout derives it from the ratio.
   */
  protected void addImpl(
    Component component,
    Object   constraints,
    int      index)
  {
    // Only allow two components at a time.
    if (getComponentCount() == 2)
    {
        throw new IllegalStateException(
          "Only two components can be added to the splitter");
    }

    // Create the listener
    if (_visible == null)
      _visible = new Visible(this);

    component.addComponentListener(_visible);

    super.addImpl(component, constraints, index);
    setSplitterPosition(SPLITTER_NOT_VISIBLE);
    _invalidateAndRepaint();
  }

  /**
   * The support object is created when the first listener is added.
   */
  public void addPropertyChangeListener(
    PropertyChangeListener l)
  {
    if (_propertySupport == null)
      _propertySupport = new PropertyChangeSupport(this);
    _propertySupport.addPropertyChangeListener(l);
  }

  /**
   * Handles drags and releases that MouseCheck relays from the children. Events from the second
   * child are shifted by the position plus the divider size, which puts them in the same inner
   * coordinates the splitter's own handlers use; events from the first child already are.
   */
  void bugWorkAround(MouseEvent e)
  {
    if (e.getSource() == _getSecondComponent())
    {
      int dx = getSplitterPosition() + getDividerSize();
      if (isHorizontal())
        e.translatePoint(0, dx);
      else
        e.translatePoint(dx, 0);
    }

    switch (e.getID())
    {
      case MouseEvent.MOUSE_DRAGGED:
        if (_processMouseDragged(e))
          e.consume();
        break;

      case MouseEvent.MOUSE_RELEASED:
        if (_processMouseReleased(e))
          e.consume();
        break;
    }
  }

  /**
   * A missing class is rethrown as NoClassDefFoundError, which is unchecked, so callers need no
   * try block.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException x)
    {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }

  /**
   * The accessible context also serves as an AccessibleValue that exposes the divider position.
   */
  protected AccessibleContext createAccessibleContext()
  {
    return new Access(this);
  }

  /**
   * With fewer than two visible children the position is reset and whichever child is visible, the
   * first one preferred, fills the inner area. Otherwise the minimums are refreshed, a missing
   * position is derived from the ratio, and the children are placed on either side of the divider.
   * Example, horizontal: inner 200x300, divider 6 and ratio 0.5 give position 147, a first child
   * 147 high, and a second child at y 153 that is 147 high.
   */
  public void doLayout()
  {
    Component c1 = _getFirstComponent();
    Component c2 = _getSecondComponent();
    Dimension d = getInnerSize();
    Point     p = getInnerOrigin();

    if ((c1 == null) || (c2 == null) ||
        !(c1.isVisible() && c2.isVisible()))
    {
      // Something to consider here: should we do auto sizing of the
      // splitter position, or leave it alone? We may have added/removed
      // a component, so we should re-validate the position.
      setSplitterPosition(SPLITTER_NOT_VISIBLE);
      if ((c1 != null) && c1.isVisible())
      {
        c1.setBounds(p.x, p.y, d.width, d.height);
      }
      else if ((c2 != null) && c2.isVisible())
      {
        c2.setBounds(p.x, p.y, d.width, d.height);
      }

      return;
    }

    int splitterSz = getDividerSize();
    _c1MinSize = c1.getMinimumSize();
    _c2MinSize = c2.getMinimumSize();
    int splitterPos = getSplitterPosition();
    if (splitterPos == SPLITTER_NOT_VISIBLE)
    {
      setSplitterPosition(
        (int)(((isHorizontal() ? d.height : d.width) - splitterSz)*
        _preferredRatio));
      // The value is read back because setSplitterPosition may have clamped it.
      splitterPos = getSplitterPosition();
    }

    int c2Pos = splitterPos + splitterSz;
    if (isHorizontal())
    {
      c1.setBounds(p.x, p.y, d.width, splitterPos);
      c2.setBounds(p.x, p.y + c2Pos, d.width, d.height - c2Pos);
    }
    else
    {
      c1.setBounds(p.x, p.y, splitterPos, d.height);
      c2.setBounds(p.x + c2Pos, p.y, d.width - c2Pos, d.height);
    }
  }

  /**
   * The divider thickness is the painter's preferred height when horizontal or its preferred width
   * otherwise, and it is asked for again on every call.
   */
  public int getDividerSize()
  {
    Dimension size = _getPainter().getPreferredSize(getPaintContext());
    return isHorizontal() ? size.height : size.width;
  }

  /**
   * The painter's own invalidate flags are added to the inherited ones.
   */
  protected int getInvalidateFlags()
  {
    return super.getInvalidateFlags() |
           0x4000 |
           _getPainter().getInvalidateFlags(getPaintContext());
  }

  /**
   * The maximum, minimum and preferred sizes all go through _computeSize with the matching sizes
   * of the two children.
   */
  public Dimension getMaximumSize()
  {
    Component c1 = _getFirstComponent();
    Component c2 = _getSecondComponent();
    return _computeSize(
      (c1 == null) ? null : c1.getMaximumSize(),
      (c2 == null) ? null : c2.getMaximumSize());
  }

  public Dimension getMinimumSize()
  {
    Component c1 = _getFirstComponent();
    Component c2 = _getSecondComponent();
    return _computeSize(
      (c1 == null) ? null : c1.getMinimumSize(),
      (c2 == null) ? null : c2.getMinimumSize());
  }

  protected int getPaintState()
  {
    int paintState = super.getPaintState();

    if (__isResizing())
      paintState |= 2;

    return paintState;
  }

  public Dimension getPreferredSize()
  {
    Component c1 = _getFirstComponent();
    Component c2 = _getSecondComponent();
    
    return _computeSize(
      (c1 == null) ? null : c1.getPreferredSize(),
      (c2 == null) ? null : c2.getPreferredSize());
  }

  protected int getRepaintFlags()
  {
    return super.getRepaintFlags() |
           _getPainter().getRepaintFlags(getPaintContext());
  }

  /**
   * The ratio is the position divided by the inner length minus the divider, and it is recomputed
   * on every accepted position change.
   */
  public double getSizeRatio()
  {
    return _preferredRatio;
  }

  /**
   * Returns the location of the splitter.  If SPLITTER_NOT_VISIBLE (-1) is
   * returned, the splitter position is not known and hasn't yet been recorded.
   */
  public int getSplitterPosition()
  {
    return _splitterPosition;
  }

  /**
   * Returns "SplitPaneUI".
   */
  public Object getUIClassID()
  {
    return "SplitPaneUI";
  }

  /**
   * Get continuous layout property.
   */
  public boolean isContinuousLayout()
  {
    return _isContinuousLayout;
  }

  /**
   * The splitter takes focus only while a position is set, which is when the arrow keys can move
   * the divider.
   */
  public boolean isFocusTraversable()
  {
    return getSplitterPosition() != SPLITTER_NOT_VISIBLE;
  }

  /**
   * Check the horizontal/vertical placement property.
   */
  public boolean isHorizontal()
  {
    return _horizontal;
  }

  /**
   * Paints only the divider strip at the stored position, across the full inner width or height;
   * the children paint themselves.
   */
  public void paintInterior(
    Graphics g)
  {
    int pos = getSplitterPosition();
    if (pos != SPLITTER_NOT_VISIBLE)
    {
      Dimension dim = getInnerSize();
      int splitterSz = getDividerSize();
      int x = 0;
      int y = 0;
      if (isHorizontal())
      {
        dim.height = splitterSz;
        y = pos;
      }
      else
      {
        dim.width = splitterSz;
        x = pos;
      }

      _getPainter().paint(getPaintContext(), g, x, y, dim.width, dim.height);
      // make sure feedback isn't obscured (if we are resizing)
      _paintFeedback();
    }
  }

  /**
   * On a resize the drag image is dropped and the position is recomputed from the saved ratio, so
   * each child keeps its share. Example: ratio 0.25, new width 406 and divider 6 give position
   * 100. If the inner length is shorter than the divider, the method returns before anything is
   * recomputed.
   */
  protected void processComponentEvent(
    ComponentEvent event)
  {
    super.processComponentEvent(event);

    switch (event.getID())
    {
    case ComponentEvent.COMPONENT_RESIZED:
      // Need to clear out the cached drag image because its size may
      // be wrong.
      _dragImage = null;

      // Recalculate the splitter position
      Dimension size = getInnerSize();
      int sz = (isHorizontal() ? size.height : size.width) - getDividerSize();
      if (sz < 0) return;

      // Recalculate the splitter position.
      setSplitterPosition((int)(_preferredRatio*sz));

      // Handle cascading resizes.
      _invalidateAndRepaint();
      break;
    }
  }

  /**
   * Acts only on unconsumed key presses without Alt or Control on an enabled splitter. Arrow keys
   * along the split axis move the divider one pixel, with left and up moving toward the first
   * child, and Tab or Shift+Tab hands focus to the children.
   */
  protected void processKeyEvent(
    KeyEvent event)
  {
    super.processKeyEvent(event);

    if (event.isConsumed() ||
        !isEnabled() ||
        (event.getID() != KeyEvent.KEY_PRESSED) ||
        event.isAltDown() ||
        event.isControlDown())
      return;

    // Process nav keys
    int keyCode = event.getKeyCode();
    int splitterPosition = getSplitterPosition();
    int oldSplitterPosition = splitterPosition;

    switch (keyCode)
    {
      case KeyEvent.VK_LEFT:
        if (!isHorizontal())
        {
          splitterPosition--;
        }
        break;
        
       case KeyEvent.VK_RIGHT:
        if (!isHorizontal())
        {
          splitterPosition++;
        }
        break;
        
      case KeyEvent.VK_UP:
        if (isHorizontal())
        {
          splitterPosition--;
        }
        break;
        
      case KeyEvent.VK_DOWN:
        if (isHorizontal())
        {
          splitterPosition++;
        }
        break;
        
      case KeyEvent.VK_TAB:
        if (_transferFocus(event.isShiftDown()))
        {
          event.consume();
        }
        break;
    }

    // setSplitterPosition clamps the new value; the key is consumed whenever an arrow changed the
    // requested value, even if clamping leaves the position where it was.
    if (oldSplitterPosition != splitterPosition)
    {
      setSplitterPosition(splitterPosition);
      event.consume();
    }
  }

  /**
   * The event object itself is translated into inner coordinates before dispatch, so the helpers
   * compare against positions measured from the inner origin.
   */
  protected void processMouseEvent(MouseEvent event)
  {
    super.processMouseEvent(event);

    if (event.isConsumed() || !isEnabled())
      return;

    Point origin = getInnerOrigin();
    event.translatePoint(-origin.x, -origin.y);

    boolean consume = false;
    switch (event.getID())
    {
    case MouseEvent.MOUSE_PRESSED:
      consume = _processMousePressed(event);
      break;

    case MouseEvent.MOUSE_RELEASED:
      consume = _processMouseReleased(event);
      break;

    case MouseEvent.MOUSE_EXITED:
      setCursor(Cursor.getDefaultCursor());
      consume = true;
      break;
    }

    if (consume)
      event.consume();
  }

  /**
   * Applies the same shift to inner coordinates as processMouseEvent, for moves and drags.
   */
  protected void processMouseMotionEvent(MouseEvent event)
  {
    super.processMouseMotionEvent(event);

    if (event.isConsumed() || !isEnabled())
      return;

    Point origin = getInnerOrigin();
    event.translatePoint(-origin.x, -origin.y);

    boolean consume = false;
    switch (event.getID())
    {
    case MouseEvent.MOUSE_MOVED:
      consume = _processMouseMoved(event);
      break;

    case MouseEvent.MOUSE_DRAGGED:
      consume = _processMouseDragged(event);
      break;
    }

    if (consume)
      event.consume();
  }

  /**
   * Detaches the Visible listener before removing the child and resets the position so that the
   * next layout recomputes it. An invalid index fails in getComponent.
   */
  public void remove(
    int pos)
  {
    getComponent(pos).removeComponentListener(_visible);
    super.remove(pos);
    setSplitterPosition(SPLITTER_NOT_VISIBLE);
  }

  /**
   * Does the same cleanup as remove, for every child.
   */
  public void removeAll()
  {
    Component[] children = getComponents();
    if (children != null)
    {
      for (int i = 0; i < children.length; i++)
        children[i].removeComponentListener(_visible);
    }

    super.removeAll();
    setSplitterPosition(SPLITTER_NOT_VISIBLE);
  }

  public void removePropertyChangeListener(
    PropertyChangeListener l)
  {
    if (_propertySupport != null)
      _propertySupport.removePropertyChangeListener(l);
  }

  /**
   * The flag is read on every drag event, so changing it during a drag switches between moving the
   * divider and moving the feedback strip.
   */
  public void setContinuousLayout(
    boolean continuous)
  {
    _isContinuousLayout = continuous;
  }

  /**
   * Set the Enabled state of the splitter.
   */
  public void setEnabled(
    boolean flag)
  {
    // The children are set to the same enabled state as the splitter.
    super.setEnabled(flag);

    // Update children
    Component comps[] = getComponents();

    for (int i = 0; i < comps.length; i++)
    {
      comps[i].setEnabled(flag);
    }

    repaint();
  }

  /**
   * Fires a bean change for horizontal and, when an accessible context exists, a state change from
   * the old orientation to the new one. It then drops the drag image and resets the position, so
   * the next layout derives it from the unchanged ratio.
   */
  public void setHorizontal(
    boolean flag)
  {
    if (flag == isHorizontal())
      return;

    _horizontal = flag;
    _firePropertyChanged(
      "horizontal", Boolean.valueOf(!flag), Boolean.valueOf(flag));

    AccessibleContext cx = accessAccessibleContext();
    if (cx != null)
    {
      AccessibleState oldState = flag ? AccessibleState.VERTICAL :
                                        AccessibleState.HORIZONTAL;
      AccessibleState newState = flag ? AccessibleState.HORIZONTAL :
                                        AccessibleState.VERTICAL;
      cx.firePropertyChange(AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
        oldState, newState);
    }

    // Recalc the dragging image
    _dragImage = null;

    // Invalidate and repaint.
    setSplitterPosition(SPLITTER_NOT_VISIBLE);
    _invalidateAndRepaint();
  }
  
  /**
   * Layout managers are ignored; the splitter lays out its children itself.
   */
  public void setLayout(LayoutManager layout)
  {
  }

  /**
   * Stores the ratio and, when a position is set, moves the divider to the ratio times the inner
   * length minus the divider. Example: length 406, divider 6 and ratio 0.3 give 120. If the
   * clamped result differs from the old position, setSplitterPosition replaces the ratio with one
   * computed from it.
   */
  public void setSizeRatio(
    double ratio)
  {
    _preferredRatio = ratio;
    if (getSplitterPosition() != SPLITTER_NOT_VISIBLE)
    {
      Dimension size = getInnerSize();
      setSplitterPosition((int)(((isHorizontal() ? size.height : size.width) -
        getDividerSize()) * ratio));
    }
  }

  /**
   * Set the position of the splitter.  The position is kept within the
   * minimum sizes of the two components.
   */
  public void setSplitterPosition(
    int pos)
  {
    int old = getSplitterPosition();
    // Clamping happens before the comparison, so a request that clamps to the current position
    // does nothing and fires no events.
    pos = _checkSplitterPosition(pos);
    if (old != pos)
    {
      // Since we are not using a LayoutManager, we have to do the layout
      // ourselves. This is a costly maneuver, so we should try to be sure
      // we should be here at all.
      _splitterPosition = pos;
      _firePropertyChanged(
        "splitterPosition", IntegerUtils.getInteger(old),
        IntegerUtils.getInteger(pos));

      AccessibleContext cx = accessAccessibleContext();
      if (cx != null)
      {
        cx.firePropertyChange(
          AccessibleContext.ACCESSIBLE_VALUE_PROPERTY,
          IntegerUtils.getInteger(old),
          IntegerUtils.getInteger(pos));
      }

      // The ratio is derived from the accepted position. Example: position 100 with inner length
      // 406 and divider 6 gives 0.25. SPLITTER_NOT_VISIBLE and negative lengths leave the ratio
      // unchanged.
      if (pos != SPLITTER_NOT_VISIBLE)
      {
        // Cache the current ratio of the components
        Dimension size = getInnerSize();
        int sz = (isHorizontal() ? size.height : size.width) - getDividerSize();
        if (sz > 0)
        {
          _preferredRatio = pos/(double)sz;
        }
        else if (sz == 0)
        {
          _preferredRatio = 0;
        }
      }

      // During a drag the children are laid out and painted at once so the divider tracks the
      // mouse; otherwise the work is left to the Validater task.
      if (__isResizing())
      {
        // The recursive layout runs under the AWT tree lock, just as Container.validate lays out
        // under that lock.
        synchronized(getTreeLock())
        {
          _doRecursiveLayout(this);
        }
        paintImmediate();
      }
      else
      {
        _invalidateAndRepaint();
      }
    }
  }

  protected void setUI(
    ComponentUI ui)
  {
    super.setUI(ui);

    // Lose the old drag image so a new one is generated for the new UI.
    _dragImage = null;
  }

  /**
   * uiClass is compared by identity with the cached Splitter class, so any other class, including
   * a subclass, does not match.
   */
  protected void updateUI(
    Class uiClass)
  {
    // Only update ourselves
    if (uiClass == ((splitterClass != null) ? splitterClass :
      (splitterClass = classForName("oracle.ewt.splitter.Splitter"))))
    {
      updateUI();
    }
  }

// ---------------------------------- STATICS ---------------------------------
  public final static int  SPLITTER_NOT_VISIBLE = -1;

// --------------------------------- CONSTANTS --------------------------------
  // Constant used to indicate that no feedback is being shown.
  private final static int  _NO_FEEDBACK = -1;

  // Constant to indicate the point is not over the splitter; also marks
  // that no resizing is occurring.
  private final static int  _POINT_OUTSIDE_SPLITTER = -1;

// ----------------------------------- FIELDS ---------------------------------
  private transient MouseCheck         _sMouseCheck;

// --------------------------------- INNER CLASSES ----------------------------
  private static class Access extends AccessibleLWComponent
    implements AccessibleValue
  {
    /**
     * Keeps the splitter so that the value methods can read and set its position.
     */
    public Access(Splitter comp)
    {
      super(comp);
      _this = comp;
    }

    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.SPLIT_PANE;
    }

    /**
     * Adds BUSY during a drag and exactly one of HORIZONTAL or VERTICAL, according to the
     * orientation.
     */
    public AccessibleStateSet getAccessibleStateSet()
    {
      AccessibleStateSet stateSet = super.getAccessibleStateSet();

      if (_this.__isResizing())
        stateSet.add(AccessibleState.BUSY);

      if (_this.isHorizontal())
        stateSet.add(AccessibleState.HORIZONTAL);
      else
        stateSet.add(AccessibleState.VERTICAL);

      return stateSet;
    }

    public AccessibleValue getAccessibleValue()
    {
      return this;
    }

    /**
     * The accessible value is the divider position, reported between __getMinimumPosition and
     * __getMaximumPosition.
     */
    public Number getCurrentAccessibleValue()
    {
      return IntegerUtils.getInteger(_this.getSplitterPosition());
    }

    public Number getMaximumAccessibleValue()
    {
      return IntegerUtils.getInteger(_this.__getMaximumPosition());
    }

    public Number getMinimumAccessibleValue()
    {
      return IntegerUtils.getInteger(_this.__getMinimumPosition());
    }

    /**
     * The number is truncated to an int and clamped by setSplitterPosition; true is returned
     * whether or not the position changed, and a null argument throws NullPointerException.
     */
    public boolean setCurrentAccessibleValue(Number number)
    {
      _this.setSplitterPosition(number.intValue());
      return true;
    }

    private Splitter  _this;
  }

  /**
   * Makes the splitter lay out again whenever a child is hidden or shown, since doLayout gives a
   * lone visible child the whole area.
   */
  private static class Visible extends ComponentAdapter
  {
    Visible(Splitter splitter)
    {
      _splitter = splitter;
    }

    public void componentHidden(ComponentEvent e)
    {
      _splitter._invalidateAndRepaint();
    }

    public void componentShown(ComponentEvent e)
    {
      _splitter._invalidateAndRepaint();
    }

    private Splitter  _splitter;
  }

  /**
   * One instance serves both children, passing their drags and releases to the splitter while a
   * drag is in progress; moves are ignored.
   */
  private static class MouseCheck extends MouseAdapter
                                  implements MouseMotionListener
  {
    MouseCheck(Splitter splitter)
    {
      _splitter = splitter;
    }

    public void mouseDragged(MouseEvent e)
    {
      _splitter.bugWorkAround(e);
    }

    public void mouseMoved(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
      _splitter.bugWorkAround(e);
    }

    private Splitter   _splitter;
  }

  /**
   * Validates and repaints with repaints frozen; unfreezeRepaints runs in finally even if validate
   * fails.
   */
  private class Validater implements Task
  {
    public void runTask(TaskEvent te)
    {
      freezeRepaints();
      try
      {
        // Validate ourself
        validate();
        // Repaint to show the result of the resize
        repaint();
      }
      finally
      {
        unfreezeRepaints();
      }
    }
  }

  /**
   * Divider offset from the inner origin along the split axis, or SPLITTER_NOT_VISIBLE.
   */
  private int                  _splitterPosition;
  private boolean              _horizontal;
  /**
   * Share of the inner length minus the divider that goes to the first child; it survives resets
   * of the position.
   */
  private double               _preferredRatio;
  /**
   * Grab offset into the divider during a drag, otherwise _POINT_OUTSIDE_SPLITTER.
   */
  private transient int        _resizingOffset;
  private boolean              _isContinuousLayout;
  /**
   * Position of the feedback strip along the split axis, or _NO_FEEDBACK when no strip is shown.
   */
  private transient int        _feedback = _NO_FEEDBACK;
  /**
   * Cached minimum sizes of the first and second child; doLayout refreshes them.
   */
  private transient Dimension  _c1MinSize;
  private transient Dimension  _c2MinSize;
  private transient Image      _dragImage;
  private PropertyChangeSupport _propertySupport;
  private transient Visible    _visible;
  private transient Validater  _validater;

  /**
   * Cached Splitter Class object, shared by all instances.
   */
  private static Class splitterClass;

  /**
   * Simple filter that darkens the pixel to create
   * a splitter drag image
   */
  public static class DragFilter extends RGBImageFilter
  {
    /**
     * The result does not depend on pixel position, so indexed color models can be filtered
     * through their color table.
     */
    public DragFilter()
    {
      canFilterIndexColorModel = true;
    }

    /**
     * Keeps alpha and cuts each channel to about three quarters, with the quarter that is removed
     * rounded down. Example: a channel of 200 loses 50 and becomes 150, while a channel of 3 loses
     * 0 and stays 3.
     */
    public int filterRGB(
      int x,
      int y,
      int pixel)
    {
      int a = pixel & 0xff000000;
      int r = (pixel >> 16) & 0xff;
      int g = (pixel >> 8)  & 0xff;
      int b = (pixel)       & 0xff;

      // darken each color channel by a quarter
      r = r - (r  >> 2);
      g = g - (g  >> 2);
      b = b - (b  >> 2);

      return a | (r << 16) | (g << 8) | b;
    }
  }
}
