package oracle.sysman.vt.euser.util;

import oracle.sysman.vxx.VxxSortedList;

/**
 * The sorted list of the directory administration classes: the common sorted list.
 */
public class AdminSortedList extends VxxSortedList
{
  public AdminSortedList()
  {
    super();
  }

  /**
   * keyMask goes unchanged to VxxSortedList.
   */
  public AdminSortedList(int keyMask)
  {
    super(keyMask);
  }
}
