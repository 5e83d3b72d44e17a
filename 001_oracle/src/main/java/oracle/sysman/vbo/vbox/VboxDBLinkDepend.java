/*
 * Lists what a database link depends on and what uses it. Both constructors call setNoDependents
 * right after the superclass constructor. getDependencies yields only the owner row, and
 * getDependents unions synonyms, snapshots and general dictionary dependencies that name the link.
 */
package oracle.sysman.vbo.vbox;

public class VboxDBLinkDepend extends oracle.sysman.vbo.vbox.VboxDependQuery
{
   public VboxDBLinkDepend (oracle.sysman.vdb.VdbAutoCommitSession session) throws oracle.sysman.vdb.VdbSQLException
   {
      super (session);
      setNoDependents ();
   }

   public VboxDBLinkDepend (oracle.sysman.vdb.VdbIDLSession session) throws oracle.sysman.vdb.VdbSQLException
   {
      super (session);
      setNoDependents ();
   }

   // Doubles single quotes so a name can be embedded in a SQL string literal
   private static String escape (String value)
   {
      return value == null ? null : value.replace ("'", "''");
   }

   public void getDependencies (String dbLinkName, String owner) throws
       oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
   {
      super.getDependencies (dbLinkName, owner);
      // Only owner is escaped because the link name never enters this SQL.
      owner = escape (owner);
      // The only dependency of a database link is its owner
      String sql =
          "SELECT 'USER', '" + owner + "', NULL, 'HARD', 'OWNER' FROM DUAL ";

      execute (sql);
   }

   public void getDependents (String dbLinkName, String owner) throws
       oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
   {
      super.getDependents (dbLinkName, owner);
      // Only the link name is spliced into the dependents query, so owner stays unescaped, and
      // links are matched across all owners.
      dbLinkName = escape (dbLinkName);
      // Synonyms, snapshots and other objects using the DB-Link
      String sql =
          "SELECT 'SYNONYM', synonym_name, owner, 'SOFT', 'DBLINK' FROM SYS.DBA_SYNONYMS " +
          "WHERE db_link = '" + dbLinkName + "'" +
          " UNION " +
          "SELECT 'SNAPSHOT', name, owner, 'HARD', 'DBLINK' " +
          "FROM SYS.DBA_SNAPSHOTS WHERE " +
          "master_link = '" + dbLinkName + "'" +
          " UNION " +
          "SELECT type, name, owner, dependency_type, 'DBLINK' " +
          "FROM SYS.DBA_DEPENDENCIES " +
          "WHERE referenced_link_name = '" + dbLinkName + "' " +
          "AND type != 'UNDEFINED'";

      // Synonyms are tagged SOFT and snapshots HARD, while general dependencies keep their
      // dictionary dependency_type and exclude objects of type UNDEFINED.
      execute (sql);
   }

   public String getQuerySourceType()
   {
      return "DATABASE LINK";
   }
}
