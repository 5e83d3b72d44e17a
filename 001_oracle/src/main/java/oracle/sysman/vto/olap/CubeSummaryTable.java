package oracle.sysman.vto.olap;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HCellHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubePackage.CubeDimView;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureView;
import oracle.sysman.vbo.olap.CubePackage.DimLevel;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * CubeSummaryTable draws the table contents for the Summary Page.
 *
 */
class CubeSummaryTable extends SpreadTable
{
  private Cube m_vboObj = null;
  private BufferedFrame m_frame = null;
  private ImageLoader m_loader = null;
  /**
   * Last width the columns were sized for; setColSize only recomputes when it changes.
   */
  private int m_width = 0;  // Used to see if the table needs resizing

  // Define constants for the columns in the table.
  static int COLUMNS = 2;
  static int COMPONENT_COLUMN = 0;
  static int SOURCES_COLUMN = 1;

  private String m_cubeName = null;
  private String m_factTable = null;
  private CubeDimView[] m_dimList = null;
  private CubeMeasureView[] m_measureList = null;

  /**
   * Constructor for the table.
   */
  public CubeSummaryTable(OneDDataSource dataSource, 
    BufferedFrame frame, ImageLoader loader)
  {
    super(new HArrayTwoDDataSource(COLUMNS, 1), dataSource, null);

    initializeGrid();
  
    // Save these for later
    m_frame = frame;
    m_loader = loader;

    // This is so that we can resize the columns when the panel is resized (see
    // processComponentEvent())
    enableEvents(AWTEvent.COMPONENT_EVENT_MASK);

  } // CubeSummaryTable()

  /*..........................................................................*/

  // Get the width of the vertical separator bar
  private int _getSeparatorWidth()
  {
    // Separator width multiplied by the visible column count, so each column's separator is
    // subtracted.
    return getVerticalSeparatorPainter().getPreferredSize(getPaintContext()).width
      * getGrid().getVisibleColumnCount();
  }

  /*..........................................................................*/

  // Return a list of the distinct table names
  protected static String _getTableList(String[] tables)
  {
    // Returns null for null or empty input; otherwise names joined with the message-3175
    // separator, each name kept at its first position only.
    String tableList = null;

    if (tables == null || tables.length == 0)
      return tableList;

    for (int i = 0; i < tables.length; i++)
    {
      if (i != 0)
      {        
        // Check for duplicates
        boolean found = false;
        for (int j = 0; j < i; j++)
        {
          // Each name is checked against all earlier names, including ones skipped earlier, so a
          // name appears only once.
          if (tables[i].equals(tables[j]))
          {
            found = true;
            break;
          }
        }
        if (!found)
        {
          tableList = tableList +
            VtoCubeWizard.s_msgBundle.getMessage("3175", false) + tables[i];
        }

      }
      else
      {
        tableList = tables[i];
      }
    }

    return tableList;
  }

  /*..........................................................................*/
  // Return a String array of table_owner.table for the specified dimension.
  private String[] _getTables(DimLevel[] levels)
  {
    // Gives one owner.table entry per level. Repeats are kept here and removed by the callers.
    String[] tables = new String[levels.length];

    for (int i = 0; i < levels.length; i++)
      tables[i] = levels[i].table_owner + "." + levels[i].table;

    return tables;
  }

  /*..........................................................................*/

  protected void constructDataSource(Cube obj)
  {

    HArrayTwoDDataSource ds =
      (HArrayTwoDDataSource) getGrid().getDataSource();

    // If there are expanded rows from last time, get rid of them
    if (ds.getExpandedRowCount() > 1)
      ds.removeRows(1, 2);

    try
    {
      m_cubeName = ((VbosSchemaObject) obj).getObjectName();
      m_factTable = obj.getFactTable();

      m_dimList = obj.getDimViewList();

      m_measureList = obj.getMeasureViewList();

      final int cubeRow = 0;
      final int measuresRow = cubeRow + 1;
      // Not final: the Dimensions row moves down by one for each measure row added above it.
      int dimensionsRow = cubeRow + 2;

      // Set up the top row with the cube name.
      ds.setData(COMPONENT_COLUMN, cubeRow, m_cubeName);

      // Add two rows underneath to hold measures and dimensions
      ds.addChildrenRows(cubeRow, 2);

      // Set up 'Measures'
      String msgEl =  VtoCubeWizard.s_msgBundle.getMessage("3004", false);
      ds.setExpandedData(COMPONENT_COLUMN, measuresRow, msgEl);
      ds.setExpandedData(SOURCES_COLUMN, measuresRow, m_factTable);

      // Set up 'Dimensions'
      msgEl =  VtoCubeWizard.s_msgBundle.getMessage("3002", false);
      ds.setExpandedData(COMPONENT_COLUMN, dimensionsRow, msgEl);
      // The cube row is expanded before measure children are added, so the expanded-row indexes
      // used below are valid.
      ds.expandRow(0, cubeRow);

      // Add instances of the measures as children of 'Measures'.
      if ( m_measureList != null)
      {
        ds.addChildrenRows(measuresRow, m_measureList.length);
        // Get measure data from the cube
        for (int i = 0; i < m_measureList.length; i++)
        {
          ds.setExpandedData(COMPONENT_COLUMN, measuresRow+i+1, m_measureList[i].name);
          ds.setExpandedData(SOURCES_COLUMN, measuresRow+i+1, m_measureList[i].sCol);
        }

        // This is zero-based
        dimensionsRow += m_measureList.length;
      }

      // Expand 'Measures'
      ds.expandExpandedRow(measuresRow);

      // Add instances of the dimensions as children of 'Dimensions'.      
      if ( m_dimList != null)
      {
        // Dimension children follow Dimensions at dimensionsRow+1 onward, so this must come after
        // the measure offset is applied.
        ds.addChildrenRows(dimensionsRow, m_dimList.length);
        for (int i = 0; i < m_dimList.length; i++)
        {
          ds.setExpandedData(COMPONENT_COLUMN, dimensionsRow+i+1, m_dimList[i].alias);

          String[] tables = _getTables(m_dimList[i].levels);
          ds.setExpandedData(SOURCES_COLUMN, dimensionsRow+i+1, _getTableList(tables));   
        }
      }

      // Expand 'Dimensions'
      ds.expandExpandedRow(dimensionsRow);
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out(e + ": " + e.reason);
      CubeGenPage.showAlert(getFrame(),
        MessageBundle.getMessageBundle("Vbo").
        getMessage("1508", true), 0, 1);

    }
  }

  /*..........................................................................*/
  // Get a list of all the unique table names that this cube's dimensions
  // reference
  public String[] getDimTables()
  {
    Vector tables = new Vector();

    // Go through each dimension and build up a list of the tables it
    // references.
    if (m_dimList != null && m_dimList.length > 0)
    {
      for (int i = 0; i < m_dimList.length; i++)
      {        
        String[] t = _getTables(m_dimList[i].levels);
        if (t != null)
        {
          for (int j = 0; j < t.length; j++)
          {
            // Avoid duplicates
            boolean found = false;
            // Duplicates are checked only within one dimension, so a table used by two dimensions
            // can appear twice.
            for (int k = 0; k < j; k++)
            {
              if (t[j].equals(t[k]))
              {
                found = true;
                break;
              }
            }

            if (!found)
              tables.addElement(t[j]);          
          }
        }
      }
    }    

    // Build an array to hold the unique table names.
    String[] retArray = null;
    int size = tables.size();
    // Returns null rather than an empty array when no dimension references a table.
    if (size > 0)
    {
      retArray = new String[size];
      tables.copyInto(retArray);
    }

    return retArray;
  }

  public CubeDimView[] getDimViewList()
  {
    return m_dimList;
  }

  public String getFactTable()
  {
    return m_factTable;
  }

  public BufferedFrame getFrame()
  {
    return m_frame;
  }

  public ImageLoader getImageLoader()
  {
    return m_loader;
  }

  public CubeMeasureView[] getMeasureViewList()
  {
    return m_measureList;
  }

  public MessageBundle getMessageBundle()
  {
    return VtoCubeWizard.s_msgBundle;
  }

  // Enable drill down functionality
  protected void initializeGrid()
  {
    Grid grid = getGrid();

    // The column's existing painter is wrapped, so cells keep their look and also get expand and
    // collapse handles.
    Painter cellPainter = grid.getColumnPainter(0);
    HCellHandler hcellHandler =
      new HCellHandler(cellPainter);
    grid.setColumnPainter(0, hcellHandler);
    grid.setColumnCellInputHandler(0, hcellHandler);

  } // initializeGrid

  /**
 * Used to detect when the size of the summary panel changes so we can fix
 * the table.
 */
  protected void processComponentEvent(ComponentEvent e)
  {
    super.processComponentEvent(e);

    switch (e.getID())
    {
      case ComponentEvent.COMPONENT_SHOWN:
      case ComponentEvent.COMPONENT_RESIZED:
      {
        setColSize();
      }
    }
  
  } // processComponentEvent

  // Resize the columns if necessary
  public void setColSize()
  {
    Dimension dim = getSize();
    if (dim.width != m_width)
    {
      m_width = dim.width;

      // The result is not used.
      getFontMetrics(getFont());
      int sepWidth = _getSeparatorWidth();
      // The remaining width is split evenly, less one pixel. With width 400 and separators 4, each
      // column is 197.
      int colWidth = ((m_width - sepWidth)/2) - 1;

      // Set the colums
      setColumnWidth(0, colWidth);
      setColumnWidth(1, colWidth);

    }

  } // setColSize()

} // class CubeSummaryTable
