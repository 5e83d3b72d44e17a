package oracle.sysman.vto.vtog;

import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vxx.VxxSortedList;

/**
 * List of datafiles with custom compare functionality to help do smart sorting.
 */
public class VtogDatafileItemList extends VxxSortedList
{
  /**
   * Bit flags for compareWithMask; fields are compared in the fixed order status, name, filepath,
   * size, used, isNew, whatever the mask order. For example, NAME_MASK|SIZE_MASK (0x0A) compares
   * names and falls back to size only on equal names.
   */
  public static final int STATUS_MASK   =  0x01;
  public static final int NAME_MASK     =  0x02;
  public static final int FILEPATH_MASK =  0x04;
  public static final int SIZE_MASK     =  0x08;
  public static final int USED_MASK     =  0x10;
  public static final int ISNEW_MASK    =  0x20;


  public VtogDatafileItemList()
  {
    super(6);
  }

  public void checkInstanceOf(Object obj) throws ClassCastException
  {
    VbogDatafileItem item = (VbogDatafileItem) obj;
  }

  /**
   * Returns negative, zero or positive. A non-datafile argument yields 0, so it compares equal to
   * everything. A null name or filepath throws NullPointerException, which is not caught here.
   */
  public int compareWithMask(Object obj1, Object obj2, int mask)
  {

    int ret = 0;

    try
    {
      VbogDatafileItem obj1a = (VbogDatafileItem) obj1;
      VbogDatafileItem obj2a = (VbogDatafileItem) obj2;

      if( ret == 0 && (mask&STATUS_MASK)>0 )
      {
        // Two steps give -1 or 1 first, then force 0 on equality, so the result is always -1, 0 or
        // 1.
        ret = obj1a.status < obj2a.status ? -1 : 1;
        ret = (obj1a.status == obj2a.status) ? 0 : ret;
      }
      if( ret == 0 && (mask&NAME_MASK)>0 )
      {
        ret = obj1a.name.compareTo(obj2a.name);
      }
      if( ret == 0 && (mask&FILEPATH_MASK)>0 )
      {
        ret = obj1a.filepath.compareTo(obj2a.filepath);
      }
      if( ret == 0 && (mask&SIZE_MASK)>0 )
      {
        ret = obj1a.size < obj2a.size ? -1 : 1;
        ret = (obj1a.size == obj2a.size) ? 0 : ret;
      }
      if( ret == 0 && (mask&USED_MASK)>0 )
      {
        ret = obj1a.used < obj2a.used ? -1 : 1;
        ret = (obj1a.used == obj2a.used) ? 0 : ret;
      }
      if( ret == 0 && (mask&ISNEW_MASK)>0 )
      {
        ret = compareBool(obj1a.isNew, obj2a.isNew);
      }
    }
    catch (ClassCastException ex)
    {}

    return ret;
  }

  /**
   * Creates a new datafile item with some default values.
   * @return new VbogDatafileItem
   */
  public static VbogDatafileItem createADatafile()
  {
    // Defaults for a new, unsaved datafile; the size of 5 is read in whatever unit sizeUnit 4
    // denotes.
    VbogDatafileItem datafileItem = new VbogDatafileItem();

    datafileItem.isNew = true;
    datafileItem.name = "";
    datafileItem.filepath = "";
    datafileItem.status = 0;
    datafileItem.size = 5;
    datafileItem.used = 0;
    datafileItem.sizeUnit=4;
    datafileItem.bAutoExtend = false;

    return datafileItem;
  }

  /**
   * Returns the datafileItem corresponding to the given datafile name
   * from the list.
   * @param name   String name of the datafile to be searched in the list
   * @return VbogDatafileItem if found, null otherwise.
   */
  public VbogDatafileItem findByName(String name)
  {
    // The probe item carries only the name, so search must compare on the name for a match; it
    // relies on the list's own comparison.
    VbogDatafileItem datafileItem =
      new VbogDatafileItem();
    datafileItem.name = name;
    int index = search(datafileItem);

    // A negative search result means no item with that name was found.
    if (index < 0)
    {
      return null;
    }
    else
    {
      return (VbogDatafileItem)elementData[index];
    }
  }

}
