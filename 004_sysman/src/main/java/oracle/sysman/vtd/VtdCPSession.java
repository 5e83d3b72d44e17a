package oracle.sysman.vtd;

import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vxx.VxxTargetCredentials;

/** 
 * An object of this class is used as an interface to the database for accessing
 * VTD-related data. 
 */
public class VtdCPSession 
{
	private VxxTargetCredentials 	m_credentials            = null;    
	private VdbAutoCommitSession 	m_autoSession       	 = null;
	private VdbTransactionSession	m_transSession			 = null;
	private VdbSessionFactory	m_sessionFactory           = null;	
	private String		 			m_reason;
	private String 					m_version;
	private VtdSession				m_session;

	private Boolean					m_supportsParents      = null;
	private Boolean					m_supportsPerfClass    = null;
	private Boolean					m_svcRefContainsType   = null;
	private String					m_username;


	/*-----------------------------------------------------------------------------*/
	/** Constructor.
	 */
	public VtdCPSession(VtdSession session, VdbAutoCommitSession s)
	{
		m_session = session; 
		m_autoSession = s;	
	}

	/*-----------------------------------------------------------------------------*/
	/** Constructor.
	 * 
	 * @param credentials 	Credentials for the database connection this session is
	 * 						to be used for.
	 */
	public VtdCPSession(VtdSession session, VxxTargetCredentials credentials)
	{
		m_session = session;                // the parent object.
		m_credentials = credentials;        // the credentials to use.
		// Throws NullPointerException if the credentials carry no username; the stored name is
		// always upper case, which matches how the catalog reports unquoted identifiers.
		m_username = credentials.username.toUpperCase();
		// The returned value is discarded, so this call has no effect on the session factory
		// created next.
		VtdRegistry.getSystemOption("JDBC_PROTOCOL", "oci8");
		m_sessionFactory = new VdbSessionFactory();

		// Make sure that we pick up a static Service name that is in the TNS
		// 	NAMES file of the OMS. Fall back to the given service otherwise.
		String serviceName = credentials.service;
		try
		{
			String t = VtdConsole.getTNSAddress(credentials.service, "oracle_sysman_database");
			// An empty or null lookup result keeps the caller's service, so the service is never
			// replaced with an empty string.
			if(t == null || t.length() == 0) t = credentials.service;
			serviceName = t;
		}
		catch(VtdException e)
		{
			Vtd.TRACE("VtdCPSession.<init>: error getting TNS address from OMS using " + 
					credentials.service);
			Vtd.TRACE("  * " + e.toString());
		}
		// This writes into the caller's credentials object, so anyone else holding the same
		// credentials sees the resolved service from here on.
		credentials.service = serviceName;
	}


	/*-----------------------------------------------------------------------------*/
	/** Connect to a database for this session.
	 * 
	 * @return true to indicate the connection completed successfully. An exception is
	 *  thrown if a connection could not be made.
	 */
	public boolean connect()  throws Exception
	{
		// Passing reuse=false opens a fresh session that is not cached, so it is closed again here;
		// m_autoSession stays as it was and the next getAutoSession() call opens its own.
		getAutoSession(false, m_credentials).close();
		return true;
	}

	/*-----------------------------------------------------------------------------*/
	/** Disconnect from the database.
	 */
	public void disconnect()
	{
		// Release the autosession.
		if(m_autoSession != null)
		{
			// Close failures are swallowed so that the remaining cleanup always runs and the
			// fields are always cleared.
			try { m_autoSession.close(); } catch(Throwable e) { if(Vtd.DEBUG)
				Vtd.TRACE("VtdCPSession.disconnect : " + e.toString()); }
		}
		m_autoSession = null;

		// Close down any open transaction session.
		if(m_transSession != null)
		{
			try { ((VdbSession)m_transSession).close(); } catch(Throwable e) { if(Vtd.DEBUG)
				Vtd.TRACE("VtdCPSession.disconnect : " + e.toString()); }
		}
		m_transSession = null;

		// With the factory cleared, getTransSession throws until getAutoSession recreates the
		// factory; getAutoSession recreates it on demand.
		m_sessionFactory = null;

		// Only this cache is reset here; the perf-class and svc_type caches survive a disconnect.
		m_supportsParents = null;
	}

	/** checks to see if the VP_ANALYSIS_REF table has targets
	 * for which the svc_type column is not populated.  If it finds
	 * any, it sets it accordingly.
	 * 
	 */
	private void fixAnalysisRefServiceType() throws Exception
	{
		if(Vtd.DEBUG) Vtd.TRACE("VtdCPSession.fixAnalysisRefServiceType");
		// The backfill only runs on a schema whose VP_SERVICE_REF carries svc_type; older schemas
		// are left untouched.
		if(serviceRefContainsType() == false) return;
		if(isMissingServiceType() == true)
		{
			setAnalysisRefServiceType();
		}
	}

	/*=============================================================================*/
	/** Return a valid auto-commit session. If the auto-commit session hasn't been created,
	 * this function creates it. If it has been created, this function returns it.
	 * 
	 * @return A valid session.
	 */
	public VdbAutoCommitSession getAutoSession() throws Exception
	{
		return getAutoSession(true, m_credentials);
	}
	/*=============================================================================*/
	/** Return an auto-commit session for the given credentials. With reuse set, the
	 * cached session is returned or a new one is created and cached; otherwise a new,
	 * uncached session is created.
	 */
	public VdbAutoCommitSession getAutoSession(boolean reuse, VxxTargetCredentials crs) throws Exception
	{
		VdbAutoCommitSession r = null; 
		// Without reuse, a new session is always returned and the caller owns it and must close
		// it.
		if(m_autoSession == null || reuse == false) 
		{
			try 
			{
				// get the factory, if needed.
				if(m_sessionFactory == null) m_sessionFactory = new VdbSessionFactory();

				r = m_sessionFactory.getAutoCommitSession(crs);
				if(reuse)
				{
					m_autoSession = r; 
					((VdbSession)m_autoSession).usingOrb = false;
				}
			}
			catch(VdbSQLException e)
			{
				if(Vtd.DEBUG) Vtd.TRACE("VtdCPSession.getAutoSession : VdbSQLException generated = " +
						e.reason);
				// m_reason keeps the text of the last connection failure for later inspection; the
				// exception is still rethrown.
				m_reason = e.reason;
				throw e;
			}
			catch(VdbLostConnectionException e)
			{
				if(Vtd.DEBUG) Vtd.TRACE("VtdCPSession.getAutoSession : VdbLostConnectionException generated");
				m_reason = e.reason;
				throw e;
			}

		}
		else if(m_autoSession != null && reuse)
		{
			r = m_autoSession;
		}
		return r;
	}

	/*-----------------------------------------------------------------------------*/
	/** Return the credentials for this session.
	 *
	 * @return A VxxTargetCredentials object.
	 */
	public VxxTargetCredentials getCredentials()
	{
		return m_credentials;
	}


	/*-----------------------------------------------------------------------------*/
	/** Return the version of the VTD schema in the database.
	 * 
	 * @return Version string as X.Y.Z format.
	 */
	public String getDatabaseVersion()
	{
		return m_version;
	}

	/*-----------------------------------------------------------------------------*/
	/** Return the services which are specific to instances of "service" cartridges 
	 * present in a VTD rule set. Use this function to populate a drop-down box with
	 * services (that have been defined already) under a specific Service, such as
	 * Database or Node.
	 * 
	 * @param service 	identifies a service type - e.g. Node or Database..
	 *
	 * @return A Vector whose elements are VtdService objects for the found
	 * 	services. 
	 * 
	 */
	public Vector getServices(String service) throws Exception
	{
		if(Vtd.DEBUG) Vtd.TRACE("VtdCPSession.getServices");
		Vector v = new Vector();
		VdbStatement s = null;
		String query;
		try
		{
			if(serviceRefContainsType())
			{
				// VP_SERVICE_REF has a svc_type column.
				query = "/* OracleOEM */ select svc_id, type, host, name, svc_type from vp_service_ref order by name";
				s = ((VdbSession)getAutoSession()).createStatement(query);
				VdbResultSet r = getAutoSession().executeQuery(s);
				while(r.next())
				{
					VtdService svc = null;
					// A row may identify its type by the numeric type column, by svc_type, or by
					// both; when both are present svc_type wins.
					if(r.getString(2) == null) // no type id: match on svc_type.
					{
						// Throws NullPointerException if both type and svc_type are null.
						if(r.getString(5).compareTo(service) == 0)
							svc = new VtdService(m_session, Integer.parseInt(r.getString(1)), r.getString(4), r.getString(5), r.getString(3));
					}
					else if(r.getString(5) == null) // no svc_type: match on the type id.
					{
						if(Vtd.getServiceTypeById(Integer.parseInt(r.getString(2))).compareTo(service) == 0)
							svc = new VtdService(m_session, Integer.parseInt(r.getString(1)), r.getString(4), r.getString(2), r.getString(3));
					}
					else if(r.getString(5).compareTo(service) == 0)
						svc = new VtdService(m_session, Integer.parseInt(r.getString(1)), r.getString(4), r.getString(5), r.getString(3));
					if(svc != null) v.addElement(svc);
				}
			}
			else
			{
				query = "/* OracleOEM */ select svc_id, type, host, name from vp_service_ref order by name";
				s = ((VdbSession)getAutoSession()).createStatement(query);
				VdbResultSet r = getAutoSession().executeQuery(s);
				while(r.next())
				{
					VtdService svc = new VtdService(m_session, Integer.parseInt(r.getString(1)), r.getString(4), r.getString(2), r.getString(3));
					v.addElement(svc);
				}
			}
			// The statement is closed here and again in finally; a second close on the same
			// statement must be harmless.
			s.close();
		}
		catch(VdbSQLException e)
		{
			if(Vtd.DEBUG) Vtd.TRACE("VtdCPSession.getServices : VdbSQLException generated");
			throw e;
		}
		catch(VdbLostConnectionException e)
		{
			if(Vtd.DEBUG) Vtd.TRACE("VtdCPSession.getServices : VdbLostConnectionException generated");
			throw e;
		}
		finally
		{
			if(s != null) s.close();
		}

		return v;
	}

	public VdbTransactionSession getTransSession() throws Exception
	{
		if(m_transSession == null)
		{
			try 
			{
				// A transaction session needs the factory, which is cleared by disconnect; report
				// that case as a lost connection.
				if(m_sessionFactory == null) throw new VdbLostConnectionException();
				m_transSession = m_sessionFactory.getTransactionSession(m_credentials);
				((VdbSession)m_transSession).usingOrb = false;
			}
			catch(VdbSQLException e)
			{
				if(Vtd.DEBUG) Vtd.TRACE("VtdCPSession.getTransSession : VdbSQLException generated = " +
						e.reason);
				m_reason = e.reason;
				throw e;
			}
			catch(VdbLostConnectionException e)
			{
				if(Vtd.DEBUG) Vtd.TRACE("VtdCPSession.getTransSession : VdbLostConnectionException generated");
				m_reason = e.reason;
				throw e;
			}
		}
		return m_transSession;

	}

	/*-----------------------------------------------------------------------------*/
	/** Convenience function to return the name of the current user.
	 */
	public String getUsername()
	{
		return m_username;
	}

	private boolean isMissingServiceType() throws Exception
	{
		boolean b = false;
		// Ask VP_ANALYSIS_REF each time whether it has NULL service types.
		VdbStatement t = null;
		try {
			// Not cached, because the backfill changes the answer; a count above zero means at
			// least one row still lacks a type.
			String query = new String("/* OracleOEM */ select count(*) from vp_analysis_ref where svc_type is null");
			if(Vtd.DEBUG) Vtd.TRACE("  * SQL = " + query);
			t = ((VdbSession)getAutoSession()).createStatement(query);
			VdbResultSet r = getAutoSession().executeQuery(t);
			r.next();
			int cnt = r.getInt(1);
			if(cnt > 0) b = true;
			t.close();
		}
		catch(VdbSQLException e)
		{
			if(Vtd.DEBUG) Vtd.TRACE("VtdClass.getResources : VdbSQLException generated");
			throw e;
		}
		catch(VdbLostConnectionException e)
		{
			if(Vtd.DEBUG) Vtd.TRACE("VtdClass.getResources : VdbLostConnectionException generated");
			throw e;
		}
		finally
		{
			if(t != null) t.close();
		}

		return b;
	}

	// Checks whether VP_SERVICE_REF has a SVC_TYPE column; the result is cached.
	protected boolean serviceRefContainsType() throws Exception
	{
		if(m_svcRefContainsType != null) 
		{
			if(Vtd.DEBUG) Vtd.TRACE("  * " + m_svcRefContainsType.booleanValue());
			return m_svcRefContainsType.booleanValue();
		}
		VdbStatement s = null;
		boolean b = false;
		try {
			String query = new String("/* OracleOEM */ select count(*) from user_tab_columns where table_name = 'VP_SERVICE_REF' and column_name = 'SVC_TYPE'");
			if(Vtd.DEBUG) Vtd.TRACE("  * SQL = " + query);
			s = ((VdbSession)getAutoSession()).createStatement(query);
			VdbResultSet r = getAutoSession().executeQuery(s);
			r.next();
			int cnt = r.getInt(1);
			// The column is counted once per matching table, so exactly one match means the column
			// exists in the current user's schema.
			if(cnt == 1) b = true;
			m_svcRefContainsType = new Boolean(b); // cache the result.
			s.close();
		}
		catch(VdbSQLException e)
		{
			if(Vtd.DEBUG) Vtd.TRACE("VtdCPSession.getResources : VdbSQLException generated");
			throw e;
		}
		catch(VdbLostConnectionException e)
		{
			if(Vtd.DEBUG) Vtd.TRACE("VtdCPSession.getResources : VdbLostConnectionException generated");
			throw e;
		}
		finally
		{
			if(s != null) s.close();
		}
		if(Vtd.DEBUG) Vtd.TRACE("  * " + m_svcRefContainsType.booleanValue());
		return m_svcRefContainsType.booleanValue();
	}

	// Doubles single quotes so a value can be placed inside an SQL string literal.
	private static String escapeLiteral(String value)
	{
		// Only quotes are doubled; for example O'Brien becomes O''Brien. A null value stays null
		// and is concatenated as the text "null".
		return value == null ? null : value.replace("'", "''");
	}

	private void setAnalysisRefServiceType() throws Exception
	{
		if(Vtd.DEBUG) Vtd.TRACE("VtdCPSession.setAnalysisRefServiceType");
		VdbTransactionSession theSession	= getTransSession();
		VdbReadWriteTransaction t				= null;
		VdbStatement s							= null;
		VdbStatement u							= null;
		boolean commit							= false;

		String queryOdb, queryRdb, queryNode, queryy, updy;
		// The updates run in this order, so ODB and RDB rows get their own types before the
		// catch-all turns every other non-USER row into a node.
		queryOdb = new String("/* OracleOEM */ update vp_analysis_ref set svc_type = 'oracle_sysman_database' where module_id = 'ODB' and svc_type is null");
		queryRdb = new String("/* OracleOEM */ update vp_analysis_ref set svc_type = 'oracle_sysman_rdbdatabase' where module_id = 'RDB' and svc_type is null");
		queryNode = new String("/* OracleOEM */ update vp_analysis_ref set svc_type = 'oracle_sysman_node' where module_id <> 'USER' and svc_type is null");

		try
		{	
			t = theSession.startReadWriteTransaction();
			// Set the service type from the module id.
			s = ((VdbSession)theSession).createStatement(queryOdb);
			t.executeDML(s);
			s.close();

			s = ((VdbSession)theSession).createStatement(queryRdb);
			t.executeDML(s);
			s.close();

			s = ((VdbSession)theSession).createStatement(queryNode);
			t.executeDML(s);
			s.close();

			// Set the 'service_type' attribute of a USER target to be the same
			// as other targets with the same service name on the same host.
			if(isMissingServiceType() == true)
			{
				queryy = new String("/* OracleOEM */ select service_name, host_name from vp_analysis_ref " +
						"where module_id = 'USER' and svc_type is null");
				s = ((VdbSession)getAutoSession()).createStatement(queryy);
				VdbResultSet rs = getAutoSession().executeQuery(s);
				while(rs.next())
				{
					String serviceName = rs.getString(1);
					String hostName = rs.getString(2);
					// Get the corresponding other service on the same host.
					// Get its type. and update ours.
					String queryz = new String("/* OracleOEM */ select distinct svc_type from vp_analysis_ref " +
							"where service_name='" + escapeLiteral(serviceName) + "'" + " and host_name='" + escapeLiteral(hostName) + "'" +
							" and svc_type is not null");
					// Read inside the transaction, so types set by the updates above are seen.
					// Takes the first type found on the same host and service name; a row with
					// none stays as it is.
					u = ((VdbSession)theSession).createStatement(queryz);
					VdbResultSet rs1 = t.executeQuery(u);
					if(!rs1.next())
					{
						u.close();
						continue;
					}
					String serviceType = rs1.getString(1);
					u.close();
					updy = new String("/* OracleOEM */ update vp_analysis_ref set svc_type = '" + 
							escapeLiteral(serviceType) + "'" + " where module_id='USER'" + 
							" and service_name='" + escapeLiteral(serviceName) + "'" + " and host_name='" + escapeLiteral(hostName) + "'" +  
							" and svc_type is null");
					u = ((VdbSession)theSession).createStatement(updy);
					t.executeDML(u);
					u.close();
				}
				s.close();
			}
			// Set only after every step succeeds; the finally block commits on true and rolls back
			// otherwise.
			commit = true;
		}
		catch(VdbLostConnectionException e)
		{
			// Every database failure is wrapped in a VtdException with error code 3 and the
			// driver's reason text.
			throw new VtdException(new VtdError(3, e.reason), true);
		}
		catch(VdbSQLException e)
		{
			throw new VtdException(new VtdError(3, e.reason), true);
		}
		catch(VdbTransactionException e)
		{
			throw new VtdException(new VtdError(3, e.reason), true);
		}
		finally 
		{
			try
			{
				if(s != null) s.close();
				if(u != null) u.close();
				// The else binds to the inner if, so rollback happens only when a transaction was
				// started and commit is false.
				if(t != null) if(commit == true) 
					t.executeCommit(); 
				else  
					t.executeRollback();
			}
			catch(VdbLostConnectionException le)
			{
				throw new VtdException(new VtdError(3, le.reason), true);
			}
			catch(VdbSQLException le)
			{
				throw new VtdException(new VtdError(3, le.reason), true);
			}
			catch(VdbTransactionException le)
			{
				throw new VtdException(new VtdError(3, le.reason), true);
			}
		}
	}

	/** checks to see if the VP_CLASS_REF table contains a PARENT_INSTANCE
	 * column.
	 * 
	 * @return Returns true if the table contains the column specified, false otherwise.
	 */
	public boolean supportsParents() throws Exception
	{
		if(Vtd.DEBUG) Vtd.TRACE("VtdCPSession.supportsParents");
		if(m_supportsParents != null) 
		{
			if(Vtd.DEBUG) Vtd.TRACE("  * " + m_supportsParents.booleanValue());
			return m_supportsParents.booleanValue();
		}
		VdbStatement s = null;
		boolean b = false;
		try {
			String query = new String("/* OracleOEM */ select count(*) from user_tab_columns where table_name = 'VP_CLASS_REF' and column_name = 'PARENT_INSTANCE'");
			if(Vtd.DEBUG) Vtd.TRACE("  * SQL = " + query);
			s = ((VdbSession)getAutoSession()).createStatement(query);
			VdbResultSet r = getAutoSession().executeQuery(s);
			r.next();
			int cnt = r.getInt(1);
			if(cnt == 1) b = true;
			m_supportsParents = new Boolean(b); // cache the result.
			s.close();
		}
		catch(VdbSQLException e)
		{
			if(Vtd.DEBUG) Vtd.TRACE("VtdCPSession.supportsParents : VdbSQLException generated");
			throw e;
		}
		catch(VdbLostConnectionException e)
		{
			if(Vtd.DEBUG) Vtd.TRACE("VtdCPSession.supportsParents : VdbLostConnectionException generated");
			throw e;
		}
		finally
		{
			if(s != null) s.close();
		}
		if(Vtd.DEBUG) Vtd.TRACE("  * " + m_supportsParents.booleanValue());
		return m_supportsParents.booleanValue();
	}

	/** checks to see if the VP_CLASS_REF table contains the columns
	 * required to specifically support Performance class cartridges
	 * 
	 * @return Returns true if the table contains the columns specified, false otherwise.
	 */
	public boolean supportsPerfClass() throws Exception
	{
		if(Vtd.DEBUG) Vtd.TRACE("VtdCPSession.supportsPerfClass");
		if(m_supportsPerfClass != null) 
		{
			if(Vtd.DEBUG) Vtd.TRACE("  * " + m_supportsPerfClass.booleanValue());
			return m_supportsPerfClass.booleanValue();
		}
		VdbStatement s = null;
		boolean b = false;
		try {
			String query = new String("/* OracleOEM */ select count(*) from user_tab_columns " +
					"where table_name = 'VP_CLASS_REF' and " +
					"(column_name = 'CLASS_ID_TEXT' or " +
					"column_name = 'COMBINE_TARGETS' or " +
					"column_name = 'SNAPSHOT' or " +
					"column_name = 'AGGREGATES')");
			if(Vtd.DEBUG) Vtd.TRACE("  * SQL = " + query);
			s = ((VdbSession)getAutoSession()).createStatement(query);
			VdbResultSet r = getAutoSession().executeQuery(s);
			r.next();
			int cnt = r.getInt(1);
			// Any one of the four columns is enough; the result does not require all of them.
			if(cnt >= 1) b = true;
			m_supportsPerfClass = new Boolean(b); // cache the result.
			s.close();
		}
		catch(VdbSQLException e)
		{
			if(Vtd.DEBUG) Vtd.TRACE("VtdCPSession.supportsPerfClass : VdbSQLException generated");
			throw e;
		}
		catch(VdbLostConnectionException e)
		{
			if(Vtd.DEBUG) Vtd.TRACE("VtdCPSession.supportsPerfClass : VdbLostConnectionException generated");
			throw e;
		}
		finally
		{
			if(s != null) s.close();
		}
		if(Vtd.DEBUG) Vtd.TRACE("  * " + m_supportsPerfClass.booleanValue());
		return m_supportsPerfClass.booleanValue();
	}

	/*-----------------------------------------------------------------------------*/
	/** Verifies that the database schema is known to VTD. The schema version is
	 * stored in the VP_VERSION table.
	 * 
	 * @return The schema version. A VtdException is thrown if
	 * no schema could be found.
	 * 
	 */
	public String validateDatabaseVersion() throws Exception
	{
		// Note: Version is of the form 'X.Y.Z'. 
		VdbStatement s = null;
		try
		{
			String query = new String("/* OracleOEM */ select dg_version from vp_version");
			s = ((VdbSession)getAutoSession()).createStatement(query);
			VdbResultSet r = getAutoSession().executeQuery(s);
			r.next();

			m_version = r.getString(1);
			s.close();
		}
		catch(VdbSQLException e)
		{
			// ORA-00942 means the table or view does not exist, which is taken to mean there is no
			// VTD schema here.
			if(e.reason.startsWith("ORA-00942")) 
				throw new VtdException(VtdMsgStr.formatMessage("0039")); // no schema 
			if(Vtd.DEBUG) Vtd.TRACE("VtdCPSession.getDatabaseVersion : VdbSQLException generated");
			throw e;
		}
		catch(VdbLostConnectionException e)
		{
			if(Vtd.DEBUG) Vtd.TRACE("VtdCPSession.getDatabaseVersion : VdbLostConnectionException generated");
			throw e;
		}
		finally
		{
			if(s!= null) s.close();
		}

		// Version 0.1.0 only triggers a message and skips the svc_type backfill; if the version
		// column is null, a NullPointerException is thrown here.
		if(m_version.compareTo("0.1.0") == 0) 
		{
			Vtd.MessageBox(new BufferedFrame(), VtdMsgStr.formatMessage("0040"), 2056);
		}
		else
		{
			// Fill in service types missing from the VP_ANALYSIS_REF table.
			fixAnalysisRefServiceType();
		}
		return m_version;
	}
}
