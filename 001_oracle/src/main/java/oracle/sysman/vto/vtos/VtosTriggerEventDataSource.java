package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTrigger;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriggerEvent;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * Grid model for a trigger's events, with one row per VbosTriggerEvent in m_columns and three
 * columns: event name, fire flag and event type.
 */
class VtosTriggerEventDataSource extends VtxGridAndColHeadDataSource
{
	// Members
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
	private VbosTrigger m_obj = null;
	private Vector m_columns = new Vector();
	private VtosTriggerEventPage m_page = null;

	private String[] m_names = null;

	// Columns
	// Must be ordered to correspond to the columns
	public static final int EVENT_NAME = 0;
	public static final int FIRE_TRIGGER = 1;
	public static final int EVENT_TYPE = 2;
	private static final int numColumns = 3;
	
	// Constructor
	public VtosTriggerEventDataSource(
		VtosTriggerEventPage i_page, 
		Vector i_columns, 
		VbosTrigger i_obj)
	{
		super(null);
		this.m_page = i_page;
		this.m_columns = i_columns;
		this.m_obj = i_obj;
		this.createHeaderArray();		
	}
	
	protected void createHeaderArray()
	{
		// Do the column header names
		m_names = new String[numColumns];
		m_names[EVENT_NAME] = m_msgBundle.getMessage("4023", false);
		m_names[FIRE_TRIGGER] = m_msgBundle.getMessage("4021", false);
		m_names[EVENT_TYPE] = m_msgBundle.getMessage("4024", false);
	}
	
	// We have 3 columns
	public int getColumnCount()
	{
		return numColumns;
	}
	
	// Interface implementation.
	public Object getData(int headingNumber){
		Object returnVal = null;
		try
		{
			// A heading number outside 0..2 yields an empty string instead of throwing.
			returnVal = m_names[headingNumber];
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			returnVal = new String("");	
		}
		return returnVal;
	}
	
	// Interface implementation.
	// Gets the data in the dialog.
	public Object getData(int colNum, int rowNum)
	{
		Object returnVal = null;
		
		// rowNum must be within m_columns, or elementAt throws. Any column other than EVENT_NAME
		// or FIRE_TRIGGER is treated as EVENT_TYPE.
		VbosTriggerEvent te = (VbosTriggerEvent) this.m_columns.elementAt(rowNum);
		if (colNum == EVENT_NAME)
		{
			returnVal = te.eventName;
		}
		else if (colNum == FIRE_TRIGGER)
		{
			boolean fireTrigger = te.fireTrigger;
			returnVal = new Boolean(fireTrigger);
		}
		else
		{
			int type = te.eventType;
			// An eventType of 0 shows as "DDL". Every other value, including negative ones, shows
			// as "Database".
			if (type == 0)
			{
				returnVal = new String("DDL");
			}
			else
			{
				returnVal = new String("Database");
			}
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
	// Returns the number of rows or events in the list
	public int getRowCount()
	{
		return m_columns.size();
	}
	
	// Replace the rows with the given events, or only clear them
	public void populate(VbosTrigger i_obj, Vector i_columns, boolean clearOnly)
	{
		// Rows are removed while m_columns still holds the old list, so the count removed matches
		// what the grid currently shows.
		removeRows(0, getRowCount());

		if (clearOnly)
		{
			m_columns = new Vector();
			return;
		}

		m_columns = i_columns;

		// Rows are added only after m_columns is replaced, so getRowCount and getData see the new
		// events.
		addRows(0, m_columns.size());
	}
	
	// Interface implementation.
	public void setData(int headingNumber, Object obj)
	{
		// Do nothing. Column headers do not change.
	}


	public void setData(int colNum, int rowNum, Object obj)
	{
		VbosTriggerEvent te = (VbosTriggerEvent) this.m_columns.elementAt(rowNum);

		try
		{
			// Only the fire flag is editable; edits to the other columns are ignored. obj must be
			// a Boolean or the cast throws.
			if (colNum == FIRE_TRIGGER)
			{
				te.fireTrigger = ((Boolean)obj).booleanValue();
				invalidateCell(colNum, rowNum);
				// The page is told the new flag together with the event name, read back through
				// getData for the same row.
				m_page.setSelectedEvents(te.fireTrigger, (String)getData(EVENT_NAME, rowNum));
			}

		}
		catch(VboInsufficientInitException ie1)
		{
			ie1.printStackTrace();
		}
		catch(VboInitFailureException ie2)
		{
			ie2.printStackTrace();
		}
	}

}
