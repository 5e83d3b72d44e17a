/*
 * Defines the string keys shared by the OutlineVbo message bundles, which implement this interface
 * so they can use the names unqualified.
 */
package oracle.sysman.resources;

public interface OutlineVboMsgID
{
  public static final String facility="OutlineVbo";

  /**
   * Interface fields are implicitly public, static and final; each value must stay unique across
   * the set.
   */
  static final String REMOVE_OUTLINE_WARNING = "1000";
  static final String CANNOT_REMOVE_OUTLINE = "1001";
  static final String CANNOT_CREATE_OUTLINE_TABLES = "1002";
  static final String PRESQL_EXECUTION_ERROR = "1003";
  static final String QUERY_STATS_EXECUTION_ERROR = "1004";
  static final String SERVER_OBJ_INIT_ERROR = "1005";
  static final String BIND_VARIABLE_PARSE_ERROR = "1006";
  static final String BIND_VARIABLE_SYNTAX_ERROR = "1007";
  static final String OUTLINE_UPGRADE_ERROR = "1008";
  static final String BIND_VARIABLE_DDL_ERROR = "1009";
}
