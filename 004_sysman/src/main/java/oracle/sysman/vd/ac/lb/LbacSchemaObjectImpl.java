package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Administers one label policy on one schema. The name has the form connection:policy:schema, and
 * it is split into fields by initializeFromDataSource. m_original holds the state as last read or
 * committed, and m_current holds the pending edits that commit() sends to the database.
 */
public class LbacSchemaObjectImpl extends LbacObjectImpl
    implements LbacSchemaObjectOperations
{
    /**
     * The Session Object Manage to get db connection
     */
    private static DbSessionManager m_session = DbSessionManager.getInstance();

    /**
     * The Attributes Object representing the original state of an policy.
     */
    private LbacSchemaAttributes m_original = new LbacSchemaAttributes();

    /**
     * The Attributes Object representing the current state of a policy. The
     * baseline for this object is the original state of an policy.
     */
    private LbacSchemaAttributes m_current = new LbacSchemaAttributes();

    /**
     * The message bundle that used for display the global string info
     */
    private static MessageBundle m_msgBundle =
        MessageBundle.getMessageBundle("Lbac");

    /**
     * The connection to the database that is set by initializeFromDataSource
     */
    private String m_connection;

    // ///////////////////////////// PRIVATE METHODS //////////////////////////////

    /**
     * Parses the name (in the form of <STRING>:<STRING>:<STRING>) and sets the
     * connection string.
     */
    private void _getConnection()
    {
        // Takes everything before the first colon. If the name has no colon, indexOf returns -1
        // and substring throws StringIndexOutOfBoundsException.
        m_connection = m_original.name.substring(0, m_original.name.indexOf(":"));
    }
    
    /**
     * Retrieves the schema options
     */
    private String _getOptions() throws LbacException
    {
        // Returns the first column of the first row only. A null result from the session is passed
        // through as null, so the options string may be null afterwards.
        String sqlStmt =
            "SELECT schema_options FROM all_sa_schema_policies"
                + " WHERE policy_name = ? AND"
                + "       schema_name = ?";

        String[] bind = new String[2];
        bind[0] = m_original.policy;
        bind[1] = m_original.schema;
        
        String[] strArray = null;
        try
        {
            strArray = m_session.executeQueryWithBinds(sqlStmt, bind);
        }
        catch (SQLException e)
        {
            throw new LbacException(e.getMessage(), e.getErrorCode(), sqlStmt);
        }
        if (strArray != null)
        {
            return strArray[0];
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Parses the name and sets the policy.
     */
    private void _getPolicyName()
    {
        // Takes the text between the first and second colons. For example, "c1:P1:HR" gives "P1".
        // A name with fewer than two colons throws StringIndexOutOfBoundsException.
        String tmp =
            m_original.name.substring(m_original.name.indexOf(":") + 1);

        m_original.policy = tmp.substring(0, tmp.indexOf(":"));
    }
    
    /**
     * Parses the name and sets the schema.
     */
    private void _getSchemaName()
    {
        // Takes everything after the second colon, so "c1:P1:HR" gives "HR". Any further colons
        // stay part of the schema name.
        String tmp =
            m_original.name.substring(m_original.name.indexOf(":") + 1);

        m_original.schema = tmp.substring(tmp.indexOf(":") + 1);
    }
    
     /**
     * Checks if a policy is enabled.
     */
    private boolean _isPolicyEnabled() throws LbacException
    {
        // The status is compared without regard to case. Unlike _getOptions, there is no null
        // check here, so a null result from the query throws NullPointerException.
        String sqlStmt =
            "SELECT status FROM all_sa_schema_policies"
                + " WHERE policy_name = ? AND"
                + "       schema_name = ?";

        String[] bind = new String[2];
        bind[0] = m_original.policy;
        bind[1] = m_original.schema;

        boolean result = false;
        String[] strArray = null;
        try
        {
            strArray = m_session.executeQueryWithBinds(sqlStmt, bind);
        }
        catch (SQLException e)
        {
            throw new LbacException(e.getMessage(), e.getErrorCode(), sqlStmt);
        }

        result = strArray[0].equalsIgnoreCase("ENABLED") ? true : false;

        return result;
    }
    
    /**
     * Issues the 'Alter Schema Policy' sql statements.
     */
    private void alterPolicy() throws LbacException
    {
        // Binds the current values, not the original ones, so an edited policy or schema name
        // changes which policy and schema are targeted.
        String sqlStmt =
            "{call sa_policy_admin.alter_schema_policy(?, ?, ?)}";

        String[] bind = new String[3];
        bind[0] = m_current.policy;
        bind[1] = m_current.schema;
        bind[2] = m_current.optionsString;
        
        try
        {
            m_session.executeStmtWithBinds(sqlStmt, bind);
        }
        catch (SQLException e)
        {
            throw new LbacException(e.getMessage(), e.getErrorCode(),
                                    "alterPolicy");
        }
    }

    /**
     * Issues the 'Apply Schema Policy' sql statements. (i.e. create)
     */
    private void applyPolicy() throws LbacException
    {
        String sqlStmt =
            "{call sa_policy_admin.apply_schema_policy(?, ?, ?)}";

        String[] bind = new String[3];
        bind[0] = m_current.policy;
        bind[1] = m_current.schema;
        bind[2] = m_current.optionsString;
        
        try
        {
            m_session.executeStmtWithBinds(sqlStmt, bind);
        }
        catch (SQLException e)
        {
            throw new LbacException(e.getMessage(), e.getErrorCode(),
                                    "applyPolicy");
        }
    }

    /**
     * Issues the 'Disable Schema Policy' sql statements.
     */
    private void disablePolicy() throws LbacException
    {
        // The policy and schema bound here come from m_current, the pending state.
        String sqlStmt =
            "{call sa_policy_admin.disable_schema_policy(?, ?)}";

        String[] bind = new String[2];
        bind[0] = m_current.policy;
        bind[1] = m_current.schema;

        try
        {
            m_session.executeStmtWithBinds(sqlStmt, bind);
        }
        catch (SQLException e)
        {
            throw new LbacException(e.getMessage(), e.getErrorCode(),
                                    "disablePolicy");
        }
    }
    
    /**
     * Issues the 'Drop Schema Policy' sql statements. (i.e. remove)
     */
    private void dropPolicy() throws LbacException
    {
        // Drops the policy for the current policy and schema names. Edits that have not been
        // committed still change which row is dropped.
        String sqlStmt =
            "{call sa_policy_admin.remove_schema_policy(?, ?)}";

        String[] bind = new String[2];
        bind[0] = m_current.policy;
        bind[1] = m_current.schema;
        
        try
        {
            m_session.executeStmtWithBinds(sqlStmt, bind);
        }
        catch (SQLException e)
        {
            throw new LbacException(e.getMessage(), e.getErrorCode(),
                                    "dropPolicy");
        }
    }

    /**
     * Issues the 'Enable Schema Policy' sql statements.
     */
    private void enablePolicy() throws LbacException
    {
        String sqlStmt =
            "{call sa_policy_admin.enable_schema_policy(?, ?)}";

        String[] bind = new String[2];
        bind[0] = m_current.policy;
        bind[1] = m_current.schema;

        try
        {
            m_session.executeStmtWithBinds(sqlStmt, bind);
        }
        catch (SQLException e)
        {
            throw new LbacException(e.getMessage(), e.getErrorCode(),
                                    "enablePolicy");
        }
    }

    // /////////////////////////// PROTECTED METHODS //////////////////////////////

    /**
     * Returns the Attributes of this object's current state.
     * 
     * @return The Attributes of this object's current state as the base class
     */
    protected Attributes getCurrentAttributes()
    {
        return m_current;
    }

    /**
     * Returns a strongly typed IDL object that represents this object.
     */
    public ServerObject getIDLObject()
    {
        return getTieObject();
    }
    
    /**
     * <p>
     * Returns the options string.
     * <p>
     * Example: READ_CONTROL,CHECK_CONTROL,WRITE_CONTROL,LABEL_DEFAULT,
     * LABEL_UPDATE,LABEL_IS_DEFAULT,LABEL_CONTROL,ROW_CONTROL,HIDE_COLUMN
     * <p>
     * 
     * @return The options string.
     */
    public String getOptions()
    {
        // This cast requires LbacSchemaAttributes to be an LbacOptionsAttributes. If it is not, a
        // ClassCastException is thrown at runtime.
        return ((LbacOptionsAttributes)m_current).optionsString;
    }

    /**
     * Returns the Attributes of this object's original state.
     * 
     * @return The Attributes of this object's original state as the base class
     */
    protected Attributes getOriginalAttributes()
    {
        return m_original;
    }

    /**
     * Returns the name of the policy.
     * 
     * @return The name of the policy
     */
    public String getPolicyName()
    {
        return m_current.policy;
    }

    /**
     * <p>
     * Returns the schema name.
     * <p>
     * 
     * @return The schema name
     */
    public String getSchemaName()
    {
        return m_current.schema;
    }

    /**
     * Returns a strongly typed tie object that represents this object.
     */
    private LbacSchemaObject getTieObject()
    {
        return new _tie_LbacSchemaObject(this);
    }

    /**
     * Flags this object and its label control to have its
     * LbacOptionsAttributes.optionsString field to contain HIDE_COLUMN in the
     * list of options.
     * 
     * @param hideColumn
     *            A value (true/false) that is used to specify if the column is
     *            to be hidden.
     */
    public void hideColumn(boolean hideColumn)
    {
        ((LbacOptionsAttributes)m_current).hideColumn = hideColumn;
        ((LbacOptionsAttributes)m_current).optionsToString();
    }

    /**
     * Initializes this object from data queried from the data source.
     * 
     * @param initLevel -
     *            the level to initialize this object to: -1 loads the full
     *            state including the options, 1 loads the state given by the
     *            name, 2 loads only the options. Any other value only parses
     *            the policy name.
     */
    protected void initializeFromDataSource(int initLevel)
        throws InitFailureException
    {
        // The session connection must be set before any of the queries below run, because every
        // case reads from the database through m_session.
        _getConnection();

        setConnection(m_connection);

        switch (initLevel)
        {
            // Level -1 loads the full state. The policy and schema are parsed first because the
            // queries bind m_original.policy and m_original.schema.
            case -1:
                try
                {
                    _getPolicyName();
                    _getSchemaName();
                    m_original.isEnabled = _isPolicyEnabled();
                    ((LbacOptionsAttributes)m_original).optionsString = _getOptions();

                    ((LbacOptionsAttributes)m_original).stringToOptions();
                    // The current state starts as a copy of the original, so that later edits can
                    // be compared against the loaded baseline.
                    m_current = (LbacSchemaAttributes)m_original.clone();

                    setInit(-1);
                }
                catch (LbacException e)
                {
                    throw new InitFailureException(e.errorCode, e.reason, null);
                }
                break;

            // Level 1 loads the names and status but leaves the options as they were.
            case 1:
                try
                {
                    _getPolicyName();
                    _getSchemaName();
                    m_original.isEnabled = _isPolicyEnabled();

                    m_current = (LbacSchemaAttributes)m_original.clone();

                    setInit(1);
                }
                catch (LbacException e)
                {
                    throw new InitFailureException(e.errorCode, e.reason, null);
                }
                break;

            // Level 2 does not parse the name, so it depends on policy and schema having been set
            // earlier. Otherwise the query binds whatever values are in those fields.
            case 2:
                try
                {
                	((LbacOptionsAttributes)m_original).optionsString = _getOptions();
                    ((LbacOptionsAttributes)m_original).stringToOptions();

                    m_current = (LbacSchemaAttributes)m_original.clone();

                    setInit(2);
                }
                catch (LbacException e)
                {
                    throw new InitFailureException(e.errorCode, e.reason, null);
                }
                break;

            // The default branch sets only the policy. The schema is not parsed, and setInit is
            // not called.
            default:

                // Parse the name
                _getPolicyName();

                m_current = (LbacSchemaAttributes)m_original.clone();
        }
    }

    /**
     * Flags whether the column is hidden or it is not.
     * 
     * @return A value (true/false) that is used to specify if the column is
     *         hidden.
     */
    public boolean isColumnHidden()
    {
        return ((LbacOptionsAttributes)m_current).hideColumn;
    }

    /**
     * <p>
     * Flags whether the policy/schema is enabled or disabled
     * <p>
     * 
     * @return A value (true/false) that is used to specify if the policy/schema
     *         is enabled.
     */
    public boolean isPolicyEnabled()
    {
        return m_current.isEnabled;
    }
   
    /**
     * <p>
     * Remove the policy via sa_policy_admin.remove_schema_policy
     * <p>
     * 
     * @exception DataSourceUpdateException
     */
    public void remove() throws DataSourceUpdateException
    {
        // Drops the policy for the current policy and schema names.
        try
        {       	
            dropPolicy();
        }
        catch (LbacException e)
        {
            throw new DataSourceUpdateException(e.errorCode, e.reason,
                                                new String[] {});
        }
    }

    /**
     * Keeps no selective state for this object.
     * 
     * @param initLevel
     *            The level that indicates the type of state to keep.
     */
    protected void saveSelectiveState(int initLevel)
    {
    }

    /**
     * Sets the Connection string.
     * 
     * @param connection
     *            The connection string.
     */
    public void setConnection(String connection)
    {
        m_session.setConnection(connection);
    }
    
    /**
     * <p>
     * Sets the Attributes of this objects current state.
     * <p>
     * 
     * @param attributes
     *            The current Attributes of this object
     */
    protected void setCurrentAttributes(Attributes attributes)
    {
        // A cast failure here throws ClassCastException if the Attributes passed in is not an
        // LbacSchemaAttributes.
        m_current = (LbacSchemaAttributes)attributes;
    }

    /**
     * <p>
     * Set the options string
     * <p>
     * Example: READ_CONTROL,LABEL_UPDATE,ROW_CONTROL,HIDE_COLUMN
     * 
     * @param optionsString
     *            options string.
     */
    public void setOptions(String optionsString)
    {
        ((LbacOptionsAttributes)m_current).setOptionsString(optionsString);

        ((LbacOptionsAttributes)m_current).stringToOptions();
    }
    
    /**
     * Sets the Attributes of this objects original state.
     * 
     * @param attributes
     *            The original Attributes of this object.
     */
    protected void setOriginalAttributes(Attributes attributes)
    {
        m_original = (LbacSchemaAttributes)attributes;
    }
    
    /**
     * <p>
     * Set the name of the policy.
     * <p>
     * 
     * @param policyName
     *            The policy name.
     */
    public void setPolicyName(String policyName)
    {
        m_current.policy = policyName;
    }
    
    /**
     * <p>
     * Enable or disable the policy for the schema.
     * <p>
     * 
     * @param status
     *            A value the turns the policy (enabled (true) or disabled (false)).
     */
    public void setPolicyStatus(boolean status)
    {
        m_current.isEnabled = status;
    }
    
    /**
     * <p>
     * Set the name of the schema.
     * <p>
     * 
     * @param schemaName
     *            The schema name.
     */
    public void setSchemaName(String schemaName)
    {
        m_current.schema = schemaName;
    }

    
    /**
     * <p>
     * Commit any updates to the databases. This MUST be called after any set operations on
     * this object in order for them to take affect on the data source.
     * <p>
     * 
     * @param consolidateRequests
     *            A flag that indicates if we should consolidate the update
     *            requests. This value is ignored.
     * 
     * @exception DataSourceUpdateException
     * @exception ValidateException
     */
    public void commit(boolean consolidateRequests)
        throws DataSourceUpdateException, ValidateException
    {
        // Rejects a null or empty policy name before anything is sent to the database.
        if (m_current.policy == null || m_current.policy.equals(""))
        {
            throw new ValidateException(m_msgBundle.getMessage("2140", false));
        }

        try
        {
            // When creating, the options are sent through the apply call, and the policy is
            // then disabled if the isEnabled flag is false.
            if (isCreating())
            {

                applyPolicy();
                setCreating(false);
                if (!m_current.isEnabled)
                {
                    disablePolicy();
                }
                m_original = (LbacSchemaAttributes)m_current.clone();
            }
            else
            {
                
                // Enable and disable run only when the status has changed. The original is updated
                // right away, so a failure in alterPolicy does not cause the status change to be
                // repeated on a retry.
                if (m_original.isEnabled == false && m_current.isEnabled == true)
                {
                    enablePolicy();
                    m_original.isEnabled = m_current.isEnabled;
                }
                else if ((m_original.isEnabled == true) && (m_current.isEnabled == false))
                {
                    disablePolicy();
                    m_original.isEnabled = m_current.isEnabled;
                }
                
                // The alter call always runs for an existing policy, even when the options have
                // not changed.
                alterPolicy();
                m_original = (LbacSchemaAttributes)m_current.clone();
            }

        }
        catch (LbacException e)
        {
            throw new DataSourceUpdateException(e.errorCode, e.reason,
                                                new String[] {});
        }

    }
}
