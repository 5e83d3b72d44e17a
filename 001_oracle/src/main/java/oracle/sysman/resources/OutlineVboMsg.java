/*
 * Holds the English message texts for outline operations, each keyed by a constant from
 * OutlineVboMsgID. As a ListResourceBundle without a locale suffix, getBundle uses it as the last
 * fallback for keys that a locale-specific bundle lacks.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineVboMsg extends ListResourceBundle implements OutlineVboMsgID
{

  //////////////////////////////////
  // Object array for message text
  //
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * The pre-generation SQL and statistics messages end in a newline, so any text appended after
   * them starts on its own line; REMOVE_OUTLINE_WARNING has a {0} slot for one argument.
   */
  static final  Object[][] contents =
  {
    {REMOVE_OUTLINE_WARNING,"Are you sure you want to remove Outline \"{0}\"?"},
    {CANNOT_REMOVE_OUTLINE,"Outline cannot be dropped."},
    {CANNOT_CREATE_OUTLINE_TABLES,"Outline temporary tables cannot be created."},
    {PRESQL_EXECUTION_ERROR,"Error executing pre-generation SQL:\n"},
    {QUERY_STATS_EXECUTION_ERROR,"Error generating execution statistics:\n"},
    {SERVER_OBJ_INIT_ERROR,
     "An error has occured and the server object could not be initialized. Please disconnect and try again."},
    {BIND_VARIABLE_PARSE_ERROR,"Error determining bind variables in SQL statement."},
    {BIND_VARIABLE_SYNTAX_ERROR,
     "A syntax error was encountered parsing for bind variables. Please check the SQL statement for syntax errors"},
    {OUTLINE_UPGRADE_ERROR,
     "This outline was created under a previous version of Oracle. Although it is still valid for use, it cannot be upgraded for the purpose of editing."},
    {BIND_VARIABLE_DDL_ERROR,"Bind variables are not allowed for data definition operations."}
  };
}
