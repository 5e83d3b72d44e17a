/*
 * Registers named SQL statements for the export wizard with the VdbSQLList base when constructed,
 * so callers can fetch them by key. They list schemas that own objects, excluding four system
 * owners, past exports newest first, object type owners, the complete types of one owner, and the
 * connected user.
 */
package oracle.sysman.vto.vton;

import oracle.sysman.vdb.VdbSQLList;

public class VtonExportSQLList extends VdbSQLList {

    public VtonExportSQLList() {
        super();
        addSQLItem("SchemaList",
                "SELECT username FROM sys.dba_users " +
                "WHERE exists " +
                "(SELECT DISTINCT owner FROM sys.dba_objects " +
                "WHERE owner NOT IN ('CTXSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS') AND username = owner) " +
                "ORDER BY username");
        addSQLItem("ExportOperations",
                "SELECT timestamp, exp_type, user_name, file_name FROM sys.dba_exp_files ORDER BY timestamp DESC");
        addSQLItem("GetObjectOwners",
                "select distinct owner from sys.dba_types");

        // The text holds a %s placeholder for the owner, so it has to be filled in before the
        // statement can run.
        addSQLItem("GetObjectTypesForOwner",
                "select Type_name from sys.dba_types " +
                "where owner in '%s' and INCOMPLETE = 'NO' ORDER BY 1");
        
        addSQLItem("CheckUser", "SELECT user FROM dual");
        
    }   
}
