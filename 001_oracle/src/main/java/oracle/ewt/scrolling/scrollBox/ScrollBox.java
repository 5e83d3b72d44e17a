package oracle.ewt.scrolling.scrollBox;

import java.awt.Adjustable;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.plaf.ScrollPaneUI;
import oracle.ewt.scrolling.Scrollable;
import oracle.ewt.scrolling.ScrollableException;

/**
 * The <code>ScrollBox</code> class provides a scrolling paper for
 * a certain canvas, either a <code>Scrollable</code> or a simple
 * component.
 *
 * <p>The scrolling paper is used to display a clip of a canvas. It can
 * display a clip of a canvas when the client canvas is too large to fit
 * in the scrolling paper. There are two ways to use the scrolling paper
 * class:</p>
 *
 * <ul>
 *   <li>The canvas itself can implement the <code>Scrollable</code>
 *     interface. Once added to the scrolling paper, the canvas will be
 *     hooked up with the underlying scrollbars.
 *     </li>
 *   <li>The canvas implements no intelligence for scrolling. In this
 *     case, the scrolling paper can only display a clip of the canvas.</li>
 * </ul>
 *
 * @see oracle.ewt.scrolling.Scrollable
 */

public class ScrollBox extends EwtComponent
  implements AdjustmentListener
{
  /**
    * Constant for value of display policies:<br>
    * Indicate that the scrollbar(s) should be displayed only when needed
    */
  static public final int DISPLAY_AS_NEEDED = 0;

  /**
    * Constant for value of display policies:<br>
    * Indicate that the scrollbar(s) should always be displayed
    */
  static public final int DISPLAY_ALWAYS    = 1;

  /**
    * Constant for value of display policies:<br>
    * Indicate that the scrollbar(s) should never be displayed
    */
  static public final int DISPLAY_NEVER     = 2;

  public ScrollBox()
  {
    this(null);
  }

  public ScrollBox(
    Component content)
  {
    this(content, DISPLAY_ALWAYS, DISPLAY_ALWAYS);
  }

  public ScrollBox(
    Component content,
    int       horizontal,
    int       vertical)
  {
    // The layout must be installed before _updateDisplayPolicy adds the scrollbars, because their
    // "Hscroll"/"Vscroll" constraints are handed to it then.
    setLayout(new ScrollBoxLayout());

    // The scrollbars come from field initializers and already exist here. Both policy fields hold
    // 0 (DISPLAY_AS_NEEDED) until these calls record the real policies.
    _updateDisplayPolicy(horizontal, _hScroll);
    _updateDisplayPolicy(vertical,   _vScroll);

    //
    // Relayout when a scrollbar is shown or hidden, since the
    // viewport size changes.
    //
    ScrollBoxEventAdapter adapter;
    adapter = new ScrollBoxEventAdapter(this);
    _hScroll.addComponentListener(adapter);
    _vScroll.addComponentListener(adapter);

    //
    // Add adjustment listener to scroll bars.
    //
    _hScroll.addAdjustmentListener(this);
    _vScroll.addAdjustmentListener(this);

    setContent(content);

    setFill(NullPainter.getPainter());
  }

  /**
   * Only for plain content; a Scrollable drives its own scrollbars through attach. Places the
   * content and sets both scrollbar ranges from the content and viewport sizes.
   */
  private void _configureScrollbars()
  {
    //
    // Handle scrolling canvas specially, since it may not correspond
    // to behavior of ScrollBox directly
    //
    if ((_scrollable == null) && (_content != null))
    {
      //
      // Get the size of the component being scrolled
      // and the size of the viewing port.
      //
      Dimension alSize = _content.getSize();
      Dimension vpSize = _clip.getSize();

      //
      // Get previous values
      //
      int pHX = _hScroll.getValue();
      int pHY = _vScroll.getValue();

      //
      // Get the delta in the size of the viewing port and the size of
      // the component being scrolled.
      //
      int dx = alSize.width  - vpSize.width;
      // The deltas are the largest scroll offsets. Content 800x600 in a 500x400 viewport gives dx
      // 300 and dy 200.
      int dy = alSize.height - vpSize.height;

      //
      // check for reading direction (2 is right-to-left), as starting
      // point for calculation will change for the case of RTL
      //
      int  actualDirection;
      actualDirection = getActualReadingDirection();
      //
      // in the case of RTL with a first clip size, the visible region
      // is anchored to the right side of the canvas
      //
      if ((actualDirection == 2) && (_lastClipWidth == 0))
      {
        pHX = dx;
      }

      //
      // Horizontal and vertical origins of component must be 0 or less;
      // for RTL a negative horizontal delta is kept
      //
      if ((dx < 0) && (actualDirection != 2))
        dx = 0;
      if (dy < 0)
        dy = 0;

      // In right-to-left, dx may stay negative. Content 300 wide in a 500 wide viewport gives pHX
      // -200, which places the content at x 200, flush right.
      if (actualDirection == 2)
      {
        //
        // clip size is being first set
        //
        if (_lastClipWidth == 0)
        {
          pHX = dx;
        }
        //
        // For RTL, we need to change the origin of the scrollable area
        // if the clip size has been changed. Otherwise, when we resize
        // a window, it seems that the content of the window is scrolling
        // away.
        //
        else if (_lastClipWidth != vpSize.width)
        {
          // Keeps the right edge of the view fixed on the content. Last width 400, new width 500
          // and pHX 300 give 200, and 200 + 500 equals the earlier 300 + 400.
          pHX -= (vpSize.width - _lastClipWidth);
          if (pHX < 0)
          {
            pHX = 0;
          }
        }
      }

      // Clamps old values that exceed the new maximum offset, for example after the content
      // shrinks or the viewport grows.
      if ((pHX > dx) || (pHY > dy))
      {
        if (pHX > dx)
          pHX = dx;
        if (pHY > dy)
          pHY = dy;
      }

      //
      // Move
      //
      _content.setLocation(-pHX, -pHY);

      //
      // so that these can be tested without asking for the clip width
      //
      _lastClipWidth = vpSize.width;

      //
      // Set the parameters for the scrollbars.
      //
      _hScroll.setValues(pHX, vpSize.width , 0, alSize.width);
      // The maximum is the content size and the visible amount is the viewport size, so the value
      // runs from 0 to the delta.
      _vScroll.setValues(pHY, vpSize.height, 0, alSize.height);
    }
  }

  //
  // This method does the validation that the superclass thinks it does.
  // We want to do more than the superclass, though, so we factored out
  // that part of the validation so we can use it later.
  //
  private void _doValidateTree()
  {
    // The scrollbars can only be configured after the children have been laid out and the clip has
    // its new size.
    super.validateTree();

    if (_clip != null)
    {
      _configureScrollbars();
    }
  }

  //
  // This method is how we finesse our way around the show/hide
  // scrollbar thing. If either one of the scrollbars is in the DISPLAY_AS_NEEDED
  // mode we force it to update its visibility. This will
  // in turn trigger the scroll pane to relayout.
  //
  private boolean _forceVisibilityChanges()
  {
    boolean changed = false;

    int policy = getHDisplayPolicy();

    if (policy == DISPLAY_AS_NEEDED)
    {
      changed = _hScroll._hideOrShowSelf();
    }
    policy = getVDisplayPolicy();
    if (policy == DISPLAY_AS_NEEDED)
    {
      // Uses |= so the vertical bar is updated even when the horizontal one already changed.
      changed |= _vScroll._hideOrShowSelf();
    }
    return changed;
  }

  private ScrollPaneUI _getScrollPaneUI()
  {
    return (ScrollPaneUI)getUI();
  }

  private void _updateDisplayPolicy(
    int      displayPolicy,
    EwtLWScrollbar scroll)
  {
    int orientation = scroll.getOrientation();

    // A never-displayed bar is removed from the container, so the layout stops placing it.
    if (displayPolicy == DISPLAY_NEVER)
    {
      scroll.setVisible(false);
      if (scroll.getParent() != null)
      {
        remove(scroll);
      }
    }
    else
    {
      if (scroll.getParent() == null)
      {
        add(scroll, (orientation == Adjustable.HORIZONTAL)
          ? "Hscroll" : "Vscroll");
      }

      if (displayPolicy == DISPLAY_ALWAYS)
      {
        scroll.setVisible(true);
      }
    }
    // Any policy other than DISPLAY_AS_NEEDED turns off self hiding, which also keeps a
    // DISPLAY_NEVER bar from showing itself again when its values change.
    scroll.setDisplayedAlways(displayPolicy != DISPLAY_AS_NEEDED);

    if (orientation == Adjustable.HORIZONTAL)
    {
      _hDisplayPolicy = displayPolicy;
    }
    else
    {
      _vDisplayPolicy = displayPolicy;
    }

  }

  public void addHAdjustmentListener(
    AdjustmentListener listener)
  {
    _hScroll.addAdjustmentListener(listener);
  }

  /**
   * Extends <code>Container.addImpl()</code> so that any component other
   * than the scrollbars, the clip view and the current content becomes
   * the new content of the scrolling paper.
   */
  protected void addImpl(
    Component component,
    Object    constraints,
    int       index)
  {
    // Any other component replaces the content. setContent re-enters here through add(), and by
    // then the component equals _content or _clip, so it reaches the superclass.
    if (!(component == _hScroll || component == _vScroll ||
          component == _clip    || component == _content))
    {
      setContent(component);
    }
    else
    {
      super.addImpl(component, constraints, index);
    }
  }

  public void addVAdjustmentListener(
    AdjustmentListener listener)
  {
    _vScroll.addAdjustmentListener(listener);
  }

  /**
   * Invoked whenever an Adjustment Event has happened. This is
   * where you specify what should be done when a scrollbar is
   * operated.
   *
   * @param e The Adjustment event that happened.
   */
  public void adjustmentValueChanged(
    AdjustmentEvent e)
  {
    //
    // If we have a Scrollable, or there is nothing that we need to scroll,
    // then don't do anything.
    //
    if ((_scrollable != null) || (_content == null))
    {
      return;
    }

    final Adjustable adj   = e.getAdjustable();
    final int        value = e.getValue();
    final Point      loc   = _content.getLocation();

    //
    // Get the current location of the component being scrolled
    // so we don't mess up the horizontal or vertical position.
    //
    if (adj == _hScroll)
    {
      // The content origin is the negated scroll value; value 120 puts the content at x -120.
      loc.x = -value;
    }
    else if (adj == _vScroll)
    {
      loc.y = -value;
    }
    else
    {
      // The event came from an unknown adjustable so ignore it.
      return;
    }
    //
    // Now move the component to its new location.
    //
    _content.setLocation(loc.x, loc.y);
  }

  /**
   * Create an AccessibleContext for this component.
   *
   * @return an AccessibleContext subclass instance for this component
   */
  protected AccessibleContext createAccessibleContext()
  {
    return new Access(this);
  }

  //
  // Overridden to handle reading direction from contained component
  //
  public int getActualReadingDirection()
  {
    // Reading direction 0 is taken as unset, so the content's own setting, if any, wins before the
    // inherited one.
    if (getReadingDirection() == 0)
    {
      //
      // Get included component. If content or resolved reading direction
      // is not known, go up to super
      //
      Component  content = getContent();
      if (content instanceof LWComponent)
      {
        int included_direction = ((LWComponent)content).getReadingDirection();
        if (included_direction != 0)
          return  included_direction;

      }
      //
      // Otherwise, go to default
      //
    }
    return  super.getActualReadingDirection();
  }

  /**
   * Get the content of scroll paper.
   */
  public Component getContent()
  {
    return _content;
  }

  /**
   * Returns the size of the content which may be larger than the
   * view port.
   *
   * @return The size of the content.
   */
  public Dimension getContentSize()
  {
    //
    // If we have a scrollable, then use it to get the canvas size.
    // Otherwise just get the content's size.
    //
    Dimension size = null;

    if (_scrollable != null)
    {
      size = _scrollable.getCanvasSize();
    }
    else
    {
      size = _content.getSize();
    }

    return size;
  }

  /**
   * Get the display policy of the horizontal scrollbar.
   */
  public int getHDisplayPolicy()
  {
    return _hDisplayPolicy;
  }

  /**
   * Get the horizontal line increment.
   */
  public int getHLineIncrement()
  {
    return _hScroll.getUnitIncrement();
  }

  /**
   * Get the horizontal page increment.
   */
  public int getHPageIncrement()
  {
    return _hScroll.getBlockIncrement();
  }

  /**
   * Provides additional information for a paint engine.
   *
   * @param key A <code>String</code> identifying the piece of paint
   *   data to get
   *
   * @return the data
   */
  protected Object getPaintData(Object key)
  {
    if (key.equals("ContentBackgroundColor"))
    {
      Component content = getContent();

      if (content != null)
      {
        return content.getBackground();
      }

      return super.getBackground();
    }
    else if (key.equals("HorizontalScrollBarHeight"))
    {
      // A hidden scrollbar reports 0, whatever its size.
      return IntegerUtils.getInteger(_hScroll.isVisible() ?
        _hScroll.getSize().height : 0);
    }
    else if (key.equals("VerticalScrollBarWidth"))
    {
      return IntegerUtils.getInteger(_vScroll.isVisible() ?
        _vScroll.getSize().width  : 0);
    }
    return super.getPaintData(key);
  }

  /**
   * Get the current origin of the scroll paper.
   */
  public Point getScrollPosition()
  {
    Point origin;

    if (_scrollable != null)
    {
      origin = _scrollable.getCanvasOrigin();
    }
    else
    {
      origin = _content.getLocation();
    }

    //
    // We have to negate the position because the origin is
    // actually negative the value of the scroll position.
    //
    origin.x = -origin.x;
    origin.y = -origin.y;
    return origin;
  }

  public java.lang.Object getUIClassID()
  {
    return "ScrollPaneUI";
  }

  /**
   * Get the display policy of the vertical scrollbar.
   */
  public int getVDisplayPolicy()
  {
    return _vDisplayPolicy;
  }

  /**
   * Get the vertical line increment.
   */
  public int getVLineIncrement()
  {
    return _vScroll.getUnitIncrement();
  }

  /**
   * Get the vertical page increment.
   */
  public int getVPageIncrement()
  {
    return _vScroll.getBlockIncrement();
  }

  /**
   * Get the size of the viewport.
   */
  public Dimension getViewPortSize()
  {
    return (_clip != null)
      ? _clip.getSize()
      : _content.getSize();
  }

  public boolean isChildClipped(Component child)
  {
    return (this.isClippedBySibling());
  }

  protected void paintCanvasInterior(Graphics g)
  {
    Component c = getContent();
    if (c != null)
    {
      Dimension viewRep  = getViewPortSize();
      Dimension boundRep = this.getInnerSize();

      // These are the strips inside the box that the viewport does not cover, where the scrollbars
      // sit. An inner size of 600x400 with a 580x380 viewport leaves 20-pixel strips.
      int          dx = boundRep.width  - viewRep.width;
      int          dy = boundRep.height - viewRep.height;

      if (dx > 0 || dy > 0)
      {
        g.setColor
          (getUIDefaults().getColor(LookAndFeel.NORMAL_INTENSITY));
        int xp;
        int xh = 0;
        int yp = viewRep.height;
        int wx = dx;
        int wy = boundRep.height;
        int hx = boundRep.width;
        int hy = dy;

        //
        // fill area at proper left or right depending on reading
        // direction (2 is right-to-left)
        //
        int actualReadingDirection = getActualReadingDirection();
        // In right-to-left the vertical strip is at x 0, and the horizontal strip starts after it
        // at x dx.
        if (actualReadingDirection == 2)
        {
          xp = 0;
          xh = dx;
        }
        else
          xp = viewRep.width;

        if (dx > 0)
          g.fillRect(xp, 0, wx, wy);

        if (dy > 0)
          g.fillRect(xh, yp, hx, hy);
      }
    }
  }

  public void remove(
    int index)
  {
    final Component content;

    synchronized (getTreeLock())
    {
      // The child is read before removal, since the index no longer identifies it afterwards.
      content = getComponent(index);
    }

    super.remove(index);
    if (content != null)
      if (content == getContent())
        setContent(null);
  }

  public void removeHAdjustmentListener(
    AdjustmentListener listener)
  {
    _hScroll.removeAdjustmentListener(listener);
  }

  public void removeVAdjustmentListener(
    AdjustmentListener listener)
  {
    _vScroll.removeAdjustmentListener(listener);
  }

  /**
   * Add content to scroll paper.
   */
  public void setContent(
    Component content)
  {
    // Setting the same content again does nothing, so existing scrollee links are kept.
    if (content == _content)
    {
      return;
    }

    if (_content != null)
    {
      final ScrollBox scrollPaper = this;

      //
      // We may need to destroy the clip view.
      //
      if (_clip != null)
      {
        final Container clip = _clip;
        remove(_clip);
        _clip = null;
      }

      //
      // First remove the old content.
      //
      remove(_content);
      _content = null;

      // Scrollee links are cleared only when the old content was a Scrollable, and the new content
      // is attached afresh below.
      if (_scrollable != null)
      {
        _hScroll.setScrollee(null);
        _vScroll.setScrollee(null);
        _scrollable = null;
      }
    }

    if (content == null)
    {
      return;
    }

    //
    // Now add the content back in.
    //
    _content = content;

    // A Scrollable goes straight into the center region. Any other content is wrapped in a clip
    // component and scrolled by moving its location.
    if (content instanceof Scrollable)
    {
      // This reaches the superclass addImpl only because _content was assigned first; otherwise
      // addImpl would call setContent again.
      add(content, "Center", 0);

      //
      // Check to see if the canvas does scrolling.
      //
      _scrollable = (Scrollable)content;
      // Only the axes the Scrollable reports are linked. adjustmentValueChanged ignores the other
      // bar because _scrollable is set.
      if (_scrollable.isHScrollable())
      {
        _hScroll.setScrollee(_scrollable);
      }

      if (_scrollable.isVScrollable())
      {
        _vScroll.setScrollee(_scrollable);
      }
    }
    else
    {
      //
      // Pretty much all the below just so that proper accessibility
      // roles will be used
      //
      _clip = new LWComponent()
        {
          protected AccessibleContext createAccessibleContext()
          {
            return new ViewportAccess(this);
          }
        };
      // _clip is assigned before this add for the same reason as the content above.
      add(_clip, "Center", 0);
      _clip.setLayout(new ScrollBoxClipLayout());
      _clip.add("Content", content);
    }
  }

  /**
   * Overridden to also enable or disable the scrollbars.
   */
  public void setEnabled(
    boolean enable)
  {
    super.setEnabled(enable);

    _hScroll.setEnabled(enable);
    _vScroll.setEnabled(enable);
  }

  /**
   * Set the horizontal line increment.
   */
  public void setHLineIncrement(
    int increment)
  {
    _hScroll.setUnitIncrement(increment);
  }

  /**
   * Set the horizontal page increment.
   */
  public void setHPageIncrement(
    int increment)
  {
    _hScroll.setBlockIncrement(increment);
  }

  /**
   * Set the canvas scroll position.
   *
   * @param x The origin in the horizontal direction of the canvas.
   * @param y The origin in the vertical direction of the canvas.
   *
   * @exception ScrollableException Thrown when the scroll position specified
   *  is out of range for this canvas.
   *
   * @see oracle.ewt.scrolling.Scrollable
   */
  public void setScrollPosition(
    int x,
    int y)
    throws ScrollableException
  {
    if (_scrollable != null)
    {
      _scrollable.setCanvasOrigin(-x, -y);
    }
    else
    {
      // Brings the scrollbar ranges up to date first, so the new values are applied against the
      // current maximum.
      if (!isValid() && (_clip != null))
        _configureScrollbars();

      _content.setLocation( -x, -y);
      //
      // Set the scroll bar parameters too.
      //
      _hScroll.setValue(x);
      _vScroll.setValue(y);
    }
  }

  /**
   * Sets the canvas scroll position.
   *
   * @param position The destination point.
   *
   * @exception ScrollableException Thrown when the scroll position specified
   *  is out of range for this canvas.
   *
   * @see #setScrollPosition
   */
  public final void setScrollPosition(
    Point position)
  {
    setScrollPosition(position.x, position.y);
  }

  /**
   * Set the display policy of the horizontal scrollbar.
   */
  public void setHDisplayPolicy(
    int displayPolicy)
  {
    // An unchanged policy is skipped. An unset field holds 0, the value of DISPLAY_AS_NEEDED.
    if (_hDisplayPolicy != displayPolicy)
    {
      _updateDisplayPolicy(displayPolicy, _hScroll);
    }
  }

  /**
   * Set the display policy of the vertical scrollbar.
   */
  public void setVDisplayPolicy(
    int displayPolicy)
  {
    if (_vDisplayPolicy != displayPolicy)
    {
      _updateDisplayPolicy(displayPolicy, _vScroll);
    }
  }

  /**
   * Set the vertical line increment.
   */
  public void setVLineIncrement(
    int increment)
  {
    _vScroll.setUnitIncrement(increment);
  }

  /**
   * Set the vertical page increment.
   */
  public void setVPageIncrement(
    int increment)
  {
    _vScroll.setBlockIncrement(increment);
  }

  /**
   * Runs up to three validation passes. Showing or hiding one bar changes the viewport, which can
   * change whether the other bar is needed; a horizontal bar that appears reduces the height and
   * may then require the vertical one.
   */
  protected void validateTree()
  {
    //
    // validate super
    //
    _doValidateTree();

    //
    // now force any scrollbars that are in DISPLAY_AS_NEEDED to be
    // either on or off if they need to be; this will trigger the scroll
    // pane to relayout.
    //
    if (_forceVisibilityChanges())
    {
      _doValidateTree();

      //
      // we haven't converged yet, so go one more iteration.
      //
      if (_forceVisibilityChanges())
      {
        _doValidateTree();
      }
    }
  }

  /**
   * <code>Access</code> implements the <code>Accessible</code> support
   * for <code>ScrollBox</code>.
   */
  private static class Access extends AccessibleLWComponent
  {
    public Access(ScrollBox box)
    {
      super(box);
      scrollBox = box;
    }

    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.SCROLL_PANE;
    }

    private final ScrollBox scrollBox;
  }

  /**
   * Helper class for the role
   */
  private static class ViewportAccess extends AccessibleLWComponent
  {
    public ViewportAccess(LWComponent component)
    {
      super(component);
    }

    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.VIEWPORT;
    }
  }


  private Component            _content;
  private Scrollable           _scrollable;
  private Container            _clip;
  private EwtLWScrollbar _hScroll = new EwtLWScrollbar(0);
  private EwtLWScrollbar _vScroll = new EwtLWScrollbar(1);
  private int                  _hDisplayPolicy;
  private int                  _vDisplayPolicy;
  private int                  _lastClipWidth;
}
