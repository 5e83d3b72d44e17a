/*
 * Holds named SQL texts for reading, creating, altering and dropping database users, registered
 * once in a private constructor and reached through one static instance.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vdb.VdbSQLList;

public class VboyUserSQLList extends VdbSQLList
{

	//
	// Define serial version UID for serializing
	//
	static final long serialVersionUID = 8266686966506571154L;

	/**
	 * Constructor
	 */
	private VboyUserSQLList()
	{
		super();
		// No placeholder is used if none needed.

		addSQLItem("UserInfoDB70", "select password, default_tablespace, temporary_tablespace, profile " +
			"FROM sys.dba_users WHERE username = ?");

		// Adds account status, expiry date and external name to the DB70 columns; both take the
		// username as a ? bind.
		addSQLItem("UserInfoDB80", "select password, default_tablespace, temporary_tablespace, profile, " +
			"account_status, expiry_date, external_name FROM sys.dba_users WHERE username = ?");

		addSQLItem ("TablespaceInfo", "SELECT tablespace_name FROM dba_tablespaces " +
			"WHERE STATUS != 'INVALID' " + "ORDER BY tablespace_name");

		addSQLItem ("UserQuotas", "select tablespace_name, max_bytes from dba_ts_quotas where username = ?" +
			" and max_blocks != 0");

		// The five %s slots sit directly after the quoted name, so any spacing between clauses
		// must come from the values filled in.
		addSQLItem("AlterUser", "ALTER USER \"%s\" %s%s%s%s%s");

		addSQLItem("CreateUser", "CREATE USER \"%s\" %s%s%s%s%s");


		addSQLItem("DropUser", "DROP USER \"%s\"");

		addSQLItem("DropUserCascade", "DROP USER \"%s\" CASCADE");

		// These take the user name in a quoted %s slot instead of a ? bind.
		addSQLItem("UserObjectCount", "SELECT count(object_name) FROM sys.dba_objects WHERE owner = '%s'");

		addSQLItem("GetProxyUsers", "SELECT proxy from proxy_users WHERE client = '%s'");

		addSQLItem("GetProxiedForUsers", "SELECT client FROM sys.proxy_users WHERE proxy = '%s'");

	}

	/**
	 * Built at class load; the private constructor makes this the only instance.
	 */
	static final VboyUserSQLList sqlList = new VboyUserSQLList();

}
