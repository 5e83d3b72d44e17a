package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Image;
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
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Shuttle with a tree as source and a two-column grid (image, text) as destination. Subclasses
 * supply the tree contents and both labels. Expected order: onCreatePanel, then
 * setDestinationItems, then initializePanel.
 */
public abstract class VtonDTreeImgGridShuttlePanel extends EwtContainer
  implements KeyListener, ShuttleListener
{

  // -- CONSTANTS ------------------------------------------------------------
  // used to identify the column containing the image icon
  private static final int IMAGE_COL_INDEX = 0;
  // used to identify the column containing the text label
  private static final int TEXT_COL_INDEX = 1;
  // width of the image column
  private static final int IMAGE_COL_WIDTH = 20;
  // width of the text column
  private static final int TEXT_COL_WIDTH = 1000;

  // -- MEMBER VARIABLES -----------------------------------------------------

  /** The shuttle object of this panel */
  protected Shuttle m_shuttle = null;

  /** The source Tree */
  private VtaEmTree m_sourceDTree = null;
  
  /** selection Manager for the Tree */
   private EMSelectionManager m_selectionManager = new EMSelectionManager();

  /** The destination grid */
  protected Grid m_destGrid = null;

  /** The source picker Data Source */
  private ArrayTwoDDataSource m_sourceDataSource = null;

  /** The destination picker Data Source */
  private ArrayTwoDDataSource m_destDataSource = null;
   
  /** The source picker items */
  private String m_sourceItems[] = null;

  /** The destination picker items */
  private String m_destItems[] = null;

  /** The source picker images */
  private Image m_imgSource[] = null;

  /** The destination picker images */
  private Image m_imgDest[] = null;

  /** The width of the image column */
  private int m_imgWidth = 0;

  /** The width of the text column */
  private int m_textWidth = 0;

  /** The source dtree picker */
  protected VtonDTreePicker m_DTreePicker = null;
  
  // maximum width of the text column in destination grid
  private int m_maxLengthForDestination = 0;

  // -- CONSTRUCTORS ---------------------------------------------------------
  public VtonDTreeImgGridShuttlePanel ( Image m_imgSource[], Image m_imgDest[] )
  {
    // The delegated constructor already sets both widths to the same defaults, so these two calls
    // change nothing.
    this( m_imgSource, m_imgDest, null, null );
    setImageWidth( IMAGE_COL_WIDTH );
    setTextWidth( TEXT_COL_WIDTH );
  }
  
  public VtonDTreeImgGridShuttlePanel ( Image m_imgSource[], Image m_imgDest[], 
                                         String m_sourceItems[], String m_destItems[] )
                                         {
    this.m_sourceItems = m_sourceItems;
    this.m_destItems = m_destItems;
    this.m_imgSource = m_imgSource;
    this.m_imgDest = m_imgDest;
    setImageWidth( IMAGE_COL_WIDTH );
    setTextWidth( TEXT_COL_WIDTH );

  }

  // -- METHODS --------------------------------------------------------------
  
  // debug output is disabled
  private void _debug( String debugLine )
  {
  }

  // sets the specified row in the given data source
  protected void _setRowData( ArrayTwoDDataSource source, int rowNo,
                              Image image, String text)
  {
    // A null source is only traced, and no row data is written.
    if (source == null)
    {
        VxxtTRACE.out( "source=null");
    }
    else
    {
      source.setData ( IMAGE_COL_INDEX,
                       rowNo, image );
      source.setData ( TEXT_COL_INDEX,
                       rowNo, text);
    }
  } // end of method _setRowData

  /**
   * Adds the specified dataSource listener to receive notifications
   * when events occur.If the dataSource listener is
   * <code>null</code>, no exception is thrown and no action is performed.
   *
   * @param listener The dataSource listener.
   * @see #removeDestDataSourceListener
   */
  public synchronized void addDestDataSourceListener (
    TwoDDataSourceListener listener )
  {
    // Before createDestinationGrid has run, m_destDataSource is null and the listener is silently
    // dropped.
    if( m_destDataSource != null )
      m_destDataSource.addDataSourceListener( listener );
  }

  /**
   * Register an object as an Shuttle Listener. Shuttle
   * Listeners will be notified whenever an item has been moved.
   *
   * @param shuttleListener the specified shuttle listener to be added
   * @see oracle.ewt.shuttle.ShuttleListener
   */
  public synchronized void addShuttleListener(ShuttleListener shuttleListener)
  {
    // m_shuttle is null until onCreatePanel runs, so calling this earlier throws
    // NullPointerException.
    m_shuttle.addShuttleListener(shuttleListener);
  }

  /**
   * Creates the grid to be used on the destination side of the shuttle panel,
   * sets its attributes and the destination picker.
   */
  public void createDestinationGrid()
  {
    // Two columns (image and text) and no rows. Rows are added later by initPicker.
    m_destDataSource = new ArrayTwoDDataSource( 2, 0 );
    m_destGrid = new Grid( m_destDataSource );
    setGridAttributes( m_destGrid );
    // setDestPicker wraps m_destGrid, so the grid has to exist before this call.
    setDestPicker();
    LWLabel label = new LWLabel( getDestinationLabel() );
    m_shuttle.setToHeader( label );
    label.setLabelFor( m_destGrid );
    
  }
  
  /**
   * Create a DTree that displays the entire list of items on the node.
   */
  public void createSourceDTree()
  {
    m_sourceDTree = new VtaEmTree();
    ((DTree)m_sourceDTree).setSelection( new DTreeMultipleSelection());
    
    // The subclass fills the tree before the selection manager is attached to it.
    populateTree(m_sourceDTree);
    
    ((DataDrivenTree)m_sourceDTree).setSelectionManager(m_selectionManager);
    
    m_selectionManager.setCurrentSelectionComponent(m_sourceDTree);
    
    // set the picker on the shuttle
    setFromPicker();
    // setFromPicker creates m_DTreePicker, so it must run before the picker is handed to the
    // shuttle.
    m_shuttle.setFromPicker( m_DTreePicker );

    // set the label on the shuttle
    LWLabel srcLabel = new LWLabel( getSourceLabel() );
    m_shuttle.setFromHeader( srcLabel );
    srcLabel.setLabelFor( m_sourceDTree );
    
  }
  
  public abstract void populateTree(VtaEmTree sourceTree);
  
  /**
   * Creates the source tree and the destination grid of the shuttle panel.
   */
  public void createSourceDestinationPanes()
  {
    // The source tree and from-picker are set up first, then the destination grid and to-picker.
    // Both need m_shuttle to exist already.
    createSourceDTree();
    createDestinationGrid();
  }


  /**
   * Accessor method to get the destinationDataSource.
   *
   * @return the destinationDataSource.
   */
  public ArrayTwoDDataSource getDestinationDataSource()
  {
    return m_destDataSource;
  }
  /**
   * Accessor method to get the list of items for the destination picker.
   *
   * @return The list of items for the destination picker
   * @see #setDestinationItems
   */
  public String[] getDestinationItems()
  {
    return getPickerItems( m_destGrid );
  }

  /**
   * Returns whatever should be used for the label above the destination pane
   * of the shuttle
   *
   * @return As described
   */
  public abstract String getDestinationLabel();
  
  /**
   * Retrieve the images to be put into the grid for moved items.
   * @return An array of images corresponding to the things the user can choose
   */
   public Image[] getGridImage() 
   {
    return m_imgDest;
  }
  /**
   * Retrieve the images for the source picker
   *
   * @return Returns the source picker images.
   */
  protected Image[] getImageSource()
  {
    return m_imgSource;
  }

  /**
   * Retrieve the width of the image column.
   *
   * @return The width of the image column.
   */
  public int getImageWidth()
  {
    return m_imgWidth;
  }

  /**
   * Returns an array containing the items in picker
   *
   * @param grid Picker grid
   * @return Array of items
   */
  private String[] getPickerItems( Grid grid )
  {
    String[] items = null;

    Object data = null;

    if( grid == null )
      return null;

    // get the data source
    ArrayTwoDDataSource gridDataSource =
        (ArrayTwoDDataSource)grid.getDataSource();

    if( gridDataSource == null )
      return null;

    // The array has one slot per grid row. A cell whose text is not a String leaves its slot null.
    int nCount = grid.getRowCount();
    items = new String[ nCount ];

    for( int i = 0;i < nCount;i++ )
    {
      data = gridDataSource.getData( TEXT_COL_INDEX, i );
      if( data instanceof String )
        items[ i ] = (String)data;
    }

    return items;
  }

  /**
   * Returns an array containing the items in picker
   *
   * @param tree Picker tree
   * @return Array of items
   */
  private String[] getPickerItems( VtaEmTree tree)
  {
    
    // Always returns null, so getSourceItems also returns null.
    return null;
  }
  
  /**
   * Accessor method to get the list of the selected items of the destination
   * picker.
   *
   * @return The list of selected items of the destination picker.
   */
  public String[] getSelectedDestinationItems()
  {
    return getSelectedPickerItems( m_destGrid );
  }

  /**
   * Returns an array of the items that are selected in picker
   *
   * @param grid Picker grid
   * @return Array of items
   */
  private String[] getSelectedPickerItems( Grid grid )
  {
    String[] items = null;
    Object data = null;

    // get the data source
    ArrayTwoDDataSource gridDataSource =
        (ArrayTwoDDataSource)grid.getDataSource();

    GridSelection gridSelection = grid.getGridSelection();

    // if any one is null then return null
    if( gridDataSource == null || gridSelection == null )
      return null;

    int[] selectedRows = gridSelection.getSelectedRows();
    // A null selection counts as zero rows. With no selection the method returns null, not an
    // empty array.
    int nCount = ( selectedRows == null ) ? 0 : selectedRows.length;

    if( nCount == 0 )
      return null;

    items = new String[ nCount ];

    for( int i = 0;i < nCount;i++ )
    {
      data = gridDataSource.getData( TEXT_COL_INDEX, selectedRows[ i ] );
      if( data instanceof String )
        items[ i ] = (String)data;
    }
    return items;
  }

  /**
   * Returns an array of the items that are selected in picker
   *
   * @param tree DTree
   * @return Array of items
   */
  private String[] getSelectedPickerItems( VtaEmTree tree)
  {
    return null;
  }
  
  /**
   * Retrieves an array of String array of the selected items in the Source pane.
   * @return An array of String array of the selected items in the Source pane.
   */
  public String[] getSelectedSourceItems()
  {
    // Goes to the tree overload, which always returns null.
    return getSelectedPickerItems(m_sourceDTree);
  }
  
  /**
   * Accessor method to get the sourceDataSource.
   *
   * @return the sourceDataSource.
   */
  public ArrayTwoDDataSource getSourceDataSource()
  {
    return m_sourceDataSource;
  }
  /**
   * Accessor method to get the list of items in the source shuttle picker.
   *
   * @return Array of items
   * @see #setSourceItems
   */
  public String[] getSourceItems()
  {
    return getPickerItems( m_sourceDTree );
  }

  /**
   * Returns whatever should be used for the label above the source pane
   * of the shuttle
   *
   * @return As described
   */
  public abstract String getSourceLabel();
  
  /**
   * Retrieve the width of the Text column in the grid
   * @return The corresponding int
   */
  public int getTextWidth()
  {
    return m_textWidth;
  }
  
  /**
   * Get the Tree to be used as source of the shuttle panel.
   * @return  The Tree.
   */
   public VtaEmTree getTree()
  {
    return m_sourceDTree;
  }
  /**
   * Initialise the width of the text column in the destination grid.
   */
  private void initGridSizes()
  {   
    // we need to find the width of the grid images and text labels initially to be non-zero
    // since we need to know the currently chosen items before the user adds/removes new ones
    
    // the grid to hold the selected items
    if (VtoImgGridShuttlePanel.getGridFontMetrics(m_destGrid, TEXT_COL_INDEX) != null)
    {
      // The column only ever widens. For example, if items need 180 pixels and the stored maximum
      // is 120, the width becomes 180. A smaller measurement leaves it unchanged.
      int maxPixelsForItems = VtoImgGridShuttlePanel.getMaxPixelForItems(m_destGrid, m_destItems, TEXT_COL_INDEX );
      if (maxPixelsForItems > m_maxLengthForDestination)
      {
        m_maxLengthForDestination = maxPixelsForItems;
        m_destGrid.setColumnWidth(TEXT_COL_INDEX, m_maxLengthForDestination);
      }
    }
    
  } // end of initGridSizes
  
  // initializes the grid of supplied type with items of the supplied type
    protected void initPicker( Grid grid,
                               ArrayTwoDDataSource dataSource,
                               String[] items )
    {
      // Null items leave the grid as it is. dataSource must be non-null whenever items is
      // non-null.
      if( grid == null || items == null )
      return;
      
      // get image and text array
      Image[] imgs = getGridImage( );
      
      // get the number of items
      int nNumItems = items.length;
      
      // Existing rows are cleared first, so calling this again replaces the contents instead of
      // appending.
      dataSource.removeRows (0, dataSource.getRowCount());
      
      // set the number of rows in the data source
      dataSource.addRows(0, nNumItems);
      
      // insert the rows
      for( int i = 0;i < nNumItems;i++ )
      {
        // Every row gets the first destination image, so getGridImage() must return an array with
        // at least one element.
        _setRowData( dataSource, i, imgs[0], items[ i ] );
      }
      
      // set the data source into the grid
      grid.setDataSource( dataSource );
    } // end of initPicker method

  
  /**
   * Initializes the panel and puts the initial set of items into the
   * destination grid.
   */
  public void initializePanel()
  {
    // prefill the pickers with the items
    initPicker(m_destGrid, m_destDataSource, m_destItems);
    // initialise the grid sizes
    initGridSizes();
        
    // Reordering is turned off by default. setReorderingAllowed can turn it back on later.
    if (m_shuttle != null)
    {
      m_shuttle.setReorderingAllowed(false);
      m_shuttle.setHorizontalLayout(true);
    }
    
    // focus should initially be set on the source panel
    setInitialFocus();
  }
  
  /**
   * Check whether this event was generated by the destination data source
   * @param event The event to check
   * @return true if the event came from the destination data source.
   */
  public boolean isDestDataSourceEvent(EventObject event)
  {
    return event.getSource() == m_destDataSource;
  }

  /**
   * Check whether this event was generated by the source data source
   * @param event The event to check
   * @return true if the event came from the source data source.
   */
  public boolean isSrcDataSourceEvent(EventObject event)
  {
  return event.getSource() == m_sourceDataSource;
  }

  /**
   * Handles the tab key pressed with control or shift, transferring the
   * focus away from the component.
   */
  public void keyPressed(KeyEvent event)
  {
    // Ctrl+Tab and Shift+Tab both move focus to the next component via transferFocus. A plain Tab
    // is not consumed.
    if (event.getKeyCode() == KeyEvent.VK_TAB
        && (event.getModifiers() & KeyEvent.CTRL_MASK) > 0)
    {
      event.consume();
      event.getComponent().transferFocus();
    }
    else if (event.getKeyCode() == KeyEvent.VK_TAB
        && (event.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
    {
      event.consume();
      event.getComponent().transferFocus();
    }

  }

  public void keyReleased(KeyEvent event)
  {


  }

  public void keyTyped(KeyEvent event)
  {

  }

  public void onCreatePanel()
  {
    setLayout(new BorderLayout());

    // create the shuttle panel
    m_shuttle = new Shuttle();

    // Always true right after the constructor call.
    if (m_shuttle != null)
    {
      // Create shuttle panes
      createSourceDestinationPanes();
      add(m_shuttle, BorderLayout.CENTER);
      // Registers the panel itself, so shuttleItemsMoved can widen the destination column.
      addShuttleListener(this);
    }
  } // end of onCreate

  /**
   * Removes the specified data listener so that it no longer
   * receives notifications when events occur.
   * If <code>listener</code> is
   * <code>null</code>, no exception is thrown and no action is performed.
   *
   * @see #addDestDataSourceListener
   */
  public synchronized void removeDestDataSourceListener(
      TwoDDataSourceListener listener )
  {
    if( m_destDataSource != null )
      m_destDataSource.removeDataSourceListener( listener );
    

  }

  /**
   * Remove the specified shuttle listener so that it no longer
   * receives the notification when an item has been moved.
   *
   * @param shuttleListener the specified shuttle listener to be removed
   * @see oracle.ewt.shuttle.ShuttleListener
   */
  public synchronized void removeShuttleListener(
      ShuttleListener shuttleListener )
  {
    m_shuttle.removeShuttleListener( shuttleListener );
  }

  /**
   * Create a destination picker. Protected, so that derived classes may avoid
   * using the default constructors and instead use their own custom pickers
   */
  protected void setDestPicker( )
  {
    // The grid picker is sorted, so items appear in sort order rather than in the order they were
    // moved.
    ScrollBox scrollBox = new ScrollBox( m_destGrid, 0, 0 );
    VtoGridPicker gridPicker = new VtonGridPicker(m_destGrid, scrollBox);
    gridPicker.setSortItems(true);
    m_shuttle.setToPicker( gridPicker );
  }


  /**
   * Set the items for the destination picker. This method is used to initially
   * populate the destination picker's, just prior to invoking
   * initializePanel().
   *
   * @param destItems The wanted items for the destination picker
   * @see #initializePanel
   */
  public void setDestinationItems( String[] destItems )
  {
    m_destItems = destItems;
  }

  /**
   * Set the components either editable or not editable.
   *
   * @param isEditable True is components are to be editable,
   *                   otherwise false.
   */
  public void setEditable( boolean isEditable )
  {
    if( m_shuttle != null )
      m_shuttle.setEnabled( isEditable );
    if( m_sourceDTree != null )
      m_sourceDTree.setEnabled( isEditable );
    if( m_destGrid != null )
      m_destGrid.setEnabled( isEditable );

  }

  /**
   * Create the picker to be used on the
   * source side of the shuttle. Derived classes can override this method in order
   * to create their own pickers, instead of using the basic constructors provided
   */
  protected void setFromPicker( )
  {
      ScrollBox scrollBox = new ScrollBox( m_sourceDTree, 0, 0 );
      // The source images go to the tree picker. The destination images are used only for grid
      // rows.
      m_DTreePicker = new VtonDTreePicker( m_sourceDTree, scrollBox, m_imgSource );
  }
  
  /**
   * Sets common grid attributes
   *
   * @param grid The grid object cannot be null
   */
  private void setGridAttributes( Grid grid )
  {
    // hide the vertical and horizontal separators
    grid.setVerticalSeparatorsVisible( false );
    grid.setHorizontalSeparatorsVisible( false );

    grid.setGridSelection(new MultipleRowSelection());

    // The image width is read when the grid is built. Calling setImageWidth afterwards does not
    // resize this column.
    grid.setColumnWidth( IMAGE_COL_INDEX, getImageWidth() );

    // set the scroll by column to be false, so that only
    // rows are scrolled
    grid.setScrollByColumn(false);

    // The image column is drawn by an image painter with fixed alignment, so its cells show
    // pictures rather than text.
    grid.setColumnPainter(IMAGE_COL_INDEX, new FixedAlignmentPainter(
        new ImagePainter( null, 0) ));

    // set the appearance manager
    ComplexAppearanceManager appearanceManager =  new ComplexAppearanceManager();
    grid.setAppearanceManager( appearanceManager );

    // set the horizontal justification of the image column
    appearanceManager.getColumnAppearance(IMAGE_COL_INDEX).setHorizontalJustify(
        3);
  }

  
  /**
   * Sets the width for the image column in the destination grid. This should
   * be set before creating the grid, and generally by a derived class.
   *
   * @param imgWidth The width of the image column
   */
  public void setImageWidth( int imgWidth )
  {
    m_imgWidth = imgWidth;
  } // end of setImageWidth

  /**
   * Sets the initial focus on the source tree, if there is one.
   */
  public void setInitialFocus()
  {
    if (m_sourceDTree != null)
    {
      m_sourceDTree.requestFocus();    
    }
  } // end of setInitialFocus
  
  /**
   * True means that the shuttle panel should allow / disallow the 'Move All'
   * button be pushed.
   *
   * @param canMoveAll True if moveAll should be allowed
   */
  public void setMoveAllAllowed( boolean canMoveAll )
  {
    if( m_shuttle != null )
      m_shuttle.setMoveAllAllowed( canMoveAll );
  }

  /**
   * Enables or disables the move button of the shuttle
   *
   * @param canMove true if move should be allowed
   */
  public void setMoveAllowed( boolean canMove )
  {
    if( m_shuttle != null )
      m_shuttle.setMoveAllowed( canMove );
  }

  /**
   * Enables or disables the reordering of items in the destination pane. Is
   * disabled in this panel by default.
   *
   * @param canReorder true if reordering is needed
   */
  public void setReorderingAllowed( boolean canReorder )
  {
    if( m_shuttle != null )
      m_shuttle.setReorderingAllowed( canReorder );
  }
  
  /**
   * Sets the specified item is expanded.
   *
   * @param item The item to expand
   * @param expand The expand flag
   */
  public void setSourceItemExpanded(String item, boolean expand)
  {
    if (m_DTreePicker == null)
      return;
    // Before createSourceDTree has run there is no picker, and the request is ignored.
    m_DTreePicker.setItemExpanded(item, expand);
  }

  /**
   * Set the items for the source picker. This method is used to initially
   * populate the source picker, just prior to invoking
   * initializePanel().
   *
   * @param sourceItems The items for the source picker.
   * @see #initializePanel()
   */
  public void setSourceItems( String[] sourceItems )
  {
    // Stored only. The tree contents come from populateTree, not from this array.
    m_sourceItems = sourceItems;
  }

  /**
   * Sets the width for the text column in the destination grid. This should
   * be set before creating the grid, and generally by a derived class.
   *
   * @param textWidth The width of the text column
   */
  public void setTextWidth( int textWidth )
  {
    // Stored only. The destination text column is sized from item widths in initGridSizes and
    // shuttleItemsMoved.
    m_textWidth = textWidth;
  } // end of setTextWidth

  /**
   * Fired after items have been moved. We
   * catch this event so that we can resize the destination grid column to
   * fit the text.
   *
   * @param shuttleEvent Fired event
   */
  public void shuttleItemsMoved( ShuttleEvent shuttleEvent )
  {
    // The column is resized only for these two event IDs. Other shuttle events leave it untouched.
    if (shuttleEvent.getID() == 2000 ||
        shuttleEvent.getID() == 2002)
    {
      // get the column size for the chosen items
      int maxSize = VtoImgGridShuttlePanel.getMaxColumnSizeForItems
        (m_destGrid, TEXT_COL_INDEX, shuttleEvent.getItems() );
      
      // update the column size if it is larger than the column size at last render
      if (maxSize > m_maxLengthForDestination)
      {
        m_maxLengthForDestination = maxSize;
        // Like initGridSizes, this only widens the column and never narrows it when items are
        // removed.
        m_destGrid.setColumnWidth(TEXT_COL_INDEX, m_maxLengthForDestination);
      }
    }    
  } // end of shuttleItemsMoved

  /**
   * Fired after items have been removed. Need to do nothing here.
   * @param event Fired event
   */
  public void shuttleItemsRemoved( ShuttleEvent event )
  {
    // nothing to do here.
  }
  /**
   * Fired after items have been reordered. Need to do nothing here.
   * @param event Fired event
   */
  public void shuttleItemsReordered( ShuttleEvent event )
  {
    // do nothing
  }

} // end of VtonDTreeImgGridShuttlePanel
