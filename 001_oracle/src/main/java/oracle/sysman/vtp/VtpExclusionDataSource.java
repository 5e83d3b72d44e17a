package oracle.sysman.vtp;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.guiUtil.VtdFlagTableDataInterface;

/**
 * Flag table data source for the table of exclusion points
 */

class VtpExclusionDataSource implements VtdFlagTableDataInterface
{
    /** number of columns in table */
    static final int NUM_COLUMNS = 3;

    /** parent object */
    private VtpExclusionsDialog m_parent;
    /** vector of VtpDataPoints */
    private Vector m_exclusions;
    /** number of rows */
    private int m_numrows;
    /** listener manager for table data interface */
	private ListenerManager _manager;

    /**
     * constructor
     *
     * @param parent exclusions dialog
     * @param dataPoints vector of VtpDataPoints
     */
    public VtpExclusionDataSource(VtpExclusionsDialog parent, Vector dataPoints)
    {
        this.m_parent = parent;
        // The row count is fixed here from the input size. Later changes to the source vector are
        // not reflected in the table.
        this.m_numrows = dataPoints.size();

        /* copy over the input vector */
        m_exclusions = new Vector(dataPoints.size());
        // Insertion sort by timestamp. A point goes after every point whose time is less than or
        // equal to its own, so equal timestamps keep their input order. Example: input times 5, 3,
        // 5 give the order 3, 5(first), 5(second). The cost is quadratic in the number of points.
        for (int i = 0; i < dataPoints.size(); i++)
        {
            /* point we are inserting */
            VtpDataPoint newPoint = (VtpDataPoint) dataPoints.elementAt(i);

            /* now, determine where to insert it chronologically */
            int insert = 0;
            for (int j = 0; j < m_exclusions.size(); j++)
            {
                /* compare to this element */
                VtpDataPoint compPoint = (VtpDataPoint) m_exclusions.elementAt(j);
                // Every timestamp must be a non-null Date; anything else throws here.
                if (((Date)newPoint.getTimestamp()).getTime() <
                    ((Date)compPoint.getTimestamp()).getTime())
                    break; 

                insert++;
            }
            m_exclusions.insertElementAt(newPoint, insert);           
        }
    }
      
	/**
	 * Adds an listener for this interface
	 *
     * @param listener listener to add
	 */
	public void addDataSourceListener(TwoDDataSourceListener listener)
	{
		// The listener manager is created lazily. Because of this, invalidateCell and the row
		// notifiers throw NullPointerException if they run before any listener has been added.
		if (_manager == null)
			_manager = new ListenerManager();

		_manager.addListener(listener);	
	}

	/**
	 * Gets number columns
	 *
	 * @return number of columns
	 */
	public int getColumnCount()
	{
        return NUM_COLUMNS;
	}

    /**
     * Gets datum (as Object)
     *
     * @param column column index of datum
     * @param row row index of datum
     * @return data object at column and row
     */
	public Object getData(int column, int row)
	{
        Object ret = null;
        // Rows index the sorted copy, not the caller's vector, so row i is the i-th point in time
        // order.
        VtpDataPoint point = (VtpDataPoint) m_exclusions.elementAt(row);

        // Column 0 holds the excluded flag, column 1 the formatted timestamp and column 2 the
        // formatted value; any other column returns null.
        if (column == 0)
        {
            if (point.isExcluded())
                ret = Boolean.TRUE;
            else
                ret = Boolean.FALSE;
        }
        else if (column == 1)
            ret = point.getFormattedTimestamp();
        else if (column == 2)
            ret = point.getFormattedValue();

        return ret;
	}

    /**
     * Gets header help for a given column 
     *
     * @param column column index
     * @param row row index
     * @return null
     */
	public String getHelp(int column, int row)
	{
        return null;
	}

    /**
     * Gets number of rows
     *
     * @return number of rows
     */
	public int getRowCount()
	{
        return m_numrows;
	}

    /**
     * Gets selected objects
     *
     * @return null
     */
	public Vector getSelectedObjects()
	{
        return null;
	}

    /**
     * Gets VtdObject at column and row
     *
     * @param column
     * @param row
     * @return null
     */
	public VtdObject getVtdObject(int column, int row)
	{
        return null;
	}

    /**
     * Invalidates cell at column and row
     *
     * @param column column index
     * @param row row index
     */ 
	private void invalidateCell(int column, int row)
	{
		Enumeration listeners = _manager.getListeners();
		if (listeners == null)
			return;

		// The event covers a single cell: one column starting at column and one row starting at
		// row.
		TwoDDataSourceEvent tdDSE = new TwoDDataSourceEvent(
		    this,TwoDDataSourceEvent.CELLS_INVALID,column,1,row,1);
		while (listeners.hasMoreElements())
		{
			((TwoDDataSourceListener)listeners.nextElement()).
				invalidateCells(tdDSE);
		}
	}

    /**
     * Invalidates rows
     *
     * @param numrows number of rows to invalidate
     */
	private void invalidateRows(int numrows)
	{
		Enumeration listeners = _manager.getListeners();
		if (listeners == null)
			return;

		TwoDDataSourceEvent tdDSE = new TwoDDataSourceEvent(this,
			TwoDDataSourceEvent.ROWS_INVALID,0,numrows);
		while (listeners.hasMoreElements())
		{
			((TwoDDataSourceListener)listeners.nextElement()).
				invalidateRows(tdDSE);
		}
	}

    /**
     * Determines whether or not this column is a flag column (friendly flag)
     *
     * @param column column index
     * @return true if column is flag column; otherwise false 
     */
    public boolean isFlagColumn(int column)
    {
        if (column == 0)
            return true;
        else
            return false;
    }

    /**
     * Removes listener
     *
     * @param listener listener to remove
     */
	public void removeDataSourceListener(TwoDDataSourceListener listener)
	{
		// Removing a listener before any has been added does nothing.
		if (_manager != null)
			_manager.removeListener(listener);
	}

    /**
     * Notifies data interface listeners that rows were added
     *
     * @param numrows number of rows affected
     */
	private void rowsAdded(int numrows)
	{
		Enumeration listeners = _manager.getListeners();
		if (listeners == null)
			return;

		TwoDDataSourceEvent tdDSE = new TwoDDataSourceEvent(this,
			TwoDDataSourceEvent.ROWS_ADDED,0,numrows);
		while (listeners.hasMoreElements())
		{
			((TwoDDataSourceListener)listeners.nextElement()).
				rowsAdded(tdDSE);
		}
	}

    /**
     * Notifies data interface listeners that rows were removed
     *
     * @param numrows number of rows affected
     */
	private void rowsRemoved(int numrows)
	{
		Enumeration listeners = _manager.getListeners();
		if (listeners == null)
			return;

		TwoDDataSourceEvent tdDSE = new TwoDDataSourceEvent(this,
			TwoDDataSourceEvent.ROWS_REMOVED,0,numrows);
		while (listeners.hasMoreElements())
		{
			((TwoDDataSourceListener)listeners.nextElement()).
				rowsRemoved(tdDSE);
		}
	}

    /**
     * Sets data as Object
     *
     * @param column column index
     * @param row row index
     */
	public void setData(int column, int row, Object value)
	{
        // For the flag column the passed value is ignored and the flag is toggled, so setting the
        // same value twice flips it back.
        if (column == 0)
        {
            toggleFlag(row);
        }

        invalidateCell(column, row);
	}

    /** 
     * Sets data as Vector (not implemented for this datasource, do not use)
     * 
     * @param cols unused
     * @param rows unused
     */
    public void setData(Vector cols, Vector rows)
    {
        return;
    }

    /**
     * Selects all entries in a given column
     *
     * @param column column index
     * @param selectAll select all if true; otherwise deselect all
     */
    public void setSelectAll(int column, boolean selectAll)
    {
        // Only the flag column supports select-all; calls for other columns do nothing.
        if (column != 0)
            return;

        /* select all or deselect all here */
        for (int i = 0; i < m_exclusions.size(); i++)
        {
            // The points are shared with the data set, so this changes the data set's exclusions
            // directly, not a copy.
            VtpDataPoint point = (VtpDataPoint) m_exclusions.elementAt(i);
            point.setExcluded(selectAll);
            invalidateCell(0, i);
        }
    }
 
    /**
     * Determines whether or not this datasource supports help for header
     *
     * @return false
     */
	public boolean supportsHelp()
	{
        return false;
	}

    /** 
     * Determines whether or not this datasource allows selectAll
     *
     * @param column column index
     * @return true if the column supports select-all; otherwise false 
     */
    public boolean supportsSelectAll(int column)
    {
        if (column == 0)
            return true;
        else
            return false;
    }

    /**
     * Toggles flag in a row
     *
     * @param row row index at which to toggle flag
     */
	public void toggleFlag(int row)
	{
        // This changes the shared point in place and fires a repaint for the flag cell only.
        VtpDataPoint point = (VtpDataPoint) m_exclusions.elementAt(row);
        point.setExcluded(!point.isExcluded());
        invalidateCell(0,row);
	}
}
