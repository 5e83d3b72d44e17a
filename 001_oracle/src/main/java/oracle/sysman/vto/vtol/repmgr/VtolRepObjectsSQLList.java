package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Holds all the SQL strings that are used by objects in this package.
 */
public class VtolRepObjectsSQLList extends VdbSQLList
{

    public VtolRepObjectsSQLList()
    {
        // Schema and table names are substituted unescaped into quoted literals.
        addSQLItem("CheckPrimaryKey",
            "select table_name from sys.dba_constraints where table_name = '%s' and owner = '%s' and constraint_type = 'P'");
    }
}
