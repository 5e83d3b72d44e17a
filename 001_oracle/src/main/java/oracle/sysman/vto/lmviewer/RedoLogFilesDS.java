package oracle.sysman.vto.lmviewer;

import java.util.Enumeration;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vbo.lmviewer.RedoLogFilesList;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry;
import oracle.sysman.vt.lmviewer.MsgStr;

/**
  This class handles information for any Redo Log files created on the target
  used with the Redo Log Mining 
*/
public class RedoLogFilesDS implements TwoDDataSource, OneDDataSource
{
	/**
	 * Stays null until populate runs. getRowCount returns 0 until then, but getData would fail.
	 */
	private RedoLogFilesList m_redologfiles=null;
	
    private ListenerManager twoDManager;
    private ListenerManager oneDManager;
	
	/**
	 * Column indices for getData's first argument, in the same order as getColumnHeaderStrings.
	 */
	public static final int NAME = 0;
    public static final int START_TIME= 1;
    public static final int END_TIME = 2;
    public static final int START_SCN = 3;
    public static final int END_SCN = 4;
    public static final int DICTIONARY = 5;
	
	/**
	 * Must equal the number of header strings and index constants (six).
	 */
	private int numColumns = 6;
	
	/**
	 * Package-private: instances are created only within this package.
	 */
	RedoLogFilesDS()
	{
		createImageArray();
	}

    public final void addDataSourceListener(OneDDataSourceListener l)
    {
        if (oneDManager == null)
        {
            oneDManager = new ListenerManager();
        }
        oneDManager.addListener(l);
    }

    /**
      @see TwoDDataSource#addDataSourceListener(TwoDDataSourceListener)
    */
    public final void addDataSourceListener(TwoDDataSourceListener l)
    {
        if (twoDManager == null)
        {
            twoDManager = new ListenerManager();
        }
        twoDManager.addListener(l);
    }

    /**
     * Tells the table listeners (rowsAdded) and then the list listeners (itemsAdded) about the new
     * rows. A length of zero sends no events.
     */
    public final void addRows(int startIndex, int length)
    {
        if (length == 0) 
        {
            return;
        }
        // Twod
        if (twoDManager != null)
        {
            Enumeration listeners = twoDManager.getListeners();
            if (listeners != null)
            {
                TwoDDataSourceEvent ev = new TwoDDataSourceEvent(this,
                    TwoDDataSourceEvent.ROWS_ADDED,
                    startIndex, length);

                while(listeners.hasMoreElements())
                {
                    ((TwoDDataSourceListener)
                        listeners.nextElement()).rowsAdded(ev);
                }
            }
        }
        // OneD
        if (oneDManager != null)
        {
            Enumeration listeners = oneDManager.getListeners();
            if (listeners != null)
            {
                OneDDataSourceEvent ev = new OneDDataSourceEvent(this,
                    OneDDataSourceEvent.ITEMS_ADDED,
                    startIndex, length);

                while(listeners.hasMoreElements())
                {
                    ((OneDDataSourceListener)
                        listeners.nextElement()).itemsAdded(ev);
                }
            }
        }
    }

    protected void createImageArray()
    {
    }

    protected void debug(String out)
    {
    }

    /**
	  Get number of columns in datasource.
	  It is used by the Table control.
	*/
    public int getColumnCount()
    {
        return numColumns;
    }
    
    /**
	  Get String array for column headers.
	  It is used by the table control.
	*/
    public String[] getColumnHeaderStrings()
    {
		// The DICTIONARY column has an empty header string.
		return new String[] {
			MsgStr.getMessage("6021"), 
			MsgStr.getMessage("6022"), 
			MsgStr.getMessage("6023"), 
			MsgStr.getMessage("6024"),
			MsgStr.getMessage("6025"),
			""};
    }


    /**
      @see OneDDataSource#getData(int)
    */
    public Object getData(int index)
    {
        // One-dimensional access returns no data; only the two-dimensional getData provides cell
        // values.
        return null;
    }

    /**
	  Get data for specific location.
	  It is used by the Table control.
	*/
    public Object getData(int dimOne, int dimTwo)
    {
		Object returnValue=null;
		// dimTwo is the row and dimOne the column. A row outside the list, or a call before
		// populate, fails in getRedoLogFileAt or on a null list.
		RedoLogFileEntry pen = m_redologfiles.getRedoLogFileAt(dimTwo);
		switch(dimOne)
		{
			case NAME:
				returnValue=pen.name;
				return returnValue;
			case START_TIME:
				returnValue=pen.starttime;
				return returnValue;
			case END_TIME:
				returnValue=pen.endtime;
				return returnValue;
			case START_SCN:
				returnValue=pen.startscn;
				return returnValue;
			case END_SCN:
				returnValue=pen.endscn;
				return returnValue;
			case DICTIONARY:
				// The primitive flag is boxed so the table receives an Object.
				returnValue=new Boolean(pen.dictionary);
				return returnValue;
			default:
				// A column index outside 0 to 5 gives null.
				return returnValue;
		}
		
    }

    /*
	  Get number of elements in datasource.
	*/
    public int getItemCount()
    {
        return getRowCount();
    }

    /*
	  Get the list of redo log files backing the datasource.
	*/
    public RedoLogFilesList getRedoLogFiles()
    {
		return m_redologfiles;
    }


    /*
	  Get number of rows in datasource.
	  It is used by the table control.
	*/
	public int getRowCount()
	{
		if(m_redologfiles== null)
		{
			return 0;
		}
		// The row count always comes from the current list, so it matches the list after each
		// populate.
		int numRows= m_redologfiles.size();
		return numRows;
	}
	
    /**
	  Invalidates cell (x,y) in datasource.
	*/
    public final void invalidateCell(int dimOne, int dimTwo)
    {
		// Invalidation goes only to table listeners; list listeners are never told about cell
		// changes.
		if (twoDManager == null)
		{
			return;
		}
		Enumeration listeners = twoDManager.getListeners();

        if (listeners == null) 
        {
            return;
        }
		// The event covers exactly one cell: column dimOne and row dimTwo, with a span of 1 in
		// each.
		TwoDDataSourceEvent ev = new TwoDDataSourceEvent(this,
				TwoDDataSourceEvent.CELLS_INVALID,
				dimOne, 1, dimTwo, 1);
	
		// Notify listeners 
		while(listeners.hasMoreElements())
		{
			((TwoDDataSourceListener)
				listeners.nextElement()).invalidateCells(ev);
		}
    }

    /**
	  Invalidate rows x to x+length in datasource
	*/
    public final void invalidateRows(int startIndex, int length)
    {
		if (length == 0) 
        {
            return;
        }
		if (twoDManager == null)
		{
			return;
		}
		Enumeration  listeners = twoDManager.getListeners();
        if (listeners == null) 
        {
            return;
        }
        TwoDDataSourceEvent ev = new TwoDDataSourceEvent(this,
			TwoDDataSourceEvent.ROWS_INVALID,
			startIndex, length);
	  
        // Notify listeners 
        while(listeners.hasMoreElements())
        {
			((TwoDDataSourceListener)
			  listeners.nextElement()).invalidateRows(ev);
        }
    }

	/*
	  Sets the given list as the datasource's list and fills it with the given entries
	*/
	void populate(RedoLogFileEntry[] entries, RedoLogFilesList replogfiles)
	{
		// The rows shown before are removed before the new list is adopted, so the removal count
		// comes from the previous list's size.
		removeRows(0,getRowCount());
		m_redologfiles = replogfiles;

		// The list is cleared, so any entries it already held are replaced rather than added to.
		m_redologfiles.removeAllRedoLogFiles();
		
		int numPresented = entries.length;
		// A short counter limits this loop to 32767 entries; longer arrays would overflow the
		// counter.
		for (short i=0;i<numPresented;i++)
		{
			m_redologfiles.addRedoLogFile(entries[i]);
		}
		// One add event covers every row, from 0 to the new size.
		addRows(0,getRowCount());
	}

    /**
	  @see OneDDataSource#removeDataSourceListener(OneDDataSourceListener)
	*/
    public final void removeDataSourceListener(OneDDataSourceListener l)
    {
        if (oneDManager != null)
        {
            oneDManager.removeListener(l);
        }
    }

    /**
	  @see TwoDDataSource#removeDataSourceListener(TwoDDataSourceListener)
	*/
    public final void removeDataSourceListener(TwoDDataSourceListener l)
    {
        if (twoDManager != null)
        {
            twoDManager.removeListener(l);
        }
    }

    /**
	  Removes rows x to x+length in datasource.
	*/
    public final void removeRows(int startIndex, int length)
    {
        // Listeners are told before any caller changes the data; populate relies on this order.
        if (length == 0) 
        {
            return;
        }
        // Twod
        if (twoDManager != null)
        {
            Enumeration listeners = twoDManager.getListeners();
            if (listeners != null)
            {
                TwoDDataSourceEvent ev = new TwoDDataSourceEvent(this,
                    TwoDDataSourceEvent.ROWS_REMOVED,
                    startIndex, length);

                while(listeners.hasMoreElements())
                {
                    ((TwoDDataSourceListener)
                        listeners.nextElement()).rowsRemoved(ev);
                }
            }
        }
        // OneD
        if (oneDManager != null)
        {
            Enumeration listeners = oneDManager.getListeners();
            if (listeners != null)
            {
                OneDDataSourceEvent ev = new OneDDataSourceEvent(this,
                    OneDDataSourceEvent.ITEMS_REMOVED,
                    startIndex, length);

                while(listeners.hasMoreElements())
                {
                    ((OneDDataSourceListener)
                        listeners.nextElement()).itemsRemoved(ev);
                }
            }
        }
    }

    /**
	  Sets data element(x,y) in datasource.
	  It is currently not supported.
	*/
    public void setData(int dimOne, int dimTwo, Object data)
    {
    }

    /**
	  @see OneDDataSource#setData(int,Object)
	*/
    public void setData(int index, Object data)
    {
    }
}
