package oracle.sysman.vto.vtog;

import java.awt.Image;
import java.util.Enumeration;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogControlfile;
import oracle.sysman.vbo.vbog.VbogControlfileImagesList;
import oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**

 * Extension of TwoDDataSource for controlfile images

 */
public class VtogControlfileGenDataSource implements TwoDDataSource, OneDDataSource
{
    // the controlfiles object
    private VbogControlfile obj = null;
    protected VbogControlfileImagesList images = null;

    // two-dimensional listener manager
    private ListenerManager twoDManager;

    // one-dimensional listener manager
    private ListenerManager oneDManager;

    // array of images used to display the status icons in the images list
    private Image[] statusImages;

    // constants for column numbers
    public static final int STATUS    = 0;
    public static final int NAME      = 1;
    public static final int FILEPATH  = 2; 
   
    // numColumns is the number of columns
    private int numColumns = 3;

    private static ImageBundle m_imgBundle = new ImageBundle("Vtx");
    
    private static MessageBundle msgBundle = new MessageBundle("Vtog");

    /**
     * Builds the status icon array at construction, so getData can index statusImages before any
     * rows exist.
     */
    public VtogControlfileGenDataSource()
    {
        createImageArray();
    }

    /**
     * Add an OneDDataSourceListener
     */
    public final void addDataSourceListener (OneDDataSourceListener l)
    {
        // The listener manager is created lazily on the first add; until then addRows and
        // removeRows skip one-dimensional notification.
        if (oneDManager == null)
            oneDManager = new ListenerManager();

        oneDManager.addListener(l);
    }

    /**
     * Add a TwoDDataSourceListener
     */
    public final void addDataSourceListener (TwoDDataSourceListener l)
    {
        if (twoDManager == null)
            twoDManager = new ListenerManager();

        twoDManager.addListener(l);
    }

    /**
     * Tells all TwoDListeners in the ListenerManager that the given contiguous
     * set of rows has been added.
     */
    public final void addRows (int index, int count)
    {
        // A zero count sends no events at all, so listeners see nothing when an empty list is
        // populated or cleared.
        if (count == 0)
            return;

        if (twoDManager != null)
        {
            Enumeration listenerList;

            listenerList = twoDManager.getListeners();

            if (listenerList != null)
            {
                TwoDDataSourceEvent ev;
                  
                // Event id ROWS_ADDED is passed to rowsAdded; it must stay paired with the ROWS_REMOVED used for
                // rowsRemoved.
                ev = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_ADDED, index, count);

                while (listenerList.hasMoreElements())
                    ((TwoDDataSourceListener)listenerList.nextElement()).rowsAdded(ev);
            }
        }

        // The same range is announced to one-dimensional listeners, because this source serves as
        // both the table body and the item list.
        if (oneDManager != null)
        {
            Enumeration listenerList;

            listenerList = oneDManager.getListeners();

            if (listenerList != null)
            {
                OneDDataSourceEvent ev;
                  
                ev = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_ADDED, index, count);

                while (listenerList.hasMoreElements())
                    ((OneDDataSourceListener)listenerList.nextElement()).itemsAdded(ev);
            }
        }
        
        return;
    }
       
   /**
    * Create the image array for the status icons.
    */
   protected void createImageArray()
   {       
        // Index 0 holds the icon for a VALID image and index 1 holds the icon for any other
        // status; getData relies on this order.
        statusImages = new Image[2];
       
        statusImages[0] = m_imgBundle.getImage("1000");
        statusImages[1] = m_imgBundle.getImage("1001");
   }

    protected void debug(String s)
    {
    }

    /**
     * Returns the number of columns in the data source.
     */
    public int getColumnCount()
    {
        return numColumns;
    }

    /**
     * Returns an array of column headers for the table
     */
    public String[] getColumnHeaderStrings()
    {
        // The first header is empty because column 0 shows only the status icon.
        return new String[] {  "",
                               msgBundle.getMessage("3033",false),
                               msgBundle.getMessage("3080",false) };             
    }

    /**
     * Returns the data for the row
     */
    public Object getData(int rowIndex)
    {
        return null;
    }

    /**
     * Returns the data for the row and column given.
     */
    public Object getData(int columnIndex, int rowIndex)
    {
        Object data = null;

        // Assumes populate has already set images; a null list or an out-of-range row fails here,
        // before the column is checked.
        VbogControlfileImage image = images.imageAtIndex(rowIndex);

        switch (columnIndex)
        {
            case STATUS:
               String status = image.status;
               // Any status other than VALID, whatever its case, falls to the second icon; a null
               // status throws.
               if (status.equalsIgnoreCase("VALID"))
                  data = statusImages[0];     
               else
                  data = statusImages[1];                   
            break;

            case NAME:
                data = image.name;
                break;
            

            case FILEPATH:
                data = image.filepath;
                break;
        }

        // An unknown column index returns null.
        return data;
    }
    
    public  VbogControlfileImagesList getImages()
    {
          return images;
    }

    /**
     * Returns the number of items in this data source
     */
    public int getItemCount()
    {
        return getRowCount();
    }

    /**
     * Returns the number of rows in the data source.
     */
    public int getRowCount()
    {
         // Reports zero rows before populate is first called, so listeners and tables can ask for
         // the count early.
         return images == null ? 0 : images.size();
    }

    /**
     * Invalidates the cell at row, column.
     */
    public final void invalidateCell(int row, int column)
    {
        // Unlike addRows, this has no null check on twoDManager, so it throws until a
        // two-dimensional listener has been added.
        Enumeration listenerList = twoDManager.getListeners();

        if (listenerList == null)
            return;

        TwoDDataSourceEvent event = new TwoDDataSourceEvent( this,
                                                             TwoDDataSourceEvent.CELLS_INVALID,
                                                             row,
                                                             1,
                                                             column,
                                                             1
                                                             );
        while (listenerList.hasMoreElements())
            ((TwoDDataSourceListener)listenerList.nextElement()).invalidateCells(event);
    }

    /**
     * Invalidates the specified rows.
     * Any cells that have been cached and are in the invalidated rows are thrown away,
     * and will be recomputed if necessary.
     */
    public final void invalidateRows (int index, int count)
    {
        if (count == 0)
            return;

        // This also uses twoDManager without a null check, so at least one two-dimensional
        // listener must be registered first.
        Enumeration listenerList = twoDManager.getListeners();

        if (listenerList == null)
            return;

        TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_INVALID, index, count);

        while (listenerList.hasMoreElements())
            ((TwoDDataSourceListener)listenerList.nextElement()).invalidateRows(event);
    }

    /**
     * Sets the controlfiles object and populates the data source with data
     */
    void populate(VbogControlfile controlfile_, VbogControlfileImagesList images_)
    {
        // Both references are replaced before the old rows are removed, so the count used in the
        // removal comes from the new list.
        obj = controlfile_;
        images = images_;
        
        // Listeners are told the rows are removed before the list is emptied, while the reported
        // count still matches what they show.
        removeRows(0, getRowCount());
        
        // Clears the list that was passed in, so whatever it held before is lost even if the fetch
        // below fails.
        images.removeAllImages();

        try
        {
            oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImage[] imgArray = obj.getControlfileImages();

            int numImages = imgArray.length;
            
            // The counter is a short, so the loop is only correct for fewer than 32768 images.
            for (short i = 0; i < numImages; i++)
            images.addImage(imgArray[i]);

            // Rows are announced only after every image has been added, so listeners see one
            // addition covering the whole list.
            addRows(0, getRowCount());
        }
        catch (VboInsufficientInitException e)
        {
           // If the controlfile was not initialized enough, the list stays empty and no add event
           // is sent.
           VxxtTRACE.out("Exception: VtogControlfileGenDataSource.populate(): " + e.getMessage());
           e.printStackTrace();
        }
    }

    /**
     * Remove an OneDDataSourceListener
     */
    public final void removeDataSourceListener (OneDDataSourceListener l)
    {
        if (oneDManager != null)
            oneDManager.removeListener(l);
    }

     /**
     * Remove a TwoDDataSourceListener
     */
    public final void removeDataSourceListener (TwoDDataSourceListener l)
    {
        if (twoDManager != null)
            twoDManager.removeListener(l);
    }

    /**
     * Tells all TwoDListeners in the ListenerManager that the given contiguous
     * set of rows has been removed.
     */
    public final void removeRows (int index, int count)
    {
        if (count == 0)
            return;

        if (twoDManager != null)
        {
            Enumeration listenerList;

            listenerList = twoDManager.getListeners();

            if (listenerList != null)
            {
                TwoDDataSourceEvent ev;

                // Event id ROWS_REMOVED is the removal counterpart of the ROWS_ADDED sent by addRows.
                ev = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_REMOVED, index, count);

                while (listenerList.hasMoreElements())
                    ((TwoDDataSourceListener)listenerList.nextElement()).rowsRemoved(ev);
            }
        }

        if (oneDManager != null)
        {
            Enumeration listenerList;

            listenerList = oneDManager.getListeners();

            if (listenerList != null)
            {
                OneDDataSourceEvent ev;

                ev = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_REMOVED, index, count);

                while (listenerList.hasMoreElements())
                    ((OneDDataSourceListener)listenerList.nextElement()).itemsRemoved(ev);
            }
        }
    }

    /**
     * This function is not allowed on the controlfile object.  Here it does nothing.
     */
    public void setData(int row, Object value)
    {
       // does nothing
    }

    /**
     * This function is not allowed on the controlfile object.  Here it does nothing.
     */
    public void setData(int row, int column, Object value)
    {
        // does nothing
    }

}
