/*
 * Lays out cells with two GeometryManagers, one for columns and one for rows. These map
 * data-source indexes to visible order, position and size on a scrolling canvas. Painting walks
 * the clip in visible order and draws each cell through a CellPaintContext that merges selection,
 * armed state and Appearance. The data-source listener keeps per-column painters and handlers, the
 * selection, the appearance and the focus and anchor indexes in line as rows and columns come and
 * go. Mouse and key events go first to the focus column's input handler, then to the navigator.
 * Every focus move runs through _setFocusCell, which commits an open edit and asks the old handler
 * and the focus listeners first.
 */
package oracle.ewt.grid;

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
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Vector;

import javax.accessibility.AccessibleContext;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.NullTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.separator.Separator;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ComponentUI;
import oracle.ewt.plaf.GridUI;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.InputEventUtils;
import oracle.ewt.util.LocaleUtils;

/**
 * A lightweight two dimensional array of cells. The cell values come from a TwoDDataSource; each
 * cell is painted by the painter of its column (or the default painter) with the Appearance its
 * AppearanceManager gives (and that Appearance's border painter), takes input through the
 * CellInputHandler of its column (or the default one) and may be edited in place with the
 * handler's edit control. Selection is kept by a GridSelection, keyboard moves by a
 * GridKeyNavigator. Events (GridEvent ids): cell select 2001-2004, row select 2005-2008, column
 * select 2009-2012, focus cell 2017/2018, cell edit 2019/2020, column scroll 2021/2022, row
 * scroll 2023/2024; the odd id of each pair is the cancelable one fired before the change.
 */
public class Grid extends EwtComponent
{
  public Grid()
  {
    this(null);
  }

  public Grid(TwoDDataSource data)
  {
    // A null source is replaced here, so _ds is never null and every method below calls it without
    // a check.
    if (data == null)
      data = NullTwoDDataSource.getTwoDDataSource();

    _ds = data;
    _dsListener = new DSListen();
    // The listener is kept in a field so setDataSource can remove it from the old source.
    _ds.addDataSourceListener(_dsListener);

    _colGM = new GeometryManager(_ds.getColumnCount());
    _rowGM = new GeometryManager(_ds.getRowCount());
    // Only the column manager is given the reading direction; updateReadingDirection likewise
    // updates only columns.
    _colGM.setReadingDirection(getActualReadingDirection());

    _selection = new SingleSelection();
    _selection.setParent(this);

    // Enabling these events sends them to the process methods below even when no listener is
    // registered.
    enableEvents(AWTEvent.FOCUS_EVENT_MASK | AWTEvent.KEY_EVENT_MASK |
                 AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);

    // Passing Grid's own class makes updateUI(Class) install the UI; the class is looked up by
    // name once and kept in gridClass.
    updateUI(gridClass != null ? gridClass : (gridClass = _loadClass("oracle.ewt.grid.Grid")));
  }

  private class DSListen implements TwoDDataSourceListener
  {
    public void columnsAdded(TwoDDataSourceEvent e)
    {
      int start = e.getColumnStartIndex(), count = e.getColumnCount();
      // Any open edit is cancelled first, because the indexes it refers to are about to shift.
      cancelCellEdit();
      _colGM.itemsAdded(start, count);
      // The per-column painter and handler vectors stay index-aligned with the columns; _insert
      // does nothing to a null vector or one that ends before start, and _get reads missing
      // entries as null.
      _columnPainters = _insert(_columnPainters, start, count);
      _columnHandlers = _insert(_columnHandlers, start, count);
      _selection.columnsAdded(start, count);
      getAppearanceManager().columnsAdded(start, count);
      // Inserting two columns at 2 moves a focus column of 3 to 5; a focus column of 1 stays.
      if (_focusCol >= start)
        _focusCol += count;
      _changed();
    }

    public void columnsRemoved(TwoDDataSourceEvent e)
    {
      int start = e.getColumnStartIndex(), count = e.getColumnCount();
      cancelCellEdit();
      _colGM.itemsRemoved(start, count);
      _columnPainters = _remove(_columnPainters, start, count);
      _columnHandlers = _remove(_columnHandlers, start, count);
      _selection.columnsRemoved(start, count);
      getAppearanceManager().columnsRemoved(start, count);
      // Removing columns 2 and 3 (start 2, count 2) moves a focus column of 5 to 3 and clears a
      // focus column of 2 or 3; a cleared focus is -1 for both axes, meaning no focus cell.
      if (_focusCol >= start + count)
        _focusCol -= count;
      else if (_focusCol >= start)
        _focusCol = _focusRow = -1;
      _changed();
    }

    /**
     * Invalidate events change values only, not sizes or counts, so a repaint is enough.
     */
    public void invalidateColumns(TwoDDataSourceEvent e)
    {
      repaint();
    }

    public void rowsAdded(TwoDDataSourceEvent e)
    {
      int start = e.getRowStartIndex(), count = e.getRowCount();
      cancelCellEdit();
      _rowGM.itemsAdded(start, count);
      _selection.rowsAdded(start, count);
      getAppearanceManager().rowsAdded(start, count);
      // Inserting rows at or above the focus row pushes it down by the count, in the same way as
      // columns.
      if (_focusRow >= start)
        _focusRow += count;
      _changed();
    }

    public void rowsRemoved(TwoDDataSourceEvent e)
    {
      int start = e.getRowStartIndex(), count = e.getRowCount();
      cancelCellEdit();
      _rowGM.itemsRemoved(start, count);
      _selection.rowsRemoved(start, count);
      getAppearanceManager().rowsRemoved(start, count);
      if (_focusRow >= start + count)
        _focusRow -= count;
      else if (_focusRow >= start)
        _focusCol = _focusRow = -1;
      // The anchor follows the same rule as the focus, so a later shift-extension still starts
      // from the same row, or from none if that row was removed.
      if (_anchorRow >= start + count)
        _anchorRow -= count;
      else if (_anchorRow >= start)
        _anchorCol = _anchorRow = -1;
      _changed();
    }

    public void invalidateRows(TwoDDataSourceEvent e)
    {
      repaint();
    }

    public void invalidateCells(TwoDDataSourceEvent e)
    {
      repaint();
    }
  }

  /**
   * The paint state of a cell, given with its selected (0x80) and armed (2) bits; subclasses
   * add bits, such as 1 to paint the cell disabled.
   */
  protected int getCellPaintState(int paintState, int column, int row)
  {
    return paintState;
  }

  /**
   * The paint context of one cell: its Appearance, its selection state and its value, which every
   * paint data key other than the appearance key returns.
   */
  private class CellPaintContext extends PaintContextProxy
  {
    CellPaintContext(PaintContext context, int col, int row)
    {
      // The grid's own paint context; PaintContextProxy delegates to it for everything not
      // overridden here.
      _context = context;
      _col = col;
      _row = row;
    }

    protected PaintContext getPaintContext()
    {
      return _context;
    }

    public Appearance getAppearance()
    {
      // The Appearance is looked up on every call, so changes in the appearance manager show at
      // the next paint.
      return getAppearanceManager().getCellPaintingAppearance(_col, _row);
    }

    public int getPaintState()
    {
      // A selected cell that is also armed gets the base state with 0x80 and 2 set, then
      // getCellPaintState may add more.
      int state = super.getPaintState();
      if (_selection.isCellSelected(_col, _row))
        state |= 0x80;
      if (_col == _armedCol && _row == _armedRow)
        state |= 2;
      return getCellPaintState(state, _col, _row);
    }

    public Color getPaintBackground()
    {
      Appearance a = getAppearance();
      // When unselected, the appearance's background is used, or the inherited one when it has
      // none; when selected, the UI picks the colour from the appearance's select background.
      if ((getPaintState() & 0x80) == 0)
      {
        Color bg = a.getBackground();
        return (bg != null) ? bg : super.getPaintBackground();
      }
      return ((GridUI) getUI()).getSelectionBackgroundColor(Grid.this, a.getSelectBackground());
    }

    public Color getPaintForeground()
    {
      Appearance a = getAppearance();
      Color c = ((getPaintState() & 0x80) == 0) ? a.getForeground() : a.getSelectForeground();
      return (c != null) ? c : super.getPaintForeground();
    }

    public Font getPaintFont()
    {
      Appearance a = getAppearance();
      Font f = null;
      // A selected cell with no select font falls back to the normal font, and then to the
      // inherited one.
      if ((getPaintState() & 0x80) != 0)
        f = a.getSelectFont();
      if (f == null)
        f = a.getFont();
      return (f != null) ? f : super.getPaintFont();
    }

    public float getInteriorAlignmentX()
    {
      Appearance a = getAppearance();
      int align = a.getHorizontalJustify();
      // A justify of 0 follows the reading direction: the appearance's own, or the inherited
      // alignment when that is 0 too.
      if (align == 0)
      {
        int reading = a.getReadingDirection();
        if (reading == 0)
          return super.getInteriorAlignmentX();
        align = LocaleUtils.getAlignmentForReadingDirection(reading);
      }
      return (align == 2) ? 1.0F : (align == 3) ? 0.5F : 0.0F;
    }

    public float getInteriorAlignmentY()
    {
      int align = getAppearance().getVerticalJustify();
      // A justify of 1 centres the content vertically, 2 puts it at the bottom and anything else
      // at the top.
      return (align == 1) ? 0.5F : (align == 2) ? 1.0F : 0.0F;
    }

    public int getReadingDirection()
    {
      int reading = getAppearance().getReadingDirection();
      return (reading == 0) ? super.getReadingDirection() : reading;
    }

    public Object getPaintData(Object key)
    {
      if (KEY_APPEARANCE.equals(key))
        return getAppearance();
      if (KEY_CELL.equals(key))
        return new Cell(_col, _row);
      if (KEY_GRID.equals(key))
        return Grid.this;
      if (KEY_DATA_SOURCE.equals(key))
        return _ds;
      // Any other key, PaintContext.LABEL_KEY among them, returns the cell's value, so an ordinary
      // painter reads the value with its usual key.
      return _ds.getData(_col, _row);
    }

    private PaintContext _context;
    private int _col, _row;
  }

  /** Paints a Separator set on the grid. */
  private static class SeparatorPainter extends AbstractPainter
  {
    SeparatorPainter(Separator separator, boolean horizontal)
    {
      _separator = separator;
      _horizontal = horizontal;
    }

    public Dimension getPreferredSize(PaintContext context)
    {
      int size = _separator.getSize();
      // A horizontal separator runs between rows and so has only a height; a vertical one has only
      // a width, which is the dimension _separatorSize reads.
      return _horizontal ? new Dimension(0, size) : new Dimension(size, 0);
    }

    public Dimension getMinimumSize(PaintContext context)
    {
      return getPreferredSize(context);
    }

    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
      // The context is ignored; the Separator paints with the graphics colour the grid set before
      // the call.
      _separator.paint(g, x, y, width, height);
    }

    private Separator _separator;
    private boolean _horizontal;
  }

  /** Paints a cell with a CellPainter, from the cell's paint context. */
  private static class CellPainterAdapter extends AbstractPainter
  {
    CellPainterAdapter(CellPainter painter)
    {
      _painter = painter;
    }

    public Dimension getMinimumSize(PaintContext context)
    {
      // The minimum size is 0 by 0, so the adapter never forces a cell to grow.
      return new Dimension(0, 0);
    }

    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
      // The selected flag comes from the 0x80 bit that CellPaintContext sets.
      _painter.paint(g, x, y, width, height, context.getPaintData(PaintContext.LABEL_KEY),
                     (Appearance) context.getPaintData(KEY_APPEARANCE),
                     (context.getPaintState() & 0x80) != 0);
    }

    private CellPainter _painter;
  }

  /**
   * Paint data keys of a cell's paint context: its Appearance, its Cell, the Grid and the data
   * source; any other key gives the cell's value.
   */
  public static final Object KEY_APPEARANCE = "Appearance";
  public static final Object KEY_CELL = "Cell";
  public static final Object KEY_GRID = "Grid";
  public static final Object KEY_DATA_SOURCE = "DataSource";

  // ---------------------------------------------------------------- data source

  public TwoDDataSource getDataSource()
  {
    return _ds;
  }

  /**
   * Sets the data source. Column painters and input handlers, sizes, the selection and the
   * focus cell of the old source are dropped.
   */
  public void setDataSource(TwoDDataSource data)
  {
    if (data == null)
      data = NullTwoDDataSource.getTwoDDataSource();
    // Setting the same source again resets nothing.
    if (data == _ds)
      return;

    // The edit is cancelled while the old source is still in place, then the listener moves to the
    // new source.
    cancelCellEdit();
    _ds.removeDataSourceListener(_dsListener);
    _ds = data;
    _ds.addDataSourceListener(_dsListener);

    // The default item sizes and separator sizes carry over to the new managers; per-item sizes,
    // visibility and visible order do not.
    int defCol = _colGM.getDefaultItemSize(), defRow = _rowGM.getDefaultItemSize();
    int colSep = _colGM.getSeparatorSize(), rowSep = _rowGM.getSeparatorSize();
    _colGM = new GeometryManager(_ds.getColumnCount());
    _rowGM = new GeometryManager(_ds.getRowCount());
    _colGM.setReadingDirection(getActualReadingDirection());
    _colGM.setDefaultItemSize(defCol);
    _rowGM.setDefaultItemSize(defRow);
    _colGM.setSeparatorSize(colSep);
    _rowGM.setSeparatorSize(rowSep);
    // Null vectors make every column use the default painter and handler again.
    _columnPainters = null;
    _columnHandlers = null;
    _focusCol = _focusRow = -1;
    _anchorCol = _anchorRow = -1;

    GridSelection sel = _selection;
    // The selection is detached and attached again, and the appearance manager is re-parented, so
    // each is attached anew with the new source in place.
    sel.setParent(null);
    sel.setParent(this);
    AppearanceManager am = getAppearanceManager();
    am.setParent(this);

    try
    {
      // The canvas is scrolled back to its start; any exception from the origin move is ignored,
      // and _changed still lays out and repaints.
      setCanvasOrigin(0, 0);
    }
    catch (Exception e)
    {
    }
    _changed();
  }

  public int getColumnCount()
  {
    return _ds.getColumnCount();
  }

  public int getRowCount()
  {
    return _ds.getRowCount();
  }

  // ---------------------------------------------------------------- geometry

  public int getDefaultColumnWidth()
  {
    // A stored width of 0 that was never set explicitly asks the UI; an explicit
    // setDefaultColumnWidth(0) stays 0.
    int w = _colGM.getDefaultItemSize();
    if (w == 0 && !_defColSet)
      w = ((GridUI) getUI()).getDefaultColumnWidth(this);
    return w;
  }

  public void setDefaultColumnWidth(int width)
  {
    // The flag stops _syncDefaults and the getter from replacing an explicit value with the UI's.
    _defColSet = true;
    _colGM.setDefaultItemSize(width);
    _changed();
  }

  public int getDefaultRowHeight()
  {
    int h = _rowGM.getDefaultItemSize();
    if (h == 0 && !_defRowSet)
      h = ((GridUI) getUI()).getDefaultRowHeight(this);
    return h;
  }

  public void setDefaultRowHeight(int height)
  {
    _defRowSet = true;
    _rowGM.setDefaultItemSize(height);
    _changed();
  }

  public int getColumnWidth(int col)
  {
    // Syncing first gives columns without their own width the UI's default instead of 0.
    _syncDefaults();
    return _colGM.getItemSize(col);
  }

  public void setColumnWidth(int col, int width)
  {
    _colGM.setItemSize(col, width);
    _changed();
  }

  public int getRowHeight(int row)
  {
    _syncDefaults();
    return _rowGM.getItemSize(row);
  }

  public void setRowHeight(int row, int height)
  {
    _rowGM.setItemSize(row, height);
    _changed();
  }

  /** Canvas position of a column's left edge. */
  public int getColumnPosition(int col)
  {
    // validate runs any pending layoutCanvas, so positions reflect recent size, visibility and
    // order changes.
    validate();
    return _colGM.getItemPosition(col);
  }

  /** Canvas position of a row's top edge. */
  public int getRowPosition(int row)
  {
    validate();
    return _rowGM.getItemPosition(row);
  }

  /** The column at a canvas x position, or -1. */
  public int getColumnAt(int x)
  {
    validate();
    // An empty grid answers -1 without asking the manager.
    if (getColumnCount() == 0)
      return -1;
    return _colGM.getItemAt(x);
  }

  /** The row at a canvas y position, or -1. */
  public int getRowAt(int y)
  {
    validate();
    if (getRowCount() == 0)
      return -1;
    return _rowGM.getItemAt(y);
  }

  public boolean isColumnVisible(int col)
  {
    return _colGM.isItemVisible(col);
  }

  public void setColumnVisible(int col, boolean visible)
  {
    _colGM.setItemVisible(col, visible);
    // Hiding the focus column clears the whole focus cell, not just its column.
    if (!visible && col == _focusCol)
      _focusCol = _focusRow = -1;
    _changed();
  }

  public boolean isRowVisible(int row)
  {
    return _rowGM.isItemVisible(row);
  }

  public void setRowVisible(int row, boolean visible)
  {
    _rowGM.setItemVisible(row, visible);
    if (!visible && row == _focusRow)
      _focusCol = _focusRow = -1;
    _changed();
  }

  public int getColumnVisibleIndex(int col)
  {
    // A visible index is the position in display order; a data-source index is the position in the
    // data source.
    return _colGM.convertDSIndexToVIndex(col);
  }

  public void setColumnVisibleIndex(int col, int visibleIndex)
  {
    _colGM.setItemVisibleIndex(col, visibleIndex);
    _changed();
  }

  public int getRowVisibleIndex(int row)
  {
    return _rowGM.convertDSIndexToVIndex(row);
  }

  public void setRowVisibleIndex(int row, int visibleIndex)
  {
    _rowGM.setItemVisibleIndex(row, visibleIndex);
    _changed();
  }

  public int getVisibleColumnCount()
  {
    return _colGM.getVisibleItemCount();
  }

  /** The next visible column in visible order after col (-1 for the first), or -1. */
  public int getNextVisibleColumn(int col)
  {
    return _nextVisible(_colGM, getColumnCount(), col, 1);
  }

  public int getPreviousVisibleColumn(int col)
  {
    return _nextVisible(_colGM, getColumnCount(), col, -1);
  }

  public int getNextVisibleRow(int row)
  {
    return _nextVisible(_rowGM, getRowCount(), row, 1);
  }

  public int getPreviousVisibleRow(int row)
  {
    return _nextVisible(_rowGM, getRowCount(), row, -1);
  }

  private static int _nextVisible(GeometryManager gm, int count, int index, int step)
  {
    // An index below 0 starts the walk just before the first visible position, and an index at or
    // past count starts just after the last, so stepping forward or back reaches the ends.
    int v;
    if (index < 0)
      v = -1;
    else if (index >= count)
      v = count;
    else
      v = gm.convertDSIndexToVIndex(index);
    // With visible order [2, 0, 1] and column 0 hidden, getNextVisibleColumn(2) starts at v 0,
    // skips v 1 (column 0) and returns column 1; the result is a data-source index.
    for (v += step; v >= 0 && v < count; v += step)
    {
      int i = gm.convertVIndexToDSIndex(v);
      if (gm.isItemVisible(i))
        return i;
    }
    return -1;
  }

  public void setPreferredColumnsOnScreen(int columns)
  {
    // A value of 0 or less makes getPreferredSize use the full extent of all items.
    _prefColumns = columns;
    invalidate();
  }

  public void setPreferredRowsOnScreen(int rows)
  {
    _prefRows = rows;
    invalidate();
  }

  public Dimension getPreferredSize()
  {
    validate();
    ImmInsets in = getBorderInsets();
    // Each dimension is the extent from _prefExtent plus the border insets.
    Dimension d = new Dimension(_prefExtent(_colGM, getColumnCount(), _prefColumns,
                                            getDefaultColumnWidth()),
                                _prefExtent(_rowGM, getRowCount(), _prefRows,
                                            getDefaultRowHeight()));
    d.width += in.left + in.right;
    d.height += in.top + in.bottom;
    return d;
  }

  public Dimension getMinimumSize()
  {
    ImmInsets in = getBorderInsets();
    // The minimum is one default cell plus the border.
    return new Dimension(in.left + in.right + getDefaultColumnWidth(),
                         in.top + in.bottom + getDefaultRowHeight());
  }

  /** Size of the first n visible items, or of all of them when n is 0 or less. */
  private int _prefExtent(GeometryManager gm, int count, int n, int def)
  {
    if (n <= 0)
      return gm.getTotalItemSize();
    // With n 3, two visible columns of 50, separator 1 and default 40, the loop gives 102 with
    // found 2, and the missing column adds 41: 143.
    int size = 0, found = 0;
    for (int v = 0; v < count && found < n; v++)
    {
      int i = gm.convertVIndexToDSIndex(v);
      if (!gm.isItemVisible(i))
        continue;
      size += gm.getItemSize(i) + gm.getSeparatorSize();
      found++;
    }
    return size + (n - found) * (def + gm.getSeparatorSize());
  }

  protected Dimension layoutCanvas()
  {
    _syncDefaults();
    // Separator sizes are recomputed at every layout, so a change of painter or visibility, which
    // calls _changed, takes effect at the next layout.
    _colGM.setSeparatorSize(_separatorSize(true));
    _rowGM.setSeparatorSize(_separatorSize(false));
    // doLayout returns each axis's total extent, which becomes the canvas size.
    return new Dimension(_colGM.doLayout(), _rowGM.doLayout());
  }

  private void _syncDefaults()
  {
    // The UI default is copied into the manager only while the caller has set none and the manager
    // still holds 0.
    if (!_defColSet && _colGM.getDefaultItemSize() == 0)
      _colGM.setDefaultItemSize(getDefaultColumnWidth());
    if (!_defRowSet && _rowGM.getDefaultItemSize() == 0)
      _rowGM.setDefaultItemSize(getDefaultRowHeight());
  }

  /** The width of a vertical separator (between columns) or the height of a horizontal one. */
  private int _separatorSize(boolean vertical)
  {
    // A hidden separator takes no space in the layout.
    if (vertical ? !_vSepVisible : !_hSepVisible)
      return 0;
    Painter p = vertical ? getVerticalSeparatorPainter() : getHorizontalSeparatorPainter();
    if (p == null)
      return 0;
    // The separator size is the painter's preferred size: for a SeparatorPainter, the Separator's
    // size on the axis it spans.
    Dimension d = p.getPreferredSize(getPaintContext());
    return vertical ? d.width : d.height;
  }

  private void _changed()
  {
    // The canvas is marked for re-layout, the component for its parent's layout, and then
    // repainted.
    invalidateCanvas();
    invalidate();
    repaint();
  }

  // ---------------------------------------------------------------- separators

  public Separator getHorizontalSeparator()
  {
    return _hSeparator;
  }

  public void setHorizontalSeparator(Separator separator)
  {
    _hSeparator = separator;
    // Setting a Separator installs a painter for it; setting a painter directly clears the
    // Separator, so the getter stays consistent.
    _hSepPainter = (separator == null) ? null : new SeparatorPainter(separator, true);
    _changed();
  }

  public Separator getVerticalSeparator()
  {
    return _vSeparator;
  }

  public void setVerticalSeparator(Separator separator)
  {
    _vSeparator = separator;
    _vSepPainter = (separator == null) ? null : new SeparatorPainter(separator, false);
    _changed();
  }

  public Painter getHorizontalSeparatorPainter()
  {
    return _hSepPainter;
  }

  public void setHorizontalSeparatorPainter(Painter painter)
  {
    _hSepPainter = painter;
    _hSeparator = null;
    _changed();
  }

  public Painter getVerticalSeparatorPainter()
  {
    return _vSepPainter;
  }

  public void setVerticalSeparatorPainter(Painter painter)
  {
    _vSepPainter = painter;
    _vSeparator = null;
    _changed();
  }

  public boolean getHorizontalSeparatorsVisible()
  {
    return _hSepVisible;
  }

  public void setHorizontalSeparatorsVisible(boolean visible)
  {
    _hSepVisible = visible;
    _changed();
  }

  public boolean getVerticalSeparatorsVisible()
  {
    return _vSepVisible;
  }

  public void setVerticalSeparatorsVisible(boolean visible)
  {
    _vSepVisible = visible;
    _changed();
  }

  // ---------------------------------------------------------------- border corners

  public boolean isUpperLeft()
  {
    return _upperLeft;
  }

  public void setUpperLeft(boolean value)
  {
    _upperLeft = value;
    repaint();
  }

  public boolean isUpperRight()
  {
    return _upperRight;
  }

  public void setUpperRight(boolean value)
  {
    _upperRight = value;
    repaint();
  }

  public boolean isLowerLeft()
  {
    return _lowerLeft;
  }

  public void setLowerLeft(boolean value)
  {
    _lowerLeft = value;
    repaint();
  }

  public boolean isLowerRight()
  {
    return _lowerRight;
  }

  public void setLowerRight(boolean value)
  {
    _lowerRight = value;
    repaint();
  }

  public void setOverlayBorderVisible(boolean visible)
  {
    _overlayBorder = visible;
    repaint();
  }

  public void setDrawFocusCellHighlite(boolean value)
  {
    _drawFocusCell = value;
    repaint();
  }

  // ---------------------------------------------------------------- painters and appearance

  public Painter getDefaultPainter()
  {
    // The painter is made lazily by the UI; setUI clears it so a new look builds its own.
    if (_defaultPainter == null)
      _defaultPainter = ((GridUI) getUI()).getDefaultPainter(this);
    return _defaultPainter;
  }

  public void setDefaultPainter(Painter painter)
  {
    _defaultPainter = painter;
    repaint();
  }

  /** The painter set for a column, or the default painter. */
  public Painter getColumnPainter(int col)
  {
    // _get gives null for a missing vector or an out-of-range column, which falls back to the
    // default painter.
    Object p = _get(_columnPainters, col);
    return (p != null) ? (Painter) p : getDefaultPainter();
  }

  public void setColumnPainter(int col, Painter painter)
  {
    // _set grows the vector to at least the column count.
    _columnPainters = _set(_columnPainters, col, painter);
    repaint();
  }

  /** Paints every cell without a column painter with a CellPainter. */
  public void setDefaultCellPainter(CellPainter painter)
  {
    setDefaultPainter(new CellPainterAdapter(painter));
  }

  public void setColumnCellPainter(int col, CellPainter painter)
  {
    setColumnPainter(col, new CellPainterAdapter(painter));
  }

  public AppearanceManager getAppearanceManager()
  {
    // A default manager is made on first use; setUI discards it when it is a
    // SingleAppearanceManager, so the next call makes one under the new UI.
    if (_appearanceManager == null)
    {
      _appearanceManager = new SingleAppearanceManager();
      _appearanceManager.setParent(this);
    }
    return _appearanceManager;
  }

  public void setAppearanceManager(AppearanceManager manager)
  {
    // Null is allowed; the next getAppearanceManager then makes a fresh default manager.
    _appearanceManager = manager;
    if (manager != null)
      manager.setParent(this);
    repaint();
  }

  /** The paint context a cell is painted with. */
  public PaintContext getCellPaintContext(int col, int row)
  {
    // A new context on each call, reading the cell's current state when it is painted.
    return new CellPaintContext(getPaintContext(), col, row);
  }

  // ---------------------------------------------------------------- input handlers

  public CellInputHandler getDefaultInputHandler()
  {
    return (_defaultHandler != null) ? _defaultHandler : NullInputHandler.getCellInputHandler();
  }

  public void setDefaultInputHandler(CellInputHandler handler)
  {
    // The edit is cancelled before the swap, because cancelCellEdit asks the current handler;
    // cancelling after the swap would send the cancel to the new handler.
    cancelCellEdit();
    _defaultHandler = handler;
  }

  /** The input handler set for a column, or the default one. */
  public CellInputHandler getColumnCellInputHandler(int col)
  {
    Object h = _get(_columnHandlers, col);
    return (h != null) ? (CellInputHandler) h : getDefaultInputHandler();
  }

  public void setColumnCellInputHandler(int col, CellInputHandler handler)
  {
    // Only the focus column can be editing, since startCellEdit moves the focus to the cell first,
    // so only that column's edit needs cancelling before its handler changes.
    if (col == _focusCol)
      cancelCellEdit();
    _columnHandlers = _set(_columnHandlers, col, handler);
  }

  private CellInputHandler _handler(int col)
  {
    return getColumnCellInputHandler(col);
  }

  public GridKeyNavigator getGridKeyNavigator()
  {
    // Without a navigator of its own, the grid uses the shared standard one.
    return (_navigator != null) ? _navigator : StandardNavigator.getGridKeyNavigator();
  }

  public void setGridKeyNavigator(GridKeyNavigator navigator)
  {
    _navigator = navigator;
  }

  // ---------------------------------------------------------------- selection

  public GridSelection getGridSelection()
  {
    return _selection;
  }

  /** Sets the selection manager; null stands for no selection. */
  public void setGridSelection(GridSelection selection)
  {
    // Null is replaced, so _selection is never null after this.
    if (selection == null)
      selection = NullGridSelection.getGridSelection();
    if (_selection != null)
      _selection.setParent(null);
    _selection = selection;
    _selection.setParent(this);
    repaint();
  }

  /**
   * Extends the selection from the anchor cell to a column (horizontal) or a row, moving the
   * focus cell there; the auto scroller calls it while the mouse drags outside the grid.
   */
  void growSelection(boolean horizontal, int index)
  {
    // Without a focus cell there is nothing to grow from.
    if (_focusCol == -1)
      return;
    int col = horizontal ? index : _focusCol;
    int row = horizontal ? _focusRow : index;
    if (_setFocusCell(col, row, null))
    {
      // With no anchor, the range starts and ends at the new focus cell.
      int ac = (_anchorCol == -1) ? col : _anchorCol;
      int ar = (_anchorRow == -1) ? row : _anchorRow;
      _selection.selectCellRange(ac, ar, col, row);
    }
  }

  // ---------------------------------------------------------------- focus cell

  /** The focus cell, or null when no cell has the focus. */
  public Cell getFocusCell()
  {
    if (_focusCol == -1 || _focusRow == -1)
      return null;
    return new Cell(_focusCol, _focusRow);
  }

  /**
   * Moves the focus to a cell for an input event, commits any edit and updates the selection as
   * the event asks; without an event (null) only the focus moves. Returns false when the move is
   * refused.
   */
  public boolean requestFocus(int col, int row, AWTEvent event)
  {
    // Out-of-range cells are refused; hidden cells are not checked here.
    if (col < 0 || row < 0 || col >= getColumnCount() || row >= getRowCount())
      return false;

    // The grid takes keyboard focus before the focus cell moves.
    if (!hasFocus())
      requestFocus();

    if (!_setFocusCell(col, row, event))
      return false;
    if (event == null)
      return true;

    boolean shift = false, toggle = false;
    if (event instanceof InputEvent)
    {
      InputEvent ie = (InputEvent) event;
      shift = ie.isShiftDown();
      toggle = ie.isControlDown() || ie.isMetaDown();
    }

    // Control or Meta flips one cell and makes it the anchor. Shift with an anchor selects from
    // the anchor, which stays put, so anchor (1,1) then shift to (3,4) selects that rectangle.
    // Otherwise the selection becomes this cell, which is the new anchor.
    if (toggle)
    {
      _selection.setCellSelected(col, row, !_selection.isCellSelected(col, row));
      _anchorCol = col;
      _anchorRow = row;
    }
    else if (shift && _anchorCol != -1)
      _selection.selectCellRange(_anchorCol, _anchorRow, col, row);
    else
    {
      _selection.selectCellRange(col, row, col, row);
      _anchorCol = col;
      _anchorRow = row;
    }
    return true;
  }

  private boolean _setFocusCell(int col, int row, AWTEvent event)
  {
    // Asking for the current focus cell only scrolls it into view; no events fire.
    if (col == _focusCol && row == _focusRow)
    {
      scrollCellIntoView(col, row);
      return true;
    }

    int oldCol = _focusCol, oldRow = _focusRow;
    if (oldCol != -1 && oldRow != -1)
    {
      // An open edit is committed first; a vetoed commit, or a refusal from the old column's
      // handler, keeps the focus where it is.
      if (_editing && !commitCellEdit())
        return false;
      if (!_handler(oldCol).validateFocus(this, oldCol, oldRow))
        return false;
    }

    // Listeners may veto with the changing event, which comes after the old cell's checks and
    // before any state changes.
    if (fireCancelableCellEvent(col, row, 2017))
      return false;

    // The old handler hears focusLost while the fields still name the old cell.
    if (oldCol != -1 && oldRow != -1)
      _handler(oldCol).focusLost(event, this, oldCol, oldRow);

    _focusCol = col;
    _focusRow = row;
    scrollCellIntoView(col, row);
    // Both cells are repainted so the focus highlight moves.
    if (oldCol != -1 && oldRow != -1)
      paintCell(oldCol, oldRow);
    paintCell(col, row);

    // The changed event fires first, then the new column's handler hears focusGained.
    fireCellEvent(col, row, 2018);
    _handler(col).focusGained(event, this, col, row);
    return true;
  }

  void setArmedCell(int col, int row)
  {
    // An unchanged armed cell repaints nothing; otherwise both the old and the new cell repaint to
    // show the armed state bit.
    if (col == _armedCol && row == _armedRow)
      return;
    int oc = _armedCol, or = _armedRow;
    _armedCol = col;
    _armedRow = row;
    if (oc != -1 && or != -1)
      paintCell(oc, or);
    if (col != -1 && row != -1)
      paintCell(col, row);
  }

  // ---------------------------------------------------------------- editing

  public boolean isEditing()
  {
    return _editing;
  }

  /**
   * Starts editing a cell with its input handler's edit control, moving the focus there first.
   * Nothing happens when the handler has no edit control.
   */
  public void startCellEdit(int col, int row)
  {
    // Editing the same cell again does nothing; editing another cell commits the current edit
    // first, and a veto stops here.
    if (_editing)
    {
      if (col == _focusCol && row == _focusRow)
        return;
      if (!commitCellEdit())
        return;
    }
    if (col != _focusCol || row != _focusRow)
    {
      // A null event moves the focus without touching the selection.
      if (!requestFocus(col, row, null))
        return;
    }

    CellInputHandler handler = _handler(col);
    Component control = handler.getEditControl(this, col, row);
    // A handler without an edit control leaves the grid not editing, though the focus has already
    // moved.
    if (control == null)
      return;

    validate();
    scrollCellIntoView(col, row);
    // The handler gets the current value before its control bounds are asked for.
    handler.startEdit(this, col, row, _ds.getData(col, row));

    Rectangle r = handler.getEditControlBounds(this, col, row);
    // Without bounds from the handler, the control covers the cell's outer rectangle.
    if (r == null)
      r = _cellRect(col, row);
    _editControl = control;
    _editCol = col;
    _editRow = row;
    _editing = true;
    // A control reused across edits is added as a child only once.
    if (control.getParent() != this)
      add(control);
    if (_editKeys == null)
      _editKeys = new EditKeys();
    // The listener is removed before it is added, so a reused control never holds it twice.
    control.removeKeyListener(_editKeys);
    control.addKeyListener(_editKeys);
    control.setBounds(r.x, r.y, r.width, r.height);
    control.setVisible(true);
    control.validate();
    // The control takes keyboard focus; _endEdit gives it back to the grid.
    control.requestFocus();
    repaint();
  }

  /**
   * Ends an edit, writing the handler's value to the data source when it changed and no
   * listener vetoes the edit (cell editing 2019 / edited 2020). Returns false when vetoed.
   */
  public boolean commitCellEdit()
  {
    if (!_editing)
      return true;

    int col = _editCol, row = _editRow;
    CellInputHandler handler = _handler(col);
    // An unchanged value is cancelled instead: nothing is written, no edit events fire, and the
    // result is still true.
    if (handler.isDirty(this, col, row))
    {
      // A veto leaves the edit open, with the control still in place.
      if (fireCancelableCellEvent(col, row, 2019))
        return false;
      // The value is taken before the edit ends. _editing is false by the time setData runs, so
      // the data source's events repaint the cell normally.
      Object value = handler.commitEdit(this, col, row);
      _endEdit();
      _ds.setData(col, row, value);
      fireCellEvent(col, row, 2020);
    }
    else
    {
      handler.cancelEdit(this, col, row);
      _endEdit();
    }
    return true;
  }

  public void cancelCellEdit()
  {
    if (!_editing)
      return;
    _handler(_editCol).cancelEdit(this, _editCol, _editRow);
    _endEdit();
  }

  private void _endEdit()
  {
    Component control = _editControl;
    // Focus is read before the control is removed; if the control had it, the grid takes it back
    // so keys keep reaching the grid.
    boolean hadFocus = (control != null) && control.hasFocus();
    _editing = false;
    _editControl = null;
    if (control != null)
      control.removeKeyListener(_editKeys);
    if (control != null && control.getParent() == this)
      remove(control);
    if (hadFocus)
      requestFocus();
    // The cell was skipped while editing, so it is repainted; _editCol and _editRow keep the last
    // edited cell.
    paintCell(_editCol, _editRow);
  }

  /**
   * Keys the edit control leaves unconsumed: Escape cancels the edit; Enter, Tab and the up, down
   * and page keys commit it and move the focus cell.
   */
  private class EditKeys extends KeyAdapter
  {
    public void keyPressed(KeyEvent e)
    {
      // Keys the control already consumed, or that arrive after the edit ended, are left alone.
      if (e.isConsumed() || !_editing)
        return;
      switch (e.getKeyCode())
      {
      case KeyEvent.VK_ESCAPE:
        cancelCellEdit();
        e.consume();
        break;
      case KeyEvent.VK_ENTER:
      case KeyEvent.VK_TAB:
      case KeyEvent.VK_UP:
      case KeyEvent.VK_DOWN:
      case KeyEvent.VK_PAGE_UP:
      case KeyEvent.VK_PAGE_DOWN:
        // The cell is saved because the commit ends the edit; navigation then starts from it, so
        // Enter in (2,5) commits and moves to the navigator's enter target from (2,5).
        int col = _editCol, row = _editRow;
        if (commitCellEdit())
          _navigate(e, col, row);
        e.consume();
        break;
      }
    }
  }

  Component __getEditControl()
  {
    // Null whenever no edit is open.
    return _editing ? _editControl : null;
  }

  // ---------------------------------------------------------------- scrolling

  public boolean getScrollByColumn()
  {
    return _scrollByColumn;
  }

  public void setScrollByColumn(boolean value)
  {
    _scrollByColumn = value;
  }

  public boolean getScrollByRow()
  {
    return _scrollByRow;
  }

  public void setScrollByRow(boolean value)
  {
    _scrollByRow = value;
  }

  public int getFirstColumnOnScreen()
  {
    validate();
    // The origin is negative when scrolled, so -origin.x is the canvas x at the view's left edge.
    return getColumnAt(-getCanvasOrigin().x);
  }

  public int getFirstRowOnScreen()
  {
    validate();
    return getRowAt(-getCanvasOrigin().y);
  }

  public void setFirstColumnOnScreen(int col)
  {
    if (col < 0 || col >= getColumnCount())
      return;
    validate();
    Point p = getCanvasOrigin();
    // The column's position, negated, becomes the origin, clamped so the view never passes the
    // canvas end.
    _setOrigin(_clamp(-_colGM.getItemPosition(col), true), p.y);
  }

  public void setFirstRowOnScreen(int row)
  {
    if (row < 0 || row >= getRowCount())
      return;
    validate();
    Point p = getCanvasOrigin();
    _setOrigin(p.x, _clamp(-_rowGM.getItemPosition(row), false));
  }

  /**
   * Keeps an origin between the canvas end (or 0 when the canvas fits) and 0; a right-to-left
   * canvas that fits lies against the right edge.
   */
  private int _clamp(int origin, boolean horizontal)
  {
    Dimension canvas = getCanvasSize();
    Dimension inner = getInnerSize();
    // With a canvas 500 wide and a view 300 wide, min is -200: an origin of -250 becomes -200 and
    // one of 20 becomes 0. A right-to-left canvas 200 wide in the same view gives min 100, which
    // is returned as it is.
    int min = horizontal ? inner.width - canvas.width : inner.height - canvas.height;
    // A right-to-left canvas narrower than the view lies against the view's right edge.
    if (min > 0 && horizontal && getActualReadingDirection() == 2)
      return min;
    if (origin < min)
      origin = min;
    if (origin > 0)
      origin = 0;
    return origin;
  }

  private void _setOrigin(int x, int y)
  {
    try
    {
      // Exceptions from moving the origin are ignored.
      setCanvasOrigin(x, y);
    }
    catch (Exception e)
    {
    }
  }

  public int getOnScreenColumnCount()
  {
    validate();
    return _onScreen(_colGM, getColumnCount(), -getCanvasOrigin().x, getInnerSize().width);
  }

  public int getOnScreenRowCount()
  {
    validate();
    return _onScreen(_rowGM, getRowCount(), -getCanvasOrigin().y, getInnerSize().height);
  }

  /** Counts the visible items wholly inside the view; at least one when any is partly in. */
  private static int _onScreen(GeometryManager gm, int count, int start, int extent)
  {
    // With a view from 0 to 100 and items 40 high, items at 0 and 40 fit and the one at 80 is
    // partial, giving 2; a single item 150 high gives 1. Items are checked in data-source order,
    // which does not change a count.
    int n = 0, partial = 0;
    for (int i = 0; i < count; i++)
    {
      if (!gm.isItemVisible(i))
        continue;
      int pos = gm.getItemPosition(i), size = gm.getItemSize(i);
      if (pos >= start && pos + size <= start + extent)
        n++;
      else if (pos + size > start && pos < start + extent)
        partial++;
    }
    return (n == 0 && partial > 0) ? 1 : n;
  }

  /** Whether all of a visible row is inside the view. */
  public boolean isRowOnScreen(int row)
  {
    if (row < 0 || row >= getRowCount() || !_rowGM.isItemVisible(row))
      return false;
    validate();
    int start = -getCanvasOrigin().y, pos = _rowGM.getItemPosition(row);
    return pos >= start && pos + _rowGM.getItemSize(row) <= start + getInnerSize().height;
  }

  public void scrollCellIntoView(int col, int row)
  {
    scrollColumnIntoView(col);
    scrollRowIntoView(row);
  }

  /** Scrolls as little as needed to show a whole column (column scrolling 2021 / scrolled 2022). */
  public void scrollColumnIntoView(int col)
  {
    if (col < 0 || col >= getColumnCount() || !_colGM.isItemVisible(col))
      return;
    validate();
    Point p = getCanvasOrigin();
    int x = _scrollTo(-p.x, getInnerSize().width, _colGM.getItemPosition(col),
                      _colGM.getItemSize(col));
    // A column already wholly in view fires no events.
    if (x == -p.x)
      return;
    // A cancelled changing event leaves the origin where it is.
    if (fireCancelableColumnEvent(col, 2021))
      return;
    _setOrigin(_clamp(-x, true), p.y);
    fireColumnEvent(col, 2022);
  }

  /** Scrolls as little as needed to show a whole row (row scrolling 2023 / scrolled 2024). */
  public void scrollRowIntoView(int row)
  {
    if (row < 0 || row >= getRowCount() || !_rowGM.isItemVisible(row))
      return;
    validate();
    Point p = getCanvasOrigin();
    int y = _scrollTo(-p.y, getInnerSize().height, _rowGM.getItemPosition(row),
                      _rowGM.getItemSize(row));
    if (y == -p.y)
      return;
    if (fireCancelableRowEvent(row, 2023))
      return;
    _setOrigin(p.x, _clamp(-y, false));
    fireRowEvent(row, 2024);
  }

  private static int _scrollTo(int start, int extent, int pos, int size)
  {
    if (extent <= 0)
      return start;
    // With a view start of 100 and extent 200, an item at 350 of size 40 gives 190, so the item
    // ends at the view's end; an item at 50 gives 50; an item as big as the view or bigger aligns
    // with the view's start.
    if (pos < start || size >= extent)
      return pos;
    if (pos + size > start + extent)
      return pos + size - extent;
    return start;
  }

  public boolean isHScrollable()
  {
    return true;
  }

  public boolean isVScrollable()
  {
    return true;
  }

  public void attachHAdjustable(Adjustable adjustable)
  {
    _hAdjustable = adjustable;
  }

  public void attachVAdjustable(Adjustable adjustable)
  {
    _vAdjustable = adjustable;
  }

  public void detachAdjustable(Adjustable adjustable)
  {
    if (_hAdjustable == adjustable)
      _hAdjustable = null;
    if (_vAdjustable == adjustable)
      _vAdjustable = null;
  }

  public Adjustable getHAdjustable()
  {
    return _hAdjustable;
  }

  public Adjustable getVAdjustable()
  {
    return _vAdjustable;
  }

  protected int getHMaximum()
  {
    // Scrolling by column makes scrollbar values count visible columns instead of pixels.
    if (!_scrollByColumn)
      return super.getHMaximum();
    return _colGM.getVisibleItemCount();
  }

  protected int getHOffsetOfValue(int value)
  {
    if (!_scrollByColumn)
      return super.getHOffsetOfValue(value);
    // Value n scrolls to the nth visible column; a value past the last one gives -1, which scrolls
    // to the canvas end, clamped.
    int col = _byVisibleCount(_colGM, getColumnCount(), value);
    return (col == -1) ? _clamp(-_colGM.getTotalItemSize(), true)
                       : _clamp(-_colGM.getItemPosition(col), true);
  }

  protected int getHValueOfOffset(int offset)
  {
    if (!_scrollByColumn)
      return super.getHValueOfOffset(offset);
    // The reverse mapping: the column at the view's left edge gives the number of visible columns
    // before it in visible order.
    return _visibleCountBefore(_colGM, _colGM.getItemAt(-offset));
  }

  protected int getVMaximum()
  {
    if (!_scrollByRow)
      return super.getVMaximum();
    return _rowGM.getVisibleItemCount();
  }

  protected int getVOffsetOfValue(int value)
  {
    if (!_scrollByRow)
      return super.getVOffsetOfValue(value);
    int row = _byVisibleCount(_rowGM, getRowCount(), value);
    return (row == -1) ? _clamp(-_rowGM.getTotalItemSize(), false)
                       : _clamp(-_rowGM.getItemPosition(row), false);
  }

  protected int getVValueOfOffset(int offset)
  {
    if (!_scrollByRow)
      return super.getVValueOfOffset(offset);
    return _visibleCountBefore(_rowGM, _rowGM.getItemAt(-offset));
  }

  /** The item with n visible items before it in visible order, or -1. */
  private static int _byVisibleCount(GeometryManager gm, int count, int n)
  {
    // n is counted down only on visible items: with order [0, 1, 2] and column 0 hidden, n 1 skips
    // column 0, counts column 1 and returns column 2.
    for (int v = 0; v < count; v++)
    {
      int i = gm.convertVIndexToDSIndex(v);
      if (gm.isItemVisible(i) && n-- == 0)
        return i;
    }
    return -1;
  }

  private static int _visibleCountBefore(GeometryManager gm, int item)
  {
    if (item < 0)
      return 0;
    // An item of -1 (nothing at the offset) gives 0.
    int n = 0, target = gm.convertDSIndexToVIndex(item);
    for (int v = 0; v < target; v++)
      if (gm.isItemVisible(gm.convertVIndexToDSIndex(v)))
        n++;
    return n;
  }

  public void reshape(int x, int y, int width, int height)
  {
    // The old width is read before super.reshape changes it.
    int oldWidth = getInnerSize().width;
    super.reshape(x, y, width, height);
    // Right to left, the canvas keeps its right edge where the view's right edge is.
    if (getActualReadingDirection() == 2 && oldWidth != getInnerSize().width)
    {
      Point p = getCanvasOrigin();
      // Right to left, the origin moves by the change in width, so origin -100 with a view growing
      // from 300 to 400 becomes 0; at the first layout (old width 0) the canvas is placed against
      // the right edge.
      int newX = (oldWidth <= 0) ? getInnerSize().width - getCanvasSize().width
                                 : p.x + getInnerSize().width - oldWidth;
      _setOrigin(_clamp(newX, true), p.y);
    }
    // An open edit control follows its cell to the new bounds.
    if (_editing && _editControl != null)
    {
      Rectangle r = _handler(_editCol).getEditControlBounds(this, _editCol, _editRow);
      if (r == null)
        r = _cellRect(_editCol, _editRow);
      _editControl.setBounds(r.x, r.y, r.width, r.height);
    }
  }

  protected void setCanvasSize(int width, int height)
  {
    int oldWidth = getCanvasSize().width;
    super.setCanvasSize(width, height);
    // Right to left, the canvas grows or shrinks at its left, so its right edge stays.
    if (getActualReadingDirection() == 2 && getInnerSize().width != 0 && oldWidth != width)
    {
      Point p = getCanvasOrigin();
      // When a right-to-left canvas grows by 50, the origin moves left by 50, so the right edge
      // stays put; with a view width of 0, nothing moves.
      int newX = (oldWidth == 0) ? getInnerSize().width - width : p.x + oldWidth - width;
      _setOrigin(_clamp(newX, true), p.y);
    }
  }

  public void setCanvasOrigin(int x, int y)
  {
    if (getActualReadingDirection() == 2)
    {
      int canvasWidth = getCanvasSize().width, innerWidth = getInnerSize().width;
      // Right to left, the origin is raised so the canvas's right edge never ends left of the
      // view's right edge.
      if (x + canvasWidth < innerWidth)
        x = innerWidth - canvasWidth;
    }
    super.setCanvasOrigin(x, y);
    if (_editing && _editControl != null)
    {
      // The control follows the scrolled cell; here it takes the cell's rectangle, not the
      // handler's bounds.
      Rectangle r = _cellRect(_editCol, _editRow);
      _editControl.setBounds(r.x, r.y, r.width, r.height);
    }
  }

  // ---------------------------------------------------------------- painting

  /** Outer bounds of a cell (in the grid's coordinates). */
  private Rectangle _cellRect(int col, int row)
  {
    validate();
    // Canvas positions are converted to the grid's own coordinates, which take in scroll and
    // border.
    Point p = convertCanvasToOuter(_colGM.getItemPosition(col), _rowGM.getItemPosition(row));
    return new Rectangle(p.x, p.y, _colGM.getItemSize(col), _rowGM.getItemSize(row));
  }

  /** The cell at a canvas point, or null. */
  Cell __getCellAt(int x, int y)
  {
    int col = getColumnAt(x), row = getRowAt(y);
    if (col == -1 || row == -1)
      return null;
    return new Cell(col, row);
  }

  /** Outer bounds of a cell when any of it is on screen, else null. */
  Rectangle __getCellRect(int col, int row)
  {
    if (col < 0 || row < 0 || col >= getColumnCount() || row >= getRowCount() ||
        !_colGM.isItemVisible(col) || !_rowGM.isItemVisible(row))
      return null;
    Rectangle r = _cellRect(col, row);
    // A cell that is hidden, out of range or wholly scrolled off gives null.
    return r.intersects(getInnerBounds()) ? r : null;
  }

  public void paintCell(int col, int row)
  {
    if (col < 0 || row < 0 || col >= getColumnCount() || row >= getRowCount())
      return;
    Rectangle r = _cellRect(col, row);
    // The repaint reaches 2 pixels beyond each side of the cell.
    repaint(r.x - 2, r.y - 2, r.width + 4, r.height + 4);
  }

  public void paintRow(int row)
  {
    if (row < 0 || row >= getRowCount())
      return;
    Rectangle r = _cellRect(0, row);
    // The whole width of the grid is repainted from x 0; the row's y comes from column 0's
    // rectangle.
    repaint(0, r.y - 2, getSize().width, r.height + 4);
  }

  public void paintColumn(int col)
  {
    if (col < 0 || col >= getColumnCount())
      return;
    Rectangle r = _cellRect(col, 0);
    repaint(r.x - 2, 0, r.width + 4, getSize().height);
  }

  protected void paintCanvasInterior(Graphics g)
  {
    // The whole painting pass holds __paintLock.
    synchronized (__paintLock)
    {
      _paintGrid(g, getPaintContext());
    }
  }

  private void _paintGrid(Graphics g, PaintContext context)
  {
    Rectangle clip = g.getClipBounds();
    Dimension canvas = getCanvasSize();
    if (clip == null)
      clip = new Rectangle(0, 0, canvas.width, canvas.height);

    GridUI ui = (GridUI) getUI();
    // The whole clip is first filled with the UI's disabled background, which is what shows past
    // the last cell and where hidden items were.
    g.setColor(ui.getDisabledBackgroundColor(this));
    g.fillRect(clip.x, clip.y, clip.width, clip.height);

    int cols = getColumnCount(), rows = getRowCount();
    // An empty grid shows only that fill.
    if (cols == 0 || rows == 0)
      return;

    int vSep = _colGM.getSeparatorSize(), hSep = _rowGM.getSeparatorSize();
    Painter vsp = getVerticalSeparatorPainter(), hsp = getHorizontalSeparatorPainter();
    Shape oldClip = g.getClip();

    // Items lie in visible order at growing positions, so painting starts at the item under the
    // clip's start and stops past its end.
    int firstRow = _rowGM.getItemAt(clip.y), firstCol = _colGM.getItemAt(clip.x);
    // firstRow of -1 starts at rows, so the loop does not run. Items lie in rising position along
    // visible order, so the break below ends the loop at the first row past the clip.
    for (int vr = (firstRow == -1) ? rows : _rowGM.convertDSIndexToVIndex(firstRow);
         vr < rows; vr++)
    {
      int row = _rowGM.convertVIndexToDSIndex(vr);
      if (!_rowGM.isItemVisible(row))
        continue;
      int y = _rowGM.getItemPosition(row), h = _rowGM.getItemSize(row);
      if (y >= clip.y + clip.height)
        break;
      for (int vc = (firstCol == -1) ? cols : _colGM.convertDSIndexToVIndex(firstCol);
           vc < cols; vc++)
      {
        int col = _colGM.convertVIndexToDSIndex(vc);
        if (!_colGM.isItemVisible(col))
          continue;
        int x = _colGM.getItemPosition(col), w = _colGM.getItemSize(col);
        if (x >= clip.x + clip.width)
          break;

        // The clip is reset and narrowed to the cell, so a painter cannot draw into its
        // neighbours.
        g.setClip(oldClip);
        g.clipRect(x, y, w, h);
        // The cell being edited is not painted, because the edit control covers it.
        if (!(_editing && col == _editCol && row == _editRow))
          _paintCell(g, context, col, row, x, y, w, h);

        g.setClip(oldClip);
        // Separators are drawn outside the cell clip, to the right of and below each cell; each
        // extends by the other separator's size so the crossings are filled.
        if (vSep > 0 && vsp != null)
        {
          g.setColor(getForeground());
          vsp.paint(context, g, x + w, y, vSep, h + hSep);
        }
        if (hSep > 0 && hsp != null)
        {
          g.setColor(getForeground());
          hsp.paint(context, g, x, y + h, w + vSep, hSep);
        }
      }
    }
    g.setClip(oldClip);

    // The focus highlight is drawn last, over the cells, and only while the grid has keyboard
    // focus, no edit is open and the focus cell is visible.
    if (_drawFocusCell && _focusCol != -1 && _focusRow != -1 && hasFocus() && !_editing &&
        _colGM.isItemVisible(_focusCol) && _rowGM.isItemVisible(_focusRow))
    {
      BorderPainter fp = ui.getFocusCellPainter(this);
      if (fp != null)
        fp.paint(getCellPaintContext(_focusCol, _focusRow), g,
                 _colGM.getItemPosition(_focusCol), _rowGM.getItemPosition(_focusRow),
                 _colGM.getItemSize(_focusCol), _rowGM.getItemSize(_focusRow));
    }
  }

  private void _paintCell(Graphics g, PaintContext context, int col, int row,
                          int x, int y, int w, int h)
  {
    CellPaintContext pc = new CellPaintContext(context, col, row);
    // The background fills the whole cell, then the border painter draws inside it and its insets
    // shrink the area.
    g.setColor(pc.getPaintBackground());
    g.fillRect(x, y, w, h);
    g.setColor(pc.getPaintForeground());
    g.setFont(pc.getPaintFont());
    Appearance a = pc.getAppearance();
    BorderPainter bp = a.getBorderPainter();
    if (bp != null)
    {
      bp.paint(pc, g, x, y, w, h);
      ImmInsets bin = bp.getInsets(pc);
      x += bin.left;
      y += bin.top;
      w -= bin.left + bin.right;
      h -= bin.top + bin.bottom;
    }
    ImmInsets in = a.getInsets();
    if (in == null)
      in = _NO_INSETS;
    // With a 60 by 20 cell, border insets of 1 and appearance insets of 2 left and right, the
    // column painter gets a width of 60 - 2 - 4 = 54.
    Painter p = getColumnPainter(col);
    if (p != null)
      p.paint(pc, g, x + in.left, y + in.top, w - in.left - in.right, h - in.top - in.bottom);
  }

  public void paintInterior(Graphics g)
  {
    super.paintInterior(g);
    if (_overlayBorder)
    {
      // The overlay border is drawn over the inner bounds after the canvas, so it sits on top of
      // the cells.
      BorderPainter bp = ((GridUI) getUI()).getOverlayBorderPainter(this);
      if (bp != null)
      {
        Rectangle r = getInnerBounds();
        bp.paint(getPaintContext(), g, r.x, r.y, r.width, r.height);
      }
    }
  }

  public void printPage(PaintContext context, Dictionary props, Graphics g)
  {
    validate();
    // Printing uses the same cell painting with the printer's context, but does not take
    // __paintLock.
    _paintGrid(g, context);
  }

  // ---------------------------------------------------------------- events

  public synchronized void addCellSelectListener(GridCellSelectListener listener)
  {
    _cellListeners = _add(_cellListeners, listener);
  }

  public synchronized void removeCellSelectListener(GridCellSelectListener listener)
  {
    if (_cellListeners != null)
      _cellListeners.removeListener(listener);
  }

  public synchronized void addRowSelectListener(GridRowSelectListener listener)
  {
    _rowListeners = _add(_rowListeners, listener);
  }

  public synchronized void removeRowSelectListener(GridRowSelectListener listener)
  {
    if (_rowListeners != null)
      _rowListeners.removeListener(listener);
  }

  public synchronized void addColSelectListener(GridColSelectListener listener)
  {
    _colListeners = _add(_colListeners, listener);
  }

  public synchronized void removeColSelectListener(GridColSelectListener listener)
  {
    if (_colListeners != null)
      _colListeners.removeListener(listener);
  }

  public synchronized void addEditListener(GridEditListener listener)
  {
    _editListeners = _add(_editListeners, listener);
  }

  public synchronized void removeEditListener(GridEditListener listener)
  {
    if (_editListeners != null)
      _editListeners.removeListener(listener);
  }

  public synchronized void addFocusListener(GridFocusListener listener)
  {
    _focusListeners = _add(_focusListeners, listener);
  }

  public synchronized void removeFocusListener(GridFocusListener listener)
  {
    if (_focusListeners != null)
      _focusListeners.removeListener(listener);
  }

  public synchronized void addScrollListener(GridScrollListener listener)
  {
    _scrollListeners = _add(_scrollListeners, listener);
  }

  public synchronized void removeScrollListener(GridScrollListener listener)
  {
    if (_scrollListeners != null)
      _scrollListeners.removeListener(listener);
  }

  private static ListenerManager _add(ListenerManager m, java.util.EventListener listener)
  {
    // Managers are made on the first add; removal from a null manager is skipped.
    if (m == null)
      m = new ListenerManager();
    m.addListener(listener);
    return m;
  }

  /** Fires a cancelable cell event; true when a listener cancelled it. */
  public final boolean fireCancelableCellEvent(int col, int row, int id)
  {
    GridValidateEvent e = new GridValidateEvent(this, id, col, row);
    // isCancelled is read right after processEvent returns, so a listener must cancel while the
    // event is being delivered.
    processEvent(e);
    return e.isCancelled();
  }

  public final boolean fireCancelableColumnEvent(int col, int id)
  {
    // -1 stands in the axis an event does not use.
    return fireCancelableCellEvent(col, -1, id);
  }

  public final boolean fireCancelableRowEvent(int row, int id)
  {
    return fireCancelableCellEvent(-1, row, id);
  }

  public final void fireCellEvent(int col, int row, int id)
  {
    processEvent(new GridEvent(this, id, col, row));
  }

  public final void fireColumnEvent(int col, int id)
  {
    fireCellEvent(col, -1, id);
  }

  public final void fireRowEvent(int row, int id)
  {
    fireCellEvent(-1, row, id);
  }

  protected void processEventImpl(AWTEvent ev)
  {
    if (!(ev instanceof GridEvent))
    {
      super.processEventImpl(ev);
      return;
    }

    GridEvent e = (GridEvent) ev;
    int id = e.getID();
    ListenerManager m;
    // Ids up to 2004 go to cell listeners, up to 2008 to row listeners and up to 2012 to column
    // listeners. Ids 2013 to 2016, and those past 2024, pick the scroll listeners but match no
    // case, so nothing is called.
    if (id <= 2004)
      m = _cellListeners;
    else if (id <= 2008)
      m = _rowListeners;
    else if (id <= 2012)
      m = _colListeners;
    else if (id == 2017 || id == 2018)
      m = _focusListeners;
    else if (id == 2019 || id == 2020)
      m = _editListeners;
    else
      m = _scrollListeners;
    Enumeration en = (m == null) ? null : m.getListeners();

    while (en != null && en.hasMoreElements())
    {
      Object l = en.nextElement();
      switch (id)
      {
      case 2001: ((GridCellSelectListener) l).cellSelecting(e); break;
      case 2002: ((GridCellSelectListener) l).cellSelected(e); break;
      case 2003: ((GridCellSelectListener) l).cellDeselecting(e); break;
      case 2004: ((GridCellSelectListener) l).cellDeselected(e); break;
      case 2005: ((GridRowSelectListener) l).rowSelecting(e); break;
      case 2006: ((GridRowSelectListener) l).rowSelected(e); break;
      case 2007: ((GridRowSelectListener) l).rowDeselecting(e); break;
      case 2008: ((GridRowSelectListener) l).rowDeselected(e); break;
      case 2009: ((GridColSelectListener) l).columnSelecting(e); break;
      case 2010: ((GridColSelectListener) l).columnSelected(e); break;
      case 2011: ((GridColSelectListener) l).columnDeselecting(e); break;
      case 2012: ((GridColSelectListener) l).columnDeselected(e); break;
      case 2017: ((GridFocusListener) l).focusCellChanging(e); break;
      case 2018: ((GridFocusListener) l).focusCellChanged(e); break;
      case 2019: ((GridEditListener) l).cellEditing(e); break;
      case 2020: ((GridEditListener) l).cellEdited(e); break;
      case 2021: ((GridScrollListener) l).columnScrolling(e); break;
      case 2022: ((GridScrollListener) l).columnScrolled(e); break;
      case 2023: ((GridScrollListener) l).rowScrolling(e); break;
      case 2024: ((GridScrollListener) l).rowScrolled(e); break;
      }
    }

    // Even ids from 2002 to 2012 are completed select or deselect changes, so each one also tells
    // accessibility that the selection changed.
    if (id >= 2001 && id <= 2012 && (id & 1) == 0)
    {
      AccessibleContext ac = accessAccessibleContext();
      if (ac != null)
        ac.firePropertyChange(AccessibleContext.ACCESSIBLE_SELECTION_PROPERTY,
                              Boolean.FALSE, Boolean.TRUE);
    }
  }

  protected void processFocusEvent(FocusEvent ev)
  {
    super.processFocusEvent(ev);
    if (ev.getID() == FocusEvent.FOCUS_GAINED && !_editing)
    {
      // The first focus gain picks the first visible column and row in visible order; a later gain
      // only repaints to show the highlight.
      if (_focusCol == -1 || _focusRow == -1)
      {
        int col = getNextVisibleColumn(-1), row = getNextVisibleRow(-1);
        if (col != -1 && row != -1)
          _setFocusCell(col, row, ev);
      }
      else
        paintCell(_focusCol, _focusRow);
    }
    else if (ev.getID() == FocusEvent.FOCUS_LOST && _focusCol != -1 && _focusRow != -1)
      paintCell(_focusCol, _focusRow);
  }

  protected void processKeyEvent(KeyEvent e)
  {
    super.processKeyEvent(e);
    // Without a focus cell, the grid ignores keys.
    if (e.isConsumed() || _focusCol == -1 || _focusRow == -1)
      return;

    int col = _focusCol, row = _focusRow;
    CellInputHandler handler = _handler(col);
    switch (e.getID())
    {
    // Typed and released keys go only to the focus column's handler, never to navigation.
    case KeyEvent.KEY_TYPED:
      handler.keyTyped(e, this, col, row);
      return;
    case KeyEvent.KEY_RELEASED:
      handler.keyReleased(e, this, col, row);
      return;
    }

    handler.keyPressed(e, this, col, row);
    if (e.isConsumed())
      return;

    // Escape cancels an open edit only if the handler left it unconsumed.
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE && _editing)
    {
      cancelCellEdit();
      e.consume();
      return;
    }

    _navigate(e, col, row);
  }

  /** Moves the focus cell as the navigator maps a navigation key. */
  private void _navigate(KeyEvent e, int col, int row)
  {
    GridKeyNavigator nav = getGridKeyNavigator();
    Cell focus = new Cell(col, row);
    Cell target = null;
    switch (e.getKeyCode())
    {
    case KeyEvent.VK_UP:        target = nav.up(this, focus, e); break;
    case KeyEvent.VK_DOWN:      target = nav.down(this, focus, e); break;
    case KeyEvent.VK_LEFT:
      // Right to left, the left and right keys are swapped, so the left key moves towards the
      // visible left.
      target = (getActualReadingDirection() == 2) ? nav.right(this, focus, e)
                                                  : nav.left(this, focus, e);
      break;
    case KeyEvent.VK_RIGHT:
      target = (getActualReadingDirection() == 2) ? nav.left(this, focus, e)
                                                  : nav.right(this, focus, e);
      break;
    case KeyEvent.VK_HOME:      target = nav.home(this, focus, e); break;
    case KeyEvent.VK_END:       target = nav.end(this, focus, e); break;
    case KeyEvent.VK_PAGE_UP:   target = nav.pageUp(this, focus, e); break;
    case KeyEvent.VK_PAGE_DOWN: target = nav.pageDown(this, focus, e); break;
    case KeyEvent.VK_ENTER:     target = nav.enter(this, focus, e, e.isShiftDown()); break;
    case KeyEvent.VK_TAB:
      // Ctrl+Tab gives no target and moves nothing.
      if (!e.isControlDown())
        target = nav.tab(this, focus, e, !e.isShiftDown());
      break;
    case KeyEvent.VK_SPACE:
      // Ctrl+Space flips the focus cell's selection when no edit is open.
      if (!_editing && e.isControlDown())
      {
        _selection.setCellSelected(col, row, !_selection.isCellSelected(col, row));
        e.consume();
      }
      break;
    }

    // The move passes the key event, so requestFocus extends or toggles the selection when Shift
    // or Control is held.
    if (target != null && (target.column != col || target.row != row))
      requestFocus(target.column, target.row, e);
  }

  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);
    if (e.isConsumed())
      return;

    int id = e.getID();
    if (id == MouseEvent.MOUSE_EXITED)
    {
      // Leaving the grid clears the armed cell and tells the last hovered cell's handler.
      setArmedCell(-1, -1);
      if (_mouseCol != -1 && _mouseRow != -1)
        _handler(_mouseCol).mouseExited(e, this, _mouseCol, _mouseRow);
      _mouseCol = _mouseRow = -1;
      return;
    }
    if (id == MouseEvent.MOUSE_RELEASED)
      GridAutoScroller.getAutoScroller().cancel(this);

    Cell cell = _cellAtMouse(e);
    if (cell == null)
    {
      // A press outside every cell still takes keyboard focus.
      if (id == MouseEvent.MOUSE_PRESSED && !hasFocus())
        requestFocus();
      return;
    }

    int col = cell.column, row = cell.row;
    CellInputHandler handler = _handler(col);
    switch (id)
    {
    case MouseEvent.MOUSE_PRESSED:
      _pressCol = col;
      _pressRow = row;
      // the press comes before its focus event, which gives the grid its first focus cell;
      // the handlers read the focus cell
      if (_focusCol == -1 || _focusRow == -1)
        _setFocusCell(getNextVisibleColumn(-1), getNextVisibleRow(-1), null);
      handler.mousePressed(e, this, col, row);
      break;
    case MouseEvent.MOUSE_RELEASED:
      handler.mouseReleased(e, this, col, row);
      break;
    case MouseEvent.MOUSE_CLICKED:
      handler.mouseClicked(e, this, col, row);
      break;
    case MouseEvent.MOUSE_ENTERED:
      // The entered cell is remembered, so moves can tell when the mouse crosses into another
      // cell.
      _mouseCol = col;
      _mouseRow = row;
      handler.mouseEntered(e, this, col, row);
      break;
    }
  }

  protected void processMouseMotionEvent(MouseEvent e)
  {
    super.processMouseMotionEvent(e);
    if (e.isConsumed())
      return;

    if (e.getID() == MouseEvent.MOUSE_DRAGGED)
    {
      Rectangle inner = getInnerBounds();
      boolean left = e.getX() < inner.x, right = e.getX() >= inner.x + inner.width;
      boolean up = e.getY() < inner.y, down = e.getY() >= inner.y + inner.height;
      // A left-button drag beyond the inner bounds, with a focus cell, schedules auto-scrolling in
      // the directions it passed, which calls growSelection. Inside the bounds, any scheduled
      // scroll is cancelled.
      if (InputEventUtils.isLeftMouseButton(e) && (left || right || up || down) &&
          _focusCol != -1)
      {
        GridAutoScroller.getAutoScroller().schedule(this, left || right, left, up || down, up);
        return;
      }
      GridAutoScroller.getAutoScroller().cancel(this);
      Cell cell = _cellAtMouse(e);
      if (cell == null)
        return;
      // Drags go to the handler of the pressed column, with the cell now under the mouse.
      if (_pressCol != -1)
        _handler(_pressCol).mouseDragged(e, this, cell.column, cell.row);
      // An unconsumed left drag to another cell moves the focus there and selects from the anchor,
      // unless an edit is open.
      if (!e.isConsumed() && InputEventUtils.isLeftMouseButton(e) && _focusCol != -1 &&
          (cell.column != _focusCol || cell.row != _focusRow) && !_editing)
      {
        if (_setFocusCell(cell.column, cell.row, e) && _anchorCol != -1)
          _selection.selectCellRange(_anchorCol, _anchorRow, cell.column, cell.row);
      }
      return;
    }

    Cell cell = _cellAtMouse(e);
    int col = (cell == null) ? -1 : cell.column, row = (cell == null) ? -1 : cell.row;
    // Crossing into another cell sends exited to the old cell's handler and entered to the new
    // one, as MOUSE_ENTERED does.
    if (col != _mouseCol || row != _mouseRow)
    {
      if (_mouseCol != -1 && _mouseRow != -1)
        _handler(_mouseCol).mouseExited(e, this, _mouseCol, _mouseRow);
      _mouseCol = col;
      _mouseRow = row;
      if (col != -1)
        _handler(col).mouseEntered(e, this, col, row);
    }
    if (col != -1)
      _handler(col).mouseMoved(e, this, col, row);
  }

  private Cell _cellAtMouse(MouseEvent e)
  {
    Rectangle inner = getInnerBounds();
    // Points on the border, outside the inner bounds, hit no cell.
    if (!inner.contains(e.getX(), e.getY()))
      return null;
    Point p = convertOuterToCanvas(e.getX(), e.getY());
    return __getCellAt(p.x, p.y);
  }

  public boolean isFocusTraversable()
  {
    return true;
  }

  // ---------------------------------------------------------------- UI and accessibility

  public Object getUIClassID()
  {
    return "GridUI";
  }

  protected void setUI(ComponentUI newUI)
  {
    super.setUI(newUI);
    // The default painter is dropped so the new UI supplies its own; a SingleAppearanceManager is
    // dropped for the same reason, while any other manager is kept.
    _defaultPainter = null;
    if (_appearanceManager instanceof SingleAppearanceManager)
      _appearanceManager = null;
  }

  protected void updateUI(Class clazz)
  {
    // Only a request for Grid's class installs a UI.
    if (clazz == (gridClass != null ? gridClass :
                  (gridClass = _loadClass("oracle.ewt.grid.Grid"))))
      updateUI();
  }

  protected void updateReadingDirection(int dir)
  {
    super.updateReadingDirection(dir);
    // _colGM is null until the constructor body sets it, so a call before then changes nothing
    // here.
    if (_colGM != null)
    {
      _colGM.setReadingDirection(dir);
      _changed();
    }
  }

  // A grid's owner may make its own AccessibleGrid after the default one: the later one replaces it.
  void attachAccessibleGrid(AccessibleGrid accessibleGrid)
  {
    _accessibleGrid = accessibleGrid;
  }

  public AccessibleGrid getAccessibleGrid()
  {
    return _accessibleGrid;
  }

  protected AccessibleContext createAccessibleContext()
  {
    // The new object is not kept here; _accessibleGrid is set only when the AccessibleGrid
    // constructor calls attachAccessibleGrid.
    if (_accessibleGrid == null)
      new AccessibleGrid(this);
    return _accessibleGrid;
  }

  // ---------------------------------------------------------------- helpers

  private static Object _get(Vector v, int index)
  {
    return (v == null || index < 0 || index >= v.size()) ? null : v.elementAt(index);
  }

  private Vector _set(Vector v, int index, Object value)
  {
    if (v == null)
      v = new Vector();
    // With 5 columns, index 2 grows the vector to 5 and index 7 grows it to 8; new slots hold
    // null, which means the default.
    int size = Math.max(getColumnCount(), index + 1);
    if (v.size() < size)
      v.setSize(size);
    v.setElementAt(value, index);
    return v;
  }

  private static Vector _insert(Vector v, int start, int count)
  {
    // Inserting past the vector's end is skipped; those columns read as null through _get anyway.
    if (v != null && start <= v.size())
      for (int i = 0; i < count; i++)
        v.insertElementAt(null, start);
    return v;
  }

  private static Vector _remove(Vector v, int start, int count)
  {
    if (v != null)
      for (int i = 0; i < count && start < v.size(); i++)
        v.removeElementAt(start);
    return v;
  }

  private static Class _loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      // A missing class becomes a NoClassDefFoundError with the same message.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Grid's class, looked up once by name and shared by all grids.
   */
  static Class gridClass;
  private static final ImmInsets _NO_INSETS = new ImmInsets(0, 0, 0, 0);

  /**
   * Held by paintCanvasInterior for the whole paint pass; it is package-visible so other code can
   * take it too.
   */
  final Object __paintLock = new Object();

  private TwoDDataSource _ds;
  private DSListen _dsListener;
  private GeometryManager _colGM, _rowGM;
  /**
   * True once a caller set the default size, even to 0; then the UI default is never used.
   */
  private boolean _defColSet, _defRowSet;
  /**
   * Preferred on-screen counts; 0 or less means every item.
   */
  private int _prefColumns, _prefRows;

  private GridSelection _selection;
  private AppearanceManager _appearanceManager;
  private CellInputHandler _defaultHandler;
  private Painter _defaultPainter;
  private Vector _columnPainters, _columnHandlers;
  private GridKeyNavigator _navigator;
  private AccessibleGrid _accessibleGrid;
  private Adjustable _hAdjustable;
  private Adjustable _vAdjustable;

  private Separator _hSeparator, _vSeparator;
  private Painter _hSepPainter, _vSepPainter;
  private boolean _hSepVisible = true, _vSepVisible = true;
  private boolean _upperLeft = true, _upperRight = true, _lowerLeft = true, _lowerRight = true;
  private boolean _overlayBorder, _drawFocusCell = true;
  private boolean _scrollByColumn, _scrollByRow;

  /**
   * Data-source indexes of the focus cell; -1 in both means there is none.
   */
  private int _focusCol = -1, _focusRow = -1;
  /**
   * Fixed end of shift and drag range selections; -1 when nothing sets it.
   */
  private int _anchorCol = -1, _anchorRow = -1;
  /**
   * The armed cell, painted with state bit 2.
   */
  private int _armedCol = -1, _armedRow = -1;
  /**
   * The cell under the mouse, for entered and exited calls.
   */
  private int _mouseCol = -1, _mouseRow = -1;
  /**
   * The cell of the last press; its column's handler receives the drags.
   */
  private int _pressCol = -1, _pressRow = -1;

  private boolean _editing;
  private Component _editControl;
  private EditKeys _editKeys;
  /**
   * The cell of the open edit; both values stay at the last edited cell after the edit ends.
   */
  private int _editCol = -1, _editRow = -1;

  private ListenerManager _cellListeners, _rowListeners, _colListeners;
  private ListenerManager _editListeners, _focusListeners, _scrollListeners;
}
