/*
 * Adds the owner and name of the object a unary step works on. Both start as empty strings.
 * initialize copies them from the row after the superclass has read it, and extractRowData writes
 * them over the row the superclass builds.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

public class UnaryObjectData extends UnaryData implements ObjectDrivenRowSource
{
    private String m_objectName, m_objectOwner;

    public UnaryObjectData(RowSourceData a_baseData)
    {
        super(a_baseData);
        // default initialization
        m_objectOwner = "";
        m_objectName = "";
    }

    public XPlanRowData extractRowData()
    {
        XPlanRowData rowData = super.extractRowData();
        // overwrite members with local values
        rowData.m_objectOwner = m_objectOwner;
        rowData.m_objectName = m_objectName;
        return rowData;
    }

    public static String[] getKeys()
    {
        // Covers DELETE, UPDATE and MERGE, each with a null option.
        return new String[] {
            XPlanDataStore
                .constructStepKey("DELETE", null),
            XPlanDataStore
                .constructStepKey("UPDATE", null),
            XPlanDataStore
                .constructStepKey("MERGE", null)};
    }

    public String getObjectName()
    {
        return m_objectName;
    }

    public String getObjectOwner()
    {
        return m_objectOwner;
    }

    void initialize(
        XPlanRowData a_rowData,
        Hashtable a_idPredFiltersMap)
            throws InvalidPlanDataContentException
    {
        // If the superclass throws, owner and name keep their previous values, which start as
        // empty strings.
        super.initialize(a_rowData, a_idPredFiltersMap);
        m_objectOwner = a_rowData.m_objectOwner;
        m_objectName = a_rowData.m_objectName;
    }

    /**
     * Returns true for every instance, whatever owner and name it holds, even when they are still
     * empty.
     */
    public boolean isTableAccess()
    {
        return true;
    }
}
