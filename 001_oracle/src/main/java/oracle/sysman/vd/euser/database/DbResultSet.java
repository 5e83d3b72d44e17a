/*
 * Holds a query result as a string grid indexed by row, then column, together with a cached row
 * count. DbSession fills it through setRows after a query, and callers read cells with getItem.
 * getItem returns null instead of throwing when there is no row list, when the row is null, or
 * when the column is beyond the row's width.
 */
package oracle.sysman.vd.euser.database;

import oracle.sysman.vt.euser.util.AdminTRACE;

public class DbResultSet 
{
	private int 	  m_numRows = 0;
	private String[][] m_rows   = null;
	
	/***
	 * debug
	 */
    private void debug (String message)
    {
        AdminTRACE.out ("DbSession: " + message);
    }

    /**
     * getItem
     * @return      : String
     */
    public String getItem( int row)
    {
    	return getItem(row, 0);
    }

    /**
     * getItem
     * @return      : String
     */
    public String getItem( int row, int column)
    {
    	String itemVal = null;
    	if (m_rows != null)
    	{
	    	// The row index is not range-checked. It must lie in 0..getNumRows()-1, or an
	    	// ArrayIndexOutOfBoundsException is thrown.
	    	String[] rows = m_rows[row];
	    	if (rows != null)
	    	{
	    		// do we have the column?
	    		if (column < rows.length)
	    		{
	    			itemVal = rows[column];
	    			debug("setRows: fetched [" + itemVal + "]..");
	    		}
	    		else
	    			debug("getItem: bad column!");
	    	}
	    	else
	    		debug("getItem:  empty row!");
    	}
    	else
    		debug("getItem: empty row list!");
    	
    	return itemVal;
    }

    /**
     * getNumRows
     * @return      : int
     */
    public int getNumRows( )
    {
    	return m_numRows;
    }

    /**
     * setRows
     * @return      : void
     */
    public void setRows(String[][] rows)
    {
    	// A null argument leaves the previous rows and count in place. DbSession passes null for a
    	// query with no rows, so a fresh result then reports 0 rows.
    	if (rows != null)
    	{
	    	m_rows 		= rows;
	    	m_numRows 	= rows.length;
	    	debug("setRows: [" + m_numRows + "] rows..");
    	}
    	else
    		debug("setRows: null rows supplied!");
    }
}
