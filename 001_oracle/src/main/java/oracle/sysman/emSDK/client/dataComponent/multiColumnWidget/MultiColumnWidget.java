package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.awt.Container;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.AppearanceManager;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * A table of rows under column headers (and, if given, row headers), in a scroll box that shows
 * its scroll bars as needed; a click selects the row (the widget and its users listen for rows).
 * Its expanding columns share the width left over by their weights; with sorting enabled a click
 * on a column header sorts the rows by that column.
 */
public class MultiColumnWidget extends ScrollBox implements GridRowSelectListener
{
  protected TwoDDataSource m_2Dds;
  protected OneDDataSource m_1Dds1;
  protected OneDDataSource m_1Dds2;
  protected EMDataSource m_dataSource;
  protected Container m_panel;
  protected ClientRuntime m_cltRT;
  protected Grid m_grid;
  protected ExtractableSpreadTable m_table;
  private Hashtable m_expanding = new Hashtable();
  private boolean m_sorting;
  private int m_sortColumn = -1;
  private boolean m_ascending;
  private int m_arrowColumn = -1;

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
    // m_dataSource is set only for an EMDataSource, since refreshData and doCleanup need its query
    // and session.
    if (data instanceof EMDataSource)
      m_dataSource = (EMDataSource) data;
    doConstruct();
  }

  public MultiColumnWidget(DataSource data, Container panel)
  {
    this(data, data, null, panel);
  }

  public MultiColumnWidget(String[] columnHeaders, String[][] rows, Container panel)
  {
    this(new EMDataSource(columnHeaders, rows), panel);
  }

  /** Builds the table from the data sources set; its grid selects a row at a time. */
  protected void doConstruct()
  {
    m_table = new ExtractableSpreadTable(m_2Dds, m_1Dds1, m_1Dds2);
    m_grid = m_table.getGrid();
    // The selection is set before this widget listens, so its row events are those of single-row
    // selection.
    m_grid.setGridSelection(new SingleRowSelection());
    m_grid.addRowSelectListener(this);
    setContent(m_table);
    setHDisplayPolicy(DISPLAY_AS_NEEDED);
    setVDisplayPolicy(DISPLAY_AS_NEEDED);
    // A click on a header point outside any item gives a negative column, which sortBy ignores.
    if (m_table.getColumnHeader() != null)
      m_table.getColumnHeader().addMouseListener(new MouseAdapter() {
        public void mouseClicked(MouseEvent e)
        {
          if (m_sorting)
            sortBy(m_table.getColumnHeader().getItemAt(e.getX(), e.getY()));
        }
      });
    // The expanding columns' shares depend on the widget's width, so they are worked out again on
    // each resize.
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

  /** The table's data, as given (null when it is no DataSource). */
  public DataSource getDataSource()
  {
    return (m_2Dds instanceof DataSource) ? (DataSource) m_2Dds : null;
  }

  public void setRuntime(ClientRuntime runtime)
  {
    m_cltRT = runtime;
  }

  public void setDataSources(TwoDDataSource data, OneDDataSource columnHeaders, OneDDataSource rowHeaders,
                             boolean keepColumnWidths)
  {
    // The widths are read before the table takes the new sources, and are restored only to columns
    // that still exist.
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
    // Set to null for other data, so that refreshData and doCleanup do not act on the previous
    // source.
    m_dataSource = (data instanceof EMDataSource) ? (EMDataSource) data : null;
    m_table.setDataSources(data, columnHeaders, rowHeaders);
    for (int i = 0; widths != null && i < widths.length && i < m_grid.getColumnCount(); i++)
      m_table.setColumnWidth(i, widths[i]);
    expandColumns();
  }

  /** Adds a row (one value per column) to the table's data. */
  public void addData(Object[] row)
  {
    ((DataSource) m_2Dds).addData(row);
  }

  public void setGridDefaultInputHandler(CellInputHandler handler)
  {
    m_grid.setDefaultInputHandler(handler);
  }

  /** The column takes its share of the width left over by the others. */
  public void addExpandingColumn(int column)
  {
    // Weight 1, as with addExpandingColumns without weights.
    m_expanding.put(new Integer(column), new Integer(1));
    expandColumns();
  }

  private boolean m_overridePreferredSize;

  /** With true the widget asks for the size its table prefers (its preferred rows on screen). */
  public void setOverridePreferredSize(boolean override)
  {
    m_overridePreferredSize = override;
    invalidate();
  }

  public java.awt.Dimension getPreferredSize()
  {
    if (m_overridePreferredSize && m_table != null)
    {
      java.awt.Dimension d = m_table.getPreferredSize();
      java.awt.Insets in = getInsets();
      // The table's preferred size plus this box's insets.
      return new java.awt.Dimension(d.width + in.left + in.right, d.height + in.top + in.bottom);
    }
    return super.getPreferredSize();
  }

  /** As addExpandingColumns, for one column. */
  public void addExpandingColumn(int column, int width, int weight)
  {
    addExpandingColumns(new int[] { column }, new int[] { width }, new int[] { weight });
  }

  /** The column keeps the width it has. */
  public void removeExpandingColumn(int column)
  {
    // The column is not made narrower; it just stops taking a share.
    m_expanding.remove(new Integer(column));
  }

  public void addExpandingColumns(int[] columns)
  {
    addExpandingColumns(columns, null, null);
  }

  /**
   * The columns start at the widths given (if any) and share the width left over in proportion
   * to their weights (equally without weights).
   */
  public void addExpandingColumns(int[] columns, int[] widths, int[] weights)
  {
    for (int i = 0; i < columns.length; i++)
    {
      // A width is applied only to a column the grid already has; its weight is recorded either
      // way.
      if (widths != null && i < widths.length && m_grid != null && columns[i] < m_grid.getColumnCount())
        m_table.setColumnWidth(columns[i], widths[i]);
      // Negative weights count as 0: such a column gets no share and is never widened.
      int weight = (weights != null && i < weights.length) ? Math.max(weights[i], 0) : 1;
      m_expanding.put(new Integer(columns[i]), new Integer(weight));
    }
    expandColumns();
  }

  private void expandColumns()
  {
    if (m_grid == null || m_expanding.isEmpty())
      return;
    // Width for the grid's columns: the widget's width less the table's width outside its grid
    // (row header) and 4 pixels. For example, widget 500, table 480 and grid 400 give 500 - 80 - 4
    // = 416.
    int avail = getSize().width - (m_table.getSize().width - m_grid.getSize().width) - 4;
    int fixed = 0, weights = 0;
    for (int i = 0; i < m_grid.getColumnCount(); i++)
    {
      Integer w = (Integer) m_expanding.get(new Integer(i));
      if (w != null)
        weights += w.intValue();
      else
        fixed += m_grid.getColumnWidth(i);
    }
    // Nothing to share when every weight is 0 or the fixed columns already fill the width.
    if (weights == 0 || avail - fixed <= 0)
      return;
    for (int i = 0; i < m_grid.getColumnCount(); i++)
    {
      Integer w = (Integer) m_expanding.get(new Integer(i));
      // For example, avail 416 and fixed 116 leave 300; weights 1 and 2 give shares of 100 and
      // 200.
      int share = (w == null) ? 0 : (avail - fixed) * w.intValue() / weights;
      // Columns are only widened, never narrowed, so a column wider than its share keeps its
      // width.
      if (share > m_grid.getColumnWidth(i))
        m_table.setColumnWidth(i, share);
    }
  }

  /** The column's cells are drawn centred. */
  public void centerColumn(int column)
  {
    AppearanceManager am = m_grid.getAppearanceManager();
    ComplexAppearanceManager cam;
    // A grid without a ComplexAppearanceManager is given one, so that appearance can be set per
    // column.
    if (am instanceof ComplexAppearanceManager)
      cam = (ComplexAppearanceManager) am;
    else
    {
      cam = new ComplexAppearanceManager();
      m_grid.setAppearanceManager(cam);
    }
    Appearance appearance = cam.getColumnAppearance(column);
    appearance.setHorizontalJustify(3);
    cam.setColumnAppearance(column, appearance);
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

  /** The order the next sorting arrow shows (and a header click on the same column toggles). */
  public void setSortOrder(boolean ascending)
  {
    m_ascending = ascending;
  }

  /** Marks column as the sort column: its header shows an arrow up (ascending) or down. */
  public void showSortingArrow(int column)
  {
    oracle.ewt.header.Header header = m_table.getColumnHeader();
    // The previous arrow column's painter is set to null; the check keeps the index within the
    // header's items.
    if (m_arrowColumn >= 0 && m_arrowColumn < header.getItemCount())
      header.setPainter(m_arrowColumn, null);
    m_arrowColumn = column;
    // The column with the arrow is also the sort column, so the next click on it reverses the
    // order.
    m_sortColumn = column;
    // A negative column removes the arrow without drawing a new one.
    if (column >= 0)
      header.setPainter(column, new SortArrowPainter(header.getPainter(column), m_ascending));
    header.repaint();
  }

  private static class SortArrowPainter extends oracle.ewt.painter.AbstractWrappingPainter
  {
    private boolean m_up;

    SortArrowPainter(oracle.ewt.painter.Painter wrapped, boolean up)
    {
      super(wrapped);
      m_up = up;
    }

    public void paint(oracle.ewt.painter.PaintContext context, java.awt.Graphics g, int x, int y,
                      int width, int height)
    {
      // The wrapped painter gets all but the right 12 pixels; the arrow is centred 8 pixels from
      // the right edge.
      super.paint(context, g, x, y, width - 12, height);
      int cx = x + width - 8, cy = y + height / 2;
      // The apex lies on the side of d: d = -2 puts it 2 pixels above the centre (arrow up) and
      // the base 2 below.
      int d = m_up ? -2 : 2;
      g.setColor(java.awt.Color.darkGray);
      g.fillPolygon(new int[] { cx - 4, cx + 4, cx }, new int[] { cy - d, cy - d, cy + d }, 3);
    }
  }

  /** Sorts the rows by the column, descending if it was sorted ascending just before. */
  private void sortBy(int column)
  {
    // Only a DataSource can sort its rows; a negative column comes from a click outside the header
    // items.
    if (column < 0 || !(m_2Dds instanceof DataSource))
      return;
    // A second click on the same column reverses the order; a new column starts ascending.
    m_ascending = (column == m_sortColumn) ? !m_ascending : true;
    m_sortColumn = column;
    ((DataSource) m_2Dds).sort(column, m_ascending);
    // The arrow moves only when one was already shown through showSortingArrow.
    if (m_arrowColumn >= 0)
      showSortingArrow(column);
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
