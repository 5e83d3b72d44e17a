package oracle.sysman.vt.ac.lb;

/**
 * Data class for nodes in the table tree.
 */
public class TableItemData
{
    private String m_schemaName;
    private String m_tableName;
    private String m_objectType;

    /**
     * Create a new TableItemData object.
     */
    public TableItemData(String a_schemaName, String a_tableName)
    {
        m_schemaName = a_schemaName;
        m_tableName  = a_tableName;
    }

    /**
     * Create a new TableItemData object.
     */
    public TableItemData(String a_schemaName, String a_tableName, String a_objectType)
    {
        m_schemaName = a_schemaName;
        m_tableName  = a_tableName;
        m_objectType = a_objectType;
    }

    /**
     * Returns the object type of this node.
     * @return Returns m_objectType
     */
    public String getObjectType() {
        return m_objectType;
    }

    /**
     * Returns the schema name of this node.
     * @return Returns m_schemaName
     */
    public String getSchemaName() {
        return m_schemaName;
    }

    /**
     * Returns the table name of this node.
     * @return Returns m_tableName
     */
    public String getTableName() {
        return m_tableName;
    }
}
