package oracle.sysman.vtx.dbCache;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.StandardHeaderKeyHandler;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * This class extends functionality provided by SpreadTable.
 */

public abstract class
BaseSpreadTable extends SpreadTable implements TableResizeListener
{
  protected Grid m_grid;

  private int m_fixedColumn = -1;

  private int m_sortColumn = -1;
  private boolean m_sortAscending = true;

  private final static int MIN_HEADER_HEIGHT = 19;

  public BaseSpreadTable()
  {
    super();

    m_grid = getGrid();
    m_grid.setAppearanceManager(new ComplexAppearanceManager());

    m_grid.setPreferredRowsOnScreen(1);
    m_grid.setPreferredColumnsOnScreen(1);
  }

  /**
   * Notify subclass that the column is about to be sorted; provides subclass
   * with a chance to save/sort additional data
   */
  protected void aboutToSort(int i)
  {
    // noop; allows subclasses to save/sort additional data
  }

  public void addNotify()
  {
    super.addNotify();

    Header hdr = getColumnHeader();
    Painter headerHeaderPainter = hdr.getDefaultPainter();
    BorderPainter headerItemBorderPainter = hdr.
      getHeaderItemBorderPainter();
    PaintContext hdrPntCtx;
    Dimension dim;
    ImmInsets immIns;
    ImmInsets fillIns;

    int h = MIN_HEADER_HEIGHT,
      heightMin,
      w, num;

    int widthMin;

    int itemCount = hdr.getItemCount();

    int i;

    // This sizing runs in addNotify, after super.addNotify(), so the header painters can report
    // real preferred sizes.
    for (i = 0, num = itemCount; i < num; ++i)
    {
      hdrPntCtx = hdr.getItemPaintContext(i);

      dim = headerHeaderPainter.getPreferredSize(hdrPntCtx);

      immIns = headerItemBorderPainter.getInsets(hdrPntCtx);
      fillIns = headerItemBorderPainter.getFillInsets(hdrPntCtx);

      heightMin = dim.height + immIns.top + immIns.bottom +
        fillIns.top + fillIns.bottom;

      // The header height is the tallest item's need, but never below MIN_HEADER_HEIGHT (19), even
      // when the header has no items.
      if (heightMin > h)
      {
        h = heightMin;
      }

      // pad column's width a bit ...
      widthMin = 5;

      w = dim.width + immIns.left + immIns.right +
        fillIns.left + fillIns.right + widthMin;

      if (getColumnWidth(i) < w)
      {
        setColumnWidth(i, w);
      }
    }

    setColumnHeaderHeight(h);

    Appearance apr = hdr.getAppearance();

    apr.setVerticalJustify(1);
    apr.setHorizontalJustify(3);

    hdr.setAppearance(apr);
  }

  public void clear()
  {
    TwoDDataSource ds = m_grid.getDataSource();

    int numRows = ds.getRowCount();

    // Does nothing on an empty table, so the row header is left alone.
    if (numRows > 0)
    {
      // Row removal supports only the two data source types. Any other TwoDDataSource fails here
      // with a ClassCastException.
      if (ds instanceof SortableTwoDDataSource)
        ((SortableTwoDDataSource)ds).removeRows(0, numRows);
      else // assume ArrayTwoDDataSource
        ((ArrayTwoDDataSource)ds).removeRows(0, numRows);

      // Remove row label
      Header rh = getRowHeader();
      // The row header keeps one label per row, so the same range is removed from it to keep
      // labels aligned with the data rows.
      if (rh != null)
      {
        NullOneDDataSource odds = (NullOneDDataSource)rh.getDataSource();
        odds.removeItems(0, numRows);
      }
    }
  }

  /**
   * Notify class that a column has been resized.
   * @param parm1 An table event holding column resize details
   */
  public void columnResized(TableEvent parm1)
  {
    // do nothing
  }

  /**
   * Notify class a column is being resized. This allows subclass an opportunity
   * to intercept resize operations on a column.
   * @param te An table event holding column resize details
   */
  public void columnResizing(TableEvent te)
  {
    /*
    This function exists to prevent the fixed column from being resized ... calls
    TableEvent's cancel() function, if the event's column is the fixed one
    */

    if ((m_fixedColumn >= 0) && te instanceof Cancelable &&
        te.getColumn() == m_fixedColumn)
      ((Cancelable)te).cancel();
  }

  /**
   * Find the row holding a value.
   * @param o Object to search for within column col
   * @return Row number of found row. -1 == unable to find row
   */
  protected int findValue(Object o, int col)
  {
    // A null search value never matches and returns -1.
    if (o != null)
    {
      // Despite its name, numCol holds the grid's row count. The loop walks the rows of column col
      // and returns the first row that matches.
      int i,
          numCol = m_grid.getRowCount();

      TwoDDataSource ds = m_grid.getDataSource();

      for (i=0; i< numCol; ++i)
      {
        if (o.equals(ds.getData(col, i)))
          return i;
      }
    }

    return -1;
  }

  /**
   * Get the sort direction for column
   * @param column Column to get sort order for
   * @return Sort order for column (ascending = true, descending = false)
   */
  protected boolean getNextSortOrder(int column)
  {
    // A newly chosen column always starts ascending. Choosing the same column again flips the
    // direction.
    return (m_sortColumn != column) ? true : !m_sortAscending;
  }

  /**
   * Accessor method to get number of columns
   * @return Number of columns in table.
   */
  public abstract int getNumColumns();

  public int getRowCount()
  {
    return m_grid.getRowCount();
  }

  public int[] getSelectedRows()
  {
    return m_grid.getGridSelection().getSelectedRows();
  }

  public void removeRow(int row)
  {
    TwoDDataSource ds = m_grid.getDataSource();

    if (ds instanceof SortableTwoDDataSource)
      ((SortableTwoDDataSource)ds).removeRows(row, 1);
    else // assume ArrayTwoDDataSource
      ((ArrayTwoDDataSource)ds).removeRows(row, 1);

    // Remove row label
    if (getRowHeader() != null)
    {
      // Removes the matching row label so the header stays the same length as the data.
      NullOneDDataSource odds = (NullOneDDataSource)getRowHeader().
        getDataSource();

      odds.removeItems(row, 1);
    }
  }

  public void rowResized(TableEvent parm1)
  {
  // do nothing
  }

  public void rowResizing(TableEvent parm1)
  {
  // do nothing
  }

  /**
   * Select a row in table optionally requesting focus
   * @param row Row to make active
   * @param setFocus Request focus to go to this table
   */
  public void selectRow(int row, boolean setFocus)
  {
    m_grid.getGridSelection().setRowSelected(row, true);
    m_grid.scrollRowIntoView(row);

    if (setFocus)
    {
      ((Component)m_grid).requestFocus();

      // Keeps the focused column if there is one, otherwise falls back to column 0, while focus
      // moves to the selected row.
      int col = 0;
      Cell cell = m_grid.getFocusCell();

      if (cell != null)
        col = cell.column;

      m_grid.requestFocus(col, row, null);
    }
  }

  protected void setFixedColumn(int column)
  {
    m_fixedColumn = column;
  }

  /**
   * Set the horizontal justification of a column.
   */
  protected void setHorizontalJustify(int column)
  {
    ComplexAppearanceManager cam =
      (ComplexAppearanceManager)m_grid.getAppearanceManager();

    Appearance apr = cam.getColumnAppearance(column);
    apr.setHorizontalJustify(2);

    cam.setColumnAppearance(column, apr);
  }

  /**
   * Perform the actual sort
   * @param column Column to sort
   */
  private void sort(int column)
  {
    // The caller only reaches this method after shouldDoSort has confirmed the source is sortable.
    SortableTwoDDataSource ds =
      (SortableTwoDDataSource)m_grid.getDataSource();

    // The direction must be computed before m_sortColumn is updated, because getNextSortOrder
    // compares against the previous column.
    m_sortAscending = getNextSortOrder(column);

    m_sortColumn = column;
    ds.sort(column, m_sortAscending);
    sortDone();
  }

  /**
   * Subclass can implement this to perform any post-sort activities. This
   * function gets called directly after table is sorted
   */
  protected void sortDone()
  {
    // noop
  }

  /**
   * This header input handler sorts a column when its header is pressed with the mouse or
   * activated with the space key.
   */
  public static class
  ColSortHandler extends StandardHeaderKeyHandler
    implements HeaderItemInputHandler
  {
    private int m_col, m_altCol;

    private final BaseSpreadTable owner;

    public ColSortHandler(BaseSpreadTable owner)
    {
      super();

      this.owner = owner;

      m_col = -1;
      m_altCol = -1;
    }

    public void handleKeyEvent(Header parm1, KeyEvent parm2)
    {
      // Only an unconsumed space key press triggers a sort. The event is then consumed so that no
      // other handler acts on it. Every other key goes to the standard header handling.
      if ((parm2.getKeyCode() == KeyEvent.VK_SPACE) &&
           (parm2.getID() == KeyEvent.KEY_PRESSED) &&
          !parm2.isConsumed())
      {
        performSort(parm1.getFocusItem());
        parm2.consume();
      }
      else
        super.handleKeyEvent(parm1, parm2);
    }

    public void mouseClicked(MouseEvent parm1, Header parm2, int parm3)
    {
      // do nothing
    }

    public void mouseDragged(MouseEvent parm1, Header parm2, int parm3)
    {
      // do nothing
    }

    public void mouseEntered(MouseEvent parm1, Header parm2, int parm3)
    {
      // do nothing
    }

    public void mouseExited(MouseEvent parm1, Header parm2, int parm3)
    {
      // do nothing
    }

    public void mouseMoved(MouseEvent parm1, Header parm2, int parm3)
    {
      // do nothing
    }

    /**
     * Column sort function.  Sort on column specified. Sort ascending unless
     * this column was the last one sorted, in which case the order toggles.
     */
    public void mousePressed(MouseEvent parm1, Header parm2, int parm3)
    {
      performSort(parm3);
    }

    public void mouseReleased(MouseEvent parm1, Header parm2, int parm3)
    {
      // do nothing
    }

    private void performSort(int parm1)
    {
      boolean doSort = false;

      try
      {
        doSort = shouldDoSort();

        if (doSort)
        {
          // Notify subclass that we are about to sort a column
          int origCol = parm1;

          owner.aboutToSort(parm1);

          //  Freeze repaints
          ((LWComponent)owner).freezeRepaints();

          //  Commit any changes
          owner.m_grid.commitCellEdit();

          //  Set the busy indicator
          VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, owner);

          //  See if there is an alternate column to use for sorting
          if ((parm1 == m_col) && (m_col >= 0) && (m_altCol >= 0) &&
              (m_altCol < owner.m_grid.getColumnCount()))
            parm1 = m_altCol;

          //  Do the sort
          owner.sort(parm1);

          //  Clear any row selection. The sort may change the data associated with
          //  a given row, thus making selection obsolete
          owner.m_grid.getGridSelection().deselectAll();

          //  Make sure we scroll to the first row
          owner.setFirstRowOnScreen(0);

          // Set grid focus to the top (sorted) item
          if(origCol < owner.m_grid.getColumnCount())
            owner.m_grid.requestFocus(origCol, 0, null);
        }
      }
      catch (Throwable t)
      {
        // Any failure, including an Error, is shown to the user instead of passing back to the
        // header's event dispatch.
        DbCacheUtil.handleException(t);
      }
      finally
      {
        // Repaints and the cursor are restored only when the freeze was started. A failure inside
        // the sort still reaches this block, because the exception is caught and reported above.
        if(doSort)
        {
          //  Unfreeze repaints
          ((LWComponent)owner).unfreezeRepaints();
          ((LWComponent)owner).paintImmediate();

          //  Reset the busy indicator
          VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, owner);
        }
      }
    }

    protected void setAlternativeSortColumn(int col, int altCol)
    {
      /*
        Set an alternative column to sort on: when column col is chosen
        for sorting, column altCol is sorted instead.
      */

      m_col = col;
      // Pass -1 for either value to turn the redirect off. This is the same state the constructor
      // sets.
      m_altCol = altCol;
    }

    private boolean shouldDoSort()
    {
      boolean isSortable = (owner.m_grid.getDataSource() instanceof
        SortableTwoDDataSource);

      // Sorting is skipped when the table is empty or its source cannot be sorted. In that case
      // nothing is frozen and nothing needs restoring.
      boolean hasRows = owner.getRowCount() > 0;

      return isSortable && hasRows;
    }
  }
}
