package oracle.sysman.vto.vtoi;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;

/**
 * Data source required for the VtoiResourcePlanWizard's Directive CPU Information page 
 */

class VtoiResourcePlanWizardAdvancedCPUds extends VtoiResourcePlanWizardDirectivesDS
{
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");
  private String[] columnNames;
  /**
   * The same Vector the page validates; setData changes its directive objects in place.
   */
  private Vector directives;

  /**
     * Constructor.
     *
     * @param ds <code>NullOneDDataSource</code> Reference for the data
     *           source of the spread table used to implement the wizard
     *           page.
     * @param rows the plan directives shown as rows.
     */
  VtoiResourcePlanWizardAdvancedCPUds(NullOneDDataSource ds, Vector rows)
  {
    super(ds,rows);
    directives = rows;
  }

  /**
     * Creates the column header names
     */
  protected void createHeaderArray()
  {
	// Header array sized for four columns. The three CPU headers stay blank until setColumnLabels
	// fills them with their totals.
	int i = 0;

	columnNames = new String[4];
	columnNames[i++] = msgBundle.getMessage("5024", false);
    columnNames[i++] = "";
    columnNames[i++] = "";
    columnNames[i++] = "";
  }

    
    /**
     * Returns the number of columns.
     * @return The number of columns.
     */
  public int getColumnCount()
  {
    return columnNames.length;
  }
    
  /**
     * Gets the data (column name) for the column with the specified index.
     *
     * @param column int The index of the column selected.
     * @return Object The name of the column defined by this index.
     */
  public Object getData(int column)
  {
    return columnNames[column];
  }

    /**
     * Retrieves the data at the spreadsheet cell defined by the arguments.
     *
     * @param nColumn int The column argument of the cell.
     * @param nRow    int The row argument of the cell.
     * @return Object The data at the [nRow,nColumn] cell. Null for an
     *         unknown column.
     */
  public Object getData(int nColumn, int nRow)
  {
    // Throws ArrayIndexOutOfBoundsException when nRow is not below directives.size().
    VboiResourcePlanDirective rowObject =
      (VboiResourcePlanDirective)directives.elementAt(nRow);

		Object retVal=null;
	switch(nColumn)
	{
	    case 0:
        retVal = rowObject.groupOrSubplan;
        break;            
      case 1:
        retVal = String.valueOf(rowObject.cpu_p1);
				break;
			case 2:
				retVal = String.valueOf(rowObject.cpu_p2);
				break;
			case 3:
				retVal = String.valueOf(rowObject.cpu_p3);
				break;
			// Columns 4 to 8 are never reached while getColumnCount returns 4.
			case 4:
				retVal = String.valueOf(rowObject.cpu_p4);
				break;
			case 5:
				retVal = String.valueOf(rowObject.cpu_p5);
				break;
			case 6:
				retVal = String.valueOf(rowObject.cpu_p6);
				break;
			case 7:
				retVal = String.valueOf(rowObject.cpu_p7);
				break;
			case 8:
				retVal = String.valueOf(rowObject.cpu_p8);
				break;
	}
	return retVal;
  }

  /**
     * Gets the number of column header items.
     *
     * @return int The number of column header items.
     */
  public int getItemCount()
  {
    return columnNames.length;
  }

  /**
     * Adds the directive rows to the data source.
     */
  public void populate() 
  {
    // Clears the old rows first, so calling this again does not duplicate them.
    removeAllRows();
    rowCount = directives.size();
	addRows(0, rowCount);
  }

    /**
     * Updates views of column headers
     */
	protected void setColumnLabelAt(int column) {
    int cputotal = 0;
    for (int row = 0, numRows = directives.size(); row < numRows; row++) {
      // Sums the whole column. Example: 30 and 50 at level 1 give the label "<level 1 text> -
      // 80%".
      cputotal += getCpuAt(column, row);
    }
    String label = "";
	switch (column) {
    	case 1:
			label = msgBundle.getMessage("5044", false);
			break;
      case 2:
		label = msgBundle.getMessage("5045", false);
		break;
    	case 3:
		label = msgBundle.getMessage("5046", false);
	}    
    columnNames[column] = label + " - " + cputotal + "%";
    invalidateItem(column);
	}

    /**
     * Updates the labels of all CPU column headers.
     */
  public void setColumnLabels()
  {
    // Starts at 1, so the name column's header is never replaced.
    for (int column = 1; column < columnNames.length; column++) {
      setColumnLabelAt(column);
    }
  }

    /**
     * Sets the value for the cell [row, column].
     *
     * @param row int The row argument of the cell.
     * @param column int The column argument of the cell.
     * @param data Object The value for the cell [row, column].
     */
  public void setData(int column, int row, Object data)
  {
    // Text that is not a number, and values outside 0 to 100, are stored as 0. Example: "abc",
    // "-5" and "150" all become 0.
    String value = (String)data;
	int numValue = 0;
	try
	{
		numValue = Integer.parseInt(value);
	}
	catch(NumberFormatException e)
	{
		//This is to catch the case where the user enters a field other than a number
	}

	//Sanity check to make sure no negative numbers or > 100 are entered
	if(numValue < 0 || numValue > 100)
		numValue = 0;

	VboiResourcePlanDirective rowObject =
      (VboiResourcePlanDirective)directives.elementAt(row);

    switch(column)
	{
		case 1:
			rowObject.cpu_p1 = numValue;
			break;
    case 2:
			rowObject.cpu_p2 = numValue;
			break;
		case 3:
			rowObject.cpu_p3 = numValue;
			break;
		case 4:
			rowObject.cpu_p4 = numValue;
			break;
		case 5:
			rowObject.cpu_p5 = numValue;
			break;
		case 6:
			rowObject.cpu_p6 = numValue;
			break;
		case 7:
			rowObject.cpu_p7 = numValue;
			break;
		case 8:
			rowObject.cpu_p8 = numValue;
			break;
	}
	// Only the edited column's total is recomputed.
	setColumnLabelAt(column);	
  }

  /** Sets the value for the column header [column].
     *
     * @param column int The column argument of the header.
     * @param data Object The value for the column header [column].
     */
  public void setData(int column, Object data)
  {
  }
}
