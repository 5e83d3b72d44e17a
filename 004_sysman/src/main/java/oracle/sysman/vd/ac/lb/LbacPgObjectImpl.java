package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

/**
 * This is the implementation class for the LbacPgObject interface.  It
 * is part of a hierarchy of classes which correspond to CORBA interfaces which
 * implement the VPD model.
 */

public class LbacPgObjectImpl extends LbacObjectImpl
		implements LbacPgObjectOperations
{
	/**
	 * Static, so every instance shares one session holder. setConnection on any object changes the
	 * connection for all of them.
	 */
	private static DbSessionManager m_session = DbSessionManager.getInstance ();
	private LbacPgAttributes m_original = new LbacPgAttributes ();
	private LbacPgAttributes m_current = new LbacPgAttributes ();
	private String m_connection;

	/**
	 * _getConnection
	 */

	private void _getConnection ()
	{
		// The name is colon-delimited, as connection:policy:schema:program. The connection is the
		// text before the first colon, so "c:p:s:g" gives "c". A name with no colon makes indexOf
		// return -1, and substring then throws.
		m_connection = m_original.name.substring (0, m_original.name.indexOf (":"));
	} // _getConnection

	/**
	 * _getPgName
	 */

	private void _getPgName ()
	{
		// This skips the first two colon-separated fields and then one more, keeping what is after
		// the third colon. For "c:p:s:g" that is "g". If there are fewer colons, the -1+1 offsets
		// leave the remaining text unchanged.
		String tmpString = m_original.name.substring (m_original.name.indexOf (":") + 1);
		tmpString = tmpString.substring (tmpString.indexOf (":") + 1);
		m_original.program = tmpString.substring (tmpString.indexOf (":") + 1);
	} // _getPgName

	/**
	 * _getPolicyName
	 */

	private void _getPolicyName ()
	{
		String tmpString = m_original.name.substring (m_original.name.indexOf (":") + 1);
		// The second field, so "c:p:s:g" gives "p". This throws if the name has only one colon.
		m_original.policy = tmpString.substring (0, tmpString.indexOf (":"));
	} // _getPolicyName

	/**
	 * _getPrivileges
	 */
	private String _getPrivileges () throws LbacException
	{
		String[] results = null;
		String query = "SELECT prog_privileges FROM all_sa_programs " +
						"WHERE policy_name = ? AND schema_name = ? AND program_name = ? " +
						"ORDER BY program_name";

		// Execute bound query.
		try
		{
			String[] binds =
			{ m_original.policy, m_original.schema, m_original.program };
			// The query is bound by policy, schema and program. Only the first row is used.
			results = m_session.executeQueryWithBinds (query, binds);
		}
		catch (SQLException e)
		{
			throw new LbacException (e.getMessage (), e.getErrorCode (), query);
		}

		// Store off results.
		String privs = null;

		// With no row found the privileges stay null, and stringToPrivs then gets null.
		if (results != null)
		{
			privs = results[0];
		}

		return privs;
	} // _getPrivileges

	/**
	 * _getSchemaName
	 */

	private void _getSchemaName ()
	{
		String tmpString = m_original.name.substring (m_original.name.indexOf (":") + 1);
		tmpString = tmpString.substring (tmpString.indexOf (":") + 1);
		// The third field, so "c:p:s:g" gives "s".
		m_original.schema = tmpString.substring (0, tmpString.indexOf (":"));
	} // _getSchemaName

	/**
	 * commit writes the changes in the cache to the database.
	 */

	public void commit (boolean ignoreWarnings)
			throws DataSourceUpdateException, ValidateException
	{
		try
		{
			String stmt;
			String[] binds;
			// This call names lbacsys explicitly. dropPg calls the same procedure without that
			// schema prefix.
			stmt = "{call lbacsys.sa_user_admin.set_prog_privs(?, ?, ?, ?)}";
			binds = new String[]
			{ m_current.policy,
					m_current.schema,
					((LbacPgAttributes) m_current).program,
					((LbacPgAttributes) m_current).privileges.privsString };
			if (m_connection != null)
				setConnection (m_connection);
			m_session.executeStmtWithBinds (stmt, binds);

			// The baseline is only advanced after the statement succeeds. On failure the original
			// stays as it was, so the object still shows as modified.
			m_original = (LbacPgAttributes) m_current.clone ();
		}
		catch (SQLException e)
		{
			throw new DataSourceUpdateException (e.getErrorCode (), e.getMessage (), new String[0]);
		}

	} //commit

	/**
	 * dropPg
	 */

	private void dropPg () throws LbacException
	{
		// An empty privilege string passed to set_prog_privs clears the program's privileges. This
		// is how "drop" is done.
		String stmt = "{call sa_user_admin.set_prog_privs(?, ?, ?, ?)}";
		String[] binds = new String[]
		{ m_current.policy,
				m_current.schema,
				((LbacPgAttributes) m_current).program,
				"" };

		try
		{
			if (m_connection != null)
				setConnection (m_connection);
			m_session.executeStmtWithBinds (stmt, binds);
		}
		catch (SQLException e)
		{
			throw new LbacException (e.getMessage (), e.getErrorCode (), "dropPg");
		}

	} // dropPg

	/**
	 * getCurrentAtrributes returns the current attributes.
	 */

	protected Attributes getCurrentAttributes ()
	{
		return m_current;
	} //getCurrentAttributes

	/**
	 * getIDLObject returns the tie for this object.
	 */

	public ServerObject getIDLObject ()
	{
		LbacPgObject lbacPgObject = getTieObject ();
		return lbacPgObject;
	} //getIDLObject

	/**
	 * getOriginalAtrributes returns the original attributes.
	 */

	protected Attributes getOriginalAttributes ()
	{
		return m_original;
	} //getOriginalAttributes

	/**
	 * getPgName returns the pg name.
	 */

	public String getPgName ()
	{
		return m_current.program;
	} //getPgName

	/**
	 * getPolicyName returns the policy name.
	 */

	public String getPolicyName ()
	{
		return m_current.policy;
	} //getPolicyName

	/**
	 * getPrivileges
	 */

	public String getPrivileges ()
	{
		return (m_current.privileges.privsString);
	} //getPrivileges

	/**
	 * getSchemaName returns the schema name.
	 */

	public String getSchemaName ()
	{
		return m_current.schema;
	} //getSchemaName

	/**
	 * getTieObject creates the actual tie object for the object.  It is called
	 * by the getIDLObject method.
	 */

	private LbacPgObject getTieObject ()
	{
		// A new tie is built on every call, so repeated getIDLObject calls return distinct
		// wrappers around this same object.
		LbacPgObject objectTie = new _tie_LbacPgObject (this);
		return objectTie;
	} //getTieObject

	/**
	 * initializeFromDataSource initializes the attributes for the object
	 * from the database.
	 */

	protected void initializeFromDataSource (int initMode) throws InitFailureException
	{
		// Parse the name to get connection.

		_getConnection ();
		// The shared session is switched to this object's connection before any query runs.
		setConnection (m_connection);

		// Initialize depending on mode.

		switch (initMode)
		{
		// Mode -1 is full initialization. The name fields are parsed in the order policy, schema,
		// program, and then privileges are read from the database using policy, schema and program.
		case -1:
			try
			{
				// Get policy object attributes.
				_getPolicyName ();
				_getSchemaName ();
				_getPgName ();
				m_original.privileges.privsString = _getPrivileges ();
				m_original.privileges.stringToPrivs ();

				// Clone current attributes.
				m_current = (LbacPgAttributes) m_original.clone ();

				// Initialized successfully.
				((ServerObjectImpl) this).setInit (-1);
			}
			catch (LbacException e)
			{
				throw new InitFailureException (e.errorCode, e.reason, new String[0]);
			}
			break;
		default:
			// Only the policy name is parsed in other modes.
			_getPolicyName ();
			// In other modes schema, program and privileges keep their defaults and setInit is not
			// called.
			m_current = (LbacPgAttributes) m_original.clone ();
			break;
		} // switch

	} //initializeFromDataSource

	/**
	 * remove clears the program's privileges in the database.
	 */

	public void remove () throws DataSourceUpdateException
	{
		try
		{
			dropPg ();
		}
		catch (LbacException e)
		{
			throw new DataSourceUpdateException (e.errorCode, e.reason, new String[0]);
		}
	} //remove

	/**
	 * saveSelectiveState does nothing.
	 */

	protected void saveSelectiveState (int p1)
	{
	} //saveSelectiveState

	/**
	 * setConnection provides the database parameters.
	 */

	public void setConnection (String connection)
	{
		m_session.setConnection (connection);
	} //setConnection

	/**
	 * setCurrentAttributes sets the current attributes for the object.
	 */

	protected void setCurrentAttributes (Attributes cAttributes)
	{
		m_current = (LbacPgAttributes) cAttributes;

	} //setCurrentAttributes

	/**
	 * setOriginalAttributes sets the original attributes for the object.
	 */

	protected void setOriginalAttributes (Attributes cAttributes)
	{
		m_original = (LbacPgAttributes) cAttributes;
	} //setOriginalAttributes

	/**
	 * setPgName sets the PG name.
	 */

	public void setPgName (String program)
	{
		m_current.program = program;
	} //setPgName

	/**
	 * setPolicyName sets the policy name.
	 */

	public void setPolicyName (String policyName)
	{
		m_current.policy = policyName;
	} //setPolicyName

	/**
	 * setPrivileges sets the program privileges.
	 */

	public void setPrivileges (String privsString)
	{
		m_current.privileges.privsString = privsString;
		// The parsed privilege form is recomputed right away so it stays consistent with
		// privsString.
		m_current.privileges.stringToPrivs ();
	} //setPrivileges

	/**
	 * setSchemaName sets the schema name.
	 */

	public void setSchemaName (String schema)
	{
		m_current.schema = schema;
	} //setSchemaName
} //LbacPgObjectImpl
