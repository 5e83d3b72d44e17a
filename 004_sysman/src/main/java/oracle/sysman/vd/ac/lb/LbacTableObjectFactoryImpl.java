package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;
import java.util.Locale;

/**
 * Lists labeled schemas and tables for a policy, using the shared session connection.
 */
public class LbacTableObjectFactoryImpl extends LbacObjectFactoryImpl
    implements LbacTableObjectFactoryOperations
{
    /**
     * The Session Object Manage to get db connection
     */
    private static DbSessionManager m_session = DbSessionManager.getInstance();

    /**
     * The locale for this factory.
     */
    private Locale m_locale = getLocale();

    /**
     * The connection string.
     */
    private String m_connection;

    /**
     * <p>
     * Returns the connection string last set on this factory.
     * <p>
     * 
     * @return <p>
     *         The connection string
     *         <p>
     */
    public String getConnection()
    {
        // Returns only the value last passed to setConnection here. Calls that change the shared
        // session elsewhere are not reflected.
        return (m_connection);

    }

    /**
     * <p>
     * This method gets a list of schema that has at least one Labeld table.
     * <p>
     * 
     * @return <p>
     *         A list of schema that has at least one Labeld table.
     *         <p>
     */
    public String[] getSchemaList(String policyName) throws LbacException
    {
        // Returns whatever executeQueryWithBinds returns. That may be null when there are no rows,
        // and it is passed straight back to the caller.
        String sqlStmt =
            "SELECT unique(schema_name) FROM all_sa_table_policies"
                + " WHERE policy_name = ?"
                + " ORDER BY schema_name";

        String[] bind = new String[1];
        bind[0] = policyName;

        String[] strArray = null;
        try
        {
            strArray = m_session.executeQueryWithBinds(sqlStmt, bind);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
            throw new LbacException(e.getMessage(), e.getErrorCode(), sqlStmt);
        }
        return strArray;
    }

   
    /**
     * <p>
     * This method gets the table names that have that have Labeled.
     * <p>
     * 
     * @param policyName
     *            The name of the policy.
     * @param schemaName
     *            The name of schema.
     * @return <p>
     *         The names of tables that have been Labeld.
     */
    public String[] getTableList(String policyName, String schemaName) throws LbacException
    {
        String sqlStmt =
            "SELECT table_name FROM all_sa_table_policies"
                + " WHERE policy_name = ? AND"
                + "       schema_name = ?"
                + " ORDER BY table_name";

        String[] bind = new String[2];
        bind[0] = policyName;
        bind[1] = schemaName;

        String[] strArray = null;
        try
        {
            strArray = m_session.executeQueryWithBinds(sqlStmt, bind);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
            throw new LbacException(e.getMessage(), e.getErrorCode(), sqlStmt);
        }
        return strArray;
    }

    /**
     * <p>
     * Sets the connection string.
     * <p>
     * 
     * @param newConnection
     *            A string representing the connection.
     */
    public void setConnection(String newConnection)
    {
        // The session manager is a shared static instance, so setting the connection here also
        // changes it for every other user of that instance.
        m_session.setConnection(newConnection);
        m_connection = newConnection;
    }
}
