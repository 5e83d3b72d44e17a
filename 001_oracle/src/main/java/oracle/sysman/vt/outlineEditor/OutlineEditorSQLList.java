/*
 * Registers five SQL templates under string keys with the VdbSQLList base: index names of a table,
 * checks for an existing outline name in the dba and user outline views, and distinct category
 * lists from each view. The '%s' placeholders are filled in elsewhere.
 */
package oracle.sysman.vt.outlineEditor;

import oracle.sysman.vdb.VdbSQLList;

//////////////////////////////////////////////////////////////////////
//
// VdbSQLList subclass
//
// DESCRIPTION
// contains the SQLs used by this applet
//
//////////////////////////////////////////////////////////////////////

public class OutlineEditorSQLList extends VdbSQLList
{

  /**
   * Constructor.
   */
  public OutlineEditorSQLList()
  {
    super();

    // build up the sql list used by this control
    String sql, sqlKey;

    // The first placeholder is the table name and the second is the owner.
    sqlKey = "IndexList";
    sql = "SELECT index_name FROM all_indexes where table_name = '%s' and table_owner = '%s' ORDER BY index_name";
    addSQLItem(sqlKey, sql);
    
    sqlKey = "CheckAllNames";
    sql = "SELECT name FROM dba_outlines where name = '%s'";
    addSQLItem(sqlKey, sql);
    
    sqlKey = "CheckNames";
    sql = "SELECT name FROM user_outlines where name = '%s'";
    addSQLItem(sqlKey, sql);
    
    sqlKey = "CategoryListDba";
    sql = "SELECT UNIQUE category FROM dba_outlines ORDER BY category";
    addSQLItem(sqlKey, sql);
    
    sqlKey = "CategoryListUser";
    sql = "SELECT UNIQUE category FROM user_outlines ORDER BY category";
    addSQLItem(sqlKey, sql);
  }
}
