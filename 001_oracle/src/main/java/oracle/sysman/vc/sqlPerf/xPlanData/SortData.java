/*
 * Holds the figures of one sort-like plan step on top of what ConversionData keeps: cost, CPU and
 * I/O cost, cardinality, bytes, temp space and search columns. initialize lets the superclass read
 * an XPlanRowData first and then copies these figures from the same row. extractRowData runs the
 * other way: the superclass builds the row and the local figures are written over it. getKeys
 * lists the operation and option pairs, built by XPlanDataStore.constructStepKey, that this class
 * stands for.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

public class SortData extends ConversionData implements QuantifiedRowSource
{
    /**
     * Each of these mirrors the XPlanRowData field of the same name, so initialize and
     * extractRowData can copy them one to one.
     */
    private long m_bytes, m_cardinality, m_cost, m_cpuCost, m_ioCost;
    private int m_searchColumns;
    private long m_tempSpace;

    public SortData(RowSourceData a_baseData)
    {
        super(a_baseData);
        // default initialization
        m_cost = 0;
        // CPU cost, I/O cost, temp space and search columns start at -1, while cost, cardinality
        // and bytes start at 0. These are the values getters and extractRowData report if
        // initialize is never called.
        m_cpuCost = -1;
        m_ioCost = -1;
        m_cardinality = 0;
        m_bytes = 0;
        m_tempSpace = -1;
        m_searchColumns = -1;
    }

    public XPlanRowData extractRowData()
    {
        // The superclass must fill the row first, because the assignments below then replace any
        // values it set for these fields.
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

    public long getCardinality()
    {
        return m_cardinality;
    }

    public long getCPUCost()
    {
        return m_cpuCost;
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
        // Builds a fresh array of sixteen keys on each call, so callers may change it freely.
        // CONNECT BY and CONNECT BY PUMP pass a null option. SORT UNIQUE NOSORT is not listed
        // here; it is in UnaryQuantifiedData.
        return new String[] {
            XPlanDataStore
                .constructStepKey("SORT", "AGGREGATE"),
            XPlanDataStore
                .constructStepKey("SORT", "UNIQUE"),
            XPlanDataStore
                .constructStepKey("SORT", "UNIQUE STOPKEY"),
            XPlanDataStore
                .constructStepKey("SORT", "GROUP BY"),
            XPlanDataStore
                .constructStepKey("SORT", "GROUP BY NOSORT"),
            XPlanDataStore
                .constructStepKey("SORT", "GROUP BY ROLLUP"),
            XPlanDataStore
                .constructStepKey("SORT", "GROUP BY STOPKEY"),
            XPlanDataStore
                .constructStepKey("SORT", "JOIN"),
            XPlanDataStore
                .constructStepKey("SORT", "ORDER BY"),
            XPlanDataStore
                .constructStepKey("SORT", "ORDER BY STOPKEY"),
            XPlanDataStore
                .constructStepKey("SORT", "BUFFER"),
            XPlanDataStore
                .constructStepKey("SORT", "CREATE INDEX"),
            XPlanDataStore
                .constructStepKey("BUFFER", "SORT"),
            XPlanDataStore
                .constructStepKey("CONNECT BY", null),
            XPlanDataStore
                .constructStepKey("CONNECT BY", "WITHOUT FILTERING"),
            XPlanDataStore
                .constructStepKey("CONNECT BY PUMP", null)};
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
        // The superclass call runs first, so if it throws InvalidPlanDataContentException the
        // figures below keep their earlier values.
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
