package oracle.sysman.vto.vtoi;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;

/**
 * Two-column data source for the basic CPU page. Column 0 is the group name and column 1 is the
 * level-2 CPU share as text.
 */
class VtoiResourcePlanWizardBasicCPUds extends VtoiResourcePlanWizardDirectivesDS
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");//$NON-NLS-1$
  private String[] columnNames;
  private Vector               directives;

  
  VtoiResourcePlanWizardBasicCPUds(final NullOneDDataSource ds, final Vector directives)
  {
    super(ds, directives);
    this.directives = directives;
  }


  protected void createHeaderArray()
  {
    columnNames = new String[2];
    columnNames[0] = msgBundle.getMessage("5024", false);
    // The label of column 1 is left blank here and filled in by setColumnLabels with the running
    // total.
    columnNames[1] = ""; //$NON-NLS-1$
  }


  /**
   * Returns the number of columns
   */
  public int getColumnCount()
  {
    return columnNames.length;
  }


  /**
   * Returns the header for the column.
   */
  public Object getData(final int index)
  {
    return columnNames[index];
  }


  /**
   * Retrieve the "column" value of "row".
   * 
   * @param column the needed column
   * @param row the needed row
   * @return the value of the column/row cell
   */
  public Object getData(final int column, final int row)
  {
    final VboiResourcePlanDirective directive =
      (VboiResourcePlanDirective) directives.elementAt(row);
    switch (column)
    {
      case 0:
        return directive.groupOrSubplan;
      case 1:
        // The share is returned as a string so the text input handler can edit it.
        return String.valueOf(directive.cpu_p2);
      default:
        break;
    }
    return null;
  }


  /**
   * Gets the number of column header items
   * 
   * @return int the number of column headers
   */
  public int getItemCount()
  {
    return columnNames.length;
  }

  /**
   * Update column label for the given column
   * 
   * @param index the index
   */
  protected void setColumnLabelAt(final int index)
  {
    // The header shows the sum of level-2 shares, for example "label - 90%", so the user can see
    // when the total goes over 100 before validation.
    int total = 0;
    final int nb = directives.size();
    for (int j = 0; j < nb; j++)
    {
      total += ((VtoiResourcePlanWizardDirectivesDS)this).getCpuAt(2, j);
    }
    final String format = msgBundle.getMessage("5030", false);
    columnNames[index] = format + " - " + total + "%"; //$NON-NLS-1$ //$NON-NLS-2$
    invalidateItem(index);
  }

  /**
   * Update all the internal labels
   */
  protected void setColumnLabels()
  {
    for (int i = 1; i < columnNames.length; i++)
      setColumnLabelAt(i);
  }

  public void setData(int column, int row, Object value)
  {
    // Text that is not a number or is outside 0 to 100 is stored as 0. Typing "150" or clearing
    // the cell therefore sets the share to 0, not to the previous value.
    final String string = (String) value;
    int val = 0;
    try
    {
      val = Integer.parseInt(string);
    }
    catch (final NumberFormatException nf)
    {
    }
    if ((val < 0) || (val > 100))
      val = 0;
    final VboiResourcePlanDirective directive =
      (VboiResourcePlanDirective) directives.elementAt(row);
    switch (column)
    {
      case 1:
        directive.cpu_p2 = val;
        break;
      default:
        break;
    }
    // The header total is recomputed on every edit, including edits made while typing.
    setColumnLabelAt(column);
  }
  
  /**
   * Column headers are not editable.
   */
  public void setData(int i, Object value)
  {
  }
}
