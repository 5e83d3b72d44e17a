/*
 * Keeps one grouped fine-grained access policy editable as a server object, using two attribute
 * sets: m_original as loaded and m_current as edited. initializeFromDataSource must run first. It
 * splits the object name into connection, group, policy, schema and object, reads the other fields
 * from all_policies by those four keys, and clones the result into m_current. Setters only edit
 * m_current, and commit turns the difference into DBMS_RLS calls (add, enable, disable, or drop
 * and re-add), while remove drops the policy. All SQL goes through one session manager shared by
 * every instance.
 */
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

public class FgacPolicyObjectImpl extends LbacObjectImpl
	implements FgacPolicyObjectOperations
{

	/**
	 * Static, so every instance shares one session and its current connection; commit and remove
	 * therefore select this object's connection again before running any statement.
	 */
	private static DbSessionManager m_session = DbSessionManager.getInstance();

	/**
	 * Values as read from the database; dropPolicy, remove and the restore path in commit use
	 * these as the policy's stored identity.
	 */
	private FgacPolicyAttributes 
		m_original = new FgacPolicyAttributes();
	/**
	 * Pending edits: every public setter writes here, and addPolicy, enablePolicy and
	 * disablePolicy read their binds from here.
	 */
	private FgacPolicyAttributes
		m_current = new FgacPolicyAttributes();
	private static MessageBundle m_msgBundle = 
		MessageBundle.getMessageBundle("Fgac");

	/**
	 * Connection part of the object name, set by _getConnection during initialization; it stays
	 * null until then, and commit and remove skip selecting it in that case.
	 */
	private String m_connection;

	/**
	 * Takes the text before the first comma: for "db1,GRP:POL:SCOTT:EMP" the connection is "db1".
	 * A name with no comma makes indexOf return -1, and substring then throws
	 * StringIndexOutOfBoundsException.
	 */
	private void _getConnection()
	{
		m_connection = m_original.name.substring(0, m_original.name.indexOf(","));
	}

	/**
	 * Reads the policy function of the row matched by the four keys parsed from the name, so the
	 * name parsers must run first. Only the first value is used, and null comes back when the
	 * session manager returns no array. An SQLException is rewrapped together with the statement
	 * text.
	 */
	private String _getFunctionName() throws FgacException
	{
		String sql= 
			"SELECT function FROM all_policies " + 
			"WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?";

		String[] binds = new String[4];
		binds[0] = m_original.policyGroup;
		binds[1] = m_original.policy;
		binds[2] = m_original.objectSchema;
		binds[3] = m_original.objectName;
	
		String[] results;
		try
		{
			results = m_session.executeQueryWithBinds(sql, binds);
		}
		catch(SQLException ex)
		{
			throw new FgacException(ex.getMessage(), ex.getErrorCode(), sql);
		}
		if ( results != null )
		{
			return results[0];
		}
		else
		{
			return null;
		}
	}

	/**
	 * Same lookup as _getFunctionName, for the package column; a null here later makes addPolicy
	 * pass the function name alone.
	 */
	private String _getFunctionPackageName() throws FgacException
	{
		String sql= 
			"SELECT package FROM all_policies " + 
			"WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?";

		String[] binds = new String[4];
		binds[0] = m_original.policyGroup;
		binds[1] = m_original.policy;
		binds[2] = m_original.objectSchema;
		binds[3] = m_original.objectName;
	
		String[] results;
		try
		{
			results = m_session.executeQueryWithBinds(sql, binds);
		}
		catch(SQLException ex)
		{
			throw new FgacException(ex.getMessage(), ex.getErrorCode(), sql);
		}
		if ( results != null )
		{
			return results[0];
		}
		else
		{
			return null;
		}
	}

	/**
	 * Same lookup again, for the pf_owner column, the schema that owns the policy function.
	 */
	private String _getFunctionSchemaName() throws FgacException
	{
		String sql= 
			"SELECT pf_owner FROM all_policies " + 
			"WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?";

		String[] binds = new String[4];
		binds[0] = m_original.policyGroup;
		binds[1] = m_original.policy;
		binds[2] = m_original.objectSchema;
		binds[3] = m_original.objectName;
	
		String[] results;
		try
		{
			results = m_session.executeQueryWithBinds(sql, binds);
		}
		catch(SQLException ex)
		{
			throw new FgacException(ex.getMessage(), ex.getErrorCode(), sql);
		}
		if ( results != null )
		{
			return results[0];
		}
		else
		{
			return null;
		}
	}

	/**
	 * Skips past the comma and three colons and keeps the rest. "db1,GRP:POL:SCOTT:EMP" becomes
	 * "GRP:POL:SCOTT:EMP", then "POL:SCOTT:EMP", then "SCOTT:EMP", and finally "EMP". Any further
	 * colons stay part of the object name.
	 */
	private void _getObjectName()
	{
		String parsedName = m_original.name.substring(m_original.name.indexOf(",") + 1);
		parsedName = parsedName.substring(parsedName.indexOf(":") + 1);
		parsedName = parsedName.substring(parsedName.indexOf(":") + 1);
		m_original.objectName = parsedName.substring(parsedName.indexOf(":") + 1);
	}

	/**
	 * Reaches "SCOTT:EMP" the same way as _getObjectName, then keeps the text before the next
	 * colon, "SCOTT". With fewer than three colons after the comma, substring throws.
	 */
	private void _getObjectSchemaName()
	{
		String parsedName = m_original.name.substring(m_original.name.indexOf(",") + 1);
		parsedName = parsedName.substring(parsedName.indexOf(":") + 1);
		parsedName = parsedName.substring(parsedName.indexOf(":") + 1);
		m_original.objectSchema = parsedName.substring(0, parsedName.indexOf(":"));
	}

	/**
	 * Sets the five statement flags from the ins, upd, del, sel and chk_option columns, one query
	 * per column with the same binds. Only the exact text "YES" gives true, and a null result
	 * leaves that flag unchanged. The first failing query stops the rest.
	 */
	private void _getOptions() throws FgacException
	{
		String sql= 
			"SELECT ins FROM all_policies " + 
			"WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?";

		String[] binds = new String[4];
		binds[0] = m_original.policyGroup;
		binds[1] = m_original.policy;
		binds[2] = m_original.objectSchema;
		binds[3] = m_original.objectName;
	
		String[] results;
		try
		{
			results = m_session.executeQueryWithBinds(sql, binds);
			if ( results != null )
			{
				if ( results[0].equals("YES") )
				{
				m_original.insert = true;
				}
				else
				{
				m_original.insert = false;
				}
			}
		
			sql = 
				"SELECT upd FROM all_policies " + 
				"WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?";

			results = m_session.executeQueryWithBinds(sql, binds);
			if ( results != null )
			{
				if ( results[0].equals("YES") )
				{
				m_original.update = true;
				}
				else
				{
				m_original.update = false;
				}
			}

			sql = 
				"SELECT del FROM all_policies " + 
				"WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?";

			results = m_session.executeQueryWithBinds(sql, binds);
			if ( results != null )
			{
				if ( results[0].equals("YES") )
				{
				m_original.delete = true;
				}
				else
				{
				m_original.delete = false;
				}
			}

			sql = 
				"SELECT sel FROM all_policies " + 
				"WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?";

			results = m_session.executeQueryWithBinds(sql, binds);
			if ( results != null )
			{
				if ( results[0].equals("YES") )
				{
				m_original.select = true;
				}
				else
				{
				m_original.select = false;
				}
			}

			sql = 
				"SELECT chk_option FROM all_policies " + 
				"WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?";

			results = m_session.executeQueryWithBinds(sql, binds);
			if ( results != null )
			{
				if ( results[0].equals("YES") )
				{
				m_original.check = true;
				}
				else
				{
				m_original.check = false;
				}
			}
		} // try
		catch(SQLException ex)
		{
			// Failures are always reported against the first query.
			throw new FgacException(ex.getMessage(), ex.getErrorCode(),
				"SELECT ins FROM all_policies " + 
				"WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?");
		}
	}

	/**
	 * Takes the text between the first comma and the first colon of the whole name: "GRP" in
	 * "db1,GRP:POL:SCOTT:EMP". The colon is searched from the start, so the connection part must
	 * hold no colon, or the end index falls before the start and substring throws.
	 */
	private void _getPolicyGroupName()
	{
		m_original.policyGroup = m_original.name.substring(m_original.name.indexOf(",") + 1, m_original.name.indexOf(":"));
	}

	/**
	 * Drops the connection and group parts and keeps the text up to the next colon: "POL" in the
	 * example name.
	 */
	private void _getPolicyName()
	{
		String parsedName = m_original.name.substring(m_original.name.indexOf(",") + 1);
		parsedName = parsedName.substring(parsedName.indexOf(":") + 1);
		m_original.policy = parsedName.substring(0, parsedName.indexOf(":"));
	}

	/**
	 * True only when the enable column is exactly "YES"; any other value, or no result array,
	 * gives false.
	 */
	private boolean _isEnabled() throws FgacException
	{
		String sql= 
			"SELECT enable FROM all_policies " + 
			"WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?";

		String[] binds = new String[4];
		binds[0] = m_original.policyGroup;
		binds[1] = m_original.policy;
		binds[2] = m_original.objectSchema;
		binds[3] = m_original.objectName;
	
		String[] results;
		try
		{
			results = m_session.executeQueryWithBinds(sql, binds);
		}
		catch(SQLException ex)
		{
			throw new FgacException(ex.getMessage(), ex.getErrorCode(), sql);
		}
		if ( results != null )
		{
			if ( results[0].equals("YES") )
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
	 * Creates the policy from m_current with DBMS_RLS.ADD_GROUPED_POLICY, passing optionsString as
	 * the statement types. The two trailing literals are the update-check and enable arguments, so
	 * one of four statement texts is picked. For example, updateCheck false with policyEnabled
	 * true runs the form ending "false, true". The four branches cover every combination, so
	 * exactly one call runs.
	 */
	private void addPolicy(boolean updateCheck, boolean policyEnabled) throws FgacException
	{
		String sql = "{call dbms_rls.add_grouped_policy(?, ?, ?, ?, ?, ?, ?, true, true)}";

		String[] binds = new String[7];
		binds[0] = m_current.objectSchema;
		binds[1] = m_current.objectName;
		binds[2] = m_current.policyGroup;
		binds[3] = m_current.policy;
		binds[4] = m_current.functionSchema;
		// The policy function is passed as "package.function", or as the function name alone when
		// it is a standalone function with no package (null, or empty from the property page).
		binds[5] = ( m_current.functionPackage == null || m_current.functionPackage.length() == 0 )
			? m_current.function : m_current.functionPackage + "." + m_current.function;
		binds[6] = m_current.optionsString;

		try
		{
			if ( updateCheck && policyEnabled )
			{
				m_session.executeStmtWithBinds(sql, binds);
			}
			else if ( !updateCheck && policyEnabled )
			{
				sql = "{call dbms_rls.add_grouped_policy(?, ?, ?, ?, ?, ?, ?, false, true)}";
				m_session.executeStmtWithBinds(sql, binds);
			}
			else if ( updateCheck && !policyEnabled )
			{
				sql = "{call dbms_rls.add_grouped_policy(?, ?, ?, ?, ?, ?, ?, true, false)}";
				m_session.executeStmtWithBinds(sql, binds);
			}
			else if ( !updateCheck && !policyEnabled )
			{
				sql = "{call dbms_rls.add_grouped_policy(?, ?, ?, ?, ?, ?, ?, false, false)}";
				m_session.executeStmtWithBinds(sql, binds);
			}
		}
		catch(SQLException ex)
		{
			// Failures are always reported against the enabled, update-checked form of the call.
			throw new FgacException(ex.getMessage(), ex.getErrorCode(),
				"{call dbms_rls.add_grouped_policy(?, ?, ?, ?, ?, ?, ?, true, true)}");
		}
	}

	/**
	 * True when every value addPolicy binds, plus check, matches the loaded value, leaving
	 * isEnabled as the only field that may differ. Nulls match nulls through same. The separate
	 * insert, update, delete and select flags are not compared; only optionsString is.
	 */
	private boolean onlyEnabledChanged()
	{
		return same(m_current.objectSchema, m_original.objectSchema)
			&& same(m_current.objectName, m_original.objectName)
			&& same(m_current.policyGroup, m_original.policyGroup)
			&& same(m_current.policy, m_original.policy)
			&& same(m_current.functionSchema, m_original.functionSchema)
			&& same(m_current.functionPackage, m_original.functionPackage)
			&& same(m_current.function, m_original.function)
			&& same(m_current.optionsString, m_original.optionsString)
			&& m_current.check == m_original.check;
	}

	/**
	 * Null-tolerant string equality: two nulls are equal, while null and a value are not.
	 */
	private static boolean same(String a, String b)
	{
		return (a == null) ? b == null : a.equals(b);
	}

	/**
	 * Exactly one branch runs. A change of enabled state alone only enables or disables the
	 * policy; with any other edit the policy is dropped and added again.
	 */
	public void commit(boolean ignoreValidate) throws DataSourceUpdateException, ValidateException
	{		
		// Selects this object's connection on the shared session, since another instance may have
		// switched it.
		if (m_connection != null)
			setConnection(m_connection);
		try
		{
			// Both enable-only branches need isEnabled to differ, so when nothing at all was
			// edited control reaches the last branch, and the policy is dropped and added
			// unchanged.
			if ( isCreating() ) 
			{
				addPolicy(m_current.check, m_current.isEnabled);
			}
			else if ( m_current.isEnabled && !m_original.isEnabled && onlyEnabledChanged() )
			{
				// onlyEnabledChanged held, so the m_current keys equal the loaded ones and
				// enablePolicy addresses the stored policy.
				enablePolicy();
			}
			else if ( !m_current.isEnabled && m_original.isEnabled && onlyEnabledChanged() )
			{
				disablePolicy();
			}
			else
			{

				// Process all the updatable attributes.

				dropPolicy();
				
				// If addPolicy fails here, the policy as loaded is added back before the error is
				// passed on.
				try
				{
					addPolicy(m_current.check, m_current.isEnabled);
				}
				catch(FgacException ex)
				{
					// addPolicy reads only m_current, so m_original is swapped in to add back the
					// loaded policy. The finally block then puts the edits back so the caller can
					// still see or retry them.
					FgacPolicyAttributes edited = m_current;
					m_current = m_original;
					try
					{
						addPolicy(m_original.check, m_original.isEnabled);
					}
					catch(FgacException restoreEx)
					{
						// The error from the edited policy is the one reported.
					}
					finally
					{
						m_current = edited;
					}
					throw ex;
				}
				
			}
		}
		catch(FgacException ex)
		{
			// Every FgacException, whether from the drop, the add or the enable calls, leaves as
			// DataSourceUpdateException with its code and reason. A failed drop stops before
			// anything is added.
			throw new DataSourceUpdateException(ex.errorCode, ex.reason, new String[0]);
		}
	}

	/**
	 * Switches the policy off with DBMS_RLS.ENABLE_GROUPED_POLICY and the literal false, keyed by
	 * m_current; commit calls it only when those keys equal the loaded ones.
	 */
	private void disablePolicy() throws FgacException
	{
		String sql = "{call dbms_rls.enable_grouped_policy(?, ?, ?, ?, false)}";

		String[] binds = new String[4];
		binds[0] = m_current.objectSchema;
		binds[1] = m_current.objectName;
		binds[2] = m_current.policyGroup;
		binds[3] = m_current.policy;

		try
		{
			m_session.executeStmtWithBinds(sql, binds);
		}
		catch(SQLException ex)
		{
			throw new FgacException(ex.getMessage(), ex.getErrorCode(), sql);
		}
	}

	/**
	 * The key values come from m_original, so a renamed policy is dropped under its stored name.
	 */
	private void dropPolicy() throws FgacException
	{
		String sql = "{call dbms_rls.drop_grouped_policy(?, ?, ?, ?)}";

		String[] binds = new String[4];
		binds[0] = m_original.objectSchema;
		binds[1] = m_original.objectName;
		binds[2] = m_original.policyGroup;
		binds[3] = m_original.policy;

		try
		{
			m_session.executeStmtWithBinds(sql, binds);
		}
		catch(SQLException ex)
		{
			throw new FgacException(ex.getMessage(), ex.getErrorCode(), sql);
		}
	}

	/**
	 * Counterpart of disablePolicy, using the literal true.
	 */
	private void enablePolicy() throws FgacException
	{
		String sql = "{call dbms_rls.enable_grouped_policy(?, ?, ?, ?, true)}";

		String[] binds = new String[4];
		binds[0] = m_current.objectSchema;
		binds[1] = m_current.objectName;
		binds[2] = m_current.policyGroup;
		binds[3] = m_current.policy;

		try
		{
			m_session.executeStmtWithBinds(sql, binds);
		}
		catch(SQLException ex)
		{
			throw new FgacException(ex.getMessage(), ex.getErrorCode(), sql);
		}
	}

	/**
	 * Returns the live m_current object itself, so changes made through it are the pending edits.
	 */
	protected Attributes getCurrentAttributes()
	{
		return m_current;
	}

	public String getFunctionName()
	{
		return m_current.function;
	}

	public String getFunctionPackageName()
	{
		return m_current.functionPackage;
	}

	public String getFunctionSchemaName()
	{
		return m_current.functionSchema;
	}

	/**
	 * Delegates to getTieObject, which builds a new _tie_FgacPolicyObject around this object on
	 * each call.
	 */
	public ServerObject getIDLObject()
	{
		return getTieObject();
	}

	public String getObjectName()
	{
		return m_current.objectName;
	}

	public String getObjectSchemaName()
	{
		return m_current.objectSchema;
	}

	public String getOptions()
	{
		return m_current.optionsString;
	}

	protected Attributes getOriginalAttributes()
	{
		return m_original;
	}

	public String getPolicyGroupName()
	{
		return m_current.policyGroup;
	}

	public String getPolicyName()
	{
		return m_current.policy;
	}

	private FgacPolicyObject getTieObject()
	{
		return new _tie_FgacPolicyObject(this);
	}

	/**
	 * Mode -1 loads every field; any other mode parses only the policy group. In both modes the
	 * connection is parsed and selected first, so the queries run against it.
	 */
	protected void initializeFromDataSource(int mode) throws InitFailureException
		{
		_getConnection();
		setConnection(m_connection);
		switch ( mode )
		{

			// Retrieve all data from datasource

			case -1:

			try
			{

			// The four key parts must be parsed before the queries below, which bind them.
			_getPolicyGroupName(); 
			_getPolicyName(); 
			_getObjectSchemaName(); 
			_getObjectName(); 
			m_original.isEnabled = _isEnabled(); 
			m_original.functionSchema = _getFunctionSchemaName(); 
			m_original.functionPackage = _getFunctionPackageName(); 
			m_original.function = _getFunctionName(); 
			_getOptions(); 
			// Runs only after _getOptions has set the statement flags from the database.
			m_original.optionsToString();
			
			// m_current starts from the clone of the fully loaded m_original, which is what commit
			// compares edits against.
			m_current = (FgacPolicyAttributes)m_original.clone();
			setInit(-1);
			}

			catch(FgacException ex)
			{
			// Any query failure ends the load as InitFailureException before the clone, so
			// m_current keeps its earlier value.
			throw new InitFailureException(ex.errorCode, ex.reason, null);
			}
			
			break;
	
			default:
				
			// Fills in only the group name; the other fields of m_original are left unset by this
			// method.
			_getPolicyGroupName();
			break;
			
		}
	}

	public boolean isEnabled()
	{
		return m_current.isEnabled;
	}

	public boolean isUpdateCheck()
	{
		return m_current.check;
	}

	/**
	 * Drops the policy under its loaded keys in m_original, so pending edits in m_current play no
	 * part.
	 */
	public void remove() throws DataSourceUpdateException
	{
		if (m_connection != null)
			setConnection(m_connection);
		try
		{
			dropPolicy();
		}
		catch(FgacException ex)
		{
			throw new DataSourceUpdateException(ex.errorCode, ex.reason, new String[0]);
		}
	}

	protected void saveSelectiveState(int mode)
	{

	}




	/**
	 * Changes the connection of the static session manager, which affects every instance of this
	 * class.
	 */
	public void setConnection(String connection)
	{
		m_session.setConnection(connection);
	}



	/**
	 * The argument must be an FgacPolicyAttributes; any other Attributes type makes the cast throw
	 * ClassCastException.
	 */
	protected void setCurrentAttributes(Attributes attributes)
	{
		m_current = (FgacPolicyAttributes)attributes;
	}



	public void setFunctionName(String functionName)
	{
		m_current.function = functionName;
	}



	public void setFunctionPackageName(String functionPackageName)
	{
		m_current.functionPackage = functionPackageName;
	}



	public void setFunctionSchemaName(String functionSchemaName)
	{
		m_current.functionSchema = functionSchemaName;
	}



	public void setObjectName(String objectName)
	{
		m_current.objectName = objectName;
	}



	public void setObjectSchemaName(String objectSchemaName)
	{
		m_current.objectSchema = objectSchemaName;
	}



	/**
	 * addPolicy binds optionsString and onlyEnabledChanged compares it, so this string is what
	 * commit writes and checks.
	 */
	public void setOptions(String options)
	{
		m_current.optionsString = options;
		m_current.stringToOptions();
	}



	protected void setOriginalAttributes(Attributes attributes)
	{
		m_original = (FgacPolicyAttributes)attributes;
	}



	public void setPolicyGroupName(String policyGroupName)
	{
		m_current.policyGroup = policyGroupName;
	}



	public void setPolicyName(String policyName)
	{
		m_current.policy = policyName;
	}



	/**
	 * Only records the wanted state; commit compares it with the loaded state to choose between
	 * enable, disable and re-add.
	 */
	public void setPolicyStatus(boolean status)
	{
		m_current.isEnabled = status;
	}



	/**
	 * A change here fails onlyEnabledChanged, so commit drops and re-adds the policy.
	 */
	public void setUpdateCheck(boolean updateCheck)
	{
		m_current.check = updateCheck;
	}
}
