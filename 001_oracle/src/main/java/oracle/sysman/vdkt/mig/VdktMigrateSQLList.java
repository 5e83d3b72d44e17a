/*
 * Registers two named SQL statements with the base list when constructed, so callers can fetch
 * each query by its key rather than by its text.
 */
package oracle.sysman.vdkt.mig;

import oracle.sysman.vdb.VdbSQLList;

/*******************************************************************************
*
* This class provides the SQL Statements required by the Migrate Wizard
*
*******************************************************************************/

public class VdktMigrateSQLList extends VdbSQLList
{
    public VdktMigrateSQLList()
    {
        // :1 is a bind placeholder for the tablespace name, supplied by the caller.
        addSQLItem("GetTablespaceContents", "SELECT CONTENTS FROM SYS.DBA_TABLESPACES " +
                                            "WHERE TABLESPACE_NAME = :1");

        // The result holds only online, permanent tablespaces other than SYSTEM, sorted by name.
        addSQLItem("GetScratchTablespaceNames", "SELECT TABLESPACE_NAME FROM SYS.DBA_TABLESPACES " +
                                                 "WHERE STATUS='ONLINE' " +
                                                 "AND CONTENTS='PERMANENT' " +
                                                 "AND TABLESPACE_NAME<>'SYSTEM' ORDER BY 1");

    }
};
