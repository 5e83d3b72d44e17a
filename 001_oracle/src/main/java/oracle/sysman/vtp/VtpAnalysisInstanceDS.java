package oracle.sysman.vtp;

import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;

/**
 * One-column data source listing the label of each instance in a result set.
 */
class VtpAnalysisInstanceDS implements TwoDDataSource
{
    private Vector          m_data;

    private ListenerManager _manager;

    private int             m_numrows;

    private VtpResultSet    m_results;

    final static int        NUM_COLUMNS = 1;   // Only one column


    /**
     * Constructs an instance of the VtpAnalysisInstanceDS.
     */
    public VtpAnalysisInstanceDS(VtpResultSet results)
    {
        // Vector and count are taken once at construction, so later changes to the result set are
        // not reflected.
        m_data = results.getInstances();
        m_numrows = results.getInstanceCount();
        m_results = results;
    }

   /**
    * Add a listener to the data source.
    * @param listener The listener to add.
    */
    public void addDataSourceListener(TwoDDataSourceListener listener)
    {
        if (_manager == null)
            _manager = new ListenerManager();
        _manager.addListener(listener);
    }


    /**
     * Returns the column count of the data source.
     */
    public int getColumnCount()
    {
        return NUM_COLUMNS;
    }


    /**
     * Returns the data in the specified cell.
     * @param col the column number
     * @param row the row number
     * @return the object at the (row, col) coordinate
     */
    public Object getData(int col, int row)
    {
        return ((VtpAnalysisInstance) m_data.elementAt(row)).getLabel();
    }


    /**
     * Returns the number of instance rows.
     */
    public int getRowCount()
    {
        return m_numrows;
    }


   /**
    * Removes a listener from the data source.
    * @param listener The listener to remove.
    */
    public void removeDataSourceListener(TwoDDataSourceListener listener)
    {
        if (_manager != null)
            _manager.removeListener(listener);
    }


    /**
     * Sets the data in the specified cell. This does nothing for the read-only data source.
     * @param col the column number
     * @param row the row number
     * @param value the new cell value
     */
    public void setData(int col, int row, Object value)
    {
    }
}
