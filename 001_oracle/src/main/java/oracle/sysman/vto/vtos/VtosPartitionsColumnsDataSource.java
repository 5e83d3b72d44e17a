package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * Grid of the columns that a table or index can be partitioned on, showing each column's name,
 * datatype and its position in the selected range and hash column lists.
 */
class VtosPartitionsColumnsDataSource extends VtxGridAndColHeadDataSource {
	private static MessageBundle    m_msgBundle		= 
		new MessageBundle("Vtos");

	private VbosPartitionedStorage	obj				= null;
									
	private VbosTabColumn[]			tabColumns		= null;
									
	private VbosIndColumn[]			indColumns		= null;
									
	/**
	 * Rows shown in the grid; only populate() and removeAllRows() change it, so the constructors
	 * start with zero rows even when columns are passed in.
	 */
	private int						numOfRows		= 0;

	// holds list of columns that are selected and have range values
	private Vector					selectedRangeColumns;

	// holds list of columns that are selected and have hash values
	private Vector					selectedHashColumns;

	private String[]				names;

	public static final int			NAME			= 0;
	
	public static final int			DATATYPE		= 1;
	
	public static final int			RANGE_ORDER		= 2;
	
	public static final int			HASH_ORDER		= 3;

	/**
	 * Must match the four header names built in createHeaderArray().
	 */
	private int						numColumns		= 4;

	private boolean					isASMDirectiveMode = false;
	
	public VtosPartitionsColumnsDataSource(VbosPartitionedStorage obj,
			VbosIndColumn[] indColumns, Vector selectedRangeColumns,
			Vector selectedHashColumns, NullOneDDataSource dataSource) {
		super(dataSource);
		this.obj = obj;
		this.indColumns = indColumns;
		this.selectedRangeColumns = selectedRangeColumns;
		this.selectedHashColumns = selectedHashColumns;
		createHeaderArray();
	}

	public VtosPartitionsColumnsDataSource(VbosPartitionedStorage obj,
			VbosTabColumn[] tabColumns, Vector selectedRangeColumns,
			Vector selectedHashColumns, NullOneDDataSource dataSource) {
		super(dataSource);
		this.obj = obj;
		this.tabColumns = tabColumns;
		this.selectedRangeColumns = selectedRangeColumns;
		this.selectedHashColumns = selectedHashColumns;

		createHeaderArray();
	}

	/**
	 * createHeaderArray():
	 *   Description:  Creates headers for the columns when index is
	 *      being partitioned.  Called when the table is built.
	 *   Parameters: none
	 *   Return Object/Type: none
	 */
	protected void createHeaderArray() {
		names = new String[4];
		names[NAME] = m_msgBundle.getMessage("3800", false);
		names[DATATYPE] = m_msgBundle.getMessage("3050", false);
		names[RANGE_ORDER] = m_msgBundle.getMessage("3152", false);
		names[HASH_ORDER] = m_msgBundle.getMessage("3153", false);
		return;
	}

	/**
	 * Order cells are derived from the selected vectors rather than stored, so a column's order is
	 * its 1-based index in the vector; for example, the third element shows "3". A column not in
	 * the vector gives an empty string.
	 */
	private Object extractData(int columnNum, String cName, String cDatatype) {
		String result = new String("");
		if (columnNum == NAME) {
			result = cName;
		} else if (columnNum == DATATYPE) {
			result = cDatatype;
		} else if (columnNum == RANGE_ORDER) {
			// Names are compared case-sensitively, so a selected name must match the column name
			// exactly to show an order.
			for (int i = 0; i < selectedRangeColumns.size(); i++) {
				String colName = (String) (selectedRangeColumns.elementAt(i));
				if (colName.equals(cName)) {
					Integer order = new Integer(i + 1);
					return order.toString();
				}
			}
		} else if (columnNum == HASH_ORDER) {
			for (int i = 0; i < selectedHashColumns.size(); i++) {
				String colName = (String) (selectedHashColumns.elementAt(i));
				if (colName.equals(cName)) {
					Integer order = new Integer(i + 1);
					return order.toString();
				}
			}
		}
		return result;
	}

	/**
	 * getColumnCount():
	 *   Description:  Returns number of columns in the table.
	 *   Parameters: none
	 *   Return Object/Type: int
	 */
	public int getColumnCount() {
		return numColumns;
	}

	/**
	 * getData(int):
	 *   Description:  Returns header information (as a String object) of
	 *  	a specific column in the table.
	 *   Parameters: int
	 *   Return Object/Type: Object
	 */
	public Object getData(int column) {
		// An out-of-range column gives an empty header instead of throwing.
		String result = "";
		try {
			result = names[column];
		} catch (ArrayIndexOutOfBoundsException e) {
			result = "";
		}
		return result;
	}

	/**
	 * getData(int, int):
	 *   Description:  Returns data contained in a specific cell.
	 *   Parameters: 
	 *      column: the column in which the cell is located
	 *      row: the row in which the cell is located
	 *   Return Object/Type: Object
	 */
	public Object getData(int column, int row) {
		String colName = "";
		String colDatatype = "";

		// Which array is read depends on the runtime type of obj, not on which constructor was
		// used; if neither type matches, the cell shows empty name and datatype.
		if (obj instanceof VbosTable) {
			colName = tabColumns[row].name;
			colDatatype = tabColumns[row].datatype;
		} else if (obj instanceof VbosIndex) {
			colName = indColumns[row].name;
			colDatatype = indColumns[row].datatype;
		}

		return extractData(column, colName, colDatatype);
	}

	/**
	 * getItemCount():
	 *   Description:  Returns number of columns in the table.
	 *   Parameters: none
	 *   Return Object/Type: int
	 */
	public int getItemCount() {
		return getColumnCount();
	}

	/**
	 * getRowCount():
	 *   Description:  Returns number of rows in the table.
	 *   Parameters: none
	 *   Return Object/Type: int
	 */
	public int getRowCount() {
		return numOfRows;
	}

	/**
	 * Returns the row whose first entry equals Item ignoring case, or -1 when table is null or
	 * nothing matches.
	 */
	private int isElement(String Item, String table[][]) {
		int result = -1;
		if (table == null)
			return -1;
		int total = table.length;
		for (int i = 0; i < total; i++)
			if (Item.equalsIgnoreCase(table[i][0]))
				return i;
		return result;
	}

	/**
	 * nextIndexColumn(row, col):
	 *   Description:  Toggles ranged/hash column.
	 *   Parameters: row: the row in which to toggle
	 *      col: the column in which to toggle
	 *   Return Object/Type: none
	 */
	public void nextIndexColumn(int row, int col) {
		// Orders can be toggled only while the object is being created or in ASM directive mode;
		// otherwise clicks are ignored.
		if ( ! ((ServerObject) obj).isCreating() && ! isASMDirectiveMode)
			return;

		if (col != RANGE_ORDER && col != HASH_ORDER)
			return;

		// The current order is read before anything is removed, because the vector is the only
		// store of that order.
		String value = (String) (getData(col, row));
		String name = (String) (getData(NAME, row));

		// A non-empty cell means the column is selected, so the click deselects it; an empty cell
		// means the click appends it as the last order.
		if (!value.equals("")) {
			// if the value is not null, then prepare to remove
			Integer ivalue = new Integer(value);
			setData(col, row, "");

			// remove the name from the appropriate selected vector
			if (col == RANGE_ORDER)
				for (int i = 0; i < selectedRangeColumns.size(); i++) {
					String colName = (String) (selectedRangeColumns.elementAt(i));
					if (colName.equals(name)) {
						selectedRangeColumns.removeElementAt(i);
						break;
					}
				}
			else if (col == HASH_ORDER) {
				for (int i = 0; i < selectedHashColumns.size(); i++) {
					String colName = (String) (selectedHashColumns.elementAt(i));
					if (colName.equals(name)) {
						selectedHashColumns.removeElementAt(i);
						break;
					}
				}
			}

			// change all values below removed column
			for (int i = 0; i < getRowCount(); i++) {
				String cellvalue = (String) (getData(col, i));
				if (!cellvalue.equals("")) {
					Integer cellivalue = new Integer(cellvalue);
					if (cellivalue.intValue() >= ivalue.intValue()) {
						cellivalue = new Integer(cellivalue.intValue() - 1);
						setData(col, i, cellivalue.toString());
					}
				}
			}
		} else {
			// if the value is null, then prepare to add
			if (col == RANGE_ORDER) {
				selectedRangeColumns.addElement(name);
			} else if (col == HASH_ORDER) {
				selectedHashColumns.addElement(name);
			}
			// Appending to the end makes the new order size() of the vector, so no other cell
			// changes.
			invalidateCell(col, row);
		}
		return;
	}

	/**
	 * populate(String[], v1, v2):
	 *   Description:  Populates the index columns from their names,
	 *      looking up each datatype among the table's columns.
	 *   Parameters: indCols: String[]: contains index column names
	 *      v1, v2: Vector: contains list of columns that have been
	 *         partitioned
	 *   Return Object/Type: none
	 */
	public void populate(String[] indCols, Vector v1, Vector v2) {
		String[][] allColumnsColType = null;
		try {
			allColumnsColType = ((VbosIndex) obj)
					.getAllTableColumnNameAndType();
		} catch (VboInsufficientInitException e) {
			e.printStackTrace();
		}
		// This local array shadows the field; the field is set only by the populate overload
		// called at the end.
		VbosIndColumn[] indColumns = new VbosIndColumn[indCols.length];
		for (int i = 0; i < indCols.length; i++) {
			indColumns[i] = new VbosIndColumn();
			indColumns[i].name = indCols[i];
			// If a name is not among the table's columns, or the lookup failed and left the table
			// null, the index is -1 and the next line throws ArrayIndexOutOfBoundsException.
			int itemIndex = isElement(indCols[i],
			allColumnsColType);
			indColumns[i].datatype = allColumnsColType[itemIndex][1];
		}
		populate(indColumns, v1, v2);
	}

	/**
	 * populate(VbosIndColumn[], v1, v2):
	 *   Description:  Populates the index columns.
	 *   Parameters: indCol: VbosIndColumn[]: contains index columns
	 *      v1, v2: Vector: contains list of columns that have been
	 *         partitioned
	 *   Return Object/Type: none
	 */
	public void populate(VbosIndColumn[] indCol, Vector v1, Vector v2) {
		indColumns = indCol;
		selectedRangeColumns = v1;
		selectedHashColumns = v2;

		// Old rows are removed using the old count before numOfRows changes, so the grid's row
		// count stays in step.
		removeRows(0, getRowCount());
		numOfRows = indColumns.length;
		addRows(0, getRowCount());
	}

	/**
	 * populate(VbosTabColumn[], v1, v2):
	 *   Description:  Populates the table columns.
	 *   Parameters: tCol: VbosTabColumn[]: contains table columns
	 *      v1, v2: Vector: contains list of columns that have been
	 *         partitioned
	 *   Return Object/Type: none
	 */
	public void populate(VbosTabColumn[] tCol, Vector v1, Vector v2) {
		tabColumns = tCol;
		selectedRangeColumns = v1;
		selectedHashColumns = v2;

		removeRows(0, getRowCount());
		numOfRows = tabColumns.length;
		addRows(0, getRowCount());
	}

	/**
	 * removeAllRows():
	 *   Description:  Removes all rows from the table.
	 *   Parameters: none
	 *   Return Object/Type: none
	 */
	public void removeAllRows() {
		removeRows(0, getRowCount());
		numOfRows = 0;
	}

	/**
	 * Package-private switch that lets nextIndexColumn edit orders even when the object is not
	 * being created.
	 */
	void setASMDirectiveMode(boolean isASMDirectiveMode) {
		this.isASMDirectiveMode = isASMDirectiveMode;
	}
	
	/**
	 * setData(int, object):
	 *   Description:  Should do nothing.  Required to extend the class.
	 *   Parameters: None
	 *   Return Object/Type: None
	 */
	public void setData(int col, Object value) {
		return;
	}

	/**
	 * setData(int, int, Object):
	 *   Description:  Sets the data for a specific cell.  We don't need
	 * 		to do anything except to invalidate that cell; the actual
	 * 		data is stored in the Vector.
	 *   Parameters: 
	 *      col: the column in which the cell is located
	 *      row: the row in which the cell is located
	 *      value: the value to set the cell to
	 *   Return Object/Type: none
	 */
	public void setData(int col, int row, Object value) {
		// Nothing is stored here; the order cells are recomputed from the vectors, so this only
		// repaints the cell.
		if (col == RANGE_ORDER || col == HASH_ORDER)
			invalidateCell(col, row);
	}
}
