package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Administers one label policy on one table. The name has the form connection:policy:schema:table,
 * and it is split into fields by initializeFromDataSource.
 */
public class LbacTableObjectImpl extends LbacObjectImpl
    implements LbacTableObjectOperations
{
    /**
     * The Session Object Manage to get db connection
     */
    private static DbSessionManager m_session = DbSessionManager.getInstance();

    /**
     * The Attributes Object representing the original state of an policy.
     */
    private LbacTableAttributes m_original = new LbacTableAttributes();

    /**
     * The Attributes Object representing the current state of a policy. The
     * baseline for this object is the original state of an policy.
     */
    private LbacTableAttributes m_current = new LbacTableAttributes();
    
    /**
     * The message bundle that used for display the global string info
     */
    private static MessageBundle m_msgBundle =
        MessageBundle.getMessageBundle("Lbac");

    /**
     * The connection to the database that is set by initializeFromDataSource
     */
    private String m_connection;

    // ////////////////////////////// PRIVATE METHODS ///////////////////////////

    /**
     * Parses the name (in the form of <STRING>:<STRING>:<STRING>:<STRING>) and
     * sets the connection string.
     */
    private void _getConnection()
    {
        // Takes everything before the first colon. A name with no colon throws
        // StringIndexOutOfBoundsException.
        m_connection = m_original.name.substring(0, m_original.name.indexOf(":"));
    }

    /**
     * Retrieves the function name
     */
    private String _getLabelFunction() throws LbacException
    {
        // There is no null check here, so a query that returns null throws NullPointerException
        // when strArray[0] is read.
        String sqlStmt =
            "SELECT function FROM all_sa_table_policies"
                + " WHERE policy_name = ? AND"
                + "       schema_name = ? AND"
                + "       table_name = ?";

        String[] bind = new String[3];
        bind[0] = m_original.policy;
        bind[1] = m_original.schema;
        bind[2] = m_original.table;
        
        String[] strArray = null;
        try
        {
            strArray = m_session.executeQueryWithBinds(sqlStmt, bind);
        }
        catch (SQLException e)
        {
            throw new LbacException(e.getMessage(), e.getErrorCode(), sqlStmt);
        }
        return strArray[0];
    }

    /**
     * Retrieves the table options
     */
    private String _getOptions() throws LbacException
    {
        String sqlStmt =
            "SELECT table_options FROM all_sa_table_policies"
                + " WHERE policy_name = ? AND"
                + "       schema_name = ? AND"
                + "       table_name = ?";

        String[] bind = new String[3];
        bind[0] = m_original.policy;
        bind[1] = m_original.schema;
        bind[2] = m_original.table;
        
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
        String tmp =
            m_original.name.substring(m_original.name.indexOf(":") + 1);

        m_original.policy = tmp.substring(0, tmp.indexOf(":"));
    }
    
    /**
     * Retrieve predicate for the policy
     */
    private String _getPredicate() throws LbacException
    {
        // As with the label function, a null result throws NullPointerException when strArray[0]
        // is read.
        String sqlStmt =
            "SELECT predicate FROM all_sa_table_policies"
                + " WHERE policy_name = ? AND"
                + "       schema_name = ? AND"
                + "       table_name = ?";

        String[] bind = new String[3];
        bind[0] = m_original.policy;
        bind[1] = m_original.schema;
        bind[2] = m_original.table;
        
        String[] strArray = null;
        try
        {
            strArray = m_session.executeQueryWithBinds(sqlStmt, bind);
        }
        catch (SQLException e)
        {
            throw new LbacException(e.getMessage(), e.getErrorCode(), sqlStmt);
        }

        return strArray[0];
    }
    
    /**
     * Parses the name and sets the schema.
     */
    private void _getSchemaName()
    {
        // Takes the text between the second and third colons. For example, "c1:P1:HR:EMP" gives
        // "HR".
        String tmp =
            m_original.name.substring(m_original.name.indexOf(":") + 1);

        String tmp1 = tmp.substring(tmp.indexOf(":") + 1);

        m_original.schema = tmp1.substring(0, tmp1.indexOf(":"));
    }
    
    /**
     * Parses the name and sets the table.
     */
    private void _getTableName()
    {
        // Takes everything after the third colon, so "c1:P1:HR:EMP" gives "EMP".
        String tmp =
            m_original.name.substring(m_original.name.indexOf(":") + 1);

        String tmp1 = tmp.substring(tmp.indexOf(":") + 1);

        m_original.table = tmp1.substring(tmp1.indexOf(":") + 1);
    }

    /**
     * Checks if the policy is enabled for the table.
     */
    private boolean _isEnabled() throws LbacException
    {
        // Here the status match is case-sensitive, and a null result counts as disabled. This
        // differs from _isPolicyEnabled, which ignores case and has no null check.
        String sqlStmt =
            "SELECT status FROM all_sa_table_policies"
                + " WHERE policy_name = ? AND"
                + "       schema_name = ? AND"
                + "       table_name = ?";

        String[] bind = new String[3];
        bind[0] = m_original.policy;
        bind[1] = m_original.schema;
        bind[2] = m_original.table;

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
            if (strArray[0].equals("ENABLED"))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }
    }

    /**
     * Checks if a policy is enabled.
     */
    private boolean _isPolicyEnabled() throws LbacException
    {
        String sqlStmt =
            "SELECT status FROM all_sa_table_policies"
                + " WHERE policy_name = ? AND"
                + "       schema_name = ? AND"
                + "       table_name = ?";

        String[] bind = new String[3];
        bind[0] = m_original.policy;
        bind[1] = m_original.schema;
        bind[2] = m_original.table;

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
     * Issues the 'Apply Table Policy' sql statements. (i.e. create)
     */
    private void applyPolicy() throws LbacException
    {
        // The argument order must match the procedure: policy, schema, table, options, label
        // function, predicate.
        String sqlStmt =
            "{call sa_policy_admin.apply_table_policy(?, ?, ?, ?, ?, ?)}";

        String[] bind = new String[6];
        bind[0] = m_current.policy;
        bind[1] = m_current.schema;
        bind[2] = m_current.table;
        bind[3] = m_current.optionsString;
        bind[4] = m_current.labelFunction;
        bind[5] = m_current.predicate;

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
     * Issues the 'Disable Table Policy' sql statements.
     */
    private void disablePolicy() throws LbacException
    {
        // The policy, schema and table bound here come from m_current, the pending state.
        String sqlStmt =
            "{call sa_policy_admin.disable_table_policy(?, ?, ?)}";

        String[] bind = new String[3];
        bind[0] = m_current.policy;
        bind[1] = m_current.schema;
        bind[2] = m_current.table;

        try
        {
            m_session.executeStmtWithBinds(sqlStmt, bind);
        }
        catch (SQLException e)
        {
            throw new LbacException(e.getMessage(), e.getErrorCode(),
                                    "disableTableStmt");
        }
    }
    
    /**
     * Issues the "Drop Table Policy' sql statements. (i.e. remove )
     */
    private void dropPolicy() throws LbacException
    {
        String sqlStmt =
            "{call sa_policy_admin.remove_table_policy(?, ?, ?)}";

        String[] bind = new String[3];
        bind[0] = m_current.policy;
        bind[1] = m_current.schema;
        bind[2] = m_current.table;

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
     * Issues the 'Enable Table Policy' sql statements.
     */
    private void enablePolicy() throws LbacException
    {
        String sqlStmt =
            "{call sa_policy_admin.enable_table_policy(?, ?, ?)}";

        String[] bind = new String[3];
        bind[0] = m_current.policy;
        bind[1] = m_current.schema;
        bind[2] = m_current.table;

        try
        {
            m_session.executeStmtWithBinds(sqlStmt, bind);
        }
        catch (SQLException e)
        {
            throw new LbacException(e.getMessage(), e.getErrorCode(),
                                    "enableTableStmt");
        }
    }

    /**
     * Re-applies the original policy state after a failed apply call.
     */
    private void _restoreOriginal()
    {
        LbacTableAttributes pending = m_current;
        m_current = m_original;
        try
        {
            applyPolicy();
            if (m_original.isEnabled == false)
            {
                disablePolicy();
            }
        }
        catch (LbacException e)
        {
            // the error from the first apply call is the one reported
        }
        finally
        {
            m_current = pending;
        }
    }

    // //////////////////////////// PROTECTED METHODS ////////////////////////////

    /**
     * <p>
     * Returns the Attributes of this object's current state.
     * <p>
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
     * Returns the label function associated with the table.
     * <p>
     * 
     * @return The name of the label function.
     */
    public String getLabelFunction()
    {
        return m_current.labelFunction;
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
        return ((LbacOptionsAttributes)m_current).optionsString;
    }

    /**
     * <p>
     * Returns the Attributes of this object's original state.
     * <p>
     * 
     * @return The Attributes of this object's original state as the base class
     */
    protected Attributes getOriginalAttributes()
    {
        return m_original;
    }
    
    /**
     * Returns the name of the policy.
     * <p>
     * 
     * @return The name of the policy
     */
    public String getPolicyName()
    {
        return m_current.policy;
    }

    /**
     * Flags whether the policy/table is enabled or disabled
     * 
     * @return A value (true/false) that is used to specify if the policy/table
     *         is enabled.
     */
    public boolean getPolicyStatus()
    {
        // Reports the pending status, not the status stored in the database.
        return m_current.isEnabled;
    }

    /**
     * <p>
     * Returns the predicate associated with the table.
     * <p>
     * 
     * @return The name of the predicate.
     */
    public String getPredicate()
    {
        return m_current.predicate;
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
     * <p>
     * Returns the table name.
     * <p>
     * 
     * @return The table name
     */
    public String getTableName()
    {
        return m_current.table;
    }

    /**
     * <p>
     * Returns a strongly typed tie object that represents this object.
     * <p>
     */
    private LbacTableObject getTieObject()
    {
        return new _tie_LbacTableObject(this);
    }

    /**
     * <p>
     * Flags this object and its label control to have its
     * LbacOptionsAttributes.optionsString field to contain HIDE_COLUMN in the
     * list of options.
     * <p>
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
     * <p>
     * 
     * @param initLevel -
     *            the level to initialize this object to: -1 loads the full
     *            state including the options, 1 loads the state given by the
     *            name, 2 loads only the options. Any other value only parses
     *            the policy name.
     *            <p>
     * @exception InitFailureException
     */

    protected void initializeFromDataSource(int initLevel)
        throws InitFailureException
    {
        // The session connection must be set before any of the queries below run.
        _getConnection();

        setConnection(m_connection);

        switch (initLevel)
        {
            // The policy, schema and table are parsed first, because every query binds all three.
            case -1:
                try
                {
                    _getPolicyName();
                    _getSchemaName();
                    _getTableName();
                    m_original.isEnabled = _isEnabled();
                    m_original.predicate = _getPredicate();
                    m_original.labelFunction = _getLabelFunction();

                    ((LbacOptionsAttributes)m_original).optionsString = _getOptions();
                    ((LbacOptionsAttributes)m_original).stringToOptions();
                    m_current = (LbacTableAttributes)m_original.clone();

                    setInit(-1);
                }
                catch (LbacException e)
                {
                    throw new InitFailureException(e.errorCode, e.reason, null);
                }
                break;

            case 1:
                try
                {
                    _getPolicyName();
                    _getSchemaName();
                    _getTableName();
                    m_original.isEnabled = _isEnabled();
                    m_original.predicate = _getPredicate();
                    m_original.labelFunction = _getLabelFunction();

                    m_current = (LbacTableAttributes)m_original.clone();

                    setInit(1);
                }
                catch (LbacException e)
                {
                    throw new InitFailureException(e.errorCode, e.reason, null);
                }
                break;

            // Records init level -1 even though only the options were loaded. Level 2 also skips
            // name parsing, so it depends on the fields having been set earlier.
            case 2:
                try {
                	((LbacOptionsAttributes)m_original).optionsString = _getOptions();
                    ((LbacOptionsAttributes)m_original).stringToOptions();

                    m_current = (LbacTableAttributes)m_original.clone();

                    setInit(-1);
                }
                catch (LbacException e)
                {
                    throw new InitFailureException(e.errorCode, e.reason, null);
                }
                break;

            // The default branch sets only the policy. The schema and table are not parsed, and
            // setInit is not called.
            default:

                // Parse the name
                _getPolicyName();

                m_current = (LbacTableAttributes)m_original.clone();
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
     * Remove the table policy via sa_policy_admin.remove_table_policy
     * <p>
     * 
     * @exception DataSourceUpdateException
     */
    public void remove() throws DataSourceUpdateException
    {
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
     * Sets the Connection string.
     * <p>
     * 
     * @param connection
     *            The connection string.
     */
    public void setConnection(String connection)
    {
        m_session.setConnection(connection);
    }

    /**
     * Sets the Attributes of this objects current state.
     * <p>
     * 
     * @param attributes
     *            The current Attributes of this object
     */
    protected void setCurrentAttributes(Attributes attributes)
    {
        m_current = (LbacTableAttributes)attributes;
    }

    /**
     * <p>
     * Set the label function associated with the table.
     * <p>
     * 
     * @param labelFunction
     *            The name of the label function.
     */
    public void setLabelFunction(String labelFunction)
    {
        m_current.labelFunction = labelFunction;
    }
    
    /**
     * <p>
     * Set the options string
     * <p>
     * Example: READ_CONTROL,LABEL_UPDATE,ROW_CONTROL,HIDE_COLUMN
     * <p>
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
     * <p>
     * 
     * @param attributes
     *            The original Attributes of this object.
     */
    protected void setOriginalAttributes(Attributes attributes)
    {
        m_original = (LbacTableAttributes)attributes;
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
     * Enable or disable the table associated with the policy.
     * <p>
     * 
     * @param status
     *            A value the turns the policy (enabled (true) or disabled
     *            (false)).
     */
    public void setPolicyStatus(boolean status)
    {
        m_current.isEnabled = status;
    }
    
    /**
     * <p>
     * Set the name of the predicate for the table.
     * <p>
     * 
     * @param predicate
     *            The predicate for this table.
     */
    public void setPredicate(String predicate)
    {
        m_current.predicate = predicate;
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
     * Set the name of the table.
     * <p>
     * 
     * @param tableName
     *            The table name.
     */
    public void setTableName(String tableName)
    {
        m_current.table = tableName;
    }

    /**
     * Validates the policy name, then either creates the policy or replaces it. A failure from any
     * database call is rethrown as DataSourceUpdateException.
     */
    public void commit(boolean consolidateRequests)
    throws DataSourceUpdateException, ValidateException
    {
        	
        if (m_current.policy == null || m_current.policy.equals(""))
        {
            throw new ValidateException(m_msgBundle.getMessage("2140", false));
        }
        try
        {
            if (isCreating())
            {
                applyPolicy();
                setCreating(false);
                m_original = (LbacTableAttributes)m_current.clone();
            }
            else
            {
                // an existing policy is re-applied with the current settings
            	dropPolicy();
            	// If the apply call fails after the drop has succeeded, the original policy is
            	// re-applied before the error is rethrown. m_original is not updated in that case.
            	try
            	{
            	    applyPolicy();
            	}
            	catch (LbacException e)
            	{
            	    _restoreOriginal();
            	    throw e;
            	}
                // The re-apply leaves the policy enabled, so a disabled status is applied again
                // after it.
                if (m_current.isEnabled == false)
                {
                    disablePolicy();
                }
                else if ((m_original.isEnabled == false) && (m_current.isEnabled == true))
                {
                    enablePolicy();
                }

                m_original = (LbacTableAttributes)m_current.clone();
            }

        }
        catch (LbacException e)
        {
            throw new DataSourceUpdateException(e.errorCode, e.reason,
                                                new String[] {});
        }
    }
 }
