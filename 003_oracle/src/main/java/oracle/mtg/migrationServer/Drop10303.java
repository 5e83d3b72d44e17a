/*
 * Drops the repository's tables and sequences with DDL statements, each run once in list order on
 * a single Statement from the caller's connection. The first failure stops the run, and its error
 * reports the zero-based position of the failing statement.
 */
package oracle.mtg.migrationServer;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

public class Drop10303  implements ResConsts
{

  /**
   * Supplies the AT_LINE text added to the error message.
   */
  static ResourceBundle res = 
    ResourceBundle.getBundle(
      "oracle.mtg.migrationServer.MigrationServerRes");
  
  /**
   * Order matters, because a failure skips every later entry; the quoted SYS names keep the exact
   * case of those table names.
   */
  private String[] _dropSql = {
                              "DROP TABLE MTG_VERSION", 
                              "DROP TABLE MTG_DATABASES",
                              "DROP TABLE MTG_TREES",
                              "DROP TABLE MTG_TREE_NODES", 
                              "DROP SEQUENCE MTG_PROJECT_SEQUENCE",
                              "DROP TABLE MTG_PROJECT_STATES",
                              "DROP TABLE MTG_PROJECTS",
                              "DROP TABLE MTG_PROJECT_ATTRIBUTES",
                              "DROP TABLE MTG_LAST_OPEN_PROJECT",
                              "DROP TABLE MTG_COL_DEP_CHG",
                              "DROP TABLE MTG_DEPENDENCY",
                              "DROP SEQUENCE MTG_DEPENDENCY_SEQUENCE",
                              "DROP TABLE MTG_DEPENDENCY_MESSAGES",
                              "DROP TABLE MTG_DEPENDENCY_REL",
                              "DROP TABLE MTG_ENTITY_DEP_CHG",
                              "DROP TABLE MTG_SYSIDXCOL",
                              "DROP TABLE MTG_SYSPRIMKEY",
                              "DROP TABLE MTG_SOURCE_LOAD",
                              "DROP TABLE MTG_SOURCE_DATA_TYPE_MAP",
                              "DROP SEQUENCE MTG_LOG_SEQUENCE",
                              "DROP SEQUENCE MTG_SESSION_SEQUENCE",
                              "DROP TABLE MTG_LOG_TABLE",
                              "DROP TABLE MTG_SESSION_TABLE",
                              "DROP TABLE MTG_PREF_HANDLER_TABLE",
                              "DROP TABLE MTG_MESSAGE_TYPE_DISPLAY_PREF",
                              "DROP TABLE MTG_LOG_COLUMN_DISPLAY_PREF",
                              "DROP TABLE MTG_GENERAL_PREF", 
                              "DROP TABLE MTG_FILES", 
                              "DROP TABLE MTG_FILE_TYPE",
                              "DROP TABLE MTG_MIGRATION_ENTITY",
                              "DROP TABLE MTG_SOURCE_DATA_MAP ",
                              "DROP TABLE MTG_TABLESPACES",
                              "DROP TABLE OM_USER_INFO",
                              "DROP TABLE OM_ALL_USER_INFO",
                              "DROP TABLE OM_ALL_TABLES_INFO",
                              "DROP TABLE OM_ROLE_INFO",
                              "DROP TABLE OM_ROLE_USER_INFO",
                              "DROP TABLE OM_ROLE_PRIV",
                              "DROP TABLE OM_USER_PRIV",
                              "DROP TABLE OM_OBJ_INFO",
                              "DROP TABLE OM_TBL_INFO",
                              "DROP TABLE OM_TBL_COL_INFO",
                              "DROP TABLE OM_DEF_INFO",
                              "DROP TABLE OM_CHECK_INFO",
                              "DROP TABLE OM_INDEX_INFO",
                              "DROP TABLE OM_ALL_INDEXES_INFO",
                              "DROP TABLE OM_IDX_COL_INFO",
                              "DROP TABLE OM_SQLTEXT_INFO",
                              "DROP TABLE OM_DDLTEXT",
                              "DROP TABLE OM_TABLESPACES",
                              "DROP TABLE OM_DATATYPE_INFO",
                              "DROP TABLE OM_ORA_RESERVED_WORDS",
                              "DROP TABLE OM_FORN_KEY_INFO",
                              "DROP TABLE OM_PRIM_KEY_INFO",
                              "DROP TABLE OM_SYN_INFO",
                              "DROP TABLE OM_SEQ_INFO",
                              "DROP TABLE OM_FUNCTION_INFO",
                              "DROP TABLE OM_COMMAND_GENERATOR",
                              "DROP TABLE OM_CONTROL_GENERATOR",
                              "DROP TABLE OM_LIST_GENERATOR",
                              "DROP TABLE OM_STATEMENT_GENERATOR",
                              "DROP TABLE \"SYSLOGINS\" ",
                              "DROP TABLE \"SYSDATABASES\" ",
                              "DROP TABLE \"SYSDEVICES\" ",
                              "DROP TABLE \"SYSUSAGES\" ",
                              "DROP TABLE \"SYSALTERNATES\" ",
                              "DROP TABLE \"SYSARTICLES\" ",
                              "DROP TABLE \"SYSCOLUMNS\" ",
                              "DROP TABLE \"SYSCOMMENTS\" ",
                              "DROP TABLE \"SYSCONSTRAINTS\" ",
                              "DROP TABLE \"SYSDEPENDS\" ",
                              "DROP TABLE \"SYSINDEXES\" ",
                              "DROP TABLE \"SYSKEYS\" ",
                              "DROP TABLE \"SYSSPTVALUES\" ",
                              "DROP TABLE \"SYSOBJECTS\" ",
                              "DROP TABLE \"SYSPROCEDURES\" ",
                              "DROP TABLE \"SYSPROTECTS\" ",
                              "DROP TABLE \"SYSPUBLICATIONS\" ",
                              "DROP TABLE \"SYSREFERENCES\" ",
                              "DROP TABLE \"SYSSEGMENTS\" ",
                              "DROP TABLE \"SYSSUBSCRIPTIONS\" ",
                              "DROP TABLE \"SYSTYPES\" ",
                              "DROP TABLE \"SYSUSERS\" ",
                              "DROP TABLE \"SYSLOGS\" "
                            };

  public Drop10303() 
  {    
  }
  
  /**
   * The caller keeps ownership of the connection; only the statement is created and closed here.
   */
  public void drop(Connection con)
    throws SQLException
  {
    Statement stmt = null;

    // Declared outside the loop so the catch can report how far the loop got.
    int i = 0;
    // Created outside the try, so a failure here propagates unchanged and without an index.
    stmt = con.createStatement();    
    try 
    {
      for (i = 0; i < _dropSql.length; i++) 
      {
        stmt.executeUpdate(_dropSql[i]);
      }
    }    
    catch (SQLException e) 
    {
      try
      {
        if(stmt != null)
          stmt.close();
      }
      catch (SQLException sqle) {}

      // The message is the driver message, then the AT_LINE text, then the index; for example, a
      // failure on "DROP TABLE MTG_TREES" reports 2. Statements before it have already run and are
      // not undone here, and the original error code and SQL state are lost.
      throw new SQLException(e.getMessage() + 
          	               res.getString(AT_LINE) + 
                           i);
    }    
  }
}
