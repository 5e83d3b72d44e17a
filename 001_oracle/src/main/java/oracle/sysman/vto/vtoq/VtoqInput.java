package oracle.sysman.vto.vtoq;

/**
 * What an explain plan is made from: the plan table, the SQL statement, the database version and
 * the credentials of the user who explains it.
 */
public class VtoqInput
{
	private String m_sPlanTable;
	private String m_sSQL;
	private String m_sDBVersion;
	private VtoqCredentials m_credentials;

	public VtoqInput(String sPlanTable, String sSQL, String sDBVersion, VtoqCredentials credentials)
	{
		m_sPlanTable = sPlanTable;
		m_sSQL = sSQL;
		m_sDBVersion = sDBVersion;
		// credentials may be null; VtoqExplainPlan then uses null user and password.
		m_credentials = credentials;
	}

	public VtoqCredentials GetCredentials()
	{
		return m_credentials;
	}

	public String GetDBVersion()
	{
		return m_sDBVersion;
	}

	public String GetPlanTable()
	{
		return m_sPlanTable;
	}

	public String GetSQL()
	{
		return m_sSQL;
	}

	/**
	 * Only the SQL can be replaced; plan table, version and credentials stay as constructed.
	 */
	public void SetSQL(String sSQL)
	{
		m_sSQL = sSQL;
	}
}
