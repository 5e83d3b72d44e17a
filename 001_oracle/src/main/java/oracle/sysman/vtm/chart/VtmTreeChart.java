package oracle.sysman.vtm.chart;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.table.VtmGridMouseHandler;
import oracle.sysman.vtm.table.VtmSpreadTable;
import oracle.sysman.vtm.table.VtmTreeDataSource;
import oracle.sysman.vtm.table.VtmTreeTable;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Data table chart panel
 *
 */

public class VtmTreeChart extends VtmChart implements VtmGridMouseHandler
{

  protected VtmTreeTable  m_table = null;
  protected VtmTreeDataSource m_dataSource = null;
  private TableScrollBox m_scrollBox = null;

  /**
   * Create the new table.
   */
  protected void createTable(Vector dataset)
  {
    String[] colHeader = getColHeader();

    // A fresh data source is built on every call, so expansion state held by the previous one is
    // gone unless processNewData carries it over.
    m_dataSource = new VtmTreeDataSource(colHeader.length, dataset.size(), dataset);

    // The first call builds the table; later calls reuse it and only swap its data sources, so
    // listeners and column state on the existing table stay attached.
    if (m_table == null)
      m_table =  new VtmTreeTable(m_dataSource, colHeader, m_appContext);
    else
      m_table.setDataSources(m_dataSource, new ArrayOneDDataSource(colHeader), null); // called for the refresh case!

    // Must run after the data source is in place because it reads the column count from the new
    // source.
    hideHiddenResources();  // honor the set/reset hidden feature
  }

  /**
   * Destructor
   */
  public void destroyChart()
  {
    m_table.dispose();
    m_table=null;
    m_scrollBox = null;
    m_dataSource=null;
    super.destroyChart();
  }

  /**
   * Generate data table for printing.  <br>
   * The column headings can be derived using the "getColHeader" method.
   */
  public StringBuffer generateReportTableData()
  {
      return m_dataSource.generateReportTableData();
  }

  /**
   * Return array of column headings.
   */
  protected String[] getColHeader()
  {
    Vector resourceNames = getResourceNames();
    int count = resourceNames.size()+1;
    String[] headers = new String[count];

    headers[0] = getInstanceColLabel();
    for (int index=1 ; index < count;index++)
      headers[index] = (String)resourceNames.elementAt(index-1);

    return headers;
  }

   /**
   *  honor the current set/reset resource thresholding state
   *   NB: called once after data source intialization
   */
  private void hideHiddenResources()
  {
      // The column count includes the instance column, so resource columns are 1..colCount-1 and
      // the inner loop stops at colCount-1.
      int colCount = ((HArrayTwoDDataSource) m_dataSource).getColumnCount();
      Vector hiddenResources = m_chartRT.getHiddenResources();
      Vector resources = m_chartRT.getCollectedResources();

      // no need to do anything if we don't have hidden resources
      if (hiddenResources != null)
      {
        // show all columns by default 
        for (int index=0; index < colCount ; index++)
          ((VtmSpreadTable)m_table).setColumnVisible(index,true);

        // loop through each hidden resource to see if there are any matches in the dataset that need to be hidden
        int hr=hiddenResources.size();
        boolean found=false;
        for (int i=0; i<hr; i++)
        {
          int resId = ((Integer)hiddenResources.elementAt(i)).intValue();
          found = false;
          // Resource j maps to table column j+1; a hidden id not present among the collected
          // resources simply leaves every column visible.
          for (int j=0; j < colCount-1 && !found; j++)
          {   // found -> j is the column position of the resource in question
            if ((((VtdResource)resources.elementAt(j)).getId()) == resId)
            { // 1 base for the column position becuase index zero is the instance name column
              ((VtmSpreadTable)m_table).setColumnVisible(j+1,false);
              found = true; // bypass the next inner loop
            }
          } // end inner loop
        } // end outer loop
      } // end if any hidden metrics ...

  }

  /**
   * Initialize chart.
   */
  public void initChart(VtmChartRuntimeData rtParamsIN) throws Exception
  {
    super.initChart(rtParamsIN);
    updateConfiguration();
  }


  /**
   * Mouse click in a graph.
   */
  public void mouseClicked(MouseEvent event, Grid table, int column, int row)
  {
    try
    {
      Vector listeners = getChartEventListener();
      if (listeners == null || listeners.isEmpty())
        return;

      VtdResource resrc = null;
      switch (column)
      {
        case 0:
          break;

        default:
          // Table columns are shifted by one against the resource list because column 0 is the
          // instance name; a click there passes a null resource.
          int chartColumn = column - 1;
          resrc = (VtdResource)m_chartAttrs.m_resources.elementAt(chartColumn);
          break;
      }

      String instance = null;
      VtdDataRow vtdd = m_dataSource.getDataForRow(row);
      if (vtdd != null)
      {
        instance = vtdd.getInstance();
      }

      // Converts the cell-relative event point to the visible table area by adding the cell origin
      // and subtracting the scroll offset; a cell at x=300 scrolled by 120 with a click at 10
      // gives x=190.
      Point scroll_offset = ((ScrollBox)m_scrollBox).getScrollPosition();
      int x = table.getColumnPosition(column) - scroll_offset.x + event.getX();
      int y = table.getRowPosition(row) - scroll_offset.y + event.getY();

      // See if this was a right click
      if ((event.getModifiers() & InputEvent.BUTTON3_MASK) != 0)
      {
        Enumeration listenersEnum = listeners.elements();
        while (listenersEnum.hasMoreElements())
        {
          VtmChartEventListener listener = (VtmChartEventListener)listenersEnum.nextElement();
          listener.rightClick(x, y, table, resrc, instance, vtdd);
        }
      }
      else
      {
        Enumeration listenersEnum = listeners.elements();
        while (listenersEnum.hasMoreElements())
        {
          // Each loop pass takes the next listener inside one of these branches, so a click count
          // that matched neither would keep the loop from advancing.
          if (event.getClickCount() == 1)
          {
            VtmChartEventListener listener = (VtmChartEventListener)listenersEnum.nextElement();
            listener.leftClick(x, y, table, resrc, instance, vtdd);
          }
          else if (event.getClickCount() >= 2)
          {
            VtmChartEventListener listener = (VtmChartEventListener)listenersEnum.nextElement();
            listener.doubleClick(x, y, table, resrc, instance, vtdd);
          }
        }
      }
    }
    catch (Throwable t)
    {
      oracle.sysman.vtd.guiUtil.VtdUtil.displayErrorBox(this, t, VtmMessage.formatMessage("0042"));
    }
  }

  /**
   * Reprocess a new set of data
   */
  public void processNewData(Vector dataset) throws Exception
  {
    try
    {
      freezeRepaints(); // paired with the call to unfreezeRepaints below

      super.processNewData(dataset);
      setInstanceNames(dataset);

      // ------ Remember which rows are closed before the data is replaced
      Hashtable closedRows = null;
      if (m_dataSource != null)
        closedRows = m_dataSource.getClosedRows();

      int topRow = 0;
      // The scroll position is read before the data changes so the same first row can be restored
      // after sorting; 0 means no restore is needed.
      topRow = m_table.getFirstRowOnScreen();

      //  New build
      m_dataSource.setData(dataset);

      if (closedRows != null) m_dataSource.closeRows(closedRows);  // If no closed rows, starts open by default
      // -----------------------------------------------------------

      // Restore the top row on the screen after sorting
      m_table.sort();
      if (topRow > 0)
        m_table.setFirstRowOnScreen(topRow);

    }// -- end try
    finally
    {
      // Runs even when an exception escapes so repaints are never left frozen.
      unfreezeRepaints();   // unfreeze and refresh the chart
    }// --- end finally

    // Runs only after the try completes normally; an exception skips the empty-sample label
    // update.
    showEmptySampleLabel(dataset.size());
    }

  /**
   * Ensure the column sort is on the correct column new column index = rt.getSortPosition
   */
  public void setSortResourceId()
  {
    int sortPosition = m_chartRT.getSortPosition();
    int index;
    // Sort position is -1 for instance name, -2 for alarm severity, otherwise a zero-based
    // resource index that becomes table column sortPosition+1.
    if (sortPosition == -1) // default sort: 0 is the instanceNameColLabel column index
      index = 0;
    else if (sortPosition == -2) // sort by alarm severity
    { // if there are additional resources to display along with alarm severity
      // When the instance column is the only column, alarm-severity sort falls back to column 0.
      if (((HArrayTwoDDataSource) m_dataSource).getColumnCount() > 1)
        index = 1; // alarm severity is the 2nd column (where the 0th col is the instancename column)
      else
        index = 0;
    }
    else
      index = sortPosition + 1; // 1-based

    m_table.setSortColumn(index);
    m_table.sort();
  }


  /**
   * Update the chart configuration.  Call this method when a change is made that affects the appearance of the
   * chart or the underlying data set.
   */
  public void updateConfiguration() throws Exception
  {
    // Clears the old scroll box before a new one is added, so repeated calls never stack panels.
    removeAll();
    m_emptyLabelVisible=false;
    createTable(m_chartAttrs.m_dataset);
    // The sort column is set before the initial data load so processNewData sorts on the chosen
    // column.
    m_table.setMouseClickHandler(this);

    // Set the sort column based on whether user chose to sort by alarm severity or instance name
    setSortResourceId();

    // Add the data table to the panel
    m_scrollBox = new TableScrollBox( (java.awt.Component)m_table,
                                      0,
                                      0);
    add("Center", m_scrollBox);

    // process the full existing set of data
    processNewData(m_chartAttrs.m_dataset);

    invalidateCanvas();
   }


}
