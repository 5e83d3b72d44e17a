package oracle.ewt.table;

import java.awt.AWTEvent;
import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.Dictionary;
import java.util.Enumeration;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.EwtComponent;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.graphics.separator.Separator;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TableUI;
import oracle.ewt.print.PrinterUtils;
import oracle.ewt.scrolling.ScrollableException;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.InputEventUtils;

/**
 * SpreadTable is a class which contains a {@link oracle.ewt.grid.Grid Grid}, according
 * to the decorator pattern. For more information about the data source structure and
 * usage, refer to the {@link oracle.ewt.grid.Grid Grid} class. SpreadTable also contains
 * {@link oracle.ewt.header.Header Header} objects along the column and row axis of the
 * grid, to handle moving, resizing and selecting the columns and rows.
 *
 * @see oracle.ewt.grid.Grid Grid
 */
public class SpreadTable extends EwtComponent
{
  /**
   * Property name to set the value to whether or not column headers should
   * be printed on the top of every page when a table prints across multiple pages.
   */
  static public final Object DUPLICATE_COLUMN_HEADERS =
                                                      "table.dupColHeaders"; // NOTRANS
  /**
   * Property name to set the value to whether or not row headers should
   * be printed on the left of every page when a table prints across multiple pages.
   */
  static public final Object DUPLICATE_ROW_HEADERS =
                                                   "table.dupRowHeaders"; // NOTRANS

  /**
   * Property name to set the value to whether or not column headers should
   * be printed.
   */
  static public final Object DISPLAY_COLUMN_HEADERS =
                                                    "table.dispColHeaders"; // NOTRANS
  /**
   * Property name to set the value to whether or not row headers should
   * be printed.
   */
  static public final Object DISPLAY_ROW_HEADERS =
                                                 "table.dispRowHeaders"; // NOTRANS

  /**
   * Property name to set the value to whether or not the table should
   * be printed with a raised look.
   */
  static public final Object PRINT_RAISED =
                                          "spreadTable.printRaised"; // NOTRANS

  private class DSListen implements TwoDDataSourceListener 
  {
    DSListen() 
    {}
    public void columnsAdded(TwoDDataSourceEvent e) 
    { internalColumnsChanged(e);}
    public void columnsRemoved(TwoDDataSourceEvent e) 
    { internalColumnsChanged(e);}
    public void invalidateCells(TwoDDataSourceEvent e) {}
    public void invalidateColumns(TwoDDataSourceEvent e) {}
    public void invalidateRows(TwoDDataSourceEvent e) {}
    public void rowsAdded(TwoDDataSourceEvent e) 
    { internalRowsChanged(e); }
    public void rowsRemoved(TwoDDataSourceEvent e) 
    { internalRowsChanged(e); }
  } // end of class DSListen 



  /**
   * Creates a SpreadTable, initializing underlying data.
   */
  public SpreadTable()
  {
    this(null, null,null);
  }

  /**
   * Creates a SpreadTable with a given TwoDDataSource and column and row
   * labels.
   *
   * @param data - The TwoDDataSource to use.
   * @param columnLabels - The column labels for the grid.
   * @param rowLabels - The row labels for the grid.
   */
  public SpreadTable(TwoDDataSource data,
                     OneDDataSource columnLabels,
                     OneDDataSource rowLabels)
  {
    // The layout manager must be set before the grid and headers are added with their constraint
    // names.
    super.setLayout(new TableLayoutManager());
    // createGrid may be overridden. The data source is read back from the grid, because the grid
    // may have supplied its own when data was null.
    _grid = createGrid(data);
    TwoDDataSource twoData = _grid.getDataSource();

    // An accessible wrapper is created only if the grid has none yet. The constructor call is kept
    // for its side effect and not stored.
    if (_grid.getAccessibleGrid() == null)
    {
      new TableAccessibleGrid(this);
    }

    // The listener must exist before setDataSources, which detaches it from the old source and
    // attaches it to the new one.
    _dsListener = new DSListen();
    // The grid goes in at index 0. The column header is added at index 1, and the row header is
    // added at the end.
    this.add(_grid, "grid", 0); // NOTRANS

    setDataSources(twoData, columnLabels, rowLabels);

    // One adapter relays all grid events to this table, so table listeners get events from the
    // grid without registering on it directly.
    TableGridAdapter adp = new TableGridAdapter(this);
    _grid.addCellSelectListener(adp);
    _grid.addColSelectListener(adp);
    _grid.addRowSelectListener(adp);
    _grid.addFocusListener(adp);
    _grid.addEditListener(adp);
    _grid.addScrollListener(adp);

    // Mouse and focus events are enabled so a press can focus the grid or select all from the
    // corner, and focus can be handed to the grid.
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
    // The class object is cached in spreadTableClass, so the lookup runs only once.
    // updateUI(Class) compares against this same object.
    updateUI((spreadTableClass == null) ?
             (spreadTableClass =
                loadClass("oracle.ewt.table.SpreadTable")) : spreadTableClass);
  }

  /**
   * This paints only the select-all corner. If either header is hidden, nothing is painted.
   */
  private void _paintTable(PaintContext pc, Graphics g)
  {
    // the corner is only painted when select all is available
    if(isSelectAllEnabled())
    {
      TableUI ui = (TableUI) getUI();

      int w = getRowHeaderWidth();
      int h = getColumnHeaderHeight();
      Painter p = ui.getCornerPainter(this);
      ImmInsets insets = getBorderInsets();

      int x = 0;

      // right-to-left
      if(getActualReadingDirection() == 2)
      {
        x = getSize().width - w - insets.right;
      }

      p.paint(pc, g, x, 0, w, h);
    }
  }


  /**
   * This keeps each row header item equal to the grid row height plus the horizontal separator.
   * For example, a row of 20 with a separator of 1 gives a header item of 21. Without it, header
   * rows and grid rows drift apart.
   */
  private void _updateHorizontalSizes()
  {
    if(_rowHeader == null)
      return;

    int hsepSize = getHorizontalSeparatorSize();
    int i, gridSize;

    // When the grid's default row height is 0, the header default is left unchanged.
    if((gridSize = _grid.getDefaultRowHeight()) == 0)
      gridSize = 0;
    else
      _rowHeader.setDefaultItemSize(gridSize + hsepSize);

    // Per-row sizes are copied only after setRowHeight has set one. Otherwise the header default
    // covers every row.
    if(!_rowSet)
      return;

    for(i = 0; i < _grid.getRowCount(); i++)
    {
      gridSize = _grid.getRowHeight(i) + hsepSize;
      _rowHeader.setItemSize(i, gridSize);
    }
  }

  private void _updateUI()
  {
    getUI().installUI(this);
  }

  /**
   * This is the vertical twin of _updateHorizontalSizes: each header column is the grid column
   * width plus the vertical separator width.
   */
  private void _updateVerticalSizes()
  {
    if(_columnHeader == null)
      return;

    int vsepSize = getVerticalSeparatorSize();

    int i, gridSize;

    if((gridSize = _grid.getDefaultColumnWidth()) == 0)
      gridSize = 0;
    else
      _columnHeader.setDefaultItemSize(gridSize + vsepSize);

    // Per-column sizes are copied only once setColumnWidth has marked them as set.
    if(!_columnSet)
      return;

    for(i = 0; i < _grid.getColumnCount(); i++)
    {
      gridSize = _grid.getColumnWidth(i) + vsepSize;
      _columnHeader.setItemSize(i, gridSize);
    }
  }

  /**
   * Register a TableCellSelectListener for notification of cell selection events.
   *
   * @param listener The TableCellSelectListener to add.
   * @see TableCellSelectListener
   */
  public synchronized void addCellSelectListener(TableCellSelectListener listener)
  {
    if(_cellSelectListeners == null)
      _cellSelectListeners = new ListenerManager();

    _cellSelectListeners.addListener(listener);
  }

  /**
   * Register a TableColSelectListener for notification of column selection events.
   *
   * @param listener The TableColSelectListener to add.
   * @see TableColSelectListener
   */
  public synchronized void addColSelectListener(TableColSelectListener listener)
  {
    if(_colSelectListeners == null)
      _colSelectListeners = new ListenerManager();

    _colSelectListeners.addListener(listener);
  }

  /**
   * Register a TableEditListener for notification of cell edit events.
   *
   * @param listener TableEditListener to add.
   * @see TableEditListener
   */
  public synchronized void addEditListener(TableEditListener listener)
  {
    if(_editListeners == null)
      _editListeners = new ListenerManager();

    _editListeners.addListener(listener);
  }

  /**
   * Register a listener to listen for focus cell changed events. Listeners
   * may cancel the change and/or prepare a cell for receiving the focus.
   *
   * @param listener                The listener to add.
   * @see TableFocusListener
   */
  public synchronized void addFocusListener(TableFocusListener listener)
  {
    if(_focusListeners == null)
      _focusListeners = new ListenerManager();

    _focusListeners.addListener(listener);
  }

  /**
   * Register a listener to listen for move events.
   *
   * @param listener The listener to add.
   * @see TableMoveListener
   */
  public synchronized void addMoveListener(TableMoveListener listener)
  {
    if(_moveListeners == null)
      _moveListeners = new ListenerManager();

    _moveListeners.addListener(listener);
  }

  /**
   * Notifies the SpreadTable that it has been added to a container.
   */
  public void addNotify()
  {
    super.addNotify();

    // A header size of -1 means it was never set. It then defaults to one grid cell: the row
    // header width to the default column width, and the column header height to the default row
    // height.
    if (getRowHeaderWidth() == -1)
      setRowHeaderWidth(_grid.getDefaultColumnWidth());

    if (getColumnHeaderHeight() == -1)
      setColumnHeaderHeight(_grid.getDefaultRowHeight());

    int size;

    // Defaults are refreshed here because separator sizes depend on the paint context, which is
    // available once the component is added.
    if(_columnHeader != null)
    {
      if((size = _grid.getDefaultColumnWidth()) != 0)
      {
        size += getVerticalSeparatorSize();
        _columnHeader.setDefaultItemSize(size);
      }
    }

    if(_rowHeader != null)
    {
      if((size = _grid.getDefaultRowHeight()) != 0)
      {
        size += getHorizontalSeparatorSize();
        _rowHeader.setDefaultItemSize(size);
      }
    }

    _updateHorizontalSizes();
    _updateVerticalSizes();
  }

  /**
    * Register a listener to listen for resize events.
    */
  public synchronized void addResizeListener(TableResizeListener listener)
  {
    if(_resizeListeners == null)
      _resizeListeners = new ListenerManager();

    _resizeListeners.addListener(listener);
  }

  /**
   * Register a listener to listen for row selection events.
   *
   * @param listener The listener to add.
   * @see TableRowSelectListener
   */
  public synchronized void addRowSelectListener(TableRowSelectListener listener)
  {
    if(_rowSelectListeners == null)
      _rowSelectListeners = new ListenerManager();

    _rowSelectListeners.addListener(listener);
  }

  /**
    * Register a listener to listen for scroll events.
    */
  public synchronized void addScrollListener(TableScrollListener listener)
  {
    if(_scrollListeners == null)
      _scrollListeners = new ListenerManager();

    _scrollListeners.addListener(listener);
  }

  public void attachHAdjustable(Adjustable a)
    throws ScrollableException 
  {
    _hAdjustable = a;
  }

  public void attachVAdjustable(Adjustable a)
    throws ScrollableException 
  {
    _vAdjustable = a;
  }

  /**
   * A missing class is rethrown as an Error, so callers need no checked exception handling.
   */
  static Class loadClass(String className) 
  { try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  protected AccessibleContext createAccessibleContext() 
  { return new Access(this); }

  /**
   * Creates a Header for use in the column axis. The default Header object
   * works fine in most applications as is, but this method can be
   * overridden to return extended versions of the Header.
   *
   * @param dataSource The OneDDataSource which is to provide the column
   * labels.
   * @see oracle.ewt.header.Header Header
   * @see OneDDataSource
   */
  protected Header createColumnHeader(OneDDataSource dataSource)
  { return new Header(dataSource, true); }

  /**
   * Creates a Grid for use as the center of a SpreadTable. The default Grid object
   * works fine in most applications as is, but this method can be
   * overridden to return extended versions of the Grid.
   *
   * @param data The TwoDDataSource which is to provide the grid.
   * @see oracle.ewt.grid.Grid Grid
   * @see TwoDDataSource
   */
  protected Grid createGrid(TwoDDataSource data)
  { return new Grid(data); }

  /**
   * Creates a Header for use in the row axis. The default Header object
   * works fine in most applications as is, but this method can be
   * overridden to return extended versions of the Header.
   *
   * @param dataSource The OneDDataSource which is to provide the row
   *        labels.
   */
  protected Header createRowHeader(OneDDataSource dataSource)
  { return new Header(dataSource, false); }

  /**
   * Only the adjustable currently attached on that axis is cleared. Any other adjustable is passed
   * to the superclass.
   */
  public void detachAdjustable(Adjustable a)
    throws ScrollableException 
  {
    if (a == getHAdjustable()) _hAdjustable = null;
    else if (a == getVAdjustable()) _vAdjustable = null;
    else super.detachAdjustable(a);
  }

  /**
   * Fires a TableValidateEvent with a given id and row and column information.
   *
   * @param id The event id.
   * @param col The column of the event.
   * @param row The row of the event.
   * @see TableValidateEvent
   */
  public final boolean fireCancelableCellEvent(int id, int col, int row)
  {
    // The event is processed synchronously, so a listener's cancel is already recorded when
    // isCancelled is read.
    TableValidateEvent tve = new TableValidateEvent(this, id, col, row);
    processEvent(tve);
    return tve.isCancelled();
  }

  /**
   * Fires a TableValidateEvent with a given id and column.
   *
   * @param id The event id.
   * @param col The column of the event.
   * @see TableValidateEvent
   */
  public final boolean fireCancelableColumnEvent(int id, int col)
  {
    // A column of -1 marks that the event carries a row only. The same applies to -1 as the row in
    // column events.
    TableValidateEvent tve =
                      new TableValidateEvent(this, id, col, -1);
    processEvent(tve);
    return tve.isCancelled();
  }

  /**
   * Fires a TableValidateEvent with a given id and row.
   *
   * @param id The event id.
   * @param row The row of the event.
   * @see TableValidateEvent
   */
  public final boolean fireCancelableRowEvent(int id, int row)
  {
    TableValidateEvent tve =
                      new TableValidateEvent(this, id, -1, row);
    processEvent(tve);
    return tve.isCancelled();
  }

  /**
   * Fire a TableEvent with a given id and row and column information.
   *
   * @param id The event id.
   * @param col The column of the event.
   * @param row The row of the event.
   * @see TableEvent
   */
  public final void fireCellEvent(int id, int col, int row)
  {
    processEvent(new TableEvent(this, id, col, row));
  }

  /**
   * Fires a TableEvent with a given id and column.
   *
   * @param id The event id.
   * @param col The column of the event.
   * @see TableEvent
   */
  public final void fireColumnEvent(int id, int col)
  {
    processEvent(new TableEvent(this, id, col, -1));
  }

  /**
   * Fires a TableEvent with a given id and row.
   *
   * @param id The event id.
   * @param row The row of the event.
   * @see TableEvent
   */
  public final void fireRowEvent(int id, int row)
  {
    processEvent(new TableEvent(this, id, -1, row));
  }

  /**
   * Return the column header.
   *
   * @return The column header.
   */
  public Header getColumnHeader()
  {
    return _columnHeader;
  }

  /**
   * Get the size of the column headers, i.e. the vertical dimension of
   * the column headers.
   *
   * @return The column header height, or -1 if it has not been set.
   */
  public int getColumnHeaderHeight()
  {
    return _columnHeaderHeight;
  }

  /**
   * Return the column width of the given column.
   *
   * @param col The column of which to get the width.
   */
  public int getColumnWidth(int col)
  {
    return _grid.getColumnWidth(col);
  }

  /**
   * Returns the default column width.
   * @see #setDefaultColumnWidth(int)
   */
  public int getDefaultColumnWidth()
  {
    return _grid.getDefaultColumnWidth();
  }

  /**
   * Returns the default row height.
   * @see #setDefaultRowHeight(int)
   */
  public int getDefaultRowHeight()
  {
    return _grid.getDefaultRowHeight();
  }

  public Dimension getDocumentSize(PaintContext pc,
                                   Dictionary printerJobAttributes)
  {
    return super.getDocumentSize(pc, printerJobAttributes);
  }

  /**
   * Returns true if the SpreadTable should paint itself with a raised look.
   *
   * @return True if the SpreadTable should paint itself with a raised look.
   * @see #setDrawRaised
   */
  public boolean getDrawRaised()
  {
    return _drawRaised;
  }

  /**
   * Returns the first column displayed. This is useful when scrolling
   * by column.
   *
   * @return The first column.
   */
  public int getFirstColumnOnScreen()
  {
    return _grid.getFirstColumnOnScreen();
  }

  /**
   * Returns the first row displayed. This is useful when scrolling
   * by row.
   *
   * @return The first row.
   */
  public int getFirstRowOnScreen()
  {
    return _grid.getFirstRowOnScreen();
  }

  /**
   * Return the Grid part of this SpreadTable.
   *
   * @return The Grid of this SpreadTable.
   * @see oracle.ewt.grid.Grid Grid
   */
  public Grid getGrid()
  {
    return _grid;
  }

  /**
    * Retrieve the <code>Adjustable</code> which is being used for
    * the horizontal scroll bar.
    */
  public Adjustable getHAdjustable()
  {
    return _hAdjustable;
  }

  /**
   * Get the horizontal separator.
   *
   * @return The current horizontal separator.
   * @see Separator
   * @see #setHorizontalSeparator
   */
  public final Separator getHorizontalSeparator()
  {
    return _grid.getHorizontalSeparator();
  }

  /**
   * Get the horizontal separator painter.
   *
   * @return The current horizontal separator painter.
   * @see Painter
   * @see #setHorizontalSeparatorPainter
   */
  public Painter getHorizontalSeparatorPainter()
  {
    return _grid.getHorizontalSeparatorPainter();
  }

  /**
   * Returns height of the horizontal separators.
   */
  int getHorizontalSeparatorSize()
  {
    // The separator size is 0 when separators are hidden. Otherwise it is the painter's preferred
    // height in the grid's paint context. This value is added to every row header item.
    boolean vis = _grid.getHorizontalSeparatorsVisible();
    Painter sepPainter = _grid.getHorizontalSeparatorPainter();
    PaintContext pc = _grid.getPaintContext();

    return vis ? sepPainter.getPreferredSize(pc).height : 0;
  }

  /**
   * Returns true if the horizontal separators are visible.
   *
   * @return True if the horizontal separators are visible.
   * @see #setHorizontalSeparatorsVisible
   */
  public boolean getHorizontalSeparatorsVisible()
  {
    return _grid.getHorizontalSeparatorsVisible();
  }

  /**
   * Get the minimum size of the SpreadTable component, made up of
   * the grid and the visible headers.
   */
  public Dimension getMinimumSize()
  {

    // The grid's returned Dimension is changed in place, with header sizes added only for visible
    // headers.
    Dimension size = _grid.getMinimumSize();

    if(isColumnHeaderVisible())
      size.height += _columnHeader.getMinimumSize().height;

    if(isRowHeaderVisible())
      size.width += _rowHeader.getMinimumSize().width;

    // The inner size is converted to outer size, which adds the component's border.
    return convertInnerToOuterSize(size.width, size.height);
    
  }

  /**
   * Return the number of columns visible.
   *
   * @return The number of columns visible.
   */
  public int getOnScreenColumnCount()
  {
    return _grid.getOnScreenColumnCount();
  }

  /**
   * Return the number of rows visible.
   *
   * @return The number of rows visible.
   */
  public int getOnScreenRowCount()
  {
    return _grid.getOnScreenRowCount();
  }

  /**
   * Returns the bounds of a printed page, making room for the headers
   * that are printed on it.
   */
  public Rectangle getPageBounds(PaintContext pc,
                                 Dictionary printerJobAttributes,
                                 int pageX, int pageY,
                                 int pageWidth, int pageHeight)
  {
    int hdrW = 0;
    int hdrH = 0;

    // These keys and defaults must stay the same as in printPage. The printing code relies on the
    // bounds computed here to match the headers it draws on each page.
    boolean dspCol =
         PrinterUtils.getPrinterProperty(printerJobAttributes,
                        "table.dispColHeaders", true) &&
        (pageY == 0 ||
         PrinterUtils.getPrinterProperty(printerJobAttributes,
          "table.dupColHeaders", true));

      if( dspCol )
    {
      if(isColumnHeaderVisible())
        hdrH = getColumnHeaderHeight();

      // If the header is as tall as the page or taller, it takes seven eighths and the grid keeps
      // the last eighth, so every page still moves through some rows. For example, pageHeight 800
      // with a 900 header gives rest 100: the header gets 700 and the grid gets 100. Without this,
      // pageHeight would be zero or negative.
      if(hdrH >= pageHeight)
      {
        int rest = pageHeight / 8;

        hdrH = pageHeight - rest;
        pageHeight = rest;
      }
      else
      {
        pageHeight -= hdrH;
      }
    }

    boolean dspRow =
          PrinterUtils.getPrinterProperty(printerJobAttributes,
                        "table.dispRowHeaders", true) &&
        (pageX == 0 ||
         PrinterUtils.getPrinterProperty(printerJobAttributes,
          "table.dupRowHeaders", true));

      if( dspRow )
    {
        if(isRowHeaderVisible())
          hdrW = getRowHeaderWidth();

        // This is the same seven-eighths split as for the column header, applied to the width. For
        // example, pageWidth 600 with a 640 wide row header gives the grid 75 and the header 525.
        if(hdrW >= pageWidth)
        {
          int rest = pageWidth / 8;

          hdrW = pageWidth - rest;
          pageWidth = rest;
        }
        else
        {
          pageWidth -= hdrW;
        }
    }

    // The grid paginates only within the space left after the headers. The header sizes are added
    // back afterwards, so the caller sees the full page rectangle.
    Rectangle rowBounds = getGrid().getPageBounds(pc,
                                                printerJobAttributes,
                                                pageX, pageY,
                                                pageWidth, pageHeight);

    // adjust the resultant rect by the header sizes

    rowBounds.width += hdrW;
    rowBounds.height += hdrH;

    return rowBounds;
  }

  protected Object getPaintData(Object key)
  {
    // This key is answered here so painters can read the raised state. Every other key goes to the
    // superclass.
    if("table.drawRaised".equals(key))
    {
      return (getDrawRaised() ? Boolean.TRUE : Boolean.FALSE);
    }
    else
    {
      return super.getPaintData(key);
    }
  }

  /**
   * Get the preferred size of the SpreadTable component, made up of
   * the grid and the visible headers.
   */
  public Dimension getPreferredSize()
  {

    Dimension size = _grid.getPreferredSize();

    if(isColumnHeaderVisible())
      size.height += _columnHeader.getPreferredSize().height;

    if(isRowHeaderVisible())
      size.width += _rowHeader.getPreferredSize().width;

    return convertInnerToOuterSize(size.width, size.height);
  }

  /**
   * @return The grid of this component.
   */
  protected EwtComponent getProxyConfigurer()
  {
    return _grid;
  }

  /**
   * These bits are added to the superclass's repaint flags. They are not removed.
   */
  public int getRepaintFlags()
  {
    return super.getRepaintFlags() | 1 | 4 | 0x80 | 0x4000 | 0x400;
  }

  /**
   * Return the row header.
   *
   * @return The row header.
   */
  public Header getRowHeader()
  {
    return _rowHeader;
  }

  /**
   * Gets the size of the row headers, i.e. the horizontal dimension of
   * the row headers.
   */
  public int getRowHeaderWidth()
  {
    return _rowHeaderWidth;
  }

  /**
   * Return the row height of the given row.
   *
   * @param row The row of which to get the height.
   */
  public int getRowHeight(int row)
  {
    return _grid.getRowHeight(row);
  }

  /**
   * Returns true if scrolling is done by column.
   */
  public boolean getScrollByColumn()
  {
    return _grid.getScrollByColumn();
  }

  /**
   * Returns true if scrolling is done by row.
   */
  public boolean getScrollByRow()
  {
    return _grid.getScrollByRow();
  }

  /**
   * @return the Class ID for the UI delegate for the peer.
   *
   * @see TableUI
   */
  public Object getUIClassID()
  {
    return "TableUI";
  }

  /**
   * Retrieve the <code>Adjustable</code> which is being used for
   * the vertical scroll bar.
   */
  public Adjustable getVAdjustable()
  {
    return _vAdjustable;
  }

  /**
   * Get the vertical separator.
   *
   * @return The current vertical separator.
   * @see Separator
   * @see #setVerticalSeparator
   */
  public final Separator getVerticalSeparator()
  {
    return _grid.getVerticalSeparator();
  }

  /**
   * Get the vertical separator painter.
   *
   * @return The current vertical separator painter.
   * @see Painter
   * @see #setVerticalSeparatorPainter
   */
  public Painter getVerticalSeparatorPainter()
  {
    return _grid.getVerticalSeparatorPainter();
  }

  /**
   * Returns width of the vertical separators.
   */
  int getVerticalSeparatorSize()
  {
    boolean vis = _grid.getVerticalSeparatorsVisible();
    Painter separatorPainter = _grid.getVerticalSeparatorPainter();
    PaintContext pc = _grid.getPaintContext();

    return vis ? separatorPainter.getPreferredSize(pc).width : 0;
  }

  /**
   * Returns true if the vertical separators are visible.
   *
   * @return True if the vertical separators are visible.
   * @see #setVerticalSeparatorsVisible
   */
  public boolean getVerticalSeparatorsVisible()
  {
    return _grid.getVerticalSeparatorsVisible();
  }

  /**
   * The grid and column header are scrolled by the same offset so their columns stay aligned. The
   * canvas origin is stored without calling setCanvasOrigin, so the scroll event is fired only
   * once, below.
   */
  public void handleHScroll(int offset, int delta)
  {
    int oldx = getFirstColumnOnScreen();
    
    _grid.handleHScroll(offset, delta);
    if (_columnHeader != null)
    {
        _columnHeader.handleHScroll(offset,delta);
    }
    getHAdjustable().setValue(offset);
    // store the new canvas origin
    storeCanvasOrigin(getHOffsetOfValue(offset), getCanvasOrigin().y);

    int gridx = getFirstColumnOnScreen();
    // A column-scrolled event (2020) fires only when the first visible column actually changes,
    // not for pixel scrolls within a column.
    if (oldx != gridx) fireColumnEvent(2020, gridx);
  }

  public void handleVScroll(int offset, int delta)
  {
    int oldy = getFirstRowOnScreen();
    _grid.handleVScroll(offset, delta);
    if (_rowHeader != null)
    {
        _rowHeader.handleVScroll(offset,delta);
    }
    getVAdjustable().setValue(offset);
    // store the new canvas origin
    storeCanvasOrigin(getCanvasOrigin().x, getVOffsetOfValue(offset));

    int gridy = getFirstRowOnScreen();
    // A row-scrolled event (2022) fires only when the first visible row changes.
    if (oldy != gridy) fireRowEvent(2022, gridy);
  }

  /**
   * When columns are added or removed, the grid is revalidated, then the row header, whose width
   * depends on the columns. The canvas is then resized to grid plus headers.
   */
  void internalColumnsChanged(TwoDDataSourceEvent tdse)
  {
    // With no columns left, per-column sizes no longer apply, so _columnSet is cleared and header
    // defaults are used again.
    if(getGrid().getColumnCount() == 0)
      _columnSet = false;

    getGrid().validate();

    EwtComponent rowHeader = getRowHeader();

    if (rowHeader != null && isRowHeaderVisible())
      rowHeader.validate();

    Dimension size = layoutCanvas();
    setCanvasSize(size.width, size.height);
  }

  void internalRowsChanged(TwoDDataSourceEvent tdse)
  {
    // With no rows left, per-row sizes are dropped, mirroring the column case.
    if(getGrid().getRowCount() == 0)
      _rowSet = false;

    getGrid().validate();

    EwtComponent columnHeader = getColumnHeader();

    if (columnHeader != null && isColumnHeaderVisible())
      columnHeader.validate();

    Dimension size = layoutCanvas();
    setCanvasSize(size.width, size.height);
  }

  public boolean isChildClipped(Component comp)
  {
    return isClippedBySibling();
  }

  /**
   * Returns true if the column header is visible.
   *
   * @return True if the column header is visible.
   * @see #setColumnHeaderVisible
   */
  public boolean isColumnHeaderVisible()
  {
    return _displayColumnHeader;
  }

  /**
   * Returns true if the given column is visible.
   *
   * @param col The column to check.
   * @return If true, the column is visible.
   * @see #setColumnVisible
   */
  public boolean isColumnVisible(int col)
  {
    return _grid.isColumnVisible(col);
  }

  /**
   * This method always returns false.
   *
   * @return false
   */
  public boolean isFocusTraversable()
  {
    return false;
  }

  /**
   * Returns true, since the SpreadTable component is horizontally scrollable.
   */
  public boolean isHScrollable()
  {
    return true;
  }

  /**
   * Returns true if the row header is visible.
   *
   * @return True if the row header is visible.
   * @see #setRowHeaderVisible
   */
  public boolean isRowHeaderVisible()
  {
    return _displayRowHeader;
  }

  /**
   * Returns true if the given row is visible.
   *
   * @param row The row to check.
   * @return If true, the row is visible.
   * @see #setRowVisible
   */
  public boolean isRowVisible(int row)
  {
    return _grid.isRowVisible(row);
  }

  /**
   * Returns true if both headers are visible, so that the corner
   * selects all cells.
   */
  protected boolean isSelectAllEnabled()
  {
    return isColumnHeaderVisible() && isRowHeaderVisible();
  }

  /**
   * Returns true, since the Table component is vertically scrollable.
   */
  public boolean isVScrollable()
  {
    return true;
  }

  /**
   * Validates the headers and the grid and returns the combined
   * canvas size.
   */
  protected Dimension layoutCanvas()
  {
    // The canvas width is the grid width plus the visible row header width. The height is the grid
    // height plus the visible column header height. For example, a grid of 500 by 300 with a 60
    // wide row header and a 20 high column header gives 560 by 320.
    int rowWidth = 0;
    int colHeight = 0;

    int rowHeight = 0;
    int colWidth = 0;

    EwtComponent header = getRowHeader();

    // Hidden or absent headers add 0 to the canvas size.
    if (header != null && isRowHeaderVisible())
    { 
      header.validate();
      rowWidth = header.getCanvasWidth();
    }
    header = getColumnHeader();
    if (header != null && isColumnHeaderVisible())
    {
      header.validate();
      colHeight = header.getCanvasHeight();
    }

    EwtComponent grid = getGrid();
    grid.validate();

    colWidth = grid.getCanvasWidth();
    rowHeight = grid.getCanvasHeight();

    return new Dimension(colWidth + rowWidth, rowHeight + colHeight);
  }

  /**
   * Default paint method. Paints the corner Painter according to the text direction.
   *
   * @param g Graphics context to render to.
   */
  public void paintInterior(Graphics g)
  {
    _paintTable(getPaintContext(), g);
  }

  /**
   * Prints the headers, the grid and the corner onto the page.
   */
  public void printPage(PaintContext pc,
                        Dictionary printerJobAttributes,
                        Graphics g)
  {
    Shape oldclip = g.getClip();
    Rectangle r = g.getClipRect();

    // A column header is printed only when the display property is on, which is the default. It
    // must also be on the first page row (clip top at 0), or the duplicate property must allow it
    // on later pages. These keys and defaults must match the ones in getPageBounds, or the page
    // sizes computed there will not fit what is drawn here.
    boolean dspCol =
         PrinterUtils.getPrinterProperty(printerJobAttributes,
                        "table.dispColHeaders", true) &&
        (r.y == 0 || // first page
         PrinterUtils.getPrinterProperty(printerJobAttributes,
                   "table.dupColHeaders", true));

    // This is the row header rule, mirroring the column rule. It is printed on the first page
    // column (clip left at 0), or on every page when duplicate row headers are allowed.
    boolean dspRow =
          PrinterUtils.getPrinterProperty(printerJobAttributes,
                      "table.dispRowHeaders", true) &&
        (r.x == 0 || // first page
         PrinterUtils.getPrinterProperty(printerJobAttributes,
                   "table.dupRowHeaders", true));

    // headers to print

    Header ch = dspCol && isColumnHeaderVisible() ? getColumnHeader() : null;
    Header rh = dspRow && isRowHeaderVisible() ? getRowHeader() : null;

    // page sizes

    int pw = rh != null ? getRowHeaderWidth() : 0;
    int ph = ch != null ? getColumnHeaderHeight() : 0;

    // check if page is big enough to hold headers, else put aside some space

    if(ph >= r.height)
    {
      int rest = r.height / 8;
      ph = r.height - rest;
    }

    if(pw >= r.width)
    {
      int rest = r.width / 8;
      pw = r.width - rest;
    }

    boolean draw = getDrawRaised();
    boolean print =
         PrinterUtils.getPrinterProperty(printerJobAttributes,
                   "spreadTable.printRaised", false);

    // Repaints are frozen while the raised look is switched to the print setting. This keeps the
    // screen from flashing through the temporary state. The original value in draw is restored,
    // and repaints unfrozen, at the end of this method.
    freezeRepaints();
    setDrawRaised(print);

    // subtract header page boundaries before passing onto grid

    r.width -= pw;
    r.height -= ph;

    if(ch != null)
    {
      int chWidth = r.width;
      int chHeight = ph;

      // The header's own raised state is saved and replaced only for this print pass. It is
      // restored straight after ch.printPage.
      ch.freezeRepaints();
      boolean chRaised = ch.getDrawRaised();
      ch.setDrawRaised(print);

      // sg is the same Graphics object as g, not a copy. Every translate, clip, font and colour
      // change must therefore be undone before the row header and grid are printed.
      Graphics sg = g;
      Color c = sg.getColor();
      Font f = sg.getFont();
      // The column header sits to the right of the row header strip (pw) and at the top of the
      // page. Its clip keeps the page's x offset, so it prints the same column range as the grid
      // below it.
      sg.translate(pw, r.y);
      sg.setClip(r.x, 0, chWidth, chHeight);
      sg.setFont(ch.getFont());
      sg.setColor(ch.getForeground());

      ch.printPage(pc, printerJobAttributes, sg);

      sg.translate(-pw, -r.y);
      sg.setClip(oldclip);
      sg.setFont(f);
      sg.setColor(c);

      ch.setDrawRaised(chRaised);
      ch.unfreezeRepaints();
    }

    if(rh != null)
    {
      int rhWidth = pw;
      int rhHeight = r.height;

      rh.freezeRepaints();
      boolean rhRaised = rh.getDrawRaised();
      rh.setDrawRaised(print);

      Graphics sg = g;
      Color c = sg.getColor();
      Font f = sg.getFont();
      // The row header sits below the column header strip (ph) and keeps the page's y offset. Its
      // rows therefore line up with the grid rows printed on this page.
      sg.translate(r.x, ph);
      sg.setClip(0, r.y, rhWidth, rhHeight);
      sg.setFont(rh.getFont());
      sg.setColor(rh.getForeground());

      rh.printPage(pc, printerJobAttributes, sg);

      sg.translate(-r.x, -ph);
      sg.setClip(oldclip);
      sg.setColor(c);
      sg.setFont(f);

      rh.setDrawRaised(rhRaised);
      rh.unfreezeRepaints();
    }

    Object hsTemp, vsTemp;

    // These grid separator properties are filled in only when the caller did not supply them. A
    // header on the page turns the matching grid separator off, and a missing header turns it on.
    // Whatever is added here is removed again at the end, so the caller's dictionary ends up
    // unchanged.
    hsTemp = PrinterUtils.getPrinterProperty(printerJobAttributes,
                                             "grid.dispHSep",
                                             null);

    if(hsTemp == null)
    {
      printerJobAttributes.put("grid.dispHSep",
                               ch != null ? Boolean.FALSE : Boolean.TRUE);
    }

    vsTemp = PrinterUtils.getPrinterProperty(printerJobAttributes,
                                             "grid.dispVSep",
                                             null);

    if(vsTemp == null)
    {
      printerJobAttributes.put("grid.dispVSep",
                               rh != null ? Boolean.FALSE : Boolean.TRUE);
    }

    // draw the grid below and right of the headers

    Grid grid = getGrid();
    // The grid is drawn below and to the right of the header strips, clipped to the area left in
    // r.
    g.translate(pw, ph);
    g.setClip(r);
    g.setFont(grid.getFont());
    g.setColor(grid.getForeground());

    grid.printPage(pc, printerJobAttributes, g);

    g.translate(-pw, -ph);

    // The corner is painted only when both header strips are present on this page. It is then
    // drawn into a pw by ph box at the page offset.
    if((pw != 0) && (ph != 0))
    {
      g.translate(r.x, r.y);
      g.setClip(0, 0, pw, ph);

      _paintTable(pc, g);

      g.translate(-r.x, -r.y);
    }

    g.setClip(oldclip);

    setDrawRaised(draw);
    unfreezeRepaints();

    // Only the keys this method inserted are removed. Values the caller set are left in place.
    if(hsTemp == null)
      printerJobAttributes.remove("grid.dispHSep");

    if(vsTemp == null)
      printerJobAttributes.remove("grid.dispVSep");
  }

  /**
    * Processes an event for the Table Cell Selection listeners.
    */
  protected void processCellSelectEvent(TableEvent e)
  {
    if(_cellSelectListeners == null)
      return;

    Enumeration listeners;

    if((listeners = _cellSelectListeners.getListeners()) == null)
      return;

    // Ids 2001 to 2004 are selecting, selected, deselecting and deselected. Any other id reaches
    // no listener.
    switch(e.getID())
    {
      case 2001:
        while(listeners.hasMoreElements())
        {
          TableCellSelectListener listener =
            (TableCellSelectListener)listeners.nextElement();

          listener.cellSelecting(e);
        }
        break;

      case 2002:
        while(listeners.hasMoreElements())
        {
          TableCellSelectListener listener =
            (TableCellSelectListener)listeners.nextElement();

          listener.cellSelected(e);
        }
        break;

      case 2003:
        while(listeners.hasMoreElements())
        {
          TableCellSelectListener listener =
            (TableCellSelectListener)listeners.nextElement();

          listener.cellDeselecting(e);
        }
        break;

      case 2004:
        while(listeners.hasMoreElements())
        {
          TableCellSelectListener listener =
            (TableCellSelectListener)listeners.nextElement();

          listener.cellDeselected(e);
        }
        break;
    }

  }

  /**
    * Processes an event for the Table Column Selection listeners.
    */
  protected void processColSelectEvent(TableEvent e)
  {
    if(_colSelectListeners == null)
      return;

    Enumeration listeners;

    if((listeners = _colSelectListeners.getListeners()) == null)
      return;

    switch(e.getID())
    {
      case 2009:
        while(listeners.hasMoreElements())
        {
          TableColSelectListener listener =
                          (TableColSelectListener)listeners.nextElement();

          listener.columnSelecting(e);
        }
        break;

      case 2010:
        while(listeners.hasMoreElements())
        {
          TableColSelectListener listener =
                          (TableColSelectListener)listeners.nextElement();

          listener.columnSelected(e);
        }
        break;

      case 2011:
        while(listeners.hasMoreElements())
        {
          TableColSelectListener listener =
                          (TableColSelectListener)listeners.nextElement();

          listener.columnDeselecting(e);
        }
        break;

      case 2012:
        while(listeners.hasMoreElements())
        {
          TableColSelectListener listener =
                          (TableColSelectListener)listeners.nextElement();

          listener.columnDeselected(e);
        }
        break;
    }

  }

  /**
   * Processes a cell edit event.
   */
  protected void processEditEvent(TableEvent e)
  {
    if(_editListeners == null)
      return;

    Enumeration listeners;

    if((listeners = _editListeners.getListeners()) == null)
      return;

    switch(e.getID())
    {
      case 2017:
      while(listeners.hasMoreElements())
      {
        TableEditListener listener = (TableEditListener)listeners.nextElement();

        listener.cellEditing(e);
      }
      break;

      case 2018:
      while(listeners.hasMoreElements())
      {
        TableEditListener listener = (TableEditListener)listeners.nextElement();

        listener.cellEdited(e);
      }
      break;
    }
  }

  /**
   * Dispatches TableEvents to the matching listeners by event id.
   */
  protected void processEventImpl(AWTEvent event)
  {
    // Table events are fully handled here and never passed to the superclass. Ids outside 2001 to
    // 2028 are dropped silently.
    if(event instanceof TableEvent)
    {
      TableEvent e;
      switch((e = (TableEvent)event).getID())
      {
        case 2001:
        case 2002:
        case 2003:
        case 2004:
          processCellSelectEvent(e);
          break;

        case 2005:
        case 2006:
        case 2007:
        case 2008:
          processRowSelectEvent(e);
          break;

        case 2009:
        case 2010:
        case 2011:
        case 2012:
          processColSelectEvent(e);
          break;

        case 2013:
        case 2014:
        case 2015:
        case 2016:
          processResizeEvent(e);
          break;

        case 2017:
        case 2018:
          processEditEvent(e);
          break;

        case 2019:
        case 2020:
        case 2021:
        case 2022:
          processScrollEvent(e);
          break;

        case 2023:
        case 2024:
        case 2025:
        case 2026:
          processMoveEvent(e);
          break;

        case 2027:
        case 2028:
          processFocusCellEvent(e);
          break;
      }
    }
    else
    {
      super.processEventImpl(event);
    }
  }

  /**
   * Processes a focus cell event.
   */
  protected void processFocusCellEvent(TableEvent e)
  {
    if(_focusListeners == null)
      return;

    Enumeration listeners;

    if((listeners = _focusListeners.getListeners()) == null)
      return;

    switch(e.getID())
    {
    case 2027:
    {
      while(listeners.hasMoreElements())
      {
        TableFocusListener listener =
                        (TableFocusListener)listeners.nextElement();

        listener.focusCellChanging(e);
      }
    }
    break;

    case 2028:
    {
      while(listeners.hasMoreElements())
      {
        TableFocusListener listener =
                        (TableFocusListener)listeners.nextElement();

        listener.focusCellChanged(e);
      }
    }
    break;
    }

  }

  protected void processFocusEvent(FocusEvent fe)
  {
    super.processFocusEvent(fe);

    // This component is not focus traversable. Focus that reaches it anyway is passed to the grid,
    // which handles the keys.
    if(fe.getID() == FocusEvent.FOCUS_GAINED)
    {
      _grid.requestFocus();
    }
  }

  /**
   * A left mouse press focuses the grid; in the corner between the
   * headers it selects all cells.
   */
  protected void processMouseEvent(MouseEvent me)
  {
    super.processMouseEvent(me);

    // Once a superclass handler or listener consumes the press, the table does neither focus nor
    // select-all.
    if(me.isConsumed())
    {
      return;
    }

    boolean left = InputEventUtils.isLeftMouseButton(me);
    int id = me.getID();

    if(left && id == MouseEvent.MOUSE_PRESSED)
    {
      if(isEnabled())
      {
        Grid g = getGrid();
        g.requestFocus();

        // Select-all needs both headers and a press in the corner cell. The corner is at the left
        // in left-to-right direction (1) and at the right in right-to-left direction (2).
        if(isSelectAllEnabled())
        {
          if(me.getY() < getColumnHeaderHeight())
          {
            int direction = getActualReadingDirection();
            int selectAllWidth = getRowHeaderWidth();

            // left-to-right
            if(direction == 1 &&
               me.getX() < selectAllWidth)
            {
              g.getGridSelection().selectAll();
            }
            // right-to-left
            else if(direction == 2 &&
                    me.getX() > getSize().width - selectAllWidth)
            {
              g.getGridSelection().selectAll();
            }
          }
        }
      }
    }
  }

  /**
   * Processes a move event.
   */
  protected void processMoveEvent(TableEvent e)
  {
    if(_moveListeners == null)
      return;

    Enumeration listeners;

    if((listeners = _moveListeners.getListeners()) == null)
      return;

    switch(e.getID())
    {
      case 2023:
      while(listeners.hasMoreElements())
      {
        TableMoveListener listener = (TableMoveListener)listeners.nextElement();

        listener.columnMoving(e);
      }
      break;

      case 2024:
      while(listeners.hasMoreElements())
      {
        TableMoveListener listener = (TableMoveListener)listeners.nextElement();

        listener.columnMoved(e);
      }
      break;

      case 2025:
      while(listeners.hasMoreElements())
      {
        TableMoveListener listener = (TableMoveListener)listeners.nextElement();

        listener.rowMoving(e);
      }
      break;

      case 2026:
      while(listeners.hasMoreElements())
      {
        TableMoveListener listener = (TableMoveListener)listeners.nextElement();

        listener.rowMoved(e);
      }
      break;
    }
  }

  /**
    * Processes an event for the Column or Row Resize listeners.
    */
  protected void processResizeEvent(TableEvent e)
  {
    int id = e.getID();

    // column resized or row resized
    if(id == 2014 || id == 2016)
    {
      Dimension dim = _grid.getCanvasSize();

      setCanvasSize(dim.width, dim.height);

      Point p = _grid.getCanvasOrigin();

      // A positive x origin is forced back to 0 on both the grid and the table.
      if(p.x > 0)
      {
        p.x = 0;
        _grid.setCanvasOrigin(p.x, p.y);
      }

      if(id == 2014)
      {
        if(_columnHeader != null && (_columnHeader.getCanvasOrigin().x != p.x))
          _columnHeader.setCanvasOrigin(p.x, 0);
      }

      // This goes through the overridden setCanvasOrigin, so it can fire scrolled events if the
      // first visible row or column changed.
      setCanvasOrigin(p.x, p.y);
    }

    if(_resizeListeners == null)
      return;

    Enumeration listeners;

    if((listeners = _resizeListeners.getListeners()) == null)
      return;

    switch(id)
    {
      case 2013:
      while(listeners.hasMoreElements())
      {
        TableResizeListener listener = (TableResizeListener)listeners.nextElement();

        listener.columnResizing(e);
      }
      break;

      case 2014:
      while(listeners.hasMoreElements())
      {
        TableResizeListener listener = (TableResizeListener)listeners.nextElement();

        listener.columnResized(e);
      }
      break;

      case 2015:
      while(listeners.hasMoreElements())
      {
        TableResizeListener listener = (TableResizeListener)listeners.nextElement();

        listener.rowResizing(e);
      }
      break;

      case 2016:
      while(listeners.hasMoreElements())
      {
        TableResizeListener listener = (TableResizeListener)listeners.nextElement();

        listener.rowResized(e);
      }
      break;
    }
  }

  /**
    * Proccesses an event for the Table Row Selection listeners.
    */
  protected void processRowSelectEvent(TableEvent e)
  {
    if(_rowSelectListeners == null)
      return;

    Enumeration listeners;

    if((listeners = _rowSelectListeners.getListeners()) == null)
      return;

    switch(e.getID())
    {
      case 2005:
      while(listeners.hasMoreElements())
      {
        TableRowSelectListener listener =
              (TableRowSelectListener)listeners.nextElement();

        listener.rowSelecting(e);
      }
      break;

      case 2006:
      while(listeners.hasMoreElements())
      {
        TableRowSelectListener listener =
              (TableRowSelectListener)listeners.nextElement();

        listener.rowSelected(e);
      }
      break;

      case 2007:
      while(listeners.hasMoreElements())
      {
        TableRowSelectListener listener =
              (TableRowSelectListener)listeners.nextElement();

        listener.rowDeselecting(e);
      }
      break;

      case 2008:
      while(listeners.hasMoreElements())
      {
        TableRowSelectListener listener =
              (TableRowSelectListener)listeners.nextElement();

        listener.rowDeselected(e);
      }
      break;
    }

  }

  /**
    * Processes an event for the Table Scroll listeners.
    */
  protected void processScrollEvent(TableEvent e)
  {
    if(_scrollListeners == null)
      return;

    Enumeration listeners;

    if((listeners = _scrollListeners.getListeners()) == null)
      return;

    switch(e.getID())
    {
      case 2019:
      while(listeners.hasMoreElements())
      {
        TableScrollListener listener =
              (TableScrollListener)listeners.nextElement();

        listener.columnScrolling(e);
      }
      break;

      case 2020:
      while(listeners.hasMoreElements())
      {
        TableScrollListener listener =
              (TableScrollListener)listeners.nextElement();

        listener.columnScrolled(e);
      }
      break;

      case 2021:
      while(listeners.hasMoreElements())
      {
        TableScrollListener listener =
              (TableScrollListener)listeners.nextElement();

        listener.rowScrolling(e);
      }
      break;

      case 2022:
      while(listeners.hasMoreElements())
      {
        TableScrollListener listener =
              (TableScrollListener)listeners.nextElement();

        listener.rowScrolled(e);
      }
      break;
    }
  }

  /**
   * Remove a listener for cell selection events.
   *
   * @param listener The listener to remove.
   *
   * @see TableCellSelectListener
   */
  public synchronized void removeCellSelectListener(TableCellSelectListener listener)
  {
    if(_cellSelectListeners == null)
      return;

    _cellSelectListeners.removeListener(listener);
  }

  /**
   * Remove a listener for column selection events.
   *
   * @param listener The listener to remove.
   *
   * @see TableColSelectListener
   */
  public synchronized void removeColSelectListener(TableColSelectListener listener)
  {
    if(_colSelectListeners == null)
      return;

    _colSelectListeners.removeListener(listener);
  }

  /**
    * Remove a listener listener for cell edit events.
    */
  public synchronized void removeEditListener(TableEditListener listener)
  {
    if(_editListeners == null)
      return;

    _editListeners.removeListener(listener);
  }

  /**
   * Remove a listener for focus cell changed events.
   *
   * @param listener The listener to remove.
   * @see TableFocusListener
   */
  public synchronized void removeFocusListener(TableFocusListener listener)
  {
    if(_focusListeners == null)
      return;

    _focusListeners.removeListener(listener);
  }

  /**
   * Remove a listener for move events.
   *
   * @param listener The listener to remove.
   * @see TableMoveListener
   */
  public synchronized void removeMoveListener(TableMoveListener listener)
  {
    if(_moveListeners == null)
      return;

    _moveListeners.removeListener(listener);
  }

  /**
    * Remove a resize listener.
    */
  public synchronized void removeResizeListener(TableResizeListener listener)
  {
    if(_resizeListeners == null)
      return;

    _resizeListeners.removeListener(listener);
  }

  /**
   * Remove a listener for row selection events.
   *
   * @param listener The listener to remove.
   * @see TableRowSelectListener
   */
  public synchronized void removeRowSelectListener(TableRowSelectListener listener)
  {
    if(_rowSelectListeners == null)
      return;

    _rowSelectListeners.removeListener(listener);
  }

  /**
    * Remove a scroll listener.
    */
  public synchronized void removeScrollListener(TableScrollListener listener)
  {
    if(_scrollListeners == null)
      return;

    _scrollListeners.removeListener(listener);
  }

  /**
   * Requests the focus to the grid, ensuring that KeyEvents will
   * get routed to this component.
   *
   * @see Component#requestFocus
   */
  public void requestFocus()
  {
    EwtComponent grid = getGrid();
    grid.requestFocus();
  }

  /**
   * Sets the canvas origin and fires scrolled events when the first
   * column or row on screen changes.
   */
  public void setCanvasOrigin(int x, int y)
  {
    // The first visible column and row are compared before and after the move. Events fire only
    // for an axis whose first visible item changed.
    int oldx = getFirstColumnOnScreen();
    int oldy = getFirstRowOnScreen();
    super.setCanvasOrigin(x,y);
    int gridx = getFirstColumnOnScreen();
    int gridy = getFirstRowOnScreen();
    if (oldx != gridx) fireColumnEvent(2020, gridx);
    if (oldy != gridy) fireRowEvent(2022, gridy);
  }

  /**
   * Set the height of the column headers, i.e. the vertical dimension of
   * the column headers.
   */
  public void setColumnHeaderHeight(int aHeaderHeight)
  {
      // The new height is kept even when there is no column header yet. The header takes it only
      // if it exists, and the canvas is then relaid out.
      if (aHeaderHeight != _columnHeaderHeight)
      {
          _columnHeaderHeight = aHeaderHeight;
          if (_columnHeader != null)
          {
              Dimension dim = _columnHeader.getSize();
              _columnHeader.setSize(dim.width, aHeaderHeight);
              invalidateCanvas();
          }
      }
  }

  /**
   * Set the column header visible/invisible.
   *
   * @param visible If true, the column header will be visible.
   *
   */
  public void setColumnHeaderVisible(boolean visible)
  {
      // A header that was never created cannot be shown. Data sources must supply one first.
      if(visible && (_columnHeader == null))
      {
          throw new IllegalStateException();
      }
      if(isColumnHeaderVisible() != visible)
      {
          _displayColumnHeader = visible;
          // The UI is reinstalled because the visible header set changes the table's decoration,
          // and the canvas size changes with it.
          _updateUI();
          invalidateCanvas();
      }
  }

  /**
   * Make the given column visible or invisible.
   *
   * @param col The column to change visibility.
   * @param visible If true, the column will be visible.
   * @see #isColumnVisible
   */
  public void setColumnVisible(int col, boolean visible)
  {
    // The grid and header are changed together so hidden columns match in both. The canvas is then
    // resized.
    _grid.setColumnVisible(col, visible);

    if(_columnHeader != null)
      _columnHeader.setItemVisible(col, visible);

    Dimension dim;

    dim = layoutCanvas();
    setCanvasSize(dim.width, dim.height);
  }

  /**
   * Make the given column visible at the given index.
   *
   * @param col The column to change visibility.
   * @param aVisibleIndex The index to which the column should be moved.
   */
  public synchronized void setColumnVisibleIndex(int col, int aVisibleIndex)
  {
    _grid.setColumnVisibleIndex(col, aVisibleIndex);

    if (_columnHeader != null) 
      _columnHeader.setItemVisibleIndex(col, aVisibleIndex);
  }

  /**
   * Set the column width of the given column.
   *
   * @param col The column of which to set the width.
   * @param width The new width of the column.
   * @see #getColumnWidth
   */
  public void setColumnWidth(int col, int width)
  {
    // Once any width is set explicitly, _updateVerticalSizes copies every column width to the
    // header.
    _columnSet = true;
    _grid.setColumnWidth(col, width);

    Dimension dim;

    if(_columnHeader != null)
    {
      // -1 is passed through unchanged. Any real width gets the separator width added, so the
      // header column covers the grid column and its separator.
      if(width != -1)
        width += getVerticalSeparatorSize();

      _columnHeader.setItemSize(col, width);
    }

    dim = layoutCanvas();

    setCanvasSize(dim.width, dim.height);
  }

  /**
   * Set the data sources for this component. This is sort of a
   * convenience method that simplifies the setting of the three
   * data sources for a SpreadTable, assuming the default decorated
   * grid.
   *
   * @param value The Grid data source to use.
   * @param aColumnHeaderSource An optional dataSource for the column headers.
   * @param aRowHeaderSource An optional dataSource for the row headers.
   */
  public void setDataSources(TwoDDataSource value,
                             OneDDataSource aColumnHeaderSource,
                             OneDDataSource aRowHeaderSource)
  {
    Grid g = getGrid();
    TwoDDataSource tmp = g.getDataSource();

    // The listener is detached from the old source first, so no source ends up holding a listener
    // twice.
    tmp.removeDataSourceListener(_dsListener);
    if(_columnHeader != null)
    {
        // An existing header is kept and only given the new source. A null source hides it,
        // because it cannot be removed.
        setColumnHeaderVisible(aColumnHeaderSource != null);
      _columnHeader.setDataSource(aColumnHeaderSource);
    }	
    else if(aColumnHeaderSource != null)
    {
      // A header is created only the first time a source is given. Later calls reuse it.
      _columnHeader = createColumnHeader(aColumnHeaderSource);

      TableHeaderAdapter colHeadAdp = new TableHeaderAdapter(this,
                                                             _columnHeader);
      _columnHeader.addSelectListener(colHeadAdp);
      _columnHeader.addResizeListener(colHeadAdp);
      _columnHeader.addMoveListener(colHeadAdp);
      _columnHeader.addScrollListener(colHeadAdp);
      _columnHeader.addFocusListener(colHeadAdp);

      // The column header goes in at index 1, right after the grid.
      add(_columnHeader, "columnHeader", 1); // NOTRANS
      _displayColumnHeader = true;

      int size;

      if((size = _grid.getDefaultColumnWidth()) != 0)
      {
        size += getVerticalSeparatorSize();
        _columnHeader.setDefaultItemSize(size);
      }


      if (_columnHeader.getAccessibleHeader() == null)
      {
        new TableAccessibleHeader(_columnHeader);
      }

    }
    else
    { _displayColumnHeader = false;
    }
    if(_rowHeader != null)
    { setRowHeaderVisible(aRowHeaderSource != null);
      _rowHeader.setDataSource(aRowHeaderSource);
    }
    else if(aRowHeaderSource != null)
    {
      _rowHeader = createRowHeader(aRowHeaderSource);

      TableHeaderAdapter rowHeadAdp = new TableHeaderAdapter(this, _rowHeader);
      _rowHeader.addSelectListener(rowHeadAdp);
      _rowHeader.addResizeListener(rowHeadAdp);
      _rowHeader.addMoveListener(rowHeadAdp);
      _rowHeader.addScrollListener(rowHeadAdp);
      _rowHeader.addFocusListener(rowHeadAdp);

      _displayRowHeader = true;
      // The row header is appended after whatever children exist.
      int cnt = getComponentCount();

      add(_rowHeader, "rowHeader", cnt); // NOTRANS

      int size;
      if((size = _grid.getDefaultRowHeight()) != 0)
      {
        size += getHorizontalSeparatorSize();
        _rowHeader.setDefaultItemSize(size);
      }


      if (_rowHeader.getAccessibleHeader() == null)
      {
        new TableAccessibleHeader(_rowHeader);
      }

    }
    else
    { _displayRowHeader = false;
    }

    // A new data source makes per-row and per-column sizes no longer apply, so header defaults
    // take over.
    _rowSet = false;
    _columnSet = false;

    // The grid may substitute its own source. The listener is attached to whatever the grid
    // reports back.
    g.setDataSource(value);
    tmp = g.getDataSource();
    tmp.addDataSourceListener(_dsListener);
    invalidateCanvas();
  }

  /**
   * Set the default column width of the grid.
   *
   * @param defaultWidth The new default column width;
   * @see #getDefaultColumnWidth
   */
  public void setDefaultColumnWidth(int defaultWidth)
  {
    _grid.setDefaultColumnWidth(defaultWidth);

    if (_columnHeader != null)
    {
      // The header default includes the separator width so header columns line up with grid
      // columns.
      int  hdrItemSize = defaultWidth + getVerticalSeparatorSize();
      _columnHeader.setDefaultItemSize(hdrItemSize);
    }
  }

  /**
   * Set the default row height of the grid.
   *
   * @param defaultHeight The new default row height;
   * @see #getDefaultRowHeight
   */
  public void setDefaultRowHeight(int defaultHeight)
  {
    _grid.setDefaultRowHeight(defaultHeight);
    if (_rowHeader != null)
    {
      int  hdrItemSize = defaultHeight + getHorizontalSeparatorSize();
      _rowHeader.setDefaultItemSize(hdrItemSize);
    }
  }

  /**
   * Set the {@link #getDrawRaised draw raised} property of the 
   * SpreadTable, which controls whether or not the SpreadTable
   * should paint itself with a raised look.
   *
   * @param draw The desired state of the property.
   * @see #getDrawRaised
   */
  public void setDrawRaised(boolean draw)
  {
    if(_drawRaised != draw)
    {
      _drawRaised = draw;
      repaint();
    }
  }

  /**
   * Enables or disables the table together with its grid and headers.
   */
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _grid.setEnabled(enabled);

    if(_columnHeader != null)
      _columnHeader.setEnabled(enabled);

    if(_rowHeader != null)
      _rowHeader.setEnabled(enabled);
  }

  /**
   * Set the the first column displayed. This is useful when scrolling
   * by column.
   *
   * @param toCol The first column.
   */
  public void setFirstColumnOnScreen(int toCol)
  {
    Grid grid = getGrid();
    grid.setFirstColumnOnScreen(toCol);
    // The column header is kept on the same first column only while it is visible.
    if (isColumnHeaderVisible())
    {
      _columnHeader.setFirstItemOnScreen(toCol);
    }

    // When scrolling by column, the scroll bar value is the column index. Otherwise it is the
    // column's pixel position.
    int value = getScrollByColumn() ? toCol : grid.getColumnPosition(toCol);
    updateHScrollBarValue(value);
  }

  /**
   * Set the first row displayed. This is useful when scrolling
   * by row.
   *
   * @param toRow The first row.
   */
  public void setFirstRowOnScreen(int toRow)
  {
    getGrid().setFirstRowOnScreen(toRow);
    if (isRowHeaderVisible())
    {
      _rowHeader.setFirstItemOnScreen(toRow);
    }

    // When scrolling by row, the scroll bar value is the row index. Otherwise it is the row's
    // pixel position.
    int value = getScrollByRow() ? toRow : getGrid().getRowPosition(toRow);
    updateVScrollBarValue(value);
  }

  /**
   * Set the horizontal separator.
   *
   * @param separator The horizontal separator to use.
   * @see Separator
   * @see #getHorizontalSeparator
   */
  public final void setHorizontalSeparator(Separator separator)
  {
    // Each of these separator setters reapplies header sizes only when something changed, because
    // the separator size is part of every header item size.
    if(_grid.getHorizontalSeparator() != separator)
    {
      _grid.setHorizontalSeparator(separator);
      _updateHorizontalSizes();
    }
  }

  /**
   * Set the horizontal separator painter.
   *
   * @param painter The horizontal separator painter to use.
   * @see Painter
   * @see #getHorizontalSeparatorPainter
   */
  public void setHorizontalSeparatorPainter(Painter painter)
  {
    if(_grid.getHorizontalSeparatorPainter() != painter)
    {
      _grid.setHorizontalSeparatorPainter(painter);
      _updateHorizontalSizes();
    }
  }

  /**
  * Set the desired state of the horizontal separators.
   *
   * @param visible If true, the horizontal separators will be visible.
   * @see #getHorizontalSeparatorsVisible
   */
  public void setHorizontalSeparatorsVisible(boolean visible)
  {
    if(_grid.getHorizontalSeparatorsVisible() != visible)
    {
      _grid.setHorizontalSeparatorsVisible(visible);
      _updateHorizontalSizes();
    }
  }

  /**
   * Set the row header visible/invisible.
   *
   * @param visible If true, the row header will be visible.
   * @see #isRowHeaderVisible
   */
  public void setRowHeaderVisible(boolean visible)
  {
    if(visible && (_rowHeader == null))
    {
      throw new IllegalStateException();
    }

    if(isRowHeaderVisible() != visible)
    {
      _displayRowHeader = visible;
      _updateUI();
      invalidateCanvas();
    }
  }

  /**
   * Sets the size of the row headers, i.e. the horizontal dimension of
   * the row headers.
   */
  public void setRowHeaderWidth(int aHeaderWidth)
  {
      if (aHeaderWidth != _rowHeaderWidth)
      {
          _rowHeaderWidth = aHeaderWidth;
          if (_rowHeader != null)
          {
              Dimension dim = _rowHeader.getSize();
              _rowHeader.setSize(aHeaderWidth, dim.height);
              invalidateCanvas();
          }
      }
  }

  /**
   * Set the row height of the given row.
   *
   * @param row The row of which to set the height.
   * @param height The new height of the row.
   * @see #getRowHeight
   */
  public void setRowHeight(int row, int height)
  {
    _rowSet = true;
    _grid.setRowHeight(row, height);

    Dimension dim;

    if(_rowHeader != null)
    {
      // -1 is passed through unchanged. Otherwise the separator height is added so the header rows
      // match the grid rows.
      if(height != -1)
        height += getHorizontalSeparatorSize();

      _rowHeader.setItemSize(row, height);
    }

    dim = layoutCanvas();
    setCanvasSize(dim.width, dim.height);
  }

  /**
   * Make the given row visible or invisible.
   *
   * @param row The row to change visibility.
   * @param visible If true, the row will be visible.
   * @see #isRowVisible
   */
  public void setRowVisible(int row, boolean visible)
  {
    _grid.setRowVisible(row, visible);

    if(_rowHeader != null)
      _rowHeader.setItemVisible(row, visible);

    Dimension dim;

    dim = layoutCanvas();
    setCanvasSize(dim.width, dim.height);
  }

  /**
   * Make the given row visible at the given index.
   *
   * @param row The row to change visibility.
   * @param aVisibleIndex The index to which the row should be moved.
   */
  public synchronized void setRowVisibleIndex(int row, int aVisibleIndex)
  {
    _grid.setRowVisibleIndex(row, aVisibleIndex);
    if (_rowHeader != null) 
    _rowHeader.setItemVisibleIndex(row, aVisibleIndex);
  }

  /**
   * Scroll the SpreadTable by column. If by column, the horizontal scroll
   * bar will scroll column by column.
   *
   * @see #getScrollByColumn
   */
  public void setScrollByColumn(boolean byColumn)
  {
    if(byColumn == getScrollByColumn())
      return;

    _grid.setScrollByColumn(byColumn);

    if(_columnHeader != null)
      _columnHeader.setScrollByItem(byColumn);

    // The current canvas size is set again so the superclass recomputes its scroll ranges for the
    // new scrolling mode.
    Dimension edim = getCanvasSize();

    setCanvasSize(edim.width, edim.height);
  }

  /**
   * Scroll the SpreadTable by row. If by row, the vertical scroll bar
   * will scroll row by row.
   *
   * @see #getScrollByRow
   */
  public void setScrollByRow(boolean byRow)
  {
    if(byRow == getScrollByRow())
      return;

    _grid.setScrollByRow(byRow);

    if(_rowHeader != null)
      _rowHeader.setScrollByItem(byRow);

    Dimension edim = getCanvasSize();

    setCanvasSize(edim.width, edim.height);
  }

  /**
   * Set the vertical separator.
   *
   * @param separator The vertical separator to use.
   * @see Separator
   * @see #getVerticalSeparator
   */
  public final void setVerticalSeparator(Separator separator)
  {
    if(_grid.getVerticalSeparator() != separator)
    {
      _grid.setVerticalSeparator(separator);
      _updateVerticalSizes();
    }
  }

  /**
   * Set the vertical separator painter.
   *
   * @param painter The vertical separator painter to use.
   * @see Painter
   * @see #getVerticalSeparatorPainter
   */
  public void setVerticalSeparatorPainter(Painter painter)
  {
    if(_grid.getVerticalSeparatorPainter() != painter)
    {
      _grid.setVerticalSeparatorPainter(painter);
      _updateVerticalSizes();
    }
  }

  /**
  * Set the desired state of the vertical separators.
   *
   * @param visible If true, the vertical separators will be visible.
   * @see #getVerticalSeparatorsVisible
   */
  public void setVerticalSeparatorsVisible(boolean visible)
  {
    if(_grid.getVerticalSeparatorsVisible() != visible)
    {
      _grid.setVerticalSeparatorsVisible(visible);
      _updateVerticalSizes();
    }
  }

  /**
   * Updates the horizontal adjustable's value, mirrored for
   * right-to-left tables scrolling by column.
   */
  protected void updateHScrollBarValue(int value)
  {
    Adjustable hscroll = getHAdjustable();

    if(hscroll == null)
      return;

    // right-to-left
    if((getReadingDirection() == 2) &&
       getScrollByColumn())
    {
      value =
        _grid.getVisibleColumnCount() - value - 1;
    }

    // The adjustable is set only on change, to avoid needless adjustment events.
    if(hscroll.getValue() != value)
      hscroll.setValue(value);
  }

  protected void updateUI(Class uiClass)
  {
    Class tclass = (spreadTableClass == null)
                      ? (spreadTableClass =
                loadClass("oracle.ewt.table.SpreadTable"))
                  : spreadTableClass;

    // The UI is updated only for the exact SpreadTable class, not for other classes.
    if (uiClass == tclass) updateUI();
  }

  /**
   * Updates the vertical adjustable's value.
   */
  protected void updateVScrollBarValue(int value)
  {
    Adjustable vscroll = getVAdjustable();

    if(vscroll == null)
      return;

    if(vscroll.getValue() != value)
      vscroll.setValue(value);
  }

  protected void validateTree()
  {
    // Repaints are frozen during validation, and unfreezing runs in finally so an exception cannot
    // leave them frozen.
    freezeRepaints();
    try
    {
      super.validateTree();
      // After layout, the table origin is synced to the grid's origin. This can fire scrolled
      // events.
      Point p = _grid.getCanvasOrigin();
      setCanvasOrigin(p.x, p.y);
    }
    finally
    {
      unfreezeRepaints();
    }
  }

  private static class Access
    extends AccessibleLWComponent
  {
    public Access(SpreadTable table)
    { super(table);
      this.table = table;
    }

    public AccessibleRole getAccessibleRole()
    { return AccessibleRole.TABLE; }

    private final SpreadTable table;
  } // end of class Access

  private Header _columnHeader;
  private Header _rowHeader;
  private Grid _grid;
  private boolean _rowSet;
  private boolean _columnSet;
  private DSListen _dsListener;
  private boolean _displayRowHeader;
  private boolean _displayColumnHeader;
  /**
   * -1 means unset. addNotify then fills in a size from the grid defaults.
   */
  private int _columnHeaderHeight = -1;
  private int _rowHeaderWidth = -1;
  private TableLayoutManager _layoutManager;
  private Adjustable _hAdjustable;
  private Adjustable _vAdjustable;

  private ListenerManager _cellSelectListeners,
                          _colSelectListeners, _rowSelectListeners,
                          _focusListeners, _editListeners,
                          _scrollListeners, _resizeListeners,
                          _moveListeners;

  /**
   * Tables draw raised by default. printPage changes this only for the length of a print pass.
   */
  private boolean _drawRaised = true;

  static Class spreadTableClass;

} // end of class SpreadTable
