/*
 * Registers named view SQL through addSQLItem from VdbSQLList, and the static sqlList gives
 * callers one shared instance. Each ? takes an owner or name as a bind parameter, while each %s is
 * text substituted into the statement before it runs.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/** VbosViewSQLList is used to maintain the view sql statements

    See Also: VdbSQLList
    */
public class VbosViewSQLList extends VdbSQLList
{

  // static reference for non-static methods
  static final VbosViewSQLList sqlList = new VbosViewSQLList();

  // Convenience constants
  final static long serialVersionUID = -5669485994455686166L;
  

  /*
   * Constructor.
   */
  public VbosViewSQLList()
  {
    // Nine %s slots in order: two before VIEW, the quoted owner and view name, two between the
    // name and AS, and three after AS. The slots abut with no spaces, so every non-empty piece
    // must carry its own spacing.
    addSQLItem( "CreateView", "CREATE %s%sVIEW \"%s\".\"%s\"%s%s AS %s%s%s" );
    addSQLItem( "DropView","DROP VIEW \"%s\".\"%s\"");
    // The constant 1 keeps the same two-column row shape as GetTypeQueryText902, which has
    // view_type in that position.
    addSQLItem( "GetQueryText", "SELECT text, 1 FROM sys.dba_views WHERE owner = ? AND view_name = ?" );
    addSQLItem( "GetTypeQueryText902", "SELECT text, view_type FROM sys.dba_views WHERE owner = ? AND view_name = ?" );
    addSQLItem( "GetStatusOfView", "SELECT status FROM sys.dba_objects WHERE owner = ? AND object_name = ?" );
    addSQLItem( "GetConstraint", "SELECT constraint_name FROM sys.dba_constraints WHERE owner = ? AND table_name = ?" );
    addSQLItem( "ColumnList", "SELECT column_name, data_type, column_id FROM sys.dba_tab_columns WHERE owner = ? AND table_name = ?");
    addSQLItem( "GetObjectViewDetails", "SELECT view_type_owner, view_type, oid_Text FROM sys.dba_views WHERE owner = ? AND view_name = ?");
    addSQLItem( "ViewCompile", "ALTER VIEW \"%s\".\"%s\" COMPILE");
    // Owner and name go in as quoted %s text rather than binds, and rows come back in line order.
    addSQLItem( "ViewErrors", "SELECT line, position, text FROM dba_errors WHERE owner = '%s' AND name = '%s' AND type = 'VIEW' ORDER BY line" );
    addSQLItem( "ColumnCount", "SELECT COUNT(*) FROM dba_tab_columns c WHERE c.owner = ? AND c.table_name = ? ");
    
    // Scoped queries cover many views at once, so each row also returns owner and name to match it
    // to its view. The %s follows existing WHERE conditions, so it should start with AND or be
    // empty.
    addSQLItem( "ScopedColumnCount", "SELECT COUNT(*),  c.owner, c.table_name FROM dba_tab_columns c, dba_views v WHERE c.table_name = v.view_name AND c.owner = v.owner %s GROUP BY c.owner, c.table_name ");
    // In %sGROUP there is no space before GROUP, so inserted text must end with a space.
    addSQLItem( "ScopedColumnCountOVS", "SELECT COUNT(*),  c.owner, c.table_name FROM dba_tab_columns c, dba_views v WHERE c.table_name = v.view_name AND c.owner = v.owner AND v.view_type_owner IS NULL AND v.view_type IS NULL %sGROUP BY c.owner, c.table_name ");
    addSQLItem( "ScopedGetQueryText", "SELECT text, owner, view_name FROM sys.dba_views where view_type IS NULL %s" );
    addSQLItem( "ScopedGetStatusOfView", "SELECT status, owner, object_name FROM sys.dba_objects WHERE object_type = 'VIEW' %s" );
    addSQLItem( "ScopedGetConstraint", "SELECT constraint_name, owner, table_name FROM sys.dba_constraints WHERE constraint_type = 'V' %s" );
    addSQLItem( "ScopedColumnList", "SELECT c.column_name, c.data_type, c.column_id, c.owner, c.table_name FROM sys.dba_tab_columns c, sys.dba_views v WHERE c.table_name = v.view_name AND c.owner = v.owner %s");
    addSQLItem( "ScopedColumnListOVS", "SELECT c.column_name, c.data_type, c.column_id, c.owner, c.table_name FROM sys.dba_tab_columns c, sys.dba_views v WHERE c.table_name = v.view_name AND c.owner = v.owner AND v.view_type_owner IS NULL AND v.view_type IS NULL %s");
    // This query has no WHERE of its own, so a filter in the %s must begin with WHERE.
    addSQLItem( "ScopedGetObjectViewDetails", "SELECT view_type_owner, view_type, oid_Text, owner, view_name FROM sys.dba_views %s ");
    addSQLItem( "ScopedViewErrors", "SELECT line, position, text, e.owner, e.name FROM dba_errors e, dba_objects o WHERE LOWER(o.status) = 'invalid' AND o.owner = e.owner and o.object_name = e.name and o.object_type = 'VIEW' %s " );
    // Four slots: owner and view name for the view-level branch, then the same pair for the
    // column-level branch. UNION drops duplicate rows.
    addSQLItem("GetXMLViewInfo", "SELECT /*+ all_rows */ v.schema_owner, v.xmlschema surl, v.element_name element " +
            		"FROM sys.dba_xml_views v WHERE v.owner = '%s' AND v.view_name = '%s' " +
            		"UNION " + 
            		"SELECT /*+ all_rows */ c.schema_owner, c.xmlschema surl, c.element_name element " +
            		"FROM sys.dba_xml_view_cols c WHERE c.owner = '%s' AND c.view_name = '%s' ");
    
  }
}
