/*
 * Registers two keyed SQL queries: a DBA-role check for the current user and a sorted list of
 * datafile names.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.vdb.VdbSQLList;

public class VbonLoadSQLList extends VdbSQLList
{
    public VbonLoadSQLList()
    {
	addSQLItem("isDBA", "SELECT * FROM user_role_privs WHERE granted_role='DBA'");
	addSQLItem("DatafileList", "SELECT name FROM v$datafile ORDER BY name");
    }
 
}
