package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of a database link.
 */
public class VbosDBLinkSQLList extends VdbSQLList
{
	/**
	 * Single shared instance; the private constructor prevents others.
	 */
	static final VbosDBLinkSQLList sqlList = new VbosDBLinkSQLList();

	private VbosDBLinkSQLList()
	{
		// PUBLIC, "name", CONNECT TO clause, USING clause
		addSQLItem("CreateDBLink", "CREATE %s DATABASE LINK %s%s%s");
		// user name, host (service)
		addSQLItem("GetDBLinkDetails",
		"SELECT username, host FROM sys.dba_db_links WHERE owner = '%s' AND db_link = '%s'");
		// PUBLIC or nothing, "name"
		addSQLItem("DropDBLink", "DROP %sDATABASE LINK %s");
		// Queries dual across the link, so it fails when the link cannot connect.
		addSQLItem("TestDBLink", "SELECT COUNT(*) FROM dual@%s");
	}
}
