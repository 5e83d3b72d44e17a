/*
 * Finds the constraints that involve one table column, choosing between two SQL texts by database
 * version. Only the three-argument getDependents runs a query: it reports the raw table.column
 * pair to the superclass, escapes the parts and returns one row per CHECK, UNIQUE or REFERENCES
 * constraint, with the constraint name as a sixth column.
 */
package oracle.sysman.vbo.vbox;

public class VboxColumnDepend extends oracle.sysman.vbo.vbox.VboxDependQuery
{
   public VboxColumnDepend (oracle.sysman.vdb.VdbAutoCommitSession session) throws
   oracle.sysman.vdb.VdbSQLException
   {
      super (session);
   }

   public VboxColumnDepend (oracle.sysman.vdb.VdbIDLSession session) throws
   oracle.sysman.vdb.VdbSQLException
   {
      super (session);
   }

   // Doubles single quotes so a name can be embedded in a SQL string literal
   private static String escape (String value)
   {
      return value == null ? null : value.replace ("'", "''");
   }

   public void getDependencies (String columnName, String owner) throws
       oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
   {
   }

   /**
   * Does nothing; column dependents need the table name, see the three-argument form.
   */
   public void getDependents (String columnName, String owner) throws
   oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
   {
   }
 
   public void getDependents (String columnName, String tableName, String owner) throws
   oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
   {
      // The superclass sees a composite name such as EMP.SAL for table EMP and column SAL, built
      // before any escaping.
      super.getDependents (new String (tableName + "." + columnName), owner);
      columnName = escape (columnName);
      tableName = escape (tableName);
      owner = escape (owner);
      // Constraint dependents
      
      String sql;
      // From version 8.0 on, columns are matched on intcol#. When bitand(col.property, 1) is 1,
      // the name comes from attrcol$ through an outer join, so such columns match by that name
      // instead of col.name.
      if (compareDBVersionTo ("8.0") >= 0)
      {
         // decode maps type# 1 and 7 to CHECK, 2 and 3 to UNIQUE and 4 to REFERENCES, and the IN
         // list admits only those codes.
         sql = "SELECT 'TABLE', o.name, u.name, 'HARD', " +
          "decode(cd.type#, 1, 'CHECK', 2, 'UNIQUE', " +
          "3, 'UNIQUE', 4, 'REFERENCES', 7, 'CHECK', '?'), " +
          "c.name FROM sys.user$ u, sys.con$ c, sys.col$ col, sys.ccol$ cc, sys.cdef$ cd, " +
          "sys.obj$ o, sys.attrcol$ ac " +
          "WHERE c.owner# = u.user# " +
          "AND c.con# = cd.con# AND cd.con# = cc.con# AND cc.obj# = col.obj# AND cc.intcol# = col.intcol# " +
          "AND cc.obj# = o.obj# " +
          "AND col.obj# = ac.obj#(+) AND col.intcol# = ac.intcol#(+) " +
          "AND u.name = '" + owner + "' " + 
          "AND o.name = '" + tableName + "' " +
          "AND decode(bitand(col.property, 1), 1, ac.name, col.name) = '" + columnName + "' " +
          "AND cd.type# in (1,2,3,4,7) "; 
      }
      else
      {
         // Older versions join ccol$ to col$ on col# and match col.name directly. The outer joins
         // to the referenced constraint and its owner keep constraints that have no referenced
         // constraint.
         sql = "select 'TABLE', o.name, ou.name, 'HARD', " +
           "decode(c.type, 1, 'CHECK', 2, 'UNIQUE', 3, 'UNIQUE'," +
           "4, 'REFERENCES', 7, 'CHECK','?'), " +
           "oc.name from sys.con$ oc, sys.con$ rc, " +
           "sys.user$ ou, sys.user$ ru, sys.obj$ o, sys.cdef$ c, sys.col$ col, sys.ccol$ cc " +
           "where " +
           "oc.owner# = ou.user# and " +
           "oc.con# = c.con# and " +
           "c.obj# = o.obj# and " +
           "c.rcon# = rc.con#(+) and " +
           "rc.owner# = ru.user#(+) and " +
           "c.type in (1, 2, 3, 4, 7) and " +
           "c.con# = cc.con# and cc.obj# = col.obj# and cc.col# = col.col# and cc.obj# = o.obj# and " +
           "ou.name = '" + owner + "' and " +
           "o.name = '" + tableName + "' and " +
           "col.name = '" + columnName + "'";
      }
      execute (sql);
   }

   public String getQuerySourceType()
   {
      return "COLUMN";
   }

   public boolean isConstrRelevant()
   {
      return true;
   }
}
