/*
 * Backs a four-column grid that shows and edits group switching settings of a resource plan's
 * consumer-group directives: the group name, the switch time, the group to switch to and whether
 * to use estimates. populate copies the matching directives into a Vector. getData renders their
 * fields as cell values, and setData writes edits straight back into those same directive objects,
 * so other holders of the objects see the changes. A switch time of -1 means unlimited and is
 * shown and typed as localized text.
 */
package oracle.sysman.vto.vtoi;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * Grid data source for the group switching settings of the consumer group
 * directives of a resource plan.
 */
class VtoiGroupSwitchingDataSource extends VtxGridAndColHeadDataSource
{
  private static MessageBundle msgBundle =  new MessageBundle("Vtoi");
  private static final String UNLIMITED_STR = msgBundle.getMessage("6706", false);
  /**
   * Sentinel stored in switchTime for no limit. Only entering the unlimited text in setData
   * produces it, because parsed numbers below zero become 0.
   */
  private static final int UNLIMITED_VALUE = -1;

  /**
   * Filled by createHeaderArray. getColumnCount, getItemCount and getData(int) throw
   * NullPointerException until it runs.
   */
  private String[]    columnNames;
  private Vector      directives   = null;

  VtoiGroupSwitchingDataSource(NullOneDDataSource dataSource)
  {
    super(dataSource);
  }

  protected void createHeaderArray()
  {
    columnNames = new String[4];
    columnNames[0] = msgBundle.getMessage("4052", false);
    columnNames[1] = msgBundle.getMessage("4120", false);
    columnNames[2] = msgBundle.getMessage("4118", false);
    columnNames[3] = msgBundle.getMessage("4119", false);
  }

  public int getColumnCount()
  {
    return columnNames.length;
  }

  public Object getData(int i)
  {
    return columnNames[i];
  }

  public Object getData(int tableCol, int rowIndex)
  {
    VboiResourcePlanDirective directive = (VboiResourcePlanDirective) directives.elementAt(rowIndex);
    switch (tableCol)
    {
      case 0 :
        return directive.groupOrSubplan;
      case 1 :
        // For example, switchTime 30 shows as "30", and switchTime -1 shows as the unlimited text.
        return directive.switchTime == UNLIMITED_VALUE?UNLIMITED_STR:String.valueOf(directive.switchTime);
      case 2 :
        return directive.groupToSwitchTo;
      case 3 :
        // Column 3 yields a Boolean object, and setData expects a Boolean back for the same
        // column.
        return new Boolean(directive.useEstimateForSwitch);
    }
    return null;
  }

  public VboiResourcePlanDirective getDirectiveAt(int rowIndex)
  {
    return (VboiResourcePlanDirective) directives.elementAt(rowIndex);
  }

  public int getItemCount()
  {
    return columnNames.length;
  }

  public int getRowCount()
  {
    return directives == null ? 0 : directives.size();
  }

  void populate(VboiResourcePlan resPlan)
  {
    removeRows(0, this.getRowCount());
    directives = new Vector();
    VboiResourcePlanDirective[] tdirectives;
    try
    {
      tdirectives = resPlan.getDirectives();
      for (int i = 0; i < tdirectives.length; i++)
      {
        // Only directives whose type is exactly CONSUMER_GROUP are kept. If getDirectives throws,
        // the list stays empty and the grid shows no rows.
        if(tdirectives[i].type.equals("CONSUMER_GROUP"))
        directives.addElement(tdirectives[i]);
      }
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
    addRows(0, directives.size());
  }

  public void setData(int tableCol, int rowIndex, Object value)
  {
    VboiResourcePlanDirective directive = (VboiResourcePlanDirective) directives.elementAt(rowIndex);
    // Column 0 has no case, so edits to the name are ignored.
    switch (tableCol)
    {
      case 1 :
        String stime = (String)value;
        int time = 0;
        // The unlimited text is matched after trimming and without regard to case, but parseInt
        // gets the untrimmed string. So "45" becomes 45, while " 45", "abc" and "-5" all become 0.
        if(stime.trim().equalsIgnoreCase(UNLIMITED_STR))
        {
          time = UNLIMITED_VALUE;
        }
        else
        {
          try
          {
            time = Integer.parseInt(stime);
          }
          catch (NumberFormatException e)
          {
            time = 0;
          }
          if(time < 0) time = 0;          
        }

        directive.switchTime = time;
        break;
      case 2 :
        directive.groupToSwitchTo = (String)value;
        // Writes a trace line to standard output on every edit of this column.
        System.out.println("## VtoiGroupSwitchingDataSource:105 grp=" + directive.groupToSwitchTo);
        break;
      case 3 :
        // A value that is not a Boolean throws ClassCastException here.
        directive.useEstimateForSwitch = ((Boolean)value).booleanValue();
        break;
    }

  }

  /**
   * Heading edits are ignored.
   */
  public void setData(int i, Object obj1)
  {
  }

}
