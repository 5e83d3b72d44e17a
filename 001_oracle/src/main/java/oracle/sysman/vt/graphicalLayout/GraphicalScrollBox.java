package oracle.sysman.vt.graphicalLayout;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.event.JLEEvent;
import oracle.bali.jle.event.JLEEventListener;
import oracle.bali.jle.item.BaseItem;
import oracle.bali.jle.tool.ActivationEvent;
import oracle.bali.jle.tool.ActivationListener;
import oracle.bali.jle.tool.BoundsTool;
import oracle.bali.jle.tool.BoundsToolEvent;
import oracle.bali.jle.tool.BoundsToolListener;
import oracle.bali.jle.tool.SelectionEvent;
import oracle.bali.jle.tool.SelectionListener;
import oracle.bali.jle.tool.SelectionTool;
import oracle.ewt.event.Cancelable;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * <p>GraphicalScrollBox contains the scrolling functions associated with
 * GraphicalLayout. It contains all the event handling.</p>
 *
 * <p>Refer to the documentation for GraphicalLayout, GNode, GLink and
 * GItem to have a better idea about the operation of the 
 * visualization API.
 * </p>
 *
 * @see oracle.sysman.vt.graphicalLayout.GNode
 * @see oracle.sysman.vt.graphicalLayout.GLink
 * @see oracle.sysman.vt.graphicalLayout.GItem
 */

public class GraphicalScrollBox extends ScrollBox
{
  /**
   * The reference to the GraphicalLayout 
   */
  private GraphicalLayout _layout = null;

  /**
   * The local listener for all internal events
   */
  private Listener _listener = null;
  
  /**
   * A pointer to the next Focus Component for this Component 
   */ 
  private Component _next = null;

  /**
   * A pointer to the Focus Previous Component for this Component 
   */ 
  private Component _previous = null;

  /**
   * The whitespace that will appear around an focused-upon item
   */
  final static int SCROLL_WHITESPACE=5; // number of pixels.

  public Component getFocusNext()
  {
    return _next;
  }

  public Component getFocusPrevious()
  {
    return _previous;
  }

  /**
   * <p> Returns the GraphicalLayout this scroll box was configured with.
   * Null if this GraphicalScrollBox was not previously configured with a
   * GraphicalLayout.
   * </p>
   * @return a reference to the GraphicalLayout object
   */
  public GraphicalLayout getGLayout()
  {
    return _layout;
  }
  
  /**
   * Called when the GItem is selected with the mouse button. The default
   * implementation does nothing. 
   * @param source the GItem that was clicked on
   */
  public void itemClicked(GItem source)
  {
  }
  
  /**
   * Called when the GItem is doubled clicked with the mouse button. The 
   * default does nothing.
   * @param source the GItem that was clicked on
   */
  public void itemDoubleClicked(GItem source)
  {
  }

  /**
   * Called when the GItem that is being dragged by the end-user is dropped
   * at a different location on the screen. Default does nothing.
   * @param source the GItem that was dropped
   * @param no the position at which the GItem was dropped
   */
  public void itemDropped(GItem source, Point no)
  {
  }
  
  /**
   * Called when the GItem is selected with the opposite mouse button.
   * Default does nothing
   * @param source the GItem that was clicked on
   * @param where the position at which the opposite button was selected on
   * the GItem
   */
  public void itemOppositeButtonClicked(GItem source, Point where)
  {
  }

  /**
   * Pops-up a menu when the secondary mouse button is hit on the canvas.
   * Default does nothing
   * @param where the position at which user hit the secondary mouse button
   */
  public void menuPopup(Point where)
  {
  }

  /**
   * internal method: return true if the ScrollBox can be scrolled at this
   * point
   */
  protected boolean okToScroll()
  {
    // Scrolling is refused only when the canvas fits the viewport in both width and height.
    Dimension canvasSize = getContentSize();
    Dimension  frameSize = getViewPortSize();

    // we don't scroll if parent ScrollingFrame is same size as canvas

    if ((canvasSize.width <= frameSize.width) &&
        (canvasSize.height <= frameSize.height) )
      return false;

    return true;
  }

  /**
   * <p> Transforms the supplied <I>surface</I> Point object to account for 
   * signed offset of the view into the canvas.</p>
   * <p>This call has the effect of returning the viewport coordinates of the
   * surface XY passed in.</p>
   *
   * @param surface Point coordinates in layoutCoordinates.
   *
   * @see #unscroll
   */
  public void scroll(Point surface)
  {
    Point scrollPosition = getScrollPosition();
    // Subtracting the scroll offset turns surface coordinates into viewport coordinates, e.g. 120
    // with offset 100 gives 20.
    surface.x -= scrollPosition.x;
    surface.y -= scrollPosition.y;
  }

  /**
   * <p> Scrolls the GItem into View, unless it is already fully visible.
   * </p>
   * @param item the GItem to scroll/view
   */
  public void scrollTo(GItem item)
  {
    Dimension clip  = _layout.getDimension();
    Dimension frame = getViewPortSize();
    Point scrollPosition = getScrollPosition();

    Rectangle bounds = item.getRect();
    int nX, nY;
    nX = bounds.x;
    nY = bounds.y;

    Rectangle bounds2=new Rectangle(bounds);
    // The visibility test needs zoomed bounds, but nX and nY stay unzoomed until the final
    // addZoomFactor call.
    _layout.addZoomFactor(bounds2);

    // A viewport with no size yet cannot show anything, so the visibility test is skipped.
    if ((frame.width <= 0) || (frame.height <= 0) ) {
      // the frame is not laid out; just leave some whitespace
      // to the upper left of the item

      nX -= SCROLL_WHITESPACE;
      nY -= SCROLL_WHITESPACE;
    } else {
      // nothing to do if the item is already fully visible
      if ((bounds2.x > scrollPosition.x) &&
          (bounds2.x + bounds2.width < scrollPosition.x + frame.width) &&
          (bounds2.y > scrollPosition.y) &&
          (bounds2.y + bounds2.height < scrollPosition.y + frame.height) )
        return;

      if (!okToScroll())
        return;

      /*
       * Center the item across the flow direction, without going past
       * the far edge of the layout, and leave some whitespace before it
       * along the flow direction.
       */
      if (_layout.getLayoutDirection() == 2)
      {
        // Layout direction 2 centres the item horizontally, e.g. frame 400 and item 100 shifts nX
        // left by 150.
        nX -= (frame.width - bounds.width) / 2 ;
        // The offset is clamped so the view does not run past the right edge of the layout; a
        // negative result is clamped to 0 below.
        if (nX + frame.width > clip.width)
          nX = clip.width - frame.width;

        nY -= SCROLL_WHITESPACE;
      }
      else
      {
        // Other directions centre the item vertically and put the whitespace on the left instead.
        nY -= (frame.height - bounds.height) / 2 ;
        if (nY + frame.height > clip.height)
          nY = clip.height- frame.height;

        nX -= SCROLL_WHITESPACE;
      }
    }



    // Ensure we are not hanging off the edge.

    if (nX < 0) nX = 0;
    // Scroll positions are never negative, even after subtracting the whitespace or centring.
    if (nY < 0) nY = 0;

    Point scrollPoint = new Point(nX, nY);
    // The scroll target is converted to zoomed coordinates only here, after all arithmetic on the
    // unzoomed values.
    _layout.addZoomFactor(scrollPoint);
    setScrollPosition(scrollPoint.x, scrollPoint.y);
  }

  /**
   * <p> Scrolls the GLink into View, unless it is already fully visible.
   * </p>
   * @param link the GLink to scroll/view
   */
  public void scrollTo(GLink link)
  {
    Dimension clip  = _layout.getDimension();
    Dimension frame = getViewPortSize();
    Point scrollPosition = getScrollPosition();

    // Unlike the GItem overload, links are not centred; they are only given the whitespace margin
    // before the top-left corner.
    Rectangle bounds = link.getRect();
    int nX, nY;
    nX = bounds.x;
    nY = bounds.y;

    Rectangle bounds2=new Rectangle(bounds);
    _layout.addZoomFactor(bounds2);
  
    if ((frame.width <= 0) || (frame.height <= 0) ) 
    {
      // the frame is not laid out; just leave some whitespace
      // to the upper left of the link

      nX -= SCROLL_WHITESPACE;
      nY -= SCROLL_WHITESPACE;
    } 
    else 
    {
      // nothing to do if the link is already fully visible
      if ((bounds2.x > scrollPosition.x) &&
          (bounds2.x + bounds2.width < scrollPosition.x + frame.width) &&
          (bounds2.y > scrollPosition.y) &&
          (bounds2.y + bounds2.height < scrollPosition.y + frame.height) )
        return;

      if (!okToScroll())
        return;

      nX -= SCROLL_WHITESPACE;
      nY -= SCROLL_WHITESPACE;
    }

    // Ensure we are not hanging off the edge.

    if (nX < 0) nX = 0;
    if (nY < 0) nY = 0;

    Point scrollPoint = new Point(nX, nY);
    _layout.addZoomFactor(scrollPoint);
    setScrollPosition(scrollPoint.x, scrollPoint.y);
  }

  // inherit Javadoc
  public void setContent(JLECanvas content)
  {
    super.setContent(content);
  
    // Keyboard navigation depends on this listener; key events must be enabled or keyPressed is
    // never called.
    content.addJLEEventListener(_listener);
    content.enableJLEEvents(AWTEvent.KEY_EVENT_MASK);
  }

  /**
   * <p> Set the focus to the visualization. If nothing is selected,
   * the root item is selected and scrolled into view.</p>
   */
  public void setFocus()
  {
    JLECanvas content = (JLECanvas) getContent();
    // Focus is requested even when a selection already exists; only the fallback to the root
    // changes the selection.
    content.requestFocus(); 
    GLink tlink = null; //temporary current GLink
    GItem titem = null; //temporary current GItem
    
    if (_layout.getPrimaryLinkActive())
      tlink = _layout.getSelectedLink();
      
    if (tlink == null)
      titem = _layout.getSelectedItem();
        
    //We will now select the root item if all else failed.
    if ((tlink == null) && (titem == null) )
    {
      // This assumes the layout has a root item, otherwise setSelected throws
      // NullPointerException.
      GItem root = _layout.getRootItem();
      root.setSelected(true);
      // Keyboard navigation starts from the focused item, so the root must receive focus as well
      // as selection.
      content.setFocusedItem(root);//focus is required for keyboard nav
      scrollTo(root);
    }
  }
  
  /**
   * Set the focus to the next component
   * @param focus the Component to receive focus
   */
  public void setFocusNext(Component focus)
  {
    _next = focus;
  }

  /**
   * Set the focus to the previous Component
   * @param focus the Component to receive focus
   */
  public void setFocusPrevious(Component focus)
  {
    _previous = focus;
  }

  /**
   * Internal method. Called exclusively from GraphicalLayout to set
   * the attributes
   * @param layout the GraphicalLayout to set to
   */
  protected void setGLayout(GraphicalLayout layout)
  {
    // The listener is created here, so setContent must be called after this method or it registers
    // a null listener.
    _layout = layout;

    // add listeners
    _listener = new Listener();
    BoundsTool tool = _layout.getBoundsTool();
    tool.addActivationListener(_listener);
    tool.addBoundsToolListener(_listener);
    tool.addSelectionListener(_listener);
  }

  /** 
   * <p> Transforms the supplied <I>viewport</I> Point object to account for 
   * signed offset of the view into the canvas.</p>
   * <p> This call has the effect of returning the surface coordinates of the
   * viewport XY passed in (inverse of scroll).</p>
   *
   * @param viewport Point coordinates for which the
   *        offset is to be added in order to yield surface coordinates.
   *
   * @see #scroll
   */
  public void unscroll(Point viewport)
  {
    //given the viewport coordinates, return surface coordinates.
    Point scrollPosition = getScrollPosition();
    // Adding the scroll offset turns viewport coordinates into surface coordinates, the inverse of
    // scroll.
    viewport.x +=  scrollPosition.x;
    viewport.y +=  scrollPosition.y;
  }
  
  /**
   * Apply the zoom factor to the point and effect a scroll
   * @param surface Point coordinates in layoutCoordinates.
   */
  public void zoomAndScroll(Point surface)
  {
    // The zoom factor is applied first, so scroll subtracts the offset from zoomed coordinates.
    _layout.addZoomFactor(surface);
    scroll(surface);
  }

  /**
   * Set the zoom factor to fit the optimal size to the viewport
   */
  public void zoomToFit()
  {
    float zoomWidth, zoomHeight;
    Dimension surface = _layout.getDimension();
    Dimension viewport = getViewPortSize();

    // Float division keeps fractions; an empty layout with zero width or height gives an infinite
    // or NaN ratio.
    zoomWidth  = (float) viewport.width  / surface.width;
    zoomHeight = (float) viewport.height / surface.height;

    // The smaller ratio is used so the whole layout fits in both directions.
    _layout.setZoom(zoomWidth<zoomHeight?zoomWidth:zoomHeight);
  }
  
  /**
   * One instance handles selection, bounds and key events for this scroll box; its enumeration is
   * shared by all navigation methods.
   */
  class Listener implements ActivationListener,BoundsToolListener,
             SelectionListener,JLEEventListener
  {
    /**
     * The enumeration keeps its place between key presses, so sibling navigation can continue from
     * where it stopped; each selection change outside sibling moves resets it.
     */
    private GEnumeration _gEnum = new GEnumeration(2);

    /**
     * The item last selected by a sibling move; the enumeration is positioned on it.
     */
    private GItem _gEnumItem = null;

    private void _selectFirstChild()
    {
      GItem titem = null;   //current GItem 
      GItem nitem = null;   //next GItem 
      GLink tlink = null;   //temporary current GLink
      GLink nlink = null;   //temporary next GLink
        
      if (_layout.getPrimaryLinkActive())
        tlink = _layout.getSelectedLink();
        
      if (tlink != null)
      {
        // A selected link moves to its child item.
        nitem = tlink.getChild();
      } //if (tlink != null)
      else
      {
        titem = _layout.getSelectedItem();
        if (titem == null)
          return;
      
        if (!titem.getLayoutChildren())
          return;

        _gEnum.reset();
        nitem = titem.nextChild(_gEnum);
        if (nitem == null)
          return;
        // with primary links active, the link to the child is selected
        if (_layout.getPrimaryLinkActive())
        {
          // With primary links active, the link from the item to its first child is selected
          // instead of the child.
          nlink = _layout.getLink(titem, nitem);
          nitem = null;
        }
      }//else
      
      if (nitem != null)
      {
        // Resetting stops a later sibling move from resuming an enumeration that belonged to the
        // old selection.
        _gEnum.reset();
        
        nitem.setSelected(true);
        scrollTo(nitem);
        ((JLECanvas)getContent()).setFocusedItem(nitem);//focus is required for keyboard nav
      }
      if (nlink != null)
      {
        _gEnum.reset();
        
        nlink.setSelected(true);
        scrollTo(nlink);
        ((JLECanvas)getContent()).setFocusedItem(nlink);  //focus is required for keyboard nav 
      }
    }

    private void _selectNextSibling()
    {
      GItem tempItem = _layout.getSelectedItem(); 
      if (tempItem == null)
        return;
      
      GItem parent = tempItem.getParent();
      if (parent == null)
      {  // if parent is null, grab every item with a null parent.
        GItem child  = null;
        _gEnum.reset();
        while ((child = _layout.getNextItem(_gEnum)) != null)
        {
          if (tempItem != null)
          {
            // Items before and including the current one are skipped; tempItem is cleared once the
            // current one is reached.
            if (child == tempItem)
              tempItem = null; //we search for the hit, then we select next
            continue;
          } //if (tempItem != null )

          if (child.getParent() == null)
          {
            child.setSelected(true);
            scrollTo(child);
            ((JLECanvas)getContent()).setFocusedItem(child);//focus is required for keyboard nav 
            break;
          } //if (child.getParent() == null)
        }
      } //if (parent == null)

      else
      {
        GItem child = null;

        // On a fresh enumeration the parent's children are walked until the current item is
        // reached, so the next call returns the following sibling.
        if (!_gEnum.initialized())
        {
          do  //enumerate the parent, searching for the hit
          {
            child = parent.nextChild(_gEnum);
            if (child == tempItem)
              break;
          }while (child != null);
          // If the current item is not among the parent's children, nothing is selected.
          if (child == null)
            return;
        }

        //once we hit it, we select the sibling
        child = parent.nextChild(_gEnum);
        if (child == null)
          return;
        _gEnumItem = child;
        child.setSelected(true);
        scrollTo(child);
        ((JLECanvas)getContent()).setFocusedItem(child); //focus is required for keyboard nav
      }//else
    }

    private void _selectParent ()
    {
      GItem nitem = null;    //next GItem
      GItem titem = null;    //current GItem
      GLink nlink = null;    //next GLink
      GLink tlink = null;    //temporary current GLink
        
      if (_layout.getPrimaryLinkActive())
        tlink = _layout.getSelectedLink();
      
      if (tlink != null)
      {
        // A selected link moves to its parent item.
        nitem = tlink.getParent();
      } //if (tlink != null)
      else
      {
        titem = _layout.getSelectedItem();
        if (titem == null)
          return;
      
        nitem = titem.getParent();
        if (nitem == null)
          return;
          
        // with primary links active, the link to the parent is selected
        if (_layout.getPrimaryLinkActive())
        {
          // With primary links active, the link from the parent to this item is selected instead
          // of the parent.
          nlink = _layout.getLink(nitem, titem);
          nitem = null;
        }
      }//else
      
      if (nitem != null)
      {
        _gEnum.reset();
        
        nitem.setSelected(true);
        scrollTo(nitem);
        ((JLECanvas)getContent()).setFocusedItem(nitem);//focus is required for keyboard nav 
      }//if (nitem != null)
      if (nlink != null)
      {
        _gEnum.reset();
        
        nlink.setSelected(true);
        scrollTo(nlink);
        ((JLECanvas)getContent()).setFocusedItem(nlink);//focus is required for keyboard nav 
      }
    }

    private void _selectPreviousSibling()
    {
      GItem tempItem = _layout.getSelectedItem();
      if (tempItem == null)
        return; 

      GItem parent = tempItem.getParent();
      if (parent == null)
      {  // if parent is null, grab every item with a null parent.
        GItem child  = null;
        _gEnum.reset();
        // getPreviousItem walks the layout backwards, so the first parentless item after the
        // current one in this order is the previous top-level item.
        while ((child = _layout.getPreviousItem(_gEnum)) != null)
        {
          if (tempItem != null)
          {
            if (child == tempItem )
              tempItem = null;
            continue;
          } //if (tempItem != null)

          if (child.getParent() == null)
          {
            child.setSelected(true);
            scrollTo(child);
            ((JLECanvas)getContent()).setFocusedItem(child);//focus is required for keyboard nav 
            break;
          } //if (child.getParent() == null)
        }
      }// if (parent == null)
      
      else
      {
        GItem child = null;

          if (!_gEnum.initialized())
          {
            do  //enumerate the parent, searching for the hit
            {
              // The search runs forwards with nextChild, so previousChild then steps back from the
              // current item.
              child = parent.nextChild(_gEnum);
              if (child == tempItem)
                break;
            }while (child != null);
            if (child == null)
              return;
          } //if (!_gEnum.initialized())

          //once we hit it, we select the sibling
          child = parent.previousChild(_gEnum);
          if (child == null)
            return;
          _gEnumItem = child;
          child.setSelected(true);
          scrollTo(child);
          ((JLECanvas)getContent()).setFocusedItem(child);//focus is required for keyboard nav
      }
     } //_selectPreviousSibling

    public void focusGained(JLEEvent e)
    {
    }

    public void focusLost(JLEEvent e)
    {
    }

    public void itemDeleted(SelectionEvent e)
    {
    }

    public void itemDeleting(SelectionEvent e)
    {
    }

    public void itemDeselected(SelectionEvent e)
    {
      LayoutItem item = e.getItem();
      if (!(item instanceof GItem) )
        return;

      GItem gItem = (GItem) item;
      // Deselecting any GItem reports a click with null, meaning nothing is selected now.
      GraphicalScrollBox.this.itemClicked(null);
    }

    public void itemDeselecting(SelectionEvent e)
    {
    }

    public void itemMovePositioning(BoundsToolEvent e)
    {
    }

    public void itemMoved(BoundsToolEvent e)
    {
      GItem item = (GItem) e.getItem();

      Rectangle bounds = item.getRect();
      double deltaX = e.getDeltaX();
      double deltaY = e.getDeltaY();
      // The moved item is snapped back to its laid-out position; the move is only reported through
      // itemDropped.
      double engineX = _layout.getEngineX();
      double engineY = _layout.getEngineY();
      
      ((BaseItem)item).setItemLocation(bounds.x * engineX,
                                       bounds.y * engineY);

      // the drop position in layout coordinates
      Point dropped = new Point(bounds.x + ((int)(deltaX/engineX)), 
                                bounds.y + ((int) (deltaY/engineY))
                               );
  
      GraphicalScrollBox.this.itemDropped(item, dropped);
    }

    public void itemMoving(BoundsToolEvent e)
    {
      LayoutItem item = e.getItem();

      if (item instanceof GItem)
      {
        GItem gItem = (GItem) item;
        
        // The drag is cancelled unless both the layout and the item allow drag and drop.
        if (!_layout.getDragAndDrop() || !gItem.getDragAndDrop())
          ((Cancelable)e).cancel();
      }} //public void itemMoving(BoundsToolEvent e)
      
      public void itemResizePositioning(BoundsToolEvent e)
      {
      }

      public void itemResized(BoundsToolEvent e)
      {
      }

      public void itemResizing(BoundsToolEvent e)
      {
      }

      public void itemSelected(SelectionEvent e)
      {
        LayoutItem item = e.getItem();
      
        if (item == null)
        return;
        
        // Moving focus away and back makes the canvas focusable for keyboard navigation after a
        // mouse selection.
        if (_previous != null)  // keyboardnav is required to be focusable
        {
          JLECanvas canvas = (JLECanvas) getContent();
          _previous.requestFocus();
          canvas.requestFocus();
        }

        if (item != _gEnumItem)
          _gEnum.reset();

        if (!(item instanceof GItem) )
          return;
        else
        {
          GItem gItem = (GItem) item;
          // A selection caused by the opposite button is reported once, and its flag and point are
          // cleared so the next selection counts as a plain click.
          if (gItem.getOppositeButtonSelected())
          {
            Point pt = gItem.getSelectPt();
            gItem.setOppositeButtonSelected(false);
            gItem.setSelectPt(null);

            GraphicalScrollBox.this.itemOppositeButtonClicked(gItem, pt);
          }
          else
            GraphicalScrollBox.this.itemClicked(gItem);
        }
      }
      
      public void itemSelecting(SelectionEvent e)
      {
      }

      public void keyPressed(JLEEvent e)
      {
        // Only the press of a key is handled, so each key acts once.
        if (e.getID() != KeyEvent.KEY_PRESSED)
          return;

        if (!_layout.getKeyboardNavigation())
          return;

        int keyCode = e.getKeyCode();
        // The arrow mapping depends on direction and orientation; direction 2 uses up and down for
        // parent and child, otherwise left and right.
        if (keyCode == KeyEvent.VK_DOWN)
        {
          if (_layout.getLayoutDirection() == 2)
          {
            if (_layout.getLayoutOrientation() == 2)
              _selectParent();
            else
              _selectFirstChild();
          } 
          else
            _selectNextSibling();  //for vertical

          // With primary links the link highlight is repainted at once instead of waiting for the
          // next paint.
          if (_layout.getPrimaryLinkActive())
            ((JLECanvas)GraphicalScrollBox.this.getContent()).
                                             paintImmediateInterior();
          e.consume();
        }//if (keyCode == KeyEvent.VK_DOWN)

        else if (keyCode == KeyEvent.VK_UP)
        {
          if (_layout.getLayoutDirection() == 2)
          {
            if (_layout.getLayoutOrientation() == 2)
              _selectFirstChild();
            else
              _selectParent();
          }
          else
            _selectPreviousSibling();
      
          if (_layout.getPrimaryLinkActive())
            ((JLECanvas)GraphicalScrollBox.this.getContent()).
                                               paintImmediateInterior();
          e.consume();
        }//else if (keyCode == KeyEvent.VK_UP)
          
        else if (keyCode == KeyEvent.VK_LEFT)
        {
          if (_layout.getLayoutDirection() == 2)
            _selectPreviousSibling();
          else
          {
            if (_layout.getLayoutOrientation() == 2)
              _selectFirstChild();
            else
              _selectParent();
          }
          if (_layout.getPrimaryLinkActive())
            ((JLECanvas)GraphicalScrollBox.this.getContent()).
                                              paintImmediateInterior();
          e.consume();
        }
        else if (keyCode == KeyEvent.VK_RIGHT)
        {
          if (_layout.getLayoutDirection() == 2)
            _selectNextSibling();
          else
          {
            if (_layout.getLayoutOrientation() == 2)
              _selectParent();
            else
              _selectFirstChild();               
          }
          if (_layout.getPrimaryLinkActive())
            ((JLECanvas)
            GraphicalScrollBox.this.getContent()).paintImmediateInterior();
          e.consume();
        }//else if (keyCode == KeyEvent.VK_RIGHT)
         
        else if (keyCode == KeyEvent.VK_TAB)
        {
          Component next = null;
          // Shift+Tab moves to the previous component, Tab to the next; with none set the key is
          // left unconsumed.
          if ((e.getModifiers() & KeyEvent.SHIFT_MASK) != 0)
            next = GraphicalScrollBox.this.getFocusPrevious();
          else
            next = GraphicalScrollBox.this.getFocusNext();
          if (next != null)
          {
            next.requestFocus();
            e.consume();
          } //if (next != null )
        } //else if (keyCode == KeyEvent.VK_TAB)
        else if (keyCode == KeyEvent.VK_ENTER)
        {
          // Enter acts as a double click on the selected item but does not consume the event.
          GItem item = _layout.getSelectedItem();
          if (item == null)
            return;
          GraphicalScrollBox.this.itemDoubleClicked(item);
        } //else if (keyCode == KeyEvent.VK_ENTER)          
        }// public void keyPressed(JLEEvent e)

      public void keyReleased(JLEEvent e)
      {
      }

      public void keyTyped(JLEEvent e)
      {
      }

      public void mouseClicked(JLEEvent e)
      {
      }

      public void mouseDragged(JLEEvent e)
      {
      }

      public void mouseEntered(JLEEvent e)
      {
      }

      public void mouseExited(JLEEvent e)
      {
      }

      public void mouseMoved(JLEEvent e)
      {
      }

      public void mousePressed(JLEEvent e)
      {
      }

      public void mouseReleased(JLEEvent e)
      {
      }

      public void secondaryMouseClicked(ActivationEvent e)
      {
        // Only activation id 2 is treated as a secondary click here.
        if (e.getId() != 2)
          return;
      
        JLEEvent jle = e.getTriggerEvent();
        double surfaceX = jle.getX();
        double surfaceY = jle.getY();
      
        double engineX = _layout.getEngineX();
        double engineY = _layout.getEngineY();

        // The click point is converted from pixels to layout units by dividing by the engine
        // scale.
        Point surface = new Point ((int) (surfaceX/engineX), 
                                   (int) (surfaceY/engineY));
        GItem opposite = null;
        if (_layout.getOppositeButtonSelect()) 
        {
          // find the GItem under the mouse, if any
          LayoutItem item = ((JLECanvas)GraphicalScrollBox.this.getContent()).
                            getHitItem(surfaceX, surfaceY);
          // The hit may be an inner part of a GItem, so the search climbs the parents to the
          // enclosing GItem.
          while ((item != null) && !(item instanceof GItem) )
            item = item.getItemParent();

          opposite = (GItem) item; 
        }//if (_layout.getOppositeButtonSelect())
        
        // surface is changed in place into viewport coordinates, so the item and the popup both
        // receive the converted point.
        GraphicalScrollBox.this.zoomAndScroll(surface);
        
        if (opposite != null)
        {
          opposite.setOppositeButtonSelected(true);
          opposite.setSelectPt(surface);
          // The flag and point are set before selecting, because itemSelected reads them to report
          // an opposite-button click.
          opposite.setSelected(true);
        }
        else
          GraphicalScrollBox.this.menuPopup(surface);
      }//public void secondaryMouseClicked(ActivationEvent e)
      
      public void selectionActivated(ActivationEvent e)
      {
        // Only activation id 1 with exactly one selected GItem counts as a double click.
        if (e.getId() != 1)
          return;
        
        SelectionTool tool = e.getSelectionTool();
        if (tool.getSelectedItemCount() != 1)
          return;
        
        LayoutItem[] items = tool.getSelectedItems();
        if (!(items[0] instanceof GItem) )
          return;
        
        GItem item = (GItem) items[0];
        GraphicalScrollBox.this.itemDoubleClicked(item);
      }
    }//Listener
} //GraphicalScrollBox
