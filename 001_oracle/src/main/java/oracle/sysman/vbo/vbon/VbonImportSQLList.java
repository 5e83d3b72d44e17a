package oracle.sysman.vbo.vbon;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Registers named SQL statements. Callers look them up by these exact keys, so renaming a key
 * breaks those lookups.
 */
public class VbonImportSQLList extends VdbSQLList
{

  //
  // Constructors
  //

  /**
   * Registers the SQL statements used by the import job.
   */
  public VbonImportSQLList()
  {
    super();

    // Returns rows when the connected user holds DBA or IMP_FULL_DATABASE. An empty result means
    // the user holds neither role.
    addSQLItem("GetImportPrivilege", "SELECT * FROM user_role_privs WHERE granted_role='DBA' OR granted_role='IMP_FULL_DATABASE'");
    addSQLItem("ImportFullDatabasePriv", "SELECT * FROM user_role_privs WHERE granted_role='IMP_FULL_DATABASE'");
    // %s is filled in with the owner before execution. The value has to include its own quotes for
    // this comparison.
    addSQLItem("OwnerTables", "SELECT * FROM dba_tables WHERE OWNER=%s");
    
    /*
     * This query is used to obtain the list of datafiles
     * in the TargetDB.
    */
    addSQLItem("DatafileList", "SELECT name FROM v$datafile ORDER BY name");
  }
}
