/*
 * Displays the items of a one-dimensional data source as a scrollable list of rows and lets the
 * user pick one row or several. The outer container keeps the shared state: the selected indexes
 * in _selection (the first _selectCount slots), the focus row and the anchor row. The inner
 * Content component paints rows and turns mouse input into calls on that state. DSCheck listens to
 * the data source and shifts the stored indexes when items are inserted or removed. Item and
 * action events are built locally and passed through processEvent to the registered listeners.
 * Access and Child expose the list and its rows to accessibility clients, and all pixel-to-row
 * conversions rest on getRowHeight.
 */
package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.Adjustable;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleComponent;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleSelection;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.ewt.ColorScheme;
import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.EmptyOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ListUI;
import oracle.ewt.scrolling.ScrollableException;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.InputEventUtils;
import oracle.ewt.util.LookAndFeelUtils;

public class LWDataSourceList
  extends LWContainer
  implements ItemSelectable
{
  /**
   * Row count used by the no-argument and data-source-only constructors, and by the full
   * constructor when it is given 0.
   */
  private static final int _DEFAULT_VISIBLE_ROWS = 4;
  /**
   * Passed as the second size argument when Content computes its minimum size.
   */
  static final int _MINIMUM_WIDTH     = 8;
  /**
   * Scrollbar width that getPreferredSize falls back on when the scroll box has fewer than three
   * children; Content.getMinimumSize also uses it as the row height when there is no font.
   */
  private static final int _SCROLLBAR_WIDTH = 15;

  /**
   * Never null: both the constructor and setDataSource replace a null argument with the shared
   * empty source.
   */
  private OneDDataSource  _dataSource;
  /**
   * One listener instance for the whole life of the list; setDataSource moves it from the old
   * source to the new one.
   */
  private DSCheck         _dsListener;
  private int             _rows;
  private boolean         _multipleMode;
  /**
   * Only the first _selectCount slots are meaningful and the array may be longer. select grows it
   * by doubling in multiple mode, _extendSelection replaces it with an exact-size copy, and each
   * index appears at most once.
   */
  int[]                   _selection = new int[1];
  /**
   * Number of valid entries in _selection; 0 means nothing is selected.
   */
  int                     _selectCount;
  /**
   * Last index passed to makeVisible; _init resets it to -1.
   */
  private int             _visibleIndex;

  /**
   * Row that carries the keyboard focus cursor, or -1 when there is none; keys move it, and the
   * focus row is painted last.
   */
  int                     _focusItem;
  /**
   * Fixed end of a shift-extended range; -1 means no anchor, in which case _extendSelection falls
   * back to the selected index.
   */
  int                     _anchorItem;

  /**
   * Created lazily by addItemListener; while it is null, processItemEvent returns at once.
   */
  private ListenerManager _iListenerManager; // Manage Item listeners.
  /**
   * Created lazily by addActionListener; while it is null, processActionEvent returns at once.
   */
  private ListenerManager _aListenerManager; //Manage Action listeners.

  /**
   * Content requests focus on mouse press only while this is true.
   */
  private boolean         _focusTraversable = true;
  private Content         _content;
  private ScrollBox       _scrollBox;

  public LWDataSourceList ()
  {
    this(null, _DEFAULT_VISIBLE_ROWS, false);
  }

  public LWDataSourceList (int rows)
  {
    this(null,rows,false);
  }

  public LWDataSourceList (OneDDataSource dataSource)
  {
    this(dataSource, _DEFAULT_VISIBLE_ROWS, false);
  }

  /**
   * Builds the list in a fixed order: fix up the arguments, build the Content, wrap it in a
   * ScrollBox, register the data source listener, then run _init. A negative row count is kept as
   * given; only 0 is replaced, so rows 0 becomes 4.
   */
  public LWDataSourceList(OneDDataSource dataSource, int rows, boolean multipleMode)
  {
    if (dataSource == null)
      dataSource = EmptyOneDDataSource.getOneDDataSource();

    _dataSource = dataSource;
    _rows = (rows == 0) ? _DEFAULT_VISIBLE_ROWS : rows;
    _multipleMode = multipleMode;

    setLayout(new BorderLayout());
    // Content must exist before the ScrollBox that scrolls it and before _init, which calls into
    // it.
    _content = new Content(this);
    _scrollBox = new ScrollBox(_content, 0, 0);
    // The scroll box is added to the center of a BorderLayout, so it takes all the space inside
    // this container.
    _scrollBox.setBorderPainter(null);
    add(_scrollBox, BorderLayout.CENTER);
    _dsListener = new DSCheck();
    _dataSource.addDataSourceListener(_dsListener);
    // Focus and key events are handled here, while mouse events are enabled on Content, where the
    // rows are drawn.
    enableEvents(AWTEvent.FOCUS_EVENT_MASK
                 | AWTEvent.KEY_EVENT_MASK);
    // Runs last because setFill forwards to _content and getListUI needs a fully built component.
    _init();
  }

  /**
   * Selects every row between the anchor and highlightIndex, inclusive. Without toggleSelect the
   * range replaces the old selection; with it, the range is added to the old selection. Example:
   * anchor 2, highlight 5, selection {7}, no toggle: a DESELECTED event is posted for 7, the
   * selection becomes [2,3,4,5], and four SELECTED events follow. If there is no anchor and
   * nothing is selected, nothing changes.
   */
  void _extendSelection(int highlightIndex, boolean toggleSelect)
  {
    // With no anchor, the last selected index becomes the anchor and is kept for later shift
    // extensions.
    if (_anchorItem == -1)
      _anchorItem = getSelectedIndex();

    if (_anchorItem == -1)
      return;

    int firstSelected, lastSelected;

    // Orders the two ends so the loop below always runs upward, whichever side of the anchor the
    // highlight is on.
    if (_anchorItem <= highlightIndex)
    {
      lastSelected  = highlightIndex;
      firstSelected = _anchorItem;
    }
    else
    {
      lastSelected  = _anchorItem;
      firstSelected = highlightIndex;
    }

    if (!toggleSelect)
    {
      //	if the toggle is not pressed, deslect all the selectedIndexes
      // before selecting the range of indexes.  The simple way to do this
      // is to make the valid selected indexes the set of the indexes
      // between firstSelected and lastSelected.

      for (int i = _selectCount - 1; i >= 0; i--)
      {
        // Events are posted from the last entry down and the count shrinks with each one; the
        // array contents stay, but no slot is counted any longer, so every row in the range counts
        // as new below.
        _postItemEvent(getItem(_selection[i]), ItemEvent.DESELECTED);
        _selectCount--;
      }
    }

    int newSelect = 0;
    // Sized for the whole range; newSelect counts only the rows not already selected, so toggling
    // never duplicates an entry.
    int[] newlySelected = new int[(lastSelected - firstSelected) + 1];

    for (int i = firstSelected; i <= lastSelected; i++)
    {
      if (!isIndexSelected(i))
      {
        newlySelected[newSelect] = i;
        newSelect++;
      }
    }

    // Builds an exact-size copy holding the kept entries followed by the new ones; the later
    // arraycopy calls depend on _selectCount having already been reduced above.
    int[] newSelection = new int[_selectCount+newSelect];
    System.arraycopy(_selection, 0, newSelection, 0, _selectCount);
    System.arraycopy(newlySelected, 0, newSelection, _selectCount, newSelect);
    _selection = newSelection;
    _selectCount += newSelect;

    // SELECTED events are posted only after _selection and _selectCount are updated, so listeners
    // that query the list see the new state.
    for (int i=0; i<newSelect; i++)
      _postItemEvent(getItem(newlySelected[i]), ItemEvent.SELECTED);

    _repaintList();
    accessibleSelectionChanged();
  }

  /**
   * Number of whole rows that fit the viewport height; a partly visible last row is not counted.
   * Example: viewport 100 high with 18-pixel rows gives 5. Returns 0 with no font, which
   * makeVisible treats as "cannot scroll".
   */
  int _getRows()
  {
    int rowHeight = getRowHeight();

    if (rowHeight == 0)
      return 0;

    Dimension r = _scrollBox.getViewPortSize();

    return (r.height / rowHeight);
  }

  /**
   * Resets focus, anchor, visible index and selection count without touching the _selection array
   * itself, because a count of 0 already empties the selection. Used at construction, by removeAll
   * and when the data source changes.
   */
  private void _init()
  {
    _anchorItem = -1;
    _focusItem = -1;
    _visibleIndex = -1;
    _selectCount  = 0;

    setFill(getListUI().getContentFill(this));
    _content._init();
  }


  /**
   * Treats rows first through first+_getRows() as on screen, inclusive, so the partly visible row
   * after the last whole row also counts. Example: first row 10 and 5 whole rows gives 10..15.
   */
  boolean _isIndexOnScreen(int index)
  {
     int firstVisibleIndex = getFirstVisibleIndex();
     if (( index >= firstVisibleIndex ) &&
         ( index <= firstVisibleIndex + _getRows()))
     return true;
     else
     return false;
  }

  /**
   * Copies the modifier keys of the mouse event into the ActionEvent mask bit by bit and
   * dispatches the event at once through processEvent instead of queueing it.
   */
  void _postActionEvent(String command, MouseEvent origMouseEvent)
  {
    int modifiers = 0;

    if (origMouseEvent.isControlDown())
      modifiers |= ActionEvent.CTRL_MASK;

    if (origMouseEvent.isShiftDown())
      modifiers |= ActionEvent.SHIFT_MASK;

    if (origMouseEvent.isMetaDown())
      modifiers |= ActionEvent.META_MASK;

    if (origMouseEvent.isAltDown())
      modifiers |= ActionEvent.ALT_MASK;

    processEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED,
                                 command, modifiers));
  }

  /**
   * The item string, not the index, becomes the event's item; the event is handed to processEvent
   * at once.
   */
  void _postItemEvent(String item, int stateChange)
  {
    processEvent(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, item, stateChange));
  }

  /**
   * Maps a navigation key to a new focus row, then scrolls it into view and updates the selection
   * by mode. A newItemIndex of -1 means the key changed nothing, for example Up on row 0. Space
   * toggles the focus row in multiple mode and returns before the consume at the end.
   */
  private void _processKeyPressed(KeyEvent event)
  {
    int itemCount = getItemCount();
    if (itemCount == 0)
      return;

    int currentItemIndex = _focusItem;
    int newItemIndex     = -1;

    // One page is the number of whole visible rows. Example: focus 12 with 5 rows moves to 7 on
    // PageUp; focus 3 would give -2, which is clamped to 0.
    int pageUpDownItems = _getRows();
    int lastItemIndex = (itemCount - 1);

    //Ignore all ALT key presses.
    if (event.isAltDown())
      return;

    int keyCode = event.getKeyCode();

    switch (keyCode)
    {
      case KeyEvent.VK_LEFT :
      case KeyEvent.VK_UP   :
        // With no focus row yet, every movement key, Home and End included, lands on row 0 or, for
        // End, the last row.
        if ( currentItemIndex == -1 )
        {
          newItemIndex = 0;
        }
        else if (currentItemIndex != 0)
        {
          newItemIndex = (currentItemIndex - 1);
        }
        break;

      case KeyEvent.VK_RIGHT :
      case KeyEvent.VK_DOWN  :
        if (currentItemIndex == -1)
        {
          newItemIndex = 0;
        }
        else if (currentItemIndex != lastItemIndex)
        {
          newItemIndex = (currentItemIndex + 1);
        }
        break;

      case KeyEvent.VK_PAGE_UP :
        if (currentItemIndex == -1)
        {
          newItemIndex = 0;
        }
        else if (currentItemIndex != 0)
        {
          newItemIndex = (currentItemIndex - pageUpDownItems);
          if (newItemIndex < 0)
            newItemIndex = 0;
        }
        break;

      case KeyEvent.VK_PAGE_DOWN :
        if ( currentItemIndex == -1)
        {
          newItemIndex = 0;
        }
        else if (currentItemIndex != lastItemIndex)
        {
          newItemIndex =  (currentItemIndex + pageUpDownItems);
          if (newItemIndex > lastItemIndex)
            newItemIndex = lastItemIndex;
        }
        break;

      case KeyEvent.VK_HOME :
        if (currentItemIndex != 0)
          newItemIndex = 0;
        break;

      case KeyEvent.VK_END :
        if (currentItemIndex != lastItemIndex)
          newItemIndex = lastItemIndex;
        break;

      case KeyEvent.VK_SPACE :
        if (isMultipleMode()  &&  (_focusItem != -1))
        {
          // select and deselect only change the array, so the item event and the accessibility
          // notice are posted here.
          if (!isIndexSelected(_focusItem))
          {
            select(_focusItem);
            _postItemEvent(getItem(_focusItem),
                            ItemEvent.SELECTED);
            accessibleSelectionChanged();
          }
          else
          {
            deselect(_focusItem);
            _postItemEvent(getItem(_focusItem),
                            ItemEvent.DESELECTED);
            accessibleSelectionChanged();
          }
          // The toggled row becomes the anchor, so a following shift move extends from it.
          _anchorItem = _focusItem;
        }
        return;

      default:
        return;
    }

    if (newItemIndex != -1)
    {
      // Freezing groups the scroll from makeVisible and the row repaints from _setFocusItem and
      // selection into one update; the matching unfreeze is at the end of this block.
      freezeRepaints();
      makeVisible(newItemIndex);

      _setFocusItem(newItemIndex);

      // In single mode the selection follows the focus; _selectItem posts DESELECTED for the old
      // row.
      if (!isMultipleMode())
      {
        if (!isIndexSelected(newItemIndex))
        {
          _selectItem(newItemIndex);
          _postItemEvent(getItem(newItemIndex), ItemEvent.SELECTED);
          accessibleSelectionChanged();
        }
      }
      else
      {
        // The toggle key is the platform menu shortcut modifier. Shift extends from the anchor,
        // keeping the old selection when toggle is held. Toggle alone moves only the focus.
        // Neither replaces the selection with the new row.
        int modifiers = InputEventUtils.getMods(event);
        boolean toggle = (modifiers &
                 Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) != 0;

        if ((modifiers & InputEvent.SHIFT_MASK) != 0)
          _extendSelection(newItemIndex, toggle);
        else
        {
          if (!toggle)
          {
            // Read before _selectItem, because afterwards the row is selected in every case;
            // SELECTED is posted only if it was not selected before.
            boolean newFlag = isIndexSelected(newItemIndex);
            _selectItem(newItemIndex);
            if (!newFlag)
            {
              _postItemEvent(getItem(newItemIndex), ItemEvent.SELECTED);
              accessibleSelectionChanged();
            }
          }
        }
      }
      unfreezeRepaints();
    }
    event.consume();
  }

  /**
   * Repaints one row band at once in canvas coordinates, widened by the painter's item outset
   * above and below. Example: 18-pixel rows, index 3, outset 1 gives y 53 and height 20. Rows
   * outside _isIndexOnScreen are skipped.
   */
  private void _repaintItem(int index)
  {
    if(!_isIndexOnScreen(index))
      return;
    int rowHeight = getRowHeight();
    int  itemOutset = getListUI().getItemOutset(this);
    _content.paintImmediateCanvas(
                    0,rowHeight * index - itemOutset,
                    _content.getCanvasSize().width,
                    rowHeight + 2 * itemOutset);
  }

  void _repaintList()
  {
     _content.paintImmediateInterior();
  }

  void _scrollToTop(int index)
  {
    _setFirstVisibleIndex(index);
  }

  /**
   * Makes index the only selection and the new anchor. It collects the strings of the previous
   * entries first, because writing slot 0 overwrites one of them, then posts DESELECTED for each
   * previous entry in reverse order after the repaint, whether or not it equals index.
   */
  void _selectItem(int index)
  {
    int selectCount = _selectCount;
    String[] items = null;

    // The count can be -1 here when the mouse-press path in Content decrements an empty selection;
    // the check then skips collecting strings, and the reverse loop below does not run.
    if (selectCount >= 0)
    {
      items = new String[selectCount];
      for (int i=0; i<selectCount; i++)
        items[i] = getItem(_selection[i]);
    }

    _anchorItem = index;
    // Reuses slot 0 of the existing array, so the array's capacity is kept for later multiple-mode
    // growth.
    _selectCount = 1;
    _selection[0] = index;
    _repaintList();

    for (int i=selectCount-1; i>=0; i--)
      _postItemEvent(items[i], ItemEvent.DESELECTED);
  }

  /**
   * Scrolls vertically so row index is at the top. In right-to-left reading direction (value 2),
   * the horizontal position is the rightmost one, content width minus viewport width; otherwise it
   * is 0. Example: index 4 with 18-pixel rows gives scroll y 72.
   */
  void _setFirstVisibleIndex(int index)
  {
     int x = 0;

     // right-to-left reading direction
     if(getActualReadingDirection() == 2)
     {
        Dimension size = _scrollBox.getContentSize();
        Dimension viewSize = _scrollBox.getViewPortSize();
        x = size.width - viewSize.width;
     }

     _scrollBox.setScrollPosition(x,
                  -_content.getVOffsetOfValue(index));
  }

  /**
   * Moves the focus cursor and repaints the old row, if any, and the new one. Returning early when
   * nothing changes also avoids a redundant accessibility event.
   */
  void _setFocusItem(int index)
  {
    if (_focusItem == index)
      return;

    int old = _focusItem;
    _setFocusItemImpl(index);

    if (old != -1)
      _repaintItem(old);

    _repaintItem(_focusItem);
  }

  /**
   * Changes _focusItem without any repaint and fires an active-descendant change only while the
   * list has focus; callers that need the rows redrawn do it themselves.
   */
  private void _setFocusItemImpl(int i)
  {
    int old = _focusItem;
    if (old != i)
    {
      _focusItem = i;

      if (hasFocus())
      {
        AccessibleContext ac = accessAccessibleContext();
        if (ac != null)
          ((Access) ac).fireActiveChanged(old, i);
      }
    }
  }

  /**
   * Removes the -1 markers that itemsRemoved leaves in _selection by shifting the tail left. i is
   * decremented so the slot that just received a shifted value is checked again. Example:
   * [3,-1,5,-1] with count 4 becomes [3,5] with count 2.
   */
  void _updateSelection()
  {
    int oldCount = _selectCount;
    int temp = _selectCount;

    for(int i = 0; i < temp; i++)
    {
      if(_selection[i] == -1)
      {
        if(i != 0)
          System.arraycopy(_selection, 0, _selection, 0, i);

        if(i != temp-1)
        {
          int next = i+1,
              delta = temp - i - 1;
          System.arraycopy(_selection, next, _selection, i, delta);
        }
        temp--;
        i--;
      }
    }
    _selectCount = temp;
    // Accessibility clients are told only when entries were actually dropped.
    if(temp != oldCount)
      accessibleSelectionChanged();
  }

  /**
   * Announces changed visible data and drops the cached Child objects, because an index may now
   * name a different item, or none.
   */
  void accessibleDataChanged()
  {
    AccessibleContext ac = accessAccessibleContext();
    if (ac != null)
    {
      Access a = (Access) ac;
      a.fireDataChanged();
      a.clearCache();
    }
  }

  void accessibleSelectionChanged()
  {
    AccessibleContext ac = accessAccessibleContext();
    if (ac != null)
      ((Access) ac).fireSelectionChanged();
  }

  public synchronized void addActionListener(ActionListener l)
  {
    if (_aListenerManager == null)
      _aListenerManager = new ListenerManager();
    _aListenerManager.addListener(l);
  }

  public synchronized void addItemListener(ItemListener l)
  {
    if (_iListenerManager == null)
      _iListenerManager = new ListenerManager();
    _iListenerManager.addListener(l);
  }

  /**
   * The accessibility context is an Access bound to this list.
   */
  protected AccessibleContext createAccessibleContext()
  {
    return new Access(this);
  }

  /**
   * Removes index from the selection by shifting later entries left, repaints just that row and
   * notifies accessibility. It posts no ItemEvent; callers such as the space key, Ctrl+click and
   * Access post one themselves. Throws IllegalArgumentException when index is out of range.
   */
  public synchronized void deselect(int index)
  {
    if (index < 0  ||  index >= getItemCount())
      throw new IllegalArgumentException("index " + index + " is not valid.");

    // if the index is not selected really, just return.

    if (!isIndexSelected(index))
      return;

    // Entries are unique, because select and _extendSelection add only unselected indexes, so the
    // single match found here is the one removed.
    for (int i=0; i<_selectCount; i++)
    {
      if (_selection[i] == index)
      {
        if (i != 0)
          System.arraycopy(_selection, 0, _selection, 0, i);

        if (i != _selectCount-1)
        {
          int next = i+1,
              delta = _selectCount - i - 1;
          System.arraycopy(_selection, next, _selection, i, delta);
        }
      }
    }

    _selectCount--;

    _repaintItem(index);

    accessibleSelectionChanged();
  }

  /**
   * Clears the selection and the anchor without posting item events and without moving the focus
   * row; the repaint is queued rather than immediate.
   */
  public synchronized void deselectAll()
  {
    _selectCount = 0;
    _anchorItem = -1;
    _content.repaintInterior();
    accessibleSelectionChanged();
  }

  EwtComponent getContent()
  {
    return _content;
  }

  public OneDDataSource getDataSource()
  {
    return _dataSource;
  }

  /**
   * The scroll position's y is the negated canvas offset; getVValueOfOffset rounds a partly hidden
   * row up. Example: scroll y 40 with 18-pixel rows gives 3, since row 2 is cut off at the top.
   */
  public int getFirstVisibleIndex()
  {
    Point p = _scrollBox.getScrollPosition();
    return _content.getVValueOfOffset(-p.y);
  }

  /**
   * Subclasses may supply a per-row image through ItemCtxt's "ImageSet" key; null means no image.
   */
  protected ImageSet getImageSet(int index)
  {
    return null;
  }

  protected int getInvalidateFlags()
  {
     return super.getInvalidateFlags() | 0x100;
  }

  /**
   * Converts the stored object with toString; a null object gives null rather than an exception.
   * An index outside the item count throws IllegalArgumentException.
   */
  public String getItem(int index)
  {
    if ((index < 0)  ||  (index >= getItemCount()))
      throw new IllegalArgumentException("index " + index + " is not valid.");
    Object data = getDataSource().getData(index);
    return (data != null) ? data.toString() : null;
  }

  /**
   * Converts y through Content.getContentItemAt: -1 above the first row, and clamped to the last
   * row below the end.
   */
  int getItemAt(int y)
  {
    return _content.getContentItemAt(y);
  }

  public int getItemCount()
  {
    return getDataSource().getItemCount();
  }

  /**
   * Builds a fresh array on each call from getItem, so it reflects the data source at call time.
   */
  public synchronized String[] getItems()
  {
    int len = getItemCount();
    String[] items = new String[len];

    for (int i = 0; i < len; i++)
      items[i] = getItem(i);

    return items;
  }

  protected final ListUI getListUI()
  {
    return (ListUI) getUI();
  }

  /**
   * The rows argument is ignored; the result is the same as getMinimumSize().
   */
  public Dimension getMinimumSize(int rows)
  {
    return getMinimumSize();
  }

  protected Object getPaintData(Object key)
  {
    return _scrollBox.getPaintContext().getPaintData(key);
  }

  public Dimension getPreferredSize()
  {
    return getPreferredSize(getRows());
  }

  /**
   * Content's preferred size for the given rows, plus room for a vertical scrollbar, converted to
   * the outer size. The width of the scroll box's third child replaces the fixed 15 when that
   * child exists. Example: content 120 by 72 with no third child gives 135 by 72 before outer
   * insets.
   */
  public Dimension getPreferredSize(int rows)
  {
    Dimension d = _content.getPreferredSize(rows);
    int w = _SCROLLBAR_WIDTH;
    Container sb = _scrollBox;

    if (sb.getComponentCount() > 2)
      w = sb.getComponent(2).getPreferredSize().width;

    d.width += w;
    return convertInnerToOuterSize(d);
  }

  protected int getRepaintFlags()
  {
    return super.getRepaintFlags()
           | 0x100
           | 0x200
           | 0x400
           | 0x800;
  }

  /**
   * Font line height plus 2 pixels, for example 16 gives 18; 0 when no font is set, which callers
   * check to avoid dividing by zero.
   */
  public int getRowHeight()
  {
    Font f = getFont();
    int rowHeight;

    if (f == null)
      rowHeight = 0;
    else
      rowHeight = getFontMetrics(f).getHeight()+2;

    return rowHeight;
  }

  public int getRows()
  {
    return _rows;
  }

  /**
   * In single mode this is the only selected row; in multiple mode it is the entry in the last
   * counted slot.
   */
  public synchronized int getSelectedIndex()
  {
    return (_selectCount == 0) ? -1 : _selection[_selectCount-1];
  }

  /**
   * Returns a copy of only the counted entries, so callers cannot change the internal array.
   */
  public synchronized int[] getSelectedIndexes()
  {
    int[] r = new int[_selectCount];

    if (_selectCount != 0)
      System.arraycopy(_selection, 0, r, 0, _selectCount);

    return r;
  }

  public synchronized String getSelectedItem()
  {
    int selIndex = getSelectedIndex();
    return (selIndex < 0) ? null : getItem(selIndex);
  }

  public synchronized String[] getSelectedItems()
  {
     int selIndexes[] = getSelectedIndexes();

     String[] selItems = new String[selIndexes.length];

     for(int index = 0, len = selIndexes.length; index < len; index++)
     selItems[index] = getItem(selIndexes[index]);

     return selItems;
  }

  /**
   * Satisfies ItemSelectable with the selected item strings rather than indexes.
   */
  public Object[] getSelectedObjects()
  {
    return getSelectedItems();
  }

  public Object getUIClassID()
  {
    return "ListUI";
  }

  public int getVisibleIndex()
  {
    return _visibleIndex;
  }

  /**
   * Can run before the constructor assigns _content, hence the null check.
   */
  public void invalidate()
  {
    super.invalidate();
    if(_content != null)
      _content.invalidate();
  }

  public boolean isFocusTraversable()
  {
    return _focusTraversable;
  }

  /**
   * Linear scan over the counted entries; returns false for out-of-range indexes instead of
   * throwing.
   */
  public boolean isIndexSelected(int index)
  {
    if (_selectCount == 0)
      return false;

    for (int i = 0; i < _selectCount; i++)
      if (_selection[i] == index)
        return true;

    return false;
  }

  public boolean isMultipleMode()
  {
    return _multipleMode;
  }

  /**
   * Records index and scrolls by the least amount needed. A row above the view goes to the top,
   * and a row below goes to the bottom. If the row is already visible but the view runs past the
   * end, the last full page is shown. Example: top 10, 5 rows, index 17 gives top 13. Example: 12
   * items, top 10, index 11 gives top 7.
   */
  public synchronized void makeVisible(int index)
  {
    int itemCount = getItemCount();
    if (index < 0 || index >= itemCount)
      throw new IllegalArgumentException("index " + index + " is not valid.");

    _visibleIndex = index;

    int newTopY = -1;

    int visible = _getRows();

    if (visible == 0)
      return;

    int fv = getFirstVisibleIndex();

    // No scroll is possible until the viewport holds at least one whole row.
    if (index < fv)
      newTopY = index;
    else if (index >= fv + visible)
      newTopY = index - visible + 1;
    else
    {
      if (fv + visible > itemCount)
      {
        newTopY = itemCount - visible;
        if (newTopY < 0)
          newTopY = 0;
      }
    }

    if (newTopY != -1)
      _setFirstVisibleIndex(newTopY);
  }

  protected String paramString()
  {
    String params = super.paramString();
    params += ",selected=" + getSelectedItem();
    return params;
  }

  protected void processActionEvent(ActionEvent e)
  {
    if (_aListenerManager == null)
      return;

    Enumeration v = _aListenerManager.getListeners();
    ActionListener l;

    if (v != null)
      while (v.hasMoreElements())
      {
        l = (ActionListener) v.nextElement();
        l.actionPerformed(e);
      }
  }

  /**
   * Item and action events go to this class's listener dispatch; all others, including focus and
   * key events, go to the superclass.
   */
  protected void processEventImpl(AWTEvent event)
  {
    if (event instanceof ItemEvent)
      processItemEvent((ItemEvent) event);
    else if (event instanceof ActionEvent)
      processActionEvent((ActionEvent) event);
    else
      super.processEventImpl(event);
  }

  /**
   * On the first focus event, gained or lost, with no focus row, row 0 becomes the focus row.
   * Otherwise, gaining focus re-announces the current focus row to accessibility clients. The
   * focus row is then repainted so its cursor appears or disappears.
   */
  protected void processFocusEvent(FocusEvent event)
  {
    super.processFocusEvent(event);

    if (_focusItem == -1  &&  getItemCount() != 0)
      _setFocusItemImpl(0);
    else if (event.getID() == FocusEvent.FOCUS_GAINED)
    {
      AccessibleContext ac = accessAccessibleContext();
      if (ac != null)
        ((Access) ac).fireActiveChanged(-1, _focusItem);
    }

    _repaintItem(_focusItem);
  }

  protected void processItemEvent(ItemEvent e)
  {
    if (_iListenerManager == null)
      return;

    Enumeration v = _iListenerManager.getListeners();
    ItemListener l;

    if (v != null)
      while (v.hasMoreElements())
      {
        l = (ItemListener) v.nextElement();
        l.itemStateChanged(e);
      }
  }

  /**
   * The superclass sees the event first; a consumed event or a disabled list stops here, and only
   * KEY_PRESSED drives navigation.
   */
  protected void processKeyEvent(KeyEvent event)
  {
    super.processKeyEvent(event);

    if (event.isConsumed() || !isEnabled())
      return;
    if (event.getID() == KeyEvent.KEY_PRESSED)
       _processKeyPressed(event);
  }

  void reconfigureScrolling()
  {
    _content.reconfigureScrolling();
  }

  public synchronized void removeActionListener(ActionListener l)
  {
    if (_aListenerManager != null )
      _aListenerManager.removeListener(l);
  }

  /**
   * Leaves the data source and the child components untouched; it only clears selection, focus and
   * anchor state, scrolls to the origin and repaints.
   */
  public synchronized void removeAll()
  {
    _init();
    _scrollBox.setScrollPosition(0,0);
    _repaintList();
  }

  public synchronized void removeItemListener(ItemListener l)
  {
    if (_iListenerManager != null)
      _iListenerManager.removeListener(l);
  }

  /**
   * Adds index to the selection without posting an ItemEvent. In single mode it replaces the old
   * row and moves the focus there; in multiple mode it appends, doubling the array when it is
   * full, so length 2 with count 2 becomes 4. It then sets focus and anchor if they are unset and
   * scrolls the row into view.
   */
  public synchronized void select(int index)
  {
    if (index < 0  ||  index >= getItemCount())
      throw new IllegalArgumentException("index " + index + " is not valid.");

    // if the index is selected really, just return.

    if (isIndexSelected(index))
      return;

    // The finally block makes sure repaints are unfrozen even if makeVisible throws.
    try
    {
      freezeRepaints();

      if (!isMultipleMode())
      {
        int last = -1;

        if (_selectCount != 0)
          last = _selection[0];

        _selection[0] = index;
        _selectCount = 1;

        if (last != -1)
          _repaintItem(last);

        _setFocusItem(index);
      }
      else
      {
        if (_selection.length == _selectCount)
        {
          int newLen = _selection.length * 2;
          int[] newa = new int[newLen];
          System.arraycopy(_selection, 0, newa, 0, _selection.length);
          _selection = newa;
        }

        _selection[_selectCount] = index;
        _selectCount++;
      }

      if (_focusItem == -1)
        _setFocusItemImpl(index);

      if (_anchorItem == -1)
        _anchorItem = index;

      _repaintItem(index);

      makeVisible(index);
    }
    finally
    {
      unfreezeRepaints();
    }

    accessibleSelectionChanged();
  }

  /**
   * The scroll box, with its scrollbars, is a separate tree and gets the scheme explicitly.
   */
  public void setColorScheme (ColorScheme scheme)
  {
    super.setColorScheme(scheme);
    LookAndFeelUtils.setComponentTreeColorScheme(_scrollBox,scheme);
  }

  /**
   * Swapping in another source resets selection, focus, anchor and scroll without item events,
   * then resizes the canvas for the new item count. Passing the current source, or null while the
   * empty source is current, does nothing.
   */
  public void setDataSource(OneDDataSource dataSource)
  {
    OneDDataSource originalDataSource = getDataSource();

    if (dataSource == null)
      dataSource = EmptyOneDDataSource.getOneDDataSource();

    if(dataSource != originalDataSource)
    {
      // Removed from the old source first, so its later changes no longer shift this list's
      // indexes.
      originalDataSource.removeDataSourceListener(_dsListener);
      _dataSource = dataSource;
      _init();
      _scrollBox.setScrollPosition(0, 0);

      _dataSource.addDataSourceListener(_dsListener);

      reconfigureScrolling();
      _repaintList();
      accessibleDataChanged();
    }
  }

  /**
   * The scroll box and the content are separate components and must be disabled too, or they would
   * still react to input.
   */
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _scrollBox.setEnabled(enabled);
    _content.setEnabled(enabled);
  }

  /**
   * Content paints the rows, so it needs the fill as well as the container.
   */
  public void setFill (Painter fill)
  {
    _content.setFill(fill);
    super.setFill(fill);
  }

  void setFocusTraversable(boolean focusTraversable)
  {
    _focusTraversable = focusTraversable;
  }

  /**
   * Switching mode fires a MULTISELECTABLE state change. Leaving multiple mode keeps only slot 0
   * and posts no DESELECTED events. Example: [4,7,9] becomes [4], so getSelectedIndex changes from
   * 9 to 4.
   */
  public synchronized void setMultipleMode(boolean multipleMode)
  {
    if (multipleMode == isMultipleMode())
      return;

    _multipleMode = multipleMode;

    AccessibleContext ac = accessAccessibleContext();
    if (ac != null)
    {
      ac.firePropertyChange("AccessibleState",
                            multipleMode ? null
                                    : AccessibleState.MULTISELECTABLE,
                            multipleMode ? AccessibleState.MULTISELECTABLE
                                    : null);
    }

    if (!multipleMode  &&  _selectCount > 1)
    {
      _selectCount = 1;
      _repaintList();
      accessibleSelectionChanged();
    }
  }

  protected void validateTree()
  {
    /*
     *  To make sure that insets changes take affect immediately,
     *  we handle them here inline. Note that we only perform extra layout
     *  in the case when the insets change.
     */

    ImmInsets preBorderInsets = getBorderInsets();

    // preBorderInsets is captured before this first pass, so the comparison below catches changes
    // made while validating.
    super.validateTree();

    if (!getBorderInsets().equals(preBorderInsets))
    {
      invalidate();
      super.validateTree();
    }
  }

  /**
   * Data source listener that keeps the index fields aligned with inserted and removed items and
   * repaints. As a Task, it also reconfigures scrolling later, when the scheduler calls runTask.
   */
  private class DSCheck
    implements OneDDataSourceListener, Task
  {
    DSCheck()
    {
    }

    /**
     * Only a showing list schedules the update, with a delay argument of 10; the scheduler then
     * calls runTask.
     */
    private void _configureScrollingLater()
    {
      if (isShowing())
        TaskScheduler.getDefaultTaskScheduler().schedule(this, 10);
    }

    /**
     * Repaints the whole list when the changed range [start, start+count] touches the window
     * [first, first+rows]: the start is inside it, the end is inside it, or the range covers it.
     * Example: window 10..15 and a change at 8 with count 3 gives an end of 11, so it repaints.
     */
    public void invalidateItems(OneDDataSourceEvent event)
    {
      int fromItem = event.getStartIndex();
      int toItem = fromItem + event.getItemCount();
      int visibleRows = _getRows();
      int firstVisibleIndex = (LWDataSourceList.this).getFirstVisibleIndex();
      int lastVisibleIndex = firstVisibleIndex + visibleRows;

      if (((fromItem >= firstVisibleIndex) && (fromItem <= lastVisibleIndex)) ||
          ((toItem >= firstVisibleIndex) && (toItem <= lastVisibleIndex)) ||
          ((fromItem <= firstVisibleIndex) && (toItem >= lastVisibleIndex)))
        LWDataSourceList.this.repaint();

      accessibleDataChanged();
    }

    /**
     * Every stored index at or after the insertion point moves down by count. Example: selection
     * [2,6] with 3 items inserted at 4 becomes [2,9].
     */
    public void itemsAdded(OneDDataSourceEvent event)
    {
      int index = event.getStartIndex();
      int count = event.getItemCount();

      for (int i = 0; i < _selectCount; i++)
      {
        if (_selection[i] >= index)
          _selection[i] += count;
      }

      if (_focusItem >= index)
        _focusItem += count;

      if (_anchorItem >= index)
        _anchorItem += count;

      // Content shifts its own pending deselect index the same way.
      _content.itemsAdded(event);
      _repaintList();
      _configureScrollingLater();
      accessibleDataChanged();
    }

    public void itemsRemoved(OneDDataSourceEvent event)
    {
      final int index = event.getStartIndex();
      final int count = event.getItemCount();
      final int lastRemoved = index + count - 1;

      // Indexes past the removed block move up by count, and indexes inside it are marked -1 for
      // _updateSelection to drop. Example: removing 2 items at 3 turns [1,4,7] into [1,-1,5] and
      // then [1,5].
      for (int i = 0; i < _selectCount; i++)
      {
        if (_selection[i] > lastRemoved)
          _selection[i] -= count;
        else if (_selection[i] >= index  && _selection[i] <= lastRemoved)
          _selection[i] = -1;
      }

      _updateSelection();

      // A focus or anchor row inside the removed block becomes -1, so the next key or shift-click
      // starts fresh.
      if (_focusItem > lastRemoved)
        _focusItem -= count;
      else if (_focusItem >= index  &&  _focusItem <= lastRemoved)
        _focusItem = -1;

      if (_anchorItem > lastRemoved)
        _anchorItem -= count;
      else if (_anchorItem >= index  &&  _anchorItem <= lastRemoved)
        _anchorItem = -1;

      int firstVisibleIndex = getFirstVisibleIndex();

      // If the top row survives, the view keeps showing it by moving up by count; if the top row
      // was removed, the view returns to row 0.
      if (firstVisibleIndex > lastRemoved)
        _setFirstVisibleIndex(Math.max(0, firstVisibleIndex - count));
      else if (firstVisibleIndex >= index
          &&   firstVisibleIndex <= lastRemoved)
        _setFirstVisibleIndex(0);

      _content.itemsRemoved(event);
      _repaintList();
      _configureScrollingLater();
      accessibleDataChanged();
    }

    /**
     * Called by the task scheduler after _configureScrollingLater, so the canvas size follows the
     * new item count.
     */
    public void runTask(TaskEvent event)
    {
       reconfigureScrolling();
    }
  }

  /**
   * Paint context for one row, reused by moving _index before each paint call. It answers "Label"
   * with the item string and "ImageSet" with getImageSet. It adds state bit 0x80 for selected rows
   * and, while the list has global focus, clears bit 0x20 on every row except the focus row.
   */
  private class ItemCtxt
    extends PaintContextProxy
  {
    private int _index;

    ItemCtxt()
    {
    }

    protected PaintContext getPaintContext()
    {
      return LWDataSourceList.this.getPaintContext();
    }

    public Object getPaintData (Object key)
    {
      if ("Label".equals(key))
        return LWDataSourceList.this.getItem(_index);

      if ("ImageSet".equals(key))
        return LWDataSourceList.this.getImageSet(_index);

      // Any other key goes to the proxied context of the list itself.
      return super.getPaintData(key);
    }

    public int getPaintState()
    {
      int r = super.getPaintState();

      if (LWDataSourceList.this.isIndexSelected(_index))
        r |= 0x80;

      if (LWDataSourceList.this.hasGlobalFocus()  &&
          _index != LWDataSourceList.this._focusItem)
      {
        r &= ~0x20;
      }

      return r;
    }

    public void setIndex(int index)
    {
      _index = index;
    }
  }

  /**
   * Scrollable canvas inside the ScrollBox, one row per item, each getRowHeight pixels tall. It
   * paints the rows, keeps the adjustables the scroll box attaches, and turns mouse presses, drags
   * and releases into selection changes on its owner.
   */
  private static class Content
    extends EwtComponent
  {
    private final LWDataSourceList owner;

    /**
     * Index that was selected when a plain click started; on release it is compared with the new
     * selection to decide which events to post. -1 means none.
     */
    private int                          _toBeDeselectedItem;
    /**
     * True after a shift- or ctrl-click, whose events were already posted on press; release then
     * does nothing, and drags move only the focus.
     */
    private boolean   _ignoreMouseReleased;
    private Adjustable     _hAdjustable;
    private Adjustable     _vAdjustable;

    public Content(LWDataSourceList owner)
    {
      this.owner = owner;
      enableEvents(AWTEvent.MOUSE_EVENT_MASK
                   | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

    /**
     * Width of the widest item as measured by the item painter, and at least the width of a fixed
     * sample string. For sources that are not array based, only the first 50 items are measured,
     * so a 200-item source is sized from its first 50 rows. Returns 0 when there is no font.
     */
    private int _computeCanvasWidth()
    {
      int w = 0;

      Font f = getFont();

      if (f != null)
      {
        int count = owner.getItemCount();
        FontMetrics fm = getFontMetrics(f);
        // Check for itemcount greater than 50 and if datasource is
        // not an instance of ArrayOneDDataSource, iterate only through first 50 elements
        // to calculate the width.
       if (count > 50 && !(owner.getDataSource() instanceof ArrayOneDDataSource))
           count = 50;
        w = fm.stringWidth("abcde");

        if (count > 0)
        {
          int tempW;
          Painter p = owner.getListUI().getItemPainter(this);
          // One context object is reused for every row measured.
          ItemCtxt ctxt = owner.new ItemCtxt();

          for (int i=0; i<count; i++)
          {
            ctxt.setIndex(i);
            tempW = p.getPreferredSize(ctxt).width;

            if (w < tempW)
              w = tempW;
          }
        }
      }

      return w;
    }

    void _init()
    {
      _toBeDeselectedItem = -1;
    }

    /**
     * Dragging moves focus and view to the row under the pointer. After a plain press the
     * selection is replaced by that row through deselectAll and select, with no item events; the
     * release handler posts them.
     */
    private void _processMouseDragged(MouseEvent event)
    {
      int item = getContentItemAt(event.getY());

      if (item == -1)
        return;

      freezeRepaints();
      owner.makeVisible(item);
      owner._setFocusItem(item);

      if (!_ignoreMouseReleased)
      {
        owner.deselectAll();
        owner.select(item);
      }

      unfreezeRepaints();
      event.consume();
    }

    /**
     * A press requests focus, then selects by modifier: shift in multiple mode with an anchor
     * extends the range, Ctrl in multiple mode toggles one row and posts its event at once, and a
     * plain press replaces the selection and defers its events to release. Every even click count
     * of 2 or more, such as 2 or 4 but not 3, posts an ActionEvent whose command is the item
     * string.
     */
    private void _processMousePressed(MouseEvent event)
    {
      if (owner.isFocusTraversable())
        owner.requestFocus();

      int item = getContentItemAt(event.getY());

      if(item == -1)
        return;

      event.consume();
      String command = owner.getItem(item);
      int clickCount = event.getClickCount();

      freezeRepaints();
      boolean specialSelect = (owner.isMultipleMode()) &&
                                 (owner._anchorItem != -1) &&
                                 (event.isShiftDown());

      boolean toggleSelect = (owner.isMultipleMode())&&(event.isControlDown());

      // Assumed true for shift and Ctrl presses; only the plain-click branch clears it.
      _ignoreMouseReleased = true;

      if (specialSelect)
        owner._extendSelection(item, toggleSelect);
      else
      {
        if (toggleSelect)
        {
          if(owner.isIndexSelected(item))
          {
            if(clickCount == 1)
            {
              owner.deselect(item);
              owner._postItemEvent(owner.getItem(item),
                                     ItemEvent.DESELECTED);
              owner.accessibleSelectionChanged();
            }
          }
          else
          {
            owner.select(item);
            owner._postItemEvent(owner.getItem(item), ItemEvent.SELECTED);
            owner.accessibleSelectionChanged();
            owner._anchorItem = item;
          }
        }
        else
        {
          _ignoreMouseReleased = false;
          // The previously last-selected row is remembered so release can post DESELECTED for it.
          _toBeDeselectedItem = owner.getSelectedIndex();

          // With several rows selected, _selectItem posts DESELECTED for them right away, and
          // clearing the pending index makes release post only SELECTED for the new row.
          if(owner._selectCount > 1)
          {
            owner._selectItem(item);
            _toBeDeselectedItem = -1;
          }
          else if(!owner.isIndexSelected(item))
          {
            if(_toBeDeselectedItem != item)
              owner._selectCount--;
            owner._selectItem(item);
          }
        }
      }

      owner._setFocusItem(item);

      if (clickCount > 1  &&  clickCount % 2 == 0)
        owner._postActionEvent(command, event);

      unfreezeRepaints();
    }

    /**
     * Posts the events deferred by a plain press. Example: the old row was 2 and row 5 was
     * clicked, so DESELECTED for item 2 and then SELECTED for item 5. Clicking the already
     * selected single row posts nothing.
     */
    private void _processMouseReleased(MouseEvent event)
    {
      if (_ignoreMouseReleased)
        return;

      int currentSelection = owner.getSelectedIndex();

      if(_toBeDeselectedItem == -1  &&  currentSelection == -1)
        return;

      if(currentSelection != _toBeDeselectedItem)
      {
        if(_toBeDeselectedItem != -1)
          owner._postItemEvent(owner.getItem(_toBeDeselectedItem),
                                 ItemEvent.DESELECTED);

        if(currentSelection != -1)
          owner._postItemEvent(owner.getItem(currentSelection),
                                 ItemEvent.SELECTED);

        owner.accessibleSelectionChanged();
      }

      _toBeDeselectedItem = -1;
      event.consume();
    }

    public void attachHAdjustable(Adjustable h)
    {
      _hAdjustable = h;
    }

    public void attachVAdjustable(Adjustable v)
    {
      _vAdjustable = v;
    }

    /**
     * Adjustables this component did not store are passed to the superclass.
     */
    public void detachAdjustable(Adjustable adj)
      throws ScrollableException
    {
      if (_hAdjustable == adj)
        _hAdjustable = null;
      else if(_vAdjustable == adj)
        _vAdjustable = null;
      else
        super.detachAdjustable(adj);
    }

    /**
     * Converts y to canvas coordinates and divides by the row height, clamping below the list to
     * the last row. Example: canvas y 95 with 18-pixel rows gives 5, or 3 when there are only 4
     * items. With no items the result is -1.
     */
    int getContentItemAt(int y)
    {
      int    z;
      Point p = convertOuterToCanvas(0,y);
      z = p.y;
      int h = owner.getRowHeight();
      int count = owner.getItemCount();
      int index = z / h;

      if(index < 0)
        index = -1;
      else if(index >= count)
        index = count-1;

      return index;
    }

    public Adjustable getHAdjustable()
    {
      return _hAdjustable;
    }

    public Dimension getMinimumSize()
    {
      int rowHeight = owner.getRowHeight();

      if (rowHeight == 0)
        rowHeight = _SCROLLBAR_WIDTH;

      return convertInnerToOuterSize(rowHeight, _MINIMUM_WIDTH);
    }

    /**
     * Adds bit 0x20 while the list has global focus; ItemCtxt removes it again for all rows except
     * the focus row.
     */
    protected int getPaintState()
    {
      int r = super.getPaintState();

      if (owner.hasGlobalFocus())
        r |= 0x20;

      return r;
    }

    public Dimension getPreferredSize()
    {
      return getPreferredSize(owner.getItemCount());
    }

    public Dimension getPreferredSize(int rows)
    {
       int w = _computeCanvasWidth();
       int h = owner.getRowHeight() * rows;
       return convertInnerToOuterSize(w, h);
    }

    public Adjustable getVAdjustable()
    {
      return _vAdjustable;
    }

    /**
     * Number of rows needed to cover the canvas height, counting a partial row. Example: height
     * 100 with 18-pixel rows gives 5 rows remainder 10, so 6.
     */
    protected int getVMaximum()
    {
      int maximum;
      int rowHeight = owner.getRowHeight();

      if (rowHeight == 0)
        maximum = 0;
      else
      {
        Dimension canvasSize = getCanvasSize();
        maximum = canvasSize.height / rowHeight;
        if (canvasSize.height % rowHeight != 0)
          maximum ++;
      }

      return maximum;
    }

    /**
     * Row v starts v row heights above the canvas origin; this is the inverse of
     * getVValueOfOffset.
     */
    protected int getVOffsetOfValue(int v)
    {
      return -v * owner.getRowHeight();
    }

    /**
     * Rounds a partly scrolled-off row up to the next row. Example: offset -40 with 18-pixel rows
     * gives 2 remainder 4, so 3. With no font it returns 0.
     */
    protected int getVValueOfOffset(int o)
    {
      int v = 0;
      int rowHeight = owner.getRowHeight();

      if (rowHeight != 0)
      {
        v = -o / rowHeight;

        if (-o % rowHeight != 0)
          v++;
      }

      return v;
    }

    public boolean isHScrollable()
    {
      return true;
    }

    public boolean isVScrollable()
    {
      return true;
    }

    /**
     * Keeps the pending deselect index aligned with inserted items so release names the right row.
     */
    public void itemsAdded(OneDDataSourceEvent event)
    {
      int index = event.getStartIndex();
      int count = event.getItemCount();

      if (_toBeDeselectedItem >= index)
        _toBeDeselectedItem += count;
    }

    /**
     * A pending row that was removed becomes -1, so release posts no DESELECTED for it.
     */
    public void itemsRemoved(OneDDataSourceEvent event)
    {
      int index = event.getStartIndex();
      int count = event.getItemCount();
      int lastRemoved = index + count - 1;

      if (_toBeDeselectedItem > lastRemoved)
        _toBeDeselectedItem -= count;
      else if (_toBeDeselectedItem >= index
               && _toBeDeselectedItem <= lastRemoved)
        _toBeDeselectedItem = -1;
    }

    /**
     * At least as wide as the viewport, so row backgrounds fill it, and exactly one row height per
     * item tall.
     */
    protected Dimension layoutCanvas()
    {
       int width = _computeCanvasWidth();
       Dimension size = getInnerSize();
       width = Math.max(width, size.width);
       int height = owner.getRowHeight() * owner.getItemCount();
       return new Dimension(width,height);
    }

    /**
     * Paints only the rows the clip touches, in three passes so the rows painted later sit on top:
     * unselected rows, then selected rows, then the focus row. The focus row is painted separately
     * only while the list has global focus and the row is within the clip range; otherwise it
     * falls into one of the first two passes. Example: clip y 40, height 50, 18-pixel rows, outset
     * 1 gives rows 2 through 5.
     */
    protected void paintCanvasInterior (Graphics graphics)
    {
      Dimension bounds = getCanvasSize();
      int width = bounds.width;
      int itemCount = owner.getItemCount();
      int rowHeight = owner.getRowHeight();

      FontMetrics fm = graphics.getFontMetrics();

      owner.getActualAlignment();
      int baseline = (fm.getLeading() + fm.getAscent());
      UIDefaults uid = getUIDefaults();

      Color color = (isEnabled()) ?
                    graphics.getColor() :
                    uid.getColor(LookAndFeel.TEXT_INACTIVE_TEXT);

      ListUI ui = owner.getListUI();
      Painter p = ui.getItemPainter(this);
      int  itemOutset = ui.getItemOutset(this);

      // The following lines attempt to stop some unnecessary painting in
      // some obvious cases.
      Rectangle clipRect= graphics.getClipBounds();

      // The outset is subtracted because a row's band starts that many pixels above its nominal
      // top.
      int firstVisItemIndex
         =(clipRect.y - itemOutset)/rowHeight;

      if(firstVisItemIndex < 0)
       firstVisItemIndex = 0;

      // -1 when the list lacks focus or the focus row lies outside the clip range, so the loops
      // treat it like any other row.
      int focusItemIndex=owner.hasGlobalFocus() ? owner._focusItem : -1;

      if(focusItemIndex < firstVisItemIndex)
       focusItemIndex =-1;

      int lastVisItemIndex
         =(clipRect.y+clipRect.height+itemOutset)/rowHeight;

      if(focusItemIndex > lastVisItemIndex)
       focusItemIndex = -1;

      // Clamped to the last item; an empty list gives -1, so the loops do not run.
      lastVisItemIndex = Math.min(lastVisItemIndex, owner.getItemCount()-1);

      ItemCtxt ctxt = owner.new ItemCtxt();

      /* Draw each row with Text-Status=NORMAL for Leak-Free Drawing */
      for(int itemIndex=firstVisItemIndex; itemIndex<=lastVisItemIndex; itemIndex++)
      {
        if((itemIndex != focusItemIndex) && (!owner.isIndexSelected(itemIndex)))
        {
           ctxt.setIndex(itemIndex);
           p.paint(ctxt, graphics, 0,
                   itemIndex*rowHeight - itemOutset, width,
                   rowHeight + 2 * itemOutset);
        }
      }

      /* Draw each row with Text-Status=SELECTED for Leak-Free Drawing */
      for(int itemIndex=firstVisItemIndex; itemIndex<=lastVisItemIndex; itemIndex++)
      {
        if((itemIndex != focusItemIndex) && (owner.isIndexSelected(itemIndex)))
        {
          ctxt.setIndex(itemIndex);
          p.paint(ctxt, graphics, 0,
                  itemIndex*rowHeight - itemOutset, width,
                  rowHeight + 2 * itemOutset);
        }
      }

      /* Draw the row with Text-Status=FOCUSED for Leak-Free Drawing */
      if(focusItemIndex != -1)
      {
        ctxt.setIndex(focusItemIndex);

        /* Paint background for each row with Text-Status=FOCUSED */
        if(!owner.isIndexSelected(focusItemIndex))
        {
          // The original color is saved and restored, so the painter call below draws with the
          // same graphics color as the other rows.
          Color oldColor = graphics.getColor();

          graphics.setColor(ctxt.getPaintBackground());

          graphics.fillRect(0, focusItemIndex*rowHeight - itemOutset, width,
                            rowHeight + 2 * itemOutset);

          graphics.setColor(oldColor);
        }

        /* Paint content for each row with Text-Status=FOCUSED */
        p.paint(ctxt, graphics, 0,
                focusItemIndex*rowHeight - itemOutset, width,
                rowHeight + 2 * itemOutset);
      }
    }

    /**
     * Only left-button presses and releases on an enabled, non-empty list that no earlier handler
     * consumed reach the selection logic.
     */
    protected void processMouseEvent(MouseEvent event)
    {
      super.processMouseEvent(event);

      if (event.isConsumed()  ||  !isEnabled()  ||  owner.getItemCount() == 0)
        return;

      if (!InputEventUtils.isLeftMouseButton(event))
        return;

      int id = event.getID();

      if (id == MouseEvent.MOUSE_PRESSED)
        _processMousePressed(event);
      else if(id == MouseEvent.MOUSE_RELEASED)
        _processMouseReleased(event);
    }

    /**
     * Drags made with the right button held are ignored; on an empty list getContentItemAt returns
     * -1, so the drag handler returns without changes.
     */
    protected void processMouseMotionEvent(MouseEvent event)
    {
      super.processMouseMotionEvent(event);

      if (event.isConsumed()  ||  !isEnabled())
        return;

      int mods = InputEventUtils.getMods(event);
      if ((mods & InputEvent.BUTTON3_MASK) != 0)
        return;

      if (event.getID() == MouseEvent.MOUSE_DRAGGED)
        _processMouseDragged(event);
    }

    /**
     * Resizes the canvas to layoutCanvas. In right-to-left reading direction it also keeps the
     * same amount of canvas hanging past the right edge of the viewport. Example: old width 300 at
     * x -50 in a 200-wide view gives deltaX 50; a new width of 400 gives x -150, so the right edge
     * stays at 250. A canvas no wider than the view goes to x 0.
     */
    public void reconfigureScrolling()
    {
      // right-to-left reading direction
      if(getActualReadingDirection() == 2)
      {
        Rectangle oldCanvasBounds = getCanvasBounds();
        Dimension innerSize = getInnerSize();
        int deltaX = 0;

        if(oldCanvasBounds.width > innerSize.width)
          deltaX = oldCanvasBounds.width +
                   oldCanvasBounds.x -
                   innerSize.width;

        Dimension preferredCanvasSize = layoutCanvas();

        int scrollX = 0;

        if(preferredCanvasSize.width > innerSize.width)
           scrollX = deltaX - preferredCanvasSize.width +
                     innerSize.width;

        setCanvasSize(preferredCanvasSize.width, preferredCanvasSize.height);
        setCanvasOrigin(scrollX, oldCanvasBounds.y);
      }
      else
      {
         Dimension preferredCanvasSize = layoutCanvas();
         setCanvasSize(preferredCanvasSize.width, preferredCanvasSize.height);
      }
    }

    /**
     * Mirrors the canvas origin horizontally to x = inner width - canvas width - old x. Example:
     * view 200, canvas 300 at x 0 becomes x -100, showing the right end.
     */
    protected void updateReadingDirection(int readingDirection)
    {
      super.updateReadingDirection(readingDirection);
      Dimension innerSize = getInnerSize();
      Rectangle canvasBounds = getCanvasBounds();
      setCanvasOrigin(innerSize.width - canvasBounds.width - canvasBounds.x,
                                        canvasBounds.y);
    }
  }

  /**
   * Accessibility context for the list with the LIST role and an AccessibleSelection view. Child
   * objects for rows are created on request and cached by index until clearCache. Selection
   * changes go through the owner's select and deselect, and the matching ItemEvents are posted
   * here.
   */
  private static class Access extends AccessibleLWComponent
  implements AccessibleSelection
  {
    private final LWDataSourceList owner;
    private ArrayOneDDataSource _children;

    public Access(LWDataSourceList owner)
    {
      super(owner);
      this.owner = owner;
    }

    /**
     * In single mode, the row that select is about to replace is recorded first, so DESELECTED can
     * be posted for it after select changes the array.
     */
    public void addAccessibleSelection(int index)
    {
      if (owner.isIndexSelected(index))
        return;

      int oldSel = owner.isMultipleMode() ? -1 : owner.getSelectedIndex();
      owner.select(index);

      if (oldSel != -1)
        owner._postItemEvent(owner.getItem(oldSel), ItemEvent.DESELECTED);

      owner._postItemEvent(owner.getItem(index), ItemEvent.SELECTED);
    }

    /**
     * Works from a snapshot of the indexes, because each removal changes the live array.
     */
    public void clearAccessibleSelection()
    {
      int[] indices = owner.getSelectedIndexes();

      for (int i=0; i<indices.length; i++)
        removeAccessibleSelection(indices[i]);
    }

    /**
     * Empties and then drops the cache; the next getAccessibleChild rebuilds it sized to the
     * current item count.
     */
    public void clearCache()
    {
      if (_children == null)
        return;

      int count = _children.getItemCount();

      if (count != 0)
        _children.removeItems(0, count);

      _children = null;
    }

    /**
     * Negative indexes map to null, so a change from "no focus row" is reported with a null old
     * value.
     */
    public void fireActiveChanged(int oldIndex, int newIndex)
    {
      firePropertyChange
        (AccessibleContext.ACCESSIBLE_ACTIVE_DESCENDANT_PROPERTY,
         (oldIndex >= 0) ? getAccessibleChild(oldIndex) : null,
         (newIndex >= 0) ? getAccessibleChild(newIndex) : null);
    }

    public void fireDataChanged()
    {
      firePropertyChange(AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY,
                         Boolean.FALSE, Boolean.TRUE);
    }

    public void fireSelectionChanged()
    {
      firePropertyChange(AccessibleContext.ACCESSIBLE_SELECTION_PROPERTY,
                         Boolean.FALSE, Boolean.TRUE);
    }

    public Accessible getAccessibleAt(Point point)
    {
      int index = owner.getItemAt(point.y);
      return (index >= 0) ? getAccessibleChild(index) : null;
    }

    /**
     * Returns null outside [0, item count). The cache is sized when first created, and each Child
     * is made the first time its index is requested, so repeated calls return the same object.
     */
    public Accessible getAccessibleChild(int index)
    {
      int max = getAccessibleChildrenCount();

      if (index < 0  ||  index >= max)
        return null;

      if (_children == null)
        _children = new ArrayOneDDataSource(max);

      if (_children.getData(index) == null)
        _children.setData(index, owner.new Child(index));

      return (Accessible) _children.getData(index);
    }

    public int getAccessibleChildrenCount()
    {
      return owner.getItemCount();
    }

    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.LIST;
    }

    public AccessibleSelection getAccessibleSelection()
    {
      return this;
    }

    /**
     * The index counts within the selected entries, in their stored order, not among all rows.
     */
    public Accessible getAccessibleSelection(int index)
    {
      if (index < 0)
        return null;

      int[] indices = owner.getSelectedIndexes();

      if (index >= indices.length)
        return null;

      return getAccessibleChild(indices[index]);
    }

    public int getAccessibleSelectionCount()
    {
      return owner._selectCount;
    }

    public AccessibleStateSet getAccessibleStateSet()
    {
      AccessibleStateSet r = super.getAccessibleStateSet();

      if (owner.isMultipleMode())
        r.add(AccessibleState.MULTISELECTABLE);

      return r;
    }

    public boolean isAccessibleChildSelected(int i)
    {
      return owner.isIndexSelected(i);
    }

    public void removeAccessibleSelection(int index)
    {
      if (!owner.isIndexSelected(index))
        return;

      owner.deselect(index);
      owner._postItemEvent(owner.getItem(index), ItemEvent.DESELECTED);
    }

    /**
     * Only available in multiple mode; each unselected row is added in turn, each posting its own
     * SELECTED event.
     */
    public void selectAllAccessibleSelection()
    {
      if (!owner.isMultipleMode())
        return;

      int max = owner.getItemCount();
      for (int i=0; i<max; i++)
        addAccessibleSelection(i);
    }
  }

  /**
   * Accessible proxy for one row. Its geometry is computed from the row height and the first
   * visible index, its name is the item string, and the setter methods do nothing, except
   * setLocation, which scrolls the row into view.
   */
  private class Child
    extends AccessibleContext
    implements Accessible, AccessibleComponent
  {
    private int _index;

    public Child(int index)
    {
      _index = index;
      accessibleParent = LWDataSourceList.this;
    }

    public void addFocusListener(FocusListener l)
    {
    }

    /**
     * Takes point.y as measured from the top of the visible rows. Example: y 40 with 18-pixel rows
     * and first visible row 3 gives 2+3, so it is true for row 5.
     */
    public boolean contains(Point point)
    {
      int rowHeight = LWDataSourceList.this.getRowHeight();
      if (rowHeight == 0)
        return false;
      int item = point.y / rowHeight;
      return ((item + LWDataSourceList.this.getFirstVisibleIndex())
              == _index);
    }

    public Accessible getAccessibleAt(Point point)
    {
      return null;
    }

    public Accessible getAccessibleChild(int i)
    {
      return null;
    }

    public int getAccessibleChildrenCount()
    {
      return 0;
    }

    public AccessibleComponent getAccessibleComponent()
    {
      return this;
    }

    public AccessibleContext getAccessibleContext()
    {
      return this;
    }

    public String getAccessibleDescription()
    {
      return null;
    }

    public int getAccessibleIndexInParent()
    {
      return _index;
    }

    public String getAccessibleName()
    {
      return LWDataSourceList.this.getItem(_index);
    }

    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.LABEL;
    }

    /**
     * FOCUSED is reported only when the list has focus and this row is the focus row; TRANSIENT
     * and FOCUSABLE are reported for every row.
     */
    public AccessibleStateSet getAccessibleStateSet()
    {
      AccessibleStateSet r = new AccessibleStateSet();
      r.add(AccessibleState.SELECTABLE);

      if (LWDataSourceList.this.isEnabled())
        r.add(AccessibleState.ENABLED);

      r.add(AccessibleState.FOCUSABLE);

      if ((LWDataSourceList.this.hasFocus())
          && (_index == LWDataSourceList.this._focusItem))
      {
        r.add(AccessibleState.FOCUSED);
      }

      r.add(AccessibleState.SELECTABLE);

      if (LWDataSourceList.this.isIndexSelected(_index))
        r.add(AccessibleState.SELECTED);

      if (isShowing())
        r.add(AccessibleState.SHOWING);

      if (isVisible())
        r.add(AccessibleState.VISIBLE);

      r.add(AccessibleState.TRANSIENT);
      return r;
    }

    public Color getBackground()
    {
      return LWDataSourceList.this.getBackground();
    }

    public Rectangle getBounds()
    {
      Point location = getLocation();
      Dimension size = getSize();
      return new Rectangle(location, size);
    }

    public Cursor getCursor()
    {
      return Cursor.getDefaultCursor();
    }

    public Font getFont()
    {
      return LWDataSourceList.this.getFont();
    }

    public FontMetrics getFontMetrics(Font f)
    {
      return LWDataSourceList.this.getFontMetrics(f);
    }

    public Color getForeground()
    {
      return LWDataSourceList.this.getForeground();
    }

    public java.util.Locale getLocale()
    {
      return LWDataSourceList.this.getLocale();
    }

    /**
     * Measured from the first visible row, so rows above it get a negative y. Example: row 7,
     * first row 3, 18-pixel rows gives y 72.
     */
    public Point getLocation()
    {
      int y = LWDataSourceList.this.getRowHeight()
        * (_index - LWDataSourceList.this.getFirstVisibleIndex());
      return new Point(0, y);
    }

    public Point getLocationOnScreen()
    {
      Point outer = LWDataSourceList.this.getLocationOnScreen();

      int y = LWDataSourceList.this.getRowHeight()
        * (_index - LWDataSourceList.this.getFirstVisibleIndex());

      outer.y += y;
      return outer;
    }

    /**
     * The full list width and one row tall.
     */
    public Dimension getSize()
    {
      Dimension size = LWDataSourceList.this.getSize();
      return new Dimension(size.width,
                           LWDataSourceList.this.getRowHeight());
    }

    public boolean isEnabled()
    {
      return LWDataSourceList.this.isEnabled();
    }

    public boolean isFocusTraversable()
    {
      return true;
    }

    public boolean isShowing()
    {
      return LWDataSourceList.this.isShowing()  &&  isVisible();
    }

    /**
     * Counts only whole visible rows, first up to but excluding first+rows, unlike
     * _isIndexOnScreen, which includes the next partial row.
     */
    public boolean isVisible()
    {
      int index  = LWDataSourceList.this.getFirstVisibleIndex();
      int length = LWDataSourceList.this._getRows();
      return (_index >= index  &&  _index < (index + length));
    }

    public void removeFocusListener(FocusListener l)
    {
    }

    /**
     * Sets _focusItem directly rather than through _setFocusItem, so no active-descendant event
     * fires here; a full interior repaint then redraws the cursor.
     */
    public void requestFocus()
    {
      LWDataSourceList.this.requestFocus();

      LWDataSourceList.this._focusItem = _index;
      LWDataSourceList.this.makeVisible(_index);
      LWDataSourceList.this.repaintInterior();
    }

    public void setAccessibleDescription(String s)
    {
    }

    public void setAccessibleName(String s)
    {
    }

    public void setBackground(Color c)
    {
    }

    public void setBounds(Rectangle r)
    {
    }

    public void setCursor(Cursor cursor)
    {
    }

    public void setEnabled(boolean enabled)
    {
    }

    public void setFont(Font f)
    {
    }

    public void setForeground(Color c)
    {
    }

    /**
     * The requested point is not used; the row is only scrolled into view.
     */
    public void setLocation(Point p)
    {
      LWDataSourceList.this.makeVisible(_index);
    }

    public void setSize(Dimension d)
    {
    }

    public void setVisible(boolean visible)
    {
    }
  }
}
