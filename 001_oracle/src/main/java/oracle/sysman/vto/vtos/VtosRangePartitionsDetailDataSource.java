/*
 * Presents the partitions of a range-partitioned table or index as an editable grid: each row is
 * one partition, and the columns are the partition name, its tablespace and one high value per
 * partitioning column. getData reads a cell from the partition infos of the storage object and
 * turns DATE high values from quoted year-month-day text into a localized long date, or into a
 * Date while a cell is being edited. setData writes edits back through the storage object's
 * setters, doing the reverse conversion. populate fills the rows from the storage object, first
 * appending a partition when no MAXVALUE partition exists and the object is being created or ASM
 * directive mode is on. The static cellEditing flag is shared by all instances and is cleared by
 * the next getData call.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosRangePartitionList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//------------------------------------------------------------------------------
// Grid data source for the range partition details: partition name,
// tablespace and one high value column per partitioning column.
//------------------------------------------------------------------------------
public class VtosRangePartitionsDetailDataSource extends VtxGridAndColHeadDataSource
{
  /**
   * Shared by all instances; supplies the two fixed header labels and the placeholder shown for an
   * empty tablespace.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private VbosPartitionedStorage    obj   = null;
  private VbosRangePartitionList partitions = null;
  private VtosTableWizardPartitionDetailsPage				page  = null;
  private NullOneDDataSource rowDataSource;
  private String[] names;
  public static final int PARTITION_NAME = 0;
  public static final int TABLESPACE = 1;

  /**
   * Two fixed columns plus one per partitioning column; stays 2 if reading the partitioning
   * columns fails.
   */
  private int numColumns = 2;

  // Set while a cell is being edited; getData then returns the raw Date for
  // date columns and clears the flag.
  public static boolean cellEditing = false;

  private Image headerImage;
  /**
   * When set, populate may append a partition even if the object is not being created.
   */
  private boolean isASMDirectiveMode = false;
  private boolean isReadOnlyMode=false;

  //------------------------------------------------------------------------------
  public VtosRangePartitionsDetailDataSource(NullOneDDataSource p_rowDataSource,
					     VbosPartitionedStorage  p_obj)
  {
    super(p_rowDataSource);
    rowDataSource = p_rowDataSource;
    obj = p_obj;
    // Must follow the assignment of obj, because the header array is built from its partitioning
    // columns.
    createHeaderArray1();

    headerImage= (new ImageBundle("Vtog")).getImage("1100");
  }

  //------------------------------------------------------------------------------
  protected void createHeaderArray()
  {
  }
  //------------------------------------------------------------------------------
  // HEADER ARRAY:
  // PARTITION NAME/TABLESPACE/PARTITIONING_COLUMN1/COLUMN2 ...
  private void createHeaderArray1()
  {
    try
    {
      String[] partitioningColumns = obj.getAllPartitionColumns();
      // Example: partitioning columns A and B give 4 columns, with the headers at indexes 2 and 3
      // reading "A - High values" and "B - High values".
      numColumns = partitioningColumns.length + 2;

      // names holds the header strings
      names = new String[numColumns];
      names[PARTITION_NAME] = m_msgBundle.getMessage("3150", false);
      names[TABLESPACE] = m_msgBundle.getMessage("3089", false);
      for (int i = 2; i < (partitioningColumns.length + 2); i++)
      {
	names[i] = partitioningColumns[i - 2] + " - High values";
      }
    }
    catch (VboInsufficientInitException i_exception)
    {
       // On failure names stays null and numColumns keeps 2, so the grid has only the two fixed
       // columns and no header strings.
       VxxtTRACE.out("Exception: VtosRangePartitionsDetailDataSource.populate(): " +
                    i_exception.getMessage());
       i_exception.printStackTrace();
    }
  }
  //------------------------------------------------------------------------------
  public int getColumnCount()
  {
    return numColumns;
  }
  //------------------------------------------------------------------------------
  public String[] getColumnHeaderStrings()
  {
    return names;
  }
  /**
   * Row header: every row shows the same image, whatever the index.
   */
  public Object getData(int i)
  {
    return headerImage;
  }
  /**
   * i is the grid column and j is the partition row; j indexes the partition infos, which are
   * fetched again on each call. The result is null if VboInsufficientInitException is thrown
   * before a value is chosen.
   */
  public Object getData(int i, int j)
  {
    String	 formattedDate="";
    Object   data=null;

    try
    {
      VbosSimplePartitionInfo[]   SPinfoList = obj.getAllSPInfos();

      VbosSimplePartitionInfo   info = SPinfoList[j];
      // PARTITION NAME
      if (i == PARTITION_NAME)
      {
	data = VtxQuotedTextField.addQuotesIfNeeded(info.partitionName);
      }

      // TABLESPACE
      else if (i == TABLESPACE)
      {
	// The Db could have no tablespace name and it will be fine.
	if (info.tablespace.equals("") && !info.partitionName.equals(""))
	  data = m_msgBundle.getMessage("3139", false);
	else
	  data = info.tablespace;
      }

      // PARTITIONING_COLUMN - HIGH VALUE PAIR
      else if (i > TABLESPACE)
      {
	String[] columns = obj.getAllPartitionColumns();
	String columnName = columns[i-2];
	Object highValuestr = null;
	String highValue=null;
	int count=0;
	int isElem=-1;
	int indexNum=-1;
	String datatype=null;
	// The datatype comes from a case-insensitive name match against a column list that depends on
	// the object. A table uses its table columns. A writable non-IOT index uses the table's
	// name/type pairs. Any other index uses its own index columns, and there an unmatched name
	// gives an empty datatype.
	if(obj instanceof VbosTable)
        {
	  VbosTabColumn[] colInfo = ((VbosTable)obj).getPartitionAvailableColumns();
	  isElem = isElement(columns[i-2], colInfo);
	  datatype = colInfo[isElem].datatype;
	}
	else
	  if(obj instanceof VbosIndex)
	  {
	    if (!isReadOnlyMode && (! ((VbosIndex)obj).isIOT()))
	    {
	      String[][] colInfo = ((VbosIndex)obj).getAllTableColumnNameAndType();
	      isElem = isElement(columns[i-2], colInfo);
	      datatype = colInfo[isElem][1];
	    }
	    else
	    {
	      VbosIndColumn[] colInfo = ((VbosIndex)obj).getIndexColumns();
	      isElem = isElement(columns[i-2], colInfo);
	      if(isElem<0) {
		datatype="";
	      }
	      else
		datatype = colInfo[isElem].datatype;
	    }
	  }
	// The high value entry is matched by exact column name, and the first match wins; with no
	// entry the cell is an empty string.
	count = info.highValueList.length;
	VbosPartColHValue part = null;
	for (int k=0; k<count; k++)
	{
	  if(info.highValueList[k].columnName.equals(columns[i-2]))
	  {
	    part = info.highValueList[k];
	    break;
	  }
	}
	if (part == null)
            return "";
	highValue = part.highValue;
	// An unset high value shows as an empty (null) cell for DATE columns and as its own text for
	// other types.
	if((highValue.equals("<Not Specified>")) || (highValue.equals("")))
	{
	    if (datatype.equals("DATE"))
	    {
	        highValuestr = null;
	    }
	    else
		highValuestr = highValue;
	}
	else
	    if(datatype.equals("DATE") && !highValue.equals("MAXVALUE"))
	    {
	    	DateFormat formatter;
	    	Date currentTime_2;
		formatter = (SimpleDateFormat) SimpleDateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
		Calendar calendar = new VtaCalendar(getYear(highValue), getMonth(highValue), getDate(highValue), 0, 0, 0);
		new Date();
		currentTime_2 = calendar.getTime();
		formattedDate = formatter.format(currentTime_2);
		if(!cellEditing) {
		    highValuestr = formattedDate;
		}
		else {
		    highValuestr = currentTime_2;
		}
	}
	else {
	    highValuestr  = highValue;
	}

	data = highValuestr;
	// A MAXVALUE marker on this cell overrides whatever was computed above; i-TABLESPACE-1 equals
	// i-2, the same column index used for columns.
	if(obj.isMaxValueOnCell(i-TABLESPACE-1, j))
	{
	    highValuestr = "MAXVALUE";
	    data = highValuestr;
	}
      }
    }
    catch (VboInsufficientInitException i_exception)
    {
       VxxtTRACE.out("Exception: VtosRangePartitionsDetailDataSource.setData(): " +
		     i_exception.getMessage());
       i_exception.printStackTrace();
    }

    // Reset after every read, date or not, so the raw Date is returned for only one call.
    if (cellEditing)
      cellEditing = false;
    return data;
  }

  /**
   * Day: the text after the last '-' up to the last space, if there is one, so both '12-3-4
   * 00:00:00' and '12-3-4' give 4. Non-numeric text makes Integer.valueOf throw
   * NumberFormatException, which getData does not catch.
   */
  private int getDate(String highValue) {
      String newString;
      int lastCaret = -1;
      int lastSpace = -1;

      newString = parseDate(highValue);

      lastCaret = newString.lastIndexOf("-");
      int i=-1;
      lastSpace = newString.lastIndexOf(" ");
      if (lastSpace < 0) {
	  i = Integer.valueOf(newString.substring(lastCaret+1)).intValue();
      } else {
	  i = Integer.valueOf(newString.substring(lastCaret+1, lastSpace)).intValue();
      }

      return i;
  }

  /**
   * Same as getRowCount: the item count of the row data source.
   */
  public int getItemCount() {
      return getRowCount();
  }

  /**
   * Index of the last row holding a real partition. Without a MAXVALUE partition the final row is
   * left out too, so 5 rows give 3 instead of 4.
   */
  public int getLastDataRowIndex()
  {
      if (isMaxValueSetOnFirstPartitionColumn()) {
	  return getRowCount() - 1;
      } else {
	  return getRowCount() - 2;
      }
  }

  /**
   * Month: the text between the first and last '-', minus one to give the zero-based month that
   * setData adds back; '12-3-4' gives 2.
   */
  private int getMonth(String highValue) {
      String newString;
      int firstCaret = -1;
      int lastCaret = -1;

      newString = parseDate(highValue);

      firstCaret = newString.indexOf("-");
      lastCaret = newString.lastIndexOf("-");
      int i = Integer.valueOf(newString.substring(firstCaret+1, lastCaret)).intValue();

      return i-1;
  }

  public int getRowCount()
  {
    return rowDataSource.getItemCount();
  }

  /**
   * Year: the trimmed text before the first '-'; '12-3-4' gives 12.
   */
  private int getYear(String highValue) {
      String newString;
      int firstCaret = -1;

      newString = parseDate(highValue);

      firstCaret = newString.indexOf("-");
      Integer i = Integer.valueOf(newString.substring(0, firstCaret).trim());

      return i.intValue();
  }

  //------------------------------------------------------------------------------
  private int isElement(String element, VbosIndColumn[] arr)
  {
    // Returns the index of the first entry whose name equals element ignoring case, or -1 for a
    // null array or no match.
    int i;
    int isElem=-1;
    if(arr==null) return -1;
    for (i=0; i<arr.length; i++)
    {
      if(element.equalsIgnoreCase(arr[i].name)) {
	isElem=i;
	break;
      }
    }
    return isElem;
  }

  //------------------------------------------------------------------------------
  private int isElement(String element, VbosTabColumn[] arr)
  {
    // Same search as above, over the table's columns.
    int i;
    int isElem=-1;
    if(arr==null) return -1;
    for (i=0; i<arr.length; i++)
    {
      if(element.equalsIgnoreCase(arr[i].name)) {
	isElem=i;
	break;
      }
    }
    return isElem;
  }

  //------------------------------------------------------------------------------
  private int isElement(String element, String[][] arr)
  {
    // Same search, matching element against the first entry of each name/type pair.
    int i;
    int isElem=-1;
    if(arr==null) return -1;
    for (i=0; i<arr.length; i++)
    {
      if (element.equalsIgnoreCase(arr[i][0])) {
	isElem=i;
	break;
      }
    }
    return isElem;
  }

  //------------------------------------------------------------------------------
  public boolean isMaxValueSetOnFirstPartitionColumn() {
    // False when there are no partitioning columns or the object is not initialized; otherwise the
    // result of obj.isMaxValueExists().
    boolean isMVSet = false;
    try {
      String aPCols[] = obj.getAllPartitionColumns();
      if (aPCols.length <= 0) {
        return isMVSet;
      }
      isMVSet = obj.isMaxValueExists();
    }
    catch (VboInsufficientInitException i_exception) {
      VxxtTRACE.out("Exception: VtosRangePartitionsDetailDataSource.setData(): " +
                    i_exception.getMessage());
      i_exception.printStackTrace();
    }

    return isMVSet;
  }


  //------------------------------------------------------------------------------
  private String parseDate(String newString) {
      // Returns the text between the first two apostrophes, so "TO_DATE('12-3-4','YYYY-MM-DD')"
      // gives "12-3-4". With no apostrophe it returns the whole string; with only one, the text
      // after it.
      int firstApostrophe = -1;
      int lastApostrophe = -1;
      firstApostrophe = newString.indexOf("'");
      if(firstApostrophe==-1)
	  return newString;
      String newString1 = newString.substring(firstApostrophe+1);
      lastApostrophe = newString1.indexOf("'");
      if(lastApostrophe==-1)
	  return newString1;
      newString = newString1.substring(0,lastApostrophe);
      return newString;
  }

  //------------------------------------------------------------------------------
  void populate(VbosPartitionedStorage p_obj, boolean performValidation)
  {
    // First delete all rows in this ds
    removeRows(0, getRowCount());
    // The old rows are already removed, so the rows added below match the new object's partition
    // count exactly.
    this.obj = p_obj;

    try
    {
      // Must come before the row count is read below, so that an appended partition also gets a
      // row.
      if((!isMaxValueSetOnFirstPartitionColumn()) &&
	 (    ((ServerObject)obj).isCreating()
           || isASMDirectiveMode))
      {
         obj.addAPartition();
      }
      // Sometimes, we want the rows to be validate while it is added here,
      // but at other times not.
      if (performValidation)
      {
	obj.validateHighValues();
      }

      // Populate this ds from the obj.
      addRows(0, obj.getCountOfPartitions());
    }
    catch (VboInsufficientInitException i_exception)
    {
       // On failure the grid is left with no rows, since they were removed above.
       VxxtTRACE.out("Exception: VtosRangePartitionsDetailDataSource.populate(): " +
                    i_exception.getMessage());
       i_exception.printStackTrace();
    }
  }

  void setASMDirectiveMode(boolean isASMDirectiveMode)
  {
      // Takes effect on the next populate call.
      this.isASMDirectiveMode = isASMDirectiveMode;
  }



  //------------------------------------------------------------------------------
  public void setData(int partitionNum, int colNum, Object obj1)
  {
    // partitionNum selects the grid column and colNum the partition row, the same roles as i and j
    // in getData. Each branch writes through the storage object's setter and also updates the
    // fetched info entry.
    try
    {
      VbosSimplePartitionInfo[]   SPinfoList = obj.getAllSPInfos();
      VbosSimplePartitionInfo   info = SPinfoList[colNum];

      // PARTITION NAME
      if (partitionNum == PARTITION_NAME)
      {
	// Reverses the quoting applied in getData; an empty result or an unchanged name leaves
	// everything as it is.
	String partitionName = VtxQuotedTextField.stripQuotesOrUpcase((String)obj1);

	// Cannot set partition name to empty
	String oldP = info.partitionName;
	if (partitionName.equals("") || partitionName.equals(oldP))
	  return;

	obj.setPartitionName(partitionName, colNum);
	info.partitionName = partitionName;
      }

      // TABLESPACE
      else if (partitionNum == TABLESPACE)
      {
	String tablespace = (String)obj1;
	String oldP = info.tablespace;
	if (tablespace.equals(oldP))
	  return;

	// The placeholder that getData shows for an empty tablespace maps back to the empty string.
	if (tablespace.equals(m_msgBundle.getMessage("3139", false)))
	  tablespace = "";

	obj.setPartitionTablespace(tablespace, colNum);
	info.tablespace = tablespace;
      }

      // HIGH VALUE
      else if (partitionNum > TABLESPACE)
      {
	// partitionNum-TABLESPACE-1 equals partitionNum-2, so the column lookups here match those in
	// getData.
	String[] columns = obj.getAllPartitionColumns();
	String columnName = columns[partitionNum-2];
	int isElem=-1;
	String datatype = null;
	if(obj instanceof VbosTable)
	{
	  VbosTabColumn[] colInfo = ((VbosTable)obj).getPartitionAvailableColumns();
	  isElem = isElement(columns[partitionNum-TABLESPACE-1], colInfo);
	  datatype = colInfo[isElem].datatype;
	}
	else
	  if(obj instanceof VbosIndex)
	  {
	    if (!isReadOnlyMode && (! ((VbosIndex)obj).isIOT()))
	    {
	      String[][] tabColInfo = ((VbosIndex)obj).getAllTableColumnNameAndType();
	      isElem = isElement(columns[partitionNum-TABLESPACE-1], tabColInfo);
	      datatype = tabColInfo[isElem][1];
	    }
	    else
	    {
	      VbosIndColumn[] colInfo = ((VbosIndex)obj).getIndexColumns();
	      isElem = isElement(columns[partitionNum-TABLESPACE-1], colInfo);
	      if(isElem<0) {
		datatype="";
	      }
	      else
		datatype = colInfo[isElem].datatype;
	    }
	  }

	VbosPartColHValue part=null;
	int indexNum=-1;
	int count = info.highValueList.length;
	VbosPartColHValue[] parts=null;
	parts = new VbosPartColHValue[count];
	// Unlike getData there is no break, so indexNum ends as the last entry whose name matches
	// exactly. With no match the call returns without any change.
	for(int k=0;k<count;k++)
	{
	   parts[k] = info.highValueList[k];
	   if(info.highValueList[k].columnName.equals(columns[partitionNum-TABLESPACE-1]))
	     indexNum = k;
	}
	if (indexNum < 0)
	  return;
	parts[indexNum].datatype = datatype;
	// A DATE edit arrives as a Date and is stored as TO_DATE text with a one-based month. For
	// example, year 12, calendar month 2 and day 4 give "TO_DATE('12-3-4','YYYY-MM-DD')", which
	// getData parses back to the same day.
	if(datatype.equals("DATE"))
	{
	  Date d = (Date)obj1;
	  VtaCalendar cal = new VtaCalendar();
	  cal.setTime(d);
	  parts[indexNum].highValue = "TO_DATE('"+cal.getYear()+"-"+(cal.getMonth()+1)+"-"+cal.getDate()+"','YYYY-MM-DD')";
	  obj.setPartitionHighvalue(parts[indexNum], colNum, indexNum);
	  return;
	}
	else {
          String highValue = ((String)obj1);
          try {
            parts[indexNum].highValue = highValue;
          }
          catch (NumberFormatException nfe) {
	     VxxtTRACE.out("NumberFormatException: VtorBackupConfigParamPage." +
                           "_getIntFromTextField: " + nfe.getMessage());
	     VxxtTRACE.stackTrace(nfe);
          }
	}

	obj.setPartitionHighvalue(parts[indexNum], colNum, indexNum);
      }
    }
    catch (VboInsufficientInitException i_exception)
    {
       VxxtTRACE.out("Exception: VtosRangePartitionsDetailDataSource.setData(): " +
                    i_exception.getMessage());
       i_exception.printStackTrace();
    }
  }

  //------------------------------------------------------------------------------
  public void setData(int partitionNum, Object obj)
  {
  }


    /**
     * In read-only mode, index partition column types are taken from the
     * index columns.
     * */
    void setReadOnlyMode(boolean readOnly)
    {
	// Takes effect on the next getData or setData call.
	isReadOnlyMode=readOnly;
    }

}
