package oracle.sysman.vtp;

import java.util.Date;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vtd.Vtd;

class VtpAnalysisDetailDataSource implements TwoDDataSource
{
    private int                 m_instIndex;

    private VtpResultSet        m_results;

    private VtpAnalysisInstance m_instance;

    private ListenerManager     _manager;

    private int                 m_numcolumns;

    private int                 m_nskip;


    /**
     * Constructs an instance of the VtpAnalysisDetailDataSource.
     */
    public VtpAnalysisDetailDataSource(VtpResultSet results, int instIndex, int nskip)
    {
        // Loads the result data before the column count and instance are read from it.
        results.internalGetData();
        m_results = results;
        setInstanceIndex(instIndex);
        // The first nskip result columns are hidden; with 5 columns and nskip 2 the table shows 3.
        m_numcolumns = m_results.getColumnCount() - nskip;
        m_nskip = nskip;
    }


    /**
     * Add a listener to the data source.
     * 
     * @param listener
     *            The listener to add.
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
        return m_numcolumns;
    }


    /**
     * Returns the data in the specified cell.
     * 
     * @param col
     *            the column number
     * @param row
     *            the row number
     * @return the object at the (row, col) coordinate
     */
    public Object getData(int col, int row)
    {
        if (m_instance == null)
            return "";

        Object obj = m_instance.getData(col, row);
        if (obj instanceof Date)
            return Vtd.getTimeString((Date) obj);
        else if (obj instanceof Double)
            return VtpDataPoint.getFormattedValue(((Double) obj).doubleValue());
        else if (obj != null)
            return obj.toString();
        else
            return "";
    }


    public int getInstanceIndex()
    {
        return m_instIndex;
    }


    /**
     * Returns the number of rows in the instance.
     */
    public int getRowCount()
    {
        if (m_instance == null)
            return 0;
        return m_instance.getRowCount();
    }


    /**
     * Removes a listener from the data source.
     * 
     * @param listener
     *            The listener to remove.
     */
    public void removeDataSourceListener(TwoDDataSourceListener listener)
    {
        if (_manager != null)
            _manager.removeListener(listener);
    }


    /**
     * Sets the data in the specified cell. This does nothing for the read-only
     * data source.
     * 
     * @param col
     *            the column number
     * @param row
     *            the row number
     * @param value
     *            the new cell value
     */
    public void setData(int col, int row, Object value)
    {
    }


    public void setInstanceIndex(int index)
    {
        m_instIndex = index;
        // The instance may be null, in which case the table shows no rows.
        m_instance = m_results.getInstanceAt(m_instIndex);
    }
}
