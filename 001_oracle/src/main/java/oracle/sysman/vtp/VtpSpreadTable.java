package oracle.sysman.vtp;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableColSelectListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.vtd.guiUtil.VtdTableResizeListener;

/**
 * SpreadTable sub-class.  This sub-class overrides and customizes some default
 * SpreadTable behaviors and generally removes a lot of the boilerplate.
 */
public class VtpSpreadTable extends SpreadTable implements TableColSelectListener
{
  //~ Member Variables -----------------------------------------------------------------------------

  /** Data Source */
  protected TwoDDataSource m_dataSource = null;
  /** Column Headers */
  protected Header m_colHeaders = null;

  /** Cell Margin */
  protected static final int CELL_MARGIN = 10;

  /** Last Columns Previous Width */
  protected int m_lastWidth = 0;

  //~ Constructor ----------------------------------------------------------------------------------
  /**
   * Constructor
   *
   * @param ds DataSource for SpreadTable
   * @param column_headers Column Headers for the Table
   */
  public
  VtpSpreadTable(TwoDDataSource ds, OneDDataSource column_headers)
  {
    super(ds, column_headers, null);
    m_dataSource = ds;

    // Header selection highlighting is turned off to match the cancelled column selection below.
    m_colHeaders = getColumnHeader();

    int nCols = column_headers.getItemCount();
    m_colHeaders.setDrawSelected(false);
    setDefaultColumnWidth(125);

    addColSelectListener(this);
    // Resize the columns when the table is resized.
    addComponentListener(new VtdTableResizeListener());
  }

  /**
   * Constructor
   *
   * @param dataSource DataSource for SpreadTable
   * @param columnNames Labels for column headers
   */
  public
  VtpSpreadTable(TwoDDataSource dataSource, String [] columnNames)
  {
    this(dataSource, new ArrayOneDDataSource(columnNames));
  }

  //~ Methods --------------------------------------------------------------------------------------

  /* (non-Javadoc)
   * @see oracle.ewt.table.TableColSelectListener#columnDeselected(oracle.ewt.table.TableEvent)
   */
  public void columnDeselected(TableEvent event)
  {

  }

  /* (non-Javadoc)
   * @see oracle.ewt.table.TableColSelectListener#columnDeselecting(oracle.ewt.table.TableEvent)
   */
  public void columnDeselecting(TableEvent event)
  {

  }

  /* (non-Javadoc)
   * @see oracle.ewt.table.TableColSelectListener#columnSelected(oracle.ewt.table.TableEvent)
   */
  public void columnSelected(TableEvent event)
  {

  }

  /* (non-Javadoc)
   * @see oracle.ewt.table.TableColSelectListener#columnSelecting(oracle.ewt.table.TableEvent)
   */
  public void columnSelecting(TableEvent event)
  {
    // Prevents column selection in the table.
    ((Cancelable) event).cancel();
  }


  /** Change the number of rows in the table.
   *
   *  @param nRows the number of rows for this table (excluding the header row)
   */
  public void configureTableRows( int nRows )
  {
    // No change in row count means no change to the selection or the data source.
    if( m_dataSource.getRowCount() == nRows )
      return;

    // if the selection is past this new row count, adjust accordingly
    GridSelection s = getGrid().getGridSelection();

    // A selection beyond the new last row moves to the last remaining row, or is cleared when no
    // rows are left.
    if( s.isSomethingSelected() && s.getSelectedRows()[0] >= nRows )
    {
      if( nRows > 0 )
        s.setRowSelected( nRows - 1, true );
      else
        s.deselectAll();
    }

    // let the data source fill them
    SortableTwoDDataSource sds = (SortableTwoDDataSource) m_dataSource;

    // hold the data source's lock while changing its rows
    synchronized( m_dataSource )
    {
      // The count is read again under the lock since it may have changed after the first check.
      int existingRows = m_dataSource.getRowCount();

      if( nRows != existingRows )
      {
        // Rows are removed from or appended at the end, so existing rows keep their positions.
        if( nRows < existingRows )
          sds.removeRows( nRows, existingRows - nRows );
        else
          sds.addRows( existingRows, nRows - existingRows );
      }
    }
  }

 /**
  * Set multiple selection mode.
  */
  public void setMultiSelection()
  {
      getGrid().setGridSelection(new MultipleRowSelection());
  }


 /**
  * Set no selection mode.
  */
  public void setNoSelection()
  {
      getGrid().setGridSelection(NullGridSelection.getGridSelection());
   }

  /**
   * Set single selection mode.
   */
  public void setSingleSelection()
  {
        getGrid().setGridSelection(new SingleRowSelection());
  }

}
