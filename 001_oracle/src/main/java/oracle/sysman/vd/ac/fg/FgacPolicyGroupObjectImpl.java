package oracle.sysman.vd.ac.fg;

import java.sql.SQLException;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;
import oracle.sysman.vd.ac.lb.LbacObjectImpl;

/**
 * The DBI-Independent implementation class for accessing database objects via
 * the FgacObjectManagement class
 */
public class FgacPolicyGroupObjectImpl extends LbacObjectImpl implements FgacPolicyGroupObjectOperations
{

    /**
     * Static and shared across all instances; see setConnection.
     */
    private static DbSessionManager     m_session         = DbSessionManager.getInstance();
    /**
     * The original attributes keep the search name parsed in initializeFromDataSource; the current
     * attributes collect edits and feed create and drop.
     */
    private FgacPolicyGroupAttributes m_original        = new FgacPolicyGroupAttributes();
    private FgacPolicyGroupAttributes m_current         = new FgacPolicyGroupAttributes();
    private static MessageBundle        m_msgBundle       = MessageBundle.getMessageBundle("Fgac");
    private String                      m_connection;

    /**
     * Parses the Connection Search
     */
    private void _getConnection()
    {
        // The name must contain a comma. Without one, indexOf returns -1 and substring(0, -1)
        // throws StringIndexOutOfBoundsException.
        int offset = m_original.name.indexOf(",");

        // Everything before the first comma is the connection, e.g. "c1,GRP:SCOTT:EMP" gives "c1".
        m_connection = m_original.name.substring(0, offset);
    }

    /**
     * Parses the Policy Group Search for the object name
     */
    private String _getObjectName()
    {
        // After the comma the text is group:schema:object. For "c1,GRP:SCOTT:EMP" this leaves
        // "GRP:SCOTT:EMP", then "SCOTT:EMP", then "EMP".
        String tempName = m_original.name.substring(m_original.name
                        .indexOf(",") + 1);

        // Strip off everything but the object name
        int offset = tempName.indexOf(":");
        tempName = tempName.substring(offset + 1);
        offset = tempName.indexOf(":");
        // Everything after the second colon is kept, so the object part may itself contain colons.
        return tempName.substring(offset + 1);

    }

    /**
     * Parses the Policy Group Search for object schema
     */
    private String _getObjectSchemaName()
    {
        // Same split as _getObjectName. For "c1,GRP:SCOTT:EMP" this returns "SCOTT". It needs two
        // colons after the comma, or substring(0, -1) throws.
        String tempName = m_original.name.substring(m_original.name
                        .indexOf(",") + 1);

        // Strip off everything but the object schema name
        int offset = tempName.indexOf(":");
        tempName = tempName.substring(offset + 1);
        offset = tempName.indexOf(":");
        return tempName.substring(0, offset);

    }

    /**
     * Parses the Object Policy Group
     */
    private void _getPolicyGroup()
    {
        int offset = m_original.name.indexOf(",");

        // The group ends at the first colon in the whole name, not the first one after the comma,
        // so the connection part must not contain a colon. "c1,GRP:SCOTT:EMP" gives "GRP".
        m_original.policyGroup = m_original.name.substring(offset + 1, m_original.name.indexOf(":"));
    }

    /**
     * Checks data before committing. Calls server only if needed. Determines which action is needed
     * @param isDeferableInit  boolean
     * @throws DataSourceUpdateException
     * @throws ValidateException
     */
    public void commit(boolean isDeferableInit) throws DataSourceUpdateException, ValidateException
    {
        FgacException excp = null;

        // A group name is required before anything is sent to the database, whether or not the
        // object is being created.
        if (m_current.policyGroup == null || m_current.policyGroup.equals(""))
        {
            throw new ValidateException(m_msgBundle.getMessage("1050", false));
        }

        // Only creation reaches the database; committing an existing group does nothing beyond the
        // check above, since there is no update path.
        if (isCreating())
        {
            try
            {
                createPolicyGroup();
            }
            catch (FgacException excpFgac)
            {
                excp = excpFgac;
            }

            if (excp != null)
            {
                // The database error code and reason are passed on, so the caller sees the
                // original failure.
                throw new DataSourceUpdateException(excp.errorCode, excp.reason, new String[0]);
            }
        }
    }

    /**
     * Asks the data source to create the new policy group
     * @return void
     * @throws FgacException
     */
    private void createPolicyGroup() throws FgacException
    {
        FgacException excp = null;

        // The bind order schema, object, group must match the parameter order of
        // dbms_rls.create_policy_group.
        String[] binds =
        { m_current.objectSchema, m_current.objectName, m_current.policyGroup };

        try
        {
            if (m_connection != null)
            {
                m_session.setConnection(m_connection);
            }
            m_session.executeStmtWithBinds("{call dbms_rls.create_policy_group(?, ?, ?)}", binds);
        }
        catch (SQLException excpSql)
        {
            excp = new FgacException(excpSql.getMessage(), excpSql.getErrorCode(),"{call dbms_rls.create_policy_group(?, ?, ?)}");
            throw excp;
        }
    }

    /**
     * Asks data source to delete the policy group
     */
    private void dropPolicyGroup() throws FgacException
    {
        FgacException excp = null;

        // Dropping uses the current attributes, not the original ones, so edits made before
        // remove() change which group is deleted.
        String[] binds =
        { m_current.objectSchema, m_current.objectName, m_current.policyGroup };


        try
        {
            if (m_connection != null)
            {
                m_session.setConnection(m_connection);
            }
            m_session.executeStmtWithBinds("{call dbms_rls.delete_policy_group(?, ?, ?)}", binds);
        }
        catch (SQLException excpSql)
        {
            excp = new FgacException(excpSql.getMessage(), excpSql.getErrorCode(), "{call dbms_rls.delete_policy_group(?, ?, ?)}");
            throw excp;
        }
    }

    /**
     * Returns the current attributes
     * @return Attributes
     */
    protected Attributes getCurrentAttributes()
    {
        return (Attributes) m_current;
    }

    /**
     * Returns the TIE interface object for this object
     * @return ServerObject
     */
    public ServerObject getIDLObject()
    {
        return (ServerObject) getTieObject();
    }

    /**
     * Returns the object to which the policy group belongs
     * @return String
     */
    public String getObjectName()
    {
        return m_current.objectName;
    }

    /**
     * Returns the object's schema name
     * @return String
     */
    public String getObjectSchemaName()
    {
        return m_current.objectSchema;
    }

    /**
     * Returns the original attributes
     * @return Attributes
     */
    protected Attributes getOriginalAttributes()
    {
        return (Attributes) m_original;
    }

    /**
     * Returns the policy group name
     * @return String
     */
    public String getPolicyGroupName()
    {
        return m_current.policyGroup;
    }

    /**
     * Returns a new TIE interface object wrapping this object
     * @return FgacPolicyGroupObject
     */
    private FgacPolicyGroupObject getTieObject()
    {
        _tie_FgacPolicyGroupObject tie;

        tie = new _tie_FgacPolicyGroupObject(this);
        return tie;
    }

    /**
     * Gets the original attribute values from the database
     * @throws InitFailureException
     */
    protected void initializeFromDataSource(int whatToInit) throws InitFailureException
    {
        // The connection has to be parsed and applied before any branch, because the session is
        // shared and may still point at another connection.
        _getConnection();
        setConnection(m_connection);

        switch (whatToInit)
        {
        // Only -1 means a full initialisation; any other value sets the connection and nothing
        // else.
        case -1:
            _getPolicyGroup();

            // Now set the object name used for searches
            m_original.objectSchema = _getObjectSchemaName();
            m_original.objectName = _getObjectName();
            // The current attributes start as a clone, so later setters leave the parsed original
            // values unchanged.
            m_current = (FgacPolicyGroupAttributes) m_original.clone();

            // Marks the object as initialised so the same parse is not run again.
            setInit(-1);
            break;

        default:
            break;
        }
    }

    /**
     * Deletes the policy group from the data source
     * @throws DataSourceUpdateException
     * @return void
     */
    public void remove() throws DataSourceUpdateException
    {
        FgacException excp = null;

        try
        {
            dropPolicyGroup();
        }
        catch (FgacException excpFgac)
        {
            excp = excpFgac;
            throw new DataSourceUpdateException(excp.errorCode, excp.reason, new String[0]);
        }
    }

    /**
     * Nothing is kept between initialisations, so there is no state to save.
     */
    protected void saveSelectiveState(int nWhatToDestroy)
    {
    }

    /**
     * Used to set the connection information
     * @param connect  String
     */
    public void setConnection(String connect)
    {
        // This changes the shared static session and records the connection for this object.
        m_connection = connect;
        m_session.setConnection(connect);
    }

    /**
     * Sets the current attributes
     * @param attrs
     */
    protected void setCurrentAttributes(Attributes attrs)
    {
        m_current = (FgacPolicyGroupAttributes) attrs;
    }

    /**
     * Used to set the name of the object that this policy group belongs to
     * @param sNewName  String
     */
    public void setObjectName(String sNewName)
    {
        m_current.objectName = sNewName;
    }

    /**
     * Used to set the name of the object's schema - which can be different than the user's schema
     * @param sNewName  String
     */
    public void setObjectSchemaName(String sNewName)
    {
        m_current.objectSchema = sNewName;
    }

    /**
     * Sets the original attributes for comparison of modified attributes
     * @param attrs     Attributes
    **/
    protected void setOriginalAttributes(Attributes attrs)
    {
        m_original = (FgacPolicyGroupAttributes) attrs;
    }

    /**
     * Used to set the name of the policy group
     * @param sNewName  String
     */
    public void setPolicyGroupName(String sNewName)
    {
        m_current.policyGroup = sNewName;
    }

    /* end of class FgacPolicyGroupObjectImpl */
}
