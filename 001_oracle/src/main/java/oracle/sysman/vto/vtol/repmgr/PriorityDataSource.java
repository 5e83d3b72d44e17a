package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Table model of the priorities of one priority group: priority and value, one PriorityValue a row.
 */
public class PriorityDataSource extends VtolObjectDataSource
{
  public static final int PRIORITY = 0;
  public static final int VALUE = 1;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  public String[] getColumnHeaderStrings()
  {
    return new String[] { msgBundle.getMessage("5902", false), msgBundle.getMessage("5029", false) };
  }

  public Object getData(int col, int row)
  {
    PriorityValue pv = (PriorityValue) items.elementAt(row);
    return (col == PRIORITY) ? pv.getPriority() : (col == VALUE) ? pv.getValue() : null;
  }
}
