/*
 * Joins the quantified figures of UnaryQuantifiedData with the object owner and name of
 * UnaryObjectData in one unary row source. It extends UnaryData, so it holds its own copy of every
 * field instead of inheriting them. The pattern is the same as in those classes: defaults in the
 * constructor, values copied in initialize after the superclass reads the row, and values written
 * over the superclass's row in extractRowData.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

public class UnaryQuantifiedObjectData extends UnaryData
        implements QuantifiedRowSource, ObjectDrivenRowSource
{
    private long m_bytes, m_cardinality, m_cost, m_cpuCost, m_ioCost;
    private int m_searchColumns;
    private long m_tempSpace;
    private String m_objectName, m_objectOwner;

    public UnaryQuantifiedObjectData(RowSourceData a_baseData)
    {
        super(a_baseData);
        // default initialization
        m_cost = 0;
        // CPU cost, I/O cost, temp space and search columns start at -1, while cost, cardinality
        // and bytes start at 0.
        m_cpuCost = -1;
        m_ioCost = -1;
        m_cardinality = 0;
        m_bytes = 0;
        m_tempSpace = -1;
        m_searchColumns = -1;
        // Owner and name start as empty strings, as in UnaryObjectData.
        m_objectOwner = "";
        m_objectName = "";
    }

    public XPlanRowData extractRowData()
    {
        // Both the quantified figures and the object fields overwrite the row after the superclass
        // has filled it.
        XPlanRowData rowData = super.extractRowData();
        // overwrite members with local values
        rowData.m_cost = m_cost;
        rowData.m_cpuCost = m_cpuCost;
        rowData.m_ioCost = m_ioCost;
        rowData.m_cardinality = m_cardinality;
        rowData.m_bytes = m_bytes;
        rowData.m_tempSpace = m_tempSpace;
        rowData.m_searchColumns = m_searchColumns;
        rowData.m_objectOwner = m_objectOwner;
        rowData.m_objectName = m_objectName;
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
        // FOR UPDATE is the only key, with a null option.
        return new String[] {
            XPlanDataStore
                .constructStepKey("FOR UPDATE", null)};
    }

    public String getObjectName()
    {
        return m_objectName;
    }

    public String getObjectOwner()
    {
        return m_objectOwner;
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
        // The superclass call comes first. If it throws, the figures, owner and name all keep
        // their earlier values.
        super.initialize(a_rowData, a_idPredFiltersMap);
        m_cost = a_rowData.m_cost;
        m_cpuCost = a_rowData.m_cpuCost;
        m_ioCost = a_rowData.m_ioCost;
        m_cardinality = a_rowData.m_cardinality;
        m_bytes = a_rowData.m_bytes;
        m_tempSpace = a_rowData.m_tempSpace;
        m_searchColumns = a_rowData.m_searchColumns;
        m_objectOwner = a_rowData.m_objectOwner;
        m_objectName = a_rowData.m_objectName;
    }
}
