package oracle.sysman.vbo.vboy;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of a profile. The name is bound as ? in the queries and put in as %s in the DDL.
 */
public class VboyProfileSQLList extends VdbSQLList
{
  static final VboyProfileSQLList sqlList = new VboyProfileSQLList();

  private VboyProfileSQLList()
  {
    // name, limit clause (" RESOURCE LIMIT" pairs)
    addSQLItem("CreateProfile", "CREATE PROFILE \"%s\" LIMIT%s");
    // Takes the same arguments as CreateProfile; the limit text carries its own leading space.
    addSQLItem("AlterProfile", "ALTER PROFILE \"%s\" LIMIT%s");
    // CASCADE lets the drop go ahead while users still have the profile; ProfileUserCount counts
    // them.
    addSQLItem("DropProfile", "DROP PROFILE \"%s\" CASCADE");
    addSQLItem("ProfileUserCount", "SELECT COUNT(*) FROM sys.dba_users WHERE profile = ?");
    // resource name, limit
    addSQLItem("ProfileDetails", "SELECT resource_name, limit FROM sys.dba_profiles WHERE profile = ?");
  }
}
