package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.util.EventObject;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.grid.AppearanceManager;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.util.ImmInsets;

/**
 * Shuttle panel whose source and destination Grids show an image in the first column and a String in the second column. The data models of both Grids are of the form ArrayTwoDDataSource and are managed by this class.
 */
public class VtoImgGridShuttlePanel extends EwtContainer implements KeyListener, ComponentListener, ShuttleListener
{
    private Shuttle                 m_shuttle = null;
    private Grid                    m_sourceGrid = null;
    private Grid                    m_destGrid = null;
    private ArrayTwoDDataSource     m_sourceDataSource = null;
    private ArrayTwoDDataSource     m_destDataSource = null;
    private String[]                m_sourceItems = null;
    private String[]                m_destItems = null;
    private Image                   m_image = null;
    private int                     m_imgWidth = 0;
    private int                     m_textWidth = 0;
    private String                  m_srcLabel = null;
    private String                  m_dstLabel = null;
    private Image[]                 m_imageSource;
    private Image[]                 m_imageDest;
    private int                     m_maxLengthForSource=0;
    private int                     m_maxLengthForDestination=0;

    private static final int        IMAGE_COL_INDEX = 0;
    private static final int        TEXT_COL_INDEX = 1;
    private static final int        IMAGE_COL_WIDTH = 20;
    private static final int        TEXT_COL_WIDTH  = 500;
    private static final int        DEFAULT_COL_CHARS = 256;

    /**
     * Standard constructor. Creates an image-grid shuttle panel with no images or items in either the source or destination side.
     */
    public VtoImgGridShuttlePanel()
    {
        this(null, null, null);
    }

    /**
     * The given image will be used to decorate all items in the shuttle panel. The items can be added by calling addSourceItem and addDestinationItem.
     * @param image the image to use for all of the items in this shuttle panel
     */
    public VtoImgGridShuttlePanel(Image image)
    {
        this(image, null, null);
    }

    /**
     * Construct an image-grid shuttle panel with the given image that will be placed alongside every item. Initialize items into the source and destination lists. This is intended to be the complete specification of the items map.
     * @param image the image to use for all items
     * @param sourceItemMap the initial items for the source list
     * @param destItemMap the initial items for the destination list
     */
    public VtoImgGridShuttlePanel(Image image, String[] sourceItemMap, String[] destItemMap)
    {       
        m_sourceItems = sourceItemMap;
        m_destItems = destItemMap;

        // Save data that will be used to create the dual Grids.
        m_image = image;

        setImageWidth(IMAGE_COL_WIDTH);

        // Set the layout to BorderLayout and add the Shuttle directly to the EwtContainer.
        setLayout( new BorderLayout() );
        m_shuttle = new Shuttle();

        // This call builds the grids with setGridAttributes, which reads getImageWidth, so
        // setImageWidth has to run before it. Labels are null at this point; setSourceLabel and
        // setDestinationLabel replace the headers later.
        createSourceDestinationPanes();

        // The shuttle is added before the items are loaded, but after both pickers have been set
        // into it.
        add(m_shuttle, BorderLayout.CENTER);

        m_shuttle.setReorderingAllowed(false);
        m_shuttle.setHorizontalLayout(true);

        // The fields must be set before this call: createSourceDestinationPanes creates the grids
        // and data sources that initPicker fills, and a null item array leaves a list empty.
        initPicker(m_sourceGrid, m_sourceDataSource, m_sourceItems);
        initPicker(m_destGrid, m_destDataSource, m_destItems);

        // The panel registers itself, so its shuttleItemsMoved and shuttleItemsRemoved keep the
        // text columns wide enough as items move between the lists.
        addShuttleListener(this);
    }

    /**
     * This constructor will construct an image-grid shuttle panel with given source and destination lists. An array of Images will be given to change the image for each of the items. Whe the items in these maps are changed via shuttle events the images will not be updated. This is intended to be the complete specification of the items maps.
     * @param sourceItemImageMap source image map
     * @param destinationItemImageMap destination image map
     * @param sourceItemMap initial items for the source list
     * @param destItemMap initial items for the destination list
     */
    public VtoImgGridShuttlePanel(Image[] sourceItemImageMap, Image[] destinationItemImageMap, String[] sourceItemMap, String[] destItemMap)
    {
        m_sourceItems = sourceItemMap;
        m_destItems = destItemMap;
        m_imageSource = sourceItemImageMap;
        m_imageDest = destinationItemImageMap;

        // Base grid image width on IMAGE_COL_WIDTH.
        setImageWidth(IMAGE_COL_WIDTH);
        
        // Set the layout to BorderLayout and add the Shuttle directly to the EwtContainer.
        setLayout( new BorderLayout() );
        m_shuttle = new Shuttle();

        createSourceDestinationPanes();

        add(m_shuttle, BorderLayout.CENTER);
                
        m_shuttle.setReorderingAllowed(false);
        m_shuttle.setHorizontalLayout(true);

        // Each image array is indexed by the same position as its item array, so it must hold at
        // least as many entries as there are items.
        initPicker(m_sourceGrid, m_sourceDataSource, m_sourceItems, sourceItemImageMap);
        initPicker(m_destGrid, m_destDataSource, m_destItems, destinationItemImageMap);

        addShuttleListener(this);
    }

    /**
     *
     * Appends a row to the end of the given data source.
     * 
     * @param source source data source.
     * @param image image for grid column.
     * @param text text for grid column.
     */
    private void _addRow(ArrayTwoDDataSource source, Image image, String text)
    {
        int rowLocation;

        rowLocation = source.getRowCount();

        // The new row goes at index getRowCount, so it is appended at the end; sorting is left to
        // the picker.
        source.addRows(rowLocation, 1);

        _setRowData(source, rowLocation, image, text);
    }

    private void _debug(String dbgLine)
    {
    }

    /**
     * Set the grid row data.
     */
    protected void _setRowData(ArrayTwoDDataSource source, int rowLocation, Image image, String text)
    {
        // Setting data with a null source only prints a message and returns, so no row is written.
        if (source==null) {
            System.out.println("source=null");
            return;
        }

        // Column 0 always holds the image and column 1 the text. The pickers and the getters rely
        // on this layout.
        source.setData(IMAGE_COL_INDEX, rowLocation, image);
        source.setData(TEXT_COL_INDEX, rowLocation, text);
    }
    /**
     * Add listener for destination data source change events.
     * @param dl the listener to add
     */
    public synchronized void addDestDataSourceListener(TwoDDataSourceListener dl)
    {
        if (m_destDataSource != null) {
            m_destDataSource.addDataSourceListener(dl);
        }
    }

    /**
     * Add listener for destination row selection events.
     * @param rl the row select listener to add.
     */
    public synchronized void addDestRowSelectListener(GridRowSelectListener rl)
    {
        m_destGrid.addRowSelectListener(rl);
    }

    /**
     * Adds an item to the destination list.
     * @param item the item to add
     */
    public void addDestinationItem(String item)
    {
        _addRow(m_destDataSource, m_image, item);
        // Font metrics are only available once the grid can supply a paint context. Without them
        // no width can be measured, so the column is left as it is and componentResized measures
        // it later.
        if (getGridFontMetrics(m_destGrid, TEXT_COL_INDEX) != null) {
            int pixelLength = getMaxPixelForItem(m_destGrid, item, TEXT_COL_INDEX);
            // The stored maximum only grows. Removing the longest item does not shrink the column.
            if (pixelLength>m_maxLengthForDestination) {
                m_maxLengthForDestination = pixelLength;
                m_destGrid.setColumnWidth(1, m_maxLengthForDestination);
            }
        }
    }

    /**
     * Add listener for shuttle events.
     * @param l the shuttle listener to add
     */
    public synchronized void addShuttleListener(ShuttleListener l)
    {
        m_shuttle.addShuttleListener(l);
    }

    /**
     * Adds an item to the source list.
     * @param item the item to add
     */
    public void addSourceItem(String item)
    {
        _addRow(m_sourceDataSource, m_image, item);
        // Same rule as for the destination list: the width is only measured once font metrics
        // exist, and the column only ever widens.
        if (getGridFontMetrics(m_sourceGrid, TEXT_COL_INDEX) != null) {
            int pixelLength = getMaxPixelForItem(m_sourceGrid, item, TEXT_COL_INDEX);
            if (pixelLength>m_maxLengthForSource) {
                m_maxLengthForSource = pixelLength;
                m_sourceGrid.setColumnWidth(TEXT_COL_INDEX, m_maxLengthForSource);
            }
        }
    }

    /**
     * Add listener for source row selection events.
     * @param rl the row select listener to add
     */
    public synchronized void addSrcRowSelectListener(GridRowSelectListener rl)
    {
        m_sourceGrid.addRowSelectListener(rl);
    }

    /**
     * This method is invoked when the component has been made invisible.
     */
    public void componentHidden(ComponentEvent ce)
    {
    }

    /**
     * This method is invoked when the component's position changes.
     */
    public void componentMoved(ComponentEvent ce)
    {
    }

    /**
     * This method is invoked when the component has been resized.
     */
    public void componentResized(ComponentEvent ce)
    {
        // Keep the text column of the resized grid as wide as its longest item
        if (ce.getSource()==m_destGrid) {
            // A stored maximum of 0 means no width has been recorded yet, for example when items
            // were added before the font was known. In that case the width is measured once from
            // the rows the grid actually holds.
            if (m_maxLengthForDestination==0) {
                //This gets the grid width of column TEXT_COL_INDEX, which
                //is the column width of the longest item.
                m_maxLengthForDestination = getMaxColumnWidth(m_destGrid, TEXT_COL_INDEX);
            }
            // The width is reapplied on every resize so the text column keeps the longest item's
            // width after the grid is laid out again.
            m_destGrid.setColumnWidth(TEXT_COL_INDEX, m_maxLengthForDestination);
        } else if (ce.getSource()==m_sourceGrid) {
            if (m_maxLengthForSource==0) {
                //This gets the grid width of column TEXT_COL_INDEX, which
                //is the column width of the longest item.
                m_maxLengthForSource = getMaxColumnWidth(m_sourceGrid, TEXT_COL_INDEX);
            }
            m_sourceGrid.setColumnWidth(TEXT_COL_INDEX, m_maxLengthForSource); 
        }  
    }

    /**
     * This method is invoked when the component has been made visible.
     */
    public void componentShown(ComponentEvent ce)
    {
    }

    /**
     * Create the destination Grid, the Picker container and set the Pickers in the Shuttle.
     */
    public void createDestinationGrid()
    {
        // Create the grid to use for the shuttle.
        m_destDataSource = new ArrayTwoDDataSource(2 /*columns*/, 0 /*rows*/);
        // The grid starts with 2 columns and 0 rows; the rows are added by initPicker or the add
        // methods.
        m_destGrid = new Grid(m_destDataSource);
        m_destGrid.addComponentListener (this);

        setGridAttributes(m_destGrid);

        // Create the scroll box to hold the grid in the Picker.
        ScrollBox destScrollBox = new ScrollBox (m_destGrid, 0, 0);

        // Create the Picker to house the grid and the scroll box.
        VtoGridPicker destPicker = new VtoGridPicker(m_destGrid, destScrollBox);
        // The picker sorts its items, so the order in the data source need not match the order the
        // user sees.
        destPicker.setSortItems(true);

        // Set the Pickers into the shuttle.
        m_shuttle.setToPicker(destPicker);

        // Create the header to describe the destination list.
        LWLabel destLabel = new LWLabel(getDestinationLabel());
        m_shuttle.setToHeader(destLabel);
    }

    /**
     * Create the source and destination Grids by calling createSourceGrid and createDestinationGrid.
     */
    public void createSourceDestinationPanes()
    {
        createSourceGrid();
        createDestinationGrid();
    }

    /**
     * Create the source Grid, the Picker container and add the Picker to the shuttle.
     */
    public void createSourceGrid()
    {
        // Create the grid to use for the source side of the shuttle.
        m_sourceDataSource = new ArrayTwoDDataSource(2 /*columns*/, 0 /*rows*/);
        m_sourceGrid = new Grid(m_sourceDataSource);
        m_sourceGrid.addComponentListener(this);

        setGridAttributes(m_sourceGrid);

        // Create the scroll box to hold the grid in the Picker.
        ScrollBox scrollBox = new ScrollBox (m_sourceGrid, 0, 0);
        
        // Create the Picker to house the grid and the scroll box.
        VtoGridPicker picker = new VtoGridPicker(m_sourceGrid, scrollBox);
        picker.setSortItems(true);
        
        // Set the Pickers into the shuttle.
        m_shuttle.setFromPicker(picker);

        // Create the header to describe the source list.
        LWLabel sourceLabel = new LWLabel(getSourceLabel());
        m_shuttle.setFromHeader(sourceLabel);
    }

    /**
     * Get the size of the destination items.
     * @return the number of items in the destination list
     */
    public int getDestItemCount()
    {
        return (m_destDataSource.getRowCount());
    }

    /**
     * Get the destination data source.
     * @return the data source.
     */
    public ArrayTwoDDataSource getDestinationDataSource()
    {
        return (m_destDataSource);
    }

    /**
     * Get a copy of the items in the destination list.
     * @return the destination list strings
     */
    public String[] getDestinationItems()
    {
        return (getPickerItems(m_destGrid));
    }

    /**
     * Get the label for the destination list.
     * @return the destination list label
     */
    public String getDestinationLabel()
    {
        return (m_dstLabel);
    }

    /**
     * Get the font metrics used to paint the given column of the grid.
     * @param grid the grid
     * @param colNo the column
     * @return the font metrics, or null if they cannot be determined
     */
    public static FontMetrics getGridFontMetrics(Grid grid, int colNo)
    {
        Font font;
        FontMetrics fm=null;
        // Using the paint context of the first cell in the column, we can
        // get font metrics information
        PaintContext pc = grid.getCellPaintContext(colNo, 0);
        if (pc != null)
        {
            font = pc.getPaintFont();
            if (font!=null)
                fm = pc.getFontMetrics(font);
        } 
        return fm;
    }

    /**
     * Get the image that is a part of each item.
     * @return the image
     */
    public Image getGridImage()
    {
        return (m_image);
    }

    /*
     * Get the offset size of the cell i.e. its left and right insets
     * @param grid the grid to get dimensions from.
     * @param cellColumnIndex The column the cell is contained in
     * 
     * @return space offset used to determine starting x coordinate
     *         for drawing. including (left_inset + right_inset)
     */
    public static int getGridPadding(Grid grid, int cellColumnIndex)
    {            
        AppearanceManager cellArea = grid.getAppearanceManager();
        ImmInsets paddingSize = 
                cellArea.getCellPaintingAppearance(cellColumnIndex, 0).
                    getInsets();
        // Only the appearance of row 0 is read, so all rows are assumed to share the same insets.
        return (paddingSize.left + paddingSize.right);           
    }

    /**
     * Get the image width of picker grid used.
     * @return image width
     */
    public int getImageWidth()
    {
        return (m_imgWidth);
    }

    /**
     * Compute the column width in pixels needed to show the given transferred items.
     * @param grid the grid whose font and padding are used
     * @param colIndex the column to measure
     * @param draggedItems the transferred items
     * @return the maximum width in pixels, including padding
     */
    public static int getMaxColumnSizeForItems(Grid grid, int colIndex,
                                         Transferable[] draggedItems)
    {
        int max_width = 0;
        String item;
        ArrayTwoDDataSource onDropGridItems = null;   //get the grid which initiated the items for DnD
                     
        // The column width is set to the maximum width if an item
        // is wider than the existing max_width, so that the text
        // of the moved items is displayed entirely.

        //Get curent font metrics and padding size for the grid for
        //the column to be checked for
        FontMetrics fontMetrics = getGridFontMetrics(grid, colIndex);
        // Save the padding between the text and edge of the column for the grid column
        int paddingSize = getGridPadding(grid, colIndex);
        
        // With no items the loop does not run and 0 is returned, so callers that compare against a
        // stored maximum leave the column unchanged.
        for(int i=0 ; i<draggedItems.length; i++)
        {
            try
            {
                // If items are of flavor GridTransfer.arraySourceFlavor then
                // check whether column size need to be adjusted or not
		// through DataSource
                if (draggedItems[i].isDataFlavorSupported(VtoGridTransfer.arraySourceFlavor)
                )
                {
                    // An array-flavored item carries a whole data source, so every row of it is
                    // measured and the widest String in the requested column wins.
                    onDropGridItems = (ArrayTwoDDataSource)
                        draggedItems[i].getTransferData(VtoGridTransfer.
                            arraySourceFlavor);
                    for (int j=0; j<onDropGridItems.getRowCount(); j++)
                    {
                        // we cannot know for sure that specied column of items
                        // in "onDropGridItems" grid are Strings 
			// (column could be image column)...
                        Object cellData = onDropGridItems.getData(colIndex, j);
                        // Cells that are not Strings, such as images or nulls, add nothing to the
                        // width.
                        if (cellData instanceof String)
                        {
                            String columnItem = (String)cellData;
                            int item_width = getPixelsForItem(columnItem, fontMetrics);
                            // Padding is added before comparing, so max_width is always text width
                            // plus the left and right insets. For example, 120 pixels of text with
                            // insets of 2 and 3 gives 125.
                            if (item_width + paddingSize > max_width)
                            {
                                max_width = item_width + paddingSize;
                            }
                        }
                    }
		}
		else if (draggedItems[i].isDataFlavorSupported(DataFlavor.stringFlavor))
                {
                    // Now get the item that just got drag and dropped and measure
                    // its width.
                    Object object = null;
                    try
                    {
                        object = 
                            draggedItems[i].getTransferData(DataFlavor.
                                                            stringFlavor);
                        item = (String)object;
                        int item_width = getPixelsForItem(item, fontMetrics);
                        if (item_width + paddingSize > max_width)
                        {
                            max_width = item_width + paddingSize;
                        } 
                    }
                    catch(ClassCastException e){
                        // If the transfer data was not a String, measuring stops and the widest
                        // value found so far is returned; items after this one are not measured.
                        if (!(object instanceof String)) return (max_width);
                        item = (String)object;
                        int item_width = getPixelsForItem(item, fontMetrics);
                        if (item_width + paddingSize > max_width)
                        {
                            max_width = item_width + paddingSize;
                        } 
                    }
                 }
                else
                 {
                   //unknown flavor - do not determine max width
                   return (max_width);
                 }
            }
            catch(UnsupportedFlavorException e){
                // A failed transfer also ends the scan early with the partial maximum, rather than
                // propagating the exception.
                return (max_width);
            }
            catch(IOException e){
                return (max_width);
            }
        }

        return (max_width);
    }

    /**
     * Determine the maximum width for a given column in a grid.
     * @return  max_width  Maximum Grid Width in Pixels.
     * @param grid The grid to size
     * @param colNo The column to be sized
     */
    public static int getMaxColumnWidth(Grid grid, int colNo)
    {
        //Get the current cell painting appearance and the column painter
        //in order to determine the size of the painting.
        Painter colPainter = grid.getColumnPainter(colNo);
        AppearanceManager appMgr = grid.getAppearanceManager();
        Dimension dim;
        int    max_width=0;
        int    cell_insets;

        //Loop through all rows for the grid and store maximum cell length
        for (int rowNo=0; rowNo<grid.getRowCount(); rowNo++)
        {
            // Each row is measured through the column painter and its own insets, so this works
            // even when no stored maximum exists. An empty grid returns 0.
            dim = colPainter.getPreferredSize(grid.getCellPaintContext(colNo, rowNo));
            cell_insets = appMgr.getCellPaintingAppearance(colNo, rowNo).getInsets().left 
                    + appMgr.getCellPaintingAppearance(colNo, rowNo).getInsets().right;
            if ((dim.width + cell_insets) > max_width)
                max_width = dim.width + cell_insets;           
        }
        return (max_width);
    }

    /*
     *
     * Compute total pixels for the given font specified by the Grid and the given
     * item. This is used to set the maximum column pixels for a column
     * depicted in the Grid.
     * @param Grid grid - grid used to determine font of current item.
     * @param String item - the item in the grid from the specified grid,
     *                      depicted on the specified column.
     * @param int - column depicted that item exists within.
     */
    public static int getMaxPixelForItem(Grid grid, String item, int colNo)
    {
        // A null item measures 0, without padding, just like the case where the font is unknown.
        if (item==null) return 0;
        //Get curent font metrics and padding size for the grid
        FontMetrics fontMetrics = getGridFontMetrics(grid, colNo);
        if (fontMetrics!=null) {
            // Save the padding between the text and edge of the column
            int paddingSize = getGridPadding(grid, colNo);
            
            // The result is text width plus both cell insets. For example, a 90-pixel string with
            // insets 4 and 4 gives 98.
            return (getPixelsForItem(item, fontMetrics) + paddingSize);
        }else{
            return (0);
        }
    }

    /*
     * Compute total pixels for the given font specified by the Grid for
     * all of the items in the itemMap. This is used to set the maximum column
     * pixels for a column depicted in the Grid.
     */
    public static int getMaxPixelForItems(Grid grid, String[] itemMap, int colNo)
    {
        if (itemMap==null) return 0;
        
        //Get curent font metrics and padding size for the grid
        FontMetrics fontMetrics = getGridFontMetrics(grid, colNo);
        
        // Save the padding between the text and edge of the column
        int paddingSize = getGridPadding(grid, colNo);

        // With an empty array, or one holding only nulls, the result is just the padding, meaning
        // no text width at all.
        int maxPixels = paddingSize; //Default (No pixels for String & 1 line)
        int currSize = 0;

        //Loop through all strings/items in specified grid.
        for (int i = 0; i<itemMap.length; i++) {
            // If fontMetrics is null, every item measures 0 and the result is just the padding.
            currSize = getPixelsForItem(itemMap[i], fontMetrics);
            //Determine if current item greater than previous length set
            if ( currSize + paddingSize > maxPixels) {
                maxPixels = currSize + paddingSize; //Set length of item to max pixels
            }
        }
        return (maxPixels);
    }

    /**
     * Get the items in a picker.
     * @param grid the grid that holds the list
     * @return the items
     */
    private String[] getPickerItems(Grid grid)
    {
        String item = null;
        Object object = null;

        if (grid == null)
        {
            return (null);
        }

        // The cast assumes the grid still holds an ArrayTwoDDataSource, as set by createSourceGrid
        // and createDestinationGrid.
        ArrayTwoDDataSource dataSource = 
            (ArrayTwoDDataSource)grid.getDataSource();
        if (dataSource == null)
        {
            return (null);
        }

        // The size is taken from the grid's row count, but the data is read from its data source.
        // Rows whose text is not a String stay null in the result.
        int size = grid.getRowCount();
        String[] items = new String[size];

        // I retrieve data items from the grid.
        for (int i = 0; i < size; i++)
        {
            object = dataSource.getData(TEXT_COL_INDEX, i);
            if (object instanceof String)
            {
                item = (String)object;
                items[i] = item;
            }
        }
        return (items);
    }

    /*
     * Compute total pixels for the given font specified by the fontMetrics
     * for the given item. This is used to set the maximum column pixels
     * for a column depicted in the Grid.
     * @param String item - item to calculate the pixels for
     * @param font metrics - used to determine the pixels.
     */
    public static int getPixelsForItem(String item, FontMetrics fontMetrics)
    {
        int size = 0;
        if ((item!= null) && (fontMetrics!=null))
            size = fontMetrics.stringWidth(item);
        return (size);
    }

    /**
     * Get the preferred size.
     */
    public Dimension getPreferredSize()
    {
        // The preferred size is fixed and does not depend on the number of items or their widths.
        return (new Dimension(100,100));
    }

    /**
     * Get a copy of the destination items selected by the user.
     * @return the selected items
     */
    public String[] getSelectedDestinationItems()
    {
        return (getSelectedPickerItems(m_destGrid));
    }

    /**
     * Get the selected items in a picker, given the selection model used by the grid.
     * @param grid the grid that holds the list
     * @return the items
     */
    private String[] getSelectedPickerItems(Grid grid)
    {
        String item = null;
        Object object = null;
        ArrayTwoDDataSource dataSource = null;
        
        dataSource = (ArrayTwoDDataSource)grid.getDataSource();
        GridSelection gs = grid.getGridSelection();

        if ((dataSource == null) || (gs == null))
        {
            return (null);
        }
        
        // Using the grid selection, determine which entries in the data source model are selected.  
        int selrows[] = gs.getSelectedRows();
        // A null selection array and an empty one are treated alike, and both produce null rather
        // than an empty array.
        int size = (selrows == null) ? 0 : selrows.length;

        if (size == 0)
        {
            return (null);
        }

        String[] items = new String[size];

        // I retrieve data items from the grid.
        for (int i = 0; i < size; i++)
        {
            // Each selected row index is used to look up the text column directly, so the result
            // follows the selection order.
            object = dataSource.getData(TEXT_COL_INDEX, selrows[i]);
            if (object instanceof String)
            {
                item = (String)object;
                items[i] = item;
            }
        }
        return (items);
    }

    /**
     * Get a copy of the items in the source list that are selected by the user.
     * @return the selected items.
     */
    public String[] getSelectedSourceItems()
    {
        return (getSelectedPickerItems(m_sourceGrid));
    }

    /**
     * Get the source data source.
     * @return the data source.
     */
    public ArrayTwoDDataSource getSourceDataSource()
    {
        return (m_sourceDataSource);
    }

    /**
     * Get a copy of the items in the source list.
     * @return the source list strings
     */
    public String[] getSourceItems()
    {
        return (getPickerItems(m_sourceGrid));
    }

    /**
     * Get the label for the source list.
     * @return the source list label
     */
    public String getSourceLabel()
    {
        return (m_srcLabel);
    }

    /**
     * Get the size of the source items.
     * @return the number of items in the source list
     */
    public int getSrcItemCount()
    {
        return (m_sourceDataSource.getRowCount());
    }

    /**
     * Get the text width.
     * @return int - the text width.
     */
    public int getTextWidth()
    {
        return (m_textWidth);
    }

    /**
     * Initialize a Picker (grid) using each item in the itemMap to create a row in the dataModel for the grid (by using the specified image and item column).
     * @param grid Grid to set data in
     * @param dataModel The data model to use when setting the items on the grid.
     * @param itemMap the items to place on the grid
     */
    protected void initPicker(Grid grid, ArrayTwoDDataSource dataModel, String[] itemMap)
    {
        // A null item array leaves the current rows untouched, so calling setSourceItems(null)
        // does not clear the list.
        if ((grid==null) || (itemMap == null)) {
            return;
        }

        // Every row gets the same panel image, which is null when the panel was built without one.
        Image image_obj = getGridImage();       
        int siz = itemMap.length;       

        // All existing rows are cleared before the new ones are added, so this replaces the list
        // rather than appending to it.
        dataModel.removeRows(0, dataModel.getRowCount());
        // The rows are added first and filled afterwards, because _setRowData writes into rows
        // that already exist.
        dataModel.addRows(0, siz);

        // Fill the rows of the data model.
        for (int i = 0; i < siz; i++)
        {
            _setRowData(dataModel, i, image_obj, itemMap[i]);
        }

        // Set the data source on the grid.
        grid.setDataSource(dataModel);
    }

    /**
     * Initialize a Picker (grid) using each item in the itemMap to create a row in the dataModel for the grid (by using the specified image and item column).
     * @param grid        Grid to set data in
     * @param dataModel   The data model to use when setting the items on the grid.
     * @param itemMap     the items to place on the grid
     * @param imgObjects  corresponding set of images
     */
    protected void initPicker(Grid grid, ArrayTwoDDataSource dataModel, String[] itemMap, Image[] imgObjects)
    {
        if ((grid==null) || (itemMap == null)) {
            return;
        }
       
        Image image_obj = null;
        int siz = itemMap.length;

        dataModel.removeRows(0, dataModel.getRowCount());
        dataModel.addRows(0, siz);

        // Fill the rows of the data model.
        for (int i = 0; i < siz; i++)
        {
            // imgObjects is read at the same index as itemMap, so it must be at least as long as
            // itemMap; the image at each position belongs to the item at that position.
            image_obj = imgObjects[i];
            _setRowData(dataModel, i, image_obj, itemMap[i]);
        }

        // Set the data source on the grid.
        grid.setDataSource(dataModel);
    }

    /**
     * Initializes the source and destination grids and sets the initial focus.
     */
    public void initializePanel()
    {
        // Setup the source and destination grids
        initPicker(m_sourceGrid, m_sourceDataSource, m_sourceItems);
        initPicker(m_destGrid, m_destDataSource, m_destItems);
        
        // These repeat the constructor's settings, so calling initializePanel again also restores
        // them.
        m_shuttle.setReorderingAllowed(false);
        m_shuttle.setHorizontalLayout(true);

        setInitialFocus();
    }

    /**
     * Check if the given event occured for the destination data source.
     * @param eo the event object
     * @return whether or not the given event occured for the destination data source
     */
    public boolean isDestDataSourceEvent(EventObject eo)
    {
        return (eo.getSource() == m_destDataSource);
    }

    /**
     * Check if the given event occured in the destination List.
     * @param eo the event object
     * @return whether or not the given event occured in the destination List
     */
    public boolean isDestEvent(EventObject eo)
    {
        return (eo.getSource() == m_destGrid);
    }

    /**
     * Check if the given event occured in the Shuttle.
     * @param eo the event object
     * @return whether or not the given event occured in the Shuttle
     */
    public boolean isShuttleEvent(EventObject eo)
    {
        return (eo.getSource() == m_shuttle);
    }
    
    /**
     * Check if the given event occured for the source data source.
     * @param eo the event object
     * @return whether or not the given event occured for the source data source
     */
    public boolean isSrcDataSourceEvent(EventObject eo)
    {
        return (eo.getSource() == m_sourceDataSource);
    }
    
    /**
     * Check if the given event occured in the source List.
     * @param eo the event object
     * @return whether or not the given event occured in the source List
     */
    public boolean isSrcEvent(EventObject eo)
    {
        return (eo.getSource() == m_sourceGrid);
    }

    /**
     * Handles when key is pressed and intercepts ctrl/tab and shift/tab
     * 
     * @param ke KeyEvent generated when key is pressed.
     */
    public void keyPressed(KeyEvent ke)
    {
        if ((ke.getKeyCode()) == KeyEvent.VK_TAB)
        {
            // Both Ctrl+Tab and Shift+Tab are consumed and move focus forward with transferFocus,
            // so the grid never handles them itself.
            if ((ke.getModifiers() & InputEvent.CTRL_MASK) > 0)
            {
                ke.consume();
                ke.getComponent().transferFocus();
            }
            else if ((ke.getModifiers() & InputEvent.SHIFT_MASK) > 0)
            {
                ke.consume();
                ke.getComponent().transferFocus();
            }
        } 
    }

    public void keyReleased(KeyEvent ke)
    {
    }

    public void keyTyped(KeyEvent ke)
    {
    }
    
    /**
     * Does nothing by default; subclasses may override.
     */
    public void onCreatePanel()
    {
    }

    /**
     * Remove all of the items from the destination list.
     */
    public void removeAllDestItems()
    {
        m_destDataSource.removeRows(0, m_destDataSource.getRowCount());
    }

    /**
     * Remove all of the items from the source list.
     */
    public void removeAllSrcItems()
    {
        m_sourceDataSource.removeRows(0, m_sourceDataSource.getRowCount());
    }

    /**
     * Remove listener for destination source change events.
     * @param dl the listener to remove
     */
    public synchronized void removeDestDataSourceListener(TwoDDataSourceListener dl)
    {
        if (m_destDataSource != null) {
            m_destDataSource.removeDataSourceListener(dl);
        }
    }

    /**
     * Remove listener for destination row selection events.
     * @param rl the row select listener to remove
     */
    public synchronized void removeDestRowSelectListener(GridRowSelectListener rl)
    {
        m_destGrid.removeRowSelectListener(rl);
    }

    /**
     * Remove listener for shuttle events.
     * @param l the shuttle listener to remove
     */
    public synchronized void removeShuttleListener(ShuttleListener l)
    {
        m_shuttle.removeShuttleListener(l);
    }

    /**
     * Remove listener for source row selection events.
     * @param rl the row select listener to remove
     */
    public synchronized void removeSrcRowSelectListener(GridRowSelectListener rl)
    {
        m_sourceGrid.removeRowSelectListener(rl);
    }

    /**
     * Select a list item in the destination list.
     * @param itemNo the item number to select (zero relative)
     */
    public void selectDestItem(int itemNo)
    {
        // The item number is a row index counted from zero; the selection model decides what
        // happens to rows already selected.
        m_destGrid.getGridSelection().setRowSelected(itemNo, true);
    }

    /**
     * Select a list item in the source list.
     * @param itemNo the item number to select (zero relative)
     */
    public void selectSrcItem(int itemNo)
    {
        m_sourceGrid.getGridSelection().setRowSelected(itemNo, true);
    }

    /**
     * Customer entry point for changing selection model for destination grid.
     * @param destGridSelectionModel Grid Selection model definition of type GridSelection
     */
    public void setDestGridSelection(GridSelection destGridSelectionModel)
    {
        m_destGrid.setGridSelection(destGridSelectionModel);
    }

    /**
     * Set the destination side to the given item map.
     * @param itemMap the initial items for the destination list
     */
    public void setDestinationItems(String[] itemMap)
    {
        m_destItems = itemMap;
        initPicker(m_destGrid, m_destDataSource, m_destItems);
        // The width check happens after initPicker has filled the rows, so the grid has a first
        // cell whose paint context supplies the font metrics.
        if (getGridFontMetrics(m_destGrid, TEXT_COL_INDEX) != null) {
            int pixelLength = getMaxPixelForItems(m_destGrid, m_destItems, TEXT_COL_INDEX);
            // Replacing the items with shorter ones keeps the earlier, wider column, because the
            // stored maximum is only raised here.
            if (pixelLength>m_maxLengthForDestination) {
                m_maxLengthForDestination = pixelLength;
                m_destGrid.setColumnWidth(TEXT_COL_INDEX, m_maxLengthForDestination);
            }  
        }
    }

    /**
     * Set the label for the destination list.
     * @param destLabel the label to display above the destination list
     */
    public void setDestinationLabel(String destLabel)
    {
        m_dstLabel = destLabel;
        // A new header label replaces the old one, so the text shown follows the latest value.
        m_shuttle.setToHeader( new LWLabel(destLabel));
    }
    
    /**
     * @param editable true = set component editable.
     */
    public void setEditable(boolean editable)
    {
        if (m_sourceGrid != null)
            m_sourceGrid.setEnabled(editable);

        if (m_destGrid != null)
            m_destGrid.setEnabled(editable);
    }


    /**
     * @param grid the grid to set attributes into.
     */
    private void setGridAttributes(Grid grid)
    {
        grid.setVerticalSeparatorsVisible(false);
        grid.setHorizontalSeparatorsVisible(false);
        // Both grids start with multiple-row selection, which setSrcGridSelection and
        // setDestGridSelection can replace.
        grid.setGridSelection(new MultipleRowSelection());
        // The image column gets the width from getImageWidth, which the constructors set to
        // IMAGE_COL_WIDTH before the grids are built.
        grid.setColumnWidth(IMAGE_COL_INDEX, getImageWidth());
        grid.setScrollByColumn(false);

        // Create and set the FixedAlignmentPainter of the image column.
        ImagePainter imgPainter = new ImagePainter(null, 0);
        FixedAlignmentPainter fHAP = new FixedAlignmentPainter(imgPainter);
        grid.setColumnPainter(IMAGE_COL_INDEX, fHAP);

        // Use a ComplexAppearanceManager so the alignment of the
        // image column can be set.
        ComplexAppearanceManager cellArea =
                            new ComplexAppearanceManager();
        // The appearance manager must be installed on the grid before its column appearance is
        // changed; getGridPadding and getMaxColumnWidth later read cell insets from it.
        grid.setAppearanceManager(cellArea);
        // Set the horizontal justification of the image column
        cellArea.getColumnAppearance(IMAGE_COL_INDEX).setHorizontalJustify(3);
 
    }

    /**
     * Set the image width.
     * @param imgWidth pixel width of image
     */
    public void setImageWidth(int imgWidth)
    {
        m_imgWidth = imgWidth;
    }

    /**
     * Set the focus to the source list when the panel is initialized.  Override this method to do something special.
     */
    public void setInitialFocus()
    {
        // Force focus initially to source grid
        if (m_sourceGrid != null)
            ((Component)m_sourceGrid).requestFocus();

    }

    /**
     * Set to allow moving all items (true) or to allow moving only selected items (false) in the shuttle.
     * @param allowed whether or not to allow moving all items (false means don't allow moving all items)
     */
    public void setMoveAllAllowed(boolean allowed)
    {
        m_shuttle.setMoveAllAllowed(allowed);
    }

    /**
     * Set the source side to the given item map.
     * @param itemMap the initial items for the source list
     */
    public void setSourceItems(String[] itemMap)
    {
        m_sourceItems = itemMap;
        initPicker(m_sourceGrid, m_sourceDataSource, m_sourceItems);
        // As for the destination side, the column is widened only when the font is known and the
        // new widest item is larger than the stored maximum.
        if (getGridFontMetrics(m_sourceGrid, TEXT_COL_INDEX) != null) {
            int pixelLength = getMaxPixelForItems(m_sourceGrid, m_sourceItems, TEXT_COL_INDEX);
            if (pixelLength>m_maxLengthForSource) {
                m_maxLengthForSource = pixelLength;
                m_sourceGrid.setColumnWidth(TEXT_COL_INDEX, m_maxLengthForSource);
            }  
        }
    }

    /**
     * Set the label for the source list.
     * @param srcLabel the label to display above the source list
     */
    public void setSourceLabel(String srcLabel)
    {
        m_srcLabel = srcLabel;
        // As for the destination list, a fresh label replaces the source header each time.
        m_shuttle.setFromHeader (new LWLabel(srcLabel));
    }

    /**
     * Customer entry point for changing selection model for source grid.
     * @param sourceGridSelectionModel Grid Selection model definition of type GridSelection
     */
    public void setSrcGridSelection(GridSelection sourceGridSelectionModel)
    {
        m_sourceGrid.setGridSelection(sourceGridSelectionModel);
    }
    
    /**
     * Set the text width.
     * @param textWidth the size of the text, represents the size of
     *                  the text entry not the cell it resides in.
     */
    public void setTextWidth(int textWidth)
    {
        m_textWidth = textWidth;
    }

    /**
     * Invoked when a shuttle items move event has occurred. Widens the destination text column if needed.
     */
    public void shuttleItemsMoved(ShuttleEvent se)
    {

        //First check to be sure this is the right kind of event.
        if ((se.getID() == 2000) ||
            (se.getID() == 2001) ||
            (se.getID() == 2002) ||
            (se.getID() == 2003)
            )
        {      
            // Retrieve moved items
            Transferable[] movedItems = se.getItems();	
            // The moved items are measured with the destination grid's font and padding, because
            // that is the grid they now appear in; the text column only ever grows here, so a
            // narrower batch leaves the current width in place.
            int colSize=0;
            //Retrieve maximum column size (pixels) for the moved items
            colSize=getMaxColumnSizeForItems(m_destGrid,TEXT_COL_INDEX,movedItems);

            //Determine if the column size needs to be reset for the grid
            if (colSize>m_maxLengthForDestination) //Greater than longest length previous
            {
                m_maxLengthForDestination = colSize;
                // Column 1 is the text column, the same one measured through TEXT_COL_INDEX.
                m_destGrid.setColumnWidth(1, m_maxLengthForDestination);
            }
        }
    }

    /**
     * Invoked when a shuttle items removed event has occurred. Widens the source text column if needed.
     */
    public void shuttleItemsRemoved(ShuttleEvent se)
    {
        //First check to be sure this is the right kind of event.
        if (((se.getID() == 2004) ||
            (se.getID() == 2005) ))
        {      
            // Retrieve moved items
            Transferable[] movedItems = se.getItems();	
            // Removed items return to the source list, so they are measured with the source grid's
            // font and padding and can only widen the source text column, never narrow it.
            int colSize=0;
            //Retrieve maximum column size (pixels) for the moved items
            colSize=getMaxColumnSizeForItems(m_sourceGrid,TEXT_COL_INDEX,movedItems);

            //Determine if the column size needs to be reset for the grid
            if (colSize>m_maxLengthForSource) //Greater than longest length previous
            {
                m_maxLengthForSource = colSize;
                // Column 1 is the text column of the source grid.
                m_sourceGrid.setColumnWidth(1, m_maxLengthForSource);
            }
        }
    }

    /**
     * Invoked when a shuttle items reordered event has occurred. Does nothing.
     */
    public void shuttleItemsReordered(ShuttleEvent se)
    {
        }
}
