/*
 * Lists the dependencies and dependents of a cluster by running SQL built from its escaped name
 * and owner. Dependencies are the owning user and the cluster's tablespace from DBA_CLUSTERS.
 * Dependents are the tables stored in the cluster, found through SYS.OBJ$, USER$ and TAB$, and the
 * indexes whose TABLE_TYPE is CLUSTER. Both methods pass the raw names to the superclass before
 * escaping.
 */
package oracle.sysman.vbo.vbox;

public class VboxClusterDepend extends oracle.sysman.vbo.vbox.VboxDependQuery
{
   public VboxClusterDepend (oracle.sysman.vdb.VdbAutoCommitSession session) throws oracle.sysman.vdb.VdbSQLException
   {
      super (session);
   }

   public VboxClusterDepend (oracle.sysman.vdb.VdbIDLSession session) throws oracle.sysman.vdb.VdbSQLException
   {
      super (session);
   }

   // Doubles single quotes so a name can be embedded in a SQL string literal
   private static String escape (String value)
   {
      // For example, O'X becomes O''X, so the quote cannot end the literal early.
      return value == null ? null : value.replace ("'", "''");
   }

   public void getDependencies (String name, String owner) throws
       oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
   {
      super.getDependencies (name, owner);
      name = escape (name);
      owner = escape (owner);
      // Owner and tablespace of the cluster
      String sql =
          "SELECT 'USER', '" + owner + "', NULL, 'HARD', 'OWNER' FROM DUAL " +
          " UNION " +
          "SELECT 'TABLESPACE', tablespace_name, " +
          "NULL, 'HARD', 'STORAGE' FROM SYS.DBA_CLUSTERS " +
          "WHERE owner = '" + owner + "' AND " +
          "cluster_name = '" + name + "'";

      execute (sql);
   }

   public void getDependents (String name, String owner) throws
       oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
   {
      super.getDependents (name, owner);
      // Column of TAB$ that links a table to its cluster
      String clusterColumn;
      // A comparison result of zero or more against "8.0" picks the BOBJ# column of TAB$, and a
      // lower result picks CLU#. The chosen name is spliced into the join T.<column> = CO.OBJ#.
      if (compareDBVersionTo ("8.0") >= 0)
      {
          clusterColumn = "BOBJ#";
      }
      else
      {
          clusterColumn = "CLU#";
      }
      name = escape (name);
      owner = escape (owner);

      // Tables stored in the cluster and indexes on it
      String sql =
          "SELECT 'TABLE', O.NAME, U.NAME, 'HARD', 'CLUSTER' FROM SYS.OBJ$ O, SYS.USER$ U, SYS.TAB$ T, SYS.OBJ$ CO, SYS.USER$ CU " +
          "WHERE O.OWNER# = U.USER# AND CO.OWNER# = CU.USER# AND CO.NAME = '" + name + "' " +
          "AND CU.NAME = '" + owner + "' " +
          "AND T.OBJ# = O.OBJ# " +
          "AND T." + clusterColumn + " = CO.OBJ#  " +
          " UNION " +
          "SELECT 'INDEX', INDEX_NAME, OWNER, 'HARD', 'ON_OBJECT' " +
          "FROM SYS.DBA_INDEXES WHERE TABLE_TYPE = 'CLUSTER' " +
          "AND TABLE_NAME = '" + name + "' AND " +
          "TABLE_OWNER = '" + owner + "'";

      // Tables come back tagged HARD and CLUSTER, and indexes HARD and ON_OBJECT.
      execute (sql);
   }

   public String getQuerySourceType()
   {
      return "CLUSTER";
   }
}
