package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * A table of rows under column headers (and, if given, row headers), scrolled as needed. Its
 * expanding columns share the width left over; with sorting enabled a click on a column header
 * sorts the rows by that column.
 */
public class MultiColumnWidget extends LWContainer implements GridRowSelectListener
{
  protected TwoDDataSource m_2Dds;
  protected OneDDataSource m_1Dds1;
  protected OneDDataSource m_1Dds2;
  protected EMDataSource m_dataSource;
  protected Container m_panel;
  protected ClientRuntime m_cltRT;
  protected Grid m_grid;
  protected ExtractableSpreadTable m_table;
  private ScrollBox m_scrollBox;
  private Vector m_expanding = new Vector();
  private boolean m_sorting;
  private int m_sortColumn = -1;
  private boolean m_ascending;

  public MultiColumnWidget()
  {
  }

  public MultiColumnWidget(TwoDDataSource data, OneDDataSource columnHeaders, OneDDataSource rowHeaders,
                           Container panel)
  {
    m_2Dds = data;
    m_1Dds1 = columnHeaders;
    m_1Dds2 = rowHeaders;
    m_panel = panel;
    if (data instanceof EMDataSource)
      m_dataSource = (EMDataSource) data;
    doConstruct();
  }

  public MultiColumnWidget(EMDataSource data, Container panel)
  {
    this(data, data, null, panel);
  }

  public MultiColumnWidget(String[] columnHeaders, String[][] rows, Container panel)
  {
    this(new EMDataSource(columnHeaders, rows), panel);
  }

  /** Builds the table from the data sources set. */
  protected void doConstruct()
  {
    m_table = new ExtractableSpreadTable(m_2Dds, m_1Dds1, m_1Dds2);
    m_grid = m_table.getGrid();
    m_grid.addRowSelectListener(this);
    m_scrollBox = new ScrollBox(m_table, ScrollBox.DISPLAY_AS_NEEDED, ScrollBox.DISPLAY_AS_NEEDED);
    setLayout(new BorderLayout());
    add(m_scrollBox, BorderLayout.CENTER);
    m_table.getColumnHeader().addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e)
      {
        if (m_sorting)
          sortBy(m_table.getColumnHeader().getItemAt(e.getX(), e.getY()));
      }
    });
    addComponentListener(new ComponentAdapter() {
      public void componentResized(ComponentEvent e)
      {
        expandColumns();
      }
    });
  }

  public ExtractableSpreadTable getTable()
  {
    return m_table;
  }

  public void doExtract(java.awt.Frame owner)
  {
    getTable().doExtract(owner);
  }

  /** Extracts the table (to a file or the browser) over owner. */
  public void doExtract(java.awt.Frame owner, java.applet.AppletContext context)
  {
    getTable().doExtract(owner, context);
  }

  public Grid getGrid()
  {
    return m_grid;
  }

  /** The value in cell (col, row) of the table's data. */
  public Object getData(int col, int row)
  {
    return m_2Dds.getData(col, row);
  }

  public void setData(int col, int row, Object value)
  {
    m_2Dds.setData(col, row, value);
  }

  public EMDataSource getDataSource()
  {
    return m_dataSource;
  }

  public void setRuntime(ClientRuntime runtime)
  {
    m_cltRT = runtime;
  }

  public void setDataSources(TwoDDataSource data, OneDDataSource columnHeaders, OneDDataSource rowHeaders,
                             boolean keepColumnWidths)
  {
    int[] widths = null;
    if (keepColumnWidths)
    {
      widths = new int[m_grid.getColumnCount()];
      for (int i = 0; i < widths.length; i++)
        widths[i] = m_grid.getColumnWidth(i);
    }
    m_2Dds = data;
    m_1Dds1 = columnHeaders;
    m_1Dds2 = rowHeaders;
    m_dataSource = (data instanceof EMDataSource) ? (EMDataSource) data : null;
    m_table.setDataSources(data, columnHeaders, rowHeaders);
    for (int i = 0; widths != null && i < widths.length && i < m_grid.getColumnCount(); i++)
      m_grid.setColumnWidth(i, widths[i]);
    expandColumns();
  }

  public void setHDisplayPolicy(int policy)
  {
    m_scrollBox.setHDisplayPolicy(policy);
  }

  public void setVDisplayPolicy(int policy)
  {
    m_scrollBox.setVDisplayPolicy(policy);
  }

  public void setGridDefaultInputHandler(CellInputHandler handler)
  {
    m_grid.setDefaultInputHandler(handler);
  }

  /** The column takes its share of the width left over by the others. */
  public void addExpandingColumn(int column)
  {
    Integer c = new Integer(column);
    if (!m_expanding.contains(c))
      m_expanding.addElement(c);
    expandColumns();
  }

  public void addExpandingColumns(int[] columns)
  {
    for (int i = 0; i < columns.length; i++)
      addExpandingColumn(columns[i]);
  }

  private void expandColumns()
  {
    if (m_grid == null || m_expanding.isEmpty())
      return;
    int avail = m_scrollBox.getSize().width - (m_table.getSize().width - m_grid.getSize().width) - 4;
    int fixed = 0, count = 0;
    for (int i = 0; i < m_grid.getColumnCount(); i++)
      if (m_expanding.contains(new Integer(i)))
        count++;
      else
        fixed += m_grid.getColumnWidth(i);
    if (count == 0 || avail - fixed <= 0)
      return;
    int share = (avail - fixed) / count;
    for (int i = 0; i < m_grid.getColumnCount(); i++)
      if (m_expanding.contains(new Integer(i)) && share > m_grid.getColumnWidth(i))
        m_grid.setColumnWidth(i, share);
  }

  public void enableSorting(boolean enable)
  {
    m_sorting = enable;
  }

  /** A press on header column col: sorts by it when sorting is enabled. */
  public void mousePressed(MouseEvent e, oracle.ewt.header.Header header, int col)
  {
    if (m_sorting)
      sortBy(col);
  }

  /** Sorts the rows by the column, descending if it was sorted ascending just before. */
  private void sortBy(int column)
  {
    if (column < 0 || !(m_2Dds instanceof DataSource))
      return;
    m_ascending = (column == m_sortColumn) ? !m_ascending : true;
    m_sortColumn = column;
    ((DataSource) m_2Dds).sort(column, m_ascending);
  }

  public void refreshData()
  {
    if (m_dataSource != null)
      m_dataSource.refreshData();
  }

  public void doCleanup()
  {
    if (m_dataSource != null)
      m_dataSource.doCleanup();
  }

  public void rowSelecting(GridEvent event)
  {
  }

  public void rowSelected(GridEvent event)
  {
  }

  public void rowDeselecting(GridEvent event)
  {
  }

  public void rowDeselected(GridEvent event)
  {
  }
}
