/*
 * Concrete parameter table whose columns and rows come straight from the VboTableInfo returned for
 * its parameter type. setupDataSource fetches that table and builds headers from its column names.
 * It drops the last column for the two skip-table types and falls back to fixed headers when no
 * columns are reported. populateRow then copies each row's strings into the grid and converts one
 * optional column to Integer. Editable tables install a StandbyParamInputHandler once and hand it
 * new row data on later loads.
 */
package oracle.sysman.vto.standby;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.standby.VxxInternalException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// ***************************************************************************
// $$Class Shortdescription : generic class for add/view/delete/modify dialogs
// ***************************************************************************
public class StandbyParamXMLTable extends StandbyParamTable
{

    public StandbyParamXMLTable(StandbyParamPage page, boolean readOnly, VboResource vboObj, StandbyContext ctx, String paramType)
    {
        super(paramType, page, readOnly, vboObj, ctx);
        // -1 means no column is converted to a number.
        m_numericColumn = -1;
    }

    String getDescription(int row)
    {
        return "";
    }

    /**
     * For LsbySkipTable and LsbySkipTxnTable the last column reported by the resource is hidden,
     * so 6 columns become 5; zero stays zero so that the fallback headers apply.
     */
    private int getNumColumns(int inNumColumns)
    {
        if(inNumColumns == 0)
            return 0;
        if(m_parameterType.equalsIgnoreCase("LsbySkipTable") || m_parameterType.equalsIgnoreCase("LsbySkipTxnTable"))
            return inNumColumns - 1;
        else
            return inNumColumns;
    }

    public int getNumericColumn()
    {
        return m_numericColumn;
    }

    public void lostFocusTakeAction()
    {
        Cell currCell = m_grid.getFocusCell();
        VxxtTRACE.out(new StringBuffer().append("cell in lostFocusTakeAction is ").append(currCell.row).append(" ").
                append(currCell.column).toString());
    }

  protected void populateRow(String rowObjs[])
  {
      // Appends at the end of the grid. Each row must have at least m_numColumns entries; for the
      // skip tables the extra trailing entry is never read.
      int topRow = m_grid.getRowCount();
      m_dataSource.addRows(topRow, 1);
      for(int columnCount = 0; columnCount < m_numColumns; columnCount++)
      {
          // The numeric column is stored as an Integer parsed from the string, so "42" becomes 42;
          // a non-numeric string there throws NumberFormatException.
          if(columnCount == m_numericColumn)
            m_dataSource.setData(columnCount, topRow, new Integer(rowObjs[columnCount]));
          else
            m_dataSource.setData(columnCount, topRow, rowObjs[columnCount]);
      }

  }

  protected void setColumnHeaders(VboColumnInfo cols[], String headers[])
  {
      for(int c = 0; c < m_numColumns; c++)
          headers[c] = cols[c].name;

  }

  void setColumnWidths()
  {
      // Splits the fixed width of 470 evenly across the columns, so 5 columns get 94 each; integer
      // division drops any remainder.
      int minColumnWidth = 470 / m_numColumns;
      for(int columnCount = 0; columnCount < m_numColumns; columnCount++)
          setColumnWidth(columnCount, minColumnWidth);

  }

  public void setNumericColumn(int column)
  {
      m_numericColumn = column;
  }

    public SortableTwoDDataSource setupDataSource()
  {
      try
      {
          // The error flag is cleared before each fetch. The catch blocks set it again and return
          // null, so initialize falls back to the dummy data source and does not refetch.
          m_errorOccurred = false;
          ((VboStandby)m_vboObj).setObjectContext(m_ctx.getContext());
          m_xmlTable = m_vboObj.getParameters(m_parameterType);
      }
      catch(VboInitFailureException initFail)
      {
          VxxtTRACE.out(new StringBuffer().append("VboInitFailureException from setupDataSource").append(initFail.reason).
                  toString());
          VxxUtil.displayExceptionBox(m_page, initFail, m_page.noMapError);
          m_errorOccurred = true;
          return null;
      }
      catch(VboInsufficientInitException initSuff)
      {
          VxxtTRACE.out("VboInsufficientInitException from setupDataSource");
          VxxUtil.displayExceptionBox(m_page, initSuff, m_page.noMapError);
          m_errorOccurred = true;
          return null;
      }
      // m_xmlTable is filled here as well, so on the first initialize the fetch there is skipped
      // unless the page is modified.
      VboColumnInfo columns[] = m_xmlTable.columns;
      m_numColumns = getNumColumns(columns.length);
      String columnHeaders[];
      // When no columns are reported, LsbySkipTable gets five fixed headers, LsbySkipTxnTable gets
      // three, and any other type gets three blank headers.
      if(m_numColumns == 0)
      {
          m_numColumns = 3;
          if(m_parameterType.equalsIgnoreCase("LsbySkipTable"))
          {
              m_numColumns = 5;
              columnHeaders = new String[m_numColumns];
              columnHeaders[0] = VxxUtil.stbyVtoMsgBundle.getMessage("4205", false);
              columnHeaders[1] = VxxUtil.stbyVtoMsgBundle.getMessage("4206", false);
              columnHeaders[2] = VxxUtil.stbyVtoMsgBundle.getMessage("4207", false);
              columnHeaders[3] = VxxUtil.stbyVtoMsgBundle.getMessage("4208", false);
              columnHeaders[4] = VxxUtil.stbyVtoMsgBundle.getMessage("4209", false);
          }
          else
          if(m_parameterType.equalsIgnoreCase("LsbySkipTxnTable"))
          {
              m_numColumns = 3;
              columnHeaders = new String[m_numColumns];
              columnHeaders[0] = VxxUtil.stbyVtoMsgBundle.getMessage("3505", false);
              columnHeaders[1] = VxxUtil.stbyVtoMsgBundle.getMessage("3506", false);
              columnHeaders[2] = VxxUtil.stbyVtoMsgBundle.getMessage("3507", false);
          } else
          {
              columnHeaders = new String[m_numColumns];
          }
      } else
      {
          columnHeaders = new String[m_numColumns];
          setColumnHeaders(columns, columnHeaders);
      }
      ArrayOneDDataSource headerDataSource = new ArrayOneDDataSource(columnHeaders);
      SortableTwoDDataSource dataSource = new SortableTwoDDataSource(m_numColumns, 0);
      setDataSources(dataSource, headerDataSource, null);
      VxxtTRACE.out("StandbyParamXMLTable:setupDataSource returning datasource");
      return dataSource;
  }

  /**
   * Does nothing for read-only tables. The first call creates the handler and installs it as the
   * grid's default, and later calls only pass the new rows to the existing handler.
   */
  protected void setupInputHandler(String tableData[][])
  {
      if( !m_readOnly) {
          if(m_inputHandler == null)
          {
              m_inputHandler = new StandbyParamInputHandler(this, m_page, tableData);
              m_grid.setDefaultInputHandler(m_inputHandler);
          } else
          {
              m_inputHandler.resetTableData(tableData);
          }
      }

    }

  /**
   * Accepts any columns; nothing in this method throws.
   */
  void validateTableData(VboColumnInfo vboCols[])
    throws VxxInternalException
  {
  }

  protected int m_numericColumn;
  protected static final int OVERALL_WIDTH = 470;


}
