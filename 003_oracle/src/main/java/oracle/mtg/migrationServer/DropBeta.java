/*
 * Removes the repository's migration tables and sequences, plus a set of quoted SYS* tables, by
 * running fixed lists of DROP statements through one JDBC Statement on the given connection. drop
 * runs _dropSql in array order, then runs _dropSql_102 only when the version is
 * VersionInfo.VERSION_10200. The first statement that fails ends the whole operation: the
 * statement is closed and a new SQLException is thrown that names the failing array index and SQL
 * text, so nothing after it is attempted. The code makes no attempt to undo drops that already
 * ran.
 */
package oracle.mtg.migrationServer;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

import oracle.mtg.migration.VersionInfo;

public class DropBeta implements ResConsts
{
  /**
   * Loaded once per class; it supplies the localized AT_LINE text that is placed between the
   * driver message and the failing index in rethrown errors.
   */
  static ResourceBundle res = 
     ResourceBundle.getBundle ("oracle.mtg.migrationServer.MigrationServerRes");
  /**
   * These drops run only when drop is called with VersionInfo.VERSION_10200, and only after every
   * entry of _dropSql has succeeded.
   */
  private String _dropSql_102[] =
  {
    "DROP TABLE OM_DDLTEXT"
  };                                           
  /**
   * Executed strictly top to bottom and aborted at the first failure, so one object that is
   * already missing stops every drop listed after it. The SYS* names are quoted identifiers, which
   * SQL matches exactly, so their case must match the case the tables were created with.
   */
  private String _dropSql[] =
  {
    "DROP TABLE MTG_VERSION",                                           
    "DROP TABLE MTG_DATABASES",                                             
    "DROP TABLE MTG_TREES",                                               
    "DROP TABLE MTG_TREE_NODES",                                             
    "DROP SEQUENCE MTG_PROJECT_SEQUENCE",                                             
    "DROP TABLE MTG_PROJECTS",                                            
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
    "DROP TABLE MTG_SOURCE_MODEL_OPERATIONS",                                             
    "DROP TABLE MTG_SQLSERVER6_DBS_TO_MIGRATE",                                             
    "DROP TABLE MTG_SQLSERVER6_SOURCEDB",                                             
    "DROP TABLE MTG_USER_DEF_SERVICES",                                             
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

  public void drop(int version, Connection repositoryConnection)
                                                 throws SQLException
  {
    // Declared outside the loops so the catch blocks can report how far a loop got; it holds the
    // zero-based index of the failing entry.
    int i = 0;
    // Holds the statement text last handed to executeUpdate, which is the one that failed when a
    // catch block runs.
    String curSql = null;
    // One Statement is reused for every drop in both lists; a failure here is outside the try, so
    // it propagates without the index and SQL text added.
    Statement statement = repositoryConnection.createStatement ();
    try
    {
      for (i = 0; i < _dropSql.length; i++) 
      {
        curSql = _dropSql[i];
        // executeUpdate is used for DDL here, and its returned count is ignored.
        statement.executeUpdate(curSql);
      }
    }
    catch (SQLException ex) {
      // Any error while closing is swallowed, so the drop failure, not the close failure, is what
      // reaches the caller.
      try { if (statement != null) statement.close();
      } catch (SQLException se1) { };
      // Example: if MTG_PROJECTS cannot be dropped, i is 5 and the message ends with the AT_LINE
      // text followed by "5. DROP TABLE MTG_PROJECTS". Only the message text is carried over to
      // the new exception.
      throw new SQLException(ex.getMessage() +res.getString(AT_LINE)+i+
                             ". " + curSql);
    }
    if (version == VersionInfo.VERSION_10200)
    {
      try
      {
        // i restarts at 0, so an index reported from this loop refers to _dropSql_102, not to
        // _dropSql.
        for (i = 0; i < _dropSql_102.length; i++) 
        {
          curSql = _dropSql_102[i];
          statement.executeUpdate(curSql);
        }
      }
      catch (SQLException ex) {
        try { if (statement != null) statement.close();
        } catch (SQLException se1) { };
        // Same message format as the first loop; because this list has one entry, the reported
        // index is always 0.
        throw new SQLException(ex.getMessage() +res.getString(AT_LINE)+i+
                               ". " + curSql);
      }
    }
  }
}
