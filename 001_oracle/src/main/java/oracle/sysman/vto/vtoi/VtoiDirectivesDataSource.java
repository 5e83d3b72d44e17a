/*
 * Lists a resource plan's directives in a grid with one name column and eight CPU level columns,
 * each header showing its level's total. populate replaces the rows from the plan and then
 * recomputes every level header. The directive list and row count it fills are fields of the
 * wizard data source this class extends.
 */
package oracle.sysman.vto.vtoi;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;

/**
 * Directives of a resource plan on its general page: the group or subplan and its CPU share at
 * each of the eight levels; a level header shows the total of its column.
 */
class VtoiDirectivesDataSource extends VtoiResourcePlanWizardDirectivesDS
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");
  private static final int LEVELS = 8;
  private String[] columnNames;

  VtoiDirectivesDataSource(NullOneDDataSource ds)
  {
    super(ds, new Vector());
  }

  protected void createHeaderArray()
  {
    // Column 0 holds the name header; the eight level headers start empty and are filled in by
    // setColumnLabels.
    columnNames = new String[LEVELS + 1];
    columnNames[0] = msgBundle.getMessage("4052", false);
    for (int i = 1; i <= LEVELS; i++)
      columnNames[i] = "";
  }

  public int getColumnCount()
  {
    return columnNames.length;
  }

  public int getItemCount()
  {
    // There is one header item for each column, nine in all.
    return columnNames.length;
  }

  public Object getData(int column)
  {
    return columnNames[column];
  }

  public void setData(int column, Object data)
  {
  }

  /** Shows the plan's directives, replacing the rows shown before. */
  void populate(VboiResourcePlan plan)
  {
    // Rows and directives are cleared first; if the plan cannot give its directives, the grid
    // stays empty and every level header shows a total of 0%.
    removeAllRows();
    directives.removeAllElements();
    try
    {
      VboiResourcePlanDirective[] dirs = plan.getDirectives();
      for (int i = 0; i < dirs.length; i++)
        directives.addElement(dirs[i]);
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
    // rowCount is set before addRows so the inherited count matches the rows being added.
    rowCount = directives.size();
    addRows(0, rowCount);
    setColumnLabels();
  }

  protected void setColumnLabelAt(int column)
  {
    // Column 0 and any column past the eighth keep their header unchanged.
    if (column < 1 || column > LEVELS)
      return;
    int total = 0;
    // Sums the CPU share of every row at this level: shares of 60 and 30 at level 1 give the level
    // caption followed by " 1 - 90%".
    for (int row = 0; row < directives.size(); row++)
      total += getCpuAt(column, row);
    columnNames[column] = msgBundle.getMessage("4051", false) + " " + column + " - " + total + "%";
    // Repaints the header item so the new total appears.
    invalidateItem(column);
  }

  protected void setColumnLabels()
  {
    for (int column = 1; column <= LEVELS; column++)
      setColumnLabelAt(column);
  }
}
