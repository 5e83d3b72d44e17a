package oracle.ewt.statusBar;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.access.OracleAccessibleRole;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ComponentUI;
import oracle.ewt.plaf.StatusBarUI;

/**
 * Horizontal container of StatusBarItems kept in a growable array; the first _numItems slots are
 * live and the rest are null. When resizing is allowed, dragging a splitter trades width between
 * expanding items.
 */
public class StatusBar extends LWContainer
{   
  public StatusBar()
  {
    this(4);
  }  

  /**
   * The hint sets the starting array capacity; addItem doubles it when full. A hint of 0 leaves
   * addItem doubling 0 to 0 and then writing past the end, so pass at least 1.
   */
  public StatusBar(int itemArraySizeHint)
  {
    _items = new StatusBarItem[itemArraySizeHint];
    
    // status bar events need to be handled
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | 
                 AWTEvent.MOUSE_MOTION_EVENT_MASK);
    
    // we want a status bar tip
    setToolTipValue(new StatusBarToolTip(this));
    
    // resizing is allowed by default
    _canResize = true;
  }  
  
  /**  
   * Returns the Accessible representing the provided item.
   * For component items this is the wrapped component if it is
   * Accessible; otherwise it is the item itself.
   */
  Accessible __getItemAccessible(StatusBarItem item)
  {
    if (item instanceof StatusBarComponentItem)
    {
      Component comp = ((StatusBarComponentItem)item).__getComponent();
      if (comp instanceof Accessible) return (Accessible)comp;
    }
    return item;
  }

  /**
   * Returns left-side of split (returns -1 if no split to resize).
   * A split to resize is one whose left-side item is <i>
   * expanding </i>.
   **/
  private int _getResizeCandidate(int x)
  {
    int min_items = 0;
    
    // A split needs items on both sides, so with zero or one item there is nothing to resize.
    if (_numItems < 2)
    {
      return -1;
    }
    
    int i;
    StatusBarItem item;
    
    // we need to make sure we don't resize the border, so work
    // with the inner bounds
    Rectangle tmp_bounds = getInnerBounds();
    // Coordinates are taken relative to the inner area, so the border is never treated as a split.
    tmp_bounds.x = tmp_bounds.y = 0;
    // vertical midpoint, used to check whether x lies inside an item
    // or in the space between items
    int midpoint = (tmp_bounds.y + tmp_bounds.height) / 2;
    // Reading direction 2 is right-to-left, so items run from right to left and the test looks at
    // each item's right edge instead of its left.
    if (getActualReadingDirection() == 2)
    {
      for (i = 1; i < _numItems; ++i)
      {
        // item to the left is the one to resize
        if ((_items[i].getLocation().x + (_items[i].getSize().width)) < x)
        {
          item = _items[i - 1];
          // we are in the middle of space in between the splitter then we need not do anything.
          if (!item.contains(x, midpoint) && item.isExpanding())
            return i - 1;
          // The first item past x decides the result, so a point inside an item or next to a
          // non-expanding item stops the search with no candidate.
          return -1;
        }
      }
    }
    else
    {
      for (i = 1; i < _numItems; ++i)
      {
        // item to the left is the one to resize
        if (_items[i].getLocation().x > x)
        {
          item = _items[i - 1];
          // we are in the middle of space in between the splitter then we need not do anything.
          if (!item.contains(x, midpoint) && item.isExpanding())
            return i - 1;
          return -1;
        }
      }
    }

    return -1;
  }
  
  private int _getSplitterWidth()
  {
    Painter painter = getStatusBarUI().getCenterSplitterPainter(this);
    return (painter != null) ? painter.getMinimumSize(getPaintContext()).width 
                             : 0;
  }
  
  private int[] _getSplitters(boolean resizable)
  {
    // Without resizing there are no splitters to paint, so an empty array is returned.
    if (!isItemResizeAllowed())
    {
      return new int[0];
    }
    
    int       i, left,
              readingDirection;
    StatusBarItem item;

    Rectangle bounds;
    boolean   ltr;

    readingDirection = getActualReadingDirection();
    ltr = (readingDirection != 2);
    
    int borderLeft = getBorderInsets().left;
    int splitWidthForward = _itemSpacing;
    // In right-to-left order the splitter sits before the item's left edge, one spacing plus one
    // splitter width away. For example, with spacing 2 and splitter 4 the offset is -6.
    int splitWidthReverse = -_itemSpacing - _itemSplitWidth;


    // for each item (except the last) compute the x value
    // of the splitter that follows it
    int splits[] = new int[_numItems];
    int index = 0;
    for (i = 0; (i < _numItems - 1); ++i)
    {
      item = _items[i];
      // Only splitters of the requested kind are collected: "Resizables" gets those after
      // expanding items, "NonResizables" the rest.
      if (resizable != item.isExpanding())
        continue;
      
      // get bounds
      bounds = item.getBounds();
      
      // move by the splitter offset
      left = bounds.x + (ltr ? splitWidthForward : splitWidthReverse);
      
      // left to right: the splitter follows the right edge
      // of the item instead of the left one.
      if (ltr)
        left += bounds.width;
      
      splits[index++] = left + borderLeft ;  // take care of the border too
    }

    int results[] = new int[index];
    System.arraycopy(splits, 0, results, 0, index);
    return results;
  }

  private void _handleMouseDragged(MouseEvent evt)
  {
    // Nothing is dragged unless a press found a resizer and at least one slide candidate.
    if ((_leftCandidate < 0 && _rightCandidate < 0) || _resizer < 0)
      return;
    
    int direction = getActualReadingDirection();  
    boolean ltr = (direction != 2);
    int left,
        right,
        delta;
    int shift = 0;
    
    left   = _leftCandidate;
    right  = _rightCandidate;
    StatusBarItem tmpItem = null, leftI = null, rightI = null, me = null;
    Point p = convertOuterToInterior(evt.getX(), evt.getY() );
    leftI = (left >= 0) ? _items[left] : null;
    rightI = (right >= 0) ? _items[right] : null;
    me = _items[_resizer];

    // for calculations we always treat left/me as a split
    // and me/right as a split the comparison is always on the x-coords.
    // we do this because origin coords may be on right hand side for 
    // RTL and this will all end up pretty much fine.
    int lidx = -1, ridx = -1;
    // The delta is counted in reading direction, so a positive value always grows the resizer and
    // shrinks the item after it, whichever way the bar runs.
    delta = (ltr) ? (p.x - _dragX) : (_dragX - p.x);

    // Shrinking: the left candidate gives up width and the right candidate takes it up.
    if (delta <= 0)
    {
      // get the right candidate
      if (_direction)
      {
        int temp = _numItems - 1;

        for (int i = _resizer + 1; i < _numItems - 1; i++)
        {
          if (_items[i].isExpanding())
          {
            temp = i;
            break;
          }
        }
        right = temp;
        tmpItem = _items[right];
        _resizeRight = tmpItem.getSize().width - tmpItem.getMinimumWidth();
        rightI = tmpItem;
        _rightCandidate = right;
      }

      // The shrink is capped at _resizeLeft, so the left item never goes below its minimum width.
      // When capped, the slides are worked out again one item further left.
      if (_resizeLeft >= -delta)
      {
        shift = delta;
      }
      else
      {
        shift = -_resizeLeft;
        lidx = left - 1;
      }

      if (shift != 0)
      {
        // leftI is null when no left candidate was found; a shrinking drag then relies on
        // _recalculateSlides having set _leftCandidate to the resizer.
        Dimension dim = leftI.getSize();
        leftI.setSize(dim.width + shift, dim.height);
        // only reposition the items between the candidates
        if (ltr)
        {
          for (int i = right; i > left; i--)
          {
            Point p1 = _items[i].getLocation();
            _items[i].setLocation(p1.x + shift, p1.y);
          }
        }
        else
        {
          for (int i = left; i < right; i++)
          {
            Point p1 = _items[i].getLocation();
            _items[i].setLocation(p1.x - shift, p1.y);
          }
        }
      }
    }
    else if (delta > 0)
    {
      // Turning from shrinking to growing means the left slide must be worked out again from the
      // resizer.
      if (!_direction)
      {
        lidx = _resizer;
      }
      // The growth is capped at _resizeRight, the room the right candidate has above its minimum.
      // For example, width 80 with minimum 30 allows at most 50.
      if (_resizeRight >= delta)
      {
        shift = delta;
      }
      else
      {
        shift = _resizeRight;
        ridx = right + 1;
      }

      Dimension dim = me.getSize();
      me.setSize(dim.width + shift, dim.height);

      // only reposition right hand side
      if (ltr)
      {
        for (int i = _resizer + 1; i <= right; i++)
        {
          Point p1 = _items[i].getLocation();
          _items[i].setLocation(p1.x + shift, p1.y);
        }
      }
      else
      {
        for (int i = right - 1; i >= _resizer; i--)
        {
          Point p1 = _items[i].getLocation();
          _items[i].setLocation(p1.x - shift, p1.y);
        }
      }
    }

    // The right candidate always absorbs the opposite of the shift, so the total width of the
    // items stays the same.
    Dimension rDim = rightI.getSize();
    rightI.setSize(rDim.width - shift, rDim.height);
    // Slide budgets move in step with the shift: what the left side gained it can give back later,
    // and the right side has less room left.
    _resizeLeft += shift;
    _resizeRight -= shift;
    // range to decide the repaint area in un-reversed form
    int start = 0, end = 0;
    if(ltr){
    	start = _items[left].getLocation().x;
      end   = _items[right].getLocation().x + _items[right].getSize().width;
    }else{
    	start = _items[right].getLocation().x;
        end   = _items[left].getLocation().x + _items[left].getSize().width;
    }		
    Dimension prefdim = this.getSize();
    int borderLeft = getBorderInsets().left;
    // Only the span from the left candidate to the right candidate changed, so only that span is
    // repainted at once. It is shifted by the left border because item positions are inner
    // coordinates.
    paintImmediate(start + borderLeft, 0, end + borderLeft, prefdim.height);
    // if we have slides, and they haven't been updated
    // go ahead and do the updates
    if (lidx > -1 || ridx > -1)
    {
      // Once a cap was reached, the next candidate past it is looked up so later drag events can
      // go on moving width.
      _recalculateSlides(lidx, ridx);
    }
    if (shift != 0)
    {
      // The drag origin moves only by the amount actually applied, so a capped drag keeps the rest
      // of the mouse movement for later events.
      _dragX += ltr ? shift : -shift;
    }

    // Remembered so the next event can tell whether the drag direction turned around.
    _direction = delta > 0;
  }

  private void _handleMouseExited(MouseEvent e)
  {
    _restoreCursor();
  }
  
  private void _handleMouseMoved(MouseEvent evt)
  {
    int readingDirection, tmpWidth;
    boolean ltr;
    Point pos = convertOuterToInterior(evt.getX(), evt.getY() );
    if (_getResizeCandidate(pos.x) < 0)
    {
      _restoreCursor();
    }
    else
    {
      // if that item is itself a resizer
      // then show the resizing cursor
      // If it is the last item also 
      // do not do any thing with it.
      readingDirection = getActualReadingDirection();
      ltr              = (readingDirection != 2);
      
      Rectangle tmpBounds = getInnerBounds();
      tmpBounds.x = tmpBounds.y = 0;
      
      if (ltr)
      {
        //Do not do any thing for cursor shapes at the last splitter and 
        // if it is outside
        tmpWidth = (_items[_numItems - 1].getLocation().x) + _items[_numItems - 1].getSize().width;
        // Points outside the inner area, or past the end of the last item, keep the current
        // cursor.
        if (!tmpBounds.contains(pos.x,pos.y) || (pos.x >= tmpWidth))
        {
          return;
        }
      }
      else
      {
        tmpWidth = (_items[_numItems - 1].getLocation().x);
        //Do not do any thing for cursor shapes at the last splitter and 
        // if it is outside 
        if (!tmpBounds.contains(pos.x,pos.y) || (pos.x < tmpWidth))
        {
          return;
        }
      }
      _showResizeCursor();
    }    
  }
  
  private void _handleMousePressed(MouseEvent evt)
  {
    Point pos = convertOuterToInterior(evt.getX(), evt.getY() );
    
    // fill out the data we need to recompute
    // slide information as we go
    _resizer = _getResizeCandidate(pos.x);
    // Passing the same index for both sides works out the left and right slide budgets around the
    // pressed splitter. When no splitter was hit, _resizer is -1 and both steps are skipped, so
    // dragging does nothing.
    _recalculateSlides(_resizer, _resizer);
    
    // need this for resizing
    _dragX    = pos.x;
    
    // default to right
    _direction = true;
  }
  
  private void _handleMouseReleased(MouseEvent evt)
  {
    // All drag state is reset so a later drag cannot reuse old candidates.
    _rightCandidate = -1;
    _leftCandidate  = -1;
    _resizer        = -1;
    _dragX          = 0;
    _resizeRight    = _resizeLeft = 0;
  }
  
  private void _recalculateSlides(int left, int right)
  {
    int i,
        readingDirection = getActualReadingDirection();
    StatusBarItem tmpItem, item;

    if (left > -1)
    {
      _resizeLeft = 0;
      _leftCandidate = -1;
      
      // Searches from the given index toward the start for the nearest expanding item that is
      // wider than its minimum.
      for (i = left; (i >= 0); --i)
      {
        item = _items[i];
        if (item.isExpanding())
        {
          int tmpVal;
          // if resizer can resize slide 
          // to left
          tmpVal = item.getSize().width- item.getMinimumWidth();
          if (tmpVal > 0)
          {
            _resizeLeft = tmpVal;
            _leftCandidate = i;
            break;
          }
        }
      }
      // could be no resizable item before OR after the current resizer
      // so need to resize me.
      if (_leftCandidate < 0)
         _leftCandidate = _resizer;
    }

    if (right > -1)
    {
      _resizeRight = 0;
      _rightCandidate = -1;
      
      for (i = right + 1; i < _numItems; ++i)
      {
        item = _items[i];
        if (item.isExpanding())
        {
          int tmpVal;
          // if resizer can resize slide 
          // to right
          tmpVal = item.getSize().width- item.getMinimumWidth();
          if (tmpVal > 0)
          {
            _resizeRight = tmpVal;
            _rightCandidate = i;
            break;
          }
        }
      }
      
      // could be no resizable item after the current resizer
      // so just resize last item.
      if (_rightCandidate == -1)
      {
        tmpItem = _items[_numItems - 1];
        // In right-to-left layout the last item is leftmost, so only its own slack counts. In
        // left-to-right layout the empty space after it counts as well.
        if (readingDirection == 2)
        {
           _resizeRight = tmpItem.getSize().width- tmpItem.getMinimumWidth();
        }
        else
        {
          _resizeRight = getInnerBounds().width - (tmpItem.getLocation().x + tmpItem.getMinimumWidth());
        }
        _rightCandidate = _numItems - 1;
      }
    }
  }
  
  private void _restoreCursor()
  {
    setCursor(Cursor.getDefaultCursor());
  }
  
  private void _showResizeCursor()
  {
    setCursor(Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR));
  }
  
  
  public final void addItem(StatusBarItem item)
  {
    addItem(item, (StatusBarItem)null);
  }
  
  public final void addItem(StatusBarItem item, int index)
  {
    StatusBarItem after = null;
    
    // An index of -1, or any index at or past the count, appends the item at the end.
    if (index != -1 && index < _numItems)
    {
      after = getItem(index);
    }
    
    addItem(item, after);
  }
  
  public void addItem(StatusBarItem item, StatusBarItem after)
  {
    // An item belongs to only one bar, so it is first taken out of its old parent.
    if (item.getParent() != null) 
    {
      item.getParent().removeItem(item);
    }
    
    // getItemIndex throws IndexOutOfBoundsException when `after` is not in this bar; that happens
    // after the item has been taken from its old parent but before it is added here.
    int index = (after != null) ? getItemIndex(after)
                                : -1;

    item.setParent(this);

    if (_numItems == _items.length)
    {
      StatusBarItem[] array = new StatusBarItem[_numItems * 2];
      System.arraycopy(_items, 0, array, 0, _numItems);
      _items = array;
    }

    if (index == -1)
    {
      _items[_numItems] = item;
    }
    else
    {
      // Shifts the tail up one slot so the new item goes before `after`.
      System.arraycopy(_items, index, _items, index + 1, _numItems - index);
      _items[index] = item;
    }

    _numItems++;
    
    if (item.isVisible())
    {
      invalidate();
      repaint();
    }

    // tell accessibility that we may or may not have a new child.
    Accessible accessible = __getItemAccessible(item);
    // A component that is itself Accessible is not reported as a child event here; the change is
    // announced only when the item stands for itself.
    if (accessible == item)
    {
      AccessibleContext ac = accessAccessibleContext();
      if (ac != null)
        ac.firePropertyChange(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY,
                              null,
                              item);
    }
  }
  
  // accessibility
  protected AccessibleContext createAccessibleContext()
  {
    return new Access(this);
  }
  
  /**  Lays out the items along the inner width of the status bar.  **/
  public void doLayout()
  {
    Dimension tmpSizeDim = getInnerSize();
    StatusBarItem tmpItem = null;
    Dimension idim;
    int itemCount = _numItems;
    int fixedSize = 0;
    int expandableCount = 0;
    int rightTemp;
    int split = 0;
    
    // A static splitter painter means every item gets a gap, not just the expanding ones.
    boolean mustPad = getStatusBarUI().getStaticSplitterPainter(this) != null ? true
                                                                              : false;  
    
    int readingDirection = getActualReadingDirection();
    
    // Reading direction 1 starts from the left edge; any other direction fills from the right edge
    // leftwards.
    int xPos = (readingDirection == 1) ? 0
                                  : tmpSizeDim.width;
    int expandableWidth, freeWidth = 0;
    int previousWidth = 0;
    
    // get the count of all expandables, the amount of the fixed space
    // needed for all items and the largest minimum height.
    for (int i = 0; i < itemCount; i++)
    {
      tmpItem = _items[i];
      if (tmpItem.isVisible())
      {
        idim = tmpItem.getMinimumSize();
        
        fixedSize += idim.width;
        
        // previousWidth actually holds the largest minimum height and is not used after this loop.
        if (idim.height > previousWidth)
          previousWidth = idim.height;
        
        if ((tmpItem.isExpanding() || mustPad) && isItemResizeAllowed() && i < (itemCount - 1))
          split++;
        
        if (tmpItem.isExpanding())
          expandableCount++;
      }
    }
    // The gap budget counts each splitter's width plus an extra spacing, and one spacing between
    // every pair of items. For example, with 3 items, 1 splitter, splitter 4 and spacing 2: 1*6 +
    // 2*2 = 10.
    split = split * (_itemSplitWidth + _itemSpacing) + (itemCount - 1) * _itemSpacing;
    // width - possible spacers = rest
    expandableWidth = (tmpSizeDim.width - (fixedSize+split));
    if (expandableWidth > 0)
    {
      freeWidth = expandableWidth;
    }

    rightTemp = freeWidth;
    int expandableTotal = expandableCount;
    // Kept above zero because it is used as a divisor in the proportional share below.
    if (_lastFillWidth <= 0)
    {
       _lastFillWidth = freeWidth;
       if (_lastFillWidth  <= 0) _lastFillWidth = 1 ;
    }
    
    for (int i = 0; i < itemCount; i++)
    {
      tmpItem = _items[i];
      
      if (tmpItem.isVisible())
      {
        int compWidth;
        
        Dimension prefSize = tmpItem.getSize();
        if (prefSize.width <= 0 || prefSize.height <= 0)
        {
          prefSize = tmpItem.getMinimumSize();
        }
        
        compWidth = prefSize.width;
        // The last item always takes part in sharing free width, so leftover space ends up there.
        if (tmpItem.isExpanding() || (i == itemCount -1))
        {
          int LastItem = 0;
          expandableCount--;

          // The final sharer takes whatever remains, so rounding never leaves a gap.
          if (expandableCount <= 0)
          {
            LastItem = rightTemp;
          }
          else
          {
            if(_firstLayout)
              LastItem = freeWidth / expandableTotal;
            else
            {
              // keep the share of free space the item had last time
              LastItem =  (int)((((float)(prefSize.width - tmpItem.getMinimumWidth())/(float)_lastFillWidth)) * freeWidth );
              if(LastItem > rightTemp) LastItem = rightTemp;
            }
          }
          compWidth = tmpItem.getMinimumWidth() + LastItem;
          rightTemp -= LastItem;
        }
        
        tmpItem.setSize(compWidth, tmpSizeDim.height);
       
        if (readingDirection == 2)
        {
          xPos -= compWidth;
          // right to left -move x to the left
          tmpItem.setLocation(xPos, 0);
          if (mustPad || tmpItem.isExpanding())
          {            
            // leave space in between
            if (i < itemCount - 1)
              xPos -= _itemSplitWidth + 2 * _itemSpacing;
          }
        }
        else
        {
          tmpItem.setLocation(xPos, 0);
          xPos += (compWidth + _itemSpacing);
          
          if (mustPad || tmpItem.isExpanding())
          {
            // leave space in between
            if (i < itemCount - 1)
              xPos += _itemSplitWidth + _itemSpacing;
          }
        }
      }
    } 
    // Stored so the next layout can scale the shares against this one.
    _lastFillWidth = freeWidth;
    _firstLayout = false;
  }
  
  protected int getInvalidateFlags()
  {
    int flags = super.getInvalidateFlags();
    flags |= 0x800;
    flags |= 0x4000;
    return flags;
  }
  
  public StatusBarItem getItem( int index )
  {  
    return _items[index];
  }
  
  public StatusBarItem getItemAt(int x, int y)
  {
    int i = 0;
    Point point = convertOuterToInterior(x, y);
    StatusBarItem item = null;
    
    for (i = 0; i < _numItems; ++i)
    {
      if (_items[i].contains(point.x, point.y))
      {
        item = _items[i];
        break;
      }
    }
    return item;
  }
  
  public int getItemCount()
  { return _numItems; }
  
  /**  
   * Returns the index of an item..
   * @throws IndexOutOfBoundsException if the item is not found
   */
  public int getItemIndex(StatusBarItem in_item)
  { 
    for (int i = 0; i < _numItems; i++)
    { 
      if (in_item == _items[i])
      {
        return i;
      }
    }
    // Callers such as removeItem and addItem with a foreign `after` get this exception instead of
    // a -1 result.
    throw new IndexOutOfBoundsException();
  }
  
  public synchronized StatusBarItem[] getItems()
  { 
    StatusBarItem[] array = new StatusBarItem[_numItems];
    System.arraycopy(_items, 0, array, 0, _numItems);
    return array;
  }
  
  
  public Dimension getMinimumSize()
  {
    int width = 0, max = 0,
        resizables = 0;

    int num_items = _numItems;
    boolean mustPad = (getStatusBarUI().getStaticSplitterPainter(this) != null) ?
                       true : 
                       false;
    
    for (int i = 0; i < num_items; ++i)
    {
      StatusBarItem item = _items[i];
      
      if (item.isVisible())
      {
        Dimension dim = item.getMinimumSize();
        width += dim.width;
        
        if (dim.height > max)
        {
          max = dim.height;
        }
        
        // if any of the items are resizeable
        // we need to know. also count the resizbales
        if (item.isExpanding() || mustPad)
          resizables++;
      }
    }
    
    if (num_items > 0)
    {
      // system is setup to use spacing between items
      if (resizables > 0 && isItemResizeAllowed())
      {
        // last item doesn't get checked for
        // padding
        if (_items[num_items - 1].isExpanding() || mustPad)
        {
          resizables--;
        }
        
        // pick up the slack (if any)
        // for front sizers
        width += (resizables * (_itemSplitWidth +
                                _itemSpacing));
      }
      
      // add on spacing is applicable
      width += ((num_items - 1) * _itemSpacing);
    }

    return convertInnerToOuterSize(width, max);
  }
  
  protected Object getPaintData(Object owner)
  {
    Object ret = null;
    // Keys are compared by identity, so callers must pass these exact string literals.
    if (owner == "Resizables")
      ret = _getSplitters(true);
    else if (owner == "NonResizables")
      ret = _getSplitters(false);
    if (ret == null)
      ret = super.getPaintData(owner);
    return ret;
  }
  
  public Dimension getPreferredSize()
  {
    return getMinimumSize();
  }
  
  protected int getRepaintFlags()
  {
    int flags = super.getRepaintFlags();
    flags |= 0x800;
    flags |= 0x4000;
    return flags;
  }
  
  protected final StatusBarUI getStatusBarUI()
  { return (StatusBarUI)getUI(); }
  
  public Object getUIClassID()
  { return "StatusBarUI"; }
  
  public boolean isItemResizeAllowed()
  { return _canResize; }
  
  public void paintInterior(Graphics g)
  { 
    int i;
    int numItems = _numItems;
    
    if (numItems == 0)
    {
      return;
    }
    
    // Lays out lazily once, so items have bounds before the first paint.
    if (_firstLayout)
    {
      doLayout();
    }
    
    StatusBarUI ui = getStatusBarUI();
    ui.getUIDefaults(this);
    
    // cache results of computing inner bounds
    Dimension size = getInnerSize();
    
    int readingDirection = getActualReadingDirection();
    
    // the splitters are painted on the fly together
    // with the items
    int locx;
    Rectangle clipRect = g.getClipBounds();
    StatusBarItem item;
    Painter painter;
    
    Rectangle   bounds;
    boolean     itemEnabled,
                nextEnabled;
    int         offset;
  
    // if we have resizing capabilities we need to draw to
    // splitters properly
    boolean resizable = isItemResizeAllowed();
    // The splitter offset from an item edge; it matches the one used in _getSplitters so hit areas
    // and drawing line up.
    offset = (readingDirection != 2) ? _itemSpacing
                                     : -_itemSpacing - _itemSplitWidth;
  
    // if the 0 element is expandable with other items
    // then it gets a resizable splitter
    item = _items[0];
    // The first item gets an active splitter only if resizing is on, it expands, and another item
    // follows it.
    nextEnabled = (resizable && 
                   item.isExpanding() &&
                   numItems > 1);
    i = 0;
    while (item != null)
    {
      // cache current item
      StatusBarItem current = item;
      itemEnabled = nextEnabled;
      
      // get next
      ++i;
      if (i < numItems)
      {
        item = _items[i];
        nextEnabled = (resizable && 
                       item.isExpanding());
      }
      else
      {
        item = null;
        // last item is never expandable
        nextEnabled = false;
      }
      
      bounds = current.getBounds();
      // Items outside the clip are skipped together with their splitter.
      if (!bounds.intersects(clipRect))
        continue;
      current.paint(g);
      // paint line between items
      // painter maybe left line (RTL), center line (LTR),
      // or maybe even a last line non-resizing status bar
      if (itemEnabled)
      {
        // there is a line, how exactly to paint it
        painter = (nextEnabled) ? ui.getCenterSplitterPainter(this)
                                : ((readingDirection != 2) ? ui.getLeftSplitterPainter(this)
                                                           : ui.getRightSplitterPainter(this));
      }
      else
      {
        // we don't care about what's next, so just display
        // what's under the current item
        painter = ui.getStaticSplitterPainter(this);
      }
      
      if (painter != null)
      {
        locx = bounds.x + offset;
        
        // left to right: the splitter follows the item's right edge
        if (readingDirection != 2)
        {
          locx += bounds.width;
        }
        painter.paint(current, g, locx, 0, _itemSplitWidth, size.height);
      }      
    }
  }
  
  protected void processMouseEvent(MouseEvent evt)
  { 
    super.processMouseEvent(evt);
    if (evt.isConsumed() || !isEnabled()) return;
    
    int evtType = evt.getID();

    if (getItemCount() == 0)
    {
      return;
    }
    if (!isItemResizeAllowed())
    {
      return;
    }

    switch (evtType)
    {
      case MouseEvent.MOUSE_PRESSED:
        _handleMousePressed(evt);
        break;
      // Falls through on purpose, so a release also puts the cursor back.
      case MouseEvent.MOUSE_RELEASED:
        _handleMouseReleased(evt);
      case MouseEvent.MOUSE_EXITED:
        _handleMouseExited(evt);
        break;
    }    
  }

  protected void processMouseMotionEvent(MouseEvent evt)
  { 
    super.processMouseMotionEvent(evt);
    if (evt.isConsumed() || !isEnabled()) return;
    
    int evtType = evt.getID();
    
    if (getItemCount() == 0)
    {
      return;
    }
    if (!isItemResizeAllowed())
    {
      return;
    }

    switch (evtType)
    {
      case MouseEvent.MOUSE_MOVED:
        _handleMouseMoved(evt);
        break;
      case MouseEvent.MOUSE_DRAGGED:
        _handleMouseDragged(evt);
        break;
    }    
  }
  
  public synchronized void removeAll()
  {
    // Items are detached from this parent here, but no accessibility events are fired.
    for (int i = 0; i < _numItems; i++)
    {
      _items[i].setParent(null);
      // dereference as fast as possible
      _items[i] = null;
    }

    _numItems = 0;
    invalidate();
    repaint();
  }

  public void removeItem( StatusBarItem item )
  { 
    int index;
    synchronized (this)
    {
       item.setParent( null );
       // The parent is cleared before the lookup, so an item not in this bar still loses its
       // parent link before the exception is thrown.
       index = getItemIndex(item);
       _items[index] = null;
       _numItems--;
       // Closes the gap and nulls the freed slot at the end of the live range.
       if(index < _numItems) System.arraycopy(_items, index+1, _items, index, (_numItems - index) );
       _items[_numItems]  = null;
    }

    // only need to repaint if visible.
    if (item.isVisible())
    {
      invalidate();
      repaint();
    }

    // tell accessibility that we may or may not have lost a child.
    // We won't actually lose a child if the item wasn't a component
    // or the item's peer component wasn't Accessible.
    Accessible accessible = __getItemAccessible(item);
    if (accessible == item)
    {
      AccessibleContext ac = accessAccessibleContext();
      if (ac != null)
        ac.firePropertyChange(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY,
                              item,
                              null);
    }
  }
  
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    repaint();
  }
  
  public void setItemResizeAllowed(boolean state)
  {
    // update size (if there is a change)
    if (state != _canResize)
    {
      // The splitter width is taken from the UI only while resizing is on, because doLayout and
      // getMinimumSize reserve space for it.
      if (state)
      {
        _itemSplitWidth = _getSplitterWidth();      
      }
      else
      {
        // no splitters without resizing
        _itemSplitWidth = 0;
      }
      _canResize = state;
      invalidate();
      repaint();
    }
  }
  
  protected void setUI(ComponentUI ui)
  { 
    super.setUI(ui);
    // cache the splitter width and item spacing of the new ui
    if (ui != null)
    {
      // Cached so layout and painting do not ask the UI for these on every pass.
      _itemSplitWidth = _getSplitterWidth();
      _itemSpacing    = getStatusBarUI().getItemSpacing(this);
    }
  } 

  private int _numItems;
  private StatusBarItem[] _items;

  //--- //--- Data for resizing ---\\ ---\\

  // last width our resizable items had to expand to
  // so we can preserve sizes if possible.
  private int _lastFillWidth;
  // cached width of the splitter painted between items
  private transient int _itemSplitWidth;
  
  // when dragging index of item to the left of a splitter
  private int _leftCandidate;
  // when dragging index of item to the right of a splitter
  private int _rightCandidate;

  // amount item 1 can resize
  private int _resizeLeft;
  // amount item 2 can resize
  private int _resizeRight;
  // when dragging index of mousepressed resizer
  private int _resizer;
  // x coordinate right before last mouse dragged event
  private int _dragX;
  
  /**
   * true when the last drag event grew the resizer, or just after a press.
   */
  private boolean _direction;

  private boolean _canResize;
  private boolean _firstLayout = true;
  private transient int _itemSpacing;

  private final static int _MINIMUM_WIDTH = 10;
  



  // accessibility
  private static class Access extends AccessibleLWComponent
  {
    public Access(StatusBar sb)
    {
      super(sb);
      statusBar = sb;
    }

    public Accessible getAccessibleAt(Point p)
    {
      // getItemAt returns null when no item is hit, so that null is what gets passed here.
      return statusBar.__getItemAccessible(statusBar.getItemAt(p.x, p.y));
    }

    public Accessible getAccessibleChild(int i)
    {
      if (i>=0 && i<getAccessibleChildrenCount())
        return statusBar.__getItemAccessible(statusBar.getItem(i));
      else return null;
    }

    public int getAccessibleChildrenCount()
    {
      return statusBar.getItemCount();
    }

    public AccessibleRole getAccessibleRole()
    {
      return OracleAccessibleRole.STATUS_BAR;
    }

    public AccessibleStateSet getAccessibleStateSet()
    {
      AccessibleStateSet states = super.getAccessibleStateSet();
      states.add(AccessibleState.HORIZONTAL);
      return states;
    }
    private final StatusBar statusBar;
  }
}
