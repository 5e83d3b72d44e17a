package oracle.sysman.vtm.chart;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.AccessibleGrid;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.SingleAppearanceManager;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.table.VtmGrid;
import oracle.sysman.vtm.table.VtmGridMouseHandler;
import oracle.sysman.vtm.table.VtmGridMouseListener;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmSimpleGridChart extends VtmChart
    implements VtmGridMouseHandler
{
  // number of resource rows
  private int m_rowCount;
  private VtmGrid m_grid                  = null;
  private Painter m_floatPainter      = null;
  private boolean m_needsPainters = true;
  private boolean m_showTrends = false;
  private int     m_trendCol   = -1;
  private Color m_backgroundColor = null;
  private VtmMultiTablesChart m_parent = null;
  VtmGridMouseListener m_mouseClickListener = null;
  private boolean m_isScreenReader = false;

  public void deselect()
  {
    ((oracle.ewt.grid.Grid)m_grid).getGridSelection().deselectAll();
  }


  public VtmGrid getGrid()
  {
    return m_grid;
  }

  private Hashtable m_trendDataSets;
  private VtmTrendDataSet getTrendDataSet( int rowIndex, VtdDataItem value, long currentTS)
  {
    // Lazily created; load factor 1.0 with capacity 4 suits a small number of rows.
    if(m_trendDataSets == null)
      m_trendDataSets = new Hashtable(4,1.0f);
    
    VtmTrendDataSet dataSet = (VtmTrendDataSet)m_trendDataSets.get( new Integer(rowIndex) );
    if( dataSet == null )
    {
      dataSet = new VtmTrendDataSet( value, currentTS );
      m_trendDataSets.put( new Integer(rowIndex), dataSet );
      // The JRTRACE system property turns on tracing only for the trend set of row 1.
      if(rowIndex == 1 && System.getProperty("JRTRACE")!=null)
          dataSet.trace = true;
    }
    else
    {
      dataSet.addPoint( value, currentTS );
    }
    return dataSet;
  }

  private Image getTrendImage( int rowIndex, VtdDataItem value, long currentTS)
  {
    return getTrendDataSet( rowIndex, value, currentTS ).getTrendImage();
  }

  public void initChart(VtmChartRuntimeData chartRT) throws Exception
  {
    initChart(chartRT, null);
  }
  
  public void initChart(VtmChartRuntimeData chartRT, VtmMultiTablesChart parent) throws Exception
  {
    super.initChart(chartRT);
    // This must be read before updateConfiguration, because it decides whether the grid gets an
    // accessible wrapper and an initial cell selection.
    m_isScreenReader = VtdRegistry.isScreenReader();
    m_parent = parent;
    this.setLayout(new BorderLayout());
    updateConfiguration();
    // 30: show trends
    m_showTrends = chartRT.getChartParams().getSupported(30);
    
    
    addComponentListener(new ResizeListener(this));
  }

  private static class ResizeListener extends ComponentAdapter
  {
      private final VtmSimpleGridChart chart;
      ResizeListener(VtmSimpleGridChart chart)
      {
          this.chart = chart;
      }

    public void componentResized(ComponentEvent event)
    {
      try
      {
        // Columns are resized to the new width on each resize; errors are shown to the user rather
        // than propagated out of the event thread.
        if(event.getID() == event.COMPONENT_RESIZED)
            chart.sizeColumns(chart.m_grid);
      }
      catch(Throwable exc)
      {
        VtdUtil.displayErrorBox(exc);
      }
    }
  }


  public void leftClick(int xFramePixel, int yFramePixel,
                        Component canvasComp,
                        VtdResource resource, 
                        String instance, 
                        VtdDataRow dataRow)
  {
    if (m_parent != null && m_parent instanceof VtmMultiTablesChart)
      m_parent.setActiveTable(this);
    Vector chartEventListener = getChartEventListener();
    if (chartEventListener == null || chartEventListener.isEmpty())
      return;
    for (Enumeration elem = chartEventListener.elements(); elem.hasMoreElements(); )
    {
      VtmChartEventListener listener = (VtmChartEventListener)elem.nextElement();
      listener.leftClick(xFramePixel, yFramePixel, canvasComp, resource, 
      instance, dataRow);
    }
  }
  
  public void mouseClicked(MouseEvent e, Grid target, int column, int row)
  {
    String instance = null;
    VtdDataRow dataRow = null;
    VtdResource resource = null;
    // The grid row index is used directly as the resource index, which relies on rows matching the
    // order of m_chartAttrs.m_resources.
    resource = (VtdResource)m_chartAttrs.m_resources.elementAt(row);
    // Column 0 is the label column and the trend column lies past the dataset, so only columns
    // 1..dataset size map to a data row.
    if (column >= 1 && column <= m_chartAttrs.m_dataset.size())
    {
      dataRow = (VtdDataRow)m_chartAttrs.m_dataset.elementAt(column - 1);
      instance = dataRow.getInstance();
    }
    
    // With a single instance, a click on the label or trend column still resolves to that one
    // instance.
    if (instance == null && m_chartAttrs.m_dataset.size() == 1)
    {
      dataRow = (VtdDataRow)m_chartAttrs.m_dataset.firstElement();
      instance = dataRow.getInstance();
    }
    setResourceContext(resource);
    setDataRowContext(dataRow);
    setInstanceContext(instance);
    leftClick(e.getX(), e.getY(), m_grid, resource, instance, dataRow);
    // A right button click also selects the clicked cell before the right-click listeners are
    // notified, after the left-click notification has already run.
    if ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0)
    {
      target.getGridSelection().setCellSelected(column, row, true);
      rightClick(e.getX(), e.getY(), m_grid, resource, instance, dataRow);
    }
  }

  public void processNewData(Vector instancesData) throws Exception
  {
    boolean repainting = false;
    // make sure we have enough columns to satisfy the data set
    super.processNewData(instancesData);
    // examine the new data and always allocate enough data for it
    ((LWComponent)m_grid).freezeRepaints();
    repainting = true;
    try
    {
      // Grid column layout: column 0 holds resource labels, columns 1..n hold one instance each,
      // and when trends are shown one more column follows for the trend image. For example, 3
      // instances with trends give 3 + 1 + 1 = 5 columns.
      int showColumns = m_showTrends ? 1 : 0;
      int newCols = instancesData.size() + 1 + showColumns;
      ArrayTwoDDataSource twoDDataSource =
        ((ArrayTwoDDataSource)((Grid)m_grid).getDataSource());
      int currCols = twoDDataSource.getColumnCount();
      // Columns are added or removed at the right, or from column 1, so the label column 0
      // survives; labels are still reloaded because removeColumns starting at 1 shifts data left.
      if (currCols != newCols)
      {
        // update the painters because we had to change the dataSource/grid
        m_needsPainters = true;

        // If the new number of columns is smaller than the
        // current, delete some of the current columns.
        if (currCols > newCols)
          twoDDataSource.removeColumns(1, currCols - newCols);

        // if the new number of columns is greater than the
        // current, add some columns to the ends.
        else if (newCols > currCols)
          twoDDataSource.addColumns(currCols, newCols - currCols);

        // reload the resource labels into the first column.
        for (int row = 0; row < m_rowCount; row++)
          twoDDataSource.setData(
            0 ,row, 
            ((VtdResource)m_chartAttrs.m_resources.elementAt(row)).getLabel());
      }

      // Set up the painters for the data values in each column.
      if (m_needsPainters)
        m_needsPainters = !setResourcePainters(instancesData);

      // for each new row of data, supply the new data values.
      int numberOfResources = m_chartAttrs.m_resources.size();
      // The loop bound newCols - 1 - showColumns equals instancesData.size(), so each data row
      // fills grid column columnIndex + 1 and the label column is never overwritten.
      for (int columnIndex = 0; columnIndex < newCols - 1 - showColumns; columnIndex++)
      {
        VtdDataRow instanceData = (VtdDataRow)instancesData.elementAt(columnIndex);
        Vector resources = instanceData.getResources();
        for (int loop = 0; loop < numberOfResources; loop++)
        {
          VtdDataItem value = (VtdDataItem)resources.elementAt(loop);
          switch(value.getType())
          {
            case 7 :
              twoDDataSource.setData(columnIndex + 1 , loop, value.getDate());
              break;
            case 0 :
              twoDDataSource.setData(columnIndex + 1 , loop, value.getInt());
              break;
            case -1 :
              // treat non-visible as strings
            case 2 :
            case 6 :
              twoDDataSource.setData(columnIndex + 1, loop, value.toString());
              break;
            case 1 :
              twoDDataSource.setData(columnIndex + 1, loop, value.getFloat());
              break;
            default:
              VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0036" ,
                                                                     new Object[]{ new Integer(value.getType())}));
              break;
          }
          // Trend history is keyed by resource row only, so with several instance columns every
          // instance adds a point to the same row's trend set; the image left in the cell is the
          // one from the last instance.
          if(m_showTrends)
              twoDDataSource.setData( m_trendCol, loop, getTrendImage( loop, value, instanceData.getTimestamp() ) );
        }
      }
      
      if(m_isScreenReader)
      {
        if(numberOfResources > 0)
          ((Grid)m_grid).getGridSelection().setCellSelected(((Grid)m_grid).getNextVisibleColumn(-1), 0, true);
      }

      sizeColumns(m_grid);
    }
    finally
    {
      if (repainting)
        ((LWComponent)m_grid).unfreezeRepaints();
    }
  }

  public void rightClick(int xFramePixel, int yFramePixel,
                         Component canvasComp, 
                         VtdResource resource, 
                         String instance, 
                         VtdDataRow dataRow)
  {
    Vector chartEventListener = getChartEventListener();
    if (chartEventListener == null || chartEventListener.isEmpty())
      return;
    for (Enumeration elem = chartEventListener.elements(); elem.hasMoreElements(); )
    {
      VtmChartEventListener listener = (VtmChartEventListener)elem.nextElement();
      listener.rightClick(xFramePixel, yFramePixel, canvasComp, resource, 
      instance, dataRow);
    }
  }
    
  public void setBackground(Color color)
  {
    m_backgroundColor = color;
    // set the background of the cells and of the grid itself
    ((SingleAppearanceManager)((Grid)m_grid).getAppearanceManager()).getCellPaintingAppearance(0, 0).setBackground(color);
    ((LWComponent)m_grid).setBackground(color);    
  }
  
  public void setMouseClickHandler()
  {
      // The listener is reused once created and only rebound to this handler, then installed again
      // as the grid's input handler.
      if (m_mouseClickListener == null)
      {
          m_mouseClickListener = new VtmGridMouseListener(this);
          ((Grid)m_grid).setDefaultInputHandler(m_mouseClickListener);
      }
      else
      {
      	  m_mouseClickListener.setMouseClickHandler(this);
	  ((Grid)m_grid).setDefaultInputHandler(m_mouseClickListener);
      }
  }

  private boolean setResourcePainters(Vector instancesData)
  {
    if (instancesData == null || instancesData.size() == 0)
      return false;
    return setResourcePainters(
      VtmChartTable.getDataTypes(instancesData, null, false));
  }

  private boolean setResourcePainters(int[] dataTypes)
  {
    boolean canUpdatePainters = true;
    boolean done = false;
    int dataType = -1;
    for (int loop = 0; loop < dataTypes.length && !done; loop++)
    {
      switch(dataTypes[loop])
      {
        // An unknown (-1) type stops the scan and makes the caller keep m_needsPainters true, so
        // the painters are set again when real types arrive.
        case -1 :
          canUpdatePainters = false;
          dataType = -1;
          done = true;
          break;
          // strings override numbers
        case 2 :
          dataType = 2;
          done = true;
          break;
          // float overrides int
        case 1 :
          // A float result replaces an int seen earlier; since the int case only sets the type
          // when nothing was seen yet, float wins over int in either order, while a string or -1
          // ends the scan at once.
          if (dataType == -1 || dataType == 0)
            dataType = 1;
          break;
        case 0 :
          if (dataType == -1)
            dataType = 0;
          break;
        default:
          break;
      }
    }
    Painter painter = null;
    if (dataType == 1)
    {
      if (m_floatPainter == null)
      {
        m_floatPainter =
          VtmChartTable.getFloatPainter(m_chartRT.getChartParams());
      }
      painter = m_floatPainter;
    }
    else
      painter = VtmChartTable.getPainterForType(dataType, true, true);
    // skip the painter for the resource name column.
    for (int col = 1; col < m_chartAttrs.m_dataset.size() + 1; col++)
      ((Grid)m_grid).setColumnPainter(col, painter);

    // always text for resource names
    ((Grid)m_grid).setColumnPainter(0, s_leftTextPainter);
    
    if ( m_showTrends )
    {
      // The trend column always sits right after the last instance column, matching the layout
      // built in processNewData; the accessible grid compares against this value to choose its
      // description.
      m_trendCol = 1 + m_chartAttrs.m_dataset.size();

      ((Grid)m_grid).setColumnPainter( m_trendCol, s_imagePainter );
    }

    return canUpdatePainters;
  }

  public void setResourcesVisible(int startVisible, int endVisible)
  {
    // show only the resource rows within the given range
    int numberRows = ((Grid)m_grid).getRowCount();
    // Rows from startVisible to endVisible inclusive are shown; all others are hidden, and an
    // empty range hides every row.
    for (int loop = 0; loop < numberRows; loop++)
    {
      boolean rowVisible = false;
      if (loop >= startVisible && loop <= endVisible)
        rowVisible = true;
      ((Grid)m_grid).setRowVisible(loop, rowVisible);
    }
  }

  private static FixedAlignmentPainter s_leftTextPainter =
    new FixedAlignmentPainter( new TextPainter(), 0f, 0f );
  private static final int S_RESNAME_COL = 0;
  private static final int CHART_COL_START = S_RESNAME_COL+1;
  private static FixedAlignmentPainter s_imagePainter =
    new FixedAlignmentPainter( new ImagePainter(0), 1f, 0f );
  private static final int s_gridMargin = 3;

  private void sizeColumns(VtmGrid grid)
  {
    int numCols = ((Grid)grid).getColumnCount();
    int[] arColWidths = new int[numCols];

    // GET ORIGINAL WIDTHS OF COLUMNS INTO THE ARRAY, AND THEIR TOTAL
    //
    int totalWidths = 0;
    for (int loop = 0; loop < numCols; loop++)
    {
      arColWidths[loop] = grid.getPreferredColumnWidth(loop);
      // Columns without a positive preferred width count as the grid default, so the total never
      // includes zero or negative widths.
      if( arColWidths[loop] <= 0)
        arColWidths[loop] = ((Grid)grid).getDefaultColumnWidth();
      totalWidths += arColWidths[loop];
    }

    // Get the total width of the panning region, and subtract the margin
    // to arrive at a max size into which the columns have to fit.
    Insets margins = m_chartRT.getChartParams().getMarginInsets();
    // Available width is the component width less a fixed 3 pixel margin and the chart's left and
    // right margin insets.
    int maxWidth =
      this.getSize().width - s_gridMargin - margins.left - margins.right;

    // Spare width goes to the label column; excess width is taken only from the first value
    // column, which can leave that column with zero or negative width when the excess is larger
    // than it.
    if( totalWidths < maxWidth )
    {
      //
      // The columns don't occupy the entire panning viewport when originally
      // sized, so give the extra to the leftmost column, which is just
      // the label column.
      //
      arColWidths[S_RESNAME_COL] += maxWidth - totalWidths;
    }
    else 
       if( (maxWidth > 0) && (totalWidths > maxWidth) && (numCols > 1) )
       {
          //
          // The columns in total are wider than the panning viewport.
          // We have to take up some of the slack by narrowing the first
          // column after the label column.
          //
          int extra = totalWidths - maxWidth;
          arColWidths[CHART_COL_START] -= extra;
       }

    // SET THE COLUMN WIDTHS IN THE GRID
    //
    for( int loop = 0; loop < numCols; loop++)
        ((Grid)grid).setColumnWidth( loop, arColWidths[loop] );

  }// sizeColumns()

  public void updateConfiguration() throws Exception
  {
    // Rebuilds the whole grid from scratch: the old grid is dropped, and the new data source
    // starts with a single label column sized to the resource count.
    this.removeAll();

    m_rowCount = m_chartAttrs.m_resources.size();
    Vector resources = m_chartAttrs.m_resources;
    
    // single column data source that initially holds the resource labels.
    ArrayTwoDDataSource twoDDataSource =
      new ArrayTwoDDataSource(1, m_rowCount);

    // create the grid
    m_grid = new VtmGrid(twoDDataSource);
    if(m_isScreenReader)
        new SimpleAccessibleGrid( this, m_grid);

    // set the tooltip client
    m_grid.setToolTipValue(GridToolTipClient.getToolTipClient());
    m_grid.setHorizontalSeparatorsVisible(false);
    m_grid.setVerticalSeparatorsVisible(false);
    m_grid.setOverlayBorderVisible(false);    
    m_grid.setBorderPainter(NullPainter.getPainter());

    m_grid.setFont(VtmChartTable.s_font);

    ((Grid)m_grid).setGridSelection(new SingleRowSelection());
    Appearance appearance =
      ((SingleAppearanceManager)((Grid)m_grid).getAppearanceManager()).
        getCellPaintingAppearance(0, 0);
    appearance.setVerticalJustify(0);
    appearance.setInsets(new ImmInsets(0,0,0,0));
    setBackground(m_chartAttrs.m_chartParams.getBackgroundColor());
    m_grid.setHorizontalSeparatorPainter(new NullPainter());
    // set the click handler for the grid.
    setMouseClickHandler();

    // always text for resource names
    ((Grid)m_grid).setColumnPainter(0, s_leftTextPainter);
    // Load the resource names into the first column. The painters for the
    // value columns are chosen once the type of the data is known.
    for (int row = 0; row < m_rowCount; row++)
      twoDDataSource.setData(0 , row,
                             ((VtdResource)resources.elementAt(row)).getLabel());

    this.add("Center", m_grid);
    // set the row height the same as the font so that the resource labels
    // are arranged nicely in the column.
    Font font = m_grid.getFont();
    if (font != null)
    {
      // Row height equals the font line height, so rows pack tightly with the zero cell insets set
      // above.
      FontMetrics fm = getFontMetrics(font);
      ((Grid)m_grid).setDefaultRowHeight(fm.getHeight());
    }

    // force new set of painters to be allocated.
    m_needsPainters = true;

    // process the last data set
    processNewData(m_chartAttrs.m_dataset);
    // make sure everything gets shown
    if (isVisible())
      invalidateCanvas();
  }

  private static class SimpleAccessibleGrid extends AccessibleGrid
  {
      private final VtmSimpleGridChart chart;
      public SimpleAccessibleGrid(VtmSimpleGridChart chart, Grid grid)
      {
          super(grid);
          this.chart = chart;
      }
      
      public String getAccessibleDescription(int v, int i1){ return getString(v,i1);}
      public String getAccessibleName(int v, int i1){ return getString(v,i1);}
      protected String getAccessibleName(int v, int i1, Object obj)
      {
        return getString(v,i1);
      }
            
      private String getString(int v, int i1)
      {
            String buf;
            try
            {
                int i = getAccessibleColumnAtIndex(v);
                TwoDDataSource twodds = getGrid().getDataSource();
                // Trend cells are described together with the row label; value cells use the label
                // and value; the label column gives its own text.
                if(i == chart.m_trendCol)
                    buf = VtmMessage.getMessage("7504", new Object[]
                                    {
                                        twodds.getData(0, i1),
                                        VtmTrendDataSet.imageToString(twodds.getData(i, i1))
                                    });
                else
                if(i >= CHART_COL_START)
                    buf = VtmMessage.getMessage("7505", new Object[] {
                                twodds.getData(0, i1), twodds.getData(i, i1)
                            });
                else
                    buf = twodds.getData(i, i1).toString();
            }
            catch(Throwable exc)
            {
                // Any failure while building the text falls back to a generic message so that
                // accessibility queries never throw.
                exc.printStackTrace();
                buf = VtmMessage.getMessage("7503");
            }
            return buf;
      }
  }

}
