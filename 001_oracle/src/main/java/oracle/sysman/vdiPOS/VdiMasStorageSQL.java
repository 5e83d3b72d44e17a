package oracle.sysman.vdiPOS;

/**
 * The statements of a persistent object table: rows keyed by ID, TASK_ID and TYPE holding the
 * serialized object in DATA. The key is bound in that order; m_sUpdate2 takes it by substitution
 * and binds only the data.
 */
class VdiMasStorageSQL
{
    final String m_sSelect;
    final String m_sSelectForUpdate;
    final String m_sInsert;
    final String m_sUpdate2;
    final String m_sDelete;

    /**
     * tableName goes into every statement as it is. For a table T, m_sSelect reads "SELECT DATA
     * FROM T WHERE ID = ? AND TASK_ID = ? AND TYPE = ?".
     */
    VdiMasStorageSQL(String tableName)
    {
        String key = " WHERE ID = ? AND TASK_ID = ? AND TYPE = ?";
        m_sSelect = "SELECT DATA FROM " + tableName + key;
        m_sSelectForUpdate = m_sSelect + " FOR UPDATE";
        m_sInsert = "INSERT INTO " + tableName + " (ID, TASK_ID, TYPE, DATA) VALUES (?, ?, ?, ?)";
        m_sUpdate2 = "UPDATE " + tableName + " SET DATA = ? WHERE ID = %s AND TASK_ID = %s AND TYPE = '%s'";
        m_sDelete = "DELETE FROM " + tableName + key;
    }
}
