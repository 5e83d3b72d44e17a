/*
 * Presents the datafile items of one tablespace as a six-column table and as a flat list, backed
 * by one shared VtogDatafileItemList. initialize reloads that list from the tablespace object and,
 * when editable, appends a blank placeholder item as the last row, whose cells getData hides.
 * setData writes an edit into both the in-memory item and the datafile at the same index on the
 * tablespace object, then saves that datafile. List changes are reported to listeners through
 * addRows and removeRows, which notify table listeners before list listeners.
 */
package oracle.sysman.vto.vtog;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogDatafile;
import oracle.sysman.vbo.vbog.VbogTablespace;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtogTablespaceGenDataSource
  implements TwoDDataSource, OneDDataSource
{
  /**
   * Shared by all instances; the same unit labels are shown by getData column 4 and parsed back by
   * setData column 4, so both must read the same keys.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtog");
  private ImageBundle m_imgBundle;
  private Image headerImage;
  /**
   * Column header strings indexed by the column constants below; columns 0 and 4 have blank
   * headers.
   */
  private String[] names;
  /**
   * Indexed directly by item.status, so only status values 0 to 2 can be shown without an
   * ArrayIndexOutOfBoundsException.
   */
  private Image[] statusImages;
  /**
   * Passed through to deleteDatafileItem when a row is removed.
   */
  private boolean asmMode;
  /**
   * Column indices used by the getData and setData switches and by the tooltip client.
   */
  public static final int STATUS = 0;
  public static final int NAME = 1;
  public static final int FILEPATH = 2;
  public static final int SIZE = 3;
  public static final int SIZEUNIT = 4;
  public static final int USED = 5;
  /**
   * Must match the length of names and the cases handled in getData.
   */
  private int numColumns = 6;
  
  /**
   * Returned as-is by getDatafiles, so callers and this source share one list object.
   */
  private VtogDatafileItemList _datafileItemList = null;
  private VbogTablespace _obj = null;
  
  /**
   * Set only by initialize; when false, the last row is the placeholder for a new datafile.
   */
  private boolean readonly = false;
  
  /**
   * Null until the first listener of that kind registers; every notifier checks for null before
   * firing.
   */
  protected ListenerManager twoDManager;
  protected ListenerManager oneDManager;
  
  /**
   * Leaves the list as given; rows are loaded by initialize.
   */
  VtogTablespaceGenDataSource(VbogTablespace tablespace, VtogDatafileItemList datafileItemList)
  {
    this.asmMode = false;
    this._obj = tablespace;
    this._datafileItemList = datafileItemList;
    this.m_imgBundle = new ImageBundle("Vtog");
    createHeaderArray();
    createImageArray();
    this.headerImage = this.m_imgBundle.getImage("1100");
  }
  
  VtogTablespaceGenDataSource(VbogTablespace tablespace, VtogDatafileItemList datafileItemList, boolean asmMode)
  {
    // Reset to false, then overwritten by the argument two lines below.
    this.asmMode = false;
    this._obj = tablespace;
    this._datafileItemList = datafileItemList;
    this.asmMode = asmMode;
    this.m_imgBundle = new ImageBundle("Vtog");
    createHeaderArray();
    createImageArray();
    this.headerImage = this.m_imgBundle.getImage("1100");
  }
  
  public void addDataSourceListener(OneDDataSourceListener listener)
  {
    if (this.oneDManager == null) {
      this.oneDManager = new ListenerManager();
    }
    this.oneDManager.addListener(listener);
  }
  
  public void addDataSourceListener(TwoDDataSourceListener listener)
  {
    if (this.twoDManager == null) {
      this.twoDManager = new ListenerManager();
    }
    this.twoDManager.addListener(listener);
  }
  
  /**
   * Inserts at index getRowCount(), after every existing item, including the placeholder row when
   * one is present.
   */
  public void addDatafile(Object datafileItem)
  {
    insertDatafileAt(getRowCount(), datafileItem);
  }
  
  /**
   * Only notifies listeners; the caller must already have changed the list. A count of zero fires
   * no events.
   */
  public void addRows(int firstRow, int count)
  {
    OneDDataSourceEvent oneDEvent;
    if (count == 0) {
      return;
    }
    if (this.twoDManager != null)
    {
      Enumeration twoDListeners = this.twoDManager.getListeners();
      if (twoDListeners != null)
      {
        TwoDDataSourceEvent twoDEvent = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_ADDED, firstRow, count);
        while (twoDListeners.hasMoreElements()) {
          ((TwoDDataSourceListener)twoDListeners.nextElement()).rowsAdded(twoDEvent);
        }
      }
    }
    if (this.oneDManager != null)
    {
      Enumeration oneDListeners = this.oneDManager.getListeners();
      if (oneDListeners != null)
      {
        oneDEvent = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_ADDED, firstRow, count);
        while (oneDListeners.hasMoreElements()) {
          ((OneDDataSourceListener)oneDListeners.nextElement()).itemsAdded(oneDEvent);
        }
      }
    }
  }
  
  protected void createHeaderArray()
  {
    this.names = new String[6];
    this.names[0] = "";
    this.names[1] = m_msgBundle.getMessage("3033", false);
    this.names[2] = m_msgBundle.getMessage("3080", false);
    this.names[3] = m_msgBundle.getMessage("3035", false);
    this.names[4] = "";
    this.names[5] = m_msgBundle.getMessage("3036", false);
  }
  
  protected void createImageArray()
  {
    this.statusImages = new Image[3];
    this.statusImages[0] = this.m_imgBundle.getImage("1101");
    this.statusImages[1] = this.m_imgBundle.getImage("1102");
    this.statusImages[2] = this.m_imgBundle.getImage("1103");
  }
  
  /**
   * Compares fullName with filepath and name joined with no separator added, so fullName must be
   * built the same way. excludedIndex skips one row, such as the row being edited; -1 skips none.
   * A null name returns false.
   */
  public boolean findDatafileByName(String fullName, int excludedIndex)
  {
    if (fullName == null) {
      return false;
    }
    for (int index = 0; index < this._datafileItemList.size(); index++)
    {
      VbogDatafileItem item = (VbogDatafileItem)this._datafileItemList.elementAt(index);
      if ((fullName.equals(item.filepath + item.name)) && (index != excludedIndex)) {
        return true;
      }
    }
    return false;
  }
  
  public int getColumnCount()
  {
    return this.numColumns;
  }
  
  public String[] getColumnHeaderStrings()
  {
    return this.names;
  }
  
  public Object getData(int row)
  {
    // The row bound is tested first, so an out-of-range row returns null instead of throwing. The
    // last row never gets the image; with four rows, row 3 returns null even when its item is new.
    if ((row < getItemCount()) && (((VbogDatafileItem)this._datafileItemList.elementAt(row)).isNew) && (row < getRowCount() - 1)) {
      return this.headerImage;
    }
    return null;
  }
  
  public Object getData(int column, int row)
  {
    // The item is fetched before the last-row test, so an out-of-range row throws even though the
    // placeholder would return null.
    VbogDatafileItem item = (VbogDatafileItem)this._datafileItemList.elementAt(row);
    // When editable, the last row is the placeholder for a new datafile and shows nothing
    int isLastRow = row == getRowCount() - 1 ? 1 : 0;
    // In read-only mode there is no placeholder, so the last row shows real data.
    if ((isLastRow != 0) && (!this.readonly)) {
      return null;
    }
    switch (column)
    {
    case 0: 
      return this.statusImages[item.status];
    case 1: 
      return item.name;
    case 2: 
      return item.filepath;
    case 3: 
      return String.valueOf(item.size);
    case 4: 
      // Unit codes 4 and 2 each have their own label and any other code shows the third; setData
      // column 4 maps the labels back the same way.
      if (item.sizeUnit == 4) {
        return m_msgBundle.getMessage("3127", false);
      }
      if (item.sizeUnit == 2) {
        return m_msgBundle.getMessage("3126", false);
      }
      return m_msgBundle.getMessage("3125", false);
    case 5: 
      // size is widened to float, so a size of 100 appears as "100.0". The text is "used / size /
      // YES|NO", which the tooltip client splits on '/'.
      float size = item.size;
      return new String(new StringBuffer().append(item.used).append(" / ").append(size).append(" / ").append(item.bAutoExtend ? "YES" : "NO").toString());
    }
    return null;
  }
  
  public VtogDatafileItemList getDatafiles()
  {
    return this._datafileItemList;
  }
  
  public int getItemCount()
  {
    return getRowCount();
  }
  
  public int getRowCount()
  {
    return this._datafileItemList.size();
  }
  
  /**
   * Removal of the old rows is announced while they are still in the list. After the list is
   * rebuilt, every new row, including any placeholder, is announced as added.
   */
  public void initialize(VbogTablespace tablespace, boolean readonly, String filepath, String nameSuffix)
  {
    this._obj = tablespace;
    this.readonly = readonly;
    removeRows(0, getRowCount());
    this._datafileItemList.removeAllElements();
    try
    {
      VbogDatafileItem[] allDatafileItems = this._obj.getAllDatafileItems();
      for (int index = 0; index < allDatafileItems.length; index++) {
        this._datafileItemList.addElement(allDatafileItems[index]);
      }
      if (!this.readonly)
      {
        // The placeholder takes the caller's filepath, and nameSuffix is appended to its default
        // name.
        VbogDatafileItem newItem = VtogDatafileItemList.createADatafile();
        newItem.name = (newItem.name + nameSuffix);
        newItem.filepath = filepath;
        this._datafileItemList.addElement(newItem);
      }
    }
    catch (VboInsufficientInitException e)
    {
      // The exception is traced and loading stops, and addRows below still reports whatever is in
      // the list.
      VxxtTRACE.out("VtogTablespaceGenDataSource.initialize: VboInsufficientInitException: " + e.necessaryInit, 15);
      VxxtTRACE.stackTrace(e);
    }
    addRows(0, getRowCount());
  }
  
  public void insertDatafileAt(int index, Object datafileItem)
  {
    // index must be between 0 and the current size; listeners are told only after the insert.
    this._datafileItemList.insertElementAt(datafileItem, index);
    addRows(index, 1);
  }
  
  /**
   * Asks table listeners to redraw one cell; list listeners get no event, and nothing happens
   * without table listeners.
   */
  public void invalidateCell(int column, int row)
  {
    if (this.twoDManager == null) {
      return;
    }
    Enumeration listeners = this.twoDManager.getListeners();
    if (listeners == null) {
      return;
    }
    TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.CELLS_INVALID, column, 1, row, 1);
    while (listeners.hasMoreElements()) {
      ((TwoDDataSourceListener)listeners.nextElement()).invalidateCells(event);
    }
  }
  
  /**
   * Like invalidateCell but for a run of rows; a count of zero fires nothing.
   */
  public void invalidateRows(int firstRow, int count)
  {
    if (count == 0) {
      return;
    }
    if (this.twoDManager == null) {
      return;
    }
    Enumeration listeners = this.twoDManager.getListeners();
    if (listeners == null) {
      return;
    }
    TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_INVALID, firstRow, count);
    while (listeners.hasMoreElements()) {
      ((TwoDDataSourceListener)listeners.nextElement()).invalidateRows(event);
    }
  }
  
  public void removeDataSourceListener(OneDDataSourceListener listener)
  {
    if (this.oneDManager != null) {
      this.oneDManager.removeListener(listener);
    }
  }
  
  public void removeDataSourceListener(TwoDDataSourceListener listener)
  {
    if (this.twoDManager != null) {
      this.twoDManager.removeListener(listener);
    }
  }
  
  public void removeDatafileAt(int index)
    throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    VbogDatafileItem item = (VbogDatafileItem)this._datafileItemList.elementAt(index);
    // The datafile is deleted on the tablespace object first; if that throws, the list and
    // listeners are left unchanged.
    this._obj.deleteDatafileItem(item.filepath + item.name, this.asmMode);
    // Listeners hear of the removal while the item is still in the list, in the same order
    // initialize uses.
    removeRows(index, 1);
    this._datafileItemList.removeElementAt(index);
  }
  
  public void removeRows(int firstRow, int count)
  {
    OneDDataSourceEvent oneDEvent;
    if (count == 0) {
      return;
    }
    if (this.twoDManager != null)
    {
      Enumeration twoDListeners = this.twoDManager.getListeners();
      if (twoDListeners != null)
      {
        TwoDDataSourceEvent twoDEvent = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_REMOVED, firstRow, count);
        while (twoDListeners.hasMoreElements()) {
          ((TwoDDataSourceListener)twoDListeners.nextElement()).rowsRemoved(twoDEvent);
        }
      }
    }
    if (this.oneDManager != null)
    {
      Enumeration oneDListeners = this.oneDManager.getListeners();
      if (oneDListeners != null)
      {
        oneDEvent = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_REMOVED, firstRow, count);
        while (oneDListeners.hasMoreElements()) {
          ((OneDDataSourceListener)oneDListeners.nextElement()).itemsRemoved(oneDEvent);
        }
      }
    }
  }
  
  /**
   * Edits made through the list view are ignored.
   */
  public void setData(int row, Object value) {}
  
  public void setData(int column, int row, Object value)
  {
    // Assumes row n of the list matches datafile n of the tablespace object. A Vbo exception ends
    // the edit without any report.
    VbogDatafileItem item = (VbogDatafileItem)this._datafileItemList.elementAt(row);
    try
    {
      VbogDatafile datafile = this._obj.getDatafileAt(row);
      switch (column)
      {
      case 1: 
        String newName = (String)value;
        // An empty or unchanged name returns without saving. A new name renames the datafile to
        // filepath plus name joined with no separator.
        if ((!newName.equals("")) && (!newName.equals(item.name)))
        {
          item.name = newName;
          ((ServerObject)datafile).setName(item.filepath + item.name);
          datafile.saveSelectiveState(1);
          break;
        }
        return;
      case 2: 
        String newPath = (String)value;
        // Same rule as the name column, applied to the path.
        if ((!newPath.equals("")) && (!newPath.equals(item.filepath)))
        {
          item.filepath = newPath;
          ((ServerObject)datafile).setName(item.filepath + item.name);
          datafile.saveSelectiveState(1);
          break;
        }
        return;
      case 3: 
        if ((value == null) || (value.toString().equals(""))) {
          return;
        }
        try
        {
          // Text that is not a whole number, such as "12.5", is traced and ignored before the item
          // is touched.
          int newSize = Integer.valueOf(value.toString()).intValue();
          if (newSize == item.size) {
            return;
          }
          item.size = newSize;
          datafile.setSize(newSize);
          datafile.saveSelectiveState(1);
        }
        catch (NumberFormatException e)
        {
          VxxtTRACE.stackTrace(e);
        }
        break;
      case 4: 
        if ((value == null) || (value.toString().equals(""))) {
          return;
        }
        // Maps the shown label back to its unit code; text matching neither label becomes code 1.
        String unitText = (String)value;
        int unit;
        if (unitText.equals(m_msgBundle.getMessage("3127", false))) {
          unit = 4;
        } else if (unitText.equals(m_msgBundle.getMessage("3126", false))) {
          unit = 2;
        } else {
          unit = 1;
        }
        if (unit == item.sizeUnit) {
          return;
        }
        // Convert the used amount between units 2 and 4, which differ by a factor of 1024
        if ((item.sizeUnit == 2) && (unit == 4)) {
          item.used /= 1024.0F;
        } else if ((item.sizeUnit == 4) && (unit == 2)) {
          item.used *= 1024.0F;
        }
        item.sizeUnit = ((short)unit);
        datafile.setSizeUnit((short)unit);
        datafile.saveSelectiveState(1);
        break;
      default: 
        break;
      }
    }
    catch (VboInsufficientInitException e) {}catch (VboInitFailureException e) {}catch (VboValidateException e) {}
  }
}
