package oracle.sysman.vto.vtos;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** A grid data source listing the range partitions of a table. */
public class VtosPartitionsDetailDataSource extends VtxGridAndColHeadDataSource{
	private static MessageBundle    m_msgBundle			= 
		new MessageBundle("Vtos");

	private VbosTable					obj			= null;
										
	private VbosSimplePartitionInfo []	partitions	= null;
										
	private VtosTableWizardPartitionDetailsPage	page		= null;
										
	private String[]					names;

	/**
	 * Column enumerations.
	 */
	public static final int PARTITION_NAME = 0;

	public static final int HIGH_VALUE     = 1;

	public static final int TABLESPACE     = 2;

	private int             numParts      = 3;

	/**
	 * Static, so it is shared by every instance. When it is true, the next HIGH_VALUE read of a
	 * DATE cell returns a Date instead of formatted text, and every getData(int, int) call resets
	 * it to false.
	 */
	public static boolean   cellEditing   = false;

	/**
	 * VtosPartitionsDetailDataSource(NullOneDDataSource):
	 * Description: Default constructor
	 * Parameters: NullOneDDataSource dataSource: the data source passed
	 * 		on to the superclass.
	 * Return Object/Type: none
	 */
	public VtosPartitionsDetailDataSource(NullOneDDataSource dataSource)
	{
		super(dataSource);
		createHeaderArray();
	}

	/**
	 * createHeaderArray():
	 * Description: Creates headers for the columns when table is
	 * 		being partitioned.  Called when the table is built.
	 * Parameters: none
	 * Return Object/Type: none
	 */
	protected void createHeaderArray()
	{
		names = new String[3];
		names[PARTITION_NAME] = m_msgBundle.getMessage("3150", false);
		names[HIGH_VALUE] = m_msgBundle.getMessage("3077", false);
		names[TABLESPACE] = m_msgBundle.getMessage("3089", false);
		return;
	}

	/**
	 * getColumnCount():
	 * Description: Returns number of columns in the table.
	 * Parameters: none
	 * Return Object/Type: int
	 */
	public int getColumnCount()
	{
		return numParts;
	}

	/**
	 * getData(int):
	 * Description: Returns header information (as a String object) of
	 * 		a specific column in the table.
	 * Parameters: int
	 * Return Object/Type: Object
	 */
	public Object getData(int column)
	{
		return names[column];
	}

	/**
	 * getData(int, int):
	 * Description: Returns data contained in a specific cell (as an
	 * 		Object; the creations depends on the column).
	 * Parameters: 
	 * 		column: the column in which the cell is located
	 * 		row: the row in which the cell is located
	 * Return Object/Type: Object
	 */
	public Object getData(int column, int row)
	{
		Object result = null;

		// No bounds check: the row must lie below getRowCount(), and partitions must already be
		// set by populate().
		VbosSimplePartitionInfo part = partitions[row];

		try {
			if (column == PARTITION_NAME)
			{
				result = part.partitionName;
			}
			else if (column == HIGH_VALUE)
			{
				// Only the first high value is shown, so the display assumes a single partition
				// column.
				VbosPartColHValue hvalInfo = part.highValueList[0];

				String typeTemp = ((VbosPartitionedStorage)obj).getPartitionColumnDatatype();
				// DATE high values are parsed from text such as TO_DATE('2000-1-15','YYYY-MM-DD')
				// into year 2000, month index 0 and day 15, then shown in the default locale's
				// long date format.
				if(typeTemp.equals("DATE")) {
					
					if(((VbosPartitionedStorage)obj).isMaxValueOnCell(0, row)) {
						//if the current cell has MaxValue
					
						result = "MAXVALUE";
					} else {
						
						DateFormat dateFmt = (SimpleDateFormat)DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
						VtaCalendar calendar = new VtaCalendar(getYear(hvalInfo.highValue) , getMonth(hvalInfo.highValue) , getDate(hvalInfo.highValue), 0 , 0 , 0);
						Date tempDate = new Date();
						tempDate = calendar.getTime();
						String strHighvalue = dateFmt.format(tempDate);
						if (cellEditing == false)
							result = strHighvalue;
						else
							result = tempDate;//convert data to date

					}
				}
				else {
				if(((VbosPartitionedStorage)obj).isMaxValueOnCell(0, row)) {
					//if the current cell has MaxValue
								
					result = "MAXVALUE";
				} else {
				
				result = hvalInfo.highValue;
				}
			}
			}
			else if (column == TABLESPACE)
			{
				// An empty tablespace is shown as a default label; setData maps that label back to
				// an empty string.
				if (!part.tablespace.equals("")) {
					result = part.tablespace;
				} else {
					result = m_msgBundle.getMessage("3139", false);
				}
			}

			if (cellEditing)
				cellEditing = false;

		}  catch (VboInsufficientInitException e) {
			VxxtTRACE.out("Exception: VtosPartitionsDetailDataSource.setData(): "+e.getMessage());
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	 * getDate(String temp):
	 * Description: Looks up date for calendar
	 * Parameters: S date
	 * Return Object/Type: int
	 */
	private int getDate(String temp) {
		// Takes the text between the last '-' and the first space after it, or up to the end. For
		// "2000-1-15 00:00:00" this gives 15.
		temp = parseDate(temp);
		int lastIndex = temp.lastIndexOf("-");
		int spaceInd = temp.lastIndexOf(" ");
		if (spaceInd < 0)
			return Integer.valueOf(temp.substring(lastIndex + 1)).intValue();
		else
			return Integer.valueOf(temp.substring(lastIndex + 1, spaceInd)).intValue();
	}

	/**
	 * getItemCount():
	 * Description: Returns number of columns in the table.
	 * Parameters: none
	 * Return Object/Type: int
	 */
	public int getItemCount()
	{
		return numParts;
	}
	
	/**
	 * getMonth(String temp):
	 * Description: Looks up month for calendar
	 * Parameters: S date
	 * Return Object/Type: int
	 */
	private int getMonth(String temp) {
		temp = parseDate(temp);
		int firstIndex = temp.indexOf("-");
		int lastIndex = temp.lastIndexOf("-");
		// Returns a zero-based month, so "2000-1-15" gives 0, matching the +1 applied when setData
		// writes the date back.
		return (Integer.valueOf(temp.substring(firstIndex + 1, lastIndex)).intValue() - 1);
	}

	/**
	 * getRowCount():
	 * Description: Returns number of rows in the table.
	 * Parameters: none
	 * Return Object/Type: int
	 */
	public int getRowCount()
	{
		if (partitions == null) return 0;
		return partitions.length;
	}
	
	/**
	 * getYear(String temp):
	 * Description: Looks up year for calendar
	 * Parameters: S date
	 * Return Object/Type: int
	 */
	private int getYear(String temp) {
		temp = parseDate(temp);
		int firstIndex = temp.indexOf("-");
		// Everything before the first '-' is trimmed and parsed; "2000-1-15" gives 2000. Text with
		// no '-' throws StringIndexOutOfBoundsException.
		return (Integer.valueOf(temp.substring(0, firstIndex).trim())).intValue();
	}
	
		
	/**
	 * Case-insensitive lookup by column name; returns -1 when the array is null or there is no
	 * match.
	 */
	private int isElement(String Item, VbosTabColumn indCol[])
		{
		int result = -1;
		if (indCol == null)
			return -1;
		int total = indCol.length;
		for (int i = 0; i < total; i++)
			if (Item.equalsIgnoreCase(indCol[i].name))
				return i;
		return result;
	}

	/**
	 * parseDate(String temp):
	 * Description: Parses date from database
	 * Parameters: S date
	 * Return Object/Type: S temp
	 */
	private String parseDate(String temp) {
		// Returns the text between the first two single quotes; with one quote it returns the rest
		// after it, and with none the input unchanged.
		int k = -1;
		int i = temp.indexOf("'");
		if (i == -1)
			return temp;
		temp = temp.substring(i + 1);
		k = temp.indexOf("'");
		if (k == -1)
			return temp;
		else
			return temp.substring(0, k);
	}

	/**
	 * populate(VbosTable):
	 * Description: Generates the range partitions of the table and
	 * 		fills the rows with them.
	 * Parameters: obj: VbosTable: the partitioned table
	 * Return Object/Type: none
	 */
	void populate(VbosTable obj)
	{
		// Old rows are removed before the partitions are regenerated, using the count of the
		// previous array.
		removeRows(0, getRowCount());
		partitions = null;
		this.obj = obj;

		try {
			((VbosPartitionedStorage)obj).autogenerateRangePartitions();
			partitions = ((VbosPartitionedStorage)obj).getAllSPInfos();
			// If generation fails, partitions is left null, matching the removed rows.
			addRows(0, partitions.length);
		}  catch (VboInsufficientInitException e) {
			VxxtTRACE.out("Exception: VtosPartitionsDetailDataSource.populate(): "+e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * setData(int, int, Object):
	 * Description: Sets the data for a specific cell.
	 * Parameters: 
	 * 		column: the column in which the cell is located
	 * 		row: the row in which the cell is located
	 * 		value: the value to set the cell to
	 * Return Object/Type: none
	 */
	public void setData(int column, int row, Object value)
	{
		VbosSimplePartitionInfo part = partitions[row];

		try {
			if (column == PARTITION_NAME)
			{
				String vvalue = (String)value;
				// An empty name is ignored rather than clearing the partition name.
				if (vvalue.equals(""))
					return;
				if (vvalue.equals(part.partitionName))
					return;
				String originalPartName = part.partitionName;
				// The cached info is updated before the storage call, so the grid shows the new
				// name even if that call throws.
				part.partitionName = vvalue;
				//actual call to change name
				((VbosPartitionedStorage)obj).setPartitionName(vvalue, row);
			}
			else if (column == HIGH_VALUE)
			{
				String[] partitionColumns = ((VbosPartitionedStorage)obj).getAllPartitionColumns();
				String colName = partitionColumns[0];
				String maxvalue = null;
				VbosTabColumn[] tableColumns = obj.getColumns();
				// The partition column's type must be found among the table columns; a -1 index
				// here throws.
				String colType = tableColumns[isElement(partitionColumns[0], tableColumns)].datatype;
				int columnsnum = part.highValueList.length;
				VbosPartColHValue[] hvalInfo = new VbosPartColHValue[columnsnum];
				int colindex = -1;
					for (int i = 0; i < columnsnum; i++)
						{
						hvalInfo[i] = part.highValueList[i];
						// colindex stays -1 if no high value names the partition column, and
						// indexing with it below then throws.
						if (part.highValueList[i].columnName.equals(partitionColumns[0]))
							colindex = i;	
							
					}
						
				String typeTemp = ((VbosPartitionedStorage)obj).getPartitionColumnDatatype();
				if(typeTemp.equals("DATE")) {
					//handles high value as dates
					Date vvalue = (Date)value;
					VtaCalendar calendar = new VtaCalendar();
					calendar.setTime(vvalue);
					
					// Writes the month as one-based and without zero padding, for example
					// TO_DATE('2000-1-15','YYYY-MM-DD'), which getYear, getMonth and getDate parse
					// back.
					hvalInfo[colindex].highValue =  "TO_DATE('" + calendar.getYear() + "-" + (calendar.getMonth() + 1) + "-" + calendar.getDate() + "','YYYY-MM-DD')";
					((VbosPartitionedStorage)obj).setPartitionHighvalue(hvalInfo[colindex], row, colindex);
				}
				else {

					// handles all other data types
					String vvalue = (String)value;
					try {
						hvalInfo[colindex].highValue = vvalue;
					}  catch (NumberFormatException e) {
						VxxtTRACE.out("NumberFormatException: VtorBackupConfigParamPage._getIntFromTextField: "+e.getMessage());
						VxxtTRACE.stackTrace(e);
					}
										
					((VbosPartitionedStorage)obj).setPartitionHighvalue(hvalInfo[colindex], row, colindex);
				}
			}
			else if (column == TABLESPACE)
			{
				String vvalue = (String)value;
				if (vvalue.equals(part.tablespace))
					return;
				// The default-tablespace label displayed by getData is stored as an empty string.
				if (vvalue.equals(m_msgBundle.getMessage("3139", false)))
					vvalue = "";
				String originalPart = part.tablespace;
				part.tablespace = vvalue;

				//actual call to change tablespace
				((VbosPartitionedStorage)obj).setPartitionTablespace(vvalue, row);

			}
		}  catch (VboInsufficientInitException e) {
			VxxtTRACE.out("Exception: VtosPartitionsDetailDataSource.setData(): "+e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * setData(int, Object):
	 * Description: Should do nothing.  Required to extend the class.
	 * Parameters: None
	 * Return Object/Type: None
	 */
	public void setData(int column, Object value)
	{
	}

}
