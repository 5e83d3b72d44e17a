package oracle.sysman.vto.vtoy;

import oracle.sysman.vdb.VdbSQLList;

public class VtoyAssignProfileSQLList extends VdbSQLList
{

  /**
   * Each statement is registered under the key the dialog looks up. Renaming a key here requires
   * the same change in VtoyAssignProfileDialog.
   */
  public VtoyAssignProfileSQLList()
  {
    // Profile list
    addSQLItem("ProfileList",
               "SELECT DISTINCT profile" +
               " FROM dba_profiles" +
               " ORDER BY profile");

    // Username list
    addSQLItem("UserList",
               "SELECT DISTINCT username" +
               " FROM dba_users" +
               " ORDER BY username");

    // Assign profile to a user
    addSQLItem("AlterUserAssignProfile",
               "ALTER USER \"%s\" PROFILE \"%s\"");

    // Users that are using a profile
    addSQLItem("UsersAssigned",
               "SELECT username FROM sys.dba_users WHERE profile='%s' ORDER BY username");
  }

}

// ---------------------------------- EOF --------------------------------------
