/*
 * Gives a unary row source the same quantified figures that SortData keeps, field for field, but
 * it extends UnaryData rather than ConversionData. The constructor sets defaults. initialize
 * copies the figures from a row after the superclass reads it, and extractRowData writes them over
 * the row the superclass returns, so the local values win.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

public class UnaryQuantifiedData extends UnaryData implements QuantifiedRowSource
{
    private long m_bytes, m_cardinality, m_cost, m_cpuCost, m_ioCost;
    private int m_searchColumns;
    private long m_tempSpace;

    public UnaryQuantifiedData(RowSourceData a_baseData)
    {
        super(a_baseData);
        // default initialization
        m_cost = 0;
        // As in SortData, CPU cost, I/O cost, temp space and search columns default to -1, and
        // cost, cardinality and bytes default to 0.
        m_cpuCost = -1;
        m_ioCost = -1;
        m_cardinality = 0;
        m_bytes = 0;
        m_tempSpace = -1;
        m_searchColumns = -1;
    }

    public XPlanRowData extractRowData()
    {
        // The order matters: the assignments below replace whatever the superclass put into these
        // fields.
        XPlanRowData rowData = super.extractRowData();
        // overwrite members with local values
        rowData.m_cost = m_cost;
        rowData.m_cpuCost = m_cpuCost;
        rowData.m_ioCost = m_ioCost;
        rowData.m_cardinality = m_cardinality;
        rowData.m_bytes = m_bytes;
        rowData.m_tempSpace = m_tempSpace;
        rowData.m_searchColumns = m_searchColumns;
        return rowData;
    }

    public long getBytes()
    {
        return m_bytes;
    }

    public long getCPUCost()
    {
        return m_cpuCost;
    }

    public long getCardinality()
    {
        return m_cardinality;
    }

    public long getCost()
    {
        return m_cost;
    }

    public long getIOCost()
    {
        return m_ioCost;
    }

    public static String[] getKeys()
    {
        // SORT UNIQUE NOSORT sits here and not among SortData's SORT keys.
        return new String[] {
            XPlanDataStore
                .constructStepKey("BITMAP COMPACTION", null),
            XPlanDataStore
                .constructStepKey("SORT", "UNIQUE NOSORT")};
    }

    public int getSearchColumns()
    {
        return m_searchColumns;
    }

    public long getTempSpace()
    {
        return m_tempSpace;
    }

    void initialize(
        XPlanRowData a_rowData,
        Hashtable a_idPredFiltersMap)
            throws InvalidPlanDataContentException
    {
        // When the superclass throws InvalidPlanDataContentException, none of the fields below
        // change.
        super.initialize(a_rowData, a_idPredFiltersMap);
        m_cost = a_rowData.m_cost;
        m_cpuCost = a_rowData.m_cpuCost;
        m_ioCost = a_rowData.m_ioCost;
        m_cardinality = a_rowData.m_cardinality;
        m_bytes = a_rowData.m_bytes;
        m_tempSpace = a_rowData.m_tempSpace;
        m_searchColumns = a_rowData.m_searchColumns;
    }
}
