package oracle.sysman.vd.ac.fg;

import java.sql.SQLException;

import oracle.sysman.vd.ac.lb.DbSessionManager;

/**
 * The DBI-Independent factory class for accessing database objects via the FgacObjectManagement class
 */
public class FgacPolicyObjectFactoryImpl extends FgacObjectFactoryImpl implements FgacPolicyObjectFactoryOperations
{
    /**
     * Static and shared, like the group factory's session: setting a connection here switches it
     * for every user of DbSessionManager.
     */
    private static DbSessionManager m_session = DbSessionManager.getInstance();
    private String m_connection = null;

    /**
     * Constructor
     */
    public FgacPolicyObjectFactoryImpl()
    {
    }

    /**
     * Returns the connection information
     * @return   String - JDBC Connection String
     */
    public String getConnection()
    {
        return m_connection;
    }

    /**
     * Returns a list of table/view object names from the database for the policy group and policy given
     * @param sPolicyGroup  String
     * @param sPolicy       String
     * @param sSchema       String
     * @return String[]     Table/view Object names
     * @throws FgacException
     */
    public String[] getObjectList(String sPolicyGroup, String sPolicy, String sSchema) throws FgacException
    {
        String results[] = null;

        // Bind order must match the placeholders: group, policy, owner.
        String[] binds =
        { sPolicyGroup, sPolicy, sSchema };
        try
        {
            if (m_connection != null)
                m_session.setConnection(m_connection);
            // A null argument binds SQL NULL, and "= NULL" matches no rows.
            results = m_session.executeQueryWithBinds("SELECT object_name FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? ORDER BY object_name", binds);
        }
        catch (SQLException excp)
        {
            throw new FgacException(excp.getMessage(), excp.getErrorCode(),"SELECT object_name FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? ORDER BY object_name");
        }

        return results;
    }

    /**
     * Returns a list of policy names from the database for the policy group and table/view given
     * @param sPolicyGroup  String
     * @param sSchema       String
     * @param sObject       String
     * @return String[]     Policy names
     */
    public String[] getPolicyList(String sPolicyGroup, String sSchema, String sObject) throws FgacException
    {

        String  results[] = null;
        // Bind order must match the placeholders: group, owner, object.
        String[] binds =
        { sPolicyGroup, sSchema, sObject };

        try
        {
            if (m_connection != null)
                m_session.setConnection(m_connection);
            results = m_session.executeQueryWithBinds("SELECT policy_name FROM all_policies WHERE policy_group = ? AND object_owner = ? AND object_name = ? ORDER BY policy_name", binds);
        }
        catch(SQLException excp)
        {
            throw new FgacException(excp.getMessage(), excp.getErrorCode(),"SELECT policy_name FROM all_policies WHERE policy_group = ? AND object_owner = ? AND object_name = ? ORDER BY policy_name");
        }

        return results;
    }

    /**
     * Returns a list of schema names from the database for the policy group and policy name given
     * @param sPolicyGroup  String
     * @param sPolicy       String
     * @return String[]     Schema names
     * @throws FgacException
     */
    public String[] getSchemaList(String sPolicyGroup, String sPolicy) throws FgacException
    {
        String results[] = null;

        // Bind order must match the placeholders: group, policy.
        String[] binds =
        { sPolicyGroup, sPolicy };
        try
        {
            if (m_connection != null)
                m_session.setConnection(m_connection);
            // unique removes duplicates, so an owner with several objects under the same policy
            // appears once.
            results = m_session.executeQueryWithBinds("SELECT unique(object_owner) FROM all_policies WHERE policy_group = ? AND policy_name = ? ORDER BY object_owner", binds);
        }
        catch (SQLException excp)
        {
            throw new FgacException(excp.getMessage(), excp.getErrorCode(),"SELECT unique(object_owner) FROM all_policies WHERE policy_group = ? AND policy_name = ? ORDER BY object_owner");
        }

        return results;
    }

    /**
     * Sets the connection information
     * @param connection   String
     * @see   getConnection()
     */
    public void setConnection(String connection)
    {
        m_session.setConnection(connection);
        m_connection = connection;
    }
}
