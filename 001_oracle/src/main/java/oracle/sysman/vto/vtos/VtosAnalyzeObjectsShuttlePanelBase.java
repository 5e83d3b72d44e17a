package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.EventObject;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoGridPicker;
import oracle.sysman.vto.VtoImgGridShuttlePanel;
import oracle.sysman.vto.vton.VtonDTreePicker;
import oracle.sysman.vto.vton.VtonGridPicker;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VtosAnalyzeObjectsShuttlePanelBase extends EwtContainer
                                  implements KeyListener, ShuttleListener
{
  /**
   * Index of image column
   */
  private final static int IMAGE_COL_INDEX = 0;

  /**
   * Index of text column
   */
  private final static int TEXT_COL_INDEX  = 1;

  /**
   * Image column default width
   */
  private final static int IMAGE_COL_WIDTH = 20;

  /**
   * Text column default width.
   */
  private final static int TEXT_COL_WIDTH  = 1000;

  /**
   * Shuttle list used to hld values
   */
  protected Shuttle m_shuttle = null;

  /**
   * Source Dtree
   */
  private VtaEmTree m_sourceDTree = null;

  /**
   * Selection manager used by the tree.
   * 
   * @see oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager 
   *      EMSelectionManager
   */
  private EMSelectionManager m_selectionManager = new EMSelectionManager();

  /**
   * Grid used to hold values
   */
  protected Grid m_destGrid = null;

  /**
   * Data source for source tree
   */
  private ArrayTwoDDataSource m_sourceDataSource = null;

  /**
   * Data source for destination grid
   */
  private ArrayTwoDDataSource m_destDataSource = null;

  /**
   * String array used to store source items
   */
  private String[] m_sourceItems  = null;

  /**
   * String array used to store destination items
   */
  private String[] m_destItems    = null;

  /**
   * Images for the source tree
   */
  private Image[]  m_imgSource    = null;

  /**
   * Images for the destination grid
   */
  private Image[]  m_imgDest      = null;

  /**
   * Width of the image column
   */
  private int   m_imgWidth   = 0;

  /**
   * Width of the text column
   */
  private int   m_textWidth  = 0;

  /**
   * Picker for source defintions
   */
  protected VtonDTreePicker m_DTreePicker = null;

  /**
   * Types of the destination items
   */
  private short[] m_destTypes = null;

  /**
   * Maximum column length
   */
  private int m_maxLengthForDestination = 0;

  /**
   * Debug the error 
   * @param s the message
   */
  private void _debug( String s )
  {
  }

  public VtosAnalyzeObjectsShuttlePanelBase(Image[] imgSource, Image[] imgDest)
  {
    // The four-argument constructor already sets both widths, so the two calls below repeat that
    // work with the same values.
    this(imgSource, imgDest, null, null);
    
    /* Init the grid / tree column width */
    setImageWidth(IMAGE_COL_WIDTH);
    setTextWidth(TEXT_COL_WIDTH);    
  }

  public VtosAnalyzeObjectsShuttlePanelBase(Image[] imgSource,
					    Image[] imgDest,
                               String[] sourceItems,
                               String[] destItems) 
  {
    // Both widths are set from the constants here. setGridAttributes later reads the image width,
    // so it must be set before the grid is built.
    super();
    
    this.m_sourceItems = sourceItems;
    this.m_destItems   = destItems;
    this.m_imgSource   = imgSource;
    this.m_imgDest     = imgDest;

    /* Init the grid / tree column width */
    setImageWidth(IMAGE_COL_WIDTH);
    setTextWidth(TEXT_COL_WIDTH);    
  }

  protected void _setRowData(ArrayTwoDDataSource ds, 
			     int row,
                        Image image, 
                        String text, 
			     String value)
  {
    // A null data source only traces the problem and returns. The row stays unset instead of
    // throwing.
    if (ds == null)
    {
      VxxtTRACE.out("source=null");
      return;
    }
    
    ds.setData(IMAGE_COL_INDEX, row, image);
    ds.setData(TEXT_COL_INDEX, row, text);
    // Column 2 holds the hidden type string that getPickerTypes reads back. It must match one of
    // the strings initPicker writes, or the row's type reads as 0.
    ds.setData(2, row, value);

    return;
  }
  
  /**
   * Listeners can only be added after createDestinationGrid has created the data source. Before
   * that, the call does nothing.
   */
  public synchronized void addDestDataSourceListener(
                                      TwoDDataSourceListener tdslDst)
  {
    if (m_destDataSource != null)
    {
      m_destDataSource.addDataSourceListener(tdslDst);
    }

    return;
  }
  
  /**
   * This throws if called before onCreatePanel has created the shuttle.
   */
  public synchronized void addShuttleListener(ShuttleListener shsl)
  {
    m_shuttle.addShuttleListener(shsl);
  }
  
  /**
   * This needs m_shuttle to exist already, because setDestPicker and the header label both use it.
   * onCreatePanel creates the shuttle first. The grid has three columns: image, text and the
   * hidden type value.
   */
  public void createDestinationGrid()
  {
    /* Create the grid data source */
    m_destDataSource = new ArrayTwoDDataSource(3, 0);
    m_destGrid       = new Grid(m_destDataSource);

    /* Set attributes */
    setGridAttributes(m_destGrid);
    setDestPicker();
    
    /* keep last col hidden */
    m_destGrid.setColumnVisible(2, false);

    /* Set label for target list */
    LWLabel label = new LWLabel(getDestinationLabel());
    m_shuttle.setToHeader(label);
    label.setLabelFor(m_destGrid);    
  }
  
  /**
   * The selection mode is set before populateTree fills the tree. setFromPicker must run before
   * m_shuttle.setFromPicker, because it creates m_DTreePicker.
   */
  public void createSourceDTree()
  {
    /* Create source tree */
    m_sourceDTree = new VtaEmTree();
    ((DTree)m_sourceDTree).setSelection(new DTreeMultipleSelection());
    populateTree(m_sourceDTree);
    ((DataDrivenTree)m_sourceDTree).setSelectionManager(m_selectionManager);
    m_selectionManager.setCurrentSelectionComponent(m_sourceDTree);
 
    setFromPicker();
    m_shuttle.setFromPicker(m_DTreePicker);

    /* Set label for tree */
    LWLabel label = new LWLabel(getSourceLabel());
    m_shuttle.setFromHeader(label);
    label.setLabelFor(m_sourceDTree);     

    return;
  }

  public void createSourceDestinationPanes()
  {
    /* Create the source TREE and the destination grid */
    createSourceDTree();
    createDestinationGrid();
  }
  
  /**
   * @see oracle.ewt.dataSource.ArrayTwoDDataSource
   */
   public ArrayTwoDDataSource getDestinationDataSource()
  {
    return m_destDataSource;
  }

   /**
    * 
    * @return the items
    */
  public String[] getDestinationItems()
  {
    return getPickerItems(m_destGrid);
  }

   public abstract String getDestinationLabel();

  public short[] getDestinationTypes()
  {
    return getPickerTypes(m_destGrid);
  }
  
  public Image[] getGridImage()
  {
    return m_imgDest;
  }

  /**
   * 
   * @return image
   */
  protected Image[] getImageSource()
  {
    return m_imgSource;
  }
  
  public int getImageWidth()
  {
    return m_imgWidth;
  }
  
  /**
   * Get the items
   * @param grid grid
   * @return the items
   */
  private String[] getPickerItems(Grid grid)
  {
    String[] out = null;
    String   temp = null;
    
    if (grid == null)
    {
        return null;
    }

    /* Get the source details */
    ArrayTwoDDataSource ds = (ArrayTwoDDataSource)grid.getDataSource();
    if (ds == null)
    {
        return null;      
    }

    /* Create an output string array */
    int nCount = grid.getRowCount(); 
    // Rows whose text cell is not a String leave a null entry, so the array length always equals
    // the grid's row count.
    out = new String[nCount];

    /* Look for the string entry */
    for (int nIndex1 = 0; nIndex1 < nCount; nIndex1++)
    {
        Object obj = ds.getData(TEXT_COL_INDEX, nIndex1);
        if (obj instanceof String)
        {
        temp = (String)obj;
        out[nIndex1] = temp;
        }
    }

    return out;
  }

  /**
   * 
   * @param tree
   * @return null
   */
  private String[] getPickerItems(VtaEmTree tree)
  {
    return null;
  }
  
  /**
   * Get the types.
   */
  private short[] getPickerTypes(Grid grid)
  {
    short[] shortResult = null;
    String[] strResult = null;
    
    if (grid == null)
    {
        return null;
    }

    /* Get the source details */
    ArrayTwoDDataSource ds = (ArrayTwoDDataSource)grid.getDataSource();
    if (ds == null)
    {
        return null;      
    }

    /* Create an output string array */
    int nCount = grid.getRowCount();
    strResult = new String[nCount]; /* Store the value of the added object */ 
    shortResult = new short[nCount]; /* Store the type of the added object */

    /* Look for the string entry */
    for (int nIndex1 = 0; nIndex1 < nCount; nIndex1++)
    {
        /* Get the type of the added object*/
        Object obj = ds.getData(2, nIndex1);
        if (obj instanceof String)
        {    
            /* Convert the type to a short value; unknown types stay 0 */
            strResult[nIndex1] = (String)obj;
            // This is the inverse of the mapping in initPicker, so a row read back here gets the
            // same code it was loaded with. For example, a hidden value of "oracle_sysman_index"
            // yields 2.
            if (strResult[nIndex1].equals("oracle_sysman_table"))
                shortResult[nIndex1] = 1;
            else if (strResult[nIndex1].equals("oracle_sysman_index"))
                shortResult[nIndex1] = 2;
            else if (strResult[nIndex1].equals("oracle_sysman_cluster"))
                shortResult[nIndex1] = 3;
            else if (strResult[nIndex1].equals("oracle_sysman_tablePartition"))
                shortResult[nIndex1] = 4;
            else if (strResult[nIndex1].equals("oracle_sysman_indexPartition"))
                shortResult[nIndex1] = 5;
            else if (strResult[nIndex1].equals("oracle_sysman_schema"))
                shortResult[nIndex1] = 6;            
            else if (strResult[nIndex1].equals("oracle_sysman_schema_main"))
              shortResult[nIndex1] = 7;
        }
    }

    return shortResult;
  }

  /**
   * Get selected items
   * 
   * @return the items
   */
  public String[] getSelectedDestinationItems()
  {
    return getSelectedPickerItems(m_destGrid);
  }

  /**
   * Get the selected items
   * @param grid the grid
   * @return the selection
   */
  private String[] getSelectedPickerItems(Grid grid)
  {
    String[] out = null;
    int nCount = 0;
    
    /* Get the source details */
    ArrayTwoDDataSource ds = (ArrayTwoDDataSource)grid.getDataSource();
    // grid must not be null here, unlike getPickerItems, which checks for null first.
    GridSelection selection = grid.getGridSelection();
    
    if ((ds == null) || (selection == null))
    {
      return null;
    }

    /* Get the selected rows */
    int[] selectedRows = selection.getSelectedRows();
    // A null selection and an empty selection both return null rather than an empty array.
    nCount = (selectedRows == null ? 0 : selectedRows.length);

    if (nCount == 0)
    {
      return null;
    }

    /* Create an output string array */
    out = new String[nCount];
    String temp = null;
    /* Look for the string entry */
    for (int nIndex1 = 0; nIndex1 < nCount; nIndex1++)
    {
      // selectedRows are grid row indexes, used directly as data source row indexes.
      Object obj = ds.getData(TEXT_COL_INDEX, selectedRows[nIndex1]);
      if (obj instanceof String)
      {
        temp = (String)obj;
        out[nIndex1] = temp;
      }
    }

    return out;
  }

  /**
   * 
   * @param tree the tree
   * @return null
   */
  private String[] getSelectedPickerItems(VtaEmTree tree)
  {
    return null;
  }

  public String[] getSelectedSourceItems()
  {
    return getSelectedPickerItems(m_sourceDTree);
  }
  
  public Shuttle getShuttle()
  {
    return m_shuttle;
  }
  
  /**
   * @see oracle.ewt.dataSource.ArrayTwoDDataSource
   */
   public ArrayTwoDDataSource getSourceDataSource()
  {
    return m_sourceDataSource;
  }

  public String[] getSourceItems()
  {
    return getPickerItems(m_sourceDTree);
  }

  public abstract String getSourceLabel();

  public int getTextWidth()
  {
    return m_textWidth;
  }

  /**
   * @see oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree
   */
   public VtaEmTree getTree()
  {
    return m_sourceDTree;
  }
  
  private void initGridSizes()
  {
    /* Check we have the grid */
    if (VtoImgGridShuttlePanel.getGridFontMetrics(m_destGrid, TEXT_COL_INDEX) != null)
    {
      /* Set the destination grid column width */
      int nMax = VtoImgGridShuttlePanel.getMaxPixelForItems(m_destGrid, m_destItems, TEXT_COL_INDEX);
      // The text column only ever widens. The widest measured value is kept in
      // m_maxLengthForDestination and shared with shuttleItemsMoved.
      if (nMax > m_maxLengthForDestination)
      {
        m_maxLengthForDestination = nMax;
        m_destGrid.setColumnWidth(TEXT_COL_INDEX, m_maxLengthForDestination);
      }
    }
  
    return;
  }

  protected void initPicker(Grid grid, ArrayTwoDDataSource ds, String[] sItems, short[] types)
  {
    if ((grid == null) || (sItems == null))
    {
      return;
    }
    
    /* Get the correct icon set */
    Image[] images = getGridImage();
    
    /* First empty the data source */
    int nr = sItems.length;
    // All rows are cleared before adding new ones, so calling this again replaces the list instead
    // of appending. After this, row indexes 0..nr-1 line up with sItems.
    ds.removeRows(0, ds.getRowCount());
    ds.addRows(0, nr);

    Image img = null;
    String value = "";
    // Type codes come from getPickerTypes: 1 table, 2 index, 3 cluster, 4 table partition, 5 index
    // partition, 6 schema, 7 schema main. A code outside 1..7 keeps the image and value of the
    // previous row, or null and "" on the first row. types must have at least sItems.length
    // entries, and images needs six entries for codes 6 and 7.
    for (int th_i=0; th_i < nr; th_i++)
    {
    	if (types[th_i] == 1)
    	{
    	  img = images[0];
    	  value = "oracle_sysman_table";
    	}
    	else if (types[th_i] == 4)
    	{
    	  img = images[1];
    	  value = "oracle_sysman_tablePartition";
    	}
    	else if (types[th_i] == 2)
    	{
    	  img = images[2];
    	  value = "oracle_sysman_index";
    	}
    	else if (types[th_i] == 5)
    	{
    	  img = images[1];
    	  value = "oracle_sysman_indexPartition";
    	}
    	else if (types[th_i] == 3)
    	{
    	  img = images[3];
    	  value = "oracle_sysman_cluster";
    	}
    	else if (types[th_i] == 6)
    	{
    	  img = images[4];
    	  value = "oracle_sysman_schema";
    	}
    	else if (types[th_i] == 7)
    	{
    	  img = images[5];
    	  value = "oracle_sysman_schema_main";
    	}
    	
    	_setRowData(ds, th_i, img, sItems[th_i], value);
    }

    /* Set Datasource into grid */
    grid.setDataSource(ds);
    
    return;
  }

  /**
   * Call this after onCreatePanel and setDestinationItems. If no destination items were set,
   * initPicker returns without touching the grid.
   */
  public void initializePanel()
  {
    /* Init dest grid with items */
    initPicker(m_destGrid, m_destDataSource, m_destItems, m_destTypes);
    
    /* Init sizing for grid */
    initGridSizes();
 
    /* Do some shuttle ordering */
    if (m_shuttle != null)
    {
      m_shuttle.setReorderingAllowed(false);
      m_shuttle.setHorizontalLayout(true);
    }

    /* Now lets set the focus to the first source tree */
    setInitialFocus();
    
    return;
  }
  
  public boolean isDestDataSourceEvent(EventObject ev)
  {
    return (ev.getSource() == m_destDataSource);
  }
  
  public boolean isSrcDataSourceEvent(EventObject ev)
  {
    return (ev.getSource() == m_sourceDataSource);
  }

  public void keyPressed(KeyEvent e)
  {
    // Ctrl+Tab and Shift+Tab are consumed and both move focus forward to the next component. A
    // plain Tab is left to the default handling.
    if (e.getKeyCode() == KeyEvent.VK_TAB)
    {
      if ((e.getModifiers() & InputEvent.CTRL_MASK) > 0)
      {
        e.consume();
        e.getComponent().transferFocus();
      }
      else if ((e.getModifiers() & InputEvent.SHIFT_MASK) > 0)
      {
        e.consume();
        e.getComponent().transferFocus();
      }
    }
  }

  public void keyReleased(KeyEvent e) { }
  
  public void keyTyped(KeyEvent e) { }
  
  
  /**
   * The shuttle must be assigned before createSourceDestinationPanes runs, since both the source
   * tree and the destination grid attach to it. The panel registers itself so that
   * shuttleItemsMoved can widen the destination column.
   */
  public void onCreatePanel()
  {
    /* set the layout manager for the page */
    setLayout(new BorderLayout());
    
    /* create the shuttle */
    m_shuttle = new Shuttle();
    if (m_shuttle != null)
    {
      /* now populate the components */
      createSourceDestinationPanes();
      add(m_shuttle, BorderLayout.CENTER);
      
      /* add listener to handle events */
      addShuttleListener(this);
    }
    
    return;
  }

  public abstract void populateTree(VtaEmTree tree);
  
  public synchronized void removeDestDataSourceListener(TwoDDataSourceListener tdslDst)
  {
    if (m_destDataSource != null)
    {
      m_destDataSource.removeDataSourceListener(tdslDst);
    }

    return;
  }
  
  /**
   * This throws if called before onCreatePanel has created the shuttle.
   */
  public synchronized void removeShuttleListener(ShuttleListener shsl)
  {
    m_shuttle.removeShuttleListener(shsl);
  }

  /**
   * 
   * @param grid
   * @see oracle.ewt.grid.Grid
   */
  private void setGridAttributes(Grid grid)
  {
    grid.setVerticalSeparatorsVisible(false);
    grid.setHorizontalSeparatorsVisible(false);
    grid.setGridSelection(new MultipleRowSelection());
    grid.setColumnWidth(IMAGE_COL_INDEX, getImageWidth());
    grid.setScrollByColumn(false);
    // Column 0 draws images, and justify code 3 is applied to that column's appearance.
    grid.setColumnPainter(IMAGE_COL_INDEX, new FixedAlignmentPainter(new ImagePainter(null, 0)));
    ComplexAppearanceManager caManager = new ComplexAppearanceManager();
    grid.setAppearanceManager(caManager);
    caManager.getColumnAppearance(IMAGE_COL_INDEX).setHorizontalJustify(3);    
  }

  public void setImageWidth(int n)
  {
    m_imgWidth = n;
  }
  
  public void setInitialFocus()
  {
    /* Now lets set the focus to the first source tree */
    if (m_sourceDTree != null )
    {
      m_sourceDTree.requestFocus();
    }
    
    return;
  }
  
  public void setMoveAllAllowed(boolean b)
  {
    if (m_shuttle != null )
    {
      m_shuttle.setMoveAllAllowed(b);
    }
    
    return;
  }
  
  public void setMoveAllowed(boolean allow)
  {
    if (m_shuttle != null )
    {
      m_shuttle.setMoveAllowed(allow);
    }
    
    return;
  }
  
  public void setReorderingAllowed(boolean allow)
  {
    if (m_shuttle != null )
    {
      m_shuttle.setReorderingAllowed(allow);
    }
    
    return;
  }

  /**
   * This does nothing until setFromPicker has created the tree picker.
   */
  public void setSourceItemExpanded(String id, boolean bExpanded)
  {
    /* Check the picker */
    if (m_DTreePicker == null)
    {
      return;
    }

    /* Set the expanded state */
    m_DTreePicker.setItemExpanded(id, bExpanded);
  }

  public void setSourceItems(String[] items)
  {
    m_sourceItems = items;
  }

  public void setDestinationItems(String[] items, short[] types)
  {
    m_destItems = items;
    m_destTypes = types;
  }

  public void setTextWidth(int n)
  {
    m_textWidth = n;
  }

  protected void setDestPicker()
  {
    // Create the scroll box
    ScrollBox scrollBox = new ScrollBox(m_destGrid, 0, 0);

    // Add the picker.
    VtoGridPicker picker = new VtonGridPicker(m_destGrid, scrollBox);
    // The destination picker keeps its items sorted. This is why initializePanel turns reordering
    // off.
    picker.setSortItems(true);
    m_shuttle.setToPicker(picker);
 
    return;
  }
  
  protected void setFromPicker()
  {  
    // Create the scroll box
    ScrollBox scrollBox = new ScrollBox(m_sourceDTree, 0, 0);

    // Add the picker.
    m_DTreePicker = new VtonDTreePicker(m_sourceDTree, scrollBox, m_imgSource);

    return;
  }

  public void setEditable(boolean editable)
  {
    if (m_shuttle != null)
    {
      m_shuttle.setEnabled(editable);
    }

    if (m_sourceDTree != null)
    {
      m_sourceDTree.setEnabled(editable);
    }

    if (m_destGrid != null)
    {
      m_destGrid.setEnabled(editable);
    }
  }
  
  /**
   * Triggered when items are added
   * 
   * @param shuttleEvent ShuttleEvent event
   */
  public void shuttleItemsMoved(ShuttleEvent shuttleEvent)
  {
    // Done when items are added
    if (shuttleEvent.getID() == 2000 || shuttleEvent.getID() == 2002)
    {
      // Set the width column
      Transferable[] newitems = shuttleEvent.getItems();
      int nMax = VtoImgGridShuttlePanel.getMaxColumnSizeForItems(m_destGrid, TEXT_COL_INDEX, newitems);
      if (nMax > m_maxLengthForDestination)
      {
        m_maxLengthForDestination = nMax;
        m_destGrid.setColumnWidth(TEXT_COL_INDEX, m_maxLengthForDestination);
      }
    }

    return;
  }

  
  
  /**
   * Triggered when items are removed
   * 
   * @param shuttleEvent ShuttleEvent event
   */
  public void shuttleItemsRemoved(ShuttleEvent shuttleEvent)
  {
    // nothing to do
    return;
  }
  
  /**
   * Triggered when items are rearranged in place
   * 
   * @param shuttleEvent ShuttleEvent event
   */
  public void shuttleItemsReordered(ShuttleEvent shuttleEvent) 
  {
    // Nothing to do here
    return;
  }
}
