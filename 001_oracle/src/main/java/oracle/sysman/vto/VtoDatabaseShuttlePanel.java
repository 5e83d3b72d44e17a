package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.EventObject;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Shuttle panel with two grids of three columns each: column 0 holds an image, column 1 the item
 * text, and column 2 a hidden companion value that moves with its row. The text column width only
 * ever grows, to fit the widest text seen so far.
 */
public class VtoDatabaseShuttlePanel extends EwtContainer implements KeyListener, ComponentListener, ShuttleListener
{
   /**
    * Inner member variables.
    */
   private static final int IMAGE_COL_INDEX = 0;
   private static final int TEXT_COL_INDEX = 1;
   private static final int IMAGE_COL_WIDTH = 20;
   private static final int TEXT_COL_WIDTH = 500;
   private static final int DEFAULT_COL_CHARS = 256;
   private Shuttle m_shuttle = null;
   private Grid m_sourceGrid = null;
   private Grid m_destGrid = null;
   private ArrayTwoDDataSource m_sourceDataSource = null;
   private ArrayTwoDDataSource m_destDataSource = null;
   private String[] m_sourceItems = null;
   private String[] m_destItems = null;
   private Image m_image = null;
   private int m_imgWidth = 0;
   private int m_textWidth = 0;
   private String m_srcLabel = null;
   private String m_dstLabel = null;
   private Image[] m_imageSource = null;
   private Image[] m_imageDest = null;
   private static MessageBundle m_msgBundle = new MessageBundle("Vto");
   
   /**
    * EM Client object.
    */
   private EMClient m_clientComponent  = null;
   Image[] sourceImages = null;
   Image[] destImages = null;
   
   String[] m_sourceOtherItems = null;
   String[] m_destinationOtherItems = null;
   
   private int m_maxLengthForSource = 0;  
   private int m_maxLengthForDestination = 0;
   
   
  /**
   * Default constructor.
   */
  public VtoDatabaseShuttlePanel() { }
  
  /**
   * Constructor used to create an instance.
   */
  public VtoDatabaseShuttlePanel(Image[] imageSource, Image[] imageDest, String[] sourceItems, String[] destItems,String[] sourceOtherItems, String[] destinationOtherItems)
  {
     // The arrays are held by reference, not copied. Each items array must be no longer than its
     // image and other-items arrays, because initPicker indexes all three by the same row.
     this.m_sourceItems  = sourceItems;
     this.m_destItems    = destItems;
     this.m_imageSource   = imageSource;
     this.m_imageDest   = imageDest;
     this.m_destinationOtherItems=destinationOtherItems;
     this.m_sourceOtherItems = sourceOtherItems;
   
     // Set icon width
     setImageWidth(IMAGE_COL_WIDTH);
     
     // Set the border layout
     setLayout(new BorderLayout());
     // Add the shuttle
     m_shuttle = new Shuttle();
     // The grids must exist before initPicker and initGridSizes run, since both read m_sourceGrid
     // and m_destGrid.
     createSourceDestinationPanes();
     add(m_shuttle, BorderLayout.CENTER);
     m_shuttle.setReorderingAllowed(false);
     m_shuttle.setHorizontalLayout(true);
     // initPicker returns early on a null items array, which leaves that grid empty.
     initPicker(m_sourceGrid, m_sourceDataSource, m_sourceItems, imageSource, m_sourceOtherItems);
     initPicker(m_destGrid, m_destDataSource, m_destItems, imageDest, m_destinationOtherItems);
     // This runs after the rows are filled so the widths can be measured from the loaded text.
     initGridSizes(); 
     // The shuttle buttons are refreshed after the data load so their enabled state matches the
     // new rows.
     m_shuttle.forceButtonRefresh();
     // The panel listens to its own shuttle to widen the receiving grid's text column and move
     // focus after a transfer.
     addShuttleListener(this);
  }
  
  /**
   * Debug hook for the panel; does nothing.
   *
   * @param msg the debug message
   */
   private void _debug(String msg)
   {
   }
   
     /**
      * Set the data for each column
      *
      * @param imgSrc the image
      * @param text the column text
      * @param row the current row to add
      */
  protected void _setRowData(ArrayTwoDDataSource dataSource,
                                    int row,
                                    Image imgSrc,
                                    String text,
                                     String otherText)
   {
      // A null data source is ignored, so the row keeps whatever it held before.
      if (dataSource == null)
         return;
      dataSource.setData(IMAGE_COL_INDEX, row, imgSrc);
      dataSource.setData(TEXT_COL_INDEX, row, text);
      // Column 2 is hidden by setGridAttributes but still travels with the row, so
      // getPickerOtherItems can read it back.
      dataSource.setData(2, row, otherText);
      
   }

  

   /**
    * Adds a data source listener to the destination picker's data source
    *
    * @param listener the data source listener
    * @see #removeDestDataSourceListener
    */
  public synchronized void addDestDataSourceListener(TwoDDataSourceListener listener)
  {
     if (m_destDataSource != null)
        m_destDataSource.addDataSourceListener(listener);
  }
  
   /**
    * Adds a row select listener to the destination picker
    *
    * @param listener the row select listener
    * @see #removeDestRowSelectListener
    */
  public synchronized void addDestRowSelectListener(GridRowSelectListener listener)
  {
     // This throws if called before the grids are created, for example on an instance made with
     // the default constructor.
     m_destGrid.addRowSelectListener(listener);
  }

   /**
    * Adds a shuttle listener
    *
    * @param listener the shuttle listener
    * @see #removeShuttleListener
    */
  public synchronized void addShuttleListener(ShuttleListener listener)
  {
     m_shuttle.addShuttleListener(listener);
  }

   /**
    * Adds a row select listener to the source picker
    *
    * @param listener the row select listener
    * @see #removeSrcRowSelectListener
    */
  public synchronized void addSrcRowSelectListener(GridRowSelectListener listener)
  {
     m_sourceGrid.addRowSelectListener(listener);
  }
    
   /**
    * No-op
    */
  public void componentHidden(ComponentEvent e) { }

   /**
    * No-op
    */
  public void componentMoved(ComponentEvent e) { }
  
   /**
    * Handle a component resized
    */
  public void componentResized(ComponentEvent e)
  {
     // The width is measured once, while the stored maximum is still 0, and then reapplied on
     // every resize so a layout pass cannot shrink the column.
     if (e.getSource()==m_sourceGrid)
     {
       if(m_maxLengthForSource == 0)
       {
         m_maxLengthForSource = VtoImgGridShuttlePanel.getMaxColumnWidth(m_sourceGrid, TEXT_COL_INDEX);
       }
       m_sourceGrid.setColumnWidth(TEXT_COL_INDEX,m_maxLengthForSource);                      
     }
     else if (e.getSource()==m_destGrid)
     {
       if(m_maxLengthForDestination == 0)
       {
         m_maxLengthForDestination = VtoImgGridShuttlePanel.getMaxColumnWidth(m_destGrid, TEXT_COL_INDEX);
       }
       m_destGrid.setColumnWidth(TEXT_COL_INDEX,m_maxLengthForDestination);                        
     }
  }
  
   /**
    * No-op
    */
  public void componentShown(ComponentEvent e) { }


  /**
   * Creates the destination grid
   */
  public void createDestinationGrid()
  {
     // Grid data source
     m_destDataSource = new ArrayTwoDDataSource(3, 0);
     
     // Create the grid picker
     m_destGrid = new Grid (m_destDataSource);
     // This registers for resize events, which componentResized handles by restoring the text
     // column width.
     m_destGrid.addComponentListener(this);
     // Set grid attributes
     setGridAttributes(m_destGrid);
     // Create a scroll box picker
     ScrollBox pickerScrollBox = new ScrollBox(m_destGrid, 0, 0);
     
     // Picker items are sorted, so row order can differ from the order of the input arrays.
     VtoGridPicker vtoPicker = new VtoGridPicker(m_destGrid, pickerScrollBox);
     vtoPicker.setSortItems(true);
     m_shuttle.setToPicker(vtoPicker);
     // The label comes from the message bundle. setDestinationLabel later replaces the header with
     // a new label that is not bound to the grid.
     LWLabel destLabel = new LWLabel(getDestinationLabel());
     m_shuttle.setToHeader(destLabel);
     destLabel.setLabelFor(m_destGrid);
  }

   /**
    * Creates the source and destination panes for the shuttle
    */
  public void createSourceDestinationPanes()
  {
     createSourceGrid();
     createDestinationGrid();
  }

   /**
    * Creates the source grid
    */
  public void createSourceGrid()
  {
     // Grid data source
     m_sourceDataSource = new ArrayTwoDDataSource(3, 0);
     // Create the grid picker
     m_sourceGrid = new Grid(m_sourceDataSource);
     m_sourceGrid.addComponentListener(this);     
     // Set grid attributes
     setGridAttributes(m_sourceGrid);
     // Create a scroll box picker
     ScrollBox pickerScrollBox = new ScrollBox(m_sourceGrid, 0, 0);
     VtoGridPicker vtoPicker = new VtoGridPicker(m_sourceGrid, pickerScrollBox);
     vtoPicker.setSortItems(true);
     m_shuttle.setFromPicker(vtoPicker);
     LWLabel srcLabel = new LWLabel(getSourceLabel());
     m_shuttle.setFromHeader(srcLabel);
     srcLabel.setLabelFor(m_sourceGrid);
  }

   /**
    * Return the number of items currently in the destination list
    *
    * @return int the number of items in the desination list
    * @see #getSrcItemCount
    */
  public int getDestItemCount()
  {
     return m_destDataSource.getRowCount();
  }

   /**
    * Returns the destination data source
    *
    * @return the destination data source
    * @see #getSourceDataSource
   */
  public ArrayTwoDDataSource getDestinationDataSource()
  {
     return m_destDataSource;
  }

   /**
   * Return the destination items in the picker.
   *
   * @return the destination items
   * @see #getSourceItems
   */

  public String[] getDestinationItems()
  {
     return getPickerItems(m_destGrid);
  }

   /**
    * Return the Destination label in the picker
    *
    * @return Sting the desination label
    */
  public String getDestinationLabel()
  {
    return m_msgBundle.getMessage("3701", false);
  }

   /**
   * Return the destination other items in the picker.
   *
   * @return the destination other items
   * @see #getSourceOtherItems
   */

  public String[] getDestinationOtherItems()
  {
     return getPickerOtherItems(m_destGrid);
  }

   /**
   * Return the grid image
   *
   * @return Image the grid image
   * @see #setImageWidth
   * @see #setTextWidth
   * @see #getImageWidth
   * @see #getTextWidth
   */

  public Image getGridImage()
  {
     return m_image;
  }

   /**
    * Return the image width
    *
    * @return int the image width
    * @see #setImageWidth
    * @see #setTextWidth
    * @see #getGridImage
    * @see #getTextWidth
    */
  public int getImageWidth()
  {
     return m_imgWidth;
  }
  
  /**
   * Return the destination/source item names for the specified grid picker.
   *
   * @param grid the grid picker
   * @return String[] the array of item names
   */
  private String[] getPickerItems(Grid grid)
  {
     if (grid == null) 
        return null;
        
     // Items to return
     String[] items = null;
     // Data source
     ArrayTwoDDataSource dataSource = (ArrayTwoDDataSource)grid.getDataSource();
     if (dataSource == null) 
        return null;
     
     // The row count is taken from the grid while the values come from its data source. Any cell
     // that is not a String stays null in the result.
     int nCount = grid.getRowCount();
     items = new String[nCount];
     
     for (int i = 0; i < nCount; i++)
     {
        // Column 1 holds the item text.
        Object oText = dataSource.getData(1, i);
        if (oText instanceof String)
           items[i] = (String)oText;
     }
     
     return items;
  }
  
  /**
   * Return the destination/source other item values for the specified grid picker.
   *
   * @param grid the grid picker
   * @return String[] the array of other item values
   */
  private String[] getPickerOtherItems(Grid grid)
  {
     if (grid == null) 
        return null;
        
     // Items to return
     String[] items = null;
     // Data source
     ArrayTwoDDataSource dataSource = (ArrayTwoDDataSource)grid.getDataSource();
     if (dataSource == null) 
        return null;
     
     int nCount = grid.getRowCount();
     items = new String[nCount];
     
     for (int i = 0; i < nCount; i++)
     {
        // Column 2 holds the hidden other value.
        Object oText = dataSource.getData(2, i);
        if (oText instanceof String)
           items[i] = (String)oText;
     }
     
     return items;
  }

   /**
    * Returns the source data source
    *
    * @return the source data source
    * @see #getDestinationDataSource
    */
  public ArrayTwoDDataSource getSourceDataSource()
  {
     return m_sourceDataSource;
  }

   /**
   * Return the source items in the picker.
   *
   * @return the source items
   * @see #getDestinationItems
   */

  public String[] getSourceItems()
  {
     return getPickerItems(m_sourceGrid);
  }

   /**
    * Return the source label in the picker
    *
    * @return Sting the source label
    */
  public String getSourceLabel()
  {
    return m_msgBundle.getMessage("3700", false);
  }

   /**
   * Return the source other items in the picker.
   *
   * @return the source other items
   * @see #getDestinationOtherItems
   */

  public String[] getSourceOtherItems()
  {
     return getPickerOtherItems(m_sourceGrid);
  }



   /**
    * Return the number of items currently in the source list
    *
    * @return int the number of items in the source list
    * @see #getDestItemCount
    */
  public int getSrcItemCount()
  {
     return m_sourceDataSource.getRowCount();
  }

   /**
    * Return the text width
    *
    * @return int the text width
    * @see #setImageWidth
    * @see #setTextWidth
    * @see #getGridImage
    * @see #getImageWidth
    */
  public int getTextWidth()
  {
     return m_textWidth;
  }

   /**
    * Initialize the column grid sizes
    */
  private void initGridSizes()
  {
     // Widths are only measured once font metrics are available. Without them the stored maximum
     // stays 0, and componentResized measures it later.
     int maxPixelForSrcItems = 0;
     
     if(VtoImgGridShuttlePanel.getGridFontMetrics(m_sourceGrid,TEXT_COL_INDEX) != null)
     {
       maxPixelForSrcItems = VtoImgGridShuttlePanel.getMaxPixelForItems(m_sourceGrid, m_sourceItems, TEXT_COL_INDEX);
       // The width is only ever raised, never lowered.
       if(maxPixelForSrcItems > m_maxLengthForSource)
       {
         m_maxLengthForSource = maxPixelForSrcItems;
         m_sourceGrid.setColumnWidth(TEXT_COL_INDEX, m_maxLengthForSource);
       }    
     }
     
     int maxPixelForDestItems = 0;
     
     if(VtoImgGridShuttlePanel.getGridFontMetrics(m_destGrid,TEXT_COL_INDEX) != null)
     {
       maxPixelForDestItems = VtoImgGridShuttlePanel.getMaxPixelForItems(m_destGrid, m_destItems, TEXT_COL_INDEX);
       if(maxPixelForDestItems > m_maxLengthForDestination)
       {
         m_maxLengthForDestination = maxPixelForDestItems;
         m_destGrid.setColumnWidth(TEXT_COL_INDEX, m_maxLengthForDestination);
       }    
     }
     
  }

   /**
    * Initialize the picker items.
    *
    * @param picker the picker to initialize
    * @param dataSource the data source for the picker
    * @param items the items
    * @param image the image for the database items
    * @param otherItems the other values for the items
    */
  protected void initPicker(Grid picker, ArrayTwoDDataSource dataSource, String[] items, Image[] image, String[] otherItems)
  {
     // The data source is not checked here. A null one would throw at removeRows.
     if (picker == null || items == null)
        return;
    
     int nItemCount = items.length;
  
     // Data Source
     dataSource.removeRows(0, dataSource.getRowCount());
     dataSource.addRows(0, nItemCount);
    
     // Adding the items to the grid
     for (int i = 0; i < nItemCount; i++)
     {
        // If the image or other-items array is shorter than the items array, this throws
        // ArrayIndexOutOfBoundsException. A null array throws NullPointerException.
        _setRowData(dataSource, i, image[i], items[i], otherItems[i]);
     }
    
     // The data source is set again on the grid after it is filled.
     picker.setDataSource(dataSource);
    
  }
  
  /**
    * Initialize the source and destination pickers with new items.
    */
  public void initializePanel( Image[] imageSource, Image[] imageDest, String[] sourceItems, String[] destItems,String[] sourceOtherItems, String[] destinationOtherItems)
  {
     this.m_sourceItems  = sourceItems;
     this.m_destItems    = destItems;
     this.m_imageSource   = imageSource;
     this.m_imageDest   = imageDest;
     this.m_destinationOtherItems=destinationOtherItems;
     this.m_sourceOtherItems = sourceOtherItems;
     
     // Column widths are not recalculated here, unlike in the constructor, so they keep their
     // previous maximum until a resize or shuttle event.
     initPicker(m_sourceGrid, m_sourceDataSource, m_sourceItems, imageSource, m_sourceOtherItems);
     initPicker(m_destGrid, m_destDataSource, m_destItems, imageDest, m_destinationOtherItems);
    
  }

   /**
    * Return boolean if event occurred on destination data source
    *
    * @return boolean if event occurred on destination data source
    * @see #isDestEvent
    * @see #isSrcEvent
    * @see #isSrcDataSourceEvent
    * @see #isShuttleEvent
    */
  public boolean isDestDataSourceEvent(EventObject evt)
  {
     return evt.getSource() == m_destDataSource;
  }

   /**
    * Return boolean if event occurred on destination grid
    *
    * @return boolean if event occurred on destination grid
    * @see #isDestDataSourceEvent
    * @see #isSrcEvent
    * @see #isSrcDataSourceEvent
    * @see #isShuttleEvent
    */
  public boolean isDestEvent(EventObject evt)
  {
     return evt.getSource() == m_destGrid;
  }

   /**
    * Return boolean if event occurred on shuttle
    *
    * @return boolean if event occurred on shuttle
    * @see #isDestEvent
    * @see #isSrcEvent
    * @see #isSrcDataSourceEvent
    * @see #isDestDataSourceEvent
    */
  public boolean isShuttleEvent(EventObject evt)
  {
     return evt.getSource() == m_shuttle;
  }


   /**
    * Return boolean if event occurred on the source data source
    *
    * @return boolean if event occurred on source data source
    * @see #isDestEvent
    * @see #isSrcEvent
    * @see #isDestDataSourceEvent
    * @see #isShuttleEvent
    */

  public boolean isSrcDataSourceEvent(EventObject evt)
  {
     return evt.getSource() == m_sourceDataSource;
  }

   /**
    * Return boolean if event occurred on source grid
    *
    * @return boolean if event occurred on source grid
    * @see #isDestEvent
    * @see #isDestDataSourceEvent
    * @see #isSrcDataSourceEvent
    * @see #isShuttleEvent
    */

  public boolean isSrcEvent(EventObject evt)
  {
     return evt.getSource() == m_sourceGrid;
  }

   /**
    * Handle the tab key with ctrl or shift held
    */
  public void keyPressed(KeyEvent e)
  {
     if (e.getKeyCode() == KeyEvent.VK_TAB)
     {
        // Ctrl+Tab or Shift+Tab both move focus forward out of the component, and the event is
        // consumed so the grid does not handle the key.
        if ((e.getModifiers() & KeyEvent.CTRL_MASK) > 0)
        {
           e.consume();
           e.getComponent().transferFocus();
        }
        else if ((e.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
        {
           e.consume();
           e.getComponent().transferFocus();
        }
     }
  }
   /**
    * No-op
    */
  public void keyReleased(KeyEvent e) { }

   /**
    * No-op
    */
  public void keyTyped(KeyEvent e) { }

  public void onCreatePanel()
  {
  }   

   
   /**
    * Remove all destination items
    *
    * @see #removeAllSrcItems
    */
  public void removeAllDestItems()
  {
     m_destDataSource.removeRows(0,  m_destDataSource.getRowCount());
  }


   /**
    * Remove all source items
    *
    * @see #removeAllDestItems
    */
  public void removeAllSrcItems()
  {
     m_sourceDataSource.removeRows(0,  m_sourceDataSource.getRowCount());
  }

   /**
    * Removes a data source listener to the destination picker's data source
    *
    * @param listener the data source listener
    * @see #addDestDataSourceListener
    */
  public synchronized void removeDestDataSourceListener(TwoDDataSourceListener listener)
  {
     if (m_destDataSource != null)
        m_destDataSource.removeDataSourceListener(listener);
  }

   /**
    * Removes a row select listener from the destination picker
    *
    * @param listener the row select listener
    * @see #addDestRowSelectListener
    */
  public synchronized void removeDestRowSelectListener(GridRowSelectListener listener)
  {
     m_destGrid.removeRowSelectListener(listener);
  }

   /**
    * Removes a shuttle listener
    *
    * @param listener the shuttle listener
    * @see #addShuttleListener
    */
  public synchronized void removeShuttleListener(ShuttleListener listener)
  {
     m_shuttle.removeShuttleListener(listener);
  }

  /**
   * Removes a row select listener from the source picker.
   *
   * @param listener the row select listener.
   * @see #addSrcRowSelectListener
   */
  public synchronized void removeSrcRowSelectListener(GridRowSelectListener listener)
  {
     m_sourceGrid.removeRowSelectListener(listener);
  }


   /**
   * Select a destination item in the picker.
   *
   * @param itemIndex the destination item index
   * @see #selectSrcItem
   */

  public void selectDestItem(int itemIndex)
  {
     m_destGrid.getGridSelection().setRowSelected(itemIndex,true);
  }

   /**
   * Select a Source item in the picker.
   *
   * @param itemIndex the Source item index
   * @see #selectDestItem
   */

  public void selectSrcItem(int itemIndex)
  {
     m_sourceGrid.getGridSelection().setRowSelected(itemIndex,true);
  }

   /**
    * Set the destination grid selection
    *
    * @param selection the grid selection
    * @see #setSrcGridSelection
    */
  public void setDestGridSelection(GridSelection selection)
  {
     m_destGrid.setGridSelection(selection);
  }

   /**
    * Set the destination label
    *
    * @param label the destination label
    * @see #setSourceLabel
    * @see #getDestinationLabel
    * @see #getSourceLabel
    */
  public void setDestinationLabel(String label)
  {
     m_dstLabel = label;
     m_shuttle.setToHeader(new LWLabel(label));
  }


   /**
    * Sets the database panel editbale/or not editable
    *
    * @param bEnabled true/false
    */
  public void setEditable(boolean bEnabled)
  {
     if (m_sourceGrid != null)
        m_sourceGrid.setEnabled(bEnabled);
     if (m_destGrid != null)
        m_destGrid.setEnabled(bEnabled);
  }

   /**
   * Set the grid attributes.
   *
   * @param grid the used to display images.
   *
   */
  private void setGridAttributes(Grid grid)
  {
     grid.setVerticalSeparatorsVisible(false);
     grid.setHorizontalSeparatorsVisible(false);
     // Multiple rows can be selected, so several items can be shuttled at once.
     grid.setGridSelection(new MultipleRowSelection());
     grid.setColumnWidth(IMAGE_COL_INDEX, getImageWidth());
     grid.setScrollByColumn(false);
     // Column 2 carries data only and is never shown.
     grid.setColumnVisible(2, false);
 
     
     grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
     
     ComplexAppearanceManager gridAppearance = new ComplexAppearanceManager();
     grid.setAppearanceManager(gridAppearance);
      
     // This sets the horizontal justification of the image column using the library's numeric
     // constant.
     gridAppearance.getColumnAppearance(0).setHorizontalJustify(3);
  }
 
   /**
    * Set the image width.
    * @see #setTextWidth
    * @see #getGridImage
    * @see #getImageWidth
    * @see #getTextWidth
    */
  public void setImageWidth(int nValue)
  {
     m_imgWidth = nValue;
  }

   /**
   * Sets the initial focus
   */
  public void setInitialFocus()
  {
    if (m_sourceGrid != null)
      m_sourceGrid.requestFocus();

  }

   /**
    * Set the move all boolean
    *
    * @param value the move all boolean
    */
  public void setMoveAllAllowed(boolean value)
  {
     m_shuttle.setMoveAllAllowed(value);
  }

  /**
    * Set the source label
    *
    * @param label the source label
    * @see #setDestinationLabel
    * @see #getDestinationLabel
    * @see #getSourceLabel
    */
  public void setSourceLabel(String label)
  {
     m_srcLabel = label;
     m_shuttle.setFromHeader(new LWLabel(label));
  }
  
  /**
    * Set the source grid selection
    *
    * @param selection the source grid selection
    * @see #setDestGridSelection
    */
  public void setSrcGridSelection(GridSelection selection)
  {
     m_sourceGrid.setGridSelection(selection);
  }

   /**
    * Set the text width.
    *
    * @see #setImageWidth
    * @see #getGridImage
    * @see #getImageWidth
    * @see #getTextWidth
    */
  public void setTextWidth(int nValue)
  {
     m_textWidth = nValue;
  }

   /**
   * Shuttle items moved.
   * 
   * @param evt The shuttle event
   */
  public void shuttleItemsMoved(ShuttleEvent evt)
  {
     int evtID = evt.getID();
     
     // For move event IDs 2000 to 2002, items went to the destination, so its text column is
     // widened to fit them and focus moves to it.
     if ((evtID == 2000) ||
        (evtID == 2002) ||
       (evtID == 2001))
     {
       Transferable[] items = evt.getItems();
       int nMaxTextWidth = VtoImgGridShuttlePanel.getMaxColumnSizeForItems(m_destGrid, TEXT_COL_INDEX, items);
       if (nMaxTextWidth > m_maxLengthForDestination )
       {
         m_maxLengthForDestination = nMaxTextWidth;
         m_destGrid.setColumnWidth(TEXT_COL_INDEX, m_maxLengthForDestination);
       }
       
       ((VtoGridPicker)m_shuttle.getToPicker()).setFocus();
     }
  }

   /**
   * Shuttle items  reordered
   * 
   * @param evt The shuttle event
   */
  public void shuttleItemsReordered(ShuttleEvent evt)
  {
  }

   /**
   * Shuttle items  removed
   * 
   * @param evt The shuttle event
   */
  public void shuttleItemsRemoved(ShuttleEvent evt)
  {
     int evtID = evt.getID();
     // For event IDs 2004 and 2005, items went back to the source, so the source column is widened
     // and focus moves there.
     if ((evtID == 2004) || 
        (evtID == 2005))
     {
       Transferable[] items = evt.getItems();
       int nMaxTextWidth = VtoImgGridShuttlePanel.getMaxColumnSizeForItems(m_sourceGrid, TEXT_COL_INDEX, items);
       if (nMaxTextWidth > m_maxLengthForSource )
       {
         m_maxLengthForSource = nMaxTextWidth;
         m_sourceGrid.setColumnWidth(TEXT_COL_INDEX, m_maxLengthForSource);
       }
       
       ((VtoGridPicker)m_shuttle.getFromPicker()).setFocus();
     }
  }


  
}
