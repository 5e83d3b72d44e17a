/*
 * Backs a two-column, read-only grid that lists every consumer group and then every plan as
 * VtoiGroupOrSubplan rows. populate reloads the whole list from two dictionary queries through the
 * given resource plan. addRow and removeRow then edit the same Vector and report each change to
 * the superclass through addRows or removeRows, so the view stays in step. The Vector stays null
 * until populate runs, so populate must come before addRow, removeRow, getData or
 * getGroupOrSubplanAt.
 */
package oracle.sysman.vto.vtoi;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Grid data source listing the consumer groups and plans that can be used
 * as groups or subplans of a resource plan.
 */
class VtoiGroupSubplanDataSource extends VtxGridAndColHeadDataSource
{

  /**
   * Null until populate. getRowCount treats null as zero rows, but the other row accessors index
   * it directly.
   */
  private Vector      groupOrSubplanList   = null;
  private VtoiResourceSQLList sqlList      = new VtoiResourceSQLList();

  VtoiGroupSubplanDataSource(NullOneDDataSource dataSource)
  {
    super(dataSource);

  }

  void addRow(VtoiGroupOrSubplan groupOrSubplan)
  {
    // The size before appending is the index the new row lands at. With three rows, the element
    // goes to index 3 and addRows(3, 1) announces it.
    int rowCount = groupOrSubplanList.size();
    groupOrSubplanList.addElement(groupOrSubplan);
    addRows(rowCount, 1);
  }

  /**
   * Left empty because getData(int) returns a blank for every heading instead of reading a names
   * array.
   */
  protected void createHeaderArray()
  {
  }

  public int getColumnCount()
  {
    return 2;
  }

  public Object getData(int i)
  {
    return "";
  }

  public Object getData(int tableCol, int rowIndex)
  {
    VtoiGroupOrSubplan groupOrSubplan = (VtoiGroupOrSubplan) groupOrSubplanList.elementAt(rowIndex);
    switch (tableCol)
    {
      case 0 :
        // Column 0 holds a type code: GR for a consumer group, SP for a plan. Any column other
        // than 0 or 1 yields null.
        return groupOrSubplan.isGroup()?"GR":"SP";
      case 1 :
        return groupOrSubplan.getName();

    }
    return null;
  }

  public VtoiGroupOrSubplan getGroupOrSubplanAt(int rowIndex)
  {
    return (VtoiGroupOrSubplan) groupOrSubplanList.elementAt(rowIndex);
  }

  public int getItemCount()
  {
    return 2;
  }

  public int getRowCount()
  {
    return groupOrSubplanList == null ? 0 : groupOrSubplanList.size();
  }

  void populate(VboiResourcePlan resPlan)
  {
    // The old rows are removed using the old list's count before the Vector is replaced; doing it
    // after would report zero rows to remove.
    removeRows(0, this.getRowCount());
    groupOrSubplanList = new Vector();
    try
    {
      // UNIQUE drops repeats within one query only, so a name that is both a group and a plan
      // appears twice, once as GR and once as SP.
      VdbStringResultSet result = new VdbStringResultSet(resPlan.executeQuery(
        "SELECT UNIQUE consumer_group FROM sys.dba_rsrc_consumer_groups ORDER BY 1"));
      int count = result.getNumRows();
      for (int i = 0; i < count; i++)
      {
        String grp = result.getItem(i, 0);
        groupOrSubplanList.addElement(new VtoiGroupOrSubplan(grp, true));
      }

      result = new VdbStringResultSet(resPlan.executeQuery(
        "SELECT UNIQUE plan FROM sys.dba_rsrc_plans ORDER BY 1"));
      count = result.getNumRows();

      for (int i = 0; i < count; i++)
      {
        String grp = result.getItem(i, 0);
        groupOrSubplanList.addElement(new VtoiGroupOrSubplan(grp, false));
      }
    }
    catch (VdbLostConnectionException e)
    {
      // On a lost connection or SQL error the rows gathered so far are kept. If the plan query
      // fails, the groups already added still appear.
      VxxtTRACE.out(new StringBuffer().append("Exception: VtoiGroupSubplanDataSource.populate: ").append(e.reason).toString());
      e.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(new StringBuffer().append("Exception: VtoiGroupSubplanDataSource.populate: ").append(e.reason).toString());
      e.printStackTrace();
    }
    addRows(0, groupOrSubplanList.size());
  }

  void removeRow(int rowIndex)
  {
    // The same index is used for the Vector and the view, so later rows shift down by one in both.
    groupOrSubplanList.removeElementAt(rowIndex);
    removeRows(rowIndex, 1);
  }

  /**
   * Both setData overloads ignore edits, which keeps the grid read-only.
   */
  public void setData(int tableCol, int rowIndex, Object value)
  {
  }

  public void setData(int i, Object obj1)
  {
  }

}
