/*
 * Wraps a server-side VboqExplainPlan object: the constructor and setConnection get one for a
 * session through VboDBServer, and every other call is passed straight to it. initBackend keeps
 * the user and password locally. That lets a later setConnection initialize the new backend from
 * the old one's settings plus those credentials. The two fetch calls catch VboqFetchException and
 * rethrow it as a VboqException with the same code, reason and Oracle error.
 */
package oracle.sysman.vto.vtoq;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboq.VboqException;
import oracle.sysman.vbo.vboq.VboqExplainPlan;
import oracle.sysman.vbo.vboq.VboqExplainPlanHelper;
import oracle.sysman.vbo.vboq.VboqFetchException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The client of the explain plan object: hands the bean's calls on to the VboqExplainPlan
 * object that the database server makes on a session, and gives its fetch failures as
 * VboqException.
 */
public class VtoqExplainPlan
{
	private VboDBServer m_server;
	/**
	 * Replaced on each successful setConnection and null only before the first one, so every
	 * forwarding method relies on construction having succeeded.
	 */
	private VboqExplainPlan m_backend = null;
	/**
	 * Kept here, together with m_password, only for setConnection, because the old backend is
	 * asked for its plan table, SQL and version but never for credentials.
	 */
	private String m_user;
	private String m_password;

	public VtoqExplainPlan(VboDBServer server, VdbIDLSession session)
	{
		m_server = server;
		// With no old backend, nothing is copied into the first one; its plan table, SQL and
		// credentials arrive through initBackend.
		setConnection(session);
	}

	/**
	 * Explains on another session; the plan table, SQL, display format and auto-create setting
	 * go on with it.
	 */
	public void setConnection(VdbIDLSession session)
	{
		// The old object is kept so its settings can still be read after m_backend points to the
		// new one.
		VboqExplainPlan old = m_backend;
		try {
			m_backend = VboqExplainPlanHelper.narrow(m_server.getSessObjectForCreate(
				"oracle.sysman.vbo.vboq.VboqExplainPlan", session.getCORBASession()));
		}
		catch (Exception e) {
			VxxtTRACE.out("VtoqExplainPlan.setConnection: " + e);
			// If the lookup or narrow throws, m_backend is never reassigned and keeps the previous
			// object; the caller gets an unchecked exception that carries the cause.
			throw new IllegalStateException("VtoqExplainPlan.setConnection: " + e, e);
		}
		if (old != null)
		{
			// If initBackend has never run, the user and password passed here are null.
			m_backend.initBackend(old.getPlanTable(), old.getCurrentSQL(), old.getusedDBVersion(),
			                      m_user, m_password);
			m_backend.setPlanDisplayFormat(old.getPlanDisplayFormat());
			m_backend.setAutoCreatePlanTable(old.getAutoCreatePlanTable());
		}
	}

	public void initBackend(String planTable, String sql, String dbVersion, String user, String password)
	{
		m_user = user;
		m_password = password;
		m_backend.initBackend(planTable, sql, dbVersion, user, password);
	}

	public void initBackend(VtoqInput input)
	{
		// A null credentials object passes null for both the user name and the password.
		VtoqCredentials creds = input.GetCredentials();
		initBackend(input.GetPlanTable(), input.GetSQL(), input.GetDBVersion(),
		            creds == null ? null : creds.GetUserName(), creds == null ? null : creds.GetPassword());
	}

	/**
	 * The plan rows of the current SQL, explained in schema dbNameTobeQueried and read in schema
	 * dbNameTobeGoverned.
	 */
	public String[][] fetchExplainPlanData(String dbNameTobeQueried, String dbNameTobeGoverned)
		throws VboqException
	{
		try {
			return m_backend.fetchExplainPlanData(dbNameTobeQueried, dbNameTobeGoverned);
		}
		catch (VboqFetchException e) {
			throw exception(e);
		}
	}

	/**
	 * The same with the optimizer goal planType: 0 rule, 1 first rows, 2 all rows, 3 choose.
	 */
	public String[][] fetchExplainPlanData(int planType, String dbNameTobeQueried, String dbNameTobeGoverned)
		throws VboqException
	{
		try {
			return m_backend.fetchExplainPlanData2(planType, dbNameTobeQueried, dbNameTobeGoverned);
		}
		catch (VboqFetchException e) {
			throw exception(e);
		}
	}

	private static VboqException exception(VboqFetchException e)
	{
		// Only the code, reason and Oracle error are copied; the fetch exception is not attached
		// as a cause.
		VboqException ve = new VboqException(e.errorCode, e.reason);
		ve.setOracleError(e.oracleError);
		return ve;
	}

	public boolean getAutoCreatePlanTable()
	{
		return m_backend.getAutoCreatePlanTable();
	}

	public void setAutoCreatePlanTable(boolean flag)
	{
		m_backend.setAutoCreatePlanTable(flag);
	}

	public int getPlanDisplayFormat()
	{
		return m_backend.getPlanDisplayFormat();
	}

	public void setPlanDisplayFormat(int format)
	{
		m_backend.setPlanDisplayFormat(format);
	}

	public void setCurrentSQL(String sql)
	{
		m_backend.setCurrentSQL(sql);
	}
}
