/*
 * Loads one type of standby parameter from a VboResource into a sortable spreadsheet grid where
 * users can add, remove and edit rows. initialize drives the work. On its first call it builds the
 * data source through the subclass's setupDataSource, falling back to an empty one-column source,
 * and then sets column widths, comparators and tooltips. On every call it fetches the parameter
 * table when needed, clears the grid, validates the columns, installs the input handler, calls
 * populateRow for each row, sorts, and hooks a click-to-sort header handler. Subclasses fill in
 * the abstract and empty hook methods and share the m_ fields with this class.
 */
package oracle.sysman.vto.standby;

import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.standby.VxxInternalException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// ***************************************************************************
// $$Class Shortdescription : Lets users refresh, edit and add new rows to the grid.
// ***************************************************************************
public abstract class StandbyParamTable extends SpreadTable
{

  private static final int PREFERRED_NUM_ROWS = 18;

  /**
   * Header input handler that sorts only when a press and its release land on the same column
   * header. Press records the item, and enter/exit track whether the pointer is still over that
   * item, so dragging off the header before releasing cancels the sort.
   */
  private class SortInputHandler
    implements HeaderItemInputHandler
  {

    public void mouseClicked(MouseEvent event, Header header, int item)
    {
    }

    public void mouseDragged(MouseEvent event, Header header, int item)
    {
    }

    public void mouseEntered(MouseEvent event, Header header, int item)
    {
      if(item == _item)
        _inside = true;
    }

    public void mouseExited(MouseEvent event, Header header, int item)
    {
      if(item == _item)
        _inside = false;
    }

    public void mouseMoved(MouseEvent event, Header header, int item)
    {
    }

    public void mousePressed(MouseEvent event, Header header, int item)
    {
      _inside = true;
      _item = item;
    }

    public void mouseReleased(MouseEvent event, Header header, int item)
    {
      if(_item == -1)
        return;
      // Repaints are frozen while the data source reorders its rows, then flushed in one immediate
      // paint.
      freezeRepaints();
      if(_inside && _item == item)
      {
        // Example: the first release on column 2 sorts ascending (true), a second release on
        // column 2 flips to descending, and a later release on column 3 resets to ascending.
        if(_item == _lastSortItem)
          _order = !_order;
        else
          _order = true;
        // The special column is never sorted directly; its sort is redirected to the alternate
        // column set through setSpecialSortColumn.
        if(item == m_specialSortColumn)
          m_dataSource.sort(m_alternateSortColumn,_order);
        else
          m_dataSource.sort(item, _order);
        _lastSortItem = item;
      }
      unfreezeRepaints();
      paintImmediate();
      // Reset so that a release with no matching press in this handler does nothing.
      _item = -1;
    }

    private int _item;
    private boolean _inside;
    private int _lastSortItem;
    private boolean _order;

    /**
     * -1 marks no pending press and no previous sort column; _order starts false, but the first
     * sort always sets it to true.
     */
    SortInputHandler()
    {
      _item = -1;
      _lastSortItem = -1;
      _order = false;
    }

  }

  /**
   * Stores the context the subclass hooks need and switches the grid to single-row selection; the
   * data source is not built until initialize runs.
   */
  public StandbyParamTable(String paramType, StandbyParamPage page, boolean readOnly, VboResource vboObj, StandbyContext ctx)
  {
      m_grid = null;

      m_inputHandler = null;
      m_numVisColumns = 0;
      m_sortColumn = 0;
      m_specialSortColumn = 0;
      m_alternateSortColumn = 0;
      m_errorOccurred = false;
      m_page = page;
      m_readOnly = readOnly;
      m_parameterType = paramType;
      m_vboObj = vboObj;
      m_ctx = ctx;
      m_grid = getGrid();
      m_grid.setGridSelection(new SingleRowSelection());
  }

  public void addEmptyRow()
  {
      // The row count is the index one past the last row, so the new empty row is appended at the
      // end.
      int topRow = m_grid.getRowCount();
      m_dataSource.addRows(topRow, 1);
  }

  protected void clearTable()
  {
      // Reads the data source from the grid rather than from m_dataSource and casts it to
      // SortableTwoDDataSource. All rows are removed in one call, and nothing happens when the
      // table is already empty.
      TwoDDataSource tmpDataSource = m_grid.getDataSource();

      int numRows = tmpDataSource.getRowCount();
      if(numRows > 0) {
          ((SortableTwoDDataSource)tmpDataSource).removeRows(0, numRows);
      }
  }

  protected void enhanceXmlTable()
  {
  }

  abstract String getDescription(int i);

  protected void getLsbyInfo()
  {
  }

  public String getPropertyName(int row)
  {
      return "";
  }

  public int getRowCount() {
      return m_grid.getRowCount();
  }

  /**
   * Returns 0 when nothing is selected.
   */
  public int getSelectedRow() {
    int selRows[] = m_grid.getGridSelection().getSelectedRows();
      if(selRows == null)
        return 0;
      if(selRows.length == 0)
        return 0;
      else
        return selRows[0];
  }

  protected int getSortColumn()
  {
      return m_sortColumn;
  }

  public String getValue(int column, int row) {
    Object val = m_grid.getDataSource().getData(row, column);
      return ((String)val);
  }

  public String getValueType(int column, int row)
  {
      return "";
  }

  protected void getWarningInfo()
  {
  }

  /**
   * Returns true as soon as any row reports isRowXMLType, and false when there is no grid or no
   * rows; with the base isRowXMLType it returns false unless a subclass overrides it.
   */
  public boolean haveXMLValues()
  {
      if (m_grid == null)
          return false;
      int rowCount = m_grid.getDataSource().getRowCount();
      if (rowCount == 0)
          return false;
      for(int currRow = 0; currRow < rowCount; currRow++)
      {
          boolean isRowXML = isRowXMLType(currRow);
          if(isRowXML)
              return true;
      }

      return false;
  }

  /**
   * Can be called again to reload. The data source is set up only while m_dataSource is null, but
   * clearing and repopulating run on each call. The parameter shadows the field of the same name,
   * so the fetch below uses the passed resource.
   */
  public void initialize(VboResource m_vboObj) throws VboInsufficientInitException, VboInitFailureException
  {

      // Reset so that a subclass's setColumnWidths can choose a visible column count through
      // setNumVisibleColumns; zero means all m_numColumns are shown.
      m_numVisColumns = 0;

      if (m_dataSource == null)
      {
          VxxtTRACE.out("StandbyParamTable::initializePage() Setting up datasource...");
          m_dataSource = setupDataSource();
          if (m_dataSource == null)
          {
              // When setupDataSource returns null, for example after a load error, an empty
              // one-column grid is used so the sort below still has a data source.
              m_dataSource = setupDummyDataSource();
          }
          setColumnWidths();
          setComparators();
          setToolTipClient();
          if (m_numVisColumns != 0)
              m_grid.setPreferredColumnsOnScreen(m_numVisColumns);
          else
              m_grid.setPreferredColumnsOnScreen(m_numColumns);
          m_grid.setPreferredRowsOnScreen(18);
          // Editable tables paint column 0 with an image painter that holds no image.
          if (!m_readOnly)
              m_grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
      }

      // Refetch when the owning page is modified, or when nothing has been loaded yet and the last
      // load did not fail; m_errorOccurred stops a failed load from being retried here.
      if ((m_page.isModified()) || ((m_xmlTable == null) && !(m_errorOccurred)))
      {
          VxxtTRACE.out(new StringBuffer().append("StandbyParamTable::initializePage() -- getting parameter ").append(m_parameterType).toString());
          m_xmlTable = m_vboObj.getParameters(m_parameterType);
      }

      // Hook for subclasses to adjust m_xmlTable before display; it runs even when the fetch above
      // was skipped.
      enhanceXmlTable();

      // The grid is cleared before it is repopulated, so repeated calls do not append duplicate
      // rows.
      clearTable();

      if ((m_xmlTable != null) && (m_xmlTable.rows.length > 0))
      {
          try
          {
              // A validation failure shows an error box and returns early, which leaves the grid
              // empty, unsorted and without the header sort handler.
              validateTableData(m_xmlTable.columns);
          }
          catch (VxxInternalException exc)
          {
              VxxtTRACE.out(new StringBuffer().append("VxxInternalException").append(exc.getMessage()).toString());
              VxxUtil.displayExceptionBox(exc);
              return;
          }

          getWarningInfo();
          getLsbyInfo();
          setupInputHandler(m_xmlTable.rows);

          int numRows = m_xmlTable.rows.length;
          if (numRows == 0)
          {
              m_dataSource.addRows(0, 1);
              m_dataSource.setData(0, 0, msgBundle.getMessage("3403", false));
              return;
          }
          for (int rowInd = 0; rowInd < numRows; rowInd++)
              populateRow(m_xmlTable.rows[rowInd]);

      }
      // The initial sort is ascending on m_sortColumn and is redirected to the alternate column
      // when that column is the special one; both indexes default to 0.
      if (m_sortColumn == m_specialSortColumn)
          ((Sortable)m_dataSource).sort(m_alternateSortColumn, true);
      else
          ((Sortable)m_dataSource).sort(m_sortColumn, true);

      setLsbyInfo();
      setStatusInfo();

      // Header items cannot be dragged or selected, so clicks reach only the sort handler; a new
      // handler is installed on each call.
      Header colHeader = getColumnHeader();
      colHeader.setCanMoveItems(false);
      colHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
      colHeader.setItemInputHandler(new SortInputHandler());
  }

  public boolean isReadOnly(int i) {
      return false;
    }

  public boolean isRowXMLType(int row)
  {
      return false;
  }

  public abstract void lostFocusTakeAction();

  /**
   * Writes the edited value back at the focused cell; when the focus row is past the row count it
   * only traces and skips the write.
   */
  public void lostFocusTellDataSource(String val)
  {
      Cell currCell = m_grid.getFocusCell();

      int rowCount = m_grid.getDataSource().getRowCount();
      if(currCell.row <= rowCount) {
          m_grid.getDataSource().setData(currCell.column, currCell.row, val);
      }
      else {
          VxxtTRACE.out(new StringBuffer().append("Rows: ").append(rowCount).append(" : curRow: ").append(currCell.row).toString());
      }
  }

  abstract void populateRow(String args[]);

  /**
   * Removes only the first selected row, which under single-row selection is the one selected row;
   * with no selection it does nothing.
   */
  public void removeSelectedRow() {
      int selRows[] = m_grid.getGridSelection().getSelectedRows();
      if(selRows == null || selRows.length == 0)
        return;
      m_dataSource.removeRows(selRows[0], 1);
  }

  abstract void setColumnWidths();

  public void setComparators()
  {
  }

    protected void setLsbyInfo()
    {
    }

    protected void setNumVisibleColumns(int num)
    {
        m_numVisColumns = num;
    }

    protected void setSortColumn(int column)
    {
        m_sortColumn = column;
    }

    protected void setSpecialSortColumn(int column, int alternateColumn)
    {
        m_specialSortColumn = column;
        m_alternateSortColumn = alternateColumn;
    }

    protected void setStatusInfo()
    {
    }

  protected void setToolTipClient()
  {
      ((LWComponent)m_grid).setToolTipValue(GridToolTipClient.getToolTipClient());
  }

  abstract SortableTwoDDataSource setupDataSource();

  /**
   * Fallback source with one blank header and no rows; it also sets m_numColumns to 1 so that
   * column setup sees a single column.
   */
  private SortableTwoDDataSource setupDummyDataSource()
  {
    m_numColumns = 1;
    String colHeads[] = new String[1];
    colHeads[0] = "";
    ArrayOneDDataSource headerDataSource = new ArrayOneDDataSource(colHeads);
    SortableTwoDDataSource dataSource = new SortableTwoDDataSource(m_numColumns, 0);
    setDataSources(dataSource, headerDataSource, null);
    return dataSource;
  }

  abstract void setupInputHandler(String rows[][]);

  abstract void validateTableData(VboColumnInfo columns[])
    throws VxxInternalException;
  protected boolean m_readOnly;
  protected String m_parameterType;
  protected Grid m_grid;
  protected SortableTwoDDataSource m_dataSource;
  protected StandbyParamInputHandler m_inputHandler;
  protected int m_numColumns;
  protected int m_numVisColumns;
  protected StandbyParamPage m_page;
  protected VboResource m_vboObj;
  protected StandbyContext m_ctx;
  protected int m_sortColumn;
  /**
   * Column whose sort is redirected to m_alternateSortColumn, both in the initial sort and on
   * header clicks.
   */
  protected int m_specialSortColumn;
  protected int m_alternateSortColumn;
  /**
   * Set by subclass loading code when fetching parameters fails; initialize then skips refetching
   * until the page is modified.
   */
  public boolean m_errorOccurred;
  /**
   * Last fetched parameter table; its rows feed populateRow and its columns feed
   * validateTableData.
   */
  protected VboTableInfo m_xmlTable;
  protected static MessageBundle msgBundle = new MessageBundle("StandbyVto");

}
