package oracle.sysman.vto.vton;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Named SQL statements for the load tool. The keys are how callers look up each query.
 */
public class VtonLoadSQLList extends VdbSQLList
{
	public VtonLoadSQLList()
	{
		super();

		//Is DBA privileges
		addSQLItem(/*NOTRANS*/"isDBA",
			/*NOTRANS*/"SELECT * FROM user_role_privs WHERE granted_role='DBA'");
		//Name of the current user
		addSQLItem(/*NOTRANS*/"CheckUser",
			/*NOTRANS*/"SELECT user FROM dual");
		// Get list if data files available with this database
		addSQLItem(/*NOTRANS*/"DatafileNamesList",
			/*NOTRANS*/"SELECT name FROM v$datafile ORDER BY name");
	}
}
