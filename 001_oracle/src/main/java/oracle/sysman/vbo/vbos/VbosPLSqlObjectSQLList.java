/*
 * Registers named SQL templates, each with %s placeholders, for creating, dropping and compiling
 * PL/SQL objects and for reading their status, source and errors from the dba_ views; one shared
 * instance is built once through the private constructor.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * @semantics
 * This class holds the SQL statements for PL/SQL objects.<br>
 */
public class VbosPLSqlObjectSQLList extends VdbSQLList
{
   
 /**
  * serial version UID!
  */
  static final long serialVersionUID = 9209965582445028081L;
  
 /**
  * SQL list instance
  */
  static final VbosPLSqlObjectSQLList sqlList = 
                                               new VbosPLSqlObjectSQLList();

 /**
  * CTOR is private!
  */
  private VbosPLSqlObjectSQLList()
  {
    // The first placeholder sits right after CREATE with no space, so its value must bring its own
    // leading space; COMPILE%s below works the same way.
    addSQLItem("PLSqlObjectCreate", "CREATE%s %s \"%s\".\"%s\" %s");
    addSQLItem("PLSqlObjectDrop", "DROP %s \"%s\".\"%s\"");
    addSQLItem("PLSqlObjectCompile", "ALTER %s \"%s\".\"%s\" COMPILE%s");
    addSQLItem("PLSqlObjectStatus", 
               "SELECT INITCAP(status) FROM dba_objects WHERE owner = '%s' " +
               "AND object_name = '%s' AND object_type = '%s'");
    // Ordering by line returns the source text in line order.
    addSQLItem("PLSqlObjectSource", 
               "SELECT text FROM dba_source WHERE owner = '%s' AND name = "  +
               "'%s' AND type = '%s' ORDER BY line");
    addSQLItem("PLSqlObjectErrors", 
               "SELECT line, position, text FROM dba_errors WHERE owner = "  +
               "'%s' AND name = '%s' AND type = '%s' ORDER BY line");
    addSQLItem("ObjectExists", 
               "SELECT count(*) FROM dba_objects WHERE owner = '%s' AND " + 
               "object_name = '%s' AND object_type = '%s'");
    // The trailing %s follows the object type test, so it can add more WHERE conditions; owner and
    // name come back to tell rows apart.
    addSQLItem("ScopedPLSqlObjectStatus",
               "SELECT INITCAP(status), owner, object_name FROM dba_objects " +
               "WHERE object_type = '%s' %s ");
    addSQLItem("ScopedPLSqlObjectSource",
              "SELECT text, owner, name FROM dba_source WHERE type = '%s' %s ");
    // Errors are joined to objects by owner and name, and only objects whose status is invalid are
    // kept.
    addSQLItem("ScopedPLSqlObjectErrors",
               "SELECT line, position, text, e.owner, e.name " + 
               "FROM dba_errors e, dba_objects o " +
               "WHERE LOWER(o.status) = 'invalid' AND " +
               "o.owner = e.owner and o.object_name = e.name and " +
               "o.object_type = '%s' %s ");
  }
}
