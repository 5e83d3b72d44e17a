/*
 * Serves the on-update columns of one trigger to a two-column grid, a name column and an editable
 * fire-trigger check column, with headers from the Vtos message bundle. populate copies the
 * trigger's columns into a local list in order and adds matching grid rows, so row i is the
 * trigger's column i. Toggling a check writes back to that entry and to the trigger, then notifies
 * the page. A trigger must be set through populate(VbosTrigger, boolean) before any edit.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTriOnUpdColumnList;
import oracle.sysman.vbo.vbos.VbosTrigger;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosTriggerOnUpdColDataSource extends VtxGridAndColHeadDataSource
{
	// Members
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
	private VbosTrigger obj = null;
	/**
	 * Local copy that backs every row; getRowCount is its size.
	 */
	private VbosTriOnUpdColumnList onUpdColumns = new VbosTriOnUpdColumnList();

	private VtosTriggerEventPage m_page = null;
	private String[] names = null;

	// Columns
	public static final int NAME = 0;
	public static final int FIRE_TRIGGER = 1;
	private int numColumns = 2;
	
	// Constructor
	public VtosTriggerOnUpdColDataSource(VtosTriggerEventPage i_page, 
					   NullOneDDataSource contents)
	{
		super(contents);
		this.m_page = i_page;
		createHeaderArray();		
	}
	
	protected void createHeaderArray()
	{
		names = new String[numColumns];
		names[NAME] = m_msgBundle.getMessage("4020", false);
		names[FIRE_TRIGGER] = m_msgBundle.getMessage("4021", false);
	}
	
	// We have 2 columns
	public int getColumnCount()
	{
		return numColumns;
	}
	
	// Interface implementation.
	public Object getData(int headingNumber){
		Object returnVal = null;
		try
		{
			returnVal = names[headingNumber];
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			// An out-of-range heading index gives an empty header instead of an exception.
			returnVal = new String("");	
		}
		return returnVal;
	}
	
	// Interface implementation.
	// Gets the data in the dialog.
	public Object getData(int colNum, int rowNum)
	{
		Object returnVal = null;

		VbosTriOnUpdColumn col = this.onUpdColumns.columnAt(rowNum);

		// Any column number other than NAME is read as the fire-trigger flag, wrapped as a
		// Boolean.
		if (colNum == NAME)
		{
			returnVal = col.name;
		}
		else
		{
			boolean fireTrigger = col.fireTrigger;
			returnVal = new Boolean(fireTrigger);
		}

		return returnVal;
	}

	// Interface implementation
	// Returns the number of columns
	public int getItemCount()
	{
		return getColumnCount();
	}

	// Interface implementation
	// Returns the number of rows
	public int getRowCount()
	{
		return onUpdColumns.size();
	}
	
	// Set the trigger and reload its on-update columns
	public void populate(VbosTrigger i_obj, boolean clearOnly)
	{
		this.obj = i_obj;
		// Now populate
		populate(clearOnly);		
	}

	public void populate(boolean clearOnly)
	{
		// Rows are removed before the list is cleared, since getRowCount reads the list size and
		// would give 0 afterwards, leaving stale rows in the grid.
		removeRows(0, getRowCount());
		onUpdColumns.removeAllColumns();

		if (clearOnly)
		{
			return;
		}
			
		try
		{
			// With no trigger set, the grid stays empty.
			if(obj == null)
			{
				return;
			}

			VbosTriOnUpdColumn[] cols = obj.getOnUpdColumns();

			// Add new columns...
			for (short i=0; i<cols.length; i++)
			{
				onUpdColumns.addColumn(cols[i]);
			}
			// Rows are added after the list is filled, so the grid can read each new row.
			addRows(0, cols.length);
		}
		catch (VboInsufficientInitException ie1)
		{
			VxxtTRACE.out(ie1.getMessage());
			ie1.printStackTrace();
		}
	}
	
	// Interface implementation.
	public void setData(int headingNumber, Object obj)
	{
		// Do nothing. Column headers do not change.
	}


	public void setData(int colNum, int rowNum, Object obj)
	{
		VbosTriOnUpdColumn col = this.onUpdColumns.columnAt(rowNum);

		try
		{
			if (colNum == FIRE_TRIGGER)
			{
				col.fireTrigger = ((Boolean)obj).booleanValue();
				// The row number is passed as the trigger's column index, which holds because
				// populate kept the trigger's order.
				this.obj.setColumnFireTrigger((short)rowNum, col.fireTrigger);
				invalidateCell(colNum, rowNum);
				m_page.fireTriggerColumnsChanged();
			}

		}
		catch(VboInsufficientInitException ie1)
		{
			VxxtTRACE.out("Exception: VtosTriggerOnUpdColDataSource.setData(): " + ie1.getMessage());
			ie1.printStackTrace();
		}
	}

}
