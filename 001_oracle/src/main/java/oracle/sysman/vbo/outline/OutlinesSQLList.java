/*
 * Registers the named SQL texts used for outlines with the VdbSQLList base, one addSQLItem call
 * per key.
 */
package oracle.sysman.vbo.outline;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Maintains the list on SQL statements used by the OutlinesVbo
 *
 */
public class OutlinesSQLList extends VdbSQLList
{
  /**
   *  Defines the SQL dictionary queries
   ***/
  public OutlinesSQLList()
  {
    // %s marks slots that are filled in by name before the statement runs; the Pre9i key keeps the
    // DROP OUTLINE form without PUBLIC.
    addSQLItem("DropOutline",           "DROP PUBLIC OUTLINE %s");
    addSQLItem("DropOutlinePre9i",      "DROP OUTLINE %s");
    addSQLItem("GetOutlineAttributes",  "SELECT name, sql_text, used, category, timestamp, version FROM user_outlines");
    // Has the same columns as the user query plus owner, read from dba_outlines instead of
    // user_outlines.
    addSQLItem("GetAllOutlineAttributes",  "SELECT name, sql_text, used, category, timestamp, version, owner FROM dba_outlines");
    addSQLItem("AlterOutlineCategory",  "ALTER OUTLINE %s CHANGE CATEGORY TO \"%s\"");
    // The three export queries use ? bind markers for the outline name instead of %s.
    addSQLItem("ExportQueryOL$",        "SELECT * FROM outln.ol$ WHERE OL_NAME = ?");
    addSQLItem("ExportQueryOL$HINTS",   "SELECT * FROM outln.ol$hints WHERE OL_NAME = ?");
    addSQLItem("ExportQueryOL$NODES",   "SELECT * FROM outln.ol$nodes WHERE OL_NAME = ?");
    addSQLItem("ExportDropOutline",     "DELETE FROM %s WHERE OL_NAME = '%s'");
  }


}
