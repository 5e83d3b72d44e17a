package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Table model of the priority groups: name and data type, one PriorityGroup a row.
 */
public class PriorityGroupDataSource extends VtolObjectDataSource
{
  public static final int NAME = 0;
  public static final int DATA_TYPE = 1;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  public String[] getColumnHeaderStrings()
  {
    return new String[] { msgBundle.getMessage("3501", false), msgBundle.getMessage("4090", false) };
  }

  public Object getData(int col, int row)
  {
    PriorityGroup pg = (PriorityGroup) items.elementAt(row);
    return (col == NAME) ? pg.getName() : (col == DATA_TYPE) ? pg.getDataType() : null;
  }
}
