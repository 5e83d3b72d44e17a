/*
 * Manages one label security policy on a database table. It keeps two attribute sets: `m_original`
 * holds what was last loaded or committed, and `m_current` holds the caller's edits.
 * `initializeFromDataSource` splits the object name into connection, policy, schema and table. It
 * then reads status, predicate, label function and options from `all_sa_table_policies` into
 * `m_original` and clones them into `m_current`. Setters change only `m_current`. `commit` pushes
 * the edits through `sa_policy_admin` procedures and copies `m_current` back on success, while
 * `remove` drops the policy. The session manager is static and shared, so database entry points
 * first point it at this object's connection.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class LbacTableObjectImpl extends LbacObjectImpl implements
	LbacTableObjectOperations
{
	/**
	 * Static, so every instance shares one session, and the connection it points at can be changed
	 * by any other object.
	 */
	private static DbSessionManager	m_session	= DbSessionManager.getInstance();

	/**
	 * `m_original` is the state last read from or written to the database, and its policy, schema
	 * and table are the bind values for the loading queries.
	 */
	private LbacTableAttributes	m_original	= new LbacTableAttributes();
	private LbacTableAttributes m_current	= new LbacTableAttributes();

	private static MessageBundle	m_msgBundle	= MessageBundle.getMessageBundle(
		"Lbac");

	/**
	 * Set from the object name's prefix during initialization, and reselected on the shared
	 * session before `commit` and `remove`.
	 */
	private String	m_connection;
	
	private void _getConnection()
	{
		// Takes the text before the first colon, so a name of "db1:P1:SCOTT:EMP" gives "db1".
		m_connection
			= m_original.name.substring(
				0,
				m_original.name.indexOf(":"));
	}
	
	private String _getLabelFunction()
		throws LbacException
	{
		final String	query1	= "SELECT function FROM all_sa_table_policies WHERE policy_name = ? " + 
                                          "AND       schema_name = ? " + 
                                          "AND       table_name = ?";

		// Bind order must match the three placeholders: policy, schema, table.
		String[]	binds
			= new String[]
			{
				m_original.policy, m_original.schema, m_original.table
			};
		
		String[]	result	= null;
				
		try
		{
			result
				= m_session.executeQueryWithBinds(
					query1,
					binds);
		}
		catch (SQLException e)
		{
			throw new LbacException(
				e.getMessage(),
				e.getErrorCode(),
				query1);				
		}
		
		String[]	records	= new String[1];
		// Returns the first value of the result, which is the function column of the matching row.
		return result[0];
	}
	
	private String _getOptions()
		throws LbacException
	{
		final String	query1	= "SELECT table_options FROM all_sa_table_policies " + 
                                          "WHERE policy_name = ? " + 
                                          "AND       schema_name = ? " + 
                                          "AND       table_name = ?";

		String[]	binds
			= new String[]
			{
				m_original.policy, m_original.schema, m_original.table
			};
		
		String	status	= null;
		String[]	result	= null;
				
		try
		{
			result
				= m_session.executeQueryWithBinds(
					query1,
					binds);
		}
		catch (SQLException e)
		{
			throw new LbacException(
				e.getMessage(),
				e.getErrorCode(),
				query1);				
		}
		
		// A null result gives null here, so the caller's option string is null when no row
		// matched.
		if (result != null)
		{
			return result[0];
		}
		else
			return null;
	}
	
	private void _getPolicyName()
	{
		String	s
			= m_original.name.substring(
				m_original.name.indexOf(":") + 1);
		// For "db1:P1:SCOTT:EMP" the text after the first colon is "P1:SCOTT:EMP", and the part
		// before its next colon is "P1".
		m_original.policy = s.substring(0, s.indexOf(":"));
	}
	
	private String _getPredicate()
		throws LbacException
	{
		String	query1
			= "SELECT predicate FROM all_sa_table_policies " + 
                          "WHERE policy_name = ? " + 
                          "AND       schema_name = ? " + 
                          "AND       table_name = ?";

		String[]	binds
			= new String[]
			{
				m_original.policy, m_original.schema, m_original.table
			};
		
		String[]	result	= null;
				
		try
		{
			result
				= m_session.executeQueryWithBinds(
					query1,
					binds);
		}
		catch (SQLException e)
		{
			throw new LbacException(
				e.getMessage(),
				e.getErrorCode(),
				query1);				
		}
		
		String[]	records	= new String[1];
		return result[0];
	}
	
	private void _getSchemaName()
	{
		String	s
			= m_original.name.substring(
				m_original.name.indexOf(":") + 1);
		// Skipping a second colon leaves "SCOTT:EMP", from which "SCOTT" is cut.
		s = s.substring(s.indexOf(":") + 1);
		m_original.schema = s.substring(0, s.indexOf(":"));
	}
	
	private void _getTableName()
	{
		String	s
			= m_original.name.substring(
				m_original.name.indexOf(":") + 1);
		s = s.substring(s.indexOf(":") + 1);
		// Everything after the third colon becomes the table name, so "EMP" here, and any later
		// colons stay inside it.
		m_original.table = s.substring(s.indexOf(":") + 1);
	}

	private boolean _isEnabled()
		throws LbacException
	{
		final String	query1	= "SELECT status FROM all_sa_table_policies " + 
                                          "WHERE policy_name = ? " + 
                                          "AND       schema_name = ? " + 
                                          "AND       table_name = ?";

		String[]	binds
			= new String[]
			{
				m_original.policy, m_original.schema, m_original.table
			};
		
		String	status	= null;
		String[]	result	= null;
				
		try
		{
			result
				= m_session.executeQueryWithBinds(
					query1,
					binds);
		}
		catch (SQLException e)
		{
			throw new LbacException(
				e.getMessage(),
				e.getErrorCode(),
				query1);				
		}
		
		if (result != null)
		{
			// The match is case-sensitive: only the exact text "ENABLED" gives true; any other
			// status, or no row at all, gives false.
			if (result[0].equals("ENABLED"))
				return true;
			else
				return false;
		}
		else
			return false;
	}
	
	private boolean _isPolicyEnabled()
		throws LbacException
	{
		String	query1
			= "SELECT status FROM all_sa_table_policies WHERE policy_name = ? " + 
                          "AND       schema_name = ? " + 
                          "AND       table_name = ?";

		String[]	binds
			= new String[]
			{
				m_original.policy, m_original.schema, m_original.table
			};
		
		String[]	result	= null;
				
		try
		{
			result
				= m_session.executeQueryWithBinds(
					query1,
					binds);
		}
		catch (SQLException e)
		{
			throw new LbacException(
				e.getMessage(),
				e.getErrorCode(),
				query1);				
		}
		
		String[]	records	= new String[1];
		boolean		b		= false;
		
		// Compares ignoring case, unlike `_isEnabled`.
		if (result[0].equalsIgnoreCase("ENABLED"))
			b = true;
		
		return b;
	}
	
	private void applyPolicy()
		throws LbacException
	{
		// The six values follow the parameter order of `apply_table_policy` and are read from
		// `m_current`, so both creation and re-apply use the edited values.
		final String	binds[]
			= new String[]
			{
				m_current.policy,		m_current.schema,	m_current.table,
				m_current.optionsString,	m_current.labelFunction,	m_current.predicate
			};
			
		final String	command	= "{call sa_policy_admin.apply_table_policy(?, " +
				"?, ?, ?, ?, ?)}";
		try
		{
			m_session.executeStmtWithBinds(
				command,
				binds);
		}
		catch (SQLException e)
		{
			// The third argument names the failing step rather than carrying SQL text.
			throw new LbacException(
				e.getMessage(),
				e.getErrorCode(),
				"applyPolicy");
		}
	}

	/**
	 * The policy name is required before any database call. A create only applies the policy. An
	 * update removes and re-applies it, then disables it if the status is disabled, or enables it
	 * if the status flag changed to enabled. If any step fails, m_original is left unchanged.
	 */
	public void commit(boolean b)
	throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.ValidateException
	{
		if (m_connection != null)
			setConnection(m_connection);
		if (m_current.policy == null || m_current.policy.equals(""))
			throw new ValidateException(m_msgBundle.getMessage(
				"2140",
				false));
			
		if (isCreating())
		{
			try
			{
				applyPolicy();
				// Creating is cleared only after the apply succeeds, so a failed create stays a
				// create on the next commit.
				setCreating(false);
				// A clone, so later edits to `m_current` do not reach `m_original`.
				m_original
					= (LbacTableAttributes) m_current.clone();
			}
			catch (LbacException e)
			{
				throw new DataSourceUpdateException(
					e.errorCode,
					e.reason,
					new String[] { });
			}
		}
		else
		{
			try
			{
				// re-apply the policy so changed options, function and predicate take effect
				dropPolicy();
				// If apply fails after the drop has succeeded, the policy as loaded is applied again
				// before the error is passed on.
				try
				{
					applyPolicy();
				}
				catch (LbacException e)
				{
					// `applyPolicy` and `disablePolicy` read `m_current`, so the loaded values are
					// swapped in for the restore.
					LbacTableAttributes edited = m_current;
					m_current = m_original;
					try
					{
						applyPolicy();
						if (!m_original.isEnabled)
							disablePolicy();
					}
					catch (LbacException restoreEx)
					{
						// The error from the edited policy is the one reported.
					}
					finally
					{
						// Puts the caller's edits back whether or not the restore worked, so they
						// are still there for a retry.
						m_current = edited;
					}
					throw e;
				}
				
				// The re-apply leaves the policy enabled, so a disabled status is set again.
				if (!m_current.isEnabled)
					disablePolicy();
				else if (!m_original.isEnabled && m_current.isEnabled)
					enablePolicy();
					
				m_original
					= (LbacTableAttributes) m_current.clone();
			}
			catch (LbacException e)
			{
				// Any failing step surfaces as a `DataSourceUpdateException` carrying the database
				// error code and reason.
				throw new DataSourceUpdateException(
					e.errorCode,
					e.reason,
					new String[] { });
			}
		}
	}

	private void disablePolicy()
	    throws LbacException
	{
		final String	binds[]
			= new String[]
			{
				m_current.policy, m_current.schema, m_current.table
			};
			
		final String	command	= "{call sa_policy_admin.disable_table_policy(?, " +
			"?, ?)}";
		
		try
		{
			m_session.executeStmtWithBinds(
				command,
				binds);
		}
		catch (SQLException e)
		{
			throw new LbacException(
				e.getMessage(),
				e.getErrorCode(),
				"disableTableStmt");
		}
	}
	
	private void dropPolicy()
	    throws LbacException
	{
		// Uses `m_current`'s policy, schema and table, so if those were edited the call targets
		// the edited names.
		final String	binds[]
			= new String[]
			{
				m_current.policy, m_current.schema, m_current.table
			};
			
		final String	command	= "{call sa_policy_admin.remove_table_policy(?, " +
			"?, ?)}";

		try
		{
			m_session.executeStmtWithBinds(
				command,
				binds);
		}
		catch (SQLException e)
		{
			throw new LbacException(
				e.getMessage(),
				e.getErrorCode(),
				"dropPolicy");
		}
	}

	private void enablePolicy()
		throws LbacException
	{
		final String	binds[]
			= new String[]
			{
				m_current.policy, m_current.schema, m_current.table
			};
			
		final String	command	= "{call sa_policy_admin.enable_table_policy(?, " +
			"?, ?)}";

		try
		{
			m_session.executeStmtWithBinds(
				command,
				binds);
		}
		catch (SQLException e)
		{
			throw new LbacException(
				e.getMessage(),
				e.getErrorCode(),
				"enableTableStmt");
		}
	}

	protected Attributes getCurrentAttributes()
	{
		return m_current;
	}

	//
	// oracle.sysman.emSDK.adminObj.server.ServerObjectOperations
	//

	public ServerObject getIDLObject() {
		return getTieObject();
	}
	
	public String getLabelFunction()
	{
		return m_current.labelFunction;
	}
	
	public String getOptions()
	{
		return m_current.optionsString;
	}

	protected Attributes getOriginalAttributes()
	{
		return m_original;
	}

	public String getPolicyName()
	{
		return m_current.policy;
	}
	public boolean getPolicyStatus()
	{
		return m_current.isEnabled;
	}
	
	public String getPredicate()
	{
		return m_current.predicate;
	}
	
	public String getSchemaName()
	{
		return m_current.schema;
	}
	
	public String getTableName()
	{
		return m_current.table;
	}

	private LbacTableObject getTieObject()
	{
		// Each call wraps this object in a new tie object; nothing is cached.
		return new _tie_LbacTableObject(this);
	}

	public void hideColumn(boolean b)
	{
		m_current.hideColumn = b;
		// Rebuilds the option string from the flags so that `getOptions` and `applyPolicy` see the
		// change.
		m_current.optionsToString();
	}
	
	protected void initializeFromDataSource(int i)
		throws InitFailureException
	{
		// the object name has the form connection:policy:schema:table
		_getConnection();
		// Points the shared session at this object's database before any query below runs.
		setConnection(m_connection);
		
		// The mode picks how much is loaded: -1 loads everything, 1 loads all but the options, 2
		// loads only the options, and any other value parses the policy name without querying.
		switch (i)
		{
			case -1:
			try
			{
				// The name parts must be parsed first because every query binds `m_original`'s
				// policy, schema and table.
				_getPolicyName();
				_getSchemaName();
				_getTableName();
				m_original.isEnabled = _isEnabled();
				m_original.predicate = _getPredicate();
				m_original.labelFunction = _getLabelFunction();
				m_original.optionsString = _getOptions();
				// Parses the option string into the individual option flags, including the
				// hidden-column flag.
				m_original.stringToOptions();
				m_current
					= (LbacTableAttributes) m_original.clone();
				setInit(-1);
			}
			catch (LbacException e)
			{
				throw new InitFailureException(
					e.errorCode,
					e.reason,
					null);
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
					m_original.labelFunction
						= _getLabelFunction();
					m_current
						= (LbacTableAttributes) m_original.clone();
					setInit(1);
				}
				catch (LbacException e)
				{
					throw new InitFailureException(
						e.errorCode,
						e.reason,
						null);
				}
				break;

			case 2:
				try
				{
					// Runs no name parsing, so it depends on `m_original` already holding policy,
					// schema and table from an earlier load.
					m_original.optionsString = _getOptions();
					m_original.stringToOptions();
					m_current
						= (LbacTableAttributes) m_original.clone();
					setInit(-1);
				}
				catch (LbacException e)
				{
					throw new InitFailureException(
						e.errorCode,
						e.reason,
						null);
				}
				break;
			
			default:
				// Makes no database call and does not call `setInit`.
				_getPolicyName();
				m_current
					= (LbacTableAttributes) m_original.clone();
		}
	}

	public boolean isColumnHidden()
	{
		return m_current.hideColumn;
	}

	public void remove()
		throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
		if (m_connection != null)
			setConnection(m_connection);
		try
		{
			dropPolicy();
		}
		catch (LbacException e)
		{
			throw new DataSourceUpdateException(
				e.errorCode,
				e.reason,
				new String[] { });
		}
	}

	public void setConnection(String s)
	{
		// Changes the shared session for every object using it, but leaves `m_connection`
		// unchanged, so the next `commit` or `remove` switches back to the loaded connection.
		m_session.setConnection(s);
	}

	protected void setCurrentAttributes(Attributes a)
	{
		// The argument must be an `LbacTableAttributes`, or the cast fails.
		m_current = (LbacTableAttributes) a;
	}
	
	public void setLabelFunction(String s)
	{
		m_current.labelFunction = s;
	}
	
	public void setOptions(String optStr)
	{
		// Stores the string and then re-parses it into the flags, the reverse of `hideColumn`.
		m_current.setOptionsString(optStr);
		m_current.stringToOptions();
	}

	protected void setOriginalAttributes(Attributes a)
	{
		m_original = (LbacTableAttributes) a;
	}

	public void setPolicyName(String s)
	{
		m_current.policy = s;
	}
	
	public void setPolicyStatus(boolean b)
	{
		m_current.isEnabled = b;
	}

	public void setPredicate(String s)
	{
		m_current.predicate = s;
	}

	public void setSchemaName(String s)
	{
		m_current.schema = s;
	}

	public void setTableName(String s)
	{
		m_current.table = s;
	}
}
