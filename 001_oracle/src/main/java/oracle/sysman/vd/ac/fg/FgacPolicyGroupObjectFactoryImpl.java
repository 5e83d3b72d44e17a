package oracle.sysman.vd.ac.fg;

import java.sql.SQLException;

import oracle.sysman.vd.ac.lb.DbSessionManager;

/**
 * The DBI-Independent factory class for accessing database objects via the FgacObjectManagement class
 */
public class FgacPolicyGroupObjectFactoryImpl extends FgacObjectFactoryImpl implements FgacPolicyGroupObjectFactoryOperations
{
    /**
     * The session manager is static and shared by every instance, so setting a connection here
     * also changes the connection used by any other factory or object that uses it.
     */
    private static DbSessionManager m_session = DbSessionManager.getInstance();
    private String m_connection = null;

    /**
     * Constructor
     */
    public FgacPolicyGroupObjectFactoryImpl()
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
     * Returns the policy group list from the database
     * @return String[] - List of policy group names
     */
    public String[] getPolicyGroupList() throws FgacException
    {
        // Stays null only if the query throws, and then an FgacException is raised instead of
        // returning.
        String  results[] = null;

        // Policy groups with their objects; SYS_DEFAULT is always included
        String stmt =
                "SELECT a.policy_group,a.object_owner,a.object_name FROM sys.all_policy_groups a UNION ALL " +
                "(SELECT b.policy_group,b.object_owner,b.object_name FROM all_policies b where b.policy_group = 'SYS_DEFAULT' UNION " +
                "SELECT 'SYS_DEFAULT','','' from dual where NOT EXISTS (SELECT b.policy_group,b.object_owner,b.object_name FROM " +
                "all_policies b where b.policy_group = 'SYS_DEFAULT'))";

        try
        {
            if (m_connection != null)
                m_session.setConnection(m_connection);
            results = m_session.executeQuery2(stmt);
        }
        catch(SQLException excp)
        {
            throw new FgacException(excp.getMessage(), excp.getErrorCode(), "SELECT policy_group FROM sys.all_policy_groups UNION ALL SELECT 'SYS_DEFAULT' from dual ORDER BY policy_group");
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
        // The shared session is switched before the local copy is recorded, so getConnection
        // reports the value last handed to the session.
        m_session.setConnection(connection);
        m_connection = connection;
    }

  /* end of class FgacPolicyGroupObjectFactoryImpl */
}
