/*
 * Registers SQL query strings under lookup keys in the constructor, so callers fetch them by key:
 * a user list, export history, owners of object types, the complete types of an owner, and the
 * current user.
 */
package oracle.sysman.vto.vton;

import oracle.sysman.vdb.VdbSQLList;

public class VtonImportSQLList extends VdbSQLList
{
  public VtonImportSQLList()
  {
    // ----- Import Wizard SQL -------------------------------------------
    addSQLItem("SchemaList",
"SELECT username FROM sys.dba_users ORDER BY username");


    // Ordering by column 1 descending lists the newest export timestamp first.
    addSQLItem("ExportOperations",
"SELECT timestamp, exp_type, user_name, file_name " +
"FROM sys.dba_exp_files ORDER BY 1 DESC");

    //get object owners

    addSQLItem("GetObjectOwners",
"SELECT distinct owner " +
"FROM sys.dba_types");

    //get object types for a given owner.

    addSQLItem("GetObjectTypesForOwner",
"SELECT Type_name " +
"FROM sys.dba_types " +
"WHERE owner in '%s' and INCOMPLETE = 'NO' ORDER BY 1");

    //----- Misc Info Queries -------------------------------------------
    addSQLItem("CheckUser",
"SELECT user " +
"FROM dual");

  }
}
