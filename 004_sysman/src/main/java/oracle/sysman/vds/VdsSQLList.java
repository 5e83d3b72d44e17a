package oracle.sysman.vds;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The Vds SQL List. 
 */

public class VdsSQLList extends VdbSQLList
{
  /**
   * Constructor
   */
  public VdsSQLList()
  {
    /** 
      * Statement to execute a Commit 
      */
    addSQLItem("Commit", "COMMIT");
	
    /** 
      * Statement to add a logon session 
      */
    addSQLItem("AddLogonSession", "INSERT into VDS_LOGON_SESSION values( '%s','%s','%s','%s' )");



    /** 
      * Statement to get a logon session row 
      */
    addSQLItem("GetRow", "SELECT * FROM VDS_LOGON_SESSION WHERE KEY2 like ('%s') ");

    /** Statement to get the repository count of the versions table -
     *  If this is zero then no versioning has been done. */
    addSQLItem("GetReposCnt", "SELECT COUNT(*) FROM USER_TABLES WHERE TABLE_NAME = 'SMP_VDS_REPOS_VERSION'");


    /** Statement to get the repository version */
     addSQLItem("GetReposVersion",
         "SELECT VERSION FROM SMP_VDS_REPOS_VERSION WHERE upper(APP_NAME) = upper(?)");
  }
}
