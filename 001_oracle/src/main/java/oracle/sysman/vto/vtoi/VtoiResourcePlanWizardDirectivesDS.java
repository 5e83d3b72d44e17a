/*
 * Supplies grid data for resource plan directives, with one row per directive: column 0 is the
 * group or subplan name and columns 1 to 8 are the CPU percentages cpu_p1 to cpu_p8. It edits the
 * caller's directives vector directly and keeps rowCount in step with it, telling the grid about
 * changes through addRows and removeRows. populate reconciles the directives with the current
 * groups, and setData parses and limits edited values. Subclasses supply the column labels, which
 * are refreshed after populate and after each edit.
 */
package oracle.sysman.vto.vtoi;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroup;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

abstract class VtoiResourcePlanWizardDirectivesDS extends VtxGridAndColHeadDataSource
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");
  protected Vector directives;
  /**
   * Kept separately from directives.size() and starts at 0, so the grid shows no rows until
   * populate or addRow runs, even when the vector already has entries.
   */
  protected int rowCount;

  VtoiResourcePlanWizardDirectivesDS(NullOneDDataSource source, Vector directives)
  {
    super(source);

    this.directives = directives;
    this.rowCount = 0;
  }

  void addRow(VboiResourcePlanDirective directive)
  {
    // The old size is the index of the new row, which is passed to addRows so the grid inserts it
    // at the end.
    int i = this.directives.size();
    this.directives.addElement(directive);
    this.rowCount += 1;
    addRows(i, 1);
  }

  /**
   * Returns the index of the first directive whose groupOrSubplan equals name, or -1 if there is
   * none.
   */
  private int findDirective(String name)
  {
    int i = this.directives.size();
    for (int j = 0; j < i; j++) {
      if (((VboiResourcePlanDirective)this.directives.elementAt(j)).groupOrSubplan.equals(name))
        return j;
    }
    return -1;
  }

  private int findGroup(Vector groups, String name)
  {
    int i = groups.size();
    for (int j = 0; j < i; j++) {
      if (((VboiResourceConsumerGroup)groups.elementAt(j)).getName().equals(name))
        return j;
    }
    return -1;
  }

  private int findGroup_str(Vector names, String name)
  {
    int i = names.size();
    for (int j = 0; j < i; j++) {
      if (((String)names.elementAt(j)).equals(name))
        return j;
    }
    return -1;
  }

  /**
   * Valid only for columns 1 to 8; column 0 and any other column return 0.
   */
  protected int getCpuAt(int column, int row)
  {
    VboiResourcePlanDirective directive = (VboiResourcePlanDirective)this.directives.elementAt(row);
    switch (column) {
    case 1:
      return directive.cpu_p1;
    case 2:
      return directive.cpu_p2;
    case 3:
      return directive.cpu_p3;
    case 4:
      return directive.cpu_p4;
    case 5:
      return directive.cpu_p5;
    case 6:
      return directive.cpu_p6;
    case 7:
      return directive.cpu_p7;
    case 8:
      return directive.cpu_p8;
    }
    return 0;
  }

  /**
   * CPU values are returned as decimal strings; a column outside 0 to 8 yields null.
   */
  public Object getData(int column, int row)
  {
    VboiResourcePlanDirective directive = (VboiResourcePlanDirective)this.directives.elementAt(row);

    switch (column) {
    case 0:
      return directive.groupOrSubplan;
    case 1:
      return String.valueOf(directive.cpu_p1);
    case 2:
      return String.valueOf(directive.cpu_p2);
    case 3:
      return String.valueOf(directive.cpu_p3);
    case 4:
      return String.valueOf(directive.cpu_p4);
    case 5:
      return String.valueOf(directive.cpu_p5);
    case 6:
      return String.valueOf(directive.cpu_p6);
    case 7:
      return String.valueOf(directive.cpu_p7);
    case 8:
      return String.valueOf(directive.cpu_p8);
    }
    return null;
  }

  public VboiResourcePlanDirective getDirectiveAt(int row)
  {
    return (VboiResourcePlanDirective)this.directives.elementAt(row);
  }

  public int getRowCount()
  {
    return this.rowCount;
  }

  /**
   * New directives are typed CONSUMER_GROUP with an empty description and parallelDegreeLimit_p1
   * set to -1; their CPU fields are left at whatever the directive class defaults to.
   */
  private VboiResourcePlanDirective newDirective(String groupOrSubplan)
  {
    VboiResourcePlanDirective directive = new VboiResourcePlanDirective();

    directive.groupOrSubplan = groupOrSubplan;
    directive.type = "CONSUMER_GROUP";

    directive.description = "";

    directive.parallelDegreeLimit_p1 = -1;
    return directive;
  }

  public void populate(Vector groups, Vector groupNames)
  {
    // The grid is cleared using the old rowCount before the vector changes, so the removeRows
    // range matches what the grid currently shows.
    removeAllRows();

    int i = this.directives.size();

    // Drop directives whose group no longer exists in either list.
    int j = 0;
    // j is not advanced after a removal because the next element shifts into slot j; for example
    // with [A, X, B] where X is in neither list, X is removed at j=1 and B, now at index 1, is
    // checked on the next pass.
    while (j < i)
    {
      String str1 = ((VboiResourcePlanDirective)this.directives.elementAt(j)).groupOrSubplan;
      if ((findGroup(groups, str1) == -1) && (findGroup_str(groupNames, str1) == -1))
      {
        this.directives.removeElementAt(j);
        i--;
      }
      else {
        j++;
      }
    }

    int k = groups.size();

    j = 0;
    while (j < k) {
      String str2 = ((VboiResourceConsumerGroup)groups.elementAt(j)).getName();
      // Empty names from groups are skipped, but groupNames entries get no such check; the
      // resulting order is the kept directives, then new ones from groups, then new ones from
      // groupNames.
      if ((!str2.equals("")) && (findDirective(str2) == -1)) {
        this.directives.addElement(newDirective(str2));
      }
      j++;
    }

    int l = groupNames.size();

    for (j = 0; j < l; j++) {
      String str3 = (String)groupNames.elementAt(j);
      if (findDirective(str3) == -1) {
        this.directives.addElement(newDirective(str3));
      }
    }

    this.rowCount = this.directives.size();
    addRows(0, this.rowCount);
    setColumnLabels();
  }

  public void removeAllRows()
  {
    removeRows(0, getRowCount());
    this.rowCount = 0;
  }

  void removeRow(int row)
  {
    this.directives.removeElementAt(row);
    this.rowCount -= 1;
    removeRows(row, 1);
  }

  protected abstract void setColumnLabelAt(int column);

  protected abstract void setColumnLabels();

  /**
   * Non-numeric text and values outside 0 to 100 both become 0; for example "40" stores 40, while
   * "150" and "abc" store 0.
   */
  public void setData(int column, int row, Object value)
  {
    String str = (String)value;
    int i = 0;
    try {
      i = Integer.parseInt(str);
    }
    catch (NumberFormatException e)
    {
    }

    if ((i < 0) || (i > 100)) {
      i = 0;
    }
    VboiResourcePlanDirective directive = (VboiResourcePlanDirective)this.directives.elementAt(row);
    // Column 0 has no case, so the name cannot be changed through setData, although
    // setColumnLabelAt is still called for it.
    switch (column) {
    case 1:
      directive.cpu_p1 = i;
      break;
    case 2:
      directive.cpu_p2 = i;
      break;
    case 3:
      directive.cpu_p3 = i;
      break;
    case 4:
      directive.cpu_p4 = i;
      break;
    case 5:
      directive.cpu_p5 = i;
      break;
    case 6:
      directive.cpu_p6 = i;
      break;
    case 7:
      directive.cpu_p7 = i;
      break;
    case 8:
      directive.cpu_p8 = i;
    }

    // Lets the subclass refresh the label of the column that was just edited.
    setColumnLabelAt(column);
  }
}
