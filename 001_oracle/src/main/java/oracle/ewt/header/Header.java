package oracle.ewt.header;

import java.awt.AWTEvent;
import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.PrintGraphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Dictionary;
import java.util.Enumeration;

import javax.accessibility.AccessibleContext;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.EmptyOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ComponentUI;
import oracle.ewt.plaf.TableHeaderUI;
import oracle.ewt.scrolling.ScrollableException;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.InputEventUtils;
import oracle.ewt.util.LocaleUtils;

/**
 * Header is a column header or row header.
 * <p>
 * A Header is either a horizontal column header, spanning the top, or
 * a vertical row header, spanning the left of a box containing data.
 * <p>
 * Headers support:
 * <UL>
 * <LI> Header items use the OneDDataSource protocol, making them
 *   easy to associate with back end data sources.
 * <LI> Items may be inserted, removed and made invisible/visible.
 * <LI> Item sizes may be set by the program or resized by the user.
 * <LI> Items may be moved by the user.
 * <LI> Selection of items.
 * <LI> The input handling logic for the items is a separate object that
 *   is associated with the header and can be swapped out without
 *   subclassing the header.
 * <LI> Appearance attributes and the painters that draw the items may be
 *   set on a per item basis.
 * <LI> Scrolling, including links to adjustables.  With setScrollByItem
 *   the header scrolls item by item.
 * </UL>
 *
 * <p>
 * Each item is painted in layers: the item background from the
 * PaintContext, the item border from the BorderPainter, and the item's
 * Painter inside the border and the insets of the item's Appearance.
 *
 * <p>
 * The cursor changes on the separators between items.  Dragging the
 * separators with the mouse resizes items.  With the Alt key held down,
 * the arrow keys resize the focus item or, with the menu shortcut key
 * also held down, move it.
 */
public class Header extends EwtComponent
{
  /**
   * Empty Constructor, creates a Header with a null OneDDataSource.
   * <p>
   * The default orientation is horizontal.
   */
 public Header()
  {
    this((OneDDataSource)null);
  }

  /**
   * Constructor, creates a Header with given OneDDataSource.
   * <p>
   * The default orientation is horizontal.
   */
 public Header(OneDDataSource i_ds)
  {
    this(i_ds, true);
  }
  
  /**
   * Constructor, creates a Header with given OneDDataSource, and
   * with horizontal or vertical orientation.
   * If horizontal is true then the orientation is horizontal.
   */
  public Header(OneDDataSource i_ds, boolean horizontal)
  {

    // A null source is replaced by the shared empty source, so _ds is never null.
    if (i_ds == null)
      i_ds = EmptyOneDDataSource.getOneDDataSource();
    
    _isHorizontal = horizontal;
    _ds = i_ds;
    
    _dsListener = new DSListen();
    _ds.addDataSourceListener(_dsListener);
    
    _gm = new GeometryManager(_ds.getItemCount());
    // Only horizontal headers lay items out by reading direction.
    if (horizontal)
      _gm.setReadingDirection(getActualReadingDirection());
    
    _canResize = true;
    _canMove = true;
    _drawSelected = true;
    _drawRaised = true;
    _scrollByItem = true;

    enableEvents(AWTEvent.FOCUS_EVENT_MASK | AWTEvent.KEY_EVENT_MASK |
                 AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);

    updateUI(headerClass != null? headerClass :
                      (headerClass = loadClass("oracle.ewt.header.Header")));

  }

  /**
   * Appearance key for use with
   * {@link PaintContext#getPaintData(java.lang.Object)} to retrieve
   * the Header's Appearance.  The Appearance object contains most
   * the graphics attributes of this item, but not current color.
   * 
   * @see oracle.ewt.header.HeaderItemPainter
   */
  public static final Object KEY_APPEARANCE = "header.Appearance";
  
  /**
   * Key for use with PaintContext getPaintData that retrieves a boolean
   * indicating if the header is drawn in a "raised" fashion or as a
   * single line.  The value is of type Boolean.
   */
  public static final Object KEY_DRAW_RAISED = "header.drawRaised";

  /*
   * DSListen
   *
   * This class listens for any changes to the underlying DataSource causing
   * the GeometryManager to be changed accordingly, caches updated, selected
   * items updated, and finally a repaint request.
   */
  private class DSListen implements OneDDataSourceListener
  {
    DSListen() {}

    public void invalidateItems(OneDDataSourceEvent evt)
    {
      internalInvalidateItems(evt);
    }

    public void itemsAdded(OneDDataSourceEvent evt)
    {
      internalItemsAdded(evt);
    }

    public void itemsRemoved(OneDDataSourceEvent evt)
    {
      internalItemsRemoved(evt);
    }
  }

  /*
   * ItemPaintContext
   *
   * This class wraps calls to ensure correct call-backs to the item's
   * attributes and information to the model for this item.
   */
  private class ItemPaintContext extends PaintContextProxy
  {
    public ItemPaintContext(PaintContext proxy, int item)
    {
      _context = proxy;
      setItem(item);
    }

    public Appearance getAppearance()
    {
      return _getItemAppearance(_item);
    }

    public float getInteriorAlignmentX()
    {
      Appearance a = getAppearance();
      int align = a.getHorizontalJustify();

      // 0 means no justification set: derive it from the reading direction
      if (align == 0)
      {
        int reading = a.getReadingDirection();

        if (reading == 0)
          return super.getInteriorAlignmentX();

        align = LocaleUtils.getAlignmentForReadingDirection(reading);
      }

      float ax;

      switch (align)
      {
      case 2:
        ax = 1.0F;
        break;

      case 3:
        ax = 0.5F;
        break;

      default:
        ax = 0.0F;
        break;
      }

      return ax;
    }

    public float getInteriorAlignmentY()
    {
      Appearance a = getAppearance();
      int align = a.getVerticalJustify();

      float ay = 0.0F;
      switch (align)
      {
      case 0:
        ay = 0.0F;
        break;

      case 1:
        ay = 0.5F;
        break;

      case 2:
        ay = 1.0F;
        break;

      default:
        break;
      }

      return ay;
    }

    public Color getPaintBackground()
    {
      return ((getPaintState() & 0x80) == 0) ?
                                   getAppearance().getBackground() :
                                   getAppearance().getSelectBackground();
    }

    protected PaintContext getPaintContext()
    {
      return _context;
    }

    public Object getPaintData(Object key)
    {
      // The mnemonic key is compared by identity and always returns null, so header items show no
      // mnemonic.
      if (key == "Mnemonic Index")
        return null;
      else if (KEY_APPEARANCE.equals(key))
        return getAppearance();
      else if (KEY_DRAW_RAISED.equals(key))
        return new Boolean(getDrawRaised());

      // Pass other key requests through to the underlying model
      return getDataSource().getData(_item);
    }

    public Font getPaintFont()
    {
      int state = getPaintState();
      Font f = null;

      // Selected items prefer the select font and fall back to the normal font, then to the
      // wrapped context's font.
      if ((state & 0x80) != 0)
      {
        f = getAppearance().getSelectFont();
      }

      if (f == null)
      {
        f = getAppearance().getFont();
      }

      if (f == null)
        f = super.getPaintFont();

      return f;
    }

    public Color getPaintForeground()
    {
      return ((getPaintState() & 0x80) == 0) ?
                 getAppearance().getForeground() :
                 getAppearance().getSelectForeground();
    }

    public int getPaintState()
    {
      int state = super.getPaintState();
      int item = _item;
      HeaderSelection sel = getHeaderSelection();

      // 0x80: selected, 2: armed
      if (sel.isItemSelected(item) & getDrawSelected())
        state |= 0x80;
      if (getArmedItem() == item)
        state |= 2;

      return getItemPaintState(state, item);
    }

    public int getReadingDirection()
    {
      int reading = getAppearance().getReadingDirection();
      if (reading == 0)
        reading = super.getReadingDirection();

      return reading;
    }

    public void setItem(int item)
    {
      _item = item;
    }

    private PaintContext _context;
    private int _item;
  }

  /* Internal State */

  private boolean _firstEdge;
  private boolean _lastEdge;

  private HeaderItemPainter    _itemPainter;
  private Painter _defaultPainter;
  private BorderPainter _borderPainter;
  private BorderPainter _firstBorderPainter;
  private BorderPainter _lastBorderPainter;

  private HeaderItemInputHandler _inputHandler;

  private ArrayOneDDataSource _itemGraphics;
  private ArrayOneDDataSource _itemPainters;
  private ArrayOneDDataSource _painters;
  private ArrayOneDDataSource _notmovable;
  private ArrayOneDDataSource _notresizable;

  private OneDDataSource _ds;
  private DSListen _dsListener;
  private GeometryManager _gm;
  private Appearance      _appearanceObject;
  private HeaderKeyHandler _keyHandler;
  
  private int  _mouseItem = -1;
  private int  _moveItem = -1;
  private int  _anchorItem = -1;
  private int  _focusItem = -1;
  private int  _armedItem = -1;
  private char _state = _NONE;
  private boolean _isHorizontal;
  private boolean _drawSelected;
  private boolean _drawRaised;
  private boolean _canMove;
  private boolean _canResize;
  private int _redrawInfo = -1;
  private int _outlinePosition = -1;
  private int _outlineOffset = -1;

  private HeaderSelection _headerSelection;
  private boolean         _scrollByItem;
  private Adjustable      _adjustable;

  //Events
  private ListenerManager _selectListeners;
  private ListenerManager _resizeListeners;
  private ListenerManager _moveListeners;
  private ListenerManager _scrollListeners;
  private ListenerManager _focusListeners;

  private int _firstItem = -1;

  private AccessibleHeader _accessibleHeader;

  /*
   * Static Members
   */
  private static final char _NONE   = 0;  // Not doing anything
  private static final char _RESIZE = 1;  // User resizing
  private static final char _MOVE   = 2;  // User moving
  private static final char _CANCEL = 3;  // User and maybe programmer cancels.
  private static final int  _TARGET = 5;  // number of pixels around a line

  static Class headerClass;
  
  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      NoClassDefFoundError newe = new NoClassDefFoundError(e.getMessage());
      throw newe;
    }
  }

  
  void attachAccessibleHeader(AccessibleHeader accHeader)
  {
    if (_accessibleHeader != null)
      throw new IllegalStateException("Only one AccessibleHeader per Header");
    _accessibleHeader = accHeader;
  }


  /**  
   * Attach a horizontal adjustable to the header.  The Header will react to
   * changes in the adjustable's display units.
   */
  public void attachHAdjustable(Adjustable a) throws ScrollableException
  {
    if (!isHorizontal())
      throw new ScrollableException();

    _adjustable = a;
  }

  /**  
   * Attach a vertical adjustable to the header.  The Header will react to
   * changes in the adjustable's display units.
   */
  public void attachVAdjustable(Adjustable a) throws ScrollableException
  {
    if (isHorizontal())
      throw new ScrollableException();

    _adjustable = a;
  }

  /** Create an AccessibleContext for this Header */
  protected final AccessibleContext createAccessibleContext()
  {
    if (_accessibleHeader == null)
    {
      _accessibleHeader = createAccessibleHeader();
    }
    return _accessibleHeader;
  }

  /** 
   * Override me to return your specialization of AccessibleHeader -
   * createAccessibleContext() will call this method.
   */
  protected AccessibleHeader createAccessibleHeader()
  {
    return new AccessibleHeader(this);
  }
  
  /**
   * Detach an adjustable from the header.  If the adjustable is not the
   * one attached to the header, the request is passed on up to the
   * EwtComponent class.
   */
  public void detachAdjustable(Adjustable a) throws ScrollableException
  {
    if (a == _adjustable)
      _adjustable = null;
    else
      super.detachAdjustable(a);
  }


  /**
   * Helper that sends out a cancelable event by constructing an event
   * object, feeding it to processEvent, and then returning the
   * cancel status of the event.
   *
   * @return true if the event is cancelled.
   */
  public final boolean fireCancelableEvent(int id, int item)
  {
    HeaderValidateEvent evt = new HeaderValidateEvent(this, id, item);
    processEvent(evt);

    return evt.isCancelled();
  }

  /**
   * This helper constructs a non-cancelable event with the correct parameters
   * and forwards it to be processed.
   */
  public final void fireEvent(int id, int item)
  {
    processEvent(new HeaderEvent(this, id, item));
  }

  /**
   * Get the Accessible object for this Header.
   * @return The AccessibleHeader attached to this Header or null if this
   * Header is not accessible.
   */
  public AccessibleHeader getAccessibleHeader()
  {
    return _accessibleHeader;
  }

  int getAnchorItem()
  {
    return _anchorItem;
  }

  /**
   * Get a copy of the appearance attributes for the header (such as
   * background color, font and justification).
   */
  public Appearance getAppearance()
  {
    return _getAppearance().copy();
  }

  int getArmedItem()
  {
    return _armedItem;
  }

  public boolean getCanMoveItems()
  {
    return _canMove;
  }

  public boolean getCanResizeItems()
  {
    return _canResize;
  }

  public OneDDataSource getDataSource()
  {
    return _ds;
  }

  /**
   * Returns the default HeaderItemPainter, which getItemPainter returns
   * for items that have no HeaderItemPainter of their own.
   *
   * @see #getItemPainter
   */
  public final HeaderItemPainter getDefaultItemPainter()
  {
    return _itemPainter;
  }

  public int getDefaultItemSize()
  {
    return _gm.getDefaultItemSize();
  }

  /**
   * Allow access to the painter that is drawing the header items.
   * All items not otherwise individually set (using setPainter)
   * are drawn using the default Painter.
   */
  public Painter getDefaultPainter()
  {
    if (_defaultPainter == null)
    {
      _defaultPainter = ((TableHeaderUI)getUI()).getDefaultPainter(this);
    }

    return _defaultPainter;
  }

  public boolean getDrawRaised()
  {
      return _drawRaised;
  }

  public boolean getDrawSelected()
  {
      return _drawSelected;
  }

  public BorderPainter getFirstItemBorderPainter()
  {
    if (_firstBorderPainter == null)
    {
      _firstBorderPainter = 
        ((TableHeaderUI)(getUI())).getFirstItemBorderPainter(this);
    }

    return _firstBorderPainter;
  }
  public int getFirstItemOnScreen()
  {

    // A pending first item wins over the origin until it has been applied.
    if (_firstItem != -1)
      return _firstItem; 

    Point canv = getCanvasOrigin();
    
    if (isHorizontal())
      return _gm.getItemAt(-canv.x);
    else
      return _gm.getItemAt(-canv.y);
  }

  public int getFocusItem()
  {
    return _focusItem;
  }

  /**
   * Get the horizontal Adjustable that was attached to this header.
   *
   * @return the horizontal adjustable or null if this is a vertical header
   *         (a row header).
   */
  public Adjustable getHAdjustable()
  {
    return isHorizontal() ? _adjustable : null;
  }

  protected int getHMaximum()
  {
    if (!isHorizontal())
      return 0;

    if (!getScrollByItem())
      return super.getHMaximum();

    return _gm.getVisibleItemCount();
  }

  protected int getHOffsetOfValue(int value)
  {
    if (!isHorizontal())
      return 0;

    if (!getScrollByItem())
      return super.getHOffsetOfValue(value);

    value = _convertVisibleIndexToIndex(value);

    int itemVal = _gm.convertVIndexToDSIndex(value);
    int pos = _gm.getItemPosition(itemVal);
    int canvasWidth = getCanvasSize().width;
    int innerWidth = getInnerSize().width;

    // right is the most negative origin that still keeps the canvas end at the inner edge; it is 0
    // when the canvas fits. The offset is clamped to it so the last items fill the header instead
    // of leaving a gap. Example: canvas 500 and inner 200 give right = -300. An item at 400 would
    // give -400, so the offset becomes -300.
    int right = 0;
    if (canvasWidth > innerWidth && canvasWidth != 0 && innerWidth != 0)
      right = innerWidth - canvasWidth;
    
    if (-pos < right)
      pos = -right;

    return -pos;
  }

  protected int getHValueOfOffset(int offset)
  {
    if (!isHorizontal())
      return 0;

    if (!getScrollByItem())
      return super.getHValueOfOffset(offset);

    GeometryManager gm = _gm;
    return gm.convertDSIndexToVIndex(gm.getItemAt(-offset));
  }

  /**
   * Returns the BorderPainter used for the border of items that are
   * neither the first nor the last item on screen.  If none was set,
   * the UI supplies it.
   */
  public BorderPainter getHeaderItemBorderPainter()
  {
    if (_borderPainter == null)
    {
      _borderPainter =
        ((TableHeaderUI)getUI()).getHeaderItemBorderPainter(this);
    }

    return _borderPainter;
  }

  public HeaderKeyHandler getHeaderKeyHandler()
  {
      if (_keyHandler == null) _keyHandler =
                         StandardHeaderKeyHandler.getHeaderKeyHandler();

      return _keyHandler;
  }
  public HeaderSelection getHeaderSelection()
  {
    if (_headerSelection == null)
    {
      _headerSelection = new SingleItemSelection();
      _headerSelection.setParent(this);
    }
    
    return _headerSelection;
  }

  public int getInvalidateFlags()
  {
    return super.getInvalidateFlags() | 0x4000;
  }
  public Appearance getItemAppearance(int item)
  {
    return _getItemAppearance(item).copy();
  }

  public int getItemAt(int mouseX, int mouseY)
  {
    Point p = convertOuterToCanvas(mouseX, mouseY);

    int loc = (isHorizontal() ? p.x : p.y);
    return _gm.getItemAt(loc);
  }
  public int getItemCount()
  {
    return _ds.getItemCount();
  }

  /**
   * Return the class that is responsible for handling all input
   * events for the header items.  You may want to override this method
   * to avoid returning the same handler for all headers.
   */
  public HeaderItemInputHandler getItemInputHandler()
  {
      if (_inputHandler == null) 
      _inputHandler = NullInputHandler.getHeaderItemInputHandler();

      return _inputHandler;
  }

  /**
   * Get a paint context for the given item.  It wraps the Header's
   * current PaintContext and supplies the item's state and appearance.
   *
   * @return the proxy paint context for the item.
   */
  public PaintContext getItemPaintContext(int item)
  {
    return new ItemPaintContext(getPaintContext(), item);
  }

  /**
   * Additional item paint state, given the initial items state
   * computed by whatever has the item, selected or armed.
   * May be overridden to process additional states, or you can
   * replace the Painter on the item and handle this from there.
   *
   */
  protected int getItemPaintState(int state, int item)
  {
      return state;
  }

  /**
   * Get the HeaderItemPainter for a specific item in the header.  If
   * there's no HeaderItemPainter specifically set for the item, the
   * default HeaderItemPainter is used.
   *
   * @return the HeaderItemPainter for the given item.
   */
  public final HeaderItemPainter getItemPainter(int item)
  {
    if (_itemPainters != null)
    {
      Object painter = _itemPainters.getData(item);

      if (painter != null)
        return (HeaderItemPainter)painter;
    }

    return getDefaultItemPainter();
  }

  /**
   * Get the start position of a particular item.  This is an
   * x value for a horizontal Header, or y value for a vertical header,
   * in canvas coordinates, and is thus independent of
   * any scrolling the header might be doing.
   */
  public int getItemPosition(int dsIndex)
  {
    return _gm.getItemPosition(dsIndex);
  }

  /**
   * Get the size of a particular item.  This is either the width or
   * height depending on this Header's orientation.
   */
  public int getItemSize(int dsIndex)
  {
    return _gm.getItemSize(dsIndex);
  }

  /**
   * Get the visual position of the item with the given DataSource index.
   */

  public int getItemVisibleIndex(int dsIndex)
  {
    return _gm.convertDSIndexToVIndex(dsIndex);
  }

  public BorderPainter getLastItemBorderPainter()
  {
    if (_lastBorderPainter == null)
    {
      _lastBorderPainter = 
        ((TableHeaderUI)getUI()).getLastItemBorderPainter(this);
    }

    return _lastBorderPainter;
  }

  /**
   * Return the minimum size of this header.  Along the header's
   * orientation this is the average visible item size; across it, it is
   * enough room for the font.
   */
  public Dimension getMinimumSize()
  {
    validate();

    int w = 0;
    int h = 0;
    int items = _gm.getVisibleItemCount();
    int size = _gm.getTotalItemSize();

    // The average size falls back to the default item size when no item is visible, avoiding a
    // division by zero. Example: 4 items totalling 400 give 100.
    int avgSize = (items == 0) ? getDefaultItemSize() : 
                                         (size / items);

    // Calculate the actual non-item space
    Font f = getFont();
    if (f != null)
    {
      FontMetrics fm = getFontMetrics(f);

      if (isHorizontal())
      {
        // The height fits one line of text plus 4 pixels of padding.
        h = fm.getHeight() + 4;
      }
      else
      {
        w = fm.stringWidth("eeeee");
      }
    }

    if (isHorizontal())
      w = avgSize;
    else
      h = avgSize;

    return convertInnerToOuterSize(w, h);
  }

  public int getNextVisibleItem(int index)
  {
    if (index >= 0)
      index = _gm.convertDSIndexToVIndex(index);

    int numItems = getItemCount();

    for (index++; index < numItems; index++)
    {
      int item = _gm.convertVIndexToDSIndex(index);

      if (_gm.isItemVisible(item))
        return item;
    }

    return -1;
  }

  /**
   * Returns the number of visible items, from the first item on screen,
   * that start before the end of the visible part of the canvas.
   *
   * @return the number of items on screen.
   *
   * @see #isItemOnScreen
   */
  public int getOnScreenItemCount()
  {
    int startItem = getFirstItemOnScreen();
    int numItems  = getItemCount();

    // With no items or no first item on screen the count is 0.
    if (numItems == 0 || startItem == -1)
      return 0;

    Point canv = getCanvasOrigin();
    Dimension canvDim = getCanvasSize();
    Dimension inner = getInnerSize();
    int numOfVisibleItems = 0;
    int endPosition = 0;

    canv.x = -canv.x;
    canv.y = -canv.y;

    if (isHorizontal())
    {
      endPosition = canv.x + inner.width;
      if (endPosition > canvDim.width)
        endPosition = canvDim.width;
    }
    else
    {
      endPosition = canv.y + inner.height;
      if (endPosition > canvDim.height)
        endPosition = canvDim.height;
    }


    int numItems2 = startItem;
    numItems2 = _gm.convertDSIndexToVIndex(numItems2);

    for (; numItems2 < numItems; numItems2++)
    {
      int item = _gm.convertVIndexToDSIndex(numItems2);

      if (!_gm.isItemVisible(item))
        continue;
      
      // Counting stops at the first visible item that starts at or beyond the end of the view.
      if (_gm.getItemPosition(item) >= endPosition)
        break;

      numOfVisibleItems += 1;
    }

    return numOfVisibleItems;
  }

  /**
   * Override of getPaintData to include isDrawRaised value.
   * If the key is KEY_DRAW_RAISED it returns the
   * drawRaised setting, inherited behavior otherwise.
   *
   * @return the drawRaised setting or the inherited paint data.
   */
  protected Object getPaintData(Object key)
  {
      if (KEY_DRAW_RAISED.equals(key))
        return getDrawRaised() ? Boolean.TRUE : Boolean.FALSE;

      return super.getPaintData(key);
  }

  /**
   * Get the Painter specified on a specific item.
   *
   * @see #setPainter
   */
  public Painter getPainter(int item)
  {
    if (_painters != null)
    {
      Object painter = _painters.getData(item);

      if (painter != null)
        return (Painter) painter;
    }

    return getDefaultPainter();
  }

  /**
   * Get the preferred size of this Header.  Along the header's
   * orientation this is the total item size; across it, it is enough
   * room for the font.
   */
  public Dimension getPreferredSize()
  {
    validate();

    int w = 0;
    int h = 0;
    int items = _gm.getVisibleItemCount();
    int size = _gm.getTotalItemSize();

    if (size == 0)
      size = getDefaultItemSize();

    // Calculate the actual non-item space

    Font f = getFont();
    if (f != null)
    {
      FontMetrics fm = getFontMetrics(f);

      if (isHorizontal())
      {
        h = fm.getHeight() + 4;
      }
      else
      {
        w = fm.stringWidth("eeeee");
      }
    }

    if (isHorizontal())
      w = size;
    else
      h = size;

    return convertInnerToOuterSize(w, h);
  }

  public int getPreviousVisibleItem(int index)
  {
    if (index < getItemCount())
      index = _gm.convertDSIndexToVIndex(index);

    index -= 1;

    // No earlier item, bail.

    if (index < 0)
      return -1;

    for (; index >= 0; index--)
    {
      int item = _gm.convertVIndexToDSIndex(index);
      if (_gm.isItemVisible(item))
        return item;
    }

    return -1;
  }

  public int getRepaintFlags()
  {
    return super.getRepaintFlags() | 1 | 4 | 0x20 | 0x80 | 0x100 | 0x200 |
           0x400;
  }

  public boolean getScrollByItem()
  {
    return _scrollByItem;
  }

  public Object getUIClassID()
  {
    return "TableHeaderUI";
  }

  /**
   * Get the vertical Adjustable that was attached to this header.
   *
   * @return the vertical adjustable or null if this is a horizontal header
   *         (a column header).
   */
  public Adjustable getVAdjustable()
  {
    return !isHorizontal() ? _adjustable : null;
  }

  protected int getVMaximum()
  {
    if (isHorizontal())
      return 0;

    if (!getScrollByItem())
      return super.getVMaximum();

    return _gm.getVisibleItemCount();
  }

  protected int getVOffsetOfValue(int value)
  {
    if (isHorizontal())
      return 0;

    if (!getScrollByItem())
      return super.getVOffsetOfValue(value);

    value = _convertVisibleIndexToIndex(value);

    int itemVal = _gm.convertVIndexToDSIndex(value);
    int pos = _gm.getItemPosition(itemVal);
    int canvasHeight = getCanvasSize().height;
    int innerHeight = getInnerSize().height;

    // Same clamp as getHOffsetOfValue, along the vertical axis.
    int right = 0;

    if (canvasHeight > innerHeight && canvasHeight != 0 && innerHeight != 0)
      right = innerHeight - canvasHeight;
    
    if (-pos < right)
      pos = -right;

    return -pos;
  }

  protected int getVValueOfOffset(int offset)
  {
    if (isHorizontal())
      return 0;

    if (!getScrollByItem())
      return super.getVValueOfOffset(offset);

    int index = _gm.getItemAt(-offset);
    return _gm.convertDSIndexToVIndex(index);
  }

  /**
   * Selects the range of items from the item the mouse was pressed on
   * to the given item.  Does nothing if no item was pressed.
   */
  final void growItemSelection(int item)
  {
    if (_mouseItem == -1)
      return;

    freezeRepaints();

    // Freezing repaints lets the range selection paint once.
    getHeaderSelection().selectItemRange(_mouseItem, item);

    unfreezeRepaints();

  }

  void internalInvalidateItems(OneDDataSourceEvent evt)
  {
    int start = evt.getStartIndex();
    int end = start + evt.getItemCount() - 1;
    Dimension inner = getInnerSize();
    int x;
    int y;
    int width;
    int height;

    if (isHorizontal())
    {
      x = _gm.getItemPosition(start);
      y = 0;
      width = _gm.getItemPosition(end) + _gm.getItemSize(end);
      height = inner.height;
    }
    else
    {
      x = 0;
      y = _gm.getItemPosition(start);
      width = inner.width;
      height = _gm.getItemPosition(end) + _gm.getItemSize(end);
    }

    repaintCanvas(x, y, width, height);
    // Accessibility clients are told that visible data changed even when the invalidated items are
    // off screen.
    _fireVisibleDataChanged();
  }

  void internalItemsAdded(OneDDataSourceEvent evt)
  {
    int start = evt.getStartIndex();
    int count = evt.getItemCount();

    // Every per-item side array must grow in step with the data source, or item indexes would no
    // longer line up.
    getHeaderSelection().itemsAdded(start, count);
    _gm.itemsAdded(start, count);

    if (_itemGraphics != null)
      _itemGraphics.addItems(start, count);
    if (_itemPainters != null)
      _itemPainters.addItems(start, count);
    if (_painters != null)
      _painters.addItems(start, count);
    if (_notmovable != null)
      _notmovable.addItems(start, count);
    if (_notresizable != null)
      _notresizable.addItems(start, count);

    Dimension d = layoutCanvas();
    setCanvasSize(d.width, d.height);

    // Items appended at the end start at the new item count, which is one past the last index. The
    // last item is checked instead.
    int item = start;
    if (item == getItemCount())
      item--;

    if (isItemOnScreen(item))
      repaintCanvas();

    _fireVisibleDataChanged();
  }

  void internalItemsRemoved(OneDDataSourceEvent evt)
  {
    int start = evt.getStartIndex();
    int count = evt.getItemCount();
    int firstOnScreen = getFirstItemOnScreen();
    int lastOnScreen = firstOnScreen + getOnScreenItemCount();
    boolean repaint = false;

    // Repaint if the removed range starts within the items on screen, or if it starts before them,
    // because earlier removals shift every later item.
    if (start >= firstOnScreen && start <= lastOnScreen)
      repaint = true;
    else if (start < firstOnScreen && start + count > start)
      repaint = true;

    // Selection and geometry must drop the items before layout runs, or positions would be
    // computed for the old count.
    getHeaderSelection().itemsRemoved(start, count);
    _gm.itemsRemoved(start, count);

    // Removal shifts indexes, so remembered mouse, armed, anchor and focus items could point at
    // the wrong item. All of them are cleared.
    _moveItem = -1;
    _mouseItem = -1;
    setArmedItem(-1);
    setAnchorItem(-1);
    setFocusItem(-1);

    if (_itemGraphics != null)
      _itemGraphics.removeItems(start, count);
    if (_itemPainters != null)
      _itemPainters.removeItems(start, count);
    if (_painters != null)
      _painters.removeItems(start, count);
    if (_notmovable != null)
      _notmovable.removeItems(start, count);
    if (_notresizable != null)
      _notresizable.removeItems(start, count);

    Dimension d = layoutCanvas();
    setCanvasSize(d.width, d.height);

    if (repaint)
      repaintCanvas();

    _fireVisibleDataChanged();
  }

  /**
   * Returns the rectangle of an item on screen, inset by one pixel on
   * each side, or null if the item is not on screen.
   */
  Rectangle __getItemRect(PaintContext context, int item)
  {
    if (!isItemOnScreen(item))
      return null;

    Rectangle r = new Rectangle();

    if (isHorizontal())
    {
      r.x = getItemPosition(item);
      r.y = 0;
      r.width = getItemSize(item);
      r.height = getInnerHeight();
    }
    else
    {
      r.x = 0;
      r.y = getItemPosition(item);
      r.width = getInnerWidth();
      r.height = getItemSize(item);
    }

    // The rectangle is shrunk by one pixel on each side so the focus painter stays inside the item
    // border.
    r.x++;
    r.y++;
    r.width -= 2;
    r.height -= 2;

    return r;
  }

  /**
   * Checks if layout needs to be done automatically on the first item.
   * @param canvasSize should be the current canv size
   */
  private void _checkForFirstItem(Dimension canvasSize)
  {
    Dimension d = getInnerSize();

    // A pending first item is applied as soon as the canvas has extent. Otherwise, when everything
    // fits in the header, the view scrolls to the first visible item.
    if (_firstItem != -1)
    {
      if ((isHorizontal() && canvasSize.width != 0) || 
            (!isHorizontal() && canvasSize.height != 0))
      {
        setFirstItemOnScreen(_firstItem);
      }
    }
    else if ((isHorizontal() && 
              d.width >= canvasSize.width && 
              canvasSize.width != 0) ||
             (!isHorizontal() && 
              d.height >= canvasSize.height && 
              canvasSize.height != 0)) 
    {
      // get first visible item
      int item = getNextVisibleItem(-1);

      if (item != -1)
        setFirstItemOnScreen(item);
    }
  }

  /**
   * Here the autoscroller is scheduled to scroll if the user
   * drags within half an average item size of the visible edge of the
   * header, and cancelled otherwise.
   */
  private void _checkScroller(AutoScroller s, MouseEvent ev)
  {
    int dist;
    int size;

    if (isHorizontal())
    {
      dist = ev.getX();
      size = getInnerSize().width;
    }
    else
    {
      dist = ev.getY();
      size = getInnerSize().height;
    }

    // The margin is half the average item size. Example: 3 items totalling 300 pixels give a
    // margin of 50. The division by getItemCount is reached only from mouse motion handling, which
    // returns early when there are no items.
    int margin = _gm.getTotalItemSize() / getItemCount() / 2;

    if(dist < margin)
    {
      // Scroll left or up
      s.schedule(this, true);
    }
    else if(dist > size - margin)
    {
      // Scroll right or down
      s.schedule(this, false);
    }
    else
    {
      s.cancel();
    }
  }

  /*
   * this converts visible index to index.  They
   * may or may not be the same, depending on whether
   * the items are all visible.
   *
   */
  private int _convertVisibleIndexToIndex(int value)
  {
    // When no item is hidden, visible indexes and visual indexes coincide, so the value passes
    // through unchanged.
    if (_gm.getVisibleItemCount() == getItemCount())
      return value;

    int i = 0;
    
    // Walks the visual order and counts visible items until the count reaches value. The result is
    // the visual index of the value-th visible item, counted from 0. Example: with items visible,
    // hidden, visible and value 1, i stops at 3 and the method returns 2.
    for (int m = -1; m < value; i++)
    {
      if (_gm.isItemVisible(_gm.convertVIndexToDSIndex(i)))
        m++;
    }

    return i - 1;
  }

  private Appearance _createAppearance()
  {
    return ((TableHeaderUI)getUI()).getDefaultAppearance(this);
  }
  private void _drawFeedback(Graphics g)
  {
    if (_redrawInfo == -1)
      return;

    Dimension dim = getInnerSize();
    
    g.setColor(Color.black);

    if (isHorizontal())
      g.fillRect(_redrawInfo, 0, 4, dim.height);
    else
      g.fillRect(0, _redrawInfo, dim.width, 4);

  }

  /**
   * Draw the outline of the item that is moving under the
   * user's control.
   */
  private void _drawOutline(Graphics g)
  {
    if (_outlinePosition == -1)
      return;

    int item = _mouseItem;

    if (item == -1)
      return;

    Dimension dim = getInnerSize();
    int size = _gm.getItemSize(item) - 2;
    g.setColor(Color.black);

    // The outline follows the pointer, shifted back by where the item was grabbed, so it moves
    // with the pointer.
    if (isHorizontal())
      g.drawRect(_outlinePosition - _outlineOffset, 2, size, dim.height - 5);
    else
      g.drawRect(2, _outlinePosition - _outlineOffset, dim.width - 5, size);
  }
  private void _finishHorizontalHeader(Graphics g, PaintContext context,
                                       Dimension ins)
  {
    Shape cp = g.getClip();
    Dimension canvSize = getCanvasSize();
    int canvasRight = canvSize.width;

    int y = ins.height;

    // In left-to-right mode the extra space is painted after the canvas.
    //
    boolean leftToRight = getActualReadingDirection() == 1;

    if (canvasRight < ins.width)
    {
      g.setClip(cp);
      // In right-to-left mode the unused space lies before the canvas rather than after it.
      int x = leftToRight ? canvasRight : canvasRight - ins.width;
      g.clipRect(x, 0, ins.width - canvasRight, y);
      paintExtraCanvas(g, context, x, 0, ins.width - canvasRight, y);
    }
    else
    {
      Point canvOrigin = getCanvasOrigin();

      int canvasXpos = canvSize.width + canvOrigin.x;
      int margin = ins.width - canvasXpos;

      if (margin > 0)
      {
        int x = leftToRight ? canvasRight : 0;
        g.setClip(cp);
        g.clipRect(x, 0, margin, y);
        paintExtraCanvas(g, context, x, 0, margin, y);
      }
    }

    g.setClip(cp);
  }

  private void _finishVerticalHeader(Graphics g, PaintContext context,
                                     Dimension ins)
  {
    Shape cp = g.getClip();
    Dimension canvSize = getCanvasSize();
    int y = canvSize.height;

    if (y < ins.height)
    {
      g.setClip(cp);
      g.clipRect(0, y, ins.width, ins.height - y);
      paintExtraCanvas(g, context, 0, y, ins.width, ins.height - y);
    }
    else
    {
      Point canvOrigin = getCanvasOrigin();

      int canvasYpos = canvSize.height + canvOrigin.y;
      int margin = ins.height - canvasYpos;

      if (margin > 0)
      {
        g.setClip(cp);
        g.clipRect(0, y, canvSize.width, margin);
        paintExtraCanvas(g, context, 0, y, canvSize.width, margin);
      }
    }

    g.setClip(cp);
  }

  /*
   * Fires an AccessibleActiveDescendant property changed event.
   */
  private void _fireActiveEvent(int psFrom, int psTo)
  {
    AccessibleContext ac = accessAccessibleContext();
    if (ac != null)
      ac.firePropertyChange(AccessibleContext.ACCESSIBLE_ACTIVE_DESCENDANT_PROPERTY,
                            ac.getAccessibleChild(psFrom),
                            ac.getAccessibleChild(psTo));
  }

  private void _fireVisibleDataChanged()
  {
    AccessibleContext ac = accessAccessibleContext();
    if (ac != null)
      ac.firePropertyChange(AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY,
                            Boolean.FALSE, Boolean.TRUE);
     
  }
  private Appearance _getAppearance()
  {
    if (_appearanceObject == null) 
      _appearanceObject = _createAppearance();

    return _appearanceObject;
  }

  Appearance _getItemAppearance(int item)
  {
    if (_itemGraphics != null)
    {
      Object ha = _itemGraphics.getData(item);

      if (ha != null)
      {
        return (Appearance)ha;
      }
    }

    return _getAppearance();
  }

  private int _getLastItemOnScreen()
  {
    Point canv = getCanvasOrigin();
    Dimension dim = getInnerSize();

    if (isHorizontal())
    {
        return _gm.getItemAt(-canv.x + dim.width - 1);
    } else {
        return _gm.getItemAt(-canv.y + dim.height - 1);
    }
  }

  private void _handleMouseClicked(MouseEvent ev)
  {
    Point p = convertOuterToCanvas(ev.getX(), ev.getY());
    int point = isHorizontal() ? p.x : p.y;
    int loc = _gm.getItemAt(point);

    if (loc == -1)
      return;

    p = getCanvasOrigin();
    int offset;
    
    if (isHorizontal())
    {
      // Item handlers receive coordinates relative to the item's start. The translation is undone
      // afterwards.
      offset = -p.x - getItemPosition(loc);
      ev.translatePoint(offset, 0);
    }
    else
    {
      offset = -p.y - getItemPosition(loc);
      ev.translatePoint(0, offset);
    }
    
    getItemInputHandler().mouseClicked(ev, this, loc);

    if (isHorizontal())
      ev.translatePoint(-offset, 0);
    else
      ev.translatePoint(0, -offset);
  }
  private void _handleMouseDragged(MouseEvent ev)
  {
    if (_mouseItem == -1)
      return;

    Point p = convertOuterToCanvas(ev.getX(), ev.getY());
    int pos = isHorizontal() ? p.x : p.y;
    int movePos = Mover.getMover().getPoint();

    // A drag of more than 3 pixels from the press point cancels the pending Mover before it starts
    // a move.
    if (pos < movePos - 3 || pos > movePos + 3)
      Mover.getMover().cancel(this);

    int loc = getItemAt(ev.getX(), ev.getY());
    boolean left = InputEventUtils.isLeftMouseButton(ev);

    if (_state == _RESIZE)
    {
      _resizeItemByMouse(ev);
    } else if (_state == _MOVE) {
      if (loc != -1)
      {
        int itemPos = _gm.getItemPosition(loc);

        // Pad the edge of item to drop it *after* the item in that
        // location.
        if (_gm.convertDSIndexToVIndex(loc) > 
                  _gm.convertDSIndexToVIndex(_mouseItem))
          itemPos += _gm.getItemSize(loc);

        loc = itemPos;
      } else {
        // Past the items, mark the end of the last visible item.
        int last = getPreviousVisibleItem(getItemCount());
        // The extra pixel puts the drop line just past the end of the last visible item.
        loc = _gm.getItemPosition(last) + _gm.getItemSize(last) + 1;
      }

      // _redrawInfo holds the canvas position of the drop line that _drawFeedback paints.
      if (_redrawInfo != loc)
        _redrawInfo = loc;

      _outlinePosition = pos;
      paintImmediate();
      _checkScroller(AutoScroller.getAutoScroller(), ev);
    }
    else if (left)
    {
      // The item stays armed only while the pointer is over the item
      // the button was pressed on.

      if (loc == _mouseItem & contains(ev.getX(), ev.getY()))
      {
        if (getArmedItem() == -1)
          setArmedItem(_mouseItem);
      }
      else
      {
        setArmedItem(-1);
      }
    }

    p = getCanvasOrigin();
    int offset;
    
    if (isHorizontal())
    {
      offset = -p.x - getItemPosition(_mouseItem);
      ev.translatePoint(offset, 0);
    }
    else
    {
      offset = -p.y - getItemPosition(_mouseItem);
      ev.translatePoint(0, offset);
    }

    HeaderItemInputHandler h = getItemInputHandler();

    h.mouseDragged(ev, this, _mouseItem);

    if (isHorizontal())
      ev.translatePoint(-offset, 0);
    else
      ev.translatePoint(0, -offset);

    // A plain drag with no modifier and no move or resize in progress extends the selection from
    // the pressed item to the item under the pointer.
    if (_state != _NONE || loc == -1 || ev.isConsumed() || 
         ev.isControlDown() || ev.isShiftDown() || ev.isMetaDown())
    {
      return;
    }

    HeaderSelection sel = getHeaderSelection();

    sel.selectItemRange(_mouseItem, loc);

    int [] list = sel.getSelectedItems();

    // Autoscrolling for the selection starts only if something ended up selected.
    if (list == null || list.length < 1)
      return;
    
    _checkScroller(SelectionAutoScroller.getSelectionAutoScroller(), ev);
  }

  private void _handleMouseEntered(MouseEvent ev)
  {
    _moveItem = getItemAt(ev.getX(), ev.getY());

    if (_moveItem != -1)
    {
      Point p = getCanvasOrigin();
      int offset;

      if (isHorizontal())
      {
        offset = -p.x - getItemPosition(_moveItem);
        ev.translatePoint(offset, 0);
      }
      else
      {
        offset = -p.y - getItemPosition(_moveItem);
        ev.translatePoint(0, offset);
      }

      getItemInputHandler().mouseEntered(ev, this, _moveItem);

      if (isHorizontal())
        ev.translatePoint(-offset, 0);
      else
        ev.translatePoint(0, -offset);
    }

    return;
  }

  private void _handleMouseExited(MouseEvent ev)
  {
    resetCursor();

    if (_moveItem != -1)
    {
      Point p = getCanvasOrigin();
      int offset;
      
      if (isHorizontal())
      {
        offset = -p.x - getItemPosition(_moveItem);
        ev.translatePoint(offset, 0);
      }
      else
      {
        offset = -p.y - getItemPosition(_moveItem);
        ev.translatePoint(0, offset);
      }
      
      getItemInputHandler().mouseExited(ev, this, _moveItem);

      if (isHorizontal())
        ev.translatePoint(-offset, 0);
      else
        ev.translatePoint(0, -offset);
    }
  }

  private void _handleMouseMoved(MouseEvent ev)
  {
    Point p = convertOuterToCanvas(ev.getX(), ev.getY());
    int pos = isHorizontal() ? p.x : p.y;
    int loc = _gm.getItemAt(pos);

    HeaderItemInputHandler input = getItemInputHandler();
    Point canv = getCanvasOrigin();

    // When the pointer crosses to another item, the handler gets synthetic exit and enter events
    // in each item's own coordinates before the move event.
    if (loc != _moveItem)
    {
      if (_moveItem != -1)
      {
        Point extra;

        if (isHorizontal())
          extra = new Point(p.x - canv.x - getItemPosition(_moveItem), p.y);
        else
          extra = new Point(p.x, p.y - canv.y - getItemPosition(_moveItem));

        input.mouseExited(
                     new MouseEvent(this, MouseEvent.MOUSE_EXITED,
                                    ev.getWhen(), ev.getModifiers(),
                                    extra.x, extra.y, ev.getClickCount(),
                                    ev.isPopupTrigger()), this, _moveItem);
      }

      if (loc != -1)
      {
        Point extra;

        if (isHorizontal())
          extra = new Point(p.x - canv.x - getItemPosition(loc), p.y);
        else
          extra = new Point(p.x, p.y - canv.y - getItemPosition(loc));

        input.mouseEntered(
                   new MouseEvent(this, MouseEvent.MOUSE_ENTERED,
                                  ev.getWhen(), ev.getModifiers(),
                                  extra.x, extra.y, ev.getClickCount(),
                                  ev.isPopupTrigger()), this, loc);
      }

      _moveItem = loc;
    }

    if (_moveItem != -1)
    {
      int offset;
      if (isHorizontal())
      {
        offset = -canv.x - getItemPosition(_moveItem);
        ev.translatePoint(offset, 0);
      }
      else
      {
        offset = -canv.y - getItemPosition(_moveItem);
        ev.translatePoint(0, offset);
      }

      input.mouseMoved(ev, this, _moveItem);
      
      if (isHorizontal())
        ev.translatePoint(-offset, 0);
      else
        ev.translatePoint(0, -offset);
    }

    // The cursor shows a resize shape only over the edge of an item that may be resized.
    if (isResizing(_moveItem, pos) == -1)
      resetCursor();
    else
      setResizeCursor();
  }

  private void _handleMousePressed(MouseEvent ev)
  {
    // Focus is requested before the inner bounds check, so a press on the border still focuses the
    // header.
    requestFocus();

    if (!getInnerBounds().contains(ev.getX(), ev.getY()))
      return;

    Point p = convertOuterToCanvas(ev.getX(), ev.getY());
    int pos = isHorizontal() ? p.x : p.y;

    _mouseItem = _gm.getItemAt(pos);

    if (_mouseItem == -1)
      return;

    boolean left = InputEventUtils.isLeftMouseButton(ev);
    int resizable = isResizing(_mouseItem, pos);

    //
    // Ask the listeners whether the resize may start.  If it is
    // vetoed, stay in the cancel state until the button is released.
    //
    if (left && resizable != -1)
    {
      // The resize applies to the item whose trailing edge was grabbed, which may be the neighbor
      // of the item under the pointer.
      _mouseItem = resizable;
      int item = _mouseItem;

      // A vetoed resize leaves _state at _CANCEL, so drags neither resize, move nor select until
      // release resets it to _NONE.
      if (!fireCancelableEvent(HeaderEvent.ITEM_RESIZING, item))  // resize starting
      {
        _state = _RESIZE;
        setResizeCursor();
      }
      else
      {
        _state = _CANCEL;
        resetCursor();
      }
      
      return;
    }

    p = getCanvasOrigin();
    int offset;

    if (isHorizontal())
    {
      offset = -p.x - getItemPosition(_mouseItem);
      ev.translatePoint(offset, 0);
    }
    else
    {
      offset = -p.y - getItemPosition(_mouseItem);
      ev.translatePoint(0, offset);
    }

    setFocusItem(_mouseItem);
    getItemInputHandler().mousePressed(ev, this, _mouseItem);

    if (isHorizontal())
      ev.translatePoint(-offset, 0);
    else
      ev.translatePoint(0, -offset);

    // Selection and the pending move start only for an unconsumed left press. A handler that
    // consumes the press keeps the selection unchanged.
    if (!ev.isConsumed() && left)
    {
      setArmedItem(_mouseItem);
      Mover.getMover().schedule(this, _mouseItem, pos);
      // Repaints are frozen so the several selection changes below paint once.
      freezeRepaints();

      HeaderSelection sel = getHeaderSelection();

      if (ev.isShiftDown())
      {
        // Shift selects from the anchor, and the pressed item becomes the anchor when there is
        // none. Shift keeps an existing anchor, while the other branches reset it to the pressed
        // item.
        if (getAnchorItem() == -1)
          setAnchorItem(_mouseItem);
        sel.selectItemRange(_mouseItem, getAnchorItem());
      }
      else
      {
        if (ev.isControlDown())
        {
          // Control toggles the pressed item and keeps the rest of the selection.
          if (!sel.isItemSelected(_mouseItem))
            sel.addItemToSelection(_mouseItem);
          else
            sel.removeItemFromSelection(_mouseItem);
        }
        else
          sel.selectItemRange(_mouseItem, _mouseItem);

        setAnchorItem(_mouseItem);
      }
      unfreezeRepaints();
    }
    else
    {
      resetCursor();
    }
  }

  private void _handleMouseReleased(MouseEvent ev)
  {
    Mover.getMover().cancel(this);

    _resetFeedback();
    
    Point p = convertOuterToCanvas(ev.getX(), ev.getY());
    int pos = isHorizontal() ? p.x : p.y;

    if (_state == _RESIZE)
    {
        _resizeItemByMouse(ev);
        fireEvent(HeaderEvent.ITEM_RESIZED, _mouseItem);  // resized
     }
    else if (_state == _MOVE)
    {
       int location = _gm.getItemAt(pos);
       int index;

       // A release outside all items drops the item first when before the start, and last
       // otherwise.
       if (location == -1)
         index = (pos < 0) ? 0 : getItemCount() - 1;
       else
         index = _gm.convertDSIndexToVIndex(location);

       // The visual index of the item under the pointer becomes the new place of the moved item.
       setItemVisibleIndex(_mouseItem, index);
       fireEvent(HeaderEvent.ITEM_MOVED, _mouseItem);  // moved
    }

    if (_mouseItem != -1)
    {
      p = getCanvasOrigin();
      int offset;

      if (isHorizontal())
      {
        offset = -p.x - getItemPosition(_mouseItem);
        ev.translatePoint(offset, 0);
      }
      else
      {
        offset = -p.y - getItemPosition(_mouseItem);
        ev.translatePoint(0, offset);
      }
  
      getItemInputHandler().mouseReleased(ev, this, _mouseItem);
      
      if (isHorizontal())
        ev.translatePoint(-offset, 0);
      else
        ev.translatePoint(0, -offset);

      if (getArmedItem() != -1)
        setArmedItem(-1);
       
      _mouseItem = -1;
    }

    _state = _NONE;
    resetCursor();
  }
  private boolean _isItemCompletelyOnScreen(int item)
  {
    Point l           = getCanvasOrigin();
    Dimension d       = getInnerSize();
    int itemPosition  = _gm.getItemPosition(item);
    int itemSize      = _gm.getItemSize(item);

    l.x = -l.x;
    l.y = -l.y;

    if (isHorizontal())
    {
      // An item larger than the view counts as completely on screen once its start is visible;
      // otherwise it could never qualify.
      return itemPosition >= l.x &&
             (itemPosition + itemSize <=  l.x + d.width || itemSize > d.width);
    }
    else
    {
      return itemPosition >= l.y &&
             (itemPosition + itemSize <= l.y + d.height || itemSize > d.height);
    }
  }

  /**
   * Paints the Header: the items, the focus item and any move or
   * resize feedback.  Used by paintCanvasInterior and printPage.
   */
  private void _paintHeader(Graphics g, PaintContext context)
  {
    // An empty header paints only the extra canvas area.
    if (getItemCount() == 0)
    {
      Dimension innerDim = getInnerSize();

      paintExtraCanvas(g, context, 0, 0, innerDim.width, innerDim.height);
      return;
    }

    if (isHorizontal())
    {
      _paintHorizontalHeader(g, context);
    }
    else
    {
      _paintVerticalHeader(g, context);
    }

    // Focus and drag feedback are drawn last, so they lie on top of the items.
    paintFocusItem(context, g);


    // check if mouse is down and dragging something around
    _drawFeedback(g);
    _drawOutline(g);
  }

  private void _paintHorizontalHeader(Graphics g, PaintContext context)
  {
    Rectangle clip = g.getClipBounds();
    int     startX = clip.x;

    int sIndex = _gm.getItemAt(startX);

    // No item at the start of the clip: only the extra area is painted.

    if (sIndex == -1)
    {
      _finishHorizontalHeader(g, context, getInnerSize());
      return;
    }

    sIndex = _gm.convertDSIndexToVIndex(sIndex);

    int lastX = clip.x + clip.width;
    int eIndex = _gm.getItemAt(lastX);

    // A clip that runs past the last item paints up to the last visible item.
    if (eIndex == -1)
      eIndex = getPreviousVisibleItem(getItemCount());
    
    eIndex = _gm.convertDSIndexToVIndex(eIndex);

    int          canvasXpos = g instanceof PrintGraphics ?
                                           0 : -getCanvasOrigin().x;

    Dimension    sizeOfArea = getInnerSize();
    Shape        oldClip    = g.getClip();
    int          clipRight  = clip.x + clip.width;

    ItemPaintContext pc = new ItemPaintContext(context, 0);
    BorderPainter ip = getHeaderItemBorderPainter();
    BorderPainter lp = getFirstItemBorderPainter();
    BorderPainter rp = getLastItemBorderPainter();

    int firstOnScreen = getFirstItemOnScreen();
    int lastOnScreen = _getLastItemOnScreen();

    for (int dex = sIndex; dex <= eIndex; dex++)
    {
      int idex = _gm.convertVIndexToDSIndex(dex);

      if (!_gm.isItemVisible(idex))
        continue;

      BorderPainter bp;

      // The first and last items on screen get their own border painters, which draw the header
      // edges differently.
      if (idex == firstOnScreen)
        bp = lp;
      else if (idex == lastOnScreen)
        bp = rp;
      else
        bp = ip;

      ImmInsets insets = bp.getInsets(context);

      int       startOfItem = _gm.getItemPosition(idex);
      int       sizeOfItem = _gm.getItemSize(idex);

      // The clip is reset to the original and narrowed to the item each time, so no painter draws
      // over its neighbors.
      g.setClip(oldClip);
      g.clipRect(startOfItem, 0, sizeOfItem, sizeOfArea.height);

      pc.setItem(idex);

      Painter p = getPainter(idex);

      g.setColor(pc.getPaintBackground());
      g.fillRect(startOfItem, 0, sizeOfItem, sizeOfArea.height);
      bp.paint(pc, g, startOfItem, 0, sizeOfItem, sizeOfArea.height);
      g.setColor(pc.getPaintForeground());
      g.setFont(pc.getPaintFont());
      ImmInsets appIn = pc.getAppearance().getInsets();
      // The painter gets the item rectangle less the border insets and the appearance insets.
      // Example: an item 80 wide with border insets 2+2 and appearance insets 3+3 leaves 70.
      p.paint(pc, g, startOfItem + insets.left + appIn.left,
              insets.top + appIn.top,
              sizeOfItem - (insets.left + insets.right) - 
                   (appIn.left + appIn.right),
              sizeOfArea.height - (insets.top + insets.bottom) -
              (appIn.top + appIn.bottom));
    }

    _finishHorizontalHeader(g, context, sizeOfArea);

    g.setClip(oldClip);
  }

  private void _paintVerticalHeader(Graphics g, PaintContext context)
  {
    Rectangle    clip = g.getClipBounds();
    int     startY = clip.y;
 
    int sIndex = _gm.getItemAt(startY);

    // No item at the start of the clip: only the extra area is painted.

    if (sIndex == -1)
    {
      _finishVerticalHeader(g, context, getInnerSize());
      return;
    }

    sIndex = _gm.convertDSIndexToVIndex(sIndex);

    int lastY = clip.y + clip.height;
    int eIndex = _gm.getItemAt(lastY);

    if (eIndex == -1)
      eIndex = getPreviousVisibleItem(getItemCount());
    
    eIndex = _gm.convertDSIndexToVIndex(eIndex);

    Dimension    sizeOfArea = getInnerSize();

    int          canvasYpos = g instanceof PrintGraphics ?
                                               0 : -getCanvasOrigin().y;

    Shape        oldClip    = g.getClip();
    int          clipBottom = clip.y + clip.height;

    ItemPaintContext pc = new ItemPaintContext(context, 0);
    BorderPainter ip = getHeaderItemBorderPainter();
    BorderPainter lp = getFirstItemBorderPainter();
    BorderPainter rp = getLastItemBorderPainter();

    int firstOnScreen = getFirstItemOnScreen();
    int lastOnScreen = _getLastItemOnScreen();
 
    for (int dex = sIndex; dex <= eIndex; dex++)
    {
      int idex = _gm.convertVIndexToDSIndex(dex);

      if (!_gm.isItemVisible(idex))
        continue;

      BorderPainter bp;

      if (idex == firstOnScreen)
        bp = lp;
      else if (idex == lastOnScreen)
        bp = rp;
      else
        bp = ip;


      // Precache insets
      ImmInsets insets = bp.getInsets(context);

      int       startOfItem = _gm.getItemPosition(idex);
      int       sizeOfItem = _gm.getItemSize(idex);
      Object    objectInItem = _ds.getData(idex);

      g.setClip(oldClip);
      g.clipRect(0, startOfItem, sizeOfArea.width, sizeOfItem);
      pc.setItem(idex);

      Painter p = getPainter(idex);

      g.setColor(pc.getPaintBackground());
      g.fillRect(0, startOfItem, sizeOfArea.width, sizeOfItem);
      bp.paint(pc, g, 0, startOfItem, sizeOfArea.width, sizeOfItem);
      g.setColor(pc.getPaintForeground());
      g.setFont(pc.getPaintFont());
      ImmInsets appIn = pc.getAppearance().getInsets();
      p.paint(pc, g, insets.left + appIn.left,
              startOfItem + insets.top + appIn.top,
              sizeOfArea.width - insets.left - insets.right -
              (appIn.left + appIn.right),
              sizeOfItem - insets.top - insets.bottom - 
              (appIn.top + appIn.bottom));
    }

    _finishVerticalHeader(g, context, sizeOfArea);

    g.setClip(oldClip);
  }

  private void _repaintIfNeeded(int item)
  {
    // Bit 2 of the border painter's repaint flags marks a border that looks different when armed.
    if ((getHeaderItemBorderPainter().
          getRepaintFlags(new ItemPaintContext(getPaintContext(), item)) & 
           2) != 0)
      paintItem(item);
  }

  private void _resetFeedback()
  {
    if (_redrawInfo != -1)
      repaint();

    _redrawInfo = -1;
    _outlineOffset = -1;
    _outlinePosition = -1;
  }

  /**
   * Called to resize an item according to the point's current location.
   * Takes into account the item's previous size
   * and location, the current location, and the area set aside for
   * the header.
   */
  private void _resizeItemByMouse(MouseEvent ev)
  {
    int item = _mouseItem;
    Point p = convertOuterToCanvas(ev.getX(), ev.getY());
    int pos = isHorizontal() ? p.x : p.y;
    Dimension dd = getInnerSize();
    int size = isHorizontal() ? dd.width : dd.height;
    int loc = _gm.getItemPosition(item);
    int itemsize = _gm.getItemSize(item);

    // A pointer beyond the item's fixed edge gives the minimum size of 2.
    // Right-to-left horizontal headers grow the item from its right edge.

    if (isHorizontal() && getActualReadingDirection() == 2)
    {
      if (pos > loc + itemsize)
        pos = 2;
      else
        pos = (loc + itemsize) - pos;
    }
    else if (pos < loc)
    {
      pos = 2;
    }
    else
    {
      pos = pos - loc;
    }

    // When scrolling by item, an item that fit in the header is not let grow past the inner size,
    // so it can still be scrolled into view whole. This does not apply when it is the only visible
    // item.
    if (getScrollByItem() && pos > size && itemsize <= size && 
              _gm.getVisibleItemCount() > 1)
    {
      pos = size;
    }

    // While _state is _RESIZE, setItemSize only ever enlarges the canvas, so the item being
    // dragged does not jump.
    setItemSize(item, pos);  // This includes execution of the repaint code.
  }

  private int _scrollItemIntoView(int item)
  {

    // -1 tells scrollItemIntoView that no scrolling is needed.
    if (_isItemCompletelyOnScreen(item))
      return -1;

    int currentFIOS = getFirstItemOnScreen();
    int i_vItem = _gm.convertDSIndexToVIndex(item);
    int i_vFIOS = _gm.convertDSIndexToVIndex(currentFIOS);

    //
    // If the item lies after the first item on screen, scroll so that
    // its end aligns with the end of the header.
    //
    if (i_vItem > i_vFIOS)
    {
      Dimension area    = getInnerSize();
      // lastBit is the origin that puts the end of the item at the end of the header. Example: an
      // item at 300 with size 100 in a 250 pixel header gives 399 - 250 = 149.
      int       lastBit = _gm.getItemPosition(item) + _gm.getItemSize(item) - 1;
      lastBit           = isHorizontal() ? lastBit - area.width :
                                                     lastBit - area.height;

      int item2         = _gm.getItemAt(lastBit);

      // If the found item does not start exactly there, use the
      // next visible one.

      if (_gm.getItemPosition(item2) != lastBit)
      {
        item2 = getNextVisibleItem(item2);
      }

      return item2;
    }

    return item;
  }

  public synchronized void addFocusListener(HeaderFocusListener hfl)
  {
    if (_focusListeners == null)
      _focusListeners = new ListenerManager();
    
    _focusListeners.addListener(hfl);
  }

  public synchronized void addMoveListener(HeaderMoveListener hml)
  {
    if (_moveListeners == null)
      _moveListeners = new ListenerManager();
    
    _moveListeners.addListener(hml);
  }

  public void addNotify()
  {
    super.addNotify();

    FontMetrics fm = getFontMetrics(getFont());

    // Only a size not set before is derived from the font: five characters wide or one line tall.
    if (getDefaultItemSize() != 0)
      return;

    if (isHorizontal())
      setDefaultItemSize(fm.stringWidth("eeeee"));
    else
      setDefaultItemSize(fm.getHeight() + 4);
  }

  /**
   * Add a resize listener to this Header.
   */
  public synchronized void addResizeListener(HeaderResizeListener listener)
  {
    if (_resizeListeners == null)
      _resizeListeners = new ListenerManager();
    
    _resizeListeners.addListener(listener);
  }

  /**
   * Add a scroll listener to this Header.
   */
  public synchronized void addScrollListener(HeaderScrollListener listener)
  {
    if (_scrollListeners == null)
      _scrollListeners = new ListenerManager();
    
    _scrollListeners.addListener(listener);
  }

  /**
   * Add a item selection listener to this Header.
   */
  public synchronized void addSelectListener(HeaderSelectListener listener)
  {
    if (_selectListeners == null)
      _selectListeners = new ListenerManager();
    
    _selectListeners.addListener(listener);
  }

  // javadoc inherited
  public boolean isFocusTraversable()
  {
      return true;
  }

  // javadoc inherited
  public boolean isHScrollable()
  {
      return isHorizontal();
  }

  /**
   * Returns true if this header is a horizontal header, which is at the
   * top of a table.  Returns false if this header is a vertical
   * header to the left of a table.
   *
   * @return true if this component is horizontally oriented.
   */
  public boolean isHorizontal()
  {
    return _isHorizontal;
  }

  public boolean isItemMovable(int item)
  {
    if (!getCanMoveItems())
      return false;

    if (_notmovable == null)
      return true;

    Object o = _notmovable.getData(item);

    if (Boolean.TRUE.equals(o))
      return false;

    return true;
  }

  public boolean isItemOnScreen(int item)
  {
    Point canv = getCanvasOrigin();
    Dimension dim = getInnerSize();
    int pos = _gm.getItemPosition(item);
    int size = _gm.getItemSize(item);
    canv.x = -canv.x;
    canv.y = -canv.y;

    if (isHorizontal())
    {
      // An item counts as on screen when any part of it touches the view, including an end exactly
      // at the view edge.
      return (pos + size >= canv.x && pos < canv.x + dim.width);
    }
    else
    {
      return (pos + size >= canv.y && pos < canv.y + dim.height);
    }
  }

  public boolean isItemResizable(int item)
  {
    if (!getCanResizeItems())
      return false;

    if (_notresizable == null)
      return true;

    Object o = _notresizable.getData(item);

    if (Boolean.TRUE.equals(o))
      return false;

    return true;
  }

  /**
   * Returns true if this item is visible.
   */
  public boolean isItemVisible(int item)
  {
    return _gm.isItemVisible(item);
  }

  public boolean isFirstEdge()
  {
    return _firstEdge;
  }

  public boolean isLastEdge()
  {
    return _lastEdge;
  }

  /**
   * Returns the item whose edge lies at the given position if that item
   * can be resized, otherwise -1.
   */
  private int isResizing(int item, int pos)
  {
    // Check if we are resizing at all.
    int resizeItem = pointInResize(item, pos);

    if (resizeItem == -1)
      return -1;

    return isItemResizable(resizeItem) ? resizeItem : -1;
  }

  public boolean isVScrollable()
  {
      return !isHorizontal();
  }

  protected Dimension layoutCanvas()
  {
    Dimension newSize = new Dimension();

    _gm.setDefaultItemSize(getDefaultItemSize());

    if (isHorizontal())
    {
      newSize.width = _gm.doLayout();
      newSize.height = getInnerSize().height;
    } else {
      newSize.width = getInnerSize().width;
      newSize.height = _gm.doLayout();
    }

    // The first item check is skipped during a mouse resize, so the view does not scroll under the
    // pointer.
    if (_state != _RESIZE)
    {
      _checkForFirstItem(newSize);
    }

    return newSize;
  }

  /**
   * Paints the header items, the focus item and any move or resize
   * feedback using the Header's PaintContext.
   *
   * @param g the graphics to paint in.
   */
  protected void paintCanvasInterior(Graphics g)
  {
    _paintHeader(g, getPaintContext());
  }

  /**
   * Paints the area of the header that is not covered by items, such as
   * the space after the last item, with the header's background and the
   * UI's extra canvas painter.
   *
   * @see #paintCanvasInterior
   */

  protected void paintExtraCanvas(Graphics g, PaintContext context, 
                               int x, int y, int width, int height)
  {
    g.setColor(getAppearance().getBackground());
    g.fillRect(x, y, width, height);
    g.setColor(Color.black);

    TableHeaderUI ui = (TableHeaderUI) getUI();
    Painter p = ui.getExtraCanvasPainter(this);
    p.paint(context, g, x, y, width, height);
  }

  /**
   * Draw a generic "focus" painter around the row or column which
   * has the keyboard focus.  If the header does not have the
   * keyboard focus, this method does not paint anything.
   * 
   * @param context the paint context that should be used to paint
   *      the item
   * @param g the graphics in which the painting should occur
   */
  protected void paintFocusItem(PaintContext context, Graphics g)
  {
    if (getFocusItem() != -1 && hasFocus())
    {
      Rectangle itemRect = __getItemRect(context, getFocusItem());    

      if (itemRect == null)
        return;

      TableHeaderUI ui = (TableHeaderUI) getUI();
      Painter p = ui.getFocusItemPainter(this);

      if (p != null)
      {
        p.paint(context, g, itemRect.x, itemRect.y,
                            itemRect.width, itemRect.height);
      }
    }
  }

  /**
   * Immediately repaint a single item, given the item's DataSource index.
   * Nothing is painted if the index is out of range or the item is not
   * visible.
   */
  public void paintItem(int item)
  {
    if (item >= getItemCount())
      return;

    if (!isItemVisible(item))
      return;

    validate();

    int pos = _gm.getItemPosition(item);
    int size = _gm.getItemSize(item);

    Dimension inner = getInnerSize();

    if (isHorizontal())
      paintImmediateCanvas(pos, 0, size, inner.height);
    else
      paintImmediateCanvas(0, pos, inner.width, size);
  }


  /**
   * Determines if the position is within the resize zone at the start
   * or end edge of the given item, and returns the item whose trailing
   * edge that is.  Near the trailing edge this is the item itself; near
   * the leading edge it is the neighboring item.  Returns -1 if the
   * position is in no resize zone or there is no such neighbor.
   */

  private int pointInResize(int item, int pos)
  {
    if (item == -1)
      return -1;

    int startLine = _gm.getItemPosition(item);
    // Each item has a resize zone of _TARGET pixels at both ends. Example: an item at 100 with
    // size 50 has its end zone at pos >= 145 and its start zone at 100..105. Both can be true for
    // items narrower than about 10 pixels, and then the end zone wins.
    boolean surplusEnd = pos >= startLine + 
                                   _gm.getItemSize(item) - _TARGET;
    boolean inItem = pos >= startLine &&
                             pos <= startLine + _TARGET;

    if (!surplusEnd && !inItem)
      return -1;

    // 1: left-to-right reading direction
    boolean dirLTR = (!isHorizontal()||(getActualReadingDirection() == 1));

    if (surplusEnd)
    {
      // In left-to-right order the trailing edge of the item is its end, so the item itself is
      // resized. In right-to-left order the end belongs to the next visual item. With no next item
      // the method falls through and returns -1 unless the start zone also matched.
      if (dirLTR)
        return item;

      int i_nextVisibleItem = _gm.convertDSIndexToVIndex(item);
      i_nextVisibleItem++;

      if (i_nextVisibleItem <= _gm.getVisibleItemCount() - 1)
        return _gm.convertVIndexToDSIndex(i_nextVisibleItem);
    }


    if (inItem)
    {
      // In the start zone, right-to-left resizes the item itself, and left-to-right resizes the
      // previous visible item.
      if (!dirLTR)
        return item;

      int i_nextVisibleItem = _gm.convertDSIndexToVIndex(item);
      i_nextVisibleItem--;

      if (i_nextVisibleItem >= 0)
        return _gm.convertVIndexToDSIndex(i_nextVisibleItem);
    }


    return -1;
  }

  /**
   * Paint the header for purposes of printing, using the given
   * paint context.
   */
  public void printPage(PaintContext p, Dictionary props, Graphics g)
  {
    _paintHeader(g, p);
  }

  /**
   * Redefined processEventImpl.  Forwards the various HeaderEvents
   * to special code.  All other events are handed off to the
   * component layer.
   *
   */
  protected void processEventImpl(AWTEvent ev)
  {
    if (ev instanceof HeaderEvent)
    {
      switch(ev.getID())
      {
      // selection
      case HeaderEvent.ITEM_SELECTING:
      case HeaderEvent.ITEM_SELECTED:
      case HeaderEvent.ITEM_DESELECTING:
      case HeaderEvent.ITEM_DESELECTED:
        processSelectEvent((HeaderEvent)ev);
        break;

      // resize
      case HeaderEvent.ITEM_RESIZING:
      case HeaderEvent.ITEM_RESIZED:
        processResizeEvent((HeaderEvent)ev);
        break;

      // move
      case HeaderEvent.ITEM_MOVING: 
      case HeaderEvent.ITEM_MOVED: 
        processMoveEvent((HeaderEvent)ev); 
        break;

      // scroll
      case HeaderEvent.ITEM_SCROLLING:
      case HeaderEvent.ITEM_SCROLLED:
        processScrollEvent((HeaderEvent)ev);
        break;

      // focus item
      case HeaderEvent.FOCUS_ITEM_CHANGING:
      case HeaderEvent.FOCUS_ITEM_CHANGED:
        processFocusItemEvent((HeaderEvent)ev);
        break;
      }

      return;
    }

    super.processEventImpl(ev);
  }

  protected void processFocusEvent(FocusEvent ev)
  {
    super.processFocusEvent(ev);

    switch (ev.getID())
    {
    case FocusEvent.FOCUS_GAINED:
      // if we gained focus, and no row(column) already
      // had it, give focus to the first row(column)
      if (getFocusItem() == -1)
        setFocusItem(getNextVisibleItem(-1));
      else
        _fireActiveEvent(-1, getFocusItem());
      break;
    case FocusEvent.FOCUS_LOST:
      break;
    }
  }

  /**
   * Forwards the focus item events to the HeaderFocusListeners without
   * altering them.
   */
  protected void processFocusItemEvent(HeaderEvent he)
  {
    int id = he.getID();

    if (_focusListeners == null)
      return;

    Enumeration ev = _focusListeners.getListeners();

    if (ev == null)
      return;

    switch(id)
    {
    case HeaderEvent.FOCUS_ITEM_CHANGING:  // focus item changing
      while (ev.hasMoreElements())
      {
        ((HeaderFocusListener)ev.nextElement()).focusItemChanging(he);
      }
      break;

    case HeaderEvent.FOCUS_ITEM_CHANGED:  // focus item changed
      while (ev.hasMoreElements())
      {
        ((HeaderFocusListener)ev.nextElement()).focusItemChanged(he);
      }
      break;
    }
  }

  protected void processKeyEvent(KeyEvent ke)
  {
    super.processKeyEvent(ke);

    if (ke.isConsumed() || !isEnabled())
      return;

    getHeaderKeyHandler().handleKeyEvent(this, ke);

    // Keyboard moving and resizing of the focus item

    final int code = ke.getKeyCode();
    final int item = getFocusItem();

    // Keyboard moving and resizing need Alt, a key press, and a focus item. They also run only if
    // the key handler left the event unconsumed.
    if (ke.isConsumed() || !ke.isAltDown() || ke.getID() != KeyEvent.KEY_PRESSED
        || item == -1)
      return;

    int command = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
    int outmods = InputEventUtils.getMods(ke);

    // With the menu shortcut key also pressed the item is moved,
    // otherwise it is resized.

    if ((command & outmods) != 0)
    {
      if (!isItemMovable(item))
        return;

      int index = getItemVisibleIndex(item);

      if ((isHorizontal() && code == KeyEvent.VK_LEFT) ||
          (!isHorizontal() && code == KeyEvent.VK_UP))
      {
        // A move left or up stops at visual index 0. Listeners may veto it through the moving
        // event.
        if (index != 0 && !fireCancelableEvent(HeaderEvent.ITEM_MOVING, item))
        {
          setItemVisibleIndex(item, index - 1);
          fireEvent(HeaderEvent.ITEM_MOVED, item);
        }
      }
      else if ((isHorizontal() && code == KeyEvent.VK_RIGHT) ||
               (!isHorizontal() && code == KeyEvent.VK_DOWN))
      {
        // A move right or down stops at the last visual index.
        if (index != getItemCount() - 1 &&
            !fireCancelableEvent(HeaderEvent.ITEM_MOVING, item))
        {
          setItemVisibleIndex(item, index + 1);
          fireEvent(HeaderEvent.ITEM_MOVED, item);
        }
      }

      return;
    }

    // If the item can be resized

    if (!isItemResizable(item))
      return;

    int size = getItemSize(item);

    if ((isHorizontal() && code == KeyEvent.VK_LEFT) ||
        (!isHorizontal() && code == KeyEvent.VK_UP))
    {
      // Shrinking by key stops at size 0. Growing has no upper bound.
      if (size != 0 && !fireCancelableEvent(HeaderEvent.ITEM_RESIZING, item))
      {
        setItemSize(item, size - 1);
        fireEvent(HeaderEvent.ITEM_RESIZED, item);
      }
    }
    else if ((isHorizontal() && code == KeyEvent.VK_RIGHT) ||
             (!isHorizontal() && code == KeyEvent.VK_DOWN))
    {
      if (!fireCancelableEvent(HeaderEvent.ITEM_RESIZING, item))
      {
        setItemSize(item, size + 1);
        fireEvent(HeaderEvent.ITEM_RESIZED, item);
      }
    }
  }

  protected void processMouseEvent(MouseEvent ev)
  {
    super.processMouseEvent(ev);
    
    // A consumed release still has to end autoscrolling, the pending move, feedback and the drag
    // state. Otherwise the header would stay in a move or resize state.
    if (ev.isConsumed())
    {
      // A consumed release still ends any autoscrolling, moving or
      // resizing in progress.
      if (ev.getID() == MouseEvent.MOUSE_RELEASED)
      {
        AutoScroller.getAutoScroller().cancel();
        SelectionAutoScroller.getSelectionAutoScroller().cancel();
        Mover.getMover().cancel(this);
        _resetFeedback();
        _state = _NONE;
        resetCursor();
        if (getArmedItem() != -1)
        {
          getArmedItem();
          setArmedItem(-1);
        }
      }
      return;
    }

    // With no items there is nothing to hit-test, and _checkScroller would divide by zero.
    if (!isEnabled() || getItemCount() == 0)
      return;

    switch (ev.getID())
    {
    case MouseEvent.MOUSE_PRESSED:
      _handleMousePressed(ev);
      break;

    case MouseEvent.MOUSE_CLICKED:
      _handleMouseClicked(ev);
      break;

    case MouseEvent.MOUSE_RELEASED:
      AutoScroller.getAutoScroller().cancel();
      SelectionAutoScroller.getSelectionAutoScroller().cancel();
      _handleMouseReleased(ev);
      break;

    case MouseEvent.MOUSE_ENTERED:
      _handleMouseEntered(ev);
      break;

    case MouseEvent.MOUSE_EXITED:
      _handleMouseExited(ev);
      break;
    }
  }

  protected void processMouseMotionEvent(MouseEvent ev)
  {
    super.processMouseMotionEvent(ev);

    // Any motion the header does not handle cancels a pending move.
    if (ev.isConsumed() || !isEnabled() || getItemCount() == 0)
    {
      Mover.getMover().cancel(this);
      return;
    }

    switch (ev.getID())
    {
    case MouseEvent.MOUSE_DRAGGED:
      _handleMouseDragged(ev);
      break;

    case MouseEvent.MOUSE_MOVED:
      _handleMouseMoved(ev);
      break;
    }
  }

  protected void processMoveEvent(HeaderEvent ev)
  {
    int    id;
    id = ev.getID();

    if (_moveListeners == null)
      return;

    Enumeration et = _moveListeners.getListeners();

    if (et == null)
      return;

    switch(ev.getID())
    {
    case HeaderEvent.ITEM_MOVING:  // moving
      while (et.hasMoreElements())
      {
        ((HeaderMoveListener)et.nextElement()).itemMoving(ev);
      }
      break;

    case HeaderEvent.ITEM_MOVED:  // moved
      while (et.hasMoreElements())
      {
        ((HeaderMoveListener)et.nextElement()).itemMoved(ev);
      }
      break;
    }
  }

  protected void processResizeEvent(HeaderEvent ev)
  {
    if (_resizeListeners == null)
      return;

    Enumeration et = _resizeListeners.getListeners();

    if (et == null)
       return;

    switch(ev.getID())
    {
    case HeaderEvent.ITEM_RESIZING:  // resizing
      while (et.hasMoreElements())
      {
        ((HeaderResizeListener)et.nextElement()).itemResizing(ev);
      }
      break;

    case HeaderEvent.ITEM_RESIZED:  // resized
      // We only want to relayout the canvas on the resize event.
      Dimension canvasDim = layoutCanvas();
      setCanvasSize(canvasDim.width, canvasDim.height);

      while (et.hasMoreElements())
      {
        ((HeaderResizeListener)et.nextElement()).itemResized(ev);
      }
      break;
    }
  }
  /**
   * Similar to processSelectEvent, this method forwards the scroll
   * events to things that are listening to them.
   */
  protected void processScrollEvent(HeaderEvent ev)
  {
    if (_scrollListeners == null)
      return;

    Enumeration et = _scrollListeners.getListeners();

    if (et == null)
      return;

    switch(ev.getID())
    {
    case HeaderEvent.ITEM_SCROLLING:  // scrolling
      while (et.hasMoreElements())
      {
        ((HeaderScrollListener)et.nextElement()).itemScrolling(ev);
      }

      break;

    case HeaderEvent.ITEM_SCROLLED:  // scrolled
      while (et.hasMoreElements())
      {
        ((HeaderScrollListener)et.nextElement()).itemScrolled(ev);
      }
      break;
    }
  }

  protected void processSelectEvent(HeaderEvent ev)
  {
    int    id;
    id = ev.getID();

    if (_selectListeners == null)
      return;

    Enumeration et = _selectListeners.getListeners();

    if (et == null)
      return;

    switch(id)
    {
    case HeaderEvent.ITEM_SELECTING:  // selecting
      while (et.hasMoreElements())
      {
        ((HeaderSelectListener)et.nextElement()).itemSelecting(ev);
      }
      break;

    case HeaderEvent.ITEM_SELECTED:  // selected
      while (et.hasMoreElements())
      {
        ((HeaderSelectListener)et.nextElement()).itemSelected(ev);
      }
      break;

    case HeaderEvent.ITEM_DESELECTING:  // deselecting
      while (et.hasMoreElements())
      {
        ((HeaderSelectListener)et.nextElement()).itemDeselecting(ev);
      }
      break;

    case HeaderEvent.ITEM_DESELECTED:  // deselected
      while (et.hasMoreElements())
      {
        ((HeaderSelectListener)et.nextElement()).itemDeselected(ev);
      }
      break;
    }

    // Then fire the accessibility property change
    AccessibleContext ac = accessAccessibleContext();
    if (ac != null)
      ac.firePropertyChange(AccessibleContext.ACCESSIBLE_SELECTION_PROPERTY,
                            Boolean.FALSE, Boolean.TRUE);

  }

  public synchronized void removeFocusListener(HeaderFocusListener hfl)
  {
    if (_focusListeners != null)
      _focusListeners.removeListener(hfl);
  }

  public synchronized void removeMoveListener(HeaderMoveListener hml)
  {
    if (_moveListeners != null)
      _moveListeners.removeListener(hml);
  }

  // javadoc inherited
  public void removeNotify()
  {
    // Stop any autoscrolling of this header.

    AutoScroller.getAutoScroller().cancel(this);
    SelectionAutoScroller.getSelectionAutoScroller().cancel(this);
    super.removeNotify();
  }

  public synchronized void removeResizeListener(HeaderResizeListener listen)
  {
    if (_resizeListeners != null)
      _resizeListeners.removeListener(listen);
  }

  public synchronized void removeScrollListener(HeaderScrollListener listen)
  {
    if (_scrollListeners != null)
      _scrollListeners.removeListener(listen);
  }

  public synchronized void removeSelectListener(HeaderSelectListener listen)
  {
    if (_selectListeners != null)
      _selectListeners.removeListener(listen);
  }

  /**
   * Unless the user is moving or resizing an item, reset
   * the mouse cursor to the default cursor.
   * <p>
   * Override this method to allow your own mouse cursor to be displayed
   * when the user is moving the mouse over the header.  If you like
   * the behavior of the super class, make sure you call it.
   * The default mouse cursor is Cursor.getDefaultCursor
   */
  protected void resetCursor()
  {
    // During a drag, resize or move the cursor keeps its shape, even if the pointer leaves the
    // item edge.
    if (_state == _RESIZE || _state == _MOVE)
      return;

    Cursor curs = Cursor.getDefaultCursor();

    if (getCursor() != curs)
      setCursor(curs);
  }

  public void reshape(int x, int y, int width, int height)
  {
    int oldwidth = getInnerSize().width;

    super.reshape(x, y, width, height);
    
    Dimension canvas = getCanvasSize();
    setCanvasSize(canvas.width, canvas.height);
    _checkForFirstItem(canvas);

    // 2: right-to-left reading direction
    if (isHorizontal() && getActualReadingDirection() == 2)
    {
      // Enforce a correct canvas origin.

      int canvasWidth = canvas.width;
      int innerWidth = getInnerSize().width;
      Point p = getCanvasOrigin();
      int newx = p.x;

      // An old width of 0 or less means no layout has happened yet, so the canvas is placed flush
      // right. Otherwise the origin shifts by the width change, which keeps the right edge fixed.
      // Example: origin -100, inner area 300 widening to 350 gives an origin of -50.
      if (oldwidth <= 0)
      {
        // We must be coming out of zero size.  Set the left edge to fill
        // the space available.

        newx = innerWidth - canvasWidth;
      }
      else if (oldwidth != innerWidth)
      {
        // Move the canvas origin by the amount the inner area changed,
        // so that the right edge stays in place.

        newx = p.x + innerWidth - oldwidth;

        // If the canvas origin is positive, which means its left edge is
        // inside the header, make this x 0 if the canvas is wider than
        // the available space, and align it to the right edge if the
        // canvas would extend past it.
        if (newx > 0)
        {
          if (canvasWidth > innerWidth)
            newx = 0;
          else if (newx + canvasWidth > innerWidth)
            newx = innerWidth - canvasWidth;
        }
      }
      setCanvasOrigin(newx, p.y);
    }
  }

  /**
   * Scrolls the header as little as necessary to show a whole item.
   * @param item data source index of some item
   */
  public void scrollItemIntoView(int item)
  {
    int i_index = _scrollItemIntoView(item);

    if (i_index == -1)
      return;

    // Scroll listeners may veto the scroll before the origin changes.
    if (fireCancelableEvent(HeaderEvent.ITEM_SCROLLING, i_index))  // scrolling
      return;

    setFirstItemOnScreen(i_index);
    fireEvent(HeaderEvent.ITEM_SCROLLED, i_index);  // scrolled
  }

  void setAnchorItem(int item)
  {
    _anchorItem = item;
  }

  /**
   * Set the Appearance of the header.  A copy of the given appearance is
   * stored and the canvas is repainted.
   */

  public void setAppearance(Appearance g)
  {
    _appearanceObject = g.copy();
    repaintCanvas();
  }

  /**
   * Freeze all repaints and set the item armed to this item.
   * If there's another item already armed, that one is
   * de-armed.
   *
   * @param armedItem the item to arm.
   */
  void setArmedItem(int armedItem)
  {
    // Arming the item that is already armed does nothing. Otherwise the old and the new item are
    // repainted only when the border painter asks for it.
    if (_armedItem == armedItem)
      return;

    freezeRepaints();

    try
    {
      int oldItem = _armedItem;
      _armedItem = armedItem;

      if (oldItem != -1)
      {
        _repaintIfNeeded(oldItem);
      }

      if (_armedItem != -1)
        _repaintIfNeeded(_armedItem);
    }
    finally
    {
      unfreezeRepaints();
    }
  }

  public void setCanMoveItems(boolean canMove)
  {
      _canMove = canMove;
  }

  public void setCanResizeItems(boolean canResize)
  {
      _canResize = canResize;
  }

  /**
   * Set the origin of the canvas.  This is equivalent to scrolling.
   * @param x The new horizontal canvas origin.
   * @param y The new vertical canvas origin.
   */
  public void setCanvasOrigin(int x, int y)
  {
    // 2: right-to-left reading direction
    if (isHorizontal() && getActualReadingDirection() == 2)
    {
      // The canvas can't scroll all that far.  It also has to right justify
      // if it's smaller than the inner area.

      int canvasWidth = getCanvasSize().width;
      int innerWidth = getInnerSize().width;

      // Since the canvas is right justified, their location will
      // be <left><innerarea><canvas right edge>, so the canvas left+canvaswidth
      // is getting compared against the right side.

      if (x + canvasWidth < innerWidth)
        x = innerWidth - canvasWidth;
    }

    // The accessibility notification is sent on every origin change, including ones made during
    // layout.
    super.setCanvasOrigin(x, y);
    _fireVisibleDataChanged();
  }

  /**
   * Set the size of the canvas.  In a right-to-left horizontal header
   * the canvas origin is adjusted so that the right edge of the canvas
   * does not move.
   *
   * @param x Horizontal size in pixels.
   * @param y Vertical size in pixels.
   *
   * @see #layoutCanvas
   */
  public void setCanvasSize(int x, int y)
  {

    int oldCanvasWidth = getCanvasSize().width;

    super.setCanvasSize(x, y);

    // 2: right-to-left reading direction
    if  (isHorizontal() && getActualReadingDirection() == 2)
    {
      // Adjust the position so that the right side does not move.
      //
      // This code should not do anything if the Header is not initialized
      // (if the inner width is 0).

      int innerWidth = getInnerSize().width;

      // A zero inner width means the header has not been laid out, so no origin can be derived
      // yet.
      if (innerWidth != 0)
      {
        int pos = getCanvasSize().width;

        Point newPos = getCanvasOrigin();

        // if the previous canvas has been unset, the only option is
        // to send the canvas flush right.

        if (oldCanvasWidth == 0)
          newPos.x = innerWidth - pos;
        else
          newPos.x = newPos.x + oldCanvasWidth - pos;

        setCanvasOrigin(newPos.x, newPos.y);
      }
    }
  }

  /**
   * Set the data source.  All the attributes, painters, and
   * movable and resizable settings associated with the previous
   * OneDDataSource will be lost.
   */
  public void setDataSource(OneDDataSource ds)
  {
      if (ds == null)
        ds = EmptyOneDDataSource.getOneDDataSource();

      OneDDataSource olds = getDataSource();

      if (ds != olds)
      {
        olds.removeDataSourceListener(_dsListener);
        ds.addDataSourceListener(_dsListener);

        _ds = ds;

        // Keep the default item size, but replace the _gm
        
        int default_size = getDefaultItemSize();
        // A new geometry manager sized for the new source replaces the old one. Only the default
        // item size carries over; item sizes, order and visibility are lost.
        _gm = new GeometryManager(_ds.getItemCount());
        _gm.setDefaultItemSize(default_size);

        _itemGraphics = null;
        _itemPainters = null;
        _painters     = null;
        _notmovable   = null;
        _notresizable = null;
        
        // Detaching and reattaching lets the existing selection rebind to this header with its new
        // data source.
        if (_headerSelection != null)
        {
          _headerSelection.setParent(null);
          _headerSelection.setParent(this);
        }

        _mouseItem  = -1;
        _moveItem   = -1;
        setAnchorItem(-1);
        setArmedItem(-1);
        setFocusItem(-1);
        
        // A pending first item is clamped to the new item count. An empty source yields -1,
        // meaning none is pending.
        _firstItem = Math.min(_firstItem, ds.getItemCount() - 1);
      }
      
        
      invalidateCanvas();
  }

  /**
   * Set the default HeaderItemPainter for all items in this header.
   * It gets wrapped by a PainterAdapter, which becomes the default
   * Painter.
   *
   * @see #getItemPainter
   * @see #setItemPainter
   * @see #setPainter
   * @see #getPainter
   * @see #setDefaultPainter
   */
  public final void setDefaultItemPainter(HeaderItemPainter item)
  {
    if (item != getDefaultItemPainter())
      _itemPainter = item;
    
    // The adapter is replaced even when the same painter is passed again, so a repaint follows.
    setDefaultPainter(new PainterAdapter(this, item));
  }
  
  /**
   * The base size of all items in this Header, unless re-set by the
   * caller.
   */
  public void setDefaultItemSize(int size)
  {
    _gm.setDefaultItemSize(size);

    invalidateCanvas();
    _fireVisibleDataChanged();
  }

  public void setDefaultPainter(Painter p)
  {
    if (p != _defaultPainter)
    {
      _defaultPainter = p;
      repaintCanvas();
    }
  }

  public void setDrawRaised(boolean value) 
  {
    if (value == getDrawRaised())
      return;

    _drawRaised = value;
    repaintCanvas();
  }
  public void setDrawSelected(boolean value)
  {
    if (getDrawSelected() == value)
      return;

    _drawSelected = value;

    repaintCanvas();
  }

  public void setFirstEdge(boolean drawEdge)
  {
    if (drawEdge == _firstEdge)
      return;
    
    _firstEdge = drawEdge;
    invalidate();
    repaint();
  }

  public void setFirstItemBorderPainter(BorderPainter bp)
  {
    if (_firstBorderPainter != bp)
    {
      _firstBorderPainter = bp;
      invalidate();
      repaint();
    }
  }

  public void setFirstItemOnScreen(int item)
  {
    // Only an existing, visible item can be first on screen. Anything else throws.
    if (item < 0 || item >= getItemCount() || !_gm.isItemVisible(item))
      throw new IllegalArgumentException();

    // With a zero canvas extent no offset can be computed yet. The item is remembered, and
    // _checkForFirstItem applies it once the canvas has a size.
    if ((isHorizontal() && getCanvasWidth() == 0) ||
        (!isHorizontal() && getCanvasHeight() == 0))
    {
      _firstItem = item;
      return;
    }

    _firstItem = -1;

    Point origin = getCanvasOrigin();
    int offset = 0;
    // Counts the visible items that come before the item in visual order to get the scroll value
    // for setFirstItemOnScreen.
    int vItem = _gm.convertDSIndexToVIndex(item);
    for (int i = 0; i < vItem; i++)
    {
      if (isItemVisible(_gm.convertVIndexToDSIndex(i)))
        offset++;
    }

    if (isHorizontal())
    {
      offset = getHOffsetOfValue(offset);
      setCanvasOrigin(offset, origin.y);
    }
    else
    {
      offset = getVOffsetOfValue(offset);
      setCanvasOrigin(origin.x, offset);
    }
  }

  public boolean setFocusItem(int index)
  {
    if (index == _focusItem)
      return true;

    freezeRepaints();

    try
    {
      // A veto leaves the focus item unchanged and returns false. Callers that ignore the result
      // will not notice.
      if (fireCancelableEvent(HeaderEvent.FOCUS_ITEM_CHANGING, index))  // focus item changing
        // something changed our mind
        return false;

      // Redraw the original and the new item to make drawing reflect
      // what the user should expect.
      int oldindex = _focusItem;
      // Both the old and the new focus item are painted at once, so the focus painter moves
      // without waiting for a full repaint.
      if (oldindex != -1)
        paintItem(oldindex);

      _focusItem = index;
      if (_focusItem != -1)
        paintItem(_focusItem);

      // Clear any armed things, since the user has specifically
      // turned his attention elsewhere.  Then have the clients
      // respond to the new event and inform the accessibility
      // system.
      if (getArmedItem() != -1)
        setArmedItem(-1);

      fireEvent(HeaderEvent.FOCUS_ITEM_CHANGED, index);  // focus item changed
      // The accessibility event is sent after listeners have seen the change.
      _fireActiveEvent(oldindex, _focusItem);
    }
    finally
    {
      unfreezeRepaints();
    }

    return true;
  }

  public void setHeaderItemBorderPainter(BorderPainter painter)
  {
    if (_borderPainter != painter)
    {
      _borderPainter = painter;
      invalidate();
      repaint();
    }
  }

  public void setHeaderKeyHandler(HeaderKeyHandler handler)
  {
      _keyHandler = handler;
  }

  public void setHeaderSelection(HeaderSelection selection)
  {
    if (_headerSelection != null)
    { 
      _headerSelection.setParent(null);
    }
    
    // A null selection is not allowed; setParent would fail.
    _headerSelection = selection;
    
    _headerSelection.setParent(this);
    
    // The new selection may have different items selected.
    
    repaintCanvas();
  }

  public void setItemAppearance(int item, Appearance g)
  {
    if (_itemGraphics == null)
    {
      _itemGraphics = new ArrayOneDDataSource(getItemCount());
    }

    // The appearance is copied, so later changes to the caller's object do not reach the header.
    _itemGraphics.setData(item, g.copy());
  }

  public void setItemInputHandler(HeaderItemInputHandler inputHandler)
  {
      _inputHandler = inputHandler;
  }

  public void setItemMovable(int item, boolean movable)
  {
    if (_notmovable == null)
    {
      _notmovable = new ArrayOneDDataSource(getItemCount());
    }

    // Only the exceptions are stored: TRUE marks an item that cannot be moved.
    Boolean b = movable ? Boolean.FALSE : Boolean.TRUE;

    _notmovable.setData(item, b);
  }

  /**
   * Set the HeaderItemPainter for a single item.  It is wrapped in a
   * PainterAdapter, which is set as the item's Painter.
   *
   * @param item the item to paint
   * @param painter the HeaderItemPainter used to paint the item
   * @see #getItemPainter
   * @see #getDefaultItemPainter
   * @see #setDefaultItemPainter
   */
  public final void setItemPainter(int item, HeaderItemPainter painter)
  {
    if (_itemPainters == null)
    {
      _itemPainters = new ArrayOneDDataSource(getItemCount());
    }
    
    _itemPainters.setData(item, painter);
    setPainter(item, new PainterAdapter(this, painter));
  }

  public void setItemResizable(int item, boolean size)
  {
    if (_notresizable == null)
    {
      _notresizable = new ArrayOneDDataSource(getItemCount());
    }

    // TRUE marks an item that cannot be resized.
    Boolean b = size ? Boolean.FALSE : Boolean.TRUE;

    _notresizable.setData(item, b);
  }

  /**
   * Set the size of an item, lay out the canvas again and repaint
   * the affected area.  While the user is resizing with the mouse, the
   * canvas is only ever enlarged.
   */
  public void setItemSize(int item, int size)
  {
    freezeRepaints();

    try
    {
      if (getItemSize(item) != size)
      {
        _gm.setItemSize(item, size);

        Dimension d = layoutCanvas();

        if (_state == _RESIZE)
        {
          // During a mouse resize the canvas only grows; a narrower layout keeps the old canvas
          // size.
          if (isHorizontal())
          {
            // Only grow; a narrower layout keeps the old canvas size.
            if (d.width > getCanvasSize().width)
              setCanvasSize(d.width, d.height);
          }
          else if (d.height > getCanvasSize().height)
          {
            setCanvasSize(d.width, d.height);
          }
        }
        else
        {
          setCanvasSize(d.width, d.height);
        }

        // Repaint from the item's position (or the visible edge, if the
        // item starts off screen) over the visible area.

        if (isItemOnScreen(item))
        {
          Dimension dim = getInnerSize();
          Point canvas = getCanvasOrigin();
          int put = _gm.getItemPosition(item);

          if (isHorizontal())
          {
            // The repaint starts at the visible edge when the item begins to the left of or above
            // the view.
            if (put < -canvas.x)
              put = -canvas.x;

            repaintCanvas(put, -canvas.y, dim.width, dim.height);
          }
          else
          {
            if (put < -canvas.y)
              put = -canvas.y;

            repaintCanvas(-canvas.x, put , dim.width, dim.height);
          }
        }
      
        _fireVisibleDataChanged();
      }
    }
    finally
    {
      unfreezeRepaints();
    }

  }

  /**
   * Show or hide an item.  Showing an item makes it the focus item;
   * hiding one clears the focus item and deselects the item.
   */

  public void setItemVisible(int item, boolean visible)
  {
    if (visible)
    {
      // Focus changes before the visibility does, and the visibility changes even if the focus
      // change is vetoed.
      setFocusItem(item);
    }
    else
    {
      setFocusItem(-1);
    }

    if (isItemVisible(item) != visible)
    {
      _gm.setItemVisible(item, visible);
      invalidateCanvas();

      if (!visible)
      {
        HeaderSelection sel = getHeaderSelection();

        // A hidden item cannot stay selected.
        sel.setItemSelected(item, false);
      }

      _fireVisibleDataChanged();
    }
  }

  /**
   * Move the item represented by this index to the index provided.
   * This is a way to define a "move" operation.
   *
   * For example, if you want to move item 2 to item 5 out of a list of 6 items,
   * you would call setItemVisibleIndex(2, 5).
   *
   * @param item the item being moved
   * @param visibleIndex the index where this item should be placed
   *        on the next layout pass
   */
  synchronized public void setItemVisibleIndex(int item, int visibleIndex)
  {
    if (getItemVisibleIndex(item) == visibleIndex)
      return;

    int position1 = _gm.getItemPosition(item);
    boolean onscreen1 = isItemOnScreen(item);

    _gm.setItemVisibleIndex(item, visibleIndex);
    Dimension d = layoutCanvas();
    setCanvasSize(d.width, d.height);

    boolean onscreen2 = isItemOnScreen(item);

    // When the item is off screen both before and after the move, nothing on screen changed.
    if (!onscreen1 && !onscreen2)
    {
      // The item was and stays off screen.  We can skip this.
    }
    else if (!onscreen2 || !onscreen1)
    {
      // If the item moved onto or off the screen, we'll
      // have to repaint everything.

      repaintCanvas();
    }
    else
    {
      // It stayed on-screen: repaint from the smaller of the old and
      // new positions.

      Dimension inner = getInnerSize();
      int position2 = _gm.getItemPosition(item);
      // Every item between the old and new places may shift, so the repaint starts at the smaller
      // position.
      if (position1 < position2)
        position2 = position1;

      Point canvas = getCanvasOrigin();
      if (isHorizontal())
      {
        repaintCanvas(position2, -canvas.y, inner.width, inner.height);
      }
      else
      {
        repaintCanvas(-canvas.x, position2, inner.width, inner.height);
      }
    }

    _fireVisibleDataChanged();
  }

  public void setLastEdge(boolean drawEdge)
  {
    if (_lastEdge != drawEdge)
    {
      _lastEdge = drawEdge;
      invalidate();
      repaint();
    }
  }

  public void setLastItemBorderPainter(BorderPainter painter)
  {
    if (_lastBorderPainter != painter)
    {
      _lastBorderPainter = painter;
      invalidate();
      repaint();
    }
  }

  /**
   * Make sure that the user knows that he is moving a item by setting
   * the mouse cursor to the move cursor, unless moving is disabled or
   * an item is being resized.
   * <p>
   * Override this method to allow your own mouse cursor to be displayed
   * when the user is moving a row or column.
   */
  protected void setMoveCursor()
  {
    if (!getCanMoveItems() || _state == _RESIZE)
      return;

    Cursor curs;

    curs = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);

    if (getCursor() != curs)
    {
      setCursor(curs);
    }
  }


  public void setPainter(int item, Painter p)
  {
    if (_painters == null)
    {
      _painters = new ArrayOneDDataSource(getItemCount());
    }
    
    _painters.setData(item, p);
  }

  /**
   * Make sure that the user knows that he is resizing the item by setting
   * the mouse cursor to a resize cursor, unless resizing is disabled or
   * an item is being moved.
   * <p>
   * Override this method to allow your own mouse cursor to be displayed
   * when the user is sizing a item.  If you like the behavior of the
   * super class, make sure you call it.
   */
  protected void setResizeCursor()
  {
    if (!getCanResizeItems() || _state == _MOVE)
      return;

    Cursor curs;

    if (isHorizontal())
      curs = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
    else
      curs = Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR);

    if (getCursor() != curs)
    {
      setCursor(curs);
    }
  }

  /**
   * Set whether the header scrolls item by item.  Changing it updates
   * the canvas size.
   */
  public void setScrollByItem(boolean value)
  {
    if (value != getScrollByItem())
    {
      _scrollByItem = value;

      Dimension d = getCanvasSize();
      setCanvasSize(d.width, d.height);
    }
  }

  protected void setUI(ComponentUI newUI)
  {
    super.setUI(newUI);
    
    // The cached painters and appearance came from the old UI and are fetched again from the new
    // one.
    _borderPainter = null;

    _firstBorderPainter = null;
    _lastBorderPainter = null;

    _defaultPainter = null;
    _appearanceObject = null;
  }
  
  void startMoving(int item, int pos)
  {
    if (!isItemMovable(item))
      return;

    // Move listeners may veto the move before _state changes.
    if (fireCancelableEvent(HeaderEvent.ITEM_MOVING, item))  // moving
      return;

    _state = _MOVE;   // Now let the momentum take us everywhere the
                      // user wants.  We'll stop the motion in mouseUp.

    _outlineOffset = pos - _gm.getItemPosition(item);  // where they first grabbed
    _outlinePosition = pos;

    paintImmediate();

    setMoveCursor();
  }

  /**
   * Update the reading direction.  A horizontal header passes it to its
   * geometry manager and scrolls the item that was first on screen
   * back into view.
   */
  protected void updateReadingDirection(int dir)
  {
    super.updateReadingDirection(dir);

    if (!isHorizontal() || _gm == null)
      return;

    int firstOnScreen = getFirstItemOnScreen();

    _gm.setReadingDirection(dir);

    // The item that was first on screen before the change is scrolled back into view.
    if (firstOnScreen != -1)
      scrollItemIntoView(firstOnScreen);
  }

  protected void updateUI(Class clazz)
  {
    // The UI is updated only when the given class is exactly Header, which is what the constructor
    // passes.
    if (clazz == (headerClass != null? headerClass : 
                  (headerClass =
                    loadClass("oracle.ewt.header.Header")))) 
      updateUI();
  }

}
