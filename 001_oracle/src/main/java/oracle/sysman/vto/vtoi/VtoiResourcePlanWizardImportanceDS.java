/*
 * Holds one row per consumer group, each with a three-level importance, and serves the rows to a
 * grid as a group-name column plus three radio-style columns, exactly one of which reads true per
 * row. populate rebuilds the row list from two group vectors and keeps the level already chosen
 * for groups that remain. setData moves a row's level when a radio cell is edited, and
 * makeDirectives turns the final levels into CPU plan directives. Every grid method reads
 * importanceList, so populate must run before rows are read.
 */
package oracle.sysman.vto.vtoi;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroup;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

class VtoiResourcePlanWizardImportanceDS extends VtxGridAndColHeadDataSource
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");
  private String[] columnNames;
  /**
   * Importance entries in display order; a row index from the grid is an index into this vector.
   */
  private Vector importanceList = new Vector();

  VtoiResourcePlanWizardImportanceDS(NullOneDDataSource nullList)
  {
    super(nullList);
  }

  /**
   * Builds the four header labels; getColumnCount, getItemCount and getData(int) read this array,
   * so it must be filled before any of them is called.
   */
  protected void createHeaderArray()
  {
    columnNames = new String[4];
    columnNames[0] = msgBundle.getMessage("5024", false);
    columnNames[1] = msgBundle.getMessage("5044", false);
    columnNames[2] = msgBundle.getMessage("5045", false);
    columnNames[3] = msgBundle.getMessage("5046", false);
  }

  /**
   * Linear, case-sensitive search of a vector of consumer group objects by name; returns the first
   * matching index or -1.
   */
  private int findGroup(Vector create, String name)
  {
    int p = create.size();
    for (int i = 0; i < p; i++)
    {
      if (((VboiResourceConsumerGroup)create.elementAt(i)).getName().equals(name))
      {
        return i;
      }
    }
    return -1;
  }

  /**
   * Same search as findGroup, over a vector of plain strings.
   */
  private int findGroup_str(Vector create, String name)
  {
    int p = create.size();
    for (int i = 0; i < p; i++)
    {
      if (((String)create.elementAt(i)).equals(name))
      {
        return i;
      }
    }
    return -1;
  }

  /**
   * Returns the row index for a group name, or -1; populate uses it so that no group is added
   * twice.
   */
  private int findImportance(String name)
  {
    int p = importanceList.size();
    for (int i = 0; i < p; i++)
    {
      if (((Importance)importanceList.elementAt(i)).groupName.equals(name))
      {
        return i;
      }
    }
    return -1;
  }

  public int getColumnCount()
  {
    return columnNames.length;
  }

  public Object getData(int index)
  {
    return columnNames[index];
  }

  /**
   * Column 0 is the name, and columns 1 to 3 test the level against 3, 2 and 1, so a row at level
   * 2 reads false, true, false.
   */
  public Object getData(int column, int row)
  {
    Importance i = (Importance)importanceList.elementAt(row);

    switch(column)
    {
      case 0:
      {
        return i.groupName;
      }
      case 1:
      {
        return new Boolean(i.groupImportance == 3);
      }
      case 2:
      {
        return new Boolean(i.groupImportance == 2);
      }
      case 3:
      {
        return new Boolean(i.groupImportance == 1);
      }
      default: return null;
    }
  }

  /**
   * The header source is one-dimensional with one item per column, so its item count equals the
   * column count.
   */
  public int getItemCount()
  {
    return columnNames.length;
  }

  public int getRowCount()
  {
    return importanceList == null ? 0 : importanceList.size();
  }

  /**
   * Replaces the contents of dirs with one directive per row, in row order. High groups split
   * totalCPU at level 1, medium groups split totalCPU at level 2, and low groups split 100 at
   * level 3, each by integer division. For example, with exclusive false the total is 80, so two
   * high and three medium groups get 40 each and 26 each. A divisor is only used for a group at
   * that level, so it is at least 1.
   */
  public void makeDirectives(Vector dirs, boolean exclusive)
  {
    int countHigh   = 0;
    int countMedium = 0;
    int countLow    = 0;
    final int IMP_LOW    = 1;
    final int IMP_MEDIUM = 2;
    final int IMP_HIGH   = 3;
    int totalCPU   = exclusive ? 100 : 80;
    int p          = importanceList.size();

    for (int i = 0; i < p; i++)
    {
      switch (((Importance)importanceList.elementAt(i)).groupImportance)
      {
        case IMP_LOW    : countLow++;    break;
        case IMP_MEDIUM : countMedium++; break;
        case IMP_HIGH   : countHigh++;   break;
        default: break;
      }
    }

    dirs.removeAllElements();
    for (int i = 0; i < p; i++)
    {
      Importance  pair = (Importance)importanceList.elementAt(i);
      VboiResourcePlanDirective dir = newDirective(pair.groupName);

      switch (pair.groupImportance)
      {
        case IMP_LOW:
          dir.cpu_p1 = 0;
          dir.cpu_p2 = 0;
          dir.cpu_p3 = 100 / countLow;
          break;
        case IMP_MEDIUM:
          dir.cpu_p1 = 0;
          dir.cpu_p2 = totalCPU / countMedium;
          dir.cpu_p3 = 0;
          break;
        case IMP_HIGH:
          dir.cpu_p1 = totalCPU / countHigh;
          dir.cpu_p2 = 0;
          dir.cpu_p3 = 0;
          break;
        // A level outside 1 to 3 leaves the CPU fields untouched, but the directive is still
        // added.
        default:
          break;
      }
      dirs.addElement(dir);
    }
  }

  /**
   * Fills the fields that every directive built here shares for one group.
   */
  private VboiResourcePlanDirective newDirective(String name)
  {
    VboiResourcePlanDirective d = new VboiResourcePlanDirective();
    d.groupOrSubplan          = name;
    d.type                    = "CONSUMER_GROUP";
    d.description             = "";
    d.parallelDegreeLimit_p1  = -1;
    return d;
  }

  /**
   * Drops rows whose group is in neither vector and keeps the others with their levels. It then
   * appends unseen names: plan groups at level 2, skipping empty names, and existing groups at
   * level 2, except SYS_GROUP at 3 and OTHER_GROUPS at 1, matched ignoring case. Grid rows are
   * removed first and re-added at the end so the view matches the new list.
   */
  public void populate(Vector allConsumerGroups, Vector existingConsumerGroups)
  {
    removeRows(0, getRowCount());
    int p = importanceList.size();

    // i advances only when nothing was removed, because a removal shifts the next entry into slot
    // i.
    for (int i = 0; i < p;)
    {
      String name = ((Importance)importanceList.elementAt(i)).groupName;

      if ((findGroup(allConsumerGroups, name) == -1) && (findGroup_str(existingConsumerGroups, name) == -1))
      {
        importanceList.removeElementAt(i);
        p--;
      }
      else
      {
        i++;
      }
    }

    p = allConsumerGroups.size();

    for (int i = 0; i < p; i++)
    {
      String name = ((VboiResourceConsumerGroup)allConsumerGroups.elementAt(i)).getName();

      if (name.equals(""))
      {
        continue;
      }

      if (findImportance(name) == -1)
      {
        importanceList.addElement(new Importance(name, 2));
      }
    }

    p = existingConsumerGroups.size();

    for (int i = 0; i < p; i++)
    {
      String name = (String)existingConsumerGroups.elementAt(i);

      if (findImportance(name) == -1)
      {
        int imp = 2;
        if (name.equalsIgnoreCase("SYS_GROUP"))
        {
          imp = 3;
        }
        else if (name.equalsIgnoreCase("OTHER_GROUPS"))
        {
          imp = 1;
        }
        importanceList.addElement(new Importance(name, imp));
      }
    }

    addRows(0, importanceList.size());
  }

  public void setData(int index, Object data)
  {
  }

  /**
   * Only the column decides the new level, so editing a radio cell always selects it; all three
   * radio cells are repainted so the one set before clears.
   */
  public void setData(int column, int row, Object newValue)
  {
    boolean bn         = ((Boolean)newValue).booleanValue();
    Importance i = (Importance) importanceList.elementAt(row);

    switch (column)
    {
      case 1: i.groupImportance = 3; break;
      case 2: i.groupImportance = 2; break;
      case 3: i.groupImportance = 1; break;
      default: break;
    }

    invalidateCell(1, row);
    invalidateCell(2, row);
    invalidateCell(3, row);
  }
}
