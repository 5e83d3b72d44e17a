package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;
import java.util.Enumeration;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vxx.vxxl.VxxlRepObjectList;

/**
 *  VtolObjDataSource implements the EWT TableModel which provides repody objects per
 * specific instance
 */
public class VtolObjDataSource
       implements OneDDataSource,TwoDDataSource
  {
  // These are indices to images
  public    static final int IMAGE           = 0;

  // These are indices into the imageList array
  private static final int TABLE            = 0;
  /**
   * Slots in imageList. Each is filled in initImages and chosen in getImage by the object type.
   */
  private static final int VIEW             = 1;
  private static final int FUNCTION         = 2;
  private static final int TRIGGER          = 3;
  private static final int PACKAGE          = 4;
  private static final int PKG_BDY          = 5;
  private static final int PROCEDURE        = 6;
  private static final int SYNONYM          = 7;
  private static final int INDEX            = 8;
  private static final int SNAPSHOT         = 9;
  private static final int SEQUENCE         = 10;
  private static final int DEFAULT = 11;

  /**
   * Must be one more than the highest index, DEFAULT, so that every slot fits.
   */
  private static final int ARRAY_SIZE   = 12;

  protected int numberOfColumns ;

  protected ListenerManager twoDManager;
  protected ListenerManager oneDManager;
  protected VxxlRepObjectList items = null;

  private static MessageBundle msgBundle = new MessageBundle("Vtol");

    private ImageBundle m_imgBundle;
    private ImageLoader m_imgContainer = null;
  private Image[] imageList = new Image[ARRAY_SIZE];


  public VtolObjDataSource(int cols, ImageLoader imgConainer)
    {
    super();
    m_imgContainer = imgConainer;
    m_imgBundle = new ImageBundle(m_imgContainer, "Vta") ;
    initImages();
    items = new VxxlRepObjectList();
    // One extra column is added for the image column at index 0. getColumnHeaderStrings only fills
    // titles when the total is 3 or 4, so cols should be 2 or 3.
    numberOfColumns = cols+1 ;
    // items is still empty here, so the count is 0 and addRows returns without firing any event.
    addRows(getRowCount());
    }

  /**
   * Add a listener to the data source's one dimensional listener list.
   *
   * @param    l OneDDataSourceListener The one dimensional data source listener
   * @return void
   */
  public void addDataSourceListener(OneDDataSourceListener l)
    {
    if (oneDManager == null)
      oneDManager = new ListenerManager();

    oneDManager.addListener(l);
    }

  /**
   * Add a specified listener to the data source's two dimensional listener list.
   *
   * @param    l TwoDDataSourceListener The two dimensional data source listener
   * @return void
   */
  public void addDataSourceListener(TwoDDataSourceListener l)
    {
    if (twoDManager == null)
      twoDManager = new ListenerManager();

    twoDManager.addListener(l);
    }

  /**
   * Adds a vbo object to the table
   *
   * @param    obj VbolRepObject - Must be a vbo object type
   * @return void
   */
  public void addObject(VbolRepObject obj)
    {
    // Appends at the end of the list, and the event reports one row added at the new last position.
    items.addElement(obj);
    addRows(items.size() - 1, 1);
    }

  /**
   * Adds vbo objects to the table
   *
   * @param    list VxxlRepObjectList - Must be a vbo object type list
   * @return void
   */
  public void addObjects(VxxlRepObjectList list)
    {
        // The removal is announced for the old size before items is cleared. The new contents are
        // then copied and announced as rows starting at 0.
        removeRows(items.size());
        items.removeAllElements();
        Enumeration e = list.elements();
        while (e.hasMoreElements())
          {
          Object o = e.nextElement();
                items.addElement(o);
          }
        addRows(0,list.size());

    }


  /**
   * Adds the specified number of rows to the data source. When the data sources's listeners have been notified, the data source will contain the new rows.
   *
   * @param    cnt int The number of rows to add
   * @return void
   * @see oneDManager
   * @see twoDManager
   */
  private void addRows(int cnt)
    {
    addRows(0,cnt);
    }

  /**
   * Adds the specified number of rows to the data source beginning at a particular index. When the data sources's listeners have been notified, the data source will contain the new rows.
   *
   * @param    index    The first index of the rows to add
   * @param    cnt      The number of elements to add
   * @return   void
   * @see oneDManager
   * @see twoDManager
   */
  private void addRows(int index, int cnt)
    {
    // Both listener kinds are told about the same rows: two-dimensional listeners first,
    // one-dimensional listeners second.
    TwoDDataSourceEvent twoDEvent;
    OneDDataSourceEvent oneDEvent;

    // Make sure we should fire an event.
    if (cnt == 0)
      return;

    if (twoDManager != null)
      {
      Enumeration listeners = twoDManager.getListeners();

      if (listeners != null)
        {
        // Create the rows-added event.
        twoDEvent = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_ADDED, index, cnt);

        // Send the event.
        while (listeners.hasMoreElements())
          {
          TwoDDataSourceListener l = (TwoDDataSourceListener)listeners.nextElement();
          l.rowsAdded(twoDEvent);
          }
        }
      }

    if (oneDManager != null)
      {
      Enumeration listeners = oneDManager.getListeners();
      if (listeners != null)
        {
        // Create the items-added event.
        oneDEvent = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_ADDED, index, cnt);

        // Send the event.
        while (listeners.hasMoreElements())
          {
          OneDDataSourceListener l = (OneDDataSourceListener)listeners.nextElement();
          l.itemsAdded(oneDEvent);
          }
        }
      }
    }


  /**
   * Returns the number of columns in the in the data source by returning
   * the length of the column header.
   *
   * @return int
   */
  public int getColumnCount()
    {
    return getColumnHeaderStrings().length;
    }

  /**
   * Returns the header names for each column.
   *
   * @return String[]
   */

  public String[] getColumnHeaderStrings()
        {
        String[] titles=null;
        titles = new String[numberOfColumns] ;

        // For any other column count the titles stay null. getColumnCount still returns
        // numberOfColumns in that case.
        if (numberOfColumns == 3)
          {
          titles[0] = "" ; // image
          titles[1] = msgBundle.getMessage("3501", false);
          titles[2] = msgBundle.getMessage("9027", false);
          }else
                  if (numberOfColumns == 4)
                    {
                    titles[0] = "" ; // image
                    titles[1] = msgBundle.getMessage("3501", false);
                    titles[2] = msgBundle.getMessage("9004", false);
                    titles[3] = msgBundle.getMessage("9027", false);
                    }
    return titles;
    }

  /**
   * Returns the data in the specified row.
   *
   * @param   row int The row of the data element
   * @return  Object The object contained at the coordinates
   * @see     oneDManager
   * @see     twoDManager
   */
  public Object getData(int row)
   {
   Object obj = null;
   // The row header shows numbers starting at 1. For example, row 0 is shown as "1".
   obj = String.valueOf(row+1);
   return obj;
   }

  /**
   * Returns the data in the specified column/row.
   *
   * @param col int The column of the data element
   * @param row int The row of the data element
   * @return Object The object contained at the coordinates
   * @see oneDManager
   * @see twoDManager
   */
  public Object getData(int col, int row)
     {
     Object obj = null;

     // An index outside items is not guarded here and fails in the list lookup.
     VbolRepObject item = (VbolRepObject)items.elementAt(row);

          switch (col)
           {
           // Process the first column
           case 0:

                      obj = getImage(item.type);
                      break;

            case 1:

                      obj = item.name ;

                      break ;

            case 2:

                     // With four columns, column 2 holds the schema and column 3 the type. With
                     // three columns, column 2 holds the type.
                     if(numberOfColumns == 4)
                        obj = item.schema ;
                     else
                        obj = VxxlRepObjectList.getTranslatedStringType(item.type);
                     break ;

            case 3:
                     obj = VxxlRepObjectList.getTranslatedStringType(item.type);
                   break ;

           default:
                   break;
            }

      return obj;
      }

  /** returns the image **/

  private Image getImage(RepObjType obj_type)
    {

    // The type is matched by reference against each constant. A type that matches none of them
    // falls through to the DEFAULT image.
    if (obj_type == RepObjType.TABLE)
       return imageList[TABLE];

    if (obj_type == RepObjType.INDEX)
       return imageList[INDEX];

    if (obj_type == RepObjType.SNAPSHOT)
       return imageList[SNAPSHOT];

    if (obj_type == RepObjType.SYNONYM)
       return imageList[SYNONYM];

    if (obj_type == RepObjType.TRIGGER)
       return imageList[TRIGGER];

    if (obj_type == RepObjType.VIEW)
       return imageList[VIEW];

    if ((obj_type == RepObjType.PROCEDURE))
       return imageList[PROCEDURE];

    if (obj_type == RepObjType.FUNCTION)
       return imageList[FUNCTION];

    if ((obj_type == RepObjType.PACKAGE))
      return imageList[PACKAGE];

      if ((obj_type == RepObjType.PACKAGE_BODY))
      return imageList[PKG_BDY];


	  if ((obj_type == RepObjType.SEQUENCE))
      return imageList[SEQUENCE];

    // get something default but really the type *should* be one of above
    return imageList[DEFAULT];
   }



  /**
   * Returns the number of items in the receiver
   *
   * @return int
   */
  public int getItemCount()
    {
    return getRowCount();
    }


   /**
   * Returns the object at the specified row
   *
   * @return VbolRepObject -  Repository Object
   */

  public VbolRepObject getObjectAtRow(int index)
    {
    // Reads from items with objectAtIndex, while getData reads with elementAt.
    return items.objectAtIndex( index);
    }

  /**
   * Returns the number of rows in the class by returning the size of the rows vector.
   *
   * @return int
   */
  public int getRowCount()
    {
    return items.size();
    }


   /**
   * initialize the image
   *
   * @return none
   */
  private  void initImages()
        {
        // Image keys are looked up in the "Vta" image bundle. Each slot must be set before
        // getImage can return a usable image for it.
        imageList[TABLE] = m_imgBundle.getImage("2101");
        imageList[VIEW] = m_imgBundle.getImage("2102");
        imageList[FUNCTION] = m_imgBundle.getImage("2108");
        imageList[TRIGGER] = m_imgBundle.getImage("2113");
        imageList[PACKAGE] = m_imgBundle.getImage("2109");
        imageList[PKG_BDY] = m_imgBundle.getImage("2110");
        imageList[PROCEDURE] = m_imgBundle.getImage("2111");
        imageList[SYNONYM] = m_imgBundle.getImage("2103");
        imageList[INDEX] = m_imgBundle.getImage("2112");
        imageList[SNAPSHOT] = m_imgBundle.getImage("2122");
        imageList[SEQUENCE] = m_imgBundle.getImage("2104");
        imageList[DEFAULT] = m_imgBundle.getImage("2000");
        }



  /**
   * Given the column/row coordinates, tell the registered TwoDDataSourceListeners that the data contained within the cell is no longer valid.
   *
   * @param col int The column
   * @param row int The row
   * @return void
   * @see twoDManager
   */
  private void invalidateCell(int col, int row)
    {
    // No listener has been registered yet.
    if (twoDManager == null)
      return;

    Enumeration listeners = twoDManager.getListeners();

    // If there are no listeners, then quit.
    if (listeners == null)
      return;

    // Create the invalidate-cells event.
    TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.CELLS_INVALID, col, 1, row, 1);

    // Send the event.
    while (listeners.hasMoreElements())
      ((TwoDDataSourceListener)listeners.nextElement()).invalidateCells(event);
    }

  /**
   * Removes all rows from the data source. When the data source's listeners have been notified, the data source will contain no rows.
   *
   * @return void
   * @see oneDManager
   * @see twoDManager
   */
  public void removeAllRows()
    {
    // Listeners are told first, then the list is cleared. With an empty list, cnt is 0 and no
    // event is sent.
    removeRows(items.size());
    items.removeAllElements();
    }

  /**
   * Remove a listener from the data source's one dimensional listener list.
   *
   * @param l OneDDataSourceListener The one dimensional data source listener
   * @return void
   */
  public void removeDataSourceListener(OneDDataSourceListener l)
    {
    if (oneDManager != null)
      oneDManager.removeListener(l);
    }

  /**
   * Remove a specified listener from the data source's two dimensional listener list.
   *
   * @param l TwoDDataSourceListener The two dimensional data source listener
   * @return void
   */
  public void removeDataSourceListener(TwoDDataSourceListener l)
    {
    if (twoDManager != null)
      twoDManager.removeListener(l);
    }

  /**
   * Removes the item in the 1-D data source at the specified index. When the data source's listeners have been notified, the 1-D data source will contain the removed rows.
   *
   * @param index    int The index of the row to remove
   * @return void
   */
  public void removeRowAt(int index)
    {
    // The item is removed before the event is fired, so listeners that query the source see the
    // new row count.
    items.removeObject(index);
    removeRows(index,1);
    }

  /**
   * Removes the specified number of rows from the data source. When the data source's listeners have been notified, the data source will contain the removed rows.
   *
   * @param cnt int The number of rows to remove
   * @return void
   * @see oneDManager
   * @see twoDManager
   */
  private void removeRows(int cnt)
    {
    removeRows(0, cnt);
    }

  /**
   * Removes the specified number of rows from the data source beginning at a particular index. When the data source's listeners have been notified, the data source will contain the removed rows.
   *
   * @param      index    The index of the row to begin removing
   * @param      cnt      The number of rows to remove
   * @return     void
   * @see        oneDManager
   * @see        twoDManager
   */
  private void removeRows(int index, int cnt)
    {
    TwoDDataSourceEvent twoDEvent;
    OneDDataSourceEvent oneDEvent;

    // Make sure we should fire an event.
    if (cnt == 0)
      return;

    // Get the listeners.

    if (twoDManager != null)
      {
      Enumeration listeners = twoDManager.getListeners();

      if (listeners != null)
        {
        // Create the rows-removed event.
        twoDEvent = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_REMOVED, index, cnt);

        // Send the event.
        while (listeners.hasMoreElements())
          {
          TwoDDataSourceListener l = (TwoDDataSourceListener)listeners.nextElement();
          l.rowsRemoved(twoDEvent);
          }
        }
      }

    if (oneDManager != null)
      {
      Enumeration listeners = oneDManager.getListeners();

      if (listeners != null)
        {
        // Create the items-removed event.
        oneDEvent = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_REMOVED, index, cnt);

        // Send the event.
        while (listeners.hasMoreElements())
          {
          OneDDataSourceListener l = (OneDDataSourceListener)listeners.nextElement();
          l.itemsRemoved(oneDEvent);
          }
        }
      }
    }


  /**
   * Sets the data in the specified column of the specified row
   *
   * @param col int The column of the data element
   * @param row int The row of the data element
   * @param val Object The object contained at the coordinates
   * @return void
   * @see oneDManager
   * @see twoDManager
   */
  public void setData(int col, int row, Object val)
     {
      // The column meanings here match getData. Column 0 is the image and is not written,
      // column 1 holds the name, and column 2 holds the schema with four columns or the type
      // with three. Column 3 holds the type.
      VbolRepObject item = (VbolRepObject)items.elementAt(row);
      switch (col)
           {
           // Process the second column
          case 1:
                    item.name = (String)val;

                    break;

           case 2:
                    if(numberOfColumns == 4)
                       item.schema = (String)val;
                    else
                       item.type = (RepObjType)val;

                    break;

          case 3:
                 item.type = (RepObjType)val ;
                 break;

          default:
                  break ;

          }
    // The cell is reported as changed after the switch runs, whichever column was written.
    invalidateCell(col, row);
    }

  /**
   * Sets the data in the specified row; does nothing.
   *
   * @param    row  int The row of the data element
   * @param    val  Object The value for the row
   * @return   void
   */
  public void setData(int row, Object val)
    {
    }

  }
